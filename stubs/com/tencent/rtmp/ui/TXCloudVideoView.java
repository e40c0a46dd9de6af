// Stands in for Tencent LiteAV's TXCloudVideoView (com.tencent.rtmp.ui, not served): the surface a player draws on;
// here a plain view, as no frame is decoded.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderMode(int mode) {
    }
}
