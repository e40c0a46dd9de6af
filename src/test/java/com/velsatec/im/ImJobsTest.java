/*
 * Runs IM tests from start to finish for two app accounts against the test server under
 * Robolectric. Setup registers a second account with an SMS code read back from the server. Each
 * test logs one user in to the app and to IM, opens real activities through ActivityController,
 * acts on their views and waits on background work with waitFor. It then often logs in as the
 * other user to check what arrived. Every opened controller is kept so that teardown can pause,
 * stop and destroy it and log the IM client out, so screens and sessions do not carry into the
 * next test.
 */
package com.velsatec.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.speech.EventManagerFactory;
import com.velsatec.common.bean.UserBean;
import com.velsatec.im.activity.ChatActivity;
import com.velsatec.im.activity.ChatChooseImageActivity;
import com.velsatec.im.activity.ChatRoomActivity;
import com.velsatec.im.activity.LocationActivity;
import com.velsatec.im.dialog.ChatImageDialog;
import com.velsatec.im.dialog.ChatVoiceInputDialog;
import com.velsatec.im.dialog.SystemMessageDialogFragment;
import com.velsatec.main.activity.MainActivity;
import com.velsatec.videox.StartTestBase;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.core.common.AppContext;
import app.core.im.event.ImUnReadEvent;
import app.core.main.http.Analytics;
import app.module.im.util.ImConnectionHelper;
import app.util.ToastUtils;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.Message;

public class ImJobsTest extends StartTestBase {
    /**
     * open() adds every controller it creates here, so closeScreens can take each one down.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Fixed uids of the two accounts: the tests log in first as userA and send to userB, the
     * account registered in setup, then switch to userB and chat back with userA.
     */
    private static final String userA = "10001";
    private static final String userB = "20001";

    @Before
    public void twoUsers() throws Exception {
        // Sticky events stay on the default bus between tests, so an old unread event would end
        // login's wait too early.
        EventBus.getDefault().removeAllStickyEvents();
        ToastUtils.lastToastTime = 0;
        // Granting these up front lets the recording, camera, album and location screens go ahead
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The server must issue a code before registration. server.smsCode reads that code back,
        // and a reply code of 0 means registration succeeded.
        Result code = new Result();
        Analytics.getRegisterCode("13900000002", code);
        code.await();
        Result reg = new Result();
        Analytics.register("13900000002", "pw1", "pw1", server.smsCode("13900000002"), reg);
        assertEquals(0, reg.await().code);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : controllers) {
            c.pause().stop().destroy();
        }
        JMessageClient.logout();
    }

    private static void appLogin(String phone, String pwd) throws InterruptedException {
        Result r = new Result();
        Analytics.loginWithPhone(phone, pwd, r);
        // The first info entry of the login reply is a JSON object whose id and token become the
        // app's login state.
        JSONObject obj = JSON.parseObject(r.await().info[0]);
        AppContext.getInstance().setLoginInfo(obj.getString("id"), obj.getString("token"), true);
        // Removing the sticky unread event after each app login means the next IM login has to
        // post a fresh one for the user now logged in.
        EventBus.getDefault().removeStickyEvent(ImUnReadEvent.class);
    }

    /**
     * Logs the user in to the app and, as MainActivity does at start, to IM; waits for the unread count.
     */
    private static void login(String phone, String pwd) throws InterruptedException {
        appLogin(phone, pwd);
        ImConnectionHelper.getInstance().login(AppContext.getInstance().getUid());
        // IM login counts as done once the sticky unread event appears, and unread() later reads
        // its count.
        waitFor(() -> EventBus.getDefault().getStickyEvent(ImUnReadEvent.class) != null);
    }

    private static String unread() {
        return EventBus.getDefault().getStickyEvent(ImUnReadEvent.class).getUnReadCount();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume to visible. Idling the main
        // looper then runs the work those steps posted.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    private ChatRoomActivity chatWith(String uid, String name) throws InterruptedException {
        UserBean user = new UserBean();
        user.setId(uid);
        user.setUserNiceName(name);
        // The conversation list is the context for ChatRoomActivity.start. The intent it fires
        // comes from nextStarted and opens the room, as the system would.
        ChatRoomActivity.start(open(ChatActivity.class, new Intent()), user, false, false);
        return open(ChatRoomActivity.class, nextStarted());
    }

    private static void sendText(ChatRoomActivity room, String text) {
        ((EditText) room.findViewById(R.id.edit)).setText(text);
        room.findViewById(R.id.btn_send).performClick();
    }

    private static Message last(ChatRoomActivity room) {
        // The newest message is the last item in the presenter's list.
        return room.mPresenter.list.get(room.mPresenter.list.size() - 1).getRawMessage();
    }

    private static void waitSent(ChatRoomActivity room, int count) throws InterruptedException {
        // A send is complete once the list has the expected count and the newest message has a
        // positive id.
        waitFor(() -> room.mPresenter.list.size() == count && last(room).getId() > 0);
    }

    private static void touch(View v, int action) {
        // The event time is the current uptime, so code that measures how long a press lasts sees
        // the clock moved by idleFor between down and up.
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 0, 0, 0));
    }

    /**
     * Hands the result of the screen the chat started to the chat.
     */
    private static void returnResult(Activity from, Activity to) {
        // Delivers the result code and intent set by the opened screen to the activity that
        // started it for a result, then runs the callbacks this posts.
        ShadowActivity.IntentForResult started = shadowOf(to).getNextStartedActivityForResult();
        shadowOf(to).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginToImAtStartAndUnreadBadge() throws Exception {
        login("13800000001", "abc123");
        assertEquals("0", unread());
        String tokenA = AppContext.getInstance().getToken();
        // A writes to B once, which leaves B with exactly one unread message.
        ChatRoomActivity room = chatWith(userB, "手机用户0002");
        sendText(room, "你好");
        waitSent(room, 1);

        // Only the app login switches to B here. MainActivity has to do the IM login itself, and
        // the badge wait checks that it did.
        appLogin("13900000002", "pw1");
        MainActivity main = open(MainActivity.class, new Intent());
        waitFor(() -> "1".equals(main.redPointTextView.getText().toString()) && main.redPointTextView.getVisibility() == View.VISIBLE);
        assertEquals("1", ImConnectionHelper.getInstance().getUnReadCount());
        // A, on another device, sends again: B's badge follows within the next fetch.
        okhttp3.Request send = new okhttp3.Request.Builder().url(app.core.common.AgreementLinks.HOST + "/im/send?uid=" + userA
                + "&token=" + tokenA + "&to=" + userB + "&type=text&text=hi").build();
        // The send goes straight to the server with A's saved token, so B's badge can change only
        // through B's own fetch.
        new okhttp3.OkHttpClient().newCall(send).execute().close();
        waitFor(() -> "2".equals(main.redPointTextView.getText().toString()));
    }

    @Test
    public void conversationsListClearAllAndOpen() throws Exception {
        login("13800000001", "abc123");
        ChatRoomActivity room = chatWith(userB, "手机用户0002");
        sendText(room, "在吗");
        waitSent(room, 1);
        // The full login switches to B, with B's own IM login and unread count.
        login("13900000002", "pw1");

        ChatActivity list = open(ChatActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 is the conversation with A, showing A's name, the last text and a badge of 1.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小明", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("在吗", ((TextView) row.findViewById(R.id.msg)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.red_point)).getText().toString());

        // Ignoring all sets the global unread count to 0 and hides the row's badge but keeps the
        // row.
        list.findViewById(R.id.btn_ignore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", unread());
        row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.INVISIBLE, row.findViewById(R.id.red_point).getVisibility());

        row.performClick();
        Intent chat = nextStarted();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        // The row starts a chat with the other party, passed as a parcelable UserBean under the
        // key "userBean".
        assertEquals(userA, ((UserBean) chat.getParcelableExtra("userBean")).getId());
    }

    @Test
    public void chatTextAndVoiceBothWays() throws Exception {
        login("13800000001", "abc123");
        ChatRoomActivity room = chatWith(userB, "手机用户0002");
        // Text made only of spaces is refused with a toast and adds nothing to the list.
        sendText(room, "   ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, room.mPresenter.list.size());
        room.findViewById(R.id.btn_face).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The face pager's first child is the face list, and tapping its first item puts that
        // face's code text in the edit box.
        RecyclerView faces = (RecyclerView) ((android.view.ViewGroup) room.findViewById(R.id.face_pager)).getChildAt(0);
        faces.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("[微笑]", ((EditText) room.findViewById(R.id.edit)).getText().toString());
        sendText(room, "你好[微笑]");
        waitSent(room, 1);

        room.findViewById(R.id.btn_voice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View record = room.findViewById(R.id.btn_record);
        assertEquals(View.VISIBLE, record.getVisibility());
        // A press released at once is too short to record, so it only shows a toast.
        touch(record, MotionEvent.ACTION_DOWN);
        touch(record, MotionEvent.ACTION_UP);
        assertEquals("录音时间太短", ShadowToast.getTextOfLatestToast());
        touch(record, MotionEvent.ACTION_DOWN);
        // Three bytes go into the file the presenter records to, and the clock moves three seconds
        // before release. The voice message therefore has duration 3, and the receiver later gets
        // a 3-byte file.
        Files.write(room.mPresenter.voiceFile.toPath(), new byte[]{1, 2, 3});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(record, MotionEvent.ACTION_UP);
        waitSent(room, 2);
        assertEquals(3, last(room).getDuration());

        room.findViewById(R.id.btn_more).performClick();
        room.findViewById(R.id.btn_voice_input).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChatVoiceInputDialog dialog = (ChatVoiceInputDialog) room.getSupportFragmentManager().findFragmentByTag("ChatVoiceInputDialog");
        // The speech stub returns this text. Pressing and releasing the input button shows the
        // confirm group, and its send button posts the text as a normal message.
        EventManagerFactory.heard = "晚上一起看直播";
        touch(dialog.inputButton, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idle();
        touch(dialog.inputButton, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, dialog.confirmGroup.getVisibility());
        dialog.mRootView.findViewById(R.id.btn_send).performClick();
        waitSent(room, 3);
        assertEquals("晚上一起看直播", last(room).getText());

        login("13900000002", "pw1");
        // B has three unread messages from A: the text, the voice message and the recognized text.
        assertEquals("3", unread());
        ChatRoomActivity other = chatWith(userA, "小明");
        // Opening the chat loads all three messages and marks them read, which brings the count to
        // 0.
        assertEquals(3, other.mPresenter.list.size());
        assertEquals("0", unread());
        Message voice = other.mPresenter.list.get(1).getRawMessage();
        assertEquals(Message.ContentType.voice, voice.getContentType());
        assertEquals(3, Files.readAllBytes(new File(voice.getLocalPath()).toPath()).length);
        sendText(other, "好的");
        waitSent(other, 4);
    }

    @Test
    public void chatImagesFromAlbumAndCameraThenPreview() throws Exception {
        login("13800000001", "abc123");
        ChatRoomActivity room = chatWith(userB, "手机用户0002");
        room.findViewById(R.id.btn_more).performClick();
        room.findViewById(R.id.btn_image).performClick();
        // With an empty album the chooser shows its empty view and will not send.
        ChatChooseImageActivity empty = open(ChatChooseImageActivity.class, shadowOf(room).peekNextStartedActivityForResult().intent);
        waitFor(() -> empty.mEmptyView.getVisibility() == View.VISIBLE);
        empty.findViewById(R.id.btn_send).performClick();
        assertEquals("没有图片", ShadowToast.getTextOfLatestToast());

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // A media store row is inserted, and its DATA column gives a path. The test then creates a
        // four-byte file at that path, so the chooser lists a real file.
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File photo;
        try (Cursor album = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            album.moveToNext();
            photo = new File(album.getString(0));
        }
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ChatChooseImageActivity choose = open(ChatChooseImageActivity.class, shadowOf(room).peekNextStartedActivityForResult().intent);
        waitFor(() -> choose.mAdapter != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Sending before any pick gives a different toast from the empty case. Tapping row 0 then
        // selects the photo, and send returns it to the room.
        choose.findViewById(R.id.btn_send).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        ((RecyclerView) choose.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        choose.findViewById(R.id.btn_send).performClick();
        returnResult(choose, room);
        waitSent(room, 1);
        // The sent message keeps the album file's own path as its local path.
        assertEquals(photo.getAbsolutePath(), last(room).getLocalPath());

        room.findViewById(R.id.btn_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The camera target file is filled with 5 bytes before the result arrives, and later B
        // must receive a file of that length.
        Files.write(room.mMediaHelper.cameraFile.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 2});
        ShadowActivity.IntentForResult camera = shadowOf(room).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(room).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        waitSent(room, 2);

        RecyclerView messages = room.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the second message's image opens the preview. Idling one second lets the dialog
        // attach, and its list holds both chat images.
        messages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ChatImageDialog preview = (ChatImageDialog) room.getSupportFragmentManager().findFragmentByTag("ChatImageDialog");
        assertEquals(2, preview.recyclerView.getAdapter().getItemCount());

        login("13900000002", "pw1");
        ChatRoomActivity other = chatWith(userA, "小明");
        assertEquals(5, new File(other.mPresenter.list.get(1).getRawMessage().getLocalPath()).length());
    }

    @Test
    public void chatLocation() throws Exception {
        login("13800000001", "abc123");
        ChatRoomActivity room = chatWith(userB, "手机用户0002");
        room.findViewById(R.id.btn_more).performClick();
        room.findViewById(R.id.btn_location).performClick();
        // With the helper's latitude at 0, the location screen has no position, and the chat shows
        // a failure toast instead of sending.
        app.util.LocationHelper.getInstance().lat = 0;
        LocationActivity nowhere = open(LocationActivity.class, shadowOf(room).peekNextStartedActivityForResult().intent);
        nowhere.findViewById(R.id.btn_send).performClick();
        returnResult(nowhere, room);
        assertEquals("获取位置失败", ShadowToast.getTextOfLatestToast());

        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The network provider gets a last known point, and the screen's geocoder is given one
        // address line, which becomes the message's address.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "上海市黄浦区人民广场");
        room.findViewById(R.id.btn_location).performClick();
        LocationActivity location = open(LocationActivity.class, shadowOf(room).peekNextStartedActivityForResult().intent);
        shadowOf(location.geocoder).setFromLocation(Collections.singletonList(address));
        location.findViewById(R.id.btn_send).performClick();
        returnResult(location, room);
        waitSent(room, 1);
        assertEquals("上海市黄浦区人民广场", last(room).getAddress());

        // A point south of the equator and west of Greenwich checks that negative coordinates keep
        // their sign when sent.
        here.setLatitude(-33.87);
        here.setLongitude(-70.65);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        room.findViewById(R.id.btn_location).performClick();
        location = open(LocationActivity.class, shadowOf(room).peekNextStartedActivityForResult().intent);
        shadowOf(location.geocoder).setFromLocation(Collections.singletonList(address));
        location.findViewById(R.id.btn_send).performClick();
        returnResult(location, room);
        waitSent(room, 2);
        assertEquals(-70.65, last(room).getLongitude(), 1e-9);

        login("13900000002", "pw1");
        ChatRoomActivity other = chatWith(userA, "小明");
        // B's first message from A carries the first point's latitude.
        assertEquals(31.23, other.mPresenter.list.get(0).getRawMessage().getLatitude(), 1e-9);
    }

    @Test
    public void systemMessages() throws Exception {
        login("13800000001", "abc123");
        FragmentActivity host = open(ChatActivity.class, new Intent());
        host.findViewById(R.id.btn_system_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SystemMessageDialogFragment dialog = (SystemMessageDialogFragment) host.getSupportFragmentManager().findFragmentByTag("SystemMessageDialogFragment");
        // The dialog loads two system messages in the background, and the first one's title is
        // checked next.
        waitFor(() -> dialog.presenter.list.size() == 2);
        assertEquals("欢迎", dialog.presenter.list.get(0).getString("title"));
        // Closing removes the fragment, so looking up its tag then finds nothing.
        dialog.mRootView.findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("SystemMessageDialogFragment"));
    }
}
