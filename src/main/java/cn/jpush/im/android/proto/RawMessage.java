package cn.jpush.im.android.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * A nested message whose fields no code here reads: it keeps its body bytes as they came and writes
 * them back unchanged. The message types that the protocol classes name but hold nowhere extend it.
 */
public abstract class RawMessage extends GeneratedMessageLite {
    public ByteString body = ByteString.EMPTY;

    public abstract RawMessage getDefaultInstanceForType();

    protected abstract RawMessage create();

    public final int getSerializedSize() {
        return body.size();
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        output.writeRawBytes(body);
    }

    public final boolean isInitialized() {
        return true;
    }

    public final RawBuilder newBuilderForType() {
        return new RawBuilder(getDefaultInstanceForType());
    }

    public final RawBuilder toBuilder() {
        return newBuilderForType().mergeFrom(this);
    }

    public static class RawBuilder extends GeneratedMessageLite.Builder<RawMessage, RawBuilder> {
        private final RawMessage type;
        private ByteString body = ByteString.EMPTY;

        public RawBuilder(RawMessage type) {
            this.type = type;
        }

        public final RawBuilder clear() {
            body = ByteString.EMPTY;
            return this;
        }

        public final RawBuilder clone() {
            return new RawBuilder(type).mergeFrom(buildPartial());
        }

        public final RawMessage getDefaultInstanceForType() {
            return type;
        }

        public final boolean isInitialized() {
            return true;
        }

        public final RawMessage build() {
            return buildPartial();
        }

        public final RawMessage buildPartial() {
            RawMessage result = type.create();
            result.body = body;
            return result;
        }

        // Two encodings of one message laid end to end parse as their merge, so merging appends.
        public final RawBuilder mergeFrom(RawMessage other) {
            body = body.concat(other.body);
            return this;
        }

        // Takes the rest of the nested message, up to the limit that readMessage set; readTag then
        // meets that limit and reports the end of the message.
        public final RawBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            body = body.concat(ByteString.copyFrom(input.readRawBytes(input.getBytesUntilLimit())));
            input.readTag();
            return this;
        }
    }
}
