/*
 * Comment input bar shown at the bottom of the video player, switchable between the soft keyboard
 * and an emoji panel. Arguments choose whether it opens on the panel, the panel's height and an
 * optional comment being replied to, while setVideoInfo must supply the video id and target user
 * or sendComment does nothing. The window is baseHeight tall and adjustWindowHeight grows it by
 * the panel height while the BottomPopup is up, then onDismissed shrinks it back. Delayed
 * runnables on handler order the keyboard and panel changes, and onDestroy clears them and cancels
 * the comment request. The hosting context must be an AbsVideoPlayActivity, since several steps
 * cast mContext to it.
 */
package com.velsatec.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.bean.UserBean;
import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.video.R;
import com.velsatec.video.activity.AbsVideoPlayActivity;
import com.velsatec.video.bean.VideoCommentBean;

import app.http.HttpCallback;
import ui.popup.BottomPopup;
import app.util.DisplayUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.core.video.event.CommentEvent;
import app.core.video.http.StatsTracker;
import app.video.media.EmojiSpanHelper;
import org.greenrobot.eventbus.EventBus;

/**
 * 视频播放时评论弹窗
 */
public class VideoInputDialogFragment extends AbsDialogFragment implements
        View.OnClickListener, BottomPopup.DismissCallback {

    public Handler handler;
    public CheckBox faceCheckBox;
    public EditText inputEdit;
    public InputMethodManager imm;
    public BottomPopup facePopup;
    /**
     * Read from the "videoOpenFace" argument; true starts on the emoji panel instead of the
     * keyboard.
     */
    public boolean openFaceOnStart;
    public String videoId;
    public String toUid;
    public VideoCommentBean commentBean;
    /**
     * Emoji panel height in pixels from the "videoFaceHeight" argument; at 0 the panel is never
     * shown.
     */
    public int faceHeight;
    /**
     * Height of the input bar alone, set in setWindowAttributes and used as the base that
     * adjustWindowHeight adds to.
     */
    public int baseHeight;

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_input;
    }

    @Override
    public boolean canCancel() {
        return true;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        handler = new Handler();
        inputEdit = (EditText) mRootView.findViewById(R.id.input);
        inputEdit.setOnClickListener(this);
        faceCheckBox = (CheckBox) mRootView.findViewById(R.id.btn_face);
        faceCheckBox.setOnClickListener(this);
        // Lets the keyboard's send key post the comment; returning true marks the action handled,
        // other actions fall through to default handling.
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment();
                    return true;
                }
                return false;
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            openFaceOnStart = bundle.getBoolean("videoOpenFace", false);
            faceHeight = bundle.getInt("videoFaceHeight", 0);
            // The key must match, letter for letter, the one the caller uses when putting the
            // comment being replied to.
            commentBean = bundle.getParcelable("videoCommnetBean");
            if (commentBean != null) {
                UserBean u = commentBean.getUserBean();
                if (u != null) {
                    // When replying, the hint becomes the reply prefix text followed by that
                    // user's nickname.
                    inputEdit.setHint(ResourceUtils.getString(R.string.video_comment_reply) + u.getUserNiceName());
                }
            }
        }
        if (openFaceOnStart) {
            if (faceCheckBox != null) {
                faceCheckBox.setChecked(true);
            }
            // With a zero height the box is checked but neither the panel nor the keyboard opens.
            if (faceHeight > 0) {
                // The window grows first so the bar already sits above the panel's space when the
                // popup appears 200 ms later.
                adjustWindowHeight(faceHeight);
                if (handler != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showFacePanel();
                        }
                    }, 200);
                }
            }
        } else {
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showKeyboard();
                    }
                }, 200);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // When canClick() returns false the tap is ignored entirely.
        if (!canClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.btn_face) {
            onFaceButtonClick();

        } else if (i == R.id.input) {
            onInputClick();
        }
    }


    public final void onFaceButtonClick() {
        // A CheckBox has already toggled when this runs, so checked means the user just switched
        // to emoji: the keyboard is hidden now and the panel shown 200 ms later from handler.
        if (faceCheckBox.isChecked()) {
            hideKeyboard();
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showFacePanel();
                    }
                }, 200);
            }
        } else {
            // Switching back closes the panel, which through onDismissed returns the window to bar
            // height, and opens the keyboard at once.
            dismissFacePopup();
            showKeyboard();
        }
    }


    /**
     * Tapping the text field closes the panel and unchecks the box so the box state keeps matching
     * which input is showing.
     */
    public final void onInputClick() {
        dismissFacePopup();
        if (faceCheckBox != null) {
            faceCheckBox.setChecked(false);
        }
    }

    public final void dismissFacePopup() {
        if (facePopup != null) {
            facePopup.dismiss();
        }
    }


    public final void hideKeyboard() {
        if (imm != null) {
            imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
    }

    /**
     * Backspace that removes an emoji code as one unit. If the character before the cursor is ']',
     * it deletes back to the nearest '[' before the cursor, else one character. Example: "hi[ab]"
     * with the cursor at 6 finds '[' at 2 and deletes 2..6, leaving "hi"; with no '[' only the ']'
     * goes. At cursor 0 nothing is deleted.
     */
    public void deleteEmoji() {
        if (inputEdit != null) {
            int selection = inputEdit.getSelectionStart();
            String text = inputEdit.getText().toString();
            if (selection > 0) {
                if ("]".equals(text.substring(selection - 1, selection))) {
                    int start = text.lastIndexOf("[", selection);
                    if (start >= 0) {
                        inputEdit.getText().delete(start, selection);
                    } else {
                        inputEdit.getText().delete(selection - 1, selection);
                    }
                } else {
                    inputEdit.getText().delete(selection - 1, selection);
                }
            }
        }
    }

    /**
     * 发送评论
     */
    public void sendComment() {
        // Without a video id or target user the send is dropped silently, with no toast.
        if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(toUid) || inputEdit == null) {
            return;
        }
        if (!canClick()) {
            return;
        }
        // Trimmed, so a comment of only spaces gets the empty-content toast.
        String content = inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showResToast(R.string.content_empty);
            return;
        }
        // The "0" values mark a top-level comment on the video. When replying, the target user,
        // comment id and parent id all come from commentBean instead, so the toUid given in
        // setVideoInfo is not used.
        String pid = "0";
        String touid = toUid;
        String commentId = "0";
        if (commentBean != null) {
            touid = commentBean.getUid();
            commentId = commentBean.getCommentId();
            pid = commentBean.getId();
        }

        StatsTracker.setComment(touid, videoId, content, commentId, pid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 with at least one info entry counts as success; anything else leaves
                // the dialog open with the text kept.
                if (code == 0 && info.length > 0) {
                    if (inputEdit != null) {
                        inputEdit.setText("");
                    }
                    // The first info entry is a JSON object whose "comments" string and "yuanbao"
                    // integer travel in the CommentEvent posted to EventBus subscribers.
                    JSONObject obj = JSON.parseObject(info[0]);
                    String comments = obj.getString("comments");
                    CommentEvent commentEvent = new CommentEvent(videoId, comments);
                    commentEvent.setYuanbao(obj.getInteger("yuanbao"));
                    EventBus.getDefault().post(commentEvent);
                    ToastUtils.showToast(msg);
                    // The dialog is dismissed before the host activity is told the comment was
                    // sent.
                    dismiss();
                    ((AbsVideoPlayActivity) mContext).onCommentSent(true);
                }
            }
        });
    }

    /**
     * A new BottomPopup is built on every call, anchored to a view the host activity supplies,
     * with this fragment as its dismiss callback so onDismissed restores the window height.
     */
    public final void showFacePanel() {
        if (faceHeight > 0) {
            adjustWindowHeight(faceHeight);
            View anchor = ((AbsVideoPlayActivity) mContext).getFaceParentView();
            if (anchor != null) {
                facePopup = new BottomPopup(mRootView, anchor, false, this);
                facePopup.showAtBottom();
            }
        }
    }

    public final void showKeyboard() {
        if (imm != null) {
            // SHOW_FORCED asks the input method to open the keyboard even without an explicit user
            // request.
            imm.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
        }
        if (inputEdit != null) {
            inputEdit.requestFocus();
        }
    }

    /**
     * Returning to base height and dropping the reference keeps dismissFacePopup and onDestroy
     * from acting on a popup that is already gone.
     */
    @Override
    public void onDismissed() {
        adjustWindowHeight(0);
        facePopup = null;
    }

    @Override
    public void onDestroy() {
        // The pending comment request is cancelled by its tag, and any queued show-keyboard or
        // show-panel runnables are removed so none runs after destruction.
        StatsTracker.cancel("setComment");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        if (facePopup != null) {
            facePopup.dismiss();
        }
        facePopup = null;
        super.onDestroy();
    }

    @Override
    public void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Example: at a density of 3, 48dp gives baseHeight 144px, so a 600px panel makes
        // adjustWindowHeight set the window to 744px.
        params.height = baseHeight = DisplayUtils.dpToPx(48);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Inserts the emoji span built from the file name and d at the cursor position.
     */
    public void insertEmoji(String filename, int d) {
        if (inputEdit != null) {
            inputEdit.getText().insert(inputEdit.getSelectionStart(), EmojiSpanHelper.buildIconText(filename, d));
        }
    }

    /**
     * The parameter shadows the field; passing 0 shrinks back to baseHeight. Before the dialog or
     * its window exists the call does nothing.
     */
    public final void adjustWindowHeight(int faceHeight) {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = baseHeight + faceHeight;
        window.setAttributes(params);
    }

    public void setVideoInfo(String videoId, String toUid) {
        this.videoId = videoId;
        this.toUid = toUid;
    }
}
