package org.ox.carrier;

import java.util.HashMap;
import java.util.Map;

/**
 * China Unicom channel of the aggregator SDK (com.sdk.*), made only when that SDK is in the app. It is not in
 * this build, so each request answers 65050, the dispatcher's code for a missing channel.
 */
public class UnicomChannelHandler extends BaseChannelHandler {
    protected String operatorType = "3";

    @Override
    public void preLogin(String taskId, int timeout, AuthCallback callback) {
        unavailable(taskId, callback);
    }

    @Override
    public void oneKeyLogin(String taskId, int timeout, AuthCallback callback) {
        unavailable(taskId, callback);
    }

    @Override
    public void mobileVerify(String taskId, int timeout, AuthCallback callback) {
        unavailable(taskId, callback);
    }

    private void unavailable(String taskId, AuthCallback callback) {
        Map<String, Object> result = new HashMap<>();
        result.put("code", "65050");
        result.put("operator_type", operatorType);
        callback.onComplete(taskId, result, null);
    }
}
