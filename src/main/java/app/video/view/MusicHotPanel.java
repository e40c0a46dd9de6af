/*
 * Shows the hot music list as a paged, refreshable list on top of the base list panel's refresh
 * view. The data helper requests each page through StatsTracker.getHotMusicList and parses the
 * response strings into MusicBean items. It creates the shared adapter on first use with the
 * panel's listener. The success and failure callbacks take no action.
 */
package app.video.view;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.video.R;
import com.velsatec.video.adapter.MusicAdapter;
import com.velsatec.video.bean.MusicBean;

import java.util.Arrays;
import java.util.List;

import app.http.HttpCallback;
import app.video.music.MusicItemListener;
import app.core.video.http.StatsTracker;

public class MusicHotPanel extends MusicListPanel{

    public MusicHotPanel(Context context, ViewGroup parentView, MusicItemListener listener) {
        super(context, parentView, listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_music_hot;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Shown by the refresh view when the list comes back empty; refreshView is only set once
        // super.initViews() has run.
        refreshView.setEmptyLayoutId(R.layout.view_no_data_music);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<MusicBean>() {

            @Override
            public void loadData(int p, HttpCallback callback) {
                StatsTracker.getHotMusicList(p, callback);
            }

            @Override
            public RefreshAdapter<MusicBean> getAdapter() {
                if (adapter == null) {
                    adapter = new MusicAdapter(context);
                    adapter.setActionListener(listener);
                }
                return adapter;
            }

            @Override
            public List<MusicBean> processData(String[] info) {
                // Bracketing the joined strings turns per-item JSON objects into one JSON array,
                // e.g. {"{...}", "{...}"} becomes "[{...}, {...}]".
                return JSON.parseArray(Arrays.toString(info), MusicBean.class);
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<MusicBean> list, int loadItemCount) {

            }

            @Override
            public void onRefreshSuccess(List<MusicBean> list, int p) {

            }
        });
    }
}
