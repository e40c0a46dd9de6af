/*
 * Declares a chat message type and a builder for it, both tagged with the empty MessageOrBuilder
 * marker interface. The builder keeps one public field per kind of attached content, plus a bit
 * field and an extension registry, and fills each field when it is constructed.
 */
package cn.jpush.im.android.proto;

public final class MessageProto {

    public interface MessageOrBuilder {
    }

    public interface ContentMarker {
    }

    public static final class ChatMessage extends e.d.a.a.g_2 implements MessageOrBuilder {
        /**
         * Created once, when the class loads, and shared by all code that reads it.
         */
        public static final ChatMessage defaultInstance = new ChatMessage();
        public ClientProto.ClientConfig clientConfig;

        public static final class Builder extends e.d.a.a.g_2.b_2 implements MessageOrBuilder {
            /**
             * Starts at zero, and no code here sets bits in it.
             */
            public int bitField0;
            /**
             * Each content field below is filled at construction from its own type's static a(),
             * not left at Java's default.
             */
            public ClientProto.Body body = ClientProto.Body.a();
            public MediaProto.LongPairMessage sessionInfo = MediaProto.LongPairMessage.a();
            public SyncProto.ExtendedInfo receipt = SyncProto.ExtendedInfo.a();
            public MediaProto.FileInfo deviceInfo = MediaProto.FileInfo.a();
            public MediaProto.MediaInfo userInfo = MediaProto.MediaInfo.a();
            public SyncProto.ByteMessage byteInfo = SyncProto.ByteMessage.a();
            public NestedProto.NestedMessage contentInfo = NestedProto.NestedMessage.a();
            public NestedProto.ClockMessage extraInfo = NestedProto.ClockMessage.a();
            public ContentProto.FileContent fileInfo = ContentProto.FileContent.a();
            public ContentProto.ImageContent imageInfo = ContentProto.ImageContent.a();
            public SyncProto.FlagMessage voiceInfo = SyncProto.FlagMessage.a();
            public LocationProto.Location LocationInfo = LocationProto.Location.a();
            public ContentProto.TextContent textInfo = ContentProto.TextContent.a();
            public ContentProto.CustomContent customInfo = ContentProto.CustomContent.a();
            public SyncProto.TimestampInfo cardInfo = SyncProto.TimestampInfo.a();
            public SyncProto.IdSetMessage emojiInfo = SyncProto.IdSetMessage.a();
            public SyncProto.IdList stickerInfo = SyncProto.IdList.a();
            public SyncProto.RangeInfo linkInfo = SyncProto.RangeInfo.a();
            public SyncProto.CountRecord redPacketInfo = SyncProto.CountRecord.a();
            public SyncProto.ChunkInfo callInfo = SyncProto.ChunkInfo.a();
            public SyncProto.SyncCursor sharedInfo = SyncProto.SyncCursor.a();
            /**
             * Points at the static c as it stands at construction, so builders made together share
             * that one registry object.
             */
            public e.d.a.a.b_2 extensionRegistry = e.d.a.a.b_2.c;
        }

    }

}
