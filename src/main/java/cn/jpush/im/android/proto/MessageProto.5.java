/*
 * Defines a chat message type made of many optional sub-message fields, plus a Builder that
 * gathers them. Builder.mergeFrom walks the fields of an incoming ChatMessage in a fixed order.
 * For each field the incoming message reports as present, it either stores the incoming value
 * outright or merges it into the value already held, then records presence in one of two int bit
 * words. The first 32 fields use bitField0_ and the next 25 use bitField1_, so a field's bit
 * position decides which word tracks it. Repeated mergeFrom calls on one Builder add to its state,
 * and a trailing extra-data section is handed to mergeExtraData.
 */
package cn.jpush.im.android.proto;

/**
 * Final outer class used as a container for ChatMessage, which callers reach as
 * MessageProto.ChatMessage.
 */
public final class MessageProto {

    /**
     * Holds one public reference per sub-message field, each of a distinct message type drawn from
     * several outer classes, plus two int flag words. Its Builder uses the same field names and
     * fills them through mergeFrom.
     */
    public static final class ChatMessage extends e.d.a.a.g_2 implements ChatMessageOrBuilder {
        /**
         * Created once when the class is initialized and shared by all callers through this static
         * final reference.
         */
        public static final ChatMessage defaultInstance = new ChatMessage();
        /**
         * In the Builder's mergeFrom, the fields from ack through nestedMessage take the upper
         * bits of bitField0_ (0x800000 up to 0x80000000). The fields from clockMessage onward take
         * bits of bitField1_.
         */
        public ImMessages.Ack ack;
        public ImMessages.Notification notification;
        public ImMessages.StatusUpdate statusUpdate;
        public ImMessages.LongPairMessage longPairMessage;
        public ImMessages.ExtendedInfo extendedInfo;
        public ProtoMessages.FileInfo fileInfo;
        public ProtoMessages.MediaInfo mediaInfo;
        public ProtoMessages.ByteMessage byteMessage;
        public ProtoMessages2.NestedMessage nestedMessage;
        public ProtoMessages2.ClockMessage clockMessage;
        public InfoMessages.ImageInfo imageInfo;
        public InfoMessages.ForwardInfo forwardInfo;
        public InfoMessages.FlagMessage flagMessage;
        public InfoMessages.ExtInfo extInfo;
        public ImMessages.EncryptInfo encryptInfo;
        public ProtoMessages2.ConfigInfo configInfo;
        public ImMessages.TimestampInfo timestampInfo;
        public ImMessages.IdSetMessage idSetMessage;
        public ProtoMessages2.IdList idList;
        public MessageProtos2.RangeInfo rangeInfo;
        public MessageProtos2.CountRecord countRecord;
        public EventMessages.EventRecord eventRecord;
        public EventMessages.EventBatch eventBatch;
        public ProtoMessages2.SyncRecord syncRecord;
        public ProtoMessages.PacketInfo packetInfo;
        public EventMessages.EventState eventState;
        public EventMessages.EventNotice eventNotice;
        public ProtoMessages2.GroupRecord groupRecord;
        public ProtoMessages2.UserRecord userRecord;
        public ProtoMessages2.ProfileRecord profileRecord;
        public ProtoMessages2.OptionRecord optionRecord;
        public ProtoMessages2.QueryRecord queryRecord;
        public ProtoMessages2.ItemRecord itemRecord;
        public ProtoMessages2.ResultRecord resultRecord;
        /**
         * mergeFrom tracks 57 fields with presence bits, more than one int's 32 bits can hold, so
         * presence spills over into bitField1_.
         */
        public int bitField0_;
        public int bitField1_;
        /**
         * In mergeFrom, the fields from clientConfig through readIds fill the low 23 bits of
         * bitField0_ in the order declared here. For example, clientConfig is 1, contentBody is 2
         * and memberInfo is 0x40000.
         */
        public MessageBody.ClientConfig clientConfig;
        public MessageBody.ContentBody contentBody;
        public ImMessages.ChatSummary chatSummary;
        public ImMessages.MessageStatus messageStatus;
        public MessageProtos.ExtendedMessageInfo extendedMessageInfo;
        public MessageProtos.SeqInfo seqInfo;
        public MessageProtos.MessageInfo messageInfo;
        public ProtoMessages2.FullProfile fullProfile;
        public ProtoMessages2.LongValue longValue;
        public ProtoMessages2.ComplexInfo complexInfo;
        public ProtoMessages2.StatusList statusList;
        public ProtoMessages2.AddressInfo addressInfo;
        public ImMessages.TimeRange2 timeRange;
        public ImMessages.ServerAckMessage serverAckMessage;
        public ImMessages.ClientAckMessage clientAckMessage;
        public ImMessages.Envelope envelope;
        public MessageProtos.CallInfo callInfo;
        public MessageProtos.CallDetails callDetails;
        public MemberInfo memberInfo;
        public MessageBody.ExtensionInfo extensionInfo;
        public ImMessages.SeqNumberLite seqNumberLite;
        public ImMessages.SeqNumber seqNumber;
        public ImMessages.ReadIds readIds;
        public int memoizedIsInitialized = -1;

        /**
         * Mutable accumulator for a ChatMessage. mergeFrom can be called any number of times, and
         * each call only adds or deepens fields: it never turns a presence bit off, because bits
         * are only ever OR-ed in.
         */
        public static final class Builder extends e.d.a.a.g_2.b_2 implements ChatMessageOrBuilder {
            /**
             * Presence bits for the first 32 merged fields; a set bit means an earlier merge
             * stored that field. Example: after merging a message that carries only contentBody
             * and seqInfo, this word is 0x2 | 0x20 = 0x22 (34).
             */
            public int bitField0_;
            /**
             * Presence bits for the 25 fields from clockMessage to resultRecord. The highest bit
             * mergeFrom sets here is 0x1000000, so the seven bits above it stay zero through any
             * number of merges.
             */
            public int bitField1_;
            /**
             * These eight fields start at their type's default instance rather than null. The
             * identity test in mergeFrom therefore sees an untouched field as default and replaces
             * it with the incoming value, instead of building a merged copy.
             */
            public MessageBody.ClientConfig clientConfig = MessageBody.ClientConfig.getDefaultInstance();
            public MessageBody.ContentBody contentBody = MessageBody.ContentBody.getDefaultInstance();
            public ImMessages.ChatSummary chatSummary = ImMessages.ChatSummary.getDefaultInstance();
            public ImMessages.MessageStatus messageStatus = ImMessages.MessageStatus.getDefaultInstance();
            public MessageProtos.ExtendedMessageInfo extendedMessageInfo = MessageProtos.ExtendedMessageInfo.getDefaultInstance();
            public MessageProtos.SeqInfo seqInfo = MessageProtos.SeqInfo.getDefaultInstance();
            public MessageProtos.MessageInfo messageInfo = MessageProtos.MessageInfo.getDefaultInstance();
            public MemberInfo memberInfo = MemberInfo.getDefaultInstance();

            // Copies every field set in other; a field already set here is merged with the incoming one.
            public final Builder mergeFrom(ChatMessage other) {
                // This is an identity check only. The shared default object returns at once with
                // no field or bit changed, while a separate ChatMessage with nothing set still
                // passes through every has-check below.
                if (other == ChatMessage.getDefaultInstance()) {
                    return this;
                }
                // Every field below follows the same pattern. The incoming value is merged into
                // the held one only when the field's presence bit is set and the held value is not
                // the default instance; otherwise the incoming reference itself is stored. A merge
                // seeds a new builder with the held value, applies the incoming one and keeps the
                // buildPartial result.
                if (other.hasClientConfig()) {
                    MessageBody.ClientConfig value = other.getClientConfig();
                    clientConfig = (bitField0_ & 1) == 1 && clientConfig != MessageBody.ClientConfig.getDefaultInstance()
                            ? MessageBody.ClientConfig.newBuilder(clientConfig).mergeFrom(value).buildPartial() : value;
                    // The bit is set after the branch is chosen, so the first merge of a field
                    // stores the incoming value and any later mergeFrom carrying that field takes
                    // the merge branch. Trace: a first call with clientConfig A leaves
                    // clientConfig = A and bit 1 set; a second call with B yields
                    // newBuilder(A).mergeFrom(B).buildPartial().
                    bitField0_ |= 1;
                }
                // contentBody uses mask 2. Since (bitField0_ & 2) is either 0 or 2, comparing it
                // with 2 is the same as testing for non-zero.
                if (other.hasContentBody()) {
                    MessageBody.ContentBody value = other.getContentBody();
                    contentBody = (bitField0_ & 2) == 2 && contentBody != MessageBody.ContentBody.getDefaultInstance()
                            ? MessageBody.ContentBody.newBuilder(contentBody).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 2;
                }
                // chatSummary uses mask 4. If chatSummary is assigned directly without setting bit
                // 4, the next merge takes the replace branch and overwrites the held value with
                // the incoming one.
                if (other.hasChatSummary()) {
                    ImMessages.ChatSummary value = other.getChatSummary();
                    chatSummary = (bitField0_ & 4) == 4 && chatSummary != ImMessages.ChatSummary.getDefaultInstance()
                            ? ImMessages.ChatSummary.newBuilder(chatSummary).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 4;
                }
                // messageStatus uses mask 8. Both conditions must hold to merge: a set bit with
                // the held value still equal to the default instance also takes the replace
                // branch, and no builder is allocated.
                if (other.hasMessageStatus()) {
                    ImMessages.MessageStatus value = other.getMessageStatus();
                    messageStatus = (bitField0_ & 8) == 8 && messageStatus != ImMessages.MessageStatus.getDefaultInstance()
                            ? ImMessages.MessageStatus.newBuilder(messageStatus).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 8;
                }
                // extendedMessageInfo compares hex mask 0x10 against its decimal value 16. Every
                // block writes the same power of two once in hex for the mask and once in decimal
                // for the comparison.
                if (other.hasExtendedMessageInfo()) {
                    MessageProtos.ExtendedMessageInfo value = other.getExtendedMessageInfo();
                    extendedMessageInfo = (bitField0_ & 0x10) == 16 && extendedMessageInfo != MessageProtos.ExtendedMessageInfo.getDefaultInstance()
                            ? MessageProtos.ExtendedMessageInfo.newBuilder(extendedMessageInfo).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x10;
                }
                // seqInfo uses mask 0x20 (32), the sixth bit of bitField0_.
                if (other.hasSeqInfo()) {
                    MessageProtos.SeqInfo value = other.getSeqInfo();
                    seqInfo = (bitField0_ & 0x20) == 32 && seqInfo != MessageProtos.SeqInfo.getDefaultInstance()
                            ? MessageProtos.SeqInfo.newBuilder(seqInfo).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x20;
                }
                // messageInfo uses mask 0x40 (64). It is the seventh of the fields the Builder
                // declares with a default-instance initializer; memberInfo, at 0x40000, is the
                // eighth.
                if (other.hasMessageInfo()) {
                    MessageProtos.MessageInfo value = other.getMessageInfo();
                    messageInfo = (bitField0_ & 0x40) == 64 && messageInfo != MessageProtos.MessageInfo.getDefaultInstance()
                            ? MessageProtos.MessageInfo.newBuilder(messageInfo).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x40;
                }
                // fullProfile uses mask 0x80 (128), the eighth bit. The first mergeFrom that
                // carries it finds the bit clear and stores the incoming reference unchanged.
                if (other.hasFullProfile()) {
                    ProtoMessages2.FullProfile value = other.getFullProfile();
                    fullProfile = (bitField0_ & 0x80) == 128 && fullProfile != ProtoMessages2.FullProfile.getDefaultInstance()
                            ? ProtoMessages2.FullProfile.newBuilder(fullProfile).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x80;
                }
                // longValue uses mask 0x100 (256), the first bit of the second byte of bitField0_.
                if (other.hasLongValue()) {
                    ProtoMessages2.LongValue value = other.getLongValue();
                    longValue = (bitField0_ & 0x100) == 256 && longValue != ProtoMessages2.LongValue.getDefaultInstance()
                            ? ProtoMessages2.LongValue.newBuilder(longValue).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x100;
                }
                // complexInfo uses mask 0x200 (512).
                if (other.hasComplexInfo()) {
                    ProtoMessages2.ComplexInfo value = other.getComplexInfo();
                    complexInfo = (bitField0_ & 0x200) == 512 && complexInfo != ProtoMessages2.ComplexInfo.getDefaultInstance()
                            ? ProtoMessages2.ComplexInfo.newBuilder(complexInfo).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x200;
                }
                // statusList uses mask 0x400 (1024). If a merged statusList is wanted here, the
                // held one must already be present and non-default, or the incoming one simply
                // replaces it.
                if (other.hasStatusList()) {
                    ProtoMessages2.StatusList value = other.getStatusList();
                    statusList = (bitField0_ & 0x400) == 1024 && statusList != ProtoMessages2.StatusList.getDefaultInstance()
                            ? ProtoMessages2.StatusList.newBuilder(statusList).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x400;
                }
                // addressInfo uses mask 0x800 (2048), which completes the low 12 bits.
                if (other.hasAddressInfo()) {
                    ProtoMessages2.AddressInfo value = other.getAddressInfo();
                    addressInfo = (bitField0_ & 0x800) == 2048 && addressInfo != ProtoMessages2.AddressInfo.getDefaultInstance()
                            ? ProtoMessages2.AddressInfo.newBuilder(addressInfo).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x800;
                }
                // The timeRange field holds an ImMessages.TimeRange2 and uses mask 0x1000 (4096).
                // Its has/get pair is named hasTimeRange and getTimeRange.
                if (other.hasTimeRange()) {
                    ImMessages.TimeRange2 value = other.getTimeRange();
                    timeRange = (bitField0_ & 0x1000) == 4096 && timeRange != ImMessages.TimeRange2.getDefaultInstance()
                            ? ImMessages.TimeRange2.newBuilder(timeRange).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x1000;
                }
                // serverAckMessage (mask 0x2000, 8192) and clientAckMessage (mask 0x4000, 16384)
                // are independent fields, so one incoming message can update both in one call.
                if (other.hasServerAckMessage()) {
                    ImMessages.ServerAckMessage value = other.getServerAckMessage();
                    serverAckMessage = (bitField0_ & 0x2000) == 8192 && serverAckMessage != ImMessages.ServerAckMessage.getDefaultInstance()
                            ? ImMessages.ServerAckMessage.newBuilder(serverAckMessage).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x2000;
                }
                if (other.hasClientAckMessage()) {
                    ImMessages.ClientAckMessage value = other.getClientAckMessage();
                    clientAckMessage = (bitField0_ & 0x4000) == 16384 && clientAckMessage != ImMessages.ClientAckMessage.getDefaultInstance()
                            ? ImMessages.ClientAckMessage.newBuilder(clientAckMessage).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x4000;
                }
                // envelope uses mask 0x8000 (32768), the top bit of the low 16 bits of bitField0_.
                if (other.hasEnvelope()) {
                    ImMessages.Envelope value = other.getEnvelope();
                    envelope = (bitField0_ & 0x8000) == 32768 && envelope != ImMessages.Envelope.getDefaultInstance()
                            ? ImMessages.Envelope.newBuilder(envelope).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x8000;
                }
                // callInfo uses mask 0x10000 (65536), the first bit above 16. callDetails follows
                // at 0x20000, so the two call-related fields sit on adjacent bits.
                if (other.hasCallInfo()) {
                    MessageProtos.CallInfo value = other.getCallInfo();
                    callInfo = (bitField0_ & 0x10000) == 65536 && callInfo != MessageProtos.CallInfo.getDefaultInstance()
                            ? MessageProtos.CallInfo.newBuilder(callInfo).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x10000;
                }
                if (other.hasCallDetails()) {
                    MessageProtos.CallDetails value = other.getCallDetails();
                    callDetails = (bitField0_ & 0x20000) == 131072 && callDetails != MessageProtos.CallDetails.getDefaultInstance()
                            ? MessageProtos.CallDetails.newBuilder(callDetails).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x20000;
                }
                // memberInfo's type is named without an outer class, unlike its neighbours. It
                // uses mask 0x40000 (262144), and the Builder's initializer gives it the default
                // instance before any merge.
                if (other.hasMemberInfo()) {
                    MemberInfo value = other.getMemberInfo();
                    memberInfo = (bitField0_ & 0x40000) == 262144 && memberInfo != MemberInfo.getDefaultInstance() ? MemberInfo.newBuilder(memberInfo).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x40000;
                }
                // extensionInfo uses mask 0x80000 (524288).
                if (other.hasExtensionInfo()) {
                    MessageBody.ExtensionInfo value = other.getExtensionInfo();
                    extensionInfo = (bitField0_ & 0x80000) == 524288 && extensionInfo != MessageBody.ExtensionInfo.getDefaultInstance()
                            ? MessageBody.ExtensionInfo.newBuilder(extensionInfo).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x80000;
                }
                // seqNumberLite (0x100000) and seqNumber (0x200000) are separate fields with
                // separate bits, so a message may carry both and each is merged independently.
                if (other.hasSeqNumberLite()) {
                    ImMessages.SeqNumberLite value = other.getSeqNumberLite();
                    seqNumberLite = (bitField0_ & 0x100000) == 1048576 && seqNumberLite != ImMessages.SeqNumberLite.getDefaultInstance()
                            ? ImMessages.SeqNumberLite.newBuilder(seqNumberLite).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x100000;
                }
                if (other.hasSeqNumber()) {
                    ImMessages.SeqNumber value = other.getSeqNumber();
                    seqNumber = (bitField0_ & 0x200000) == 2097152 && seqNumber != ImMessages.SeqNumber.getDefaultInstance()
                            ? ImMessages.SeqNumber.newBuilder(seqNumber).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x200000;
                }
                // readIds uses mask 0x400000 (4194304), the 23rd bit and the last of the fields
                // declared before ack.
                if (other.hasReadIds()) {
                    ImMessages.ReadIds value = other.getReadIds();
                    readIds = (bitField0_ & 0x400000) == 4194304 && readIds != ImMessages.ReadIds.getDefaultInstance()
                            ? ImMessages.ReadIds.newBuilder(readIds).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x400000;
                }
                // ack uses mask 0x800000 (8388608), opening the group of fields whose declarations
                // sit at the top of ChatMessage.
                if (other.hasAck()) {
                    ImMessages.Ack value = other.getAck();
                    ack = (bitField0_ & 0x800000) == 8388608 && ack != ImMessages.Ack.getDefaultInstance()
                            ? ImMessages.Ack.newBuilder(ack).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x800000;
                }
                // notification uses mask 0x1000000 (16777216), and statusUpdate follows at
                // 0x2000000.
                if (other.hasNotification()) {
                    ImMessages.Notification value = other.getNotification();
                    notification = (bitField0_ & 0x1000000) == 16777216 && notification != ImMessages.Notification.getDefaultInstance()
                            ? ImMessages.Notification.newBuilder(notification).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x1000000;
                }
                if (other.hasStatusUpdate()) {
                    ImMessages.StatusUpdate value = other.getStatusUpdate();
                    statusUpdate = (bitField0_ & 0x2000000) == 33554432 && statusUpdate != ImMessages.StatusUpdate.getDefaultInstance()
                            ? ImMessages.StatusUpdate.newBuilder(statusUpdate).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x2000000;
                }
                // longPairMessage uses mask 0x4000000 (67108864).
                if (other.hasLongPairMessage()) {
                    ImMessages.LongPairMessage value = other.getLongPairMessage();
                    longPairMessage = (bitField0_ & 0x4000000) == 67108864 && longPairMessage != ImMessages.LongPairMessage.getDefaultInstance()
                            ? ImMessages.LongPairMessage.newBuilder(longPairMessage).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x4000000;
                }
                // extendedInfo uses mask 0x8000000 and is separate from extendedMessageInfo (0x10
                // in bitField0_) and extInfo (0x10 in bitField1_). These similar names each have
                // their own bit.
                if (other.hasExtendedInfo()) {
                    ImMessages.ExtendedInfo value = other.getExtendedInfo();
                    extendedInfo = (bitField0_ & 0x8000000) == 134217728 && extendedInfo != ImMessages.ExtendedInfo.getDefaultInstance()
                            ? ImMessages.ExtendedInfo.newBuilder(extendedInfo).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x8000000;
                }
                // fileInfo (0x10000000) and mediaInfo (0x20000000) are both ProtoMessages types on
                // neighbouring bits.
                if (other.hasFileInfo()) {
                    ProtoMessages.FileInfo value = other.getFileInfo();
                    fileInfo = (bitField0_ & 0x10000000) == 268435456 && fileInfo != ProtoMessages.FileInfo.getDefaultInstance()
                            ? ProtoMessages.FileInfo.newBuilder(fileInfo).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x10000000;
                }
                if (other.hasMediaInfo()) {
                    ProtoMessages.MediaInfo value = other.getMediaInfo();
                    mediaInfo = (bitField0_ & 0x20000000) == 536870912 && mediaInfo != ProtoMessages.MediaInfo.getDefaultInstance()
                            ? ProtoMessages.MediaInfo.newBuilder(mediaInfo).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x20000000;
                }
                // byteMessage uses mask 0x40000000 (1073741824), the largest single bit that is
                // still a positive int.
                if (other.hasByteMessage()) {
                    ProtoMessages.ByteMessage value = other.getByteMessage();
                    byteMessage = (bitField0_ & 0x40000000) == 1073741824 && byteMessage != ProtoMessages.ByteMessage.getDefaultInstance()
                            ? ProtoMessages.ByteMessage.newBuilder(byteMessage).mergeFrom(value).buildPartial() : value;
                    bitField0_ |= 0x40000000;
                }
                if (other.hasNestedMessage()) {
                    ProtoMessages2.NestedMessage value = other.getNestedMessage();
                    // 0x80000000 is the sign bit, so as an int the masked result is
                    // Integer.MIN_VALUE (-2147483648) rather than a positive number. A comparison
                    // with 2147483648 would not compile as an int literal.
                    nestedMessage = (bitField0_ & 0x80000000) == Integer.MIN_VALUE && nestedMessage != ProtoMessages2.NestedMessage.getDefaultInstance()
                            ? ProtoMessages2.NestedMessage.newBuilder(nestedMessage).mergeFrom(value).buildPartial() : value;
                    // After this line bitField0_ can reach 0xFFFFFFFF, which is -1 as an int. No
                    // later field in this method uses bitField0_.
                    bitField0_ |= 0x80000000;
                }
                if (other.hasClockMessage()) {
                    ProtoMessages2.ClockMessage value = other.getClockMessage();
                    // clockMessage takes bit 1 of bitField1_. Even a Builder whose bitField0_ is
                    // -1 with every bit set still has this bit clear until a clockMessage is
                    // merged.
                    clockMessage = (bitField1_ & 1) == 1 && clockMessage != ProtoMessages2.ClockMessage.getDefaultInstance()
                            ? ProtoMessages2.ClockMessage.newBuilder(clockMessage).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 1;
                }
                if (other.hasImageInfo()) {
                    InfoMessages.ImageInfo value = other.getImageInfo();
                    // imageInfo uses mask 2 of bitField1_. The same value in bitField0_ belongs to
                    // contentBody, so the word used in each test must not be swapped.
                    imageInfo = (bitField1_ & 2) == 2 && imageInfo != InfoMessages.ImageInfo.getDefaultInstance()
                            ? InfoMessages.ImageInfo.newBuilder(imageInfo).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 2;
                }
                if (other.hasForwardInfo()) {
                    InfoMessages.ForwardInfo value = other.getForwardInfo();
                    // forwardInfo (4) and flagMessage (8) follow in bitField1_, both InfoMessages
                    // types.
                    forwardInfo = (bitField1_ & 4) == 4 && forwardInfo != InfoMessages.ForwardInfo.getDefaultInstance()
                            ? InfoMessages.ForwardInfo.newBuilder(forwardInfo).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 4;
                }
                if (other.hasFlagMessage()) {
                    InfoMessages.FlagMessage value = other.getFlagMessage();
                    flagMessage = (bitField1_ & 8) == 8 && flagMessage != InfoMessages.FlagMessage.getDefaultInstance()
                            ? InfoMessages.FlagMessage.newBuilder(flagMessage).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 8;
                }
                if (other.hasExtInfo()) {
                    InfoMessages.ExtInfo value = other.getExtInfo();
                    // extInfo uses 0x10 in bitField1_, the same mask that extendedMessageInfo uses
                    // in bitField0_. Testing the wrong word would read the other field's presence.
                    extInfo = (bitField1_ & 0x10) == 16 && extInfo != InfoMessages.ExtInfo.getDefaultInstance()
                            ? InfoMessages.ExtInfo.newBuilder(extInfo).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x10;
                }
                if (other.hasEncryptInfo()) {
                    ImMessages.EncryptInfo value = other.getEncryptInfo();
                    // encryptInfo uses mask 0x20 (32) of bitField1_.
                    encryptInfo = (bitField1_ & 0x20) == 32 && encryptInfo != ImMessages.EncryptInfo.getDefaultInstance()
                            ? ImMessages.EncryptInfo.newBuilder(encryptInfo).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x20;
                }
                if (other.hasConfigInfo()) {
                    ProtoMessages2.ConfigInfo value = other.getConfigInfo();
                    // configInfo uses mask 0x40 (64), and timestampInfo follows at 0x80 (128).
                    configInfo = (bitField1_ & 0x40) == 64 && configInfo != ProtoMessages2.ConfigInfo.getDefaultInstance()
                            ? ProtoMessages2.ConfigInfo.newBuilder(configInfo).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x40;
                }
                if (other.hasTimestampInfo()) {
                    ImMessages.TimestampInfo value = other.getTimestampInfo();
                    timestampInfo = (bitField1_ & 0x80) == 128 && timestampInfo != ImMessages.TimestampInfo.getDefaultInstance()
                            ? ImMessages.TimestampInfo.newBuilder(timestampInfo).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x80;
                }
                if (other.hasIdSetMessage()) {
                    ImMessages.IdSetMessage value = other.getIdSetMessage();
                    // idSetMessage (0x100) and idList (0x200) sit on adjacent bits of bitField1_
                    // but are distinct types from different outer classes.
                    idSetMessage = (bitField1_ & 0x100) == 256 && idSetMessage != ImMessages.IdSetMessage.getDefaultInstance()
                            ? ImMessages.IdSetMessage.newBuilder(idSetMessage).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x100;
                }
                if (other.hasIdList()) {
                    ProtoMessages2.IdList value = other.getIdList();
                    idList = (bitField1_ & 0x200) == 512 && idList != ProtoMessages2.IdList.getDefaultInstance()
                            ? ProtoMessages2.IdList.newBuilder(idList).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x200;
                }
                if (other.hasRangeInfo()) {
                    MessageProtos2.RangeInfo value = other.getRangeInfo();
                    // rangeInfo (0x400) and countRecord (0x800) are the two MessageProtos2 fields.
                    rangeInfo = (bitField1_ & 0x400) == 1024 && rangeInfo != MessageProtos2.RangeInfo.getDefaultInstance()
                            ? MessageProtos2.RangeInfo.newBuilder(rangeInfo).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x400;
                }
                if (other.hasCountRecord()) {
                    MessageProtos2.CountRecord value = other.getCountRecord();
                    countRecord = (bitField1_ & 0x800) == 2048 && countRecord != MessageProtos2.CountRecord.getDefaultInstance()
                            ? MessageProtos2.CountRecord.newBuilder(countRecord).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x800;
                }
                if (other.hasEventRecord()) {
                    EventMessages.EventRecord value = other.getEventRecord();
                    // The four EventMessages fields are spread out in bitField1_: eventRecord at
                    // 0x1000, eventBatch at 0x2000, eventState at 0x10000 and eventNotice at
                    // 0x20000, with syncRecord and packetInfo between them.
                    eventRecord = (bitField1_ & 0x1000) == 4096 && eventRecord != EventMessages.EventRecord.getDefaultInstance()
                            ? EventMessages.EventRecord.newBuilder(eventRecord).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x1000;
                }
                if (other.hasEventBatch()) {
                    EventMessages.EventBatch value = other.getEventBatch();
                    eventBatch = (bitField1_ & 0x2000) == 8192 && eventBatch != EventMessages.EventBatch.getDefaultInstance()
                            ? EventMessages.EventBatch.newBuilder(eventBatch).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x2000;
                }
                if (other.hasSyncRecord()) {
                    ProtoMessages2.SyncRecord value = other.getSyncRecord();
                    // syncRecord uses mask 0x4000 (16384).
                    syncRecord = (bitField1_ & 0x4000) == 16384 && syncRecord != ProtoMessages2.SyncRecord.getDefaultInstance()
                            ? ProtoMessages2.SyncRecord.newBuilder(syncRecord).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x4000;
                }
                if (other.hasPacketInfo()) {
                    ProtoMessages.PacketInfo value = other.getPacketInfo();
                    // packetInfo uses mask 0x8000 (32768), the top bit of the low 16 bits of
                    // bitField1_.
                    packetInfo = (bitField1_ & 0x8000) == 32768 && packetInfo != ProtoMessages.PacketInfo.getDefaultInstance()
                            ? ProtoMessages.PacketInfo.newBuilder(packetInfo).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x8000;
                }
                if (other.hasEventState()) {
                    EventMessages.EventState value = other.getEventState();
                    eventState = (bitField1_ & 0x10000) == 65536 && eventState != EventMessages.EventState.getDefaultInstance()
                            ? EventMessages.EventState.newBuilder(eventState).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x10000;
                }
                if (other.hasEventNotice()) {
                    EventMessages.EventNotice value = other.getEventNotice();
                    eventNotice = (bitField1_ & 0x20000) == 131072 && eventNotice != EventMessages.EventNotice.getDefaultInstance()
                            ? EventMessages.EventNotice.newBuilder(eventNotice).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x20000;
                }
                if (other.hasGroupRecord()) {
                    ProtoMessages2.GroupRecord value = other.getGroupRecord();
                    // groupRecord (0x40000), userRecord (0x80000) and profileRecord (0x100000) are
                    // merged in that order. Each is independent, so their order does not change
                    // the result.
                    groupRecord = (bitField1_ & 0x40000) == 262144 && groupRecord != ProtoMessages2.GroupRecord.getDefaultInstance()
                            ? ProtoMessages2.GroupRecord.newBuilder(groupRecord).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x40000;
                }
                if (other.hasUserRecord()) {
                    ProtoMessages2.UserRecord value = other.getUserRecord();
                    userRecord = (bitField1_ & 0x80000) == 524288 && userRecord != ProtoMessages2.UserRecord.getDefaultInstance()
                            ? ProtoMessages2.UserRecord.newBuilder(userRecord).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x80000;
                }
                if (other.hasProfileRecord()) {
                    ProtoMessages2.ProfileRecord value = other.getProfileRecord();
                    profileRecord = (bitField1_ & 0x100000) == 1048576 && profileRecord != ProtoMessages2.ProfileRecord.getDefaultInstance()
                            ? ProtoMessages2.ProfileRecord.newBuilder(profileRecord).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x100000;
                }
                if (other.hasOptionRecord()) {
                    ProtoMessages2.OptionRecord value = other.getOptionRecord();
                    // optionRecord (0x200000), queryRecord (0x400000) and itemRecord (0x800000)
                    // follow the same test-then-set pattern.
                    optionRecord = (bitField1_ & 0x200000) == 2097152 && optionRecord != ProtoMessages2.OptionRecord.getDefaultInstance()
                            ? ProtoMessages2.OptionRecord.newBuilder(optionRecord).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x200000;
                }
                if (other.hasQueryRecord()) {
                    ProtoMessages2.QueryRecord value = other.getQueryRecord();
                    queryRecord = (bitField1_ & 0x400000) == 4194304 && queryRecord != ProtoMessages2.QueryRecord.getDefaultInstance()
                            ? ProtoMessages2.QueryRecord.newBuilder(queryRecord).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x400000;
                }
                if (other.hasItemRecord()) {
                    ProtoMessages2.ItemRecord value = other.getItemRecord();
                    itemRecord = (bitField1_ & 0x800000) == 8388608 && itemRecord != ProtoMessages2.ItemRecord.getDefaultInstance()
                            ? ProtoMessages2.ItemRecord.newBuilder(itemRecord).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x800000;
                }
                if (other.hasResultRecord()) {
                    ProtoMessages2.ResultRecord value = other.getResultRecord();
                    // resultRecord uses mask 0x1000000 (16777216), the 25th and highest bit this
                    // method sets in bitField1_.
                    resultRecord = (bitField1_ & 0x1000000) == 16777216 && resultRecord != ProtoMessages2.ResultRecord.getDefaultInstance()
                            ? ProtoMessages2.ResultRecord.newBuilder(resultRecord).mergeFrom(value).buildPartial() : value;
                    bitField1_ |= 0x1000000;
                }
                if (other.hasExtraData()) {
                    // Extra data skips the inline pattern and is handed to mergeExtraData. Neither
                    // bit word is touched here, so its presence is tracked elsewhere, if at all.
                    mergeExtraData(other.getExtraData());
                }
                // Returns the same Builder so calls can be chained. Any field the incoming message
                // lacks keeps whatever value and bit it held before the call.
                return this;
            }
        }
    }
}
