package app.live.danmu;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velsatec.live.R;

import beauty.api.BasicBeautyControl;

/**
 * The anchor's camera and stream on Tencent LiteAV's pusher: the preview shows from the start, the push begins
 * with the live.
 */
public class LivePushTxView extends BeautyLiveView {
    public TXLivePusher pusher;
    public TXCloudVideoView videoView;
    public String pushUrl;

    public LivePushTxView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_live_push;
    }

    @Override
    public void initViews() {
        super.initViews();
        videoView = new TXCloudVideoView(context, null);
        bigContainer.addView(videoView);
        pusher = new TXLivePusher(context);
        pusher.startCameraPreview(videoView);
    }

    public void startPush(String url) {
        pushUrl = url;
        startLive();
    }

    @Override
    public void startLive() {
        liveStarted = pusher.startPusher(pushUrl) == 0;
    }

    /**
     * Not called: the beauty engine (TiSDK) is part of this build (AppContext.isBeautySupported).
     */
    @Override
    public BasicBeautyControl createDefaultBeautyFilter() {
        return null;
    }

    public void switchCamera() {
        pusher.switchCamera();
    }

    /**
     * @return false when the camera has no flash (the front one)
     */
    public boolean setFlash(boolean on) {
        return pusher.turnOnFlashLight(on);
    }

    public void playBGM(String path) {
        pusher.playBGM(path);
    }

    public void stopBGM() {
        pusher.stopBGM();
    }

    @Override
    public void release() {
        super.release();
        pusher.stopPusher();
        pusher.stopCameraPreview(true);
    }
}
