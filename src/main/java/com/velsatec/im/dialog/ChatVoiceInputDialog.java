/*
 * Bottom dialog for press-and-hold speech input. Pressing the input button pulses its background
 * and starts the SpeechRecognizer, and lifting the finger stops both. Each non-empty result
 * replaces the text in contentText, which shows a hint while listening. On release, text still
 * equal to the hint resets the dialog to its first state; any other text shows the confirm group.
 * There, cancel resets and send passes the trimmed text to the presenter's sendText, then
 * dismisses. onDestroy releases the recognizer and drops the callback.
 */
package com.velsatec.im.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.im.R;

import app.util.DisplayUtils;
import app.util.ResourceUtils;
import app.core.im.presenter.ChatRoomPresenter;
import speech.asr.SpeechRecognizer;

/**
 * 语音输入弹窗
 */
public class ChatVoiceInputDialog extends AbsDialogFragment implements View.OnClickListener {

    public View tipView;
    public View inputButton;
    public TextView contentText;
    public View closeButton;
    public View confirmGroup;
    public View bgView;
    public ScaleAnimation pulseAnimation;
    public SpeechRecognizer speechRecognizer;
    public String hintText;
    /**
     * Receives the sent text; when it was never set, send only dismisses.
     */
    public ChatRoomPresenter resultCallback;

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_voice_input;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bgView = mRootView.findViewById(R.id.btn_bg);
        // Scales from 1 to 1.5 around the view's center; a repeat count of -1 is
        // Animation.INFINITE, so it pulses until clearAnimation.
        pulseAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulseAnimation.setDuration(700);
        pulseAnimation.setRepeatCount(-1);
        inputButton = mRootView.findViewById(R.id.btn_input);
        inputButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // DOWN starts listening, and both UP and CANCEL stop it, so a gesture taken over
                // by a parent still stops recognition.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startVoiceInput();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        stopVoiceInput();
                        break;
                }
                // Consuming every event, including DOWN, is what makes the button receive the UP
                // of the same gesture.
                return true;
            }
        });
        tipView = mRootView.findViewById(R.id.tip);
        confirmGroup = mRootView.findViewById(R.id.group2);
        contentText = mRootView.findViewById(R.id.content);
        closeButton = mRootView.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(this);
        mRootView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_send).setOnClickListener(this);
        speechRecognizer = new SpeechRecognizer(mContext);
        speechRecognizer.setResultCallback(new SpeechRecognizer.ResultCallback() {
            @Override
            public void onResult(String result) {
                // Empty results are ignored, so the hint or the last recognized text stays shown.
                if (!TextUtils.isEmpty(result)) {
                    if (contentText != null) {
                        contentText.setText(result);
                    }
                }
            }
        });
        // Also the marker stopVoiceInput compares against to tell whether anything was recognized.
        hintText = ResourceUtils.getString(R.string.im_please_say);
    }


    @Override
    public boolean canCancel() {
        return true;
    }


    @Override
    public void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window is 200dp tall, full width, anchored to the bottom.
        params.height = DisplayUtils.dpToPx(200);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_cancel) {
            resetInput();

        } else if (id == R.id.btn_send) {
            submitText();

        }
    }

    /**
     * 重置语音识别
     */
    public final void resetInput() {
        // Restores the state shown before the first press: no text, the confirm group hidden, and
        // the close button and tip visible.
        contentText.setText("");
        if (confirmGroup.getVisibility() == View.VISIBLE) {
            confirmGroup.setVisibility(View.INVISIBLE);
        }
        if (closeButton.getVisibility() != View.VISIBLE) {
            closeButton.setVisibility(View.VISIBLE);
        }
        if (tipView.getVisibility() != View.VISIBLE) {
            tipView.setVisibility(View.VISIBLE);
        }
    }

    public final void startVoiceInput() {
        if (bgView != null && pulseAnimation != null) {
            bgView.startAnimation(pulseAnimation);
        }
        // The hint shows while listening; the first non-empty result overwrites it.
        contentText.setText(hintText);
        if (tipView != null && tipView.getVisibility() == View.VISIBLE) {
            tipView.setVisibility(View.INVISIBLE);
        }
        if (closeButton != null && closeButton.getVisibility() == View.VISIBLE) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        if (null != speechRecognizer) {
            speechRecognizer.startRecognition();
        }
    }

    public final void stopVoiceInput() {
        if (bgView != null) {
            bgView.clearAnimation();
        }
        if (null != speechRecognizer) {
            speechRecognizer.stopRecognition();
        }
        String result = contentText.getText().toString().trim();
        // Text still equal to the trimmed hint means no result arrived, so the dialog resets
        // instead of offering send.
        if (hintText.equals(result)) {
            resetInput();
        } else {
            if (confirmGroup.getVisibility() != View.VISIBLE) {
                confirmGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The callback is dropped and the recognizer released and nulled, so it can't be used
        // after the dialog is gone.
        resultCallback = null;
        if (speechRecognizer != null) {
            speechRecognizer.release();
        }
        speechRecognizer = null;
        super.onDestroy();

    }


    public void setResultCallback(ChatRoomPresenter resultCallback) {
        this.resultCallback = resultCallback;
    }

    public final void submitText() {
        if (resultCallback != null) {
            // The text is trimmed before sending, matching the comparison in stopVoiceInput.
            String text = contentText.getText().toString().trim();
            resultCallback.sendText(text);
        }
        dismiss();
    }
}
