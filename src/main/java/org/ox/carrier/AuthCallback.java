/*
 * Receives one task's outcome: its id, a result map and the raw response text, which may be null.
 */
package org.ox.carrier;

import java.util.Map;

public interface AuthCallback {
    void onComplete(String taskId, Map<String, Object> result, String response);
}
