/*
 * Defines six protocol buffer lite messages with matching builders: a pair of uint64 values, a
 * repeated list of Item messages, a boolean with three byte strings, a pair of int64 values, an
 * int64 with two int32 values, and a five-field record ending in a byte string. Each builder
 * either parses tagged wire input or merges the present fields of another message, then
 * buildUnchecked copies its values and presence bits into a new message instance. Every message
 * tracks field presence in a bitmask and writes only the fields whose bit is set, in field-number
 * order. Messages cache their serialized size and their initialization result, using -1 as the
 * not-yet-computed marker. writeTo calls getSerializedSize before writing.
 */
package cn.jpush.im.android.common.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import cn.jpush.im.android.proto.message.BroadcastMessage.Item;

/*
 * Holder of protocol buffer (lite) message types and their builders.
 */
public final class BroadcastMessage {

    /**
     * Declares no methods, so implementing it adds nothing a class must provide.
     */
    public interface MessageOrBuilder {
    }

    public interface LongPairOrBuilder {
    }

    /**
     * Holds two wire fields, numbers 1 and 2, both encoded as unsigned 64-bit varints. Bit 1 of
     * bitField0 marks firstLong as present and bit 2 marks secondLong. Instances come from
     * LongPairBuilder.buildUnchecked, which fills the public fields through the static setters
     * below.
     */
    public static final class LongPairMessage extends com.google.protobuf.GeneratedMessageLite implements LongPairOrBuilder {
        /**
         * Shared empty instance with no presence bits set; mergeFromMessage compares against it by
         * reference and returns early, so merging it never changes a builder.
         */
        public static final LongPairMessage defaultInstance = new LongPairMessage();
        /**
         * Presence bitmask: value 1 means firstLong was set, value 2 means secondLong was set, and
         * 3 means both.
         */
        public int bitField0;
        /**
         * Caches the isInitialized answer; -1 means not computed yet and 1 means initialized.
         */
        public int memoizedIsInitialized;
        /**
         * Caches the encoded byte count; -1 means not computed, and once filled it is returned
         * without rechecking the fields, so field values must be final before the first size
         * query.
         */
        public int memoizedSerializedSize;
        public long firstLong;
        public long secondLong;

        static {
            // Writes the zero defaults explicitly; bitField0 stays 0, so both has-methods report
            // false on the default instance even though the getters return 0.
            defaultInstance.firstLong = 0L;
            defaultInstance.secondLong = 0L;
        }

        public LongPairMessage() {
            // Starts both caches at the not-computed marker so the first getSerializedSize and
            // isInitialized calls do the real work.
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public LongPairMessage(LongPairBuilder builder) {
            // Hands the builder to the GeneratedMessageLite constructor; the field values are not
            // read here but assigned afterwards by LongPairBuilder.buildUnchecked.
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public LongPairMessage(LongPairBuilder builder, byte unused) {
            // The byte argument only selects this overload and is ignored; buildUnchecked passes
            // 0.
            this(builder);
        }

        /**
         * Returns the value it stored so the builder can use the call as an expression; the bit
         * field is written separately from the field values.
         */
        public static int setBitField0(LongPairMessage message, int value) {
            message.bitField0 = value;
            return value;
        }

        public static long setFirstLong(LongPairMessage message, long value) {
            message.firstLong = value;
            return value;
        }

        /**
         * Produces a builder already holding every field that is present in prototype; passing the
         * default instance yields an empty builder because mergeFromMessage returns early.
         */
        public static LongPairBuilder newBuilder(LongPairMessage prototype) {
            return LongPairBuilder.newBuilder().mergeFromMessage(prototype);
        }

        public static LongPairMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static long setSecondLong(LongPairMessage message, long value) {
            message.secondLong = value;
            return value;
        }

        public static LongPairBuilder newBuilder() {
            return LongPairBuilder.newBuilder();
        }

        /**
         * A clear bit does not zero the field: getFirstLong still returns whatever value is
         * stored, which is 0 only when the builder never set one.
         */
        public final boolean hasFirstLong() {
            return (bitField0 & 1) == 1;
        }

        public final long getFirstLong() {
            return firstLong;
        }

        public final boolean hasSecondLong() {
            return (bitField0 & 2) == 2;
        }

        public final long getSecondLong() {
            return secondLong;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Adds the tag plus varint length of each present field and caches the total. Example:
         * firstLong 1 and secondLong 300 both present give tag 8 (1 byte) plus 1 byte, then tag 16
         * (1 byte) plus 2 bytes, for 5 bytes. A value with the top bit set, such as -1, needs 10
         * varint bytes.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0 & 1) == 1) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, firstLong);
            }
            if ((bitField0 & 2) == 2) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(2, secondLong);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * No field is required, so the first call records 1 and returns true; later calls answer
         * from the cache.
         */
        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) return initialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return LongPairBuilder.newBuilder();
        }

        /**
         * Starts a new builder seeded with this message's present fields; changes to the builder
         * do not reach this message.
         */
        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return LongPairBuilder.newBuilder().mergeFromMessage(this);
        }

        /**
         * Defers to the superclass writeReplace, which Java serialization calls to pick the object
         * actually written for this message.
         */
        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // The return value is discarded; the call fills memoizedSerializedSize before any
            // field is written.
            getSerializedSize();
            if ((bitField0 & 1) == 1) {
                output.writeUInt64(1, firstLong);
            }
            if ((bitField0 & 2) == 2) {
                output.writeUInt64(2, secondLong);
            }
        }

        /**
         * Mutable counterpart of LongPairMessage using the same bit layout in bitField0; setters
         * and parsing raise bits, clearAll lowers them.
         */
        public static final class LongPairBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements LongPairOrBuilder {
            public int bitField0;
            public long firstLong;
            public long secondLong;

            /**
             * Loops over tags until end of input (tag 0). Tag 8 is field 1 with varint wire type
             * (1 shifted left 3, plus 0) and tag 16 is field 2. A repeated tag overwrites the
             * earlier value. Any other tag, including field 1 with a different wire type, goes to
             * parseUnknownField, and parsing stops as soon as that reports false.
             */
            private LongPairBuilder parseFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            bitField0 |= 1;
                            firstLong = input.readUInt64();
                            break;
                        case 16:
                            bitField0 |= 2;
                            secondLong = input.readUInt64();
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            public static LongPairBuilder newBuilder() {
                return new LongPairBuilder();
            }

            /**
             * Resets values and presence bits after the superclass clear: -2 is ~1 and drops the
             * firstLong bit, -3 is ~2 and drops the secondLong bit. Example: bitField0 3 becomes
             * 2, then 0.
             */
            private LongPairBuilder clearAll() {
                super.clear();
                firstLong = 0L;
                bitField0 &= -2;
                secondLong = 0L;
                bitField0 &= -3;
                return this;
            }

            /**
             * Snapshots the current state with buildUnchecked and merges it into a new builder, so
             * only present fields carry over; absent fields in the clone keep the builder defaults
             * of 0.
             */
            private LongPairBuilder cloneBuilder() {
                return new LongPairBuilder().mergeFromMessage(buildUnchecked());
            }

            /**
             * Raises the presence bit before storing the value, so even setting 0 makes the field
             * present and serialized.
             */
            public final LongPairBuilder setFirstLong(long value) {
                bitField0 |= 1;
                firstLong = value;
                return this;
            }

            /**
             * Copies only fields present in other, overwriting this builder's values for them and
             * leaving absent ones untouched. The early return uses reference equality, so a
             * different message that merely equals the default still goes through the field
             * checks, which find no bits set.
             */
            public final LongPairBuilder mergeFromMessage(LongPairMessage other) {
                if (other == LongPairMessage.getDefaultInstance()) return this;

                if (other.hasFirstLong()) {
                    setFirstLong(other.getFirstLong());
                }
                if (other.hasSecondLong()) {
                    long value = other.getSecondLong();
                    bitField0 |= 2;
                    secondLong = value;
                }
                return this;
            }

            /**
             * Wraps buildUnchecked with an initialization check; because a fresh message starts at
             * -1 and isInitialized then records true, this check does not throw.
             */
            public final LongPairMessage buildChecked() {
                LongPairMessage result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies presence bits one by one and every value regardless of presence. Example:
             * bitField0 2 gives to 2, so the result reports only secondLong present, while
             * firstLong is still copied (0 unless set).
             */
            public final LongPairMessage buildUnchecked() {
                LongPairMessage result = new LongPairMessage(this, (byte) 0);
                int from = bitField0;
                int to = 0;
                if ((from & 1) == 1) to = 1;

                LongPairMessage.setFirstLong(result, firstLong);
                if ((from & 2) == 2) to |= 2;

                LongPairMessage.setSecondLong(result, secondLong);
                LongPairMessage.setBitField0(result, to);
                return result;
            }

            /**
             * The checked build path; it differs from buildPartial only by the initialization
             * check in buildChecked.
             */
            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearAll();
            }

            /**
             * Same effect as clear; resets the builder through clearAll.
             */
            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearAll();
            }

            /**
             * Each clone variant below returns a new independent builder through cloneBuilder.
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
            public final LongPairBuilder clone() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return LongPairMessage.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return LongPairMessage.getDefaultInstance();
            }

            /**
             * No field is required, so a builder is complete in any state.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parsing entry point for the library; merges wire input into the current state rather
             * than replacing it.
             */
            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return parseFromStream(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // Casts the argument, so passing a message of any other type throws
                // ClassCastException.
                return mergeFromMessage((LongPairMessage) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return parseFromStream(input, extensionRegistry);
            }
        }
    }

    public interface MessageListOrBuilder {
    }

    /**
     * Holds one repeated wire field, number 1, whose elements are Item messages. There are no
     * presence bits; an empty list means no elements are written.
     */
    public static final class MessageList extends com.google.protobuf.GeneratedMessageLite implements MessageListOrBuilder {
        public static final MessageList defaultInstance = new MessageList();
        public int memoizedIsInitialized;
        public int memoizedSerializedSize;
        /**
         * List handed over by ListBuilder.buildUnchecked; it is either the shared empty list, an
         * unmodifiable view of a builder's list, or a list borrowed from a merged message.
         */
        public List<Item> items;

        static {
            // The default list is the shared immutable empty list, so adding to the default
            // instance's items throws.
            defaultInstance.items = Collections.emptyList();
        }

        public MessageList() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public MessageList(ListBuilder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public MessageList(ListBuilder builder, byte unused) {
            this(builder);
        }

        public static MessageList getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Parses the array into a new builder through the library's byte-array mergeFrom, then
         * converts an uninitialized result into InvalidProtocolBufferException. Malformed bytes
         * fail in the parse with the same exception type.
         */
        public static MessageList parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
            return ListBuilder.buildChecked((ListBuilder) ListBuilder.newBuilder().mergeFrom(bytes));
        }

        /**
         * Raw-typed static accessor used by ListBuilder.mergeFromMessage to read another message's
         * list.
         */
        public static List getItems(MessageList message) {
            return message.items;
        }

        public static List setItems(MessageList message, List items) {
            message.items = items;
            return items;
        }

        /**
         * Returns the stored list object itself, not a copy.
         */
        public final List<Item> getItemsList() {
            return items;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Each element costs its tag (10, one byte), a varint length prefix and its own encoded
         * size. Example: two items of 3 bytes each cost (1 + 1 + 3) times 2, which is 10 bytes. An
         * empty list gives 0.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < items.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, items.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Element contents are not checked; the first call records 1 and returns true.
         */
        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) return initialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return ListBuilder.newBuilder();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return ListBuilder.newBuilder().mergeFromMessage(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // The return value is discarded. The call fills the size cache, reaching every item
            // through computeMessageSize, before any item is written.
            getSerializedSize();
            for (int i = 0; i < items.size(); i++) {
                output.writeMessage(1, items.get(i));
            }
        }

        /**
         * In this builder bit 1 of bitField0 means the builder owns a private mutable ArrayList in
         * items, not that a field is present. While the bit is clear the list may be shared, so
         * any add must first copy it.
         */
        public static final class ListBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessageListOrBuilder {
            public int bitField0;
            /**
             * Starts from the shared immutable empty list; the first add replaces it with a
             * private ArrayList.
             */
            public List<Item> items = Collections.emptyList();

            public static ListBuilder newBuilder() {
                return new ListBuilder();
            }

            /**
             * Tag 10 is field 1 with length-delimited wire type (1 shifted left 3, plus 2). Each
             * element is read into a fresh Item builder, built without an initialization check and
             * appended; ensureItemsIsMutable runs first because items may still be the shared
             * empty list or a list borrowed from another message. Other tags go to
             * parseUnknownField, and parsing stops when it reports false.
             */
            private ListBuilder parseFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            Item.Builder subBuilder = Item.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            Item value = subBuilder.buildPartialMessage();
                            ensureItemsIsMutable();
                            items.add(value);
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            /**
             * Static so parseFrom can call it on the parsed builder; unlike build, it reports an
             * incomplete message as InvalidProtocolBufferException, the exception type parsing
             * callers already handle.
             */
            public static MessageList buildChecked(ListBuilder builder) throws com.google.protobuf.InvalidProtocolBufferException {
                MessageList result = builder.buildUnchecked();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Returns to the shared empty list and drops the ownership bit, so the next add copies
             * into a new ArrayList.
             */
            private ListBuilder clearItems() {
                super.clear();
                items = Collections.emptyList();
                bitField0 &= -2;
                return this;
            }

            /**
             * After buildUnchecked the list is unmodifiable and unowned; the clone borrows that
             * same list, and both builders copy it before their next add, so neither affects the
             * other.
             */
            private ListBuilder cloneBuilder() {
                return new ListBuilder().mergeFromMessage(buildUnchecked());
            }

            /**
             * When the builder owns its list, it is wrapped as unmodifiable and ownership is
             * dropped, so a later add in this builder copies into a new ArrayList instead of
             * changing the list the built message now holds. Without ownership the list is passed
             * through unchanged.
             */
            private MessageList buildUnchecked() {
                MessageList result = new MessageList(this, (byte) 0);
                if ((bitField0 & 1) == 1) {
                    items = Collections.unmodifiableList(items);
                    bitField0 &= -2;
                }
                MessageList.setItems(result, items);
                return result;
            }

            /**
             * Copy-on-write step: when the ownership bit is clear, copy the current elements into
             * a new ArrayList and take ownership; when it is set, do nothing.
             */
            private void ensureItemsIsMutable() {
                if ((bitField0 & 1) != 1) {
                    items = new ArrayList<>(items);
                    bitField0 |= 1;
                }
            }

            /**
             * An empty source changes nothing. If this builder is empty it borrows the source list
             * without copying and clears ownership, so the next add copies first. Otherwise it
             * copies, then appends. Example: builder [a] merged with [b, c] gives [a, b, c].
             */
            public final ListBuilder mergeFromMessage(MessageList other) {
                if (other == MessageList.getDefaultInstance()) return this;

                if (!MessageList.getItems(other).isEmpty()) {
                    if (items.isEmpty()) {
                        items = MessageList.getItems(other);
                        bitField0 &= -2;
                    } else {
                        ensureItemsIsMutable();
                        items.addAll(MessageList.getItems(other));
                    }
                }
                return this;
            }

            /**
             * Same check as the static buildChecked, but it throws the unchecked
             * UninitializedMessageException instead of converting it.
             */
            public final com.google.protobuf.MessageLite build() {
                MessageList result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildUnchecked();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearItems();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearItems();
            }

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
            public final ListBuilder clone() {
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
             * Element contents are not validated here; the builder always reports itself complete.
             */
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return parseFromStream(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // Casts the argument, so a message of any other type throws ClassCastException.
                return mergeFromMessage((MessageList) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return parseFromStream(input, extensionRegistry);
            }
        }
    }

    /**
     * Holds a boolean at field 1 and three byte strings at fields 2, 3 and 4. Presence bits in
     * bitField0 are 1 for enabled, 2 for firstValue, 4 for secondValue and 8 for thirdValue.
     */
    public static final class Attachment extends com.google.protobuf.GeneratedMessageLite implements Attachable {
        public static final Attachment defaultInstance = new Attachment();
        public int bitField0;
        public int memoizedIsInitialized;
        public int memoizedSerializedSize;
        /**
         * Stored value of field 1; meaningful as present only when bit 1 is set.
         */
        public boolean enabled;
        public com.google.protobuf.ByteString firstValue;
        public com.google.protobuf.ByteString secondValue;
        public com.google.protobuf.ByteString thirdValue;

        static {
            defaultInstance.enabled = false;
            // Defaults use the shared ByteString.EMPTY constant, the same value the builder starts from and
            // clearAll restores.
            com.google.protobuf.ByteString emptyBytes = com.google.protobuf.ByteString.EMPTY;
            defaultInstance.firstValue = emptyBytes;
            defaultInstance.secondValue = emptyBytes;
            defaultInstance.thirdValue = emptyBytes;
        }

        public Attachment() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public Attachment(OptionBuilder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public Attachment(OptionBuilder builder, byte unused) {
            this(builder);
        }

        public static int setBitField0(Attachment message, int value) {
            message.bitField0 = value;
            return value;
        }

        /**
         * Produces a builder already holding each field present in prototype.
         */
        public static OptionBuilder newBuilder(Attachment prototype) {
            return OptionBuilder.newBuilder().mergeFromMessage(prototype);
        }

        public static Attachment getDefaultInstance() {
            return defaultInstance;
        }

        public static com.google.protobuf.ByteString setFirstValue(Attachment message, com.google.protobuf.ByteString value) {
            message.firstValue = value;
            return value;
        }

        /**
         * Static setters like this one are called only from OptionBuilder.buildUnchecked; none of
         * them touches bitField0.
         */
        public static boolean setEnabled(Attachment message, boolean value) {
            message.enabled = value;
            return value;
        }

        public static com.google.protobuf.ByteString setSecondValue(Attachment message, com.google.protobuf.ByteString value) {
            message.secondValue = value;
            return value;
        }

        public static com.google.protobuf.ByteString setThirdValue(Attachment message, com.google.protobuf.ByteString value) {
            message.thirdValue = value;
            return value;
        }

        public static OptionBuilder newBuilder() {
            return OptionBuilder.newBuilder();
        }

        /**
         * Presence and value are separate: enabled can be present with the value false, which is
         * then written to the wire.
         */
        public final boolean hasEnabled() {
            return (bitField0 & 1) == 1;
        }

        public final boolean getEnabled() {
            return enabled;
        }

        public final boolean hasFirstValue() {
            return (bitField0 & 2) == 2;
        }

        public final com.google.protobuf.ByteString getFirstValue() {
            return firstValue;
        }

        public final boolean hasSecondValue() {
            return (bitField0 & 4) == 4;
        }

        public final com.google.protobuf.ByteString getSecondValue() {
            return secondValue;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Adds the tag plus encoded size of each present field and caches the total. Example:
         * enabled true costs 2 bytes (tag 8 plus one byte); a 5-byte firstValue costs 7 (tag 18,
         * length byte, 5 data bytes); the total is 9. A present but empty byte string still costs
         * 2 bytes.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0 & 1) == 1) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(1, enabled);
            }
            if ((bitField0 & 2) == 2) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, firstValue);
            }
            if ((bitField0 & 4) == 4) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, secondValue);
            }
            if ((bitField0 & 8) == 8) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, thirdValue);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public final boolean hasThirdValue() {
            return (bitField0 & 8) == 8;
        }

        public final com.google.protobuf.ByteString getThirdValue() {
            return thirdValue;
        }

        /**
         * No field is required, so the first call records 1 and returns true.
         */
        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) return initialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return OptionBuilder.newBuilder();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return OptionBuilder.newBuilder().mergeFromMessage(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Fills the size cache first, then writes present fields in field-number order,
            // matching the sizes summed in getSerializedSize.
            getSerializedSize();
            if ((bitField0 & 1) == 1) {
                output.writeBool(1, enabled);
            }
            if ((bitField0 & 2) == 2) {
                output.writeBytes(2, firstValue);
            }
            if ((bitField0 & 4) == 4) {
                output.writeBytes(3, secondValue);
            }
            if ((bitField0 & 8) == 8) {
                output.writeBytes(4, thirdValue);
            }
        }

        /**
         * Mutable counterpart of Attachment with the same bit layout; its byte-string fields start
         * at ByteString.EMPTY so an unset field never holds null.
         */
        public static final class OptionBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements Attachable {
            public int bitField0;
            public boolean enabled;
            public com.google.protobuf.ByteString firstValue = com.google.protobuf.ByteString.EMPTY;
            public com.google.protobuf.ByteString secondValue = com.google.protobuf.ByteString.EMPTY;
            public com.google.protobuf.ByteString thirdValue = com.google.protobuf.ByteString.EMPTY;

            public OptionBuilder() {
            }

            /**
             * Tag values follow field number shifted left 3 plus wire type: 8 is field 1 varint;
             * 18, 26 and 34 are fields 2, 3 and 4 length-delimited. A repeated tag overwrites the
             * earlier value, and other tags go to parseUnknownField, which can end the loop by
             * reporting false.
             */
            private OptionBuilder parseFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            bitField0 |= 1;
                            enabled = input.readBool();
                            break;
                        case 18:
                            bitField0 |= 2;
                            firstValue = input.readBytes();
                            break;
                        case 26:
                            bitField0 |= 4;
                            secondValue = input.readBytes();
                            break;
                        case 34:
                            bitField0 |= 8;
                            thirdValue = input.readBytes();
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            public static OptionBuilder newBuilder() {
                return new OptionBuilder();
            }

            /**
             * Resets every value and lowers each presence bit: -2, -3, -5 and -9 are ~1, ~2, ~4
             * and ~8. Example: bitField0 15 drops to 14, 12, 8 and finally 0.
             */
            private OptionBuilder clearAll() {
                super.clear();
                enabled = false;
                bitField0 &= -2;
                firstValue = com.google.protobuf.ByteString.EMPTY;
                bitField0 &= -3;
                secondValue = com.google.protobuf.ByteString.EMPTY;
                bitField0 &= -5;
                thirdValue = com.google.protobuf.ByteString.EMPTY;
                bitField0 &= -9;
                return this;
            }

            /**
             * Snapshots the builder with buildUnchecked and merges it into a new builder, so only
             * present fields are carried over.
             */
            private OptionBuilder cloneBuilder() {
                return new OptionBuilder().mergeFromMessage(buildUnchecked());
            }

            /**
             * Copies each present field of other through the public setters, overwriting this
             * builder's value; a present byte-string field holding null would make its setter
             * throw NullPointerException.
             */
            public final OptionBuilder mergeFromMessage(Attachment other) {
                if (other == Attachment.getDefaultInstance()) return this;

                if (other.hasEnabled()) {
                    setEnabled(other.getEnabled());
                }
                if (other.hasFirstValue()) {
                    setFirstValue(other.getFirstValue());
                }
                if (other.hasSecondValue()) {
                    setSecondValue(other.getSecondValue());
                }
                if (other.hasThirdValue()) {
                    setThirdValue(other.getThirdValue());
                }
                return this;
            }

            /**
             * Rejects null by throwing NullPointerException before touching any state, so a failed
             * call leaves the presence bit and value unchanged.
             */
            public final OptionBuilder setFirstValue(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw null;
                }
                bitField0 |= 2;
                firstValue = value;
                return this;
            }

            /**
             * Setting false still raises the presence bit, so the field is written as false rather
             * than omitted.
             */
            public final OptionBuilder setEnabled(boolean value) {
                bitField0 |= 1;
                enabled = value;
                return this;
            }

            /**
             * Wraps buildUnchecked with the initialization check; a fresh Attachment starts at -1
             * and then records true, so this check does not throw.
             */
            public final Attachment buildChecked() {
                Attachment result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public final OptionBuilder setSecondValue(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw null;
                }
                bitField0 |= 4;
                secondValue = value;
                return this;
            }

            /**
             * Presence bits are copied one for one, but every value is copied regardless. An unset
             * field therefore carries false or the ByteString.EMPTY constant, the builder's initial values.
             */
            public final Attachment buildUnchecked() {
                Attachment result = new Attachment(this, (byte) 0);
                int from = bitField0;
                int to = 0;
                // Example: bitField0 10 (bits 2 and 8) yields to 10, so the result reports
                // firstValue and thirdValue present while enabled and secondValue are copied as
                // their builder values.
                if ((from & 1) == 1) to = 1;

                Attachment.setEnabled(result, enabled);
                if ((from & 2) == 2) to |= 2;

                Attachment.setFirstValue(result, firstValue);
                if ((from & 4) == 4) to |= 4;

                Attachment.setSecondValue(result, secondValue);
                if ((from & 8) == 8) to |= 8;

                Attachment.setThirdValue(result, thirdValue);
                // The bit field is written last, after every value, as the single final step that
                // decides which fields the message reports and serializes.
                Attachment.setBitField0(result, to);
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
             * Same null rule as the other byte-string setters: the check comes before the bit and
             * value change.
             */
            public final OptionBuilder setThirdValue(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw null;
                }
                bitField0 |= 8;
                thirdValue = value;
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return clearAll();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return clearAll();
            }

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
            public final OptionBuilder clone() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return Attachment.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return Attachment.getDefaultInstance();
            }

            /**
             * No field is required, so the builder is complete in any state.
             */
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return parseFromStream(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                // Casts the argument, so a message of any other type throws ClassCastException.
                return mergeFromMessage((Attachment) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return parseFromStream(input, extensionRegistry);
            }
        }
    }

    /**
     * Marker interface implemented by both Attachment and its builder; it declares nothing.
     */
    public interface Attachable {
    }



    /**
     * Holds two signed 64-bit varint fields, startTime at field 1 and endTime at field 2, with
     * presence bits 1 and 2. Nothing here requires startTime to come before endTime.
     */
    public static final class TimeRange extends GeneratedMessageLite implements TimeRangeOrBuilder {
        public static final TimeRange defaultInstance = new TimeRange();
        /**
         * Presence bitmask: 1 for startTime, 2 for endTime.
         */
        public int bitField;
        public long startTime;
        public long endTime;
        /**
         * The cache markers are set by field initializers here, so every constructor, including
         * the builder one, starts with both caches uncomputed.
         */
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        static {
            defaultInstance.startTime = 0L;
            defaultInstance.endTime = 0L;
        }

        public TimeRange() {
        }

        /**
         * Passes the builder to the superclass; the values are filled in afterwards by
         * TimeRangeBuilder.buildUnchecked.
         */
        public TimeRange(TimeRangeBuilder timeRangeBuilder) {
            super(timeRangeBuilder);
        }

        public TimeRange(TimeRangeBuilder timeRangeBuilder, byte b) {
            this(timeRangeBuilder);
        }

        // Setters used by the builder to fill in a built message.
        public static int setBitField(TimeRange timeRange, int b) {
            timeRange.bitField = b;
            return b;
        }

        public static long setStartTime(TimeRange timeRange, long j) {
            timeRange.startTime = j;
            return j;
        }

        /**
         * Produces a builder pre-filled with the present fields of timeRange; the default instance
         * yields an empty builder.
         */
        public static TimeRangeBuilder newBuilder(TimeRange timeRange) {
            return TimeRangeBuilder.create().mergeTimeRange(timeRange);
        }

        public static TimeRange getDefaultInstance() {
            return defaultInstance;
        }

        public static long setEndTime(TimeRange timeRange, long j) {
            timeRange.endTime = j;
            return j;
        }

        public static TimeRangeBuilder newBuilder() {
            return TimeRangeBuilder.create();
        }

        /**
         * A clear bit does not zero the field; getStartTime returns the stored value either way.
         */
        public final boolean hasStartTime() {
            return (this.bitField & 1) == 1;
        }

        public final long getStartTime() {
            return this.startTime;
        }

        public final boolean hasEndTime() {
            return (this.bitField & 2) == 2;
        }

        public final long getEndTime() {
            return this.endTime;
        }

        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sums tag plus signed varint size for each present field and caches the total. Negative
         * int64 values take 10 varint bytes. Example: startTime -1 costs 1 + 10 = 11, endTime 1
         * costs 1 + 1 = 2, so the total is 13.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int hasStart = this.bitField & 1;
            int total = 0;
            if (hasStart == 1) {
                total = 0 + CodedOutputStream.computeInt64Size(1, this.startTime);
            }
            if ((this.bitField & 2) == 2) {
                total += CodedOutputStream.computeInt64Size(2, this.endTime);
            }
            this.memoizedSerializedSize = total;
            return total;
        }

        /**
         * No field is required; the first call records 1 and returns true.
         */
        public final boolean isInitialized() {
            int state = this.memoizedIsInitialized;
            if (state != -1) {
                return state == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public final MessageLite.Builder newBuilderForType() {
            return TimeRangeBuilder.create();
        }

        public final MessageLite.Builder toBuilder() {
            return TimeRangeBuilder.create().mergeTimeRange(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing the present fields in field-number order.
            getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeInt64(1, this.startTime);
            }
            if ((this.bitField & 2) == 2) {
                output.writeInt64(2, this.endTime);
            }
        }

        /**
         * Mutable counterpart of TimeRange using the same presence bits; merge and parse methods
         * raise bits, resetFields lowers them.
         */
        public static final class TimeRangeBuilder extends GeneratedMessageLite.Builder implements TimeRangeOrBuilder {
            public int bitField;
            public long startTime;
            public long endTime;

            // Reads tagged fields until the input ends or an unknown field ends the message.
            private TimeRangeBuilder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    // Tag 8 (field 1, varint) falls through these checks to the startTime
                    // assignment at the bottom; tag 16 (field 2, varint) reads endTime. Any other
                    // tag, including a known field number with a different wire type, is handed to
                    // parseUnknownField.
                    if (tag != 8) {
                        if (tag != 16) {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            continue;
                        }
                        this.bitField |= 2;
                        this.endTime = input.readInt64();
                        continue;
                    }
                    this.bitField |= 1;
                    this.startTime = input.readInt64();
                }
            }

            /**
             * Factory used by TimeRange.newBuilder and newBuilderForType; the new builder has no
             * presence bits set.
             */
            public static TimeRangeBuilder create() {
                return new TimeRangeBuilder();
            }

            /**
             * Clears the value and bit of each field in turn; afterFirst carries the bit field
             * with bit 1 removed so bit 2 can be removed from it. Example: bitField 3 becomes 2,
             * then 0.
             */
            private TimeRangeBuilder resetFields() {
                super.clear();
                this.startTime = 0L;
                int afterFirst = this.bitField &= ~1;
                this.endTime = 0L;
                this.bitField = afterFirst & ~2;
                return this;
            }

            /**
             * Snapshots the builder with buildUnchecked and merges it into a new builder, so only
             * present fields carry over.
             */
            private TimeRangeBuilder copy() {
                return new TimeRangeBuilder().mergeTimeRange(buildUnchecked());
            }

            /**
             * Raises the presence bit even for 0, so a zero startTime is still written.
             */
            public final TimeRangeBuilder setStartTime(long j) {
                this.bitField |= 1;
                this.startTime = j;
                return this;
            }

            /**
             * Copies each field present in timeRange, overwriting this builder's value, and leaves
             * absent fields unchanged; the default instance is skipped by reference.
             */
            public final TimeRangeBuilder mergeTimeRange(TimeRange timeRange) {
                if (timeRange == TimeRange.getDefaultInstance()) {
                    return this;
                }
                if (timeRange.hasStartTime()) {
                    setStartTime(timeRange.getStartTime());
                }
                if (timeRange.hasEndTime()) {
                    long value = timeRange.getEndTime();
                    this.bitField |= 2;
                    this.endTime = value;
                }
                return this;
            }

            /**
             * Wraps buildUnchecked with the initialization check; a fresh TimeRange records true
             * on its first check, so this does not throw.
             */
            public final TimeRange buildChecked() {
                TimeRange timeRange = buildUnchecked();
                if (!timeRange.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(timeRange);
                }
                return timeRange;
            }

            /**
             * Copies both values unconditionally and the presence bits one by one. Example:
             * builder bitField 2 gives flags 0 and resultFlags 2, so only endTime is reported
             * present while startTime is still copied.
             */
            public final TimeRange buildUnchecked() {
                int flags = 0;
                TimeRange timeRange = new TimeRange(this, (byte) 0);
                int builderFlags = this.bitField;
                if ((builderFlags & 1) == 1) {
                    flags = 1;
                }
                TimeRange.setStartTime(timeRange, this.startTime);
                int resultFlags = (builderFlags & 2) == 2 ? flags | 2 : flags;
                TimeRange.setEndTime(timeRange, this.endTime);
                TimeRange.setBitField(timeRange, resultFlags);
                return timeRange;
            }

            /**
             * Checked build path; it differs from buildPartial only by the initialization check.
             */
            public final MessageLite build() {
                return buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildUnchecked();
            }

            @Override
            public final GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            @Override
            public final GeneratedMessageLite.Builder clone() {
                return copy();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType() {
                return TimeRange.getDefaultInstance();
            }

            /**
             * No field is required, so the builder is complete in any state.
             */
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromInput(input, extensionRegistry);
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                // Casts the argument, so a message of any other type throws ClassCastException.
                return mergeTimeRange((TimeRange) message);
            }
        }
    }

    /**
     * Declares no methods; TimeRange and its builder implement it.
     */
    public interface TimeRangeOrBuilder {
    }

    /**
     * Holds timestamp as a signed 64-bit varint at field 1, and level and count as signed 32-bit
     * varints at fields 2 and 3. Presence bits are 1, 2 and 4 in bitField.
     */
    public static final class Sample extends GeneratedMessageLite implements SampleOrBuilder {
        public static final Sample defaultInstance = new Sample();
        public int bitField;
        public long timestamp;
        public int level;
        public int count;
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        static {
            defaultInstance.timestamp = 0L;
            defaultInstance.level = 0;
            defaultInstance.count = 0;
        }

        public Sample() {
        }

        public Sample(SampleBuilder sampleBuilder) {
            super(sampleBuilder);
        }

        public Sample(SampleBuilder sampleBuilder, byte b) {
            this(sampleBuilder);
        }

        // Setters used by the builder to fill in a built message.
        public static int setLevel(Sample sample, int b) {
            sample.level = b;
            return b;
        }

        public static long setTimestamp(Sample sample, long j) {
            sample.timestamp = j;
            return j;
        }

        /**
         * Produces a builder pre-filled with the present fields of sample; the default instance
         * yields an empty builder.
         */
        public static SampleBuilder newBuilder(Sample sample) {
            return SampleBuilder.create().mergeSample(sample);
        }

        public static Sample getDefaultInstance() {
            return defaultInstance;
        }

        public static int setCount(Sample sample, int b) {
            sample.count = b;
            return b;
        }

        public static int setBitField(Sample sample, int b) {
            sample.bitField = b;
            return b;
        }

        public static SampleBuilder newBuilder() {
            return SampleBuilder.create();
        }

        public final boolean hasTimestamp() {
            return (this.bitField & 1) == 1;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        /**
         * Presence and value are separate: level can be present with the value 0, which is then
         * written.
         */
        public final boolean hasLevel() {
            return (this.bitField & 2) == 2;
        }

        public final int getLevel() {
            return this.level;
        }

        public final boolean hasCount() {
            return (this.bitField & 4) == 4;
        }

        public final int getCount() {
            return this.count;
        }

        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sums tag plus varint size per present field and caches it. A negative int32 is
         * sign-extended and takes 10 bytes. Example: timestamp 1 costs 2, level -1 costs 1 + 10 =
         * 11, count 5 costs 2, for a total of 15.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int hasTimestamp = this.bitField & 1;
            int total = 0;
            if (hasTimestamp == 1) {
                total = 0 + CodedOutputStream.computeInt64Size(1, this.timestamp);
            }
            if ((this.bitField & 2) == 2) {
                total += CodedOutputStream.computeInt32Size(2, this.level);
            }
            if ((this.bitField & 4) == 4) {
                total += CodedOutputStream.computeInt32Size(3, this.count);
            }
            this.memoizedSerializedSize = total;
            return total;
        }

        /**
         * No field is required; the first call records 1 and returns true.
         */
        public final boolean isInitialized() {
            int state = this.memoizedIsInitialized;
            if (state != -1) {
                return state == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public final MessageLite.Builder newBuilderForType() {
            return SampleBuilder.create();
        }

        public final MessageLite.Builder toBuilder() {
            return SampleBuilder.create().mergeSample(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache, then writes present fields in field-number order.
            getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeInt64(1, this.timestamp);
            }
            if ((this.bitField & 2) == 2) {
                output.writeInt32(2, this.level);
            }
            if ((this.bitField & 4) == 4) {
                output.writeInt32(3, this.count);
            }
        }

        /**
         * Mutable counterpart of Sample with the same bit layout; it has no per-field setters, so
         * values arrive through parsing, merging or the public fields.
         */
        public static final class SampleBuilder extends GeneratedMessageLite.Builder implements SampleOrBuilder {
            public int bitField;
            public long timestamp;
            public int level;
            public int count;

            // Reads tagged fields until the input ends or an unknown field ends the message.
            private SampleBuilder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type; 8 falls
                    // through to the timestamp assignment at the bottom. Any other tag goes to
                    // parseUnknownField, and parsing stops when it reports false.
                    if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 24) {
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    return this;
                                }
                                continue;
                            }
                            this.bitField |= 4;
                            this.count = input.readInt32();
                            continue;
                        }
                        this.bitField |= 2;
                        this.level = input.readInt32();
                        continue;
                    }
                    this.bitField |= 1;
                    this.timestamp = input.readInt64();
                }
            }

            /**
             * Factory used by Sample.newBuilder and newBuilderForType; the new builder has no bits
             * set.
             */
            public static SampleBuilder create() {
                return new SampleBuilder();
            }

            /**
             * Clears each value and its bit in turn, threading the partly cleared mask through
             * afterFirst and afterSecond. Example: bitField 7 becomes 6, then 4, then 0.
             */
            private SampleBuilder resetFields() {
                super.clear();
                this.timestamp = 0L;
                int afterFirst = this.bitField &= ~1;
                this.level = 0;
                int afterSecond = this.bitField = afterFirst & ~2;
                this.count = 0;
                this.bitField = afterSecond & ~4;
                return this;
            }

            /**
             * Snapshots with buildUnchecked and merges into a new builder, carrying over present
             * fields only.
             */
            private SampleBuilder copy() {
                return new SampleBuilder().mergeSample(buildUnchecked());
            }

            /**
             * Assigns each field present in sample directly and raises its bit, overwriting
             * earlier values; absent fields keep their current values.
             */
            public final SampleBuilder mergeSample(Sample sample) {
                if (sample == Sample.getDefaultInstance()) {
                    return this;
                }
                if (sample.hasTimestamp()) {
                    long value = sample.getTimestamp();
                    this.bitField |= 1;
                    this.timestamp = value;
                }
                if (sample.hasLevel()) {
                    int value = sample.getLevel();
                    this.bitField |= 2;
                    this.level = value;
                }
                if (sample.hasCount()) {
                    int value = sample.getCount();
                    this.bitField |= 4;
                    this.count = value;
                }
                return this;
            }

            /**
             * Copies all three values unconditionally and the bits one by one. Example: builder
             * bitField 5 gives flags 1, unchanged by the level check, then resultFlags 5, so
             * timestamp and count are present while level is copied but reported absent.
             */
            public final Sample buildUnchecked() {
                int flags = 0;
                Sample sample = new Sample(this, (byte) 0);
                int builderFlags = this.bitField;
                if ((builderFlags & 1) == 1) {
                    flags = 1;
                }
                Sample.setTimestamp(sample, this.timestamp);
                if ((builderFlags & 2) == 2) {
                    flags |= 2;
                }
                Sample.setLevel(sample, this.level);
                int resultFlags = (builderFlags & 4) == 4 ? flags | 4 : flags;
                Sample.setCount(sample, this.count);
                Sample.setBitField(sample, resultFlags);
                return sample;
            }

            /**
             * Performs the same initialization check as the other checked builds inline; a fresh
             * Sample records true, so it does not throw.
             */
            public final MessageLite build() {
                Sample sample = buildUnchecked();
                if (!sample.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(sample);
                }
                return sample;
            }

            @Override
            public final MessageLite buildPartial() {
                return buildUnchecked();
            }

            @Override
            public final GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            @Override
            public final GeneratedMessageLite.Builder clone() {
                return copy();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType() {
                return Sample.getDefaultInstance();
            }

            /**
             * No field is required, so the builder is complete in any state.
             */
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromInput(input, extensionRegistry);
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                // Casts the argument, so a message of any other type throws ClassCastException.
                return mergeSample((Sample) message);
            }
        }
    }

    /**
     * Declares no methods; Sample and its builder implement it.
     */
    public interface SampleOrBuilder {
    }

    /**
     * Holds timestamp (int64, field 1), sequence (int32, field 2), offset and length (int64,
     * fields 3 and 4) and payload (bytes, field 5). Presence bits are 1, 2, 4, 8 and 16 in
     * bitField.
     */
    public static final class Packet extends GeneratedMessageLite implements PacketOrBuilder {
        public static final Packet defaultInstance = new Packet();
        public int bitField;
        public long timestamp;
        public int sequence;
        public long offset;
        public long length;
        /**
         * Byte payload of field 5; the default instance and a new builder hold ByteString.EMPTY,
         * not null.
         */
        public ByteString payload;
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        static {
            defaultInstance.timestamp = 0L;
            defaultInstance.sequence = 0;
            defaultInstance.offset = 0L;
            defaultInstance.length = 0L;
            defaultInstance.payload = ByteString.EMPTY;
        }

        public Packet() {
        }

        public Packet(PacketBuilder packetBuilder) {
            super(packetBuilder);
        }

        public Packet(PacketBuilder packetBuilder, byte b) {
            this(packetBuilder);
        }

        // Setters used by the builder to fill in a built message.
        public static int setSequence(Packet packet, int b) {
            packet.sequence = b;
            return b;
        }

        public static long setTimestamp(Packet packet, long j) {
            packet.timestamp = j;
            return j;
        }

        /**
         * Produces a builder pre-filled with the present fields of packet; the default instance
         * yields an empty builder.
         */
        public static PacketBuilder newBuilder(Packet packet) {
            return PacketBuilder.create().mergePacket(packet);
        }

        public static Packet getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Static setters like this one are called only from PacketBuilder.buildUnchecked; none of
         * them change bitField.
         */
        public static ByteString setPayload(Packet packet, ByteString byteString) {
            packet.payload = byteString;
            return byteString;
        }

        public static int setBitField(Packet packet, int b) {
            packet.bitField = b;
            return b;
        }

        public static long setOffset(Packet packet, long j) {
            packet.offset = j;
            return j;
        }

        public static long setLength(Packet packet, long j) {
            packet.length = j;
            return j;
        }

        public static PacketBuilder newBuilder() {
            return PacketBuilder.create();
        }

        public final boolean hasTimestamp() {
            return (this.bitField & 1) == 1;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        public final boolean hasSequence() {
            return (this.bitField & 2) == 2;
        }

        public final int getSequence() {
            return this.sequence;
        }

        public final boolean hasOffset() {
            return (this.bitField & 4) == 4;
        }

        public final long getOffset() {
            return this.offset;
        }

        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sums tag plus encoded size per present field and caches the total. Example: timestamp 1
         * costs 2, sequence 2 costs 2, and a 3-byte payload costs 5 (tag 42, length byte, 3 data
         * bytes), so the total is 9. A present empty payload still costs 2.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int hasTimestamp = this.bitField & 1;
            int total = 0;
            if (hasTimestamp == 1) {
                total = 0 + CodedOutputStream.computeInt64Size(1, this.timestamp);
            }
            if ((this.bitField & 2) == 2) {
                total += CodedOutputStream.computeInt32Size(2, this.sequence);
            }
            if ((this.bitField & 4) == 4) {
                total += CodedOutputStream.computeInt64Size(3, this.offset);
            }
            if ((this.bitField & 8) == 8) {
                total += CodedOutputStream.computeInt64Size(4, this.length);
            }
            if ((this.bitField & 16) == 16) {
                total += CodedOutputStream.computeBytesSize(5, this.payload);
            }
            this.memoizedSerializedSize = total;
            return total;
        }

        public final boolean hasLength() {
            return (this.bitField & 8) == 8;
        }

        public final long getLength() {
            return this.length;
        }

        /**
         * No field is required; the first call records 1 and returns true.
         */
        public final boolean isInitialized() {
            int state = this.memoizedIsInitialized;
            if (state != -1) {
                return state == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Bit 16 marks the payload present; an empty payload can be present and is then written
         * with zero length.
         */
        public final boolean hasPayload() {
            return (this.bitField & 16) == 16;
        }

        public final ByteString getPayload() {
            return this.payload;
        }

        public final MessageLite.Builder newBuilderForType() {
            return PacketBuilder.create();
        }

        public final MessageLite.Builder toBuilder() {
            return PacketBuilder.create().mergePacket(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache, then writes present fields in field-number order.
            getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeInt64(1, this.timestamp);
            }
            if ((this.bitField & 2) == 2) {
                output.writeInt32(2, this.sequence);
            }
            if ((this.bitField & 4) == 4) {
                output.writeInt64(3, this.offset);
            }
            if ((this.bitField & 8) == 8) {
                output.writeInt64(4, this.length);
            }
            if ((this.bitField & 16) == 16) {
                output.writeBytes(5, this.payload);
            }
        }

        /**
         * Mutable counterpart of Packet with the same five presence bits; it has no per-field
         * setters, so values arrive through parsing, merging or the public fields.
         */
        public static final class PacketBuilder extends GeneratedMessageLite.Builder implements PacketOrBuilder {
            public int bitField;
            public long timestamp;
            public int sequence;
            public long offset;
            public long length;
            /**
             * Starts at ByteString.EMPTY so an unset payload never holds null when copied into a
             * built Packet.
             */
            public ByteString payload = ByteString.EMPTY;

            // Reads tagged fields until the input ends or an unknown field ends the message.
            private PacketBuilder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    // Tags 8, 16, 24 and 32 are fields 1 to 4 with varint wire type; 42 is field 5
                    // with length-delimited wire type (5 shifted left 3, plus 2). Tag 8 falls
                    // through to the timestamp assignment at the bottom, and other tags go to
                    // parseUnknownField.
                    if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 24) {
                                if (tag != 32) {
                                    if (tag != 42) {
                                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                                            return this;
                                        }
                                        continue;
                                    }
                                    this.bitField |= 16;
                                    this.payload = input.readBytes();
                                    continue;
                                }
                                this.bitField |= 8;
                                this.length = input.readInt64();
                                continue;
                            }
                            this.bitField |= 4;
                            this.offset = input.readInt64();
                            continue;
                        }
                        this.bitField |= 2;
                        this.sequence = input.readInt32();
                        continue;
                    }
                    this.bitField |= 1;
                    this.timestamp = input.readInt64();
                }
            }

            /**
             * Factory used by Packet.newBuilder and newBuilderForType; the new builder has no bits
             * set.
             */
            public static PacketBuilder create() {
                return new PacketBuilder();
            }

            /**
             * Clears each value and bit in turn, threading the partly cleared mask through the
             * after variables. Example: bitField 31 becomes 30, 28, 24, 16 and finally 0.
             */
            private PacketBuilder resetFields() {
                super.clear();
                this.timestamp = 0L;
                int afterFirst = this.bitField &= ~1;
                this.sequence = 0;
                int afterSecond = this.bitField = afterFirst & ~2;
                this.offset = 0L;
                int afterThird = this.bitField = afterSecond & ~4;
                this.length = 0L;
                int afterFourth = this.bitField = afterThird & ~8;
                this.payload = ByteString.EMPTY;
                this.bitField = afterFourth & ~16;
                return this;
            }

            /**
             * Snapshots with buildUnchecked and merges into a new builder, carrying over present
             * fields only.
             */
            private PacketBuilder copy() {
                return new PacketBuilder().mergePacket(buildUnchecked());
            }

            /**
             * Copies each field present in packet, overwriting this builder's value, and leaves
             * absent ones unchanged; the default instance is skipped by reference.
             */
            public final PacketBuilder mergePacket(Packet packet) {
                if (packet == Packet.getDefaultInstance()) {
                    return this;
                }
                if (packet.hasTimestamp()) {
                    long value = packet.getTimestamp();
                    this.bitField |= 1;
                    this.timestamp = value;
                }
                if (packet.hasSequence()) {
                    int value = packet.getSequence();
                    this.bitField |= 2;
                    this.sequence = value;
                }
                if (packet.hasOffset()) {
                    long value = packet.getOffset();
                    this.bitField |= 4;
                    this.offset = value;
                }
                if (packet.hasLength()) {
                    long value = packet.getLength();
                    this.bitField |= 8;
                    this.length = value;
                }
                if (packet.hasPayload()) {
                    ByteString value = packet.getPayload();
                    // A present payload must not be null; the exception is thrown before the bit
                    // is raised, so earlier fields from this merge stay applied and the payload
                    // stays as it was.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField |= 16;
                    this.payload = value;
                }
                return this;
            }

            /**
             * Copies all five values unconditionally and the bits one by one. Example: builder
             * bitField 17 gives flags 1, unchanged through the middle checks, then resultFlags 17,
             * so timestamp and payload are present.
             */
            public final Packet buildUnchecked() {
                int flags = 0;
                Packet packet = new Packet(this, (byte) 0);
                int builderFlags = this.bitField;
                if ((builderFlags & 1) == 1) {
                    flags = 1;
                }
                Packet.setTimestamp(packet, this.timestamp);
                if ((builderFlags & 2) == 2) {
                    flags |= 2;
                }
                Packet.setSequence(packet, this.sequence);
                if ((builderFlags & 4) == 4) {
                    flags |= 4;
                }
                Packet.setOffset(packet, this.offset);
                if ((builderFlags & 8) == 8) {
                    flags |= 8;
                }
                Packet.setLength(packet, this.length);
                int resultFlags = (builderFlags & 16) == 16 ? flags | 16 : flags;
                Packet.setPayload(packet, this.payload);
                Packet.setBitField(packet, resultFlags);
                return packet;
            }

            /**
             * Performs the initialization check inline; a fresh Packet records true on its first
             * check, so it does not throw.
             */
            public final MessageLite build() {
                Packet packet = buildUnchecked();
                if (!packet.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(packet);
                }
                return packet;
            }

            @Override
            public final MessageLite buildPartial() {
                return buildUnchecked();
            }

            @Override
            public final GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            @Override
            public final GeneratedMessageLite.Builder clone() {
                return copy();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType() {
                return Packet.getDefaultInstance();
            }

            /**
             * No field is required, so the builder is complete in any state.
             */
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromInput(input, extensionRegistry);
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                // Casts the argument, so a message of any other type throws ClassCastException.
                return mergePacket((Packet) message);
            }
        }
    }

    /**
     * Declares no methods; Packet and its builder implement it.
     */
    public interface PacketOrBuilder {
    }

    /**
     * Declares no methods, so implementing it adds nothing a class must provide.
     */
    public interface MessageMarker {
    }
}
