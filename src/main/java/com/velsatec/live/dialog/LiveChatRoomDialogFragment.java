/*
 * Hosts a one-to-one chat with the user passed in the "userBean" argument, as a full-width panel
 * at the bottom of a live room. While alive, the fragment registers itself with the hosting
 * LiveActivity. It builds a ChatRoomPresenter in the container view and routes its button actions
 * to permission requests, image and location pickers, and window height changes. Every action that
 * needs a permission or another activity goes through the ImagePicker given by setPicker; without
 * a picker, those actions do nothing. Picked images and locations are handed back to the presenter
 * to send, and pause, resume and destroy are forwarded to it.
 */
package com.velsatec.live.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velsatec.common.bean.UserBean;
import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.im.activity.ChatChooseImageActivity;
import com.velsatec.im.activity.LocationActivity;
import com.velsatec.live.R;
import com.velsatec.live.activity.LiveActivity;

import app.core.common.callback.ActivityResultCallback;
import app.core.common.interfaces.DismissListener;
import app.util.DisplayUtils;
import app.util.ImagePicker;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.core.im.interfaces.ChatRoomListener;
import app.core.im.presenter.ChatRoomPresenter;

import java.io.File;

/**
 * 直播间聊天界面
 */

public class LiveChatRoomDialogFragment extends AbsDialogFragment {

    /**
     * Supplied from outside through setPicker. Every permission and picker method returns early
     * while it is null.
     */
    public ImagePicker picker;
    public ChatRoomPresenter chatRoomView;
    /**
     * Base window height in pixels, stored by setWindowAttributes. adjustHeight uses it as the
     * height when there is no bottom offset.
     */
    public int dialogHeight;

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_room;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((LiveActivity) mContext).setChatRoomDialog(this, true);
        // Without arguments or a userBean, the method returns here and chatRoomView stays null,
        // which is why every later use checks it. The activity registration above happens in
        // either case.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        UserBean toUserBean = bundle.getParcelable("userBean");
        if (toUserBean == null) {
            return;
        }
        // The "follow" argument is handed to the presenter as its follow flag.
        boolean needGift = bundle.getBoolean("follow");
        // The presenter is built inside the layout's container view rather than the root view, and
        // receives the target user.
        chatRoomView = new ChatRoomPresenter(mContext, (ViewGroup) mRootView.findViewById(R.id.container), toUserBean, needGift);
        chatRoomView.setActionListener(new ChatRoomListener() {
            @Override
            public void onCloseClick() {
                dismiss();
            }

            // Voice input and recording both go through requestPermissionsThen. Voice input does
            // nothing more afterwards, while recording then starts only if the presenter still
            // exists.
            @Override
            public void onVoiceInputClick() {
                requestPermissionsThen(new Runnable() {
                    @Override
                    public void run() {
                        onEmptyAction();
                    }
                });
            }

            @Override
            public void onRecordClick() {
                requestPermissionsThen(new Runnable() {
                    @Override
                    public void run() {
                        if (chatRoomView != null) {
                            chatRoomView.startRecord();
                        }
                    }
                });
            }

            // The camera action only calls releasePicker, which asks the picker for camera
            // permission with false.
            @Override
            public void onCameraClick() {
                releasePicker();
            }

            @Override
            public void onChooseImageClick() {
                requestStoragePermission();
            }

            @Override
            public void onLocationClick() {
                requestLocationPermission();
            }

            // Bottom margin changes reported by the presenter resize the window through
            // adjustHeight.
            @Override
            public void onBottomMarginChanged(int offset) {
                adjustHeight(offset);
            }
        });
        chatRoomView.addToParent();
        chatRoomView.loadData();
    }


    @Override
    public void onDestroy() {
        // The callback installed in setPicker is detached before the picker reference is dropped.
        if (picker != null) {
            picker.setCallback(null);
        }
        picker = null;
        ((LiveActivity) mContext).setChatRoomDialog(null, false);
        // onExit has to come before release, while the presenter is still usable.
        if (chatRoomView != null) {
            chatRoomView.onExit();
            chatRoomView.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (chatRoomView != null) {
            chatRoomView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (chatRoomView != null) {
            chatRoomView.onResume();
        }
    }

    /**
     * Scrolls the conversation to its bottom; it is ignored when the presenter was never created.
     */
    public void refreshChatView() {
        if (chatRoomView != null)
            chatRoomView.scrollToBottom();
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.leftToRightAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The 300 dp height is also kept in dialogHeight as the base for adjustHeight.
        params.height = dialogHeight = DisplayUtils.dpToPx(300);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Stores the picker and installs a callback that sends each picked file's absolute path
     * through the presenter; the dismiss notification is ignored. The picker passed in must not be
     * null, since setCallback is called on it directly.
     */
    public void setPicker(ImagePicker picker) {
        this.picker = picker;
        picker.setCallback(new DismissListener() {
            @Override
            public void onImagePicked(File file) {
                if (chatRoomView != null) {
                    chatRoomView.sendImage(file.getAbsolutePath());
                }
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    public final void onEmptyAction() {
        // 什么都不用做，只申请权限
    }

    /**
     * Passes the task to the picker together with read storage, write storage and audio recording
     * permissions, all in one request.
     */
    public final void requestPermissionsThen(Runnable callback) {
        if (picker == null) {
            return;
        }
        picker.requestPermissions(
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO},
                callback
        );
    }

    /**
     * Requests read and write storage access, with pickImage as the follow-up task.
     */
    public final void requestStoragePermission() {
        if (picker == null) {
            return;
        }
        picker.requestPermissions(
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new Runnable() {
                    @Override
                    public void run() {
                        pickImage();
                    }
                }
        );
    }

    /**
     * Requests only coarse location, with pickLocation as the follow-up task.
     */
    public final void requestLocationPermission() {
        if (picker == null) {
            return;
        }
        picker.requestPermissions(
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new Runnable() {
                    @Override
                    public void run() {
                        pickLocation();
                    }
                }
        );
    }

    /**
     * 选择图片
     */
    public final void pickImage() {
        if (picker == null) {
            return;
        }
        // Opens ChatChooseImageActivity and sends the path from its "selectedImagePath" result
        // extra. A null result intent sends nothing.
        picker.startActivityWithCallback(
                new Intent(mContext, ChatChooseImageActivity.class),
                new ActivityResultCallback() {
                    @Override
                    public void onResult(Intent intent) {
                        if (intent != null) {
                            String path = intent.getStringExtra("selectedImagePath");
                            if (chatRoomView != null) {
                                chatRoomView.sendImage(path);
                            }
                        }
                    }
                }
        );
    }

    /**
     * 选择地址
     */
    public final void pickLocation() {
        if (picker == null) {
            return;
        }
        // Opens LocationActivity, whose result carries lat, lng, scale and address extras that are
        // checked below before sending.
        picker.startActivityWithCallback(
                new Intent(mContext, LocationActivity.class),
                new ActivityResultCallback() {
                    @Override
                    public void onResult(Intent intent) {
                        if (intent != null) {
                            double lat = intent.getDoubleExtra("lat", 0);
                            double lng = intent.getDoubleExtra("lng", 0);
                            int scale = intent.getIntExtra("scale", 0);
                            String address = intent.getStringExtra("address");
                            // Zero is the default for a missing extra, so only non-zero lat, lng,
                            // positive scale and a non-empty address are sent; anything else shows
                            // the failure toast.
                            if (lat != 0 && lng != 0 && scale > 0 && !TextUtils.isEmpty(address)) {
                                if (chatRoomView != null) {
                                    chatRoomView.sendLocation(lat, lng, scale, address);
                                }
                            } else {
                                ToastUtils.showToast(ResourceUtils.getString(R.string.im_get_location_failed));
                            }
                        }
                    }
                }
        );
    }


    /**
     * Asks the picker for camera permission, passing false; it does nothing without a picker.
     */
    public final void releasePicker() {
        if (picker != null) {
            picker.requestCameraPermission(false);
        }
    }

    /**
     * Sets the window height to dialogHeight plus offset. For example, with a dialogHeight of 600
     * px, an offset of 400 gives 1000 px and an offset of 0 restores 600 px. Only a positive
     * offset also scrolls the chat to its bottom after resizing.
     */
    public final void adjustHeight(int offset) {
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = dialogHeight + offset;
        window.setAttributes(params);
        if (offset > 0) {
            refreshChatView();
        }

    }
}
