package cn.jpush.im.android.core.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class BroadcastMessage {
    public interface MessageMarker  {
    }

    public static final class Content extends GeneratedMessageLite implements ContentOrBuilder {
        public static final Content defaultInstance = new Content();
        public int bitField0;
        public ByteString sessionId;
        public ByteString content;
        public ByteString signature;
        public Attachment attachment;
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        static {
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
         * The byte argument only selects this overload. Its value is never read.
         */
        public Content(SessionBuilder sessionBuilder, byte unused) {
            this(sessionBuilder);
        }

        public static int assignBitField0(Content content, int bitField0) {
            content.bitField0 = bitField0;
            return bitField0;
        }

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

        @Override
        public final int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached value is kept for good, so
            // it goes stale if a field or bitField0 is changed after the first call.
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
            // Bits in bitField0 record field presence: 1 sessionId, 2 content, 4 signature, 8
            // attachment. Only fields whose bit is set are counted here and written in writeTo, so
            // an unset field costs no bytes even though it holds a default value.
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

        /**
         * No field is required, so the state is memoized as 1 and this always returns true.
         */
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

        public final MessageLite.Builder toBuilder() {
            return SessionBuilder.create().mergeFromSession(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before any bytes are written, so the length used for this
            // message matches what gets written.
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

        public static final class SessionBuilder extends GeneratedMessageLite.Builder implements ContentOrBuilder {
            public int bitField0;
            public ByteString sessionId;
            public ByteString content;
            public ByteString signature;
            public Attachment attachment;

            /**
             * Fields start at the same empty values as the default instance, so a builder with
             * nothing set builds a message equal to it.
             */
            public SessionBuilder() {
                this.sessionId = ByteString.EMPTY;
                this.content = ByteString.EMPTY;
                this.signature = ByteString.EMPTY;
                this.attachment = Attachment.getDefaultInstance();
            }

            // Reads fields by wire tag until the end of input or a tag the unknown-field handler rejects.
            private SessionBuilder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    // A tag of 0 means the end of input was reached.
                    if (tag != 0) {
                        // Tags are the field number shifted left three bits, plus wire type 2 for
                        // length-delimited values: field 1 is 10, 2 is 18, 3 is 26 and 4 is 34.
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
                            // If an attachment was already read or set, a repeated field 4 is
                            // merged into it instead of replacing it, so fields from both
                            // occurrences are kept.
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

            private SessionBuilder resetFields() {
                super.clear();
                this.sessionId = ByteString.EMPTY;
                // Each mask clears one presence bit: -2 clears 1, -3 clears 2, -5 clears 4 and -9
                // clears 8. The bits of the other fields stay as they are.
                this.bitField0 &= -2;
                this.content = ByteString.EMPTY;
                this.bitField0 &= -3;
                this.signature = ByteString.EMPTY;
                this.bitField0 &= -5;
                this.attachment = Attachment.getDefaultInstance();
                this.bitField0 &= -9;
                return this;
            }

            private SessionBuilder copy() {
                // Building and then merging back copies only the fields whose bits are set, so the
                // clone has the same presence bits as this builder.
                return new SessionBuilder().mergeFromSession(buildUnchecked());
            }

            public final SessionBuilder mergeFromSession(Content content) {
                // The default instance has no presence bits set, so merging it would change
                // nothing. The check is by identity, so an equal but separate empty Content still
                // takes the full path below.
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
                        // Throwing null raises a NullPointerException, so a null value is rejected
                        // before the presence bit is set.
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
                    // An attachment that is unset, or is the shared default instance, is simply
                    // replaced. Otherwise the incoming one is merged field by field into the
                    // current one.
                    if ((this.bitField0 & 8) != 8 || this.attachment == Attachment.getDefaultInstance()) {
                        this.attachment = attachment2;
                    } else {
                        this.attachment = Attachment.newBuilderFrom(this.attachment).mergeFromMessage(attachment2).buildUnchecked();
                    }
                    this.bitField0 |= 8;
                }
                return this;
            }

            public final SessionBuilder setAttachment(Attachment attachment2) {
                if (attachment2 != null) {
                    this.attachment = attachment2;
                    this.bitField0 |= 8;
                    return this;
                }
                throw null;
            }

            public final SessionBuilder setSessionId(ByteString sessionId2) {
                if (sessionId2 != null) {
                    this.bitField0 |= 1;
                    this.sessionId = sessionId2;
                    return this;
                }
                throw null;
            }

            public final Content buildChecked() {
                Content buildUnchecked = buildUnchecked();
                // This never throws, because isInitialized always returns true. The check only
                // keeps the contract of build.
                if (!buildUnchecked.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(buildUnchecked);
                }
                return buildUnchecked;
            }

            public final Content buildUnchecked() {
                int presentBits = 0;
                // All four values are copied whether or not they are set, so unset fields keep the
                // empty or default value from the builder. Presence is carried only by the bits
                // collected here.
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

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeFromSession((Content) message);
            }
        }
    }

    public interface ContentOrBuilder  {
    }
}
