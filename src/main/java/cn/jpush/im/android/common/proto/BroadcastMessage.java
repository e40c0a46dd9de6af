package cn.jpush.im.android.common.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * Holder of protocol buffer (lite) message types and their builders.
 */
public final class BroadcastMessage {

    public interface MessageOrBuilder {
    }

    public interface LongPairOrBuilder {
    }

    /**
     * Bits 1 and 2 of bitField0 mark firstLong (field 1) and secondLong (field 2) as present. Only
     * present fields are sized and written.
     */
    public static final class LongPairMessage extends e.d.a.a.g_2 implements LongPairOrBuilder {
        /**
         * Shared instance with both values at 0 and no presence bits.
         */
        public static final LongPairMessage defaultInstance = new LongPairMessage();
        public int bitField0;
        public int memoizedIsInitialized;
        public int memoizedSerializedSize;
        public long firstLong;
        public long secondLong;

        static {
            defaultInstance.firstLong = 0L;
            defaultInstance.secondLong = 0L;
        }

        public LongPairMessage() {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public LongPairMessage(LongPairBuilder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * The byte parameter only selects this overload; the constructor delegates unchanged.
         */
        public LongPairMessage(LongPairBuilder builder, byte unused) {
            this(builder);
        }

        /**
         * The static setters write fields directly and return the value passed in. buildUnchecked
         * uses them to fill a new message.
         */
        public static int setBitField0(LongPairMessage message, int value) {
            message.bitField0 = value;
            return value;
        }

        public static long setFirstLong(LongPairMessage message, long value) {
            message.firstLong = value;
            return value;
        }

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

        public final e.d.a.a.j_2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final int getSerializedSize() {
            // -1 means not yet computed. The first call sums the present fields and caches the
            // result for later calls.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0 & 1) == 1) {
                size += e.d.a.a.d_2.d(1, firstLong);
            }
            if ((bitField0 & 2) == 2) {
                size += e.d.a.a.d_2.d(2, secondLong);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * There are no required fields, so this is always true. The first call caches 1 in
         * memoizedIsInitialized.
         */
        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) return initialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public final e.d.a.a.j_2.a_2 newBuilderForType() {
            return LongPairBuilder.newBuilder();
        }

        /**
         * The new builder starts with this message's present fields.
         */
        public final e.d.a.a.j_2.a_2 toBuilder() {
            return LongPairBuilder.newBuilder().mergeFromMessage(this);
        }

        @Override
        public final Object writeReplace() {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(e.d.a.a.d_2 output) throws IOException {
            // The return value is discarded. The call fills the size cache before any bytes are
            // written.
            getSerializedSize();
            if ((bitField0 & 1) == 1) {
                output.b(1, firstLong);
            }
            if ((bitField0 & 2) == 2) {
                output.b(2, secondLong);
            }
        }

        public static final class LongPairBuilder extends e.d.a.a.g_2.b_2 implements LongPairOrBuilder {
            public int bitField0;
            public long firstLong;
            public long secondLong;

            private LongPairBuilder parseFromStream(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                while (true) {
                    // Tag 8 is 1 << 3 | 0 (field 1, varint) and tag 16 is 2 << 3 | 0 (field 2,
                    // varint). A repeated occurrence overwrites the earlier value and keeps the
                    // presence bit.
                    int tag = input.l();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            bitField0 |= 1;
                            firstLong = input.n();
                            break;
                        case 16:
                            bitField0 |= 2;
                            secondLong = input.n();
                            break;
                        default:
                            // When parseUnknownField returns false, parsing stops and the builder
                            // is returned with whatever was read so far.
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

            private LongPairBuilder clearAll() {
                super.clear();
                firstLong = 0L;
                // -2 is ~1 and clears firstLong's presence bit. -3 is ~2 and clears secondLong's.
                bitField0 &= -2;
                secondLong = 0L;
                bitField0 &= -3;
                return this;
            }

            private LongPairBuilder cloneBuilder() {
                // Clones by building a snapshot and merging it into a fresh builder, so only
                // fields with presence bits carry over.
                return new LongPairBuilder().mergeFromMessage(buildUnchecked());
            }

            public final LongPairBuilder setFirstLong(long value) {
                bitField0 |= 1;
                firstLong = value;
                return this;
            }

            public final LongPairBuilder mergeFromMessage(LongPairMessage other) {
                // The identity check against the shared default instance makes merging it a no-op.
                // Otherwise only fields present in other overwrite this builder, and absent ones
                // keep their current values.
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

            public final LongPairMessage buildChecked() {
                LongPairMessage result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw e.d.a.a.a_2.a_3.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Presence bits are copied one for one, but both values are copied regardless. An
             * unset field therefore carries 0, since the builder only changes a value together
             * with its bit.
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

            public final e.d.a.a.j_2 build() {
                return buildChecked();
            }

            @Override
            public final e.d.a.a.j_2 buildPartial() {
                return buildUnchecked();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clear() {
                return clearAll();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clear_2() {
                return clearAll();
            }

            @Override
            public final e.d.a.a.a_2.a_3 clone_4() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clone_2() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clone_3() {
                return cloneBuilder();
            }

            @Override
            public final Object clone() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2 getDefaultInstanceForType() {
                return LongPairMessage.getDefaultInstance();
            }

            @Override
            public final e.d.a.a.j_2 getDefaultInstanceForType_2() {
                return LongPairMessage.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final e.d.a.a.a_2.a_3 mergeFrom(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                return parseFromStream(input, extensionRegistry);
            }

            @Override
            public final e.d.a.a.g_2.b_2 mergeFrom(e.d.a.a.g_2 other) {
                return mergeFromMessage((LongPairMessage) other);
            }

            @Override
            public final e.d.a.a.j_2.a_2 mergeFrom_2(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                return parseFromStream(input, extensionRegistry);
            }
        }
    }

    public interface MessageListOrBuilder {
    }

    /**
     * Has no presence bits. Each item is written as its own field-1 entry in list order, and an
     * empty list writes nothing.
     */
    public static final class MessageList extends e.d.a.a.g_2 implements MessageListOrBuilder {
        /**
         * Holds the immutable empty list, so its items can be read but never added to.
         */
        public static final MessageList defaultInstance = new MessageList();
        public int memoizedIsInitialized;
        public int memoizedSerializedSize;
        public List<Item> items;

        static {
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

        public static MessageList parseFrom(byte[] bytes) throws e.d.a.a.i_2 {
            // Parses the whole array through a fresh builder, then checks initialization. That
            // check always passes, since isInitialized has no required fields to test.
            return ListBuilder.buildChecked((ListBuilder) ListBuilder.newBuilder().mergeFrom(bytes));
        }

        public static List getItems(MessageList message) {
            return message.items;
        }

        public static List setItems(MessageList message, List items) {
            message.items = items;
            return items;
        }

        public final List<Item> getItemsList() {
            return items;
        }

        public final e.d.a.a.j_2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final int getSerializedSize() {
            // -1 means not yet computed. The size is the sum over all items, and an empty list
            // gives 0.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < items.size(); i++) {
                size += e.d.a.a.d_2.b(1, items.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * There are no required fields, so this is always true. The first call caches 1.
         */
        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) return initialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public final e.d.a.a.j_2.a_2 newBuilderForType() {
            return ListBuilder.newBuilder();
        }

        public final e.d.a.a.j_2.a_2 toBuilder() {
            return ListBuilder.newBuilder().mergeFromMessage(this);
        }

        @Override
        public final Object writeReplace() {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(e.d.a.a.d_2 output) throws IOException {
            // The return value is discarded. The call fills the size cache, reaching every item
            // through d_2.b, before any item is written.
            getSerializedSize();
            for (int i = 0; i < items.size(); i++) {
                output.a(1, items.get(i));
            }
        }

        public static final class ListBuilder extends e.d.a.a.g_2.b_2 implements MessageListOrBuilder {
            /**
             * Bit 1 here is not a presence bit. It marks items as a mutable list owned by this
             * builder.
             */
            public int bitField0;
            public List<Item> items = Collections.emptyList();

            public static ListBuilder newBuilder() {
                return new ListBuilder();
            }

            private ListBuilder parseFromStream(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                while (true) {
                    // A tag is (field number << 3) | wire type, so 10 is field 1 with wire type 2
                    // (length-delimited): one embedded Item per occurrence. Tag 0 marks the end of
                    // input.
                    int tag = input.l();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            // Each occurrence appends one item in stream order, and items are
                            // built without an initialization check.
                            Item.ItemBuilder subBuilder = Item.newBuilder();
                            input.a(subBuilder, extensionRegistry);
                            Item value = subBuilder.buildUnchecked();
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

            public static MessageList buildChecked(ListBuilder builder) throws e.d.a.a.i_2 {
                MessageList result = builder.buildUnchecked();
                if (!result.isInitialized()) {
                    // Unlike build(), the exception object is converted with a() before it is
                    // thrown.
                    throw e.d.a.a.a_2.a_3.newUninitializedMessageException(result).a();
                }
                return result;
            }

            private ListBuilder clearItems() {
                super.clear();
                items = Collections.emptyList();
                bitField0 &= -2;
                return this;
            }

            /**
             * The snapshot freezes this builder's list and the new builder adopts it, so both
             * share one list until either adds an item, which copies it first.
             */
            private ListBuilder cloneBuilder() {
                return new ListBuilder().mergeFromMessage(buildUnchecked());
            }

            private MessageList buildUnchecked() {
                MessageList result = new MessageList(this, (byte) 0);
                if ((bitField0 & 1) == 1) {
                    // Freezing the list and clearing bit 1 hands it to the message without
                    // copying. The next add in this builder then copies it, so the built message
                    // never sees later edits.
                    items = Collections.unmodifiableList(items);
                    bitField0 &= -2;
                }
                MessageList.setItems(result, items);
                return result;
            }

            /**
             * Bit 1 set means items is this builder's own ArrayList. When it is clear, items may
             * be the shared empty list, the unmodifiable list handed to a built message, or
             * another message's list, so it is copied before any add.
             */
            private void ensureItemsIsMutable() {
                if ((bitField0 & 1) != 1) {
                    items = new ArrayList<>(items);
                    bitField0 |= 1;
                }
            }

            public final ListBuilder mergeFromMessage(MessageList other) {
                if (other == MessageList.getDefaultInstance()) return this;

                if (!MessageList.getItems(other).isEmpty()) {
                    if (items.isEmpty()) {
                        // An empty builder takes the other message's list by reference instead of
                        // copying it. Bit 1 is cleared so that a later add copies the list first
                        // rather than altering the other message.
                        items = MessageList.getItems(other);
                        bitField0 &= -2;
                    } else {
                        ensureItemsIsMutable();
                        items.addAll(MessageList.getItems(other));
                    }
                }
                return this;
            }

            public final e.d.a.a.j_2 build() {
                MessageList result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw e.d.a.a.a_2.a_3.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final e.d.a.a.j_2 buildPartial() {
                return buildUnchecked();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clear() {
                return clearItems();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clear_2() {
                return clearItems();
            }

            @Override
            public final e.d.a.a.a_2.a_3 clone_4() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clone_2() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clone_3() {
                return cloneBuilder();
            }

            @Override
            public final Object clone() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2 getDefaultInstanceForType() {
                return MessageList.getDefaultInstance();
            }

            @Override
            public final e.d.a.a.j_2 getDefaultInstanceForType_2() {
                return MessageList.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final e.d.a.a.a_2.a_3 mergeFrom(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                return parseFromStream(input, extensionRegistry);
            }

            @Override
            public final e.d.a.a.g_2.b_2 mergeFrom(e.d.a.a.g_2 other) {
                return mergeFromMessage((MessageList) other);
            }

            @Override
            public final e.d.a.a.j_2.a_2 mergeFrom_2(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                return parseFromStream(input, extensionRegistry);
            }
        }
    }

    /**
     * Bits 1, 2, 4 and 8 of bitField0 mark enabled, firstValue, secondValue and thirdValue
     * present. These are field numbers 1 to 4 in the same order.
     */
    public static final class Attachment extends e.d.a.a.g_2 implements Attachable {
        public static final Attachment defaultInstance = new Attachment();
        public int bitField0;
        public int memoizedIsInitialized;
        public int memoizedSerializedSize;
        public boolean enabled;
        public e.d.a.a.b_2 firstValue;
        public e.d.a.a.b_2 secondValue;
        public e.d.a.a.b_2 thirdValue;

        static {
            defaultInstance.enabled = false;
            // Defaults use the shared b_2.c constant, the same value the builder starts from and
            // clearAll restores.
            e.d.a.a.b_2 emptyBytes = e.d.a.a.b_2.c;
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

        public static OptionBuilder newBuilder(Attachment prototype) {
            return OptionBuilder.newBuilder().mergeFromMessage(prototype);
        }

        public static Attachment getDefaultInstance() {
            return defaultInstance;
        }

        public static e.d.a.a.b_2 setFirstValue(Attachment message, e.d.a.a.b_2 value) {
            message.firstValue = value;
            return value;
        }

        public static boolean setEnabled(Attachment message, boolean value) {
            message.enabled = value;
            return value;
        }

        public static e.d.a.a.b_2 setSecondValue(Attachment message, e.d.a.a.b_2 value) {
            message.secondValue = value;
            return value;
        }

        public static e.d.a.a.b_2 setThirdValue(Attachment message, e.d.a.a.b_2 value) {
            message.thirdValue = value;
            return value;
        }

        public static OptionBuilder newBuilder() {
            return OptionBuilder.newBuilder();
        }

        public final boolean hasEnabled() {
            return (bitField0 & 1) == 1;
        }

        public final boolean getEnabled() {
            return enabled;
        }

        public final boolean hasFirstValue() {
            return (bitField0 & 2) == 2;
        }

        public final e.d.a.a.b_2 getFirstValue() {
            return firstValue;
        }

        public final boolean hasSecondValue() {
            return (bitField0 & 4) == 4;
        }

        public final e.d.a.a.b_2 getSecondValue() {
            return secondValue;
        }

        public final e.d.a.a.j_2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0 & 1) == 1) {
                size += e.d.a.a.d_2.b(1, enabled);
            }
            if ((bitField0 & 2) == 2) {
                size += e.d.a.a.d_2.b(2, firstValue);
            }
            if ((bitField0 & 4) == 4) {
                size += e.d.a.a.d_2.b(3, secondValue);
            }
            if ((bitField0 & 8) == 8) {
                size += e.d.a.a.d_2.b(4, thirdValue);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public final boolean hasThirdValue() {
            return (bitField0 & 8) == 8;
        }

        public final e.d.a.a.b_2 getThirdValue() {
            return thirdValue;
        }

        /**
         * There are no required fields, so this is always true. The first call caches 1.
         */
        public final boolean isInitialized() {
            int initialized = memoizedIsInitialized;
            if (initialized != -1) return initialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public final e.d.a.a.j_2.a_2 newBuilderForType() {
            return OptionBuilder.newBuilder();
        }

        public final e.d.a.a.j_2.a_2 toBuilder() {
            return OptionBuilder.newBuilder().mergeFromMessage(this);
        }

        @Override
        public final Object writeReplace() {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(e.d.a.a.d_2 output) throws IOException {
            getSerializedSize();
            if ((bitField0 & 1) == 1) {
                output.a(1, enabled);
            }
            if ((bitField0 & 2) == 2) {
                output.a(2, firstValue);
            }
            if ((bitField0 & 4) == 4) {
                output.a(3, secondValue);
            }
            if ((bitField0 & 8) == 8) {
                output.a(4, thirdValue);
            }
        }

        public static final class OptionBuilder extends e.d.a.a.g_2.b_2 implements Attachable {
            public int bitField0;
            public boolean enabled;
            public e.d.a.a.b_2 firstValue = e.d.a.a.b_2.c;
            public e.d.a.a.b_2 secondValue = e.d.a.a.b_2.c;
            public e.d.a.a.b_2 thirdValue = e.d.a.a.b_2.c;

            public OptionBuilder() {
            }

            private OptionBuilder parseFromStream(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                while (true) {
                    // Tags 8, 18, 26 and 34 are fields 1 to 4. Field 1 is a varint (1 << 3 | 0 =
                    // 8) and fields 2 to 4 are length-delimited, e.g. 3 << 3 | 2 = 26.
                    int tag = input.l();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            bitField0 |= 1;
                            enabled = input.c();
                            break;
                        case 18:
                            bitField0 |= 2;
                            firstValue = input.d();
                            break;
                        case 26:
                            bitField0 |= 4;
                            secondValue = input.d();
                            break;
                        case 34:
                            bitField0 |= 8;
                            thirdValue = input.d();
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

            private OptionBuilder clearAll() {
                super.clear();
                enabled = false;
                // -2, -3, -5 and -9 are ~1, ~2, ~4 and ~8. Each clears the presence bit of the
                // field reset on the line above.
                bitField0 &= -2;
                firstValue = e.d.a.a.b_2.c;
                bitField0 &= -3;
                secondValue = e.d.a.a.b_2.c;
                bitField0 &= -5;
                thirdValue = e.d.a.a.b_2.c;
                bitField0 &= -9;
                return this;
            }

            private OptionBuilder cloneBuilder() {
                return new OptionBuilder().mergeFromMessage(buildUnchecked());
            }

            public final OptionBuilder mergeFromMessage(Attachment other) {
                // The identity check makes merging the default instance a no-op. Only fields
                // present in other overwrite this builder.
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

            public final OptionBuilder setFirstValue(e.d.a.a.b_2 value) {
                // throw null raises NullPointerException, so a null value leaves both the presence
                // bit and the field unchanged.
                if (value == null) {
                    throw null;
                }
                bitField0 |= 2;
                firstValue = value;
                return this;
            }

            public final OptionBuilder setEnabled(boolean value) {
                bitField0 |= 1;
                enabled = value;
                return this;
            }

            public final Attachment buildChecked() {
                Attachment result = buildUnchecked();
                if (!result.isInitialized()) {
                    throw e.d.a.a.a_2.a_3.newUninitializedMessageException(result);
                }
                return result;
            }

            public final OptionBuilder setSecondValue(e.d.a.a.b_2 value) {
                // A null value raises NullPointerException before the bit or field changes.
                if (value == null) {
                    throw null;
                }
                bitField0 |= 4;
                secondValue = value;
                return this;
            }

            /**
             * Presence bits are copied one for one, but every value is copied regardless. An unset
             * field therefore carries false or the b_2.c constant, the builder's initial values.
             */
            public final Attachment buildUnchecked() {
                Attachment result = new Attachment(this, (byte) 0);
                int from = bitField0;
                int to = 0;
                if ((from & 1) == 1) to = 1;

                Attachment.setEnabled(result, enabled);
                if ((from & 2) == 2) to |= 2;

                Attachment.setFirstValue(result, firstValue);
                if ((from & 4) == 4) to |= 4;

                Attachment.setSecondValue(result, secondValue);
                if ((from & 8) == 8) to |= 8;

                Attachment.setThirdValue(result, thirdValue);
                Attachment.setBitField0(result, to);
                return result;
            }

            public final e.d.a.a.j_2 build() {
                return buildChecked();
            }

            @Override
            public final e.d.a.a.j_2 buildPartial() {
                return buildUnchecked();
            }

            public final OptionBuilder setThirdValue(e.d.a.a.b_2 value) {
                // A null value raises NullPointerException before the bit or field changes.
                if (value == null) {
                    throw null;
                }
                bitField0 |= 8;
                thirdValue = value;
                return this;
            }

            @Override
            public final e.d.a.a.g_2.b_2 clear() {
                return clearAll();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clear_2() {
                return clearAll();
            }

            @Override
            public final e.d.a.a.a_2.a_3 clone_4() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clone_2() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clone_3() {
                return cloneBuilder();
            }

            @Override
            public final Object clone() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2 getDefaultInstanceForType() {
                return Attachment.getDefaultInstance();
            }

            @Override
            public final e.d.a.a.j_2 getDefaultInstanceForType_2() {
                return Attachment.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final e.d.a.a.a_2.a_3 mergeFrom(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                return parseFromStream(input, extensionRegistry);
            }

            @Override
            public final e.d.a.a.g_2.b_2 mergeFrom(e.d.a.a.g_2 other) {
                return mergeFromMessage((Attachment) other);
            }

            @Override
            public final e.d.a.a.j_2.a_2 mergeFrom_2(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                return parseFromStream(input, extensionRegistry);
            }
        }
    }

    public interface Attachable {
    }

}
