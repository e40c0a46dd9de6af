/*
 * Shows the anchor's function menu as a five-column grid sheet at the bottom of the screen.
 * LiveFunctionAdapter chooses the items from the "hasGame" and "openFlash" arguments, and both are
 * false when absent. A tapped item dismisses the dialog and hands its Integer value to the
 * listener set through setCallback. onDestroy drops that listener and notifies the hosting
 * LiveAnchorActivity.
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
import com.velsatec.live.activity.LiveAnchorActivity;
import com.velsatec.live.adapter.LiveFunctionAdapter;

import app.core.common.interfaces.OnItemClickListener;
import app.util.DisplayUtils;
import app.core.live.interfaces.LiveFunctionClickListener;

public class LiveFunctionDialogFragment extends AbsDialogFragment implements OnItemClickListener<Integer> {


    public LiveFunctionClickListener callback;

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_function;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        boolean hasGame = false;
        boolean liveFlash = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            hasGame = bundle.getBoolean("hasGame", false);
            liveFlash = bundle.getBoolean("openFlash", false);
        }
        RecyclerView recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Items are laid out five per row. Seven items, for example, fill one row of five and a
        // second row of two, and the window's WRAP_CONTENT height grows with the rows.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
        LiveFunctionAdapter adapter = new LiveFunctionAdapter(mContext, hasGame, liveFlash);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // mContext must be a LiveAnchorActivity for the cast that follows. The listener is cleared
        // first, so item clicks after this point notify no one.
        callback = null;
        ((LiveAnchorActivity) mContext).onFunctionDialogDestroy();
        super.onDestroy();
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
        // With BOTTOM gravity, y is an offset from the bottom edge, which lifts the sheet 50 dp
        // above it.
        params.y = DisplayUtils.dpToPx(50);
        window.setAttributes(params);
    }

    public void setCallback(LiveFunctionClickListener callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(Integer bean, int position) {
        dismiss();
        if (callback != null) {
            callback.onFunctionClick(bean);
        }
    }
}
