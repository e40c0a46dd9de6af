/*
 * Defines a protobuf-lite message, Broadcast, with thirteen fields numbered 1 to 13, and its
 * builder. A builder gathers values in three ways: from its setters, by merging another Broadcast
 * in mergeBroadcast, or by parsing wire bytes in mergeFields. buildPartialBroadcast then copies
 * those values into a new Broadcast through the static setters at the end of the message class.
 * Serialization back to bytes goes through writeTo, whose size is computed and cached by
 * getSerializedSize. Builder and message lay out bitField0 differently: the builder also spends
 * bits on list mutability, while the message only tracks presence of its eleven singular fields.
 */
package cn.jpush.im.android.proto.messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BroadcastMessage {
    public interface Attachable {}

    /**
     * Implemented by both Broadcast and its builder; it declares no methods.
     */
    public interface BroadcastOrBuilder {}

    public interface ClientAckMessageOrBuilder {}

    public interface Deletable {}

    public interface MessageMarker {}

    public interface TimeRangeOrBuilder2 {}

    public interface Versioned {}

    /**
     * Immutable once built: every field is filled by buildPartialBroadcast and only read
     * afterwards, except the two memoized caches.
     */
    public static final class Broadcast extends com.google.protobuf.GeneratedMessageLite implements BroadcastOrBuilder {
        /**
         * Shared empty message returned by getDefaultInstance; mergeBroadcast recognises it by
         * identity and skips it entirely.
         */
        public static final Broadcast DEFAULT_INSTANCE = new Broadcast();
        /**
         * Presence bits of the singular fields: 1 timestamp, 2 flags, 4 sequence, 8 expireTime, 16
         * content, 32 priority, 64 status, 128 kind, 256 createTime, 512 updateTime, 1024 extra.
         * The repeated lists have no bit; an empty list means absent.
         */
        public int bitField0;
        public com.google.protobuf.ByteString content;
        public long createTime;
        public com.google.protobuf.ByteString extra;
        public int flags;
        /**
         * Holds the list handed over by the builder, which is either an unmodifiable wrapper or an
         * empty list, so callers of getIds cannot change it.
         */
        public List<Long> ids;
        public List<Long> keys;
        public int kind;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
         */
        public int memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize; -1 means not yet computed. It is never reset, which is
         * sound only because a built message does not change.
         */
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
            DEFAULT_INSTANCE.content = com.google.protobuf.ByteString.EMPTY;
            DEFAULT_INSTANCE.priority = 0;
            DEFAULT_INSTANCE.status = 0;
            DEFAULT_INSTANCE.kind = 0;
            DEFAULT_INSTANCE.keys = Collections.emptyList();
            DEFAULT_INSTANCE.createTime = 0L;
            DEFAULT_INSTANCE.updateTime = 0L;
            DEFAULT_INSTANCE.extra = com.google.protobuf.ByteString.EMPTY;
        }

        /**
         * Mutable collector for a Broadcast; setters and merges record values and set presence
         * bits until buildPartialBroadcast or buildChecked produces a message.
         */
        public static final class BroadcastBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements BroadcastOrBuilder {
            /**
             * Builder bits differ from the message's: 1 timestamp, 2 flags, 4 sequence, 8
             * expireTime, 16 ids list is a private ArrayList, 32 content, 64 priority, 128 status,
             * 256 kind, 512 keys list is a private ArrayList, 1024 createTime, 2048 updateTime,
             * 4096 extra.
             */
            public int bitField0;
            public int flags;
            public long timestamp;
            public long sequence;
            public long expireTime;
            /**
             * Starts as the shared immutable empty list; ensureIdsIsMutable replaces it with a
             * private copy before the first add.
             */
            public List<Long> ids = Collections.emptyList();
            public com.google.protobuf.ByteString content = com.google.protobuf.ByteString.EMPTY;
            public int priority;
            public int status;
            public int kind;
            public List<Long> keys = Collections.emptyList();
            public long createTime;
            public long updateTime;
            public com.google.protobuf.ByteString extra = com.google.protobuf.ByteString.EMPTY;

            public static BroadcastBuilder create() {
                return new BroadcastBuilder();
            }

            /**
             * Snapshots this builder into a message and merges it into a fresh builder. The
             * snapshot freezes this builder's lists, so both builders share them until either one
             * appends and makes its own copy.
             */
            private BroadcastBuilder cloneBuilder() {
                return new BroadcastBuilder().mergeBroadcast(buildPartialBroadcast());
            }

            /**
             * Copy-on-write guard: a list that is shared or unmodifiable is copied into an
             * ArrayList once, and bit 16 records that the copy is owned. Without it, adding would
             * throw on an unmodifiable list or would change a list that a built message also
             * holds.
             */
            private void ensureIdsIsMutable() {
                if ((this.bitField0 & 16) != 16) {
                    this.ids = new ArrayList<>(this.ids);
                    this.bitField0 |= 16;
                }
            }

            /**
             * Same copy-on-write guard as for ids, using bit 512 for the keys list.
             */
            private void ensureKeysIsMutable() {
                if ((this.bitField0 & 512) != 512) {
                    this.keys = new ArrayList<>(this.keys);
                    this.bitField0 |= 512;
                }
            }

            /**
             * Reads tags until the end of input and stores each known field. A tag is the field
             * number shifted left by three, ORed with the wire type; for example, 8 is field 1 as
             * a varint and 106 is field 13 as length-delimited bytes. Scalars overwrite any
             * earlier value, and list fields append to what is already there.
             */
            private BroadcastBuilder mergeFields(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 is returned by readTag at the end of the input, so it is the
                        // normal way out of the loop.
                        case 0:
                            return this;
                        case 8:
                            this.bitField0 |= 1;
                            this.timestamp = input.readInt64();
                            break;
                        case 16:
                            this.bitField0 |= 2;
                            this.flags = input.readInt32();
                            break;
                        case 24:
                            this.bitField0 |= 4;
                            this.sequence = input.readInt64();
                            break;
                        case 32:
                            this.bitField0 |= 8;
                            this.expireTime = input.readInt64();
                            break;
                        // Field 5 in unpacked form: one varint per element, each with its own tag.
                        // Field 5 is also accepted packed under tag 42, so both encodings decode
                        // to the same list.
                        case 40:
                            ensureIdsIsMutable();
                            this.ids.add(Long.valueOf(input.readInt64()));
                            break;
                        case 42:
                            // Packed form: a varint byte length follows the tag. pushLimit bounds
                            // reading to those bytes and returns the previous limit, which
                            // popLimit restores; for example, a length of 3 holding varints 1 and
                            // 300 adds two ids.
                            int length = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                long id = input.readInt64();
                                ensureIdsIsMutable();
                                this.ids.add(Long.valueOf(id));
                            }
                            input.popLimit(length);
                            break;
                        case 50:
                            this.bitField0 |= 32;
                            this.content = input.readBytes();
                            break;
                        case 56:
                            this.bitField0 |= 64;
                            // readUInt32 stores into a signed int, so values above
                            // Integer.MAX_VALUE appear negative in priority.
                            this.priority = input.readUInt32();
                            break;
                        case 64:
                            this.bitField0 |= 128;
                            this.status = input.readInt32();
                            break;
                        case 72:
                            this.bitField0 |= 256;
                            this.kind = input.readInt32();
                            break;
                        // Field 10 is read as unsigned 64-bit into a signed long; values of 2^63
                        // or more come back negative.
                        case 80:
                            ensureKeysIsMutable();
                            this.keys.add(Long.valueOf(input.readUInt64()));
                            break;
                        // Packed form of field 10, handled like the packed ids above, with the
                        // outer limit restored afterwards.
                        case 82:
                            int key_length = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                long key = input.readUInt64();
                                ensureKeysIsMutable();
                                this.keys.add(Long.valueOf(key));
                            }
                            input.popLimit(key_length);
                            break;
                        case 88:
                            this.bitField0 |= 1024;
                            this.createTime = input.readUInt64();
                            break;
                        case 96:
                            this.bitField0 |= 2048;
                            this.updateTime = input.readUInt64();
                            break;
                        case 106:
                            this.bitField0 |= 4096;
                            this.extra = input.readBytes();
                            break;
                        default:
                            // Unknown tags are skipped by the library so that newer senders can
                            // add fields. When it reports the tag cannot be consumed, parsing
                            // stops and the builder keeps what it has read so far.
                            if (parseUnknownField(input, extensionRegistry, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }

            /**
             * Returns every field to its default and clears its bit. Each mask is the complement
             * of one bit, for example -17 is ~16. Clearing bits 16 and 512 lets the lists go back
             * to the shared empty list without an owned copy.
             */
            private BroadcastBuilder resetBuilder() {
                super.clear();
                this.timestamp = 0;
                this.bitField0 &= -2;
                this.flags = 0;
                this.bitField0 &= -3;
                this.sequence = 0;
                this.bitField0 &= -5;
                this.expireTime = 0;
                this.bitField0 &= -9;
                this.ids = Collections.emptyList();
                this.bitField0 &= -17;
                this.content = com.google.protobuf.ByteString.EMPTY;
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
                this.extra = com.google.protobuf.ByteString.EMPTY;
                this.bitField0 &= -4097;
                return this;
            }

            /**
             * The overloads below, differing only in return type, all route to the same reset,
             * clone or default-instance logic, so the builder behaves the same whichever base type
             * the caller holds it as.
             */
            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return resetBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return resetBuilder();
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
            public final BroadcastBuilder clone() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return Broadcast.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return Broadcast.getDefaultInstance();
            }

            /**
             * Unlike buildPartialBroadcast, this throws an uninitialized-message exception if the
             * result fails isInitialized. With the shown isInitialized that never happens, so the
             * two differ only in the declared contract.
             */
            public final Broadcast buildChecked() {
                Broadcast result = buildPartialBroadcast();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialBroadcast();
            }

            /**
             * Copies every value into a new message whether or not it was set, and translates
             * builder presence bits into the compact message layout. For example, builder bit 32
             * (content) becomes message bit 16, and builder bit 1024 (createTime) becomes 256.
             * Unset fields still carry their defaults, so getters stay well defined.
             */
            public final Broadcast buildPartialBroadcast() {
                int to_bitField0_ = 0;
                Broadcast result = new Broadcast(this, (byte) 0);
                // Snapshot of the builder bits taken before any list is frozen, so clearing bits
                // 16 and 512 below does not affect the presence mapping.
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
                // Freezes the owned ids list and clears its mutable bit, so the message holds an
                // unmodifiable view. A later add on this builder then copies the list instead of
                // changing the built message.
                if ((this.bitField0 & 16) == 16) {
                    this.ids = Collections.unmodifiableList(this.ids);
                    this.bitField0 &= -17;
                }
                Broadcast.setIds(result, this.ids);
                // From here the message bit sits one position lower than the builder bit, because
                // the builder's bit 16 is used for ids mutability.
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
                // Keys are frozen the same way; after this the message bits sit two positions
                // lower than the builder's.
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
                // Presence bits are installed last, after all the values have been assigned.
                Broadcast.setBitField0(result, to_bitField0_);
                return result;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                return mergeBroadcast((Broadcast) other);
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFields(input, extensionRegistry);
            }

            public final BroadcastBuilder setFlags(int value) {
                this.bitField0 |= 2;
                this.flags = value;
                return this;
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFields(input, extensionRegistry);
            }

            public final BroadcastBuilder setTimestamp(long value) {
                this.bitField0 |= 1;
                this.timestamp = value;
                return this;
            }

            /**
             * Scalars and byte strings from other replace this builder's values only when other
             * has them set. The ids and keys lists are appended instead, so merging [1] into a
             * builder holding [2] gives [2, 1].
             */
            public final BroadcastBuilder mergeBroadcast(Broadcast other) {
                // Identity check: the default instance has nothing set, so there is nothing to
                // merge.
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
                if (!Broadcast.idsOf(other).isEmpty()) {
                    // When this list is empty, other's list is shared instead of copied, and the
                    // mutable bit is cleared. The next add therefore copies it first and leaves
                    // other unchanged.
                    if (this.ids.isEmpty()) {
                        this.ids = Broadcast.idsOf(other);
                        this.bitField0 &= -17;
                    } else {
                        ensureIdsIsMutable();
                        this.ids.addAll(Broadcast.idsOf(other));
                    }
                }
                if (other.hasContent()) {
                    com.google.protobuf.ByteString value = other.getContent();
                    if (value != null) {
                        this.bitField0 |= 32;
                        this.content = value;
                    } else {
                        // A set content field should never be null; this branch throws instead of
                        // storing a null.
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
                // Keys merge the same way as ids: shared when this list is empty, otherwise
                // appended to an owned copy.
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
                    com.google.protobuf.ByteString value_7 = other.getExtra();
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
             * Broadcast has no required fields, so a builder is always complete.
             */
            public final boolean isInitialized() {
                return true;
            }

        }

        /**
         * Used only for the default instance; other instances get their fields from
         * buildPartialBroadcast.
         */
        public Broadcast() {
        }

        public Broadcast(BroadcastBuilder builder) {
            super(builder);
        }

        /**
         * The extra byte only gives buildPartialBroadcast a distinct constructor signature; its
         * value is ignored.
         */
        public Broadcast(BroadcastBuilder builder, byte unused) {
            this(builder);
        }

        public static Broadcast getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static BroadcastBuilder newBuilder() {
            return BroadcastBuilder.create();
        }

        /**
         * Fresh builder preloaded with the set fields and lists of the given message; passing the
         * default instance yields an empty builder.
         */
        public static BroadcastBuilder newBuilderFrom(Broadcast broadcast) {
            return BroadcastBuilder.create().mergeBroadcast(broadcast);
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return BroadcastBuilder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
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

        /**
         * No has-method exists for ids or keys; an empty list is the only sign that nothing was
         * set.
         */
        public final List<Long> getIds() {
            return this.ids;
        }

        public final boolean hasContent() {
            return (this.bitField0 & 16) == 16;
        }

        public final com.google.protobuf.ByteString getContent() {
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
         * Reads index 0 without a check, so it throws IndexOutOfBoundsException when keys is
         * empty.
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

        public final com.google.protobuf.ByteString getExtra() {
            return this.extra;
        }

        /**
         * The first call stores 1 and returns true; later calls read the cache. Nothing in the
         * shown code stores another value, so the false branch is reached only if a value other
         * than -1 or 1 is put in the field.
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
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Called first so that the size cache is filled before writing; its return value is
            // not needed here.
            getSerializedSize();
            // Fields are written in field-number order, and each singular field only when its
            // message bit is set.
            if ((this.bitField0 & 1) == 1) {
                output.writeInt64(1, this.timestamp);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeInt32(2, this.flags);
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeInt64(3, this.sequence);
            }
            if ((this.bitField0 & 8) == 8) {
                output.writeInt64(4, this.expireTime);
            }
            // List elements are written unpacked, each with its own tag. That matches the
            // one-byte-per-element tag count in getSerializedSize, and mergeFields reads this form
            // under tag 40.
            for (int i = 0; i < this.ids.size(); i++) {
                output.writeInt64(5, this.ids.get(i).longValue());
            }
            if ((this.bitField0 & 16) == 16) {
                output.writeBytes(6, this.content);
            }
            if ((this.bitField0 & 32) == 32) {
                output.writeUInt32(7, this.priority);
            }
            if ((this.bitField0 & 64) == 64) {
                output.writeInt32(8, this.status);
            }
            if ((this.bitField0 & 128) == 128) {
                output.writeInt32(9, this.kind);
            }
            for (int i2 = 0; i2 < this.keys.size(); i2++) {
                output.writeUInt64(10, this.keys.get(i2).longValue());
            }
            if ((this.bitField0 & 256) == 256) {
                output.writeUInt64(11, this.createTime);
            }
            if ((this.bitField0 & 512) == 512) {
                output.writeUInt64(12, this.updateTime);
            }
            if ((this.bitField0 & 1024) == 1024) {
                output.writeBytes(13, this.extra);
            }
        }

        /**
         * Sums the encoded size of every field that writeTo would emit, then caches the total. The
         * cache is valid because the message does not change after it is built.
         */
        @Override
        public final int getSerializedSize() {
            int dataSize;
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + com.google.protobuf.CodedOutputStream.computeInt64Size(1, this.timestamp);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, this.flags);
            }
            if ((this.bitField0 & 4) == 4) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, this.sequence);
            }
            if ((this.bitField0 & 8) == 8) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, this.expireTime);
            }
            dataSize = 0;
            for (int i = 0; i < this.ids.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(this.ids.get(i).longValue());
            }
            // Each unpacked element costs its varint bytes plus a one-byte tag, since field 5 fits
            // in one tag byte. For example, ids [1, 300] need 1 + 2 data bytes plus 2 tag bytes,
            // giving 5.
            size = (size + dataSize) + (this.ids.size() * 1);
            if ((this.bitField0 & 16) == 16) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, this.content);
            }
            if ((this.bitField0 & 32) == 32) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(7, this.priority);
            }
            if ((this.bitField0 & 64) == 64) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(8, this.status);
            }
            if ((this.bitField0 & 128) == 128) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(9, this.kind);
            }
            dataSize = 0;
            for (int i2 = 0; i2 < this.keys.size(); i2++) {
                dataSize += com.google.protobuf.CodedOutputStream.computeUInt64SizeNoTag(this.keys.get(i2).longValue());
            }
            // Same count for keys: field 10's tag also fits in one byte, so one byte is added per
            // element.
            size = (size + dataSize) + (this.keys.size() * 1);
            if ((this.bitField0 & 256) == 256) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(11, this.createTime);
            }
            if ((this.bitField0 & 512) == 512) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(12, this.updateTime);
            }
            if ((this.bitField0 & 1024) == 1024) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(13, this.extra);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * These static setters let buildPartialBroadcast fill a new message's fields directly.
         * Each returns the value it stored.
         */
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

        /**
         * Lets mergeBroadcast read another message's list without going through getIds.
         */
        public static List idsOf(Broadcast broadcast) {
            return broadcast.ids;
        }

        public static com.google.protobuf.ByteString setContent(Broadcast broadcast, com.google.protobuf.ByteString value) {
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

        public static com.google.protobuf.ByteString setExtra(Broadcast broadcast, com.google.protobuf.ByteString extra) {
            broadcast.extra = extra;
            return extra;
        }

        /**
         * Installs the compacted presence bits; the has-methods read this value.
         */
        public static int setBitField0(Broadcast broadcast, int i) {
            broadcast.bitField0 = i;
            return i;
        }
    }
}
