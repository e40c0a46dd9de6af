package org.ox.auth.core.log;

import net.braretro.ExpireCallback;

import org.ox.auth.log.Logger;

/**
 * Timer entry of the debug log: each interval it writes out and clears the reports collected since the last one.
 */
public final class LogConfig implements ExpireCallback {

    @Override
    public void onExpired() {
        synchronized (Logger.reports) {
            for (String line : Logger.reports) {
                Logger.warn("OxReport", line);
            }
            Logger.reports.clear();
        }
    }
}
