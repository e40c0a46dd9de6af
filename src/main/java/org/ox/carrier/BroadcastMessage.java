/*
 * Translates result codes of two carrier SDKs into this SDK's codes through two fixed tables
 * filled once when the class loads.
 */
package org.ox.carrier;

import java.util.HashMap;
import java.util.Map;

/**
 * Carrier SDK result codes to this SDK's codes (ErrorCodes). Unlisted codes become the carrier's
 * "number acquisition failed".
 */
public final class BroadcastMessage {
    private static final Map<String, String> CMCC = new HashMap<>();
    private static final Map<String, String> CTCC = new HashMap<>();

    static {
        CMCC.put("103000", "00000");
        CMCC.put("200002", "45004");
        CMCC.put("200022", "45003");
        CMCC.put("200027", "45002");
        CTCC.put("0", "00000");
        CTCC.put("80000", "55019");
        CTCC.put("80003", "45002");
    }

    public static String mapCmccCode(String code) {
        String mapped = CMCC.get(code);
        // A code missing from the table, null included since HashMap accepts a null key, gives the
        // fallback: "200022" gives "45003", "999" gives "45018".
        return mapped != null ? mapped : "45018";
    }

    public static String mapCtccCode(String code) {
        String mapped = CTCC.get(code);
        return mapped != null ? mapped : "45019";
    }
}
