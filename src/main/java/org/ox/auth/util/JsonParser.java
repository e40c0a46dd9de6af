/*
 * Turns JSON text into org.json objects or flat maps. parseMap chains parse into toMap and turns
 * any failure into null, while toMap lets JSONException reach its caller.
 */
package org.ox.auth.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParser {

    /**
     * A JSONObject as it is, or a String parsed; anything else, or bad JSON, gives null.
     */
    public static JSONObject parse(Object source) {
        if (source instanceof JSONObject) {
            return (JSONObject) source;
        }
        try {
            return source instanceof String ? new JSONObject((String) source) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static Map<String, Object> parseMap(String source) {
        try {
            // When parse gives null, toMap throws on json.keys() and the catch returns null; text
            // such as "[1]" ends this way.
            return toMap(parse(source));
        } catch (Exception e) {
            return null;
        }
    }

    public static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Only the top level is copied: a nested object stays a JSONObject and a JSON null
            // stays JSONObject.NULL.
            map.put(key, json.get(key));
        }
        return map;
    }
}
