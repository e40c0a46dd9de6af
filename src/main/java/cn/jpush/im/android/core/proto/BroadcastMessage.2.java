package cn.jpush.im.android.core.proto;

import java.io.IOException;

/**
 * Holds three message types with the same layout. TimeRange2, SyncRequest and Ping each carry
 * firstTime as field 1 and lastTime as field 2. The marker and OrBuilder interfaces here declare
 * no members.
 */
public final class BroadcastMessage {
    public interface MessageMarker {
    }

    public interface BodyOrBuilder {
    }

    public interface FooterOrBuilder {
    }

    /**
     * A message with two optional long fields, firstTime (field 1) and lastTime (field 2), each
     * with its own presence bit.
     */
    public static final class TimeRange2 extends e.d.a.a.g_2 implements TimeRangeOrBuilder2 {
        /**
         * This one shared instance is returned by getDefaultInstance and compared by identity in
         * mergeTimeRange, so it must not be modified.
         */
        public static final TimeRange2 DEFAULT_INSTANCE = new TimeRange2();
        /**
         * Bit 1 marks firstTime as set and bit 2 marks lastTime. The values alone cannot tell an
         * explicit 0 from an unset field.
         */
        public int bitField0;
        public long firstTime;
        public long lastTime;
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        static {
            // The default instance keeps both values and bitField0 at 0, so hasFirstTime and
            // hasLastTime return false on it.
            DEFAULT_INSTANCE.firstTime = 0L;
            DEFAULT_INSTANCE.lastTime = 0L;
        }

        public TimeRange2() {
        }

        public TimeRange2(Builder builder) {
            super(builder);
        }

        public TimeRange2(Builder builder, byte unused) {
            this(builder);
        }

        // Field setters used by the builder when it assembles a message.
        public static int setBitField0(TimeRange2 message, int value) {
            message.bitField0 = value;
            return value;
        }

        public static long setFirstTime(TimeRange2 message, long value) {
            message.firstTime = value;
            return value;
        }

        public static Builder newBuilder(TimeRange2 prototype) {
            return Builder.create().mergeTimeRange(prototype);
        }

        public static TimeRange2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static long setLastTime(TimeRange2 message, long value) {
            message.lastTime = value;
            return value;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasFirstTime() {
            return (this.bitField0 & 1) == 1;
        }

        public final long getFirstTime() {
            return this.firstTime;
        }

        public final boolean hasLastTime() {
            return (this.bitField0 & 2) == 2;
        }

        public final long getLastTime() {
            return this.lastTime;
        }

        public final e.d.a.a.j_2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // The size is cached on the first call, with -1 meaning "not computed yet". The cache
            // is never reset, so fields and presence bits must not change after this runs, or
            // later calls return the old size.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Only fields whose presence bit is set are counted. A message with no bits set has
            // size 0, even though firstTime and lastTime still hold 0.
            if ((this.bitField0 & 1) == 1) {
                size = 0 + e.d.a.a.d_2.c(1, this.firstTime);
            }
            if ((this.bitField0 & 2) == 2) {
                size += e.d.a.a.d_2.c(2, this.lastTime);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public final boolean isInitialized() {
            // There are no required fields, so the first call records 1 in the -1/1 cache and
            // returns true.
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                return true;
            } else if (isInitialized == 1) {
                return true;
            } else {
                return false;
            }
        }

        public final e.d.a.a.j_2.a_2 newBuilderForType() {
            return newBuilder();
        }

        public final e.d.a.a.j_2.a_2 toBuilder() {
            // Only present fields are copied into a new builder, and the values are primitives, so
            // later changes to the builder leave this message untouched.
            return newBuilder().mergeTimeRange(this);
        }

        @Override
        public final Object writeReplace() {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(e.d.a.a.d_2 output) throws IOException {
            // This fills the size cache before any bytes are written; the returned value is not
            // used here.
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.firstTime);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.lastTime);
            }
        }

        /**
         * This is the mutable counterpart. Setting a value also sets its presence bit. Only
         * firstTime has a public setter; lastTime is filled by merging or parsing.
         */
        public static final class Builder extends e.d.a.a.g_2.b_2 implements TimeRangeOrBuilder2 {
            public int bitField0;
            public long firstTime;
            public long lastTime;

            private Builder mergeFromStream(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                while (true) {
                    int tag = input.l();
                    switch (tag) {
                        // A tag of 0 ends the loop and returns the builder as filled so far. Empty
                        // input leaves the builder unchanged.
                        case 0:
                            return this;
                        // field 1, varint
                        case 8:
                            this.bitField0 |= 1;
                            this.firstTime = input.f();
                            break;
                        // field 2, varint
                        case 16:
                            this.bitField0 |= 2;
                            this.lastTime = input.f();
                            break;
                        default:
                            // Any other tag goes to parseUnknownField, including field 1 or 2 with
                            // a different wire type. A false result stops parsing, and the fields
                            // read so far are kept.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            private Builder clearFields() {
                super.clear();
                this.firstTime = 0L;
                // -2 is ~1 and clears only the firstTime bit; -3 is ~2 and clears only the
                // lastTime bit.
                this.bitField0 &= -2;
                this.lastTime = 0L;
                this.bitField0 &= -3;
                return this;
            }

            private Builder cloneBuilder() {
                // This copies by building a partial message and merging it into a fresh builder,
                // so the clone shares no fields with this builder. Only fields with a presence bit
                // set carry over; the others start at 0.
                return new Builder().mergeTimeRange(buildPartialMessage());
            }

            public final Builder setFirstTime(long value) {
                this.bitField0 |= 1;
                this.firstTime = value;
                return this;
            }

            public final Builder mergeTimeRange(TimeRange2 other) {
                // Merging the shared default instance is skipped, since none of its presence bits
                // are set and it would change nothing.
                if (other == TimeRange2.getDefaultInstance()) {
                    return this;
                }
                // Only fields present in other overwrite this builder; absent ones keep their
                // current values and bits. Example: a builder with firstTime 5, merged with a
                // message holding only lastTime 9, ends with firstTime 5 and lastTime 9.
                if (other.hasFirstTime()) {
                    setFirstTime(other.getFirstTime());
                }
                if (other.hasLastTime()) {
                    // The builder has no setLastTime, so the value is set inline. The presence bit
                    // must be set with it, or buildPartialMessage marks the field absent and
                    // writeTo leaves it out.
                    long value = other.getLastTime();
                    this.bitField0 |= 2;
                    this.lastTime = value;
                }
                return this;
            }

            public final TimeRange2 buildMessage() {
                TimeRange2 result = buildPartialMessage();
                // The builder's fields never make this false. The throw is reached only if
                // memoizedIsInitialized holds a value other than -1 or 1.
                if (result.isInitialized()) {
                    return result;
                }
                throw e.d.a.a.a_2.a_3.newUninitializedMessageException(result);
            }

            public final TimeRange2 buildPartialMessage() {
                TimeRange2 result = new TimeRange2(this, (byte) 0);
                // Values are copied even when their bit is unset, so an absent field carries
                // whatever the builder holds (0 after a clear). Only the presence bits in
                // to_bitField0 decide what hasFirstTime, hasLastTime and writeTo see.
                int from_bitField0 = this.bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 = 0 | 1;
                }
                TimeRange2.setFirstTime(result, this.firstTime);
                if ((from_bitField0 & 2) == 2) {
                    to_bitField0 |= 2;
                }
                TimeRange2.setLastTime(result, this.lastTime);
                // The mask is stored after both values and holds only bits 1 and 2. Any other bits
                // in the builder's bitField0 are dropped.
                TimeRange2.setBitField0(result, to_bitField0);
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
                return clearFields();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clear_2() {
                return clearFields();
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
                return TimeRange2.getDefaultInstance();
            }

            @Override
            public final e.d.a.a.j_2 getDefaultInstanceForType_2() {
                return TimeRange2.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final e.d.a.a.a_2.a_3 mergeFrom(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final e.d.a.a.g_2.b_2 mergeFrom(e.d.a.a.g_2 other) {
                return mergeTimeRange((TimeRange2) other);
            }

            @Override
            public final e.d.a.a.j_2.a_2 mergeFrom_2(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                return mergeFromStream(input, extensionRegistry);
            }
        }
    }

    public interface TimeRangeOrBuilder2 {
    }

    /**
     * Same fields, tags and caching rules as TimeRange2. Because the tags match, bytes written by
     * either type parse into the other.
     */
    public static final class SyncRequest extends e.d.a.a.g_2 implements SyncRequestOrBuilder {
        public static final SyncRequest DEFAULT_INSTANCE = new SyncRequest();
        public int bitField0;
        public long firstTime;
        public long lastTime;
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        static {
            DEFAULT_INSTANCE.firstTime = 0L;
            DEFAULT_INSTANCE.lastTime = 0L;
        }

        public SyncRequest() {
        }

        public SyncRequest(Builder builder) {
            super(builder);
        }

        public SyncRequest(Builder builder, byte unused) {
            this(builder);
        }

        // Field setters used by the builder when it assembles a message.
        public static int setBitField0(SyncRequest message, int value) {
            message.bitField0 = value;
            return value;
        }

        public static long setFirstTime(SyncRequest message, long value) {
            message.firstTime = value;
            return value;
        }

        public static Builder newBuilder(SyncRequest prototype) {
            return Builder.create().mergeSyncRequest(prototype);
        }

        public static SyncRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static long setLastTime(SyncRequest message, long value) {
            message.lastTime = value;
            return value;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasFirstTime() {
            return (this.bitField0 & 1) == 1;
        }

        public final long getFirstTime() {
            return this.firstTime;
        }

        public final boolean hasLastTime() {
            return (this.bitField0 & 2) == 2;
        }

        public final long getLastTime() {
            return this.lastTime;
        }

        public final e.d.a.a.j_2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // The size is cached once, with -1 as "not computed"; fields must not change after the
            // first call.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + e.d.a.a.d_2.c(1, this.firstTime);
            }
            if ((this.bitField0 & 2) == 2) {
                size += e.d.a.a.d_2.c(2, this.lastTime);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                return true;
            } else if (isInitialized == 1) {
                return true;
            } else {
                return false;
            }
        }

        public final e.d.a.a.j_2.a_2 newBuilderForType() {
            return newBuilder();
        }

        public final e.d.a.a.j_2.a_2 toBuilder() {
            return newBuilder().mergeSyncRequest(this);
        }

        @Override
        public final Object writeReplace() {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(e.d.a.a.d_2 output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.firstTime);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.lastTime);
            }
        }

        public static final class Builder extends e.d.a.a.g_2.b_2 implements SyncRequestOrBuilder {
            public int bitField0;
            public long firstTime;
            public long lastTime;

            private Builder mergeFromStream(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                while (true) {
                    int tag = input.l();
                    switch (tag) {
                        case 0:
                            return this;
                        // field 1, varint
                        case 8:
                            this.bitField0 |= 1;
                            this.firstTime = input.f();
                            break;
                        // field 2, varint
                        case 16:
                            this.bitField0 |= 2;
                            this.lastTime = input.f();
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            private Builder clearFields() {
                super.clear();
                this.firstTime = 0L;
                this.bitField0 &= -2;
                this.lastTime = 0L;
                this.bitField0 &= -3;
                return this;
            }

            private Builder cloneBuilder() {
                return new Builder().mergeSyncRequest(buildPartialMessage());
            }

            public final Builder setFirstTime(long value) {
                this.bitField0 |= 1;
                this.firstTime = value;
                return this;
            }

            public final Builder mergeSyncRequest(SyncRequest other) {
                if (other == SyncRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFirstTime()) {
                    setFirstTime(other.getFirstTime());
                }
                if (other.hasLastTime()) {
                    long value = other.getLastTime();
                    this.bitField0 |= 2;
                    this.lastTime = value;
                }
                return this;
            }

            public final SyncRequest buildMessage() {
                SyncRequest result = buildPartialMessage();
                if (result.isInitialized()) {
                    return result;
                }
                throw e.d.a.a.a_2.a_3.newUninitializedMessageException(result);
            }

            public final SyncRequest buildPartialMessage() {
                SyncRequest result = new SyncRequest(this, (byte) 0);
                // Values copy whatever their bits are; only the copied bits mark which fields are
                // present.
                int from_bitField0 = this.bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 = 0 | 1;
                }
                SyncRequest.setFirstTime(result, this.firstTime);
                if ((from_bitField0 & 2) == 2) {
                    to_bitField0 |= 2;
                }
                SyncRequest.setLastTime(result, this.lastTime);
                SyncRequest.setBitField0(result, to_bitField0);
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
                return clearFields();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clear_2() {
                return clearFields();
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
                return SyncRequest.getDefaultInstance();
            }

            @Override
            public final e.d.a.a.j_2 getDefaultInstanceForType_2() {
                return SyncRequest.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final e.d.a.a.a_2.a_3 mergeFrom(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final e.d.a.a.g_2.b_2 mergeFrom(e.d.a.a.g_2 other) {
                return mergeSyncRequest((SyncRequest) other);
            }

            @Override
            public final e.d.a.a.j_2.a_2 mergeFrom_2(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                return mergeFromStream(input, extensionRegistry);
            }
        }
    }

    public interface SyncRequestOrBuilder {
    }

    /**
     * Same layout, tags and rules as TimeRange2 and SyncRequest.
     */
    public static final class Ping extends e.d.a.a.g_2 implements PingOrBuilder {
        public static final Ping DEFAULT_INSTANCE = new Ping();
        public int bitField0;
        public long firstTime;
        public long lastTime;
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        static {
            DEFAULT_INSTANCE.firstTime = 0L;
            DEFAULT_INSTANCE.lastTime = 0L;
        }

        public Ping() {
        }

        public Ping(Builder builder) {
            super(builder);
        }

        public Ping(Builder builder, byte unused) {
            this(builder);
        }

        // Field setters used by the builder when it assembles a message.
        public static int setBitField0(Ping message, int value) {
            message.bitField0 = value;
            return value;
        }

        public static long setFirstTime(Ping message, long value) {
            message.firstTime = value;
            return value;
        }

        public static Builder newBuilder(Ping prototype) {
            return Builder.create().mergePing(prototype);
        }

        public static Ping getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static long setLastTime(Ping message, long value) {
            message.lastTime = value;
            return value;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final boolean hasFirstTime() {
            return (this.bitField0 & 1) == 1;
        }

        public final long getFirstTime() {
            return this.firstTime;
        }

        public final boolean hasLastTime() {
            return (this.bitField0 & 2) == 2;
        }

        public final long getLastTime() {
            return this.lastTime;
        }

        public final e.d.a.a.j_2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // The size is cached once, with -1 as "not computed"; fields must not change after the
            // first call.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + e.d.a.a.d_2.c(1, this.firstTime);
            }
            if ((this.bitField0 & 2) == 2) {
                size += e.d.a.a.d_2.c(2, this.lastTime);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                return true;
            } else if (isInitialized == 1) {
                return true;
            } else {
                return false;
            }
        }

        public final e.d.a.a.j_2.a_2 newBuilderForType() {
            return newBuilder();
        }

        public final e.d.a.a.j_2.a_2 toBuilder() {
            return newBuilder().mergePing(this);
        }

        @Override
        public final Object writeReplace() {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(e.d.a.a.d_2 output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.firstTime);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.lastTime);
            }
        }

        public static final class Builder extends e.d.a.a.g_2.b_2 implements PingOrBuilder {
            public int bitField0;
            public long firstTime;
            public long lastTime;

            private Builder mergeFromStream(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                while (true) {
                    int tag = input.l();
                    switch (tag) {
                        case 0:
                            return this;
                        // field 1, varint
                        case 8:
                            this.bitField0 |= 1;
                            this.firstTime = input.f();
                            break;
                        // field 2, varint
                        case 16:
                            this.bitField0 |= 2;
                            this.lastTime = input.f();
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            public static Builder create() {
                return new Builder();
            }

            private Builder clearFields() {
                super.clear();
                this.firstTime = 0L;
                this.bitField0 &= -2;
                this.lastTime = 0L;
                this.bitField0 &= -3;
                return this;
            }

            private Builder cloneBuilder() {
                return new Builder().mergePing(buildPartialMessage());
            }

            public final Builder setFirstTime(long value) {
                this.bitField0 |= 1;
                this.firstTime = value;
                return this;
            }

            public final Builder mergePing(Ping other) {
                if (other == Ping.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFirstTime()) {
                    setFirstTime(other.getFirstTime());
                }
                if (other.hasLastTime()) {
                    long value = other.getLastTime();
                    this.bitField0 |= 2;
                    this.lastTime = value;
                }
                return this;
            }

            public final Ping buildMessage() {
                Ping result = buildPartialMessage();
                if (result.isInitialized()) {
                    return result;
                }
                throw e.d.a.a.a_2.a_3.newUninitializedMessageException(result);
            }

            public final Ping buildPartialMessage() {
                Ping result = new Ping(this, (byte) 0);
                // Values copy whatever their bits are; only the copied bits mark which fields are
                // present.
                int from_bitField0 = this.bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 = 0 | 1;
                }
                Ping.setFirstTime(result, this.firstTime);
                if ((from_bitField0 & 2) == 2) {
                    to_bitField0 |= 2;
                }
                Ping.setLastTime(result, this.lastTime);
                Ping.setBitField0(result, to_bitField0);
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
                return clearFields();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clear_2() {
                return clearFields();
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
                return Ping.getDefaultInstance();
            }

            @Override
            public final e.d.a.a.j_2 getDefaultInstanceForType_2() {
                return Ping.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final e.d.a.a.a_2.a_3 mergeFrom(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final e.d.a.a.g_2.b_2 mergeFrom(e.d.a.a.g_2 other) {
                return mergePing((Ping) other);
            }

            @Override
            public final e.d.a.a.j_2.a_2 mergeFrom_2(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                return mergeFromStream(input, extensionRegistry);
            }
        }
    }

    public interface PingOrBuilder {
    }
}
