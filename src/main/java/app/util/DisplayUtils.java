/*
 * Converts dp to whole pixels with the screen density, which is read once.
 */
package app.util;

import com.velsatec.common.CommonAppContext;

public class DisplayUtils {

    /**
     * Read at class load, so CommonAppContext.sInstance must already be set on first use.
     */
    public static float density = CommonAppContext.sInstance.getResources().getDisplayMetrics().density;

    /**
     * dp转px
     */
    public static int dpToPx(int dp){
        // Adding 0.5 before truncation rounds: density 2.75 and 54 dp give 148.5 + 0.5, so 149 px.
        return (int) (density * dp + 0.5f);
    }
}
