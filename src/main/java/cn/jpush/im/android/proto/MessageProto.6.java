/*
 * Holds protocol buffer lite types for a chat message: ChatMessage carries many optional nested
 * sub-messages, and its Builder collects them before a message is made. Callers pass sub-messages
 * to the Builder's setters, and each setter stores the value and records its presence as one bit
 * in bitField0 or bitField1. build or buildPartial then hand every stored value to a new
 * ChatMessage and copy both presence words into it. build differs from buildPartial only in
 * rejecting a result whose isInitialized check fails. MessageOrBuilder is an empty interface, and
 * the message and its builder both implement it.
 */
package cn.jpush.im.android.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Serves only as a namespace: its members are nested interfaces and the ChatMessage type, with no
 * state or methods of its own.
 */
public final class MessageProto {

  /**
   * Declares no methods, so implementing it places no obligations on a class.
   */
  public interface StatusMessageOrBuilder {}

  /**
   * Declares no methods, like the other nested interfaces.
   */
  public interface HeaderMessageOrBuilder {}

  /**
   * Declares no methods; the RefMessage type used by the builder is a separate name.
   */
  public interface RefMessageOrBuilder {}

  /**
   * Message type whose sub-message fields and two presence words are filled by
   * Builder.buildPartialMessage. Its fields are public and not final, so code outside the builder
   * can also change them after a build.
   */
  public static final class ChatMessage extends GeneratedMessageLite implements MessageOrBuilder {
    /**
     * Shared instance returned by the builder's getDefaultInstanceForType. The reference fields
     * declared here have no initializers, so in this instance they start as null and both presence
     * words start as zero.
     */
    public static final ChatMessage defaultInstance = new ChatMessage();
    public ImMessages.TimeRange2 timeRange2;
    public ImMessages.ServerAckMessage serverAck;
    public ImMessages.ClientAckMessage clientAck;
    public ImMessages.Envelope envelope;
    public ImMessages.LongValueMessage longValue;
    public ChatMessageOrBuilder.CallInfo callInfo;
    public ChatMessageOrBuilder.MemberInfo memberInfo;
    public CommonProtos.Entry entry;
    public ContentProtos.Item item;
    public ImMessages.FileInfo fileInfo;
    public ContentProtos.Detail detail;
    public ChatMessageOrBuilder.ExtInfo extInfo;
    public EventProtos.Event event;
    /**
     * Presence word for the first group of sub-messages, one bit per slot, received from the
     * builder's bitField0; for example, bit 0x40000 marks refMessage and bit 0x10000000 marks
     * callInfo.
     */
    public int bitField0;
    /**
     * Second presence word; it receives the builder's bitField1 with only bits 0x1 through
     * 0x2000000 kept.
     */
    public int bitField1;
    public ChatDefaults.ClientConfig clientConfig;
    public ChatDefaults.ContentBody contentBody;
    public ImMessages.ChatSummary chatSummary;
    public ContentProtos.Attachment attachment;
    public ImMessages.FlagInfo flagInfo;
    public ImMessages.Messages messages;
    public ImMessages.Packet packet;
    public BaseProtos.Meta meta;
    public RefMessage refMessage;
    public ChatDefaults.Options options;
    public ImMessages.TimeRange timeRange;
    public ImMessages.Ping ping;
    public ImMessages.SyncRequest syncRequest;

    /**
     * Mutable collector for a ChatMessage: setters store sub-messages and raise presence bits, and
     * buildPartialMessage copies both into a fresh message. Nothing here is synchronized, so
     * sharing one builder across threads needs outside locking.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ChatMessage, Builder> implements MessageOrBuilder {
      /**
       * Presence word for the first 32 slots, raised by the matching setters, e.g. setClientConfig
       * sets 1, setChatSummary 4, setMessageStatus 8 and setRefMessage 0x40000.
       */
      public int bitField0;
      /**
       * Presence word for the later slots; setLongPair raises 0x20, setExtInfo 0x8000 and
       * setExtraBytes 0x2000000 here, so the same mask can mean a different field in each word.
       */
      public int bitField1;
      /**
       * Each sub-message field starts as its type's default instance rather than null, so a value
       * read before any setter runs is a usable empty message, and its presence bit is still
       * clear.
       */
      public ChatDefaults.ClientConfig clientConfig = ChatDefaults.ClientConfig.getDefaultInstance();
      public ChatDefaults.ContentBody contentBody = ChatDefaults.ContentBody.getDefaultInstance();
      public ImMessages.ChatSummary chatSummary = ImMessages.ChatSummary.getDefaultInstance();
      public ImMessages.MessageStatus messageStatus = ImMessages.MessageStatus.getDefaultInstance();
      public ImMessages.FlagInfo flagInfo = ImMessages.FlagInfo.getDefaultInstance();
      public ImMessages.Messages messages = ImMessages.Messages.getDefaultInstance();
      public ImMessages.Packet packet = ImMessages.Packet.getDefaultInstance();
      public ImMessages.Sample sample = ImMessages.Sample.getDefaultInstance();
      public RefMessage refMessage = RefMessage.getDefaultInstance();
      public ImMessages.TimeRange timeRange = ImMessages.TimeRange.getDefaultInstance();
      public ImMessages.Ping ping = ImMessages.Ping.getDefaultInstance();
      public ImMessages.SyncRequest syncRequest = ImMessages.SyncRequest.getDefaultInstance();
      public ImMessages.TimeRange2 timeRange2 = ImMessages.TimeRange2.getDefaultInstance();
      public ImMessages.ServerAckMessage serverAck = ImMessages.ServerAckMessage.getDefaultInstance();
      public ImMessages.ClientAckMessage clientAck = ImMessages.ClientAckMessage.getDefaultInstance();
      public ImMessages.Envelope envelope = ImMessages.Envelope.getDefaultInstance();
      public ImMessages.LongValueMessage longValue = ImMessages.LongValueMessage.getDefaultInstance();
      public ChatMessageOrBuilder.CallInfo callInfo = ChatMessageOrBuilder.CallInfo.getDefaultInstance();
      public ChatMessageOrBuilder.MemberInfo memberInfo = ChatMessageOrBuilder.MemberInfo.getDefaultInstance();
      public ChatMessageOrBuilder.ExtensionInfo extensionInfo = ChatMessageOrBuilder.ExtensionInfo.getDefaultInstance();
      public ImMessages.LongPairMessage longPair = ImMessages.LongPairMessage.getDefaultInstance();
      public ImMessages.FileInfo fileInfo = ImMessages.FileInfo.getDefaultInstance();
      public ImMessages.MediaInfo mediaInfo = ImMessages.MediaInfo.getDefaultInstance();
      public ChatMessageOrBuilder.ExtInfo extInfo = ChatMessageOrBuilder.ExtInfo.getDefaultInstance();
      public EventProtos.EventAck eventAck = EventProtos.EventAck.getDefaultInstance();
      public EventProtos.Event event = EventProtos.Event.getDefaultInstance();
      public EventProtos.EventList eventList = EventProtos.EventList.getDefaultInstance();
      public EventProtos.EventState eventState = EventProtos.EventState.getDefaultInstance();
      public ChatDefaults.Options options = ChatDefaults.Options.getDefaultInstance();
      /**
       * Raw bytes slot, starting as ByteString.EMPTY; its presence is tracked by bit 0x2000000 of
       * bitField1, not by whether the bytes are empty.
       */
      public ByteString extraBytes = ByteString.EMPTY;

      /**
       * Rejects null with throw null, which raises a NullPointerException before any field or bit
       * changes. It then stores the value, sets bit 0x40000 of bitField0 and returns this for
       * chaining. Calling it twice keeps the last value, and the bit stays set because OR is
       * idempotent; the other setters follow the same pattern with their own bit.
       */
      public final Builder setRefMessage(RefMessage refMessage) {
        if (refMessage == null) {
          throw null;
        }
        this.refMessage = refMessage;
        bitField0 |= 0x40000;
        return this;
      }

      /**
       * Uses bit 0x10000000 of bitField0, the same bit buildPartialMessage tests just before
       * handing over callInfo.
       */
      public final Builder setCallInfo(ChatMessageOrBuilder.CallInfo callInfo) {
        if (callInfo == null) {
          throw null;
        }
        this.callInfo = callInfo;
        bitField0 |= 0x10000000;
        return this;
      }

      /**
       * Uses bit 0x40000000, the highest bit any setter here raises in bitField0.
       */
      public final Builder setExtensionInfo(ChatMessageOrBuilder.ExtensionInfo extensionInfo) {
        if (extensionInfo == null) {
          throw null;
        }
        this.extensionInfo = extensionInfo;
        bitField0 |= 0x40000000;
        return this;
      }

      public final Builder setMemberInfo(ChatMessageOrBuilder.MemberInfo memberInfo) {
        if (memberInfo == null) {
          throw null;
        }
        this.memberInfo = memberInfo;
        bitField0 |= 0x20000000;
        return this;
      }

      /**
       * Unlike most setters, this one writes the second word: bit 0x8000 of bitField1, which
       * buildPartialMessage tests just before handing over extInfo.
       */
      public final Builder setExtInfo(ChatMessageOrBuilder.ExtInfo extInfo) {
        if (extInfo == null) {
          throw null;
        }
        this.extInfo = extInfo;
        bitField1 |= 0x8000;
        return this;
      }

      public final Builder setEnvelope(ImMessages.Envelope envelope) {
        if (envelope == null) {
          throw null;
        }
        this.envelope = envelope;
        bitField0 |= 0x4000000;
        return this;
      }

      public final Builder setPing(ImMessages.Ping ping) {
        if (ping == null) {
          throw null;
        }
        this.ping = ping;
        bitField0 |= 0x200000;
        return this;
      }

      /**
       * Sets 0x8000 in bitField0; setExtInfo uses the same mask in bitField1, so the two do not
       * collide.
       */
      public final Builder setSample(ImMessages.Sample sample) {
        if (sample == null) {
          throw null;
        }
        this.sample = sample;
        bitField0 |= 0x8000;
        return this;
      }

      public final Builder setFlagInfo(ImMessages.FlagInfo flagInfo) {
        if (flagInfo == null) {
          throw null;
        }
        this.flagInfo = flagInfo;
        bitField0 |= 0x1000;
        return this;
      }

      public final Builder setPacket(ImMessages.Packet packet) {
        if (packet == null) {
          throw null;
        }
        this.packet = packet;
        bitField0 |= 0x4000;
        return this;
      }

      /**
       * Bit 8 of bitField0 pairs with the fourth slot handed over in buildPartialMessage, right
       * after chatSummary's bit 4.
       */
      public final Builder setMessageStatus(ImMessages.MessageStatus messageStatus) {
        if (messageStatus == null) {
          throw null;
        }
        this.messageStatus = messageStatus;
        bitField0 |= 8;
        return this;
      }

      /**
       * Writes bit 0x20 of bitField1, which buildPartialMessage tests just before handing over
       * longPair.
       */
      public final Builder setLongPair(ImMessages.LongPairMessage longPair) {
        if (longPair == null) {
          throw null;
        }
        this.longPair = longPair;
        bitField1 |= 0x20;
        return this;
      }

      public final Builder setChatSummary(ImMessages.ChatSummary chatSummary) {
        if (chatSummary == null) {
          throw null;
        }
        this.chatSummary = chatSummary;
        bitField0 |= 4;
        return this;
      }

      /**
       * Writes bit 0x80 of bitField1; mediaInfo uses the next bit, 0x100.
       */
      public final Builder setFileInfo(ImMessages.FileInfo fileInfo) {
        if (fileInfo == null) {
          throw null;
        }
        this.fileInfo = fileInfo;
        bitField1 |= 0x80;
        return this;
      }

      public final Builder setServerAck(ImMessages.ServerAckMessage serverAck) {
        if (serverAck == null) {
          throw null;
        }
        this.serverAck = serverAck;
        bitField0 |= 0x1000000;
        return this;
      }

      public final Builder setSyncRequest(ImMessages.SyncRequest syncRequest) {
        if (syncRequest == null) {
          throw null;
        }
        this.syncRequest = syncRequest;
        bitField0 |= 0x400000;
        return this;
      }

      public final Builder setTimeRange(ImMessages.TimeRange timeRange) {
        if (timeRange == null) {
          throw null;
        }
        this.timeRange = timeRange;
        bitField0 |= 0x100000;
        return this;
      }

      public final Builder setMessages(ImMessages.Messages messages) {
        if (messages == null) {
          throw null;
        }
        this.messages = messages;
        bitField0 |= 0x2000;
        return this;
      }

      public final Builder setMediaInfo(ImMessages.MediaInfo mediaInfo) {
        if (mediaInfo == null) {
          throw null;
        }
        this.mediaInfo = mediaInfo;
        bitField1 |= 0x100;
        return this;
      }

      public final Builder setLongValue(ImMessages.LongValueMessage longValue) {
        if (longValue == null) {
          throw null;
        }
        this.longValue = longValue;
        bitField0 |= 0x8000000;
        return this;
      }

      public final Builder setClientAck(ImMessages.ClientAckMessage clientAck) {
        if (clientAck == null) {
          throw null;
        }
        this.clientAck = clientAck;
        bitField0 |= 0x2000000;
        return this;
      }

      public final Builder setTimeRange2(ImMessages.TimeRange2 timeRange2) {
        if (timeRange2 == null) {
          throw null;
        }
        this.timeRange2 = timeRange2;
        bitField0 |= 0x800000;
        return this;
      }

      /**
       * setEventAck, setEvent, setEventList and setEventState use bits 0x20000, 0x10000, 0x2000
       * and 0x1000 of bitField1, in that order.
       */
      public final Builder setEventAck(EventProtos.EventAck eventAck) {
        if (eventAck == null) {
          throw null;
        }
        this.eventAck = eventAck;
        bitField1 |= 0x20000;
        return this;
      }

      public final Builder setEvent(EventProtos.Event event) {
        if (event == null) {
          throw null;
        }
        this.event = event;
        bitField1 |= 0x10000;
        return this;
      }

      public final Builder setEventList(EventProtos.EventList eventList) {
        if (eventList == null) {
          throw null;
        }
        this.eventList = eventList;
        bitField1 |= 0x2000;
        return this;
      }

      public final Builder setEventState(EventProtos.EventState eventState) {
        if (eventState == null) {
          throw null;
        }
        this.eventState = eventState;
        bitField1 |= 0x1000;
        return this;
      }

      /**
       * Bit 1 is the lowest bit of bitField0, and buildPartialMessage tests it first, before
       * handing over clientConfig.
       */
      public final Builder setClientConfig(ChatDefaults.ClientConfig clientConfig) {
        if (clientConfig == null) {
          throw null;
        }
        this.clientConfig = clientConfig;
        bitField0 |= 1;
        return this;
      }

      public final Builder setContentBody(ChatDefaults.ContentBody contentBody) {
        if (contentBody == null) {
          throw null;
        }
        this.contentBody = contentBody;
        bitField0 |= 2;
        return this;
      }

      public final Builder setOptions(ChatDefaults.Options options) {
        if (options == null) {
          throw null;
        }
        this.options = options;
        bitField0 |= 0x80000;
        return this;
      }

      /**
       * The bit is raised before the field is stored, but both steps come after the null check, so
       * a rejected call changes nothing.
       */
      public final Builder setExtraBytes(ByteString extraBytes) {
        if (extraBytes == null) {
          throw null;
        }
        bitField1 |= 0x2000000;
        this.extraBytes = extraBytes;
        return this;
      }

      /**
       * Builds through buildPartialMessage, then asks the result whether it is initialized. If it
       * is not, it throws the UninitializedMessageException made by the protobuf helper instead of
       * returning the message.
       */
      public final ChatMessage buildMessage() {
        ChatMessage result = buildPartialMessage();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      // Copies every field into the new message and carries the set bits over.
      public final ChatMessage buildPartialMessage() {
        ChatMessage result = new ChatMessage();
        // Both presence words are read once into locals, and all presence tests below work on
        // these copies.
        int fromBits0 = bitField0;
        int fromBits1 = bitField1;
        // toBits1 starts at 1 and is cleared at the bit-0 test of the second word further down, so
        // bit 0 of bitField1 still ends up copied like the others.
        int toBits1 = 1;
        int toBits0;
        // Each bit test pairs with the setField call right after it: this test decides
        // clientConfig's presence, the next decides contentBody's, and so on down the list.
        if ((fromBits0 & 1) == 1) {
          toBits0 = 1;
        } else {
          toBits0 = 0;
        }
        // setField is called for every slot whether or not its bit is set, so an unset slot passes
        // along whatever the builder holds, which for the setter-backed slots starts as its
        // default instance.
        ChatMessage.setField(result, clientConfig);
        if ((fromBits0 & 2) == 2) {
          toBits0 |= 2;
        }
        ChatMessage.setField(result, contentBody);
        if ((fromBits0 & 4) == 4) {
          toBits0 |= 4;
        }
        ChatMessage.setField(result, this.chatSummary);
        if ((fromBits0 & 8) == 8) {
          toBits0 |= 8;
        }
        ChatMessage.setField(result, messageStatus);
        if ((fromBits0 & 0x10) == 16) {
          toBits0 |= 0x10;
        }
        ChatMessage.setField(result, header);
        if ((fromBits0 & 0x20) == 32) {
          toBits0 |= 0x20;
        }
        ChatMessage.setField(result, status);
        if ((fromBits0 & 0x40) == 64) {
          toBits0 |= 0x40;
        }
        ChatMessage.setField(result, profile);
        if ((fromBits0 & 0x80) == 128) {
          toBits0 |= 0x80;
        }
        ChatMessage.setField(result, content);
        if ((fromBits0 & 0x100) == 256) {
          toBits0 |= 0x100;
        }
        ChatMessage.setField(result, summary);
        if ((fromBits0 & 0x200) == 512) {
          toBits0 |= 0x200;
        }
        ChatMessage.setField(result, reference);
        if ((fromBits0 & 0x400) == 1024) {
          toBits0 |= 0x400;
        }
        ChatMessage.setField(result, marker);
        if ((fromBits0 & 0x800) == 2048) {
          toBits0 |= 0x800;
        }
        ChatMessage.setField(result, attachment);
        if ((fromBits0 & 0x1000) == 4096) {
          toBits0 |= 0x1000;
        }
        ChatMessage.setField(result, flagInfo);
        if ((fromBits0 & 0x2000) == 8192) {
          toBits0 |= 0x2000;
        }
        ChatMessage.setField(result, messages);
        if ((fromBits0 & 0x4000) == 16384) {
          toBits0 |= 0x4000;
        }
        ChatMessage.setField(result, packet);
        if ((fromBits0 & 0x8000) == 32768) {
          toBits0 |= 0x8000;
        }
        ChatMessage.setField(result, sample);
        if ((fromBits0 & 0x10000) == 65536) {
          toBits0 |= 0x10000;
        }
        ChatMessage.setField(result, sender);
        if ((fromBits0 & 0x20000) == 131072) {
          toBits0 |= 0x20000;
        }
        ChatMessage.setField(result, meta);
        if ((fromBits0 & 0x40000) == 262144) {
          toBits0 |= 0x40000;
        }
        // The 0x40000 test just above pairs with refMessage, the same bit setRefMessage raises.
        ChatMessage.setField(result, refMessage);
        if ((fromBits0 & 0x80000) == 524288) {
          toBits0 |= 0x80000;
        }
        ChatMessage.setField(result, options);
        if ((fromBits0 & 0x100000) == 1048576) {
          toBits0 |= 0x100000;
        }
        ChatMessage.setField(result, timeRange);
        if ((fromBits0 & 0x200000) == 2097152) {
          toBits0 |= 0x200000;
        }
        ChatMessage.setField(result, ping);
        // The operands are written in the other order here, which does not change the test.
        if ((0x400000 & fromBits0) == 4194304) {
          toBits0 |= 0x400000;
        }
        ChatMessage.setField(result, syncRequest);
        if ((0x800000 & fromBits0) == 8388608) {
          toBits0 |= 0x800000;
        }
        ChatMessage.setField(result, timeRange2);
        if ((0x1000000 & fromBits0) == 16777216) {
          toBits0 |= 0x1000000;
        }
        ChatMessage.setField(result, serverAck);
        if ((0x2000000 & fromBits0) == 33554432) {
          toBits0 |= 0x2000000;
        }
        ChatMessage.setField(result, clientAck);
        if ((0x4000000 & fromBits0) == 67108864) {
          toBits0 |= 0x4000000;
        }
        ChatMessage.setField(result, envelope);
        if ((0x8000000 & fromBits0) == 134217728) {
          toBits0 |= 0x8000000;
        }
        ChatMessage.setField(result, longValue);
        if ((0x10000000 & fromBits0) == 268435456) {
          toBits0 |= 0x10000000;
        }
        ChatMessage.setField(result, callInfo);
        if ((0x20000000 & fromBits0) == 536870912) {
          toBits0 |= 0x20000000;
        }
        ChatMessage.setField(result, memberInfo);
        if ((0x40000000 & fromBits0) == 1073741824) {
          toBits0 |= 0x40000000;
        }
        ChatMessage.setField(result, extensionInfo);
        // 0x80000000 is the int sign bit, equal to Integer.MIN_VALUE, so this is the same equality
        // test as the others. With all 32 bits handled this way, toBits0 ends equal to fromBits0;
        // for example, 0x40000 in gives 0x40000 out.
        if ((fromBits0 & 0x80000000) == Integer.MIN_VALUE) {
          toBits0 |= 0x80000000;
        }
        ChatMessage.setField(result, position);
        // The inverted test clears the preset 1 when bit 0 is absent. For example, fromBits1 =
        // 0x8000 gives toBits1 = 0 here and 0x8000 after the extInfo test.
        if ((fromBits1 & 1) != 1) {
          toBits1 = 0;
        }
        ChatMessage.setField(result, resource);
        if ((fromBits1 & 2) == 2) {
          toBits1 |= 2;
        }
        ChatMessage.setField(result, groupInfo);
        if ((fromBits1 & 4) == 4) {
          toBits1 |= 4;
        }
        ChatMessage.setField(result, memberList);
        if ((fromBits1 & 8) == 8) {
          toBits1 |= 8;
        }
        ChatMessage.setField(result, userInfo);
        if ((fromBits1 & 0x10) == 16) {
          toBits1 |= 0x10;
        }
        ChatMessage.setField(result, entry);
        if ((fromBits1 & 0x20) == 32) {
          toBits1 |= 0x20;
        }
        ChatMessage.setField(result, longPair);
        if ((fromBits1 & 0x40) == 64) {
          toBits1 |= 0x40;
        }
        ChatMessage.setField(result, item);
        if ((fromBits1 & 0x80) == 128) {
          toBits1 |= 0x80;
        }
        ChatMessage.setField(result, fileInfo);
        if ((fromBits1 & 0x100) == 256) {
          toBits1 |= 0x100;
        }
        ChatMessage.setField(result, mediaInfo);
        if ((fromBits1 & 0x200) == 512) {
          toBits1 |= 0x200;
        }
        ChatMessage.setField(result, custom);
        if ((fromBits1 & 0x400) == 1024) {
          toBits1 |= 0x400;
        }
        ChatMessage.setField(result, notice);
        if ((fromBits1 & 0x800) == 2048) {
          toBits1 |= 0x800;
        }
        ChatMessage.setField(result, receipt);
        if ((fromBits1 & 0x1000) == 4096) {
          toBits1 |= 0x1000;
        }
        ChatMessage.setField(result, eventState);
        if ((fromBits1 & 0x2000) == 8192) {
          toBits1 |= 0x2000;
        }
        ChatMessage.setField(result, eventList);
        if ((fromBits1 & 0x4000) == 16384) {
          toBits1 |= 0x4000;
        }
        ChatMessage.setField(result, detail);
        if ((fromBits1 & 0x8000) == 32768) {
          toBits1 |= 0x8000;
        }
        // The 0x8000 test just above pairs with extInfo, the bit setExtInfo raises in bitField1.
        ChatMessage.setField(result, extInfo);
        if ((fromBits1 & 0x10000) == 65536) {
          toBits1 |= 0x10000;
        }
        ChatMessage.setField(result, event);
        if ((fromBits1 & 0x20000) == 131072) {
          toBits1 |= 0x20000;
        }
        ChatMessage.setField(result, eventAck);
        if ((fromBits1 & 0x40000) == 262144) {
          toBits1 |= 0x40000;
        }
        ChatMessage.setField(result, card);
        if ((fromBits1 & 0x80000) == 524288) {
          toBits1 |= 0x80000;
        }
        ChatMessage.setField(result, link);
        if ((fromBits1 & 0x100000) == 1048576) {
          toBits1 |= 0x100000;
        }
        ChatMessage.setField(result, tag);
        if ((fromBits1 & 0x200000) == 2097152) {
          toBits1 |= 0x200000;
        }
        ChatMessage.setField(result, command);
        if ((0x400000 & fromBits1) == 4194304) {
          toBits1 |= 0x400000;
        }
        ChatMessage.setField(result, forward);
        if ((0x800000 & fromBits1) == 8388608) {
          toBits1 |= 0x800000;
        }
        ChatMessage.setField(result, quote);
        if ((0x1000000 & fromBits1) == 16777216) {
          toBits1 |= 0x1000000;
        }
        ChatMessage.setField(result, extra);
        // The last test is folded into a new local. Only bits 0x1 through 0x2000000 of bitField1
        // are examined, so higher bits do not reach the result; for example, 0x4008000 becomes
        // 0x8000.
        int finalBits1 = (0x2000000 & fromBits1) == 33554432 ? toBits1 | 0x2000000 : toBits1;
        ChatMessage.setField(result, extraBytes);
        // Both presence words are written only after every slot has been handed over.
        ChatMessage.setBitField0(result, toBits0);
        ChatMessage.setBitField1(result, finalBits1);
        return result;
      }

      /**
       * Required by GeneratedMessageLite.Builder; it delegates to buildMessage, so an
       * uninitialized result is thrown rather than returned.
       */
      @Override
      public final ChatMessage build() {
        return buildMessage();
      }

      /**
       * Delegates to buildPartialMessage and skips the initialization check that build performs.
       */
      @Override
      public final ChatMessage buildPartial() {
        return buildPartialMessage();
      }

      /**
       * Delegates to resetFields and returns this builder, so calls can keep chaining.
       */
      @Override
      public final Builder clear() {
        return resetFields();
      }

      /**
       * Delegates to copy, so the clone comes from that method rather than from Object.clone.
       */
      @Override
      public final Builder clone() {
        return copy();
      }

      /**
       * Returns the shared defaultInstance instead of creating a message, so callers must not
       * change its public fields.
       */
      @Override
      public final ChatMessage getDefaultInstanceForType() {
        return ChatMessage.defaultInstance;
      }

      /**
       * Always reports true, so the builder itself never flags unset fields; the check that can
       * fail in build is the one on the built result.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Delegates stream parsing to mergeFromStream, and any IOException it raises passes through
       * to the caller.
       */
      @Override
      public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return mergeFromStream(input, extensionRegistry);
      }

      /**
       * Delegates to mergeFromMessage and returns its result.
       */
      @Override
      public final Builder mergeFrom(ChatMessage other) {
        return mergeFromMessage(other);
      }
    }
  }

  /**
   * Declares no methods; ChatMessage and its Builder both implement it, so code can accept either
   * through this one type.
   */
  public interface MessageOrBuilder {}
}
