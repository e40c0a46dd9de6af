/*
 * Shows the live room's audience as avatar rows with either a level icon or a guard icon, plus a
 * badge for the first three positions. Items arrive through replaceItems or appendItems and then
 * change one at a time through addItem, removeItemById and updateGuardType, which find rows by
 * bean id. Updates that only affect guard state or row position are sent with a "payload" marker.
 * bind then skips reloading the avatar and level images but still refreshes the guard icons, the
 * badges and the click tag. Clicks reach mOnItemClickListener with the row's bean and position.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velsatec.common.bean.LevelBean;
import com.velsatec.common.bean.UserBean;
import com.velsatec.live.R;
import com.velsatec.live.bean.LiveUserGiftBean;

import app.core.common.AppContext;
import common.image.ImageLoader;
import app.core.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LiveUserAdapter extends RecyclerView.Adapter<LiveUserAdapter.UserViewHolder> {

    public List<LiveUserGiftBean> mList;
    public Context mContext;
    public LayoutInflater mInflater;
    public View.OnClickListener mOnClickListener;
    public OnItemClickListener<UserBean> mOnItemClickListener;
    /**
     * Guard icon for guardType 1; mDrawable1 below is the one for guardType 2.
     */
    public Drawable mDrawable0;
    public Drawable mDrawable1;

    public LiveUserAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the tag set in bind; untagged views and a missing
                // listener are ignored.
                Object tag = v.getTag();
                if (tag != null) {
                    int position = (int) tag;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mList.get(position), position);
                    }
                }
            }
        };
        mDrawable0 = ContextCompat.getDrawable(context, R.mipmap.icon_guard_type_0);
        mDrawable1 = ContextCompat.getDrawable(context, R.mipmap.icon_guard_type_1);

    }

    public void setOnItemClickListener(OnItemClickListener<UserBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(mInflater.inflate(R.layout.item_live_user, parent, false));
    }

    /**
     * Empty because binding is done in the payload overload, which RecyclerView calls instead.
     */
    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position, @NonNull List<Object> payloads) {
        Object payload = null;
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        holder.bind(mList.get(position), position, payload);
    }

    public void replaceItems(List<LiveUserGiftBean> itemList) {
        // A null or empty incoming list clears the adapter instead of keeping the old rows.
        if (mList != null && itemList != null && itemList.size() > 0) {
            mList.clear();
            mList.addAll(itemList);
            notifyDataSetChanged();
        } else {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the index of the first bean whose id equals id, or -1 when there is no match or id
     * is null or empty.
     */
    public final int indexOfId(String id) {
        int pos = -1;
        if (!TextUtils.isEmpty(id)) {
            int count = mList.size();
            for (int i = 0; i < count; i++) {
                LiveUserGiftBean bean = mList.get(i);
                if (id.equals(bean.getId())) {
                    pos = i;
                    break;
                }
            }
        }
        return pos;
    }

    /**
     * 直播间新用户进来
     */
    public void addItem(LiveUserGiftBean bean) {
        if (bean == null) {
            return;
        }
        // Ids already present are skipped, so a repeated join does not add a second row.
        int pos = indexOfId(bean.getId());
        if (pos < 0) {
            // New users go to the end, and only that slot is announced.
            pos = mList.size();
            mList.add(bean);
            notifyItemInserted(pos);
        }
    }

    /**
     * 删除房间的
     */
    public void removeItemById(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        int pos = indexOfId(id);
        if (pos >= 0) {
            mList.remove(pos);
            // Removal shifts the later rows up. The payload range change that follows rebinds them
            // so their click tags and top-three badges match their new positions without reloading
            // images.
            notifyItemRemoved(pos);
            notifyItemRangeChanged(pos, mList.size(), "payload");
        }
    }

    public void appendItems(List<LiveUserGiftBean> itemList) {
        if (mList == null) {
            return;
        }
        // Appends announce only the new range, starting at the old size; e.g. 5 rows plus 3 new
        // ones inserts positions 5 to 7.
        if (itemList != null && itemList.size() > 0) {
            int start = mList.size();
            mList.addAll(itemList);
            notifyItemRangeInserted(start, itemList.size());
        }
    }

    public void clearItems() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    public void updateGuardType(String uid, int guardType) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // Compares uid with each bean's id and stops at the first match.
        int count = mList.size();
        for (int i = 0; i < count; i++) {
            LiveUserGiftBean bean = mList.get(i);
            if (uid.equals(bean.getId())) {
                // An unchanged guard type triggers no redraw.
                if (bean.getGuardType() != guardType) {
                    bean.setGuardType(guardType);
                    // The payload rebind refreshes the guard icon without reloading the avatar or
                    // level images.
                    notifyItemChanged(i, "payload");
                }
                return;
            }
        }
    }


    public class UserViewHolder extends RecyclerView.ViewHolder {

        public ImageView wrapView;
        public ImageView avatarView;
        public ImageView iconView;
        public ImageView guardIconView;

        public UserViewHolder(View itemView) {
            super(itemView);
            wrapView = (ImageView) itemView.findViewById(R.id.wrap);
            avatarView = (ImageView) itemView.findViewById(R.id.avatar);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            guardIconView = (ImageView) itemView.findViewById(R.id.guard_icon);
            itemView.setOnClickListener(mOnClickListener);
        }

        public void bind(LiveUserGiftBean bean, int position, Object payload) {
            // The tag is refreshed on every bind, including payload rebinds, so clicks report the
            // current position.
            itemView.setTag(position);
            // Images load only on a full bind; payload rebinds keep what is already shown.
            if (payload == null) {
                ImageLoader.loadPlaceholderImage(mContext, bean.getAvatar(), avatarView);
                LevelBean levelBean = AppContext.getInstance().getLevel(bean.getLevel());
                if (levelBean != null) {
                    ImageLoader.loadImage(mContext, levelBean.getThumbIcon(), iconView);
                }
            }
            // Guard type 0 shows the level icon. Any other value hides the level icon and shows
            // the guard icon in its place, with types 1 and 2 choosing the drawable. INVISIBLE
            // keeps the hidden view's space.
            int guardType = bean.getGuardType();
            if (guardType == 0) {//非守护
                if (iconView.getVisibility() != View.VISIBLE) {
                    iconView.setVisibility(View.VISIBLE);
                }
                if (guardIconView.getVisibility() == View.VISIBLE) {
                    guardIconView.setVisibility(View.INVISIBLE);
                }
            } else {
                if (iconView.getVisibility() == View.VISIBLE) {
                    iconView.setVisibility(View.INVISIBLE);
                }
                if (guardIconView.getVisibility() != View.VISIBLE) {
                    guardIconView.setVisibility(View.VISIBLE);
                }
                if (guardType == 1) {
                    guardIconView.setImageDrawable(mDrawable0);
                } else if (guardType == 2) {
                    guardIconView.setImageDrawable(mDrawable1);
                }
            }
            // Cleared first so a recycled row never keeps another row's badge. E.g. position 1
            // with a contribution gets icon_live_user_list_2, while position 1 without one, or
            // position 3, stays blank.
            wrapView.setImageDrawable(null);
            if (position == 0) {
                if (bean.hasContribution()) {
                    wrapView.setImageResource(R.mipmap.icon_live_user_list_1);
                }
            } else if (position == 1) {
                if (bean.hasContribution()) {
                    wrapView.setImageResource(R.mipmap.icon_live_user_list_2);
                }
            } else if (position == 2) {
                if (bean.hasContribution()) {
                    wrapView.setImageResource(R.mipmap.icon_live_user_list_3);
                }
            } else {
                wrapView.setImageDrawable(null);
            }
        }
    }

}
