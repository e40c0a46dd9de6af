/*
 * Runs the PK battle flow for a live room: outgoing PK applications, the anchor-side invite popup,
 * and the battle countdown, result and teardown. Three countdowns share one Handler, told apart by
 * message codes 0 (invite popup), 1 (application) and 2 (battle), and each re-arms itself one
 * aligned second at a time. Signals go out through PkSignalHelper on pkRequester, and a PkPanel
 * overlay is created lazily in container and removed by endPk or reset. A battle goes from startPk
 * or restorePk to onPkResult to endPk, and release nulls the handler and requester so no timer
 * fires afterwards.
 */
package app.live.linkmic.pk;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velsatec.common.bean.UserBean;
import com.velsatec.live.R;
import com.velsatec.live.activity.LiveAnchorActivity;
import com.velsatec.live.custom.ProgressTextView;

import app.http.HttpCallback;
import app.util.DisplayUtils;
import app.util.ResourceUtils;
import app.util.TimeFormatter;
import app.util.ToastUtils;
import app.core.live.http.GoodsApi;
import app.module.live.interfaces.LiveRoomHost;
import app.live.message.LiveSocketClient;
import app.live.message.PkSignalHelper;
import app.live.danmu.PkPanel;

/**
 * PK 对战连麦控制器
 * 封装所有 PK 相关的状态管理、计时器、信号收发
 */
public class PkLinkMicController implements View.OnClickListener {

    /** 主播模式（宿主为 LiveAnchorActivity） */
    public final boolean anchorMode;

    /**
     * Passed to every PkSignalHelper send, so it must be set through setPkRequester before
     * applying or answering invites.
     */
    public LiveSocketClient pkRequester;

    public final Context context;
    public final View parentView;
    public final ViewGroup container;

    /**
     * Non-null only while the invite popup is open; the dismiss listener clears it.
     */
    public PopupWindow popup;
    /**
     * Null only after release, which is why every scheduling call checks it first.
     */
    public Handler handler;
    public final String pkWaitLabel;
    public final String pkRunningLabel;

    public ProgressTextView progressView;
    /**
     * Seconds left to answer an invite; dropping below zero marks the popup as timed out, which
     * the dismiss listener reports as no response rather than a refusal.
     */
    public int waitSeconds;
    public int pkSeconds;
    /**
     * Set once the battle outcome arrives. It blocks duplicate results, picks the countdown label
     * and lets tickPk end the battle.
     */
    public boolean resultReceived;
    public boolean applying;
    /**
     * Seconds left on an outgoing application, shown on the panel and ticked by message 1.
     */
    public int applyCountdown;
    /**
     * Keeps a second invite from opening another popup; the dismiss listener clears it.
     */
    public boolean dialogShowing;
    /**
     * Set only by the accept button before dismissing, so that every other way of closing the
     * popup counts as not accepted.
     */
    public boolean accepted;

    public boolean inPk;
    /**
     * Holds the user who invited us while the popup is open or an accept request is pending. It is
     * also used to drop repeated invites from that same user.
     */
    public String opponentId;
    public String roomId;
    public String pkStreamId;
    public String pkSessionId;
    public PkPanel pkPanel;

    public PkLinkMicController(Context context, LiveRoomHost host,
                               boolean anchorMode, View parentView) {
        this.context = context;
        this.anchorMode = anchorMode;
        this.parentView = parentView;
        // The PK panel is added to this host-provided container.
        this.container = host.getPkContainer();
        this.pkWaitLabel = ResourceUtils.getString(R.string.live_pk_time_1);
        this.pkRunningLabel = ResourceUtils.getString(R.string.live_pk_time_2);

        // The no-argument Handler binds to the calling thread's Looper, so the controller must be
        // built on a thread that has one. Each what code maps to one countdown.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0: tickWait(); break;
                    case 1: tickApply(); break;
                    case 2: tickPk(); break;
                }
            }
        };
    }

    /** 设置 PK 信号发送器 */
    public void setPkRequester(LiveSocketClient requester) {
        this.pkRequester = requester;
    }

    // ── 发起 PK ──

    public void applyPk(String targetUserId, String targetStreamName) {
        // Only one application may be pending at a time, and none can be sent during a battle.
        if (applying) {
            ToastUtils.showResToast(R.string.link_mic_apply_waiting);
            return;
        }
        if (inPk) {
            ToastUtils.showResToast(R.string.live_link_mic_cannot_pk);
            return;
        }
        applying = true;
        PkSignalHelper.sendPkApply(pkRequester, targetUserId, targetStreamName);
        ToastUtils.showResToast(R.string.link_mic_apply_pk);
        // The panel is created on first use and reused until endPk or reset drops it.
        if (pkPanel == null) {
            pkPanel = new PkPanel(context, container);
            pkPanel.addToParent();
        }
        pkPanel.setApplyWaiting(true);
        // The panel shows 10 at once, then 9 down to 0 on aligned seconds. The tick that would
        // reach -1 cancels the application, so the wait lasts roughly eleven seconds.
        applyCountdown = 10;
        updateApplyCountdown();
        // In anchor mode the context is cast to LiveAnchorActivity here and in every callback
        // below, so it must be that activity.
        if (anchorMode) {
            ((LiveAnchorActivity) context).setPkButtonEnabled(false);
        }
    }

    /**
     * This and the next two callbacks close a pending application the same way and differ only in
     * the toast.
     */
    public void onAnchorNoResponse() {
        cancelApply();
        if (anchorMode) {
            ((LiveAnchorActivity) context).setPkButtonEnabled(true);
        }
        ToastUtils.showResToast(R.string.link_mic_anchor_not_response_2);
    }

    public void onAnchorBusy() {
        cancelApply();
        if (anchorMode) {
            ((LiveAnchorActivity) context).setPkButtonEnabled(true);
        }
        ToastUtils.showResToast(R.string.link_mic_anchor_busy_2);
    }

    public void onPkRefused() {
        cancelApply();
        if (anchorMode) {
            ((LiveAnchorActivity) context).setPkButtonEnabled(true);
        }
        ToastUtils.showResToast(R.string.link_mic_refuse_pk);
    }

    public void startPk(String targetUserId) {
        inPk = true;
        // Cancelling the application stops tick message 1 before the battle timer starts.
        cancelApply();
        resultReceived = false;
        // Any invite details stored in the popup flow are cleared once the battle begins.
        opponentId = null;
        roomId = null;
        if (pkPanel == null) {
            pkPanel = new PkPanel(context, container);
            pkPanel.addToParent();
        }
        pkPanel.showPkStart();
        pkPanel.showPk();
        // A 300-second (five-minute) battle countdown. When it reaches zero tickPk only stops and
        // waits for onPkResult.
        pkSeconds = 300;
        updatePkCountdown();
        if (anchorMode) {
            ((LiveAnchorActivity) context).setPkButtonEnabled(false);
        }
    }

    // ── 接收 PK 邀请（主播端弹窗）──

    public void onInvite(UserBean targetUser, String targetStreamName) {
        if (!anchorMode) {
            return;
        }
        if (targetUser == null || TextUtils.isEmpty(targetStreamName)) {
            return;
        }
        // A repeated invite from the user already being handled is ignored without a reply.
        if (!TextUtils.isEmpty(opponentId) && opponentId.equals(targetUser.getId())) {
            return;
        }
        // Anyone else who invites during a battle or while the popup is open gets a busy signal.
        if (inPk || dialogShowing) {
            PkSignalHelper.sendPkBusy(pkRequester, targetUser.getId());
            return;
        }
        opponentId = targetUser.getId();
        roomId = targetStreamName;
        showWaitDialog(targetUser);
    }

    public final void showWaitDialog(UserBean targetUser) {
        dialogShowing = true;
        accepted = false;
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_link_mic_pk_wait, null);
        progressView = view.findViewById(R.id.pk_wait_progress);
        view.findViewById(R.id.btn_refuse).setOnClickListener(this);
        view.findViewById(R.id.btn_accept).setOnClickListener(this);
        // Ten seconds to answer. tickWait shows 9 to 0, and at -1 it dismisses the popup.
        waitSeconds = 10;
        popup = new PopupWindow(view, DisplayUtils.dpToPx(280), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with outside-touchable lets a tap outside the focusable
        // popup dismiss it.
        popup.setBackgroundDrawable(new ColorDrawable());
        popup.setOutsideTouchable(true);
        // Every way the popup closes (either button, an outside tap, the timeout, endPk, reset or
        // release) ends up here, so the reply to the inviter is decided in one place.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (handler != null) {
                    handler.removeMessages(0);
                }
                if (accepted) {
                    // The accept signal is sent and inPk is set only after the server call returns
                    // code 0; otherwise the invite details are dropped and the server message is
                    // shown.
                    GoodsApi.acceptPk(opponentId, roomId, pkSessionId, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (code == 0) {
                                PkSignalHelper.sendPkAccept(pkRequester, opponentId);
                                inPk = true;
                            } else {
                                opponentId = null;
                                roomId = null;
                                ToastUtils.showToast(msg);
                            }
                        }
                    });
                } else {
                    // The timeout path leaves waitSeconds at -1. Refuse, an outside tap or a
                    // programmatic dismiss leaves it at 0 or more and sends a refusal.
                    if (waitSeconds < 0) {
                        PkSignalHelper.sendPkNoResponse(pkRequester, opponentId);
                    } else {
                        PkSignalHelper.sendPkRefuse(pkRequester, opponentId);
                    }
                    opponentId = null;
                    roomId = null;
                }
                dialogShowing = false;
                progressView = null;
                popup = null;
            }
        });
        popup.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        if (handler != null) {
            // Starts message 0 at the next whole second; tickWait keeps it going.
            handler.sendEmptyMessageAtTime(0, alignedTickTime());
        }
    }

    // ── PK 信号回调 ──

    public void updatePkScores(long leftScore, long rightScore) {
        if (pkPanel != null) {
            pkPanel.setScores(leftScore, rightScore);
        }
    }

    public void onPkResult(String winnerId) {
        // Only the first result is handled; later ones return here until endPk or reset clears the
        // flag.
        if (resultReceived) {
            return;
        }
        resultReceived = true;
        if (handler != null) {
            handler.removeMessages(2);
        }
        // Tick 2 is already stopped at this point, so a missing panel or an empty winner leaves
        // the battle with no running countdown.
        if (pkPanel == null || TextUtils.isEmpty(winnerId)) {
            return;
        }
        // The string 0 marks a draw, which skips the 60-second phase and ends the battle after a
        // 3-second delay posted on the handler.
        if ("0".equals(winnerId)) {
            pkPanel.showResult(0);
            pkPanel.onPkDraw();
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        endPk();
                        if (anchorMode) {
                            ((LiveAnchorActivity) context).setPkButtonEnabled(true);
                        }
                    }
                }, 3000L);
            }
        } else if (winnerId.equals(pkStreamId)) {
            pkPanel.showResult(1);
            // A win (winner equals pkStreamId) or a loss both restart the countdown at 60 seconds.
            // Because resultReceived is now true, tickPk ends the battle when this countdown runs
            // out.
            pkSeconds = 60;
            updatePkCountdown();
        } else {
            pkPanel.showResult(-1);
            pkSeconds = 60;
            updatePkCountdown();
        }
    }

    public void endPk() {
        if (handler != null) {
            // Clearing all callbacks also drops the pending draw runnable and every tick.
            handler.removeCallbacksAndMessages(null);
        }
        if (popup != null) {
            popup.dismiss();
        }
        popup = null;
        inPk = false;
        resultReceived = false;
        // Also clears the panel's waiting state before the panel is removed and released below.
        cancelApply();
        opponentId = null;
        roomId = null;
        if (pkPanel != null) {
            pkPanel.removeFromParent();
            pkPanel.release();
        }
        pkPanel = null;
    }

    /**
     * Rebuilds an ongoing battle from given scores and seconds left. resultReceived starts false,
     * so the restored countdown uses the pre-result label and waits for onPkResult.
     */
    public void restorePk(String matchId, long leftScore, long rightScore, int countdown) {
        inPk = true;
        resultReceived = false;
        opponentId = null;
        roomId = null;
        if (pkPanel == null) {
            pkPanel = new PkPanel(context, container);
            pkPanel.addToParent();
        }
        pkPanel.showPk();
        pkPanel.showPkResume();
        pkPanel.setScores(leftScore, rightScore);
        pkSeconds = countdown;
        updatePkCountdown();
    }

    // ── 内部计时器 ──

    public final void tickWait() {
        // Each tick lowers the count and re-arms only while the popup's progress view exists.
        waitSeconds--;
        // After 10 ticks the count hits -1; dismissing then makes the listener send a no-response
        // signal.
        if (waitSeconds < 0) {
            if (popup != null) {
                popup.dismiss();
            }
            return;
        }
        if (progressView != null) {
            progressView.setProgress(waitSeconds);
            if (handler != null) {
                handler.sendEmptyMessageAtTime(0, alignedTickTime());
            }
        }
    }

    public final void tickApply() {
        applyCountdown--;
        // The application expires on the tick after 0 has been shown.
        if (applyCountdown < 0) {
            cancelApply();
            if (anchorMode) {
                ((LiveAnchorActivity) context).setPkButtonEnabled(true);
            }
            return;
        }
        updateApplyCountdown();
    }

    public final void tickPk() {
        pkSeconds--;
        // Reaching zero before a result just stops ticking; after a result it tears the battle
        // down.
        if (pkSeconds <= 0) {
            if (resultReceived) {
                endPk();
                if (anchorMode) {
                    ((LiveAnchorActivity) context).setPkButtonEnabled(true);
                }
            }
            return;
        }
        updatePkCountdown();
    }

    public final void cancelApply() {
        // Removing message 1 stops any further tickApply, so an expired or answered application
        // cannot fire again.
        applying = false;
        if (handler != null) {
            handler.removeMessages(1);
        }
        if (pkPanel != null) {
            pkPanel.setApplyWaiting(false);
        }
    }

    public final void updateApplyCountdown() {
        if (pkPanel != null) {
            pkPanel.setApplyCountdown(applyCountdown);
        }
        if (handler != null) {
            handler.sendEmptyMessageAtTime(1, alignedTickTime());
        }
    }

    /**
     * The next tick is scheduled before the text is drawn. The time string is built from pkSeconds
     * converted to milliseconds, e.g. 300 becomes 300000.
     */
    public final void updatePkCountdown() {
        if (handler != null) {
            handler.sendEmptyMessageAtTime(2, alignedTickTime());
        }
        if (pkPanel != null) {
            // The label is chosen from resultReceived: pkRunningLabel once a result is in,
            // pkWaitLabel before.
            String label = resultReceived ? pkRunningLabel : pkWaitLabel;
            pkPanel.setTimeText(label + " " + TimeFormatter.formatDuration(pkSeconds * 1000));
        }
    }

    /** 将当前时间对齐到秒边界，保证所有计时器同步倒计时 */
    public final long alignedTickTime() {
        // Uses uptime, the clock Handler's AtTime methods expect. For example, now=12345 gives
        // 13000; an exact boundary such as 13000 gives 14000, so a tick is never due immediately.
        long now = SystemClock.uptimeMillis();
        return now + (1000 - now % 1000);
    }

    // ── 事件处理 ──

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_refuse) {
            // Refusing only dismisses the popup; the dismiss listener sends the refusal.
            dismissPopup();
        } else if (id == R.id.btn_accept) {
            onAccept();
        }
    }

    public final void onAccept() {
        // The flag must be set before dismissing, since the dismiss listener reads it.
        accepted = true;
        if (popup != null) {
            popup.dismiss();
        }
    }

    public final void dismissPopup() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    // ── 生命周期 ──

    public void reset() {
        // Dismissing first lets the listener reply to a pending inviter before the fields below
        // are cleared.
        if (popup != null) {
            popup.dismiss();
        }
        popup = null;
        dialogShowing = false;
        accepted = false;
        inPk = false;
        opponentId = null;
        roomId = null;
        pkStreamId = null;
        waitSeconds = 0;
        pkSeconds = 0;
        resultReceived = false;
        applying = false;
        applyCountdown = 0;
        if (handler != null) {
            // The handler is kept, so the controller can start a new PK after reset.
            handler.removeCallbacksAndMessages(null);
        }
        if (pkPanel != null) {
            pkPanel.release();
            pkPanel.removeFromParent();
        }
        pkPanel = null;
    }

    public void setPkSessionId(String pkSessionId) {
        this.pkSessionId = pkSessionId;
    }

    public void setPkStreamId(String pkStreamId) {
        this.pkStreamId = pkStreamId;
    }

    /** 释放所有引用，防止内存泄漏 */
    public void release() {
        if (popup != null) {
            popup.dismiss();
        }
        popup = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Once the handler is null, every later scheduling call is skipped, so no countdown runs
        // again on this instance.
        handler = null;
        // With the requester gone, any later signal send gets a null requester.
        pkRequester = null;
        if (pkPanel != null) {
            pkPanel.release();
        }
        pkPanel = null;
    }
}
