package app.main.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.live.activity.LiveRecordActivity;
import com.velsatec.live.bean.SearchUserBean;
import com.velsatec.main.R;
import com.velsatec.main.activity.EditNameActivity;
import com.velsatec.main.activity.EditSexActivity;
import com.velsatec.main.activity.EditSignActivity;

import app.core.common.AppContext;
import app.core.common.interfaces.DataCallback;
import app.core.common.view.BasePanel;
import app.core.main.http.Analytics;
import app.http.CoinApi;
import app.http.HttpCallback;
import app.util.SexIconUtils;
import common.image.ImageLoader;

/**
 * A user's home: the user and the counts, follow (others) or edit name, sex and signature (one's own), and the
 * detail part (UserHomeDetailView). Reloads when the screen comes back.
 */
public class UserHomePresenter extends BasePanel implements View.OnClickListener {
    public String toUid;
    public boolean isSelf;
    public SearchUserBean user;
    public UserHomeDetailView detailView;
    public ImageView avatarView;
    public ImageView sexView;
    public TextView nameView;
    public TextView idView;
    public TextView followsView;
    public TextView fansView;
    public TextView followButton;

    public UserHomePresenter(Context context, ViewGroup parentView, String toUid, boolean fromLiveRoom, String liveUid) {
        super(context, parentView, toUid);
    }

    @Override
    public void setArgs(Object... args) {
        toUid = (String) args[0];
        isSelf = toUid.equals(AppContext.getInstance().getUid());
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_user_home;
    }

    @Override
    public void initViews() {
        avatarView = findView(R.id.avatar);
        sexView = findView(R.id.sex);
        nameView = findView(R.id.name);
        idView = findView(R.id.id_val);
        followsView = findView(R.id.follow_num);
        fansView = findView(R.id.fans_num);
        followButton = findView(R.id.btn_follow);
        detailView = new UserHomeDetailView(context, (ViewGroup) findView(R.id.detail), toUid, isSelf);
        detailView.addToParent();
        findView(R.id.btn_live_record).setOnClickListener(this);
        if (isSelf) {
            followButton.setVisibility(View.GONE);
            nameView.setOnClickListener(this);
            sexView.setOnClickListener(this);
            detailView.signView.setOnClickListener(this);
        } else {
            followButton.setOnClickListener(this);
        }
    }

    public void subscribeLifecycle() {
        subscribeActivityLifeCycle();
    }

    public void loadData() {
        Analytics.getUserHome(toUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    user = JSON.parseObject(info[0], SearchUserBean.class);
                    ImageLoader.loadPlaceholderImage(context, user.getAvatar(), avatarView);
                    nameView.setText(user.getUserNiceName());
                    sexView.setImageResource(SexIconUtils.getSexIconRes(user.getSex()));
                    idView.setText("ID:" + user.getId());
                    followsView.setText(obj.getString("follows"));
                    fansView.setText(obj.getString("fans"));
                    followButton.setText(user.getAttention() == 1 ? R.string.following : R.string.follow);
                    detailView.bindUserData(user, obj);
                }
            }
        });
    }

    public void refreshImpress() {
        loadData();
    }

    @Override
    public void onClick(View v) {
        if (user == null) {
            return;
        }
        if (v == followButton) {
            CoinApi.attention(toUid, new DataCallback<Integer>() {
                @Override
                public void onResult(Integer attention) {
                    loadData();
                }
            });
        } else if (v.getId() == R.id.btn_live_record) {
            context.startActivity(new Intent(context, LiveRecordActivity.class).putExtra("userBean", user));
        } else if (v == nameView) {
            context.startActivity(new Intent(context, EditNameActivity.class).putExtra("nickname", user.getUserNiceName()));
        } else if (v == sexView) {
            context.startActivity(new Intent(context, EditSexActivity.class).putExtra("sex", user.getSex()));
        } else {
            context.startActivity(new Intent(context, EditSignActivity.class).putExtra("sign", user.getSignature()));
        }
    }

    @Override
    public void onRestart() {
        loadData();
    }

    @Override
    public void release() {
        Analytics.cancel("getUserHome");
        detailView.release();
    }
}
