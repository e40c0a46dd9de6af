/*
 * Defines protocol-buffer lite message classes, each paired with a nested Builder, that read and
 * write records made of varint, byte-string, embedded-message and repeated-varint fields. Parsing
 * enters a Builder through mergeFrom(CodedInputStream, ExtensionRegistryLite), which calls
 * readFields; that loop switches on wire tags, sets a has-bit for each optional field it sees and
 * appends repeated values to a list. buildPartialMessage or build then copies the builder's values
 * and has-bits into a new message. Writing goes the other way: writeTo first calls
 * getSerializedSize to fill the memoized size, then emits only the fields whose has-bit is set,
 * and repeated fields one tagged element at a time. BatchList nests MessageBatch, which nests
 * MessageItem, so parsing a BatchList recurses through all three builders, and a repeated list is
 * shared between a builder and the messages it builds until the builder next needs to change it.
 */
package cn.jpush.im.android.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protocol buffer messages and their builders.
 */
public final class ProtoMessages2 {

    /**
     * Message with three optional fields: a uint64 timestamp in field 1, a uint64 sequence in
     * field 2 and a byte-string payload in field 3. Bits 0x1, 0x2 and 0x4 of bitField record which
     * of them were set, so an explicit zero can be told apart from a field that never arrived.
     */
    public static final class SyncCursor extends com.google.protobuf.GeneratedMessageLite implements SyncCursorOrBuilder {
        /**
         * Shared empty instance handed out by getDefaultInstance. Builders compare against it by
         * identity in mergeFrom to skip work, and because its bitField stays 0 it serializes to
         * zero bytes.
         */
        public static final SyncCursor defaultInstance = new SyncCursor();
        /**
         * Has-bits of the message: 0x1 timestamp, 0x2 sequence, 0x4 payload. In the shown code
         * only Builder.buildPartialMessage assigns it, by copying the builder's set bits.
         */
        public int bitField;
        public long timestamp;
        public long sequence;
        public com.google.protobuf.ByteString payload;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means initialized. This type
         * has no required fields, so once computed the cache holds 1.
         */
        public int memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, -1 until the first call. It is never reset afterwards, so
         * the field values are expected to stay fixed once the message has been sized or written.
         */
        public int memoizedSize = -1;

        static {
            // Fills in the default instance after it is constructed; without the EMPTY assignment
            // below, payload on the default would stay null and getPayload() on it would return
            // null rather than an empty byte string.
            defaultInstance.timestamp = 0L;
            defaultInstance.sequence = 0L;
            defaultInstance.payload = com.google.protobuf.ByteString.EMPTY;
        }

        /**
         * Creates the object held in defaultInstance; the static block above then gives its fields
         * their default values.
         */
        public SyncCursor() {
        }

        /**
         * Called by Builder.buildPartialMessage, which assigns every field value and the has-bits
         * right after this constructor returns.
         */
        public SyncCursor(Builder builder) {
            super(builder);
        }

        /**
         * Starts a builder that already holds every field of prototype whose has-bit is set;
         * passing the default instance yields an empty builder because mergeFrom returns early on
         * it.
         */
        public static Builder newBuilder(SyncCursor prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static SyncCursor getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Presence depends only on the bit, not on the value: a parsed or explicitly set timestamp
         * of 0 still reports true.
         */
        public final boolean hasTimestamp() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final long getTimestamp() {
            return timestamp;
        }

        public final boolean hasSequence() {
            return (bitField & 0x00000002) == 0x00000002;
        }

        public final long getSequence() {
            return sequence;
        }

        /**
         * The payload bit is set by setPayload or by parsing tag 26, even when the byte string is
         * empty.
         */
        public final boolean hasPayload() {
            return (bitField & 0x00000004) == 0x00000004;
        }

        public final com.google.protobuf.ByteString getPayload() {
            return payload;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sums the encoded length of every present field, tag byte included, and caches it in
         * memoizedSize. Example: timestamp 1000, sequence 5 and a 4-byte payload give 3 (tag plus
         * 2-byte varint) + 2 + 6 (tag, one length byte, 4 bytes) = 11.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            // A cached size is returned at once, without looking at the fields again.
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, timestamp);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(2, sequence);
            }
            if ((bitField & 0x00000004) == 0x00000004) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, payload);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Always ends in true because the type has no required fields; the first call only records
         * 1 in memoizedIsInitialized so later calls skip the check.
         */
        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Returns a fresh empty Builder, not one seeded from this message; toBuilder below does
         * the seeding.
         */
        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        /**
         * Copies this message's present fields into a new Builder through mergeFrom, so edits made
         * on the builder do not reach this message.
         */
        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        /**
         * Delegates to the inherited writeReplace, so Java serialization of this message
         * substitutes whatever object the protobuf base class returns.
         */
        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes fields 1 to 3 in field-number order, skipping any whose has-bit is clear; the
         * byte count matches getSerializedSize because both test the same bits.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Called for its side effect of filling memoizedSize before any bytes are written; the
            // returned value is not needed here.
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeUInt64(1, timestamp);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                output.writeUInt64(2, sequence);
            }
            if ((bitField & 0x00000004) == 0x00000004) {
                output.writeBytes(3, payload);
            }
        }

        /**
         * Mutable staging area for SyncCursor: setters and readFields store a value together with
         * its has-bit, and buildPartialMessage copies both into a new message while leaving the
         * builder usable.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements SyncCursorOrBuilder {
            /**
             * Same layout as the message's bits: 0x1 timestamp, 0x2 sequence, 0x4 payload.
             */
            public int bitField;
            public long timestamp;
            public long sequence;
            /**
             * Starts as the library's empty byte string rather than null, so a message built
             * without setPayload still holds a usable value.
             */
            public com.google.protobuf.ByteString payload = com.google.protobuf.ByteString.EMPTY;

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Reads one tag per pass; a tag is (field number << 3) | wire type, so 8 is field
                // 1 as varint, 16 is field 2 as varint and 26 is field 3 length-delimited. When
                // the same field number appears twice, the later value overwrites the earlier one.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag yields 0 at the end of the input, or at the limit pushed when
                        // this message is embedded in another, which ends this message cleanly.
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            // readUInt64 returns the raw 64 bits in a Java long, so wire values
                            // above Long.MAX_VALUE come back negative.
                            timestamp = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            sequence = input.readUInt64();
                            break;
                        }
                        // Field 3 with wire type 2: readBytes reads a varint length and then
                        // exactly that many bytes.
                        case 26: {
                            bitField |= 0x00000004;
                            payload = input.readBytes();
                            break;
                        }
                        // Any other tag, including a known field number with an unexpected wire
                        // type, goes to the inherited parseUnknownField; no field of this builder
                        // records it, so writeTo will not emit it again.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field to its default and clears its has-bit, so a cleared builder builds
             * a message that serializes to zero bytes.
             */
            private Builder clearFields() {
                super.clear();
                timestamp = 0L;
                bitField = (bitField & ~0x00000001);
                sequence = 0L;
                bitField = (bitField & ~0x00000002);
                payload = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000004);
                return this;
            }

            /**
             * Clones by building a partial message from this builder and merging it into a new
             * one. Only fields with a set has-bit carry over, which loses nothing because setters
             * and readFields always set the bit together with the value.
             */
            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            public final Builder setTimestamp(long value) {
                bitField |= 0x00000001;
                timestamp = value;
                return this;
            }

            /**
             * Overwrites this builder's value for each field that other has, and keeps the rest.
             * The identity check against the default instance is a shortcut: the default has no
             * has-bits set, so merging it would change nothing anyway.
             */
            public final Builder mergeFrom(SyncCursor other) {
                if (other == SyncCursor.getDefaultInstance()) return this;
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasSequence()) {
                    setSequence(other.getSequence());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                return this;
            }

            /**
             * Rejects null so payload never holds null. An empty ByteString is accepted and still
             * marks the field present, which costs 2 bytes on the wire: the tag and a zero length.
             */
            public final Builder setPayload(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000004;
                payload = value;
                return this;
            }

            /**
             * Builds and then checks isInitialized. With no required fields that check always
             * passes here, so in practice this returns the same as buildPartialMessage.
             */
            public final SyncCursor buildChecked() {
                SyncCursor result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public final Builder setSequence(long value) {
                bitField |= 0x00000002;
                sequence = value;
                return this;
            }

            /**
             * Copies every field value, set or not, but carries over only the bits that are set,
             * so the message's has-methods match the builder. Example: builder bits 0x5 give a
             * message where hasTimestamp and hasPayload are true and hasSequence is false.
             */
            public final SyncCursor buildPartialMessage() {
                SyncCursor result = new SyncCursor(this);
                // Reads the builder's bits once into a local and builds the message's bits
                // separately, so the builder's own bitField is left as it was and the builder can
                // keep being used.
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x00000001) == 0x00000001) {
                    to_bitField |= 0x00000001;
                }
                result.timestamp = timestamp;
                if ((from_bitField & 0x00000002) == 0x00000002) {
                    to_bitField |= 0x00000002;
                }
                result.sequence = sequence;
                if ((from_bitField & 0x00000004) == 0x00000004) {
                    to_bitField |= 0x00000004;
                }
                result.payload = payload;
                result.bitField = to_bitField;
                return result;
            }

            /**
             * Satisfies the MessageLite.Builder contract by delegating to buildChecked, so it
             * returns a SyncCursor typed as MessageLite.
             */
            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            /**
             * Routes the library's clear() to clearFields, so every entry point that resets the
             * builder resets the same state.
             */
            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            /**
             * Resets the builder exactly as clear() does, returned under the MessageLite.Builder
             * type.
             */
            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            /**
             * Returns the same independent copy as clone(), typed as AbstractMessageLite.Builder.
             */
            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            /**
             * Returns a new Builder holding this builder's present fields; after the call the two
             * builders can be changed independently.
             */
            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            /**
             * Lets generic library code reach the message type's default instance starting from a
             * builder.
             */
            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return SyncCursor.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return SyncCursor.getDefaultInstance();
            }

            /**
             * No required fields exist, so a builder is ready to build at any point.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Entry point the library calls when parsing. It merges into this builder, so values
             * already present stay unless the stream contains the same field.
             */
            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            /**
             * Typed merge used by generic code; the cast throws ClassCastException if other is any
             * message class other than SyncCursor.
             */
            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                return mergeFrom((SyncCursor) other);
            }

            /**
             * Parses into this builder through readFields, exactly like the overriding
             * mergeFrom(CodedInputStream, ExtensionRegistryLite) above.
             */
            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by SyncCursor and its Builder. It declares no accessors, so code
     * holding a reference of this type must cast to reach any field.
     */
    public interface SyncCursorOrBuilder {
    }

    /**
     * Message with a single repeated field: embedded MessageBatch messages under field 1, written
     * as length-delimited entries in list order. It has no optional scalar, so the message itself
     * keeps no has-bits.
     */
    public static final class BatchList extends com.google.protobuf.GeneratedMessageLite implements BatchListOrBuilder {
        /**
         * Shared empty instance; mergeFrom treats it by identity as "nothing to merge".
         */
        public static final BatchList defaultInstance = new BatchList();
        /**
         * The batches of a built message. It is either the shared empty list or a list the builder
         * wrapped unmodifiable, so it cannot be changed through the message.
         */
        public List<MessageBatch> batches;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            // Gives the default instance an empty list; left null, getSerializedSize or writeTo on
            // the default would throw NullPointerException at batches.size().
            defaultInstance.batches = Collections.emptyList();
        }

        public BatchList() {
        }

        public BatchList(Builder builder) {
            super(builder);
        }

        public static BatchList getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Parses a whole byte array: the inherited byte-array mergeFrom runs the bytes through
         * this builder's readFields, and buildParsed turns the builder into a message. Malformed
         * input surfaces as InvalidProtocolBufferException.
         */
        public static BatchList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            // The cast is needed because the inherited mergeFrom(byte[]) is declared to return the
            // general builder type.
            return Builder.buildParsed((Builder) Builder.create().mergeFrom(data));
        }

        /**
         * Returns the message's own list rather than a copy; it cannot be modified through this
         * reference.
         */
        public final List<MessageBatch> getBatches() {
            return batches;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sums computeMessageSize for each batch, which counts the tag byte, the length varint and
         * the nested message's own size. A 20-byte batch contributes 1 + 1 + 20 = 22; an empty
         * list gives 0.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            // Computing each batch's size also makes that MessageBatch cache its own size, which
            // writeMessage later reuses when it writes the length prefix.
            for (int i = 0; i < batches.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, batches.get(i));
            }
            memoizedSize = size;
            return size;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes each batch as a field 1 entry in list order. The getSerializedSize call first
         * fills the size caches of this message and of every nested batch and item, which
         * writeMessage reads for the length prefixes.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < batches.size(); i++) {
                output.writeMessage(1, batches.get(i));
            }
        }

        /**
         * Collects batches from parsing or merging. Bit 0x1 here does not mark a field present; it
         * records that batches is a private ArrayList this builder may modify.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements BatchListOrBuilder {
            public int bitField;
            /**
             * Starts as the shared empty list, which cannot be added to; ensureBatchesIsMutable
             * swaps in an ArrayList copy before the first add.
             */
            public List<MessageBatch> batches = Collections.emptyList();

            public static Builder create() {
                return new Builder();
            }

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Only tag 10 (field 1, length-delimited) is recognized. Each occurrence is parsed
                // into a fresh MessageBatch and appended, so the batches keep their wire order and
                // duplicates are all kept.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10: {
                            // A new sub-builder per entry keeps batches separate. readMessage
                            // reads the length, limits the stream to it and lets MessageBatch's
                            // own readFields consume exactly those bytes.
                            MessageBatch.Builder subBuilder = MessageBatch.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            // Builds without an initialization check; MessageBatch has no required
                            // fields, so the check could not fail anyway.
                            MessageBatch batch = subBuilder.buildPartialMessage();
                            // Needed before add because the list may still be the shared empty
                            // list or one adopted from another message, neither of which may be
                            // modified.
                            ensureBatchesIsMutable();
                            batches.add(batch);
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            // Builds a parsed message, reporting missing fields as a parse error.
            public static BatchList buildParsed(Builder builder) throws com.google.protobuf.InvalidProtocolBufferException {
                // BatchList has no required fields, so isInitialized returns true and the throw
                // below is not reached for this type; the conversion keeps any such failure within
                // the parse exception type.
                BatchList result = builder.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Drops the list by pointing at the shared empty list and clearing the ownership bit;
             * a message built earlier from this builder keeps its batches.
             */
            private Builder clearFields() {
                super.clear();
                batches = Collections.emptyList();
                bitField = (bitField & ~0x00000001);
                return this;
            }

            /**
             * buildPartialMessage freezes the current list, so the clone and this builder start
             * out sharing one unmodifiable list; whichever of them adds first copies it.
             */
            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * Hands the list to the message without copying it. An owned list is first wrapped
             * unmodifiable and the ownership bit cleared, so the next add on this builder makes a
             * fresh copy instead of changing the built message.
             */
            private BatchList buildPartialMessage() {
                BatchList result = new BatchList(this);
                if ((bitField & 0x00000001) == 0x00000001) {
                    batches = Collections.unmodifiableList(batches);
                    bitField = (bitField & ~0x00000001);
                }
                result.batches = batches;
                return result;
            }

            /**
             * Copies the current list into a new ArrayList the first time the builder needs to
             * change it, then sets 0x1 so later adds skip the copy.
             */
            private void ensureBatchesIsMutable() {
                if ((bitField & 0x00000001) != 0x00000001) {
                    batches = new ArrayList<>(batches);
                    bitField |= 0x00000001;
                }
            }

            /**
             * Appends other's batches after this builder's. With none of its own, the builder
             * adopts other's list by reference and leaves the ownership bit clear, deferring the
             * copy until something is added; otherwise it appends into its own list. Example:
             * merging 2 batches into 3 gives 5, in that order.
             */
            public final Builder mergeFrom(BatchList other) {
                if (other == BatchList.getDefaultInstance()) return this;
                if (!other.batches.isEmpty()) {
                    if (batches.isEmpty()) {
                        batches = other.batches;
                        bitField = (bitField & ~0x00000001);
                    } else {
                        ensureBatchesIsMutable();
                        batches.addAll(other.batches);
                    }
                }
                return this;
            }

            /**
             * Same path as buildPartialMessage plus the initialization check, which always passes
             * for this type.
             */
            public final com.google.protobuf.MessageLite build() {
                BatchList result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            /**
             * Routes the library's clear() to clearFields.
             */
            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            /**
             * Returns an independent Builder; the shared list is copied by whichever builder
             * changes it first.
             */
            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return BatchList.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return BatchList.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Library parse entry point; merges the stream into this builder through readFields.
             */
            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast throws ClassCastException for any message class other than BatchList.
                return mergeFrom((BatchList) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by BatchList and its Builder; it declares no accessors.
     */
    public interface BatchListOrBuilder {
    }

    /**
     * Message with an optional uint64 id in field 1 and a repeated uint64 list in field 2. Only id
     * has a has-bit; whether the list is present is told by its length.
     */
    public static final class IdList extends com.google.protobuf.GeneratedMessageLite implements IdListOrBuilder {
        public static final IdList defaultInstance = new IdList();
        /**
         * Message has-bits: only 0x1, for id, is ever set, because the repeated field needs no
         * bit.
         */
        public int bitField;
        public long id;
        /**
         * Repeated values boxed as Long; in a built message it is the shared empty list or an
         * unmodifiable list from the builder.
         */
        public List<Long> idList;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.id = 0L;
            // Without this assignment idList on the default instance would be null and the size
            // loop would throw.
            defaultInstance.idList = Collections.emptyList();
        }

        public IdList() {
        }

        public IdList(Builder builder) {
            super(builder);
        }

        /**
         * Seeds a builder with the prototype's id, if set, and its list by reference.
         */
        public static Builder newBuilder(IdList prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static IdList getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasId() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final long getId() {
            return id;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Counts id as tag plus varint when present, then each element as its varint plus one tag
         * byte, since field 2's tag 16 fits in one byte. Example: id 7 and list [1, 300] give 2 +
         * (1 + 2) + 2 = 7.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = (bitField & 0x00000001) == 0x00000001 ? com.google.protobuf.CodedOutputStream.computeUInt64Size(1, id) + 0 : 0;
            int dataSize = 0;
            for (int i = 0; i < idList.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream.computeUInt64SizeNoTag(idList.get(i).longValue());
            }
            // The list is sized in the unpacked form writeTo produces: one tag per element rather
            // than a single length prefix; the result is cached before it is returned.
            return memoizedSize = size + dataSize + idList.size() * 1;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes id if present and then each element as its own tagged field 2 entry, in list
         * order. It does not write the packed form, although readFields accepts both.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeUInt64(1, id);
            }
            for (int i = 0; i < idList.size(); i++) {
                output.writeUInt64(2, idList.get(i).longValue());
            }
        }

        /**
         * Builds IdList. Bit 0x1 is the has-bit for id; bit 0x2 only records that idList is a
         * private ArrayList and is not passed to the message.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements IdListOrBuilder {
            public int bitField;
            public long id;
            public List<Long> idList = Collections.emptyList();

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Field 2 arrives either as one element per tag 16 or packed under tag 18. Both
                // forms append to the same list, so a stream mixing them yields every element in
                // arrival order.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            id = input.readUInt64();
                            break;
                        }
                        case 16: {
                            // Copies the list on first use, because it may be the shared empty
                            // list or one adopted from another message.
                            ensureIdListIsMutable();
                            idList.add(Long.valueOf(input.readUInt64()));
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2: a varint byte count followed by
                        // varints placed back to back.
                        case 18: {
                            // packed encoding
                            int limit = input.pushLimit(input.readRawVarint32());
                            // pushLimit makes the stream end at the packed block, so this loop
                            // reads elements until the counted bytes are used up. A 3-byte block
                            // holding 1 and 300 adds two elements.
                            while (input.getBytesUntilLimit() > 0) {
                                long value = input.readUInt64();
                                ensureIdListIsMutable();
                                idList.add(Long.valueOf(value));
                            }
                            // Restores the outer limit so reading continues with the bytes after
                            // the packed block.
                            input.popLimit(limit);
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Resets id and its has-bit and drops the list by pointing at the shared empty list; a
             * message already built keeps its own list.
             */
            private Builder clearFields() {
                super.clear();
                id = 0L;
                bitField = (bitField & ~0x00000001);
                idList = Collections.emptyList();
                bitField = (bitField & ~0x00000002);
                return this;
            }

            /**
             * Clones through a built partial message; afterwards both builders share one frozen
             * list until one of them adds to it.
             */
            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * Copies the list into a new ArrayList the first time it must change, then sets 0x2 so
             * further adds reuse it.
             */
            private void ensureIdListIsMutable() {
                if ((bitField & 0x00000002) != 0x00000002) {
                    idList = new ArrayList<>(idList);
                    bitField |= 0x00000002;
                }
            }

            /**
             * Marks id present even for 0, which then writes 2 bytes instead of none.
             */
            public final Builder setId(long value) {
                bitField |= 0x00000001;
                id = value;
                return this;
            }

            /**
             * Takes other's id when set, and appends other's list after this builder's. With an
             * empty list of its own the builder adopts other's list by reference, ownership bit
             * cleared, so the first later add copies it.
             */
            public final Builder mergeFrom(IdList other) {
                if (other == IdList.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (!other.idList.isEmpty()) {
                    if (idList.isEmpty()) {
                        idList = other.idList;
                        bitField = (bitField & ~0x00000002);
                    } else {
                        ensureIdListIsMutable();
                        idList.addAll(other.idList);
                    }
                }
                return this;
            }

            /**
             * Appends values in iteration order to this builder's own list, copying a shared list
             * first.
             */
            public final Builder addAllIdList(Iterable<? extends Long> values) {
                ensureIdListIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, idList);
                return this;
            }

            /**
             * Builds and checks isInitialized, which always passes because the type has no
             * required fields.
             */
            public final IdList buildChecked() {
                IdList result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Carries only the id bit into the message. Bit 0x2 is consumed here: an owned list is
             * wrapped unmodifiable and the bit cleared, so later edits on this builder work on a
             * fresh copy.
             */
            public final IdList buildPartialMessage() {
                IdList result = new IdList(this);
                int to_bitField = 0;
                if ((bitField & 0x00000001) == 0x00000001) {
                    to_bitField |= 0x00000001;
                }
                result.id = id;
                if ((bitField & 0x00000002) == 0x00000002) {
                    idList = Collections.unmodifiableList(idList);
                    bitField = (bitField & ~0x00000002);
                }
                result.idList = idList;
                result.bitField = to_bitField;
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return IdList.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return IdList.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast throws ClassCastException for any other message class, IdSetMessage
                // included.
                return mergeFrom((IdList) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by IdList and its Builder; it declares no accessors.
     */
    public interface IdListOrBuilder {
    }

    /**
     * Message with two optional uint64 fields, startTime in field 1 and endTime in field 2, each
     * with its own has-bit. Nothing here checks how the two values relate to each other.
     */
    public static final class RangeInfo extends com.google.protobuf.GeneratedMessageLite implements RangeInfoOrBuilder {
        /**
         * Shared empty instance with both has-bits clear.
         */
        public static final RangeInfo defaultInstance = new RangeInfo();
        /**
         * Has-bits: 0x1 startTime, 0x2 endTime.
         */
        public int bitField;
        public long startTime;
        public long endTime;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.startTime = 0L;
            defaultInstance.endTime = 0L;
        }

        public RangeInfo() {
        }

        public RangeInfo(Builder builder) {
            super(builder);
        }

        /**
         * Seeds a builder with whichever of the prototype's two fields are set.
         */
        public static Builder newBuilder(RangeInfo prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static RangeInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * True for an explicitly set 0, false when the field never arrived; getStartTime returns 0
         * in both cases.
         */
        public final boolean hasStartTime() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final long getStartTime() {
            return startTime;
        }

        public final boolean hasEndTime() {
            return (bitField & 0x00000002) == 0x00000002;
        }

        public final long getEndTime() {
            return endTime;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Adds tag plus varint for each present field and caches the sum. Example: startTime
         * 1,000,000 (a 3-byte varint) and an explicitly set endTime of 0 give 4 + 2 = 6.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, startTime);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(2, endTime);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * No required fields, so the result is true and is cached as 1.
         */
        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes startTime then endTime, each only when its has-bit is set.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Fills memoizedSize before writing; the value itself is not used here.
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeUInt64(1, startTime);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                output.writeUInt64(2, endTime);
            }
        }

        /**
         * Staging builder for RangeInfo; its bits use the same layout as the message's.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements RangeInfoOrBuilder {
            public int bitField;
            public long startTime;
            public long endTime;

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Recognizes tag 8 (field 1) and tag 16 (field 2), both varints; a repeated tag
                // overwrites the earlier value.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // End of input or of the enclosing length limit.
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            startTime = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            endTime = input.readUInt64();
                            break;
                        }
                        // Unknown tags are handed to the library; no field of this builder keeps
                        // them.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Returns both fields to 0 and clears both has-bits.
             */
            private Builder clearFields() {
                super.clear();
                startTime = 0L;
                bitField = (bitField & ~0x00000001);
                endTime = 0L;
                bitField = (bitField & ~0x00000002);
                return this;
            }

            /**
             * Clones through a built partial message, copying only the set fields.
             */
            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            public final Builder setStartTime(long value) {
                bitField |= 0x00000001;
                startTime = value;
                return this;
            }

            /**
             * Later values win: fields present in other overwrite this builder's, the rest are
             * kept. Merging a range with only endTime set into a builder holding both keeps the
             * old startTime.
             */
            public final Builder mergeFrom(RangeInfo other) {
                if (other == RangeInfo.getDefaultInstance()) return this;
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                return this;
            }

            /**
             * The initialization check always passes for this type.
             */
            public final RangeInfo buildChecked() {
                RangeInfo result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public final Builder setEndTime(long value) {
                bitField |= 0x00000002;
                endTime = value;
                return this;
            }

            /**
             * Copies both values and only the set bits; builder bits 0x2 give a message where only
             * hasEndTime is true.
             */
            public final RangeInfo buildPartialMessage() {
                RangeInfo result = new RangeInfo(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x00000001) == 0x00000001) {
                    to_bitField |= 0x00000001;
                }
                result.startTime = startTime;
                if ((from_bitField & 0x00000002) == 0x00000002) {
                    to_bitField |= 0x00000002;
                }
                result.endTime = endTime;
                result.bitField = to_bitField;
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return RangeInfo.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return RangeInfo.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast throws ClassCastException for any message class other than RangeInfo.
                return mergeFrom((RangeInfo) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by RangeInfo and its Builder.
     */
    public interface RangeInfoOrBuilder {
    }

    /**
     * Message with an optional byte-string header in field 1 and repeated embedded MessageItem
     * messages in field 2; it is the element type of BatchList's list.
     */
    public static final class MessageBatch extends com.google.protobuf.GeneratedMessageLite implements MessageBatchOrBuilder {
        /**
         * Shared empty instance: no header bit and an empty item list.
         */
        public static final MessageBatch defaultInstance = new MessageBatch();
        /**
         * Message has-bits: only 0x1, for header, is used; the item list needs no bit.
         */
        public int bitField;
        public com.google.protobuf.ByteString header;
        /**
         * Items of a built message, either the shared empty list or a list the builder wrapped
         * unmodifiable.
         */
        public List<MessageItem> items;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.header = com.google.protobuf.ByteString.EMPTY;
            // Both assignments keep the default instance free of null references, so sizing and
            // writing it works and yields 0 bytes.
            defaultInstance.items = Collections.emptyList();
        }

        public MessageBatch() {
        }

        public MessageBatch(Builder builder) {
            super(builder);
        }

        public static MessageBatch getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Used by BatchList's parser to get a fresh builder per embedded batch.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasHeader() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final com.google.protobuf.ByteString getHeader() {
            return header;
        }

        /**
         * Returns the message's own list, which cannot be modified through this reference.
         */
        public final List<MessageItem> getItemsList() {
            return items;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Header costs tag, length varint and bytes; each item costs computeMessageSize, which
         * includes its tag and length prefix. Example: a 10-byte header and two 15-byte items give
         * 12 + 17 + 17 = 46.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, header);
            }
            // Each item's own size is computed and cached here, which writeMessage reuses when it
            // writes that item's length prefix.
            for (int i = 0; i < items.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, items.get(i));
            }
            memoizedSize = size;
            return size;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes the header first, then each item as a field 2 entry, in list order.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Fills this batch's size cache and those of all its items before writing.
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeBytes(1, header);
            }
            for (int i = 0; i < items.size(); i++) {
                output.writeMessage(2, items.get(i));
            }
        }

        /**
         * Bit 0x1 marks header present; bit 0x2 is a builder-only flag saying items is a private
         * ArrayList. The builder has no setters, so values arrive through readFields or mergeFrom.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageBatchOrBuilder {
            public int bitField;
            /**
             * Starts as the library's empty byte string, not null.
             */
            public com.google.protobuf.ByteString header = com.google.protobuf.ByteString.EMPTY;
            /**
             * Starts as the shared empty list; ensureItemsIsMutable replaces it with an ArrayList
             * before the first add.
             */
            public List<MessageItem> items = Collections.emptyList();

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Recognizes tag 10 (header, length-delimited) and tag 18 (an embedded item). A
                // second header replaces the first; every item tag appends another item.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // readBytes reads the length varint and then that many bytes.
                        case 10: {
                            bitField |= 0x00000001;
                            header = input.readBytes();
                            break;
                        }
                        // Each item is parsed by its own MessageItem builder within the length the
                        // stream declares, built without a check, and appended in wire order.
                        case 18: {
                            MessageItem.Builder subBuilder = MessageItem.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            MessageItem item = subBuilder.buildPartialMessage();
                            ensureItemsIsMutable();
                            items.add(item);
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Resets header, drops the item list and clears both bits; a batch already built keeps
             * its items.
             */
            private Builder clearFields() {
                super.clear();
                header = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000001);
                items = Collections.emptyList();
                bitField = (bitField & ~0x00000002);
                return this;
            }

            /**
             * Clones through a built partial message, so both builders start out sharing one
             * frozen item list.
             */
            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * Copies the item list into a new ArrayList the first time it must change, then sets
             * 0x2.
             */
            private void ensureItemsIsMutable() {
                if ((bitField & 0x00000002) != 0x00000002) {
                    items = new ArrayList<>(items);
                    bitField |= 0x00000002;
                }
            }

            /**
             * Takes other's header when set, and appends other's items after this builder's. With
             * no items of its own the builder adopts other's list by reference with the ownership
             * bit clear, so a later add copies it first.
             */
            public final Builder mergeFrom(MessageBatch other) {
                if (other == MessageBatch.getDefaultInstance()) return this;
                if (other.hasHeader()) {
                    com.google.protobuf.ByteString value = other.getHeader();
                    // Keeps header non-null in this builder, as the field initializer and
                    // clearFields do.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField |= 0x00000001;
                    header = value;
                }
                if (!other.items.isEmpty()) {
                    if (items.isEmpty()) {
                        items = other.items;
                        bitField = (bitField & ~0x00000002);
                    } else {
                        ensureItemsIsMutable();
                        items.addAll(other.items);
                    }
                }
                return this;
            }

            /**
             * Carries only the header bit into the message. An owned item list is wrapped
             * unmodifiable and bit 0x2 cleared, so this builder's next add copies the list instead
             * of changing the built batch.
             */
            public final MessageBatch buildPartialMessage() {
                MessageBatch result = new MessageBatch(this);
                int to_bitField = 0;
                if ((bitField & 0x00000001) == 0x00000001) {
                    to_bitField |= 0x00000001;
                }
                result.header = header;
                if ((bitField & 0x00000002) == 0x00000002) {
                    items = Collections.unmodifiableList(items);
                    bitField = (bitField & ~0x00000002);
                }
                result.items = items;
                result.bitField = to_bitField;
                return result;
            }

            /**
             * The initialization check always passes here, so this returns the same as
             * buildPartialMessage.
             */
            public final com.google.protobuf.MessageLite build() {
                MessageBatch result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return MessageBatch.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return MessageBatch.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast throws ClassCastException for any message class other than
                // MessageBatch.
                return mergeFrom((MessageBatch) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by MessageBatch and its Builder.
     */
    public interface MessageBatchOrBuilder {
    }

    /**
     * Message with five optional scalars: uint64 msgId (field 1), uint32 type (2), bool flag (3),
     * uint64 timestamp (4) and bytes body (5), each behind its own has-bit from 0x1 to 0x10 in
     * field order.
     */
    public static final class MessageItem extends com.google.protobuf.GeneratedMessageLite implements MessageItemOrBuilder {
        /**
         * Shared empty instance with no has-bits set.
         */
        public static final MessageItem defaultInstance = new MessageItem();
        /**
         * Has-bits: 0x1 msgId, 0x2 type, 0x4 flag, 0x8 timestamp, 0x10 body.
         */
        public int bitField;
        public long msgId;
        public int type;
        public boolean flag;
        public long timestamp;
        public com.google.protobuf.ByteString body;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.msgId = 0L;
            defaultInstance.type = 0;
            defaultInstance.flag = false;
            defaultInstance.timestamp = 0L;
            // Keeps body non-null on the default instance so getBody() returns an empty byte
            // string.
            defaultInstance.body = com.google.protobuf.ByteString.EMPTY;
        }

        public MessageItem() {
        }

        public MessageItem(Builder builder) {
            super(builder);
        }

        public static MessageItem getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Used by MessageBatch's parser to get a fresh builder for each embedded item.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasMsgId() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final long getMsgId() {
            return msgId;
        }

        public final boolean hasType() {
            return (bitField & 0x00000002) == 0x00000002;
        }

        public final int getType() {
            return type;
        }

        /**
         * Distinguishes an explicitly sent false from an absent flag; isFlag returns false in both
         * cases.
         */
        public final boolean hasFlag() {
            return (bitField & 0x00000004) == 0x00000004;
        }

        public final boolean isFlag() {
            return flag;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sums tag plus value for each present field and caches it. Example: msgId 1, type 3, flag
         * true, timestamp 1000 and a 5-byte body give 2 + 2 + 2 + 3 + 7 = 16.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, msgId);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                // uint32 encoding of a Java int treats a negative value as unsigned, so it takes a
                // 5-byte varint; type -1 costs 6 bytes with its tag.
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, type);
            }
            if ((bitField & 0x00000004) == 0x00000004) {
                // A bool is always one byte after its tag, so this adds 2.
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(3, flag);
            }
            if ((bitField & 0x00000008) == 0x00000008) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(4, timestamp);
            }
            if ((bitField & 0x00000010) == 0x00000010) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, body);
            }
            memoizedSize = size;
            return size;
        }

        public final boolean hasTimestamp() {
            return (bitField & 0x00000008) == 0x00000008;
        }

        public final long getTimestamp() {
            return timestamp;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final boolean hasBody() {
            return (bitField & 0x00000010) == 0x00000010;
        }

        public final com.google.protobuf.ByteString getBody() {
            return body;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes the five fields in field-number order, each only when its has-bit is set.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Fills memoizedSize before writing; the parent batch's writeMessage has usually
            // already done so.
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeUInt64(1, msgId);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                output.writeUInt32(2, type);
            }
            if ((bitField & 0x00000004) == 0x00000004) {
                output.writeBool(3, flag);
            }
            if ((bitField & 0x00000008) == 0x00000008) {
                output.writeUInt64(4, timestamp);
            }
            if ((bitField & 0x00000010) == 0x00000010) {
                output.writeBytes(5, body);
            }
        }

        /**
         * Staging builder for MessageItem with the same bit layout as the message. It has no
         * setters, so values arrive through readFields or mergeFrom.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageItemOrBuilder {
            public int bitField;
            public long msgId;
            public int type;
            public boolean flag;
            public long timestamp;
            /**
             * Starts as the library's empty byte string, not null.
             */
            public com.google.protobuf.ByteString body = com.google.protobuf.ByteString.EMPTY;

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Recognizes tags 8, 16, 24 and 32 (fields 1 to 4 as varints) and 42 (field 5,
                // length-delimited). A repeated tag overwrites the earlier value.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // When the item is nested, readTag returns 0 at the end of the item's
                        // declared length, which ends this loop without reading into the next
                        // item.
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            msgId = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            // readUInt32 returns the raw 32 bits as an int, so values above
                            // Integer.MAX_VALUE appear negative.
                            type = input.readUInt32();
                            break;
                        }
                        case 24: {
                            bitField |= 0x00000004;
                            // Any nonzero varint reads as true.
                            flag = input.readBool();
                            break;
                        }
                        case 32: {
                            bitField |= 0x00000008;
                            timestamp = input.readUInt64();
                            break;
                        }
                        case 42: {
                            bitField |= 0x00000010;
                            body = input.readBytes();
                            break;
                        }
                        // Unknown tags are handed to the library; no field of this builder keeps
                        // them.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Resets all five fields to their defaults and clears all five bits.
             */
            private Builder clearFields() {
                super.clear();
                msgId = 0L;
                bitField = (bitField & ~0x00000001);
                type = 0;
                bitField = (bitField & ~0x00000002);
                flag = false;
                bitField = (bitField & ~0x00000004);
                timestamp = 0L;
                bitField = (bitField & ~0x00000008);
                body = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000010);
                return this;
            }

            /**
             * Clones through a built partial message, copying only the set fields.
             */
            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * Copies each field other has, overwriting this builder's value and setting its bit;
             * fields other lacks are kept. The assignments are written out inline because the
             * builder has no setters.
             */
            public final Builder mergeFrom(MessageItem other) {
                if (other == MessageItem.getDefaultInstance()) return this;
                if (other.hasMsgId()) {
                    long value = other.getMsgId();
                    bitField |= 0x00000001;
                    msgId = value;
                }
                if (other.hasType()) {
                    int value = other.getType();
                    bitField |= 0x00000002;
                    type = value;
                }
                if (other.hasFlag()) {
                    boolean value = other.isFlag();
                    bitField |= 0x00000004;
                    flag = value;
                }
                if (other.hasTimestamp()) {
                    long value = other.getTimestamp();
                    bitField |= 0x00000008;
                    timestamp = value;
                }
                if (other.hasBody()) {
                    com.google.protobuf.ByteString value = other.getBody();
                    // Keeps body non-null in this builder, as its initializer and clearFields do.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField |= 0x00000010;
                    body = value;
                }
                return this;
            }

            /**
             * Copies all five values and only the set bits; builder bits 0x11 give a message with
             * only msgId and body present.
             */
            public final MessageItem buildPartialMessage() {
                MessageItem result = new MessageItem(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x00000001) == 0x00000001) {
                    to_bitField |= 0x00000001;
                }
                result.msgId = msgId;
                if ((from_bitField & 0x00000002) == 0x00000002) {
                    to_bitField |= 0x00000002;
                }
                result.type = type;
                if ((from_bitField & 0x00000004) == 0x00000004) {
                    to_bitField |= 0x00000004;
                }
                result.flag = flag;
                if ((from_bitField & 0x00000008) == 0x00000008) {
                    to_bitField |= 0x00000008;
                }
                result.timestamp = timestamp;
                if ((from_bitField & 0x00000010) == 0x00000010) {
                    to_bitField |= 0x00000010;
                }
                result.body = body;
                result.bitField = to_bitField;
                return result;
            }

            /**
             * The initialization check always passes, so this returns the same as
             * buildPartialMessage.
             */
            public final com.google.protobuf.MessageLite build() {
                MessageItem result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return MessageItem.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return MessageItem.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast throws ClassCastException for any message class other than MessageItem.
                return mergeFrom((MessageItem) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by MessageItem and its Builder.
     */
    public interface MessageItemOrBuilder {
    }

    /**
     * Message with one optional value (field 1, tag 8, bit 0x1). SeqNumber and LongValue have the
     * same layout but are distinct types. mergeFrom(GeneratedMessageLite) casts, so passing one of the others
     * throws ClassCastException.
     */
    public static final class SeqNumberLite extends com.google.protobuf.GeneratedMessageLite implements SeqNumberLiteOrBuilder {
        /**
         * Shared empty instance; its has-bit is clear, so it writes nothing.
         */
        public static final SeqNumberLite defaultInstance = new SeqNumberLite();
        /**
         * Only bit 0x1 is used, marking value present.
         */
        public int bitField;
        /**
         * Signed 64-bit value encoded as int64, so a negative number takes a 10-byte varint.
         */
        public long value;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.value = 0L;
        }

        public SeqNumberLite() {
        }

        public SeqNumberLite(Builder builder) {
            super(builder);
        }

        /**
         * Seeds a builder with the prototype's value, if set.
         */
        public static Builder newBuilder(SeqNumberLite prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static SeqNumberLite getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasValue() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final long getValue() {
            return value;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Tag plus int64 varint when present, cached afterwards. Value 1 gives 2 bytes; value -1
         * gives 1 + 10 = 11.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, value);
            }
            memoizedSize = size;
            return size;
        }

        /**
         * No required fields, so the result is true and is cached as 1.
         */
        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes field 1 only when its has-bit is set; an unset message writes zero bytes.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeInt64(1, value);
            }
        }

        /**
         * Staging builder for SeqNumberLite; bit 0x1 marks value present.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements SeqNumberLiteOrBuilder {
            public int bitField;
            public long value;

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Recognizes only tag 8, field 1 as a varint; a repeated tag overwrites the
                // earlier value.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            // readInt64 interprets the 64 varint bits as a signed long, the
                            // counterpart of writeInt64.
                            value = input.readInt64();
                            break;
                        }
                        // Unknown tags are handed to the library and not kept.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Returns value to 0 and clears its bit.
             */
            private Builder clearFields() {
                super.clear();
                value = 0L;
                bitField = (bitField & ~0x00000001);
                return this;
            }

            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * Marks the field present even for 0, so the built message writes tag and a zero byte:
             * 2 bytes instead of none.
             */
            public final Builder setValue(long value) {
                bitField |= 0x00000001;
                this.value = value;
                return this;
            }

            /**
             * Takes other's value only when other has it set; otherwise this builder's value
             * stays.
             */
            public final Builder mergeFrom(SeqNumberLite other) {
                if (other == SeqNumberLite.getDefaultInstance()) return this;
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                return this;
            }

            /**
             * The initialization check always passes for this type.
             */
            public final SeqNumberLite buildChecked() {
                SeqNumberLite result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The message's has-bit is 0x1 exactly when the builder's is; the value is copied
             * either way.
             */
            public final SeqNumberLite buildPartialMessage() {
                SeqNumberLite result = new SeqNumberLite(this);
                int to_bitField = (bitField & 0x00000001) == 0x00000001 ? 0x00000001 : 0;
                result.value = value;
                result.bitField = to_bitField;
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return SeqNumberLite.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return SeqNumberLite.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast is the point where a SeqNumber or LongValue passed here would fail.
                return mergeFrom((SeqNumberLite) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by SeqNumberLite and its Builder.
     */
    public interface SeqNumberLiteOrBuilder {
    }

    /**
     * Message with one optional value (field 1, tag 8, bit 0x1), laid out like SeqNumberLite and
     * LongValue. mergeFrom(GeneratedMessageLite) accepts only a SeqNumber and throws ClassCastException for the
     * others.
     */
    public static final class SeqNumber extends com.google.protobuf.GeneratedMessageLite implements SeqNumberOrBuilder {
        /**
         * Shared empty instance; serializes to zero bytes.
         */
        public static final SeqNumber defaultInstance = new SeqNumber();
        /**
         * Bit 0x1 marks value present; no other bit is used.
         */
        public int bitField;
        /**
         * Signed long written as int64; negative values take 10 varint bytes.
         */
        public long value;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.value = 0L;
        }

        public SeqNumber() {
        }

        public SeqNumber(Builder builder) {
            super(builder);
        }

        /**
         * Seeds a builder with the prototype's value when it is set.
         */
        public static Builder newBuilder(SeqNumber prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static SeqNumber getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * True for an explicitly set 0; getValue cannot tell that case apart from an absent field.
         */
        public final boolean hasValue() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final long getValue() {
            return value;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * One field: tag byte plus int64 varint, counted only when present. Value 200 gives 1 + 2
         * = 3 bytes; value -5 gives 11.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, value);
            }
            memoizedSize = size;
            return size;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Emits field 1 when present; otherwise nothing.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeInt64(1, value);
            }
        }

        /**
         * Staging builder for SeqNumber; bit 0x1 marks value present.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements SeqNumberOrBuilder {
            public int bitField;
            public long value;

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Recognizes only tag 8; other tags go to the library.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Zero means end of input or of an enclosing length limit.
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            // Signed read matching writeInt64 in writeTo.
                            value = input.readInt64();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Returns value to 0 and clears its bit.
             */
            private Builder clearFields() {
                super.clear();
                value = 0L;
                bitField = (bitField & ~0x00000001);
                return this;
            }

            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * The parameter shadows the field, hence this.value; the bit is set even for 0.
             */
            public final Builder setValue(long value) {
                bitField |= 0x00000001;
                this.value = value;
                return this;
            }

            /**
             * Other's value replaces this builder's only when other has it set.
             */
            public final Builder mergeFrom(SeqNumber other) {
                if (other == SeqNumber.getDefaultInstance()) return this;
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                return this;
            }

            /**
             * The initialization check always passes for this type.
             */
            public final SeqNumber buildChecked() {
                SeqNumber result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the value and, when set, the single has-bit.
             */
            public final SeqNumber buildPartialMessage() {
                SeqNumber result = new SeqNumber(this);
                int to_bitField = (bitField & 0x00000001) == 0x00000001 ? 0x00000001 : 0;
                result.value = value;
                result.bitField = to_bitField;
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return SeqNumber.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return SeqNumber.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast accepts only SeqNumber instances.
                return mergeFrom((SeqNumber) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by SeqNumber and its Builder.
     */
    public interface SeqNumberOrBuilder {
    }

    /**
     * Message with one optional value (field 1, tag 8, bit 0x1), laid out like SeqNumber. Its
     * mergeFrom(GeneratedMessageLite) casts to LongValue and throws ClassCastException for other message types.
     */
    public static final class LongValue extends com.google.protobuf.GeneratedMessageLite implements LongValueOrBuilder {
        /**
         * Shared empty instance with the has-bit clear.
         */
        public static final LongValue defaultInstance = new LongValue();
        /**
         * Bit 0x1 marks value present.
         */
        public int bitField;
        /**
         * Signed long encoded as int64.
         */
        public long value;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.value = 0L;
        }

        public LongValue() {
        }

        public LongValue(Builder builder) {
            super(builder);
        }

        /**
         * Seeds a builder with the prototype's value when it is set.
         */
        public static Builder newBuilder(LongValue prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static LongValue getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasValue() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final long getValue() {
            return value;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Tag plus int64 varint when present, cached in memoizedSize. Example: value 300 gives 1 +
         * 2 = 3 bytes.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, value);
            }
            memoizedSize = size;
            return size;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes field 1 only when its has-bit is set.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeInt64(1, value);
            }
        }

        /**
         * Staging builder for LongValue; bit 0x1 marks value present.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements LongValueOrBuilder {
            public int bitField;
            public long value;

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Recognizes only tag 8 (field 1, varint); a second occurrence overwrites the
                // first.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            // Signed read matching the int64 encoding used by writeTo.
                            value = input.readInt64();
                            break;
                        }
                        // Unknown tags are handed to the library and not kept.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Returns value to 0 and clears its bit.
             */
            private Builder clearFields() {
                super.clear();
                value = 0L;
                bitField = (bitField & ~0x00000001);
                return this;
            }

            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * The bit is set even for 0, so the field is still written.
             */
            public final Builder setValue(long value) {
                bitField |= 0x00000001;
                this.value = value;
                return this;
            }

            /**
             * Takes other's value only when other has it set.
             */
            public final Builder mergeFrom(LongValue other) {
                if (other == LongValue.getDefaultInstance()) return this;
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                return this;
            }

            /**
             * The initialization check always passes for this type.
             */
            public final LongValue buildChecked() {
                LongValue result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the value and, when set, the single has-bit into the new message.
             */
            public final LongValue buildPartialMessage() {
                LongValue result = new LongValue(this);
                int to_bitField = (bitField & 0x00000001) == 0x00000001 ? 0x00000001 : 0;
                result.value = value;
                result.bitField = to_bitField;
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return LongValue.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return LongValue.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast accepts only LongValue instances.
                return mergeFrom((LongValue) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by LongValue and its Builder.
     */
    public interface LongValueOrBuilder {
    }

    /**
     * Message with one optional uint64 timestamp in field 1. For a Java long, uint64 encoding
     * produces the same bytes as the int64 encoding used by the single-value types above; only the
     * declared field type differs.
     */
    public static final class TimestampInfo extends com.google.protobuf.GeneratedMessageLite implements TimestampInfoOrBuilder {
        /**
         * Shared empty instance with the has-bit clear.
         */
        public static final TimestampInfo defaultInstance = new TimestampInfo();
        /**
         * Bit 0x1 marks timestamp present.
         */
        public int bitField;
        public long timestamp;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.timestamp = 0L;
        }

        public TimestampInfo() {
        }

        public TimestampInfo(Builder builder) {
            super(builder);
        }

        /**
         * Seeds a builder with the prototype's timestamp when it is set.
         */
        public static Builder newBuilder(TimestampInfo prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static TimestampInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasTimestamp() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final long getTimestamp() {
            return timestamp;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Tag plus uint64 varint when present, cached. Example: timestamp 100000 (a 3-byte varint)
         * gives 4 bytes.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, timestamp);
            }
            memoizedSize = size;
            return size;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes field 1 only when its has-bit is set.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeUInt64(1, timestamp);
            }
        }

        /**
         * Staging builder for TimestampInfo; bit 0x1 marks timestamp present.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements TimestampInfoOrBuilder {
            public int bitField;
            public long timestamp;

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Recognizes only tag 8; a later occurrence overwrites the earlier one.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            // Returns the raw 64 bits, so wire values above Long.MAX_VALUE appear
                            // negative.
                            timestamp = input.readUInt64();
                            break;
                        }
                        // Unknown tags are handed to the library and not kept.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Returns timestamp to 0 and clears its bit.
             */
            private Builder clearFields() {
                super.clear();
                timestamp = 0L;
                bitField = (bitField & ~0x00000001);
                return this;
            }

            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * Marks the field present even for 0.
             */
            public final Builder setTimestamp(long value) {
                bitField |= 0x00000001;
                timestamp = value;
                return this;
            }

            /**
             * Takes other's timestamp only when other has it set.
             */
            public final Builder mergeFrom(TimestampInfo other) {
                if (other == TimestampInfo.getDefaultInstance()) return this;
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                return this;
            }

            /**
             * The initialization check always passes for this type.
             */
            public final TimestampInfo buildChecked() {
                TimestampInfo result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the value and, when set, the single has-bit.
             */
            public final TimestampInfo buildPartialMessage() {
                TimestampInfo result = new TimestampInfo(this);
                int to_bitField = (bitField & 0x00000001) == 0x00000001 ? 0x00000001 : 0;
                result.timestamp = timestamp;
                result.bitField = to_bitField;
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return TimestampInfo.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return TimestampInfo.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast throws ClassCastException for any message class other than
                // TimestampInfo.
                return mergeFrom((TimestampInfo) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by TimestampInfo and its Builder.
     */
    public interface TimestampInfoOrBuilder {
    }

    /**
     * Message with an optional int64 time in field 1 and three optional byte strings in fields 2,
     * 3 and 4, with has-bits 0x1 to 0x8 in field order.
     */
    public static final class AddressInfo extends com.google.protobuf.GeneratedMessageLite implements AddressInfoOrBuilder {
        /**
         * Shared empty instance; all three byte strings are set to EMPTY by the static block so
         * none of its getters returns null.
         */
        public static final AddressInfo defaultInstance = new AddressInfo();
        /**
         * Has-bits: 0x1 time, 0x2 primaryAddress, 0x4 secondaryAddress, 0x8 extraAddress.
         */
        public int bitField;
        public long time;
        public com.google.protobuf.ByteString primaryAddress;
        public com.google.protobuf.ByteString secondaryAddress;
        public com.google.protobuf.ByteString extraAddress;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.time = 0L;
            defaultInstance.primaryAddress = com.google.protobuf.ByteString.EMPTY;
            defaultInstance.secondaryAddress = com.google.protobuf.ByteString.EMPTY;
            defaultInstance.extraAddress = com.google.protobuf.ByteString.EMPTY;
        }

        public AddressInfo() {
        }

        public AddressInfo(Builder builder) {
            super(builder);
        }

        /**
         * Seeds a builder with each field the prototype has set.
         */
        public static Builder newBuilder(AddressInfo prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static AddressInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasTime() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final long getTime() {
            return time;
        }

        /**
         * True once the field was set or parsed, even if the byte string is empty.
         */
        public final boolean hasPrimaryAddress() {
            return (bitField & 0x00000002) == 0x00000002;
        }

        public final com.google.protobuf.ByteString getPrimaryAddress() {
            return primaryAddress;
        }

        public final boolean hasSecondaryAddress() {
            return (bitField & 0x00000004) == 0x00000004;
        }

        public final com.google.protobuf.ByteString getSecondaryAddress() {
            return secondaryAddress;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Adds tag and value for each present field and caches the sum. Example: time 1000, a
         * 4-byte primaryAddress and an empty extraAddress that was explicitly set give 3 + 6 + 2 =
         * 11.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                // time uses int64 encoding, so a negative time costs 11 bytes with its tag.
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, time);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, primaryAddress);
            }
            if ((bitField & 0x00000004) == 0x00000004) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, secondaryAddress);
            }
            if ((bitField & 0x00000008) == 0x00000008) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, extraAddress);
            }
            memoizedSize = size;
            return size;
        }

        public final boolean hasExtraAddress() {
            return (bitField & 0x00000008) == 0x00000008;
        }

        public final com.google.protobuf.ByteString getExtraAddress() {
            return extraAddress;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes fields 1 to 4 in number order, each only when its has-bit is set.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Fills memoizedSize before writing; the value is not used here.
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeInt64(1, time);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                output.writeBytes(2, primaryAddress);
            }
            if ((bitField & 0x00000004) == 0x00000004) {
                output.writeBytes(3, secondaryAddress);
            }
            if ((bitField & 0x00000008) == 0x00000008) {
                output.writeBytes(4, extraAddress);
            }
        }

        /**
         * Staging builder for AddressInfo, with the same bit layout as the message.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements AddressInfoOrBuilder {
            public int bitField;
            public long time;
            /**
             * The byte-string fields start as EMPTY rather than null, and the setters reject null,
             * so these fields never hold null.
             */
            public com.google.protobuf.ByteString primaryAddress = com.google.protobuf.ByteString.EMPTY;
            public com.google.protobuf.ByteString secondaryAddress = com.google.protobuf.ByteString.EMPTY;
            public com.google.protobuf.ByteString extraAddress = com.google.protobuf.ByteString.EMPTY;

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Recognizes tag 8 (time, varint) and tags 18, 26 and 34 (fields 2 to 4,
                // length-delimited). A repeated tag replaces the earlier value.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            // Signed read matching writeInt64 in writeTo.
                            time = input.readInt64();
                            break;
                        }
                        case 18: {
                            bitField |= 0x00000002;
                            // readBytes reads a varint length and then that many bytes.
                            primaryAddress = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField |= 0x00000004;
                            secondaryAddress = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField |= 0x00000008;
                            extraAddress = input.readBytes();
                            break;
                        }
                        // Unknown tags are handed to the library and not kept.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Returns all four fields to their defaults and clears all four bits.
             */
            private Builder clearFields() {
                super.clear();
                time = 0L;
                bitField = (bitField & ~0x00000001);
                primaryAddress = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000002);
                secondaryAddress = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000004);
                extraAddress = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000008);
                return this;
            }

            /**
             * Clones through a built partial message, copying only the set fields; ByteString
             * values are shared by reference.
             */
            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * Marks time present even for 0.
             */
            public final Builder setTime(long value) {
                bitField |= 0x00000001;
                time = value;
                return this;
            }

            /**
             * Copies each field that other has, through the setters, and keeps the rest. Merging a
             * message that has only extraAddress changes only that field and its bit.
             */
            public final Builder mergeFrom(AddressInfo other) {
                if (other == AddressInfo.getDefaultInstance()) return this;
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasPrimaryAddress()) {
                    setPrimaryAddress(other.getPrimaryAddress());
                }
                if (other.hasSecondaryAddress()) {
                    setSecondaryAddress(other.getSecondaryAddress());
                }
                if (other.hasExtraAddress()) {
                    setExtraAddress(other.getExtraAddress());
                }
                return this;
            }

            /**
             * Rejects null; an empty ByteString is accepted and still marks the field present.
             */
            public final Builder setPrimaryAddress(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000002;
                primaryAddress = value;
                return this;
            }

            /**
             * The initialization check always passes for this type.
             */
            public final AddressInfo buildChecked() {
                AddressInfo result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Rejects null so the field keeps its never-null rule.
             */
            public final Builder setSecondaryAddress(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000004;
                secondaryAddress = value;
                return this;
            }

            /**
             * Copies every value and only the set bits; builder bits 0x9 give a message where only
             * time and extraAddress are present.
             */
            public final AddressInfo buildPartialMessage() {
                AddressInfo result = new AddressInfo(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x00000001) == 0x00000001) {
                    to_bitField |= 0x00000001;
                }
                result.time = time;
                if ((from_bitField & 0x00000002) == 0x00000002) {
                    to_bitField |= 0x00000002;
                }
                result.primaryAddress = primaryAddress;
                if ((from_bitField & 0x00000004) == 0x00000004) {
                    to_bitField |= 0x00000004;
                }
                result.secondaryAddress = secondaryAddress;
                if ((from_bitField & 0x00000008) == 0x00000008) {
                    to_bitField |= 0x00000008;
                }
                result.extraAddress = extraAddress;
                result.bitField = to_bitField;
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            /**
             * Rejects null and marks field 4 present.
             */
            public final Builder setExtraAddress(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000008;
                extraAddress = value;
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return AddressInfo.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return AddressInfo.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast throws ClassCastException for any message class other than AddressInfo.
                return mergeFrom((AddressInfo) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by AddressInfo and its Builder.
     */
    public interface AddressInfoOrBuilder {
    }

    /**
     * Message with eight optional fields: byte strings in fields 1, 2 and 7, int32 values in
     * fields 3, 4 and 6, an int64 in field 5 and a uint64 in field 8, with has-bits 0x1 to 0x80
     * following field number.
     */
    public static final class FullProfile extends com.google.protobuf.GeneratedMessageLite implements FullProfileOrBuilder {
        /**
         * Shared empty instance; its byte strings are set to EMPTY by the static block.
         */
        public static final FullProfile defaultInstance = new FullProfile();
        /**
         * Has-bits in field-number order: 0x1 first, 0x2 second, 0x4 age, 0x8 gender, 0x10
         * birthday, 0x20 region, 0x40 avatar, 0x80 version.
         */
        public int bitField;
        public com.google.protobuf.ByteString first;
        public com.google.protobuf.ByteString second;
        public int age;
        public int gender;
        public long birthday;
        public int region;
        public com.google.protobuf.ByteString avatar;
        public long version;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.first = com.google.protobuf.ByteString.EMPTY;
            defaultInstance.second = com.google.protobuf.ByteString.EMPTY;
            defaultInstance.age = 0;
            defaultInstance.gender = 0;
            defaultInstance.birthday = 0L;
            defaultInstance.region = 0;
            defaultInstance.avatar = com.google.protobuf.ByteString.EMPTY;
            defaultInstance.version = 0L;
        }

        public FullProfile() {
        }

        public FullProfile(Builder builder) {
            super(builder);
        }

        /**
         * Seeds a builder with every field the prototype has set.
         */
        public static Builder newBuilder(FullProfile prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static FullProfile getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasFirst() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final com.google.protobuf.ByteString getFirst() {
            return first;
        }

        public final boolean hasSecond() {
            return (bitField & 0x00000002) == 0x00000002;
        }

        public final com.google.protobuf.ByteString getSecond() {
            return second;
        }

        /**
         * Presence comes from the bit alone; an explicitly set age of 0 still reports true.
         */
        public final boolean hasAge() {
            return (bitField & 0x00000004) == 0x00000004;
        }

        public final int getAge() {
            return age;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Adds tag and value for each present field and caches it. Example: a 3-byte first, age
         * 30, gender -1 and version 2 give 5 + 2 + 11 + 2 = 20, the 11 coming from int32's
         * sign-extended 10-byte encoding of -1.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, first);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, second);
            }
            if ((bitField & 0x00000004) == 0x00000004) {
                // int32 values are written sign-extended to 64 bits, so any negative age, gender
                // or region costs 11 bytes with its tag.
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, age);
            }
            if ((bitField & 0x00000008) == 0x00000008) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, gender);
            }
            if ((bitField & 0x00000010) == 0x00000010) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, birthday);
            }
            if ((bitField & 0x00000020) == 0x00000020) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, region);
            }
            if ((bitField & 0x00000040) == 0x00000040) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, avatar);
            }
            if ((bitField & 0x00000080) == 0x00000080) {
                // version uses uint64 encoding; field 8's tag 64 still fits in one byte.
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(8, version);
            }
            memoizedSize = size;
            return size;
        }

        public final boolean hasGender() {
            return (bitField & 0x00000008) == 0x00000008;
        }

        public final int getGender() {
            return gender;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final boolean hasBirthday() {
            return (bitField & 0x00000010) == 0x00000010;
        }

        public final long getBirthday() {
            return birthday;
        }

        public final boolean hasRegion() {
            return (bitField & 0x00000020) == 0x00000020;
        }

        public final int getRegion() {
            return region;
        }

        public final boolean hasAvatar() {
            return (bitField & 0x00000040) == 0x00000040;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.ByteString getAvatar() {
            return avatar;
        }

        public final boolean hasVersion() {
            return (bitField & 0x00000080) == 0x00000080;
        }

        public final long getVersion() {
            return version;
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes the eight fields in field-number order, each only when its has-bit is set.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Fills memoizedSize before writing; the value is not used here.
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeBytes(1, first);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                output.writeBytes(2, second);
            }
            if ((bitField & 0x00000004) == 0x00000004) {
                output.writeInt32(3, age);
            }
            if ((bitField & 0x00000008) == 0x00000008) {
                output.writeInt32(4, gender);
            }
            if ((bitField & 0x00000010) == 0x00000010) {
                output.writeInt64(5, birthday);
            }
            if ((bitField & 0x00000020) == 0x00000020) {
                output.writeInt32(6, region);
            }
            if ((bitField & 0x00000040) == 0x00000040) {
                output.writeBytes(7, avatar);
            }
            if ((bitField & 0x00000080) == 0x00000080) {
                output.writeUInt64(8, version);
            }
        }

        /**
         * Staging builder for FullProfile. The fields are declared in a different order from the
         * message, but the bits follow field numbers exactly as in the message.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements FullProfileOrBuilder {
            public int bitField;
            public int age;
            public int gender;
            public long birthday;
            public int region;
            public long version;
            /**
             * Byte strings start as EMPTY, not null, and the setters reject null.
             */
            public com.google.protobuf.ByteString first = com.google.protobuf.ByteString.EMPTY;
            public com.google.protobuf.ByteString second = com.google.protobuf.ByteString.EMPTY;
            public com.google.protobuf.ByteString avatar = com.google.protobuf.ByteString.EMPTY;

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Recognizes tags 10, 18 and 58 (fields 1, 2 and 7, length-delimited) and tags 24,
                // 32, 40, 48 and 64 (fields 3, 4, 5, 6 and 8 as varints). A repeated tag
                // overwrites the earlier value.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10: {
                            bitField |= 0x00000001;
                            first = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField |= 0x00000002;
                            second = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField |= 0x00000004;
                            // readInt32 keeps the low 32 bits of the varint, which recovers a
                            // negative int written in its 10-byte form.
                            age = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField |= 0x00000008;
                            gender = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField |= 0x00000010;
                            // Signed 64-bit read for field 5.
                            birthday = input.readInt64();
                            break;
                        }
                        case 48: {
                            bitField |= 0x00000020;
                            region = input.readInt32();
                            break;
                        }
                        case 58: {
                            bitField |= 0x00000040;
                            avatar = input.readBytes();
                            break;
                        }
                        case 64: {
                            bitField |= 0x00000080;
                            // uint64 read; wire values above Long.MAX_VALUE appear negative.
                            version = input.readUInt64();
                            break;
                        }
                        // Unknown tags are handed to the library and not kept.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Returns all eight fields to their defaults and clears all eight bits.
             */
            private Builder clearFields() {
                super.clear();
                first = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000001);
                second = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000002);
                age = 0;
                bitField = (bitField & ~0x00000004);
                gender = 0;
                bitField = (bitField & ~0x00000008);
                birthday = 0L;
                bitField = (bitField & ~0x00000010);
                region = 0;
                bitField = (bitField & ~0x00000020);
                avatar = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000040);
                version = 0L;
                bitField = (bitField & ~0x00000080);
                return this;
            }

            /**
             * Clones through a built partial message, copying only the set fields.
             */
            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * Marks age present even for 0.
             */
            public final Builder setAge(int value) {
                bitField |= 0x00000004;
                age = value;
                return this;
            }

            /**
             * Copies each field that other has and keeps the rest. Fields with setters go through
             * them; birthday, region and version are assigned inline with their bits, with the
             * same effect.
             */
            public final Builder mergeFrom(FullProfile other) {
                if (other == FullProfile.getDefaultInstance()) return this;
                if (other.hasFirst()) {
                    setFirst(other.getFirst());
                }
                if (other.hasSecond()) {
                    setSecond(other.getSecond());
                }
                if (other.hasAge()) {
                    setAge(other.getAge());
                }
                if (other.hasGender()) {
                    setGender(other.getGender());
                }
                if (other.hasBirthday()) {
                    long value = other.getBirthday();
                    bitField |= 0x00000010;
                    birthday = value;
                }
                if (other.hasRegion()) {
                    int value = other.getRegion();
                    bitField |= 0x00000020;
                    region = value;
                }
                if (other.hasAvatar()) {
                    setAvatar(other.getAvatar());
                }
                if (other.hasVersion()) {
                    long value = other.getVersion();
                    bitField |= 0x00000080;
                    version = value;
                }
                return this;
            }

            /**
             * Rejects null so first stays non-null.
             */
            public final Builder setFirst(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000001;
                first = value;
                return this;
            }

            /**
             * The initialization check always passes for this type.
             */
            public final FullProfile buildChecked() {
                FullProfile result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Marks gender present even for 0.
             */
            public final Builder setGender(int value) {
                bitField |= 0x00000008;
                gender = value;
                return this;
            }

            /**
             * Rejects null so second stays non-null.
             */
            public final Builder setSecond(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000002;
                second = value;
                return this;
            }

            /**
             * Copies all eight values and only the set bits, one to one, since builder and message
             * share the layout.
             */
            public final FullProfile buildPartialMessage() {
                FullProfile result = new FullProfile(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x00000001) == 0x00000001) {
                    to_bitField |= 0x00000001;
                }
                result.first = first;
                if ((from_bitField & 0x00000002) == 0x00000002) {
                    to_bitField |= 0x00000002;
                }
                result.second = second;
                if ((from_bitField & 0x00000004) == 0x00000004) {
                    to_bitField |= 0x00000004;
                }
                result.age = age;
                if ((from_bitField & 0x00000008) == 0x00000008) {
                    to_bitField |= 0x00000008;
                }
                result.gender = gender;
                if ((from_bitField & 0x00000010) == 0x00000010) {
                    to_bitField |= 0x00000010;
                }
                result.birthday = birthday;
                if ((from_bitField & 0x00000020) == 0x00000020) {
                    to_bitField |= 0x00000020;
                }
                result.region = region;
                if ((from_bitField & 0x00000040) == 0x00000040) {
                    to_bitField |= 0x00000040;
                }
                result.avatar = avatar;
                if ((from_bitField & 0x00000080) == 0x00000080) {
                    to_bitField |= 0x00000080;
                }
                result.version = version;
                result.bitField = to_bitField;
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            /**
             * Rejects null and marks field 7 present.
             */
            public final Builder setAvatar(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000040;
                avatar = value;
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return FullProfile.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return FullProfile.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast throws ClassCastException for any message class other than FullProfile.
                return mergeFrom((FullProfile) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by FullProfile and its Builder.
     */
    public interface FullProfileOrBuilder {
    }

    /**
     * Message with an optional uint64 key in field 1 and an optional byte-string value in field 2,
     * each with its own has-bit.
     */
    public static final class ByteMessage extends com.google.protobuf.GeneratedMessageLite implements ByteMessageOrBuilder {
        /**
         * Shared empty instance; value is set to EMPTY by the static block.
         */
        public static final ByteMessage defaultInstance = new ByteMessage();
        /**
         * Has-bits: 0x1 key, 0x2 value.
         */
        public int bitField;
        public long key;
        public com.google.protobuf.ByteString value;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.key = 0L;
            defaultInstance.value = com.google.protobuf.ByteString.EMPTY;
        }

        public ByteMessage() {
        }

        public ByteMessage(Builder builder) {
            super(builder);
        }

        /**
         * Seeds a builder with the prototype's set fields.
         */
        public static Builder newBuilder(ByteMessage prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static ByteMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasKey() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final long getKey() {
            return key;
        }

        public final boolean hasValue() {
            return (bitField & 0x00000002) == 0x00000002;
        }

        public final com.google.protobuf.ByteString getValue() {
            return value;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Adds tag and value for each present field and caches it. Example: key 5 and a 3-byte
         * value give 2 + 5 = 7.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, key);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, value);
            }
            memoizedSize = size;
            return size;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes key and then value, each only when present.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeUInt64(1, key);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                output.writeBytes(2, value);
            }
        }

        /**
         * Staging builder for ByteMessage with the same bit layout as the message.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ByteMessageOrBuilder {
            public int bitField;
            public long key;
            public com.google.protobuf.ByteString value = com.google.protobuf.ByteString.EMPTY;

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Recognizes tag 8 (key, varint) and tag 18 (value, length-delimited); a repeated
                // tag overwrites.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            key = input.readUInt64();
                            break;
                        }
                        case 18: {
                            bitField |= 0x00000002;
                            value = input.readBytes();
                            break;
                        }
                        // Unknown tags are handed to the library and not kept.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Returns both fields to their defaults and clears both bits.
             */
            private Builder clearFields() {
                super.clear();
                key = 0L;
                bitField = (bitField & ~0x00000001);
                value = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000002);
                return this;
            }

            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * Marks key present even for 0.
             */
            public final Builder setKey(long value) {
                bitField |= 0x00000001;
                key = value;
                return this;
            }

            /**
             * Copies each field other has through the setters and keeps the rest.
             */
            public final Builder mergeFrom(ByteMessage other) {
                if (other == ByteMessage.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                return this;
            }

            /**
             * Rejects null; the parameter shadows the field, hence this.value.
             */
            public final Builder setValue(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000002;
                this.value = value;
                return this;
            }

            /**
             * The initialization check always passes for this type.
             */
            public final ByteMessage buildChecked() {
                ByteMessage result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both values and only the set bits into the new message.
             */
            public final ByteMessage buildPartialMessage() {
                ByteMessage result = new ByteMessage(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x00000001) == 0x00000001) {
                    to_bitField |= 0x00000001;
                }
                result.key = key;
                if ((from_bitField & 0x00000002) == 0x00000002) {
                    to_bitField |= 0x00000002;
                }
                result.value = value;
                result.bitField = to_bitField;
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return ByteMessage.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return ByteMessage.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast throws ClassCastException for any message class other than ByteMessage.
                return mergeFrom((ByteMessage) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by ByteMessage and its Builder.
     */
    public interface ByteMessageOrBuilder {
    }

    /**
     * Message with an optional int64 time in field 1, an optional int32 count in field 2 and
     * repeated int64 values in field 3. count is stored on its own; nothing here ties it to
     * values.size().
     */
    public static final class TimedValueList extends com.google.protobuf.GeneratedMessageLite implements TimedValueListOrBuilder {
        /**
         * Shared empty instance with no bits set and an empty list.
         */
        public static final TimedValueList defaultInstance = new TimedValueList();
        /**
         * Message has-bits: 0x1 time and 0x2 count; the list needs no bit.
         */
        public int bitField;
        public long time;
        public int count;
        /**
         * Values of a built message: the shared empty list or an unmodifiable list from the
         * builder.
         */
        public List<Long> values;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.time = 0L;
            defaultInstance.count = 0;
            // Keeps the default instance's list non-null so sizing and writing it works.
            defaultInstance.values = Collections.emptyList();
        }

        public TimedValueList() {
        }

        public TimedValueList(Builder builder) {
            super(builder);
        }

        /**
         * Seeds a builder with the prototype's set fields and its list by reference.
         */
        public static Builder newBuilder(TimedValueList prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static TimedValueList getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasTime() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final long getTime() {
            return time;
        }

        public final boolean hasCount() {
            return (bitField & 0x00000002) == 0x00000002;
        }

        public final int getCount() {
            return count;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Adds time and count when present, then each value's int64 varint plus one tag byte.
         * Example: time 1000, count 2 and values [5, -1] give 3 + 2 + (1 + 10) + 2 = 18.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, time);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, count);
            }
            int dataSize = 0;
            for (int i = 0; i < values.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(values.get(i).longValue());
            }
            // Values are sized in the unpacked, one-tag-per-element form that writeTo produces;
            // the total is cached before it is returned.
            return memoizedSize = size + dataSize + values.size() * 1;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes time and count when present, then each value as its own field 3 entry in list
         * order.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeInt64(1, time);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                output.writeInt32(2, count);
            }
            for (int i = 0; i < values.size(); i++) {
                output.writeInt64(3, values.get(i).longValue());
            }
        }

        /**
         * Builds TimedValueList. Bits 0x1 and 0x2 are has-bits for time and count; bit 0x4 only
         * records that values is a private ArrayList.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements TimedValueListOrBuilder {
            public int bitField;
            public long time;
            public int count;
            /**
             * Starts as the shared empty list; ensureValuesIsMutable copies it into an ArrayList
             * before the first add.
             */
            public List<Long> values = Collections.emptyList();

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Recognizes tags 8 and 16 for the two scalars, and field 3 both unpacked (tag 24)
                // and packed (tag 26); both forms append to values in arrival order.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            time = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            count = input.readInt32();
                            break;
                        }
                        case 24: {
                            ensureValuesIsMutable();
                            // Each unpacked entry appends one element after making sure the list
                            // is the builder's own.
                            values.add(Long.valueOf(input.readInt64()));
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2: a byte count followed by int64
                        // varints.
                        case 26: {
                            // packed encoding
                            int limit = input.pushLimit(input.readRawVarint32());
                            // Reads elements until the pushed limit is reached; a 2-byte block
                            // holding 1 and 2 adds two values.
                            while (input.getBytesUntilLimit() > 0) {
                                long value = input.readInt64();
                                ensureValuesIsMutable();
                                values.add(Long.valueOf(value));
                            }
                            // Restores the outer limit so parsing continues after the block.
                            input.popLimit(limit);
                            break;
                        }
                        // Unknown tags are handed to the library and not kept.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Resets time and count, drops the list by pointing at the shared empty list, and
             * clears all three bits; a message already built keeps its values.
             */
            private Builder clearFields() {
                super.clear();
                time = 0L;
                bitField = (bitField & ~0x00000001);
                count = 0;
                bitField = (bitField & ~0x00000002);
                values = Collections.emptyList();
                bitField = (bitField & ~0x00000004);
                return this;
            }

            /**
             * Clones through a built partial message; both builders then share one frozen list
             * until one adds to it.
             */
            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * Copies the list the first time it must change, then sets 0x4 so later adds reuse the
             * copy.
             */
            private void ensureValuesIsMutable() {
                if ((bitField & 0x00000004) != 0x00000004) {
                    values = new ArrayList<>(values);
                    bitField |= 0x00000004;
                }
            }

            /**
             * Marks count present even for 0.
             */
            public final Builder setCount(int value) {
                bitField |= 0x00000002;
                count = value;
                return this;
            }

            /**
             * Marks time present even for 0.
             */
            public final Builder setTime(long value) {
                bitField |= 0x00000001;
                time = value;
                return this;
            }

            /**
             * Takes other's time and count when set, and appends other's values after this
             * builder's. With an empty list of its own the builder adopts other's list by
             * reference, ownership bit cleared, so the next add copies it.
             */
            public final Builder mergeFrom(TimedValueList other) {
                if (other == TimedValueList.getDefaultInstance()) return this;
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (!other.values.isEmpty()) {
                    if (values.isEmpty()) {
                        values = other.values;
                        bitField = (bitField & ~0x00000004);
                    } else {
                        ensureValuesIsMutable();
                        values.addAll(other.values);
                    }
                }
                return this;
            }

            /**
             * The parameter shadows the field, hence this.values; values are appended in iteration
             * order after a shared list is copied.
             */
            public final Builder addAllValues(Iterable<? extends Long> values) {
                ensureValuesIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.values);
                return this;
            }

            /**
             * The initialization check always passes for this type.
             */
            public final TimedValueList buildChecked() {
                TimedValueList result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Carries only bits 0x1 and 0x2 into the message. Bit 0x4 is consumed here: an owned
             * list is wrapped unmodifiable and the bit cleared, so later edits on this builder
             * copy first.
             */
            public final TimedValueList buildPartialMessage() {
                TimedValueList result = new TimedValueList(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x00000001) == 0x00000001) {
                    to_bitField |= 0x00000001;
                }
                result.time = time;
                if ((from_bitField & 0x00000002) == 0x00000002) {
                    to_bitField |= 0x00000002;
                }
                result.count = count;
                if ((bitField & 0x00000004) == 0x00000004) {
                    values = Collections.unmodifiableList(values);
                    bitField = (bitField & ~0x00000004);
                }
                result.values = values;
                result.bitField = to_bitField;
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return TimedValueList.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return TimedValueList.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast throws ClassCastException for any message class other than
                // TimedValueList.
                return mergeFrom((TimedValueList) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by TimedValueList and its Builder.
     */
    public interface TimedValueListOrBuilder {
    }

    /**
     * Message with an optional int64 time (field 1), optional int32 count (2), repeated int64
     * values (3), two optional byte strings (4 and 5) and an optional uint64 id (6). The message's
     * has-bits are 0x1 time, 0x2 count, 0x4 primaryAddress, 0x8 secondaryAddress, 0x10 id; the
     * builder uses a different layout.
     */
    public static final class ComplexInfo extends com.google.protobuf.GeneratedMessageLite implements ComplexInfoOrBuilder {
        /**
         * Shared empty instance with no bits set and an empty list.
         */
        public static final ComplexInfo defaultInstance = new ComplexInfo();
        /**
         * Message has-bits as listed for the class; the list has none.
         */
        public int bitField;
        public long time;
        public int count;
        /**
         * Values of a built message: the shared empty list or an unmodifiable list from the
         * builder.
         */
        public List<Long> values;
        public com.google.protobuf.ByteString primaryAddress;
        public com.google.protobuf.ByteString secondaryAddress;
        public long id;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.time = 0L;
            defaultInstance.count = 0;
            defaultInstance.values = Collections.emptyList();
            defaultInstance.primaryAddress = com.google.protobuf.ByteString.EMPTY;
            defaultInstance.secondaryAddress = com.google.protobuf.ByteString.EMPTY;
            // All reference fields of the default are set here, so none of its getters returns
            // null.
            defaultInstance.id = 0L;
        }

        public ComplexInfo() {
        }

        public ComplexInfo(Builder builder) {
            super(builder);
        }

        /**
         * Seeds a builder with the prototype's set fields and its list by reference.
         */
        public static Builder newBuilder(ComplexInfo prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static ComplexInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasTime() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final long getTime() {
            return time;
        }

        public final boolean hasCount() {
            return (bitField & 0x00000002) == 0x00000002;
        }

        public final int getCount() {
            return count;
        }

        /**
         * Reads message bit 0x4; the builder keeps the same field under 0x8.
         */
        public final boolean hasPrimaryAddress() {
            return (bitField & 0x00000004) == 0x00000004;
        }

        public final com.google.protobuf.ByteString getPrimaryAddress() {
            return primaryAddress;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Adds each present scalar, then the repeated values, then the byte strings and id, in
         * field-number order. Example: time 1, values [3, 4] and id 300 give 2 + (1 + 1 + 2) + 3 =
         * 9.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, time);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, count);
            }
            int dataSize = 0;
            for (int i = 0; i < values.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(values.get(i).longValue());
            }
            // Each element costs its varint plus one tag byte for field 3's tag 24.
            size += dataSize + values.size() * 1;
            if ((bitField & 0x00000004) == 0x00000004) {
                // Field 4 is counted by message bit 0x4, which here means primaryAddress, not the
                // list.
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, primaryAddress);
            }
            if ((bitField & 0x00000008) == 0x00000008) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, secondaryAddress);
            }
            if ((bitField & 0x00000010) == 0x00000010) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(6, id);
            }
            memoizedSize = size;
            return size;
        }

        public final boolean hasSecondaryAddress() {
            return (bitField & 0x00000008) == 0x00000008;
        }

        public final com.google.protobuf.ByteString getSecondaryAddress() {
            return secondaryAddress;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final boolean hasId() {
            return (bitField & 0x00000010) == 0x00000010;
        }

        public final long getId() {
            return id;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes fields 1 to 6 in number order, with the list as separate field 3 entries placed
         * between count and primaryAddress.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Fills memoizedSize before writing; the value is not used here.
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeInt64(1, time);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                output.writeInt32(2, count);
            }
            for (int i = 0; i < values.size(); i++) {
                output.writeInt64(3, values.get(i).longValue());
            }
            if ((bitField & 0x00000004) == 0x00000004) {
                output.writeBytes(4, primaryAddress);
            }
            if ((bitField & 0x00000008) == 0x00000008) {
                output.writeBytes(5, secondaryAddress);
            }
            if ((bitField & 0x00000010) == 0x00000010) {
                output.writeUInt64(6, id);
            }
        }

        /**
         * Builds ComplexInfo. Builder bits: 0x1 time, 0x2 count, 0x4 values owned, 0x8
         * primaryAddress, 0x10 secondaryAddress, 0x20 id; buildPartialMessage maps the last three
         * down by one position.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ComplexInfoOrBuilder {
            public int bitField;
            public long time;
            public int count;
            public long id;
            /**
             * Starts as the shared empty list; ensureValuesIsMutable copies it before the first
             * add.
             */
            public List<Long> values = Collections.emptyList();
            public com.google.protobuf.ByteString primaryAddress = com.google.protobuf.ByteString.EMPTY;
            public com.google.protobuf.ByteString secondaryAddress = com.google.protobuf.ByteString.EMPTY;

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Recognizes tags 8 and 16 for the first scalars, field 3 unpacked (24) and packed
                // (26), tags 34 and 42 for the byte strings and tag 48 for id. Each stores a value
                // and sets the builder's own bit for it.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            time = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            count = input.readInt32();
                            break;
                        }
                        case 24: {
                            ensureValuesIsMutable();
                            // Appends one element after making sure the list is the builder's own.
                            values.add(Long.valueOf(input.readInt64()));
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2: a byte count followed by int64
                        // varints.
                        case 26: {
                            // packed encoding
                            int limit = input.pushLimit(input.readRawVarint32());
                            // Reads elements until the pushed limit is reached, appending each
                            // one.
                            while (input.getBytesUntilLimit() > 0) {
                                long value = input.readInt64();
                                ensureValuesIsMutable();
                                values.add(Long.valueOf(value));
                            }
                            // Restores the outer limit so parsing continues after the block.
                            input.popLimit(limit);
                            break;
                        }
                        // primaryAddress uses builder bit 0x8, not the message's 0x4, because 0x4
                        // is taken by the list ownership flag.
                        case 34: {
                            bitField |= 0x00000008;
                            primaryAddress = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField |= 0x00000010;
                            secondaryAddress = input.readBytes();
                            break;
                        }
                        // id uses builder bit 0x20, which becomes message bit 0x10.
                        case 48: {
                            bitField |= 0x00000020;
                            id = input.readUInt64();
                            break;
                        }
                        // Unknown tags are handed to the library and not kept.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Resets all six fields, drops the list by pointing at the shared empty list, and
             * clears every builder bit from 0x1 to 0x20.
             */
            private Builder clearFields() {
                super.clear();
                time = 0L;
                bitField = (bitField & ~0x00000001);
                count = 0;
                bitField = (bitField & ~0x00000002);
                values = Collections.emptyList();
                bitField = (bitField & ~0x00000004);
                primaryAddress = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000008);
                secondaryAddress = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000010);
                id = 0L;
                bitField = (bitField & ~0x00000020);
                return this;
            }

            /**
             * Clones through a built partial message; both builders then share one frozen list
             * until one adds to it.
             */
            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * Copies the list the first time it must change, then sets 0x4.
             */
            private void ensureValuesIsMutable() {
                if ((bitField & 0x00000004) != 0x00000004) {
                    values = new ArrayList<>(values);
                    bitField |= 0x00000004;
                }
            }

            /**
             * Marks count present even for 0.
             */
            public final Builder setCount(int value) {
                bitField |= 0x00000002;
                count = value;
                return this;
            }

            /**
             * Marks time present even for 0.
             */
            public final Builder setTime(long value) {
                bitField |= 0x00000001;
                time = value;
                return this;
            }

            /**
             * Reads other through its has-methods, which use message bits, and records fields with
             * builder bits, so other's 0x4 (primaryAddress) becomes this builder's 0x8. Lists are
             * appended, or adopted by reference when this builder's list is empty.
             */
            public final Builder mergeFrom(ComplexInfo other) {
                if (other == ComplexInfo.getDefaultInstance()) return this;
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (!other.values.isEmpty()) {
                    if (values.isEmpty()) {
                        values = other.values;
                        bitField = (bitField & ~0x00000004);
                    } else {
                        ensureValuesIsMutable();
                        values.addAll(other.values);
                    }
                }
                if (other.hasPrimaryAddress()) {
                    setPrimaryAddress(other.getPrimaryAddress());
                }
                if (other.hasSecondaryAddress()) {
                    // Sets builder bit 0x10, the builder's position for secondaryAddress.
                    com.google.protobuf.ByteString value = other.getSecondaryAddress();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField |= 0x00000010;
                    secondaryAddress = value;
                }
                if (other.hasId()) {
                    // Sets builder bit 0x20, the builder's position for id.
                    long value = other.getId();
                    bitField |= 0x00000020;
                    id = value;
                }
                return this;
            }

            /**
             * Rejects null and marks builder bit 0x8.
             */
            public final Builder setPrimaryAddress(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000008;
                primaryAddress = value;
                return this;
            }

            /**
             * The parameter shadows the field, hence this.values; values are appended in iteration
             * order after a shared list is copied.
             */
            public final Builder addAllValues(Iterable<? extends Long> values) {
                ensureValuesIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.values);
                return this;
            }

            /**
             * The initialization check always passes for this type.
             */
            public final ComplexInfo buildChecked() {
                ComplexInfo result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Translates builder bits to message bits: 0x1 and 0x2 stay, 0x4 is consumed by
             * freezing the list, and 0x8, 0x10 and 0x20 move down to 0x4, 0x8 and 0x10.
             */
            public final ComplexInfo buildPartialMessage() {
                ComplexInfo result = new ComplexInfo(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x00000001) == 0x00000001) {
                    to_bitField |= 0x00000001;
                }
                result.time = time;
                if ((from_bitField & 0x00000002) == 0x00000002) {
                    to_bitField |= 0x00000002;
                }
                result.count = count;
                // An owned list is wrapped unmodifiable and its bit cleared, so this builder's
                // next add copies it rather than changing the built message.
                if ((bitField & 0x00000004) == 0x00000004) {
                    values = Collections.unmodifiableList(values);
                    bitField = (bitField & ~0x00000004);
                }
                result.values = values;
                // the builder's bits are shifted by one because the list occupies bit 0x4
                if ((from_bitField & 0x00000008) == 0x00000008) {
                    to_bitField |= 0x00000004;
                }
                result.primaryAddress = primaryAddress;
                // Example: builder bits 0x28 (primaryAddress and id set) become message bits 0x14
                // (0x4 | 0x10).
                if ((from_bitField & 0x00000010) == 0x00000010) {
                    to_bitField |= 0x00000008;
                }
                result.secondaryAddress = secondaryAddress;
                if ((from_bitField & 0x00000020) == 0x00000020) {
                    to_bitField |= 0x00000010;
                }
                result.id = id;
                result.bitField = to_bitField;
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return ComplexInfo.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return ComplexInfo.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast throws ClassCastException for any message class other than ComplexInfo.
                return mergeFrom((ComplexInfo) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by ComplexInfo and its Builder.
     */
    public interface ComplexInfoOrBuilder {
    }

    /**
     * Message with seven optional fields: uint64 value1, value2 and value3 (fields 1 to 3), uint32
     * level (4), bytes label (5) and uint64 value4 and value5 (6 and 7), with has-bits 0x1 to 0x40
     * in field order.
     */
    public static final class ExtendedInfo extends com.google.protobuf.GeneratedMessageLite implements ExtendedInfoOrBuilder {
        /**
         * Shared empty instance; label is set to EMPTY by the static block.
         */
        public static final ExtendedInfo defaultInstance = new ExtendedInfo();
        /**
         * Has-bits 0x1 to 0x40, one per field in field-number order.
         */
        public int bitField;
        public long value1;
        public long value2;
        public long value3;
        public int level;
        public com.google.protobuf.ByteString label;
        public long value4;
        public long value5;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.value1 = 0L;
            defaultInstance.value2 = 0L;
            defaultInstance.value3 = 0L;
            defaultInstance.level = 0;
            defaultInstance.label = com.google.protobuf.ByteString.EMPTY;
            defaultInstance.value4 = 0L;
            defaultInstance.value5 = 0L;
        }

        public ExtendedInfo() {
        }

        public ExtendedInfo(Builder builder) {
            super(builder);
        }

        /**
         * Seeds a builder with every field the prototype has set.
         */
        public static Builder newBuilder(ExtendedInfo prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static ExtendedInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasValue1() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final long getValue1() {
            return value1;
        }

        public final boolean hasValue2() {
            return (bitField & 0x00000002) == 0x00000002;
        }

        public final long getValue2() {
            return value2;
        }

        public final boolean hasValue3() {
            return (bitField & 0x00000004) == 0x00000004;
        }

        public final long getValue3() {
            return value3;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Adds tag and value for each present field and caches it. Example: value1 300, level 1
         * and a 2-byte label give 3 + 2 + 4 = 9.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, value1);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(2, value2);
            }
            if ((bitField & 0x00000004) == 0x00000004) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(3, value3);
            }
            if ((bitField & 0x00000008) == 0x00000008) {
                // uint32 encoding treats a negative level as unsigned, costing a 5-byte varint.
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(4, level);
            }
            if ((bitField & 0x00000010) == 0x00000010) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, label);
            }
            if ((bitField & 0x00000020) == 0x00000020) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(6, value4);
            }
            if ((bitField & 0x00000040) == 0x00000040) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(7, value5);
            }
            memoizedSize = size;
            return size;
        }

        public final boolean hasLevel() {
            return (bitField & 0x00000008) == 0x00000008;
        }

        public final int getLevel() {
            return level;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final boolean hasLabel() {
            return (bitField & 0x00000010) == 0x00000010;
        }

        public final com.google.protobuf.ByteString getLabel() {
            return label;
        }

        public final boolean hasValue4() {
            return (bitField & 0x00000020) == 0x00000020;
        }

        public final long getValue4() {
            return value4;
        }

        public final boolean hasValue5() {
            return (bitField & 0x00000040) == 0x00000040;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final long getValue5() {
            return value5;
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes fields 1 to 7 in number order, each only when its has-bit is set.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Fills memoizedSize before writing; the value is not used here.
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeUInt64(1, value1);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                output.writeUInt64(2, value2);
            }
            if ((bitField & 0x00000004) == 0x00000004) {
                output.writeUInt64(3, value3);
            }
            if ((bitField & 0x00000008) == 0x00000008) {
                output.writeUInt32(4, level);
            }
            if ((bitField & 0x00000010) == 0x00000010) {
                output.writeBytes(5, label);
            }
            if ((bitField & 0x00000020) == 0x00000020) {
                output.writeUInt64(6, value4);
            }
            if ((bitField & 0x00000040) == 0x00000040) {
                output.writeUInt64(7, value5);
            }
        }

        /**
         * Staging builder for ExtendedInfo with the same bit layout as the message.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ExtendedInfoOrBuilder {
            public int bitField;
            public long value1;
            public long value2;
            public long value3;
            public int level;
            public long value4;
            public long value5;
            /**
             * Starts as EMPTY, not null; setLabel rejects null.
             */
            public com.google.protobuf.ByteString label = com.google.protobuf.ByteString.EMPTY;

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Recognizes tags 8, 16, 24, 32, 48 and 56 as varints for fields 1 to 4, 6 and 7,
                // and tag 42 for the label; a repeated tag overwrites.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            value1 = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            value2 = input.readUInt64();
                            break;
                        }
                        case 24: {
                            bitField |= 0x00000004;
                            value3 = input.readUInt64();
                            break;
                        }
                        case 32: {
                            bitField |= 0x00000008;
                            // readUInt32 returns the raw 32 bits, so values above
                            // Integer.MAX_VALUE appear negative.
                            level = input.readUInt32();
                            break;
                        }
                        case 42: {
                            bitField |= 0x00000010;
                            label = input.readBytes();
                            break;
                        }
                        case 48: {
                            bitField |= 0x00000020;
                            value4 = input.readUInt64();
                            break;
                        }
                        case 56: {
                            bitField |= 0x00000040;
                            value5 = input.readUInt64();
                            break;
                        }
                        // Unknown tags are handed to the library and not kept.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Returns all seven fields to their defaults and clears all seven bits.
             */
            private Builder clearFields() {
                super.clear();
                value1 = 0L;
                bitField = (bitField & ~0x00000001);
                value2 = 0L;
                bitField = (bitField & ~0x00000002);
                value3 = 0L;
                bitField = (bitField & ~0x00000004);
                level = 0;
                bitField = (bitField & ~0x00000008);
                label = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000010);
                value4 = 0L;
                bitField = (bitField & ~0x00000020);
                value5 = 0L;
                bitField = (bitField & ~0x00000040);
                return this;
            }

            /**
             * Clones through a built partial message, copying only the set fields.
             */
            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * Marks level present even for 0.
             */
            public final Builder setLevel(int value) {
                bitField |= 0x00000008;
                level = value;
                return this;
            }

            public final Builder setValue1(long value) {
                bitField |= 0x00000001;
                value1 = value;
                return this;
            }

            /**
             * Copies each field that other has and keeps the rest; value5 is assigned inline with
             * its bit, with the same effect as a setter.
             */
            public final Builder mergeFrom(ExtendedInfo other) {
                if (other == ExtendedInfo.getDefaultInstance()) return this;
                if (other.hasValue1()) {
                    setValue1(other.getValue1());
                }
                if (other.hasValue2()) {
                    setValue2(other.getValue2());
                }
                if (other.hasValue3()) {
                    setValue3(other.getValue3());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasLabel()) {
                    setLabel(other.getLabel());
                }
                if (other.hasValue4()) {
                    setValue4(other.getValue4());
                }
                if (other.hasValue5()) {
                    long value = other.getValue5();
                    bitField |= 0x00000040;
                    value5 = value;
                }
                return this;
            }

            /**
             * Rejects null and marks field 5 present.
             */
            public final Builder setLabel(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000010;
                label = value;
                return this;
            }

            /**
             * The initialization check always passes for this type.
             */
            public final ExtendedInfo buildChecked() {
                ExtendedInfo result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public final Builder setValue2(long value) {
                bitField |= 0x00000002;
                value2 = value;
                return this;
            }

            /**
             * Copies all seven values and only the set bits, one to one, since builder and message
             * share the layout.
             */
            public final ExtendedInfo buildPartialMessage() {
                ExtendedInfo result = new ExtendedInfo(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x00000001) == 0x00000001) {
                    to_bitField |= 0x00000001;
                }
                result.value1 = value1;
                if ((from_bitField & 0x00000002) == 0x00000002) {
                    to_bitField |= 0x00000002;
                }
                result.value2 = value2;
                if ((from_bitField & 0x00000004) == 0x00000004) {
                    to_bitField |= 0x00000004;
                }
                result.value3 = value3;
                if ((from_bitField & 0x00000008) == 0x00000008) {
                    to_bitField |= 0x00000008;
                }
                result.level = level;
                if ((from_bitField & 0x00000010) == 0x00000010) {
                    to_bitField |= 0x00000010;
                }
                result.label = label;
                if ((from_bitField & 0x00000020) == 0x00000020) {
                    to_bitField |= 0x00000020;
                }
                result.value4 = value4;
                if ((from_bitField & 0x00000040) == 0x00000040) {
                    to_bitField |= 0x00000040;
                }
                result.value5 = value5;
                result.bitField = to_bitField;
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            public final Builder setValue3(long value) {
                bitField |= 0x00000004;
                value3 = value;
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            public final Builder setValue4(long value) {
                bitField |= 0x00000020;
                value4 = value;
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return ExtendedInfo.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return ExtendedInfo.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast throws ClassCastException for any message class other than
                // ExtendedInfo.
                return mergeFrom((ExtendedInfo) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by ExtendedInfo and its Builder.
     */
    public interface ExtendedInfoOrBuilder {
    }

    /**
     * Message with optional id (field 1, tag 8, bit 0x1) and repeated idList (field 2, tags 16 and
     * 18). It has the same layout as IdList but is a distinct type, so mergeFrom(GeneratedMessageLite) throws
     * ClassCastException for an IdList.
     */
    public static final class IdSetMessage extends com.google.protobuf.GeneratedMessageLite implements IdSetMessageOrBuilder {
        /**
         * Shared empty instance: no id bit and an empty list.
         */
        public static final IdSetMessage defaultInstance = new IdSetMessage();
        /**
         * Message has-bits: only 0x1, for id.
         */
        public int bitField;
        public long id;
        /**
         * Ids of a built message: the shared empty list or an unmodifiable list from the builder.
         */
        public List<Long> idList;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.id = 0L;
            // Keeps the default's list non-null so the size loop and writeTo work on it.
            defaultInstance.idList = Collections.emptyList();
        }

        public IdSetMessage() {
        }

        public IdSetMessage(Builder builder) {
            super(builder);
        }

        /**
         * Seeds a builder with the prototype's id, if set, and its list by reference.
         */
        public static Builder newBuilder(IdSetMessage prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static IdSetMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasId() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final long getId() {
            return id;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Counts id as tag plus varint when present, then each element as its varint plus one tag
         * byte. Example: no id and list [2, 200] give 0 + (1 + 2) + 2 = 5.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = (bitField & 0x00000001) == 0x00000001 ? com.google.protobuf.CodedOutputStream.computeUInt64Size(1, id) + 0 : 0;
            int dataSize = 0;
            for (int i = 0; i < idList.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream.computeUInt64SizeNoTag(idList.get(i).longValue());
            }
            // Sized in the unpacked form writeTo emits, one tag per element; the total is cached
            // before it is returned.
            return memoizedSize = size + dataSize + idList.size() * 1;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes id when present and then each element as a separate field 2 entry, in list order.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeUInt64(1, id);
            }
            for (int i = 0; i < idList.size(); i++) {
                output.writeUInt64(2, idList.get(i).longValue());
            }
        }

        /**
         * Builds IdSetMessage. Bit 0x1 is the id has-bit; bit 0x2 only records that idList is a
         * private ArrayList.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements IdSetMessageOrBuilder {
            public int bitField;
            public long id;
            public List<Long> idList = Collections.emptyList();

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Field 2 is accepted unpacked under tag 16 and packed under tag 18; both append
                // in arrival order.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            id = input.readUInt64();
                            break;
                        }
                        case 16: {
                            ensureIdListIsMutable();
                            idList.add(Long.valueOf(input.readUInt64()));
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2: a byte count followed by uint64
                        // varints.
                        case 18: {
                            // packed encoding
                            int limit = input.pushLimit(input.readRawVarint32());
                            // Reads elements until the pushed limit is reached, appending each
                            // one.
                            while (input.getBytesUntilLimit() > 0) {
                                long value = input.readUInt64();
                                ensureIdListIsMutable();
                                idList.add(Long.valueOf(value));
                            }
                            // Restores the outer limit so parsing continues after the block.
                            input.popLimit(limit);
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Resets id, drops the list by pointing at the shared empty list, and clears both
             * bits.
             */
            private Builder clearFields() {
                super.clear();
                id = 0L;
                bitField = (bitField & ~0x00000001);
                idList = Collections.emptyList();
                bitField = (bitField & ~0x00000002);
                return this;
            }

            /**
             * Clones through a built partial message; both builders then share one frozen list
             * until one adds to it.
             */
            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * Copies the list the first time it must change, then sets 0x2.
             */
            private void ensureIdListIsMutable() {
                if ((bitField & 0x00000002) != 0x00000002) {
                    idList = new ArrayList<>(idList);
                    bitField |= 0x00000002;
                }
            }

            /**
             * Marks id present even for 0.
             */
            public final Builder setId(long value) {
                bitField |= 0x00000001;
                id = value;
                return this;
            }

            /**
             * Takes other's id when set, and appends other's list after this builder's; an empty
             * list here is replaced by other's list by reference, ownership bit cleared.
             */
            public final Builder mergeFrom(IdSetMessage other) {
                if (other == IdSetMessage.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (!other.idList.isEmpty()) {
                    if (idList.isEmpty()) {
                        idList = other.idList;
                        bitField = (bitField & ~0x00000002);
                    } else {
                        ensureIdListIsMutable();
                        idList.addAll(other.idList);
                    }
                }
                return this;
            }

            /**
             * Appends values in iteration order to this builder's own list, copying a shared list
             * first.
             */
            public final Builder addAllIdList(Iterable<? extends Long> values) {
                ensureIdListIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, idList);
                return this;
            }

            /**
             * The initialization check always passes for this type.
             */
            public final IdSetMessage buildChecked() {
                IdSetMessage result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Carries only the id bit into the message; an owned list is wrapped unmodifiable and
             * bit 0x2 cleared, so later edits on this builder copy first.
             */
            public final IdSetMessage buildPartialMessage() {
                IdSetMessage result = new IdSetMessage(this);
                int to_bitField = 0;
                if ((bitField & 0x00000001) == 0x00000001) {
                    to_bitField |= 0x00000001;
                }
                result.id = id;
                if ((bitField & 0x00000002) == 0x00000002) {
                    idList = Collections.unmodifiableList(idList);
                    bitField = (bitField & ~0x00000002);
                }
                result.idList = idList;
                result.bitField = to_bitField;
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return IdSetMessage.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return IdSetMessage.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast accepts only IdSetMessage instances.
                return mergeFrom((IdSetMessage) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by IdSetMessage and its Builder.
     */
    public interface IdSetMessageOrBuilder {
    }

    /**
     * Message with an optional uint64 seq in field 1, an optional bool enabled in field 2 and
     * repeated uint64 ids in field 3; only the two scalars carry has-bits.
     */
    public static final class FlagMessage extends com.google.protobuf.GeneratedMessageLite implements FlagMessageOrBuilder {
        /**
         * Shared empty instance with no bits set and an empty list.
         */
        public static final FlagMessage defaultInstance = new FlagMessage();
        /**
         * Message has-bits: 0x1 seq, 0x2 enabled.
         */
        public int bitField;
        public long seq;
        public boolean enabled;
        /**
         * Ids of a built message: the shared empty list or an unmodifiable list from the builder.
         */
        public List<Long> ids;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.seq = 0L;
            defaultInstance.enabled = false;
            // Keeps the default's list non-null so sizing and writing it works.
            defaultInstance.ids = Collections.emptyList();
        }

        public FlagMessage() {
        }

        public FlagMessage(Builder builder) {
            super(builder);
        }

        /**
         * Seeds a builder with the prototype's set fields and its list by reference.
         */
        public static Builder newBuilder(FlagMessage prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static FlagMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasSeq() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final long getSeq() {
            return seq;
        }

        /**
         * Distinguishes an explicit false from an absent field; isEnabled returns false in both
         * cases.
         */
        public final boolean hasEnabled() {
            return (bitField & 0x00000002) == 0x00000002;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Adds seq and enabled when present, then each id's varint plus one tag byte. Example: seq
         * 10, enabled false but set, and ids [1, 2, 3] give 2 + 2 + (3 + 3) = 10.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, seq);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(2, enabled);
            }
            int dataSize = 0;
            for (int i = 0; i < ids.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream.computeUInt64SizeNoTag(ids.get(i).longValue());
            }
            // Ids are sized in the unpacked form writeTo emits; the total is cached before it is
            // returned.
            return memoizedSize = size + dataSize + ids.size() * 1;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes seq and enabled when present, then each id as its own field 3 entry in list
         * order.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeUInt64(1, seq);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                output.writeBool(2, enabled);
            }
            for (int i = 0; i < ids.size(); i++) {
                output.writeUInt64(3, ids.get(i).longValue());
            }
        }

        /**
         * Builds FlagMessage. Bits 0x1 and 0x2 are has-bits for seq and enabled; bit 0x4 only
         * records that ids is a private ArrayList.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements FlagMessageOrBuilder {
            public int bitField;
            public long seq;
            public boolean enabled;
            public List<Long> ids = Collections.emptyList();

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Recognizes tags 8 and 16 for the scalars, and field 3 both unpacked (24) and
                // packed (26); both forms append in arrival order.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            seq = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            // Any nonzero varint reads as true.
                            enabled = input.readBool();
                            break;
                        }
                        case 24: {
                            ensureIdsIsMutable();
                            ids.add(Long.valueOf(input.readUInt64()));
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2: a byte count followed by uint64
                        // varints.
                        case 26: {
                            // packed encoding
                            int limit = input.pushLimit(input.readRawVarint32());
                            // Reads ids until the pushed limit is reached; a 3-byte block holding
                            // 1 and 300 adds two ids.
                            while (input.getBytesUntilLimit() > 0) {
                                long value = input.readUInt64();
                                ensureIdsIsMutable();
                                ids.add(Long.valueOf(value));
                            }
                            // Restores the outer limit so parsing continues after the block.
                            input.popLimit(limit);
                            break;
                        }
                        // Unknown tags are handed to the library and not kept.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Resets seq and enabled, drops the list by pointing at the shared empty list, and
             * clears all three bits.
             */
            private Builder clearFields() {
                super.clear();
                seq = 0L;
                bitField = (bitField & ~0x00000001);
                enabled = false;
                bitField = (bitField & ~0x00000002);
                ids = Collections.emptyList();
                bitField = (bitField & ~0x00000004);
                return this;
            }

            /**
             * Clones through a built partial message; both builders then share one frozen list
             * until one adds to it.
             */
            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * Copies the list the first time it must change, then sets 0x4.
             */
            private void ensureIdsIsMutable() {
                if ((bitField & 0x00000004) != 0x00000004) {
                    ids = new ArrayList<>(ids);
                    bitField |= 0x00000004;
                }
            }

            /**
             * Marks seq present even for 0.
             */
            public final Builder setSeq(long value) {
                bitField |= 0x00000001;
                seq = value;
                return this;
            }

            /**
             * Takes other's seq and enabled when set, so an explicit false in other replaces true
             * here; other's ids are appended, or adopted by reference when this builder has none.
             */
            public final Builder mergeFrom(FlagMessage other) {
                if (other == FlagMessage.getDefaultInstance()) return this;
                if (other.hasSeq()) {
                    setSeq(other.getSeq());
                }
                if (other.hasEnabled()) {
                    setEnabled(other.isEnabled());
                }
                if (!other.ids.isEmpty()) {
                    if (ids.isEmpty()) {
                        ids = other.ids;
                        bitField = (bitField & ~0x00000004);
                    } else {
                        ensureIdsIsMutable();
                        ids.addAll(other.ids);
                    }
                }
                return this;
            }

            /**
             * Appends values in iteration order to this builder's own list, copying a shared list
             * first.
             */
            public final Builder addAllIds(Iterable<? extends Long> values) {
                ensureIdsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, ids);
                return this;
            }

            /**
             * Marks enabled present even when value is false.
             */
            public final Builder setEnabled(boolean value) {
                bitField |= 0x00000002;
                enabled = value;
                return this;
            }

            /**
             * The initialization check always passes for this type.
             */
            public final FlagMessage buildChecked() {
                FlagMessage result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Carries only bits 0x1 and 0x2 into the message; an owned list is wrapped
             * unmodifiable and bit 0x4 cleared, so later edits on this builder copy first.
             */
            public final FlagMessage buildPartialMessage() {
                FlagMessage result = new FlagMessage(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x00000001) == 0x00000001) {
                    to_bitField |= 0x00000001;
                }
                result.seq = seq;
                if ((from_bitField & 0x00000002) == 0x00000002) {
                    to_bitField |= 0x00000002;
                }
                result.enabled = enabled;
                if ((bitField & 0x00000004) == 0x00000004) {
                    ids = Collections.unmodifiableList(ids);
                    bitField = (bitField & ~0x00000004);
                }
                result.ids = ids;
                result.bitField = to_bitField;
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return FlagMessage.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return FlagMessage.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast throws ClassCastException for any message class other than FlagMessage.
                return mergeFrom((FlagMessage) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by FlagMessage and its Builder.
     */
    public interface FlagMessageOrBuilder {
    }

    /**
     * Message with an optional uint32 type (field 1), optional bytes data (2), optional bool
     * complete (3) and repeated uint64 idList (4); the three scalars have has-bits 0x1, 0x2 and
     * 0x4.
     */
    public static final class ChunkInfo extends com.google.protobuf.GeneratedMessageLite implements ChunkInfoOrBuilder {
        /**
         * Shared empty instance with no bits set, empty data and an empty list.
         */
        public static final ChunkInfo defaultInstance = new ChunkInfo();
        /**
         * Message has-bits: 0x1 type, 0x2 data, 0x4 complete.
         */
        public int bitField;
        public int type;
        public com.google.protobuf.ByteString data;
        public boolean complete;
        /**
         * Ids of a built message: the shared empty list or an unmodifiable list from the builder.
         */
        public List<Long> idList;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.type = 0;
            defaultInstance.data = com.google.protobuf.ByteString.EMPTY;
            defaultInstance.complete = false;
            // Keeps the default's references non-null so sizing and writing it works.
            defaultInstance.idList = Collections.emptyList();
        }

        public ChunkInfo() {
        }

        public ChunkInfo(Builder builder) {
            super(builder);
        }

        /**
         * Seeds a builder with the prototype's set fields and its list by reference.
         */
        public static Builder newBuilder(ChunkInfo prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static ChunkInfo getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasType() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final int getType() {
            return type;
        }

        public final boolean hasData() {
            return (bitField & 0x00000002) == 0x00000002;
        }

        public final com.google.protobuf.ByteString getData() {
            return data;
        }

        /**
         * Distinguishes an explicit false from an absent field.
         */
        public final boolean hasComplete() {
            return (bitField & 0x00000004) == 0x00000004;
        }

        public final boolean isComplete() {
            return complete;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Adds the present scalars, then each id's varint plus one tag byte for field 4's tag 32.
         * Example: type 2, 4 bytes of data, complete true and idList [128] give 2 + 6 + 2 + (2 +
         * 1) = 13.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, type);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, data);
            }
            if ((bitField & 0x00000004) == 0x00000004) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(3, complete);
            }
            int dataSize = 0;
            for (int i = 0; i < idList.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream.computeUInt64SizeNoTag(idList.get(i).longValue());
            }
            // Ids are sized in the unpacked form writeTo emits; the total is cached before it is
            // returned.
            return memoizedSize = size + dataSize + idList.size() * 1;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes the three scalars when present, then each id as its own field 4 entry in list
         * order.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeUInt32(1, type);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                output.writeBytes(2, data);
            }
            if ((bitField & 0x00000004) == 0x00000004) {
                output.writeBool(3, complete);
            }
            for (int i = 0; i < idList.size(); i++) {
                output.writeUInt64(4, idList.get(i).longValue());
            }
        }

        /**
         * Builds ChunkInfo. Bits 0x1 to 0x4 match the message's has-bits; bit 0x8 only records
         * that idList is a private ArrayList.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements ChunkInfoOrBuilder {
            public int bitField;
            public int type;
            public boolean complete;
            /**
             * Starts as EMPTY, not null; setData rejects null.
             */
            public com.google.protobuf.ByteString data = com.google.protobuf.ByteString.EMPTY;
            public List<Long> idList = Collections.emptyList();

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Recognizes tags 8 and 24 for type and complete, tag 18 for data, and field 4
                // both unpacked (32) and packed (34); both list forms append in arrival order.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            // readUInt32 returns the raw 32 bits, so values above
                            // Integer.MAX_VALUE appear negative.
                            type = input.readUInt32();
                            break;
                        }
                        case 18: {
                            bitField |= 0x00000002;
                            data = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField |= 0x00000004;
                            complete = input.readBool();
                            break;
                        }
                        case 32: {
                            ensureIdListIsMutable();
                            idList.add(Long.valueOf(input.readUInt64()));
                            break;
                        }
                        // Tag 34 is field 4 with wire type 2: a byte count followed by uint64
                        // varints.
                        case 34: {
                            // packed encoding
                            int limit = input.pushLimit(input.readRawVarint32());
                            // Reads ids until the pushed limit is reached, appending each one.
                            while (input.getBytesUntilLimit() > 0) {
                                long value = input.readUInt64();
                                ensureIdListIsMutable();
                                idList.add(Long.valueOf(value));
                            }
                            // Restores the outer limit so parsing continues after the block.
                            input.popLimit(limit);
                            break;
                        }
                        // Unknown tags are handed to the library and not kept.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Resets the scalars, drops the list by pointing at the shared empty list, and clears
             * bits 0x1 to 0x8.
             */
            private Builder clearFields() {
                super.clear();
                type = 0;
                bitField = (bitField & ~0x00000001);
                data = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000002);
                complete = false;
                bitField = (bitField & ~0x00000004);
                idList = Collections.emptyList();
                bitField = (bitField & ~0x00000008);
                return this;
            }

            /**
             * Clones through a built partial message; both builders then share one frozen list
             * until one adds to it.
             */
            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * Copies the list the first time it must change, then sets 0x8.
             */
            private void ensureIdListIsMutable() {
                if ((bitField & 0x00000008) != 0x00000008) {
                    idList = new ArrayList<>(idList);
                    bitField |= 0x00000008;
                }
            }

            /**
             * Marks type present even for 0.
             */
            public final Builder setType(int value) {
                bitField |= 0x00000001;
                type = value;
                return this;
            }

            /**
             * Copies each scalar other has and keeps the rest; other's ids are appended, or
             * adopted by reference with the ownership bit clear when this builder has none.
             */
            public final Builder mergeFrom(ChunkInfo other) {
                if (other == ChunkInfo.getDefaultInstance()) return this;
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasData()) {
                    setData(other.getData());
                }
                if (other.hasComplete()) {
                    setComplete(other.isComplete());
                }
                if (!other.idList.isEmpty()) {
                    if (idList.isEmpty()) {
                        idList = other.idList;
                        bitField = (bitField & ~0x00000008);
                    } else {
                        ensureIdListIsMutable();
                        idList.addAll(other.idList);
                    }
                }
                return this;
            }

            /**
             * Rejects null; an empty ByteString still marks data present.
             */
            public final Builder setData(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000002;
                data = value;
                return this;
            }

            /**
             * Appends values in iteration order to this builder's own list, copying a shared list
             * first.
             */
            public final Builder addAllIdList(Iterable<? extends Long> values) {
                ensureIdListIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, idList);
                return this;
            }

            /**
             * Marks complete present even when value is false.
             */
            public final Builder setComplete(boolean value) {
                bitField |= 0x00000004;
                complete = value;
                return this;
            }

            /**
             * The initialization check always passes for this type.
             */
            public final ChunkInfo buildChecked() {
                ChunkInfo result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Carries bits 0x1 to 0x4 into the message; bit 0x8 is consumed by wrapping an owned
             * list unmodifiable and clearing the bit, so later edits on this builder copy first.
             */
            public final ChunkInfo buildPartialMessage() {
                ChunkInfo result = new ChunkInfo(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x00000001) == 0x00000001) {
                    to_bitField |= 0x00000001;
                }
                result.type = type;
                if ((from_bitField & 0x00000002) == 0x00000002) {
                    to_bitField |= 0x00000002;
                }
                result.data = data;
                if ((from_bitField & 0x00000004) == 0x00000004) {
                    to_bitField |= 0x00000004;
                }
                result.complete = complete;
                if ((bitField & 0x00000008) == 0x00000008) {
                    idList = Collections.unmodifiableList(idList);
                    bitField = (bitField & ~0x00000008);
                }
                result.idList = idList;
                result.bitField = to_bitField;
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return ChunkInfo.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return ChunkInfo.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast throws ClassCastException for any message class other than ChunkInfo.
                return mergeFrom((ChunkInfo) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by ChunkInfo and its Builder.
     */
    public interface ChunkInfoOrBuilder {
    }

    /**
     * Message with an optional uint64 timestamp in field 1 and an optional uint32 count in field
     * 2, each with its own has-bit.
     */
    public static final class CountRecord extends com.google.protobuf.GeneratedMessageLite implements CountRecordOrBuilder {
        /**
         * Shared empty instance with both has-bits clear.
         */
        public static final CountRecord defaultInstance = new CountRecord();
        /**
         * Has-bits: 0x1 timestamp, 0x2 count.
         */
        public int bitField;
        public long timestamp;
        public int count;
        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            defaultInstance.timestamp = 0L;
            defaultInstance.count = 0;
        }

        public CountRecord() {
        }

        public CountRecord(Builder builder) {
            super(builder);
        }

        /**
         * Seeds a builder with whichever of the prototype's fields are set.
         */
        public static Builder newBuilder(CountRecord prototype) {
            return Builder.create().mergeFrom(prototype);
        }

        public static CountRecord getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasTimestamp() {
            return (bitField & 0x00000001) == 0x00000001;
        }

        public final long getTimestamp() {
            return timestamp;
        }

        public final boolean hasCount() {
            return (bitField & 0x00000002) == 0x00000002;
        }

        public final int getCount() {
            return count;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Adds tag and value for each present field and caches the sum. Example: timestamp 100000
         * (a 3-byte varint) and count 200 (2 bytes) give 4 + 3 = 7.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField & 0x00000001) == 0x00000001) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, timestamp);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                // uint32 encoding treats a negative count as unsigned, costing a 5-byte varint.
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, count);
            }
            memoizedSize = size;
            return size;
        }

        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return Builder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes timestamp then count, each only when present.
         */
        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x00000001) == 0x00000001) {
                output.writeUInt64(1, timestamp);
            }
            if ((bitField & 0x00000002) == 0x00000002) {
                output.writeUInt32(2, count);
            }
        }

        /**
         * Staging builder for CountRecord with the same bit layout as the message.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements CountRecordOrBuilder {
            public int bitField;
            public long timestamp;
            public int count;

            // Reads fields until the end tag (0) or an unknown field that cannot be skipped.
            private Builder readFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Recognizes tag 8 (timestamp) and tag 16 (count), both varints; a repeated tag
                // overwrites the earlier value.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8: {
                            bitField |= 0x00000001;
                            timestamp = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            // readUInt32 returns the raw 32 bits, so values above
                            // Integer.MAX_VALUE appear negative.
                            count = input.readUInt32();
                            break;
                        }
                        // Unknown tags are handed to the library and not kept.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Returns both fields to 0 and clears both bits.
             */
            private Builder clearFields() {
                super.clear();
                timestamp = 0L;
                bitField = (bitField & ~0x00000001);
                count = 0;
                bitField = (bitField & ~0x00000002);
                return this;
            }

            private Builder copyBuilder() {
                return new Builder().mergeFrom(buildPartialMessage());
            }

            /**
             * Marks count present even for 0.
             */
            public final Builder setCount(int value) {
                bitField |= 0x00000002;
                count = value;
                return this;
            }

            /**
             * Marks timestamp present even for 0.
             */
            public final Builder setTimestamp(long value) {
                bitField |= 0x00000001;
                timestamp = value;
                return this;
            }

            /**
             * Later values win: fields present in other overwrite this builder's, the rest are
             * kept.
             */
            public final Builder mergeFrom(CountRecord other) {
                if (other == CountRecord.getDefaultInstance()) return this;
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                return this;
            }

            /**
             * The initialization check always passes for this type.
             */
            public final CountRecord buildChecked() {
                CountRecord result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both values and only the set bits; builder bits 0x2 give a message with only
             * count present.
             */
            public final CountRecord buildPartialMessage() {
                CountRecord result = new CountRecord(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x00000001) == 0x00000001) {
                    to_bitField |= 0x00000001;
                }
                result.timestamp = timestamp;
                if ((from_bitField & 0x00000002) == 0x00000002) {
                    to_bitField |= 0x00000002;
                }
                result.count = count;
                result.bitField = to_bitField;
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearFields();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return copyBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return copyBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return copyBuilder();
            }

            @Override
            public final Builder clone() {
                return copyBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return CountRecord.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return CountRecord.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // The cast throws ClassCastException for any message class other than CountRecord.
                return mergeFrom((CountRecord) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }
        }
    }

    /**
     * Empty marker implemented by CountRecord and its Builder; it declares no accessors.
     */
    public interface CountRecordOrBuilder {
    }
}
