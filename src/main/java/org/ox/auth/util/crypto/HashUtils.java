/*
 * Computes an MD5 string of text through the net.braretro helper.
 */
package org.ox.auth.util.crypto;

import net.braretro.StringUtils;

public final class HashUtils {

    public static String digest(String data) {
        return StringUtils.md5(data);
    }
}
