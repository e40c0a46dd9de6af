/*
 * A process-wide singleton holding the SDK's state in two synchronized maps: values, for any
 * object by name, including request params, and results, for JSON results by request id. Params
 * share the values map with other entries, so a request id must not equal another key. clear
 * empties both maps; context must be set before PrefsStore is used.
 */
package org.ox.auth.storage;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.ox.base.OxRequestParam;

/**
 * The SDK's state in memory: settings and tokens by name, request params by request id, and results by request id.
 */
public final class LocalStorage {
    private static LocalStorage instance;
    private final Map<String, Object> values = Collections.synchronizedMap(new HashMap<String, Object>());
    private final Map<String, JSONObject> results = Collections.synchronizedMap(new HashMap<String, JSONObject>());
    public Context context;

    public static synchronized LocalStorage getInstance() {
        // Synchronized so two threads calling at once cannot create two instances.
        if (instance == null) {
            instance = new LocalStorage();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public void remove(String key) {
        values.remove(key);
    }

    public void clear() {
        values.clear();
        results.clear();
    }

    public OxRequestParam getRequestParam(String id) {
        Object param = values.get(id);
        // Returns null both when nothing is stored under id and when id holds another kind of
        // object.
        return param instanceof OxRequestParam ? (OxRequestParam) param : null;
    }

    /**
     * Same effect as remove, since params and other values live in one map.
     */
    public void removeParam(String id) {
        values.remove(id);
    }

    public void putResult(String id, JSONObject result) {
        results.put(id, result);
    }

    public JSONObject getResult(String id) {
        return results.get(id);
    }

    public void removeResult(String id) {
        results.remove(id);
    }
}
