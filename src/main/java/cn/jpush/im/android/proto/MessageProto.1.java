/*
 * Holds one message envelope as a flat set of public fields, one per kind of request, reply or
 * event it can carry, with two int words whose bits say which of those fields count as present.
 * The static setters write a field on the given instance and return the value. Apart from
 * setBitField1, they leave both words alone, so a field can be filled while its has-method still
 * reads false until the matching bit is set. Each has-method masks a single bit of bitField0 or
 * bitField1, and each getter returns the field as stored, bit or no bit. One shared
 * defaultInstance answers getDefaultInstanceForType.
 */
package cn.jpush.im.android.proto;

public final class MessageProto {

    public interface ChatMessageOrBuilder {}

    public interface MessageReceiptOrBuilder {}

    public interface MessageHeaderOrBuilder {}

    public interface MessageEventOrBuilder {}

    /**
     * Presence bits follow declaration order in two runs. transCommand through extraData take
     * consecutive bits, starting at 0x800000 of bitField0 and running on into bitField1.
     * clientInfo onward start again at 0x1 of bitField0, with a gap before messageAck at 0x2000.
     * Some fields, such as groupMessage and messageSync, have no has-method at all.
     */
    public static final class ChatMessage extends e.d.a.a.g_2 implements ChatMessageOrBuilder {
        /**
         * Made by the no-argument constructor, so each reference field is null and both words are
         * 0; every has-method on it returns false and every getter returns null.
         */
        public static final ChatMessage defaultInstance = new ChatMessage();
        public ImProto.TransCommand transCommand;
        public ImProto.HistorySync historySync;
        public ImProto.SyncCheck syncCheck;
        public ImProto.Login login;
        public ImProto.Logout logout;
        public UserProto.UserInfo userInfo;
        public UserProto.UpdateUserInfo updateUserInfo;
        public UserProto.UpdatePassword updatePassword;
        public GroupProto.CreateGroup createGroup;
        public GroupProto.ExitGroup exitGroup;
        public FriendProto.AddFriend addFriend;
        public FriendProto.DeleteFriend deleteFriend;
        public FriendProto.UpdateFriendMemo updateFriendMemo;
        public FriendProto.FriendList friendList;
        public ImProto.Heartbeat heartbeat;
        public GroupProto.AddGroupMember addGroupMember;
        public ImProto.ReportInfo reportInfo;
        public ImProto.EventAck eventAck;
        public GroupProto.DeleteGroupMember deleteGroupMember;
        public ChatRoomProto.EnterChatRoom enterChatRoom;
        public ChatRoomProto.LeaveChatRoom leaveChatRoom;
        public EventProto.EventNotification eventNotification;
        public EventProto.EventSync eventSync;
        public GroupProto.UpdateGroupInfo updateGroupInfo;
        public UserProto.UserNoDisturb userNoDisturb;
        public EventProto.EventReport eventReport;
        public EventProto.EventBatch eventBatch;
        public GroupProto.GroupInfo groupInfo;
        public GroupProto.GroupList groupList;
        public GroupProto.GroupMemberList groupMemberList;
        public GroupProto.GroupShield groupShield;
        public GroupProto.GroupNoDisturb groupNoDisturb;
        public GroupProto.GroupKeeper groupKeeper;
        public GroupProto.GroupAnnouncement groupAnnouncement;
        /**
         * Presence of extraData is bit 0x2000000 of bitField1, the highest bit any has-method
         * tests in that word.
         */
        public e.d.a.a.b_2 extraData;
        // Presence bits of the optional fields, 32 per word
        public int bitField0;
        /**
         * Second presence word, running from exitGroup at 0x1 up to extraData at 0x2000000; it is
         * read only through the has-methods that test it and replaced whole by setBitField1.
         */
        public int bitField1;
        public CommonProto.ClientInfo clientInfo;
        public CommonProto.DeviceInfo deviceInfo;
        public ImProto.SingleMessage singleMessage;
        public ImProto.GroupMessage groupMessage;
        public ImProto.MessageSync messageSync;
        public ImProto.MessageAck messageAck;
        public ImProto.MessageRetract messageRetract;
        public ImProto.ReadReport readReport;
        public ConversationProto.ConversationList conversationList;
        public ConversationProto.ConversationUpdate conversationUpdate;
        public MessageEvent messageEvent;
        public CommonProto.NetworkInfo networkInfo;
        public ImProto.UnreadCount unreadCount;
        public ImProto.MessageDelete messageDelete;
        public ImProto.ConversationSync conversationSync;
        public int memoizedInit = -1;

        // Static setters assign the field of the given message and return the value
        public static UserProto.UpdatePassword setUpdatePassword(ChatMessage message, UserProto.UpdatePassword value) {
            message.updatePassword = value;
            return value;
        }

        public static UserProto.UpdateUserInfo setUpdateUserInfo(ChatMessage message, UserProto.UpdateUserInfo value) {
            message.updateUserInfo = value;
            return value;
        }

        public static UserProto.UserNoDisturb setUserNoDisturb(ChatMessage message, UserProto.UserNoDisturb value) {
            message.userNoDisturb = value;
            return value;
        }

        public static ImProto.Login setLogin(ChatMessage message, ImProto.Login value) {
            message.login = value;
            return value;
        }

        public static ImProto.MessageDelete setMessageDelete(ChatMessage message, ImProto.MessageDelete value) {
            message.messageDelete = value;
            return value;
        }

        public static ImProto.ReadReport setReadReport(ChatMessage message, ImProto.ReadReport value) {
            message.readReport = value;
            return value;
        }

        public static ImProto.MessageSync setMessageSync(ChatMessage message, ImProto.MessageSync value) {
            message.messageSync = value;
            return value;
        }

        public static ImProto.MessageRetract setMessageRetract(ChatMessage message, ImProto.MessageRetract value) {
            message.messageRetract = value;
            return value;
        }

        public static ImProto.GroupMessage setGroupMessage(ChatMessage message, ImProto.GroupMessage value) {
            message.groupMessage = value;
            return value;
        }

        public static ImProto.Heartbeat setHeartbeat(ChatMessage message, ImProto.Heartbeat value) {
            message.heartbeat = value;
            return value;
        }

        public static ImProto.SingleMessage setSingleMessage(ChatMessage message, ImProto.SingleMessage value) {
            message.singleMessage = value;
            return value;
        }

        public static ImProto.ReportInfo setReportInfo(ChatMessage message, ImProto.ReportInfo value) {
            message.reportInfo = value;
            return value;
        }

        public static ImProto.HistorySync setHistorySync(ChatMessage message, ImProto.HistorySync value) {
            message.historySync = value;
            return value;
        }

        public static ImProto.ConversationSync setConversationSync(ChatMessage message, ImProto.ConversationSync value) {
            message.conversationSync = value;
            return value;
        }

        public static ImProto.UnreadCount setUnreadCount(ChatMessage message, ImProto.UnreadCount value) {
            message.unreadCount = value;
            return value;
        }

        public static ImProto.MessageAck setMessageAck(ChatMessage message, ImProto.MessageAck value) {
            message.messageAck = value;
            return value;
        }

        public static ImProto.EventAck setEventAck(ChatMessage message, ImProto.EventAck value) {
            message.eventAck = value;
            return value;
        }

        public static ImProto.Logout setLogout(ChatMessage message, ImProto.Logout value) {
            message.logout = value;
            return value;
        }

        public static ImProto.SyncCheck setSyncCheck(ChatMessage message, ImProto.SyncCheck value) {
            message.syncCheck = value;
            return value;
        }

        public static ImProto.TransCommand setTransCommand(ChatMessage message, ImProto.TransCommand value) {
            message.transCommand = value;
            return value;
        }

        public static EventProto.EventBatch setEventBatch(ChatMessage message, EventProto.EventBatch value) {
            message.eventBatch = value;
            return value;
        }

        public static EventProto.EventReport setEventReport(ChatMessage message, EventProto.EventReport value) {
            message.eventReport = value;
            return value;
        }

        public static EventProto.EventSync setEventSync(ChatMessage message, EventProto.EventSync value) {
            message.eventSync = value;
            return value;
        }

        public static EventProto.EventNotification setEventNotification(ChatMessage message, EventProto.EventNotification value) {
            message.eventNotification = value;
            return value;
        }

        public static CommonProto.ClientInfo setClientInfo(ChatMessage message, CommonProto.ClientInfo value) {
            message.clientInfo = value;
            return value;
        }

        public static CommonProto.DeviceInfo setDeviceInfo(ChatMessage message, CommonProto.DeviceInfo value) {
            message.deviceInfo = value;
            return value;
        }

        public static CommonProto.NetworkInfo setNetworkInfo(ChatMessage message, CommonProto.NetworkInfo value) {
            message.networkInfo = value;
            return value;
        }

        public static e.d.a.a.b_2 setExtraData(ChatMessage message, e.d.a.a.b_2 value) {
            message.extraData = value;
            return value;
        }

        /**
         * Replaces the whole second word, so every presence bit in it changes at once. To mark one
         * more field present, OR its mask into the current value first: setBitField1(m,
         * m.bitField1 | 0x20) makes hasHeartbeat true and keeps the other bits as they were.
         */
        public static int setBitField1(ChatMessage message, int value) {
            message.bitField1 = value;
            return value;
        }

        public static ChatMessage.Builder newBuilder() {
            return ChatMessage.Builder.create();
        }

        /**
         * messageSync has no has-method, so whether it was filled can only be told from a null
         * check on this result.
         */
        public final ImProto.MessageSync getMessageSync() {
            return messageSync;
        }

        /**
         * Compares the masked word with the mask written in decimal (0x2000 is 8192), so the
         * result depends on that one bit alone. For example, bitField0 = 0x2001 gives true, and
         * 0x0001 gives false.
         */
        public final boolean hasMessageAck() {
            return (bitField0 & 0x2000) == 8192;
        }

        public final ImProto.MessageAck getMessageAck() {
            return messageAck;
        }

        /**
         * From messageAck at 0x2000 to conversationSync at 0x400000, the fields take consecutive
         * bits of bitField0 in the order they are declared.
         */
        public final boolean hasMessageRetract() {
            return (bitField0 & 0x4000) == 16384;
        }

        public final ImProto.MessageRetract getMessageRetract() {
            return messageRetract;
        }

        public final boolean hasReadReport() {
            return (bitField0 & 0x8000) == 32768;
        }

        public final ImProto.ReadReport getReadReport() {
            return readReport;
        }

        public final boolean hasConversationList() {
            return (bitField0 & 0x10000) == 65536;
        }

        public final ConversationProto.ConversationList getConversationList() {
            return conversationList;
        }

        public final boolean hasConversationUpdate() {
            return (bitField0 & 0x20000) == 131072;
        }

        public final ConversationProto.ConversationUpdate getConversationUpdate() {
            return conversationUpdate;
        }

        public final boolean hasMessageEvent() {
            return (bitField0 & 0x40000) == 262144;
        }

        public final MessageEvent getMessageEvent() {
            return messageEvent;
        }

        public final boolean hasNetworkInfo() {
            return (bitField0 & 0x80000) == 524288;
        }

        public final CommonProto.NetworkInfo getNetworkInfo() {
            return networkInfo;
        }

        public final boolean hasUnreadCount() {
            return (bitField0 & 0x100000) == 1048576;
        }

        public final ImProto.UnreadCount getUnreadCount() {
            return unreadCount;
        }

        public final boolean hasMessageDelete() {
            return (bitField0 & 0x200000) == 2097152;
        }

        public final ImProto.MessageDelete getMessageDelete() {
            return messageDelete;
        }

        public final boolean hasConversationSync() {
            return (bitField0 & 0x400000) == 4194304;
        }

        public final ImProto.ConversationSync getConversationSync() {
            return conversationSync;
        }

        /**
         * transCommand, the first field declared, holds 0x800000 of bitField0. Each field declared
         * after it, up to extraData, takes the next bit, crossing into bitField1 after
         * createGroup.
         */
        public final boolean hasTransCommand() {
            return (bitField0 & 0x800000) == 8388608;
        }

        public final ImProto.TransCommand getTransCommand() {
            return transCommand;
        }

        public final boolean hasHistorySync() {
            return (bitField0 & 0x1000000) == 16777216;
        }

        public final ImProto.HistorySync getHistorySync() {
            return historySync;
        }

        public final boolean hasSyncCheck() {
            return (bitField0 & 0x2000000) == 33554432;
        }

        /**
         * Presence of addGroupMember is tested by hasAddGroupMember further down, against bit 0x40
         * of bitField1.
         */
        public final GroupProto.AddGroupMember getAddGroupMember() {
            return addGroupMember;
        }

        /**
         * Reads bitField1, not bitField0: reportInfo is 0x80 of the second word, right after
         * addGroupMember at 0x40.
         */
        public final boolean hasReportInfo() {
            return (bitField1 & 0x80) == 128;
        }

        public final ImProto.ReportInfo getReportInfo() {
            return reportInfo;
        }

        public final boolean hasEventAck() {
            return (bitField1 & 0x100) == 256;
        }

        public final ImProto.EventAck getEventAck() {
            return eventAck;
        }

        public final boolean hasDeleteGroupMember() {
            return (bitField1 & 0x200) == 512;
        }

        public final GroupProto.DeleteGroupMember getDeleteGroupMember() {
            return deleteGroupMember;
        }

        public final boolean hasEnterChatRoom() {
            return (bitField1 & 0x400) == 1024;
        }

        public final ChatRoomProto.EnterChatRoom getEnterChatRoom() {
            return enterChatRoom;
        }

        public final boolean hasLeaveChatRoom() {
            return (bitField1 & 0x800) == 2048;
        }

        public final ChatRoomProto.LeaveChatRoom getLeaveChatRoom() {
            return leaveChatRoom;
        }

        public final boolean hasEventNotification() {
            return (bitField1 & 0x1000) == 4096;
        }

        public final EventProto.EventNotification getEventNotification() {
            return eventNotification;
        }

        public final boolean hasEventSync() {
            return (bitField1 & 0x2000) == 8192;
        }

        public final EventProto.EventSync getEventSync() {
            return eventSync;
        }

        public final boolean hasUpdateGroupInfo() {
            return (bitField1 & 0x4000) == 16384;
        }

        public final GroupProto.UpdateGroupInfo getUpdateGroupInfo() {
            return updateGroupInfo;
        }

        public final boolean hasUserNoDisturb() {
            return (bitField1 & 0x8000) == 32768;
        }

        public final UserProto.UserNoDisturb getUserNoDisturb() {
            return userNoDisturb;
        }

        public final boolean hasEventReport() {
            return (bitField1 & 0x10000) == 65536;
        }

        public final EventProto.EventReport getEventReport() {
            return eventReport;
        }

        public final boolean hasEventBatch() {
            return (bitField1 & 0x20000) == 131072;
        }

        public final EventProto.EventBatch getEventBatch() {
            return eventBatch;
        }

        public final boolean hasGroupInfo() {
            return (bitField1 & 0x40000) == 262144;
        }

        public final GroupProto.GroupInfo getGroupInfo() {
            return groupInfo;
        }

        public final boolean hasGroupList() {
            return (bitField1 & 0x80000) == 524288;
        }

        /**
         * Getter for the field whose presence hasSyncCheck tests at 0x2000000 of bitField0.
         */
        public final ImProto.SyncCheck getSyncCheck() {
            return syncCheck;
        }

        /**
         * 0x4000000 is 67108864; login directly follows syncCheck in both declaration order and
         * bit order.
         */
        public final boolean hasLogin() {
            return (bitField0 & 0x4000000) == 67108864;
        }

        public final ImProto.Login getLogin() {
            return login;
        }

        public final boolean hasLogout() {
            return (bitField0 & 0x8000000) == 134217728;
        }

        public final ImProto.Logout getLogout() {
            return logout;
        }

        public final boolean hasUserInfo() {
            return (bitField0 & 0x10000000) == 268435456;
        }

        public final UserProto.UserInfo getUserInfo() {
            return userInfo;
        }

        public final boolean hasUpdateUserInfo() {
            return (bitField0 & 0x20000000) == 536870912;
        }

        public final UserProto.UpdateUserInfo getUpdateUserInfo() {
            return updateUserInfo;
        }

        public final boolean hasUpdatePassword() {
            return (bitField0 & 0x40000000) == 1073741824;
        }

        public final UserProto.UpdatePassword getUpdatePassword() {
            return updatePassword;
        }

        /**
         * 0x80000000 is the sign bit. As an int it is -2147483648, which is Integer.MIN_VALUE, so
         * this comparison is the same single-bit test as the others. For example, bitField0 =
         * 0x80000001 masks to Integer.MIN_VALUE and gives true.
         */
        public final boolean hasCreateGroup() {
            return (bitField0 & 0x80000000) == Integer.MIN_VALUE;
        }

        public final GroupProto.CreateGroup getCreateGroup() {
            return createGroup;
        }

        /**
         * First bit of the second word; createGroup has just used the top bit of bitField0.
         */
        public final boolean hasExitGroup() {
            return (bitField1 & 1) == 1;
        }

        public final GroupProto.ExitGroup getExitGroup() {
            return exitGroup;
        }

        public final boolean hasAddFriend() {
            return (bitField1 & 2) == 2;
        }

        public final FriendProto.AddFriend getAddFriend() {
            return addFriend;
        }

        public final boolean hasDeleteFriend() {
            return (bitField1 & 4) == 4;
        }

        public final FriendProto.DeleteFriend getDeleteFriend() {
            return deleteFriend;
        }

        public final boolean hasUpdateFriendMemo() {
            return (bitField1 & 8) == 8;
        }

        public final FriendProto.UpdateFriendMemo getUpdateFriendMemo() {
            return updateFriendMemo;
        }

        public final boolean hasFriendList() {
            return (bitField1 & 0x10) == 16;
        }

        public final FriendProto.FriendList getFriendList() {
            return friendList;
        }

        public final boolean hasHeartbeat() {
            return (bitField1 & 0x20) == 32;
        }

        public final ImProto.Heartbeat getHeartbeat() {
            return heartbeat;
        }

        public final boolean hasAddGroupMember() {
            return (bitField1 & 0x40) == 64;
        }

        /**
         * Bit 0x1 of bitField0 again, not bitField1; deviceInfo and singleMessage follow at 0x2
         * and 0x4.
         */
        public final boolean hasClientInfo() {
            return (bitField0 & 1) == 1;
        }

        /**
         * hasGroupList tests bit 0x80000 of bitField1 for this field.
         */
        public final GroupProto.GroupList getGroupList() {
            return groupList;
        }

        public final boolean hasGroupMemberList() {
            return (bitField1 & 0x100000) == 1048576;
        }

        public final GroupProto.GroupMemberList getGroupMemberList() {
            return groupMemberList;
        }

        public final boolean hasGroupShield() {
            return (bitField1 & 0x200000) == 2097152;
        }

        public final GroupProto.GroupShield getGroupShield() {
            return groupShield;
        }

        public final boolean hasGroupNoDisturb() {
            return (bitField1 & 0x400000) == 4194304;
        }

        public final GroupProto.GroupNoDisturb getGroupNoDisturb() {
            return groupNoDisturb;
        }

        public final boolean hasGroupKeeper() {
            return (bitField1 & 0x800000) == 8388608;
        }

        public final GroupProto.GroupKeeper getGroupKeeper() {
            return groupKeeper;
        }

        public final boolean hasGroupAnnouncement() {
            return (bitField1 & 0x1000000) == 16777216;
        }

        public final GroupProto.GroupAnnouncement getGroupAnnouncement() {
            return groupAnnouncement;
        }

        /**
         * 0x2000000 is 33554432, the last bit in the run that began at transCommand.
         */
        public final boolean hasExtraData() {
            return (bitField1 & 0x2000000) == 33554432;
        }

        public final e.d.a.a.b_2 getExtraData() {
            return extraData;
        }

        public final CommonProto.ClientInfo getClientInfo() {
            return clientInfo;
        }

        public final boolean hasDeviceInfo() {
            return (bitField0 & 2) == 2;
        }

        public final CommonProto.DeviceInfo getDeviceInfo() {
            return deviceInfo;
        }

        public final boolean hasSingleMessage() {
            return (bitField0 & 4) == 4;
        }

        public final ImProto.SingleMessage getSingleMessage() {
            return singleMessage;
        }

        /**
         * Returns the shared defaultInstance typed as e.d.a.a.j_2, the same object whichever
         * ChatMessage it is called on.
         */
        public final e.d.a.a.j_2 getDefaultInstanceForType() {
            return defaultInstance;
        }
    }
}
