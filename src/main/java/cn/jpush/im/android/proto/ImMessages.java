/*
 * Defines protobuf-lite messages and their builders for lists of records, batches of messages and
 * per-message flags, encoded with CodedOutputStream and decoded from CodedInputStream. RecordList
 * holds Record entries. Each Record holds optional bytes, Message2 items, numeric ids and
 * attachments; Messages holds Message2 entries and a count; each Message2 carries timestamps,
 * scalars, a nested Content and a nested ExtraInfo. Data comes in through a builder's mergeFrom,
 * which reads tags and builds nested messages with their own builders, and goes out through
 * getSerializedSize and then writeTo, which must agree byte for byte. Builders share list objects
 * with the messages they build and copy a list only before the next change, which mutable bits
 * track. Built messages cache their size on first use, so their fields must not change afterwards.
 */
package cn.jpush.im.android.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import cn.jpush.im.android.core.proto.BroadcastMessage.Content;

/**
 * Serves only as a namespace: it has no members besides the nested types, and each nested message
 * keeps its own static default instance.
 */
public final class ImMessages
{
    public interface ItemOrBuilder
    {
    }

    /**
     * Message with one repeated field 1 of Record entries and no presence bits, because a repeated
     * field counts as present exactly when it is non-empty; an empty list serializes to zero
     * bytes.
     */
    public static final class RecordList extends com.google.protobuf.GeneratedMessageLite implements RecordListOrBuilder
    {
        /**
         * Shared empty instance; the static block below gives it an immutable empty list, and
         * mergeFromRecordList compares against it by identity to skip merging.
         */
        public static final RecordList defaultInstance = new RecordList();
        public List<Record> records;
        /**
         * -1 means not yet computed, 1 means true. There are no required fields, so isInitialized
         * only ever stores 1.
         */
        public int memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. getSerializedSize fills it once and never resets it, so
         * records must not be replaced after the first size or write call.
         */
        public int memoizedSerializedSize = -1;

        static
        {
            defaultInstance.records = Collections.emptyList();
        }

        public RecordList() {}

        public RecordList(RecordListBuilder recordlistbuilder)
        {
            super(recordlistbuilder);
        }

        /**
         * The byte argument is ignored; it only selects this overload, which buildPartialMessage
         * calls before filling the list through assignRecords.
         */
        public RecordList(RecordListBuilder recordlistbuilder, byte ignored)
        {
            this(recordlistbuilder);
        }

        public static RecordList getDefaultInstance()
        {
            return defaultInstance;
        }

        /**
         * The builder's inherited mergeFrom(byte[]) reaches mergeFromStream through the overridden
         * mergeFrom(CodedInputStream, ExtensionRegistryLite). buildParsed then reports any
         * initialization failure as InvalidProtocolBufferException, the same type that malformed
         * bytes raise during decoding.
         */
        public static RecordList parseFrom(byte abyte0[])
            throws com.google.protobuf.InvalidProtocolBufferException
        {
            return RecordListBuilder.buildParsed((RecordListBuilder) RecordListBuilder.create().mergeFrom(abyte0));
        }

        public static List accessRecords(RecordList recordlist)
        {
            return recordlist.records;
        }

        /**
         * Returns the list it stored so callers can chain the assignment; the list is stored by
         * reference, not copied.
         */
        public static List assignRecords(RecordList recordlist, List records)
        {
            recordlist.records = records;
            return records;
        }

        /**
         * Returns the stored list itself, which may be shared with the builder that produced this
         * message or with other messages built from the same list, so callers must not modify it.
         */
        public final List<Record> getRecords()
        {
            return records;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        /**
         * computeMessageSize adds the field-1 tag byte, a length varint and the record's own
         * memoized size. Example: records of 3 and 200 bytes give (1+1+3)+(1+2+200) = 208, since
         * 200 needs a two-byte length varint.
         */
        @Override
        public final int getSerializedSize()
        {
            int cached = this.memoizedSerializedSize;
            if(cached != -1)
                return cached;
            int size = 0;
            for(int i = 0; i < records.size(); i++)
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, records.get(i));
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * With no required fields to check, the first call stores 1 and every call returns true,
         * so build and buildParsed never throw because of this check.
         */
        public final boolean isInitialized()
        {
            int initialized = memoizedIsInitialized;
            if(initialized != -1)
                return initialized == 1;
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType()
        {
            return RecordListBuilder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder()
        {
            // The new builder takes this message's record list by reference; the first add after
            // that copies it through ensureRecordsMutable.
            return RecordListBuilder.create().mergeFromRecordList(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException
        {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException
        {
            // Called first so that this message and every nested record have their sizes cached;
            // writeMessage then writes each record's length prefix from that cache before its
            // bytes.
            getSerializedSize();
            for(int i = 0; i < records.size(); i++)
                output.writeMessage(1, records.get(i));
        }

        /**
         * Mutable counterpart of RecordList. Bit 1 of bitField means records is a private
         * ArrayList this builder may change. When the bit is clear, records may be the immutable
         * empty list or a list shared with a built message, and it must be copied before any
         * change.
         */
        public static final class RecordListBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements RecordListOrBuilder
        {
            public int bitField;
            public List<Record> records = Collections.emptyList();

            public static RecordListBuilder create()
            {
                return new RecordListBuilder();
            }

            /**
             * Reads tag by tag until tag 0 (end of input) or until parseUnknownField returns
             * false. A tag is the field number shifted left by 3 plus the wire type, so 10 is
             * field 1 with length-delimited type 2. Records are appended, so parsing into a
             * builder that already holds records keeps them.
             */
            private RecordListBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws java.io.IOException
            {
                do
                {
                    int tag = input.readTag();
                    switch(tag)
                    {
                    case 0:
                        return this;

                    // default is listed before case 10, but Java matches cases by value, so tag 10
                    // still reaches its own branch; any other tag goes to parseUnknownField.
                    default:
                        if(!parseUnknownField(input, registry, tag))
                            return this;
                        break;

                    case 10:
                        // Each nested record is read into a fresh builder and built without an
                        // initialization check, which Record would pass anyway.
                        Record.RecordBuilder recordbuilder = Record.newBuilder();
                        input.readMessage(recordbuilder, registry);
                        Record record = recordbuilder.buildPartialRecord();
                        // Must run before add, because records may still be the immutable
                        // emptyList or a list taken by reference from another message.
                        ensureRecordsMutable();
                        records.add(record);
                        break;
                    }
                } while(true);
            }

            /**
             * Same as build, except that a failed check surfaces as
             * InvalidProtocolBufferException, so parseFrom callers handle a single checked
             * exception type.
             */
            public static RecordList buildParsed(RecordListBuilder recordlistbuilder)
                throws com.google.protobuf.InvalidProtocolBufferException
            {
                RecordList recordlist = recordlistbuilder.buildPartialMessage();
                if(!recordlist.isInitialized())
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(recordlist).asInvalidProtocolBufferException();
                return recordlist;
            }

            private RecordListBuilder resetState()
            {
                super.clear();
                records = Collections.emptyList();
                // -2 is ~1 in two's complement, so this clears only bit 1. Pointing at the shared
                // empty list needs no copy, and any message built earlier keeps its own list.
                bitField &= -2;
                return this;
            }

            private RecordListBuilder cloneBuilder()
            {
                // Builds a partial message and merges it into a fresh builder. As a side effect,
                // this builder's list is frozen, and both builders share it until either one
                // changes it and makes its own copy.
                return new RecordListBuilder().mergeFromRecordList(buildPartialMessage());
            }

            /**
             * Freezes the private list in place: it is wrapped as unmodifiable, the builder keeps
             * the wrapper and clears bit 1, so the next change in the builder copies instead of
             * altering the built message's records.
             */
            private RecordList buildPartialMessage()
            {
                RecordList recordlist = new RecordList(this, (byte)0);
                if((bitField & 1) == 1)
                {
                    records = Collections.unmodifiableList(records);
                    bitField &= -2;
                }
                RecordList.assignRecords(recordlist, records);
                return recordlist;
            }

            // Copies the shared list before the first change
            private void ensureRecordsMutable()
            {
                // If bit 1 is already set the list is a private copy, so repeated calls cost
                // nothing after the first.
                if((bitField & 1) != 1)
                {
                    records = new ArrayList<>(records);
                    bitField |= 1;
                }
            }

            /**
             * Appends the other message's records. If this builder is empty, it takes the other
             * list by reference and clears bit 1, so no copy is made unless a later change forces
             * one. Example: an empty builder merging [a, b] holds that same list; merging [c]
             * afterwards copies it and gives [a, b, c].
             */
            public final RecordListBuilder mergeFromRecordList(RecordList recordlist)
            {
                if(recordlist == RecordList.getDefaultInstance())
                    return this;
                if(!RecordList.accessRecords(recordlist).isEmpty())
                    if(records.isEmpty())
                    {
                        records = RecordList.accessRecords(recordlist);
                        bitField &= -2;
                    } else
                    {
                        ensureRecordsMutable();
                        records.addAll(RecordList.accessRecords(recordlist));
                    }
                return this;
            }

            /**
             * Cannot throw, because RecordList.isInitialized always returns true.
             */
            public final com.google.protobuf.MessageLite build()
            {
                RecordList recordlist = buildPartialMessage();
                if(!recordlist.isInitialized())
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(recordlist);
                return recordlist;
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial()
            {
                return buildPartialMessage();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear()
            {
                return resetState();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2()
            {
                return resetState();
            }

            /**
             * All clone variants, including clone(), go through cloneBuilder and share its
             * list-freezing side effect; clear and clear_2 likewise both reach resetState.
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
            public final RecordListBuilder clone()
            {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType()
            {
                return RecordList.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2()
            {
                return RecordList.getDefaultInstance();
            }

            /**
             * Always true: the message has no required fields.
             */
            public final boolean isInitialized()
            {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws java.io.IOException
            {
                // The ExtensionRegistryLite is passed on only to nested reads and to
                // parseUnknownField.
                return mergeFromStream(input, registry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite message)
            {
                return mergeFromRecordList((RecordList)message);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws java.io.IOException
            {
                return mergeFromStream(input, registry);
            }
        }
    }

    /**
     * Declares no methods; RecordList and RecordListBuilder implement it.
     */
    public interface RecordListOrBuilder
    {
    }

    /**
     * Message with optional bytes field 1 (content), repeated Message2 field 2 (items), repeated
     * uint64 field 3 (ids) and repeated Attributes.Attribute field 4 (attachments). Only content
     * has a presence bit; each list counts as present when non-empty.
     */
    public static final class Record extends com.google.protobuf.GeneratedMessageLite implements Deletable
    {
        public static final Record defaultInstance = new Record();
        /**
         * On a built record only bit 1 is used, marking content as set; the builder's list bits
         * never reach it.
         */
        public int bitField;
        public com.google.protobuf.ByteString content;
        public List<Message2> items;
        /**
         * Boxed values read and written as unsigned 64-bit varints. A negative long stands for a
         * value above Long.MAX_VALUE and takes 10 bytes on the wire.
         */
        public List<Long> ids;
        public List<Attributes.Attribute> attachments;
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        static
        {
            // Default content is com.google.protobuf.ByteString.EMPTY, so getContent returns that rather than null when
            // field 1 is absent.
            defaultInstance.content = com.google.protobuf.ByteString.EMPTY;
            defaultInstance.items = Collections.emptyList();
            defaultInstance.ids = Collections.emptyList();
            defaultInstance.attachments = Collections.emptyList();
        }

        public Record() {}

        public Record(RecordBuilder recordbuilder)
        {
            super(recordbuilder);
        }

        public Record(RecordBuilder recordbuilder, byte ignored)
        {
            this(recordbuilder);
        }

        /**
         * These static setters let RecordBuilder.buildPartialRecord fill a new record; each
         * returns the value it stored.
         */
        public static int assignBitField(Record record, int bits)
        {
            record.bitField = bits;
            return bits;
        }

        public static Record getDefaultInstance()
        {
            return defaultInstance;
        }

        public static com.google.protobuf.ByteString assignContent(Record record, com.google.protobuf.ByteString content)
        {
            record.content = content;
            return content;
        }

        public static List accessItems(Record record)
        {
            return record.items;
        }

        public static List assignItems(Record record, List items)
        {
            record.items = items;
            return items;
        }

        public static List accessIds(Record record)
        {
            return record.ids;
        }

        public static List assignIds(Record record, List ids)
        {
            record.ids = ids;
            return ids;
        }

        public static List accessAttachments(Record record)
        {
            return record.attachments;
        }

        public static List assignAttachments(Record record, List attachments)
        {
            record.attachments = attachments;
            return attachments;
        }

        public static RecordBuilder newBuilder()
        {
            return RecordBuilder.create();
        }

        /**
         * Tells field 1 set to empty bytes apart from field 1 absent, since getContent returns
         * ByteString.EMPTY in both cases for records built by RecordBuilder.
         */
        public final boolean hasContent()
        {
            return (bitField & 1) == 1;
        }

        public final com.google.protobuf.ByteString getContent()
        {
            return content;
        }

        public final List<Message2> getItems()
        {
            return items;
        }

        public final int getItemsCount()
        {
            return items.size();
        }

        public final List<Long> getIds()
        {
            return ids;
        }

        public final List<Attributes.Attribute> getAttachments()
        {
            return attachments;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        /**
         * Adds content as tag, length varint and bytes when present, each item under field 2, the
         * varint bytes of every id plus one tag byte each, and each attachment under field 4.
         * Example: 3-byte content, ids [1, 300] and no items or attachments gives 5 + (1+2) + 2 =
         * 10.
         */
        @Override
        public final int getSerializedSize()
        {
            int cached = this.memoizedSerializedSize;
            if(cached != -1)
                return cached;
            int contentBit = bitField & 1;
            int attachmentIndex = 0;
            int size;
            if(contentBit == 1)
                size = com.google.protobuf.CodedOutputStream.computeBytesSize(1, content) + 0;
            else
                size = 0;
            for(int i = 0; i < items.size(); i++)
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, items.get(i));
            int idsSize = 0;
            for(int i = 0; i < ids.size(); i++)
                idsSize += com.google.protobuf.CodedOutputStream.computeUInt64SizeNoTag(ids.get(i).longValue());
            // Each id is written unpacked with a one-byte tag
            int total = size + idsSize + ids.size() * 1;
            for(; attachmentIndex < attachments.size(); attachmentIndex++)
                total += com.google.protobuf.CodedOutputStream.computeMessageSize(4, attachments.get(attachmentIndex));
            this.memoizedSerializedSize = total;
            return total;
        }

        public final boolean isInitialized()
        {
            int initialized = memoizedIsInitialized;
            if(initialized != -1)
                return initialized == 1;
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType()
        {
            return RecordBuilder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder()
        {
            return RecordBuilder.create().mergeFromRecord(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException
        {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException
        {
            getSerializedSize();
            // Writes in field-number order: content only when bit 1 is set, then every item, every
            // id as its own tag-24 entry, then every attachment; the total matches
            // getSerializedSize.
            if((bitField & 1) == 1)
                output.writeBytes(1, content);
            int attachmentIndex = 0;
            for(int i = 0; i < items.size(); i++)
                output.writeMessage(2, items.get(i));
            for(int i = 0; i < ids.size(); i++)
                output.writeUInt64(3, ids.get(i).longValue());
            for(; attachmentIndex < attachments.size(); attachmentIndex++)
                output.writeMessage(4, attachments.get(attachmentIndex));
        }

        /**
         * bitField bits: 1 content was set, 2 items is a private ArrayList, 4 ids is private, 8
         * attachments is private. Only bit 1 reaches the built Record.
         */
        public static final class RecordBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements Deletable
        {
            public int bitField;
            public com.google.protobuf.ByteString content = com.google.protobuf.ByteString.EMPTY;
            public List<Message2> items = Collections.emptyList();
            public List<Long> ids = Collections.emptyList();
            public List<Attributes.Attribute> attachments = Collections.emptyList();

            /**
             * Tag 10 is content, 18 an item, 24 a single unpacked id, 26 a packed run of ids and
             * 34 an attachment. Repeated fields append, so merging twice accumulates entries.
             */
            private RecordBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws java.io.IOException
            {
                com.google.protobuf.GeneratedMessageLite parsed;
                List target;
                do
                {
                    int tag = input.readTag();
                    switch(tag)
                    {
                    case 0:
                        return this;

                    default:
                        if(!parseUnknownField(input, registry, tag))
                            return this;
                        break;

                    case 10:
                        // If field 1 appears more than once in the input, the last bytes read
                        // replace the earlier ones.
                        bitField |= 1;
                        content = input.readBytes();
                        break;

                    case 18:
                        Message2.MessageBuilder messagebuilder = Message2.newBuilder();
                        input.readMessage(messagebuilder, registry);
                        // Built without an initialization check, which Message2 would pass anyway;
                        // the list is made private before the add.
                        parsed = messagebuilder.buildInternal();
                        ensureItemsMutable();
                        target = items;
                        target.add(parsed);
                        break;

                    // The unpacked form, one tag per id, is the one writeTo produces; the packed
                    // form below is accepted as well.
                    case 24:
                        ensureIdsMutable();
                        ids.add(Long.valueOf(input.readUInt64()));
                        break;

                    case 26:
                        // Packed ids: read values until the length limit
                        int limit = input.pushLimit(input.readRawVarint32());
                        // A zero-length packed run never enters the loop, so ids is neither copied
                        // nor changed.
                        while(input.getBytesUntilLimit() > 0)
                        {
                            long id = input.readUInt64();
                            ensureIdsMutable();
                            ids.add(Long.valueOf(id));
                        }
                        // popLimit restores the enclosing limit so parsing continues after the
                        // packed run. Example: length 3 followed by 01 AC 02 yields ids 1 and 300,
                        // since AC 02 is the two-byte varint for 300.
                        input.popLimit(limit);
                        break;

                    case 34:
                        Attributes.Attribute.AttributeBuilder attributebuilder = Attributes.Attribute.newBuilder();
                        input.readMessage(attributebuilder, registry);
                        parsed = attributebuilder.buildAttribute();
                        ensureAttachmentsMutable();
                        target = attachments;
                        target.add(parsed);
                        break;
                    }
                } while(true);
            }

            public static RecordBuilder create()
            {
                return new RecordBuilder();
            }

            private RecordBuilder resetState()
            {
                super.clear();
                content = com.google.protobuf.ByteString.EMPTY;
                // -2, -3, -5 and -9 are ~1, ~2, ~4 and ~8, so each mask clears exactly one bit.
                // Afterwards content reads as absent and every list is the shared emptyList again.
                bitField &= -2;
                items = Collections.emptyList();
                bitField &= -3;
                ids = Collections.emptyList();
                bitField &= -5;
                attachments = Collections.emptyList();
                bitField &= -9;
                return this;
            }

            private RecordBuilder cloneBuilder()
            {
                // Freezes all three of this builder's lists as a side effect; the clone shares
                // them until either builder changes one.
                return new RecordBuilder().mergeFromRecord(buildPartialRecord());
            }

            private void ensureItemsMutable()
            {
                // Same copy-on-write rule as the records list in RecordListBuilder; bit 2 guards
                // items, and the ids and attachments versions below use bits 4 and 8.
                if((bitField & 2) != 2)
                {
                    items = new ArrayList<>(items);
                    bitField |= 2;
                }
            }

            private void ensureIdsMutable()
            {
                if((bitField & 4) != 4)
                {
                    ids = new ArrayList<>(ids);
                    bitField |= 4;
                }
            }

            private void ensureAttachmentsMutable()
            {
                if((bitField & 8) != 8)
                {
                    attachments = new ArrayList<>(attachments);
                    bitField |= 8;
                }
            }

            /**
             * Content is overwritten only when the source has it. Each list is either taken by
             * reference, when this builder's list is empty, with its mutable bit cleared, or
             * appended after copying. Example: builder ids [7] merging ids [8, 9] yields [7, 8,
             * 9].
             */
            public final RecordBuilder mergeFromRecord(Record record)
            {
                if(record == Record.getDefaultInstance())
                    return this;
                if(record.hasContent())
                {
                    com.google.protobuf.ByteString b2 = record.getContent();
                    // A source whose content bit is set but whose content is null raises
                    // NullPointerException before this builder changes anything.
                    if(b2 == null)
                        throw new NullPointerException();
                    bitField |= 1;
                    content = b2;
                }
                if(!Record.accessItems(record).isEmpty())
                    if(items.isEmpty())
                    {
                        items = Record.accessItems(record);
                        bitField &= -3;
                    } else
                    {
                        ensureItemsMutable();
                        items.addAll(Record.accessItems(record));
                    }
                if(!Record.accessIds(record).isEmpty())
                    if(ids.isEmpty())
                    {
                        ids = Record.accessIds(record);
                        bitField &= -5;
                    } else
                    {
                        ensureIdsMutable();
                        ids.addAll(Record.accessIds(record));
                    }
                if(!Record.accessAttachments(record).isEmpty())
                    if(attachments.isEmpty())
                    {
                        attachments = Record.accessAttachments(record);
                        bitField &= -9;
                    } else
                    {
                        ensureAttachmentsMutable();
                        attachments.addAll(Record.accessAttachments(record));
                    }
                return this;
            }

            /**
             * The returned record shares the builder's lists. Each private list is wrapped
             * unmodifiable and its bit cleared first, so later changes to this builder copy
             * instead of altering the record; resultBits carries only content presence.
             */
            public final Record buildPartialRecord()
            {
                int resultBits = 0;
                Record record = new Record(this, (byte)0);
                if((bitField & 1) == 1)
                    resultBits = 1;
                Record.assignContent(record, content);
                if((bitField & 2) == 2)
                {
                    items = Collections.unmodifiableList(items);
                    bitField &= -3;
                }
                Record.assignItems(record, items);
                if((bitField & 4) == 4)
                {
                    ids = Collections.unmodifiableList(ids);
                    bitField &= -5;
                }
                Record.assignIds(record, ids);
                if((bitField & 8) == 8)
                {
                    attachments = Collections.unmodifiableList(attachments);
                    bitField &= -9;
                }
                Record.assignAttachments(record, attachments);
                Record.assignBitField(record, resultBits);
                return record;
            }

            public final com.google.protobuf.MessageLite build()
            {
                // Cannot throw, because Record.isInitialized always returns true.
                Record record = buildPartialRecord();
                if(!record.isInitialized())
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(record);
                return record;
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial()
            {
                return buildPartialRecord();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear()
            {
                return resetState();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2()
            {
                return resetState();
            }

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
            public final RecordBuilder clone()
            {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType()
            {
                return Record.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2()
            {
                return Record.getDefaultInstance();
            }

            public final boolean isInitialized()
            {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws java.io.IOException
            {
                return mergeFromStream(input, registry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite message)
            {
                return mergeFromRecord((Record)message);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws java.io.IOException
            {
                return mergeFromStream(input, registry);
            }
        }
    }

    /**
     * Declares no methods; Record and RecordBuilder implement it.
     */
    public interface Deletable
    {
    }

    /**
     * Message of four optional booleans in fields 1 to 4 (starred, archived, muted, pinned), with
     * presence bits 1, 2, 4 and 8. A flag explicitly set to false is therefore still written and
     * still copied by merges.
     */
    public static final class ExtraInfo extends com.google.protobuf.GeneratedMessageLite implements ExtraInfoOrBuilder
    {
        /**
         * All flags are false and bitField is 0, so every has-method returns false; Message2 uses
         * this instance for extras until field 9 is set.
         */
        public static final ExtraInfo defaultInstance = new ExtraInfo();
        public int bitField;
        public boolean starred;
        public boolean archived;
        public boolean muted;
        public boolean pinned;
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        static
        {
            defaultInstance.starred = false;
            defaultInstance.archived = false;
            defaultInstance.muted = false;
            defaultInstance.pinned = false;
        }

        public ExtraInfo() {}

        public ExtraInfo(OptionsBuilder optionsbuilder)
        {
            super(optionsbuilder);
        }

        public ExtraInfo(OptionsBuilder optionsbuilder, byte ignored)
        {
            this(optionsbuilder);
        }

        public static int assignBitField(ExtraInfo extrainfo, int bits)
        {
            extrainfo.bitField = bits;
            return bits;
        }

        /**
         * Starts a builder holding the given message's present flags, which Message2's builder
         * uses to merge a second extras into the first.
         */
        public static OptionsBuilder newBuilder(ExtraInfo extrainfo)
        {
            return OptionsBuilder.create().mergeFromOptions(extrainfo);
        }

        public static ExtraInfo getDefaultInstance()
        {
            return defaultInstance;
        }

        public static boolean assignStarred(ExtraInfo extrainfo, boolean starred)
        {
            extrainfo.starred = starred;
            return starred;
        }

        public static boolean assignArchived(ExtraInfo extrainfo, boolean archived)
        {
            extrainfo.archived = archived;
            return archived;
        }

        public static boolean assignMuted(ExtraInfo extrainfo, boolean muted)
        {
            extrainfo.muted = muted;
            return muted;
        }

        public static boolean assignPinned(ExtraInfo extrainfo, boolean pinned)
        {
            extrainfo.pinned = pinned;
            return pinned;
        }

        public static OptionsBuilder newBuilder()
        {
            return OptionsBuilder.create();
        }

        /**
         * When this returns false, getStarred still returns false by default, but writeTo emits
         * nothing for field 1; the other has-methods behave the same for their own bits.
         */
        public final boolean hasStarred()
        {
            return (bitField & 1) == 1;
        }

        public final boolean getStarred()
        {
            return starred;
        }

        public final boolean hasArchived()
        {
            return (bitField & 2) == 2;
        }

        public final boolean getArchived()
        {
            return archived;
        }

        public final boolean hasMuted()
        {
            return (bitField & 4) == 4;
        }

        public final boolean getMuted()
        {
            return muted;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        /**
         * Each present flag costs two bytes: a one-byte tag and a one-byte 0 or 1. Example:
         * starred and pinned set gives 4, all four set gives 8.
         */
        @Override
        public final int getSerializedSize()
        {
            int cached = this.memoizedSerializedSize;
            if(cached != -1)
                return cached;
            int starredBit = bitField & 1;
            int size = 0;
            if(starredBit == 1)
                size = 0 + com.google.protobuf.CodedOutputStream.computeBoolSize(1, starred);
            if((bitField & 2) == 2)
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(2, archived);
            if((bitField & 4) == 4)
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(3, muted);
            if((bitField & 8) == 8)
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(4, pinned);
            this.memoizedSerializedSize = size;
            return size;
        }

        public final boolean hasPinned()
        {
            return (bitField & 8) == 8;
        }

        public final boolean getPinned()
        {
            return pinned;
        }

        public final boolean isInitialized()
        {
            int initialized = memoizedIsInitialized;
            if(initialized != -1)
                return initialized == 1;
            memoizedIsInitialized = 1;
            return true;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType()
        {
            return OptionsBuilder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder()
        {
            return OptionsBuilder.create().mergeFromOptions(this);
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException
        {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException
        {
            getSerializedSize();
            if((bitField & 1) == 1)
                output.writeBool(1, starred);
            if((bitField & 2) == 2)
                output.writeBool(2, archived);
            if((bitField & 4) == 4)
                output.writeBool(3, muted);
            if((bitField & 8) == 8)
                output.writeBool(4, pinned);
        }

        /**
         * Here bitField means presence, with the same bits as the message, and buildMessage copies
         * them across. There are no lists, so nothing is shared with built messages.
         */
        public static final class OptionsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements ExtraInfoOrBuilder
        {
            public int bitField;
            public boolean starred;
            public boolean archived;
            public boolean muted;
            public boolean pinned;

            /**
             * Tag 8 reads starred, 16 archived, 24 muted and 32 pinned: fields 1 to 4 with varint
             * wire type 0. A repeated tag overwrites the earlier value.
             */
            private OptionsBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws java.io.IOException
            {
                do
                {
                    int tag = input.readTag();
                    switch(tag)
                    {
                    case 0:
                        return this;

                    default:
                        if(!parseUnknownField(input, registry, tag))
                            return this;
                        break;

                    case 8:
                        bitField |= 1;
                        starred = input.readBool();
                        break;

                    case 16:
                        bitField |= 2;
                        archived = input.readBool();
                        break;

                    case 24:
                        bitField |= 4;
                        muted = input.readBool();
                        break;

                    case 32:
                        bitField |= 8;
                        pinned = input.readBool();
                        break;
                    }
                } while(true);
            }

            public static OptionsBuilder create()
            {
                return new OptionsBuilder();
            }

            private OptionsBuilder resetState()
            {
                super.clear();
                starred = false;
                // The chained assignments leave bitField equal to its old value with the low four
                // bits cleared. Example: 15 becomes 0, and any higher bits would survive.
                int withoutStarred = bitField &= -2;
                archived = false;
                int withoutArchived = bitField = withoutStarred & -3;
                muted = false;
                int withoutMuted = bitField = withoutArchived & -5;
                pinned = false;
                bitField = withoutMuted & -9;
                return this;
            }

            private OptionsBuilder cloneBuilder()
            {
                // All fields are primitives, so the copy shares no state with this builder.
                return new OptionsBuilder().mergeFromOptions(buildMessage());
            }

            /**
             * Copies only the flags present in the source, so absent ones keep this builder's
             * values. Example: a builder with starred=true merged with a message having only
             * muted=true ends with starred=true, muted=true and bits 1 and 4.
             */
            public final OptionsBuilder mergeFromOptions(ExtraInfo extrainfo)
            {
                if(extrainfo == ExtraInfo.getDefaultInstance())
                    return this;
                if(extrainfo.hasStarred())
                    setStarred(extrainfo.getStarred());
                if(extrainfo.hasArchived())
                    setArchived(extrainfo.getArchived());
                if(extrainfo.hasMuted())
                    setMuted(extrainfo.getMuted());
                // Pinned is copied by setting bit 8 and the field directly, with the same effect
                // the other branches get through their setters.
                if(extrainfo.hasPinned())
                {
                    boolean flag = extrainfo.getPinned();
                    bitField |= 8;
                    pinned = flag;
                }
                return this;
            }

            public final OptionsBuilder setStarred(boolean starred)
            {
                bitField |= 1;
                this.starred = starred;
                return this;
            }

            /**
             * Cannot throw, because ExtraInfo.isInitialized always returns true.
             */
            public final ExtraInfo buildChecked()
            {
                ExtraInfo extrainfo = buildMessage();
                if(!extrainfo.isInitialized())
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(extrainfo);
                return extrainfo;
            }

            public final OptionsBuilder setArchived(boolean archived)
            {
                bitField |= 2;
                this.archived = archived;
                return this;
            }

            /**
             * Copies the four values and rebuilds the presence set one bit at a time, so the
             * message's bits equal the builder's bitField masked to 15. Example: builder bits 5
             * gives a message where only starred and muted report present.
             */
            public final ExtraInfo buildMessage()
            {
                int resultBits = 0;
                ExtraInfo extrainfo = new ExtraInfo(this, (byte)0);
                int builderBits = bitField;
                if((builderBits & 1) == 1)
                    resultBits = 1;
                ExtraInfo.assignStarred(extrainfo, starred);
                if((builderBits & 2) == 2)
                    resultBits |= 2;
                ExtraInfo.assignArchived(extrainfo, archived);
                if((builderBits & 4) == 4)
                    resultBits |= 4;
                ExtraInfo.assignMuted(extrainfo, this.muted);
                int finalBits = (builderBits & 8) == 8 ? resultBits | 8 : resultBits;
                ExtraInfo.assignPinned(extrainfo, pinned);
                ExtraInfo.assignBitField(extrainfo, finalBits);
                return extrainfo;
            }

            public final com.google.protobuf.MessageLite build()
            {
                return buildChecked();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial()
            {
                return buildMessage();
            }

            public final OptionsBuilder setMuted(boolean muted)
            {
                bitField |= 4;
                this.muted = muted;
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear()
            {
                return resetState();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2()
            {
                return resetState();
            }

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
            public final OptionsBuilder clone()
            {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType()
            {
                return ExtraInfo.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2()
            {
                return ExtraInfo.getDefaultInstance();
            }

            public final boolean isInitialized()
            {
                return true;
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws java.io.IOException
            {
                return mergeFromStream(input, registry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite message)
            {
                return mergeFromOptions((ExtraInfo)message);
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws java.io.IOException
            {
                return mergeFromStream(input, registry);
            }
        }
    }

    /**
     * Declares no methods; ExtraInfo and OptionsBuilder implement it.
     */
    public interface ExtraInfoOrBuilder
    {
    }


    public interface Attachable {
    }

    /**
     * Declares no methods; Message2 and MessageBuilder implement it.
     */
    public interface FooterOrBuilder {
    }

    public interface MessageBatchOrBuilder {
    }

    public interface MessageMarker {
    }

    /**
     * Declares no methods; Messages and MessagesBuilder implement it.
     */
    public interface MessagesOrBuilder {
    }

    /**
     * Message with repeated Message2 field 1 and optional uint32 field 2 (count). On a built
     * Messages, bit 1 of bits marks count as present. In MessagesBuilder, bit 1 marks the list as
     * private and bit 2 marks count, and buildInternal translates between the two.
     */
    public static final class Messages extends com.google.protobuf.GeneratedMessageLite implements MessagesOrBuilder {
        public static final Messages defaultInstance;
        public int bits;
        public int count;
        public List<Message2> messages;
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
            // defaultInstance is final and assigned here; its bits stay 0, so hasCount is false,
            // and its list is the shared empty list.
            Messages messages = new Messages();
            defaultInstance = messages;
            messages.messages = Collections.emptyList();
            messages.count = 0;
        }

        public static Messages getDefaultInstance() {
            return defaultInstance;
        }

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < this.messages.size(); i++) {
                output.writeMessage(1, this.messages.get(i));
            }
            // An explicitly set count of 0 is still written, while an unset count is omitted even
            // though getCount returns 0 in both cases.
            if ((this.bits & 1) == 1) {
                output.writeUInt32(2, this.count);
            }
        }

        @Override
        public final int getSerializedSize() {
            // Example: messages of sizes 10 and 20 plus count 5 give (1+1+10)+(1+1+20)+(1+1) = 36.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            for (int i3 = 0; i3 < this.messages.size(); i3++) {
                i2 += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.messages.get(i3));
            }
            if ((this.bits & 1) == 1) {
                i2 += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, this.count);
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public final boolean isInitialized() {
            int b = this.memoizedIsInitialized;
            if (b == -1) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            return b == 1;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return MessagesBuilder.create();
        }

        public static MessagesBuilder newBuilder() {
            return MessagesBuilder.create();
        }

        public static MessagesBuilder newBuilderFrom(Messages messages) {
            return MessagesBuilder.create().mergeFromMessage(messages);
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return MessagesBuilder.create().mergeFromMessage(this);
        }

        /**
         * Count reaches a built message only through setCount or parsing, and survives merge or
         * clone only when hasCount is true on the intermediate message.
         */
        public static final class MessagesBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements MessagesOrBuilder {
            public int bits;
            public int count;
            public List<Message2> messages = Collections.emptyList();

            public static MessagesBuilder create() {
                return new MessagesBuilder();
            }

            /**
             * Clears both the list bit 1 and the count bit 2; the list becomes the shared empty
             * list without any copy.
             */
            private MessagesBuilder resetFields() {
                super.clear();
                this.messages = Collections.emptyList();
                this.bits &= -2;
                this.count = 0;
                this.bits &= -3;
                return this;
            }

            private MessagesBuilder cloneBuilder() {
                // Freezes this builder's list as a side effect, exactly as the other builders'
                // cloneBuilder does.
                return create().mergeFromMessage(buildInternal());
            }

            private void ensureMessagesIsMutable() {
                if ((this.bits & 1) != 1) {
                    this.messages = new ArrayList<>(this.messages);
                    this.bits |= 1;
                }
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws java.io.IOException {
                return parsePartialFrom(input, registry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return Messages.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return Messages.getDefaultInstance();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildInternal();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return resetFields();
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
            public final MessagesBuilder clone() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                return mergeFromMessage((Messages) other);
            }

            /**
             * Same rule as the other builders: the list is taken by reference when this builder is
             * empty, otherwise appended after a copy. Count is taken from the source only when
             * present there, replacing this builder's count.
             */
            public final MessagesBuilder mergeFromMessage(Messages messages) {
                if (messages == Messages.getDefaultInstance()) {
                    return this;
                }
                if (!Messages.messagesOf(messages).isEmpty()) {
                    if (this.messages.isEmpty()) {
                        this.messages = Messages.messagesOf(messages);
                        this.bits &= -2;
                    } else {
                        ensureMessagesIsMutable();
                        this.messages.addAll(Messages.messagesOf(messages));
                    }
                }
                if (messages.hasCount()) {
                    setCount(messages.getCount());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws java.io.IOException {
                return parsePartialFrom(input, registry);
            }

            private MessagesBuilder parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws java.io.IOException {
                // Tag 10 is one Message2 (field 1, length-delimited) and tag 16 is the count
                // (field 2, varint). Reads until tag 0 or until parseUnknownField returns false
                // for some other tag.
                while (true) {
                    int l = input.readTag();
                    if (l == 0) {
                        return this;
                    }
                    if (l != 10) {
                        if (l != 16) {
                            if (!parseUnknownField(input, registry, l)) {
                                return this;
                            }
                        } else {
                            this.bits |= 2;
                            this.count = input.readUInt32();
                        }
                    } else {
                        Message2.MessageBuilder newBuilder = Message2.newBuilder();
                        input.readMessage(newBuilder, registry);
                        // The nested message is built without an initialization check, and
                        // addMessages makes the list private on the first add.
                        addMessages(newBuilder.buildInternal());
                    }
                }
            }

            /**
             * throw null raises NullPointerException, so a null element is rejected before the
             * list is touched.
             */
            public final MessagesBuilder addMessages(Message2 message2) {
                if (message2 != null) {
                    ensureMessagesIsMutable();
                    this.messages.add(message2);
                    return this;
                }
                throw null;
            }

            /**
             * Sets bit 2, which buildInternal turns into the message's bit 1; a count of zero is
             * still marked present.
             */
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
                throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(buildInternal);
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            /**
             * Example: builder bits 3 (private list, count set) freezes the list, leaves the
             * builder with bits 2 and gives the message bits 1, so hasCount is true. With builder
             * bits 1 only, the message bits are 0 and count is left out on write.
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

        /**
         * Returns the stored list, which may be shared with the builder or other messages; callers
         * must not modify it.
         */
        public final List<Message2> getMessagesList() {
            return this.messages;
        }

        /**
         * Reads bit 1, not bit 2: on a built message bit 1 is count presence.
         */
        public final boolean hasCount() {
            return (this.bits & 1) == 1;
        }

        public final int getCount() {
            return this.count;
        }
    }

    /**
     * Message of nine optional fields: int64 times in fields 1 to 3, int32 type (4), nested
     * Content (5), uint32 status (6), int32 priority (7), uint64 sequence (8) and nested ExtraInfo
     * (9). Field n has presence bit 1 << (n-1), the same in the builder and the built message.
     */
    public static final class Message2 extends com.google.protobuf.GeneratedMessageLite implements FooterOrBuilder {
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
            // Nested fields default to the Content and ExtraInfo default instances rather than
            // null, so getContent and getExtras on the default never return null.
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

        public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Writes present fields in field-number order. type and priority use signed int32
            // encoding, so a negative value takes 10 bytes; status and sequence use unsigned
            // varints.
            getSerializedSize();
            if ((this.bits & 1) == 1) {
                output.writeInt64(1, this.createTime);
            }
            if ((this.bits & 2) == 2) {
                output.writeInt64(2, this.updateTime);
            }
            if ((this.bits & 4) == 4) {
                output.writeInt64(3, this.expireTime);
            }
            if ((this.bits & 8) == 8) {
                output.writeInt32(4, this.type);
            }
            if ((this.bits & 16) == 16) {
                output.writeMessage(5, this.content);
            }
            if ((this.bits & 32) == 32) {
                output.writeUInt32(6, this.status);
            }
            if ((this.bits & 64) == 64) {
                output.writeInt32(7, this.priority);
            }
            if ((this.bits & 128) == 128) {
                output.writeUInt64(8, this.sequence);
            }
            if ((this.bits & 256) == 256) {
                output.writeMessage(9, this.extras);
            }
        }

        @Override
        public final int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // Example: only createTime 1000 and type 2 present gives 1+2 = 3 bytes for createTime,
            // since 1000 needs two varint bytes, plus 1+1 = 2 for type, a total of 5.
            int c = (this.bits & 1) == 1 ? 0 + com.google.protobuf.CodedOutputStream.computeInt64Size(1, this.createTime) : 0;
            if ((this.bits & 2) == 2) {
                c += com.google.protobuf.CodedOutputStream.computeInt64Size(2, this.updateTime);
            }
            if ((this.bits & 4) == 4) {
                c += com.google.protobuf.CodedOutputStream.computeInt64Size(3, this.expireTime);
            }
            if ((this.bits & 8) == 8) {
                c += com.google.protobuf.CodedOutputStream.computeInt32Size(4, this.type);
            }
            if ((this.bits & 16) == 16) {
                c += com.google.protobuf.CodedOutputStream.computeMessageSize(5, this.content);
            }
            if ((this.bits & 32) == 32) {
                c += com.google.protobuf.CodedOutputStream.computeUInt32Size(6, this.status);
            }
            if ((this.bits & 64) == 64) {
                c += com.google.protobuf.CodedOutputStream.computeInt32Size(7, this.priority);
            }
            if ((this.bits & 128) == 128) {
                c += com.google.protobuf.CodedOutputStream.computeUInt64Size(8, this.sequence);
            }
            if ((this.bits & 256) == 256) {
                c += com.google.protobuf.CodedOutputStream.computeMessageSize(9, this.extras);
            }
            this.memoizedSerializedSize = c;
            return c;
        }

        @Override
        public final Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public final boolean isInitialized() {
            int b = this.memoizedIsInitialized;
            if (b == -1) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            return b == 1;
        }

        public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
            return MessageBuilder.create();
        }

        public static MessageBuilder newBuilder() {
            return MessageBuilder.create();
        }

        public final com.google.protobuf.MessageLite.Builder toBuilder() {
            return MessageBuilder.create().mergeFromMessage(this);
        }

        /**
         * Holds content and extras as built messages rather than builders, so every merge into
         * them produces a new instance.
         */
        public static final class MessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements FooterOrBuilder {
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
             * Resets all nine values and clears bits 1 through 256, so every has-method on the
             * next built message returns false.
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
                // There are no lists to freeze; the copy shares the nested Content and ExtraInfo
                // instances with this builder.
                return create().mergeFromMessage(buildInternal());
            }

            @Override
            public final com.google.protobuf.AbstractMessageLite.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws java.io.IOException {
                return parsePartialFrom(input, registry);
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
                return Message2.getDefaultInstance();
            }

            public final com.google.protobuf.MessageLite getDefaultInstanceForType_2() {
                return Message2.getDefaultInstance();
            }

            @Override
            public final com.google.protobuf.MessageLite buildPartial() {
                return buildInternal();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder clear() {
                return resetFields();
            }

            public final com.google.protobuf.MessageLite.Builder clear_2() {
                return resetFields();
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
            public final MessageBuilder clone() {
                return cloneBuilder();
            }

            @Override
            public final com.google.protobuf.GeneratedMessageLite.Builder mergeFrom(com.google.protobuf.GeneratedMessageLite other) {
                return mergeFromMessage((Message2) other);
            }

            /**
             * Scalar fields present in the source overwrite this builder's values. Nested content
             * and extras are combined instead when this builder already holds a non-default one.
             */
            public final MessageBuilder mergeFromMessage(Message2 message2) {
                if (message2 == Message2.getDefaultInstance()) {
                    return this;
                }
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
                    // When content is unset here or still the default instance, the source's
                    // content is taken by reference. Otherwise a Content builder seeded with the
                    // current value has the source merged in through mergeFromSession, and
                    // buildUnchecked produces the replacement.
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
                    // Same rule for extras, using ExtraInfo's own merge. Example: current
                    // starred=true merged with incoming archived=false yields starred=true and
                    // archived=false, both marked present.
                    if ((this.bits & 256) != 256 || this.extras == ExtraInfo.getDefaultInstance()) {
                        this.extras = extras;
                    } else {
                        this.extras = ExtraInfo.newBuilder(this.extras).mergeFromOptions(extras).buildMessage();
                    }
                    this.bits |= 256;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public final com.google.protobuf.MessageLite.Builder mergeFrom_2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws java.io.IOException {
                return parsePartialFrom(input, registry);
            }

            private MessageBuilder parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws java.io.IOException {
                // Tags are field << 3 | wire type: 8, 16, 24, 32, 48, 56 and 64 are varint fields
                // 1 to 4 and 6 to 8, while 42 and 74 are the length-delimited messages 5 and 9.
                // Repeated scalars keep the last value read.
                while (true) {
                    int l = input.readTag();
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
                                                        ExtraInfo.OptionsBuilder newBuilder = ExtraInfo.newBuilder();
                                                        // If extras was already read, the new builder starts
                                                        // from it, so a second field 9 in the input is
                                                        // merged into the first rather than replacing it.
                                                        if ((this.bits & 256) == 256) {
                                                            newBuilder.mergeFromOptions(this.extras);
                                                        }
                                                        input.readMessage(newBuilder, registry);
                                                        this.extras = newBuilder.buildMessage();
                                                        this.bits |= 256;
                                                    }
                                                } else {
                                                    this.bits |= 128;
                                                    this.sequence = input.readUInt64();
                                                }
                                            } else {
                                                this.bits |= 64;
                                                this.priority = input.readInt32();
                                            }
                                        } else {
                                            this.bits |= 32;
                                            this.status = input.readUInt32();
                                        }
                                    } else {
                                        Content.SessionBuilder newBuilder2 = Content.newBuilder();
                                        // Same for field 5: the existing content seeds the builder
                                        // before the new bytes are read, and buildUnchecked
                                        // returns the combined result.
                                        if ((this.bits & 16) == 16) {
                                            newBuilder2.mergeFromSession(this.content);
                                        }
                                        input.readMessage(newBuilder2, registry);
                                        this.content = newBuilder2.buildUnchecked();
                                        this.bits |= 16;
                                    }
                                } else {
                                    this.bits |= 8;
                                    this.type = input.readInt32();
                                }
                            } else {
                                this.bits |= 4;
                                this.expireTime = input.readInt64();
                            }
                        } else {
                            this.bits |= 2;
                            this.updateTime = input.readInt64();
                        }
                    } else {
                        this.bits |= 1;
                        this.createTime = input.readInt64();
                    }
                }
            }

            /**
             * Each setter marks presence even for zero, so an explicit 0 is written while an unset
             * field is not.
             */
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

            /**
             * Cannot throw, because Message2.isInitialized always returns true.
             */
            public final Message2 buildChecked() {
                Message2 buildInternal = buildInternal();
                if (buildInternal.isInitialized()) {
                    return buildInternal;
                }
                throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(buildInternal);
            }

            public final com.google.protobuf.MessageLite build() {
                return buildChecked();
            }

            /**
             * Copies all nine values and rebuilds the presence set bit by bit, which equals the
             * builder's bits masked to the low nine. Example: builder bits 145 (createTime,
             * content, sequence) gives message bits 145. Content and extras are passed by
             * reference.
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
                int i9 = i8 | 128;
                // From here on, the sequence bit is folded back into i8 and the extras bit is
                // added to it, so i8 holds the final set passed to assignBits.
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

        /**
         * These static setters let MessageBuilder.buildInternal fill a new message; each returns
         * the value it stored.
         */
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

        /**
         * For messages built by MessageBuilder, false means getContent returns the Content default
         * instance, not null; hasExtras and getExtras follow the same rule with ExtraInfo.
         */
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
