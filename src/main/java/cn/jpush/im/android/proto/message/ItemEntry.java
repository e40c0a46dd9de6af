/*
 * ItemEntry is a message type whose encoded bytes RawMessage keeps as they came. The default
 * instance tells each Builder which type to create, so buildPartialMessage returns a new ItemEntry
 * that carries the builder's bytes.
 */
package cn.jpush.im.android.proto.message;

import cn.jpush.im.android.proto.RawMessage;

public final class ItemEntry extends RawMessage {
    public static final ItemEntry defaultInstance = new ItemEntry();

    public static ItemEntry getDefaultInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public final ItemEntry getDefaultInstanceForType() {
        return defaultInstance;
    }

    protected final ItemEntry create() {
        return new ItemEntry();
    }

    public static final class Builder extends RawBuilder {
        public Builder() {
            super(defaultInstance);
        }

        public final ItemEntry buildPartialMessage() {
            return (ItemEntry) buildPartial();
        }
    }
}
