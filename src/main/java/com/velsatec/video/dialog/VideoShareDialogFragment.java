/*
 * Share sheet for a video with two horizontal rows. The top row lists share targets parsed from
 * the app config's video share types; the bottom row is built here: copy link, then delete for the
 * viewer's own video or report for someone else's, then save, and transmit only for others'
 * videos. Both rows use VideoShareAdapter with this fragment as listener, so every tap goes to
 * onItemClick, which dismisses the sheet and dispatches on the item's type string, mostly to
 * methods of the hosting AbsVideoPlayActivity. A "videoBean" argument is required; without it
 * neither row is set up.
 */
package com.velsatec.video.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.velsatec.common.bean.ConfigBean;
import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.video.R;
import com.velsatec.video.activity.AbsVideoPlayActivity;
import com.velsatec.video.activity.VideoReportActivity;
import com.velsatec.video.adapter.VideoShareAdapter;
import com.velsatec.video.bean.VideoBean;

import app.core.common.AppContext;
import app.base.common.bean.ShareItem;
import app.core.common.interfaces.OnItemClickListener;
import app.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放时分享弹窗
 */
public class VideoShareDialogFragment extends AbsDialogFragment implements OnItemClickListener<ShareItem> {

    /**
     * Top row of share targets from config, despite its name.
     */
    public RecyclerView videoList;
    public RecyclerView shareList;
    public VideoBean video;

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_share;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Returning here leaves both rows without adapters, so the sheet shows only its static
        // layout.
        if (bundle == null) {
            return;
        }
        video = bundle.getParcelable("videoBean");
        if (video == null) {
            return;
        }
        videoList = (RecyclerView) findViewById(R.id.recyclerView);
        videoList.setHasFixedSize(true);
        videoList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        shareList = (RecyclerView) findViewById(R.id.recyclerView_2);
        shareList.setHasFixedSize(true);
        shareList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Stays null when the config is missing, in which case the top row gets no adapter.
        List<ShareItem> list = null;
        ConfigBean configBean = AppContext.getInstance().getConfig();
        if (configBean != null) {
            list = ShareItem.parse(configBean.getVideoShareTypes());
        }
        if (list != null) {
            VideoShareAdapter adapter = new VideoShareAdapter(mContext, list);
            adapter.setOnItemClickListener(this);
            videoList.setAdapter(adapter);
        }

        // This local list shadows the field of the same name; from here on videoList means the
        // bottom row's items.
        List<ShareItem> videoList = new ArrayList<>();

        ShareItem linkItem = new ShareItem();
        linkItem.setType("link");
        linkItem.setNameRes(R.string.copy_link);
        linkItem.setIconRes(R.mipmap.icon_share_video_link);
        videoList.add(linkItem);

        ShareItem secondItem = new ShareItem();
        // Owning the video offers delete; anyone else's video offers report in the same slot.
        if (video.getUid().equals(AppContext.getInstance().getUid())) {
            secondItem.setType("delete");
            secondItem.setNameRes(R.string.delete);
            secondItem.setIconRes(R.mipmap.icon_share_video_delete);
        } else {
            secondItem.setType("report");
            secondItem.setNameRes(R.string.report);
            secondItem.setIconRes(R.mipmap.icon_share_video_report);
        }
        videoList.add(secondItem);

        ShareItem saveItem = new ShareItem();
        saveItem.setType("save");
        saveItem.setNameRes(R.string.save);
        saveItem.setIconRes(R.mipmap.icon_share_video_save);
        videoList.add(saveItem);
        // So an own video gets three items (link, delete, save) and another user's gets four
        // (link, report, save, transmit).
        if (!video.getUid().equals(AppContext.getInstance().getUid())) {
            ShareItem transItem = new ShareItem();
            transItem.setType("transmit");
            transItem.setNameRes(R.string.transmit);
            transItem.setIconRes(R.mipmap.icon_share_video_transmit);
            videoList.add(transItem);
        }

        VideoShareAdapter adapter = new VideoShareAdapter(mContext, videoList);
        adapter.setOnItemClickListener(this);
        shareList.setAdapter(adapter);
    }

    @Override
    public void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Wrap content lets the sheet's height follow the two rows.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onItemClick(ShareItem Bean, int position) {
        if (!canClick()) {
            return;
        }
        // The sheet closes before any action, so the confirmation dialogs below open on the
        // activity after it is gone.
        dismiss();
        // Both rows share this switch, so a config share type equal to one of these strings would
        // run that action instead of sharing.
        switch (Bean.getType()) {
            case "link":
                //复制链接
                ((AbsVideoPlayActivity) mContext).copyLink(video);
                break;
            case "report":
                //举报
                VideoReportActivity.forward(mContext, video.getId());
                break;
            case "save":
                //保存
                ((AbsVideoPlayActivity) mContext).saveVideo(video);
                break;
            case "transmit":
                //转发
                DialogUtils.showCancelableDialog(mContext, "确定转发该视频?", new DialogUtils.OnConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, String content) {
                        ((AbsVideoPlayActivity) mContext).transmitVideo(video);
                    }
                });
                break;
            case "delete":
                //删除
                DialogUtils.showCancelableDialog(mContext, getString(R.string.video_delete_whether), new DialogUtils.OnConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, String content) {
                        ((AbsVideoPlayActivity) mContext).deleteVideo(video);
                    }
                });
                break;
            // Every other type, which covers the config-driven share targets, is passed as a
            // string to shareVideo with the video.
            default:
                ((AbsVideoPlayActivity) mContext).shareVideo(Bean.getType(), video);
                break;
        }
    }


}
