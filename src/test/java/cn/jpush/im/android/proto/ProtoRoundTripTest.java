/*
 * Serializes messages of several generated protobuf classes and parses them back. Each check
 * confirms that set fields survive and that optional fields never set still report has*() as
 * false. roundTrip works only through the MessageLite interface, so it serves every message type,
 * while chatMessage parses through the static parseFrom. The shared summary() fixture nests an
 * attachment inside content inside a chat summary with extra info, so a single round trip covers
 * several levels. The last test checks that short or cut-off bytes raise
 * InvalidProtocolBufferException instead of giving a partial message.
 */
package cn.jpush.im.android.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.jpush.im.android.common.proto.BroadcastMessage.Attachment;
import cn.jpush.im.android.core.proto.BroadcastMessage.ChatSummary;
import cn.jpush.im.android.core.proto.BroadcastMessage.Content;
import cn.jpush.im.android.proto.messages.BroadcastMessage.Broadcast;
import cn.jpush.im.android.proto.message.BroadcastMessage.FileInfo;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import java.util.Arrays;
import org.junit.Test;

public class ProtoRoundTripTest {

    @SuppressWarnings("unchecked")
    private static <T extends MessageLite> T roundTrip(T message) throws Exception {
        // newBuilderForType gives an empty builder of the same type, mergeFrom fills it from the
        // wire bytes and build produces the copy. The unchecked cast back to T holds because the
        // builder comes from the message's own type.
        return (T) message.newBuilderForType().mergeFrom(message.toByteArray()).build();
    }

    private static ChatSummary summary() {
        Attachment attachment = Attachment.newBuilder().setFirstValue(ByteString.copyFromUtf8("a")).buildChecked();
        // Strings go in as UTF-8 ByteStrings, and the assertions read them back with toStringUtf8.
        Content peer = Content.newBuilder().setSessionId(ByteString.copyFromUtf8("s1")).setAttachment(attachment).buildChecked();
        return ChatSummary.newBuilder().setTimestamp(5L).setPeer(peer)
                .setExtra(ImMessages.ExtraInfo.newBuilder().setStarred(true).buildChecked()).buildChecked();
    }

    @Test
    public void chatMessage() throws Exception {
        MessageProto.ChatMessage sent = MessageProto.ChatMessage.newBuilder().setFromUser(summary())
                .setAccountInfo(MessageProtos.IdList.newBuilder().addAllIds(Arrays.asList(1L, 2L)).build())
                .setClientConfig(MessageProto.ClientConfig.getDefaultInstance()).build();
        MessageProto.ChatMessage got = MessageProto.ChatMessage.parseFrom(sent.toByteArray());
        assertEquals(5L, got.getFromUser().getTimestamp());
        assertEquals("s1", got.getFromUser().getPeer().getSessionId().toStringUtf8());
        assertEquals("a", got.getFromUser().getPeer().getAttachment().getFirstValue().toStringUtf8());
        assertTrue(got.getFromUser().getExtra().getStarred());
        // IdList is compared by its serialized bytes, which checks both ids 1 and 2 and their
        // order in one step.
        assertEquals(sent.getAccountInfo().toByteString(), got.getAccountInfo().toByteString());
        // Setting a message field, even to its default instance, marks it present, so
        // hasClientConfig is true. extra and sequence were never set, so they read false.
        assertTrue(got.hasClientConfig());
        assertFalse(got.hasExtra());
        assertFalse(got.getFromUser().hasSequence());
    }

    @Test
    public void broadcastMessages() throws Exception {
        ChatSummary summary = roundTrip(summary());
        assertEquals("a", summary.getPeer().getAttachment().getFirstValue().toStringUtf8());
        // Only the first attachment value was set, so the second must still read as absent after
        // parsing.
        assertFalse(summary.getPeer().getAttachment().hasSecondValue());
        Broadcast broadcast = roundTrip((Broadcast) Broadcast.newBuilder().setTimestamp(7L).setSequence(3L).build());
        assertEquals(7L, broadcast.getTimestamp());
        assertEquals(3L, broadcast.getSequence());
        assertFalse(broadcast.hasExpireTime());
        // FileInfo is built with buildMessage and the others with build or buildChecked. roundTrip
        // takes any of them, because it needs only a MessageLite.
        FileInfo file = roundTrip(FileInfo.newBuilder().setName(ByteString.copyFromUtf8("f.txt")).setSize(42L).buildMessage());
        assertEquals("f.txt", file.getName().toStringUtf8());
        assertEquals(42L, file.getSize());
        assertFalse(file.hasType());
    }

    @Test
    public void imMessages() throws Exception {
        ImMessages.Message2 item = ImMessages.Message2.newBuilder().setCreateTime(11L).setType(2).buildChecked();
        // Messages holds a repeated field, so the single item is read back at index 0 of
        // getMessagesList.
        ImMessages.Messages got = roundTrip(ImMessages.Messages.newBuilder().addMessages(item).setCount(1).buildChecked());
        assertEquals(1, got.getCount());
        assertEquals(11L, got.getMessagesList().get(0).getCreateTime());
        assertEquals(2, got.getMessagesList().get(0).getType());
        assertFalse(got.getMessagesList().get(0).hasExpireTime());
    }

    @Test
    public void messageProtos() throws Exception {
        MessageProtos.MessageInfo got = roundTrip(MessageProtos.MessageInfo.newBuilder().setTimestamp(9L)
                .setContent(ByteString.copyFromUtf8("hi")).build());
        assertEquals(9L, got.getTimestamp());
        assertEquals("hi", got.getContent().toStringUtf8());
        assertFalse(got.hasAttachment());
    }

    @Test
    public void protoMessages() throws Exception {
        ProtoMessages.Notification got = roundTrip(ProtoMessages.Notification.newBuilder().setTimestamp(4L)
                .setContent(ByteString.copyFromUtf8("n")).buildChecked());
        assertEquals(4L, got.getTimestamp());
        assertEquals("n", got.getContent().toStringUtf8());
        assertFalse(got.hasSendTime());
        // Only age is set, so gender must read as absent after the round trip.
        ProtoMessages2.FullProfile profile = roundTrip((ProtoMessages2.FullProfile) ProtoMessages2.FullProfile.newBuilder().setAge(30).build());
        assertEquals(30, profile.getAge());
        assertFalse(profile.hasGender());
    }

    @Test
    public void truncatedInputIsRefused() throws Exception {
        // The only field is the nested summary, so cutting two bytes off the end leaves its length
        // prefix claiming more bytes than remain.
        byte[] bytes = MessageProto.ChatMessage.newBuilder().setFromUser(summary()).build().toByteArray();
        try {
            MessageProto.ChatMessage.parseFrom(Arrays.copyOf(bytes, bytes.length - 2));
            fail();
        } catch (InvalidProtocolBufferException expected) {
        }
        try {
            // 10 is field 1 with wire type 2 (1 << 3 | 2), then a length of 5, then only one byte
            // of payload, so parsing must fail.
            ImMessages.RecordList.parseFrom(new byte[] {10, 5, 1});
            fail();
        } catch (InvalidProtocolBufferException expected) {
        }
    }
}
