/*
 * Static wrappers over fastjson that parse JSON text into a bean or a list of beans, or read one
 * string or int key of a top-level object. getInt gives 0 for an absent key.
 */
package app.util;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON text of the server's answers to beans.
 */
public class JsonUtil {

    public static <T> List<T> parseArray(String json, Class<T> cls) {
        return JSON.parseArray(json, cls);
    }

    public static String getString(String json, String key) {
        return JSON.parseObject(json).getString(key);
    }

    public static int getInt(String json, String key) {
        return JSON.parseObject(json).getIntValue(key);
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        return JSON.parseObject(json, cls);
    }
}
