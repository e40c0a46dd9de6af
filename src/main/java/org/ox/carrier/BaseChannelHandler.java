/*
 * Gives carrier channels their config values and a pre-login validity window. init decides whether
 * the channel is enabled and keeps its config row; the getters read that row, and the pre-login
 * methods track whether an earlier pre-login may be reused.
 */
package org.ox.carrier;

import android.content.Context;

import org.json.JSONObject;

/**
 * A carrier channel with its row of the channel config (InitTask.saveChannelConfig). No row leaves it disabled.
 */
public abstract class BaseChannelHandler implements ChannelHandler {
    private Context context;
    /**
     * Starts as an empty object so the getters return "" instead of failing when init got no
     * config.
     */
    private JSONObject config = new JSONObject();
    private boolean enabled;
    private boolean preLoginValid;
    private long preLoginExpireAt;

    @Override
    public void init(Context context, JSONObject config) {
        this.context = context;
        this.enabled = config != null;
        if (config != null) {
            this.config = config;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Context getContext() {
        return context;
    }

    public String getSupplierTag() {
        return config.optString("supplier_tag");
    }

    public String getChannelTag() {
        return config.optString("channel_tag");
    }

    public String getAppId() {
        return config.optString("supplier_app_id");
    }

    public String getAppKey() {
        return config.optString("supplier_app_key");
    }

    public String getAppSign() {
        return config.optString("supplier_app_secret");
    }

    public String getCheckSign() {
        return config.optString("check_sign");
    }

    public boolean isPreLoginValid() {
        // Valid only while the flag is set and the deadline has not passed;
        // setPreLoginExpireTime(60000) at time t keeps it valid until t+60000 ms.
        return preLoginValid && System.currentTimeMillis() < preLoginExpireAt;
    }

    public void setPreLoginValid(boolean valid) {
        preLoginValid = valid;
    }

    public void setPreLoginValidTime(long millis) {
        // The deadline starts at 0, so setting the flag alone makes nothing valid until a time is
        // set.
        preLoginExpireAt = System.currentTimeMillis() + millis;
    }

    public void setPreLoginExpireTime(long millis) {
        setPreLoginValid(true);
        setPreLoginValidTime(millis);
    }

    public void clearPreLogin() {
        // Only the flag is cleared; the old deadline stays but cannot restore validity without
        // setPreLoginValid(true).
        preLoginValid = false;
    }
}
