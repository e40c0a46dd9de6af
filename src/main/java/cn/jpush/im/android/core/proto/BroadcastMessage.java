/*
 * Defines protocol-buffer lite message classes, each paired with a nested Builder. They carry
 * timestamps, acknowledgements with a code and a timestamp, first/last time pairs, and status and
 * summary records that nest a Content payload and an ExtraInfo. Content itself holds session id,
 * body, signature and attachment. A Builder gathers values and presence bits from its setters,
 * from another message through its merge method, or from a CodedInputStream by wire tag, and
 * buildPartial or build copies them into a new message. Each message keeps an int bit mask of
 * present fields, writes only those fields in writeTo, and caches its serialized size after the
 * first computation, so its fields must stay unchanged once it has been sized.
 */
package cn.jpush.im.android.core.proto;

import java.io.IOException;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import cn.jpush.im.android.proto.ImMessages.ExtraInfo;
import com.google.protobuf.ByteString;
import java.io.ObjectStreamException;
import cn.jpush.im.android.common.proto.BroadcastMessage.Attachment;

/**
 * Serves only as a namespace: it declares no fields of its own and groups the message types, their
 * builders and the empty interfaces each message and builder implements.
 */
public final class BroadcastMessage {

    public interface FooterOrBuilder {

    }

    /**
     * Declares no methods; LongValueMessage and its Builder both implement it, so code can accept
     * either one through this type.
     */
    public interface LongValueMessageOrBuilder {

    }

    public interface EnvelopeOrBuilder {

    }

    public interface ServerAckMessageOrBuilder {

    }

    public interface ClientAckMessageOrBuilder {

    }

    /**
     * Message with one optional int64 field, timestamp, on field number 1. Presence is bit 0x1 of
     * flags, so a timestamp explicitly set to 0 is still written, while an unset one is left out
     * entirely.
     */
    public static final class LongValueMessage
            extends com.google.protobuf.GeneratedMessageLite implements LongValueMessageOrBuilder  {
        /**
         * Shared empty instance returned by getDefaultInstance. Builders compare against it by
         * identity to skip merging, so its fields must stay at their defaults for that shortcut to
         * give the same result as a real merge.
         */
        public static final LongValueMessage defaultInstance = new LongValueMessage();

        /**
         * Leaves flags and timestamp at 0, so the new object reports no field as present and
         * serializes to zero bytes.
         */
        public LongValueMessage() {
        }

        /**
         * Passes the builder to the library base constructor; field values are copied afterwards
         * by buildPartialMessage through the static setters, not here.
         */
        public LongValueMessage(Builder builder) {
            super(builder);
        }

        /**
         * The byte argument is ignored; this overload only forwards to the single-argument
         * constructor, and it is the one buildPartialMessage calls.
         */
        public LongValueMessage(Builder builder, byte marker) {
            this(builder);
        }

        /**
         * Presence bits of the built message, with 0x1 marking timestamp as set. It is written
         * once by setFlags at the end of buildPartialMessage and read by hasTimestamp, writeTo and
         * getSerializedSize.
         */
        public int flags;

        public long timestamp;

        /**
         * -1 means not yet checked and 1 means initialized; isInitialized stores 1 on its first
         * call because this message has no required fields.
         */
        public int memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed; getSerializedSize fills it once and never
         * resets it, so timestamp and flags must not change after the first size call or writeTo's
         * caller would work with an outdated length.
         */
        public int memoizedSize = -1;

        static {
            // Static initializers run in source order, so defaultInstance already exists when this
            // block sets its timestamp to 0, the value a new long field holds anyway.
            final LongValueMessage defaultInstance = LongValueMessage.defaultInstance;
            defaultInstance.timestamp = 0L;
        }

        // Accessors used by the builder to fill a freshly built message.
        public static int setFlags(LongValueMessage message, int flags) {
            message.flags = flags;
            return flags;
        }

        /**
         * Writes straight into the message field and returns the stored value. buildPartialMessage
         * calls it even when the timestamp bit is clear, so an unset field still carries the
         * builder's value, which is 0 unless the public field was assigned.
         */
        public static long setTimestamp(LongValueMessage message, long timestamp) {
            message.timestamp = timestamp;
            return timestamp;
        }

        /**
         * Tests the presence bit, not the value: after a builder sets timestamp to 0 this still
         * returns true, and writeTo still emits the field.
         */
        public final boolean hasTimestamp() {
            return ((flags & 0x00000001) == 0x00000001);
        }

        public final long getTimestamp() {
            return timestamp;
        }

        /**
         * Returns the memoized answer after the first call. The first call records 1 and returns
         * true because no field is required, so later checks pass unless memoizedIsInitialized is
         * changed from outside.
         */
        public final boolean isInitialized() {
            final int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Computes and caches the serialized size first so later size queries for this message
            // reuse it; the returned value itself is not needed here.
            getSerializedSize();
            // Only a present timestamp is written; with the bit clear the output gets no bytes at
            // all, and a reader then sees the default 0.
            if (((flags & 0x00000001) == 0x00000001)) {
                // Writes tag 8 (field 1 shifted left three bits, varint wire type 0) followed by
                // the value as a varint; for example timestamp 300 becomes the bytes 0x08 0xAC
                // 0x02.
                output.writeInt64(1, timestamp);
            }
        }

        @Override
        public final int getSerializedSize() {
            // -1 is the only "not computed" marker; 0 is a valid cached size for a message with no
            // field set, and it is returned straight away like any other cached value.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((flags & 0x00000001) == 0x00000001)) {
                // computeInt64Size counts the tag byte plus the varint: timestamp 300 gives 1 + 2
                // = 3 bytes, and a negative value takes 1 + 10 = 11 because int64 varints are
                // sign-extended to 64 bits.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, timestamp);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            // Hands Java serialization replacement to the protobuf base class instead of
            // serializing this object's fields directly.
            return super.writeReplace();
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static LongValueMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Returns a fresh, empty builder; unlike toBuilder it copies nothing from this message.
         */
        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies only the prototype's present fields into a new builder; passing the default
         * instance yields an empty builder because mergeFromMessage returns early on it.
         */
        public static Builder newBuilder(LongValueMessage prototype) {
            return Builder.create().mergeFromMessage(prototype);
        }

        /**
         * Goes through newBuilder(this), so editing the returned builder never changes this
         * message; only a message built afterwards reflects the edits.
         */
        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable collector for a LongValueMessage. bitField records which fields were given a
         * value, and each build or buildPartial copies values and bits into a new message, so one
         * builder can produce several independent messages.
         */
        public static final class Builder
                extends com.google.protobuf.GeneratedMessageLite.Builder
                implements LongValueMessageOrBuilder {

            /**
             * Builder-side presence bits, using the same position as the message's flags (0x1 =
             * timestamp); buildPartialMessage translates them into the message's flags.
             */
            public int bitField;

            public long timestamp;

            public static Builder create() {
                return new Builder();
            }

            /**
             * Copies state by building a partial message and merging it into a new builder, so the
             * clone receives only fields whose bit is set; a field with its bit clear comes back
             * as 0 in the clone.
             */
            private Builder cloneBuilder() {
                return new Builder().mergeFromMessage(buildPartialMessage());
            }

            /**
             * This clone and the clone_2, clone_3 and clone_4 methods below all return
             * cloneBuilder(), differing only in declared return type, so each yields an
             * independent copy with identical content.
             */
            @Override
            public final Builder clone() {
                return cloneBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            /**
             * Casts to LongValueMessage, so passing another message type throws
             * ClassCastException, and a null argument fails with NullPointerException when
             * mergeFromMessage calls hasTimestamp on it.
             */
            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(
                    com.google.protobuf.GeneratedMessageLite other) {
                return mergeFromMessage((LongValueMessage)other);
            }

            /**
             * Both stream overloads parse into this builder in place: fields already set stay
             * unless the stream carries them again, in which case the stream's value wins.
             */
            public final com.google.protobuf.MessageLite.Builder
            mergeFrom_2(com.google.protobuf.CodedInputStream data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return parseFromStream(data, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return parseFromStream(data, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return LongValueMessage.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return LongValueMessage.getDefaultInstance();
            }

            /**
             * Returns true without checking, since the message type has no required fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Copies each present field of other over this builder's value and sets its bit;
             * absent fields leave the builder untouched. Merging {timestamp=5} into a builder
             * holding timestamp 9 gives 5, while merging a message without timestamp keeps 9.
             */
            public final Builder mergeFromMessage(LongValueMessage other) {
                // Identity check against the shared default: merging it is a no-op, so the method
                // returns before any field check. A different but empty message also changes
                // nothing, since none of its bits are set.
                if (other == LongValueMessage.getDefaultInstance())
                    return this;
                if (other.hasTimestamp()) {
                    bitField |= 0x00000001;
                    timestamp = other.getTimestamp();
                }
                return this;
            }

            private Builder parseFromStream(com.google.protobuf.CodedInputStream input,
                                            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Reads one tag per iteration; readTag returns 0 at the end of input, which ends
                // the parse. A later occurrence of field 1 overwrites an earlier one, so the last
                // timestamp in the stream wins.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // Any tag other than 8, whether another field number or field 1 sent with
                        // a different wire type, goes to the library's unknown-field handler; what
                        // it consumes is not stored in this builder, so writeTo will not reproduce
                        // it, and a false return ends parsing.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0, the only encoding accepted for
                        // timestamp. Java matches switch cases by value, so placing this case
                        // after default makes no difference to which tags reach it.
                        case 8: {
                            bitField |= 0x00000001;
                            timestamp = input.readInt64();
                            break;
                        }
                    }
                }
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return resetBuilder();
            }

            /**
             * Returns the builder to its freshly created state: value back to 0 and bit 0x1
             * cleared, so a message built afterwards reports hasTimestamp false. Messages built
             * earlier keep their values because they hold their own fields.
             */
            private Builder resetBuilder() {
                super.clear();
                timestamp = 0L;
                // bitField & ~0x1 clears only the timestamp bit; for example 0x1 becomes 0, and
                // any other bits stay as they were.
                bitField = (bitField & ~0x00000001);
                return this;
            }

            /**
             * Creates a new message from the builder's current state without checking
             * initialization. Each call returns a distinct object, so later builder changes never
             * reach messages already built.
             */
            public final LongValueMessage buildPartialMessage() {
                LongValueMessage result = new LongValueMessage(this, (byte) 0);
                // The local copy shadows the field; to_bitField starts empty and gains a bit only
                // for each field present in the builder, so a builder with bitField 0 yields a
                // message with flags 0 and nothing on the wire.
                int bitField = this.bitField;
                int to_bitField = 0;
                if (((bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                // The value is copied even when absent; writeTo, getSerializedSize and
                // hasTimestamp consult the flags, so an absent value never reaches the output.
                LongValueMessage.setTimestamp(result, timestamp);
                // Flags are set last, after the values, so the message's presence bits describe
                // exactly the fields copied above.
                LongValueMessage.setFlags(result, to_bitField);
                return result;
            }

            /**
             * Same as buildPartialMessage plus the initialization check; the result is new, so its
             * memoizedIsInitialized starts at -1, isInitialized stores 1 and returns true, and the
             * exception is not thrown.
             */
            public final com.google.protobuf.MessageLite build() {
                final LongValueMessage result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return resetBuilder();
            }
        }
    }

    /**
     * Acknowledgement message with two optional fields: code as int32 on field 1 (bit 0x1) and
     * timestamp as int64 on field 2 (bit 0x2), each written only when its bit is set.
     */
    public static final class ServerAckMessage
            extends com.google.protobuf.GeneratedMessageLite implements ServerAckMessageOrBuilder {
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
         * Presence bits: 0x1 for code, 0x2 for timestamp. A message with only timestamp set has
         * flags 2 and serializes without any code bytes.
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

        /**
         * Reads bit 0x1. A code explicitly set to 0 and a code never set both make getCode return
         * 0, and only this method tells them apart.
         */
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
        public final void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Fields are written in field-number order, code before timestamp, matching the order
            // in which getSerializedSize counts them.
            getSerializedSize();
            if (((flags & 0x00000001) == 0x00000001)) {
                // writeInt32 sign-extends negative values: code -1 takes 10 value bytes plus the
                // tag byte, while code 200 takes the two bytes 0xC8 0x01 plus the tag byte.
                output.writeInt32(1, code);
            }
            if (((flags & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, timestamp);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Example: code 0 and timestamp 300 both present give (1 + 1) + (1 + 2) = 5 bytes;
            // with only code 0 set the total is 2.
            if (((flags & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, code);
            }
            if (((flags & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, timestamp);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static ServerAckMessage getDefaultInstance() {
            return defaultInstance;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(ServerAckMessage prototype) {
            return Builder.create().mergeFromMessage(prototype);
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Holds code and timestamp, with bits 0x1 and 0x2 in bitField, until buildPartialMessage
         * copies them into a new ServerAckMessage.
         */
        public static final class Builder
                extends com.google.protobuf.GeneratedMessageLite.Builder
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
            public final Builder clone() {
                return cloneBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(
                    com.google.protobuf.GeneratedMessageLite other) {
                return mergeFromMessage((ServerAckMessage)other);
            }

            public final com.google.protobuf.MessageLite.Builder
            mergeFrom_2(com.google.protobuf.CodedInputStream data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return parseFromStream(data, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return parseFromStream(data, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return ServerAckMessage.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return ServerAckMessage.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Field-by-field overwrite: each field present in other replaces this builder's value
             * and sets its bit, and the other field is left alone. A builder holding {code=1}
             * merged with {timestamp=7} ends as {code=1, timestamp=7}.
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

            private Builder parseFromStream(com.google.protobuf.CodedInputStream input,
                                            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Reads tags until readTag returns 0 at end of input. Tag 8 is field 1 and tag 16
                // is field 2, both varint ((field << 3) | 0); repeated tags overwrite, so the last
                // value read wins.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // A field number other than 1 or 2, or either field with a non-varint wire
                        // type, goes to the library handler and is stored nowhere in this builder;
                        // a false return stops parsing with the fields read so far.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField |= 0x00000001;
                            // readInt32 accepts the 10-byte sign-extended form, so a code of -1
                            // written by writeInt32 reads back as -1.
                            code = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            timestamp = input.readInt64();
                            break;
                        }
                    }
                }
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return resetBuilder();
            }

            /**
             * Clears both values to 0 and both bits, one pair at a time, after the library clear;
             * afterwards bitField & 0x3 is 0 whatever it held before.
             */
            private Builder resetBuilder() {
                super.clear();
                code = 0;
                bitField = (bitField & ~0x00000001);
                timestamp = 0L;
                bitField = (bitField & ~0x00000002);
                return this;
            }

            /**
             * Checked build used by build(). The result is freshly created with
             * memoizedIsInitialized -1, so isInitialized stores 1 and returns true and the throw
             * is not reached.
             */
            public final ServerAckMessage buildMessage() {
                final ServerAckMessage result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Translates builder bits to message flags one field at a time. A builder with
             * bitField 0x2 (only timestamp) produces flags 0x2, and code is still copied with its
             * current value, 0 unless it was set.
             */
            public final ServerAckMessage buildPartialMessage() {
                ServerAckMessage result = new ServerAckMessage(this, (byte) 0);
                int bitField = this.bitField;
                int to_bitField = 0;
                if (((bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                ServerAckMessage.setCode(result, code);
                if (((bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                ServerAckMessage.setTimestamp(result, timestamp);
                ServerAckMessage.setFlags(result, to_bitField);
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildMessage();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return resetBuilder();
            }
        }
    }

    /**
     * Same layout as ServerAckMessage: int32 code on field 1 and int64 timestamp on field 2, with
     * presence bits 0x1 and 0x2. The two types share a wire format, so bytes written by one parse
     * with the other's builder, and only the Java type tells them apart.
     */
    public static final class ClientAckMessage
            extends com.google.protobuf.GeneratedMessageLite implements ClientAckMessageOrBuilder {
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
         * Presence bits for code (0x1) and timestamp (0x2), set only through setFlags from the
         * builder; getCode and getTimestamp ignore them and return the stored values.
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

        /**
         * Caches its answer, -1 meaning unchecked and 1 after the first call. No field is
         * required, so every combination of values counts as initialized.
         */
        public final boolean isInitialized() {
            final int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // The size is computed and cached before any byte is written. Each present field is
            // then emitted in field order, and an acknowledgement with both bits clear writes
            // nothing and has size 0.
            getSerializedSize();
            if (((flags & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, code);
            }
            if (((flags & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, timestamp);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((flags & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, code);
            }
            // timestamp costs 1 tag byte plus 1 to 10 varint bytes: 127 takes 1 byte, 128 takes 2,
            // and any negative value takes 10.
            if (((flags & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, timestamp);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static ClientAckMessage getDefaultInstance() {
            return defaultInstance;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(ClientAckMessage prototype) {
            return Builder.create().mergeFromMessage(prototype);
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Collects code and timestamp for a ClientAckMessage. A new builder has both bits clear
         * and both values 0, the same state clear() leaves behind.
         */
        public static final class Builder
                extends com.google.protobuf.GeneratedMessageLite.Builder
                implements ClientAckMessageOrBuilder {

            public int bitField;

            public int code;

            public long timestamp;

            public static Builder create() {
                return new Builder();
            }

            /**
             * Round trip through a partial message: the copy gets only the present fields, so the
             * clone of a builder with bitField 0x1 has code but no timestamp bit.
             */
            private Builder cloneBuilder() {
                return new Builder().mergeFromMessage(buildPartialMessage());
            }

            @Override
            public final Builder clone() {
                return cloneBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(
                    com.google.protobuf.GeneratedMessageLite other) {
                return mergeFromMessage((ClientAckMessage)other);
            }

            public final com.google.protobuf.MessageLite.Builder
            mergeFrom_2(com.google.protobuf.CodedInputStream data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return parseFromStream(data, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return parseFromStream(data, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return ClientAckMessage.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return ClientAckMessage.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Present fields of other win. A builder holding {code=3, timestamp=10} merged with
             * {code=0} becomes {code=0, timestamp=10}, because code 0 is present in other and
             * timestamp is absent.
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

            private Builder parseFromStream(com.google.protobuf.CodedInputStream input,
                                            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Parsing into a non-empty builder overwrites only the fields the stream contains.
                // The default branch sits before the known tags, but cases match by value, so tags
                // 8 and 16 still reach their own cases.
                while (true) {
                    int tag = input.readTag();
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
                            code = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField |= 0x00000002;
                            timestamp = input.readInt64();
                            break;
                        }
                    }
                }
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return resetBuilder();
            }

            /**
             * Runs the library clear first, then clears code with bit 0x1 and timestamp with bit
             * 0x2. A builder reused after clear produces messages indistinguishable from those of
             * a new builder.
             */
            private Builder resetBuilder() {
                super.clear();
                code = 0;
                bitField = (bitField & ~0x00000001);
                timestamp = 0L;
                bitField = (bitField & ~0x00000002);
                return this;
            }

            /**
             * result is freshly created with memoizedIsInitialized -1, so isInitialized records 1
             * and returns true, and the exception branch is not taken.
             */
            public final ClientAckMessage buildMessage() {
                final ClientAckMessage result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            /**
             * Each call allocates a new ClientAckMessage. Values are copied even for absent
             * fields, while to_bitField carries over only the present bits, in the same 0x1/0x2
             * positions as the builder.
             */
            public final ClientAckMessage buildPartialMessage() {
                ClientAckMessage result = new ClientAckMessage(this, (byte) 0);
                int bitField = this.bitField;
                int to_bitField = 0;
                if (((bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                ClientAckMessage.setCode(result, code);
                if (((bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                ClientAckMessage.setTimestamp(result, timestamp);
                ClientAckMessage.setFlags(result, to_bitField);
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildMessage();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return resetBuilder();
            }
        }
    }

    /**
     * Carries a single optional int64 timestamp on field 1 with presence bit 0x1. Its wire format
     * matches LongValueMessage, so the encoded bytes of the two types are interchangeable.
     */
    public static final class Envelope
            extends com.google.protobuf.GeneratedMessageLite implements EnvelopeOrBuilder {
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
         * Bit 0x1 set means a timestamp was supplied; with it clear the envelope has nothing to
         * write.
         */
        public int flags;

        public long timestamp;

        public int memoizedIsInitialized = -1;
        public int memoizedSize = -1;

        static {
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
        public final void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Primes the size cache before writing. memoizedSize is never cleared, so the fields
            // must not change after this first call.
            getSerializedSize();
            if (((flags & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, timestamp);
            }
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // An envelope without a timestamp keeps size 0 and caches 0, which differs from the -1
            // marker, so later calls return at once.
            if (((flags & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, timestamp);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static Envelope getDefaultInstance() {
            return defaultInstance;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return Builder.create();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts a builder holding only the prototype's present timestamp; the prototype itself is
         * only read.
         */
        public static Builder newBuilder(Envelope prototype) {
            return Builder.create().mergeFromMessage(prototype);
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Holds the pending timestamp and its presence bit. Nothing is validated, and every build
         * reads the current state.
         */
        public static final class Builder
                extends com.google.protobuf.GeneratedMessageLite.Builder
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
            public final Builder clone() {
                return cloneBuilder();
            }

            public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            public final com.google.protobuf.MessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(
                    com.google.protobuf.GeneratedMessageLite other) {
                return mergeFromMessage((Envelope)other);
            }

            public final com.google.protobuf.MessageLite.Builder
            mergeFrom_2(com.google.protobuf.CodedInputStream data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return parseFromStream(data, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return parseFromStream(data, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return Envelope.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return Envelope.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Copies the timestamp only when other has its bit set; merging a message whose bit is
             * clear leaves this builder unchanged even if that message's timestamp field holds a
             * non-zero value.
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

            private Builder parseFromStream(com.google.protobuf.CodedInputStream input,
                                            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Reads tags until readTag returns 0 at end of input; when a stream holds two
                // timestamp entries, the second one is kept.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // Unknown tags go to the library handler and are not stored, so they are
                        // absent when the envelope is serialized again; a false return ends the
                        // parse without an error.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,tag)) {
                                return this;
                            }
                            break;
                        }
                        // 8 is field 1 shifted left three bits (1 << 3), matching output.writeInt64(1,
                        // timestamp) in writeTo.
                        case 8: {
                            bitField |= 0x00000001;
                            timestamp = input.readInt64();
                            break;
                        }
                    }
                }
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return resetBuilder();
            }

            private Builder resetBuilder() {
                super.clear();
                timestamp = 0L;
                bitField = (bitField & ~0x00000001);
                return this;
            }

            /**
             * Builds without checks. With bitField 0x1 and timestamp 42 the result has flags 0x1,
             * reports hasTimestamp true, and serializes to 0x08 0x2A.
             */
            public final Envelope buildPartialMessage() {
                Envelope result = new Envelope(this, (byte) 0);
                int bitField = this.bitField;
                int to_bitField = 0;
                if (((bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                Envelope.setTimestamp(result, timestamp);
                Envelope.setFlags(result, to_bitField);
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                final Envelope result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return resetBuilder();
            }
        }
    }


    public interface MessageMarker {
    }

    public interface BodyOrBuilder {
    }

    /**
     * Pair of optional int64 times: firstTime on field 1 (bit 1) and lastTime on field 2 (bit 2).
     * Nothing here orders or compares them, so lastTime may be smaller than firstTime or present
     * without it.
     */
    public static final class TimeRange2 extends com.google.protobuf.GeneratedMessageLite implements TimeRangeOrBuilder2 {
        public static final TimeRange2 DEFAULT_INSTANCE = new TimeRange2();
        /**
         * Presence bits, 1 for firstTime and 2 for lastTime, set once from the builder through
         * setBitField0.
         */
        public int bitField0;
        public long firstTime;
        public long lastTime;
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        static {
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

        /**
         * Starts a builder holding the prototype's present fields; the merge only reads from the
         * prototype, so it is not modified.
         */
        public static Builder newBuilder(TimeRange2 prototype) {
            return Builder.create().mergeTimeRange(prototype);
        }

        public static TimeRange2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Static setter the builder uses for lastTime. Like setFirstTime on the message, it
         * changes no presence bit, so the caller pairs it with setBitField0.
         */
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

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Cached after the first call, with -1 as the only sentinel. firstTime 1 and lastTime 1000
         * give (1 + 1) + (1 + 2) = 5 bytes.
         */
        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                // Writing 0 + the size is the same as adding it, since size was just reset to 0.
                size = 0 + com.google.protobuf.CodedOutputStream.computeInt64Size(1, this.firstTime);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, this.lastTime);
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

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return newBuilder().mergeTimeRange(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeInt64(1, this.firstTime);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeInt64(2, this.lastTime);
            }
        }

        /**
         * Accumulates firstTime and lastTime plus bits 1 and 2. setFirstTime sets the first value
         * and its bit, and lastTime is filled through mergeTimeRange or mergeFromStream.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements TimeRangeOrBuilder2 {
            public int bitField0;
            public long firstTime;
            public long lastTime;

            private Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                // Reads until readTag gives 0 at end of input. Values overwrite, so a stream with
                // field 1 twice keeps the second, and a field read after a merge replaces the
                // merged value.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // field 1, varint
                        case 8:
                            this.bitField0 |= 1;
                            this.firstTime = input.readInt64();
                            break;
                        // field 2, varint
                        case 16:
                            this.bitField0 |= 2;
                            this.lastTime = input.readInt64();
                            break;
                        // Tags other than 8 and 16 go to the library handler and nothing they
                        // carry is kept; a false return ends the parse with what was read.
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

            /**
             * -2 is ~1 and -3 is ~2, so the two &= steps clear bit 1 and then bit 2; for example
             * bitField0 3 becomes 2 and then 0.
             */
            private Builder clearFields() {
                super.clear();
                this.firstTime = 0L;
                this.bitField0 &= -2;
                this.lastTime = 0L;
                this.bitField0 &= -3;
                return this;
            }

            private Builder cloneBuilder() {
                return new Builder().mergeTimeRange(buildPartialMessage());
            }

            /**
             * Sets bit 1 together with the value, so even setFirstTime(0) makes firstTime present
             * and written.
             */
            public final Builder setFirstTime(long value) {
                this.bitField0 |= 1;
                this.firstTime = value;
                return this;
            }

            /**
             * Present fields of other replace this builder's. firstTime goes through setFirstTime,
             * while lastTime is assigned inline with the same bit-and-value effect. Merging
             * {lastTime=9} into {firstTime=1} gives both.
             */
            public final Builder mergeTimeRange(TimeRange2 other) {
                if (other == TimeRange2.getDefaultInstance()) {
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

            public final TimeRange2 buildMessage() {
                TimeRange2 result = buildPartialMessage();
                if (result.isInitialized()) {
                    return result;
                }
                throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            /**
             * 0 | 1 is just 1. The final flags equal the builder's bits 1 and 2, and any higher
             * bits set in the builder are dropped.
             */
            public final TimeRange2 buildPartialMessage() {
                TimeRange2 result = new TimeRange2(this, (byte) 0);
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
                TimeRange2.setBitField0(result, to_bitField0);
                return result;
            }

            public final com.google.protobuf.MessageLite build() {
                return buildMessage();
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
                return TimeRange2.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return TimeRange2.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                return mergeTimeRange((TimeRange2) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }
        }
    }

    public interface TimeRangeOrBuilder2 {
    }

    /**
     * Same two int64 fields and bit layout as TimeRange2 (firstTime on field 1, lastTime on field
     * 2), so the two types encode identically and are read and written by the same steps.
     */
    public static final class SyncRequest extends com.google.protobuf.GeneratedMessageLite implements SyncRequestOrBuilder {
        public static final SyncRequest DEFAULT_INSTANCE = new SyncRequest();
        /**
         * Presence bits 1 and 2 for firstTime and lastTime. The getters return 0 when a field is
         * absent, so check hasFirstTime or hasLastTime before treating 0 as a real value.
         */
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

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // With neither bit set, the cached size is 0 and writeTo writes nothing; with only
            // lastTime = -1 it is 1 + 10 = 11 bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + com.google.protobuf.CodedOutputStream.computeInt64Size(1, this.firstTime);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, this.lastTime);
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

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return newBuilder().mergeSyncRequest(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeInt64(1, this.firstTime);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeInt64(2, this.lastTime);
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements SyncRequestOrBuilder {
            public int bitField0;
            public long firstTime;
            public long lastTime;

            private Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // field 1, varint
                        case 8:
                            this.bitField0 |= 1;
                            this.firstTime = input.readInt64();
                            break;
                        // field 2, varint
                        case 16:
                            this.bitField0 |= 2;
                            this.lastTime = input.readInt64();
                            break;
                        // Any tag besides 8 and 16, including field 1 or 2 sent length-delimited,
                        // goes to the library handler, and what it consumes is not kept.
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

            /**
             * The library clear runs first, then each time is zeroed and its bit removed; -2 and
             * -3 are the complements of bits 1 and 2.
             */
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

            /**
             * Only identity with the default instance is tested; a different instance with no bits
             * set passes the check but changes nothing, since both has-tests fail.
             */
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

            /**
             * The result is new, so its first isInitialized call stores 1 and returns true, and
             * the throw is not reached.
             */
            public final SyncRequest buildMessage() {
                SyncRequest result = buildPartialMessage();
                if (result.isInitialized()) {
                    return result;
                }
                throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            public final SyncRequest buildPartialMessage() {
                SyncRequest result = new SyncRequest(this, (byte) 0);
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

            public final com.google.protobuf.MessageLite build() {
                return buildMessage();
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
                return SyncRequest.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return SyncRequest.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                return mergeSyncRequest((SyncRequest) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }
        }
    }

    public interface SyncRequestOrBuilder {
    }

    /**
     * Carries the same optional firstTime/lastTime int64 pair on fields 1 and 2 as TimeRange2 and
     * SyncRequest, so decoding a Ping's bytes with either of their builders gives the same field
     * values.
     */
    public static final class Ping extends com.google.protobuf.GeneratedMessageLite implements PingOrBuilder {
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

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // Example: only firstTime set to 127 gives 1 + 1 = 2 bytes; setting it to 128 gives 1
            // + 2 = 3, since 128 needs a second varint byte.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + com.google.protobuf.CodedOutputStream.computeInt64Size(1, this.firstTime);
            }
            if ((this.bitField0 & 2) == 2) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, this.lastTime);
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

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return newBuilder().mergePing(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeInt64(1, this.firstTime);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeInt64(2, this.lastTime);
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder implements PingOrBuilder {
            public int bitField0;
            public long firstTime;
            public long lastTime;

            /**
             * Parses in place on top of existing values; repeated tags overwrite, and an unknown
             * tag whose handler returns false ends the loop with the fields read so far.
             */
            private Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // field 1, varint
                        case 8:
                            this.bitField0 |= 1;
                            this.firstTime = input.readInt64();
                            break;
                        // field 2, varint
                        case 16:
                            this.bitField0 |= 2;
                            this.lastTime = input.readInt64();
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

            /**
             * Merges by presence, not value: a present firstTime of 0 in other overwrites this
             * builder's firstTime, while an absent lastTime leaves this builder's lastTime
             * untouched.
             */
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
                throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            /**
             * Each call makes a new Ping from the current builder state; the two times are copied
             * even when absent, but only their set bits end up in bitField0.
             */
            public final Ping buildPartialMessage() {
                Ping result = new Ping(this, (byte) 0);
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

            public final com.google.protobuf.MessageLite build() {
                return buildMessage();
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
                return Ping.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return Ping.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                return mergePing((Ping) other);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                return mergeFromStream(input, extensionRegistry);
            }
        }
    }

    public interface PingOrBuilder {
    }

  public interface MessageMarkerOrBuilder
  {
  }
  
  public interface MessageStatusOrBuilder
  {
  }
  /**
   * Status record with six optional fields: timestamp (int64, field 1), peer Content (message,
   * field 2), sequence (int64, field 3), expireTime (uint64, field 4), extra ExtraInfo (message,
   * field 5) and status (uint32, field 6), with presence bits 1, 2, 4, 8, 16 and 32 following the
   * field numbers in order.
   */
  public static final class MessageStatus extends GeneratedMessageLite implements MessageStatusOrBuilder 
  {
 
      /**
       * Set once by buildUnchecked; a message built with timestamp and status has presenceFlags 1
       * | 32 = 33 and writes only fields 1 and 6.
       */
      public int presenceFlags;

      /**
       * The default instance and the builder hold Content's default instance here rather than
       * null, so getPeer on an unset peer returns an empty Content.
       */
      public Content peer;

      public long sequence;
      
      public long expireTime;

    public ExtraInfo extra;
    /**
     * Stored as a Java int but encoded as uint32: values above 2147483647 read back negative, and
     * a negative int is written as its unsigned 32-bit value in 5 bytes.
     */
    public int status; 
      
      public long timestamp;
      
    /**
     * Leaves the nested fields null and presenceFlags 0; only the static block below gives the
     * default instance non-null peer and extra.
     */
    public MessageStatus() {

    }

    public MessageStatus(Builder builder ) {
      super(builder);
     
    }

     
    public static Builder newBuilder() {
      return Builder.create();}
    
    public Builder newBuilderForType() { return newBuilder();}
    public static Builder newBuilder(MessageStatus prototype)
    {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
   public boolean hasTimestamp() 
   {
        return ((presenceFlags & 1) == 1);
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Tests bit 2 only; getPeer can return the empty default Content whether this is true or
     * false.
     */
    public boolean hasPeer() {
        return ((presenceFlags & 2) == 2);
    }

   
    public Content getPeer() {
        return peer;
    }

    public boolean hasSequence() {
        return ((presenceFlags & 4) == 4);
    }

    public long getSequence() {
        return sequence;
    }
    
    public boolean hasExpireTime() {
            return ((presenceFlags & 8) == 8);
        }

    public long getExpireTime() {
            return expireTime;
        }
        
        public boolean hasExtra() {
          return ((presenceFlags & 16) == 16);
        }

        public ExtraInfo getExtra() {
          return extra;
        }

        public boolean hasStatus() {
          return ((presenceFlags & 32) == 32);
        }

        public int getStatus() {
          return status;
        }
        
    /**
     * defaultInstance is declared after this method but, like every static field, is assigned
     * during class initialization, and the static block that follows fills its fields.
     */
    public static MessageStatus getDefaultInstance() {
      return defaultInstance;}
    public MessageStatus getDefaultInstanceForType() { return defaultInstance; }

    public static final MessageStatus defaultInstance = new MessageStatus();

      static {
        defaultInstance.timestamp = 0L;
        defaultInstance.peer = Content.getDefaultInstance();
        defaultInstance.sequence = 0L;
        defaultInstance.expireTime = 0L;
        defaultInstance.extra = ExtraInfo.getDefaultInstance();
        defaultInstance.status = 0;
      }

      public int memoizedIsInitialized = -1;

      /**
       * No field is required and the nested messages are not consulted, so the first call stores 1
       * and returns true.
       */
      public final boolean isInitialized() {
        int isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        
        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output)
          throws IOException {
        // Computing the size first also asks peer and extra for their sizes, and Content caches
        // its own, so writeMessage reuses that value when it writes the length prefix.
        getSerializedSize();
        if (((presenceFlags & 1) == 1)) {
          output.writeInt64(1, timestamp);
        }
        if (((presenceFlags & 2) == 2)) {
          // writeMessage emits tag 18 (field 2, length-delimited), the peer's size as a varint,
          // then its bytes; a peer with only a 16-byte sessionId adds 1 + 1 + 18 = 20 bytes.
          output.writeMessage(2, peer);
        }
        if (((presenceFlags & 4) == 4)) {
          output.writeInt64(3, sequence);
        }
        if (((presenceFlags & 8) == 8)) {
          // writeUInt64 treats expireTime as unsigned: a negative long takes the full 10 bytes and
          // reads back through readUInt64 as the same bit pattern.
          output.writeUInt64(4, expireTime);
        }
        if (((presenceFlags & 16) == 16)) {
          output.writeMessage(5, extra);
        }
        if (((presenceFlags & 32) == 32)) {
          // Field 6 as a uint32 varint: status 5 gives bytes 0x30 0x05, and status -1 is written
          // as 0xFFFFFFFF in 5 bytes rather than the 10 an int32 field would take.
          output.writeUInt32(6, status);
        }
      }

      public int memoizedSerializedSize = -1;
      @Override
      public int getSerializedSize() {
        // Example: timestamp 300 and status 5 present give (1 + 2) + (1 + 1) = 5 bytes. The total,
        // nested sizes included, is cached, so peer and extra must not change after the first
        // call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((presenceFlags & 1) == 1)) {
          size += CodedOutputStream
            .computeInt64Size(1, timestamp);
        }
        if (((presenceFlags & 2) == 2)) {
          size += CodedOutputStream
            .computeMessageSize(2, peer);
        }
        if (((presenceFlags & 4) == 4)) {
          size += CodedOutputStream
            .computeInt64Size(3, sequence);
        }
        if (((presenceFlags & 8) == 8)) {
          size += CodedOutputStream
            .computeUInt64Size(4, expireTime);
        }
        if (((presenceFlags & 16) == 16)) {
          size += CodedOutputStream
            .computeMessageSize(5, extra);
        }
        if (((presenceFlags & 32) == 32)) {
          size += CodedOutputStream
            .computeUInt32Size(6, status);
        }
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      public final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Mutable holder for the six fields. peer and extra start as their types' default instances,
       * and merging treats a present, non-default nested value as something to merge into rather
       * than replace.
       */
      public static final class Builder extends GeneratedMessageLite.Builder
          implements MessageStatusOrBuilder {

        /**
         * Same bit layout as presenceFlags: 1 timestamp, 2 peer, 4 sequence, 8 expireTime, 16
         * extra, 32 status.
         */
        public int bitField; 

        public long timestamp;
        public Content peer = Content.getDefaultInstance(); 
        public long sequence;
        public long expireTime;
        public ExtraInfo extra = ExtraInfo.getDefaultInstance(); 
        public int status;      

        // Reads tagged fields until tag 0 or until an unknown field cannot be skipped.
        private Builder readFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // Loops until readTag returns 0 at end of input or the unknown-field handler returns
          // false. Tags 8, 24, 32 and 48 are varint fields 1, 3, 4 and 6, and tags 18 and 42 are
          // length-delimited fields 2 and 5; each scalar tag overwrites the stored value.
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              case 8:
                bitField |= 0x00000001;
                timestamp = input.readInt64();
                break;
              // A nested peer seen again is merged, not replaced: when bit 2 is already set the
              // sub-builder starts from the current peer, so a second field-2 entry adds or
              // overrides only the Content fields it contains.
              case 18: {
                Content.SessionBuilder subBuilder = Content.newBuilder();
                if ((bitField & 0x00000002) == 0x00000002) {
                  subBuilder.mergeFrom(peer);
                }
                // readMessage reads the length prefix and parses exactly that many bytes into
                // subBuilder, so the nested fields are kept apart from this message's own tags.
                input.readMessage(subBuilder, extensionRegistry);
                // setPeer also sets bit 2; buildUnchecked skips the initialization check, which a
                // newly built Content would pass anyway.
                setPeer(subBuilder.buildUnchecked());
                break;
              }
              case 24:
                bitField |= 0x00000004;
                sequence = input.readInt64();
                break;
              case 32:
                bitField |= 0x00000008;
                expireTime = input.readUInt64();
                break;
              // Same merge-on-repeat rule for extra on field 5: the existing extra seeds the
              // sub-builder when bit 16 is set, then setExtra stores the built result and sets bit
              // 16.
              case 42: {
                ExtraInfo.OptionsBuilder subBuilder = ExtraInfo.newBuilder();
                if ((bitField & 0x00000010) == 0x00000010) {
                  subBuilder.mergeFrom(extra);
                }
                input.readMessage(subBuilder, extensionRegistry);
                setExtra(subBuilder.buildMessage());
                break;
              }
              case 48:
                bitField |= 0x00000020;
                status = input.readUInt32();
                break;
              // Unlisted tags and known fields with an unexpected wire type go to the library
              // handler; their data is not stored, so it is absent from any message built
              // afterwards.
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

        /**
         * Restores every field to its initial value and clears its bit, leaving the low six bits
         * of bitField at 0; peer and extra go back to default instances, not null, so builds after
         * clear carry no null nested message.
         */
        private Builder resetFields() {
          super.clear();
          timestamp = 0L;
          bitField = (bitField & ~1);
          peer = Content.getDefaultInstance();
          bitField = (bitField & ~2);
          sequence = 0L;
          bitField = (bitField & ~4);
          expireTime = 0L;
          bitField = (bitField & ~8);
          extra = ExtraInfo.getDefaultInstance();
          bitField = (bitField & ~16);
          status = 0;
          bitField = (bitField & ~32);
          return this;
        }

        /**
         * Clones by building a message and merging it into a new builder; the new builder has bit
         * 2 clear, so the merge takes the else branch and the copy holds the same peer and extra
         * objects, not copies of them.
         */
        private Builder copy() {
          return new Builder().mergeFrom(buildUnchecked());
        }

        public final Builder setTimestamp(long value) {
          bitField |= 0x00000001;
          timestamp = value;
           
          return this;
        }

        /**
         * Each field present in other overwrites this builder's value and sets its bit. For peer
         * and extra, when this builder already has a non-default value the two are merged field by
         * field; peer {sessionId=A} merged with {content=B} yields {sessionId=A, content=B}.
         */
        public final Builder mergeFrom(MessageStatus other) {
          if (other == MessageStatus.getDefaultInstance()) return this;
          if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
          }
          if (other.hasPeer()) {
            Content value = other.getPeer();
            // When no peer is present yet, or the current one is the empty default, other's peer
            // object is taken as is and no merged copy is built.
            if (((bitField & 0x00000002) == 0x00000002) &&
                peer != Content.getDefaultInstance()) {
              peer =
                Content.newBuilderFrom(peer).mergeFromSession(value).buildUnchecked();
            } else {
              peer = value;
            }
            bitField |= 0x00000002;
          }
          if (other.hasSequence()) {
            long value = other.getSequence();
            bitField |= 0x00000004;
            sequence = value;
          }
          if (other.hasExpireTime()) {
            long value = other.getExpireTime();
            bitField |= 0x00000008;
            expireTime = value;
          }
          if (other.hasExtra()) {
            ExtraInfo value = other.getExtra();
            if (((bitField & 0x00000010) == 0x00000010) &&
                extra != ExtraInfo.getDefaultInstance()) {
              // Mirrors the peer branch for extra, using ExtraInfo's builder to combine the
              // current and incoming values into a new object.
              extra =
                ExtraInfo.newBuilder(extra).mergeFromOptions(value).buildMessage();
            } else {
              extra = value;
            }
            bitField |= 0x00000010;
          }
          if (other.hasStatus()) {
            int value = other.getStatus();
            bitField |= 0x00000020;
            status = value;
          }
          
          return this;
        }

        /**
         * Rejects null with NullPointerException before touching any state, so a failed call
         * leaves extra and bit 16 as they were.
         */
        public final Builder setExtra(ExtraInfo value) {
          if (value == null) {
            throw new NullPointerException();
          }
          extra = value;
           
          bitField |= 0x00000010;
          return this;
        }

        public final Builder setPeer(Content value) {
          if (value == null) {
            throw new NullPointerException();
          }
          peer = value;
           
          bitField |= 0x00000002;
          return this;
        }

        /**
         * A fresh result has memoizedIsInitialized -1, so isInitialized stores 1 and returns true
         * and the throw is not reached; peer and extra are not checked.
         */
        public final MessageStatus buildChecked() {
          MessageStatus result = buildUnchecked();
          if (!result.isInitialized()) {
            throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies all six values, present or not, and builds presenceFlags from the matching
         * builder bits; the message shares the builder's peer and extra objects rather than
         * copying them.
         */
        public final MessageStatus buildUnchecked() {
            MessageStatus result = new MessageStatus(this);
            int fromBits = bitField;
            int to_bitField = 0;
            if ((fromBits & 1) == 1) {
              to_bitField = to_bitField | 1 ; }
            result.timestamp = timestamp;
            if ((fromBits & 2) == 2) {
              to_bitField = to_bitField | 2; }
            result.peer = peer;
            if ((fromBits & 4) == 4) {
              to_bitField = to_bitField | 4; }
            result.sequence = sequence;
            if ((fromBits & 8) == 8) {
             to_bitField = to_bitField | 8 ;}
            result.expireTime = expireTime;
            if ((fromBits & 16) == 16) {
              to_bitField =to_bitField | 16; }
            result.extra = extra;
            if ((fromBits & 32) == 32) {
               to_bitField = to_bitField  | 32; }
            result.status = status;
            
            // Flags are assigned after the values; builder bits above 32 are not carried over.
            result.presenceFlags = to_bitField;
            return result;
          }

        public final MessageLite build() {
          return buildChecked();
        }

        @Override
        public final MessageLite buildPartial() {
          return buildUnchecked();
        }

        @Override
        public final Builder clear() {
          return resetFields();
        }

        @Override
        public final Builder clone() {
          return copy();
        }

        @Override
        public final MessageStatus getDefaultInstanceForType() {
          return MessageStatus.getDefaultInstance();
        }

        public final boolean isInitialized() {
           
          return true;
        }

        @Override
        public final Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return readFrom(input, extensionRegistry);
        }

        /**
         * Casts to MessageStatus, so another message type throws ClassCastException; the typed
         * mergeFrom then does the field work.
         */
        @Override
        public final Builder mergeFrom(GeneratedMessageLite other) {
          return mergeFrom((MessageStatus) other);
        }
      }
 
      
    }
   
    public interface ChatSummaryOrBuilder
              {
              }
              /**
               * Same as MessageStatus without status: timestamp (field 1), peer Content (field 2),
               * sequence (field 3), expireTime uint64 (field 4) and extra ExtraInfo (field 5),
               * with presence bits 1 to 16. A MessageStatus encoding parses here with field 6
               * handed to the unknown-field handler and not kept.
               */
              public static final class ChatSummary extends GeneratedMessageLite implements ChatSummaryOrBuilder 
              {

                  /**
                   * Set once by buildUnchecked from the builder's bits; with all five fields
                   * present it is 31.
                   */
                  public int presenceFlags;

                  public Content peer;

                  public long sequence;
                 
                  public long expireTime;

                  public ExtraInfo extra;
                  
                  public long timestamp;
                  /**
                   * Leaves peer and extra null and presenceFlags 0; only the default instance gets
                   * non-null nested values from the static block.
                   */
                  public ChatSummary() {

                        }

                  public ChatSummary(Builder builder) {
                    super(builder);
                  }
                
                  public static Builder newBuilder() {
                    return Builder.create();}
                  
                  public Builder newBuilderForType() { return newBuilder();}
                  public static Builder newBuilder(ChatSummary prototype)
                  {
                    return newBuilder().mergeFrom(prototype);
                  }
                  public Builder toBuilder() { return newBuilder(this); }
                  
                 public boolean hasTimestamp() {
                      return ((presenceFlags & 1) == 1);
                  }

                  public long getTimestamp() {
                      return timestamp;
                  }

                  public boolean hasPeer() {
                      return ((presenceFlags & 2) == 2);
                  }

                 
                  public Content getPeer() {
                      return peer;
                  }

                  public boolean hasSequence() {
                      return ((presenceFlags & 4) == 4);
                  }

                  public long getSequence() {
                      return sequence;
                  }
                  
                  public boolean hasExpireTime() {
                          return ((presenceFlags & 8) == 8);
                      }

                  public long getExpireTime() {
                          return expireTime;
                      }
                      
                      public boolean hasExtra() {
                        return ((presenceFlags & 16) == 16);
                      }

                      public ExtraInfo getExtra() {
                        return extra;
                      }
                      
                  public static ChatSummary getDefaultInstance() {
                    return defaultInstance;}
                  public ChatSummary getDefaultInstanceForType() { return defaultInstance; }

                  /**
                   * Declared after the accessors that return it, yet assigned during class
                   * initialization before the static block below fills its fields.
                   */
                  public static final ChatSummary defaultInstance = new ChatSummary();

                    static {
                      defaultInstance.timestamp = 0L;
                      defaultInstance.peer = Content.getDefaultInstance();
                      defaultInstance.sequence = 0L;
                      defaultInstance.expireTime = 0L;
                      defaultInstance.extra = ExtraInfo.getDefaultInstance();
                    }

                    public int memoizedIsInitialized = -1;

                    public final boolean isInitialized() {
                      int isInitialized = memoizedIsInitialized;
                      if (isInitialized != -1) return isInitialized == 1;
                      
                      memoizedIsInitialized = 1;
                      return true;
                    }

                    @Override
                    public void writeTo(CodedOutputStream output)
                        throws IOException {
                      // Writes present fields in field order 1 to 5 after priming the size cache,
                      // which also caches the peer's size for the length prefix.
                      getSerializedSize();
                      if (((presenceFlags & 1) == 1)) {
                        output.writeInt64(1, timestamp);
                      }
                      if (((presenceFlags & 2) == 2)) {
                        output.writeMessage(2, peer);
                      }
                      if (((presenceFlags & 4) == 4)) {
                        output.writeInt64(3, sequence);
                      }
                      if (((presenceFlags & 8) == 8)) {
                        output.writeUInt64(4, expireTime);
                      }
                      if (((presenceFlags & 16) == 16)) {
                        output.writeMessage(5, extra);
                      }
                    }

                    public int memoizedSerializedSize = -1;
                    @Override
                    public int getSerializedSize() {
                      // Example: a peer holding only a 3-byte content has Content size 1 + 1 + 3 =
                      // 5, so field 2 costs 1 + 1 + 5 = 7 bytes; sequence 1 adds 2 more, giving 9.
                      int size = memoizedSerializedSize;
                      if (size != -1) return size;

                      size = 0;
                      if (((presenceFlags & 1) == 1)) {
                        size += CodedOutputStream
                          .computeInt64Size(1, timestamp);
                      }
                      if (((presenceFlags & 2) == 2)) {
                        size += CodedOutputStream
                          .computeMessageSize(2, peer);
                      }
                      if (((presenceFlags & 4) == 4)) {
                        size += CodedOutputStream
                          .computeInt64Size(3, sequence);
                      }
                      if (((presenceFlags & 8) == 8)) {
                        size += CodedOutputStream
                          .computeUInt64Size(4, expireTime);
                      }
                      if (((presenceFlags & 16) == 16)) {
                        size += CodedOutputStream
                          .computeMessageSize(5, extra);
                      }
                      memoizedSerializedSize = size;
                      return size;
                    }

                    @Override
                    public final Object writeReplace() throws java.io.ObjectStreamException {
                      return super.writeReplace();
                    }

                    /**
                     * Holds the five fields with bits 1, 2, 4, 8 and 16; peer and extra start as
                     * default instances, so a build without them still returns non-null nested
                     * values.
                     */
                    public static final class Builder extends GeneratedMessageLite.Builder
                        implements ChatSummaryOrBuilder {

                      public int bitField; 

                      public long timestamp;
                      public Content peer = Content.getDefaultInstance(); 
                      public long sequence;
                      public long expireTime;
                      public ExtraInfo extra = ExtraInfo.getDefaultInstance(); 

                      // Reads tagged fields until tag 0 or until an unknown field cannot be skipped.
                      private Builder readFrom(
                          CodedInputStream input,
                          ExtensionRegistryLite extensionRegistry)
                          throws IOException {
                        while (true) {
                          int tag = input.readTag();
                          switch (tag) {
                            case 0:
                              return this;
                            case 8:
                              bitField |= 0x00000001;
                              timestamp = input.readInt64();
                              break;
                            // Starts from the current peer when bit 2 is set, so repeated field-2
                            // entries merge; the built Content is stored through setPeer, which
                            // also sets bit 2.
                            case 18: {
                              Content.SessionBuilder subBuilder = Content.newBuilder();
                              if ((bitField & 0x00000002) == 0x00000002) {
                                subBuilder.mergeFrom(peer);
                              }
                              input.readMessage(subBuilder, extensionRegistry);
                              setPeer(subBuilder.buildUnchecked());
                              break;
                            }
                            case 24:
                              bitField |= 0x00000004;
                              sequence = input.readInt64();
                              break;
                            case 32:
                              bitField |= 0x00000008;
                              expireTime = input.readUInt64();
                              break;
                            case 42: {
                              ExtraInfo.OptionsBuilder subBuilder = ExtraInfo.newBuilder();
                              if ((bitField & 0x00000010) == 0x00000010) {
                                subBuilder.mergeFrom(extra);
                              }
                              input.readMessage(subBuilder, extensionRegistry);
                              setExtra(subBuilder.buildMessage());
                              break;
                            }
                            // Tag 48 (status in MessageStatus) and any other unlisted tag end up
                            // here; the handler consumes the data and this builder keeps none of
                            // it.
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

                      /**
                       * Resets the five fields and clears bits 1 through 16 one at a time, nested
                       * fields going back to default instances rather than null.
                       */
                      private Builder resetFields() {
                        super.clear();
                        timestamp = 0L;
                        bitField = (bitField & ~1);
                        peer = Content.getDefaultInstance();
                        bitField = (bitField & ~2);
                        sequence = 0L;
                        bitField = (bitField & ~4);
                        expireTime = 0L;
                        bitField = (bitField & ~8);
                        extra = ExtraInfo.getDefaultInstance();
                        bitField = (bitField & ~16);
                        return this;
                      }

                      /**
                       * The copy is built through a fresh builder whose bits are clear, so it
                       * references the same peer and extra objects as this builder.
                       */
                      private Builder copy() {
                        return new Builder().mergeFrom(buildUnchecked());
                      }

                      public final Builder setTimestamp(long value) {
                        bitField |= 0x00000001;
                        timestamp = value;
                         
                        return this;
                      }

                      public final Builder setExtra(ExtraInfo value) {
                        if (value == null) {
                          throw new NullPointerException();
                        }
                        extra = value;
                         
                        bitField |= 0x00000010;
                        return this;
                      }

                      public final Builder setPeer(Content value) {
                        if (value == null) {
                          throw new NullPointerException();
                        }
                        peer = value;
                         
                        bitField |= 0x00000002;
                        return this;
                      }

                      /**
                       * Present scalar fields overwrite; a present peer or extra merges into an
                       * existing non-default value, otherwise it replaces it. Merging a summary
                       * with only sequence 4 leaves every other field of this builder as it was.
                       */
                      public final Builder mergeFrom(ChatSummary other) {
                        if (other == ChatSummary.getDefaultInstance()) return this;
                        if (other.hasTimestamp()) {
                          setTimestamp(other.getTimestamp());
                        }
                        if (other.hasPeer()) {
                          Content value = other.getPeer();
                          if (((bitField & 0x00000002) == 0x00000002) &&
                              peer != Content.getDefaultInstance()) {
                            peer =
                              Content.newBuilderFrom(peer).mergeFromSession(value).buildUnchecked();
                          } else {
                            peer = value;
                          }
                          bitField |= 0x00000002;
                        }
                        if (other.hasSequence()) {
                          long value = other.getSequence();
                          bitField |= 0x00000004;
                          sequence = value;
                        }
                        if (other.hasExpireTime()) {
                          long value = other.getExpireTime();
                          bitField |= 0x00000008;
                          expireTime = value;
                        }
                        if (other.hasExtra()) {
                          ExtraInfo value = other.getExtra();
                          if (((bitField & 0x00000010) == 0x00000010) &&
                              extra != ExtraInfo.getDefaultInstance()) {
                            extra =
                              ExtraInfo.newBuilder(extra).mergeFromOptions(value).buildMessage();
                          } else {
                            extra = value;
                          }
                          bitField |= 0x00000010;
                        }
                        
                        return this;
                      }

                      public final ChatSummary buildChecked() {
                        ChatSummary result = buildUnchecked();
                        if (!result.isInitialized()) {
                          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                        }
                        return result;
                      }

                      /**
                       * Copies all five values and the matching bits into a new ChatSummary; with
                       * bitField 5 (timestamp and sequence) the result writes fields 1 and 3 only.
                       */
                      public final ChatSummary buildUnchecked() {
                          ChatSummary result = new ChatSummary(this);
                          int fromBits = bitField;
                          int to_bitField = 0;
                          if ((fromBits & 1) == 1) {
                            to_bitField = to_bitField | 1 ; }
                          result.timestamp = timestamp;
                          if ((fromBits & 2) == 2) {
                            to_bitField = to_bitField | 2; }
                          result.peer = peer;
                          if ((fromBits & 4) == 4) {
                            to_bitField = to_bitField | 4; }
                          result.sequence = sequence;
                          if ((fromBits & 8) == 8) {
                           to_bitField = to_bitField | 8 ;}
                          result.expireTime = expireTime;
                          if ((fromBits & 16) == 16) {
                            to_bitField =to_bitField | 16; }
                          result.extra = extra;
                          
                          result.presenceFlags = to_bitField;
                          return result;
                        }

                      public final MessageLite build() {
                        return buildChecked();
                      }

                      @Override
                      public final MessageLite buildPartial() {
                        return buildUnchecked();
                      }

                      @Override
                      public final Builder clear() {
                        return resetFields();
                      }

                      @Override
                      public final Builder clone() {
                        return copy();
                      }

                      @Override
                      public final ChatSummary getDefaultInstanceForType() {
                        return ChatSummary.getDefaultInstance();
                      }

                      public final boolean isInitialized() {
                        
                        return true;
                      }

                      @Override
                      public final Builder mergeFrom(
                          CodedInputStream input,
                          ExtensionRegistryLite extensionRegistry)
                          throws IOException {
                        return readFrom(input, extensionRegistry);
                      }

                      @Override
                      public final Builder mergeFrom(GeneratedMessageLite other) {
                        return mergeFrom((ChatSummary) other);
                      }
                    }
     
                  }

    /**
     * Payload with four optional fields: sessionId, content and signature as bytes on fields 1 to
     * 3 (bits 1, 2, 4) and a nested Attachment on field 4 (bit 8). Bytes fields default to
     * ByteString.EMPTY and attachment to Attachment's default instance.
     */
    public static final class Content extends GeneratedMessageLite implements ContentOrBuilder {
        public static final Content defaultInstance = new Content();
        /**
         * Presence bits: 1 sessionId, 2 content, 4 signature, 8 attachment, assigned last by
         * buildUnchecked through assignBitField0.
         */
        public int bitField0;
        public ByteString sessionId;
        public ByteString content;
        public ByteString signature;
        public Attachment attachment;
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        static {
            // All three bytes fields share the one ByteString.EMPTY instance; ByteString is
            // immutable, so sharing it cannot let one field change another.
            ByteString empty = ByteString.EMPTY;
            defaultInstance.sessionId = empty;
            defaultInstance.content = empty;
            defaultInstance.signature = empty;
            defaultInstance.attachment = Attachment.getDefaultInstance();
        }

        public Content() {
        }

        public Content(SessionBuilder sessionBuilder) {
            super(sessionBuilder);
        }

        /**
         * The byte argument is ignored; buildUnchecked uses this overload, which forwards to the
         * single-argument constructor.
         */
        public Content(SessionBuilder sessionBuilder, byte unused) {
            this(sessionBuilder);
        }

        /**
         * Static setters used by buildUnchecked write a field and return the value;
         * assignBitField0 runs last, so the presence bits describe the values already copied.
         */
        public static int assignBitField0(Content content, int bitField0) {
            content.bitField0 = bitField0;
            return bitField0;
        }

        /**
         * Starts a new builder from the given Content's present fields; the merge only reads from
         * the argument.
         */
        public static SessionBuilder newBuilderFrom(Content content) {
            return SessionBuilder.create().mergeFromSession(content);
        }

        public static Content getDefaultInstance() {
            return defaultInstance;
        }

        public static Attachment assignAttachment(Content content, Attachment attachment) {
            content.attachment = attachment;
            return attachment;
        }

        public static ByteString assignSessionId(Content content, ByteString sessionId) {
            content.sessionId = sessionId;
            return sessionId;
        }

        public static ByteString assignContent(Content message, ByteString content) {
            message.content = content;
            return content;
        }

        public static ByteString assignSignature(Content content, ByteString signature) {
            content.signature = signature;
            return signature;
        }

        public static SessionBuilder newBuilder() {
            return SessionBuilder.create();
        }

        public final boolean hasSessionId() {
            return (this.bitField0 & 1) == 1;
        }

        public final ByteString getSessionId() {
            return this.sessionId;
        }

        public final boolean hasContent() {
            return (this.bitField0 & 2) == 2;
        }

        public final ByteString getContent() {
            return this.content;
        }

        public final boolean hasSignature() {
            return (this.bitField0 & 4) == 4;
        }

        public final ByteString getSignature() {
            return this.signature;
        }

        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * A bytes field costs tag + length varint + data: a 16-byte sessionId adds 1 + 1 + 16 =
         * 18, and a 200-byte content adds 1 + 2 + 200 = 203, because the length 200 needs two
         * varint bytes.
         */
        @Override
        public final int getSerializedSize() {
            int cachedSize = this.memoizedSerializedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int hasSessionIdBit = this.bitField0 & 1;
            int size = 0;
            if (hasSessionIdBit == 1) {
                size = 0 + CodedOutputStream.computeBytesSize(1, this.sessionId);
            }
            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.content);
            }
            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.signature);
            }
            // computeMessageSize asks the attachment for its size and adds the tag and length
            // prefix; the total is cached, so the attachment must not change after this call.
            if ((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.computeMessageSize(4, this.attachment);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public final boolean hasAttachment() {
            return (this.bitField0 & 8) == 8;
        }

        public final Attachment getAttachment() {
            return this.attachment;
        }

        public final boolean isInitialized() {
            int initializedState = this.memoizedIsInitialized;
            if (initializedState != -1) {
                return initializedState == 1;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public final MessageLite.Builder newBuilderForType() {
            return SessionBuilder.create();
        }

        /**
         * Copies this message's present fields into a new builder; later edits to that builder
         * never alter this Content.
         */
        public final MessageLite.Builder toBuilder() {
            return SessionBuilder.create().mergeFromSession(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeBytes(1, this.sessionId);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeBytes(2, this.content);
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeBytes(3, this.signature);
            }
            if ((this.bitField0 & 8) == 8) {
                output.writeMessage(4, this.attachment);
            }
        }

        /**
         * Builder for Content. Its constructor fills the bytes fields with ByteString.EMPTY and
         * the attachment with the default instance, the same values resetFields restores, so a new
         * and a cleared builder build identical messages.
         */
        public static final class SessionBuilder extends GeneratedMessageLite.Builder implements ContentOrBuilder {
            public int bitField0;
            public ByteString sessionId;
            public ByteString content;
            public ByteString signature;
            public Attachment attachment;

            public SessionBuilder() {
                this.sessionId = ByteString.EMPTY;
                this.content = ByteString.EMPTY;
                this.signature = ByteString.EMPTY;
                this.attachment = Attachment.getDefaultInstance();
            }

            // Reads fields by wire tag until the end of input or a tag the unknown-field handler rejects.
            private SessionBuilder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Tags 10, 18 and 26 are fields 1 to 3 with wire type 2 (length-delimited), and 34
                // is field 4. readBytes reads the length and then that many bytes, and a repeated
                // bytes field keeps its last value.
                while (true) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            this.bitField0 |= 1;
                            this.sessionId = input.readBytes();
                        } else if (tag == 18) {
                            this.bitField0 |= 2;
                            this.content = input.readBytes();
                        } else if (tag == 26) {
                            this.bitField0 |= 4;
                            this.signature = input.readBytes();
                        } else if (tag == 34) {
                            // When an attachment is already present, the sub-builder is seeded
                            // from it, so a second field-4 entry merges into the first instead of
                            // replacing it.
                            Attachment.OptionBuilder newBuilder = Attachment.newBuilder();
                            if ((this.bitField0 & 8) == 8) {
                                newBuilder.mergeFromMessage(this.attachment);
                            }
                            input.readMessage(newBuilder, extensionRegistry);
                            setAttachment(newBuilder.buildUnchecked());
                        } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                            return this;
                        }
                    } else {
                        return this;
                    }
                }
            }

            public static SessionBuilder create() {
                return new SessionBuilder();
            }

            /**
             * -2, -3, -5 and -9 are ~1, ~2, ~4 and ~8, so each step clears one field's bit;
             * bitField0 15 goes to 14, 12, 8 and finally 0.
             */
            private SessionBuilder resetFields() {
                super.clear();
                this.sessionId = ByteString.EMPTY;
                this.bitField0 &= -2;
                this.content = ByteString.EMPTY;
                this.bitField0 &= -3;
                this.signature = ByteString.EMPTY;
                this.bitField0 &= -5;
                this.attachment = Attachment.getDefaultInstance();
                this.bitField0 &= -9;
                return this;
            }

            /**
             * Builds a Content and merges it into a new builder, so the copy shares this builder's
             * ByteString and attachment objects.
             */
            private SessionBuilder copy() {
                return new SessionBuilder().mergeFromSession(buildUnchecked());
            }

            /**
             * Present fields of content overwrite this builder's values, and an attachment is
             * merged field by field when this builder already holds a non-default one. A null
             * bytes value in a present field makes throw null raise NullPointerException before
             * that field's bit is set.
             */
            public final SessionBuilder mergeFromSession(Content content) {
                if (content == Content.getDefaultInstance()) {
                    return this;
                }
                if (content.hasSessionId()) {
                    setSessionId(content.getSessionId());
                }
                if (content.hasContent()) {
                    ByteString content2 = content.getContent();
                    if (content2 != null) {
                        this.bitField0 |= 2;
                        this.content = content2;
                    } else {
                        throw null;
                    }
                }
                if (content.hasSignature()) {
                    ByteString signature2 = content.getSignature();
                    if (signature2 != null) {
                        this.bitField0 |= 4;
                        this.signature = signature2;
                    } else {
                        throw null;
                    }
                }
                if (content.hasAttachment()) {
                    Attachment attachment2 = content.getAttachment();
                    // The incoming attachment object is taken as is when none is present yet or
                    // the current one is the shared default; otherwise both are combined through
                    // Attachment's builder into a new object.
                    if ((this.bitField0 & 8) != 8 || this.attachment == Attachment.getDefaultInstance()) {
                        this.attachment = attachment2;
                    } else {
                        this.attachment = Attachment.newBuilder(this.attachment).mergeFromMessage(attachment2).buildUnchecked();
                    }
                    this.bitField0 |= 8;
                }
                return this;
            }

            /**
             * A null argument reaches throw null, which raises NullPointerException and leaves
             * attachment and bit 8 unchanged.
             */
            public final SessionBuilder setAttachment(Attachment attachment2) {
                if (attachment2 != null) {
                    this.attachment = attachment2;
                    this.bitField0 |= 8;
                    return this;
                }
                throw null;
            }

            /**
             * Sets bit 1 before storing the value; a null argument raises NullPointerException
             * through throw null and changes nothing.
             */
            public final SessionBuilder setSessionId(ByteString sessionId2) {
                if (sessionId2 != null) {
                    this.bitField0 |= 1;
                    this.sessionId = sessionId2;
                    return this;
                }
                throw null;
            }

            /**
             * The result is new, so its memoizedIsInitialized starts at -1 and isInitialized
             * returns true; the exception is not thrown.
             */
            public final Content buildChecked() {
                Content buildUnchecked = buildUnchecked();
                if (!buildUnchecked.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(buildUnchecked);
                }
                return buildUnchecked;
            }

            /**
             * presentBits collects the set bits in the order 1, 2, 4, then 8; builder bits 9
             * (sessionId and attachment) produce a Content with bitField0 9 that writes fields 1
             * and 4 only.
             */
            public final Content buildUnchecked() {
                int presentBits = 0;
                Content result = new Content(this, (byte) 0);
                int builderBits = this.bitField0;
                if ((builderBits & 1) == 1) {
                    presentBits = 1;
                }
                Content.assignSessionId(result, this.sessionId);
                if ((builderBits & 2) == 2) {
                    presentBits |= 2;
                }
                Content.assignContent(result, this.content);
                if ((builderBits & 4) == 4) {
                    presentBits |= 4;
                }
                Content.assignSignature(result, this.signature);
                // Adds bit 8 only when the builder holds a present attachment; otherwise the
                // attachment value is still copied but not written.
                int allBits = (builderBits & 8) == 8 ? presentBits | 8 : presentBits;
                Content.assignAttachment(result, this.attachment);
                Content.assignBitField0(result, allBits);
                return result;
            }

            public final MessageLite build() {
                return buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildUnchecked();
            }

            @Override
            public final SessionBuilder clear() {
                return resetFields();
            }

            @Override
            public final SessionBuilder clone() {
                return copy();
            }

            @Override
            public final Content getDefaultInstanceForType() {
                return Content.getDefaultInstance();
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final SessionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return readFrom(input, extensionRegistry);
            }

            /**
             * Casts to Content, so another message type throws ClassCastException;
             * mergeFromSession then copies the present fields.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeFromSession((Content) message);
            }
        }
    }

    public interface ContentOrBuilder  {
    }
}
