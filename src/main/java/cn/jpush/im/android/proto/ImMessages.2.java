package cn.jpush.im.android.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImMessages {

    public interface Attachable {
    }

    public interface Deletable {
    }

    public interface FooterOrBuilder {
    }

    public interface MessageBatchOrBuilder {
    }

    public interface MessageMarker {
    }

    public interface MessagesOrBuilder {
    }

    /**
     * Message with a repeated Message2 field (tag 1) and an optional int count (tag 2). In a built
     * instance, bit 1 of bits records whether count was set. The default instance has an empty
     * list and no count.
     */
    public static final class Messages extends e.d.a.a.g_2 implements MessagesOrBuilder {
        public static final Messages defaultInstance;
        public int bits;
        public int count;
        public List<Message2> messages;
        /**
         * -1 means not computed yet. Both results are cached once. If public fields change after
         * the first getSerializedSize, the cached size no longer matches what writeTo writes.
         */
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        public Messages() {
        }

        public Messages(MessagesBuilder messagesBuilder) {
            super(messagesBuilder);
        }

        public Messages(MessagesBuilder messagesBuilder, byte b) {
            this(messagesBuilder);
        }

        static {
            Messages messages = new Messages();
            defaultInstance = messages;
            messages.messages = Collections.emptyList();
            messages.count = 0;
        }

        public static Messages getDefaultInstance() {
            return defaultInstance;
        }

        public final e.d.a.a.j_2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final void writeTo(e.d.a.a.d_2 output) throws IOException {
            // Fills the size cache before any bytes are written, so sizes of nested messages are
            // already known when their length prefixes are needed.
            getSerializedSize();
            for (int i = 0; i < this.messages.size(); i++) {
                output.a(1, this.messages.get(i));
            }
            if ((this.bits & 1) == 1) {
                output.c(2, this.count);
            }
        }

        /**
         * Must count exactly the fields writeTo writes, under the same bit tests. Otherwise a
         * length prefix written for this message would not match its bytes.
         */
        @Override
        public final int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            for (int i3 = 0; i3 < this.messages.size(); i3++) {
                i2 += e.d.a.a.d_2.b(1, this.messages.get(i3));
            }
            if ((this.bits & 1) == 1) {
                i2 += e.d.a.a.d_2.e(2, this.count);
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        @Override
        public final Object writeReplace() {
            return super.writeReplace();
        }

        /**
         * No field is required, so the first call records 1 and returns true.
         */
        public final boolean isInitialized() {
            int b = this.memoizedIsInitialized;
            if (b == -1) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            return b == 1;
        }

        public final e.d.a.a.j_2.a_2 newBuilderForType() {
            return MessagesBuilder.create();
        }

        public static MessagesBuilder newBuilder() {
            return MessagesBuilder.create();
        }

        public static MessagesBuilder newBuilderFrom(Messages messages) {
            return MessagesBuilder.create().mergeFromMessage(messages);
        }

        public final e.d.a.a.j_2.a_2 toBuilder() {
            return MessagesBuilder.create().mergeFromMessage(this);
        }

        public static final class MessagesBuilder extends e.d.a.a.g_2.b_2 implements MessagesOrBuilder {
            /**
             * In the builder, bit 1 means the messages list is a private list this builder may
             * change, and bit 2 means count was set. The built message uses a different layout,
             * where bit 1 means count is present.
             */
            public int bits;
            public int count;
            public List<Message2> messages = Collections.emptyList();

            public static MessagesBuilder create() {
                return new MessagesBuilder();
            }

            /**
             * Points at the shared empty list instead of clearing the old one, because the old
             * list may belong to a built message. Clears both the mutable bit (1) and the count
             * bit (2).
             */
            private MessagesBuilder resetFields() {
                super.clear();
                this.messages = Collections.emptyList();
                this.bits &= -2;
                this.count = 0;
                this.bits &= -3;
                return this;
            }

            /**
             * Building first freezes this builder's list. Both this builder and the clone then
             * copy it before their next add, so neither sees the other's later changes.
             */
            private MessagesBuilder cloneBuilder() {
                return create().mergeFromMessage(buildInternal());
            }

            /**
             * While bit 1 is clear, the list may be shared with a built message, another message's
             * list or the empty default. It must be copied into a new ArrayList before anything is
             * added.
             */
            private void ensureMessagesIsMutable() {
                if ((this.bits & 1) != 1) {
                    this.messages = new ArrayList<>(this.messages);
                    this.bits |= 1;
                }
            }

            @Override
            public final e.d.a.a.a_2.a_3 mergeFrom(e.d.a.a.c_2 input, e.d.a.a.e_2 registry) {
                return parsePartialFrom(input, registry);
            }

            @Override
            public final e.d.a.a.g_2 getDefaultInstanceForType() {
                return Messages.getDefaultInstance();
            }

            @Override
            public final e.d.a.a.j_2 getDefaultInstanceForType_2() {
                return Messages.getDefaultInstance();
            }

            @Override
            public final e.d.a.a.j_2 buildPartial() {
                return buildInternal();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clear() {
                return resetFields();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clear_2() {
                return resetFields();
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
            public final e.d.a.a.g_2.b_2 mergeFrom(e.d.a.a.g_2 other) {
                return mergeFromMessage((Messages) other);
            }

            public final MessagesBuilder mergeFromMessage(Messages messages) {
                // Merging the shared default instance changes nothing, so it returns early.
                if (messages == Messages.getDefaultInstance()) {
                    return this;
                }
                // Merging appends the other message's entries after the ones already held. An
                // empty incoming list leaves this builder's list and its mutability bit untouched.
                if (!Messages.messagesOf(messages).isEmpty()) {
                    // An empty builder takes the other message's list as it is instead of copying
                    // it. Bit 1 is cleared so the first later add copies the list rather than
                    // writing into the other message's list.
                    if (this.messages.isEmpty()) {
                        this.messages = Messages.messagesOf(messages);
                        this.bits &= -2;
                    } else {
                        ensureMessagesIsMutable();
                        this.messages.addAll(Messages.messagesOf(messages));
                    }
                }
                // Count is copied only when the other message has it set, so an unset count never
                // clears one already held here.
                if (messages.hasCount()) {
                    setCount(messages.getCount());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final e.d.a.a.j_2.a_2 mergeFrom_2(e.d.a.a.c_2 input, e.d.a.a.e_2 registry) {
                return parsePartialFrom(input, registry);
            }

            /**
             * Reads tags until it gets 0, which ends the input. A tag is the field number shifted
             * left 3 bits plus the wire type. So 10 (1 << 3 | 2) is field 1, a length-delimited
             * Message2, and 16 (2 << 3 | 0) is field 2 as a varint. Each Message2 parsed here is
             * appended, so repeated field-1 entries keep their wire order. Any other tag goes to
             * parseUnknownField, and a false result ends parsing with what was read so far.
             */
            private MessagesBuilder parsePartialFrom(e.d.a.a.c_2 input, e.d.a.a.e_2 registry) {
                while (true) {
                    int l = input.l();
                    if (l == 0) {
                        return this;
                    }
                    if (l != 10) {
                        if (l != 16) {
                            if (!parseUnknownField(input, registry, l)) {
                                return this;
                            }
                        } else {
                            // A later count on the wire overwrites an earlier one.
                            this.bits |= 2;
                            this.count = input.m();
                        }
                    } else {
                        Message2.MessageBuilder newBuilder = Message2.newBuilder();
                        input.a(newBuilder, registry);
                        addMessages(newBuilder.buildInternal());
                    }
                }
            }

            public final MessagesBuilder addMessages(Message2 message2) {
                if (message2 != null) {
                    ensureMessagesIsMutable();
                    this.messages.add(message2);
                    return this;
                }
                // A null message is rejected with a NullPointerException, and the list is left
                // unchanged.
                throw null;
            }

            public final MessagesBuilder setCount(int i) {
                this.bits |= 2;
                this.count = i;
                return this;
            }

            public final Messages buildChecked() {
                Messages buildInternal = buildInternal();
                if (buildInternal.isInitialized()) {
                    return buildInternal;
                }
                throw e.d.a.a.a_2.a_3.newUninitializedMessageException(buildInternal);
            }

            public final e.d.a.a.j_2 build() {
                return buildChecked();
            }

            /**
             * Freezes the builder's list and gives that same list to the message without copying
             * it. Clearing bit 1 forces the next add to copy the list first, so later edits to
             * this builder never show in a message already built. Builder bit 2 (count set)
             * becomes message bit 1. For example, builder bits 3 give message bits 1, and builder
             * bits 1 give message bits 0.
             */
            public final Messages buildInternal() {
                Messages messages = new Messages(this, (byte) 0);
                int i = this.bits;
                if ((i & 1) == 1) {
                    this.messages = Collections.unmodifiableList(this.messages);
                    this.bits &= -2;
                }
                Messages.assignMessages(messages, this.messages);
                int i2 = (i & 2) != 2 ? 0 : 1;
                Messages.assignCount(messages, this.count);
                Messages.assignBits(messages, i2);
                return messages;
            }
        }

        public static List messagesOf(Messages messages) {
            return messages.messages;
        }

        public static List assignMessages(Messages messages, List list) {
            messages.messages = list;
            return list;
        }

        public static int assignCount(Messages messages, int i) {
            messages.count = i;
            return i;
        }

        public static int assignBits(Messages messages, int i) {
            messages.bits = i;
            return i;
        }

        public final List<Message2> getMessagesList() {
            return this.messages;
        }

        /**
         * Reads message bit 1, which buildInternal sets from builder bit 2.
         */
        public final boolean hasCount() {
            return (this.bits & 1) == 1;
        }

        public final int getCount() {
            return this.count;
        }
    }

    /**
     * Message with nine optional fields, tags 1 to 9, where field k's presence bit is 1 << (k -
     * 1). The bits are createTime 1, updateTime 2, expireTime 4, type 8, content 16, status 32,
     * priority 64, sequence 128 and extras 256. Builder and message share this layout. The default
     * instance has bits 0, zero scalars and the default Content and ExtraInfo.
     */
    public static final class Message2 extends e.d.a.a.g_2 implements FooterOrBuilder {
        public static final Message2 defaultInstance;
        public int bits;
        public long createTime;
        public Content content;
        public long expireTime;
        public ExtraInfo extras;
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;
        public int priority;
        public long sequence;
        public int status;
        public int type;
        public long updateTime;

        public Message2() {
        }

        public Message2(MessageBuilder messageBuilder) {
            super(messageBuilder);
        }

        public Message2(MessageBuilder messageBuilder, byte b) {
            this(messageBuilder);
        }

        static {
            Message2 message2 = new Message2();
            defaultInstance = message2;
            message2.createTime = 0L;
            message2.updateTime = 0L;
            message2.expireTime = 0L;
            message2.type = 0;
            message2.content = Content.getDefaultInstance();
            message2.status = 0;
            message2.priority = 0;
            message2.sequence = 0L;
            message2.extras = ExtraInfo.getDefaultInstance();
        }

        public static Message2 getDefaultInstance() {
            return defaultInstance;
        }

        public final e.d.a.a.j_2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fields are written in ascending tag order, each only when its presence bit is set. A
         * zero value with its bit set is still written.
         */
        @Override
        public final void writeTo(e.d.a.a.d_2 output) throws IOException {
            getSerializedSize();
            if ((this.bits & 1) == 1) {
                output.a(1, this.createTime);
            }
            if ((this.bits & 2) == 2) {
                output.a(2, this.updateTime);
            }
            if ((this.bits & 4) == 4) {
                output.a(3, this.expireTime);
            }
            if ((this.bits & 8) == 8) {
                output.a(4, this.type);
            }
            if ((this.bits & 16) == 16) {
                output.a(5, this.content);
            }
            if ((this.bits & 32) == 32) {
                output.c(6, this.status);
            }
            if ((this.bits & 64) == 64) {
                output.a(7, this.priority);
            }
            if ((this.bits & 128) == 128) {
                output.b(8, this.sequence);
            }
            if ((this.bits & 256) == 256) {
                output.a(9, this.extras);
            }
        }

        /**
         * Tests the same bits as writeTo, field by field, so the cached size matches the written
         * bytes.
         */
        @Override
        public final int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int c = (this.bits & 1) == 1 ? 0 + e.d.a.a.d_2.c(1, this.createTime) : 0;
            if ((this.bits & 2) == 2) {
                c += e.d.a.a.d_2.c(2, this.updateTime);
            }
            if ((this.bits & 4) == 4) {
                c += e.d.a.a.d_2.c(3, this.expireTime);
            }
            if ((this.bits & 8) == 8) {
                c += e.d.a.a.d_2.d(4, this.type);
            }
            if ((this.bits & 16) == 16) {
                c += e.d.a.a.d_2.b(5, this.content);
            }
            if ((this.bits & 32) == 32) {
                c += e.d.a.a.d_2.e(6, this.status);
            }
            if ((this.bits & 64) == 64) {
                c += e.d.a.a.d_2.d(7, this.priority);
            }
            if ((this.bits & 128) == 128) {
                c += e.d.a.a.d_2.d(8, this.sequence);
            }
            if ((this.bits & 256) == 256) {
                c += e.d.a.a.d_2.b(9, this.extras);
            }
            this.memoizedSerializedSize = c;
            return c;
        }

        @Override
        public final Object writeReplace() {
            return super.writeReplace();
        }

        /**
         * No field is required, so the first call records 1 and returns true.
         */
        public final boolean isInitialized() {
            int b = this.memoizedIsInitialized;
            if (b == -1) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            return b == 1;
        }

        public final e.d.a.a.j_2.a_2 newBuilderForType() {
            return MessageBuilder.create();
        }

        public static MessageBuilder newBuilder() {
            return MessageBuilder.create();
        }

        public final e.d.a.a.j_2.a_2 toBuilder() {
            return MessageBuilder.create().mergeFromMessage(this);
        }

        public static final class MessageBuilder extends e.d.a.a.g_2.b_2 implements FooterOrBuilder {
            public int bits;
            public long createTime;
            public int priority;
            public long sequence;
            public int status;
            public int type;
            public long updateTime;
            public Content content = Content.getDefaultInstance();
            public long expireTime;
            public ExtraInfo extras = ExtraInfo.getDefaultInstance();

            public static MessageBuilder create() {
                return new MessageBuilder();
            }

            /**
             * Restores every field to its default and clears bits 1 through 256. Content and
             * extras go back to the shared default instances, which mergeFromMessage then treats
             * as replaceable.
             */
            private MessageBuilder resetFields() {
                super.clear();
                this.createTime = 0L;
                this.bits &= -2;
                this.updateTime = 0L;
                this.bits &= -3;
                this.expireTime = 0L;
                this.bits &= -5;
                this.type = 0;
                this.bits &= -9;
                this.content = Content.getDefaultInstance();
                this.bits &= -17;
                this.status = 0;
                this.bits &= -33;
                this.priority = 0;
                this.bits &= -65;
                this.sequence = 0L;
                this.bits &= -129;
                this.extras = ExtraInfo.getDefaultInstance();
                this.bits &= -257;
                return this;
            }

            private MessageBuilder cloneBuilder() {
                return create().mergeFromMessage(buildInternal());
            }

            @Override
            public final e.d.a.a.a_2.a_3 mergeFrom(e.d.a.a.c_2 input, e.d.a.a.e_2 registry) {
                return parsePartialFrom(input, registry);
            }

            @Override
            public final e.d.a.a.g_2 getDefaultInstanceForType() {
                return Message2.getDefaultInstance();
            }

            @Override
            public final e.d.a.a.j_2 getDefaultInstanceForType_2() {
                return Message2.getDefaultInstance();
            }

            @Override
            public final e.d.a.a.j_2 buildPartial() {
                return buildInternal();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clear() {
                return resetFields();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clear_2() {
                return resetFields();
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
            public final e.d.a.a.g_2.b_2 mergeFrom(e.d.a.a.g_2 other) {
                return mergeFromMessage((Message2) other);
            }

            public final MessageBuilder mergeFromMessage(Message2 message2) {
                if (message2 == Message2.getDefaultInstance()) {
                    return this;
                }
                // Each field is taken only when set on the other message. An unset field never
                // clears a value already in this builder, and a set scalar overwrites it.
                if (message2.hasCreateTime()) {
                    setCreateTime(message2.getCreateTime());
                }
                if (message2.hasUpdateTime()) {
                    setUpdateTime(message2.getUpdateTime());
                }
                if (message2.hasExpireTime()) {
                    setExpireTime(message2.getExpireTime());
                }
                if (message2.hasType()) {
                    setType(message2.getType());
                }
                if (message2.hasContent()) {
                    Content content = message2.getContent();
                    // A content that is unset, or is still the shared default, is simply replaced.
                    // Otherwise the two are merged field by field through a Content builder, so
                    // fields set only in the existing content survive.
                    if ((this.bits & 16) != 16 || this.content == Content.getDefaultInstance()) {
                        this.content = content;
                    } else {
                        this.content = Content.newBuilderFrom(this.content).mergeFromSession(content).buildUnchecked();
                    }
                    this.bits |= 16;
                }
                if (message2.hasStatus()) {
                    int status = message2.getStatus();
                    this.bits |= 32;
                    this.status = status;
                }
                if (message2.hasPriority()) {
                    int priority = message2.getPriority();
                    this.bits |= 64;
                    this.priority = priority;
                }
                if (message2.hasSequence()) {
                    long sequence = message2.getSequence();
                    this.bits |= 128;
                    this.sequence = sequence;
                }
                if (message2.hasExtras()) {
                    ExtraInfo extras = message2.getExtras();
                    // Same rule as content: replace when unset or default, otherwise merge into
                    // the existing extras.
                    if ((this.bits & 256) != 256 || this.extras == ExtraInfo.getDefaultInstance()) {
                        this.extras = extras;
                    } else {
                        this.extras = ExtraInfo.newBuilderFrom(this.extras).mergeFromOptions(extras).buildMessage();
                    }
                    this.bits |= 256;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final e.d.a.a.j_2.a_2 mergeFrom_2(e.d.a.a.c_2 input, e.d.a.a.e_2 registry) {
                return parsePartialFrom(input, registry);
            }

            /**
             * Same tag scheme as Messages. 8, 16, 24, 32, 48, 56 and 64 are fields 1-4 and 6-8
             * with wire type 0. 42 (5 << 3 | 2) and 74 (9 << 3 | 2) are the length-delimited
             * content and extras. A repeated scalar tag overwrites the earlier value.
             */
            private MessageBuilder parsePartialFrom(e.d.a.a.c_2 input, e.d.a.a.e_2 registry) {
                while (true) {
                    int l = input.l();
                    if (l == 0) {
                        return this;
                    }
                    if (l != 8) {
                        if (l != 16) {
                            if (l != 24) {
                                if (l != 32) {
                                    if (l != 42) {
                                        if (l != 48) {
                                            if (l != 56) {
                                                if (l != 64) {
                                                    if (l != 74) {
                                                        if (!parseUnknownField(input, registry, l)) {
                                                            return this;
                                                        }
                                                    } else {
                                                        // If extras is already set, the incoming bytes are
                                                        // merged into it rather than replacing it. An extras
                                                        // field split over several tag-74 entries therefore
                                                        // combines them.
                                                        ExtraInfo.OptionsBuilder newBuilder = ExtraInfo.newBuilder();
                                                        if ((this.bits & 256) == 256) {
                                                            newBuilder.mergeFromOptions(this.extras);
                                                        }
                                                        input.a(newBuilder, registry);
                                                        this.extras = newBuilder.buildMessage();
                                                        this.bits |= 256;
                                                    }
                                                } else {
                                                    this.bits |= 128;
                                                    this.sequence = input.n();
                                                }
                                            } else {
                                                this.bits |= 64;
                                                this.priority = input.e();
                                            }
                                        } else {
                                            this.bits |= 32;
                                            this.status = input.m();
                                        }
                                    } else {
                                        // Same as extras: a content already set is merged with
                                        // each further tag-42 entry.
                                        Content.SessionBuilder newBuilder2 = Content.newBuilder();
                                        if ((this.bits & 16) == 16) {
                                            newBuilder2.mergeFromSession(this.content);
                                        }
                                        input.a(newBuilder2, registry);
                                        this.content = newBuilder2.buildUnchecked();
                                        this.bits |= 16;
                                    }
                                } else {
                                    this.bits |= 8;
                                    this.type = input.e();
                                }
                            } else {
                                this.bits |= 4;
                                this.expireTime = input.f();
                            }
                        } else {
                            this.bits |= 2;
                            this.updateTime = input.f();
                        }
                    } else {
                        this.bits |= 1;
                        this.createTime = input.f();
                    }
                }
            }

            public final MessageBuilder setCreateTime(long j) {
                this.bits |= 1;
                this.createTime = j;
                return this;
            }

            public final MessageBuilder setUpdateTime(long j) {
                this.bits |= 2;
                this.updateTime = j;
                return this;
            }

            public final MessageBuilder setExpireTime(long j) {
                this.bits |= 4;
                this.expireTime = j;
                return this;
            }

            public final MessageBuilder setType(int i) {
                this.bits |= 8;
                this.type = i;
                return this;
            }

            public final Message2 buildChecked() {
                Message2 buildInternal = buildInternal();
                if (buildInternal.isInitialized()) {
                    return buildInternal;
                }
                throw e.d.a.a.a_2.a_3.newUninitializedMessageException(buildInternal);
            }

            public final e.d.a.a.j_2 build() {
                return buildChecked();
            }

            /**
             * Copies every field whether set or not and carries the presence bits over in the same
             * positions. For example, builder bits 273 (createTime 1 + content 16 + extras 256)
             * give message bits 273.
             */
            public final Message2 buildInternal() {
                Message2 message2 = new Message2(this, (byte) 0);
                int i = this.bits;
                int i2 = 1;
                if ((i & 1) != 1) {
                    i2 = 0;
                }
                Message2.assignCreateTime(message2, this.createTime);
                int i3 = i2 | 2;
                if ((i & 2) != 2) {
                    i3 = i2;
                }
                Message2.assignUpdateTime(message2, this.updateTime);
                int i4 = i3 | 4;
                if ((i & 4) != 4) {
                    i4 = i3;
                }
                Message2.assignExpireTime(message2, this.expireTime);
                int i5 = i4 | 8;
                if ((i & 8) != 8) {
                    i5 = i4;
                }
                Message2.assignType(message2, this.type);
                int i6 = i5 | 16;
                if ((i & 16) != 16) {
                    i6 = i5;
                }
                Message2.assignContent(message2, this.content);
                int i7 = i6 | 32;
                if ((i & 32) != 32) {
                    i7 = i6;
                }
                Message2.assignStatus(message2, this.status);
                int i8 = i7 | 64;
                if ((i & 64) != 64) {
                    i8 = i7;
                }
                Message2.assignPriority(message2, this.priority);
                // Bit 128 is added only when sequence is set, the same outcome as for the other
                // fields.
                int i9 = i8 | 128;
                if ((i & 128) == 128) {
                    i8 = i9;
                }
                Message2.assignSequence(message2, this.sequence);
                if ((i & 256) == 256) {
                    i8 |= 256;
                }
                Message2.assignExtras(message2, this.extras);
                Message2.assignBits(message2, i8);
                return message2;
            }
        }

        public static int assignType(Message2 message2, int i) {
            message2.type = i;
            return i;
        }

        public static long assignCreateTime(Message2 message2, long j) {
            message2.createTime = j;
            return j;
        }

        public static ExtraInfo assignExtras(Message2 message2, ExtraInfo extraInfo) {
            message2.extras = extraInfo;
            return extraInfo;
        }

        public static Content assignContent(Message2 message2, Content content) {
            message2.content = content;
            return content;
        }

        public static int assignStatus(Message2 message2, int i) {
            message2.status = i;
            return i;
        }

        public static long assignUpdateTime(Message2 message2, long j) {
            message2.updateTime = j;
            return j;
        }

        public static int assignPriority(Message2 message2, int i) {
            message2.priority = i;
            return i;
        }

        public static long assignExpireTime(Message2 message2, long j) {
            message2.expireTime = j;
            return j;
        }

        public static int assignBits(Message2 message2, int i) {
            message2.bits = i;
            return i;
        }

        public static long assignSequence(Message2 message2, long j) {
            message2.sequence = j;
            return j;
        }

        public final boolean hasCreateTime() {
            return (this.bits & 1) == 1;
        }

        public final long getCreateTime() {
            return this.createTime;
        }

        public final boolean hasUpdateTime() {
            return (this.bits & 2) == 2;
        }

        public final long getUpdateTime() {
            return this.updateTime;
        }

        public final boolean hasExpireTime() {
            return (this.bits & 4) == 4;
        }

        public final long getExpireTime() {
            return this.expireTime;
        }

        public final boolean hasType() {
            return (this.bits & 8) == 8;
        }

        public final int getType() {
            return this.type;
        }

        public final boolean hasContent() {
            return (this.bits & 16) == 16;
        }

        public final Content getContent() {
            return this.content;
        }

        public final boolean hasStatus() {
            return (this.bits & 32) == 32;
        }

        public final int getStatus() {
            return this.status;
        }

        public final boolean hasPriority() {
            return (this.bits & 64) == 64;
        }

        public final int getPriority() {
            return this.priority;
        }

        public final boolean hasSequence() {
            return (this.bits & 128) == 128;
        }

        public final long getSequence() {
            return this.sequence;
        }

        public final boolean hasExtras() {
            return (this.bits & 256) == 256;
        }

        public final ExtraInfo getExtras() {
            return this.extras;
        }
    }
}
