package cn.jpush.im.android.core.proto;

import java.io.IOException;

/**
 * Holder for four message types. Each one keeps its values in public fields and records which of
 * them are present as bits in an int, with a matching Builder that fills them.
 */
public final class BroadcastMessage {

    public interface FooterOrBuilder {

    }

    public interface LongValueMessageOrBuilder {

    }

    public interface EnvelopeOrBuilder {

    }

    public interface ServerAckMessageOrBuilder {

    }

    public interface ClientAckMessageOrBuilder {

    }

    /**
     * A message with a single optional long at field number 1.
     */
    public static final class LongValueMessage
            extends e.d.a.a.g_2 implements LongValueMessageOrBuilder  {
        public static final LongValueMessage defaultInstance = new LongValueMessage();

        public LongValueMessage() {
        }

        public LongValueMessage(Builder builder) {
            super(builder);
        }

        /**
         * The byte argument only selects this overload; its value is ignored.
         */
        public LongValueMessage(Builder builder, byte marker) {
            this(builder);
        }

        /**
         * Bit 0x1 marks timestamp as present. Read it through hasTimestamp rather than by testing
         * the value.
         */
        public int flags;

        public long timestamp;

        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            // The shared default instance keeps flags at 0. So hasTimestamp is false and its
            // serialized size is 0 bytes.
            final LongValueMessage defaultInstance = LongValueMessage.defaultInstance;
            defaultInstance.timestamp = 0L;
        }

        // Accessors used by the builder to fill a freshly built message.
        public static int setFlags(LongValueMessage message, int flags) {
            message.flags = flags;
            return flags;
        }

        public static long setTimestamp(LongValueMessage message, long timestamp) {
            message.timestamp = timestamp;
            return timestamp;
        }

        public final boolean hasTimestamp() {
            return ((flags & 0x00000001) == 0x00000001);
        }

        public final long getTimestamp() {
            return timestamp;
        }

        /**
         * -1 means not yet checked. This type has no required fields, so the first call stores 1
         * and every later call returns true.
         */
        public final boolean isInitialized() {
            final int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(e.d.a.a.d_2 output)
                throws IOException {
            // This call fills memoizedSize before any bytes go out. Its return value is not
            // needed, because each field below is written only when its presence bit is set.
            getSerializedSize();
            if (((flags & 0x00000001) == 0x00000001)) {
                output.a(1, timestamp);
            }
        }

        @Override
        public final int getSerializedSize() {
            // A memoizedSize of -1 means the size has not been computed yet. Once it is stored it
            // is never reset, so changing the message through setTimestamp or setFlags after the
            // first call leaves the cached size stale.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((flags & 0x00000001) == 0x00000001)) {
                size += e.d.a.a.d_2
                        .c(1, timestamp);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public final Object writeReplace() {
            return super.writeReplace();
        }

        public final e.d.a.a.j_2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static LongValueMessage getDefaultInstance() {
            return defaultInstance;
        }

        public final e.d.a.a.j_2.a_2 newBuilderForType() {
            return Builder.create();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(LongValueMessage prototype) {
            return Builder.create().mergeFromMessage(prototype);
        }

        public final e.d.a.a.j_2.a_2 toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder
                extends e.d.a.a.g_2.b_2
                implements LongValueMessageOrBuilder {

            public int bitField;

            public long timestamp;

            public static Builder create() {
                return new Builder();
            }

            /**
             * The clone goes through a built message, so only fields whose bits are set carry
             * over. A value written straight into a builder field without its bit comes back as 0
             * in the clone.
             */
            private Builder cloneBuilder() {
                return new Builder().mergeFromMessage(buildPartialMessage());
            }

            @Override
            public final Object clone() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clone_2() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.a_2.a_3 clone_4() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clone_3() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2.b_2 mergeFrom(
                    e.d.a.a.g_2 other) {
                // A message of any other type fails this cast with a ClassCastException.
                return mergeFromMessage((LongValueMessage)other);
            }

            @Override
            public final e.d.a.a.j_2.a_2
            mergeFrom_2(e.d.a.a.c_2 data, e.d.a.a.e_2 extensionRegistry) {
                return parseFromStream(data, extensionRegistry);
            }

            @Override
            public final e.d.a.a.a_2.a_3 mergeFrom(e.d.a.a.c_2 data, e.d.a.a.e_2 extensionRegistry) {
                return parseFromStream(data, extensionRegistry);
            }

            @Override
            public final e.d.a.a.g_2 getDefaultInstanceForType() {
                return LongValueMessage.getDefaultInstance();
            }

            @Override
            public final e . d . a . a . j_2 getDefaultInstanceForType_2() {
                return LongValueMessage.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            public final Builder mergeFromMessage(LongValueMessage other) {
                // This is an identity check against the shared default instance. An equal but
                // separate empty message still reaches the has-checks, which then copy nothing.
                if (other == LongValueMessage.getDefaultInstance())
                    return this;
                // Only fields present in the other message overwrite this builder. Absent fields
                // leave the current value and bit untouched.
                if (other.hasTimestamp()) {
                    bitField |= 0x00000001;
                    timestamp = other.getTimestamp();
                }
                return this;
            }

            private Builder parseFromStream(e.d.a.a.c_2 input,
                                            e.d.a.a.e_2 extensionRegistry) {
                // This loop runs until a tag of 0 or a refused unknown field. If a field number
                // appears more than once, the last value read wins. Fields that never appear keep
                // whatever values and bits the builder already had.
                while (true) {
                    int tag = input.l();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // When parseUnknownField returns false, parsing stops. The builder is
                            // returned with every field read so far still set, and no error is
                            // raised from here.
                            if (!parseUnknownField(input, extensionRegistry,tag)) {
                                return this;
                            }
                            break;
                        }
                        // 8 is field number 1 shifted left three bits (1 << 3 = 8) with 0 in the
                        // low three bits. It must stay in step with the field number 1 used in
                        // writeTo and getSerializedSize.
                        case 8: {
                            bitField |= 0x00000001;
                            timestamp = input.f();
                            break;
                        }
                    }
                }
            }

            @Override
            public final e.d.a.a.j_2.a_2 clear_2() {
                return resetBuilder();
            }

            /**
             * Runs super.clear() first, then clears the value together with its bit. That way a
             * reused builder cannot report a stale field as present.
             */
            private Builder resetBuilder() {
                super.clear();
                timestamp = 0L;
                bitField = (bitField & ~0x00000001);
                return this;
            }

            public final LongValueMessage buildPartialMessage() {
                LongValueMessage result = new LongValueMessage(this, (byte) 0);
                int bitField = this.bitField;
                int to_bitField = 0;
                if (((bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                // The value is copied even when its bit is clear. Presence is decided only by the
                // flags, so a timestamp of 0 with the bit set is still written, and a non-zero
                // value without the bit is not.
                LongValueMessage.setTimestamp(result, timestamp);
                // Flags are stored after the values. For this type, flags is either 0 (no
                // timestamp) or 0x1.
                LongValueMessage.setFlags(result, to_bitField);
                return result;
            }

            public final e.d.a.a.j_2 build() {
                final LongValueMessage result = buildPartialMessage();
                // isInitialized never returns false for this type, so this exception is never
                // reached.
                if (!result.isInitialized()) {
                    throw e.d.a.a.a_2.a_3.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final e.d.a.a.j_2 buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clear() {
                return resetBuilder();
            }
        }
    }

    /**
     * A message with an optional int code at field 1 and an optional long timestamp at field 2.
     */
    public static final class ServerAckMessage
            extends e.d.a.a.g_2 implements ServerAckMessageOrBuilder {
        public static final ServerAckMessage defaultInstance = new ServerAckMessage();

        public ServerAckMessage() {
        }

        public ServerAckMessage(Builder builder) {
            super(builder);
        }

        public ServerAckMessage(Builder builder, byte marker) {
            this(builder);
        }

        /**
         * Bit 0x1 marks code as present and bit 0x2 marks timestamp. These masks must match
         * writeTo, getSerializedSize, mergeFromMessage and parseFromStream.
         */
        public int flags;

        public int code;

        public long timestamp;

        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            final ServerAckMessage defaultInstance = ServerAckMessage.defaultInstance;
            defaultInstance.code = 0;
            defaultInstance.timestamp = 0L;
        }

        // Accessors used by the builder to fill a freshly built message.
        public static int setCode(ServerAckMessage message, int code) {
            message.code = code;
            return code;
        }

        public static long setTimestamp(ServerAckMessage message, long timestamp) {
            message.timestamp = timestamp;
            return timestamp;
        }

        public static int setFlags(ServerAckMessage message, int flags) {
            message.flags = flags;
            return flags;
        }

        public final boolean hasCode() {
            return ((flags & 0x00000001) == 0x00000001);
        }

        public final int getCode() {
            return code;
        }

        /**
         * Timestamp uses bit 0x2 here, not 0x1 as in the single-field types.
         */
        public final boolean hasTimestamp() {
            return ((flags & 0x00000002) == 0x00000002);
        }

        public final long getTimestamp() {
            return timestamp;
        }

        public final boolean isInitialized() {
            final int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(e.d.a.a.d_2 output)
                throws IOException {
            // The size is cached first. Fields are then written in field-number order, each only
            // if its bit is set.
            getSerializedSize();
            if (((flags & 0x00000001) == 0x00000001)) {
                output.a(1, code);
            }
            if (((flags & 0x00000002) == 0x00000002)) {
                output.a(2, timestamp);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            // The cached size is reused on every later call. It does not follow changes made after
            // the first computation.
            if (size != -1) return size;

            size = 0;
            if (((flags & 0x00000001) == 0x00000001)) {
                size += e.d.a.a.d_2
                        .d(1, code);
            }
            if (((flags & 0x00000002) == 0x00000002)) {
                size += e.d.a.a.d_2
                        .c(2, timestamp);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public final Object writeReplace() {
            return super.writeReplace();
        }

        public final e.d.a.a.j_2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static ServerAckMessage getDefaultInstance() {
            return defaultInstance;
        }

        public final e.d.a.a.j_2.a_2 newBuilderForType() {
            return Builder.create();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(ServerAckMessage prototype) {
            return Builder.create().mergeFromMessage(prototype);
        }

        public final e.d.a.a.j_2.a_2 toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder
                extends e.d.a.a.g_2.b_2
                implements ServerAckMessageOrBuilder {

            public int bitField;

            public int code;

            public long timestamp;

            public static Builder create() {
                return new Builder();
            }

            private Builder cloneBuilder() {
                return new Builder().mergeFromMessage(buildPartialMessage());
            }

            @Override
            public final Object clone() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clone_2() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.a_2.a_3 clone_4() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clone_3() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2.b_2 mergeFrom(
                    e.d.a.a.g_2 other) {
                return mergeFromMessage((ServerAckMessage)other);
            }

            @Override
            public final e.d.a.a.j_2.a_2
            mergeFrom_2(e.d.a.a.c_2 data, e.d.a.a.e_2 extensionRegistry) {
                return parseFromStream(data, extensionRegistry);
            }

            @Override
            public final e.d.a.a.a_2.a_3 mergeFrom(e.d.a.a.c_2 data, e.d.a.a.e_2 extensionRegistry) {
                return parseFromStream(data, extensionRegistry);
            }

            @Override
            public final e.d.a.a.g_2 getDefaultInstanceForType() {
                return ServerAckMessage.getDefaultInstance();
            }

            @Override
            public final e . d . a . a . j_2 getDefaultInstanceForType_2() {
                return ServerAckMessage.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Each present field in the other message replaces the builder's value and sets its
             * bit. Absent fields change nothing.
             */
            public final Builder mergeFromMessage(ServerAckMessage other) {
                if (other == ServerAckMessage.getDefaultInstance())
                    return this;
                if (other.hasCode()) {
                    bitField |= 0x00000001;
                    code = other.getCode();
                }
                if (other.hasTimestamp()) {
                    bitField |= 0x00000002;
                    timestamp = other.getTimestamp();
                }
                return this;
            }

            private Builder parseFromStream(e.d.a.a.c_2 input,
                                            e.d.a.a.e_2 extensionRegistry) {
                while (true) {
                    // Tags are matched exactly. A field sent with an unexpected encoding does not
                    // hit case 8 or 16 and goes to parseUnknownField.
                    int tag = input.l();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField |= 0x00000001;
                            code = input.e();
                            break;
                        }
                        // 16 is field number 2 shifted left three bits (2 << 3 = 16). It pairs
                        // with the field number 2 that writeTo uses for timestamp.
                        case 16: {
                            bitField |= 0x00000002;
                            timestamp = input.f();
                            break;
                        }
                    }
                }
            }

            @Override
            public final e.d.a.a.j_2.a_2 clear_2() {
                return resetBuilder();
            }

            /**
             * Every value is reset together with its own bit, so no field keeps a stale presence
             * flag.
             */
            private Builder resetBuilder() {
                super.clear();
                code = 0;
                bitField = (bitField & ~0x00000001);
                timestamp = 0L;
                bitField = (bitField & ~0x00000002);
                return this;
            }

            public final ServerAckMessage buildMessage() {
                final ServerAckMessage result = buildPartialMessage();
                // isInitialized always returns true here, so this throw is never reached.
                if (!result.isInitialized()) {
                    throw e.d.a.a.a_2.a_3.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            public final ServerAckMessage buildPartialMessage() {
                ServerAckMessage result = new ServerAckMessage(this, (byte) 0);
                int bitField = this.bitField;
                int to_bitField = 0;
                // The bit for code is carried over whether or not code is zero.
                if (((bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                ServerAckMessage.setCode(result, code);
                if (((bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                ServerAckMessage.setTimestamp(result, timestamp);
                // With code set and timestamp unset, flags is 0x1. With both set, 0x1 | 0x2 = 0x3.
                ServerAckMessage.setFlags(result, to_bitField);
                return result;
            }

            public final e.d.a.a.j_2 build() {
                return buildMessage();
            }

            @Override
            public final e.d.a.a.j_2 buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clear() {
                return resetBuilder();
            }
        }
    }

    /**
     * Same layout as ServerAckMessage: code at field 1 and timestamp at field 2, using the same
     * bits.
     */
    public static final class ClientAckMessage
            extends e.d.a.a.g_2 implements ClientAckMessageOrBuilder {
        public static final ClientAckMessage defaultInstance = new ClientAckMessage();

        public ClientAckMessage() {
        }

        public ClientAckMessage(Builder builder) {
            super(builder);
        }

        public ClientAckMessage(Builder builder, byte marker) {
            this(builder);
        }

        /**
         * Bit 0x1 is code and bit 0x2 is timestamp. The default instance has flags 0, so it
         * reports neither field.
         */
        public int flags;
        public int code;

        public long timestamp;

        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            final ClientAckMessage defaultInstance = ClientAckMessage.defaultInstance;
            defaultInstance.code = 0;
            defaultInstance.timestamp = 0L;
        }

        // Accessors used by the builder to fill a freshly built message.
        public static int setCode(ClientAckMessage message, int code) {
            message.code = code;
            return code;
        }

        public static long setTimestamp(ClientAckMessage message, long timestamp) {
            message.timestamp = timestamp;
            return timestamp;
        }

        public static int setFlags(ClientAckMessage message, int flags) {
            message.flags = flags;
            return flags;
        }

        public final boolean hasCode() {
            return ((flags & 0x00000001) == 0x00000001);
        }

        public final int getCode() {
            return code;
        }

        public final boolean hasTimestamp() {
            return ((flags & 0x00000002) == 0x00000002);
        }

        public final long getTimestamp() {
            return timestamp;
        }

        public final boolean isInitialized() {
            final int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(e.d.a.a.d_2 output)
                throws IOException {
            getSerializedSize();
            // Each field is written only when its bit is set, so an unset code of 0 produces no
            // bytes.
            if (((flags & 0x00000001) == 0x00000001)) {
                output.a(1, code);
            }
            if (((flags & 0x00000002) == 0x00000002)) {
                output.a(2, timestamp);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            // Once computed, the size is never recomputed, even if public fields are later
            // changed.
            if (size != -1) return size;

            size = 0;
            if (((flags & 0x00000001) == 0x00000001)) {
                size += e.d.a.a.d_2
                        .d(1, code);
            }
            if (((flags & 0x00000002) == 0x00000002)) {
                size += e.d.a.a.d_2
                        .c(2, timestamp);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public final Object writeReplace() {
            return super.writeReplace();
        }

        public final e.d.a.a.j_2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static ClientAckMessage getDefaultInstance() {
            return defaultInstance;
        }

        public final e.d.a.a.j_2.a_2 newBuilderForType() {
            return Builder.create();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(ClientAckMessage prototype) {
            return Builder.create().mergeFromMessage(prototype);
        }

        public final e.d.a.a.j_2.a_2 toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder
                extends e.d.a.a.g_2.b_2
                implements ClientAckMessageOrBuilder {

            public int bitField;

            public int code;

            public long timestamp;

            public static Builder create() {
                return new Builder();
            }

            private Builder cloneBuilder() {
                return new Builder().mergeFromMessage(buildPartialMessage());
            }

            @Override
            public final Object clone() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clone_2() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.a_2.a_3 clone_4() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clone_3() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2.b_2 mergeFrom(
                    e.d.a.a.g_2 other) {
                return mergeFromMessage((ClientAckMessage)other);
            }

            @Override
            public final e.d.a.a.j_2.a_2
            mergeFrom_2(e.d.a.a.c_2 data, e.d.a.a.e_2 extensionRegistry) {
                return parseFromStream(data, extensionRegistry);
            }

            @Override
            public final e.d.a.a.a_2.a_3 mergeFrom(e.d.a.a.c_2 data, e.d.a.a.e_2 extensionRegistry) {
                return parseFromStream(data, extensionRegistry);
            }

            @Override
            public final e.d.a.a.g_2 getDefaultInstanceForType() {
                return ClientAckMessage.getDefaultInstance();
            }

            @Override
            public final e . d . a . a . j_2 getDefaultInstanceForType_2() {
                return ClientAckMessage.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merging the shared default instance is skipped by identity. Otherwise only present
             * fields are copied.
             */
            public final Builder mergeFromMessage(ClientAckMessage other) {
                if (other == ClientAckMessage.getDefaultInstance())
                    return this;
                if (other.hasCode()) {
                    bitField |= 0x00000001;
                    code = other.getCode();
                }
                if (other.hasTimestamp()) {
                    bitField |= 0x00000002;
                    timestamp = other.getTimestamp();
                }
                return this;
            }

            private Builder parseFromStream(e.d.a.a.c_2 input,
                                            e.d.a.a.e_2 extensionRegistry) {
                while (true) {
                    // A tag of 0 returns the builder as it stands. Repeated fields overwrite
                    // earlier values.
                    int tag = input.l();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,tag)) {
                                return this;
                            }
                            break;
                        }
                        // 8 is field 1 (1 << 3) and pairs with the field number 1 used for code in
                        // writeTo.
                        case 8: {
                            bitField |= 0x00000001;
                            code = input.e();
                            break;
                        }
                        // 16 is field 2 (2 << 3) and pairs with the field number 2 used for
                        // timestamp.
                        case 16: {
                            bitField |= 0x00000002;
                            timestamp = input.f();
                            break;
                        }
                    }
                }
            }

            @Override
            public final e.d.a.a.j_2.a_2 clear_2() {
                return resetBuilder();
            }

            /**
             * Values and bits are cleared in pairs after super.clear().
             */
            private Builder resetBuilder() {
                super.clear();
                code = 0;
                bitField = (bitField & ~0x00000001);
                timestamp = 0L;
                bitField = (bitField & ~0x00000002);
                return this;
            }

            public final ClientAckMessage buildMessage() {
                final ClientAckMessage result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw e.d.a.a.a_2.a_3.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            public final ClientAckMessage buildPartialMessage() {
                ClientAckMessage result = new ClientAckMessage(this, (byte) 0);
                int bitField = this.bitField;
                int to_bitField = 0;
                if (((bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                // code is copied regardless of its bit; only flags decide whether it is present.
                ClientAckMessage.setCode(result, code);
                if (((bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                ClientAckMessage.setTimestamp(result, timestamp);
                // Flags are assembled from the builder's bits: 0, 0x1, 0x2 or 0x3.
                ClientAckMessage.setFlags(result, to_bitField);
                return result;
            }

            public final e.d.a.a.j_2 build() {
                return buildMessage();
            }

            @Override
            public final e.d.a.a.j_2 buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clear() {
                return resetBuilder();
            }
        }
    }

    /**
     * A message with one optional long timestamp at field number 1, laid out the same as
     * LongValueMessage.
     */
    public static final class Envelope
            extends e.d.a.a.g_2 implements EnvelopeOrBuilder {
        public static final Envelope defaultInstance = new Envelope();

        public Envelope() {
        }

        public Envelope(Builder builder) {
            super(builder);
        }

        public Envelope(Builder builder, byte marker) {
            this(builder);
        }

        /**
         * Bit 0x1 marks timestamp as present. The flags are set only by the builder through
         * setFlags.
         */
        public int flags;

        public long timestamp;

        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
            // The default instance keeps flags at 0, so it reports no timestamp and serializes to
            // 0 bytes.
            final Envelope defaultInstance = Envelope.defaultInstance;
            defaultInstance.timestamp = 0L;
        }

        // Accessors used by the builder to fill a freshly built message.
        public static int setFlags(Envelope message, int flags) {
            message.flags = flags;
            return flags;
        }

        public static long setTimestamp(Envelope message, long timestamp) {
            message.timestamp = timestamp;
            return timestamp;
        }

        public final boolean hasTimestamp() {
            return ((flags & 0x00000001) == 0x00000001);
        }

        public final long getTimestamp() {
            return timestamp;
        }

        public final boolean isInitialized() {
            final int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(e.d.a.a.d_2 output)
                throws IOException {
            // Filling the cached size first does not change what is written. Only a set bit 0x1
            // emits the timestamp.
            getSerializedSize();
            if (((flags & 0x00000001) == 0x00000001)) {
                output.a(1, timestamp);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            // -1 marks a size that has not been computed yet. Any other value is returned as is.
            if (size != -1) return size;

            size = 0;
            if (((flags & 0x00000001) == 0x00000001)) {
                size += e.d.a.a.d_2
                        .c(1, timestamp);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public final Object writeReplace() {
            return super.writeReplace();
        }

        public final e.d.a.a.j_2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static Envelope getDefaultInstance() {
            return defaultInstance;
        }

        public final e.d.a.a.j_2.a_2 newBuilderForType() {
            return Builder.create();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(Envelope prototype) {
            return Builder.create().mergeFromMessage(prototype);
        }

        public final e.d.a.a.j_2.a_2 toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder
                extends e.d.a.a.g_2.b_2
                implements EnvelopeOrBuilder {

            public int bitField;

            public long timestamp;

            public static Builder create() {
                return new Builder();
            }

            private Builder cloneBuilder() {
                return new Builder().mergeFromMessage(buildPartialMessage());
            }

            @Override
            public final Object clone() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clone_2() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.a_2.a_3 clone_4() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clone_3() {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2.b_2 mergeFrom(
                    e.d.a.a.g_2 other) {
                return mergeFromMessage((Envelope)other);
            }

            @Override
            public final e.d.a.a.j_2.a_2
            mergeFrom_2(e.d.a.a.c_2 data, e.d.a.a.e_2 extensionRegistry) {
                return parseFromStream(data, extensionRegistry);
            }

            @Override
            public final e.d.a.a.a_2.a_3 mergeFrom(e.d.a.a.c_2 data, e.d.a.a.e_2 extensionRegistry) {
                return parseFromStream(data, extensionRegistry);
            }

            @Override
            public final e.d.a.a.g_2 getDefaultInstanceForType() {
                return Envelope.getDefaultInstance();
            }

            @Override
            public final e . d . a . a . j_2 getDefaultInstanceForType_2() {
                return Envelope.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Only a present timestamp in the other message overwrites this builder's value and
             * bit.
             */
            public final Builder mergeFromMessage(Envelope other) {
                if (other == Envelope.getDefaultInstance())
                    return this;
                if (other.hasTimestamp()) {
                    bitField |= 0x00000001;
                    timestamp = other.getTimestamp();
                }
                return this;
            }

            private Builder parseFromStream(e.d.a.a.c_2 input,
                                            e.d.a.a.e_2 extensionRegistry) {
                // Reading stops at a tag of 0 or when parseUnknownField returns false. A repeated
                // timestamp keeps the last value.
                while (true) {
                    int tag = input.l();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,tag)) {
                                return this;
                            }
                            break;
                        }
                        // 8 is field 1 shifted left three bits (1 << 3), matching output.a(1,
                        // timestamp) in writeTo.
                        case 8: {
                            bitField |= 0x00000001;
                            timestamp = input.f();
                            break;
                        }
                    }
                }
            }

            @Override
            public final e.d.a.a.j_2.a_2 clear_2() {
                return resetBuilder();
            }

            /**
             * The value and its bit are cleared together after super.clear().
             */
            private Builder resetBuilder() {
                super.clear();
                timestamp = 0L;
                bitField = (bitField & ~0x00000001);
                return this;
            }

            public final Envelope buildPartialMessage() {
                Envelope result = new Envelope(this, (byte) 0);
                int bitField = this.bitField;
                int to_bitField = 0;
                if (((bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                // timestamp is copied even without its bit; hasTimestamp depends on flags alone.
                Envelope.setTimestamp(result, timestamp);
                // Flags are set after the value and hold either 0 or 0x1.
                Envelope.setFlags(result, to_bitField);
                return result;
            }

            public final e.d.a.a.j_2 build() {
                final Envelope result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw e.d.a.a.a_2.a_3.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final e.d.a.a.j_2 buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clear() {
                return resetBuilder();
            }
        }
    }
}
