// Stand-in for the China Unicom one-key sign-in SDK's result listener (com.unicom.xiaowo.account.shield).
package com.unicom.xiaowo.account.shield;

public interface ResultListener {
    void onResult(String result);
}
