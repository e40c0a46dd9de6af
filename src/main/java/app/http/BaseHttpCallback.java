/*
 * OkGo callback that parses a JSON envelope into BaseBean<T>, with the class from getDataClass
 * standing in for T, and unwraps it in onSuccess. Only a bean with ret 200 whose data has code 0
 * reaches the subclass's onSuccess(code, msg, info). Code 700 opens the goods dialog and other
 * codes show msg as a toast, while a missing bean or data is only logged. A loading dialog is
 * shown in onStart and dismissed in onError and onFinish, where onError also toasts a generic
 * message for network and parse exceptions.
 */
package app.http;

import android.app.Dialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.velsatec.common.R;
import com.velsatec.common.http.BaseBean;
import com.velsatec.common.http.BaseData;

import app.util.GoodsDialogUtil;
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
 * http请求回调类,解析返回数据为对象
 */
public abstract class BaseHttpCallback<T> extends com.lzy.okgo.callback.AbsCallback<BaseBean<T>> {

    public Dialog loadingDialog;

    /**
     * Leaves loadingDialog null, so no dialog appears unless a subclass overrides
     * getLoadingDialog.
     */
    public BaseHttpCallback() {
    }

    public BaseHttpCallback(Dialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    /**
     * 请求成功后进行数据解析
     */
    @Override
    public BaseBean<T> convertResponse(Response response) throws java.io.IOException {
        // Read once into data; fastjson then builds BaseBean<T> with getDataClass() filling T, so
        // info is typed as that class rather than as a raw JSON object.
        String data = response.body().string();
        Logger.info("BaseHttpCallback:[convertResponse]data---->" + data);
        //使用JSON将字符串装换成对象
        BaseBean<T> bean = JSON.parseObject(data, new TypeReference<BaseBean<T>>(getDataClass()) {
        });
        response.close();
        return bean;
    }

    /**
     * 请求成功后的回调
     */
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<BaseBean<T>> response) {
        BaseBean bean = response.body();
        if (bean != null) {
            // Example: ret 200 with data code 0 calls onSuccess, and ret 200 with code 700 shows
            // msg in the goods dialog. Ret 500 is only logged and the subclass hears nothing.
            if (200 == bean.getRet()) {//网络请求数据返回成功
                BaseData baseData = bean.getData();
                if (baseData != null) {
                    if (baseData.getCode() == 0) {//状态码为成功
                        // Unchecked cast: info is whatever fastjson built for the class returned
                        // by getDataClass.
                        onSuccess(baseData.getCode(), baseData.getMsg(), (T) baseData.getInfo());
                    } else if (700 == baseData.getCode()){
                        GoodsDialogUtil.showDialog(baseData.getMsg());
                    } else {
                        // Any code other than 0 or 700 only shows the server's message.
                        ToastUtils.showToast(baseData.getMsg());
                    }
                } else {
                    Logger.error("服务器返回值异常--->ret: " + bean.getRet() + " msg: " + bean.getMsg());
                }
            } else {
                //错误信息提示
                Logger.error("服务器返回值异常--->ret1: " + bean.getRet() + " msg1: " + bean.getMsg());
            }
        } else {
            Logger.error("服务器返回值异常--->bean = null");
        }
    }

    /**
     * 请求开始前的回调
     */
    @Override
    public void onStart(com.lzy.okgo.request.base.Request<BaseBean<T>, ? extends com.lzy.okgo.request.base.Request> request) {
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

    /**
     * 请求错误后的回调
     */
    @Override
    public void onError(com.lzy.okgo.model.Response<BaseBean<T>> response) {
        Throwable throwable = response.getException();
        Logger.error("网络请求失败---->" + throwable.getClass() + " : " + throwable.getMessage());

        // Other throwables are logged above but give no toast.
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
        // Runs after any dismissal above, so an override sees the dialog already closed.
        onErrorFinished();
    }

    /**
     * 请求成功后的方法体
     *
     * @param code 请求状态码
     * @param info json内容中的信息体(code和info都是服务器返回的内容)
     */
    public abstract void onSuccess(int code, String msg, T info);

    @Override
    public void onFinish() {
        if (shouldShowDialog() && loadingDialog != null) {
            loadingDialog.dismiss();
            // Dropping the reference means the next showLoadingDialog relies on getLoadingDialog,
            // which by default returns this same now-null field.
            loadingDialog = null;
        }
    }

    /**
     * 当网络错误时回调
     */
    public void onErrorFinished() {
    }

    /**
     * 是否显示加载框
     */
    public boolean shouldShowDialog() {
        // Overriding this to return false skips both showing and dismissing the dialog.
        return true;
    }

    /**
     * 获以返回的类
     */
    public abstract Class getDataClass();

    public Dialog getLoadingDialog() {
        return loadingDialog;
    }

}
