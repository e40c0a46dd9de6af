/*
 * Builds a numeric string from the current millisecond time, a random number from 1000 to 9999,
 * and nanoTime modulo 10000000; the last part is not zero-padded, so lengths vary.
 */
package net.braretro;

import java.util.Date;
import java.util.Random;

public final class IdGenerator {

    public static Random random = null;

    public static synchronized String generateId() {
        StringBuffer ret = new StringBuffer();
        long ms = new Date().getTime();
        ret.append(ms);

        if (random == null) {
            random = new Random();
        }
        int ran = random.nextInt(9000) + 1000;
        ret.append(ran);
        ms = System.nanoTime();
        ret.append(ms % 10000000);
        return ret.toString();
    }
}
