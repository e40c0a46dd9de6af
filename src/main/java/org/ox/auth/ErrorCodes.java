/*
 * Maps status code strings to English messages in a static table filled once when the class loads;
 * getMessage looks up one code.
 */
package org.ox.auth;

import java.util.HashMap;

/**
 * Error codes.
 */
public final class ErrorCodes {
    // 定义错误信息
    public static HashMap<String, String> messages = new HashMap<>();

    static {
        // Keys are text, so codes with leading zeros such as "00000", which init's callback treats
        // as success, must be looked up as strings, not numbers.
        messages.put("-1", "unknown");
        // ok
        messages.put("00000", "ok");
        messages.put("00001", "Missing key parameters or parameter error.");
        messages.put("00031", "verify failed.");
        messages.put("10110", "Network request error.");
        // JSON format error.
        messages.put("10112", "JSON format error.");
        messages.put("00128", "image file too large.");
        messages.put("14023", "SDK initialization failed.");
        messages.put("11117", "The app service has not been opened.");
        
        // The negative codes that AuthManager returns, such as "-45040", are not keys here, so
        // looking them up gives null.
        messages.put("45001", "The cell network switch failed.");
        messages.put("45002", "No cellular network detected");
        messages.put("45003", "no network.");
        messages.put("45004", "SIM card not installed.");
        messages.put("45005", "No permission.ACCESS_NETWORK_STATE.");
        messages.put("45006", "No permission.READ_PHONE_STATE.");
        messages.put("55019", "Request timeout.");
        messages.put("45009", "one key Login cancelled.");
        messages.put("45017", "CUCC phone number acquisition failed.");
        messages.put("45018", "CMCC phone number acquisition failed.");
        messages.put("45019", "CTCC phone number acquisition failed.");
        messages.put("45021", "Failure to obtain IMSI.");
        messages.put("45023", "thread catch exception.");

        messages.put("45025", "auth take get IMSI failed.");
        messages.put("45028", "Please login in another way.");
        messages.put("45029", "Secret-free login restricted.");
        messages.put("11119", "the Application disabled.");
    }
    /**
     * Get messages.
     *
     * @param code the key
     * @return the messages
     */
    public static String getMessage(String code) {
        // Returns null for any code not in the table, so callers must handle a missing message.
        String result = messages.get(code);
        if (result != null) {
            return result;
        }
        return null;
    }

}
