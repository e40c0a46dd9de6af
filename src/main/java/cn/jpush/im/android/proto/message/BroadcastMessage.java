/*
 * Defines three protobuf-lite message types, MediaInfo, FileInfo and Item, each paired with a
 * Builder that collects field values and produces an immutable-by-convention message. Data enters
 * a builder either from the wire through mergeFromInput, which dispatches on each tag, or from
 * another message through a merge method that copies only the fields whose has-bits are set.
 * buildPartialMessage then copies every builder value into a new message through static setters
 * and passes on a bitField mask recording which fields were set. A message computes and caches its
 * encoded size before writeTo emits the set fields in field-number order. Each type keeps one
 * static default instance, which merges recognise by identity and skip.
 */
package cn.jpush.im.android.proto.message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"all"})
public final class BroadcastMessage {

  public interface MessageMarker {

  }

  // A message with four optional fields: two unsigned 64-bit varints (fields 1 and 2), a signed
  // 32-bit varint (field 3) and a byte string (field 4).
  public static final class MediaInfo extends
      com.google.protobuf.GeneratedMessageLite implements MediaInfoOrBuilder {

    /**
     * Shared instance with every field at its zero value and bitField 0; merge methods compare
     * against it by identity and return at once.
     */
    public static final MediaInfo defaultInstance = new MediaInfo();

    // Bit mask of the fields that have been set.
    public int bitField;
    /**
     * In bitField, bit 1 marks timestamp, 2 length, 4 count and 8 data; when a bit is clear the
     * field holds its zero default and is neither sized nor written.
     */
    public long timestamp;
    public long length;
    public int count;
    public com.google.protobuf.ByteString data;
    /**
     * -1 means not yet checked, 1 means initialized; only 1 is ever stored, since the type has no
     * required fields.
     */
    public int memoizedIsInitialized = -1;
    /**
     * -1 means the encoded size has not been computed yet; any other value is returned as is by
     * getSerializedSize.
     */
    public int memoizedSerializedSize = -1;

    static {
      // The no-arg constructor leaves data null, so the default instance is given EMPTY here to
      // keep getData non-null on it.
      defaultInstance.timestamp = 0L;
      defaultInstance.length = 0L;
      defaultInstance.count = 0;
      defaultInstance.data = com.google.protobuf.ByteString.EMPTY;
    }

    public MediaInfo() {}

    public MediaInfo(MediaInfo.Builder builder) {
      super(builder);
    }

    /**
     * The byte argument is ignored; this overload is the one buildPartialMessage calls.
     */
    public MediaInfo(MediaInfo.Builder builder, byte unused) {
      this(builder);
    }

    /**
     * These static setters write straight into a message's fields and return the value passed; in
     * the shown code only Builder.buildPartialMessage calls them, before any size has been cached.
     */
    public static int setCount(MediaInfo message, int value) {
      message.count = value;
      return value;
    }

    public static long setTimestamp(MediaInfo message, long value) {
      message.timestamp = value;
      return value;
    }

    /**
     * The new builder holds only the prototype's set fields; passing the default instance yields
     * an empty builder.
     */
    public static MediaInfo.Builder newBuilder(MediaInfo prototype) {
      return MediaInfo.Builder.create().mergeMediaInfo(prototype);
    }

    public static MediaInfo getDefaultInstance() {
      return defaultInstance;
    }

    public static com.google.protobuf.ByteString setData(MediaInfo message, com.google.protobuf.ByteString value) {
      message.data = value;
      return value;
    }

    public static int setBitField(MediaInfo message, int value) {
      message.bitField = value;
      return value;
    }

    public static long setLength(MediaInfo message, long value) {
      message.length = value;
      return value;
    }

    public static MediaInfo.Builder newBuilder() {
      return MediaInfo.Builder.create();
    }

    public final boolean hasTimestamp() {
      return ((bitField & 0x00000001) == 0x00000001);
    }

    public final long getTimestamp() {
      return timestamp;
    }

    public final boolean hasLength() {
      return ((bitField & 0x00000002) == 0x00000002);
    }

    public final long getLength() {
      return length;
    }

    public final boolean hasCount() {
      return ((bitField & 0x00000004) == 0x00000004);
    }

    public final int getCount() {
      return count;
    }

    public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
      // The size is computed once and reused, so fields must not change after the first call or
      // writeTo and the cached size will disagree.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Each set field adds a one-byte tag plus its varint, e.g. timestamp 300 needs two varint
      // bytes, so computeUInt64Size(1, 300) adds 3.
      if (((bitField & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
            .computeUInt64Size(1, timestamp);
      }
      if (((bitField & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
            .computeUInt64Size(2, length);
      }
      if (((bitField & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(3, count);
      }
      if (((bitField & 0x00000008) == 0x00000008)) {
        // A bytes field costs tag, length prefix and content, e.g. 3 bytes of data add 1 + 1 + 3 =
        // 5.
        size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(4, data);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public final boolean hasData() {
      return ((bitField & 0x00000008) == 0x00000008);
    }

    public final com.google.protobuf.ByteString getData() {
      return data;
    }

    public final boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      // With no required fields to check, the answer is always true and is cached as 1.
      memoizedIsInitialized = 1;
      return true;
    }

    public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
      return MediaInfo.Builder.create();
    }

    public final com.google.protobuf.MessageLite.Builder toBuilder() {
      return MediaInfo.Builder.create().mergeMediaInfo(this);
    }

    @Override
    public final Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      // Called first so the size, and for nested messages their sizes, is computed and cached
      // before any bytes are written.
      getSerializedSize();
      if (((bitField & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, timestamp);
      }
      if (((bitField & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, length);
      }
      if (((bitField & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, count);
      }
      if (((bitField & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, data);
      }
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder implements MediaInfoOrBuilder {
      /**
       * Builder fields mirror the message fields and share the same bit layout; data starts as
       * EMPTY so an unset field never carries null into a built message.
       */
      public int bitField;
      public long timestamp;
      public long length;
      public int count;
      public com.google.protobuf.ByteString data = com.google.protobuf.ByteString.EMPTY;

      /**
       * Reads tags until the input ends, overwriting any field already present, so a later
       * occurrence of a field wins.
       */
      private MediaInfo.Builder mergeFromInput(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input, which ends the merge normally.
            case 0:
              return this;
            default: {
              // Unrecognised tags go to parseUnknownField; a false result ends the merge early
              // without error.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            // Each tag is the field number shifted left by three plus the wire type: 8 = field 1
            // varint, 16 = field 2, 24 = field 3, and 34 = field 4 length-delimited (4 × 8 + 2).
            case 8: {
              bitField |= 1;
              timestamp = input.readUInt64();
              break;
            }
            case 16: {
              bitField |= 2;
              length = input.readUInt64();
              break;
            }
            case 24: {
              bitField |= 4;
              count = input.readInt32();
              break;
            }
            case 34: {
              bitField |= 8;
              data = input.readBytes();
              break;
            }
          }
        }
      }

      public static MediaInfo.Builder create() {
        return new MediaInfo.Builder();
      }

      /**
       * Clears the base builder state, then puts each field back to its default and clears its
       * bit, leaving the builder like a new one.
       */
      private MediaInfo.Builder reset() {
        super.clear();
        timestamp = 0L;
        bitField &= ~1;
        length = 0L;
        bitField &= ~2;
        count = 0;
        bitField &= ~4;
        data = com.google.protobuf.ByteString.EMPTY;
        bitField &= ~8;
        return this;
      }

      private MediaInfo.Builder copy() {
        // Round-trips through a built message, so the copy carries only the fields whose bits are
        // set in this builder.
        return new MediaInfo.Builder().mergeMediaInfo(buildPartialMessage());
      }

      public final MediaInfo.Builder mergeMediaInfo(MediaInfo other) {
        if (other == MediaInfo.getDefaultInstance()) {
          return this;
        }
        // Only set fields are copied, so merging never clears a value this builder already holds.
        if (other.hasTimestamp()) {
          long value = other.getTimestamp();
          bitField |= 1;
          timestamp = value;
        }
        if (other.hasLength()) {
          long value = other.getLength();
          bitField |= 2;
          length = value;
        }
        if (other.hasCount()) {
          int value = other.getCount();
          bitField |= 4;
          count = value;
        }
        if (other.hasData()) {
          com.google.protobuf.ByteString value = other.getData();
          // Guards the invariant that data is never null once its bit is set.
          if (value == null) {
            throw new NullPointerException();
          }
          bitField |= 8;
          data = value;
        }
        return this;
      }

      public final MediaInfo buildPartialMessage() {
        // Every value is copied whether set or not, but bits only carries the set ones, e.g.
        // builder bitField 0b1010 gives a message where hasLength and hasData are true and
        // timestamp and count read as their stored values without has-bits.
        int bits = 0;
        MediaInfo result = new MediaInfo(this, (byte) 0);
        int from = bitField;
        if ((from & 1) == 1) {
          bits = 1;
        }
        MediaInfo.setTimestamp(result, timestamp);
        if ((from & 2) == 2) {
          bits |= 2;
        }
        MediaInfo.setLength(result, length);
        if ((from & 4) == 4) {
          bits |= 4;
        }
        MediaInfo.setCount(result, count);
        if ((from & 8) == 8) {
          bits |= 8;
        }
        MediaInfo.setData(result, data);
        MediaInfo.setBitField(result, bits);
        return result;
      }

      public final com.google.protobuf.MessageLite build() {
        // isInitialized has nothing to check here, so build returns the same message buildPartial
        // would.
        MediaInfo result = buildPartialMessage();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final com.google.protobuf.MessageLite buildPartial() {
        return buildPartialMessage();
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
        return reset();
      }

      /**
       * These aliases each give the same result as clear or clone respectively.
       */
      public final com.google.protobuf.MessageLite.Builder clear_2() {
        return reset();
      }

      public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
        return copy();
      }

      public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
        return copy();
      }

      public final com.google.protobuf.MessageLite.Builder clone_3() {
        return copy();
      }

      @Override
      public final Builder clone() {
        return copy();
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
        return MediaInfo.getDefaultInstance();
      }

      public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
        return MediaInfo.getDefaultInstance();
      }

      /**
       * No required fields, so a builder is ready to build at any time.
       */
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return mergeFromInput(input, extensionRegistry);
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
        // Casts without checking, so a message of another type fails with ClassCastException.
        return mergeMediaInfo((MediaInfo) other);
      }

      public final com.google.protobuf.MessageLite.Builder mergeFrom_2(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return mergeFromInput(input, extensionRegistry);
      }
    }
  }

  public interface MediaInfoOrBuilder {

  }

  // A message with an unsigned 64-bit varint (field 1), a signed 32-bit varint (field 2) and a
  // byte string (field 3), built and serialized the same way as MediaInfo.
  public static final class FileInfo extends
      com.google.protobuf.GeneratedMessageLite implements FileInfoOrBuilder {

    /**
     * Shared all-default instance; merges skip it by identity.
     */
    public static final FileInfo defaultInstance = new FileInfo();

    // Bit mask of the fields that have been set.
    public int bitField;
    /**
     * In bitField, bit 1 marks size, 2 type and 4 name.
     */
    public long size;
    public int type;
    public com.google.protobuf.ByteString name;
    public int memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    static {
      defaultInstance.size = 0L;
      defaultInstance.type = 0;
      // name would otherwise stay null on the default instance, so getName returns EMPTY instead.
      defaultInstance.name = com.google.protobuf.ByteString.EMPTY;
    }

    public FileInfo() {}

    public FileInfo(FileInfo.Builder builder) {
      super(builder);
    }

    public FileInfo(FileInfo.Builder builder, byte unused) {
      this(builder);
    }

    public static int setType(FileInfo message, int value) {
      message.type = value;
      return value;
    }

    public static long setSize(FileInfo message, long value) {
      message.size = value;
      return value;
    }

    /**
     * Copies only the prototype's set fields into a fresh builder.
     */
    public static FileInfo.Builder newBuilder(FileInfo prototype) {
      return FileInfo.Builder.create().mergeFileInfo(prototype);
    }

    public static FileInfo getDefaultInstance() {
      return defaultInstance;
    }

    public static com.google.protobuf.ByteString setName(FileInfo message, com.google.protobuf.ByteString value) {
      message.name = value;
      return value;
    }

    public static int setBitField(FileInfo message, int value) {
      message.bitField = value;
      return value;
    }

    public static FileInfo.Builder newBuilder() {
      return FileInfo.Builder.create();
    }

    public final boolean hasSize() {
      return ((bitField & 0x00000001) == 0x00000001);
    }

    public final long getSize() {
      return size;
    }

    public final boolean hasType() {
      return ((bitField & 0x00000002) == 0x00000002);
    }

    public final int getType() {
      return type;
    }

    public final boolean hasName() {
      return ((bitField & 0x00000004) == 0x00000004);
    }

    public final com.google.protobuf.ByteString getName() {
      return name;
    }

    public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
      // The local size shadows the field, which is why the field is read as this.size below.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
            .computeUInt64Size(1, this.size);
      }
      if (((bitField & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(2, type);
      }
      if (((bitField & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(3, name);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public final boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      // No required fields, so the result is always true and is cached.
      memoizedIsInitialized = 1;
      return true;
    }

    public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
      return FileInfo.Builder.create();
    }

    public final com.google.protobuf.MessageLite.Builder toBuilder() {
      return FileInfo.Builder.create().mergeFileInfo(this);
    }

    @Override
    public final Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      // Fills the size cache before the set fields are written in order 1, 2, 3.
      getSerializedSize();
      if (((bitField & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, size);
      }
      if (((bitField & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, type);
      }
      if (((bitField & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, name);
      }
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder implements FileInfoOrBuilder {
      public int bitField;
      public long size;
      public int type;
      /**
       * name starts as EMPTY so an unset name never becomes null in a built message.
       */
      public com.google.protobuf.ByteString name = com.google.protobuf.ByteString.EMPTY;

      /**
       * Same loop as MediaInfo's parser: tag 0 ends input, unknown tags go to parseUnknownField,
       * later values overwrite earlier ones.
       */
      private FileInfo.Builder mergeFromInput(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              bitField |= 1;
              size = input.readUInt64();
              break;
            }
            case 16: {
              bitField |= 2;
              type = input.readInt32();
              break;
            }
            // 26 = field 3 with wire type 2, length-delimited bytes.
            case 26: {
              bitField |= 4;
              name = input.readBytes();
              break;
            }
          }
        }
      }

      public static FileInfo.Builder create() {
        return new FileInfo.Builder();
      }

      private FileInfo.Builder reset() {
        super.clear();
        size = 0L;
        bitField &= ~1;
        type = 0;
        bitField &= ~2;
        name = com.google.protobuf.ByteString.EMPTY;
        bitField &= ~4;
        return this;
      }

      private FileInfo.Builder copy() {
        return new FileInfo.Builder().mergeFileInfo(buildPartialMessage());
      }

      /**
       * Public setters set the has-bit together with the value; mergeFileInfo goes through them.
       */
      public final FileInfo.Builder setType(int value) {
        bitField |= 2;
        type = value;
        return this;
      }

      public final FileInfo.Builder setSize(long value) {
        bitField |= 1;
        size = value;
        return this;
      }

      /**
       * Uses the public setters, so a null name from the other message is rejected by setName with
       * NullPointerException.
       */
      public final FileInfo.Builder mergeFileInfo(FileInfo other) {
        if (other == FileInfo.getDefaultInstance()) {
          return this;
        }
        if (other.hasSize()) {
          setSize(other.getSize());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasName()) {
          setName(other.getName());
        }
        return this;
      }

      public final FileInfo.Builder setName(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField |= 4;
        name = value;
        return this;
      }

      /**
       * Same as buildPartialMessage because isInitialized has no fields to check.
       */
      public final FileInfo buildMessage() {
        FileInfo result = buildPartialMessage();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all three values but only the set bits, so unset fields arrive at their zero
       * defaults with their has-bits clear.
       */
      public final FileInfo buildPartialMessage() {
        int bits = 0;
        FileInfo result = new FileInfo(this, (byte) 0);
        int from = bitField;
        if ((from & 1) == 1) {
          bits = 1;
        }
        FileInfo.setSize(result, size);
        if ((from & 2) == 2) {
          bits |= 2;
        }
        FileInfo.setType(result, type);
        if ((from & 4) == 4) {
          bits |= 4;
        }
        FileInfo.setName(result, name);
        FileInfo.setBitField(result, bits);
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
        return reset();
      }

      public final com.google.protobuf.MessageLite.Builder clear_2() {
        return reset();
      }

      /**
       * These aliases each give the same result as clear or clone respectively.
       */
      public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
        return copy();
      }

      public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
        return copy();
      }

      public final com.google.protobuf.MessageLite.Builder clone_3() {
        return copy();
      }

      @Override
      public final Builder clone() {
        return copy();
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
        return FileInfo.getDefaultInstance();
      }

      public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
        return FileInfo.getDefaultInstance();
      }

      public final boolean isInitialized() {
        return true;
      }

      @Override
      public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return mergeFromInput(input, extensionRegistry);
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
        // Casts without checking; a non-FileInfo argument throws ClassCastException.
        return mergeFileInfo((FileInfo) other);
      }

      public final com.google.protobuf.MessageLite.Builder mergeFrom_2(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return mergeFromInput(input, extensionRegistry);
      }
    }
  }

  public interface FileInfoOrBuilder {

  }

  // A message with an optional byte-string title (field 1), a repeated nested message list (field
  // 2) and a repeated unsigned 64-bit id list (field 3).
  public static final class Item extends
      com.google.protobuf.GeneratedMessageLite implements MessageBatchOrBuilder {

    /**
     * Shared instance with an EMPTY title and immutable empty lists; merges skip it by identity.
     */
    public static final Item defaultInstance = new Item();

    // Bit mask of the fields that have been set.
    public int bitField;
    /**
     * On the message only bit 1, the title, is tracked; the repeated fields have no has-bits and
     * count as present when non-empty.
     */
    public com.google.protobuf.ByteString title;
    /**
     * After building, this list is either an unmodifiable wrapper or a list shared with the
     * builder that produced it.
     */
    public List<ItemEntry> items;
    public List<Long> ids;
    public int memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    static {
      defaultInstance.title = com.google.protobuf.ByteString.EMPTY;
      defaultInstance.items =
        Collections.emptyList();
      defaultInstance.ids =
        Collections.emptyList();
    }

    public Item() {}

    public Item(Item.Builder builder) {
      super(builder);
    }

    public Item(Item.Builder builder, byte unused) {
      this(builder);
    }

    public static int setBitField(Item message, int value) {
      message.bitField = value;
      return value;
    }

    public static Item getDefaultInstance() {
      return defaultInstance;
    }

    public static com.google.protobuf.ByteString setTitle(Item message, com.google.protobuf.ByteString value) {
      message.title = value;
      return value;
    }

    /**
     * Static accessors expose the raw list fields so mergeMessageBatch can share another message's
     * list rather than copy it.
     */
    public static List getItems(Item message) {
      return message.items;
    }

    public static List setItems(Item message, List value) {
      message.items = value;
      return value;
    }

    public static List getIds(Item message) {
      return message.ids;
    }

    public static List setIds(Item message, List value) {
      message.ids = value;
      return value;
    }

    public static Item.Builder newBuilder() {
      return Item.Builder.create();
    }

    public final boolean hasTitle() {
      return ((bitField & 0x00000001) == 0x00000001);
    }

    public final com.google.protobuf.ByteString getTitle() {
      return title;
    }

    public final List<ItemEntry> getItemsList() {
      return items;
    }

    public final List<Long> getIdsList() {
      return ids;
    }

    public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(1, title);
      }
      // Each entry is sized as a tag, a length prefix and the nested message's own size.
      for (int i = 0; i < items.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, items.get(i));
      }
      {
        // Ids are sized unpacked: each value's varint bytes plus a one-byte tag, e.g. ids [1, 300]
        // give 1 + 2 data bytes and 2 tag bytes, 5 in total.
        int dataSize = 0;
        for (int i = 0; i < ids.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeUInt64SizeNoTag(ids.get(i).longValue());
        }
        size += dataSize;
        size += 1 * ids.size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public final boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
      return Item.Builder.create();
    }

    public final com.google.protobuf.MessageLite.Builder toBuilder() {
      // Copies the title if set and both lists into a fresh builder.
      return Item.Builder.create().mergeMessageBatch(this);
    }

    @Override
    public final Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      // Computes and caches sizes, including nested entries, before writing.
      getSerializedSize();
      if (((bitField & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, title);
      }
      for (int i = 0; i < items.size(); i++) {
        output.writeMessage(2, items.get(i));
      }
      // Ids are always written unpacked, one tag per value, matching the one-byte-per-id term in
      // getSerializedSize.
      for (int i = 0; i < ids.size(); i++) {
        output.writeUInt64(3, ids.get(i).longValue());
      }
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder implements MessageBatchOrBuilder {
      /**
       * Builder bits differ in meaning from the message's: bit 1 marks the title, but bits 2 and 4
       * mean that items and ids are private mutable copies owned by this builder.
       */
      public int bitField;
      public com.google.protobuf.ByteString title = com.google.protobuf.ByteString.EMPTY;
      public List<ItemEntry> items = Collections.emptyList();
      public List<Long> ids = Collections.emptyList();

      /**
       * Accepts ids both unpacked (tag 24) and packed (tag 26), so input from either encoding
       * merges into the same list.
       */
      private Item.Builder mergeFromInput(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              bitField |= 1;
              title = input.readBytes();
              break;
            }
            // Tag 18 is field 2, length-delimited: a fresh nested builder reads the sub-message,
            // and its partial build is appended without a required-field check.
            case 18: {
              ItemEntry.Builder subBuilder = ItemEntry.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              ItemEntry entry = subBuilder.buildPartialMessage();
              // Must run before adding, because the list may still be an immutable empty list or
              // one shared with a built message.
              ensureItemsIsMutable();
              items.add(entry);
              break;
            }
            case 24: {
              ensureIdsIsMutable();
              ids.add(Long.valueOf(input.readUInt64()));
              break;
            }
            case 26: {
              // Packed ids: read values until the pushed limit is reached.
              int limit = input.pushLimit(input.readRawVarint32());
              while (input.getBytesUntilLimit() > 0) {
                long value = input.readUInt64();
                ensureIdsIsMutable();
                ids.add(Long.valueOf(value));
              }
              // Restores the outer limit so parsing continues over the rest of the enclosing
              // message.
              input.popLimit(limit);
              break;
            }
          }
        }
      }

      public static Item.Builder create() {
        return new Item.Builder();
      }

      /**
       * Lists go back to immutable empty lists and the ownership bits are cleared, so the next add
       * makes a new copy.
       */
      private Item.Builder reset() {
        super.clear();
        title = com.google.protobuf.ByteString.EMPTY;
        bitField &= ~1;
        items = Collections.emptyList();
        bitField &= ~2;
        ids = Collections.emptyList();
        bitField &= ~4;
        return this;
      }

      /**
       * buildPartialMessage freezes this builder's lists, so the copy and this builder then share
       * unmodifiable lists and each copies before its next add.
       */
      private Item.Builder copy() {
        return new Item.Builder().mergeMessageBatch(buildPartialMessage());
      }

      /**
       * Copy-on-write: the first add after a build, reset or shared merge copies the list into a
       * new ArrayList and marks it owned; later adds reuse that copy.
       */
      private void ensureItemsIsMutable() {
        if ((bitField & 2) != 2) {
          items = new ArrayList<>(items);
          bitField |= 2;
        }
      }

      private void ensureIdsIsMutable() {
        if ((bitField & 4) != 4) {
          ids = new ArrayList<>(ids);
          bitField |= 4;
        }
      }

      public final Item.Builder mergeMessageBatch(Item other) {
        if (other == Item.getDefaultInstance()) {
          return this;
        }
        if (other.hasTitle()) {
          com.google.protobuf.ByteString value = other.getTitle();
          if (value == null) {
            throw new NullPointerException();
          }
          bitField |= 1;
          title = value;
        }
        // When this builder's list is empty it adopts the other message's list outright and clears
        // the ownership bit, so a later add copies first instead of changing the other message's
        // list.
        if (!Item.getItems(other).isEmpty()) {
          if (items.isEmpty()) {
            items = Item.getItems(other);
            bitField &= ~2;
          } else {
            ensureItemsIsMutable();
            items.addAll(Item.getItems(other));
          }
        }
        if (!Item.getIds(other).isEmpty()) {
          if (ids.isEmpty()) {
            ids = Item.getIds(other);
            bitField &= ~4;
          } else {
            ensureIdsIsMutable();
            ids.addAll(Item.getIds(other));
          }
        }
        return this;
      }

      public final Item buildPartialMessage() {
        int bits = 0;
        Item result = new Item(this, (byte) 0);
        // Only the title's bit passes to the message; the list bits are about ownership, not
        // presence.
        if ((bitField & 1) == 1) {
          bits = 1;
        }
        Item.setTitle(result, title);
        // An owned list is wrapped unmodifiable and its bit cleared, so the built message and this
        // builder share a frozen list and a further add on the builder copies it first.
        if ((bitField & 2) == 2) {
          items =
            Collections.unmodifiableList(items);
          bitField &= ~2;
        }
        Item.setItems(result, items);
        if ((bitField & 4) == 4) {
          ids =
            Collections.unmodifiableList(ids);
          bitField &= ~4;
        }
        Item.setIds(result, ids);
        Item.setBitField(result, bits);
        return result;
      }

      public final com.google.protobuf.MessageLite build() {
        // isInitialized has nothing to check, so this returns the same message as buildPartial.
        Item result = buildPartialMessage();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final com.google.protobuf.MessageLite buildPartial() {
        return buildPartialMessage();
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
        return reset();
      }

      public final com.google.protobuf.MessageLite.Builder clear_2() {
        return reset();
      }

      /**
       * These aliases each give the same result as clear or clone respectively.
       */
      public final com.google.protobuf.AbstractMessageLite.Builder clone_4() {
        return copy();
      }

      public final com.google.protobuf.GeneratedMessageLite.Builder clone_2() {
        return copy();
      }

      public final com.google.protobuf.MessageLite.Builder clone_3() {
        return copy();
      }

      @Override
      public final Builder clone() {
        return copy();
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
        return Item.getDefaultInstance();
      }

      public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
        return Item.getDefaultInstance();
      }

      public final boolean isInitialized() {
        return true;
      }

      @Override
      public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return mergeFromInput(input, extensionRegistry);
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
        // Casts without checking; a non-Item argument throws ClassCastException.
        return mergeMessageBatch((Item) other);
      }

      public final com.google.protobuf.MessageLite.Builder mergeFrom_2(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return mergeFromInput(input, extensionRegistry);
      }
    }
  }

  public interface MessageBatchOrBuilder {

  }

}
