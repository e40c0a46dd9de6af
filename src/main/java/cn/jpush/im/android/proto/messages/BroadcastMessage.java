package cn.jpush.im.android.proto.messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BroadcastMessage {
    public interface Attachable {}

    public interface BroadcastOrBuilder {}

    public interface ClientAckMessageOrBuilder {}

    public interface Deletable {}

    public interface MessageMarker {}

    public interface TimeRangeOrBuilder2 {}

    public interface Versioned {}

    /**
     * Message with scalar, bytes and two repeated long fields. bitField0 records which non-list
     * fields were set; the has* methods read it, and writeTo and getSerializedSize skip unset
     * fields.
     */
    public static final class Broadcast extends e.d.a.a.g_2 implements BroadcastOrBuilder {
        public static final Broadcast DEFAULT_INSTANCE = new Broadcast();
        public int bitField0;
        public e.d.a.a.b_2 content;
        public long createTime;
        public e.d.a.a.b_2 extra;
        public int flags;
        public List<Long> ids;
        public List<Long> keys;
        public int kind;
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public int priority;
        public long sequence;
        public int status;
        public long timestamp;
        public long updateTime;
        public long expireTime;

        // Only the shared default instance gets its field defaults here.
        static {
            DEFAULT_INSTANCE.timestamp = 0L;
            DEFAULT_INSTANCE.flags = 0;
            DEFAULT_INSTANCE.sequence = 0L;
            DEFAULT_INSTANCE.expireTime = 0L;
            DEFAULT_INSTANCE.ids = Collections.emptyList();
            DEFAULT_INSTANCE.content = e.d.a.a.b_2.c;
            DEFAULT_INSTANCE.priority = 0;
            DEFAULT_INSTANCE.status = 0;
            DEFAULT_INSTANCE.kind = 0;
            DEFAULT_INSTANCE.keys = Collections.emptyList();
            DEFAULT_INSTANCE.createTime = 0L;
            DEFAULT_INSTANCE.updateTime = 0L;
            DEFAULT_INSTANCE.extra = e.d.a.a.b_2.c;
        }

        /**
         * Mutable builder for Broadcast. Its setters record presence in its own bitField0, which
         * buildPartialBroadcast renumbers into the message's bits.
         */
        public static final class BroadcastBuilder extends e.d.a.a.g_2.b_2 implements BroadcastOrBuilder {
            public int bitField0;
            public int flags;
            public long timestamp;
            public long sequence;
            public long expireTime;
            public List<Long> ids = Collections.emptyList();
            public e.d.a.a.b_2 content = e.d.a.a.b_2.c;
            public int priority;
            public int status;
            public int kind;
            public List<Long> keys = Collections.emptyList();
            public long createTime;
            public long updateTime;
            public e.d.a.a.b_2 extra = e.d.a.a.b_2.c;

            public static BroadcastBuilder create() {
                return new BroadcastBuilder();
            }

            /**
             * Goes through a partial build, which freezes this builder's lists. Both this builder
             * and the clone then copy before their next add, so neither modifies a shared list.
             */
            private BroadcastBuilder cloneBuilder() {
                return new BroadcastBuilder().mergeBroadcast(buildPartialBroadcast());
            }

            /**
             * Bit 16 set means this builder holds its own ArrayList for ids. Until then, ids may
             * be Collections.emptyList() or a list shared with a message. Adding to it would throw
             * UnsupportedOperationException or alter that message, so the copy is made once,
             * before the first add.
             */
            private void ensureIdsIsMutable() {
                if ((this.bitField0 & 16) != 16) {
                    this.ids = new ArrayList<>(this.ids);
                    this.bitField0 |= 16;
                }
            }

            /**
             * Same rule for keys, with bit 512 as the ownership flag.
             */
            private void ensureKeysIsMutable() {
                if ((this.bitField0 & 512) != 512) {
                    this.keys = new ArrayList<>(this.keys);
                    this.bitField0 |= 512;
                }
            }

            private BroadcastBuilder mergeFields(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) throws IOException {
                while (true) {
                    // A tag of 0 ends the loop and returns the builder. Tags combine field and
                    // wire type as field × 8 + type. 40 is field 5 as a single value, and 42 is
                    // field 5 as one length-delimited block holding several values. 80 and 82 are
                    // the same pair for field 10.
                    int tag = input.l();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            this.bitField0 |= 1;
                            this.timestamp = input.f();
                            break;
                        case 16:
                            this.bitField0 |= 2;
                            this.flags = input.e();
                            break;
                        case 24:
                            this.bitField0 |= 4;
                            this.sequence = input.f();
                            break;
                        case 32:
                            this.bitField0 |= 8;
                            this.expireTime = input.f();
                            break;
                        case 40:
                            ensureIdsIsMutable();
                            this.ids.add(Long.valueOf(input.f()));
                            break;
                        // Packed form of ids: every value in the block is appended in order, so an
                        // empty block adds nothing.
                        case 42:
                            int length = input.c(input.j());
                            while (input.a() > 0) {
                                long id = input.f();
                                ensureIdsIsMutable();
                                this.ids.add(Long.valueOf(id));
                            }
                            input.b(length);
                            break;
                        case 50:
                            this.bitField0 |= 32;
                            this.content = input.d();
                            break;
                        case 56:
                            this.bitField0 |= 64;
                            this.priority = input.m();
                            break;
                        case 64:
                            this.bitField0 |= 128;
                            this.status = input.e();
                            break;
                        case 72:
                            this.bitField0 |= 256;
                            this.kind = input.e();
                            break;
                        case 80:
                            ensureKeysIsMutable();
                            this.keys.add(Long.valueOf(input.n()));
                            break;
                        case 82:
                            int key_length = input.c(input.j());
                            while (input.a() > 0) {
                                long key = input.n();
                                ensureKeysIsMutable();
                                this.keys.add(Long.valueOf(key));
                            }
                            input.b(key_length);
                            break;
                        case 88:
                            this.bitField0 |= 1024;
                            this.createTime = input.n();
                            break;
                        case 96:
                            this.bitField0 |= 2048;
                            this.updateTime = input.n();
                            break;
                        case 106:
                            this.bitField0 |= 4096;
                            this.extra = input.d();
                            break;
                        // Any tag not listed goes to parseUnknownField. When that returns false,
                        // parsing stops and the builder is returned with what was read so far.
                        default:
                            if (parseUnknownField(input, extensionRegistry, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }

            private BroadcastBuilder resetBuilder() {
                super.clear();
                this.timestamp = 0;
                // Each mask is the complement of one bit: -2 is ~1, -3 is ~2, -5 is ~4, and so on
                // up to -4097 for ~4096. Every line therefore clears exactly the bit of the field
                // reset just above it.
                this.bitField0 &= -2;
                this.flags = 0;
                this.bitField0 &= -3;
                this.sequence = 0;
                this.bitField0 &= -5;
                this.expireTime = 0;
                this.bitField0 &= -9;
                this.ids = Collections.emptyList();
                this.bitField0 &= -17;
                this.content = e.d.a.a.b_2.c;
                this.bitField0 &= -33;
                this.priority = 0;
                this.bitField0 &= -65;
                this.status = 0;
                this.bitField0 &= -129;
                this.kind = 0;
                this.bitField0 &= -257;
                this.keys = Collections.emptyList();
                this.bitField0 &= -513;
                this.createTime = 0;
                this.bitField0 &= -1025;
                this.updateTime = 0;
                this.bitField0 &= -2049;
                this.extra = e.d.a.a.b_2.c;
                this.bitField0 &= -4097;
                return this;
            }

            @Override
            public final e.d.a.a.g_2.b_2 clear() {
                return resetBuilder();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clear_2() {
                return resetBuilder();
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
                return Broadcast.getDefaultInstance();
            }

            @Override
            public final e.d.a.a.j_2 getDefaultInstanceForType_2() {
                return Broadcast.getDefaultInstance();
            }

            /**
             * A freshly built result starts with its cache at -1, which isInitialized settles as
             * true, so this does not throw.
             */
            public final Broadcast buildChecked() {
                Broadcast result = buildPartialBroadcast();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public final e.d.a.a.j_2 build() {
                return buildChecked();
            }

            @Override
            public final e.d.a.a.j_2 buildPartial() {
                return buildPartialBroadcast();
            }

            /**
             * Builder and message number their presence bits differently. The builder keeps bits
             * 16 and 512 for list ownership, so when building, content moves from builder bit 32
             * to message bit 16, priority 64→32, status 128→64, kind 256→128, createTime 1024→256,
             * updateTime 2048→512 and extra 4096→1024. The four fields below bit 16 keep their
             * values. Changing either numbering means changing this mapping, the has* methods,
             * writeTo and getSerializedSize together.
             */
            public final Broadcast buildPartialBroadcast() {
                int to_bitField0_ = 0;
                Broadcast result = new Broadcast(this, (byte) 0);
                int to_bitField0_2 = this.bitField0;
                if ((to_bitField0_2 & 1) == 1) {
                    to_bitField0_ = 1;
                }
                Broadcast.setTimestamp(result, this.timestamp);
                if ((to_bitField0_2 & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                Broadcast.setFlags(result, this.flags);
                if ((to_bitField0_2 & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                Broadcast.setSequence(result, this.sequence);
                if ((to_bitField0_2 & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                Broadcast.setExpireTime(result, this.expireTime);
                // Freezes the list handed to the message and clears the ownership bit. A later add
                // on this builder then copies first instead of changing the list the built message
                // already holds.
                if ((this.bitField0 & 16) == 16) {
                    this.ids = Collections.unmodifiableList(this.ids);
                    this.bitField0 &= -17;
                }
                Broadcast.setIds(result, this.ids);
                if ((to_bitField0_2 & 32) == 32) {
                    to_bitField0_ |= 16;
                }
                Broadcast.setContent(result, this.content);
                if ((to_bitField0_2 & 64) == 64) {
                    to_bitField0_ |= 32;
                }
                Broadcast.setPriority(result, this.priority);
                if ((to_bitField0_2 & 128) == 128) {
                    to_bitField0_ |= 64;
                }
                Broadcast.setStatus(result, this.status);
                if ((to_bitField0_2 & 256) == 256) {
                    to_bitField0_ |= 128;
                }
                Broadcast.setKind(result, this.kind);
                if ((this.bitField0 & 512) == 512) {
                    this.keys = Collections.unmodifiableList(this.keys);
                    this.bitField0 &= -513;
                }
                Broadcast.setKeys(result, this.keys);
                if ((to_bitField0_2 & 1024) == 1024) {
                    to_bitField0_ |= 256;
                }
                Broadcast.setCreateTime(result, this.createTime);
                if ((to_bitField0_2 & 2048) == 2048) {
                    to_bitField0_ |= 512;
                }
                Broadcast.setUpdateTime(result, this.updateTime);
                if ((to_bitField0_2 & 4096) == 4096) {
                    to_bitField0_ |= 1024;
                }
                Broadcast.setExtra(result, this.extra);
                Broadcast.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public final e.d.a.a.g_2.b_2 mergeFrom(e.d.a.a.g_2 other) {
                // other must be a Broadcast; any other type fails the cast with
                // ClassCastException.
                return mergeBroadcast((Broadcast) other);
            }

            @Override
            public final e.d.a.a.a_2.a_3 mergeFrom(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) throws IOException {
                return mergeFields(input, extensionRegistry);
            }

            public final BroadcastBuilder setFlags(int value) {
                this.bitField0 |= 2;
                this.flags = value;
                return this;
            }

            @Override
            public final e.d.a.a.j_2.a_2 mergeFrom_2(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) throws IOException {
                return mergeFields(input, extensionRegistry);
            }

            public final BroadcastBuilder setTimestamp(long value) {
                this.bitField0 |= 1;
                this.timestamp = value;
                return this;
            }

            /**
             * Non-list fields are taken from other only where other has them set, and then they
             * overwrite this builder's value. Fields unset in other leave this builder unchanged.
             * Merging the shared default instance changes nothing.
             */
            public final BroadcastBuilder mergeBroadcast(Broadcast other) {
                if (other == Broadcast.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasFlags()) {
                    setFlags(other.getFlags());
                }
                if (other.hasSequence()) {
                    setSequence(other.getSequence());
                }
                if (other.hasExpireTime()) {
                    setExpireTime(other.getExpireTime());
                }
                // Repeated fields are concatenated, not replaced: other's ids are appended after
                // this builder's. When this builder has none, other's list is shared rather than
                // copied and the ownership bit is cleared, so the first later add copies it.
                if (!Broadcast.idsOf(other).isEmpty()) {
                    if (this.ids.isEmpty()) {
                        this.ids = Broadcast.idsOf(other);
                        this.bitField0 &= -17;
                    } else {
                        ensureIdsIsMutable();
                        this.ids.addAll(Broadcast.idsOf(other));
                    }
                }
                // A null value from other is rejected with NullPointerException rather than
                // stored.
                if (other.hasContent()) {
                    e.d.a.a.b_2 value = other.getContent();
                    if (value != null) {
                        this.bitField0 |= 32;
                        this.content = value;
                    } else {
                        throw new NullPointerException();
                    }
                }
                if (other.hasPriority()) {
                    int value_2 = other.getPriority();
                    this.bitField0 |= 64;
                    this.priority = value_2;
                }
                if (other.hasStatus()) {
                    int value_3 = other.getStatus();
                    this.bitField0 |= 128;
                    this.status = value_3;
                }
                if (other.hasKind()) {
                    int value_4 = other.getKind();
                    this.bitField0 |= 256;
                    this.kind = value_4;
                }
                if (!Broadcast.keysOf(other).isEmpty()) {
                    if (this.keys.isEmpty()) {
                        this.keys = Broadcast.keysOf(other);
                        this.bitField0 &= -513;
                    } else {
                        ensureKeysIsMutable();
                        this.keys.addAll(Broadcast.keysOf(other));
                    }
                }
                if (other.hasCreateTime()) {
                    long value_5 = other.getCreateTime();
                    this.bitField0 |= 1024;
                    this.createTime = value_5;
                }
                if (other.hasUpdateTime()) {
                    long value_6 = other.getUpdateTime();
                    this.bitField0 |= 2048;
                    this.updateTime = value_6;
                }
                if (other.hasExtra()) {
                    e.d.a.a.b_2 value_7 = other.getExtra();
                    if (value_7 != null) {
                        this.bitField0 |= 4096;
                        this.extra = value_7;
                    } else {
                        throw new NullPointerException();
                    }
                }
                return this;
            }

            public final BroadcastBuilder setSequence(long value) {
                this.bitField0 |= 4;
                this.sequence = value;
                return this;
            }

            public final BroadcastBuilder setExpireTime(long value) {
                this.bitField0 |= 8;
                this.expireTime = value;
                return this;
            }

            /**
             * No field is required, so a builder always reports itself complete.
             */
            public final boolean isInitialized() {
                return true;
            }

        }

        /**
         * On an instance made this way, ids, keys, content and extra stay null until they are
         * assigned. The static block fills them only for DEFAULT_INSTANCE.
         */
        public Broadcast() {
        }

        public Broadcast(BroadcastBuilder builder) {
            super(builder);
        }

        /**
         * The byte argument only selects this overload and is ignored.
         */
        public Broadcast(BroadcastBuilder builder, byte unused) {
            this(builder);
        }

        public static Broadcast getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final e.d.a.a.j_2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static BroadcastBuilder newBuilder() {
            return BroadcastBuilder.create();
        }

        public static BroadcastBuilder newBuilderFrom(Broadcast broadcast) {
            return BroadcastBuilder.create().mergeBroadcast(broadcast);
        }

        public final e.d.a.a.j_2.a_2 newBuilderForType() {
            return BroadcastBuilder.create();
        }

        public final e.d.a.a.j_2.a_2 toBuilder() {
            return BroadcastBuilder.create().mergeBroadcast(this);
        }

        public final boolean hasTimestamp() {
            return (this.bitField0 & 1) == 1;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        public final boolean hasFlags() {
            return (this.bitField0 & 2) == 2;
        }

        public final int getFlags() {
            return this.flags;
        }

        public final boolean hasSequence() {
            return (this.bitField0 & 4) == 4;
        }

        public final long getSequence() {
            return this.sequence;
        }

        public final boolean hasExpireTime() {
            return (this.bitField0 & 8) == 8;
        }

        public final long getExpireTime() {
            return this.expireTime;
        }

        public final List<Long> getIds() {
            return this.ids;
        }

        public final boolean hasContent() {
            return (this.bitField0 & 16) == 16;
        }

        public final e.d.a.a.b_2 getContent() {
            return this.content;
        }

        public final boolean hasPriority() {
            return (this.bitField0 & 32) == 32;
        }

        public final int getPriority() {
            return this.priority;
        }

        public final boolean hasStatus() {
            return (this.bitField0 & 64) == 64;
        }

        public final int getStatus() {
            return this.status;
        }

        public final boolean hasKind() {
            return (this.bitField0 & 128) == 128;
        }

        public final int getKind() {
            return this.kind;
        }

        public final List<Long> getKeys() {
            return this.keys;
        }

        /**
         * Throws IndexOutOfBoundsException when keys is empty; check getKeys() first.
         */
        public final long getFirstKey() {
            return this.keys.get(0).longValue();
        }

        public final boolean hasCreateTime() {
            return (this.bitField0 & 256) == 256;
        }

        public final long getCreateTime() {
            return this.createTime;
        }

        public final boolean hasUpdateTime() {
            return (this.bitField0 & 512) == 512;
        }

        public final long getUpdateTime() {
            return this.updateTime;
        }

        public final boolean hasExtra() {
            return (this.bitField0 & 1024) == 1024;
        }

        public final e.d.a.a.b_2 getExtra() {
            return this.extra;
        }

        /**
         * No field is required, so an unset cache (-1) is settled as 1 and the check passes. It
         * fails only if the cache holds some value other than -1 or 1.
         */
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized == -1) {
                this.memoizedIsInitialized = 1;
                return true;
            } else if (isInitialized != 1) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public final void writeTo(e.d.a.a.d_2 output) throws IOException {
            // Fills the size cache before writing; the return value is not needed here.
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.a(1, this.timestamp);
            }
            if ((this.bitField0 & 2) == 2) {
                output.a(2, this.flags);
            }
            if ((this.bitField0 & 4) == 4) {
                output.a(3, this.sequence);
            }
            if ((this.bitField0 & 8) == 8) {
                output.a(4, this.expireTime);
            }
            // Ids are written as one entry per value under field 5, never as a single packed
            // entry, although the parser accepts both forms.
            for (int i = 0; i < this.ids.size(); i++) {
                output.a(5, this.ids.get(i).longValue());
            }
            if ((this.bitField0 & 16) == 16) {
                output.a(6, this.content);
            }
            if ((this.bitField0 & 32) == 32) {
                output.c(7, this.priority);
            }
            if ((this.bitField0 & 64) == 64) {
                output.a(8, this.status);
            }
            if ((this.bitField0 & 128) == 128) {
                output.a(9, this.kind);
            }
            for (int i2 = 0; i2 < this.keys.size(); i2++) {
                output.b(10, this.keys.get(i2).longValue());
            }
            if ((this.bitField0 & 256) == 256) {
                output.b(11, this.createTime);
            }
            if ((this.bitField0 & 512) == 512) {
                output.b(12, this.updateTime);
            }
            if ((this.bitField0 & 1024) == 1024) {
                output.a(13, this.extra);
            }
        }

        @Override
        public final int getSerializedSize() {
            int dataSize;
            // The size is computed once and cached. It is not recomputed if fields are assigned
            // afterwards, so fields must not change once the size has been taken.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + e.d.a.a.d_2.c(1, this.timestamp);
            }
            if ((this.bitField0 & 2) == 2) {
                size += e.d.a.a.d_2.d(2, this.flags);
            }
            if ((this.bitField0 & 4) == 4) {
                size += e.d.a.a.d_2.c(3, this.sequence);
            }
            if ((this.bitField0 & 8) == 8) {
                size += e.d.a.a.d_2.c(4, this.expireTime);
            }
            dataSize = 0;
            for (int i = 0; i < this.ids.size(); i++) {
                dataSize += e.d.a.a.d_2.d(this.ids.get(i).longValue());
            }
            // Each id costs its own value bytes plus one tag byte, because writeTo emits one
            // field-5 entry per id and tag 40 fits in a single byte. Worked: three ids whose
            // values take 1, 2 and 5 bytes add 8 + 3 = 11 bytes.
            size = (size + dataSize) + (this.ids.size() * 1);
            if ((this.bitField0 & 16) == 16) {
                size += e.d.a.a.d_2.b(6, this.content);
            }
            if ((this.bitField0 & 32) == 32) {
                size += e.d.a.a.d_2.e(7, this.priority);
            }
            if ((this.bitField0 & 64) == 64) {
                size += e.d.a.a.d_2.d(8, this.status);
            }
            if ((this.bitField0 & 128) == 128) {
                size += e.d.a.a.d_2.d(9, this.kind);
            }
            dataSize = 0;
            for (int i2 = 0; i2 < this.keys.size(); i2++) {
                dataSize += e.d.a.a.d_2.f(this.keys.get(i2).longValue());
            }
            // Same count for keys, since tag 80 also fits in one byte.
            size = (size + dataSize) + (this.keys.size() * 1);
            if ((this.bitField0 & 256) == 256) {
                size += e.d.a.a.d_2.d(11, this.createTime);
            }
            if ((this.bitField0 & 512) == 512) {
                size += e.d.a.a.d_2.d(12, this.updateTime);
            }
            if ((this.bitField0 & 1024) == 1024) {
                size += e.d.a.a.d_2.b(13, this.extra);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Object writeReplace() {
            return super.writeReplace();
        }

        public static long setTimestamp(Broadcast broadcast, long j) {
            broadcast.timestamp = j;
            return j;
        }

        public static int setFlags(Broadcast broadcast, int i) {
            broadcast.flags = i;
            return i;
        }

        public static long setSequence(Broadcast broadcast, long j) {
            broadcast.sequence = j;
            return j;
        }

        public static long setExpireTime(Broadcast broadcast, long j) {
            broadcast.expireTime = j;
            return j;
        }

        public static List setIds(Broadcast broadcast, List list) {
            broadcast.ids = list;
            return list;
        }

        public static List idsOf(Broadcast broadcast) {
            return broadcast.ids;
        }

        public static e.d.a.a.b_2 setContent(Broadcast broadcast, e.d.a.a.b_2 value) {
            broadcast.content = value;
            return value;
        }

        public static int setPriority(Broadcast broadcast, int i) {
            broadcast.priority = i;
            return i;
        }

        public static int setStatus(Broadcast broadcast, int i) {
            broadcast.status = i;
            return i;
        }

        public static int setKind(Broadcast broadcast, int i) {
            broadcast.kind = i;
            return i;
        }

        public static List setKeys(Broadcast broadcast, List list) {
            broadcast.keys = list;
            return list;
        }

        public static List keysOf(Broadcast broadcast) {
            return broadcast.keys;
        }

        public static long setCreateTime(Broadcast broadcast, long j) {
            broadcast.createTime = j;
            return j;
        }

        public static long setUpdateTime(Broadcast broadcast, long j) {
            broadcast.updateTime = j;
            return j;
        }

        public static e.d.a.a.b_2 setExtra(Broadcast broadcast, e.d.a.a.b_2 extra) {
            broadcast.extra = extra;
            return extra;
        }

        public static int setBitField0(Broadcast broadcast, int i) {
            broadcast.bitField0 = i;
            return i;
        }
    }
}
