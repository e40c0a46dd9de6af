/*
 * Returns the lowercase hex MD5 of a string's default-charset bytes: 32 chars, because each of the
 * 16 digest bytes becomes two. It returns null on any exception, including null input.
 */
package app.util;

import java.security.MessageDigest;

public class Md5Util {
    public static  char[] HexChars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String md5Hex(String input){
        try {
            byte[] source = input.getBytes();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(source);
            byte[] digest = md5.digest();
            char str[] = new char[digest.length * 2];
            int k = 0;
            for(byte digestByte:digest){
                // The sign-extended byte is masked after the shift, so byte 0xAB (-85) gives 0xA
                // then 0xB, written as "ab".
                str[k++] = HexChars[digestByte >>> 4 & 0xf];
                str[k++] = HexChars[digestByte & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
