/*
 * Base OkGo callback that parses the raw body into a BaseBean holding a JSONArray and checks it.
 * It then passes subclasses the server's code, message and each info element as JSON text. An
 * optional loading dialog is shown in onStart and dismissed in onFinish. Bodies whose ret is not
 * 200, or that have no data, are only logged. Code 700 opens the goods dialog instead of reaching
 * the subclass. Transport errors are logged and show a load-failure toast.
 */
package app.http;

import android.app.Dialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.velsatec.common.R;
import com.velsatec.common.http.BaseBean;
import com.velsatec.common.http.BaseData;

import app.util.GoodsDialogUtil;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import okhttp3.Response;

/**
 * http请求回调类: info 的每一项为一个 json 字符串
 */
public abstract class HttpCallback extends AbsCallback<BaseBean<JSONArray>> {

    public Dialog loadingDialog;

    public HttpCallback() {
    }

    public HttpCallback(Dialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    @Override
    public BaseBean<JSONArray> convertResponse(Response response) throws java.io.IOException {
        String data = response.body().string();
        Logger.info("HttpCallback:[convertResponse]data---->" + data);
        // The TypeReference keeps the generic type BaseBean<JSONArray>, so fastjson fills the
        // nested info array.
        return JSON.parseObject(data, new com.alibaba.fastjson.TypeReference<BaseBean<JSONArray>>() {
        });
    }

    @Override
    public void onStart(Request<BaseBean<JSONArray>, ? extends Request> request) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<BaseBean<JSONArray>> response) {
        BaseBean<JSONArray> bean = response.body();
        if (bean == null || bean.getRet() != 200 || bean.getData() == null) {
            Logger.error("服务器返回值异常--->" + (bean == null ? null : bean.getMsg()));
            return;
        }
        BaseData<JSONArray> data = bean.getData();
        if (data.getCode() == 700) {
            GoodsDialogUtil.showDialog(data.getMsg());
            return;
        }
        JSONArray array = data.getInfo();
        // A missing info array gives an empty array, never null, so subclasses can safely test
        // info.length.
        String[] info = new String[array == null ? 0 : array.size()];
        for (int i = 0; i < info.length; i++) {
            Object item = array.get(i);
            // String elements pass through unchanged, and any other element is serialized back to
            // JSON text; for example, the object {"id":1} becomes the string {"id":1}.
            info[i] = item instanceof String ? (String) item : JSON.toJSONString(item);
        }
        onSuccess(data.getCode(), data.getMsg(), info);
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<BaseBean<JSONArray>> response) {
        Logger.error("网络请求失败---->" + response.getException());
        ToastUtils.showToast(ResourceUtils.getString(R.string.load_failure));
    }

    @Override
    public void onFinish() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public abstract void onSuccess(int code, String msg, String[] info);
}
