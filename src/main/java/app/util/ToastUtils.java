/*
 * Shows toasts through one shared Toast with a custom centered view, dropping repeats of the same
 * message within two seconds.
 */
package app.util;

import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.velsatec.common.CommonAppContext;
import com.velsatec.common.R;

public class ToastUtils {

    public static long lastToastTime;
    public static Toast toast;
    public static String lastMessage;

    static {
        // Built when the class loads, so CommonAppContext.sInstance must exist before first use.
        toast = createToast();
    }

    public static Toast createToast(){
        Toast toast = new Toast(CommonAppContext.sInstance);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View v = LayoutInflater.from(CommonAppContext.sInstance).inflate(R.layout.view_toast, null);
        toast.setView(v);
        return toast;
    }

    /**
     * App里的任何地方都是用这一个toast，避免过于频繁显示toast
     */
    public static void showResToast(@StringRes int resId) {
        showToast(ResourceUtils.getString(resId));
    }

    /**
     * App里的任何地方都是用这一个toast，避免过于频繁显示toast
     */
    public static void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        long time = System.currentTimeMillis();
        // After two seconds any message reuses the shared toast.
        if (time - lastToastTime > 2000) {
            lastToastTime = time;
            lastMessage = message;
            toast.setText(message);
            toast.show();
        } else if (!message.equals(lastMessage)) {
            lastToastTime = time;
            lastMessage = message;
            toast = createToast();
            toast.setText(message);
            toast.show();
        }
    }
}
