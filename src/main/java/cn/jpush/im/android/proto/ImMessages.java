package cn.jpush.im.android.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImMessages
{
    public interface ItemOrBuilder
    {
    }

    /**
     * Message holding a repeated field 1 of Record. The serialized size is cached on first use and
     * never recomputed, so records must not change after an instance is first sized.
     */
    public static final class RecordList extends e.d.a.a.g_2 implements RecordListOrBuilder
    {
        public static final RecordList defaultInstance = new RecordList();
        public List<Record> records;
        /**
         * Caches for isInitialized and getSerializedSize; -1 means not yet computed.
         */
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        static
        {
            // The shared default instance gets an immutable empty list, so reading or sizing it
            // needs no null check and nothing can be added to its list.
            defaultInstance.records = Collections.emptyList();
        }

        public RecordList() {}

        public RecordList(RecordListBuilder recordlistbuilder)
        {
            super(recordlistbuilder);
        }

        /**
         * The byte argument only picks this overload; its value is never read.
         */
        public RecordList(RecordListBuilder recordlistbuilder, byte ignored)
        {
            this(recordlistbuilder);
        }

        public static RecordList getDefaultInstance()
        {
            return defaultInstance;
        }

        public static RecordList parseFrom(byte abyte0[])
            throws e.d.a.a.i_2
        {
            // mergeFrom returns the builder under a wider type, hence the cast back before
            // finishing through buildParsed.
            return RecordListBuilder.buildParsed((RecordListBuilder) RecordListBuilder.create().mergeFrom(abyte0));
        }

        public static List accessRecords(RecordList recordlist)
        {
            return recordlist.records;
        }

        /**
         * These static helpers let the builder reach the message field. The list is stored as
         * given, not copied.
         */
        public static List assignRecords(RecordList recordlist, List records)
        {
            recordlist.records = records;
            return records;
        }

        public final List<Record> getRecords()
        {
            return records;
        }

        public final e.d.a.a.j_2 getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        @Override
        public final int getSerializedSize()
        {
            // The cached value stays right only while records is unchanged after the first call.
            // Calling assignRecords on an instance that was already sized would leave a stale
            // size.
            int cached = this.memoizedSerializedSize;
            if(cached != -1)
                return cached;
            int size = 0;
            for(int i = 0; i < records.size(); i++)
                size += e.d.a.a.d_2.b(1, records.get(i));
            this.memoizedSerializedSize = size;
            return size;
        }

        public final boolean isInitialized()
        {
            int initialized = memoizedIsInitialized;
            if(initialized != -1)
                return initialized == 1;
            memoizedIsInitialized = 1;
            return true;
        }

        public final e.d.a.a.j_2.a_2 newBuilderForType()
        {
            return RecordListBuilder.create();
        }

        public final e.d.a.a.j_2.a_2 toBuilder()
        {
            return RecordListBuilder.create().mergeFromRecordList(this);
        }

        @Override
        public final Object writeReplace()
        {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(e.d.a.a.d_2 output)
            throws IOException
        {
            // Computing the size first fills the memoized sizes before any output starts.
            getSerializedSize();
            for(int i = 0; i < records.size(); i++)
                output.a(1, records.get(i));
        }

        /**
         * Builder keeps records copy-on-write. Bit 1 of bitField set means records is a private
         * ArrayList it may add to. Bit 1 clear means the list may be shared with a built message
         * or be the immutable empty list.
         */
        public static final class RecordListBuilder extends e.d.a.a.g_2.b_2 implements RecordListOrBuilder
        {
            public int bitField;
            public List<Record> records = Collections.emptyList();

            public static RecordListBuilder create()
            {
                return new RecordListBuilder();
            }

            /**
             * Reads tags until 0 or until parseUnknownField declines one; either way, fields read
             * so far stay merged. Tag 10 is field 1 with wire type 2 (1 << 3 | 2), one
             * length-delimited Record.
             */
            private RecordListBuilder mergeFromStream(e.d.a.a.c_2 input, e.d.a.a.e_2 registry)
            {
                do
                {
                    int tag = input.l();
                    switch(tag)
                    {
                    case 0:
                        return this;

                    default:
                        if(!parseUnknownField(input, registry, tag))
                            return this;
                        break;

                    case 10:
                        Record.RecordBuilder recordbuilder = Record.newBuilder();
                        input.a(recordbuilder, registry);
                        // Each nested Record is built partially, without its own initialization
                        // check.
                        Record record = recordbuilder.buildPartialRecord();
                        ensureRecordsMutable();
                        records.add(record);
                        break;
                    }
                } while(true);
            }

            public static RecordList buildParsed(RecordListBuilder recordlistbuilder)
                throws e.d.a.a.i_2
            {
                // Parsing path: the result must pass isInitialized before parseFrom hands it out.
                RecordList recordlist = recordlistbuilder.buildPartialMessage();
                if(!recordlist.isInitialized())
                    throw e.d.a.a.a_2.a_3.newUninitializedMessageException(recordlist).a();
                return recordlist;
            }

            private RecordListBuilder resetState()
            {
                super.clear();
                records = Collections.emptyList();
                // -2 is ~1, so this clears only the ownership bit. The next add then copies the
                // fresh empty list first.
                bitField &= -2;
                return this;
            }

            private RecordListBuilder cloneBuilder()
            {
                // Building here freezes this builder's list as unmodifiable and drops its
                // ownership bit. The clone and this builder then share one list until either adds
                // to it and copies it.
                return new RecordListBuilder().mergeFromRecordList(buildPartialMessage());
            }

            private RecordList buildPartialMessage()
            {
                RecordList recordlist = new RecordList(this, (byte)0);
                if((bitField & 1) == 1)
                {
                    // The message gets a read-only view of the same list. Clearing the bit makes
                    // the builder copy before any later add, so the built message never changes
                    // under it.
                    records = Collections.unmodifiableList(records);
                    bitField &= -2;
                }
                RecordList.assignRecords(recordlist, records);
                return recordlist;
            }

            // Copies the shared list before the first change
            private void ensureRecordsMutable()
            {
                // The copy happens at most once per ownership period; later adds reuse the same
                // ArrayList until a build clears the bit.
                if((bitField & 1) != 1)
                {
                    records = new ArrayList<>(records);
                    bitField |= 1;
                }
            }

            public final RecordListBuilder mergeFromRecordList(RecordList recordlist)
            {
                // Identity test only. An equal but distinct empty message takes the normal path
                // and adds nothing either.
                if(recordlist == RecordList.getDefaultInstance())
                    return this;
                if(!RecordList.accessRecords(recordlist).isEmpty())
                    if(records.isEmpty())
                    {
                        // With no entries of its own, the builder adopts the other message's list
                        // without copying and marks it as not owned, so a later add copies it
                        // first.
                        records = RecordList.accessRecords(recordlist);
                        bitField &= -2;
                    } else
                    {
                        // Otherwise the incoming entries are appended after the current ones,
                        // keeping order.
                        ensureRecordsMutable();
                        records.addAll(RecordList.accessRecords(recordlist));
                    }
                return this;
            }

            public final e.d.a.a.j_2 build()
            {
                RecordList recordlist = buildPartialMessage();
                if(!recordlist.isInitialized())
                    throw e.d.a.a.a_2.a_3.newUninitializedMessageException(recordlist);
                return recordlist;
            }

            @Override
            public final e.d.a.a.j_2 buildPartial()
            {
                return buildPartialMessage();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clear()
            {
                return resetState();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clear_2()
            {
                return resetState();
            }

            @Override
            public final e.d.a.a.a_2.a_3 clone_4()
            {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clone_2()
            {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clone_3()
            {
                return cloneBuilder();
            }

            @Override
            public final Object clone()
            {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2 getDefaultInstanceForType()
            {
                return RecordList.getDefaultInstance();
            }

            @Override
            public final e.d.a.a.j_2 getDefaultInstanceForType_2()
            {
                return RecordList.getDefaultInstance();
            }

            /**
             * The builder always reports itself initialized.
             */
            public final boolean isInitialized()
            {
                return true;
            }

            @Override
            public final e.d.a.a.a_2.a_3 mergeFrom(e.d.a.a.c_2 input, e.d.a.a.e_2 registry)
            {
                return mergeFromStream(input, registry);
            }

            @Override
            public final e.d.a.a.g_2.b_2 mergeFrom(e.d.a.a.g_2 message)
            {
                return mergeFromRecordList((RecordList)message);
            }

            @Override
            public final e.d.a.a.j_2.a_2 mergeFrom_2(e.d.a.a.c_2 input, e.d.a.a.e_2 registry)
            {
                return mergeFromStream(input, registry);
            }
        }
    }

    public interface RecordListOrBuilder
    {
    }

    /**
     * Message with optional field 1 (content), repeated field 2 (items), repeated field 3 (ids as
     * longs) and repeated field 4 (attachments). In the message, bitField carries only bit 1, the
     * presence of content.
     */
    public static final class Record extends e.d.a.a.g_2 implements Deletable
    {
        public static final Record defaultInstance = new Record();
        public int bitField;
        public e.d.a.a.b_2 content;
        public List<Message2> items;
        public List<Long> ids;
        public List<Attributes.Attribute> attachments;
        public int memoizedIsInitialized = -1;
        public int memoizedSerializedSize = -1;

        static
        {
            // Default content is e.d.a.a.b_2.c, so getContent returns that rather than null when
            // field 1 is absent.
            defaultInstance.content = e.d.a.a.b_2.c;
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

        public static int assignBitField(Record record, int bits)
        {
            record.bitField = bits;
            return bits;
        }

        public static Record getDefaultInstance()
        {
            return defaultInstance;
        }

        public static e.d.a.a.b_2 assignContent(Record record, e.d.a.a.b_2 content)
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

        public final boolean hasContent()
        {
            return (bitField & 1) == 1;
        }

        public final e.d.a.a.b_2 getContent()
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

        public final e.d.a.a.j_2 getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        @Override
        public final int getSerializedSize()
        {
            int cached = this.memoizedSerializedSize;
            if(cached != -1)
                return cached;
            // Sizes are summed per field in the same order writeTo emits them: 1, 2, 3, 4. A
            // mismatch would be cached and reused.
            int contentBit = bitField & 1;
            int attachmentIndex = 0;
            int size;
            if(contentBit == 1)
                size = e.d.a.a.d_2.b(1, content) + 0;
            else
                size = 0;
            for(int i = 0; i < items.size(); i++)
                size += e.d.a.a.d_2.b(2, items.get(i));
            int idsSize = 0;
            // Tag 24 is 3 << 3 | 0 and fits in one byte, which is why each id adds exactly 1 on
            // top of its value size. A field number above 15 would need a two-byte tag.
            for(int i = 0; i < ids.size(); i++)
                idsSize += e.d.a.a.d_2.f(ids.get(i).longValue());
            // Each id is written unpacked with a one-byte tag
            int total = size + idsSize + ids.size() * 1;
            for(; attachmentIndex < attachments.size(); attachmentIndex++)
                total += e.d.a.a.d_2.b(4, attachments.get(attachmentIndex));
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

        public final e.d.a.a.j_2.a_2 newBuilderForType()
        {
            return RecordBuilder.create();
        }

        public final e.d.a.a.j_2.a_2 toBuilder()
        {
            return RecordBuilder.create().mergeFromRecord(this);
        }

        @Override
        public final Object writeReplace()
        {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(e.d.a.a.d_2 output)
            throws IOException
        {
            getSerializedSize();
            // Content is written only when its presence bit is set, whatever value the field
            // holds.
            if((bitField & 1) == 1)
                output.a(1, content);
            int attachmentIndex = 0;
            for(int i = 0; i < items.size(); i++)
                output.a(2, items.get(i));
            // Ids are always written unpacked, one tag per value, which the size count above
            // assumes.
            for(int i = 0; i < ids.size(); i++)
                output.b(3, ids.get(i).longValue());
            for(; attachmentIndex < attachments.size(); attachmentIndex++)
                output.a(4, attachments.get(attachmentIndex));
        }

        /**
         * Copy-on-write builder like RecordListBuilder, with list ownership bits 2 (items), 4
         * (ids) and 8 (attachments). Bit 1 is content presence, not ownership.
         */
        public static final class RecordBuilder extends e.d.a.a.g_2.b_2 implements Deletable
        {
            public int bitField;
            public e.d.a.a.b_2 content = e.d.a.a.b_2.c;
            public List<Message2> items = Collections.emptyList();
            public List<Long> ids = Collections.emptyList();
            public List<Attributes.Attribute> attachments = Collections.emptyList();

            /**
             * Tag values are field << 3 | wire type: 10 content, 18 item, 24 one id as a varint,
             * 26 a packed run of ids, 34 attachment. Both id forms are accepted, and ids append in
             * arrival order.
             */
            private RecordBuilder mergeFromStream(e.d.a.a.c_2 input, e.d.a.a.e_2 registry)
            {
                e.d.a.a.g_2 parsed;
                List target;
                do
                {
                    int tag = input.l();
                    switch(tag)
                    {
                    case 0:
                        return this;

                    default:
                        if(!parseUnknownField(input, registry, tag))
                            return this;
                        break;

                    case 10:
                        // If field 1 appears more than once, only the last value read is kept.
                        bitField |= 1;
                        content = input.d();
                        break;

                    case 18:
                        Message2.MessageBuilder messagebuilder = Message2.newBuilder();
                        input.a(messagebuilder, registry);
                        parsed = messagebuilder.buildMessage();
                        ensureItemsMutable();
                        target = items;
                        target.add(parsed);
                        break;

                    case 24:
                        ensureIdsMutable();
                        ids.add(Long.valueOf(input.n()));
                        break;

                    case 26:
                        // Packed ids: read values until the length limit
                        int limit = input.c(input.j());
                        // An empty packed run adds nothing and leaves ids uncopied, since the copy
                        // happens only inside the loop.
                        while(input.a() > 0)
                        {
                            long id = input.n();
                            ensureIdsMutable();
                            ids.add(Long.valueOf(id));
                        }
                        // This must come after the loop. limit is the value input.c returned when
                        // the run began, and it is handed back only once the run is drained.
                        input.b(limit);
                        break;

                    case 34:
                        Attributes.Attribute.AttributeBuilder attributebuilder = Attributes.Attribute.newBuilder();
                        input.a(attributebuilder, registry);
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
                content = e.d.a.a.b_2.c;
                // The masks -2, -3, -5 and -9 are ~1, ~2, ~4 and ~8; each clears one bit. After
                // reset, content is absent and none of the lists is owned.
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
                // As in RecordListBuilder, cloning freezes this builder's lists, so both builders
                // copy before their next add.
                return new RecordBuilder().mergeFromRecord(buildPartialRecord());
            }

            private void ensureItemsMutable()
            {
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

            public final RecordBuilder mergeFromRecord(Record record)
            {
                if(record == Record.getDefaultInstance())
                    return this;
                // Only a present content overwrites ours. An absent one leaves this builder's
                // content as it is.
                if(record.hasContent())
                {
                    e.d.a.a.b_2 b2 = record.getContent();
                    // A null content with its presence bit set throws NullPointerException before
                    // this builder's bitField or content changes.
                    if(b2 == null)
                        throw new NullPointerException();
                    bitField |= 1;
                    content = b2;
                }
                // Each list follows the same rule: if ours is empty, adopt the source list
                // unowned; otherwise copy ours once and append.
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

            public final Record buildPartialRecord()
            {
                // Only bit 1 passes to the message. List ownership bits stay in the builder and
                // are cleared below as each list is frozen.
                int resultBits = 0;
                Record record = new Record(this, (byte)0);
                if((bitField & 1) == 1)
                    resultBits = 1;
                // Content is copied even when absent; hasContent then still reports it as not
                // present, and writeTo skips it.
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

            public final e.d.a.a.j_2 build()
            {
                Record record = buildPartialRecord();
                if(!record.isInitialized())
                    throw e.d.a.a.a_2.a_3.newUninitializedMessageException(record);
                return record;
            }

            @Override
            public final e.d.a.a.j_2 buildPartial()
            {
                return buildPartialRecord();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clear()
            {
                return resetState();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clear_2()
            {
                return resetState();
            }

            @Override
            public final e.d.a.a.a_2.a_3 clone_4()
            {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clone_2()
            {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clone_3()
            {
                return cloneBuilder();
            }

            @Override
            public final Object clone()
            {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2 getDefaultInstanceForType()
            {
                return Record.getDefaultInstance();
            }

            @Override
            public final e.d.a.a.j_2 getDefaultInstanceForType_2()
            {
                return Record.getDefaultInstance();
            }

            public final boolean isInitialized()
            {
                return true;
            }

            @Override
            public final e.d.a.a.a_2.a_3 mergeFrom(e.d.a.a.c_2 input, e.d.a.a.e_2 registry)
            {
                return mergeFromStream(input, registry);
            }

            @Override
            public final e.d.a.a.g_2.b_2 mergeFrom(e.d.a.a.g_2 message)
            {
                return mergeFromRecord((Record)message);
            }

            @Override
            public final e.d.a.a.j_2.a_2 mergeFrom_2(e.d.a.a.c_2 input, e.d.a.a.e_2 registry)
            {
                return mergeFromStream(input, registry);
            }
        }
    }

    public interface Deletable
    {
    }

    /**
     * Message of four optional booleans, fields 1 to 4 (starred, archived, muted, pinned). Bits 1,
     * 2, 4 and 8 of bitField record which were set, so a field explicitly set to false still
     * counts as present and is written.
     */
    public static final class ExtraInfo extends e.d.a.a.g_2 implements ExtraInfoOrBuilder
    {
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
         * Returns a builder already filled with the given message's present fields.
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

        public final e.d.a.a.j_2 getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        @Override
        public final int getSerializedSize()
        {
            int cached = this.memoizedSerializedSize;
            if(cached != -1)
                return cached;
            // A field counts only when its bit is set. A set false value is still sized; an unset
            // one adds nothing. Example: with only muted set, the size is that of field 3 alone.
            int starredBit = bitField & 1;
            int size = 0;
            if(starredBit == 1)
                size = 0 + e.d.a.a.d_2.b(1, starred);
            if((bitField & 2) == 2)
                size += e.d.a.a.d_2.b(2, archived);
            if((bitField & 4) == 4)
                size += e.d.a.a.d_2.b(3, muted);
            if((bitField & 8) == 8)
                size += e.d.a.a.d_2.b(4, pinned);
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

        public final e.d.a.a.j_2.a_2 newBuilderForType()
        {
            return OptionsBuilder.create();
        }

        public final e.d.a.a.j_2.a_2 toBuilder()
        {
            return OptionsBuilder.create().mergeFromOptions(this);
        }

        @Override
        public final Object writeReplace()
        {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(e.d.a.a.d_2 output)
            throws IOException
        {
            getSerializedSize();
            if((bitField & 1) == 1)
                output.a(1, starred);
            if((bitField & 2) == 2)
                output.a(2, archived);
            if((bitField & 4) == 4)
                output.a(3, muted);
            if((bitField & 8) == 8)
                output.a(4, pinned);
        }

        public static final class OptionsBuilder extends e.d.a.a.g_2.b_2 implements ExtraInfoOrBuilder
        {
            public int bitField;
            public boolean starred;
            public boolean archived;
            public boolean muted;
            public boolean pinned;

            /**
             * Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0 (n << 3). Each read sets
             * the field's bit along with its value, and a repeated tag keeps the last value.
             */
            private OptionsBuilder mergeFromStream(e.d.a.a.c_2 input, e.d.a.a.e_2 registry)
            {
                do
                {
                    int tag = input.l();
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
                        starred = input.c();
                        break;

                    case 16:
                        bitField |= 2;
                        archived = input.c();
                        break;

                    case 24:
                        bitField |= 4;
                        muted = input.c();
                        break;

                    case 32:
                        bitField |= 8;
                        pinned = input.c();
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
                // Each step clears one more presence bit into the next local. After the last step,
                // bits 1, 2, 4 and 8 are all clear, whatever the builder held.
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
                // Cloning leaves this builder unchanged; the copy takes over only fields whose
                // presence bits are set.
                return new OptionsBuilder().mergeFromOptions(buildMessage());
            }

            public final OptionsBuilder mergeFromOptions(ExtraInfo extrainfo)
            {
                // Identity test. Only fields marked present in the source replace ours, so merging
                // a message with nothing set changes nothing.
                if(extrainfo == ExtraInfo.getDefaultInstance())
                    return this;
                if(extrainfo.hasStarred())
                    setStarred(extrainfo.getStarred());
                if(extrainfo.hasArchived())
                    setArchived(extrainfo.getArchived());
                if(extrainfo.hasMuted())
                    setMuted(extrainfo.getMuted());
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

            public final ExtraInfo buildChecked()
            {
                ExtraInfo extrainfo = buildMessage();
                if(!extrainfo.isInitialized())
                    throw e.d.a.a.a_2.a_3.newUninitializedMessageException(extrainfo);
                return extrainfo;
            }

            public final OptionsBuilder setArchived(boolean archived)
            {
                bitField |= 2;
                this.archived = archived;
                return this;
            }

            public final ExtraInfo buildMessage()
            {
                int resultBits = 0;
                ExtraInfo extrainfo = new ExtraInfo(this, (byte)0);
                // Values are copied whether set or not; only the presence bits decide what hasX
                // reports and what is written. Example: builder bits 0b0101 give a message
                // reporting starred and muted present.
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
                // Bit 8 (pinned) is added through this conditional, with the same result as the
                // or-steps above.
                int finalBits = (builderBits & 8) == 8 ? resultBits | 8 : resultBits;
                ExtraInfo.assignPinned(extrainfo, pinned);
                ExtraInfo.assignBitField(extrainfo, finalBits);
                return extrainfo;
            }

            public final e.d.a.a.j_2 build()
            {
                return buildChecked();
            }

            @Override
            public final e.d.a.a.j_2 buildPartial()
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
            public final e.d.a.a.g_2.b_2 clear()
            {
                return resetState();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clear_2()
            {
                return resetState();
            }

            @Override
            public final e.d.a.a.a_2.a_3 clone_4()
            {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2.b_2 clone_2()
            {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.j_2.a_2 clone_3()
            {
                return cloneBuilder();
            }

            @Override
            public final Object clone()
            {
                return cloneBuilder();
            }

            @Override
            public final e.d.a.a.g_2 getDefaultInstanceForType()
            {
                return ExtraInfo.getDefaultInstance();
            }

            @Override
            public final e.d.a.a.j_2 getDefaultInstanceForType_2()
            {
                return ExtraInfo.getDefaultInstance();
            }

            public final boolean isInitialized()
            {
                return true;
            }

            @Override
            public final e.d.a.a.a_2.a_3 mergeFrom(e.d.a.a.c_2 input, e.d.a.a.e_2 registry)
            {
                return mergeFromStream(input, registry);
            }

            @Override
            public final e.d.a.a.g_2.b_2 mergeFrom(e.d.a.a.g_2 message)
            {
                return mergeFromOptions((ExtraInfo)message);
            }

            @Override
            public final e.d.a.a.j_2.a_2 mergeFrom_2(e.d.a.a.c_2 input, e.d.a.a.e_2 registry)
            {
                return mergeFromStream(input, registry);
            }
        }
    }

    public interface ExtraInfoOrBuilder
    {
    }
}
