/*
 * Page for adding a goods item by hand, with typed fields and one picked image. A shared text
 * watcher and the image-picker callback both call updateSubmitState. It enables the confirm button
 * only when link, name, current price and description are non-empty and an image is chosen. submit
 * first uploads the image through a lazily created Uploader, then stores the first returned file
 * name as the thumb. saveGoods then posts the item with type 0 and finishes the page on code 0.
 * The clicked button stays disabled while this chain runs.
 */
package app.main.home;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.bean.GoodsBean;
import com.velsatec.main.R;

import app.http.HttpCallback;
import common.image.ImageLoader;
import app.core.common.interfaces.DismissListener;
import app.files.FileEntry;
import app.files.FileListCallback;
import app.files.Uploader;
import app.util.DialogUtils;
import app.util.ImagePicker;
import app.util.ToastUtils;
import app.live.danmu.BasePage;
import app.core.main.http.Analytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 新增商品，手动输入
 */

public class GoodsAddTaobaoView extends BasePage implements View.OnClickListener {

    public EditText linkInput;
    public EditText nameInput;
    public EditText priceOriginInput;
    public EditText priceNowInput;
    public EditText desInput;
    public ImageView imageView;
    public View confirmButton;
    public View delImgButton;
    public ImagePicker imagePicker;
    /**
     * Null until an image is picked and set back to null by clearImage. submit dereferences it,
     * relying on the confirm button being disabled while it is null.
     */
    public File imageFile;
    /**
     * Created on the first submit and reused after that.
     */
    public Uploader uploader;
    public AbsActivity activity;


    public GoodsAddTaobaoView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_goods_add_taobao;
    }

    @Override
    public void initViews() {
        // The cast requires this page to be opened from an AbsActivity.
        activity = (AbsActivity) context;
        linkInput = (EditText) findView(R.id.link);
        nameInput = (EditText) findView(R.id.name);
        priceOriginInput = (EditText) findView(R.id.price_origin);
        priceNowInput = (EditText) findView(R.id.price_now);
        desInput = (EditText) findView(R.id.des);
        imageView = (ImageView) findView(R.id.img);
        confirmButton = findView(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        findView(R.id.btn_img_add).setOnClickListener(this);
        delImgButton = findView(R.id.btn_img_del);
        delImgButton.setOnClickListener(this);
        imagePicker = new ImagePicker(activity);
        imagePicker.setCallback(new DismissListener() {
            @Override
            public void onImagePicked(File file) {
                // A null file is ignored, so any earlier image and the button state stay
                // unchanged.
                if (file != null) {
                    imageFile = file;
                    delImgButton.setVisibility(View.VISIBLE);
                    if (imageView != null) {
                        ImageLoader.loadFileImage(context, file, imageView);
                    }
                    updateSubmitState();
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        // Any edit in the five inputs re-evaluates whether confirm is enabled.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        linkInput.addTextChangedListener(textWatcher);
        nameInput.addTextChangedListener(textWatcher);
        priceOriginInput.addTextChangedListener(textWatcher);
        priceNowInput.addTextChangedListener(textWatcher);
        desInput.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imagePicker != null) {
            imagePicker.release();
        }
        // After onDestroy the picker is null, so pickImage must not run again.
        imagePicker = null;
    }

    public final void pickImage() {
        // Items are given as string resource ids, and the listener picks the action by comparing
        // position with those same ids.
        DialogUtils.showSingleChoiceDialog(context, new Integer[]{R.string.camera, R.string.alumb},
                new DialogUtils.OnItemSelectListener() {
            @Override
            public void onItemSelect(String name, int position) {
                if (position == R.string.camera) {
                    imagePicker.requestCameraPermission(false);
                } else if (position == R.string.alumb) {
                    imagePicker.requestAlbumPermission(false);
                }
            }
        });
    }

    public final void clearImage() {
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
        imageFile = null;
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        if (delImgButton != null && delImgButton.getVisibility() == View.VISIBLE) {
            delImgButton.setVisibility(View.INVISIBLE);
        }
        updateSubmitState();
    }

    public final void updateSubmitState() {
        // Does nothing until initViews has assigned the confirm button.
        if (confirmButton != null) {
            String link = linkInput.getText().toString().trim();
            String name = nameInput.getText().toString().trim();
            // The original price is read but is not part of the check, so it may stay empty.
            String priceOrigin = priceOriginInput.getText().toString().trim();
            String priceNow = priceNowInput.getText().toString().trim();
            String des = desInput.getText().toString().trim();
            confirmButton.setEnabled(!TextUtils.isEmpty(link) && !TextUtils.isEmpty(name)
                    && !TextUtils.isEmpty(priceNow) && !TextUtils.isEmpty(des) && imageFile != null);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_img_add) {
            pickImage();
        } else if (id == R.id.btn_img_del) {
            clearImage();
        } else if (id == R.id.btn_confirm) {
            submit(v);
        }
    }

    public final void submit(final View v) {
        String link = linkInput.getText().toString().trim();
        String name = nameInput.getText().toString().trim();
        String priceOrigin = priceOriginInput.getText().toString().trim();
        String priceNow = priceNowInput.getText().toString().trim();
        String des = desInput.getText().toString().trim();
        final GoodsBean goodsBean = new GoodsBean();
        goodsBean.setLink(link);
        goodsBean.setName(name);
        goodsBean.setPriceOrigin(priceOrigin);
        goodsBean.setPriceNow(priceNow);
        goodsBean.setDes(des);
        // The local path is recorded before the upload; the remote thumb is set only after it
        // succeeds.
        goodsBean.setLocalPath(imageFile.getAbsolutePath());
        // Disabled so that repeated taps cannot start a second upload. It is enabled again on
        // upload failure or in saveGoods' onFinish.
        v.setEnabled(false);
        if (uploader == null) {
            uploader = new Uploader(context);
        }
        List<FileEntry> files = new ArrayList<>();
        files.add(new FileEntry(imageFile));
        uploader.upload(files, false, new FileListCallback() {
            @Override
            public void onFilesLoaded(List<FileEntry> files, boolean success) {
                if (success) {
                    if (files != null && files.size() > 0) {
                        // 上传成功后获得图片地址
                        String thumb = files.get(0).getName();
                        // The thumb carries the uploaded name, and only then is the item posted.
                        goodsBean.setThumb(thumb);
                        saveGoods(v, goodsBean);
                    }
                } else {
                    v.setEnabled(true);
                }
            }
        });
    }

    /**
     * 保存商品
     */
    public final void saveGoods(final View v, GoodsBean goodsBean) {
        // Type 0 is used for hand-entered goods. GoodsAddXcxView posts with type 1.
        Analytics.postGoods(0, goodsBean, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtils.showToast(msg);
                if (code == 0) {
                    // Only a code 0 reply closes the page; other codes just show the message.
                    finishPage();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The button is enabled again in onFinish, whatever the reply.
                v.setEnabled(true);
            }
        });
    }

}
