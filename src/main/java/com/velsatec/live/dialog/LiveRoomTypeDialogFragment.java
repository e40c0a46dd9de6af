/*
 * Shows the room type choices as a horizontal strip along the screen bottom and hands the chosen
 * LiveRoomTypeBean to a callback set through setCallback. The caller passes the current choice as
 * the "checkedId" argument, which is handed to the adapter.
 */
package com.velsatec.live.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.live.R;
import com.velsatec.live.adapter.LiveRoomTypeAdapter;
import com.velsatec.live.bean.LiveRoomTypeBean;

import app.core.common.interfaces.DataCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.util.DisplayUtils;

/**
 * 选择直播间类型
 */
public class LiveRoomTypeDialogFragment extends AbsDialogFragment implements OnItemClickListener<LiveRoomTypeBean> {
    public RecyclerView recyclerView;
    public LiveRoomTypeAdapter adapter;
    public DataCallback<LiveRoomTypeBean> callback;

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_room_type;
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
        params.height = DisplayUtils.dpToPx(80);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        Bundle bundle = getArguments();
        // Without arguments no adapter is set, so the strip stays empty and no choice can be made.
        if (bundle == null) {
            return;
        }
        // A missing key defaults to 0.
        int checkedId = bundle.getInt("checkedId", 0);
        adapter = new LiveRoomTypeAdapter(mContext, checkedId);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Clearing the callback means the reference to the caller is not held past destruction.
        callback = null;
        super.onDestroy();
    }

    @Override
    public void onItemClick(LiveRoomTypeBean bean, int position) {
        // Closes first, then reports; with no callback set, a pick only dismisses the dialog.
        dismiss();
        if (callback != null) {
            callback.onResult(bean);
        }
    }

    public void setCallback(DataCallback<LiveRoomTypeBean> callback) {
        this.callback = callback;
    }
}
