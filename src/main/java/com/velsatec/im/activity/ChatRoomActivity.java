/*
 * Runs a one-to-one chat screen for the user passed in the launch intent. initData builds a
 * ChatRoomPresenter inside the container view and answers its callbacks: media actions first
 * request permissions through an ImagePicker, then open the voice dialog, start recording, or
 * launch the image or location picker, whose results go back to the presenter to send. An
 * InputPanelHelper reports keyboard height, which becomes the root's bottom margin while the
 * screen is not paused. Exiting and destruction both pass through releaseResources, which frees
 * the panel, presenter and picker and nulls them.
 */
package com.velsatec.im.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.bean.UserBean;
import com.velsatec.im.R;
import com.velsatec.im.dialog.ChatVoiceInputDialog;

import app.util.ImagePicker;
import app.util.InputPanelHelper;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.core.common.callback.ActivityResultCallback;
import app.core.common.interfaces.DismissListener;
import app.core.common.interfaces.KeyboardListener;
import app.core.im.interfaces.ChatRoomListener;
import app.core.im.presenter.ChatRoomPresenter;

import java.io.File;

public class ChatRoomActivity extends AbsActivity implements KeyboardListener {

    public ViewGroup mRootView;
    public ViewGroup mContainer;
    public ChatRoomPresenter mPresenter;
    public InputPanelHelper mInputPanel;
    public ImagePicker mMediaHelper;

    /**
     * True between onPause and onResume; keyboard height reports arriving in that window are
     * ignored.
     */
    public boolean mPaused;
    /**
     * Read from the imFromHome extra and exposed through isImFromHome.
     */
    public boolean mImFromHome;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_room;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        UserBean userBean = intent.getParcelableExtra("userBean");
        // Without a user the method stops before any view or helper is created, so the presenter,
        // input panel and picker stay null; the guarded paths below then do nothing and back press
        // falls through to exitChat.
        if (userBean == null) {
            return;
        }
        boolean follow = intent.getBooleanExtra("follow", false);
        mImFromHome = intent.getBooleanExtra("imFromHome", false);
        mRootView = (ViewGroup) findViewById(R.id.root);
        mContainer = (ViewGroup) findViewById(R.id.container);
        mPresenter = new ChatRoomPresenter(context, mContainer, userBean, follow);
        mPresenter.setActionListener(new ChatRoomListener() {
            @Override
            public void onCloseClick() {
                exitChat();
            }

            @Override
            public void onVoiceInputClick() {
                // Voice input asks for storage plus audio permission, and the dialog is opened
                // from the Runnable handed to that request.
                requestRecordPermission(new Runnable() {
                    @Override
                    public void run() {
                        showVoiceInputDialog();
                    }
                });
            }

            @Override
            public void onRecordClick() {
                requestRecordPermission(new Runnable() {
                    @Override
                    public void run() {
                        // Rechecked inside the callback because the permission answer may come
                        // after releaseResources has nulled the presenter.
                        if (mPresenter != null) {
                            mPresenter.startRecord();
                        }
                    }
                });
            }

            @Override
            public void onCameraClick() {
                // The camera action calls stopRecording, which only asks the picker for camera
                // permission with the argument false.
                stopRecording();
            }

            @Override
            public void onChooseImageClick() {
                requestStoragePermission();
            }

            @Override
            public void onLocationClick() {
                requestLocationPermission();
            }

            @Override
            public void onBottomMarginChanged(int bottomMargin) {
                applyBottomMargin(bottomMargin);
            }
        });
        mPresenter.addToParent();
        mPresenter.loadData();
        mMediaHelper = new ImagePicker(this);
        // An image handed back by the picker itself is sent to the presenter by its absolute path.
        mMediaHelper.setCallback(new DismissListener() {
            @Override
            public void onImagePicked(File file) {
                if (mPresenter != null) {
                    mPresenter.sendImage(file.getAbsolutePath());
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        // This activity is passed as the KeyboardListener, so height reports arrive in
        // onKeyboardHeightChanged.
        mInputPanel = new InputPanelHelper(context, findViewById(android.R.id.content), this);
        // The panel is started 500 ms after setup; the null check covers an exit that released it
        // during the delay.
        mRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInputPanel != null) {
                    mInputPanel.start();
                }
            }
        }, 500);
    }


    /**
     * 底部输入框根布局的marginBottom可能会变化，界面做出相应变化
     */
    public final void applyBottomMargin(int margin) {
        if (mRootView == null) {
            return;
        }
        // The cast requires the root's layout params to be FrameLayout params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mRootView.getLayoutParams();
        // Only a real change relayouts and scrolls the messages to the bottom: a keyboard height
        // of 800 after 0 sets the margin to 800 and scrolls once, while a second report of 800
        // does nothing.
        if (params.bottomMargin != margin) {
            params.bottomMargin = margin;
            mRootView.setLayoutParams(params);
            if (mPresenter != null) {
                mPresenter.scrollToBottom();
            }
        }
    }


    /**
     * 请求存储权限后去选择图片
     */
    public final void requestStoragePermission() {
        if (mMediaHelper == null) {
            return;
        }
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        mMediaHelper.requestPermissions(permissions, new Runnable() {
            @Override
            public void run() {
                pickImage();
            }
        });
    }

    /**
     * 录音的权限
     */
    public final void requestRecordPermission(Runnable callback) {
        if (mMediaHelper == null) {
            return;
        }
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
        };
        mMediaHelper.requestPermissions(permissions, callback);
    }

    /**
     * 去选择图片
     */
    public final void pickImage() {
        if (mMediaHelper == null) {
            return;
        }
        Intent intent = new Intent(context, ChatChooseImageActivity.class);
        // The chooser returns the path under selectedImagePath; a null result intent sends
        // nothing.
        mMediaHelper.startActivityWithCallback(intent, new ActivityResultCallback() {
            @Override
            public void onResult(Intent res) {
                if (res != null) {
                    String path = res.getStringExtra("selectedImagePath");
                    if (mPresenter != null) {
                        mPresenter.sendImage(path);
                    }
                }
            }
        });
    }

    /**
     * 请求定位权限
     */
    public final void requestLocationPermission() {
        if (mMediaHelper == null) {
            return;
        }
        String permissions[] = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        mMediaHelper.requestPermissions(permissions, new Runnable() {
            @Override
            public void run() {
                pickLocation();
            }
        });
    }

    /**
     * 选取位置信息
     */
    public final void pickLocation() {
        if (mMediaHelper == null) {
            return;
        }
        Intent intent = new Intent(context, LocationActivity.class);
        mMediaHelper.startActivityWithCallback(intent, new ActivityResultCallback() {
            @Override
            public void onResult(Intent res) {
                if (res != null) {
                    // The 0 defaults only fill the variables; presence of lat and lng is tested
                    // with hasExtra below, so a real coordinate of 0.0 is still accepted, while a
                    // scale of 0 is rejected.
                    double lat = res.getDoubleExtra("lat", 0);
                    double lng = res.getDoubleExtra("lng", 0);
                    int scale = res.getIntExtra("scale", 0);
                    String address = res.getStringExtra("address");
                    // A missing latitude or longitude, a non-positive scale, or an empty address, is
                    // treated as a failed location pick.
                    if (!res.hasExtra("lat") || !res.hasExtra("lng") || scale <= 0 || TextUtils.isEmpty(address)) {
                        ToastUtils.showToast(ResourceUtils.getString(R.string.im_get_location_failed));
                    } else if (mPresenter != null) {
                        mPresenter.sendLocation(lat, lng, scale, address);
                    }
                }
            }
        });
    }


    /**
     * im页面是否来自Home
     */
    public boolean isImFromHome() {
        return mImFromHome;
    }


    /**
     * 打开语音输入dialog
     */
    public final void showVoiceInputDialog() {
        ChatVoiceInputDialog dialog = new ChatVoiceInputDialog();
        // The presenter is set as the dialog's result callback.
        dialog.setResultCallback(mPresenter);
        dialog.show(getSupportFragmentManager(), "ChatVoiceInputDialog");
    }

    @Override
    public boolean interceptBackPressed() {
        if (mInputPanel != null) {
            return mInputPanel.handleBackPressed();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back is delegated to the presenter; exitChat runs directly only when no presenter
        // exists, as after a launch without a user or after releaseResources.
        if (mPresenter != null) {
            mPresenter.back();
        } else {
            exitChat();
        }
    }

    /**
     * 资源释放
     */
    public final void releaseResources() {
        if (mInputPanel != null) {
            mInputPanel.release();
        }
        if (mPresenter != null) {
            mPresenter.onExit();
            mPresenter.release();
        }
        if (mMediaHelper != null) {
            mMediaHelper.release();
        }
        mInputPanel = null;
        mPresenter = null;
        mMediaHelper = null;
    }

    /**
     * 退出聊天室
     */
    public void exitChat() {
        // Resources are freed before handing over to the inherited back handling, bypassing this
        // class's delegation to the presenter.
        releaseResources();
        super.onBackPressed();
    }

    public final void stopRecording() {
        if (mMediaHelper != null) {
            mMediaHelper.requestCameraPermission(false);
        }
    }


    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPaused = true;
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPaused = false;
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    /**
     * These extra keys must match the ones initData reads.
     */
    public static void start(Context context, UserBean u, boolean follow, boolean imFromHome) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("userBean", u);
        intent.putExtra("follow", follow);
        intent.putExtra("imFromHome", imFromHome);
        context.startActivity(intent);
    }

    @Override
    public void onKeyboardHeightChanged(int windowHeight, int keyboardHeight) {
        if (mPaused) {
            return;
        }
        applyBottomMargin(keyboardHeight);
    }
}
