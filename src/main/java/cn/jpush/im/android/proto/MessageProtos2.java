/*
 * Defines five protocol-buffer lite message types, each an immutable message paired with a mutable
 * builder, and nests them: NestedMessage holds one ListMessage, a ListMessage holds repeated
 * GroupMessage entries, and each GroupMessage holds repeated PageMessage entries beside its own
 * scalars. Input is parsed by a builder's mergeFromInput, which reads wire tags, stores each value
 * and sets a presence bit in the builder's bitField. buildPartialMessage then copies the values
 * and presence bits into a new message. On output, writeTo emits only fields whose bit is set,
 * after getSerializedSize has cached the byte count. Repeated lists are shared between builders
 * and messages, and a builder copies a list before its first change to it.
 */
package cn.jpush.im.android.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only a namespace for the nested message types; it has no state or methods of its own.
 */
public final class MessageProtos2
{
  /**
   * Empty interface that both ClockMessage and its builder implement; it declares no accessors.
   */
  public static abstract interface ClockMessageOrBuilder
  {
  }

  /**
   * Message with a single optional unsigned 64-bit value in field 1; once built, its fields are
   * not reassigned.
   */
  public static final class ClockMessage extends com.google.protobuf.GeneratedMessageLite
    implements MessageProtos2.ClockMessageOrBuilder
  {
    /**
     * The shared empty instance; its bitField stays 0, so every has method on it returns false and
     * it serializes to zero bytes.
     */
    private static final ClockMessage defaultInstance = new ClockMessage();
    /**
     * Bit 0x1 records whether timestamp_ was set; buildPartialMessage copies it from the builder.
     */
    private int bitField;
    private long timestamp_;
    /**
     * -1 means not yet checked; the only other value stored is 1.
     */
    private int memoizedIsInitialized = -1;

    /**
     * -1 means not yet computed. Caching is sound because a built message's fields are only
     * assigned inside buildPartialMessage, before the message is handed out.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Runs after defaultInstance has been constructed, giving it the documented zero values.
     */
    static
    {
      defaultInstance.initFields();
    }

    private ClockMessage()
    {
    }

    /**
     * Fields keep Java defaults here; buildPartialMessage assigns every field right after this
     * constructor returns.
     */
    private ClockMessage(ClockMessageBuilder builder)
    {
      super(builder);
    }

    public static ClockMessage getDefaultInstance()
    {
      return defaultInstance;
    }

    public com.google.protobuf.MessageLite getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    /**
     * Example: bitField 1 gives 1 & 1 == 1, so true; the default instance has bitField 0, so
     * false.
     */
    public boolean hasTimestamp()
    {
      return (this.bitField & 0x1) == 1;
    }

    /**
     * Is 0 whenever hasTimestamp is false, because the builder only changes the value and the bit
     * together and resets both together.
     */
    public long getTimestamp()
    {
      return this.timestamp_;
    }

    private void initFields()
    {
      this.timestamp_ = 0L;
    }

    /**
     * The message has no required fields, so the first call stores 1 and every later call returns
     * true from the cache.
     */
    public final boolean isInitialized()
    {
      int isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1)
      {
        return isInitialized == 1;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException
      {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        // Field 1 goes out as tag byte 8 followed by the varint; an unset timestamp writes nothing
        // at all.
        if ((this.bitField & 0x1) == 1)
          output.writeUInt64(1, this.timestamp_);

      }

    /**
     * Example: timestamp 300 needs one tag byte plus a two-byte varint (300 is at least 128 and
     * below 16384), so size is 3; with the bit clear the size is 0.
     */
    @Override
    public final int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1)
      {
        return size;
      }
      size = 0;
      if ((this.bitField & 0x1) == 1)
      {
        size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, this.timestamp_);
      }
      this.memoizedSerializedSize = size;
      return size;
    }

    public com.google.protobuf.MessageLite.Builder newBuilderForType()
    {
      return ClockMessageBuilder.create();
    }

    public static ClockMessageBuilder newBuilder()
    {
      return ClockMessageBuilder.create();
    }

    /**
     * Starts a fresh builder and copies in only the fields the prototype has set.
     */
    public static ClockMessageBuilder newBuilder(MessageProtos2.ClockMessage prototype)
    {
      return ClockMessageBuilder.create().mergeFrom(prototype);
    }

    /**
     * The builder starts from this message's present fields; changing it never alters this
     * message.
     */
    public com.google.protobuf.MessageLite.Builder toBuilder()
    {
      return ClockMessageBuilder.create().mergeFrom(this);
    }

    /**
     * Hands Java serialization's replacement step to the superclass.
     */
    @Override
    public final Object writeReplace() throws java.io.ObjectStreamException
    {
      return super.writeReplace();
    }

    /**
     * Mutable counterpart of ClockMessage with its own presence bits; nothing it does changes a
     * message that was already built.
     */
    public static final class ClockMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
      implements MessageProtos2.ClockMessageOrBuilder
    {
      private int bitField;
      private long timestamp_;

      /**
       * Reads tags until readTag yields 0. Each tag is the field number shifted left by three,
       * combined with the wire type, so 8 means field 1 as a varint. If field 1 appears more than
       * once, the last value wins.
       */
      private ClockMessageBuilder mergeFromInput(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
        while (true)
        {
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            // A zero tag marks the end of the input.
            return this;
          case 8:
            this.bitField |= 1;
            this.timestamp_ = input.readUInt64();
            break;
          // Tags this method does not handle are passed to parseUnknownField; a false result ends
          // the loop and returns the builder with what was read so far.
          default:
            if (!parseUnknownField(input, extensionRegistry, tag))
            {
              return this;
            }
          }
        }
      }

      public static ClockMessageBuilder create()
      {
        return new ClockMessageBuilder();
      }

      /**
       * -2 is every bit except 0x1, so only the timestamp presence bit is cleared; the value is
       * zeroed as well so a later build sees 0.
       */
      private ClockMessageBuilder resetBuilder()
      {
        super.clear();
        this.timestamp_ = 0L;
        this.bitField &= -2;
        return this;
      }

      /**
       * Builds a snapshot of the current state and merges it into a new builder, so the two
       * builders are independent afterwards.
       */
      private ClockMessageBuilder cloneBuilder()
      {
        return create().mergeFrom(buildPartialMessage());
      }

      /**
       * Marks the field present even for 0, so setTimestamp(0) makes hasTimestamp true and writes
       * two bytes (tag plus a zero varint).
       */
      public final ClockMessageBuilder setTimestamp(long value)
      {
        this.bitField |= 1;
        this.timestamp_ = value;
        return this;
      }

      /**
       * The identity test against the default instance skips work, since that instance has nothing
       * set. Otherwise a present timestamp overwrites this builder's value and an absent one
       * leaves it alone.
       */
      public final ClockMessageBuilder mergeFrom(MessageProtos2.ClockMessage other)
      {
        if (other == MessageProtos2.ClockMessage.getDefaultInstance())
        {
          return this;
        }
        if (other.hasTimestamp())
        {
          setTimestamp(other.getTimestamp());
        }
        return this;
      }

      /**
       * Because isInitialized always returns true, this returns the same message
       * buildPartialMessage would and never reaches the throw.
       */
      public final MessageProtos2.ClockMessage buildMessage()
      {
        MessageProtos2.ClockMessage result = buildPartialMessage();
        if (!result.isInitialized())
        {
          throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Only the presence bit is conditional; the value is copied regardless, which is harmless
       * because an absent value is 0.
       */
      public final MessageProtos2.ClockMessage buildPartialMessage()
      {
        MessageProtos2.ClockMessage result = new MessageProtos2.ClockMessage(this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x1) == 1)
        {
          to_bitField |= 1;
        }
        result.timestamp_ = this.timestamp_;
        result.bitField = to_bitField;
        return result;
      }

      public final com.google.protobuf.MessageLite build()
      {
        return buildMessage();
      }

      @Override
      public final com.google.protobuf.MessageLite buildPartial()
      {
        return buildPartialMessage();
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite.Builder clear()
      {
        return resetBuilder();
      }

      /**
       * clear_2 and clear both reset through resetBuilder, so they leave identical state.
       */
      public final com.google.protobuf.MessageLite.Builder clear_2()
      {
        return resetBuilder();
      }

      /**
       * This and the following clone variants all return the same independent copy made by
       * cloneBuilder.
       */
      public final com.google.protobuf.AbstractMessageLite.Builder clone_4()
      {
        return cloneBuilder();
      }

      public final com.google.protobuf.GeneratedMessageLite.Builder clone_2()
      {
        return cloneBuilder();
      }

      public final com.google.protobuf.MessageLite.Builder clone_3()
      {
        return cloneBuilder();
      }

      @Override
      public final ClockMessageBuilder clone()
      {
        return cloneBuilder();
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType()
      {
        return MessageProtos2.ClockMessage.getDefaultInstance();
      }

      public final com.google.protobuf.MessageLite getDefaultInstanceForType_2()
      {
        return MessageProtos2.ClockMessage.getDefaultInstance();
      }

      /**
       * No field is required, so a builder is always ready to build.
       */
      public final boolean isInitialized()
      {
        return true;
      }

      @Override
      public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
        return mergeFromInput(input, extensionRegistry);
      }

      /**
       * Passing any other message type fails with a ClassCastException at this cast.
       */
      @Override
      public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other)
      {
        return mergeFrom((MessageProtos2.ClockMessage)other);
      }

      /**
       * Parses the same way as the overridden mergeFrom above.
       */
      public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
        return mergeFromInput(input, extensionRegistry);
      }
    }
  }

  public static abstract interface PageMessageOrBuilder
  {
  }

  /**
   * Message with three optional scalars: an unsigned 64-bit id in field 1, an unsigned 32-bit
   * count in field 2 and an unsigned 64-bit offset in field 3.
   */
  public static final class PageMessage extends com.google.protobuf.GeneratedMessageLite
    implements MessageProtos2.PageMessageOrBuilder
  {
    private static final PageMessage defaultInstance = new PageMessage();
    /**
     * Presence bits: 0x1 pageId, 0x2 pageCount, 0x4 pageOffset.
     */
    private int bitField;
    private long pageId_;
    private int pageCount_;
    private long pageOffset_;
    private int memoizedIsInitialized = -1;

    private int memoizedSerializedSize = -1;

    static
    {
      defaultInstance.initFields();
    }

    private PageMessage()
    {
    }

    private PageMessage(PageMessageBuilder builder)
    {
      super(builder);
    }

    public static PageMessage getDefaultInstance()
    {
      return defaultInstance;
    }

    public com.google.protobuf.MessageLite getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    public boolean hasPageId()
    {
      return (this.bitField & 0x1) == 1;
    }

    public long getPageId()
    {
      return this.pageId_;
    }

    /**
     * Example: with bitField 6, 6 & 2 == 2 so hasPageCount is true, while 6 & 1 == 0 makes
     * hasPageId false.
     */
    public boolean hasPageCount()
    {
      return (this.bitField & 0x2) == 2;
    }

    public int getPageCount()
    {
      return this.pageCount_;
    }

    public boolean hasPageOffset()
    {
      return (this.bitField & 0x4) == 4;
    }

    public long getPageOffset()
    {
      return this.pageOffset_;
    }

    private void initFields()
    {
      this.pageId_ = 0L;
      this.pageCount_ = 0;
      this.pageOffset_ = 0L;
    }

    public final boolean isInitialized()
    {
      int isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1)
      {
        return isInitialized == 1;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException
      {
        // Caches the size first; the fields then follow in ascending field-number order.
        getSerializedSize();
        if ((this.bitField & 0x1) == 1)
        {
          output.writeUInt64(1, this.pageId_);
        }
        if ((this.bitField & 0x2) == 2)
        {
          // writeUInt32 treats the int as unsigned, so a negative count such as -1 takes a
          // five-byte varint.
          output.writeUInt32(2, this.pageCount_);
        }
        if ((this.bitField & 0x4) == 4)
        {
          output.writeUInt64(3, this.pageOffset_);
        }
      }

    /**
     * Example: pageId 1 (tag + 1 byte) and pageCount 5 (tag + 1 byte) with no offset add up to 4
     * bytes.
     */
    @Override
    public final int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1)
      {
        return size;
      }
      size = 0;
      if ((this.bitField & 0x1) == 1)
      {
        size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, this.pageId_);
      }
      if ((this.bitField & 0x2) == 2)
      {
        size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, this.pageCount_);
      }
      if ((this.bitField & 0x4) == 4)
      {
        size += com.google.protobuf.CodedOutputStream.computeUInt64Size(3, this.pageOffset_);
      }
      this.memoizedSerializedSize = size;
      return size;
    }

    public com.google.protobuf.MessageLite.Builder newBuilderForType()
    {
      return PageMessageBuilder.create();
    }

    public static PageMessageBuilder newBuilder()
    {
      return PageMessageBuilder.create();
    }

    /**
     * This class offers newBuilder without arguments plus toBuilder, which seeds a builder from an
     * existing message.
     */
    public com.google.protobuf.MessageLite.Builder toBuilder()
    {
      return PageMessageBuilder.create().mergeFrom(this);
    }

    @Override
    public final Object writeReplace() throws java.io.ObjectStreamException
    {
      return super.writeReplace();
    }

    /**
     * Builder for PageMessage; its bitField uses the same three bits as the message.
     */
    public static final class PageMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
      implements MessageProtos2.PageMessageOrBuilder
    {
      private int bitField;
      private long pageId_;
      private int pageCount_;
      private long pageOffset_;

      /**
       * Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; a repeated occurrence overwrites the
       * earlier value.
       */
      private PageMessageBuilder mergeFromInput(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
        while (true)
        {
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            // A zero tag marks the end of the input.
            return this;
          case 8:
            this.bitField |= 1;
            this.pageId_ = input.readUInt64();
            break;
          case 16:
            this.bitField |= 2;
            this.pageCount_ = input.readUInt32();
            break;
          case 24:
            this.bitField |= 4;
            this.pageOffset_ = input.readUInt64();
            break;
          default:
            if (!parseUnknownField(input, extensionRegistry, tag))
            {
              return this;
            }
          }
        }
      }

      public static PageMessageBuilder create()
      {
        return new PageMessageBuilder();
      }

      /**
       * -2, -3 and -5 clear bits 0x1, 0x2 and 0x4 in turn, so a bitField of 7 ends as 0.
       */
      private PageMessageBuilder resetBuilder()
      {
        super.clear();
        this.pageId_ = 0L;
        this.bitField &= -2;
        this.pageCount_ = 0;
        this.bitField &= -3;
        this.pageOffset_ = 0L;
        this.bitField &= -5;
        return this;
      }

      private PageMessageBuilder cloneBuilder()
      {
        return create().mergeFrom(buildPartialMessage());
      }

      /**
       * Copies each present field and its bit inline; absent fields in other keep this builder's
       * values.
       */
      public final PageMessageBuilder mergeFrom(MessageProtos2.PageMessage other)
      {
        if (other == MessageProtos2.PageMessage.getDefaultInstance())
        {
          return this;
        }
        if (other.hasPageId())
        {
          long value = other.getPageId();
          this.bitField |= 1;
          this.pageId_ = value;
        }
        if (other.hasPageCount())
        {
          int value = other.getPageCount();
          this.bitField |= 2;
          this.pageCount_ = value;
        }
        if (other.hasPageOffset())
        {
          long value = other.getPageOffset();
          this.bitField |= 4;
          this.pageOffset_ = value;
        }
        return this;
      }

      /**
       * Builds the message without any initialization check; buildPartial and build both go
       * through here.
       */
      public final MessageProtos2.PageMessage buildPartialMessage()
      {
        MessageProtos2.PageMessage result = new MessageProtos2.PageMessage(this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x1) == 1)
        {
          to_bitField |= 1;
        }
        result.pageId_ = this.pageId_;
        if ((from_bitField & 0x2) == 2)
        {
          to_bitField |= 2;
        }
        result.pageCount_ = this.pageCount_;
        if ((from_bitField & 0x4) == 4)
        {
          to_bitField |= 4;
        }
        result.pageOffset_ = this.pageOffset_;
        result.bitField = to_bitField;
        return result;
      }

      /**
       * Here the check sits inline and, with isInitialized always true, never throws.
       */
      public final com.google.protobuf.MessageLite build()
      {
        MessageProtos2.PageMessage result = buildPartialMessage();
        if (!result.isInitialized())
        {
          throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final com.google.protobuf.MessageLite buildPartial()
      {
        return buildPartialMessage();
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite.Builder clear()
      {
        return resetBuilder();
      }

      public final com.google.protobuf.MessageLite.Builder clear_2()
      {
        return resetBuilder();
      }

      /**
       * The clone variants that follow all produce an independent builder through cloneBuilder.
       */
      public final com.google.protobuf.AbstractMessageLite.Builder clone_4()
      {
        return cloneBuilder();
      }

      public final com.google.protobuf.GeneratedMessageLite.Builder clone_2()
      {
        return cloneBuilder();
      }

      public final com.google.protobuf.MessageLite.Builder clone_3()
      {
        return cloneBuilder();
      }

      @Override
      public final PageMessageBuilder clone()
      {
        return cloneBuilder();
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType()
      {
        return MessageProtos2.PageMessage.getDefaultInstance();
      }

      public final com.google.protobuf.MessageLite getDefaultInstanceForType_2()
      {
        return MessageProtos2.PageMessage.getDefaultInstance();
      }

      public final boolean isInitialized()
      {
        return true;
      }

      @Override
      public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
        return mergeFromInput(input, extensionRegistry);
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other)
      {
        // Other message types fail with a ClassCastException here.
        return mergeFrom((MessageProtos2.PageMessage)other);
      }

      public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
        return mergeFromInput(input, extensionRegistry);
      }
    }
  }

  public static abstract interface GroupMessageOrBuilder
  {
  }

  /**
   * Message with optional bytes (field 1), an optional unsigned 32-bit type (field 2), an optional
   * bool (field 3) and a repeated PageMessage list (field 4).
   */
  public static final class GroupMessage extends com.google.protobuf.GeneratedMessageLite
    implements MessageProtos2.GroupMessageOrBuilder
  {
    private static final GroupMessage defaultInstance = new GroupMessage();
    private int bitField;
    /**
     * ByteString is immutable, so builder and message can hold the same instance.
     */
    private com.google.protobuf.ByteString data_;
    private int type_;
    private boolean enabled_;
    /**
     * In a message made by buildPartialMessage this is an empty list, an unmodifiable wrapper, or
     * a list taken over from another such message.
     */
    private List<MessageProtos2.PageMessage> items_;
    private int memoizedIsInitialized = -1;

    private int memoizedSerializedSize = -1;

    static
    {
      defaultInstance.initFields();
    }

    private GroupMessage()
    {
    }

    private GroupMessage(GroupMessageBuilder builder)
    {
      super(builder);
    }

    public static GroupMessage getDefaultInstance()
    {
      return defaultInstance;
    }

    public com.google.protobuf.MessageLite getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    public boolean hasData()
    {
      return (this.bitField & 0x1) == 1;
    }

    public com.google.protobuf.ByteString getData()
    {
      return this.data_;
    }

    public boolean hasType()
    {
      return (this.bitField & 0x2) == 2;
    }

    public int getType()
    {
      return this.type_;
    }

    public boolean hasEnabled()
    {
      return (this.bitField & 0x4) == 4;
    }

    public boolean isEnabled()
    {
      return this.enabled_;
    }

    /**
     * Returns the stored list itself, not a copy; for messages built here it rejects add and
     * remove.
     */
    public List<MessageProtos2.PageMessage> getItemsList()
    {
      return this.items_;
    }

    private void initFields()
    {
      this.data_ = com.google.protobuf.ByteString.EMPTY;
      this.type_ = 0;
      this.enabled_ = false;
      // Unlike the scalars, the list starts as an empty list rather than null, so size and
      // iteration work on the default instance.
      this.items_ = Collections.emptyList();
    }

    public final boolean isInitialized()
    {
      int isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1)
      {
        return isInitialized == 1;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException
      {
        getSerializedSize();
        if ((this.bitField & 0x1) == 1)
        {
          // Writes tag 10, then the byte length as a varint, then the bytes.
          output.writeBytes(1, this.data_);
        }
        if ((this.bitField & 0x2) == 2)
        {
          output.writeUInt32(2, this.type_);
        }
        if ((this.bitField & 0x4) == 4)
        {
          // A bool takes two bytes in total: tag 24 and a single 0 or 1 byte.
          output.writeBool(3, this.enabled_);
        }
        // Every item goes out as its own field-4 entry in list order; an empty list writes
        // nothing, and a repeated field has no presence bit.
        for (int i = 0; i < this.items_.size(); i++)
        {
          output.writeMessage(4, this.items_.get(i));
        }
      }

    @Override
    public final int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1)
      {
        return size;
      }
      size = 0;
      if ((this.bitField & 0x1) == 1)
      {
        size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.data_);
      }
      if ((this.bitField & 0x2) == 2)
      {
        size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, this.type_);
      }
      if ((this.bitField & 0x4) == 4)
      {
        size += com.google.protobuf.CodedOutputStream.computeBoolSize(3, this.enabled_);
      }
      // Each item costs its tag, a length varint and its own size. Example: an item holding only
      // pageId 1 has size 2, so it adds 1 + 1 + 2 = 4.
      for (int i = 0; i < this.items_.size(); i++)
      {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, this.items_.get(i));
      }

      this.memoizedSerializedSize = size;
      return size;
    }

    public com.google.protobuf.MessageLite.Builder newBuilderForType()
    {
      return GroupMessageBuilder.create();
    }

    public static GroupMessageBuilder newBuilder()
    {
      return GroupMessageBuilder.create();
    }

    public com.google.protobuf.MessageLite.Builder toBuilder()
    {
      return GroupMessageBuilder.create().mergeFrom(this);
    }

    @Override
    public final Object writeReplace() throws java.io.ObjectStreamException
    {
      return super.writeReplace();
    }

    /**
     * Builder for GroupMessage. Bits 0x1 to 0x4 mark presence, and 0x8 records that items_ is a
     * private ArrayList this builder may change.
     */
    public static final class GroupMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
      implements MessageProtos2.GroupMessageOrBuilder
    {
      private int bitField;
      private int type_;
      private boolean enabled_;
      /**
       * Starting from EMPTY and an empty list keeps a new builder in the same state resetBuilder
       * leaves.
       */
      private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
      private List<MessageProtos2.PageMessage> items_ = Collections.emptyList();

      /**
       * Handles tags 10 (field 1, length-delimited), 16 and 24 (fields 2 and 3, varints) and 34
       * (field 4, length-delimited).
       */
      private GroupMessageBuilder mergeFromInput(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
        while (true)
        {
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            // A zero tag marks the end of the input.
            return this;
          case 10:
            this.bitField |= 1;
            this.data_ = input.readBytes();
            break;
          case 16:
            this.bitField |= 2;
            this.type_ = input.readUInt32();
            break;
          case 24:
            this.bitField |= 4;
            this.enabled_ = input.readBool();
            break;
          case 34:
          {
            // Each field-4 occurrence is parsed into a new PageMessage and appended, so three
            // entries on the wire give three list items.
            MessageProtos2.PageMessage.PageMessageBuilder subBuilder = MessageProtos2.PageMessage.newBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            MessageProtos2.PageMessage item = subBuilder.buildPartialMessage();
            ensureItemsIsMutable();
            this.items_.add(item);
            break;
          }
          default:
            if (!parseUnknownField(input, extensionRegistry, tag))
            {
              return this;
            }
          }
        }
      }

      public static GroupMessageBuilder create()
      {
        return new GroupMessageBuilder();
      }

      /**
       * -9 clears the ownership bit as well, so the shared empty list is copied before the next
       * append.
       */
      private GroupMessageBuilder resetBuilder()
      {
        super.clear();
        this.data_ = com.google.protobuf.ByteString.EMPTY;
        this.bitField &= -2;
        this.type_ = 0;
        this.bitField &= -3;
        this.enabled_ = false;
        this.bitField &= -5;
        this.items_ = Collections.emptyList();
        this.bitField &= -9;
        return this;
      }

      private GroupMessageBuilder cloneBuilder()
      {
        return create().mergeFrom(buildPartialMessage());
      }

      // Copies the shared item list before the first change to it.
      private void ensureItemsIsMutable()
      {
        // Example: after buildPartialMessage the bit is 0 and items_ is the list held by the built
        // message; the next append first copies it into an ArrayList, leaving that message's list
        // unchanged.
        if ((this.bitField & 0x8) != 8)
        {
          this.items_ = new ArrayList(this.items_);
          this.bitField |= 8;
        }
      }

      /**
       * Scalars present in other overwrite this builder's values; items from other are appended
       * after the current items.
       */
      public final GroupMessageBuilder mergeFrom(MessageProtos2.GroupMessage other)
      {
        if (other == MessageProtos2.GroupMessage.getDefaultInstance())
        {
          return this;
        }
        if (other.hasData())
        {
          com.google.protobuf.ByteString value = other.getData();
          // A null ByteString stops the merge with a NullPointerException before the data bit is
          // set.
          if (value == null)
          {
            throw new NullPointerException();
          }
          this.bitField |= 1;
          this.data_ = value;
        }
        if (other.hasType())
        {
          int value = other.getType();
          this.bitField |= 2;
          this.type_ = value;
        }
        if (other.hasEnabled())
        {
          boolean value = other.isEnabled();
          this.bitField |= 4;
          this.enabled_ = value;
        }
        if (!other.items_.isEmpty())
        {
          // When this builder has no items it adopts other's list without copying and clears the
          // ownership bit, so any later append copies it first.
          if (this.items_.isEmpty())
          {
            this.items_ = other.items_;
            this.bitField &= -9;
          }
          else
          {
            // Example: builder items [P1] merged with [P2, P3] become [P1, P2, P3] in a private
            // copy.
            ensureItemsIsMutable();
            this.items_.addAll(other.items_);
          }
        }
        return this;
      }

      /**
       * The ownership bit 0x8 is never copied into the message; only bits 0x1, 0x2 and 0x4 are.
       */
      public final MessageProtos2.GroupMessage buildPartialMessage()
      {
        MessageProtos2.GroupMessage result = new MessageProtos2.GroupMessage(this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x1) == 1)
        {
          to_bitField |= 1;
        }
        result.data_ = this.data_;
        if ((from_bitField & 0x2) == 2)
        {
          to_bitField |= 2;
        }
        result.type_ = this.type_;
        if ((from_bitField & 0x4) == 4)
        {
          to_bitField |= 4;
        }
        result.enabled_ = this.enabled_;
        // Wraps the list as unmodifiable and gives up ownership. The message and builder then
        // share it, and a later append in the builder copies first.
        if ((this.bitField & 0x8) == 8)
        {
          this.items_ = Collections.unmodifiableList(this.items_);
          this.bitField &= -9;
        }
        result.items_ = this.items_;
        result.bitField = to_bitField;
        return result;
      }

      /**
       * The same inline check as PageMessage; with isInitialized always true it never throws.
       */
      public final com.google.protobuf.MessageLite build()
      {
        MessageProtos2.GroupMessage result = buildPartialMessage();
        if (!result.isInitialized())
        {
          throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final com.google.protobuf.MessageLite buildPartial()
      {
        return buildPartialMessage();
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite.Builder clear()
      {
        return resetBuilder();
      }

      public final com.google.protobuf.MessageLite.Builder clear_2()
      {
        return resetBuilder();
      }

      /**
       * Independent copies through cloneBuilder; the copy-on-write list means appends to one
       * builder do not show up in the other.
       */
      public final com.google.protobuf.AbstractMessageLite.Builder clone_4()
      {
        return cloneBuilder();
      }

      public final com.google.protobuf.GeneratedMessageLite.Builder clone_2()
      {
        return cloneBuilder();
      }

      public final com.google.protobuf.MessageLite.Builder clone_3()
      {
        return cloneBuilder();
      }

      @Override
      public final GroupMessageBuilder clone()
      {
        return cloneBuilder();
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType()
      {
        return MessageProtos2.GroupMessage.getDefaultInstance();
      }

      public final com.google.protobuf.MessageLite getDefaultInstanceForType_2()
      {
        return MessageProtos2.GroupMessage.getDefaultInstance();
      }

      public final boolean isInitialized()
      {
        return true;
      }

      @Override
      public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
        return mergeFromInput(input, extensionRegistry);
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other)
      {
        // Other message types fail at this cast with a ClassCastException.
        return mergeFrom((MessageProtos2.GroupMessage)other);
      }

      public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
        return mergeFromInput(input, extensionRegistry);
      }
    }
  }

  public static abstract interface ListMessageOrBuilder
  {
  }

  /**
   * Message with an optional signed 32-bit version in field 1 and a repeated GroupMessage list in
   * field 2.
   */
  public static final class ListMessage extends com.google.protobuf.GeneratedMessageLite
    implements MessageProtos2.ListMessageOrBuilder
  {
    private static final ListMessage defaultInstance = new ListMessage();
    /**
     * Only bit 0x1, version presence, is used in the message.
     */
    private int bitField;
    private int version_;
    private List<MessageProtos2.GroupMessage> groups_;
    private int memoizedIsInitialized = -1;

    private int memoizedSerializedSize = -1;

    static
    {
      defaultInstance.initFields();
    }

    private ListMessage()
    {
    }

    private ListMessage(ListMessageBuilder builder)
    {
      super(builder);
    }

    public static ListMessage getDefaultInstance()
    {
      return defaultInstance;
    }

    public com.google.protobuf.MessageLite getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    public boolean hasVersion()
    {
      return (this.bitField & 0x1) == 1;
    }

    public int getVersion()
    {
      return this.version_;
    }

    /**
     * Returns the stored list, not a copy; buildPartialMessage only ever stores empty,
     * unmodifiable or taken-over lists here.
     */
    public List<MessageProtos2.GroupMessage> getGroupsList()
    {
      return this.groups_;
    }

    private void initFields()
    {
      this.version_ = 0;
      this.groups_ = Collections.emptyList();
    }

    public final boolean isInitialized()
    {
      int isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1)
      {
        return isInitialized == 1;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException
      {
        getSerializedSize();
        if ((this.bitField & 0x1) == 1)
        {
          // writeInt32 sign-extends negatives, so version -1 costs a tag byte plus a ten-byte
          // varint.
          output.writeInt32(1, this.version_);
        }
        for (int i = 0; i < this.groups_.size(); i++)
        {
          output.writeMessage(2, this.groups_.get(i));
        }
      }

    @Override
    public final int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1)
      {
        return size;
      }
      size = 0;
      // Example: version 2 gives 1 + 1 = 2 bytes; version -1 gives 11.
      if ((this.bitField & 0x1) == 1)
      {
        size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.version_);
      }
      for (int i = 0; i < this.groups_.size(); i++)
      {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, this.groups_.get(i));
      }

      this.memoizedSerializedSize = size;
      return size;
    }

    public com.google.protobuf.MessageLite.Builder newBuilderForType()
    {
      return ListMessageBuilder.create();
    }

    public static ListMessageBuilder newBuilder()
    {
      return ListMessageBuilder.create();
    }

    /**
     * Used by NestedMessageBuilder when combining two list values; the new builder takes over the
     * prototype's groups list without copying it.
     */
    public static ListMessageBuilder newBuilder(MessageProtos2.ListMessage prototype)
    {
      return ListMessageBuilder.create().mergeFrom(prototype);
    }

    public com.google.protobuf.MessageLite.Builder toBuilder()
    {
      return ListMessageBuilder.create().mergeFrom(this);
    }

    @Override
    public final Object writeReplace() throws java.io.ObjectStreamException
    {
      return super.writeReplace();
    }

    /**
     * Builder for ListMessage. Bit 0x1 marks version presence and 0x2 marks that groups_ is a
     * private ArrayList this builder may change.
     */
    public static final class ListMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
      implements MessageProtos2.ListMessageOrBuilder
    {
      private int bitField;
      private int version_;
      private List<MessageProtos2.GroupMessage> groups_ = Collections.emptyList();

      /**
       * Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited; every field-2
       * occurrence appends one parsed GroupMessage.
       */
      private ListMessageBuilder mergeFromInput(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
        while (true)
        {
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            // A zero tag marks the end of the input.
            return this;
          case 8:
            this.bitField |= 1;
            this.version_ = input.readInt32();
            break;
          case 18:
          {
            MessageProtos2.GroupMessage.GroupMessageBuilder subBuilder = MessageProtos2.GroupMessage.newBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            MessageProtos2.GroupMessage group = subBuilder.buildPartialMessage();
            ensureGroupsIsMutable();
            this.groups_.add(group);
            break;
          }
          default:
            if (!parseUnknownField(input, extensionRegistry, tag))
            {
              return this;
            }
          }
        }
      }

      public static ListMessageBuilder create()
      {
        return new ListMessageBuilder();
      }

      /**
       * -3 clears the groups ownership bit along with the list, so the next append copies the
       * shared empty list.
       */
      private ListMessageBuilder resetBuilder()
      {
        super.clear();
        this.version_ = 0;
        this.bitField &= -2;
        this.groups_ = Collections.emptyList();
        this.bitField &= -3;
        return this;
      }

      private ListMessageBuilder cloneBuilder()
      {
        return create().mergeFrom(buildPartialMessage());
      }

      // Copies the shared group list before the first change to it.
      private void ensureGroupsIsMutable()
      {
        // Example: a builder that took over another message's groups has bit 0x2 clear, so the
        // first append copies those groups into an ArrayList and leaves the other message
        // untouched.
        if ((this.bitField & 0x2) != 2)
        {
          this.groups_ = new ArrayList(this.groups_);
          this.bitField |= 2;
        }
      }

      /**
       * A present version overwrites this builder's version; groups from other are appended, or
       * taken over when this builder has none.
       */
      public final ListMessageBuilder mergeFrom(MessageProtos2.ListMessage other)
      {
        if (other == MessageProtos2.ListMessage.getDefaultInstance())
        {
          return this;
        }
        if (other.hasVersion())
        {
          int value = other.getVersion();
          this.bitField |= 1;
          this.version_ = value;
        }
        if (!other.groups_.isEmpty())
        {
          if (this.groups_.isEmpty())
          {
            this.groups_ = other.groups_;
            this.bitField &= -3;
          }
          else
          {
            ensureGroupsIsMutable();
            this.groups_.addAll(other.groups_);
          }
        }
        return this;
      }

      /**
       * Reads this.bitField directly; clearing bit 0x2 below cannot change the version bit already
       * checked.
       */
      public final MessageProtos2.ListMessage buildPartialMessage()
      {
        MessageProtos2.ListMessage result = new MessageProtos2.ListMessage(this);
        int to_bitField = 0;
        if ((this.bitField & 0x1) == 1)
        {
          to_bitField |= 1;
        }
        result.version_ = this.version_;
        if ((this.bitField & 0x2) == 2)
        {
          // Freezes the list and gives up ownership, so the message and builder share it until the
          // builder's next append copies it.
          this.groups_ = Collections.unmodifiableList(this.groups_);
          this.bitField &= -3;
        }
        result.groups_ = this.groups_;
        result.bitField = to_bitField;
        return result;
      }

      /**
       * With isInitialized always true, this returns what buildPartialMessage returns.
       */
      public final com.google.protobuf.MessageLite build()
      {
        MessageProtos2.ListMessage result = buildPartialMessage();
        if (!result.isInitialized())
        {
          throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final com.google.protobuf.MessageLite buildPartial()
      {
        return buildPartialMessage();
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite.Builder clear()
      {
        return resetBuilder();
      }

      public final com.google.protobuf.MessageLite.Builder clear_2()
      {
        return resetBuilder();
      }

      public final com.google.protobuf.AbstractMessageLite.Builder clone_4()
      {
        return cloneBuilder();
      }

      public final com.google.protobuf.GeneratedMessageLite.Builder clone_2()
      {
        return cloneBuilder();
      }

      /**
       * Same independent copy as the other clone variants.
       */
      public final com.google.protobuf.MessageLite.Builder clone_3()
      {
        return cloneBuilder();
      }

      @Override
      public final ListMessageBuilder clone()
      {
        return cloneBuilder();
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType()
      {
        return MessageProtos2.ListMessage.getDefaultInstance();
      }

      public final com.google.protobuf.MessageLite getDefaultInstanceForType_2()
      {
        return MessageProtos2.ListMessage.getDefaultInstance();
      }

      public final boolean isInitialized()
      {
        return true;
      }

      @Override
      public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
        return mergeFromInput(input, extensionRegistry);
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other)
      {
        return mergeFrom((MessageProtos2.ListMessage)other);
      }

      public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
        return mergeFromInput(input, extensionRegistry);
      }
    }
  }

  public static abstract interface NestedMessageOrBuilder
  {
  }

  /**
   * Message with an optional unsigned 64-bit sequence (field 1), an optional signed 32-bit level
   * (field 2) and an optional embedded ListMessage (field 3).
   */
  public static final class NestedMessage extends com.google.protobuf.GeneratedMessageLite
    implements MessageProtos2.NestedMessageOrBuilder
  {
    private static final NestedMessage defaultInstance = new NestedMessage();
    private int bitField;
    private long sequence_;
    private int level_;
    /**
     * Holds the ListMessage default instance instead of null when absent, so getListValue can be
     * called without a has check.
     */
    private MessageProtos2.ListMessage listValue_;
    private int memoizedIsInitialized = -1;

    private int memoizedSerializedSize = -1;

    static
    {
      defaultInstance.initFields();
    }

    private NestedMessage()
    {
    }

    private NestedMessage(NestedMessageBuilder builder)
    {
      super(builder);
    }

    public static NestedMessage getDefaultInstance()
    {
      return defaultInstance;
    }

    public com.google.protobuf.MessageLite getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    public boolean hasSequence()
    {
      return (this.bitField & 0x1) == 1;
    }

    public long getSequence()
    {
      return this.sequence_;
    }

    /**
     * Example: bitField 2 makes hasLevel true and hasSequence false.
     */
    public boolean hasLevel()
    {
      return (this.bitField & 0x2) == 2;
    }

    public int getLevel()
    {
      return this.level_;
    }

    public boolean hasListValue()
    {
      return (this.bitField & 0x4) == 4;
    }

    public MessageProtos2.ListMessage getListValue()
    {
      return this.listValue_;
    }

    private void initFields()
    {
      this.sequence_ = 0L;
      this.level_ = 0;
      // Set to the default ListMessage, whose own static block has already run, so the value is
      // usable at once.
      this.listValue_ = MessageProtos2.ListMessage.getDefaultInstance();
    }

    public final boolean isInitialized()
    {
      int isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1)
      {
        return isInitialized == 1;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException
      {
        getSerializedSize();
        if ((this.bitField & 0x1) == 1)
        {
          output.writeUInt64(1, this.sequence_);
        }
        if ((this.bitField & 0x2) == 2)
        {
          output.writeInt32(2, this.level_);
        }
        if ((this.bitField & 0x4) == 4)
        {
          // Written as tag 26, then the embedded message's size as a varint, then its bytes.
          output.writeMessage(3, this.listValue_);
        }
      }

    @Override
    public final int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1)
      {
        return size;
      }
      size = 0;
      if ((this.bitField & 0x1) == 1)
      {
        size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, this.sequence_);
      }
      if ((this.bitField & 0x2) == 2)
      {
        size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, this.level_);
      }
      if ((this.bitField & 0x4) == 4)
      {
        // Example: an embedded ListMessage holding only version 2 has size 2, so it adds 1 + 1 + 2
        // = 4.
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, this.listValue_);
      }
      this.memoizedSerializedSize = size;
      return size;
    }

    public com.google.protobuf.MessageLite.Builder newBuilderForType()
    {
      return NestedMessageBuilder.create();
    }

    public static NestedMessageBuilder newBuilder()
    {
      return NestedMessageBuilder.create();
    }

    public static NestedMessageBuilder newBuilder(MessageProtos2.NestedMessage prototype)
    {
      return NestedMessageBuilder.create().mergeFrom(prototype);
    }

    public com.google.protobuf.MessageLite.Builder toBuilder()
    {
      return NestedMessageBuilder.create().mergeFrom(this);
    }

    @Override
    public final Object writeReplace() throws java.io.ObjectStreamException
    {
      return super.writeReplace();
    }

    /**
     * Builder for NestedMessage with presence bits 0x1, 0x2 and 0x4. Its list value is always a
     * built ListMessage, never a builder.
     */
    public static final class NestedMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
      implements MessageProtos2.NestedMessageOrBuilder
    {
      private int bitField;
      private long sequence_;
      private int level_;
      private MessageProtos2.ListMessage listValue_ = MessageProtos2.ListMessage.getDefaultInstance();

      /**
       * Tags 8 and 16 are fields 1 and 2 as varints; tag 26 is field 3, length-delimited.
       */
      private NestedMessageBuilder mergeFromInput(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
        while (true)
        {
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            // A zero tag marks the end of the input.
            return this;
          case 8:
            this.bitField |= 1;
            this.sequence_ = input.readUInt64();
            break;
          case 16:
            this.bitField |= 2;
            this.level_ = input.readInt32();
            break;
          case 26:
          {
            // An already present list value is merged with the one read.
            MessageProtos2.ListMessage.ListMessageBuilder subBuilder = MessageProtos2.ListMessage.newBuilder();
            // Example: if the builder already holds a list with version 1 and groups [G1], and the
            // input carries groups [G2], the result has version 1 and groups [G1, G2].
            if ((this.bitField & 0x4) == 4)
            {
              subBuilder.mergeFrom(this.listValue_);
            }
            input.readMessage(subBuilder, extensionRegistry);
            this.listValue_ = subBuilder.buildPartialMessage();
            this.bitField |= 4;
            break;
          }
          default:
            if (!parseUnknownField(input, extensionRegistry, tag))
            {
              return this;
            }
          }
        }
      }

      public static NestedMessageBuilder create()
      {
        return new NestedMessageBuilder();
      }

      /**
       * -5 clears the list presence bit and the value returns to the default instance, matching a
       * fresh builder.
       */
      private NestedMessageBuilder resetBuilder()
      {
        super.clear();
        this.sequence_ = 0L;
        this.bitField &= -2;
        this.level_ = 0;
        this.bitField &= -3;
        this.listValue_ = MessageProtos2.ListMessage.getDefaultInstance();
        this.bitField &= -5;
        return this;
      }

      private NestedMessageBuilder cloneBuilder()
      {
        return create().mergeFrom(buildPartialMessage());
      }

      /**
       * Scalars present in other overwrite this builder's values; a present list value is merged
       * into the current one, not swapped in, unless nothing usable is held yet.
       */
      public final NestedMessageBuilder mergeFrom(MessageProtos2.NestedMessage other)
      {
        if (other == MessageProtos2.NestedMessage.getDefaultInstance())
        {
          return this;
        }
        if (other.hasSequence())
        {
          long value = other.getSequence();
          this.bitField |= 1;
          this.sequence_ = value;
        }
        if (other.hasLevel())
        {
          int value = other.getLevel();
          this.bitField |= 2;
          this.level_ = value;
        }
        if (other.hasListValue())
        {
          MessageProtos2.ListMessage value = other.getListValue();
          // Merging is skipped when no list is present or when the current value is still the
          // default instance, since there is nothing to combine.
          if (((this.bitField & 0x4) == 4) && (this.listValue_ != MessageProtos2.ListMessage.getDefaultInstance()))
          {
            // newBuilder takes over the current groups list, and mergeFrom copies it before
            // appending value's groups, so neither source message's list is changed.
            this.listValue_ = MessageProtos2.ListMessage.newBuilder(this.listValue_).mergeFrom(value).buildPartialMessage();
          }
          else
          {
            // Takes the incoming message as is; being immutable, it can be shared.
            this.listValue_ = value;
          }
          this.bitField |= 4;
        }
        return this;
      }

      /**
       * The list value is copied by reference; ListMessage instances are not changed after they
       * are built, so sharing is sound.
       */
      public final MessageProtos2.NestedMessage buildPartialMessage()
      {
        MessageProtos2.NestedMessage result = new MessageProtos2.NestedMessage(this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x1) == 1)
        {
          to_bitField |= 1;
        }
        result.sequence_ = this.sequence_;
        if ((from_bitField & 0x2) == 2)
        {
          to_bitField |= 2;
        }
        result.level_ = this.level_;
        if ((from_bitField & 0x4) == 4)
        {
          to_bitField |= 4;
        }
        result.listValue_ = this.listValue_;
        result.bitField = to_bitField;
        return result;
      }

      /**
       * isInitialized always returns true here too, so build never throws the uninitialized error.
       */
      public final com.google.protobuf.MessageLite build()
      {
        MessageProtos2.NestedMessage result = buildPartialMessage();
        if (!result.isInitialized())
        {
          throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final com.google.protobuf.MessageLite buildPartial()
      {
        return buildPartialMessage();
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite.Builder clear()
      {
        return resetBuilder();
      }

      public final com.google.protobuf.MessageLite.Builder clear_2()
      {
        return resetBuilder();
      }

      /**
       * All clone variants below return an independent copy from cloneBuilder; the list value they
       * share is an immutable message.
       */
      public final com.google.protobuf.AbstractMessageLite.Builder clone_4()
      {
        return cloneBuilder();
      }

      public final com.google.protobuf.GeneratedMessageLite.Builder clone_2()
      {
        return cloneBuilder();
      }

      public final com.google.protobuf.MessageLite.Builder clone_3()
      {
        return cloneBuilder();
      }

      @Override
      public final NestedMessageBuilder clone()
      {
        return cloneBuilder();
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType()
      {
        return MessageProtos2.NestedMessage.getDefaultInstance();
      }

      public final com.google.protobuf.MessageLite getDefaultInstanceForType_2()
      {
        return MessageProtos2.NestedMessage.getDefaultInstance();
      }

      public final boolean isInitialized()
      {
        return true;
      }

      @Override
      public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
        return mergeFromInput(input, extensionRegistry);
      }

      @Override
      public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other)
      {
        // Other message types fail at this cast with a ClassCastException.
        return mergeFrom((MessageProtos2.NestedMessage)other);
      }

      /**
       * Parses through mergeFromInput, so a second field-3 entry merges into the list value rather
       * than replacing it.
       */
      public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException
      {
        return mergeFromInput(input, extensionRegistry);
      }
    }
  }
}
