package app.module.live;

import com.velsatec.live.bean.LiveKsyConfigBean;

public class LiveConfigHelper {
    /**
     * The streaming settings used when the server's cannot be read.
     */
    public static LiveKsyConfigBean getDefaultConfig() {
        return new LiveKsyConfigBean();
    }
}
