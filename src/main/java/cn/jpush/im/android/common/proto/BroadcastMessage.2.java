package cn.jpush.im.android.common.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * Holds three protobuf-lite message types, each with its builder. Every field is optional and
 * tracked by its own presence bit.
 */
public final class BroadcastMessage {

    public static final class TimeRange extends GeneratedMessageLite implements TimeRangeOrBuilder {
        /**
         * Shared empty message returned by getDefaultInstance. Its bitField stays 0, so no field
         * reports as present.
         */
        public static final TimeRange defaultInstance = new TimeRange();
        public int bitField;
        public long startTime;
        public long endTime;
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        static {
            defaultInstance.startTime = 0L;
            defaultInstance.endTime = 0L;
        }

        public TimeRange() {
        }

        public TimeRange(TimeRangeBuilder timeRangeBuilder) {
            super(timeRangeBuilder);
        }

        /**
         * The byte parameter only gives this constructor a distinct signature; its value is
         * ignored.
         */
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

        public final boolean hasStartTime() {
            // Bit 1 marks startTime and bit 2 marks endTime. Getters return the stored value
            // whether or not its bit is set.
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

        @Override
        public final int getSerializedSize() {
            // The size is computed once and cached, with -1 meaning not yet computed. The cache is
            // never cleared, so the public fields must not change after the first call or later
            // writes will rely on a stale length.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Only fields whose presence bit is set count toward the size. An explicitly set zero
            // is still encoded, while an unset field adds nothing.
            int hasStart = this.bitField & 1;
            int total = 0;
            if (hasStart == 1) {
                total = 0 + CodedOutputStream.c(1, this.startTime);
            }
            if ((this.bitField & 2) == 2) {
                total += CodedOutputStream.c(2, this.endTime);
            }
            this.memoizedSerializedSize = total;
            return total;
        }

        /**
         * No field is required, so this always returns true. The result is cached, with 1 for true
         * and -1 meaning not yet checked.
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
        public final Object writeReplace() {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Called to fill the size cache before any output; the returned value itself is not
            // needed here.
            getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.a(1, this.startTime);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, this.endTime);
            }
        }

        /**
         * Mutable builder for TimeRange. Only values set through setters, merges or parsing get a
         * presence bit, and only those reach the built message as present.
         */
        public static final class TimeRangeBuilder extends GeneratedMessageLite.Builder implements TimeRangeOrBuilder {
            public int bitField;
            public long startTime;
            public long endTime;

            // Reads tagged fields until the input ends or an unknown field ends the message.
            private TimeRangeBuilder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                while (true) {
                    int tag = input.l();
                    // Zero is never a valid protobuf tag, so it marks the end of input. A cleanly
                    // ended message returns the builder holding whatever fields were read.
                    if (tag == 0) {
                        return this;
                    }
                    // Tag 8 is field 1 and tag 16 is field 2, both varints, matching the numbers
                    // written in writeTo.
                    if (tag != 8) {
                        if (tag != 16) {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            continue;
                        }
                        this.bitField |= 2;
                        this.endTime = input.f();
                        continue;
                    }
                    this.bitField |= 1;
                    this.startTime = input.f();
                }
            }

            public static TimeRangeBuilder create() {
                return new TimeRangeBuilder();
            }

            private TimeRangeBuilder resetFields() {
                super.clear();
                this.startTime = 0L;
                // Each field goes back to its default and loses its presence bit, so bitField ends
                // as 0.
                int afterFirst = this.bitField &= ~1;
                this.endTime = 0L;
                this.bitField = afterFirst & ~2;
                return this;
            }

            /**
             * Cloning goes through a built message, so only fields with their presence bit set
             * reach the copy. A value stored in a builder field without its bit is dropped.
             */
            private TimeRangeBuilder copy() {
                return new TimeRangeBuilder().mergeTimeRange(buildUnchecked());
            }

            public final TimeRangeBuilder setStartTime(long j) {
                this.bitField |= 1;
                this.startTime = j;
                return this;
            }

            public final TimeRangeBuilder mergeTimeRange(TimeRange timeRange) {
                // Merging the shared default instance does nothing. Otherwise only fields present
                // in the source overwrite this builder; fields absent there keep this builder's
                // values and bits.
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
             * Throws only if the built message reports itself uninitialized, which cannot happen
             * while every field is optional.
             */
            public final TimeRange buildChecked() {
                TimeRange timeRange = buildUnchecked();
                if (!timeRange.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(timeRange);
                }
                return timeRange;
            }

            /**
             * Values are copied whether or not they are present, but only the flags set on the
             * builder carry over. A builder with bitField 2 yields a message whose hasStartTime is
             * false, even if its startTime field was assigned directly.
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
             * No required fields, so a builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return mergeFromInput(input, extensionRegistry);
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeTimeRange((TimeRange) message);
            }
        }
    }

    public interface TimeRangeOrBuilder {
    }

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

        /**
         * The byte parameter only gives this constructor a distinct signature; its value is
         * ignored.
         */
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

        /**
         * Bits 1, 2 and 4 mark timestamp, level and count. Getters return the stored value whether
         * or not its bit is set.
         */
        public final boolean hasTimestamp() {
            return (this.bitField & 1) == 1;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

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

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int hasTimestamp = this.bitField & 1;
            int total = 0;
            if (hasTimestamp == 1) {
                total = 0 + CodedOutputStream.c(1, this.timestamp);
            }
            if ((this.bitField & 2) == 2) {
                total += CodedOutputStream.d(2, this.level);
            }
            if ((this.bitField & 4) == 4) {
                total += CodedOutputStream.d(3, this.count);
            }
            this.memoizedSerializedSize = total;
            return total;
        }

        /**
         * No field is required, so this always returns true once the cache is filled.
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
        public final Object writeReplace() {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            // Fields are written in ascending field number, under the same conditions as the size
            // computation.
            if ((this.bitField & 1) == 1) {
                output.a(1, this.timestamp);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, this.level);
            }
            if ((this.bitField & 4) == 4) {
                output.a(3, this.count);
            }
        }

        /**
         * Mutable builder for Sample. Only values set through merges or parsing get a presence
         * bit, and only those reach the built message as present.
         */
        public static final class SampleBuilder extends GeneratedMessageLite.Builder implements SampleOrBuilder {
            public int bitField;
            public long timestamp;
            public int level;
            public int count;

            // Reads tagged fields until the input ends or an unknown field ends the message.
            private SampleBuilder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                while (true) {
                    int tag = input.l();
                    if (tag == 0) {
                        return this;
                    }
                    // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type, matching the
                    // numbers written in writeTo.
                    if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 24) {
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    return this;
                                }
                                continue;
                            }
                            this.bitField |= 4;
                            this.count = input.e();
                            continue;
                        }
                        this.bitField |= 2;
                        this.level = input.e();
                        continue;
                    }
                    this.bitField |= 1;
                    this.timestamp = input.f();
                }
            }

            public static SampleBuilder create() {
                return new SampleBuilder();
            }

            /**
             * Each field goes back to its default and loses its presence bit, so bitField ends as
             * 0.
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
             * Cloning goes through a built message, so only fields with their presence bit set
             * reach the copy.
             */
            private SampleBuilder copy() {
                return new SampleBuilder().mergeSample(buildUnchecked());
            }

            /**
             * Merging the shared default instance does nothing. Each present source field
             * overwrites the builder's value and sets its bit, and absent ones are left alone.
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
             * Values are copied as they stand, and flags 1, 2 and 4 carry over only when set. A
             * builder with bitField 5 gives a message with timestamp and count present and level
             * absent.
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

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return mergeFromInput(input, extensionRegistry);
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeSample((Sample) message);
            }
        }
    }

    public interface SampleOrBuilder {
    }

    public static final class Packet extends GeneratedMessageLite implements PacketOrBuilder {
        public static final Packet defaultInstance = new Packet();
        public int bitField;
        public long timestamp;
        public int sequence;
        public long offset;
        public long length;
        public ByteString payload;
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        static {
            defaultInstance.timestamp = 0L;
            defaultInstance.sequence = 0;
            defaultInstance.offset = 0L;
            defaultInstance.length = 0L;
            // The payload defaults to the empty byte string, so getPayload on the default instance
            // yields an empty value rather than null.
            defaultInstance.payload = ByteString.EMPTY;
        }

        public Packet() {
        }

        public Packet(PacketBuilder packetBuilder) {
            super(packetBuilder);
        }

        /**
         * The byte parameter only gives this constructor a distinct signature; its value is
         * ignored.
         */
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

        public static PacketBuilder newBuilder(Packet packet) {
            return PacketBuilder.create().mergePacket(packet);
        }

        public static Packet getDefaultInstance() {
            return defaultInstance;
        }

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

        /**
         * Bits 1, 2, 4, 8 and 16 mark timestamp, sequence, offset, length and payload, in field
         * number order 1 to 5.
         */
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

        @Override
        public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int hasTimestamp = this.bitField & 1;
            int total = 0;
            if (hasTimestamp == 1) {
                total = 0 + CodedOutputStream.c(1, this.timestamp);
            }
            if ((this.bitField & 2) == 2) {
                total += CodedOutputStream.d(2, this.sequence);
            }
            if ((this.bitField & 4) == 4) {
                total += CodedOutputStream.c(3, this.offset);
            }
            if ((this.bitField & 8) == 8) {
                total += CodedOutputStream.c(4, this.length);
            }
            if ((this.bitField & 16) == 16) {
                total += CodedOutputStream.b(5, this.payload);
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
         * No field is required, so this always returns true once the cache is filled.
         */
        public final boolean isInitialized() {
            int state = this.memoizedIsInitialized;
            if (state != -1) {
                return state == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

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
        public final Object writeReplace() {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            // Fields are written in ascending field number, the same order and conditions as the
            // size computation, so the written length matches the cached size.
            if ((this.bitField & 1) == 1) {
                output.a(1, this.timestamp);
            }
            if ((this.bitField & 2) == 2) {
                output.a(2, this.sequence);
            }
            if ((this.bitField & 4) == 4) {
                output.a(3, this.offset);
            }
            if ((this.bitField & 8) == 8) {
                output.a(4, this.length);
            }
            if ((this.bitField & 16) == 16) {
                output.a(5, this.payload);
            }
        }

        /**
         * Mutable builder for Packet. Only values set through merges or parsing get a presence
         * bit, and only those reach the built message as present.
         */
        public static final class PacketBuilder extends GeneratedMessageLite.Builder implements PacketOrBuilder {
            public int bitField;
            public long timestamp;
            public int sequence;
            public long offset;
            public long length;
            /**
             * Starts empty rather than null, matching the message default, so building without a
             * payload gives an empty byte string.
             */
            public ByteString payload = ByteString.EMPTY;

            // Reads tagged fields until the input ends or an unknown field ends the message.
            private PacketBuilder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                while (true) {
                    int tag = input.l();
                    if (tag == 0) {
                        return this;
                    }
                    // Tags follow the protobuf wire rule (field number << 3) | wire type. So 8,
                    // 16, 24 and 32 are fields 1 to 4 sent as varints, and 42 is field 5 sent
                    // length-delimited, since (5 << 3) | 2 = 42. These values must stay in step
                    // with the field numbers used in writeTo and getSerializedSize.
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
                                    this.payload = input.d();
                                    continue;
                                }
                                this.bitField |= 8;
                                this.length = input.f();
                                continue;
                            }
                            this.bitField |= 4;
                            this.offset = input.f();
                            continue;
                        }
                        this.bitField |= 2;
                        this.sequence = input.e();
                        continue;
                    }
                    this.bitField |= 1;
                    this.timestamp = input.f();
                }
            }

            public static PacketBuilder create() {
                return new PacketBuilder();
            }

            /**
             * Each field goes back to its default, payload to the empty byte string, and every
             * presence bit is cleared, so bitField ends as 0.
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
             * Cloning goes through a built message, so only fields with their presence bit set
             * reach the copy.
             */
            private PacketBuilder copy() {
                return new PacketBuilder().mergePacket(buildUnchecked());
            }

            /**
             * Merging the shared default instance does nothing. Each present source field
             * overwrites the builder's value and sets its bit, and absent ones are left alone.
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
                    // A present payload must not be null. The check throws before the payload or
                    // its bit is touched, though fields merged above stay merged.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField |= 16;
                    this.payload = value;
                }
                return this;
            }

            /**
             * A builder with bitField 17 gives a message with timestamp and payload present.
             * Sequence, offset and length are still copied but read as absent and are not
             * serialized.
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

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return mergeFromInput(input, extensionRegistry);
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergePacket((Packet) message);
            }
        }
    }

    public interface PacketOrBuilder {
    }

    public interface MessageMarker {
    }
}
