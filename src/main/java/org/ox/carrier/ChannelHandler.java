/*
 * Lists the three requests a carrier channel serves, each answering through an AuthCallback with
 * its task id; init hands over the context and config row.
 */
package org.ox.carrier;

import android.content.Context;

import org.json.JSONObject;

public interface ChannelHandler {
    void init(Context context, JSONObject config);

    void preLogin(String taskId, int timeout, AuthCallback callback);

    void oneKeyLogin(String taskId, int timeout, AuthCallback callback);

    void mobileVerify(String taskId, int timeout, AuthCallback callback);
}
