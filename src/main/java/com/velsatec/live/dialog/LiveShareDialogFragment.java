/*
 * Presents share targets in a four-column grid docked at the bottom and reports the picked item's
 * type string to a ShareListener. shareFlag is passed to LiveShareAdapter when the grid is built,
 * so it must be set before the dialog reaches onActivityCreated.
 */
package com.velsatec.live.dialog;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.live.R;
import com.velsatec.live.adapter.LiveShareAdapter;

import app.core.common.interfaces.OnItemClickListener;
import app.base.common.bean.ShareItem;

/**
 * 直播间分享对话框
 */
public class LiveShareDialogFragment extends AbsDialogFragment implements OnItemClickListener<ShareItem> {
    public RecyclerView recyclerView;
    public LiveShareDialogFragment.ShareListener listener;
    public boolean shareFlag;

    /**
     * Changing the flag after the grid is built does not reach the adapter already created.
     */
    public void setShareFlag(boolean shareFlag) {
        this.shareFlag = shareFlag;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_share;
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
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        LiveShareAdapter adapter = new LiveShareAdapter(mContext, shareFlag);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the listener on destruction.
        listener = null;
        mContext=null;
    }

    @Override
    public void onItemClick(ShareItem bean, int position) {
        // Clicks are ignored while canClick() returns false.
        if (!canClick()) {
            return;
        }
        // The dialog closes before the listener runs, so the listener acts with the dialog already
        // gone.
        dismiss();
        this.mContext=null;
        if (listener != null) {
            listener.onShared(bean.getType());
        }
    }

    public void setShareListener(LiveShareDialogFragment.ShareListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the type of the chosen ShareItem, as returned by getType().
     */
    public interface ShareListener {
        void onShared(String type);
    }

}
