/*
 * Shows user search results as rows with avatar, name, signature, sex icon, two level badges and a
 * follow button. bind stores the row's SearchUserBean as a tag on the row and on the button, and
 * the two listeners built in the constructor read those tags. A row tap hands the bean to
 * onItemClickListener, and a follow tap sends CoinApi.attention for that bean's id. When a follow
 * state changes, updateAttention sets the bean's attention and notifies that row with a payload,
 * so only the tags and follow button are refreshed. currentUserId, read once in the constructor,
 * hides the button on the signed-in user's own row.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.common.AppContext;
import app.http.CoinApi;
import common.image.ImageLoader;
import app.core.common.interfaces.DataCallback;
import app.util.ResourceUtils;
import app.util.SexIconUtils;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.bean.LevelBean;
import com.velsatec.common.custom.MyRadioButton;
import com.velsatec.live.bean.SearchUserBean;
import com.velsatec.main.R;

import java.util.List;

/**
 * 搜索用户的结果列表
 */

public class SearchUserAdapter extends RefreshAdapter<SearchUserBean> {

    /**
     * Resolved once from resources and reused by every bind: followText labels the not-followed
     * state and followingText the followed state.
     */
    public String followText;
    public String followingText;
    public View.OnClickListener itemClickListener;
    public View.OnClickListener followClickListener;
    /**
     * Read once when the adapter is built; bind calls equals on it for every row, so it must be
     * non-null by the time rows are bound.
     */
    public String currentUserId;

    public SearchUserAdapter(Context context) {
        super(context);
        followText = ResourceUtils.getString(R.string.follow);
        followingText = ResourceUtils.getString(R.string.following);
        // Taps are dropped while isReady() is false or before bind has tagged the button. The
        // request is sent with no callback, so nothing here changes the button; the row only
        // changes when updateAttention is called.
        followClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isReady()) {
                    return;
                }
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                SearchUserBean bean = (SearchUserBean) tag;
                CoinApi.attention(bean.getId(), (DataCallback) null);
            }
        };
        // Passes position 0 rather than the row's real position, so receivers must identify the
        // user from the bean itself.
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isReady()) {
                    return;
                }
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                SearchUserBean bean = (SearchUserBean) tag;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, 0);
                }
            }
        };
        currentUserId = AppContext.getInstance().getUid();
    }

    /**
     * RecyclerView routes every bind through this overload. A full bind arrives with an empty
     * payload list, so payload is null and every view is filled. A notifyItemChanged(i, "payload")
     * call arrives with a non-empty list, and only the first entry is looked at.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        ((UserViewHolder) holder).bind(items.get(position), position, payload);
    }

    /**
     * Left empty because every bind is handled by the payload overload above.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(inflater.inflate(R.layout.item_search, parent, false));
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public TextView nameView;
        public TextView signView;
        public ImageView sexView;
        public ImageView levelAnchorView;
        public ImageView levelView;
        public MyRadioButton followButton;

        public UserViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);
            signView = itemView.findViewById(R.id.sign);
            sexView = itemView.findViewById(R.id.sex);
            levelAnchorView = itemView.findViewById(R.id.level_anchor);
            levelView = itemView.findViewById(R.id.level);
            followButton = itemView.findViewById(R.id.btn_follow);
            itemView.setOnClickListener(itemClickListener);
            followButton.setOnClickListener(followClickListener);
        }

        public void bind(SearchUserBean bean, int position, Object payload) {
            // Tags are reset on every bind, full or partial, because recycled holders keep the
            // tags of their previous bean and both click listeners read them.
            itemView.setTag(bean);
            followButton.setTag(bean);
            // Any non-null payload means only the attention state changed, so the avatar, text and
            // level images keep their current content.
            if (payload == null) {
                ImageLoader.loadPlaceholderImage(context, bean.getAvatar(), avatarView);
                nameView.setText(bean.getUserNiceName());
                signView.setText(bean.getSignature());
                sexView.setImageResource(SexIconUtils.getSexIconRes(bean.getSex()));
                LevelBean anchorLevelBean = AppContext.getInstance().getAnchorLevel(bean.getLevelAnchor());
                if (anchorLevelBean != null) {
                    // If no level bean exists for the value, the image view is cleared.
                    ImageLoader.loadImage(context, anchorLevelBean.getThumb(), levelAnchorView);
                } else {
                    levelAnchorView.setImageDrawable(null);
                }
                LevelBean levelBean = AppContext.getInstance().getLevel(bean.getLevel());
                if (levelBean != null) {
                    ImageLoader.loadImage(context, levelBean.getThumb(), levelView);
                } else {
                    levelView.setImageDrawable(null);
                }
            }
            // The button is set INVISIBLE, not GONE, so it keeps its space and the row layout does
            // not shift. Visibility is only set when it differs from the current state.
            if (currentUserId.equals(bean.getId())) {//当前登录的用户
                if (followButton.getVisibility() == View.VISIBLE) {
                    followButton.setVisibility(View.INVISIBLE);
                }
            } else {
                if (followButton.getVisibility() != View.VISIBLE) {
                    followButton.setVisibility(View.VISIBLE);
                }
                // Only the value 1 counts as followed; 0 or any other value shows the follow label
                // and unfollowed style.
                if (bean.getAttention() == 1) {
                    followButton.setFollowed(true);
                    followButton.setText(followingText);
                } else {
                    followButton.setFollowed(false);
                    followButton.setText(followText);
                }
            }
        }
    }

    /**
     * Changes only the first bean whose id equals touid, then notifies that row with a payload so
     * bind takes the partial path. A null or empty id, or an id with no match, leaves the list and
     * views untouched.
     */
    public void updateAttention(String touid, int attention) {
        if (TextUtils.isEmpty(touid)) {
            return;
        }
        for (int i = 0, size = items.size(); i < size; i++) {
            SearchUserBean bean = items.get(i);
            if (bean != null && touid.equals(bean.getId())) {
                bean.setAttention(attention);
                notifyItemChanged(i, "payload");
                return;
            }
        }
    }
}
