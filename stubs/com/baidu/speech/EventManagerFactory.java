// Stands in for the Baidu speech SDK (not rebuilt): the recognizer "hears" the text put in heard and, on asr.start,
// gives it back as a partial result; asr.stop ends with asr.finish. Events come on the main thread.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class EventManagerFactory {
    /**
     * What the microphone hears.
     */
    public static String heard = "";

    public static EventManager create(Context context, String name) {
        return new EventManager() {
            final List<EventListener> listeners = new ArrayList<>();
            final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void send(String event, String params, byte[] data, int offset, int length) {
                if (event.equals("asr.start")) {
                    post("asr.ready", "{}");
                    post("asr.partial", new JSONObject().fluentPut("results_recognition", new JSONArray().fluentAdd(heard)).toJSONString());
                } else if (event.equals("asr.stop")) {
                    post("asr.finish", "{}");
                }
            }

            void post(String event, String params) {
                for (EventListener listener : new ArrayList<>(listeners)) {
                    handler.post(() -> listener.onEvent(event, params, null, 0, 0));
                }
            }

            @Override
            public void registerListener(EventListener listener) {
                listeners.add(listener);
            }

            @Override
            public void unregisterListener(EventListener listener) {
                listeners.remove(listener);
            }
        };
    }
}
