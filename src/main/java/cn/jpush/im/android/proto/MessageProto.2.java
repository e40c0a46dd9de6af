package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class MessageProto {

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
   * Message with more than fifty optional nested-message fields. Each field has a presence bit
   * spread over bitField0 and bitField1; a field is encoded only when its bit is set, whatever its
   * reference holds.
   */
  public static final class ChatMessage extends GeneratedMessageLite
    implements MessageProto.MessageOrBuilder
  {
    /**
     * Shared instance with no bits set; it encodes to zero bytes. Because its fields are public,
     * writing to them changes every user of this instance.
     */
    public static final ChatMessage defaultInstance = new ChatMessage();

    public ProtoMessages2.SeqInfo footer_;
    public ProtoMessages2.MessageInfo attachment_;
    public ProtoMessages2.FullProfile clientInfo_;
    public ProtoMessages2.LongValue detailInfo_;
    public ProtoMessages2.ComplexInfo deviceList_;
    public MessageProtos2.StatusList file_;
    public MessageProtos2.AddressInfo card_;
    public MessageProtos2.ChatDetail conversation2_;
    public ImMessages.Messages menuInfo_;
    public ImMessages.Packet deviceInfo2_;
    public MessageProtos.Sample platformInfo_;
    public MessageProtos.ItemIdList audioInfo2_;
    public MessageProtos.IdList accountInfo_;
    public MessageProtos.RefMessage body_;
    public ProtoMessages2.EventInfo eventInfo_;
    public ImMessages.TimeRange errorInfo_;
    public ProtoMessages2.Ping author_;
    public ProtoMessages2.SyncRequest groupSetting_;
    public ImMessages.TimeRange2 conversationInfo_;
    public ProtoMessages.ServerAckMessage ackInfo_;
    public ProtoMessages.ClientAckMessage userInfo_;
    public ChatExtensions.Envelope extensionInfo_;
    public ChatExtensions.LongValueMessage appInfo_;
    public ImMessages.CallInfo callInfo_;
    public MessageProtos2.MemberInfo memberInfo_;
    public ChatExtensions.ExtensionInfo extension_;
    public ChatExtensions.SeqNumberLite avatarInfo_;
    public ImMessages.SeqNumber deviceInfo_;
    public ImMessages.ReadIds chatInfo_;
    public ImMessages.Ack imageContent_;
    public ImMessages.Notification audioContent_;
    public ImMessages.MessageStatus fileInfo_;
    public ImMessages.LongPairMessage ackInfo2_;
    public ImMessages.ExtendedInfo readInfo_;
    public ChatExtraMessages.FileInfo readInfo2_;
    public ChatExtraMessages.MediaInfo mediaInfo_;
    public ImMessages.ByteMessage conversation_;
    public ImMessages.NestedMessage textInfo_;
    public ImMessages.ClockMessage imageInfo_;
    public ImMessages.ImageInfo2 imageInfo2_;
    public ImMessages.ForwardInfo forwardInfo_;
    public ProtoMessages2.FlagMessage locationInfo_;
    public ProtoMessages2.ExtInfo extInfo_;
    public ProtoMessages2.EncryptInfo encryptInfo_;
    public ProtoMessages2.ConfigInfo config_;
    public ChatExtraMessages.TimestampInfo attachInfo_;
    public ChatExtraMessages.IdSetMessage audioInfo_;
    public Extension attachInfo2_;
    public MessageBodies.RangeInfo cardInfo_;
    public ProtoMessages2.CountRecord certificate_;
    public ProtoMessages2.ChunkInfo bodyInfo_;
    public ProtoMessages2.SyncCursor extraInfo_;
    /**
     * Raw bytes kept as they are and re-emitted as field 1000 when bitField1 bit 25 is set.
     */
    public ByteString unknownFields;
    /**
     * Presence bits for the first 32 fields, in the order they are written, with bit 0 for field
     * 1.
     */
    public int bitField0;
    /**
     * Presence bits for the remaining fields, starting from field 43 at bit 0.
     */
    public int bitField1;
    public MessageBodies.ClientConfig clientConfig_;
    public MessageBodies.ContentBody contentBody_;
    public ProtoMessages2.ChatSummary fromUser_;
    public ProtoMessages2.MessageStatus extra_;
    public ChatExtraMessages.ExtendedMessageInfo attrs_;
    /**
     * -1 means not yet checked and 1 means initialized. No other value is ever stored.
     */
    public int memoizedIsInitialized = -1;
    /**
     * Size cache read by getSerializedSize; -1 means not yet computed.
     */
    public int memoizedSerializedSize = -1;

    /**
     * Sums the encoded size of every present field, caches it, and returns the cache on later
     * calls. The public fields and bit words are not watched, so a change made after the first
     * call is not reflected in the returned size.
     */
    @Override
    public final int getSerializedSize()
    {
      // -1 means the size has not been computed yet
      int memoized = this.memoizedSerializedSize;
      // -1 marks "not yet computed". A real size is never negative, and an empty message caches 0.
      if (memoized != -1) {
        return memoized;
      }
      int size = 0;
      // Each presence bit gates one field, and the same bit-to-field pairing is used by writeTo
      // and the has methods. Changing one of these without the others makes the size disagree with
      // the bytes written.
      if ((bitField0 & 1) == 1) {
        // This is the first term, so it assigns instead of adding; size is still 0 here. Each term
        // is tag size plus length varint plus body size. For example, field 2 with a 10-byte body
        // costs 1 + 1 + 10 = 12 bytes, while field 16 costs 2 + 1 + 10 = 13, because tags for
        // field numbers 16 to 2047 take two bytes.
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
      if ((bitField0 & 0x8000) == 32768) {
        size += CodedOutputStream.computeMessageSize(16, config_);
      }
      // Field numbers are not contiguous: 17 is skipped here, and later 21, 22, 24 to 30, 44, 49
      // to 54, 62 and 70 to 79 are skipped too. Bits stay contiguous while field numbers jump, so
      // the bit position says nothing about the field number.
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
      // Bit 31 is the sign bit of an int, so the masked value is negative and must be compared
      // with Integer.MIN_VALUE; comparing it with the positive 2147483648 would not compile, and
      // treating it as a long would never match.
      if ((bitField0 & 0x80000000) == Integer.MIN_VALUE) {
        size += CodedOutputStream.computeMessageSize(42, menuInfo_);
      }
      // bitField0 is full after 32 fields, so presence continues in bitField1 starting again at
      // bit 0.
      if ((bitField1 & 1) == 1) {
        size += CodedOutputStream.computeMessageSize(43, deviceInfo2_);
      }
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
      // The raw unknownFields bytes are gated by bitField1 bit 25 and encoded as a
      // length-delimited field 1000. The tag (1000 << 3 | 2 = 8002) is below 16384, so it takes
      // two varint bytes.
      if ((bitField1 & 0x2000000) == 33554432) {
        size += CodedOutputStream.computeBytesSize(1000, unknownFields);
      }
      // An int sum can only overflow with more than 2 GB of nested content.
      this.memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each has method tests the same bit that gates the field in writeTo. A get method returns the
     * field reference whether or not the bit is set.
     */
    public final boolean hasExtra()
    {
      return (bitField0 & 8) == 8;
    }

    public final ProtoMessages2.MessageStatus getExtra()
    {
      return extra_;
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true.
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

    public final ChatExtraMessages.ExtendedMessageInfo getAttrs()
    {
      return attrs_;
    }

    public final boolean hasReadInfo2()
    {
      return (bitField0 & 0x20) == 32;
    }

    public final ChatExtraMessages.FileInfo getReadInfo2()
    {
      return readInfo2_;
    }

    public final boolean hasMediaInfo()
    {
      return (bitField0 & 0x40) == 64;
    }

    /**
     * Returns a new, empty builder that is not tied to this message.
     */
    public final MessageLite.Builder newBuilderForType()
    {
      return ChatMessage.Builder.create();
    }

    public final ChatExtraMessages.MediaInfo getMediaInfo()
    {
      return mediaInfo_;
    }

    public final boolean hasConversation()
    {
      return (bitField0 & 0x80) == 128;
    }

    public final ImMessages.ByteMessage getConversation()
    {
      return conversation_;
    }

    public final boolean hasTextInfo()
    {
      return (bitField0 & 0x100) == 256;
    }

    public final ImMessages.NestedMessage getTextInfo()
    {
      return textInfo_;
    }

    public final boolean hasImageInfo()
    {
      return (bitField0 & 0x200) == 512;
    }

    /**
     * A builder seeded from this message through mergeFrom. Later changes to the builder do not
     * touch this instance.
     */
    public final MessageLite.Builder toBuilder()
    {
      return ChatMessage.Builder.create().mergeFrom(this);
    }

    public final ImMessages.ClockMessage getImageInfo()
    {
      return imageInfo_;
    }

    public final boolean hasImageInfo2()
    {
      return (bitField0 & 0x400) == 1024;
    }

    public final ImMessages.ImageInfo2 getImageInfo2()
    {
      return imageInfo2_;
    }

    /**
     * Delegates Java serialization to the base class.
     */
    @Override
    public final Object writeReplace() throws ObjectStreamException
    {
      return super.writeReplace();
    }

    /**
     * Writes the present fields in ascending field-number order, the same order the size was
     * summed in. Each nested message is written as tag, length and then body, so the length
     * written must equal the body actually emitted.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException
    {
      // Computes and caches the sizes before any byte is written, so that later length prefixes
      // come from already memoized values. The return value is not needed here.
      getSerializedSize();
      if ((bitField0 & 1) == 1) {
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
      // Same sign-bit comparison as in getSerializedSize; both places must use the same test.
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
      // Must stay last and must use the same bit as in getSerializedSize, or the written length
      // and the cached size will differ.
      if ((bitField1 & 0x2000000) == 33554432) {
        output.writeBytes(1000, unknownFields);
      }
    }

    public final boolean hasForwardInfo()
    {
      return (bitField0 & 0x800) == 2048;
    }

    public final ImMessages.ForwardInfo getForwardInfo()
    {
      return forwardInfo_;
    }

    public final boolean hasLocationInfo()
    {
      return (bitField0 & 0x1000) == 4096;
    }

    /**
     * Mutable counterpart of ChatMessage. Its own two bit words track which fields have been set.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<MessageProto.ChatMessage, Builder>
      implements MessageProto.MessageOrBuilder
    {
      public int bitField0;
      public int bitField1;
      /**
       * Builder fields start as default instances rather than null, so a field that was never set
       * still reads as an empty message.
       */
      public MessageBodies.ClientConfig clientConfig = MessageBodies.ClientConfig.getDefaultInstance();


      public MessageBodies.ContentBody bodyBuilt = MessageBodies.ContentBody.getDefaultInstance();
      public ProtoMessages2.ChatSummary headerBuilder = ProtoMessages2.ChatSummary.getDefaultInstance();
      public ProtoMessages2.MessageStatus extraBuilder = ProtoMessages2.MessageStatus.getDefaultInstance();
      public ChatExtraMessages.ExtendedMessageInfo attrsBuilt = ChatExtraMessages.ExtendedMessageInfo.getDefaultInstance();

      public ChatExtraMessages.FileInfo readInfo2Builder = ChatExtraMessages.FileInfo.getDefaultInstance();

      public ChatExtraMessages.MediaInfo mediaInfoBuilder = ChatExtraMessages.MediaInfo.getDefaultInstance();

      public ImMessages.ByteMessage conversationBuilder = ImMessages.ByteMessage.getDefaultInstance();

      public ImMessages.NestedMessage textInfoBuilder = ImMessages.NestedMessage.getDefaultInstance();

      public ImMessages.ClockMessage imageInfoBuilder = ImMessages.ClockMessage.getDefaultInstance();

      public ImMessages.ImageInfo2 imageInfo2Builder = ImMessages.ImageInfo2.getDefaultInstance();

      public ImMessages.ForwardInfo forwardInfoBuilder = ImMessages.ForwardInfo.getDefaultInstance();

      public ProtoMessages2.FlagMessage locationInfoBuilder = ProtoMessages2.FlagMessage.getDefaultInstance();

      public ProtoMessages2.ExtInfo extInfoBuilder = ProtoMessages2.ExtInfo.getDefaultInstance();

      public ProtoMessages2.EncryptInfo encryptInfoBuilder = ProtoMessages2.EncryptInfo.getDefaultInstance();

      public ProtoMessages2.ConfigInfo configBuilder = ProtoMessages2.ConfigInfo.getDefaultInstance();

      public ChatExtraMessages.TimestampInfo attachInfoBuilder = ChatExtraMessages.TimestampInfo.getDefaultInstance();

      public ChatExtraMessages.IdSetMessage audioInfoBuilder = ChatExtraMessages.IdSetMessage.getDefaultInstance();

      public Extension attachInfo2Builder = Extension.getDefaultInstance();

      public MessageBodies.RangeInfo cardInfoBuilder = MessageBodies.RangeInfo.getDefaultInstance();

      public ProtoMessages2.CountRecord certificateBuilder = ProtoMessages2.CountRecord.getDefaultInstance();

      public ProtoMessages2.ChunkInfo bodyInfoBuilder = ProtoMessages2.ChunkInfo.getDefaultInstance();

      public ProtoMessages2.SyncCursor extraInfoBuilder = ProtoMessages2.SyncCursor.getDefaultInstance();

      public ProtoMessages2.SeqInfo footerBuilder = ProtoMessages2.SeqInfo.getDefaultInstance();

      public ProtoMessages2.MessageInfo attachmentBuilder = ProtoMessages2.MessageInfo.getDefaultInstance();

      public ProtoMessages2.FullProfile clientInfoBuilder = ProtoMessages2.FullProfile.getDefaultInstance();

      public ProtoMessages2.LongValue detailInfoBuilder = ProtoMessages2.LongValue.getDefaultInstance();

      public ProtoMessages2.ComplexInfo deviceListBuilder = ProtoMessages2.ComplexInfo.getDefaultInstance();

      public MessageProtos2.StatusList fileBuilder = MessageProtos2.StatusList.getDefaultInstance();

      public MessageProtos2.AddressInfo cardBuilder = MessageProtos2.AddressInfo.getDefaultInstance();

      public MessageProtos2.ChatDetail conversation2Builder = MessageProtos2.ChatDetail.getDefaultInstance();

      public ImMessages.Messages menuInfoBuilder = ImMessages.Messages.getDefaultInstance();

      public ImMessages.Packet deviceInfo2Builder = ImMessages.Packet.getDefaultInstance();

      public MessageProtos.Sample platformInfoBuilder = MessageProtos.Sample.getDefaultInstance();

      public MessageProtos.ItemIdList audioInfo2Builder = MessageProtos.ItemIdList.getDefaultInstance();

      public MessageProtos.IdList accountInfoBuilder = MessageProtos.IdList.getDefaultInstance();


      public MessageProtos.RefMessage extraBuilt = MessageProtos.RefMessage.getDefaultInstance();

    }
  }
}
