/*
 * Joins a list of byte arrays into one new array in list order, summing the lengths in a first
 * pass and copying each array at a running offset in a second.
 */
package net.braretro;

import java.util.List;

/**
 * 二进制工具类
 */
public final class ByteUtils {

    public static byte[] concat(List<byte[]> lstBytes) {
        int count = lstBytes.size();
        // An empty list yields null rather than an empty array, while a list of empty arrays
        // yields a zero-length array; for example [1,2] and [3] give length 3 and result [1,2,3].
        if (count == 0) {
            return null;
        }

        int len = 0;
        for (int i = 0; i < count; i++) {
            len += lstBytes.get(i).length;
        }

        byte[] result = new byte[len];
        int startIndex = 0;
        for (int i = 0; i < count; i++) {
            byte[] tmpBytes = lstBytes.get(i);
            int tmpBytesLen = tmpBytes.length;
            System.arraycopy(tmpBytes, 0, result, startIndex, tmpBytesLen);
            startIndex += tmpBytesLen;
        }
        return result;
    }
}
