/*
 * Base for a live room's bottom bar: initViews binds the chat, light and message buttons to this
 * listener. Each click calls the matching method on the hosting activity, which must be a
 * LiveActivity or the cast in onClick fails.
 */
package app.live.danmu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.velsatec.live.R;
import com.velsatec.live.activity.LiveActivity;

import app.core.common.view.BasePanel;
import app.util.RateLimiter;

/**
 * The bottom bar of a live room. The buttons every room has are handled here: chat input, the light (heart) and the
 * private messages.
 */
public abstract class LiveViewHolder extends BasePanel implements View.OnClickListener {
    public Context mContext;

    public LiveViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
        mContext = context;
    }

    @Override
    public void initViews() {
        mContext = context;
        findViewById(R.id.btn_chat).setOnClickListener(this);
        findViewById(R.id.btn_light).setOnClickListener(this);
        findViewById(R.id.btn_msg).setOnClickListener(this);
    }

    /**
     * Delegates to RateLimiter with an interval of 300; onClick in this class does not check it.
     */
    public boolean canClick() {
        return RateLimiter.isIntervalPassed(300);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_chat) {
            ((LiveActivity) mContext).openChatWindow();
        } else if (v.getId() == R.id.btn_light) {
            ((LiveActivity) mContext).light();
        } else if (v.getId() == R.id.btn_msg) {
            ((LiveActivity) mContext).openChatListWindow();
        }
    }
}
