/*
 * Looks up string resources through the app context's Resources.
 */
package app.util;

import android.content.res.Resources;
import android.support.annotation.StringRes;

import com.velsatec.common.CommonAppContext;

public class ResourceUtils {

    /**
     * Captured at class load from CommonAppContext.sInstance, which must already be set.
     */
    public static Resources resources = CommonAppContext.sInstance.getResources();

    public static String getString(@StringRes int resId) {
        return resources.getString(resId);
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        // formatArgs fill the string's format placeholders.
        return resources.getString(resId, formatArgs);
    }
}
