package app.module.main.live;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.live.R;
import com.velsatec.live.activity.LiveAudienceActivity;
import com.velsatec.live.bean.LiveBean;

import app.core.common.AppContext;
import app.core.live.http.GoodsApi;
import app.http.HttpCallback;
import app.util.DialogUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

/**
 * Takes the user into a live room: the server says the room's type first; a password room asks for the
 * password, a paid room (once, or by the minute) asks to pay.
 */
public class LiveRoomHelper {
    private Context context;

    public LiveRoomHelper(Context context) {
        this.context = context;
    }

    public void enterRoom(final LiveBean bean) {
        if (AppContext.getInstance().isGuest(true)) {
            return;
        }
        GoodsApi.checkLive(bean.getUid(), bean.getStream(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (context == null) {
                    return;
                }
                if (code != 0 || info.length == 0) {
                    ToastUtils.showToast(msg);
                    return;
                }
                JSONObject obj = JSON.parseObject(info[0]);
                int type = obj.getIntValue("type");
                if (type == 0) {
                    LiveAudienceActivity.forward(context, bean, null);
                } else if (type == 1) {
                    DialogUtils.showInputDialog(context, obj.getString("type_msg"), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                            new DialogUtils.OnConfirmListener() {
                                @Override
                                public void onConfirm(Dialog dialog, String content) {
                                    dialog.dismiss();
                                    LiveAudienceActivity.forward(context, bean, content);
                                }
                            });
                } else {
                    String tip = ResourceUtils.getString(type == 2 ? R.string.live_room_pay : R.string.live_room_pay_time, obj.getString("type_msg"));
                    DialogUtils.showCancelableDialog(context, tip, new DialogUtils.OnConfirmListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String content) {
                            dialog.dismiss();
                            charge(bean);
                        }
                    });
                }
            }
        });
    }

    private void charge(final LiveBean bean) {
        GoodsApi.roomCharge(bean.getUid(), bean.getStream(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtils.showToast(msg);
                } else if (context != null) {
                    LiveAudienceActivity.forward(context, bean, null);
                }
            }
        });
    }

    public void release() {
        context = null;
    }
}
