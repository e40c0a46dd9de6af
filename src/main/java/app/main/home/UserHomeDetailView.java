/*
 * Shows the detail part of a user home page: signature, birthday, city, up to three impression
 * tags, and up to three contributor and guard avatars. The user id and the isSelf flag arrive
 * through setArguments. initViews finds the views and sets click handlers, and skips everything
 * when the id is empty. bindUserData then fills the views from a JSON object whose "label",
 * "contribute" and "guardlist" values are JSON array strings parsed with fastjson. Taps go through
 * onClick to the contribution list, the guard list or the user's own impressions, and the add-tag
 * item asks the hosting UserHomeActivity to open adding an impression.
 */
package app.main.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.bean.UserBean;
import com.velsatec.live.activity.LiveContributeActivity;
import com.velsatec.live.activity.LiveGuardListActivity;
import com.velsatec.live.bean.ImpressBean;
import com.velsatec.live.bean.SearchUserBean;
import com.velsatec.live.custom.MyTextView;
import com.velsatec.main.R;
import com.velsatec.main.activity.MyImpressActivity;
import com.velsatec.main.activity.UserHomeActivity;
import com.velsatec.main.bean.UserHomeConBean;

import app.core.common.AppContext;
import common.image.ImageLoader;

import app.live.danmu.BaseView;
import app.util.TimeFormatter;
import app.util.ResourceUtils;

import java.util.List;

public class UserHomeDetailView extends BaseView implements View.OnClickListener {

    /**
     * Id of the user whose page is shown; it is passed on to the contribution and guard list
     * screens.
     */
    public String uid;
    /**
     * True on the user's own page, where the impression button is active, no add-tag item appears
     * and an empty tag list shows a tip instead.
     */
    public boolean isSelf;
    public TextView votesNameView;
    /**
     * Three slots each, filled in order from the first three parsed entries.
     */
    public ImageView[] conAvatars;
    public ImageView[] guardAvatars;
    public LayoutInflater inflater;
    public LinearLayout impressGroup;
    public TextView signView;
    public TextView birthdayView;
    public TextView cityView;
    public View noImpressTip;
    /**
     * Set on every add-tag item that loadImpressTags creates; it stays null until initViews has
     * run.
     */
    public View.OnClickListener addImpressClickListener;

    public UserHomeDetailView(Context context, ViewGroup parentView, String uid, boolean isSelf) {
        super(context, parentView, uid, isSelf);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_user_home_detail;
    }

    @Override
    public void initViews() {
        // With an empty id no view is looked up, so every view field stays null; this is why the
        // bind methods check their fields before use.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        inflater = LayoutInflater.from(mContext);
        findView(R.id.con_group_wrap).setOnClickListener(this);
        findView(R.id.guard_group_wrap).setOnClickListener(this);
        // Only the owner gets a clickable impression button and the arrow; onClick checks isSelf
        // again before acting.
        if (isSelf) {
            findView(R.id.btn_impress).setOnClickListener(this);
            findView(R.id.impress_arrow).setVisibility(View.VISIBLE);
        }
        votesNameView = (TextView) findView(R.id.votes_name);
        conAvatars = new ImageView[3];
        guardAvatars = new ImageView[3];
        conAvatars[0] = (ImageView) findView(R.id.avatar_con_1);
        conAvatars[1] = (ImageView) findView(R.id.avatar_con_2);
        conAvatars[2] = (ImageView) findView(R.id.avatar_con_3);
        guardAvatars[0] = (ImageView) findView(R.id.avatar_guard_1);
        guardAvatars[1] = (ImageView) findView(R.id.avatar_guard_2);
        guardAvatars[2] = (ImageView) findView(R.id.avatar_guard_3);
        impressGroup = (LinearLayout) findView(R.id.impress_group);
        noImpressTip = findView(R.id.no_impress_tip);
        signView = (TextView) findView(R.id.sign);
        birthdayView = (TextView) findView(R.id.birthday);
        cityView = (TextView) findView(R.id.city);
        addImpressClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUserHomePage();
            }
        };
    }

    public final void openUserHomePage() {
        // Does nothing when the view is hosted by any context other than UserHomeActivity.
        if (mContext instanceof UserHomeActivity) {
            ((UserHomeActivity) mContext).openAddImpress(uid);
        }
    }

    public final void openContributeList() {
        Intent intent = new Intent(mContext, LiveContributeActivity.class);
        // The contribution screen reads the target user from the "toUid" extra.
        intent.putExtra("toUid", uid);
        mContext.startActivity(intent);
    }

    public final void openGuardList() {
        LiveGuardListActivity.start(mContext, uid);
    }

    public void bindUserData(SearchUserBean bean, JSONObject obj) {
        if (signView != null) {
            signView.setText(bean.getSignature());
        }
        if (votesNameView != null) {
            // Puts the app's votes name in front of the contribution label text.
            votesNameView.setText(TimeFormatter.concat(AppContext.getInstance().getVotesName(), ResourceUtils.getString(R.string.live_user_home_con)));
        }
        if (birthdayView != null) {
            // Builds "label： value" with a full-width colon; for example, a label string of City
            // and a location of Paris gives "City： Paris".
            birthdayView.setText(TimeFormatter.concat(ResourceUtils.getString(R.string.edit_profile_birthday), "： ", obj.getString("birthday")));
        }
        if (cityView != null) {
            cityView.setText(TimeFormatter.concat(ResourceUtils.getString(R.string.edit_profile_city), "： ", obj.getString("location")));
        }
        // Tags, contributor avatars and guard avatars are each read from a field holding a JSON
        // array string.
        loadImpressTags(obj.getString("label"));
        loadContributeAvatars(obj.getString("contribute"));
        loadGuardAvatars(obj.getString("guardlist"));
    }

    public final void loadContributeAvatars(String contribute) {
        List<UserHomeConBean> list = JSON.parseArray(contribute, UserHomeConBean.class);
        // An empty array leaves the three placeholder images as they are.
        if (list.size() == 0) {
            return;
        }
        // The list is cut to three because there are only three image slots; five contributors
        // show the first three, and two contributors leave the third slot unchanged.
        if (list.size() > 3) {
            list = list.subList(0, 3);
        }
        for (int i = 0, size = list.size(); i < size; i++) {
            if (conAvatars != null && conAvatars[i] != null) {
                ImageLoader.loadImage(mContext, list.get(i).getAvatar(), conAvatars[i]);
            }
        }
    }

    public final void loadGuardAvatars(String guardList) {
        // Works the same way as loadContributeAvatars, but reads the guard entries as UserBean.
        List<UserBean> list = JSON.parseArray(guardList, UserBean.class);
        if (list.size() == 0) {
            return;
        }
        if (list.size() > 3) {
            list = list.subList(0, 3);
        }
        for (int i = 0, size = list.size(); i < size; i++) {
            if (guardAvatars != null && guardAvatars[i] != null) {
                ImageLoader.loadImage(mContext, list.get(i).getAvatar(), guardAvatars[i]);
            }
        }
    }

    public void loadImpressTags(String impressStr) {
        if (impressGroup == null) {
            return;
        }
        // Clearing the old children first means binding again replaces the tags instead of adding
        // more.
        impressGroup.removeAllViews();
        List<ImpressBean> list = JSON.parseArray(impressStr, ImpressBean.class);
        if (list.size() == 0) {
            // On an empty list the owner sees the tip, while a visitor gets only an add-tag item
            // so they can leave the first impression.
            if (isSelf) {
                noImpressTip.setVisibility(View.VISIBLE);
            } else {
                TextView textView = (TextView) inflater.inflate(R.layout.view_impress_item_add, impressGroup, false);
                textView.setOnClickListener(addImpressClickListener);
                impressGroup.addView(textView);
            }
            return;
        }
        if (list.size() > 3) {
            list = list.subList(0, 3);
        }
        for (int i = 0, size = list.size(); i < size; i++) {
            MyTextView tv = (MyTextView) inflater.inflate(R.layout.view_impress_item_3, impressGroup, false);
            ImpressBean bean = list.get(i);
            // The check flag is set on the parsed bean itself before the tag view receives it.
            bean.setCheck(1);
            tv.setBean(bean);
            impressGroup.addView(tv);
        }
        // Visitors get an add-tag item after the tags, so the group holds at most four children.
        if (!isSelf) {
            TextView textView = (TextView) inflater.inflate(R.layout.view_impress_item_add, impressGroup, false);
            textView.setOnClickListener(addImpressClickListener);
            impressGroup.addView(textView);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.con_group_wrap) {
            openContributeList();

        } else if (id == R.id.guard_group_wrap) {
            openGuardList();

        } else if (id == R.id.btn_impress) {
            // The isSelf check keeps a visitor from opening the owner's impression screen.
            if (isSelf && mContext != null) {
                mContext.startActivity(new Intent(mContext, MyImpressActivity.class));
            }
        }
    }

    // args: [0] uid, [1] whether the page belongs to the current user
    @Override
    public void setArguments(Object... args) {
        // The order and types are fixed: a String, then a Boolean; a null second argument throws
        // when it is unboxed.
        uid = (String) args[0];
        isSelf = (Boolean) args[1];
    }


    /**
     * Like bindUserData, but it updates only the signature, birthday and city; the votes line,
     * tags and avatars stay unchanged.
     */
    public void bindProfileInfo(SearchUserBean bean, JSONObject obj) {
        if (signView != null) {
            signView.setText(bean.getSignature());
        }
        if (birthdayView != null) {
            birthdayView.setText(TimeFormatter.concat(ResourceUtils.getString(R.string.edit_profile_birthday), "： ", obj.getString("birthday")));
        }
        if (cityView != null) {
            cityView.setText(TimeFormatter.concat(ResourceUtils.getString(R.string.edit_profile_city), "： ", obj.getString("location")));
        }
    }

    @Override
    public void onRelease() {

    }
}
