package app.login.onekey;

/**
 * The one-key SDK's text for a result code, or the result's own message for a code the SDK does not name.
 */
public class ErrorCodes {

    public static String getMessage(String code, String fallbackMsg) {
        String msg = org.ox.auth.ErrorCodes.getMessage(code);
        return msg != null ? msg : fallbackMsg;
    }
}
