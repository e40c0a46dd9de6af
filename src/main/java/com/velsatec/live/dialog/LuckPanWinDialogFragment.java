/*
 * Shows a centered dialog with a grid of the gifts won on the turntable and a confirm button that
 * closes it. The gift list must be supplied through setGifts before the fragment's activity is
 * created, because onActivityCreated reads its size straight away to choose the number of columns
 * and passes it to the adapter.
 */
package com.velsatec.live.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.live.R;
import com.velsatec.live.adapter.LuckPanWinAdapter;
import com.velsatec.live.bean.TurntableGiftBean;

import app.util.DisplayUtils;

import java.util.List;

public class LuckPanWinDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    private RecyclerView recyclerView;
    private List<TurntableGiftBean> gifts;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_luck_pan_win;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DisplayUtils.dpToPx(280);
        params.height = DisplayUtils.dpToPx(320);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        int count = gifts.size();
        // The grid has one column per gift, up to 4. For example, 2 gifts give 2 columns in one
        // row, and 6 gifts give 4 columns over two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, count >= 4 ? 4 : count, GridLayoutManager.VERTICAL, false));
        // The adapter receives the same list reference that setGifts stored.
        LuckPanWinAdapter adapter = new LuckPanWinAdapter(mContext, gifts);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            dismiss();
        }
    }

    public void setGifts(List<TurntableGiftBean> gifts) {
        this.gifts = gifts;
    }
}
