// Stands in for the Baidu speech SDK's (not served) event callback.
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
