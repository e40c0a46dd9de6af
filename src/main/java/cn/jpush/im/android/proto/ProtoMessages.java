/*
 * Defines six protobuf-lite message types and, nested in each, a Builder that reads fields from a
 * CodedInputStream, merges other instances and builds the message. MessageList holds
 * BatchMessages, and each BatchMessage holds a payload, a list of MessageStatus entries and a list
 * of ids, so parsing a MessageList descends through these builders in turn. The other three types
 * (ReadIds, Ack, Notification) carry timestamps and content the same way. Each message tracks
 * which optional fields are present in an int bit mask, caches its encoded size in memoizedSize,
 * and writes fields in field-number order in writeTo. Builders share list objects with the
 * messages they build or merge, and copy a list into a private ArrayList before their first write
 * to it.
 */
package cn.jpush.im.android.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only nests the message types and their marker interfaces; it has no fields or methods of its
 * own.
 */
public final class ProtoMessages {

    /**
     * Marker interfaces with no methods; each message class and its Builder implement the matching
     * one, so both can be handled through a common type.
     */
    public interface AckOrBuilder {
    }

    public interface BatchMessageOrBuilder {
    }

    public interface MessageListOrBuilder {
    }

    public interface MessageStatusOrBuilder {
    }

    public interface NotificationOrBuilder {
    }

    public interface ReadIdsOrBuilder {
    }

    /**
     * Message with field 1 as a bytes payload, field 2 as a repeated MessageStatus and field 3 as
     * repeated uint64 ids. Only the payload has a presence bit; the two lists count as absent when
     * empty.
     */
    public static final class BatchMessage extends com.google.protobuf.GeneratedMessageLite implements BatchMessageOrBuilder {
        /**
         * Shared empty instance; Builder.mergeBatch compares against it by identity and returns at
         * once, so merging the default never touches builder state.
         */
        public static final BatchMessage defaultInstance = new BatchMessage();
        /**
         * Bit value 1 marks the payload as present; the list fields have no bits in the message,
         * only in the Builder.
         */
        public int flags;
        public com.google.protobuf.ByteString payload_;
        public List<MessageStatus> messages_;
        public List<Long> ids_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
         */
        public int memoizedInitialized = -1;
        /**
         * Cache for getSerializedSize; -1 means the size has not been computed yet.
         */
        public int memoizedSize = -1;

        static {
            // The no-arg constructor leaves these fields null, and getSerializedSize and writeTo
            // call size() on both lists, so the default instance needs empty values here before
            // any use.
            defaultInstance.payload_ = com.google.protobuf.ByteString.EMPTY;
            defaultInstance.messages_ = Collections.emptyList();
            defaultInstance.ids_ = Collections.emptyList();
        }

        /**
         * Leaves every field at its Java default; the static block fills the fields of
         * defaultInstance.
         */
        public BatchMessage() {
        }

        /**
         * Fields are not copied here; Builder.buildMessage fills them afterwards through the
         * static setters below.
         */
        public BatchMessage(Builder builder) {
            super(builder);
        }

        /**
         * The byte argument is ignored and only selects this overload; the result is the same as
         * the one-argument constructor.
         */
        public BatchMessage(Builder builder, byte unused) {
            this(builder);
        }

        /**
         * Static setters let the nested Builder fill a freshly constructed instance; each stores
         * its argument and returns it unchanged.
         */
        public static int setFlags(BatchMessage batchMessage, int flags) {
            batchMessage.flags = flags;
            return flags;
        }

        public static BatchMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static com.google.protobuf.ByteString setPayload(BatchMessage batchMessage, com.google.protobuf.ByteString payload) {
            batchMessage.payload_ = payload;
            return payload;
        }

        /**
         * Returns the list object held by the message itself, which mergeBatch may then adopt
         * directly into a builder.
         */
        public static List getMessages(BatchMessage batchMessage) {
            return batchMessage.messages_;
        }

        public static List setMessages(BatchMessage batchMessage, List messages) {
            batchMessage.messages_ = messages;
            return messages;
        }

        public static List getIds(BatchMessage batchMessage) {
            return batchMessage.ids_;
        }

        public static List setIds(BatchMessage batchMessage, List ids) {
            batchMessage.ids_ = ids;
            return ids;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Presence comes from the bit, not the value, so a payload set to an empty ByteString
         * still counts as present and is written with a zero length.
         */
        public final boolean hasPayload() {
            return (this.flags & 1) == 1;
        }

        public final com.google.protobuf.ByteString getPayload() {
            return this.payload_;
        }

        public final List<MessageStatus> getMessagesList() {
            return this.messages_;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sums the encoded length of each field and caches it. Example: a 3-byte payload costs 1
         * tag + 1 length + 3 = 5 bytes, and ids [1, 300] cost 1 + 2 varint bytes plus one tag byte
         * each, 5 bytes, so with no messages the result is 10.
         */
        @Override
        public final int getSerializedSize() {
            int i2 = this.memoizedSize;
            // A cached value other than -1 is returned as is, so the fields are walked only on the
            // first call.
            if (i2 != -1) {
                return i2;
            }
            // Declared here but used only as the index of the ids loop below.
            int i = 0;
            int size;
            if ((this.flags & 1) == 1) {
                size = com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.payload_) + 0;
            } else {
                size = 0;
            }
            // computeMessageSize adds tag, length prefix and body for each MessageStatus, calling
            // that message's own getSerializedSize.
            for (int i3 = 0; i3 < this.messages_.size(); i3++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, this.messages_.get(i3));
            }
            int i4 = 0;
            // Ids are encoded unpacked, one tag per element, so this loop sums only the varint
            // lengths and the tags are added on the return line.
            for (; i < this.ids_.size(); i++) {
                i4 += com.google.protobuf.CodedOutputStream.computeUInt64SizeNoTag(this.ids_.get(i).longValue());
            }
            // Adds one tag byte per id, because tag 24 (field 3, varint) fits in one byte; the sum
            // is stored in memoizedSize and returned in one expression.
            return this.memoizedSize = size + i4 + this.ids_.size() * 1;
        }

        /**
         * BatchMessage has no required fields, so this returns true in every case and caches 1 on
         * the first call.
         */
        public final boolean isInitialized() {
            int i = this.memoizedInitialized;
            if (i != -1) {
                return i == 1;
            }
            this.memoizedInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        /**
         * Copies this message into a new builder through mergeBatch; the list objects are shared
         * until the builder first adds to them, at which point ensureMessagesIsMutable or
         * ensureIdsIsMutable copies them.
         */
        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeBatch(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // The result is discarded; the call fills memoizedSize before writing.
            getSerializedSize();
            if ((this.flags & 1) == 1) {
                output.writeBytes(1, this.payload_);
            }
            int i2 = 0;
            for (int i = 0; i < this.messages_.size(); i++) {
                // writeMessage prefixes each nested MessageStatus with its length, taken from that
                // message's own size computation.
                output.writeMessage(2, this.messages_.get(i));
            }
            for (; i2 < this.ids_.size(); i2++) {
                // Each id gets its own tag 24 rather than one packed block, matching the one byte
                // per id counted in getSerializedSize.
                output.writeUInt64(3, this.ids_.get(i2).longValue());
            }
        }

        /**
         * Mutable accumulator for BatchMessage. In its flags, bit 1 marks the payload as present,
         * bit 2 marks messages_ as a private ArrayList and bit 4 marks ids_ as a private ArrayList
         * that may be changed in place.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements BatchMessageOrBuilder {
            public int flags;
            /**
             * Fields start from shared empty values; the list helpers copy them before the first
             * add so those shared values are never changed.
             */
            public com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;
            public List<MessageStatus> messages_ = Collections.emptyList();
            public List<Long> ids_ = Collections.emptyList();

            /**
             * Reads tag after tag until the input ends. A tag is the field number shifted left by
             * three, combined with the wire type, so the tags 10, 18, 24 and 26 checked below are
             * field 1 bytes, field 2 message, field 3 varint and field 3 length-delimited.
             */
            private Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                while (true) {
                    int l = input.readTag();
                    // readTag returns 0 at the end of the input, which ends the merge normally.
                    if (l == 0) {
                        return this;
                    }
                    if (l != 10) {
                        if (l != 18) {
                            if (l != 24) {
                                if (l != 26) {
                                    // Tags not handled here go to parseUnknownField, which skips
                                    // them; a false result stops the loop and returns the builder
                                    // with whatever was read so far.
                                    if (!parseUnknownField(input, extensionRegistry, l)) {
                                        return this;
                                    }
                                } else {
                                    // packed encoding of the repeated ids
                                    int c = input.pushLimit(input.readRawVarint32());
                                    // readRawVarint32 gave the byte length of the packed block and
                                    // pushLimit capped reading at its end, so this loop reads
                                    // varints until the block is used up. Example: a block of
                                    // length 3 holding the varints for 1 and 300 appends those two
                                    // ids.
                                    while (input.getBytesUntilLimit() > 0) {
                                        long id = input.readUInt64();
                                        ensureIdsIsMutable();
                                        this.ids_.add(Long.valueOf(id));
                                    }
                                    // Restores the limit saved by pushLimit so the following
                                    // fields are read up to the end of the enclosing message
                                    // again.
                                    input.popLimit(c);
                                }
                            } else {
                                // Unpacked form of the same field; both forms append to one list,
                                // so a stream that mixes them keeps the ids in the order read.
                                ensureIdsIsMutable();
                                this.ids_.add(Long.valueOf(input.readUInt64()));
                            }
                        } else {
                            // Each nested MessageStatus is parsed into its own builder;
                            // buildMessage is used without an initialization check, and
                            // MessageStatus.isInitialized returns true in every case anyway.
                            MessageStatus.Builder newBuilder = MessageStatus.newBuilder();
                            input.readMessage(newBuilder, extensionRegistry);
                            MessageStatus buildMessage = newBuilder.buildMessage();
                            ensureMessagesIsMutable();
                            this.messages_.add(buildMessage);
                        }
                    } else {
                        // A repeated payload field overwrites the earlier value, so the last one
                        // read is kept.
                        this.flags |= 1;
                        this.payload_ = input.readBytes();
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Drops all three fields back to the shared empty values and clears their bits, so a
             * later add copies again instead of writing into a shared list.
             */
            private Builder resetFields() {
                super.clear();
                this.payload_ = com.google.protobuf.ByteString.EMPTY;
                // ANDing with -2, -3 and -5 clears bit 1, bit 2 and bit 4 respectively, since each
                // is the bitwise complement of that bit.
                this.flags &= -2;
                this.messages_ = Collections.emptyList();
                this.flags &= -3;
                this.ids_ = Collections.emptyList();
                this.flags &= -5;
                return this;
            }

            /**
             * Builds a message from this builder, which freezes its lists, and merges it into a
             * new builder; both builders then share the frozen lists and each copies before
             * writing.
             */
            private Builder cloneBuilder() {
                return new Builder().mergeBatch(buildMessage());
            }

            /**
             * Copy-on-write: if bit 2 is clear the current list may be shared with a message or be
             * the immutable empty list, so it is copied into an ArrayList and bit 2 is set.
             */
            private void ensureMessagesIsMutable() {
                if ((this.flags & 2) != 2) {
                    this.messages_ = new ArrayList<>(this.messages_);
                    this.flags |= 2;
                }
            }

            /**
             * Same copy-on-write rule as ensureMessagesIsMutable, using bit 4 for ids_.
             */
            private void ensureIdsIsMutable() {
                if ((this.flags & 4) != 4) {
                    this.ids_ = new ArrayList<>(this.ids_);
                    this.flags |= 4;
                }
            }

            /**
             * Merges the other message into this builder: a present payload overwrites the
             * builder's, and list entries are appended after the builder's existing ones.
             */
            public final Builder mergeBatch(BatchMessage batchMessage) {
                if (batchMessage == BatchMessage.getDefaultInstance()) {
                    return this;
                }
                if (batchMessage.hasPayload()) {
                    com.google.protobuf.ByteString payload = batchMessage.getPayload();
                    if (payload == null) {
                        // throw null raises a NullPointerException before any builder field is
                        // changed.
                        throw null;
                    }
                    this.flags |= 1;
                    this.payload_ = payload;
                }
                // When the builder's list is empty it adopts the other message's list without
                // copying and clears bit 2, so the next add copies it first. Otherwise the entries
                // are appended: builder [a] merged with [b, c] gives [a, b, c].
                if (!BatchMessage.getMessages(batchMessage).isEmpty()) {
                    if (this.messages_.isEmpty()) {
                        this.messages_ = BatchMessage.getMessages(batchMessage);
                        this.flags &= -3;
                    } else {
                        ensureMessagesIsMutable();
                        this.messages_.addAll(BatchMessage.getMessages(batchMessage));
                    }
                }
                // Same adopt-or-append rule for ids_, using bit 4.
                if (!BatchMessage.getIds(batchMessage).isEmpty()) {
                    if (this.ids_.isEmpty()) {
                        this.ids_ = BatchMessage.getIds(batchMessage);
                        this.flags &= -5;
                    } else {
                        ensureIdsIsMutable();
                        this.ids_.addAll(BatchMessage.getIds(batchMessage));
                    }
                }
                return this;
            }

            /**
             * Builds without an initialization check. The list bits are builder-only, so only the
             * payload bit carries over into the message's flags.
             */
            public final BatchMessage buildMessage() {
                int i = 0;
                BatchMessage batchMessage = new BatchMessage(this, (byte) 0);
                if ((this.flags & 1) == 1) {
                    i = 1;
                }
                BatchMessage.setPayload(batchMessage, this.payload_);
                if ((this.flags & 2) == 2) {
                    // The private list is wrapped as unmodifiable and bit 2 is cleared, so a later
                    // add on this builder copies first and the list now held by the built message
                    // stays unchanged.
                    this.messages_ = Collections.unmodifiableList(this.messages_);
                    this.flags &= -3;
                }
                BatchMessage.setMessages(batchMessage, this.messages_);
                if ((this.flags & 4) == 4) {
                    // Same freeze for ids_ with bit 4, for the same reason.
                    this.ids_ = Collections.unmodifiableList(this.ids_);
                    this.flags &= -5;
                }
                BatchMessage.setIds(batchMessage, this.ids_);
                BatchMessage.setFlags(batchMessage, i);
                return batchMessage;
            }

            /**
             * Checks isInitialized before returning; since BatchMessage has no required fields
             * that check passes in every case shown.
             */
            public final com.google.protobuf.MessageLite build() {
                BatchMessage buildMessage = buildMessage();
                if (!buildMessage.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(buildMessage);
                }
                return buildMessage;
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return resetFields();
            }

            /**
             * The clone_ variants and clone all delegate to cloneBuilder; they differ only in
             * declared return type.
             */
            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            @Override
            public final Builder clone() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return BatchMessage.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return BatchMessage.getDefaultInstance();
            }

            /**
             * No required fields, so the builder reports initialized in every state.
             */
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite message) {
                return mergeBatch((BatchMessage) message);
            }

            /**
             * Same stream merge as mergeFrom, declared with a different return type.
             */
            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }
        }
    }

    /**
     * Message whose only field is field 1, a repeated BatchMessage; it has no presence bits
     * because a list counts as absent when empty.
     */
    public static final class MessageList extends com.google.protobuf.GeneratedMessageLite implements MessageListOrBuilder {
        /**
         * Shared empty instance; mergeMessageList checks identity against it to skip merging.
         */
        public static final MessageList defaultInstance = new MessageList();
        public List<BatchMessage> messages_;
        public int memoizedInitialized = -1;
        public int memoizedSize = -1;

        static {
            // The list must not be null, since getSerializedSize and writeTo call size() on it.
            defaultInstance.messages_ = Collections.emptyList();
        }

        public MessageList() {
        }

        public MessageList(Builder builder) {
            super(builder);
        }

        /**
         * The byte argument only selects this overload; list contents are set later by
         * Builder.buildMessage.
         */
        public MessageList(Builder builder, byte unused) {
            this(builder);
        }

        public static MessageList getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Parses a whole byte array, then checks initialization through buildParsed; both steps
         * may raise the declared com.google.protobuf.InvalidProtocolBufferException.
         */
        public static MessageList parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
            return Builder.buildParsed((Builder) Builder.create().mergeFrom(bArr));
        }

        /**
         * Returns the held list itself; mergeMessageList may adopt it into a builder without
         * copying.
         */
        public static List getMessages(MessageList messageList) {
            return messageList.messages_;
        }

        public static List setMessages(MessageList messageList, List messages) {
            messageList.messages_ = messages;
            return messages;
        }

        public final List<BatchMessage> getMessagesList() {
            return this.messages_;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sums tag, length prefix and body for each BatchMessage and caches the total. Example:
         * batches of body sizes 10 and 4 give (1 + 1 + 10) + (1 + 1 + 4) = 18.
         */
        @Override
        public final int getSerializedSize() {
            int i2 = this.memoizedSize;
            if (i2 != -1) {
                return i2;
            }
            int size = 0;
            for (int i3 = 0; i3 < this.messages_.size(); i3++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.messages_.get(i3));
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * No required fields, so true in every case; 1 is cached on the first call.
         */
        public final boolean isInitialized() {
            int i = this.memoizedInitialized;
            if (i != -1) {
                return i == 1;
            }
            this.memoizedInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        /**
         * Copies this list into a new builder; the list object stays shared until the builder
         * first adds to it.
         */
        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeMessageList(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Fills memoizedSize before writing; the nested writeMessage calls rely on each
            // BatchMessage's own size for its length prefix.
            getSerializedSize();
            for (int i = 0; i < this.messages_.size(); i++) {
                output.writeMessage(1, this.messages_.get(i));
            }
        }

        /**
         * Mutable accumulator for MessageList; bit 1 of flags marks messages_ as a private
         * ArrayList that may be changed in place.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageListOrBuilder {
            public int flags;
            public List<BatchMessage> messages_ = Collections.emptyList();

            public static Builder create() {
                return new Builder();
            }

            /**
             * Only tag 10 (field 1, length-delimited) is read as a BatchMessage; other tags go to
             * parseUnknownField, and a false result or tag 0 ends the loop.
             */
            private Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                while (true) {
                    int l = input.readTag();
                    if (l == 0) {
                        return this;
                    }
                    if (l != 10) {
                        if (!parseUnknownField(input, extensionRegistry, l)) {
                            return this;
                        }
                    } else {
                        // Each entry is parsed through a BatchMessage builder, which in turn
                        // parses its own MessageStatus entries and ids from the same stream.
                        BatchMessage.Builder newBuilder = BatchMessage.newBuilder();
                        input.readMessage(newBuilder, extensionRegistry);
                        BatchMessage buildMessage = newBuilder.buildMessage();
                        ensureMessagesIsMutable();
                        this.messages_.add(buildMessage);
                    }
                }
            }

            /**
             * Builds the parsed message and reports a failed initialization check as
             * InvalidProtocolBufferException, so parse callers see one exception type.
             */
            public static MessageList buildParsed(Builder builder) throws com.google.protobuf.InvalidProtocolBufferException {
                MessageList buildMessage = builder.buildMessage();
                if (!buildMessage.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(buildMessage).asInvalidProtocolBufferException();
                }
                return buildMessage;
            }

            /**
             * Returns messages_ to the shared empty list and clears bit 1 so the next add copies
             * first.
             */
            private Builder resetFields() {
                super.clear();
                this.messages_ = Collections.emptyList();
                this.flags &= -2;
                return this;
            }

            /**
             * Freezes this builder's list by building, then merges the result into a new builder
             * that shares the frozen list.
             */
            private Builder cloneBuilder() {
                return new Builder().mergeMessageList(buildMessage());
            }

            /**
             * Wraps a private list as unmodifiable and clears bit 1, so later adds on this builder
             * copy first and the built message keeps its list unchanged.
             */
            private MessageList buildMessage() {
                MessageList messageList = new MessageList(this, (byte) 0);
                if ((this.flags & 1) == 1) {
                    this.messages_ = Collections.unmodifiableList(this.messages_);
                    this.flags &= -2;
                }
                MessageList.setMessages(messageList, this.messages_);
                return messageList;
            }

            /**
             * Copy-on-write: a list without bit 1 may be shared or immutable, so it is copied into
             * an ArrayList before it is changed.
             */
            private void ensureMessagesIsMutable() {
                if ((this.flags & 1) != 1) {
                    this.messages_ = new ArrayList<>(this.messages_);
                    this.flags |= 1;
                }
            }

            /**
             * Adopts the other message's list when the builder's list is empty, otherwise appends
             * its entries after the existing ones.
             */
            public final Builder mergeMessageList(MessageList messageList) {
                if (messageList == MessageList.getDefaultInstance()) {
                    return this;
                }
                if (!MessageList.getMessages(messageList).isEmpty()) {
                    if (this.messages_.isEmpty()) {
                        this.messages_ = MessageList.getMessages(messageList);
                        this.flags &= -2;
                    } else {
                        ensureMessagesIsMutable();
                        this.messages_.addAll(MessageList.getMessages(messageList));
                    }
                }
                return this;
            }

            /**
             * Checks isInitialized, which returns true for MessageList in every case, so this
             * returns the built message.
             */
            public final com.google.protobuf.MessageLite build() {
                MessageList buildMessage = buildMessage();
                if (!buildMessage.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(buildMessage);
                }
                return buildMessage;
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                // Skips the initialization check and builds directly.
                return buildMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return resetFields();
            }

            /**
             * The clone_ variants and clone all delegate to cloneBuilder and differ only in
             * declared return type.
             */
            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            @Override
            public final Builder clone() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return MessageList.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return MessageList.getDefaultInstance();
            }

            /**
             * No required fields, so the builder reports initialized in every state.
             */
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite message) {
                return mergeMessageList((MessageList) message);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }
        }
    }

    /**
     * Message with five optional fields: messageId (1), sendTime (2), receiveTime (3) and readTime
     * (4) as uint64, and content (5) as bytes. Their presence bits are 1, 2, 4, 8 and 16 in that
     * order.
     */
    public static final class MessageStatus extends com.google.protobuf.GeneratedMessageLite implements MessageStatusOrBuilder {
        /**
         * Shared empty instance; mergeStatus checks identity against it and then returns without
         * merging.
         */
        public static final MessageStatus defaultInstance = new MessageStatus();
        public int flags;
        public long messageId_;
        public long sendTime_;
        public long receiveTime_;
        public long readTime_;
        public com.google.protobuf.ByteString content_;
        public int memoizedInitialized = -1;
        public int memoizedSize = -1;

        static {
            // Defaults for the shared instance; content_ must be non-null because a builder built
            // from defaults copies it.
            defaultInstance.messageId_ = 0L;
            defaultInstance.sendTime_ = 0L;
            defaultInstance.receiveTime_ = 0L;
            defaultInstance.readTime_ = 0L;
            defaultInstance.content_ = com.google.protobuf.ByteString.EMPTY;
        }

        public MessageStatus() {
        }

        public MessageStatus(Builder builder) {
            super(builder);
        }

        public MessageStatus(Builder builder, byte unused) {
            this(builder);
        }

        /**
         * Static setters used by Builder.buildMessage to fill a new instance; each returns the
         * value it stored.
         */
        public static int setFlags(MessageStatus messageStatus, int flags) {
            messageStatus.flags = flags;
            return flags;
        }

        public static long setMessageId(MessageStatus messageStatus, long messageId) {
            messageStatus.messageId_ = messageId;
            return messageId;
        }

        /**
         * Returns a builder already holding every present field of the given message.
         */
        public static Builder newBuilder(MessageStatus messageStatus) {
            return Builder.create().mergeStatus(messageStatus);
        }

        public static MessageStatus getDefaultInstance() {
            return defaultInstance;
        }

        public static com.google.protobuf.ByteString setContent(MessageStatus messageStatus, com.google.protobuf.ByteString content) {
            messageStatus.content_ = content;
            return content;
        }

        public static long setSendTime(MessageStatus messageStatus, long sendTime) {
            messageStatus.sendTime_ = sendTime;
            return sendTime;
        }

        public static long setReceiveTime(MessageStatus messageStatus, long receiveTime) {
            messageStatus.receiveTime_ = receiveTime;
            return receiveTime;
        }

        public static long setReadTime(MessageStatus messageStatus, long readTime) {
            messageStatus.readTime_ = readTime;
            return readTime;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Presence is tracked only by the bit, so a messageId of 0 that was set explicitly still
         * counts as present and is written.
         */
        public final boolean hasMessageId() {
            return (this.flags & 1) == 1;
        }

        public final long getMessageId() {
            return this.messageId_;
        }

        public final boolean hasSendTime() {
            return (this.flags & 2) == 2;
        }

        public final long getSendTime() {
            return this.sendTime_;
        }

        public final boolean hasReceiveTime() {
            return (this.flags & 4) == 4;
        }

        public final long getReceiveTime() {
            return this.receiveTime_;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Counts only fields whose bit is set. Example: messageId 5 and a 2-byte content give (1
         * tag + 1 varint) + (1 tag + 1 length + 2) = 6, which is cached in memoizedSize.
         */
        @Override
        public final int getSerializedSize() {
            int i2 = this.memoizedSize;
            if (i2 != -1) {
                return i2;
            }
            int size = 0;
            if ((this.flags & 1) == 1) {
                size = 0 + com.google.protobuf.CodedOutputStream.computeUInt64Size(1, this.messageId_);
            }
            if ((this.flags & 2) == 2) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(2, this.sendTime_);
            }
            if ((this.flags & 4) == 4) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(3, this.receiveTime_);
            }
            if ((this.flags & 8) == 8) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(4, this.readTime_);
            }
            if ((this.flags & 16) == 16) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, this.content_);
            }
            this.memoizedSize = size;
            return size;
        }

        public final boolean hasReadTime() {
            return (this.flags & 8) == 8;
        }

        public final long getReadTime() {
            return this.readTime_;
        }

        /**
         * No required fields, so true in every case; 1 is cached on the first call.
         */
        public final boolean isInitialized() {
            int i = this.memoizedInitialized;
            if (i != -1) {
                return i == 1;
            }
            this.memoizedInitialized = 1;
            return true;
        }

        public final boolean hasContent() {
            return (this.flags & 16) == 16;
        }

        public final com.google.protobuf.ByteString getContent() {
            return this.content_;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        /**
         * Copies the present fields into a new builder through mergeStatus.
         */
        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeStatus(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.flags & 1) == 1) {
                output.writeUInt64(1, this.messageId_);
            }
            if ((this.flags & 2) == 2) {
                output.writeUInt64(2, this.sendTime_);
            }
            if ((this.flags & 4) == 4) {
                output.writeUInt64(3, this.receiveTime_);
            }
            if ((this.flags & 8) == 8) {
                output.writeUInt64(4, this.readTime_);
            }
            if ((this.flags & 16) == 16) {
                output.writeBytes(5, this.content_);
            }
        }

        /**
         * Mutable accumulator for MessageStatus; flags uses the same five presence bits as the
         * message.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageStatusOrBuilder {
            public int flags;
            public long messageId_;
            public long sendTime_;
            public long receiveTime_;
            public long readTime_;
            /**
             * Starts as the empty ByteString so buildMessage never copies null into a message.
             */
            public com.google.protobuf.ByteString content_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * Reads tags 8, 16, 24 and 32 (fields 1 to 4 as varints) and 42 (field 5,
             * length-delimited), setting each field's presence bit with its value; a repeated
             * field keeps the last value read.
             */
            private Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                while (true) {
                    int l = input.readTag();
                    if (l == 0) {
                        return this;
                    }
                    if (l == 8) {
                        this.flags |= 1;
                        this.messageId_ = input.readUInt64();
                    } else if (l == 16) {
                        this.flags |= 2;
                        this.sendTime_ = input.readUInt64();
                    } else if (l == 24) {
                        this.flags |= 4;
                        this.receiveTime_ = input.readUInt64();
                    } else if (l == 32) {
                        this.flags |= 8;
                        this.readTime_ = input.readUInt64();
                    } else if (l != 42) {
                        if (!parseUnknownField(input, extensionRegistry, l)) {
                            return this;
                        }
                    } else {
                        this.flags |= 16;
                        this.content_ = input.readBytes();
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Zeroes each field and clears its bit: -2, -3, -5, -9 and -17 are the complements of
             * bits 1, 2, 4, 8 and 16.
             */
            private Builder resetFields() {
                super.clear();
                this.messageId_ = 0;
                this.flags &= -2;
                this.sendTime_ = 0;
                this.flags &= -3;
                this.receiveTime_ = 0;
                this.flags &= -5;
                this.readTime_ = 0;
                this.flags &= -9;
                this.content_ = com.google.protobuf.ByteString.EMPTY;
                this.flags &= -17;
                return this;
            }

            /**
             * Builds from this builder and merges the result into a new builder, which ends up
             * with the same values and bits.
             */
            private Builder cloneBuilder() {
                return new Builder().mergeStatus(buildMessage());
            }

            /**
             * Only fields present in the other message overwrite this builder; fields absent there
             * keep their current values and bits.
             */
            public final Builder mergeStatus(MessageStatus messageStatus) {
                if (messageStatus == MessageStatus.getDefaultInstance()) {
                    return this;
                }
                if (messageStatus.hasMessageId()) {
                    long messageId = messageStatus.getMessageId();
                    this.flags |= 1;
                    this.messageId_ = messageId;
                }
                if (messageStatus.hasSendTime()) {
                    long sendTime = messageStatus.getSendTime();
                    this.flags |= 2;
                    this.sendTime_ = sendTime;
                }
                if (messageStatus.hasReceiveTime()) {
                    long receiveTime = messageStatus.getReceiveTime();
                    this.flags |= 4;
                    this.receiveTime_ = receiveTime;
                }
                if (messageStatus.hasReadTime()) {
                    long readTime = messageStatus.getReadTime();
                    this.flags |= 8;
                    this.readTime_ = readTime;
                }
                if (messageStatus.hasContent()) {
                    com.google.protobuf.ByteString content = messageStatus.getContent();
                    if (content == null) {
                        // throw null raises a NullPointerException before the content bit or value
                        // changes.
                        throw null;
                    }
                    this.flags |= 16;
                    this.content_ = content;
                }
                return this;
            }

            /**
             * Copies all five values into the new message but only the presence bits that are set,
             * so an unset field is carried with its bit clear and is skipped by writeTo.
             */
            public final MessageStatus buildMessage() {
                int i2 = 0;
                MessageStatus messageStatus = new MessageStatus(this, (byte) 0);
                int i = this.flags;
                if ((i & 1) == 1) {
                    i2 = 1;
                }
                MessageStatus.setMessageId(messageStatus, this.messageId_);
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                MessageStatus.setSendTime(messageStatus, this.sendTime_);
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                MessageStatus.setReceiveTime(messageStatus, this.receiveTime_);
                if ((i & 8) == 8) {
                    i2 |= 8;
                }
                MessageStatus.setReadTime(messageStatus, this.readTime_);
                if ((i & 16) == 16) {
                    i2 |= 16;
                }
                MessageStatus.setContent(messageStatus, this.content_);
                MessageStatus.setFlags(messageStatus, i2);
                return messageStatus;
            }

            /**
             * Checks isInitialized, which returns true for MessageStatus in every case, then
             * returns the built message.
             */
            public final com.google.protobuf.MessageLite build() {
                MessageStatus buildMessage = buildMessage();
                if (!buildMessage.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(buildMessage);
                }
                return buildMessage;
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return resetFields();
            }

            /**
             * The clone_ variants and clone all delegate to cloneBuilder and differ only in
             * declared return type.
             */
            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            @Override
            public final Builder clone() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return MessageStatus.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return MessageStatus.getDefaultInstance();
            }

            /**
             * No required fields, so the builder reports initialized in every state.
             */
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite message) {
                return mergeStatus((MessageStatus) message);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }
        }
    }

    /**
     * Message with an optional uint64 timestamp (field 1, bit 1) and repeated uint64 ids (field 2)
     * that counts as absent when empty.
     */
    public static final class ReadIds extends com.google.protobuf.GeneratedMessageLite implements ReadIdsOrBuilder {
        /**
         * Shared empty instance; mergeIds checks identity against it and returns without merging.
         */
        public static final ReadIds defaultInstance = new ReadIds();
        public int flags;
        public long timestamp_;
        public List<Long> ids_;
        public int memoizedInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.timestamp_ = 0L;
            // ids_ must not be null, since getSerializedSize and writeTo call size() on it.
            defaultInstance.ids_ = Collections.emptyList();
        }

        public ReadIds() {
        }

        public ReadIds(Builder builder) {
            super(builder);
        }

        public ReadIds(Builder builder, byte unused) {
            this(builder);
        }

        /**
         * Static setters used by Builder.buildMessage; each stores its argument and returns it.
         */
        public static int setFlags(ReadIds readIds, int flags) {
            readIds.flags = flags;
            return flags;
        }

        public static long setTimestamp(ReadIds readIds, long timestamp) {
            readIds.timestamp_ = timestamp;
            return timestamp;
        }

        /**
         * Returns a builder already holding the given message's timestamp and ids.
         */
        public static Builder newBuilder(ReadIds readIds) {
            return Builder.create().mergeIds(readIds);
        }

        public static ReadIds getDefaultInstance() {
            return defaultInstance;
        }

        public static List setIds(ReadIds readIds, List ids) {
            readIds.ids_ = ids;
            return ids;
        }

        /**
         * Returns the held list itself; mergeIds may adopt it into a builder without copying.
         */
        public static List getIds(ReadIds readIds) {
            return readIds.ids_;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Presence comes from bit 1, so a timestamp of 0 set explicitly is still written.
         */
        public final boolean hasTimestamp() {
            return (this.flags & 1) == 1;
        }

        public final long getTimestamp() {
            return this.timestamp_;
        }

        public final List<Long> getIdsList() {
            return this.ids_;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Adds the timestamp when present, the varint lengths of the ids, and one tag byte per id.
         * Example: timestamp 7 with ids [1, 2] gives 2 + (1 + 1) + 2 = 6, cached in memoizedSize.
         */
        @Override
        public final int getSerializedSize() {
            int i2 = this.memoizedSize;
            if (i2 != -1) {
                return i2;
            }
            int size = (this.flags & 1) == 1 ? com.google.protobuf.CodedOutputStream.computeUInt64Size(1, this.timestamp_) + 0 : 0;
            int i3 = 0;
            for (int i4 = 0; i4 < this.ids_.size(); i4++) {
                i3 += com.google.protobuf.CodedOutputStream.computeUInt64SizeNoTag(this.ids_.get(i4).longValue());
            }
            return this.memoizedSize = size + i3 + this.ids_.size() * 1;
        }

        /**
         * No required fields, so true in every case; 1 is cached on the first call.
         */
        public final boolean isInitialized() {
            int i = this.memoizedInitialized;
            if (i != -1) {
                return i == 1;
            }
            this.memoizedInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        /**
         * Copies this message into a new builder; the ids list stays shared until the builder
         * first adds to it.
         */
        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeIds(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.flags & 1) == 1) {
                output.writeUInt64(1, this.timestamp_);
            }
            for (int i = 0; i < this.ids_.size(); i++) {
                output.writeUInt64(2, this.ids_.get(i).longValue());
            }
        }

        /**
         * Mutable accumulator for ReadIds; bit 1 of flags marks the timestamp as present and bit 2
         * marks ids_ as a private ArrayList.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ReadIdsOrBuilder {
            public int flags;
            public long timestamp_;
            public List<Long> ids_ = Collections.emptyList();

            /**
             * Handles tag 8 (timestamp), tag 16 (one unpacked id) and tag 18 (a packed block of
             * ids); both id forms append to one list in the order read.
             */
            private Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                while (true) {
                    int l = input.readTag();
                    if (l == 0) {
                        return this;
                    }
                    if (l == 8) {
                        this.flags |= 1;
                        this.timestamp_ = input.readUInt64();
                    } else if (l == 16) {
                        ensureIdsIsMutable();
                        this.ids_.add(Long.valueOf(input.readUInt64()));
                    } else if (l == 18) {
                        // packed encoding of the repeated ids
                        int c = input.pushLimit(input.readRawVarint32());
                        // Reads varints until the limit set by pushLimit is reached, appending
                        // each as an id.
                        while (input.getBytesUntilLimit() > 0) {
                            long id = input.readUInt64();
                            ensureIdsIsMutable();
                            this.ids_.add(Long.valueOf(id));
                        }
                        // Restores the enclosing limit so later fields of this message are read
                        // normally.
                        input.popLimit(c);
                    } else if (!parseUnknownField(input, extensionRegistry, l)) {
                        return this;
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Zeroes the timestamp and clears bit 1, then returns ids_ to the shared empty list
             * and clears bit 2.
             */
            private Builder resetFields() {
                super.clear();
                this.timestamp_ = 0;
                this.flags &= -2;
                this.ids_ = Collections.emptyList();
                this.flags &= -3;
                return this;
            }

            /**
             * Builds from this builder, which freezes ids_, and merges the result into a new
             * builder sharing that frozen list.
             */
            private Builder cloneBuilder() {
                return new Builder().mergeIds(buildMessage());
            }

            /**
             * Copy-on-write: without bit 2 the list may be shared or immutable, so it is copied
             * into an ArrayList before it is changed.
             */
            private void ensureIdsIsMutable() {
                if ((this.flags & 2) != 2) {
                    this.ids_ = new ArrayList<>(this.ids_);
                    this.flags |= 2;
                }
            }

            /**
             * Sets bit 1 for any value, including 0, so the timestamp is then written explicitly.
             */
            public final Builder setTimestamp(long j) {
                this.flags |= 1;
                this.timestamp_ = j;
                return this;
            }

            /**
             * Copies a present timestamp, then adopts the other list when the builder's list is
             * empty or appends to a private copy otherwise; example: builder ids [1] merged with
             * [2, 3] gives [1, 2, 3].
             */
            public final Builder mergeIds(ReadIds readIds) {
                if (readIds == ReadIds.getDefaultInstance()) {
                    return this;
                }
                if (readIds.hasTimestamp()) {
                    setTimestamp(readIds.getTimestamp());
                }
                if (!ReadIds.getIds(readIds).isEmpty()) {
                    if (this.ids_.isEmpty()) {
                        this.ids_ = ReadIds.getIds(readIds);
                        this.flags &= -3;
                    } else {
                        ensureIdsIsMutable();
                        this.ids_.addAll(ReadIds.getIds(readIds));
                    }
                }
                return this;
            }

            /**
             * Typed counterpart of build; since ReadIds.isInitialized returns true in every case,
             * the check passes.
             */
            public final ReadIds buildChecked() {
                ReadIds buildMessage = buildMessage();
                if (!buildMessage.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(buildMessage);
                }
                return buildMessage;
            }

            /**
             * Only bit 1 carries into the message; the ids list is wrapped as unmodifiable and bit
             * 2 cleared, so later adds on this builder copy first.
             */
            public final ReadIds buildMessage() {
                int i = 0;
                ReadIds readIds = new ReadIds(this, (byte) 0);
                if ((this.flags & 1) == 1) {
                    i = 1;
                }
                ReadIds.setTimestamp(readIds, this.timestamp_);
                if ((this.flags & 2) == 2) {
                    this.ids_ = Collections.unmodifiableList(this.ids_);
                    this.flags &= -3;
                }
                ReadIds.setIds(readIds, this.ids_);
                ReadIds.setFlags(readIds, i);
                return readIds;
            }

            /**
             * Delegates to buildChecked.
             */
            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return resetFields();
            }

            /**
             * The clone_ variants and clone all delegate to cloneBuilder and differ only in
             * declared return type.
             */
            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            @Override
            public final Builder clone() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return ReadIds.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return ReadIds.getDefaultInstance();
            }

            /**
             * No required fields, so the builder reports initialized in every state.
             */
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite message) {
                return mergeIds((ReadIds) message);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }
        }
    }

    /**
     * Message with a single optional uint64 timestamp as field 1, whose presence is bit 1 of
     * flags.
     */
    public static final class Ack extends com.google.protobuf.GeneratedMessageLite implements AckOrBuilder {
        /**
         * Shared empty instance; mergeAck checks identity against it and returns without merging.
         */
        public static final Ack defaultInstance = new Ack();
        public int flags;
        public long timestamp_;
        public int memoizedInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.timestamp_ = 0L;
        }

        public Ack() {
        }

        public Ack(Builder builder) {
            super(builder);
        }

        public Ack(Builder builder, byte unused) {
            this(builder);
        }

        /**
         * Static setters used by Builder.buildMessage; each stores its argument and returns it.
         */
        public static int setFlags(Ack ack, int flags) {
            ack.flags = flags;
            return flags;
        }

        public static long setTimestamp(Ack ack, long timestamp) {
            ack.timestamp_ = timestamp;
            return timestamp;
        }

        /**
         * Returns a builder already holding the given message's timestamp when present.
         */
        public static Builder newBuilder(Ack ack) {
            return Builder.create().mergeAck(ack);
        }

        public static Ack getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Presence comes from bit 1, so a timestamp of 0 set explicitly is still written.
         */
        public final boolean hasTimestamp() {
            return (this.flags & 1) == 1;
        }

        public final long getTimestamp() {
            return this.timestamp_;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Size is one tag byte plus the varint length of the timestamp when present, else 0.
         * Example: timestamp 300 gives 1 + 2 = 3, cached in memoizedSize.
         */
        @Override
        public final int getSerializedSize() {
            int i2 = this.memoizedSize;
            if (i2 != -1) {
                return i2;
            }
            int size = 0;
            if ((this.flags & 1) == 1) {
                size = 0 + com.google.protobuf.CodedOutputStream.computeUInt64Size(1, this.timestamp_);
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * No required fields, so true in every case; 1 is cached on the first call.
         */
        public final boolean isInitialized() {
            int i = this.memoizedInitialized;
            if (i != -1) {
                return i == 1;
            }
            this.memoizedInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeAck(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.flags & 1) == 1) {
                output.writeUInt64(1, this.timestamp_);
            }
        }

        /**
         * Mutable accumulator for Ack; bit 1 of flags marks the timestamp as present.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements AckOrBuilder {
            public int flags;
            public long timestamp_;

            /**
             * Only tag 8 (field 1, varint) is read; a repeated timestamp keeps the last value, and
             * any other tag goes to parseUnknownField.
             */
            private Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                while (true) {
                    int l = input.readTag();
                    if (l == 0) {
                        return this;
                    }
                    if (l != 8) {
                        if (!parseUnknownField(input, extensionRegistry, l)) {
                            return this;
                        }
                    } else {
                        this.flags |= 1;
                        this.timestamp_ = input.readUInt64();
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Zeroes the timestamp and clears bit 1, so a built message then writes nothing.
             */
            private Builder resetFields() {
                super.clear();
                this.timestamp_ = 0;
                this.flags &= -2;
                return this;
            }

            /**
             * Builds from this builder and merges the result into a new builder with the same
             * timestamp and bit.
             */
            private Builder cloneBuilder() {
                return new Builder().mergeAck(buildMessage());
            }

            /**
             * Sets bit 1 for any value, including 0.
             */
            public final Builder setTimestamp(long j) {
                this.flags |= 1;
                this.timestamp_ = j;
                return this;
            }

            /**
             * Copies the other message's timestamp only when it is present; otherwise the builder
             * keeps its own.
             */
            public final Builder mergeAck(Ack ack) {
                if (ack == Ack.getDefaultInstance()) {
                    return this;
                }
                if (ack.hasTimestamp()) {
                    setTimestamp(ack.getTimestamp());
                }
                return this;
            }

            /**
             * Typed counterpart of build; Ack.isInitialized returns true in every case, so the
             * check passes.
             */
            public final Ack buildChecked() {
                Ack buildMessage = buildMessage();
                if (!buildMessage.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(buildMessage);
                }
                return buildMessage;
            }

            /**
             * Carries the timestamp value and, only when bit 1 is set, the presence bit into a new
             * Ack.
             */
            public final Ack buildMessage() {
                Ack ack = new Ack(this, (byte) 0);
                int i = (this.flags & 1) == 1 ? 1 : 0;
                Ack.setTimestamp(ack, this.timestamp_);
                Ack.setFlags(ack, i);
                return ack;
            }

            /**
             * Delegates to buildChecked.
             */
            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return resetFields();
            }

            /**
             * The clone_ variants and clone all delegate to cloneBuilder and differ only in
             * declared return type.
             */
            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            @Override
            public final Builder clone() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return Ack.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return Ack.getDefaultInstance();
            }

            /**
             * No required fields, so the builder reports initialized in every state.
             */
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite message) {
                return mergeAck((Ack) message);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }
        }
    }

    /**
     * Message with four optional fields: timestamp (1, uint64), content (2, bytes), sendTime (3,
     * uint64) and receiveTime (4, uint64), with presence bits 1, 2, 4 and 8.
     */
    public static final class Notification extends com.google.protobuf.GeneratedMessageLite implements NotificationOrBuilder {
        /**
         * Shared empty instance; mergeNotification checks identity against it and returns without
         * merging.
         */
        public static final Notification defaultInstance = new Notification();
        public int flags;
        public long timestamp_;
        public com.google.protobuf.ByteString content_;
        public long sendTime_;
        public long receiveTime_;
        public int memoizedInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.timestamp_ = 0L;
            // content_ must be non-null on the default, since builders start from EMPTY and copy
            // it through buildMessage.
            defaultInstance.content_ = com.google.protobuf.ByteString.EMPTY;
            defaultInstance.sendTime_ = 0L;
            defaultInstance.receiveTime_ = 0L;
        }

        public Notification() {
        }

        public Notification(Builder builder) {
            super(builder);
        }

        public Notification(Builder builder, byte unused) {
            this(builder);
        }

        /**
         * Static setters used by Builder.buildMessage; each stores its argument and returns it.
         */
        public static int setFlags(Notification notification, int flags) {
            notification.flags = flags;
            return flags;
        }

        public static long setTimestamp(Notification notification, long timestamp) {
            notification.timestamp_ = timestamp;
            return timestamp;
        }

        /**
         * Returns a builder already holding every present field of the given message.
         */
        public static Builder newBuilder(Notification notification) {
            return Builder.create().mergeNotification(notification);
        }

        public static Notification getDefaultInstance() {
            return defaultInstance;
        }

        public static com.google.protobuf.ByteString setContent(Notification notification, com.google.protobuf.ByteString content) {
            notification.content_ = content;
            return content;
        }

        public static long setSendTime(Notification notification, long sendTime) {
            notification.sendTime_ = sendTime;
            return sendTime;
        }

        public static long setReceiveTime(Notification notification, long receiveTime) {
            notification.receiveTime_ = receiveTime;
            return receiveTime;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Presence comes from the bits, so zero or empty values set explicitly are still written.
         */
        public final boolean hasTimestamp() {
            return (this.flags & 1) == 1;
        }

        public final long getTimestamp() {
            return this.timestamp_;
        }

        public final boolean hasContent() {
            return (this.flags & 2) == 2;
        }

        public final com.google.protobuf.ByteString getContent() {
            return this.content_;
        }

        public final boolean hasSendTime() {
            return (this.flags & 4) == 4;
        }

        public final long getSendTime() {
            return this.sendTime_;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Counts only fields whose bit is set. Example: timestamp 1 and a 4-byte content give (1 +
         * 1) + (1 + 1 + 4) = 8, which is cached in memoizedSize.
         */
        @Override
        public final int getSerializedSize() {
            int i2 = this.memoizedSize;
            if (i2 != -1) {
                return i2;
            }
            int size = 0;
            if ((this.flags & 1) == 1) {
                size = 0 + com.google.protobuf.CodedOutputStream.computeUInt64Size(1, this.timestamp_);
            }
            if ((this.flags & 2) == 2) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.content_);
            }
            if ((this.flags & 4) == 4) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(3, this.sendTime_);
            }
            if ((this.flags & 8) == 8) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(4, this.receiveTime_);
            }
            this.memoizedSize = size;
            return size;
        }

        public final boolean hasReceiveTime() {
            return (this.flags & 8) == 8;
        }

        public final long getReceiveTime() {
            return this.receiveTime_;
        }

        /**
         * No required fields, so true in every case; 1 is cached on the first call.
         */
        public final boolean isInitialized() {
            int i = this.memoizedInitialized;
            if (i != -1) {
                return i == 1;
            }
            this.memoizedInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        /**
         * Copies the present fields into a new builder through mergeNotification.
         */
        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeNotification(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.flags & 1) == 1) {
                output.writeUInt64(1, this.timestamp_);
            }
            if ((this.flags & 2) == 2) {
                output.writeBytes(2, this.content_);
            }
            if ((this.flags & 4) == 4) {
                output.writeUInt64(3, this.sendTime_);
            }
            if ((this.flags & 8) == 8) {
                output.writeUInt64(4, this.receiveTime_);
            }
        }

        /**
         * Mutable accumulator for Notification; flags uses the same four presence bits as the
         * message.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements NotificationOrBuilder {
            public int flags;
            public long timestamp_;
            public long sendTime_;
            public long receiveTime_;
            /**
             * Starts as the empty ByteString so buildMessage never copies null into a message.
             */
            public com.google.protobuf.ByteString content_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * Reads tags 8 (timestamp), 18 (content), 24 (sendTime) and 32 (receiveTime), setting
             * each presence bit with the value; a repeated field keeps the last value read.
             */
            private Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                while (true) {
                    int l = input.readTag();
                    if (l == 0) {
                        return this;
                    }
                    if (l == 8) {
                        this.flags |= 1;
                        this.timestamp_ = input.readUInt64();
                    } else if (l == 18) {
                        this.flags |= 2;
                        this.content_ = input.readBytes();
                    } else if (l == 24) {
                        this.flags |= 4;
                        this.sendTime_ = input.readUInt64();
                    } else if (l != 32) {
                        if (!parseUnknownField(input, extensionRegistry, l)) {
                            return this;
                        }
                    } else {
                        this.flags |= 8;
                        this.receiveTime_ = input.readUInt64();
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Zeroes every field, resets content_ to EMPTY and clears bits 1, 2, 4 and 8 through
             * their complements -2, -3, -5 and -9.
             */
            private Builder resetFields() {
                super.clear();
                this.timestamp_ = 0;
                this.flags &= -2;
                this.content_ = com.google.protobuf.ByteString.EMPTY;
                this.flags &= -3;
                this.sendTime_ = 0;
                this.flags &= -5;
                this.receiveTime_ = 0;
                this.flags &= -9;
                return this;
            }

            /**
             * Builds from this builder and merges the result into a new builder with the same
             * values and bits.
             */
            private Builder cloneBuilder() {
                return new Builder().mergeNotification(buildMessage());
            }

            /**
             * Sets bit 1 for any value, including 0.
             */
            public final Builder setTimestamp(long j) {
                this.flags |= 1;
                this.timestamp_ = j;
                return this;
            }

            /**
             * Only fields present in the other message overwrite this builder. The first two go
             * through setTimestamp and setContent, the last two are assigned directly, and both
             * routes set the same bits.
             */
            public final Builder mergeNotification(Notification notification) {
                if (notification == Notification.getDefaultInstance()) {
                    return this;
                }
                if (notification.hasTimestamp()) {
                    setTimestamp(notification.getTimestamp());
                }
                if (notification.hasContent()) {
                    setContent(notification.getContent());
                }
                if (notification.hasSendTime()) {
                    long sendTime = notification.getSendTime();
                    this.flags |= 4;
                    this.sendTime_ = sendTime;
                }
                if (notification.hasReceiveTime()) {
                    long receiveTime = notification.getReceiveTime();
                    this.flags |= 8;
                    this.receiveTime_ = receiveTime;
                }
                return this;
            }

            /**
             * Rejects null with a NullPointerException before touching the bit, so a failed call
             * leaves the builder unchanged.
             */
            public final Builder setContent(com.google.protobuf.ByteString content) {
                if (content == null) {
                    throw null;
                }
                this.flags |= 2;
                this.content_ = content;
                return this;
            }

            /**
             * Typed counterpart of build; Notification.isInitialized returns true in every case,
             * so the check passes.
             */
            public final Notification buildChecked() {
                Notification buildMessage = buildMessage();
                if (!buildMessage.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(buildMessage);
                }
                return buildMessage;
            }

            /**
             * Copies all four values into the new message but only the presence bits that are set,
             * so an unset field is carried with its bit clear and skipped by writeTo.
             */
            public final Notification buildMessage() {
                int i2 = 0;
                Notification notification = new Notification(this, (byte) 0);
                int i = this.flags;
                if ((i & 1) == 1) {
                    i2 = 1;
                }
                Notification.setTimestamp(notification, this.timestamp_);
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                Notification.setContent(notification, this.content_);
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                Notification.setSendTime(notification, this.sendTime_);
                // Adds bit 8 only when receiveTime is present in the builder; the value itself is
                // copied either way.
                int flags = (i & 8) == 8 ? i2 | 8 : i2;
                Notification.setReceiveTime(notification, this.receiveTime_);
                Notification.setFlags(notification, flags);
                return notification;
            }

            /**
             * Delegates to buildChecked.
             */
            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return resetFields();
            }

            /**
             * The clone_ variants and clone all delegate to cloneBuilder and differ only in
             * declared return type.
             */
            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            @Override
            public final Builder clone() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return Notification.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return Notification.getDefaultInstance();
            }

            /**
             * No required fields, so the builder reports initialized in every state.
             */
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite message) {
                return mergeNotification((Notification) message);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }
        }
    }
}
