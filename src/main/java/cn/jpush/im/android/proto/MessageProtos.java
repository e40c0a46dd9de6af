/*
 * Defines five protocol-buffer lite message types. Two of them, IdList and ItemIdList, each hold a
 * list of 64-bit ids; MessageInfo holds a timestamp with content and attachment bytes; SeqInfo
 * holds only a timestamp; and ExtendedMessageInfo adds extra bytes, an int32 flags value and
 * trailer bytes. Each message is an immutable value made through its nested Builder: setters,
 * merges or the stream parser fill the builder's fields and presence bits, buildPartial copies
 * them into a new message, and writeTo emits only the fields whose bits are set. Each type keeps
 * one shared default instance, created in a static block, which mergeFrom skips by identity.
 * Serialized sizes are computed once and cached, so a message's fields must not change after
 * buildPartial returns it.
 */
package cn.jpush.im.android.proto;

public final class MessageProtos {

  /**
   * Message holding repeated int64 field number 1. Once the list sits in a message, it is either
   * unmodifiable or shared with another message. It is filled only through the Builder, by
   * addAllIds, by merging or by parsing.
   */
  public static final class IdList extends
      com.google.protobuf.GeneratedMessageLite implements
      IdListOrBuilder {
    // Use IdList.newBuilder() to construct.
    private IdList(Builder builder) {
      // No fields are copied here; buildPartial assigns ids_ on the new object right after this
      // constructor returns.
      super(builder);
    }
    private IdList() {
      // Reached only from the static block, so the default instance holds an empty immutable list
      // and serializes to zero bytes.
      ids_ = java.util.Collections.emptyList();;
    }

    /**
     * One shared empty message per type. mergeFrom compares against it by reference so it can
     * return early.
     */
    private static final IdList defaultInstance;
    public static IdList getDefaultInstance() {
      return defaultInstance;
    }

    public IdList getDefaultInstanceForType() {
      return defaultInstance;
    }


    // repeated int64 ids = 1;
    private java.util.List<java.lang.Long> ids_;

    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means checked. This type has no
     * required fields, so the check always ends true.
     */
    private int memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each id as its own tag-8 varint rather than in packed form; the Builder's parser
     * accepts both forms. The leading getSerializedSize call only fills the size cache, and none
     * of the writes below read its result.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < ids_.size(); i++) {
        // For ids [1, 300] the output is the bytes 08 01 08 AC 02; an empty list writes nothing.
        output.writeInt64(1, ids_.get(i));
      }
    }

    /**
     * Java serialization of this message goes through GeneratedMessageLite's replacement object.
     */
    @Override
    public final Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * -1 means not yet computed. The cache is never reset, which holds because buildPartial hands
     * the message a list that nobody changes afterwards.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        // Sums the varint lengths of the values alone. A value needs 1 to 10 bytes, and any
        // negative int64 takes the full 10.
        int dataSize = 0;
        for (int i = 0; i < ids_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(ids_.get(i));
        }
        // Field 1 with the varint wire type has tag 8, which fits in one byte, so each element
        // costs one extra byte. Example: ids [1, 300] give 1 + 2 = 3 data bytes plus 2 tag bytes,
        // for a total of 5.
        size += dataSize;
        // one tag byte per element
        size += 1 * ids_.size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return Builder.create();
    }
    /**
     * If the prototype is the default instance, the merge does nothing. Otherwise the new builder
     * adopts the prototype's list without copying, and copies it on the first add.
     */
    public static Builder newBuilder(IdList prototype) {
      return Builder.create().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of IdList. Bit 0x1 of bitField0_ records whether ids_ is a private
     * ArrayList this builder may change. When the bit is clear, ids_ is the immutable empty list
     * or a list shared with a built message, so every write path calls ensureIdsIsMutable first.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          cn.jpush.im.android.proto.MessageProtos.IdList, Builder>
        implements
        cn.jpush.im.android.proto.MessageProtos.IdListOrBuilder {
      public static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        // Drops ownership along with the contents, so a list already handed to a built message is
        // left untouched by later adds.
        ids_ = java.util.Collections.emptyList();;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        // buildPartial freezes the current list and clears the ownership bit. Afterwards the clone
        // and this builder hold the same unmodifiable list, and each copies it on its next add.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public cn.jpush.im.android.proto.MessageProtos.IdList getDefaultInstanceForType() {
        return cn.jpush.im.android.proto.MessageProtos.IdList.getDefaultInstance();
      }

      /**
       * IdList.isInitialized always returns true, so the exception branch is not reached and this
       * behaves like buildPartial.
       */
      public cn.jpush.im.android.proto.MessageProtos.IdList build() {
        cn.jpush.im.android.proto.MessageProtos.IdList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public cn.jpush.im.android.proto.MessageProtos.IdList buildPartial() {
        cn.jpush.im.android.proto.MessageProtos.IdList result = new cn.jpush.im.android.proto.MessageProtos.IdList(this);
        // When the builder owns its list, it wraps the list unmodifiable and gives up ownership.
        // The message and the builder then share one list, and the builder's next add copies it
        // instead of changing the message.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          ids_ = java.util.Collections.unmodifiableList(ids_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        // With the bit clear, ids_ is already immutable or shared, so it passes on as is.
        result.ids_ = ids_;
        return result;
      }

      @Override
      public Builder mergeFrom(cn.jpush.im.android.proto.MessageProtos.IdList other) {
        // This is an identity check only: an empty IdList that is not the default instance still
        // runs the checks below, with no effect.
        if (other == cn.jpush.im.android.proto.MessageProtos.IdList.getDefaultInstance()) return this;
        if (!other.ids_.isEmpty()) {
          // Copy-on-write: an empty builder adopts the other list and leaves the bit clear.
          // Example: merging [5, 6] into an empty builder shares that list; merging [7] afterwards
          // copies it into a new ArrayList and yields [5, 6, 7].
          if (ids_.isEmpty()) {
            ids_ = other.ids_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureIdsIsMutable();
            ids_.addAll(other.ids_);
          }

        }
        return this;
      }

      /**
       * With no required fields, a builder is always ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until input ends, appending ids in stream order. A tag is the field number
       * shifted left three bits, ORed with the wire type, so field 1 appears as 8 (a single
       * varint) or 10 (a packed, length-delimited run).
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends parsing normally.
            case 0:
              return this;
            default: {
              // Unknown tags are skipped by the base class. A false return, as for an end-group
              // tag, stops parsing and keeps the ids read so far.
              if (!parseUnknownField(input,
                                     extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            // Unpacked form, as writeTo produces: one varint per tag.
            case 8: {
              ensureIdsIsMutable();
              ids_.add(input.readInt64());
              break;
            }
            case 10: {
              // packed encoding
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                long value = input.readInt64();
                ensureIdsIsMutable();
                ids_.add(value);
              }
              input.popLimit(limit);
              break;
            }
          }
        }
      }

      /**
       * Only bit 0x1 is used; it is set while ids_ is an ArrayList owned by this builder.
       */
      private int bitField0_;

      // repeated int64 ids = 1;
      private java.util.List<java.lang.Long> ids_ = java.util.Collections.emptyList();;
      /**
       * Makes a private ArrayList copy on the first write after creation, clear, buildPartial or
       * adopting a shared list. Later calls see the bit set and do nothing.
       */
      private void ensureIdsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          ids_ = new java.util.ArrayList<java.lang.Long>(ids_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * The list is made mutable before appending because ids_ may still be the list a built
       * message holds. The base class helper then appends each value of the iterable.
       */
      public Builder addAllIds(
          java.lang.Iterable<? extends java.lang.Long> values) {
        ensureIdsIsMutable();
        super.addAll(values, ids_);

        return this;
      }
    }

    static {
      // Uses the no-argument constructor, so the default has an empty list and both caches start
      // at -1.
      defaultInstance = new IdList();
    }
  }

  /**
   * Empty marker type implemented by both IdList and its Builder.
   */
  public interface IdListOrBuilder {
  }

  /**
   * Same shape and wire format as IdList: one repeated int64 field 1, written unpacked and parsed
   * in either form. The two types share no code, so a change to one leaves the other as it was.
   */
  public static final class ItemIdList extends
      com.google.protobuf.GeneratedMessageLite implements
      ItemIdListOrBuilder {
    // Use ItemIdList.newBuilder() to construct.
    private ItemIdList(Builder builder) {
      super(builder);
    }
    private ItemIdList() {
      // Used only for the default instance, which therefore encodes to zero bytes.
      ids_ = java.util.Collections.emptyList();;
    }

    /**
     * Shared empty instance, assigned in the static block at the end of the class.
     */
    private static final ItemIdList defaultInstance;
    public static ItemIdList getDefaultInstance() {
      return defaultInstance;
    }

    public ItemIdList getDefaultInstanceForType() {
      return defaultInstance;
    }


    // repeated int64 ids = 1;
    private java.util.List<java.lang.Long> ids_;

    /**
     * -1 means not yet checked; with no required fields the result is always true and the cache is
     * set to 1.
     */
    private int memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // One tag 8 per id, never packed; the size call first caches the total.
      getSerializedSize();
      for (int i = 0; i < ids_.size(); i++) {
        output.writeInt64(1, ids_.get(i));
      }
    }

    @Override
    public final Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The cache is never reset, which holds because the list this message holds is not changed
      // after buildPartial.
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < ids_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(ids_.get(i));
        }
        // Each varint value takes 1 to 10 bytes, plus a one-byte tag per id. Example: [0, -1]
        // gives 1 + 10 data bytes and 2 tag bytes, for a total of 13.
        size += dataSize;
        // one tag byte per element
        size += 1 * ids_.size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return Builder.create();
    }
    public static Builder newBuilder(ItemIdList prototype) {
      return Builder.create().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder with the same copy-on-write list handling as IdList.Builder: bit 0x1 marks ids_ as a
     * private ArrayList, and every write calls ensureIdsIsMutable before touching it.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          cn.jpush.im.android.proto.MessageProtos.ItemIdList, Builder>
        implements
        cn.jpush.im.android.proto.MessageProtos.ItemIdListOrBuilder {
      public static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        ids_ = java.util.Collections.emptyList();;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public cn.jpush.im.android.proto.MessageProtos.ItemIdList getDefaultInstanceForType() {
        return cn.jpush.im.android.proto.MessageProtos.ItemIdList.getDefaultInstance();
      }

      public cn.jpush.im.android.proto.MessageProtos.ItemIdList build() {
        cn.jpush.im.android.proto.MessageProtos.ItemIdList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public cn.jpush.im.android.proto.MessageProtos.ItemIdList buildPartial() {
        cn.jpush.im.android.proto.MessageProtos.ItemIdList result = new cn.jpush.im.android.proto.MessageProtos.ItemIdList(this);
        // Freezes an owned list and gives up ownership, so the built message never sees later adds
        // from this builder.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          ids_ = java.util.Collections.unmodifiableList(ids_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.ids_ = ids_;
        return result;
      }

      @Override
      public Builder mergeFrom(cn.jpush.im.android.proto.MessageProtos.ItemIdList other) {
        if (other == cn.jpush.im.android.proto.MessageProtos.ItemIdList.getDefaultInstance()) return this;
        if (!other.ids_.isEmpty()) {
          // An empty builder adopts the other list without copying; a non-empty one copies its own
          // list first and then appends the other list's ids after its own.
          if (ids_.isEmpty()) {
            ids_ = other.ids_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureIdsIsMutable();
            ids_.addAll(other.ids_);
          }

        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input,
                                     extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            // Tag 8 carries one unpacked id, as writeTo emits.
            case 8: {
              ensureIdsIsMutable();
              ids_.add(input.readInt64());
              break;
            }
            case 10: {
              // packed encoding
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                long value = input.readInt64();
                ensureIdsIsMutable();
                ids_.add(value);
              }
              input.popLimit(limit);
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated int64 ids = 1;
      private java.util.List<java.lang.Long> ids_ = java.util.Collections.emptyList();;
      /**
       * Replaces a shared or empty immutable list with a private copy exactly once, until clear or
       * buildPartial clears the bit again.
       */
      private void ensureIdsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          ids_ = new java.util.ArrayList<java.lang.Long>(ids_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * Ownership is taken before the base class helper appends the values, so no built message's
       * list is changed.
       */
      public Builder addAllIds(
          java.lang.Iterable<? extends java.lang.Long> values) {
        ensureIdsIsMutable();
        super.addAll(values, ids_);

        return this;
      }
    }

    static {
      // Default instance with an empty list.
      defaultInstance = new ItemIdList();
    }
  }

  /**
   * Empty marker type shared by ItemIdList and its Builder.
   */
  public interface ItemIdListOrBuilder {
  }

  /**
   * Record with three optional fields: an int64 timestamp (field 1) and two byte strings, content
   * (2) and attachment (3). Presence is tracked per field in bitField0_ (0x1, 0x2 and 0x4). A
   * field set to 0 or to empty bytes is still written, while an unset field is omitted even though
   * its getter returns the same value.
   */
  public static final class MessageInfo extends
      com.google.protobuf.GeneratedMessageLite implements
      MessageInfoOrBuilder {
    // Use MessageInfo.newBuilder() to construct.
    private MessageInfo(Builder builder) {
      super(builder);
    }
    private MessageInfo() {
      // These are the values getters return for absent fields; the default instance also has all
      // presence bits at 0.
      timestamp_ = 0L;
      content_ = com.google.protobuf.ByteString.EMPTY;
      attachment_ = com.google.protobuf.ByteString.EMPTY;
    }

    private static final MessageInfo defaultInstance;
    public static MessageInfo getDefaultInstance() {
      return defaultInstance;
    }

    public MessageInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Copied from the builder's bits in buildPartial and never changed afterwards.
     */
    private int bitField0_;
    // optional int64 timestamp = 1;
    private long timestamp_;
    /**
     * <code>optional int64 timestamp = 1;</code>
     */
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 timestamp = 1;</code>
     */
    public long getTimestamp() {
      // Returns 0 when hasTimestamp is false, so callers that must tell a stored 0 from an absent
      // field check hasTimestamp first.
      return timestamp_;
    }

    // optional bytes content = 2;
    private com.google.protobuf.ByteString content_;
    /**
     * <code>optional bytes content = 2;</code>
     */
    public boolean hasContent() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional bytes content = 2;</code>
     */
    public com.google.protobuf.ByteString getContent() {
      // Returns the empty ByteString when the field is absent.
      return content_;
    }

    // optional bytes attachment = 3;
    private com.google.protobuf.ByteString attachment_;
    /**
     * <code>optional bytes attachment = 3;</code>
     */
    public boolean hasAttachment() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional bytes attachment = 3;</code>
     */
    public com.google.protobuf.ByteString getAttachment() {
      return attachment_;
    }

    private int memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields, so the first check caches 1 and returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // Fields go out in field-number order and only when their bit is set. Example: timestamp 1
      // alone writes 08 01.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, content_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, attachment_);
      }
    }

    @Override
    public final Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each term counts tag plus value. Example: timestamp 1 takes 1 + 1 = 2 bytes, and a 5-byte
      // content takes 1 tag + 1 length + 5 = 7, for a total of 9.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, content_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, attachment_);
      }
      // Computed once. This holds because only buildPartial assigns a message's fields, before the
      // message is returned.
      memoizedSerializedSize = size;
      return size;
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return Builder.create();
    }
    public static Builder newBuilder(MessageInfo prototype) {
      // ByteString values are immutable, so the builder and the prototype can hold the same
      // objects.
      return Builder.create().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Holds the field values and its own presence bits. Setters set a bit and a value, clear
     * resets both, and buildPartial copies both into a new message. Values are copied field by
     * field, so the builder can keep changing after a build without affecting messages already
     * returned.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          cn.jpush.im.android.proto.MessageProtos.MessageInfo, Builder>
        implements
        cn.jpush.im.android.proto.MessageProtos.MessageInfoOrBuilder {
      public static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        // Each value is reset together with its bit, so a cleared builder builds a message equal
        // in content to the default but a distinct object.
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        content_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        attachment_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public Builder clone() {
        // Goes through a built snapshot, so only fields whose bits are set carry over, which
        // yields the same presence and values.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public cn.jpush.im.android.proto.MessageProtos.MessageInfo getDefaultInstanceForType() {
        return cn.jpush.im.android.proto.MessageProtos.MessageInfo.getDefaultInstance();
      }

      public cn.jpush.im.android.proto.MessageProtos.MessageInfo build() {
        // isInitialized returns true here, so build never reaches the exception and returns the
        // buildPartial result.
        cn.jpush.im.android.proto.MessageProtos.MessageInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public cn.jpush.im.android.proto.MessageProtos.MessageInfo buildPartial() {
        cn.jpush.im.android.proto.MessageProtos.MessageInfo result = new cn.jpush.im.android.proto.MessageProtos.MessageInfo(this);
        // Every value is copied unconditionally, but only the set bits are copied. A message's
        // presence therefore follows the setters and parsing, not the values themselves.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.attachment_ = attachment_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(cn.jpush.im.android.proto.MessageProtos.MessageInfo other) {
        // Fields present in other overwrite this builder's values, and absent ones leave them
        // alone. Example: a builder with timestamp 5, merged with a message holding only content,
        // keeps timestamp 5 and takes the content.
        if (other == cn.jpush.im.android.proto.MessageProtos.MessageInfo.getDefaultInstance()) return this;
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasContent()) {
          setContent(other.getContent());
        }
        if (other.hasAttachment()) {
          setAttachment(other.getAttachment());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          // Tag 8 is field 1 as a varint; 18 and 26 are fields 2 and 3, length-delimited. A field
          // that repeats in the stream keeps its last value.
          switch (tag) {
            case 0:
              return this;
            default: {
              // Unknown tags are skipped; a false return, as at an end-group tag, ends parsing
              // with what was read so far.
              if (!parseUnknownField(input,
                                     extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              timestamp_ = input.readInt64();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              content_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              attachment_ = input.readBytes();
              break;
            }
          }
        }
      }

      /**
       * Bits 0x1, 0x2 and 0x4 mark timestamp, content and attachment as set on this builder.
       */
      private int bitField0_;

      // optional int64 timestamp = 1;
      private long timestamp_ ;
      /**
       * <code>optional int64 timestamp = 1;</code>
       */
      public Builder setTimestamp(long value) {
        // Marks presence even for 0, so setTimestamp(0) makes writeTo emit 08 00.
        bitField0_ |= 0x00000001;
        timestamp_ = value;

        return this;
      }

      // optional bytes content = 2;
      private com.google.protobuf.ByteString content_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>optional bytes content = 2;</code>
       */
      public Builder setContent(com.google.protobuf.ByteString value) {
        // Null is refused before the bit is set, so a failed call leaves the builder unchanged. An
        // empty ByteString is accepted and marks the field present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        content_ = value;

        return this;
      }

      // optional bytes attachment = 3;
      private com.google.protobuf.ByteString attachment_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>optional bytes attachment = 3;</code>
       */
      public Builder setAttachment(com.google.protobuf.ByteString value) {
        // Same rule as setContent: null throws and nothing changes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        attachment_ = value;

        return this;
      }
    }

    static {
      // Default instance with all fields absent and both caches at -1.
      defaultInstance = new MessageInfo();
    }
  }

  /**
   * Empty marker type shared by MessageInfo and its Builder.
   */
  public interface MessageInfoOrBuilder {
  }

  /**
   * Record with a single optional int64 timestamp, field 1, present only while bit 0x1 is set.
   */
  public static final class SeqInfo extends
      com.google.protobuf.GeneratedMessageLite implements
      SeqInfoOrBuilder {
    // Use SeqInfo.newBuilder() to construct.
    private SeqInfo(Builder builder) {
      super(builder);
    }
    private SeqInfo() {
      // getTimestamp returns this 0 for the default instance, where hasTimestamp is false.
      timestamp_ = 0L;
    }

    private static final SeqInfo defaultInstance;
    public static SeqInfo getDefaultInstance() {
      return defaultInstance;
    }

    public SeqInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional int64 timestamp = 1;
    private long timestamp_;
    /**
     * <code>optional int64 timestamp = 1;</code>
     */
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 timestamp = 1;</code>
     */
    public long getTimestamp() {
      // Returns 0 when absent; hasTimestamp tells a stored 0 from a missing field.
      return timestamp_;
    }

    private int memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // An unset timestamp leaves the encoding empty; a set one costs one tag byte plus a varint
      // of 1 to 10 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, timestamp_);
      }
    }

    @Override
    public final Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: timestamp 150 gives 1 tag byte + 2 varint bytes = 3; a negative timestamp gives 1
      // + 10 = 11.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, timestamp_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return Builder.create();
    }
    public static Builder newBuilder(SeqInfo prototype) {
      // Carries over the timestamp only when the prototype has it set.
      return Builder.create().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder holding one value and its presence bit, which buildPartial copies into each new
     * message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          cn.jpush.im.android.proto.MessageProtos.SeqInfo, Builder>
        implements
        cn.jpush.im.android.proto.MessageProtos.SeqInfoOrBuilder {
      public static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        // Resets the value and the bit together, so the next build omits the field.
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        // Copies through a built snapshot, keeping the timestamp only if its bit is set.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public cn.jpush.im.android.proto.MessageProtos.SeqInfo getDefaultInstanceForType() {
        return cn.jpush.im.android.proto.MessageProtos.SeqInfo.getDefaultInstance();
      }

      public cn.jpush.im.android.proto.MessageProtos.SeqInfo build() {
        // Never throws here, since SeqInfo has no required fields.
        cn.jpush.im.android.proto.MessageProtos.SeqInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public cn.jpush.im.android.proto.MessageProtos.SeqInfo buildPartial() {
        cn.jpush.im.android.proto.MessageProtos.SeqInfo result = new cn.jpush.im.android.proto.MessageProtos.SeqInfo(this);
        // The value is always copied; the bit is copied only when set, which decides whether
        // writeTo emits it.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.timestamp_ = timestamp_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(cn.jpush.im.android.proto.MessageProtos.SeqInfo other) {
        // A set timestamp in other replaces this one; an unset one leaves it as it was.
        if (other == cn.jpush.im.android.proto.MessageProtos.SeqInfo.getDefaultInstance()) return this;
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input,
                                     extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the earlier value.
            case 8: {
              bitField0_ |= 0x00000001;
              timestamp_ = input.readInt64();
              break;
            }
          }
        }
      }

      /**
       * Bit 0x1 marks the timestamp as set on this builder.
       */
      private int bitField0_;

      // optional int64 timestamp = 1;
      private long timestamp_ ;
      /**
       * <code>optional int64 timestamp = 1;</code>
       */
      public Builder setTimestamp(long value) {
        // Any long is accepted, including 0 and negatives, and each call marks the field present.
        bitField0_ |= 0x00000001;
        timestamp_ = value;

        return this;
      }
    }

    static {
      // Default instance with the timestamp absent.
      defaultInstance = new SeqInfo();
    }
  }

  /**
   * Empty marker type shared by SeqInfo and its Builder.
   */
  public interface SeqInfoOrBuilder {
  }

  /**
   * Five optional fields: timestamp (int64, field 1), content (bytes, 2), extra (bytes, 3), flags
   * (int32, 4) and trailer (bytes, 5). Presence bits run from 0x1 to 0x10 in that order, and only
   * fields whose bits are set are encoded.
   */
  public static final class ExtendedMessageInfo extends
      com.google.protobuf.GeneratedMessageLite implements
      ExtendedMessageInfoOrBuilder {
    // Use ExtendedMessageInfo.newBuilder() to construct.
    private ExtendedMessageInfo(Builder builder) {
      super(builder);
    }
    private ExtendedMessageInfo() {
      // Getter values for absent fields; the default instance has every presence bit at 0.
      timestamp_ = 0L;
      content_ = com.google.protobuf.ByteString.EMPTY;
      extra_ = com.google.protobuf.ByteString.EMPTY;
      flags_ = 0;
      trailer_ = com.google.protobuf.ByteString.EMPTY;
    }

    private static final ExtendedMessageInfo defaultInstance;
    public static ExtendedMessageInfo getDefaultInstance() {
      return defaultInstance;
    }

    public ExtendedMessageInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bit 0x1 is timestamp, 0x2 content, 0x4 extra, 0x8 flags and 0x10 trailer.
     */
    private int bitField0_;
    // optional int64 timestamp = 1;
    private long timestamp_;
    /**
     * <code>optional int64 timestamp = 1;</code>
     */
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 timestamp = 1;</code>
     */
    public long getTimestamp() {
      return timestamp_;
    }

    // optional bytes content = 2;
    private com.google.protobuf.ByteString content_;
    /**
     * <code>optional bytes content = 2;</code>
     */
    public boolean hasContent() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional bytes content = 2;</code>
     */
    public com.google.protobuf.ByteString getContent() {
      return content_;
    }

    // optional bytes extra = 3;
    private com.google.protobuf.ByteString extra_;
    /**
     * <code>optional bytes extra = 3;</code>
     */
    public boolean hasExtra() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional bytes extra = 3;</code>
     */
    public com.google.protobuf.ByteString getExtra() {
      return extra_;
    }

    // optional int32 flags = 4;
    private int flags_;
    /**
     * <code>optional int32 flags = 4;</code>
     */
    public boolean hasFlags() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 flags = 4;</code>
     */
    public int getFlags() {
      // Returns 0 when unset, so use hasFlags to tell a stored 0 from an absent field.
      return flags_;
    }

    // optional bytes trailer = 5;
    private com.google.protobuf.ByteString trailer_;
    /**
     * <code>optional bytes trailer = 5;</code>
     */
    public boolean hasTrailer() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional bytes trailer = 5;</code>
     */
    public com.google.protobuf.ByteString getTrailer() {
      return trailer_;
    }

    private int memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // Fields are written in field-number order, each only when its bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, content_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, extra_);
      }
      // int32 is encoded as a varint, so a negative flags value is sign-extended and takes 10
      // bytes.
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, flags_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, trailer_);
      }
    }

    @Override
    public final Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, content_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, extra_);
      }
      // Example: flags 3 adds 1 + 1 = 2 bytes, while flags -1 adds 1 + 10 = 11.
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, flags_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, trailer_);
      }
      // Cached without later reset; this matches the fact that only buildPartial writes a
      // message's fields.
      memoizedSerializedSize = size;
      return size;
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return Builder.create();
    }
    public static Builder newBuilder(ExtendedMessageInfo prototype) {
      // Copies only the present fields; the ByteStrings are shared as immutable values.
      return Builder.create().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder with one value and one presence bit per field. Setters mark presence, clear resets
     * every value with its bit, and buildPartial copies all of them into a new message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          cn.jpush.im.android.proto.MessageProtos.ExtendedMessageInfo, Builder>
        implements
        cn.jpush.im.android.proto.MessageProtos.ExtendedMessageInfoOrBuilder {
      public static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        // Each reset pairs a value with its bit, so a cleared builder builds a message with every
        // field absent.
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        content_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        extra_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        flags_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        trailer_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      @Override
      public Builder clone() {
        // Rebuilds from a snapshot, so the clone has exactly the fields that are set here.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public cn.jpush.im.android.proto.MessageProtos.ExtendedMessageInfo getDefaultInstanceForType() {
        return cn.jpush.im.android.proto.MessageProtos.ExtendedMessageInfo.getDefaultInstance();
      }

      public cn.jpush.im.android.proto.MessageProtos.ExtendedMessageInfo build() {
        // The exception branch is not reached, since isInitialized returns true.
        cn.jpush.im.android.proto.MessageProtos.ExtendedMessageInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public cn.jpush.im.android.proto.MessageProtos.ExtendedMessageInfo buildPartial() {
        cn.jpush.im.android.proto.MessageProtos.ExtendedMessageInfo result = new cn.jpush.im.android.proto.MessageProtos.ExtendedMessageInfo(this);
        // Values are copied whether set or not, while the bits are copied one by one from the
        // builder's mask.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.extra_ = extra_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.flags_ = flags_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.trailer_ = trailer_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(cn.jpush.im.android.proto.MessageProtos.ExtendedMessageInfo other) {
        // Each field present in other overwrites this builder's value; absent fields are kept.
        // Example: a builder with flags 2, merged with a message holding only trailer, keeps flags
        // 2.
        if (other == cn.jpush.im.android.proto.MessageProtos.ExtendedMessageInfo.getDefaultInstance()) return this;
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasContent()) {
          setContent(other.getContent());
        }
        if (other.hasExtra()) {
          setExtra(other.getExtra());
        }
        if (other.hasFlags()) {
          setFlags(other.getFlags());
        }
        if (other.hasTrailer()) {
          setTrailer(other.getTrailer());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          // Tags: 8 is field 1 as a varint; 18, 26 and 42 are fields 2, 3 and 5, length-delimited;
          // 32 is field 4 as a varint. A field seen twice keeps its last value.
          switch (tag) {
            case 0:
              return this;
            default: {
              // Unknown fields are skipped; a false return stops parsing and keeps the fields
              // already read.
              if (!parseUnknownField(input,
                                     extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              timestamp_ = input.readInt64();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              content_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              extra_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              // readInt32 keeps the low 32 bits of the varint, so the 10-byte form of a negative
              // flags value reads back as the same negative int.
              flags_ = input.readInt32();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              trailer_ = input.readBytes();
              break;
            }
          }
        }
      }

      /**
       * Presence bits for this builder, in the same layout as the message's bitField0_.
       */
      private int bitField0_;

      // optional int64 timestamp = 1;
      private long timestamp_ ;
      /**
       * <code>optional int64 timestamp = 1;</code>
       */
      public Builder setTimestamp(long value) {
        // Marks presence even for 0, so the field is then written.
        bitField0_ |= 0x00000001;
        timestamp_ = value;

        return this;
      }

      // optional bytes content = 2;
      private com.google.protobuf.ByteString content_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>optional bytes content = 2;</code>
       */
      public Builder setContent(com.google.protobuf.ByteString value) {
        // Null throws before any state changes; empty bytes are accepted and counted as present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        content_ = value;

        return this;
      }

      // optional bytes extra = 3;
      private com.google.protobuf.ByteString extra_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>optional bytes extra = 3;</code>
       */
      public Builder setExtra(com.google.protobuf.ByteString value) {
        // Same null rule as setContent.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        extra_ = value;

        return this;
      }

      // optional int32 flags = 4;
      private int flags_ ;
      /**
       * <code>optional int32 flags = 4;</code>
       */
      public Builder setFlags(int value) {
        // Any int is accepted, negatives included, and presence is set even for 0.
        bitField0_ |= 0x00000008;
        flags_ = value;

        return this;
      }

      // optional bytes trailer = 5;
      private com.google.protobuf.ByteString trailer_ = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>optional bytes trailer = 5;</code>
       */
      public Builder setTrailer(com.google.protobuf.ByteString value) {
        // Null throws and leaves the trailer and its bit as they were.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        trailer_ = value;

        return this;
      }
    }

    static {
      // Default instance with all five fields absent.
      defaultInstance = new ExtendedMessageInfo();
    }
  }

  /**
   * Empty marker type shared by ExtendedMessageInfo and its Builder.
   */
  public interface ExtendedMessageInfoOrBuilder {
  }
}
