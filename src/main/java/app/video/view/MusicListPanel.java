/*
 * Base for the music list panels: it finds the refresh view in the inflated layout, gives it a
 * vertical list layout, and holds the adapter and listener that subclasses fill in. Loading,
 * clearing, visibility changes and item position changes are forwarded to the refresh view or
 * adapter. Each of these is skipped while its target is still null.
 */
package app.video.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.video.R;
import com.velsatec.video.adapter.MusicAdapter;

import app.video.music.MusicItemListener;
import app.core.common.view.BasePanel;

public abstract class MusicListPanel extends BasePanel {

    public CommonRefreshView refreshView;
    public MusicAdapter adapter;
    /**
     * Assigned in setArgs from the first argument and cleared in release.
     */
    public MusicItemListener listener;

    public MusicListPanel(Context context, ViewGroup parentView, MusicItemListener listener) {
        super(context, parentView, listener);
    }

    @Override
    public void initViews() {
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        refreshView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Before initViews has run, refreshView is null and the load is skipped.
     */
    @Override
    public void loadData() {
        if (refreshView != null) {
            refreshView.initData();
        }
    }

    public void clearAdapter() {
        if (adapter != null) {
            adapter.reset();
        }
    }

    @Override
    public void setArgs(Object... args) {
        listener = (MusicItemListener) args[0];
    }

    public void show() {
        if (contentView != null && contentView.getVisibility() != View.VISIBLE) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (contentView != null && contentView.getVisibility() == View.VISIBLE) {
            // INVISIBLE rather than GONE, so the panel keeps its layout space while hidden.
            contentView.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void release() {
        listener = null;
        if (adapter != null) {
            // Clears the listener handed to the adapter in the subclasses' getAdapter, not only
            // this panel's field.
            adapter.setActionListener((MusicItemListener) null);
        }
    }

    public void dispatchItemPositionChanged(MusicAdapter childAdapter, int oldPosition, int newPosition) {
        if (adapter != null) {
            adapter.onItemPositionChanged(childAdapter, oldPosition, newPosition);
        }
    }
}
