/*
 * Base activity for video screens that show comments. It manages three pieces: an emoji face view
 * built once and reused, a VideoInputDialogFragment opened for writing a comment, and a FacePanel
 * showing the comment list that is attached to the root view on first use. Emoji taps and the send
 * button inside the face view are passed to the open input dialog, and do nothing while no dialog
 * is open. initData creates the ProcessHost, and releaseResources releases the panel and helper
 * and clears the references.
 */
package com.velsatec.video.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.adapter.ImChatFacePagerAdapter;
import com.velsatec.video.R;
import com.velsatec.video.bean.VideoCommentBean;
import com.velsatec.video.dialog.VideoInputDialogFragment;

import app.base.common.interfaces.LiveRoomCallback;
import app.util.ProcessHost;
import app.core.video.views.FacePanel;

/**
 * 评论相关的公用activity，主要涉及查看评论，打开评论窗口等相同的操作和数据
 */
public abstract class AbsVideoCommentActivity extends AbsActivity implements View.OnClickListener, LiveRoomCallback {

    public ProcessHost commentHelper;
    public FacePanel facePanel;
    /**
     * Natural height of the face view, set by createFaceView; it stays 0 until that view is built.
     */
    public int faceHeight;
    public View faceView;
    /**
     * Only set while a dialog is open; cleared by hideFacePanel so later emoji and send clicks are
     * ignored.
     */
    public VideoInputDialogFragment inputDialog;

    @Override
    public void initData() {
        commentHelper = new ProcessHost(this);
    }

    /**
     * 懒加载表情面板view
     */
    public View getFaceView() {
        if (faceView == null) {
            faceView = createFaceView();
        }
        return faceView;
    }

    /***
     * 创建表情布局，并初始化一些控件的数据
     */
    public final View createFaceView() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        //表情布局
        View v = inflater.inflate(R.layout.view_chat_face, null);
        // Measuring with zero specs, which are UNSPECIFIED, gives the view's natural height before
        // it has any parent.
        v.measure(0, 0);
        faceHeight = v.getMeasuredHeight();
        // Send button inside the face view; onClick sends through the open input dialog.
        v.findViewById(R.id.btn_send).setOnClickListener(this);
        final RadioGroup radioGroup = v.findViewById(R.id.radio_group);
        ViewPager faceViewPager = v.findViewById(R.id.viewPager);
        faceViewPager.setOffscreenPageLimit(10);
        ImChatFacePagerAdapter adapter = new ImChatFacePagerAdapter(this.context, this);
        faceViewPager.setAdapter(adapter);
        faceViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            // Relies on the radio group having one button per page in page order, which the loop
            // below sets up.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }
        });
        int size = adapter.getCount();
        // Adds one indicator per page and checks the first; for example, 3 pages get buttons with
        // ids 10000, 10001 and 10002.
        for (int i = 0; i < size; i++) {
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.view_chat_indicator, radioGroup, false);
            radioButton.setId(10000 + i);
            if (i == 0) {
                radioButton.setChecked(true);
            }
            radioGroup.addView(radioButton);
        }
        return v;
    }

    /**
     * 释放资源
     */
    public void releaseResources() {
        if (facePanel != null) {
            facePanel.release();
        }
        // Every field is cleared after release, so a second call finds only nulls and does
        // nothing.
        if (commentHelper != null) {
            commentHelper.release();
        }
        facePanel = null;
        inputDialog = null;
        commentHelper = null;
    }

    /**
     * 打开输入框
     */
    public void showInputDialog(boolean openFace, String videoId, String anchorId, VideoCommentBean commentBean) {
        // Builds the face view here rather than lazily later because faceHeight must be measured
        // before it is put into the dialog's arguments; otherwise 0 would be sent.
        if (faceView == null) {
            faceView = createFaceView();
        }
        // A new dialog is created on each call and replaces the previous reference.
        inputDialog = new VideoInputDialogFragment();
        inputDialog.setVideoInfo(videoId, anchorId);
        Bundle bundle = new Bundle();
        bundle.putBoolean("videoOpenFace", openFace);
        bundle.putInt("videoFaceHeight", faceHeight);
        bundle.putParcelable("videoCommnetBean", commentBean);
        inputDialog.setArguments(bundle);
        inputDialog.show(getSupportFragmentManager(), "VideoInputDialogFragment");
    }

    /**
     * 关闭输入框
     */
    public void hideFacePanel(boolean showCommentList) {
        if (facePanel != null) {
            facePanel.onInputClosed();
            // Shows the comment list again only when the caller asks for it.
            if (showCommentList) {
                facePanel.showList();
            }
        }
        inputDialog = null;
    }

    /**
     * 打开评论列表
     */
    public void showCommentPanel(String touid, String videoId) {
        // The panel is created and attached to the view with id root only once; later calls reuse
        // it with new video info.
        if (facePanel == null) {
            facePanel = new FacePanel(context, findViewById(R.id.root));
            facePanel.addToParent();
        }
        facePanel.setVideoInfo(touid, videoId);
        facePanel.showPanel();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_send) {
            if (inputDialog != null) {
                inputDialog.sendComment();
            }
        }
    }

    @Override
    public void onDeleteClick() {
        // Emoji delete and insert only act on an open input dialog.
        if (inputDialog != null) {
            inputDialog.deleteEmoji();
        }
    }

    @Override
    public void onFaceClick(String phrase, int resId) {
        if (inputDialog != null) {
            inputDialog.insertEmoji(phrase, resId);
        }
    }
}
