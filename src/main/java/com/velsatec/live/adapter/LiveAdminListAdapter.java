/*
 * Lists room admins with avatar, name, sex icon, level badge and a delete button. All binding goes
 * through the payload overload. A null payload rebinds the whole row, while a non-null payload
 * only renumbers the delete button's position tag. The delete buttons share one listener, which
 * reads that tag and reports the matching UserBean to the item click listener. removeById deletes
 * a row and then rebinds the rows after it with a payload, so their tags follow the shorter list.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.bean.LevelBean;
import com.velsatec.common.bean.UserBean;
import com.velsatec.live.R;

import app.core.common.AppContext;
import common.image.ImageLoader;
import app.core.common.interfaces.OnItemClickListener;
import app.util.SexIconUtils;

import java.util.List;

public class LiveAdminListAdapter extends RecyclerView.Adapter<LiveAdminListAdapter.AdminViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public View.OnClickListener clickListener;
    public OnItemClickListener<UserBean> itemClickListener;
    public List<UserBean> admins;

    public LiveAdminListAdapter(Context context, List<UserBean> admins) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.admins = admins;
        // One shared listener serves every row; the row is identified by the Integer position
        // stored in the delete button's tag.
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag();
                if (object == null) {
                    return;
                }
                // The tag is the adapter position set in bind. It is looked up in the current
                // admins list when the click happens.
                int position = (int) object;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(LiveAdminListAdapter.this.admins.get(position), position);
                }
            }
        };
    }

    @NonNull
    @Override
    public AdminViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdminViewHolder(inflater.inflate(R.layout.item_live_admin_list, parent, false));
    }

    /**
     * RecyclerView calls the payload overload below, which does all the binding for this adapter.
     */
    @Override
    public void onBindViewHolder(@NonNull AdminViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull AdminViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is considered; an empty payload list means a full bind.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        holder.bind(admins.get(position), position, payload);
    }

    @Override
    public int getItemCount() {
        return admins.size();
    }

    public void setOnItemClickListener(OnItemClickListener<UserBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The given list replaces the current one by reference. Later clearData or removeById calls
     * change the caller's list.
     */
    public void replaceData(List<UserBean> userBeanList) {
        this.admins = userBeanList;
        notifyDataSetChanged();
    }

    /**
     * Clears the current list in place before the view is refreshed.
     */
    public void clearData() {
        admins.clear();
        notifyDataSetChanged();
    }

    /**
     * 清空数据并释放监听
     */
    public void release() {
        // After this, a click that arrives is ignored, because itemClickListener is null.
        if (admins != null) {
            admins.clear();
        }
        this.clickListener = null;
        this.itemClickListener = null;
    }

    public class AdminViewHolder extends RecyclerView.ViewHolder {

        public ImageView levelView;
        public ImageView avatarView;
        public ImageView sexView;
        public TextView nameView;
        public View deleteButton;

        public AdminViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);
            sexView = itemView.findViewById(R.id.sex);
            levelView = itemView.findViewById(R.id.level);
            deleteButton = itemView.findViewById(R.id.btn_delete);
            // The listener is read when the holder is created, so holders pick up whichever
            // clickListener exists at that time.
            deleteButton.setOnClickListener(clickListener);
        }

        public void bind(UserBean userBean, int position, Object object) {
            // The tag is set on every bind, including payload-only binds, so positions stay
            // correct after a removal.
            deleteButton.setTag(position);
            // A non-null payload skips reloading the images and text, which avoids flicker when
            // rows only need new position tags.
            if (object == null) {
                ImageLoader.loadPlaceholderImage(context, userBean.getAvatar(), avatarView);
                nameView.setText(userBean.getUserNiceName());
                sexView.setImageResource(SexIconUtils.getSexIconRes(userBean.getSex()));
                LevelBean levelBean = AppContext.getInstance().getLevel(userBean.getLevel());
                if (levelBean != null) {
                    ImageLoader.loadImage(context, levelBean.getThumb(), levelView);
                } else {
                    // Clears the badge when the level is unknown, so a recycled row does not show
                    // a stale level image.
                    levelView.setImageDrawable(null);
                }
            }
        }
    }

    /**
     * An empty id does nothing. Otherwise the first admin with a matching id is removed. For
     * example, removing "b" from [a, b, c] deletes position 1, and c is rebound with a payload so
     * its delete tag changes from 2 to 1.
     */
    public void removeById(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        int len = admins.size();
        int pos = -1;
        for (int i = 0; i < len; i++) {
            if (id.equals(admins.get(i).getId())) {
                pos = i;
                break;
            }
        }
        if (pos >= 0) {
            admins.remove(pos);
            notifyItemRemoved(pos);
            notifyItemRangeChanged(pos, admins.size(), "payload");
        }
    }
}
