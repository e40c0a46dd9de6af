package app.recharge.sign;

/**
 * Base64 编解码工具类
 */
public final class Base64Codec {

    /**
     * The pad ('=') character used to pad the end of base64 strings.
     */
    public static char PAD_CHAR = '=';

    /**
     * Table used when decoding base64, maps character value to 6 bit value.
     * <p>
     * Char -> 6 bit value mappings (or -1 for invalid char).
     */
    public static byte[] DECODE_TABLE = new byte[128];

    /**
     * Table used when encoding base64, maps 6 bit value to character value.
     */
    public static char[] ENCODE_TABLE = new char[64];

    /**
     * Initialise decode and encode tables.
     */
    static {
        // fill decode table with invalid value, so can detect invalid chars quickly
        for (int i = 0; i < DECODE_TABLE.length; i++) {
            DECODE_TABLE[i] = -1;
        }

        // set up decoding values for valid base64 chars
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 65); // subtract 65 to map 'A' to 0, 'B' to 1...
        }

        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 97 + 26); // +26 to map 'a' to 26,'b' to 27...
        }

        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - 48 + 52); // +52 to map '0' to 52, '1' to 53...
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        //编码表
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Returns true if passed char is valid Base64 char (is in DECODE table with a valid value),
     * otherwise returns false.
     *
     * @param ch char to check
     * @return true if char is valid Base64 char (as per DECODE table)
     */
    public static boolean isBase64Char(char ch) {
        return ch < 128 && DECODE_TABLE[ch] != -1;
    }

    /**
     * Returns true if passed char is the pad char.
     */
    public static boolean isPadChar(char ch) {
        return ch == PAD_CHAR;
    }

    /**
     * Encodes given bytes into base-64.
     *
     * @param rawData bytes to encode.
     * @return base64 string, or null if rawData is null.
     */
    public static String encode(byte rawData[]) {
        if (rawData == null) {
            return null;
        }
        int rawDataLength = 8 * rawData.length;
        if (rawDataLength == 0) {
            return "";
        }
        // bits left over after the full 24 bit groups
        int remainingBits = rawDataLength % 24;
        int fullGroups = rawDataLength / 24;
        char encodedByteData[] = new char[(remainingBits != 0 ? fullGroups + 1 : fullGroups) * 4];

        int i = 0;
        int j = 0;

        for (int k = 0; k < fullGroups; k++) {
            byte firstRawByte = rawData[i++];
            byte secondRawByte = rawData[i++];
            byte thirdRawByte = rawData[i++];

            byte secondLow = (byte) (secondRawByte & 0xf);
            byte firstLow = (byte) (firstRawByte & 3);
            // unsigned shifts of the high bits
            byte firstHigh = (byte) ((firstRawByte & ~0x7f) != 0 ? firstRawByte >> 2 ^ 0xc0 : firstRawByte >> 2);
            byte secondHigh = (byte) ((secondRawByte & ~0x7f) != 0 ? secondRawByte >> 4 ^ 0xf0 : secondRawByte >> 4);
            byte thirdHigh = (byte) ((thirdRawByte & ~0x7f) == 0 ? thirdRawByte >> 6 : thirdRawByte >> 6 ^ 0xfc);

            // first base64 atom is first 6 bits from first byte
            encodedByteData[j++] = ENCODE_TABLE[firstHigh];

            // second base64 atom is last 2 bits of first byte and first four bits of second byte
            encodedByteData[j++] = ENCODE_TABLE[firstLow << 4 | secondHigh];

            // third base64 atom is last 4 bits of second byte and first 2 bits of third byte
            encodedByteData[j++] = ENCODE_TABLE[secondLow << 2 | thirdHigh];

            // fourth base64 atom is last 6 bits of third byte
            encodedByteData[j++] = ENCODE_TABLE[thirdRawByte & 0x3f];
        }

        if (remainingBits == 8) { // pad with 2 PAD_CHARs
            byte firstRawByte = rawData[i];
            byte firstLow = (byte) (firstRawByte & 3);
            byte firstHigh = (byte) ((firstRawByte & ~0x7f) != 0 ? firstRawByte >> 2 ^ 0xc0 : firstRawByte >> 2);
            encodedByteData[j++] = ENCODE_TABLE[firstHigh];
            encodedByteData[j++] = ENCODE_TABLE[firstLow << 4];
            encodedByteData[j + 1] = encodedByteData[j] = PAD_CHAR;
        } else if (remainingBits == 16) { // pad with 1 PAD_CHAR
            byte firstRawByte = rawData[i];
            i++;
            byte secondRawByte = rawData[i];
            byte secondLow = (byte) (secondRawByte & 0xf);
            byte firstLow = (byte) (firstRawByte & 3);
            byte firstHigh = (byte) ((firstRawByte & ~0x7f) != 0 ? firstRawByte >> 2 ^ 0xc0 : firstRawByte >> 2);
            byte secondHigh = (byte) ((secondRawByte & ~0x7f) != 0 ? secondRawByte >> 4 ^ 0xf0 : secondRawByte >> 4);
            encodedByteData[j++] = ENCODE_TABLE[firstHigh];
            encodedByteData[j++] = ENCODE_TABLE[secondHigh | firstLow << 4];
            encodedByteData[j] = ENCODE_TABLE[secondLow << 2];
            encodedByteData[j + 1] = PAD_CHAR;
        }
        String s = new String(encodedByteData);
        return s;
    }

    /**
     * Decodes given Base64 encoded String into byte array.
     *
     * @param encodedData String containing base64 encoded data.
     * @return Array containing decoded data, or null if the data is not valid base64.
     */
    public static byte[] decode(String encodedData) {
        byte decodedData[] = null;
        if (encodedData == null) {
            return null;
        }
        char packedCharacters[] = encodedData.toCharArray();

        // remove all whitespace chars from the packed data
        int packedLength = removeWhitespace(packedCharacters);

        // if number of characters is not a multiple of 4, it is not valid
        if (packedLength % 4 != 0) {
            // invalid base64 string
            return null;
        }

        int quartets = packedLength / 4;
        if (quartets == 0) {
            return new byte[0];
        }

        byte fullData[] = new byte[quartets * 3];

        int k = 0;
        int charIndex = 0;
        int dataIndex = 0;

        // loop over all FULL byte groups
        for (; k < quartets - 1; k++) {
            char c1 = packedCharacters[charIndex++];
            if (!isBase64Char(c1)) {
                return null;
            }
            char c2 = packedCharacters[charIndex++];
            if (!isBase64Char(c2)) {
                return null;
            }
            char c3 = packedCharacters[charIndex++];
            if (!isBase64Char(c3)) {
                return null;
            }
            char c4 = packedCharacters[charIndex++];
            if (!isBase64Char(c4)) {
                return null;
            }
            byte b1 = DECODE_TABLE[c1];
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            byte b4 = DECODE_TABLE[c4];
            fullData[dataIndex++] = (byte) (b1 << 2 | b2 >> 4);
            fullData[dataIndex++] = (byte) ((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
            fullData[dataIndex++] = (byte) (b3 << 6 | b4);
        }

        // last group may contain pad characters
        char c1 = packedCharacters[charIndex++];
        if (isBase64Char(c1)) {
            char c2 = packedCharacters[charIndex++];
            if (isBase64Char(c2)) {
                byte b1 = DECODE_TABLE[c1];
                byte b2 = DECODE_TABLE[c2];
                char c3 = packedCharacters[charIndex];
                char c4 = packedCharacters[charIndex + 1];
                if (isBase64Char(c3) && isBase64Char(c4)) {
                    // no pad characters
                    byte b3 = DECODE_TABLE[c3];
                    byte b4 = DECODE_TABLE[c4];
                    fullData[dataIndex++] = (byte) (b1 << 2 | b2 >> 4);
                    fullData[dataIndex] = (byte) ((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
                    fullData[dataIndex + 1] = (byte) (b4 | b3 << 6);
                    return fullData;
                }
                if (isPadChar(c3) && isPadChar(c4)) {
                    // last two characters are pad characters, therefore there is only 1 byte left
                    if ((b2 & 0xf) != 0) {
                        return null;
                    }
                    byte[] tmp = new byte[k * 3 + 1];
                    System.arraycopy(fullData, 0, tmp, 0, k * 3);
                    tmp[dataIndex] = (byte) (b1 << 2 | b2 >> 4);
                    return tmp;
                }
                if (!isPadChar(c3) && isPadChar(c4)) {
                    // one pad character, therefore there are 2 bytes left
                    byte b3 = DECODE_TABLE[c3];
                    if ((b3 & 3) != 0) {
                        return null;
                    }
                    decodedData = new byte[k * 3 + 2];
                    System.arraycopy(fullData, 0, decodedData, 0, k * 3);
                    decodedData[dataIndex] = (byte) (b1 << 2 | b2 >> 4);
                    decodedData[dataIndex + 1] = (byte) (b3 >> 2 & 0xf | (b2 & 0xf) << 4);
                }
            }
        }

        return decodedData;
    }

    /**
     * Does an in-place remove of whitespace chars from given char array.
     * The number of valid remaining chars is returned.
     * <p>
     * Array chars after the remaining valid chars are not altered.
     *
     * @param data char[] to remove whitespace chars from.
     * @return int containing number of valid remaining chars in data.
     */
    public static int removeWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }
        // count characters that's not whitespace
        int newSize = 0;
        int len = data.length;
        for (int i = 0; i < len; i++) {
            if (!isWhitespace(data[i])) {
                data[newSize++] = data[i];
            }
        }
        return newSize;
    }

    /**
     * Returns if the passed char is a whitespace char as defined in the Base64 specification.
     */
    public static boolean isWhitespace(char ch) {
        return ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t';
    }
}
