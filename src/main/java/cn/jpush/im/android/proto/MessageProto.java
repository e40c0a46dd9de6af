/*
 * Defines protobuf-lite messages with presence kept in int bit words: a wide chat message whose
 * fields 1 to 85 are nested messages and whose field 1000 is bytes, plus a list of ints, an int
 * with bytes, and a six-field record. For ChatMessage, Builder setters reject null and set a bit,
 * and buildPartial copies values and bits into a new message. getSerializedSize and then writeTo
 * walk those bits in field-number order. Builder.mergeFrom maps each parsed tag to a field,
 * merging a nested message into one already held. The three small messages repeat this build, size
 * and write cycle.
 */
package cn.jpush.im.android.proto;

import cn.jpush.im.android.common.proto.BroadcastMessage.LongPairMessage;
import cn.jpush.im.android.common.proto.BroadcastMessage.Packet;
import cn.jpush.im.android.common.proto.BroadcastMessage.Sample;
import cn.jpush.im.android.common.proto.BroadcastMessage.TimeRange;
import cn.jpush.im.android.core.proto.BroadcastMessage.ChatSummary;
import cn.jpush.im.android.core.proto.BroadcastMessage.ClientAckMessage;
import cn.jpush.im.android.core.proto.BroadcastMessage.Envelope;
import cn.jpush.im.android.core.proto.BroadcastMessage.LongValueMessage;
import cn.jpush.im.android.core.proto.BroadcastMessage.MessageStatus;
import cn.jpush.im.android.core.proto.BroadcastMessage.Ping;
import cn.jpush.im.android.core.proto.BroadcastMessage.ServerAckMessage;
import cn.jpush.im.android.core.proto.BroadcastMessage.SyncRequest;
import cn.jpush.im.android.core.proto.BroadcastMessage.TimeRange2;
import cn.jpush.im.android.proto.message.BroadcastMessage.FileInfo;
import cn.jpush.im.android.proto.message.BroadcastMessage.MediaInfo;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder only; every message, builder and marker interface below is nested here as a static
 * member.
 */
public final class MessageProto {

  /**
   * Empty; implemented by ChatMessage and its Builder, and adds no methods of its own.
   */
  public interface MessageOrBuilder
  {
  }

  public interface ContentOrBuilder
  {
  }

  public interface ExtensionOrBuilder
  {
  }

  /**
   * Fields 1 to 42 map to bits 0x1 through 0x80000000 of bitField0 in number order, and fields 43
   * to 85 plus 1000 map to bits 0x1 through 0x2000000 of bitField1. Both the size and the
   * initialization result are cached on first use, so changing a field after either call is not
   * reflected by later calls.
   */
  public static final class ChatMessage extends GeneratedMessageLite
    implements MessageProto.MessageOrBuilder
  {
    /**
     * Built from an empty Builder, so both words are 0 and each field holds its own type's default
     * instance rather than null. mergeFrom(ChatMessage) returns at once when handed this exact
     * object.
     */
    public static final ChatMessage defaultInstance = Builder.create().buildPartial();

    public MessageProtos.SeqInfo footer_;
    public MessageProtos.MessageInfo attachment_;
    public ProtoMessages2.FullProfile clientInfo_;
    public ProtoMessages2.LongValue detailInfo_;
    public ProtoMessages2.ComplexInfo deviceList_;
    public StatusList file_;
    public ProtoMessages2.AddressInfo card_;
    public ChatDetail conversation2_;
    public ImMessages.Messages menuInfo_;
    public Packet deviceInfo2_;
    public Sample platformInfo_;
    public MessageProtos.ItemIdList audioInfo2_;
    public MessageProtos.IdList accountInfo_;
    public RefMessage body_;
    public EventInfo eventInfo_;
    public TimeRange errorInfo_;
    public Ping author_;
    public SyncRequest groupSetting_;
    public TimeRange2 conversationInfo_;
    public ServerAckMessage ackInfo_;
    public ClientAckMessage userInfo_;
    public Envelope extensionInfo_;
    public LongValueMessage appInfo_;
    public CallInfo callInfo_;
    public MemberInfo memberInfo_;
    public ExtensionInfo extension_;
    public ProtoMessages2.SeqNumberLite avatarInfo_;
    public ProtoMessages2.SeqNumber deviceInfo_;
    public ProtoMessages.ReadIds chatInfo_;
    public ProtoMessages.Ack imageContent_;
    public ProtoMessages.Notification audioContent_;
    public ProtoMessages.MessageStatus fileInfo_;
    public LongPairMessage ackInfo2_;
    public ProtoMessages2.ExtendedInfo readInfo_;
    public FileInfo readInfo2_;
    public MediaInfo mediaInfo_;
    public ProtoMessages2.ByteMessage conversation_;
    public MessageProtos2.NestedMessage textInfo_;
    public MessageProtos2.ClockMessage imageInfo_;
    public ImageInfo2 imageInfo2_;
    public ForwardInfo forwardInfo_;
    public ProtoMessages2.FlagMessage locationInfo_;
    public ExtInfo extInfo_;
    public EncryptInfo encryptInfo_;
    public ConfigInfo config_;
    public ProtoMessages2.TimestampInfo attachInfo_;
    public ProtoMessages2.IdSetMessage audioInfo_;
    public Extension attachInfo2_;
    public ProtoMessages2.RangeInfo cardInfo_;
    public ProtoMessages2.CountRecord certificate_;
    public ProtoMessages2.ChunkInfo bodyInfo_;
    public ProtoMessages2.SyncCursor extraInfo_;
    /**
     * Bytes field numbered 1000, written with tag 8002 and present when bit 0x2000000 of bitField1
     * is set. It is a declared field of this message, filled by case 8002 of Builder.mergeFrom,
     * not by parseUnknownField.
     */
    public ByteString unknownFields;
    /**
     * Presence for fields 1 to 42 in ascending number order. The numbers skip while the bits do
     * not: 0x8000 is field 16, and the next bit, 0x10000, is field 18.
     */
    public int bitField0;
    /**
     * Presence for fields 43 to 85 plus field 1000: 0x1 is field 43, 0x2 is field 45, 0x1000000 is
     * field 85 and 0x2000000 is field 1000.
     */
    public int bitField1;
    public ClientConfig clientConfig_;
    public ContentBody contentBody_;
    public ChatSummary fromUser_;
    public MessageStatus extra_;
    public MessageProtos.ExtendedMessageInfo attrs_;
    /**
     * -1 until isInitialized first runs; that method only ever stores 1 here.
     */
    public int memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; afterwards that method returns this cached sum
     * without reading the fields again.
     */
    public int memoizedSerializedSize = -1;

    @Override
    public final int getSerializedSize()
    {
      // -1 means the size has not been computed yet
      int memoized = this.memoizedSerializedSize;
      if (memoized != -1) {
        return memoized;
      }
      int size = 0;
      // Plain assignment gives the same result as += here, because size is still 0 when the first
      // field is counted.
      if ((bitField0 & 1) == 1) {
        // computeMessageSize adds the tag, the varint length prefix and the nested message's own
        // serialized size. For field 1 the tag 1 << 3 | 2 = 10 fits in one byte.
        size = CodedOutputStream.computeMessageSize(1, clientConfig_);
      }
      if ((bitField0 & 2) == 2) {
        size += CodedOutputStream.computeMessageSize(2, contentBody_);
      }
      if ((bitField0 & 4) == 4) {
        size += CodedOutputStream.computeMessageSize(3, fromUser_);
      }
      if ((bitField0 & 8) == 8) {
        size += CodedOutputStream.computeMessageSize(4, extra_);
      }
      if ((bitField0 & 0x10) == 16) {
        size += CodedOutputStream.computeMessageSize(5, attrs_);
      }
      if ((bitField0 & 0x20) == 32) {
        size += CodedOutputStream.computeMessageSize(6, readInfo2_);
      }
      if ((bitField0 & 0x40) == 64) {
        size += CodedOutputStream.computeMessageSize(7, mediaInfo_);
      }
      if ((bitField0 & 0x80) == 128) {
        size += CodedOutputStream.computeMessageSize(8, conversation_);
      }
      if ((bitField0 & 0x100) == 256) {
        size += CodedOutputStream.computeMessageSize(9, textInfo_);
      }
      if ((bitField0 & 0x200) == 512) {
        size += CodedOutputStream.computeMessageSize(10, imageInfo_);
      }
      if ((bitField0 & 0x400) == 1024) {
        size += CodedOutputStream.computeMessageSize(11, imageInfo2_);
      }
      if ((bitField0 & 0x800) == 2048) {
        size += CodedOutputStream.computeMessageSize(12, forwardInfo_);
      }
      if ((bitField0 & 0x1000) == 4096) {
        size += CodedOutputStream.computeMessageSize(13, locationInfo_);
      }
      if ((bitField0 & 0x2000) == 8192) {
        size += CodedOutputStream.computeMessageSize(14, extInfo_);
      }
      if ((bitField0 & 0x4000) == 16384) {
        size += CodedOutputStream.computeMessageSize(15, encryptInfo_);
      }
      // From field 16 on, each tag needs two varint bytes: 16 << 3 | 2 = 130, which is above 127.
      if ((bitField0 & 0x8000) == 32768) {
        size += CodedOutputStream.computeMessageSize(16, config_);
      }
      // There is no field 17; bit 0x10000 belongs to field 18.
      if ((bitField0 & 0x10000) == 65536) {
        size += CodedOutputStream.computeMessageSize(18, attachInfo_);
      }
      if ((bitField0 & 0x20000) == 131072) {
        size += CodedOutputStream.computeMessageSize(19, audioInfo_);
      }
      if ((bitField0 & 0x40000) == 262144) {
        size += CodedOutputStream.computeMessageSize(20, attachInfo2_);
      }
      if ((bitField0 & 0x80000) == 524288) {
        size += CodedOutputStream.computeMessageSize(23, cardInfo_);
      }
      // Field numbers jump from 23 to 31 here, yet the bits stay consecutive: 0x80000 is field 23
      // and 0x100000 is field 31.
      if ((bitField0 & 0x100000) == 1048576) {
        size += CodedOutputStream.computeMessageSize(31, certificate_);
      }
      if ((bitField0 & 0x200000) == 2097152) {
        size += CodedOutputStream.computeMessageSize(32, bodyInfo_);
      }
      if ((bitField0 & 0x400000) == 4194304) {
        size += CodedOutputStream.computeMessageSize(33, extraInfo_);
      }
      if ((bitField0 & 0x800000) == 8388608) {
        size += CodedOutputStream.computeMessageSize(34, footer_);
      }
      if ((bitField0 & 0x1000000) == 16777216) {
        size += CodedOutputStream.computeMessageSize(35, attachment_);
      }
      if ((bitField0 & 0x2000000) == 33554432) {
        size += CodedOutputStream.computeMessageSize(36, clientInfo_);
      }
      if ((bitField0 & 0x4000000) == 67108864) {
        size += CodedOutputStream.computeMessageSize(37, detailInfo_);
      }
      if ((bitField0 & 0x8000000) == 134217728) {
        size += CodedOutputStream.computeMessageSize(38, deviceList_);
      }
      if ((bitField0 & 0x10000000) == 268435456) {
        size += CodedOutputStream.computeMessageSize(39, file_);
      }
      if ((bitField0 & 0x20000000) == 536870912) {
        size += CodedOutputStream.computeMessageSize(40, card_);
      }
      if ((bitField0 & 0x40000000) == 1073741824) {
        size += CodedOutputStream.computeMessageSize(41, conversation2_);
      }
      // Top bit of bitField0. The masked value is negative, hence the comparison with
      // Integer.MIN_VALUE rather than a positive constant.
      if ((bitField0 & 0x80000000) == Integer.MIN_VALUE) {
        size += CodedOutputStream.computeMessageSize(42, menuInfo_);
      }
      // Switches to bitField1 for field 43, since bitField0 has no bits left.
      if ((bitField1 & 1) == 1) {
        size += CodedOutputStream.computeMessageSize(43, deviceInfo2_);
      }
      // There is no field 44; bit 0x2 of bitField1 is field 45.
      if ((bitField1 & 2) == 2) {
        size += CodedOutputStream.computeMessageSize(45, platformInfo_);
      }
      if ((bitField1 & 4) == 4) {
        size += CodedOutputStream.computeMessageSize(46, audioInfo2_);
      }
      if ((bitField1 & 8) == 8) {
        size += CodedOutputStream.computeMessageSize(47, accountInfo_);
      }
      if ((bitField1 & 0x10) == 16) {
        size += CodedOutputStream.computeMessageSize(48, body_);
      }
      // Numbers jump from 48 to 55 here, and later from 61 to 63 and from 69 to 80, with no gap in
      // the bits.
      if ((bitField1 & 0x20) == 32) {
        size += CodedOutputStream.computeMessageSize(55, eventInfo_);
      }
      if ((bitField1 & 0x40) == 64) {
        size += CodedOutputStream.computeMessageSize(56, errorInfo_);
      }
      if ((bitField1 & 0x80) == 128) {
        size += CodedOutputStream.computeMessageSize(57, author_);
      }
      if ((bitField1 & 0x100) == 256) {
        size += CodedOutputStream.computeMessageSize(58, groupSetting_);
      }
      if ((bitField1 & 0x200) == 512) {
        size += CodedOutputStream.computeMessageSize(59, conversationInfo_);
      }
      if ((bitField1 & 0x400) == 1024) {
        size += CodedOutputStream.computeMessageSize(60, ackInfo_);
      }
      if ((bitField1 & 0x800) == 2048) {
        size += CodedOutputStream.computeMessageSize(61, userInfo_);
      }
      if ((bitField1 & 0x1000) == 4096) {
        size += CodedOutputStream.computeMessageSize(63, extensionInfo_);
      }
      if ((bitField1 & 0x2000) == 8192) {
        size += CodedOutputStream.computeMessageSize(64, appInfo_);
      }
      if ((bitField1 & 0x4000) == 16384) {
        size += CodedOutputStream.computeMessageSize(65, callInfo_);
      }
      if ((bitField1 & 0x8000) == 32768) {
        size += CodedOutputStream.computeMessageSize(66, memberInfo_);
      }
      if ((bitField1 & 0x10000) == 65536) {
        size += CodedOutputStream.computeMessageSize(67, extension_);
      }
      if ((bitField1 & 0x20000) == 131072) {
        size += CodedOutputStream.computeMessageSize(68, avatarInfo_);
      }
      if ((bitField1 & 0x40000) == 262144) {
        size += CodedOutputStream.computeMessageSize(69, deviceInfo_);
      }
      if ((bitField1 & 0x80000) == 524288) {
        size += CodedOutputStream.computeMessageSize(80, chatInfo_);
      }
      if ((bitField1 & 0x100000) == 1048576) {
        size += CodedOutputStream.computeMessageSize(81, imageContent_);
      }
      if ((bitField1 & 0x200000) == 2097152) {
        size += CodedOutputStream.computeMessageSize(82, audioContent_);
      }
      if ((bitField1 & 0x400000) == 4194304) {
        size += CodedOutputStream.computeMessageSize(83, fileInfo_);
      }
      if ((bitField1 & 0x800000) == 8388608) {
        size += CodedOutputStream.computeMessageSize(84, ackInfo2_);
      }
      if ((bitField1 & 0x1000000) == 16777216) {
        size += CodedOutputStream.computeMessageSize(85, readInfo_);
      }
      // Field 1000 is sized as bytes: a two-byte tag (1000 << 3 | 2 = 8002), a varint length and
      // the raw content. For example, 3 bytes of content cost 2 + 1 + 3 = 6.
      if ((bitField1 & 0x2000000) == 33554432) {
        size += CodedOutputStream.computeBytesSize(1000, unknownFields);
      }
      // Stored only after the full sum, so a call that throws part-way leaves the cache at -1 and
      // the next call starts over.
      this.memoizedSerializedSize = size;
      return size;
    }

    /**
     * Field 4, bit 0x8 of bitField0.
     */
    public final boolean hasExtra()
    {
      return (bitField0 & 8) == 8;
    }

    public final MessageStatus getExtra()
    {
      return extra_;
    }

    /**
     * No field is checked, so the first call stores 1 and every call returns true. Builder.build
     * and parseFrom therefore never throw an uninitialized-message error for this type.
     */
    public final boolean isInitialized()
    {
      int initialized = this.memoizedIsInitialized;
      if (initialized != -1) {
        return initialized == 1;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    public final boolean hasAttrs()
    {
      return (bitField0 & 0x10) == 16;
    }

    public final MessageProtos.ExtendedMessageInfo getAttrs()
    {
      return attrs_;
    }

    public final boolean hasReadInfo2()
    {
      return (bitField0 & 0x20) == 32;
    }

    public final FileInfo getReadInfo2()
    {
      return readInfo2_;
    }

    public final boolean hasMediaInfo()
    {
      return (bitField0 & 0x40) == 64;
    }

    /**
     * Returns an empty builder, unlike toBuilder, which starts from this message's present fields;
     * Builder.readMessage picks between the two when parsing a nested field.
     */
    public final MessageLite.Builder newBuilderForType()
    {
      return ChatMessage.Builder.create();
    }

    public final MediaInfo getMediaInfo()
    {
      return mediaInfo_;
    }

    public final boolean hasConversation()
    {
      return (bitField0 & 0x80) == 128;
    }

    public final ProtoMessages2.ByteMessage getConversation()
    {
      return conversation_;
    }

    public final boolean hasTextInfo()
    {
      return (bitField0 & 0x100) == 256;
    }

    public final MessageProtos2.NestedMessage getTextInfo()
    {
      return textInfo_;
    }

    public final boolean hasImageInfo()
    {
      return (bitField0 & 0x200) == 512;
    }

    /**
     * Goes through mergeFrom, so only fields whose bits are set are copied. An absent field starts
     * at its default in the new builder, even if this message holds some other value in it.
     */
    public final MessageLite.Builder toBuilder()
    {
      return ChatMessage.Builder.create().mergeFrom(this);
    }

    public final MessageProtos2.ClockMessage getImageInfo()
    {
      return imageInfo_;
    }

    public final boolean hasImageInfo2()
    {
      return (bitField0 & 0x400) == 1024;
    }

    public final ImageInfo2 getImageInfo2()
    {
      return imageInfo2_;
    }

    /**
     * Overrides only to make the inherited Java-serialization replacement final; the result is
     * whatever the superclass returns.
     */
    @Override
    public final Object writeReplace() throws ObjectStreamException
    {
      return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException
    {
      // Fills memoizedSerializedSize before any byte is written. The writes below follow the same
      // bit checks and field order as that sum, so the bytes emitted match the size reported.
      getSerializedSize();
      if ((bitField0 & 1) == 1) {
        // writeMessage emits tag 10, the nested message's cached size as a varint, and then the
        // nested message itself.
        output.writeMessage(1, clientConfig_);
      }
      if ((bitField0 & 2) == 2) {
        output.writeMessage(2, contentBody_);
      }
      if ((bitField0 & 4) == 4) {
        output.writeMessage(3, fromUser_);
      }
      if ((bitField0 & 8) == 8) {
        output.writeMessage(4, extra_);
      }
      if ((bitField0 & 0x10) == 16) {
        output.writeMessage(5, attrs_);
      }
      if ((bitField0 & 0x20) == 32) {
        output.writeMessage(6, readInfo2_);
      }
      if ((bitField0 & 0x40) == 64) {
        output.writeMessage(7, mediaInfo_);
      }
      if ((bitField0 & 0x80) == 128) {
        output.writeMessage(8, conversation_);
      }
      if ((bitField0 & 0x100) == 256) {
        output.writeMessage(9, textInfo_);
      }
      if ((bitField0 & 0x200) == 512) {
        output.writeMessage(10, imageInfo_);
      }
      if ((bitField0 & 0x400) == 1024) {
        output.writeMessage(11, imageInfo2_);
      }
      if ((bitField0 & 0x800) == 2048) {
        output.writeMessage(12, forwardInfo_);
      }
      if ((bitField0 & 0x1000) == 4096) {
        output.writeMessage(13, locationInfo_);
      }
      if ((bitField0 & 0x2000) == 8192) {
        output.writeMessage(14, extInfo_);
      }
      if ((bitField0 & 0x4000) == 16384) {
        output.writeMessage(15, encryptInfo_);
      }
      if ((bitField0 & 0x8000) == 32768) {
        // Field 16, written with tag 130, the first tag here that takes two bytes.
        output.writeMessage(16, config_);
      }
      if ((bitField0 & 0x10000) == 65536) {
        output.writeMessage(18, attachInfo_);
      }
      if ((bitField0 & 0x20000) == 131072) {
        output.writeMessage(19, audioInfo_);
      }
      if ((bitField0 & 0x40000) == 262144) {
        output.writeMessage(20, attachInfo2_);
      }
      if ((bitField0 & 0x80000) == 524288) {
        output.writeMessage(23, cardInfo_);
      }
      if ((bitField0 & 0x100000) == 1048576) {
        output.writeMessage(31, certificate_);
      }
      if ((bitField0 & 0x200000) == 2097152) {
        output.writeMessage(32, bodyInfo_);
      }
      if ((bitField0 & 0x400000) == 4194304) {
        output.writeMessage(33, extraInfo_);
      }
      if ((bitField0 & 0x800000) == 8388608) {
        output.writeMessage(34, footer_);
      }
      if ((bitField0 & 0x1000000) == 16777216) {
        output.writeMessage(35, attachment_);
      }
      if ((bitField0 & 0x2000000) == 33554432) {
        output.writeMessage(36, clientInfo_);
      }
      if ((bitField0 & 0x4000000) == 67108864) {
        output.writeMessage(37, detailInfo_);
      }
      if ((bitField0 & 0x8000000) == 134217728) {
        output.writeMessage(38, deviceList_);
      }
      if ((bitField0 & 0x10000000) == 268435456) {
        output.writeMessage(39, file_);
      }
      if ((bitField0 & 0x20000000) == 536870912) {
        output.writeMessage(40, card_);
      }
      if ((bitField0 & 0x40000000) == 1073741824) {
        output.writeMessage(41, conversation2_);
      }
      if ((bitField0 & 0x80000000) == Integer.MIN_VALUE) {
        output.writeMessage(42, menuInfo_);
      }
      if ((bitField1 & 1) == 1) {
        output.writeMessage(43, deviceInfo2_);
      }
      if ((bitField1 & 2) == 2) {
        output.writeMessage(45, platformInfo_);
      }
      if ((bitField1 & 4) == 4) {
        output.writeMessage(46, audioInfo2_);
      }
      if ((bitField1 & 8) == 8) {
        output.writeMessage(47, accountInfo_);
      }
      if ((bitField1 & 0x10) == 16) {
        output.writeMessage(48, body_);
      }
      if ((bitField1 & 0x20) == 32) {
        output.writeMessage(55, eventInfo_);
      }
      if ((bitField1 & 0x40) == 64) {
        output.writeMessage(56, errorInfo_);
      }
      if ((bitField1 & 0x80) == 128) {
        output.writeMessage(57, author_);
      }
      if ((bitField1 & 0x100) == 256) {
        output.writeMessage(58, groupSetting_);
      }
      if ((bitField1 & 0x200) == 512) {
        output.writeMessage(59, conversationInfo_);
      }
      if ((bitField1 & 0x400) == 1024) {
        output.writeMessage(60, ackInfo_);
      }
      if ((bitField1 & 0x800) == 2048) {
        output.writeMessage(61, userInfo_);
      }
      if ((bitField1 & 0x1000) == 4096) {
        output.writeMessage(63, extensionInfo_);
      }
      if ((bitField1 & 0x2000) == 8192) {
        output.writeMessage(64, appInfo_);
      }
      if ((bitField1 & 0x4000) == 16384) {
        output.writeMessage(65, callInfo_);
      }
      if ((bitField1 & 0x8000) == 32768) {
        output.writeMessage(66, memberInfo_);
      }
      if ((bitField1 & 0x10000) == 65536) {
        output.writeMessage(67, extension_);
      }
      if ((bitField1 & 0x20000) == 131072) {
        output.writeMessage(68, avatarInfo_);
      }
      if ((bitField1 & 0x40000) == 262144) {
        output.writeMessage(69, deviceInfo_);
      }
      if ((bitField1 & 0x80000) == 524288) {
        output.writeMessage(80, chatInfo_);
      }
      if ((bitField1 & 0x100000) == 1048576) {
        output.writeMessage(81, imageContent_);
      }
      if ((bitField1 & 0x200000) == 2097152) {
        output.writeMessage(82, audioContent_);
      }
      if ((bitField1 & 0x400000) == 4194304) {
        output.writeMessage(83, fileInfo_);
      }
      if ((bitField1 & 0x800000) == 8388608) {
        output.writeMessage(84, ackInfo2_);
      }
      if ((bitField1 & 0x1000000) == 16777216) {
        output.writeMessage(85, readInfo_);
      }
      if ((bitField1 & 0x2000000) == 33554432) {
        // Field 1000 is written last, as tag 8002 followed by the length and the raw bytes,
        // keeping ascending field order.
        output.writeBytes(1000, unknownFields);
      }
    }

    public final boolean hasForwardInfo()
    {
      return (bitField0 & 0x800) == 2048;
    }

    public final ForwardInfo getForwardInfo()
    {
      return forwardInfo_;
    }

    public final boolean hasLocationInfo()
    {
      return (bitField0 & 0x1000) == 4096;
    }

    /**
     * Leaves every field null and both words 0. Builder.buildPartial uses the Builder constructor
     * instead and then assigns every field.
     */
    public ChatMessage()
    {
    }

    /**
     * Hands the builder to GeneratedMessageLite only; the field values are copied afterwards by
     * buildPartial, not here.
     */
    public ChatMessage(Builder builder)
    {
      super(builder);
    }

    /**
     * Returns the shared instance built once at class load; identity with it is what
     * mergeFrom(ChatMessage) checks first.
     */
    public static ChatMessage getDefaultInstance() { return defaultInstance; }
    public final ChatMessage getDefaultInstanceForType() { return defaultInstance; }
    public static Builder newBuilder() { return Builder.create(); }
    /**
     * Parses one complete message from data. Malformed input raises
     * InvalidProtocolBufferException, and the build step cannot fail afterwards because
     * isInitialized always returns true.
     */
    public static ChatMessage parseFrom(byte[] data) throws InvalidProtocolBufferException { return Builder.create().mergeFrom(data).build(); }

    /**
     * Compact form of the same bit test. For a single-bit mask, != 0 and == mask agree, including
     * 0x80000000 in hasMenuInfo, where the masked value is negative.
     */
    public final boolean hasClientConfig() { return (bitField0 & 0x1) != 0; }
    public final ClientConfig getClientConfig() { return clientConfig_; }
    public final boolean hasContentBody() { return (bitField0 & 0x2) != 0; }
    public final ContentBody getContentBody() { return contentBody_; }
    public final boolean hasFromUser() { return (bitField0 & 0x4) != 0; }
    public final ChatSummary getFromUser() { return fromUser_; }
    public final ProtoMessages2.FlagMessage getLocationInfo() { return locationInfo_; }
    public final boolean hasExtInfo() { return (bitField0 & 0x2000) != 0; }
    public final ExtInfo getExtInfo() { return extInfo_; }
    public final boolean hasEncryptInfo() { return (bitField0 & 0x4000) != 0; }
    public final EncryptInfo getEncryptInfo() { return encryptInfo_; }
    public final boolean hasConfig() { return (bitField0 & 0x8000) != 0; }
    public final ConfigInfo getConfig() { return config_; }
    public final boolean hasAttachInfo() { return (bitField0 & 0x10000) != 0; }
    public final ProtoMessages2.TimestampInfo getAttachInfo() { return attachInfo_; }
    public final boolean hasAudioInfo() { return (bitField0 & 0x20000) != 0; }
    public final ProtoMessages2.IdSetMessage getAudioInfo() { return audioInfo_; }
    public final boolean hasAttachInfo2() { return (bitField0 & 0x40000) != 0; }
    public final Extension getAttachInfo2() { return attachInfo2_; }
    public final boolean hasCardInfo() { return (bitField0 & 0x80000) != 0; }
    public final ProtoMessages2.RangeInfo getCardInfo() { return cardInfo_; }
    public final boolean hasCertificate() { return (bitField0 & 0x100000) != 0; }
    public final ProtoMessages2.CountRecord getCertificate() { return certificate_; }
    public final boolean hasBodyInfo() { return (bitField0 & 0x200000) != 0; }
    public final ProtoMessages2.ChunkInfo getBodyInfo() { return bodyInfo_; }
    public final boolean hasExtraInfo() { return (bitField0 & 0x400000) != 0; }
    public final ProtoMessages2.SyncCursor getExtraInfo() { return extraInfo_; }
    public final boolean hasFooter() { return (bitField0 & 0x800000) != 0; }
    public final MessageProtos.SeqInfo getFooter() { return footer_; }
    public final boolean hasAttachment() { return (bitField0 & 0x1000000) != 0; }
    public final MessageProtos.MessageInfo getAttachment() { return attachment_; }
    /**
     * Field 36 at bit 0x2000000 of bitField0; the bytes field 1000 uses the same mask, but in
     * bitField1.
     */
    public final boolean hasClientInfo() { return (bitField0 & 0x2000000) != 0; }
    public final ProtoMessages2.FullProfile getClientInfo() { return clientInfo_; }
    public final boolean hasDetailInfo() { return (bitField0 & 0x4000000) != 0; }
    public final ProtoMessages2.LongValue getDetailInfo() { return detailInfo_; }
    public final boolean hasDeviceList() { return (bitField0 & 0x8000000) != 0; }
    public final ProtoMessages2.ComplexInfo getDeviceList() { return deviceList_; }
    public final boolean hasFile() { return (bitField0 & 0x10000000) != 0; }
    public final StatusList getFile() { return file_; }
    public final boolean hasCard() { return (bitField0 & 0x20000000) != 0; }
    public final ProtoMessages2.AddressInfo getCard() { return card_; }
    public final boolean hasConversation2() { return (bitField0 & 0x40000000) != 0; }
    public final ChatDetail getConversation2() { return conversation2_; }
    public final boolean hasMenuInfo() { return (bitField0 & 0x80000000) != 0; }
    public final ImMessages.Messages getMenuInfo() { return menuInfo_; }
    public final boolean hasDeviceInfo2() { return (bitField1 & 0x1) != 0; }
    public final Packet getDeviceInfo2() { return deviceInfo2_; }
    public final boolean hasPlatformInfo() { return (bitField1 & 0x2) != 0; }
    public final Sample getPlatformInfo() { return platformInfo_; }
    public final boolean hasAudioInfo2() { return (bitField1 & 0x4) != 0; }
    public final MessageProtos.ItemIdList getAudioInfo2() { return audioInfo2_; }
    public final boolean hasAccountInfo() { return (bitField1 & 0x8) != 0; }
    public final MessageProtos.IdList getAccountInfo() { return accountInfo_; }
    public final boolean hasBody() { return (bitField1 & 0x10) != 0; }
    public final RefMessage getBody() { return body_; }
    public final boolean hasEventInfo() { return (bitField1 & 0x20) != 0; }
    public final EventInfo getEventInfo() { return eventInfo_; }
    public final boolean hasErrorInfo() { return (bitField1 & 0x40) != 0; }
    public final TimeRange getErrorInfo() { return errorInfo_; }
    public final boolean hasAuthor() { return (bitField1 & 0x80) != 0; }
    public final Ping getAuthor() { return author_; }
    public final boolean hasGroupSetting() { return (bitField1 & 0x100) != 0; }
    public final SyncRequest getGroupSetting() { return groupSetting_; }
    public final boolean hasConversationInfo() { return (bitField1 & 0x200) != 0; }
    public final TimeRange2 getConversationInfo() { return conversationInfo_; }
    public final boolean hasAckInfo() { return (bitField1 & 0x400) != 0; }
    public final ServerAckMessage getAckInfo() { return ackInfo_; }
    public final boolean hasUserInfo() { return (bitField1 & 0x800) != 0; }
    public final ClientAckMessage getUserInfo() { return userInfo_; }
    public final boolean hasExtensionInfo() { return (bitField1 & 0x1000) != 0; }
    public final Envelope getExtensionInfo() { return extensionInfo_; }
    public final boolean hasAppInfo() { return (bitField1 & 0x2000) != 0; }
    public final LongValueMessage getAppInfo() { return appInfo_; }
    public final boolean hasCallInfo() { return (bitField1 & 0x4000) != 0; }
    public final CallInfo getCallInfo() { return callInfo_; }
    public final boolean hasMemberInfo() { return (bitField1 & 0x8000) != 0; }
    public final MemberInfo getMemberInfo() { return memberInfo_; }
    public final boolean hasExtension() { return (bitField1 & 0x10000) != 0; }
    public final ExtensionInfo getExtension() { return extension_; }
    public final boolean hasAvatarInfo() { return (bitField1 & 0x20000) != 0; }
    public final ProtoMessages2.SeqNumberLite getAvatarInfo() { return avatarInfo_; }
    public final boolean hasDeviceInfo() { return (bitField1 & 0x40000) != 0; }
    public final ProtoMessages2.SeqNumber getDeviceInfo() { return deviceInfo_; }
    public final boolean hasChatInfo() { return (bitField1 & 0x80000) != 0; }
    public final ProtoMessages.ReadIds getChatInfo() { return chatInfo_; }
    public final boolean hasImageContent() { return (bitField1 & 0x100000) != 0; }
    public final ProtoMessages.Ack getImageContent() { return imageContent_; }
    public final boolean hasAudioContent() { return (bitField1 & 0x200000) != 0; }
    public final ProtoMessages.Notification getAudioContent() { return audioContent_; }
    public final boolean hasFileInfo() { return (bitField1 & 0x400000) != 0; }
    public final ProtoMessages.MessageStatus getFileInfo() { return fileInfo_; }
    public final boolean hasAckInfo2() { return (bitField1 & 0x800000) != 0; }
    public final LongPairMessage getAckInfo2() { return ackInfo2_; }
    public final boolean hasReadInfo() { return (bitField1 & 0x1000000) != 0; }
    public final ProtoMessages2.ExtendedInfo getReadInfo() { return readInfo_; }
    /**
     * Bit 0x2000000 of bitField1, the same bit getSerializedSize and writeTo check before emitting
     * field 1000.
     */
    public final boolean hasUnknownFields() { return (bitField1 & 0x2000000) != 0; }
    public final ByteString getUnknownFields() { return unknownFields; }

    /**
     * Holds one value per field, each starting as its type's default instance, or ByteString.EMPTY
     * for field 1000, plus two presence words filled by setters and parsing. Several slots are
     * named unlike their message field: setFromUser fills headerBuilder, setContentBody fills
     * bodyBuilt and setBody fills extraBuilt.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<MessageProto.ChatMessage, Builder>
      implements MessageProto.MessageOrBuilder
    {
      /**
       * Same bit layout as ChatMessage.bitField0; copied unchanged by buildPartial.
       */
      public int bitField0;
      /**
       * Same bit layout as ChatMessage.bitField1, including 0x2000000 for field 1000.
       */
      public int bitField1;
      /**
       * Non-null default, so buildPartial never copies a null into the message even when field 1
       * was never set.
       */
      public ClientConfig clientConfig = ClientConfig.getDefaultInstance();


      /**
       * Value slot for field 2, copied to contentBody_.
       */
      public ContentBody bodyBuilt = ContentBody.getDefaultInstance();
      /**
       * Value slot for field 3, copied to fromUser_ and filled by setFromUser.
       */
      public ChatSummary headerBuilder = ChatSummary.getDefaultInstance();
      /**
       * Value slot for field 4, copied to extra_.
       */
      public MessageStatus extraBuilder = MessageStatus.getDefaultInstance();
      /**
       * Value slot for field 5, copied to attrs_.
       */
      public MessageProtos.ExtendedMessageInfo attrsBuilt = MessageProtos.ExtendedMessageInfo.getDefaultInstance();

      public FileInfo readInfo2Builder = FileInfo.getDefaultInstance();

      public MediaInfo mediaInfoBuilder = MediaInfo.getDefaultInstance();

      public ProtoMessages2.ByteMessage conversationBuilder = ProtoMessages2.ByteMessage.getDefaultInstance();

      public MessageProtos2.NestedMessage textInfoBuilder = MessageProtos2.NestedMessage.getDefaultInstance();

      public MessageProtos2.ClockMessage imageInfoBuilder = MessageProtos2.ClockMessage.getDefaultInstance();

      public ImageInfo2 imageInfo2Builder = ImageInfo2.getDefaultInstance();

      public ForwardInfo forwardInfoBuilder = ForwardInfo.getDefaultInstance();

      public ProtoMessages2.FlagMessage locationInfoBuilder = ProtoMessages2.FlagMessage.getDefaultInstance();

      public ExtInfo extInfoBuilder = ExtInfo.getDefaultInstance();

      public EncryptInfo encryptInfoBuilder = EncryptInfo.getDefaultInstance();

      public ConfigInfo configBuilder = ConfigInfo.getDefaultInstance();

      public ProtoMessages2.TimestampInfo attachInfoBuilder = ProtoMessages2.TimestampInfo.getDefaultInstance();

      public ProtoMessages2.IdSetMessage audioInfoBuilder = ProtoMessages2.IdSetMessage.getDefaultInstance();

      public Extension attachInfo2Builder = Extension.getDefaultInstance();

      public ProtoMessages2.RangeInfo cardInfoBuilder = ProtoMessages2.RangeInfo.getDefaultInstance();

      public ProtoMessages2.CountRecord certificateBuilder = ProtoMessages2.CountRecord.getDefaultInstance();

      public ProtoMessages2.ChunkInfo bodyInfoBuilder = ProtoMessages2.ChunkInfo.getDefaultInstance();

      public ProtoMessages2.SyncCursor extraInfoBuilder = ProtoMessages2.SyncCursor.getDefaultInstance();

      public MessageProtos.SeqInfo footerBuilder = MessageProtos.SeqInfo.getDefaultInstance();

      public MessageProtos.MessageInfo attachmentBuilder = MessageProtos.MessageInfo.getDefaultInstance();

      public ProtoMessages2.FullProfile clientInfoBuilder = ProtoMessages2.FullProfile.getDefaultInstance();

      public ProtoMessages2.LongValue detailInfoBuilder = ProtoMessages2.LongValue.getDefaultInstance();

      public ProtoMessages2.ComplexInfo deviceListBuilder = ProtoMessages2.ComplexInfo.getDefaultInstance();

      public StatusList fileBuilder = StatusList.getDefaultInstance();

      public ProtoMessages2.AddressInfo cardBuilder = ProtoMessages2.AddressInfo.getDefaultInstance();

      public ChatDetail conversation2Builder = ChatDetail.getDefaultInstance();

      public ImMessages.Messages menuInfoBuilder = ImMessages.Messages.getDefaultInstance();

      public Packet deviceInfo2Builder = Packet.getDefaultInstance();

      public Sample platformInfoBuilder = Sample.getDefaultInstance();

      public MessageProtos.ItemIdList audioInfo2Builder = MessageProtos.ItemIdList.getDefaultInstance();

      public MessageProtos.IdList accountInfoBuilder = MessageProtos.IdList.getDefaultInstance();


      /**
       * Value slot for field 48, copied to body_ and filled by setBody.
       */
      public RefMessage extraBuilt = RefMessage.getDefaultInstance();

      public EventInfo eventInfoBuilder = EventInfo.getDefaultInstance();
      public TimeRange errorInfoBuilder = TimeRange.getDefaultInstance();
      public Ping authorBuilder = Ping.getDefaultInstance();
      public SyncRequest groupSettingBuilder = SyncRequest.getDefaultInstance();
      public TimeRange2 conversationInfoBuilder = TimeRange2.getDefaultInstance();
      public ServerAckMessage ackInfoBuilder = ServerAckMessage.getDefaultInstance();
      public ClientAckMessage userInfoBuilder = ClientAckMessage.getDefaultInstance();
      public Envelope extensionInfoBuilder = Envelope.getDefaultInstance();
      public LongValueMessage appInfoBuilder = LongValueMessage.getDefaultInstance();
      public CallInfo callInfoBuilder = CallInfo.getDefaultInstance();
      public MemberInfo memberInfoBuilder = MemberInfo.getDefaultInstance();
      public ExtensionInfo extensionBuilder = ExtensionInfo.getDefaultInstance();
      public ProtoMessages2.SeqNumberLite avatarInfoBuilder = ProtoMessages2.SeqNumberLite.getDefaultInstance();
      public ProtoMessages2.SeqNumber deviceInfoBuilder = ProtoMessages2.SeqNumber.getDefaultInstance();
      public ProtoMessages.ReadIds chatInfoBuilder = ProtoMessages.ReadIds.getDefaultInstance();
      public ProtoMessages.Ack imageContentBuilder = ProtoMessages.Ack.getDefaultInstance();
      public ProtoMessages.Notification audioContentBuilder = ProtoMessages.Notification.getDefaultInstance();
      public ProtoMessages.MessageStatus fileInfoBuilder = ProtoMessages.MessageStatus.getDefaultInstance();
      public LongPairMessage ackInfo2Builder = LongPairMessage.getDefaultInstance();
      public ProtoMessages2.ExtendedInfo readInfoBuilder = ProtoMessages2.ExtendedInfo.getDefaultInstance();
      /**
       * Value for field 1000; setUnknownFields replaces it whole and clear() restores this empty
       * value.
       */
      public ByteString unknownFieldsBuilder = ByteString.EMPTY;

      /**
       * Each call returns a fresh builder with both words at 0 and every slot at its default.
       */
      public static Builder create()
      {
        return new Builder();
      }

      /**
       * Each setter rejects null with NullPointerException, stores the value, ORs in its bit and
       * returns this for chaining. A second call replaces the earlier value rather than merging
       * it, unlike mergeFrom.
       */
      public final Builder setClientConfig(ClientConfig value) { if (value == null) throw new NullPointerException(); clientConfig = value; bitField0 |= 0x1; return this; }
      public final Builder setContentBody(ContentBody value) { if (value == null) throw new NullPointerException(); bodyBuilt = value; bitField0 |= 0x2; return this; }
      public final Builder setFromUser(ChatSummary value) { if (value == null) throw new NullPointerException(); headerBuilder = value; bitField0 |= 0x4; return this; }
      public final Builder setExtra(MessageStatus value) { if (value == null) throw new NullPointerException(); extraBuilder = value; bitField0 |= 0x8; return this; }
      public final Builder setAttrs(MessageProtos.ExtendedMessageInfo value) { if (value == null) throw new NullPointerException(); attrsBuilt = value; bitField0 |= 0x10; return this; }
      public final Builder setReadInfo2(FileInfo value) { if (value == null) throw new NullPointerException(); readInfo2Builder = value; bitField0 |= 0x20; return this; }
      public final Builder setMediaInfo(MediaInfo value) { if (value == null) throw new NullPointerException(); mediaInfoBuilder = value; bitField0 |= 0x40; return this; }
      public final Builder setConversation(ProtoMessages2.ByteMessage value) { if (value == null) throw new NullPointerException(); conversationBuilder = value; bitField0 |= 0x80; return this; }
      public final Builder setTextInfo(MessageProtos2.NestedMessage value) { if (value == null) throw new NullPointerException(); textInfoBuilder = value; bitField0 |= 0x100; return this; }
      public final Builder setImageInfo(MessageProtos2.ClockMessage value) { if (value == null) throw new NullPointerException(); imageInfoBuilder = value; bitField0 |= 0x200; return this; }
      public final Builder setImageInfo2(ImageInfo2 value) { if (value == null) throw new NullPointerException(); imageInfo2Builder = value; bitField0 |= 0x400; return this; }
      public final Builder setForwardInfo(ForwardInfo value) { if (value == null) throw new NullPointerException(); forwardInfoBuilder = value; bitField0 |= 0x800; return this; }
      public final Builder setLocationInfo(ProtoMessages2.FlagMessage value) { if (value == null) throw new NullPointerException(); locationInfoBuilder = value; bitField0 |= 0x1000; return this; }
      public final Builder setExtInfo(ExtInfo value) { if (value == null) throw new NullPointerException(); extInfoBuilder = value; bitField0 |= 0x2000; return this; }
      public final Builder setEncryptInfo(EncryptInfo value) { if (value == null) throw new NullPointerException(); encryptInfoBuilder = value; bitField0 |= 0x4000; return this; }
      public final Builder setConfig(ConfigInfo value) { if (value == null) throw new NullPointerException(); configBuilder = value; bitField0 |= 0x8000; return this; }
      public final Builder setAttachInfo(ProtoMessages2.TimestampInfo value) { if (value == null) throw new NullPointerException(); attachInfoBuilder = value; bitField0 |= 0x10000; return this; }
      public final Builder setAudioInfo(ProtoMessages2.IdSetMessage value) { if (value == null) throw new NullPointerException(); audioInfoBuilder = value; bitField0 |= 0x20000; return this; }
      public final Builder setAttachInfo2(Extension value) { if (value == null) throw new NullPointerException(); attachInfo2Builder = value; bitField0 |= 0x40000; return this; }
      public final Builder setCardInfo(ProtoMessages2.RangeInfo value) { if (value == null) throw new NullPointerException(); cardInfoBuilder = value; bitField0 |= 0x80000; return this; }
      public final Builder setCertificate(ProtoMessages2.CountRecord value) { if (value == null) throw new NullPointerException(); certificateBuilder = value; bitField0 |= 0x100000; return this; }
      public final Builder setBodyInfo(ProtoMessages2.ChunkInfo value) { if (value == null) throw new NullPointerException(); bodyInfoBuilder = value; bitField0 |= 0x200000; return this; }
      public final Builder setExtraInfo(ProtoMessages2.SyncCursor value) { if (value == null) throw new NullPointerException(); extraInfoBuilder = value; bitField0 |= 0x400000; return this; }
      public final Builder setFooter(MessageProtos.SeqInfo value) { if (value == null) throw new NullPointerException(); footerBuilder = value; bitField0 |= 0x800000; return this; }
      public final Builder setAttachment(MessageProtos.MessageInfo value) { if (value == null) throw new NullPointerException(); attachmentBuilder = value; bitField0 |= 0x1000000; return this; }
      public final Builder setClientInfo(ProtoMessages2.FullProfile value) { if (value == null) throw new NullPointerException(); clientInfoBuilder = value; bitField0 |= 0x2000000; return this; }
      public final Builder setDetailInfo(ProtoMessages2.LongValue value) { if (value == null) throw new NullPointerException(); detailInfoBuilder = value; bitField0 |= 0x4000000; return this; }
      public final Builder setDeviceList(ProtoMessages2.ComplexInfo value) { if (value == null) throw new NullPointerException(); deviceListBuilder = value; bitField0 |= 0x8000000; return this; }
      public final Builder setFile(StatusList value) { if (value == null) throw new NullPointerException(); fileBuilder = value; bitField0 |= 0x10000000; return this; }
      public final Builder setCard(ProtoMessages2.AddressInfo value) { if (value == null) throw new NullPointerException(); cardBuilder = value; bitField0 |= 0x20000000; return this; }
      public final Builder setConversation2(ChatDetail value) { if (value == null) throw new NullPointerException(); conversation2Builder = value; bitField0 |= 0x40000000; return this; }
      /**
       * ORing 0x80000000 sets the sign bit of bitField0; hasMenuInfo still reads it correctly with
       * != 0.
       */
      public final Builder setMenuInfo(ImMessages.Messages value) { if (value == null) throw new NullPointerException(); menuInfoBuilder = value; bitField0 |= 0x80000000; return this; }
      /**
       * First setter that writes bitField1; every setter below uses the second word.
       */
      public final Builder setDeviceInfo2(Packet value) { if (value == null) throw new NullPointerException(); deviceInfo2Builder = value; bitField1 |= 0x1; return this; }
      public final Builder setPlatformInfo(Sample value) { if (value == null) throw new NullPointerException(); platformInfoBuilder = value; bitField1 |= 0x2; return this; }
      public final Builder setAudioInfo2(MessageProtos.ItemIdList value) { if (value == null) throw new NullPointerException(); audioInfo2Builder = value; bitField1 |= 0x4; return this; }
      public final Builder setAccountInfo(MessageProtos.IdList value) { if (value == null) throw new NullPointerException(); accountInfoBuilder = value; bitField1 |= 0x8; return this; }
      public final Builder setBody(RefMessage value) { if (value == null) throw new NullPointerException(); extraBuilt = value; bitField1 |= 0x10; return this; }
      public final Builder setEventInfo(EventInfo value) { if (value == null) throw new NullPointerException(); eventInfoBuilder = value; bitField1 |= 0x20; return this; }
      public final Builder setErrorInfo(TimeRange value) { if (value == null) throw new NullPointerException(); errorInfoBuilder = value; bitField1 |= 0x40; return this; }
      public final Builder setAuthor(Ping value) { if (value == null) throw new NullPointerException(); authorBuilder = value; bitField1 |= 0x80; return this; }
      public final Builder setGroupSetting(SyncRequest value) { if (value == null) throw new NullPointerException(); groupSettingBuilder = value; bitField1 |= 0x100; return this; }
      public final Builder setConversationInfo(TimeRange2 value) { if (value == null) throw new NullPointerException(); conversationInfoBuilder = value; bitField1 |= 0x200; return this; }
      public final Builder setAckInfo(ServerAckMessage value) { if (value == null) throw new NullPointerException(); ackInfoBuilder = value; bitField1 |= 0x400; return this; }
      public final Builder setUserInfo(ClientAckMessage value) { if (value == null) throw new NullPointerException(); userInfoBuilder = value; bitField1 |= 0x800; return this; }
      public final Builder setExtensionInfo(Envelope value) { if (value == null) throw new NullPointerException(); extensionInfoBuilder = value; bitField1 |= 0x1000; return this; }
      public final Builder setAppInfo(LongValueMessage value) { if (value == null) throw new NullPointerException(); appInfoBuilder = value; bitField1 |= 0x2000; return this; }
      public final Builder setCallInfo(CallInfo value) { if (value == null) throw new NullPointerException(); callInfoBuilder = value; bitField1 |= 0x4000; return this; }
      public final Builder setMemberInfo(MemberInfo value) { if (value == null) throw new NullPointerException(); memberInfoBuilder = value; bitField1 |= 0x8000; return this; }
      public final Builder setExtension(ExtensionInfo value) { if (value == null) throw new NullPointerException(); extensionBuilder = value; bitField1 |= 0x10000; return this; }
      public final Builder setAvatarInfo(ProtoMessages2.SeqNumberLite value) { if (value == null) throw new NullPointerException(); avatarInfoBuilder = value; bitField1 |= 0x20000; return this; }
      public final Builder setDeviceInfo(ProtoMessages2.SeqNumber value) { if (value == null) throw new NullPointerException(); deviceInfoBuilder = value; bitField1 |= 0x40000; return this; }
      public final Builder setChatInfo(ProtoMessages.ReadIds value) { if (value == null) throw new NullPointerException(); chatInfoBuilder = value; bitField1 |= 0x80000; return this; }
      public final Builder setImageContent(ProtoMessages.Ack value) { if (value == null) throw new NullPointerException(); imageContentBuilder = value; bitField1 |= 0x100000; return this; }
      public final Builder setAudioContent(ProtoMessages.Notification value) { if (value == null) throw new NullPointerException(); audioContentBuilder = value; bitField1 |= 0x200000; return this; }
      public final Builder setFileInfo(ProtoMessages.MessageStatus value) { if (value == null) throw new NullPointerException(); fileInfoBuilder = value; bitField1 |= 0x400000; return this; }
      public final Builder setAckInfo2(LongPairMessage value) { if (value == null) throw new NullPointerException(); ackInfo2Builder = value; bitField1 |= 0x800000; return this; }
      public final Builder setReadInfo(ProtoMessages2.ExtendedInfo value) { if (value == null) throw new NullPointerException(); readInfoBuilder = value; bitField1 |= 0x1000000; return this; }
      /**
       * Replaces the bytes of field 1000 outright; neither mergeFrom path concatenates old and new
       * content.
       */
      public final Builder setUnknownFields(ByteString value) { if (value == null) throw new NullPointerException(); unknownFieldsBuilder = value; bitField1 |= 0x2000000; return this; }

      /**
       * Calls the superclass clear first, then resets every slot to its default and zeroes both
       * words. A buildPartial right after this yields a message with the same content as
       * defaultInstance.
       */
      @Override
      public final Builder clear()
      {
        super.clear();
        clientConfig = ClientConfig.getDefaultInstance();
        bodyBuilt = ContentBody.getDefaultInstance();
        headerBuilder = ChatSummary.getDefaultInstance();
        extraBuilder = MessageStatus.getDefaultInstance();
        attrsBuilt = MessageProtos.ExtendedMessageInfo.getDefaultInstance();
        readInfo2Builder = FileInfo.getDefaultInstance();
        mediaInfoBuilder = MediaInfo.getDefaultInstance();
        conversationBuilder = ProtoMessages2.ByteMessage.getDefaultInstance();
        textInfoBuilder = MessageProtos2.NestedMessage.getDefaultInstance();
        imageInfoBuilder = MessageProtos2.ClockMessage.getDefaultInstance();
        imageInfo2Builder = ImageInfo2.getDefaultInstance();
        forwardInfoBuilder = ForwardInfo.getDefaultInstance();
        locationInfoBuilder = ProtoMessages2.FlagMessage.getDefaultInstance();
        extInfoBuilder = ExtInfo.getDefaultInstance();
        encryptInfoBuilder = EncryptInfo.getDefaultInstance();
        configBuilder = ConfigInfo.getDefaultInstance();
        attachInfoBuilder = ProtoMessages2.TimestampInfo.getDefaultInstance();
        audioInfoBuilder = ProtoMessages2.IdSetMessage.getDefaultInstance();
        attachInfo2Builder = Extension.getDefaultInstance();
        cardInfoBuilder = ProtoMessages2.RangeInfo.getDefaultInstance();
        certificateBuilder = ProtoMessages2.CountRecord.getDefaultInstance();
        bodyInfoBuilder = ProtoMessages2.ChunkInfo.getDefaultInstance();
        extraInfoBuilder = ProtoMessages2.SyncCursor.getDefaultInstance();
        footerBuilder = MessageProtos.SeqInfo.getDefaultInstance();
        attachmentBuilder = MessageProtos.MessageInfo.getDefaultInstance();
        clientInfoBuilder = ProtoMessages2.FullProfile.getDefaultInstance();
        detailInfoBuilder = ProtoMessages2.LongValue.getDefaultInstance();
        deviceListBuilder = ProtoMessages2.ComplexInfo.getDefaultInstance();
        fileBuilder = StatusList.getDefaultInstance();
        cardBuilder = ProtoMessages2.AddressInfo.getDefaultInstance();
        conversation2Builder = ChatDetail.getDefaultInstance();
        menuInfoBuilder = ImMessages.Messages.getDefaultInstance();
        deviceInfo2Builder = Packet.getDefaultInstance();
        platformInfoBuilder = Sample.getDefaultInstance();
        audioInfo2Builder = MessageProtos.ItemIdList.getDefaultInstance();
        accountInfoBuilder = MessageProtos.IdList.getDefaultInstance();
        extraBuilt = RefMessage.getDefaultInstance();
        eventInfoBuilder = EventInfo.getDefaultInstance();
        errorInfoBuilder = TimeRange.getDefaultInstance();
        authorBuilder = Ping.getDefaultInstance();
        groupSettingBuilder = SyncRequest.getDefaultInstance();
        conversationInfoBuilder = TimeRange2.getDefaultInstance();
        ackInfoBuilder = ServerAckMessage.getDefaultInstance();
        userInfoBuilder = ClientAckMessage.getDefaultInstance();
        extensionInfoBuilder = Envelope.getDefaultInstance();
        appInfoBuilder = LongValueMessage.getDefaultInstance();
        callInfoBuilder = CallInfo.getDefaultInstance();
        memberInfoBuilder = MemberInfo.getDefaultInstance();
        extensionBuilder = ExtensionInfo.getDefaultInstance();
        avatarInfoBuilder = ProtoMessages2.SeqNumberLite.getDefaultInstance();
        deviceInfoBuilder = ProtoMessages2.SeqNumber.getDefaultInstance();
        chatInfoBuilder = ProtoMessages.ReadIds.getDefaultInstance();
        imageContentBuilder = ProtoMessages.Ack.getDefaultInstance();
        audioContentBuilder = ProtoMessages.Notification.getDefaultInstance();
        fileInfoBuilder = ProtoMessages.MessageStatus.getDefaultInstance();
        ackInfo2Builder = LongPairMessage.getDefaultInstance();
        readInfoBuilder = ProtoMessages2.ExtendedInfo.getDefaultInstance();
        unknownFieldsBuilder = ByteString.EMPTY;
        // Zeroing the words makes every presence check false from here on, so no stale bit can
        // outlive its reset value.
        bitField0 = 0;
        bitField1 = 0;
        return this;
      }

      /**
       * Snapshots through buildPartial and merges that snapshot into a new builder, so only fields
       * with set bits reach the copy. Nested values are shared references, not deep copies.
       */
      @Override
      public final Builder clone()
      {
        return create().mergeFrom(buildPartial());
      }

      /**
       * Returns the same shared instance as ChatMessage.getDefaultInstance.
       */
      @Override
      public final ChatMessage getDefaultInstanceForType()
      {
        return ChatMessage.getDefaultInstance();
      }

      /**
       * Nothing is checked at the builder level either; build relies on the message's own
       * isInitialized.
       */
      public final boolean isInitialized()
      {
        return true;
      }

      /**
       * Never throws for this type, because ChatMessage.isInitialized returns true on every call.
       */
      public final ChatMessage build()
      {
        ChatMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      // Copies every field and both presence words; a field whose bit is clear keeps its default and is not written.
      public final ChatMessage buildPartial()
      {
        // Passing this to the constructor only reaches GeneratedMessageLite; every field below is
        // assigned explicitly.
        ChatMessage result = new ChatMessage(this);
        result.clientConfig_ = clientConfig;
        result.contentBody_ = bodyBuilt;
        result.fromUser_ = headerBuilder;
        result.extra_ = extraBuilder;
        result.attrs_ = attrsBuilt;
        result.readInfo2_ = readInfo2Builder;
        result.mediaInfo_ = mediaInfoBuilder;
        result.conversation_ = conversationBuilder;
        result.textInfo_ = textInfoBuilder;
        result.imageInfo_ = imageInfoBuilder;
        result.imageInfo2_ = imageInfo2Builder;
        result.forwardInfo_ = forwardInfoBuilder;
        result.locationInfo_ = locationInfoBuilder;
        result.extInfo_ = extInfoBuilder;
        result.encryptInfo_ = encryptInfoBuilder;
        result.config_ = configBuilder;
        result.attachInfo_ = attachInfoBuilder;
        result.audioInfo_ = audioInfoBuilder;
        result.attachInfo2_ = attachInfo2Builder;
        result.cardInfo_ = cardInfoBuilder;
        result.certificate_ = certificateBuilder;
        result.bodyInfo_ = bodyInfoBuilder;
        result.extraInfo_ = extraInfoBuilder;
        result.footer_ = footerBuilder;
        result.attachment_ = attachmentBuilder;
        result.clientInfo_ = clientInfoBuilder;
        result.detailInfo_ = detailInfoBuilder;
        result.deviceList_ = deviceListBuilder;
        result.file_ = fileBuilder;
        result.card_ = cardBuilder;
        result.conversation2_ = conversation2Builder;
        result.menuInfo_ = menuInfoBuilder;
        result.deviceInfo2_ = deviceInfo2Builder;
        result.platformInfo_ = platformInfoBuilder;
        result.audioInfo2_ = audioInfo2Builder;
        result.accountInfo_ = accountInfoBuilder;
        result.body_ = extraBuilt;
        result.eventInfo_ = eventInfoBuilder;
        result.errorInfo_ = errorInfoBuilder;
        result.author_ = authorBuilder;
        result.groupSetting_ = groupSettingBuilder;
        result.conversationInfo_ = conversationInfoBuilder;
        result.ackInfo_ = ackInfoBuilder;
        result.userInfo_ = userInfoBuilder;
        result.extensionInfo_ = extensionInfoBuilder;
        result.appInfo_ = appInfoBuilder;
        result.callInfo_ = callInfoBuilder;
        result.memberInfo_ = memberInfoBuilder;
        result.extension_ = extensionBuilder;
        result.avatarInfo_ = avatarInfoBuilder;
        result.deviceInfo_ = deviceInfoBuilder;
        result.chatInfo_ = chatInfoBuilder;
        result.imageContent_ = imageContentBuilder;
        result.audioContent_ = audioContentBuilder;
        result.fileInfo_ = fileInfoBuilder;
        result.ackInfo2_ = ackInfo2Builder;
        result.readInfo_ = readInfoBuilder;
        // Shares the ByteString itself; ByteString is immutable, so the builder and the message
        // can hold the same one.
        result.unknownFields = unknownFieldsBuilder;
        // Words are copied as they are. A value stored while its bit is clear is copied too, but
        // has-methods, sizing and writeTo all ignore it.
        result.bitField0 = bitField0;
        result.bitField1 = bitField1;
        return result;
      }

      // A field present in both is merged field by field (repeated fields append); a field present only in other is taken as it is.
      @Override
      public final Builder mergeFrom(ChatMessage other)
      {
        // Identity check only. A distinct message equal to the default still goes through every
        // test below, and each one fails because its words are 0.
        if (other == ChatMessage.getDefaultInstance()) {
          return this;
        }
        // If this builder already has field 1, merge builds
        // clientConfig.toBuilder().mergeFrom(other.clientConfig_). If not, other's value is taken
        // by reference. Either way the setter then sets bit 0x1.
        if (other.hasClientConfig()) setClientConfig((ClientConfig) merge(clientConfig, (bitField0 & 0x1) != 0, other.clientConfig_));
        if (other.hasContentBody()) setContentBody((ContentBody) merge(bodyBuilt, (bitField0 & 0x2) != 0, other.contentBody_));
        if (other.hasFromUser()) setFromUser((ChatSummary) merge(headerBuilder, (bitField0 & 0x4) != 0, other.fromUser_));
        if (other.hasExtra()) setExtra((MessageStatus) merge(extraBuilder, (bitField0 & 0x8) != 0, other.extra_));
        if (other.hasAttrs()) setAttrs((MessageProtos.ExtendedMessageInfo) merge(attrsBuilt, (bitField0 & 0x10) != 0, other.attrs_));
        if (other.hasReadInfo2()) setReadInfo2((FileInfo) merge(readInfo2Builder, (bitField0 & 0x20) != 0, other.readInfo2_));
        if (other.hasMediaInfo()) setMediaInfo((MediaInfo) merge(mediaInfoBuilder, (bitField0 & 0x40) != 0, other.mediaInfo_));
        if (other.hasConversation()) setConversation((ProtoMessages2.ByteMessage) merge(conversationBuilder, (bitField0 & 0x80) != 0, other.conversation_));
        if (other.hasTextInfo()) setTextInfo((MessageProtos2.NestedMessage) merge(textInfoBuilder, (bitField0 & 0x100) != 0, other.textInfo_));
        if (other.hasImageInfo()) setImageInfo((MessageProtos2.ClockMessage) merge(imageInfoBuilder, (bitField0 & 0x200) != 0, other.imageInfo_));
        if (other.hasImageInfo2()) setImageInfo2((ImageInfo2) merge(imageInfo2Builder, (bitField0 & 0x400) != 0, other.imageInfo2_));
        if (other.hasForwardInfo()) setForwardInfo((ForwardInfo) merge(forwardInfoBuilder, (bitField0 & 0x800) != 0, other.forwardInfo_));
        if (other.hasLocationInfo()) setLocationInfo((ProtoMessages2.FlagMessage) merge(locationInfoBuilder, (bitField0 & 0x1000) != 0, other.locationInfo_));
        if (other.hasExtInfo()) setExtInfo((ExtInfo) merge(extInfoBuilder, (bitField0 & 0x2000) != 0, other.extInfo_));
        if (other.hasEncryptInfo()) setEncryptInfo((EncryptInfo) merge(encryptInfoBuilder, (bitField0 & 0x4000) != 0, other.encryptInfo_));
        if (other.hasConfig()) setConfig((ConfigInfo) merge(configBuilder, (bitField0 & 0x8000) != 0, other.config_));
        if (other.hasAttachInfo()) setAttachInfo((ProtoMessages2.TimestampInfo) merge(attachInfoBuilder, (bitField0 & 0x10000) != 0, other.attachInfo_));
        if (other.hasAudioInfo()) setAudioInfo((ProtoMessages2.IdSetMessage) merge(audioInfoBuilder, (bitField0 & 0x20000) != 0, other.audioInfo_));
        if (other.hasAttachInfo2()) setAttachInfo2((Extension) merge(attachInfo2Builder, (bitField0 & 0x40000) != 0, other.attachInfo2_));
        if (other.hasCardInfo()) setCardInfo((ProtoMessages2.RangeInfo) merge(cardInfoBuilder, (bitField0 & 0x80000) != 0, other.cardInfo_));
        if (other.hasCertificate()) setCertificate((ProtoMessages2.CountRecord) merge(certificateBuilder, (bitField0 & 0x100000) != 0, other.certificate_));
        if (other.hasBodyInfo()) setBodyInfo((ProtoMessages2.ChunkInfo) merge(bodyInfoBuilder, (bitField0 & 0x200000) != 0, other.bodyInfo_));
        if (other.hasExtraInfo()) setExtraInfo((ProtoMessages2.SyncCursor) merge(extraInfoBuilder, (bitField0 & 0x400000) != 0, other.extraInfo_));
        if (other.hasFooter()) setFooter((MessageProtos.SeqInfo) merge(footerBuilder, (bitField0 & 0x800000) != 0, other.footer_));
        if (other.hasAttachment()) setAttachment((MessageProtos.MessageInfo) merge(attachmentBuilder, (bitField0 & 0x1000000) != 0, other.attachment_));
        if (other.hasClientInfo()) setClientInfo((ProtoMessages2.FullProfile) merge(clientInfoBuilder, (bitField0 & 0x2000000) != 0, other.clientInfo_));
        if (other.hasDetailInfo()) setDetailInfo((ProtoMessages2.LongValue) merge(detailInfoBuilder, (bitField0 & 0x4000000) != 0, other.detailInfo_));
        if (other.hasDeviceList()) setDeviceList((ProtoMessages2.ComplexInfo) merge(deviceListBuilder, (bitField0 & 0x8000000) != 0, other.deviceList_));
        if (other.hasFile()) setFile((StatusList) merge(fileBuilder, (bitField0 & 0x10000000) != 0, other.file_));
        if (other.hasCard()) setCard((ProtoMessages2.AddressInfo) merge(cardBuilder, (bitField0 & 0x20000000) != 0, other.card_));
        if (other.hasConversation2()) setConversation2((ChatDetail) merge(conversation2Builder, (bitField0 & 0x40000000) != 0, other.conversation2_));
        if (other.hasMenuInfo()) setMenuInfo((ImMessages.Messages) merge(menuInfoBuilder, (bitField0 & 0x80000000) != 0, other.menuInfo_));
        if (other.hasDeviceInfo2()) setDeviceInfo2((Packet) merge(deviceInfo2Builder, (bitField1 & 0x1) != 0, other.deviceInfo2_));
        if (other.hasPlatformInfo()) setPlatformInfo((Sample) merge(platformInfoBuilder, (bitField1 & 0x2) != 0, other.platformInfo_));
        if (other.hasAudioInfo2()) setAudioInfo2((MessageProtos.ItemIdList) merge(audioInfo2Builder, (bitField1 & 0x4) != 0, other.audioInfo2_));
        if (other.hasAccountInfo()) setAccountInfo((MessageProtos.IdList) merge(accountInfoBuilder, (bitField1 & 0x8) != 0, other.accountInfo_));
        // Field 48 passes through extraBuilt, the builder's slot for body_.
        if (other.hasBody()) setBody((RefMessage) merge(extraBuilt, (bitField1 & 0x10) != 0, other.body_));
        if (other.hasEventInfo()) setEventInfo((EventInfo) merge(eventInfoBuilder, (bitField1 & 0x20) != 0, other.eventInfo_));
        if (other.hasErrorInfo()) setErrorInfo((TimeRange) merge(errorInfoBuilder, (bitField1 & 0x40) != 0, other.errorInfo_));
        if (other.hasAuthor()) setAuthor((Ping) merge(authorBuilder, (bitField1 & 0x80) != 0, other.author_));
        if (other.hasGroupSetting()) setGroupSetting((SyncRequest) merge(groupSettingBuilder, (bitField1 & 0x100) != 0, other.groupSetting_));
        if (other.hasConversationInfo()) setConversationInfo((TimeRange2) merge(conversationInfoBuilder, (bitField1 & 0x200) != 0, other.conversationInfo_));
        if (other.hasAckInfo()) setAckInfo((ServerAckMessage) merge(ackInfoBuilder, (bitField1 & 0x400) != 0, other.ackInfo_));
        if (other.hasUserInfo()) setUserInfo((ClientAckMessage) merge(userInfoBuilder, (bitField1 & 0x800) != 0, other.userInfo_));
        if (other.hasExtensionInfo()) setExtensionInfo((Envelope) merge(extensionInfoBuilder, (bitField1 & 0x1000) != 0, other.extensionInfo_));
        if (other.hasAppInfo()) setAppInfo((LongValueMessage) merge(appInfoBuilder, (bitField1 & 0x2000) != 0, other.appInfo_));
        if (other.hasCallInfo()) setCallInfo((CallInfo) merge(callInfoBuilder, (bitField1 & 0x4000) != 0, other.callInfo_));
        if (other.hasMemberInfo()) setMemberInfo((MemberInfo) merge(memberInfoBuilder, (bitField1 & 0x8000) != 0, other.memberInfo_));
        if (other.hasExtension()) setExtension((ExtensionInfo) merge(extensionBuilder, (bitField1 & 0x10000) != 0, other.extension_));
        if (other.hasAvatarInfo()) setAvatarInfo((ProtoMessages2.SeqNumberLite) merge(avatarInfoBuilder, (bitField1 & 0x20000) != 0, other.avatarInfo_));
        if (other.hasDeviceInfo()) setDeviceInfo((ProtoMessages2.SeqNumber) merge(deviceInfoBuilder, (bitField1 & 0x40000) != 0, other.deviceInfo_));
        if (other.hasChatInfo()) setChatInfo((ProtoMessages.ReadIds) merge(chatInfoBuilder, (bitField1 & 0x80000) != 0, other.chatInfo_));
        if (other.hasImageContent()) setImageContent((ProtoMessages.Ack) merge(imageContentBuilder, (bitField1 & 0x100000) != 0, other.imageContent_));
        if (other.hasAudioContent()) setAudioContent((ProtoMessages.Notification) merge(audioContentBuilder, (bitField1 & 0x200000) != 0, other.audioContent_));
        if (other.hasFileInfo()) setFileInfo((ProtoMessages.MessageStatus) merge(fileInfoBuilder, (bitField1 & 0x400000) != 0, other.fileInfo_));
        if (other.hasAckInfo2()) setAckInfo2((LongPairMessage) merge(ackInfo2Builder, (bitField1 & 0x800000) != 0, other.ackInfo2_));
        if (other.hasReadInfo()) setReadInfo((ProtoMessages2.ExtendedInfo) merge(readInfoBuilder, (bitField1 & 0x1000000) != 0, other.readInfo_));
        // Field 1000 is replaced, not merged: the bytes from other overwrite any held here.
        if (other.hasUnknownFields()) setUnknownFields(other.unknownFields);
        return this;
      }

      // Tag = field number << 3 | 2: every field is length-delimited. A nested message already present is merged with the one read.
      @Override
      public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
      {
        while (true) {
          // readTag returns 0 at the end of input, which case 0 turns into a normal return.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            // Tag 10 is 1 << 3 | 2. readMessage reads a length-prefixed sub-message and merges it
            // into clientConfig when bit 0x1 is already set, otherwise it parses into a fresh
            // builder.
            case 10: setClientConfig((ClientConfig) readMessage(input, extensionRegistry, clientConfig, (bitField0 & 0x1) != 0)); break;
            case 18: setContentBody((ContentBody) readMessage(input, extensionRegistry, bodyBuilt, (bitField0 & 0x2) != 0)); break;
            case 26: setFromUser((ChatSummary) readMessage(input, extensionRegistry, headerBuilder, (bitField0 & 0x4) != 0)); break;
            case 34: setExtra((MessageStatus) readMessage(input, extensionRegistry, extraBuilder, (bitField0 & 0x8) != 0)); break;
            case 42: setAttrs((MessageProtos.ExtendedMessageInfo) readMessage(input, extensionRegistry, attrsBuilt, (bitField0 & 0x10) != 0)); break;
            case 50: setReadInfo2((FileInfo) readMessage(input, extensionRegistry, readInfo2Builder, (bitField0 & 0x20) != 0)); break;
            case 58: setMediaInfo((MediaInfo) readMessage(input, extensionRegistry, mediaInfoBuilder, (bitField0 & 0x40) != 0)); break;
            case 66: setConversation((ProtoMessages2.ByteMessage) readMessage(input, extensionRegistry, conversationBuilder, (bitField0 & 0x80) != 0)); break;
            case 74: setTextInfo((MessageProtos2.NestedMessage) readMessage(input, extensionRegistry, textInfoBuilder, (bitField0 & 0x100) != 0)); break;
            case 82: setImageInfo((MessageProtos2.ClockMessage) readMessage(input, extensionRegistry, imageInfoBuilder, (bitField0 & 0x200) != 0)); break;
            case 90: setImageInfo2((ImageInfo2) readMessage(input, extensionRegistry, imageInfo2Builder, (bitField0 & 0x400) != 0)); break;
            case 98: setForwardInfo((ForwardInfo) readMessage(input, extensionRegistry, forwardInfoBuilder, (bitField0 & 0x800) != 0)); break;
            case 106: setLocationInfo((ProtoMessages2.FlagMessage) readMessage(input, extensionRegistry, locationInfoBuilder, (bitField0 & 0x1000) != 0)); break;
            case 114: setExtInfo((ExtInfo) readMessage(input, extensionRegistry, extInfoBuilder, (bitField0 & 0x2000) != 0)); break;
            case 122: setEncryptInfo((EncryptInfo) readMessage(input, extensionRegistry, encryptInfoBuilder, (bitField0 & 0x4000) != 0)); break;
            // 130 = 16 << 3 | 2. On the wire this tag takes two varint bytes, but readTag returns
            // the decoded int, so the cases list plain numbers.
            case 130: setConfig((ConfigInfo) readMessage(input, extensionRegistry, configBuilder, (bitField0 & 0x8000) != 0)); break;
            // 146 = 18 << 3 | 2. No case exists for field 17, so that number falls to the default
            // branch.
            case 146: setAttachInfo((ProtoMessages2.TimestampInfo) readMessage(input, extensionRegistry, attachInfoBuilder, (bitField0 & 0x10000) != 0)); break;
            case 154: setAudioInfo((ProtoMessages2.IdSetMessage) readMessage(input, extensionRegistry, audioInfoBuilder, (bitField0 & 0x20000) != 0)); break;
            case 162: setAttachInfo2((Extension) readMessage(input, extensionRegistry, attachInfo2Builder, (bitField0 & 0x40000) != 0)); break;
            case 186: setCardInfo((ProtoMessages2.RangeInfo) readMessage(input, extensionRegistry, cardInfoBuilder, (bitField0 & 0x80000) != 0)); break;
            // 250 = 31 << 3 | 2, following the jump in field numbers from 23.
            case 250: setCertificate((ProtoMessages2.CountRecord) readMessage(input, extensionRegistry, certificateBuilder, (bitField0 & 0x100000) != 0)); break;
            case 258: setBodyInfo((ProtoMessages2.ChunkInfo) readMessage(input, extensionRegistry, bodyInfoBuilder, (bitField0 & 0x200000) != 0)); break;
            case 266: setExtraInfo((ProtoMessages2.SyncCursor) readMessage(input, extensionRegistry, extraInfoBuilder, (bitField0 & 0x400000) != 0)); break;
            case 274: setFooter((MessageProtos.SeqInfo) readMessage(input, extensionRegistry, footerBuilder, (bitField0 & 0x800000) != 0)); break;
            case 282: setAttachment((MessageProtos.MessageInfo) readMessage(input, extensionRegistry, attachmentBuilder, (bitField0 & 0x1000000) != 0)); break;
            case 290: setClientInfo((ProtoMessages2.FullProfile) readMessage(input, extensionRegistry, clientInfoBuilder, (bitField0 & 0x2000000) != 0)); break;
            case 298: setDetailInfo((ProtoMessages2.LongValue) readMessage(input, extensionRegistry, detailInfoBuilder, (bitField0 & 0x4000000) != 0)); break;
            case 306: setDeviceList((ProtoMessages2.ComplexInfo) readMessage(input, extensionRegistry, deviceListBuilder, (bitField0 & 0x8000000) != 0)); break;
            case 314: setFile((StatusList) readMessage(input, extensionRegistry, fileBuilder, (bitField0 & 0x10000000) != 0)); break;
            case 322: setCard((ProtoMessages2.AddressInfo) readMessage(input, extensionRegistry, cardBuilder, (bitField0 & 0x20000000) != 0)); break;
            case 330: setConversation2((ChatDetail) readMessage(input, extensionRegistry, conversation2Builder, (bitField0 & 0x40000000) != 0)); break;
            case 338: setMenuInfo((ImMessages.Messages) readMessage(input, extensionRegistry, menuInfoBuilder, (bitField0 & 0x80000000) != 0)); break;
            // 346 = 43 << 3 | 2, the first field tracked in bitField1.
            case 346: setDeviceInfo2((Packet) readMessage(input, extensionRegistry, deviceInfo2Builder, (bitField1 & 0x1) != 0)); break;
            case 362: setPlatformInfo((Sample) readMessage(input, extensionRegistry, platformInfoBuilder, (bitField1 & 0x2) != 0)); break;
            case 370: setAudioInfo2((MessageProtos.ItemIdList) readMessage(input, extensionRegistry, audioInfo2Builder, (bitField1 & 0x4) != 0)); break;
            case 378: setAccountInfo((MessageProtos.IdList) readMessage(input, extensionRegistry, accountInfoBuilder, (bitField1 & 0x8) != 0)); break;
            case 386: setBody((RefMessage) readMessage(input, extensionRegistry, extraBuilt, (bitField1 & 0x10) != 0)); break;
            // 442 = 55 << 3 | 2, after the jump from field 48.
            case 442: setEventInfo((EventInfo) readMessage(input, extensionRegistry, eventInfoBuilder, (bitField1 & 0x20) != 0)); break;
            case 450: setErrorInfo((TimeRange) readMessage(input, extensionRegistry, errorInfoBuilder, (bitField1 & 0x40) != 0)); break;
            case 458: setAuthor((Ping) readMessage(input, extensionRegistry, authorBuilder, (bitField1 & 0x80) != 0)); break;
            case 466: setGroupSetting((SyncRequest) readMessage(input, extensionRegistry, groupSettingBuilder, (bitField1 & 0x100) != 0)); break;
            case 474: setConversationInfo((TimeRange2) readMessage(input, extensionRegistry, conversationInfoBuilder, (bitField1 & 0x200) != 0)); break;
            case 482: setAckInfo((ServerAckMessage) readMessage(input, extensionRegistry, ackInfoBuilder, (bitField1 & 0x400) != 0)); break;
            case 490: setUserInfo((ClientAckMessage) readMessage(input, extensionRegistry, userInfoBuilder, (bitField1 & 0x800) != 0)); break;
            case 506: setExtensionInfo((Envelope) readMessage(input, extensionRegistry, extensionInfoBuilder, (bitField1 & 0x1000) != 0)); break;
            case 514: setAppInfo((LongValueMessage) readMessage(input, extensionRegistry, appInfoBuilder, (bitField1 & 0x2000) != 0)); break;
            case 522: setCallInfo((CallInfo) readMessage(input, extensionRegistry, callInfoBuilder, (bitField1 & 0x4000) != 0)); break;
            case 530: setMemberInfo((MemberInfo) readMessage(input, extensionRegistry, memberInfoBuilder, (bitField1 & 0x8000) != 0)); break;
            case 538: setExtension((ExtensionInfo) readMessage(input, extensionRegistry, extensionBuilder, (bitField1 & 0x10000) != 0)); break;
            case 546: setAvatarInfo((ProtoMessages2.SeqNumberLite) readMessage(input, extensionRegistry, avatarInfoBuilder, (bitField1 & 0x20000) != 0)); break;
            case 554: setDeviceInfo((ProtoMessages2.SeqNumber) readMessage(input, extensionRegistry, deviceInfoBuilder, (bitField1 & 0x40000) != 0)); break;
            // 642 = 80 << 3 | 2, after the jump from field 69.
            case 642: setChatInfo((ProtoMessages.ReadIds) readMessage(input, extensionRegistry, chatInfoBuilder, (bitField1 & 0x80000) != 0)); break;
            case 650: setImageContent((ProtoMessages.Ack) readMessage(input, extensionRegistry, imageContentBuilder, (bitField1 & 0x100000) != 0)); break;
            case 658: setAudioContent((ProtoMessages.Notification) readMessage(input, extensionRegistry, audioContentBuilder, (bitField1 & 0x200000) != 0)); break;
            case 666: setFileInfo((ProtoMessages.MessageStatus) readMessage(input, extensionRegistry, fileInfoBuilder, (bitField1 & 0x400000) != 0)); break;
            case 674: setAckInfo2((LongPairMessage) readMessage(input, extensionRegistry, ackInfo2Builder, (bitField1 & 0x800000) != 0)); break;
            case 682: setReadInfo((ProtoMessages2.ExtendedInfo) readMessage(input, extensionRegistry, readInfoBuilder, (bitField1 & 0x1000000) != 0)); break;
            // 8002 = 1000 << 3 | 2. readBytes takes the whole length-delimited value, and the
            // setter replaces any earlier one.
            case 8002: setUnknownFields(input.readBytes()); break;
            // Also reached by a known field number with a different wire type, e.g. tag 8 for
            // field 1 as a varint. parseUnknownField skips the value and returns true; false means
            // an end-group tag, at which parsing of this message stops.
            default:
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
          }
        }
      }

      /**
       * present chooses the starting point. current.toBuilder() keeps what is held so the incoming
       * bytes merge on top, while newBuilderForType() starts empty. For example, two occurrences
       * of tag 10 in one stream yield one clientConfig merged from both.
       */
      private static MessageLite readMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, MessageLite current, boolean present) throws IOException
      {
        MessageLite.Builder subBuilder = present ? current.toBuilder() : current.newBuilderForType();
        // Reads the varint length, limits the stream to that many bytes and parses the nested
        // fields into subBuilder.
        input.readMessage(subBuilder, extensionRegistry);
        // buildPartial skips the nested initialization check, matching how ChatMessage itself is
        // built.
        return subBuilder.buildPartial();
      }

      /**
       * When present, merges other into a builder copy of current and returns the result.
       * Otherwise it returns other itself, shared by reference. The cast assumes current's builder
       * is a GeneratedMessageLite.Builder.
       */
      private static MessageLite merge(MessageLite current, boolean present, MessageLite other)
      {
        return present ? ((GeneratedMessageLite.Builder) current.toBuilder()).mergeFrom((GeneratedMessageLite) other).buildPartial() : other;
      }
    }
  }

  /**
   * Each of these RawMessage subclasses keeps one shared default instance made at class load.
   * getDefaultInstance and getDefaultInstanceForType both return that instance, while create
   * returns a new one on every call.
   */
  public static final class ClientConfig extends RawMessage {
    public static final ClientConfig defaultInstance = new ClientConfig();
    public static ClientConfig getDefaultInstance() { return defaultInstance; }
    public final ClientConfig getDefaultInstanceForType() { return defaultInstance; }
    protected final ClientConfig create() { return new ClientConfig(); }
  }
  public static final class ContentBody extends RawMessage {
    public static final ContentBody defaultInstance = new ContentBody();
    public static ContentBody getDefaultInstance() { return defaultInstance; }
    public final ContentBody getDefaultInstanceForType() { return defaultInstance; }
    protected final ContentBody create() { return new ContentBody(); }
  }
  public static final class ImageInfo2 extends RawMessage {
    public static final ImageInfo2 defaultInstance = new ImageInfo2();
    public static ImageInfo2 getDefaultInstance() { return defaultInstance; }
    public final ImageInfo2 getDefaultInstanceForType() { return defaultInstance; }
    protected final ImageInfo2 create() { return new ImageInfo2(); }
  }
  public static final class ForwardInfo extends RawMessage {
    public static final ForwardInfo defaultInstance = new ForwardInfo();
    public static ForwardInfo getDefaultInstance() { return defaultInstance; }
    public final ForwardInfo getDefaultInstanceForType() { return defaultInstance; }
    protected final ForwardInfo create() { return new ForwardInfo(); }
  }
  public static final class ExtInfo extends RawMessage {
    public static final ExtInfo defaultInstance = new ExtInfo();
    public static ExtInfo getDefaultInstance() { return defaultInstance; }
    public final ExtInfo getDefaultInstanceForType() { return defaultInstance; }
    protected final ExtInfo create() { return new ExtInfo(); }
  }
  public static final class EncryptInfo extends RawMessage {
    public static final EncryptInfo defaultInstance = new EncryptInfo();
    public static EncryptInfo getDefaultInstance() { return defaultInstance; }
    public final EncryptInfo getDefaultInstanceForType() { return defaultInstance; }
    protected final EncryptInfo create() { return new EncryptInfo(); }
  }
  public static final class ConfigInfo extends RawMessage {
    public static final ConfigInfo defaultInstance = new ConfigInfo();
    public static ConfigInfo getDefaultInstance() { return defaultInstance; }
    public final ConfigInfo getDefaultInstanceForType() { return defaultInstance; }
    protected final ConfigInfo create() { return new ConfigInfo(); }
  }
  public static final class Extension extends RawMessage {
    public static final Extension defaultInstance = new Extension();
    public static Extension getDefaultInstance() { return defaultInstance; }
    public final Extension getDefaultInstanceForType() { return defaultInstance; }
    protected final Extension create() { return new Extension(); }
  }
  public static final class StatusList extends RawMessage {
    public static final StatusList defaultInstance = new StatusList();
    public static StatusList getDefaultInstance() { return defaultInstance; }
    public final StatusList getDefaultInstanceForType() { return defaultInstance; }
    protected final StatusList create() { return new StatusList(); }
  }
  public static final class ChatDetail extends RawMessage {
    public static final ChatDetail defaultInstance = new ChatDetail();
    public static ChatDetail getDefaultInstance() { return defaultInstance; }
    public final ChatDetail getDefaultInstanceForType() { return defaultInstance; }
    protected final ChatDetail create() { return new ChatDetail(); }
  }
  public static final class EventInfo extends RawMessage {
    public static final EventInfo defaultInstance = new EventInfo();
    public static EventInfo getDefaultInstance() { return defaultInstance; }
    public final EventInfo getDefaultInstanceForType() { return defaultInstance; }
    protected final EventInfo create() { return new EventInfo(); }
  }
  public static final class CallInfo extends RawMessage {
    public static final CallInfo defaultInstance = new CallInfo();
    public static CallInfo getDefaultInstance() { return defaultInstance; }
    public final CallInfo getDefaultInstanceForType() { return defaultInstance; }
    protected final CallInfo create() { return new CallInfo(); }
  }
  public static final class MemberInfo extends RawMessage {
    public static final MemberInfo defaultInstance = new MemberInfo();
    public static MemberInfo getDefaultInstance() { return defaultInstance; }
    public final MemberInfo getDefaultInstanceForType() { return defaultInstance; }
    protected final MemberInfo create() { return new MemberInfo(); }
  }
  public static final class ExtensionInfo extends RawMessage {
    public static final ExtensionInfo defaultInstance = new ExtensionInfo();
    public static ExtensionInfo getDefaultInstance() { return defaultInstance; }
    public final ExtensionInfo getDefaultInstanceForType() { return defaultInstance; }
    protected final ExtensionInfo create() { return new ExtensionInfo(); }
  }


	public interface ExtraOrBuilder {

	}

	/**
	 * Message with one repeated int32 field, ids, numbered 1. Its builder keeps copy-on-write
	 * state, so a list can be shared between a builder and the messages it built until someone
	 * appends to it.
	 */
	public static final class IdListMessage extends com.google.protobuf.GeneratedMessageLite implements ContentMarker {
		public IdListMessage(IdListMessageBuilder builder) {
			super(builder);
		}

		public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
			return defaultInstance;
		}

		public IdListMessage() {
		}

		/**
		 * Assigned in the static block at the end of the class, with ids set to the shared empty
		 * immutable list.
		 */
		public static final IdListMessage defaultInstance;

		public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
			return IdListMessageBuilder.create();
		}

		public static IdListMessageBuilder newBuilder() {
			return IdListMessageBuilder.create();
		}

		/**
		 * New builder that shares this message's ids list until its first append.
		 */
		public final com.google.protobuf.MessageLite.Builder toBuilder() {
			return IdListMessageBuilder.create().mergeIdList(this);
		}

		/**
		 * Same as toBuilder but typed as IdListMessageBuilder, so mergeIdList and buildIdList can
		 * be chained on the result.
		 */
		public static IdListMessageBuilder newBuilderFrom(final IdListMessage copyFrom) {
			return newBuilder().mergeIdList(copyFrom);
		}

		public static IdListMessage getDefaultInstance() {
			return defaultInstance;
		}

		public static final class IdListMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
				implements ContentMarker {
			@Override
			public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
				return IdListMessage.getDefaultInstance();
			}

			/**
			 * Same result as getDefaultInstanceForType; this and the other suffixed methods below
			 * delegate to the same private helpers as their unsuffixed forms.
			 */
			public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
				return IdListMessage.getDefaultInstance();
			}

			/**
			 * Starts as the shared empty immutable list; ensureIdsMutable swaps in an ArrayList
			 * before any element is added.
			 */
			public List<Integer> ids = Collections.emptyList();

			// bit 0x01 is set while ids is a private mutable copy
			public int bitField0 = 0;

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Delegates to mergeFromStream, as the overriding mergeFrom below does.
			 */
			public final com.google.protobuf.MessageLite.Builder mergeFrom_2(final com.google.protobuf.CodedInputStream input,
					final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				return mergeFromStream(input, extensionRegistry);
			}

			@Override
			public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(final com.google.protobuf.CodedInputStream input,
					final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				return mergeFromStream(input, extensionRegistry);
			}

			private IdListMessageBuilder mergeFromStream(final com.google.protobuf.CodedInputStream input,
					final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				while (true) {
					final int tag = input.readTag();
					switch (tag) {
						case 0 :
							return this;
						default :
							// A tag for another field or wire type is skipped; false from
							// parseUnknownField means an end-group tag, which ends this message.
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								return this;
							}
							break;
						// Tag 8 is 1 << 3 | 0: one unpacked varint element, appended after any
						// already held.
						case 8 : {
							final int value = input.readInt32();

							ensureIdsMutable();
							ids.add(value);

							break;
						}
						// packed encoding: a length-delimited run of varints
						case 10 : {
							// Byte count of the packed run, not the element count. For example,
							// length 3 can hold 1 (one byte) and 300 (two bytes).
							final int length = input.readRawVarint32();
							// pushLimit makes the stream report its end once length bytes are
							// consumed, and returns the previous limit for restoring.
							final int oldLimit = input.pushLimit(length);
							while (input.getBytesUntilLimit() > 0) {
								final int value = input.readInt32();

								ensureIdsMutable();
								ids.add(value);
							}
							// Restores the outer limit so parsing continues with the next tag of
							// this message.
							input.popLimit(oldLimit);

							break;
						}
					}
				}
			}

			/**
			 * Casts before merging, so passing any other message type throws ClassCastException.
			 */
			@Override
			public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(final com.google.protobuf.GeneratedMessageLite other) {
				return mergeIdList((IdListMessage) other);
			}

			@Override
			public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
				return clearFields();
			}

			/**
			 * Swaps back to the shared empty list and clears the ownership bit, so the next append
			 * copies again.
			 */
			private IdListMessageBuilder clearFields() {
				super.clear();
				ids = Collections.emptyList();
				bitField0 &= (~0x00000001);
				return this;
			}

			@Override
			public final IdListMessageBuilder clone() {
				return copy();
			}

			/**
			 * Builds a snapshot, then merges it into a new builder. Because mergeIdList shares a
			 * non-empty list when the target is empty, the clone and the snapshot hold one
			 * unmodifiable list until either side appends.
			 */
			private IdListMessageBuilder copy() {
				return create().mergeIdList(buildIdList());
			}

			// copies ids before the first write so a shared list is never modified
			private void ensureIdsMutable() {
				// With the bit clear, ids may be the shared empty list, another message's list or
				// an unmodifiable wrapper. Copying it into a fresh ArrayList lets the following
				// add succeed instead of throwing UnsupportedOperationException.
				if (!((bitField0 & 0x00000001) == 0x00000001)) {
					this.ids = new ArrayList<>(ids);
					bitField0 |= 0x00000001;
				}
			}

			public static IdListMessageBuilder create() {
				return new IdListMessageBuilder();
			}

			/**
			 * Builder [1, 2] merged with [3] gives [1, 2, 3]. An empty builder merged with [3]
			 * just points at other's list and clears the bit, deferring the copy to the first
			 * append. An empty other list changes nothing.
			 */
			public final IdListMessageBuilder mergeIdList(final IdListMessage other) {
				if (other == IdListMessage.getDefaultInstance())
					return this;
				if (!other.ids.isEmpty()) {
					if (ids.isEmpty()) {
						ids = other.ids;
						bitField0 = (bitField0 & ~0x00000001);
					} else {
						ensureIdsMutable();
						ids.addAll(other.ids);
					}
				}
				return this;
			}

			/**
			 * Freezes an owned list by wrapping it unmodifiable and clearing the bit, so the
			 * builder copies again before its next write instead of changing the list the message
			 * now holds. The message and builder then share the same list object.
			 */
			public final IdListMessage buildIdList() {
				final IdListMessage result = new IdListMessage(this);
				if (((bitField0 & 0x00000001) == 0x00000001)) {

					ids = Collections.unmodifiableList(ids);
					bitField0 = (bitField0 & ~0x00000001);
				}
				result.ids = ids;
				return result;
			}

			/**
			 * isInitialized always returns true for IdListMessage, so this returns exactly what
			 * buildIdList returns.
			 */
			public final com.google.protobuf.MessageLite build() {
				final IdListMessage result = buildIdList();
				if (!result.isInitialized()) {
					throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Same as buildIdList; no initialization check is made.
			 */
			@Override
			public final com.google.protobuf.MessageLite buildPartial() {
				return buildIdList();
			}

			public final com.google.protobuf.MessageLite.Builder clear_2() {
				return clearFields();
			}

			public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
				return copy();
			}

			public final com.google.protobuf.MessageLite.Builder clone_3() {
				return copy();
			}

			public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
				return copy();
			}
		}

		/**
		 * Set by buildIdList or by the static block, and not null after either.
		 */
		public List<Integer> ids;

		/**
		 * No field is checked; the first call stores 1 and every call returns true.
		 */
		public final boolean isInitialized() {
			final int isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final void writeTo(final com.google.protobuf.CodedOutputStream output) throws IOException {
			getSerializedSize();
			// Writes unpacked: tag 8 and one varint per element, even though mergeFromStream also
			// accepts the packed form. An empty list writes nothing.
			for (int idx = 0; idx < ids.size(); idx++) {
				final int element = ids.get(idx);
				output.writeInt32(1, element);
			}
		}

		@Override
		public final Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public int memoizedIsInitialized = -1;

		public int memoizedSerializedSize = -1;

		/**
		 * Example: ids [1, 300] gives 1 + 2 = 3 data bytes plus 2 tag bytes, 5 in total. A
		 * negative id costs 10 data bytes, because int32 varints sign-extend to 64 bits.
		 */
		@Override
		public final int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			{
				int dataSize = 0;
				for (int idx = 0; idx < ids.size(); idx++) {
					final int element = ids.get(idx);
					dataSize += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(element);
				}
				size += dataSize;
				// one tag byte per element
				size += 1 * ids.size();
			}
			memoizedSerializedSize = size;
			return size;
		}

		public final int getIdsCount() {
			return ids.size();
		}

		/**
		 * Throws IndexOutOfBoundsException when ids is empty; check getIdsCount() first.
		 */
		public final int getFirstId() {
			return ids.get(0);
		}

		static {
			defaultInstance = new IdListMessage();
			defaultInstance.ids = Collections.emptyList();
		}
	}

	/**
	 * Empty; implemented by IdListMessage and its builder.
	 */
	public interface ContentMarker {
	}

	/**
	 * Two optional fields: int32 refId numbered 1, and bytes data numbered 2. A stored 0 or empty
	 * value is told apart from an absent one only by bitField0.
	 */
	public static final class RefMessage extends com.google.protobuf.GeneratedMessageLite implements ExtensionMarker {
		public RefMessage(final RefMessageBuilder builder) {
			super(builder);
		}

		public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
			return defaultInstance;
		}

		public RefMessage() {
		}

		/**
		 * Assigned in the static block with refId 0, empty data and both presence bits clear.
		 */
		public static final RefMessage defaultInstance;

		public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
			return RefMessageBuilder.newBuilder();
		}

		/**
		 * New builder preloaded with only the fields this message marks present.
		 */
		public final com.google.protobuf.MessageLite.Builder toBuilder() {
			return RefMessageBuilder.newBuilder().mergeRef(this);
		}

		public static RefMessageBuilder newBuilder() {
			return RefMessageBuilder.newBuilder();
		}

		public static RefMessageBuilder newBuilderFrom(final RefMessage copyFrom) {
			return RefMessageBuilder.newBuilder().mergeRef(copyFrom);
		}

		public static RefMessage getDefaultInstance() {
			return defaultInstance;
		}

		public static final class RefMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
				implements ExtensionMarker {
			@Override
			public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
				return RefMessage.getDefaultInstance();
			}

			public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
				return RefMessage.getDefaultInstance();
			}

			/**
			 * 0 until set; only bit 0x01 tells a stored 0 from an absent field.
			 */
			public int refId;

			/**
			 * Empty until set; bit 0x02 marks presence.
			 */
			public com.google.protobuf.ByteString data = com.google.protobuf.ByteString.EMPTY;

			// presence bits: 0x01 refId, 0x02 data
			public int bitField0 = 0;

			public final boolean isInitialized() {
				return true;
			}

			public final com.google.protobuf.MessageLite.Builder mergeFrom_2(final com.google.protobuf.CodedInputStream input,
					final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				return mergeFromStream(input, extensionRegistry);
			}

			@Override
			public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(final com.google.protobuf.CodedInputStream input,
					final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				return mergeFromStream(input, extensionRegistry);
			}

			private RefMessageBuilder mergeFromStream(final com.google.protobuf.CodedInputStream input,
					final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				while (true) {
					final int tag = input.readTag();
					switch (tag) {
						case 0 :
							return this;
						default :
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								return this;
							}
							break;
						// 8 = 1 << 3 | 0, a varint. A repeated occurrence overwrites the earlier
						// value.
						case 8 : {
							bitField0 |= 0x00000001;
							refId = input.readInt32();
							break;
						}
						// 18 = 2 << 3 | 2, length-delimited bytes, replacing any earlier value.
						case 18 : {
							bitField0 |= 0x00000002;
							data = input.readBytes();
							break;
						}
					}
				}
			}

			@Override
			public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(final com.google.protobuf.GeneratedMessageLite other) {
				return mergeRef((RefMessage) other);
			}

			@Override
			public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
				return clearFields();
			}

			private RefMessageBuilder clearFields() {
				super.clear();
				refId = 0;
				bitField0 &= (~0x00000001);
				data = com.google.protobuf.ByteString.EMPTY;
				bitField0 &= (~0x00000002);
				return this;
			}

			@Override
			public final RefMessageBuilder clone() {
				return copy();
			}

			/**
			 * buildChecked copies fields and bits without any initialization test; build is the
			 * method that adds that test.
			 */
			private RefMessageBuilder copy() {
				return newBuilder().mergeRef(buildChecked());
			}

			public static RefMessageBuilder newBuilder() {
				return new RefMessageBuilder();
			}

			/**
			 * Copies each field present in other over this builder's value, so the last writer
			 * wins. The null check on data guards the value taken from the other message before it
			 * is stored.
			 */
			public final RefMessageBuilder mergeRef(final RefMessage other) {
				if (other == RefMessage.getDefaultInstance())
					return this;
				if (other.hasRefId()) {
					final int value = other.getRefId();
					bitField0 |= 0x00000001;
					refId = value;
				}
				if (other.hasData()) {
					final com.google.protobuf.ByteString value = other.getData();
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0 |= 0x00000002;
					data = value;
				}
				return this;
			}

			/**
			 * Rebuilds the presence word bit by bit, carrying only 0x01 and 0x02. Values are
			 * copied even when their bit is clear, but has-methods, sizing and writeTo then ignore
			 * them.
			 */
			public final RefMessage buildChecked() {
				final int from_bitField0 = bitField0;
				int to_bitField0 = 0;
				final RefMessage result = new RefMessage(this);
				if (((from_bitField0 & 0x00000001) == 0x00000001)) {
					to_bitField0 |= 0x00000001;
				}
				result.refId = refId;
				if (((from_bitField0 & 0x00000002) == 0x00000002)) {
					to_bitField0 |= 0x00000002;
				}
				result.data = data;

				result.bitField0 = to_bitField0;
				return result;
			}

			/**
			 * isInitialized is always true for RefMessage, so this returns what buildChecked
			 * returns.
			 */
			public final com.google.protobuf.MessageLite build() {
				final RefMessage result = buildChecked();
				if (!result.isInitialized()) {
					throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public final com.google.protobuf.MessageLite buildPartial() {
				return buildChecked();
			}

			public final com.google.protobuf.MessageLite.Builder clear_2() {
				return clearFields();
			}

			public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
				return copy();
			}

			public final com.google.protobuf.MessageLite.Builder clone_3() {
				return copy();
			}

			public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
				return copy();
			}
		}

		public int refId;

		public final boolean hasRefId() {
			return ((bitField0 & 0x00000001) == 0x00000001);
		}

		public com.google.protobuf.ByteString data;

		public final boolean hasData() {
			return ((bitField0 & 0x00000002) == 0x00000002);
		}

		// presence bits: 0x01 refId, 0x02 data
		public int bitField0;

		/**
		 * No field is checked; the first call stores 1 and every call returns true.
		 */
		public final boolean isInitialized() {
			final int isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			memoizedIsInitialized = 1;
			return true;
		}

		public final int getRefId() {
			return refId;
		}

		@Override
		public final void writeTo(final com.google.protobuf.CodedOutputStream output) throws IOException {
			// Writes refId as tag 8, then data as tag 18, each only when its bit is set; an empty
			// data with its bit set is still written.
			getSerializedSize();
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, refId);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, data);
			}
		}

		@Override
		public final Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public int memoizedIsInitialized = -1;

		public int memoizedSerializedSize = -1;

		/**
		 * Example: refId 5 and 3 bytes of data give (1 + 1) + (1 + 1 + 3) = 7 bytes. A negative
		 * refId costs 11 bytes for its field.
		 */
		@Override
		public final int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			{
				if (((bitField0 & 0x00000001) == 0x00000001)) {
					size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, refId);
				}
			}
			{
				if (((bitField0 & 0x00000002) == 0x00000002)) {
					size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, data);
				}
			}
			memoizedSerializedSize = size;
			return size;
		}

		public final com.google.protobuf.ByteString getData() {
			return data;
		}

		static {
			// Runs at class load; both bits stay 0, so the default reports neither field present.
			defaultInstance = new RefMessage();
			defaultInstance.refId = 0;
			defaultInstance.data = com.google.protobuf.ByteString.EMPTY;
		}
	}

	/**
	 * Empty; implemented by RefMessage and its builder.
	 */
	public interface ExtensionMarker {
	}

	/**
	 * Six optional fields: int32 code (1), int32 count (2), int64 timestamp (3), bytes payload
	 * (4), a nested IdListMessage extra (5) and int32 status (6). Each field's presence is one bit
	 * of bitField0.
	 */
	public static final class ContentMessage extends com.google.protobuf.GeneratedMessageLite implements ContentMessageOrBuilder {
		public ContentMessage(final ContentMessageBuilder builder) {
			super(builder);
		}

		public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
			return defaultInstance;
		}

		public ContentMessage() {
		}

		/**
		 * Assigned in the static block with every field at its zero or empty default and no
		 * presence bit set.
		 */
		public static final ContentMessage defaultInstance;

		public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
			return ContentMessageBuilder.newBuilder();
		}

		public final com.google.protobuf.MessageLite.Builder toBuilder() {
			return ContentMessageBuilder.newBuilder().mergeContent(this);
		}

		public static ContentMessageBuilder newBuilder() {
			return ContentMessageBuilder.newBuilder();
		}

		public static ContentMessageBuilder newBuilderFrom(final ContentMessage copyFrom) {
			return ContentMessageBuilder.newBuilder().mergeContent(copyFrom);
		}

		public static ContentMessage getDefaultInstance() {
			return defaultInstance;
		}

		public static final class ContentMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
				implements ContentMessageOrBuilder {
			@Override
			public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
				return ContentMessage.getDefaultInstance();
			}

			public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
				return ContentMessage.getDefaultInstance();
			}

			public int code;

			public int count;

			public long timestamp;

			public com.google.protobuf.ByteString payload = com.google.protobuf.ByteString.EMPTY;

			/**
			 * Starts as IdListMessage's shared default, which mergeContent treats as absent when
			 * deciding whether to merge.
			 */
			public IdListMessage extra = IdListMessage.getDefaultInstance();

			public int status;

			// presence bits: 0x01 code, 0x02 count, 0x04 timestamp, 0x08 payload, 0x10 extra, 0x20 status
			public int bitField0 = 0;

			public final boolean isInitialized() {
				return true;
			}

			public final com.google.protobuf.MessageLite.Builder mergeFrom_2(final com.google.protobuf.CodedInputStream input,
					final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				return mergeFromStream(input, extensionRegistry);
			}

			@Override
			public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(final com.google.protobuf.CodedInputStream input,
					final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				return mergeFromStream(input, extensionRegistry);
			}

			private ContentMessageBuilder mergeFromStream(final com.google.protobuf.CodedInputStream input,
					final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
				while (true) {
					final int tag = input.readTag();
					switch (tag) {
						case 0 :
							return this;
						default :
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								return this;
							}
							break;
						// Tags here are 8, 16 and 24 for the varint fields 1 to 3, 34 and 42 for
						// the length-delimited fields 4 and 5, and 48 for the varint field 6.
						case 8 :
							bitField0 |= 0x00000001;
							code = input.readInt32();
							break;
						case 16 :
							bitField0 |= 0x00000002;
							count = input.readInt32();
							break;
						case 24 :
							bitField0 |= 0x00000004;
							timestamp = input.readInt64();
							break;
						// Replaces any earlier payload; bytes are never concatenated.
						case 34 :
							bitField0 |= 0x00000008;
							payload = input.readBytes();
							break;
						case 42 : {
							// merges into an already present extra instead of replacing it
							final IdListMessage.IdListMessageBuilder subBuilder = IdListMessage.newBuilder();
							// With bit 0x10 clear, the sub-builder starts empty, so a default
							// extra left by clear() is not merged in.
							if (((bitField0 & 0x00000010) == 0x00000010)) {
								subBuilder.mergeIdList(extra);
							}
							input.readMessage(subBuilder, extensionRegistry);
							// buildIdList hands the finished list to extra; the sub-builder is
							// then discarded.
							extra = subBuilder.buildIdList();
							bitField0 |= 0x00000010;
							break;
						}
						case 48 :
							bitField0 |= 0x00000020;
							status = input.readInt32();
							break;
					}
				}
			}

			@Override
			public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(final com.google.protobuf.GeneratedMessageLite other) {
				return mergeContent((ContentMessage) other);
			}

			@Override
			public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
				return clearFields();
			}

			private ContentMessageBuilder clearFields() {
				super.clear();
				code = 0;
				bitField0 &= (~0x00000001);
				count = 0;
				bitField0 &= (~0x00000002);
				timestamp = 0L;
				bitField0 &= (~0x00000004);
				payload = com.google.protobuf.ByteString.EMPTY;
				bitField0 &= (~0x00000008);
				extra = IdListMessage.getDefaultInstance();
				bitField0 &= (~0x00000010);
				status = 0;
				bitField0 &= (~0x00000020);
				return this;
			}

			@Override
			public final ContentMessageBuilder clone() {
				return copy();
			}

			/**
			 * Uses buildUnchecked, then merges the result into a new builder; the clone shares the
			 * same extra message and payload ByteString.
			 */
			private ContentMessageBuilder copy() {
				return newBuilder().mergeContent(buildUnchecked());
			}

			public static ContentMessageBuilder newBuilder() {
				return new ContentMessageBuilder();
			}

			/**
			 * Scalars and payload overwrite through their setters. extra is merged instead when
			 * this builder already holds a non-default one. For example, a held extra [1] plus
			 * other's [2] becomes [1, 2]; with bit 0x10 clear, the held value is replaced by
			 * other's.
			 */
			public final ContentMessageBuilder mergeContent(final ContentMessage other) {
				if (other == ContentMessage.getDefaultInstance())
					return this;
				if (other.hasCode()) {
					setCode(other.getCode());
				}
				if (other.hasCount()) {
					setCount(other.getCount());
				}
				if (other.hasTimestamp()) {
					setTimestamp(other.getTimestamp());
				}
				if (other.hasPayload()) {
					setPayload(other.getPayload());
				}
				if (other.hasExtra()) {
					final IdListMessage value = other.getExtra();
					if (!((bitField0 & 0x00000010) == 0x00000010) || extra == IdListMessage.getDefaultInstance()) {
						extra = value;
					} else {
						// newBuilderFrom copies extra's ids in, mergeIdList appends value's ids,
						// and buildIdList freezes the combined list.
						extra = IdListMessage.newBuilderFrom(extra).mergeIdList(value).buildIdList();
					}
					bitField0 |= 0x00000010;
				}
				if (other.hasStatus()) {
					setStatus(other.getStatus());
				}

				return this;
			}

			/**
			 * Rejects null before setting the bit, so a failed call leaves presence unchanged.
			 */
			public final ContentMessageBuilder setPayload(final com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0 |= 0x00000008;
				payload = value;
				return this;
			}

			/**
			 * isInitialized is always true for ContentMessage, so this returns what buildUnchecked
			 * returns.
			 */
			public final ContentMessage buildChecked() {
				final ContentMessage result = buildUnchecked();
				if (!result.isInitialized()) {
					throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			public final ContentMessageBuilder setCode(final int value) {
				bitField0 |= 0x00000001;
				code = value;
				return this;
			}

			public final ContentMessageBuilder setCount(final int value) {
				bitField0 |= 0x00000002;
				count = value;
				return this;
			}

			/**
			 * Copies each value and rebuilds the presence word from the six builder bits; nothing
			 * is validated.
			 */
			public final ContentMessage buildUnchecked() {
				final int from_bitField0 = bitField0;
				int to_bitField0 = 0;
				final ContentMessage result = new ContentMessage(this);
				if (((from_bitField0 & 0x00000001) == 0x00000001)) {
					to_bitField0 |= 0x00000001;
				}
				result.code = code;
				if (((from_bitField0 & 0x00000002) == 0x00000002)) {
					to_bitField0 |= 0x00000002;
				}
				result.count = count;
				if (((from_bitField0 & 0x00000004) == 0x00000004)) {
					to_bitField0 |= 0x00000004;
				}
				result.timestamp = timestamp;
				if (((from_bitField0 & 0x00000008) == 0x00000008)) {
					to_bitField0 |= 0x00000008;
				}
				result.payload = payload;
				if (((from_bitField0 & 0x00000010) == 0x00000010)) {
					to_bitField0 |= 0x00000010;
				}
				result.extra = extra;
				if (((from_bitField0 & 0x00000020) == 0x00000020)) {
					to_bitField0 |= 0x00000020;
				}
				result.status = status;

				result.bitField0 = to_bitField0;

				return result;
			}

			public final com.google.protobuf.MessageLite build() {
				return buildChecked();
			}

			@Override
			public final com.google.protobuf.MessageLite buildPartial() {
				return buildUnchecked();
			}

			/**
			 * Written as a 64-bit varint; a negative value takes 10 bytes on the wire.
			 */
			public final ContentMessageBuilder setTimestamp(final long value) {
				bitField0 |= 0x00000004;
				timestamp = value;
				return this;
			}

			public final com.google.protobuf.MessageLite.Builder clear_2() {
				return clearFields();
			}

			public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
				return copy();
			}

			public final com.google.protobuf.MessageLite.Builder clone_3() {
				return copy();
			}

			public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
				return copy();
			}

			public final ContentMessageBuilder setStatus(final int value) {
				bitField0 |= 0x00000020;
				status = value;
				return this;
			}
		}

		public int code;

		public final boolean hasCode() {
			return ((bitField0 & 0x00000001) == 0x00000001);
		}

		public int count;

		public final boolean hasCount() {
			return ((bitField0 & 0x00000002) == 0x00000002);
		}

		public long timestamp;

		public final boolean hasTimestamp() {
			return ((bitField0 & 0x00000004) == 0x00000004);
		}

		public com.google.protobuf.ByteString payload;

		public final boolean hasPayload() {
			return ((bitField0 & 0x00000008) == 0x00000008);
		}

		public IdListMessage extra;

		public final boolean hasExtra() {
			return ((bitField0 & 0x00000010) == 0x00000010);
		}

		public int status;

		public final boolean hasStatus() {
			return ((bitField0 & 0x00000020) == 0x00000020);
		}

		// presence bits: 0x01 code, 0x02 count, 0x04 timestamp, 0x08 payload, 0x10 extra, 0x20 status
		public int bitField0;

		public final int getCode() {
			return code;
		}

		public final int getCount() {
			return count;
		}

		public final long getTimestamp() {
			return timestamp;
		}

		public final com.google.protobuf.ByteString getPayload() {
			return payload;
		}

		public final IdListMessage getExtra() {
			return extra;
		}

		public final int getStatus() {
			return status;
		}

		/**
		 * No field is checked; the first call stores 1 and every call returns true.
		 */
		public final boolean isInitialized() {
			final int isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Fields are written in number order 1 to 6, each only when its bit is set. extra goes out
		 * as a length-delimited sub-message using its own cached size.
		 */
		@Override
		public final void writeTo(final com.google.protobuf.CodedOutputStream output) throws IOException {
			getSerializedSize();
			if (((bitField0 & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, code);
			}
			if (((bitField0 & 0x00000002) == 0x00000002)) {
				output.writeInt32(2, count);
			}
			if (((bitField0 & 0x00000004) == 0x00000004)) {
				output.writeInt64(3, timestamp);
			}
			if (((bitField0 & 0x00000008) == 0x00000008)) {
				output.writeBytes(4, payload);
			}
			if (((bitField0 & 0x00000010) == 0x00000010)) {
				output.writeMessage(5, extra);
			}
			if (((bitField0 & 0x00000020) == 0x00000020)) {
				output.writeInt32(6, status);
			}
		}

		@Override
		public final Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public int memoizedIsInitialized = -1;

		public int memoizedSerializedSize = -1;

		/**
		 * Example: code 1 and timestamp 1000 with nothing else gives 2 (tag plus one byte) plus 3
		 * (tag plus a two-byte varint, since 1000 is at least 128), 5 in total.
		 */
		@Override
		public final int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			{
				if (((bitField0 & 0x00000001) == 0x00000001)) {
					size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, code);
				}
			}
			{
				if (((bitField0 & 0x00000002) == 0x00000002)) {
					size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, count);
				}
			}
			{
				if (((bitField0 & 0x00000004) == 0x00000004)) {
					size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, timestamp);
				}
			}
			{
				if (((bitField0 & 0x00000008) == 0x00000008)) {
					size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, payload);
				}
			}
			{
				// computeMessageSize calls extra.getSerializedSize(), which also caches its result
				// inside extra.
				if (((bitField0 & 0x00000010) == 0x00000010)) {
					size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, extra);
				}
			}
			{
				if (((bitField0 & 0x00000020) == 0x00000020)) {
					size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, status);
				}
			}
			memoizedSerializedSize = size;
			return size;
		}

		static {
			// Runs at class load. extra points at IdListMessage's default, so that class is
			// initialized first.
			defaultInstance = new ContentMessage();
			defaultInstance.code = 0;
			defaultInstance.count = 0;
			defaultInstance.timestamp = 0L;
			defaultInstance.payload = com.google.protobuf.ByteString.EMPTY;
			defaultInstance.extra = IdListMessage.getDefaultInstance();
			defaultInstance.status = 0;
		}
	}

	/**
	 * Empty; implemented by ContentMessage and its builder.
	 */
	public interface ContentMessageOrBuilder {
	}
}
