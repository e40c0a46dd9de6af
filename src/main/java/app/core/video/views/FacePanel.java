/*
 * A comment sheet added to the activity's content view: setVideoInfo names the video and its
 * author, and showPanel makes it visible and has CommonRefreshView load the comments. Loaded
 * comments get their replies linked back to them by withParents, so expanding or collapsing a
 * reply can reach its thread. Taps on the input bar, the face button or a comment open the
 * activity's input dialog; any other registered tap hides the sheet. release cancels the two list
 * requests by their tags.
 */
package app.core.video.views;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.video.R;
import com.velsatec.video.activity.AbsVideoCommentActivity;
import com.velsatec.video.adapter.VideoCommentAdapter;
import com.velsatec.video.bean.VideoCommentBean;

import java.util.Arrays;
import java.util.List;

import app.core.common.interfaces.OnItemClickListener;
import app.core.common.view.BasePanel;
import app.core.video.http.StatsTracker;
import app.http.HttpCallback;

/**
 * A video's comments over the screen: the threads with their first reply (more on expand), a tap on one answers
 * it, the bar at the bottom writes a new one.
 */
public class FacePanel extends BasePanel implements View.OnClickListener, OnItemClickListener<VideoCommentBean>,
        VideoCommentAdapter.CommentActionListener {
    public CommonRefreshView refreshView;
    public VideoCommentAdapter adapter;
    public String toUid;
    public String videoId;

    /**
     * Over the whole screen: in the activity's content, whatever root its layout has.
     */
    public FacePanel(Context context, View root) {
        super(context, (ViewGroup) ((Activity) context).findViewById(android.R.id.content));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_comment;
    }

    @Override
    public void initViews() {
        // A tap on the backdrop and one on the close button both land in onClick's else branch,
        // which hides the panel.
        contentView.setOnClickListener(this);
        findView(R.id.btn_close).setOnClickListener(this);
        findView(R.id.input).setOnClickListener(this);
        findView(R.id.btn_face).setOnClickListener(this);
        adapter = new VideoCommentAdapter(context);
        adapter.setOnItemClickListener(this);
        adapter.setCommentListener(this);
        refreshView = findView(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_comment);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<VideoCommentBean>() {
            @Override
            public RefreshAdapter<VideoCommentBean> getAdapter() {
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // videoId is read at load time, so setVideoInfo must come before showPanel.
                StatsTracker.getComments(videoId, p, callback);
            }

            @Override
            public List<VideoCommentBean> processData(String[] info) {
                // Called with no parent, so top-level comments are walked and their replies linked
                // to them.
                return withParents(JSON.parseArray(Arrays.toString(info), VideoCommentBean.class), null);
            }

            @Override
            public void onRefreshSuccess(List<VideoCommentBean> list, int count) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<VideoCommentBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        refreshView.setRecyclerViewAdapter(adapter);
    }

    /**
     * Points each reply at its thread.
     */
    public static List<VideoCommentBean> withParents(List<VideoCommentBean> list, VideoCommentBean parent) {
        // Only one level deep: the recursive call passes a parent, so it sets parentNodeBean and
        // never descends further. Comment A with replies B and C ends with B and C pointing at A,
        // and A itself unchanged.
        for (VideoCommentBean bean : list) {
            if (parent != null) {
                bean.parentNodeBean = parent;
            } else if (bean.getChildList() != null) {
                withParents(bean.getChildList(), bean);
            }
        }
        return list;
    }

    public void setVideoInfo(String toUid, String videoId) {
        this.toUid = toUid;
        this.videoId = videoId;
    }

    public void showPanel() {
        contentView.setVisibility(View.VISIBLE);
        refreshView.initData();
    }

    public boolean isShowing() {
        return contentView.getVisibility() == View.VISIBLE;
    }

    /**
     * After a comment was sent: the list again, with it.
     */
    public void showList() {
        showPanel();
    }

    /**
     * The bar under the list stays as it is.
     */
    public void onInputClosed() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The face flag is true only for the face button; a null comment means a new top-level
        // comment, unlike onItemClick, which passes the tapped one.
        if (id == R.id.input || id == R.id.btn_face) {
            ((AbsVideoCommentActivity) context).showInputDialog(id == R.id.btn_face, videoId, toUid, null);
        } else {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * A tap on a comment answers it.
     */
    @Override
    public void onItemClick(VideoCommentBean bean, int position) {
        ((AbsVideoCommentActivity) context).showInputDialog(false, videoId, toUid, bean);
    }

    @Override
    public void onExpand(final VideoCommentBean bean) {
        // bean must be a reply linked by withParents; its thread's id asks for page one of the
        // replies.
        final VideoCommentBean parent = bean.getParentNodeBean();
        StatsTracker.getReplies(parent.getId(), 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // On success the thread's replies are replaced by that first page, each linked
                    // back to the thread; a non-zero code changes nothing.
                    parent.childList = withParents(JSON.parseArray(Arrays.toString(info), VideoCommentBean.class), parent);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onCollapse(VideoCommentBean bean) {
        VideoCommentBean parent = bean.getParentNodeBean();
        // Keeps only the first reply, as a subList view of the current list; the list must hold at
        // least one reply.
        parent.childList = parent.childList.subList(0, 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void release() {
        // These tags match the ones StatsTracker.getComments and getReplies use.
        StatsTracker.cancel("getComments");
        StatsTracker.cancel("getReplys");
    }
}
