/*
 * Attribute is a message type that, through RawMessage, keeps its encoded bytes unread. Its shared
 * default instance tells every builder which type to make. create gives a fresh instance for
 * buildPartial to fill, and buildAttribute casts the result back to Attribute.
 */
package cn.jpush.im.android.proto;

public final class Attributes {

    public static final class Attribute extends RawMessage {
        public static final Attribute defaultInstance = new Attribute();

        public static Attribute getDefaultInstance() {
            return defaultInstance;
        }

        public static AttributeBuilder newBuilder() {
            return new AttributeBuilder();
        }

        public final Attribute getDefaultInstanceForType() {
            return defaultInstance;
        }

        protected final Attribute create() {
            return new Attribute();
        }

        public static final class AttributeBuilder extends RawBuilder {
            public AttributeBuilder() {
                super(defaultInstance);
            }

            public final Attribute buildAttribute() {
                return (Attribute) buildPartial();
            }
        }
    }
}
