/*
 * Shows the user's collected music as a paged, refreshable list by plugging a data helper into the
 * refresh view that the base list panel sets up. Pages are fetched through
 * StatsTracker.getCollectMusicList, and each response's string array is parsed into MusicBean
 * items. Those items are shown by a shared adapter that is built on first use with the panel's
 * listener. A successful refresh also notifies that listener through onPanelDismissed.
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

public class MusicCollectPanel extends MusicListPanel {

    public MusicCollectPanel(Context context, ViewGroup parentView, MusicItemListener listener) {
        super(context, parentView, listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_music_collect;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must follow super.initViews(), which assigns refreshView; before that call the field is
        // null.
        refreshView.setEmptyLayoutId(R.layout.view_no_data_music_collect);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<MusicBean>() {

            @Override
            public void loadData(int p, HttpCallback callback) {
                StatsTracker.getCollectMusicList(p, callback);
            }

            @Override
            public RefreshAdapter<MusicBean> getAdapter() {
                // Created once on first request and reused for every later page, so refreshes keep
                // the same adapter and listener.
                if (adapter == null) {
                    adapter = new MusicAdapter(context);
                    adapter.setActionListener(listener);
                }
                return adapter;
            }

            @Override
            public List<MusicBean> processData(String[] info) {
                // Arrays.toString joins the elements as "[a, b]", so element strings that are JSON
                // objects form one JSON array: two elements give a two-item list, and an empty
                // array gives "[]" and an empty list.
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
                if (listener != null) {
                    // Fires only after a refresh succeeds, not after load-more pages.
                    listener.onPanelDismissed();
                }
            }
        });
    }
}
