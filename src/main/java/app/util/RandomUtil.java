/*
 * Returns a random int from 0 up to, but excluding, bounds.
 */
package app.util;

import java.util.Random;

public class RandomUtil {
    public static Random random = new Random();

    public static int randomInt(int bounds){
        return random.nextInt(bounds);
    }

}
