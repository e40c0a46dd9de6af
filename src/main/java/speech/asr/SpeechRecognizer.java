/*
 * Wraps a speech SDK event manager for recognition and hands each partial transcript to a
 * ResultCallback. The constructor registers one event listener and serializes the start parameters
 * once, and startRecognition reuses that string. stopRecognition sends stop and then cancel, while
 * release cancels, unregisters the listener and nulls the manager, after which start and stop do
 * nothing.
 */
package speech.asr;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;

/**
 * - @description : 语音识别实现类
 */
public class SpeechRecognizer {

  /**
   * Null after release; start and stop check it first.
   */
  public EventManager eventManager;

  public String startParams;
  public EventListener eventListener;
  /**
   * Read at event time, so it can be set or replaced after construction.
   */
  public ResultCallback callback;

  public SpeechRecognizer(Context context) {

    // 初始化EventManager对象
    eventManager = EventManagerFactory.create(context, "asr");
    // 注册自己的输出事件类
    eventListener =
        (name, params, data, offset, length) -> {
          // Event names map to small codes; an unlisted name keeps -1 and matches no case below.
          int EVENT_LISTENER_STATE = -1;
          switch (name) {
            case "asr.ready":
              EVENT_LISTENER_STATE = 0;
              break;
            case "asr.begin":
              EVENT_LISTENER_STATE = 1;
              break;
            case "asr.end":
              EVENT_LISTENER_STATE = 2;
              break;
            case "asr.partial":
              EVENT_LISTENER_STATE = 3;
              break;
            case "asr.finish":
              EVENT_LISTENER_STATE = 4;
              break;
            case "asr.long-speech.finish":
              EVENT_LISTENER_STATE = 5;
              break;
          }

          switch (EVENT_LISTENER_STATE) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
              break;
            // Only partial results are used: the first entry of results_recognition in the params
            // JSON goes to the callback, so {"results_recognition":["hello"]} delivers "hello";
            // ready, begin, end and finish events are ignored.
            case 3:
              JSONObject jsonObject = JSON.parseObject(params);
              JSONArray jsonArray = jsonObject.getJSONArray("results_recognition");
              String result = jsonArray.getString(0);
              if (callback != null) {
                callback.onResult(result);
              }
              break;
          }
        };
    eventManager.registerListener(eventListener);

    // 设定识别参数
    com.alibaba.fastjson.JSONObject asrParams = new com.alibaba.fastjson.JSONObject();
    // Built once and serialized into startParams, so every start sends the same settings.
    asrParams.put("decoder", 0);
    asrParams.put("vad.endpoint-timeout", 0);
    asrParams.put("vad", "touch");
    asrParams.put("disable-punctuation", true);
    asrParams.put("accept-audio-volume", false);
    asrParams.put("accept-audio-data", false);

    startParams = asrParams.toJSONString();
  }

  // 开始识别
  public void startRecognition() {
    if (eventManager != null) {
      eventManager.send("asr.start", startParams, null, 0, 0);
    }
  }

  // 停止并取消识别
  public void stopRecognition() {
    if (eventManager != null) {
      // Stop is followed by cancel on the same manager.
      eventManager.send("asr.stop", null, null, 0, 0);
      eventManager.send("asr.cancel", "{}", null, 0, 0);
    }
  }

  public void release() {
    if (eventManager != null) {
      eventManager.send("asr.cancel", "{}", null, 0, 0);
      eventManager.unregisterListener(eventListener);
    }
    // Nulling the manager and callback makes later start and stop calls do nothing.
    eventManager = null;
    callback = null;
  }

  public void setResultCallback(ResultCallback callback) {
    this.callback = callback;
  }

  public interface ResultCallback {

    void onResult(String result);
  }
}
