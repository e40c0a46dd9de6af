/*
 * OkGo callback that parses a payment response into an AlipayBean and hands its code and message
 * to the subclass's onBusinessError. A loading dialog is shown in onStart and dismissed in onError
 * and onFinish. onError also logs the failure, toasts a generic message for network and parse
 * exceptions, then calls the onErrorFinished hook. Subclasses steer the dialog through
 * shouldShowDialog and getLoadingDialog.
 */
package app.http;

import android.app.Dialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.velsatec.common.R;
import com.velsatec.common.http.AlipayBean;

import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import okhttp3.Response;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

/**
 * 支付宝回调函数
 */
public abstract class AlipayHttpCallback extends com.lzy.okgo.callback.AbsCallback<AlipayBean> {

    /**
     * May be null; showLoadingDialog then asks getLoadingDialog, and onFinish sets it back to
     * null.
     */
    public Dialog loadingDialog;

    public AlipayHttpCallback(Dialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    @Override
    public AlipayBean convertResponse(Response response) throws java.io.IOException {
        // An OkHttp body can be read only once, so it is kept in data for both the log line and
        // the parse.
        String data = response.body().string();
        Logger.info("AlipayHttpCallback:[convertResponse]data---->" + data);
        response.close();
        return JSON.parseObject(data, AlipayBean.class);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<AlipayBean> response) {
        AlipayBean bean = response.body();
        if (bean != null) {
            // Every non-null bean lands here whatever its code, so the subclass decides which
            // codes mean success.
            onBusinessError(bean.getCode(), bean.getMsg());
        } else {
            Logger.info("AlipayHttpCallback:[convertResponse]data---->AlipayBean = null");
        }
    }

    @Override
    public void onStart(com.lzy.okgo.request.base.Request<AlipayBean, ? extends com.lzy.okgo.request.base.Request> request) {
        showLoadingDialog();
    }

    /**
     * 显示加载框
     */
    public void showLoadingDialog() {
        if (shouldShowDialog()) {
            if (loadingDialog == null) {
                loadingDialog = getLoadingDialog();
            }
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<AlipayBean> response) {
        Throwable throwable = response.getException();
        Logger.error("网络请求失败---->" + throwable.getClass() + " : " + throwable.getMessage());

        // Only these exception types trigger the toast; any other throwable is just logged before
        // the dialog is closed.
        if (throwable instanceof SocketTimeoutException//请求超时
                || throwable instanceof JSONException//解析异常
                || throwable instanceof ConnectException//连接服务器失败
                || throwable instanceof UnknownHostException//dns 异常
                || throwable instanceof UnknownServiceException
                || throwable instanceof java.net.SocketException
                || throwable instanceof com.lzy.okgo.exception.HttpException
                ) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.load_failure));
        }
        if (shouldShowDialog() && loadingDialog != null) {
            loadingDialog.dismiss();
        }
        onErrorFinished();
    }

    @Override
    public void onFinish() {
        if (shouldShowDialog() && loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 当网络错误时回调
     */
    public void onErrorFinished() {
    }

    /**
     * 收到响应数据时回调
     */
    public abstract void onBusinessError(String code, String msg);

    /**
     * 是否显示加载框
     */
    public boolean shouldShowDialog() {
        return true;
    }

    public Dialog getLoadingDialog() {
        // By default this returns the field itself, so the fallback in showLoadingDialog only adds
        // a dialog when a subclass overrides this.
        return loadingDialog;
    }

}
