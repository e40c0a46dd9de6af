/*
 * Lets the user pick one local image and returns its path to the calling screen. initData sets up
 * a four-column grid, then ChatImageLoader delivers the image list through a callback: an empty
 * list reveals the empty view, otherwise an adapter is built over it. Send reads the adapter's
 * selected file and finishes with RESULT_OK and the path, cancel just goes back, and onDestroy
 * releases the loader.
 */
package com.velsatec.im.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.custom.ItemDecoration;
import com.velsatec.im.R;
import com.velsatec.im.adapter.ImChatChooseImageAdapter;
import com.velsatec.im.bean.ChatChooseImageBean;

import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.core.common.interfaces.DataCallback;
import app.core.im.utils.ChatImageLoader;

import java.io.File;
import java.util.List;

public class ChatChooseImageActivity extends AbsActivity implements View.OnClickListener {

    public RecyclerView mRecyclerView;
    public ChatImageLoader mImageLoader;
    public ImChatChooseImageAdapter mAdapter;
    public View mEmptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_choose_img;
    }

    @Override
    public void initData() {
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        ItemDecoration itemDecoration = new ItemDecoration(context, 0x00000000, 1.0f, 1.0f);
        itemDecoration.setIncludeEdge(true);
        mRecyclerView.addItemDecoration(itemDecoration);
        mEmptyView = findViewById(R.id.no_data);
        mImageLoader = new ChatImageLoader();
        // The adapter is only created inside this callback, so when the list is empty mAdapter
        // stays null and pressing send shows the no-image toast instead.
        mImageLoader.loadImages(new DataCallback<List<ChatChooseImageBean>>() {
            @Override
            public void onResult(List<ChatChooseImageBean> data) {
                if (data.size() == 0) {
                    if (mEmptyView.getVisibility() != View.VISIBLE) {
                        mEmptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    mAdapter = new ImChatChooseImageAdapter(context, data);
                    mRecyclerView.setAdapter(mAdapter);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_cancel) {
            onBackPressed();

        } else if (i == R.id.btn_send) {
            sendSelectedImage();

        }
    }

    /**
     * 发送已选择的图片
     */
    public final void sendSelectedImage() {
        // There are three outcomes: no adapter gives the no-image toast; a missing selection, or a
        // selected file that no longer exists on disk, gives the please-choose toast; otherwise
        // the result carries the absolute path under selectedImagePath, the key
        // ChatRoomActivity.pickImage reads back.
        if (mAdapter != null) {
            File file = mAdapter.getSelectedImageFile();
            if (file == null || !file.exists()) {
                ToastUtils.showToast(ResourceUtils.getString(R.string.im_please_choose_image));
            } else {
                Intent intent = new Intent();
                intent.putExtra("selectedImagePath", file.getAbsolutePath());
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            ToastUtils.showToast(ResourceUtils.getString(R.string.im_no_image));
        }
    }


    @Override
    public void onDestroy() {
        mImageLoader.release();
        super.onDestroy();
    }
}
