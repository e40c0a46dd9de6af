/*
 * A panel, shown over its parent by start, that lists one music category's tracks with paging
 * through CommonRefreshView; each page asks StatsTracker.getMusicList for classId. The back button
 * cancels the pending list call, takes the panel down and tells the listener.
 */
package app.core.video.task;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.video.R;
import com.velsatec.video.adapter.MusicAdapter;
import com.velsatec.video.bean.MusicBean;

import java.util.Arrays;
import java.util.List;

import app.core.video.http.StatsTracker;
import app.http.HttpCallback;
import app.video.music.MusicItemListener;
import app.video.view.MusicListPanel;

/**
 * One music category's tracks, over the music panel until it is closed.
 */
public class MusicLoadTask extends MusicListPanel implements View.OnClickListener {
    public String classId;

    public MusicLoadTask(Context context, ViewGroup parentView, String title, String classId, MusicItemListener listener) {
        super(context, parentView, listener);
        // classId is read only when a page loads, so changing it later affects only the next load.
        this.classId = classId;
        ((TextView) findView(R.id.title)).setText(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_music_class;
    }

    @Override
    public void initViews() {
        super.initViews();
        findView(R.id.btn_back).setOnClickListener(this);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_music);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<MusicBean>() {
            @Override
            public RefreshAdapter<MusicBean> getAdapter() {
                // The adapter is built once, on first demand, and gets the item listener at that
                // point.
                if (adapter == null) {
                    adapter = new MusicAdapter(context);
                    adapter.setActionListener(listener);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                StatsTracker.getMusicList(classId, p, callback);
            }

            @Override
            public List<MusicBean> processData(String[] info) {
                // Arrays.toString joins the items as "[a, b]", which parses as a JSON array when
                // each item is one JSON object.
                return JSON.parseArray(Arrays.toString(info), MusicBean.class);
            }

            @Override
            public void onRefreshSuccess(List<MusicBean> list, int count) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<MusicBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    public void start() {
        // Attaches the panel first, then starts loading the first page.
        addToParent();
        loadData();
    }

    @Override
    public void onClick(View v) {
        // Cancels by the tag StatsTracker.getMusicList uses, so a page still in flight is dropped
        // once the panel is gone.
        StatsTracker.cancel("getMusicList");
        removeFromParent();
        if (listener != null) {
            listener.onPanelDismissed();
        }
    }
}
