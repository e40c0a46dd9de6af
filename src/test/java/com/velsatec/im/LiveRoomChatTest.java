/*
 * Drives a private chat from inside a live room against the IM service. openChatWithAnchor logs
 * the app user into IM, enters room 10002, opens the message list and taps its single row to reach
 * the chat window. Each test then types through send; privateChatFromLiveRoom also acts as the
 * anchor over HTTP with im, pulling and replying, and waits on the chat window's list. logoutIm
 * ends the IM session after each test.
 */
package com.velsatec.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velsatec.live.LiveTestBase;
import com.velsatec.live.activity.LiveAudienceActivity;
import com.velsatec.live.dialog.LiveChatListDialogFragment;
import com.velsatec.live.dialog.LiveChatRoomDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.core.common.AgreementLinks;
import app.core.common.AppContext;
import app.module.im.util.ImConnectionHelper;
import app.util.ToastUtils;
import cn.jpush.im.android.api.JMessageClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 小明 (10001) in 主播小美's (10002) room writes to her from the room's private messages; she answers.
 */
public class LiveRoomChatTest extends LiveTestBase {

    @After
    public void logoutIm() {
        JMessageClient.logout();
    }

    /**
     * From the room: the messages button, the list with the room's anchor first, a tap on her opens the chat window.
     */
    private LiveChatRoomDialogFragment openChatWithAnchor() throws Exception {
        // Logs in to IM with the uid that LiveTestBase stored in AppContext during its @Before,
        // before the room and its message list open.
        ImConnectionHelper.getInstance().login(AppContext.getInstance().getUid());
        LiveAudienceActivity a = enter("10002", "10002_1");
        click(a, R.id.btn_msg);
        // Idling the main looper runs posted work, so the list dialog fragment is committed before
        // the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        LiveChatListDialogFragment list = (LiveChatListDialogFragment) a.getSupportFragmentManager().findFragmentByTag("LiveChatListDialogFragment");
        // The list fills asynchronously; exactly one entry is expected, the room's anchor.
        waitFor(() -> list.chatList.list.size() == 1);
        // A second idle lets the RecyclerView lay out its row; without it
        // findViewHolderForAdapterPosition(0) can return null.
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) list.mRootView.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("主播小美", ((TextView) row.findViewById(R.id.name)).getText().toString());
        row.performClick();
        // Idles so the chat window opened by the row click is committed before it is looked up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (LiveChatRoomDialogFragment) a.getSupportFragmentManager().findFragmentByTag("LiveChatRoomDialogFragment");
    }

    /**
     * Fills the chat window's input and taps send without waiting; callers wait on the message
     * list themselves.
     */
    private static void send(LiveChatRoomDialogFragment chat, String text) {
        ((EditText) chat.mRootView.findViewById(R.id.edit)).setText(text);
        chat.mRootView.findViewById(R.id.btn_send).performClick();
    }

    /**
     * Calls the IM HTTP service as user, which is {uid, token} as login returns it; params is
     * appended unchanged, so it must begin with '&'. The response is closed by try-with-resources
     * once its body is read.
     */
    private String im(String service, String[] user, String params) throws Exception {
        Request request = new Request.Builder().url(AgreementLinks.HOST + "/im/" + service + "?uid=" + user[0] + "&token=" + user[1] + params).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void privateChatFromLiveRoom() throws Exception {
        LiveChatRoomDialogFragment chat = openChatWithAnchor();
        // messages keeps the list object read here for the size checks, while the text check reads
        // chatRoomView.list again.
        List<?> messages = chat.chatRoomView.list;
        send(chat, "主播好");
        // Showing the message is not enough: the wait also needs its raw message to carry an id
        // above zero before the anchor pulls.
        waitFor(() -> messages.size() == 1 && chat.chatRoomView.list.get(0).getRawMessage().getId() > 0);

        // Logs in as the anchor over HTTP to answer as her.
        String[] anchor = login("13800000002");
        // With since=0 the pull starts from the beginning, so the text just sent must be among the
        // results.
        assertTrue(im("pull", anchor, "&since=0").contains("主播好"));
        im("send", anchor, "&to=10001&type=text&text=谢谢");
        // The anchor's reply arrives through IM and becomes the second entry in the list.
        waitFor(() -> messages.size() == 2);
        assertEquals("谢谢", chat.chatRoomView.list.get(1).getRawMessage().getText());
    }

    @Test
    public void emptyMessageNotSent() throws Exception {
        // Resets ToastUtils.lastToastTime so a time left over from earlier code doesn't carry into
        // this check.
        ToastUtils.lastToastTime = 0;
        LiveChatRoomDialogFragment chat = openChatWithAnchor();
        // Whitespace-only text counts as empty: the prompt toast shows and the list stays empty.
        send(chat, "  ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, chat.chatRoomView.list.size());
    }
}
