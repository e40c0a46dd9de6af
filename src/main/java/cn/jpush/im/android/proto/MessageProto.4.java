/*
 * Decodes an encoded chat message into a Builder, one nested part per optional field, by switching
 * on each tag in a loop until it returns. Each part has its own presence bit: the first 32 parts
 * in parse order use bitField0, and the rest use bitField1. Before a part is read, its bit decides
 * whether the value already stored becomes the base that the new input is merged onto, or a fresh
 * sub-builder is used. Data flows from the input into a per-case sub-builder, then through
 * buildPartial into the Builder's field. The loop has only two exits: tag 0, or an unknown field
 * that parseUnknownField declines.
 */
package cn.jpush.im.android.proto;

public final class MessageProto {

    public interface ExtraOrBuilder {
    }

    /**
     * Message with one public, non-final field per optional nested part, plus two int masks with
     * the same names as the Builder's presence masks.
     */
    public static final class ChatMessage extends e.d.a.a.g_2 implements MessageOrBuilder {
        /**
         * One shared instance created when the class loads; its fields are public and mutable, so
         * a write made through this reference is seen by every holder of it.
         */
        public static final ChatMessage defaultInstance = new ChatMessage();
        /**
         * The fields from remark to cursor are declared in the same order mergeFrom reads them,
         * starting at bit 23 of bitField0 (remark, mask 0x800000) and continuing in bitField1
         * after recall takes bit 31.
         */
        public EntityProtos.Remark remark;
        public EntityProtos.Avatar avatar;
        public EntityProtos.Nickname nickname;
        public EntityProtos.Address address;
        public EntityProtos.Signature signature;
        public ContentProtos.Text text;
        public ContentProtos.Media media;
        public ContentProtos.Location location;
        public EventProtos.Recall recall;
        public EventProtos.Forward forward;
        public AttributeProtos.Property property;
        public AttributeProtos.PropertyList propertyList;
        public AttributeProtos.Flag flag;
        public AttributeProtos.Option option;
        public EntityProtos.Tag tag;
        public EventProtos.Sync sync;
        public EntityProtos.TagList tagList;
        public EntityProtos.Friend friend;
        public EventProtos.SyncAck syncAck;
        public RecordProtos.Record record;
        public RecordProtos.RecordList recordList;
        public SettingProtos.Setting setting;
        public SettingProtos.Preference preference;
        public EventProtos.Unread unread;
        public ContentProtos.Custom custom;
        public SettingProtos.Quota quota;
        public SettingProtos.Limit limit;
        public EventProtos.Mention mention;
        public EventProtos.Typing typing;
        public EventProtos.Pin pin;
        public EventProtos.Mute mute;
        public EventProtos.Block block;
        public EventProtos.Report report;
        public EventProtos.Cursor cursor;
        /**
         * Presence mask for the first 32 parts in parse order: header is bit 0 (mask 1) and recall
         * is bit 31 (mask 0x80000000).
         */
        public int bitField0;
        /**
         * Presence mask for the parts after recall: forward is bit 0 and cursor is bit 24, and bit
         * 25 is used for the 8002 data field.
         */
        public int bitField1;
        /**
         * From header to alias, the declarations follow parse order and bitField0 bits 0 to 22, so
         * for example attachment is the 19th entry and uses mask 0x40000 (bit 18).
         */
        public BaseProtos.Header header;
        public BaseProtos.Session session;
        public EntityProtos.UserInfo userInfo;
        public EntityProtos.UserList userList;
        public SessionProtos.Login login;
        public SessionProtos.Logout logout;
        public SessionProtos.Heartbeat heartbeat;
        public EventProtos.Event event;
        public EventProtos.EventAck eventAck;
        public EventProtos.Notice notice;
        public EventProtos.NoticeAck noticeAck;
        public EventProtos.Receipt receipt;
        public EntityProtos.Profile profile;
        public EntityProtos.Contact contact;
        public EntityProtos.ContactList contactList;
        public EntityProtos.Presence presence;
        public SessionProtos.Token token;
        public SessionProtos.Reconnect reconnect;
        public Attachment attachment;
        public BaseProtos.Trailer trailer;
        public EntityProtos.Device device;
        public EntityProtos.DeviceList deviceList;
        public EntityProtos.Alias alias;

        /**
         * Collects the parts before a message is built; the private mergeFrom below is where
         * encoded input enters the builder, and it checks this builder's own masks, not those of
         * ChatMessage.
         */
        public static final class Builder extends e.d.a.a.g_2.b_2 implements MessageOrBuilder {
            /**
             * mergeFrom tests one bit here per part before deciding whether to merge; for example
             * the login case tests 0x10, which is bit 4 and the fifth part in parse order.
             */
            public int bitField0;
            /**
             * Continues the presence tracking where bitField0 runs out: forward at mask 1 through
             * cursor at mask 0x1000000, plus 0x2000000, which case 8002 sets directly.
             */
            public int bitField1;
            /**
             * Eight of the builder's parts start as their type's default instance rather than
             * null, so a seeded merge in mergeFrom never receives null for these eight fields.
             */
            public BaseProtos.Header header = BaseProtos.Header.getDefaultInstance();
            public BaseProtos.Session session = BaseProtos.Session.getDefaultInstance();
            public EntityProtos.UserInfo userInfo = EntityProtos.UserInfo.getDefaultInstance();
            public EntityProtos.UserList userList = EntityProtos.UserList.getDefaultInstance();
            public SessionProtos.Login login = SessionProtos.Login.getDefaultInstance();
            public SessionProtos.Logout logout = SessionProtos.Logout.getDefaultInstance();
            public SessionProtos.Heartbeat heartbeat = SessionProtos.Heartbeat.getDefaultInstance();
            public Attachment attachment = Attachment.getDefaultInstance();

            // Reads tags until the end of input or an unparsable field; each nested message
            // already present is merged with the one read before it is stored.
            private ChatMessage.Builder mergeFrom(e.d.a.a.c_2 input, e.d.a.a.e_2 extensionRegistry) {
                // The only exits are the two returns; each case ends in continue, which goes back
                // to reading the next tag, so ending depends on tag 0 or an unknown field being
                // refused.
                while (true) {
                    // The switch compares the whole value, so a case matches only one exact
                    // number. Every nonzero case is a field number times 8 plus 2, which is the
                    // protocol buffer key for a length-delimited field: 42 = 5 × 8 + 2 selects
                    // field 5, login.
                    int tag = input.l();
                    // Reset for each tag so that a presence result from the previous iteration
                    // cannot cause a merge into an unrelated part.
                    int present = 0;
                    switch (tag) {
                        // No other case is 0, so this is the normal way out. The builder is
                        // returned with every part merged up to this point, and fields that were
                        // never read keep their earlier values.
                        case 0:
                            return this;
                        // Field 1 (10 = 1 × 8 + 2), header, tracked by bit 0. Every message case
                        // below follows the same pattern: a fresh sub-builder, seeded from the
                        // stored value only when the part's bit is set, then passed to input.a,
                        // built, and stored. So two header entries in one stream are combined
                        // rather than the second one replacing the first.
                        case 10:
                            {
                                BaseProtos.Header.Builder subBuilder = BaseProtos.Header.newBuilder();
                                // If bit 0 is clear, the sub-builder starts empty and the stored
                                // header is ignored, even though the builder holds a default
                                // instance there.
                                if ((bitField0 & 1) == 1) {
                                    present = 1;
                                }
                                // present is set only inside the bit test above, so it is 1
                                // exactly when the part's bit was on; the same two-step test is
                                // used in every case.
                                if (present != 0) {
                                    // The stored header becomes the base before input.a runs, so
                                    // the stored content and the new input end up in one
                                    // sub-builder.
                                    subBuilder.mergeFrom(header);
                                }
                                // Must come after the seeding step and before buildPartial, so the
                                // built header reflects both the stored value and whatever this
                                // call adds to the sub-builder.
                                input.a(subBuilder, extensionRegistry);
                                setHeader(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 2 (18 = 2 × 8 + 2), session, tracked by bit 1 with mask 2.
                        case 18:
                            {
                                BaseProtos.Session.Builder subBuilder = BaseProtos.Session.newBuilder();
                                if ((bitField0 & 2) == 2) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(session);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setSession(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 3 (26 = 3 × 8 + 2), userInfo, tracked by bit 2 with mask 4.
                        case 26:
                            {
                                EntityProtos.UserInfo.Builder subBuilder = EntityProtos.UserInfo.newBuilder();
                                if ((bitField0 & 4) == 4) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(userInfo);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setUserInfo(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 4 (34 = 4 × 8 + 2), userList, tracked by bit 3 with mask 8.
                        case 34:
                            {
                                EntityProtos.UserList.Builder subBuilder = EntityProtos.UserList.newBuilder();
                                if ((bitField0 & 8) == 8) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(userList);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setUserList(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 5 (42 = 5 × 8 + 2), login, tracked by bit 4.
                        case 42:
                            {
                                SessionProtos.Login.Builder subBuilder = SessionProtos.Login.newBuilder();
                                // 0x10 and 16 are the same value; from here on each mask is
                                // written in hex and compared with its decimal form, and the two
                                // always match.
                                if ((bitField0 & 0x10) == 16) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(login);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setLogin(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 6 (50 = 6 × 8 + 2), logout, tracked by bit 5 with mask 0x20.
                        case 50:
                            {
                                SessionProtos.Logout.Builder subBuilder = SessionProtos.Logout.newBuilder();
                                if ((bitField0 & 0x20) == 32) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(logout);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setLogout(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 7 (58 = 7 × 8 + 2), heartbeat, tracked by bit 6 with mask 0x40,
                        // the last of the eight parts that start as default instances.
                        case 58:
                            {
                                SessionProtos.Heartbeat.Builder subBuilder = SessionProtos.Heartbeat.newBuilder();
                                if ((bitField0 & 0x40) == 64) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(heartbeat);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setHeartbeat(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 8 (66 = 8 × 8 + 2), event, tracked by bit 7 with mask 0x80.
                        case 66:
                            {
                                EventProtos.Event.Builder subBuilder = EventProtos.Event.newBuilder();
                                if ((bitField0 & 0x80) == 128) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(event);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setEvent(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 9 (74 = 9 × 8 + 2), eventAck, tracked by bit 8 with mask 0x100.
                        case 74:
                            {
                                EventProtos.EventAck.Builder subBuilder = EventProtos.EventAck.newBuilder();
                                if ((bitField0 & 0x100) == 256) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(eventAck);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setEventAck(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 10 (82 = 10 × 8 + 2), notice, tracked by bit 9 with mask 0x200;
                        // this.notice on the seeding line refers to the same field that other
                        // cases reach without this.
                        case 82:
                            {
                                EventProtos.Notice.Builder subBuilder = EventProtos.Notice.newBuilder();
                                if ((bitField0 & 0x200) == 512) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(this.notice);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setNotice(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 11 (90 = 11 × 8 + 2), noticeAck, tracked by bit 10 with mask
                        // 0x400.
                        case 90:
                            {
                                EventProtos.NoticeAck.Builder subBuilder = EventProtos.NoticeAck.newBuilder();
                                if ((bitField0 & 0x400) == 1024) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(noticeAck);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setNoticeAck(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 12 (98 = 12 × 8 + 2), receipt, tracked by bit 11 with mask 0x800.
                        case 98:
                            {
                                EventProtos.Receipt.Builder subBuilder = EventProtos.Receipt.newBuilder();
                                if ((bitField0 & 0x800) == 2048) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(receipt);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setReceipt(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 13 (106 = 13 × 8 + 2), profile, tracked by bit 12 with mask
                        // 0x1000.
                        case 106:
                            {
                                EntityProtos.Profile.Builder subBuilder = EntityProtos.Profile.newBuilder();
                                if ((bitField0 & 0x1000) == 4096) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(profile);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setProfile(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 14 (114 = 14 × 8 + 2), contact, tracked by bit 13 with mask
                        // 0x2000.
                        case 114:
                            {
                                EntityProtos.Contact.Builder subBuilder = EntityProtos.Contact.newBuilder();
                                if ((bitField0 & 0x2000) == 8192) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(contact);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setContact(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 15 (122 = 15 × 8 + 2), contactList, tracked by bit 14 with mask
                        // 0x4000.
                        case 122:
                            {
                                EntityProtos.ContactList.Builder subBuilder = EntityProtos.ContactList.newBuilder();
                                if ((bitField0 & 0x4000) == 16384) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(contactList);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setContactList(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 16 (130 = 16 × 8 + 2), presence, tracked by bit 15 with mask
                        // 0x8000; from here on each key is too large for a single byte.
                        case 130:
                            {
                                EntityProtos.Presence.Builder subBuilder = EntityProtos.Presence.newBuilder();
                                if ((bitField0 & 0x8000) == 32768) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(presence);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setPresence(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 18 (146 = 18 × 8 + 2), token, tracked by bit 16. Key 138 (field
                        // 17) has no case, so it reaches the default branch; bits stay contiguous
                        // even where field numbers skip.
                        case 146:
                            {
                                SessionProtos.Token.Builder subBuilder = SessionProtos.Token.newBuilder();
                                if ((bitField0 & 0x10000) == 65536) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(token);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setToken(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 19 (154 = 19 × 8 + 2), reconnect, tracked by bit 17 with mask
                        // 0x20000.
                        case 154:
                            {
                                SessionProtos.Reconnect.Builder subBuilder = SessionProtos.Reconnect.newBuilder();
                                if ((bitField0 & 0x20000) == 131072) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(reconnect);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setReconnect(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 20 (162 = 20 × 8 + 2), attachment, tracked by bit 18 with mask
                        // 0x40000; its sub-builder comes from a type reached without a
                        // holder-class prefix.
                        case 162:
                            {
                                Attachment.Builder subBuilder = Attachment.newBuilder();
                                if ((bitField0 & 0x40000) == 262144) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(attachment);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setAttachment(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 23 (186 = 23 × 8 + 2), trailer, tracked by bit 19. Keys 170 and
                        // 178 (fields 21 and 22) have no case and go to the default branch.
                        case 186:
                            {
                                BaseProtos.Trailer.Builder subBuilder = BaseProtos.Trailer.newBuilder();
                                if ((bitField0 & 0x80000) == 524288) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(trailer);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setTrailer(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 31 (250 = 31 × 8 + 2), device, tracked by bit 20; every key from
                        // 194 to 242 (fields 24 to 30) goes to the default branch.
                        case 250:
                            {
                                EntityProtos.Device.Builder subBuilder = EntityProtos.Device.newBuilder();
                                if ((bitField0 & 0x100000) == 1048576) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(device);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setDevice(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 32 (258 = 32 × 8 + 2), deviceList, tracked by bit 21 with mask
                        // 0x200000.
                        case 258:
                            {
                                EntityProtos.DeviceList.Builder subBuilder = EntityProtos.DeviceList.newBuilder();
                                if ((bitField0 & 0x200000) == 2097152) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(deviceList);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setDeviceList(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 33 (266 = 33 × 8 + 2), alias, tracked by bit 22 with mask
                        // 0x400000, the last part declared in the lower group of ChatMessage
                        // fields.
                        case 266:
                            {
                                EntityProtos.Alias.Builder subBuilder = EntityProtos.Alias.newBuilder();
                                if ((bitField0 & 0x400000) == 4194304) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(alias);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setAlias(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 34 (274 = 34 × 8 + 2), remark, tracked by bit 23 with mask
                        // 0x800000, the first of the parts declared at the top of ChatMessage.
                        case 274:
                            {
                                EntityProtos.Remark.Builder subBuilder = EntityProtos.Remark.newBuilder();
                                if ((bitField0 & 0x800000) == 8388608) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(remark);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setRemark(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 35 (282 = 35 × 8 + 2), avatar, tracked by bit 24 with mask
                        // 0x1000000.
                        case 282:
                            {
                                EntityProtos.Avatar.Builder subBuilder = EntityProtos.Avatar.newBuilder();
                                if ((bitField0 & 0x1000000) == 16777216) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(avatar);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setAvatar(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 36 (290 = 36 × 8 + 2), nickname, tracked by bit 25 with mask
                        // 0x2000000.
                        case 290:
                            {
                                EntityProtos.Nickname.Builder subBuilder = EntityProtos.Nickname.newBuilder();
                                if ((bitField0 & 0x2000000) == 33554432) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(nickname);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setNickname(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 37 (298 = 37 × 8 + 2), address, tracked by bit 26 with mask
                        // 0x4000000.
                        case 298:
                            {
                                EntityProtos.Address.Builder subBuilder = EntityProtos.Address.newBuilder();
                                if ((bitField0 & 0x4000000) == 67108864) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(address);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setAddress(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 38 (306 = 38 × 8 + 2), signature, tracked by bit 27 with mask
                        // 0x8000000.
                        case 306:
                            {
                                EntityProtos.Signature.Builder subBuilder = EntityProtos.Signature.newBuilder();
                                if ((bitField0 & 0x8000000) == 134217728) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(signature);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setSignature(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 39 (314 = 39 × 8 + 2), text, tracked by bit 28 with mask
                        // 0x10000000.
                        case 314:
                            {
                                ContentProtos.Text.Builder subBuilder = ContentProtos.Text.newBuilder();
                                if ((bitField0 & 0x10000000) == 268435456) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(text);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setText(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 40 (322 = 40 × 8 + 2), media, tracked by bit 29 with mask
                        // 0x20000000.
                        case 322:
                            {
                                ContentProtos.Media.Builder subBuilder = ContentProtos.Media.newBuilder();
                                if ((bitField0 & 0x20000000) == 536870912) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(media);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setMedia(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 41 (330 = 41 × 8 + 2), location, tracked by bit 30 with mask
                        // 0x40000000, the largest positive single-bit int.
                        case 330:
                            {
                                ContentProtos.Location.Builder subBuilder = ContentProtos.Location.newBuilder();
                                if ((bitField0 & 0x40000000) == 1073741824) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(location);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setLocation(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 42 (338 = 42 × 8 + 2), recall, which takes bit 31, the last bit
                        // bitField0 can hold.
                        case 338:
                            {
                                EventProtos.Recall.Builder subBuilder = EventProtos.Recall.newBuilder();
                                // Bit 31 is the int sign bit, so when it is set the masked result
                                // is negative and equals Integer.MIN_VALUE. The positive literal
                                // 2147483648 does not fit in an int, which is why MIN_VALUE is the
                                // value compared against.
                                if ((bitField0 & 0x80000000) == Integer.MIN_VALUE) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(recall);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setRecall(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 43 (346 = 43 × 8 + 2), forward. bitField0 is full, so tracking
                        // moves to bitField1 and restarts at bit 0 with mask 1; a change to a
                        // part's bit must use the right mask variable.
                        case 346:
                            {
                                EventProtos.Forward.Builder subBuilder = EventProtos.Forward.newBuilder();
                                if ((bitField1 & 1) == 1) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(forward);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setForward(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 45 (362 = 45 × 8 + 2), property, tracked by bitField1 bit 1. Key
                        // 354 (field 44) has no case and goes to the default branch.
                        case 362:
                            {
                                AttributeProtos.Property.Builder subBuilder = AttributeProtos.Property.newBuilder();
                                if ((bitField1 & 2) == 2) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(property);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setProperty(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 46 (370 = 46 × 8 + 2), propertyList, tracked by bitField1 bit 2
                        // with mask 4.
                        case 370:
                            {
                                AttributeProtos.PropertyList.Builder subBuilder = AttributeProtos.PropertyList.newBuilder();
                                if ((bitField1 & 4) == 4) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(propertyList);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setPropertyList(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 47 (378 = 47 × 8 + 2), flag, tracked by bitField1 bit 3 with mask
                        // 8.
                        case 378:
                            {
                                AttributeProtos.Flag.Builder subBuilder = AttributeProtos.Flag.newBuilder();
                                if ((bitField1 & 8) == 8) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(flag);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setFlag(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 48 (386 = 48 × 8 + 2), option, tracked by bitField1 bit 4 with
                        // mask 0x10.
                        case 386:
                            {
                                AttributeProtos.Option.Builder subBuilder = AttributeProtos.Option.newBuilder();
                                if ((bitField1 & 0x10) == 16) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(option);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setOption(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 55 (442 = 55 × 8 + 2), tag, tracked by bitField1 bit 5. Keys 394
                        // to 434 (fields 49 to 54) go to the default branch.
                        case 442:
                            {
                                EntityProtos.Tag.Builder subBuilder = EntityProtos.Tag.newBuilder();
                                if ((bitField1 & 0x20) == 32) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(tag);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setTag(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 56 (450 = 56 × 8 + 2), sync, tracked by bitField1 bit 6 with mask
                        // 0x40.
                        case 450:
                            {
                                EventProtos.Sync.Builder subBuilder = EventProtos.Sync.newBuilder();
                                if ((bitField1 & 0x40) == 64) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(sync);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setSync(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 57 (458 = 57 × 8 + 2), tagList, tracked by bitField1 bit 7 with
                        // mask 0x80.
                        case 458:
                            {
                                EntityProtos.TagList.Builder subBuilder = EntityProtos.TagList.newBuilder();
                                if ((bitField1 & 0x80) == 128) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(tagList);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setTagList(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 58 (466 = 58 × 8 + 2), friend, tracked by bitField1 bit 8 with
                        // mask 0x100.
                        case 466:
                            {
                                EntityProtos.Friend.Builder subBuilder = EntityProtos.Friend.newBuilder();
                                if ((bitField1 & 0x100) == 256) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(friend);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setFriend(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 59 (474 = 59 × 8 + 2), syncAck, tracked by bitField1 bit 9 with
                        // mask 0x200.
                        case 474:
                            {
                                EventProtos.SyncAck.Builder subBuilder = EventProtos.SyncAck.newBuilder();
                                if ((bitField1 & 0x200) == 512) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(syncAck);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setSyncAck(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 60 (482 = 60 × 8 + 2), record, tracked by bitField1 bit 10 with
                        // mask 0x400.
                        case 482:
                            {
                                RecordProtos.Record.Builder subBuilder = RecordProtos.Record.newBuilder();
                                if ((bitField1 & 0x400) == 1024) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(record);
                                }
                                input.a(subBuilder, extensionRegistry);
                                // Unlike the other cases, this one assigns the built value
                                // straight to the field and sets the presence bit itself on the
                                // next line. A later record entry in the same input therefore
                                // passes the 0x400 test above and is merged onto this one.
                                record = subBuilder.buildPartial();
                                bitField1 |= 0x400;
                                continue;
                            }
                        // Field 61 (490 = 61 × 8 + 2), recordList, tracked by bitField1 bit 11
                        // with mask 0x800.
                        case 490:
                            {
                                RecordProtos.RecordList.Builder subBuilder = RecordProtos.RecordList.newBuilder();
                                if ((bitField1 & 0x800) == 2048) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(recordList);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setRecordList(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 63 (506 = 63 × 8 + 2), setting, tracked by bitField1 bit 12. Key
                        // 498 (field 62) has no case and goes to the default branch.
                        case 506:
                            {
                                SettingProtos.Setting.Builder subBuilder = SettingProtos.Setting.newBuilder();
                                if ((bitField1 & 0x1000) == 4096) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(setting);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setSetting(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 64 (514 = 64 × 8 + 2), preference, tracked by bitField1 bit 13
                        // with mask 0x2000.
                        case 514:
                            {
                                SettingProtos.Preference.Builder subBuilder = SettingProtos.Preference.newBuilder();
                                if ((bitField1 & 0x2000) == 8192) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(preference);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setPreference(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 65 (522 = 65 × 8 + 2), unread, tracked by bitField1 bit 14 with
                        // mask 0x4000.
                        case 522:
                            {
                                EventProtos.Unread.Builder subBuilder = EventProtos.Unread.newBuilder();
                                if ((bitField1 & 0x4000) == 16384) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(unread);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setUnread(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 66 (530 = 66 × 8 + 2), custom, tracked by bitField1 bit 15 with
                        // mask 0x8000.
                        case 530:
                            {
                                ContentProtos.Custom.Builder subBuilder = ContentProtos.Custom.newBuilder();
                                if ((bitField1 & 0x8000) == 32768) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(custom);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setCustom(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 67 (538 = 67 × 8 + 2), quota, tracked by bitField1 bit 16 with
                        // mask 0x10000.
                        case 538:
                            {
                                SettingProtos.Quota.Builder subBuilder = SettingProtos.Quota.newBuilder();
                                if ((bitField1 & 0x10000) == 65536) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(quota);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setQuota(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 68 (546 = 68 × 8 + 2), limit, tracked by bitField1 bit 17 with
                        // mask 0x20000.
                        case 546:
                            {
                                SettingProtos.Limit.Builder subBuilder = SettingProtos.Limit.newBuilder();
                                if ((bitField1 & 0x20000) == 131072) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(limit);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setLimit(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 69 (554 = 69 × 8 + 2), mention, tracked by bitField1 bit 18 with
                        // mask 0x40000.
                        case 554:
                            {
                                EventProtos.Mention.Builder subBuilder = EventProtos.Mention.newBuilder();
                                if ((bitField1 & 0x40000) == 262144) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(mention);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setMention(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 80 (642 = 80 × 8 + 2), typing, tracked by bitField1 bit 19. Keys
                        // 562 to 634 (fields 70 to 79) go to the default branch.
                        case 642:
                            {
                                EventProtos.Typing.Builder subBuilder = EventProtos.Typing.newBuilder();
                                if ((bitField1 & 0x80000) == 524288) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(typing);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setTyping(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 81 (650 = 81 × 8 + 2), pin, tracked by bitField1 bit 20 with mask
                        // 0x100000.
                        case 650:
                            {
                                EventProtos.Pin.Builder subBuilder = EventProtos.Pin.newBuilder();
                                if ((bitField1 & 0x100000) == 1048576) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(pin);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setPin(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 82 (658 = 82 × 8 + 2), mute, tracked by bitField1 bit 21 with mask
                        // 0x200000.
                        case 658:
                            {
                                EventProtos.Mute.Builder subBuilder = EventProtos.Mute.newBuilder();
                                if ((bitField1 & 0x200000) == 2097152) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(mute);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setMute(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 83 (666 = 83 × 8 + 2), block, tracked by bitField1 bit 22 with
                        // mask 0x400000.
                        case 666:
                            {
                                EventProtos.Block.Builder subBuilder = EventProtos.Block.newBuilder();
                                if ((bitField1 & 0x400000) == 4194304) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(block);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setBlock(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 84 (674 = 84 × 8 + 2), report, tracked by bitField1 bit 23 with
                        // mask 0x800000.
                        case 674:
                            {
                                EventProtos.Report.Builder subBuilder = EventProtos.Report.newBuilder();
                                if ((bitField1 & 0x800000) == 8388608) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(report);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setReport(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 85 (682 = 85 × 8 + 2), cursor, tracked by bitField1 bit 24 with
                        // mask 0x1000000, the last nested part; masks 0x2000000 and above in
                        // bitField1 are not tested by any message case.
                        case 682:
                            {
                                EventProtos.Cursor.Builder subBuilder = EventProtos.Cursor.newBuilder();
                                if ((bitField1 & 0x1000000) == 16777216) {
                                    present = 1;
                                }
                                if (present != 0) {
                                    subBuilder.mergeFrom(cursor);
                                }
                                input.a(subBuilder, extensionRegistry);
                                setCursor(subBuilder.buildPartial());
                                continue;
                            }
                        // Field 1000 (8002 = 1000 × 8 + 2), the only case that builds no
                        // sub-builder and does no merge, so it needs no presence test first.
                        case 8002:
                            // The bit is set before the value is taken from the input, and setting
                            // it again for a repeated key leaves it unchanged.
                            bitField1 |= 0x2000000;
                            // A plain assignment: if key 8002 appears more than once, only the
                            // last value is kept, unlike the nested parts, which accumulate.
                            data = input.d();
                            continue;
                        // Reached by every key without a case, including the skipped field numbers
                        // noted above and any key for a listed field number whose low three bits
                        // are not 2.
                        default:
                            // A false result stops parsing at once and returns the builder with
                            // everything merged so far. A true result passes over the field and
                            // continues the loop, so unknown fields can be interleaved with known
                            // ones.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            continue;
                    }
                }
            }
        }
    }
}
