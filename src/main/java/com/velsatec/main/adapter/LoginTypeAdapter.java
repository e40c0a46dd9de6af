/*
 * Shows login options as icon-only rows. The constructor builds one click listener that turns a
 * row's tag (its index) back into the ShareItem and hands both to the OnItemClickListener
 * registered through setOnItemClickListener. Since the listener reads the callback field on each
 * click, the callback can be set or replaced after holders exist.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velsatec.main.R;

import app.core.common.interfaces.OnItemClickListener;
import app.base.common.bean.ShareItem;

import java.util.List;

public class LoginTypeAdapter extends RecyclerView.Adapter<LoginTypeAdapter.LoginTypeViewHolder> {
    public LayoutInflater inflater;
    public List<ShareItem> types;
    public View.OnClickListener clickListener;
    public OnItemClickListener<ShareItem> itemClickListener;

    public LoginTypeAdapter(Context context, List<ShareItem> types) {
        this.types = types;
        inflater = LayoutInflater.from(context);
        // Built in the constructor, before RecyclerView creates any holder, so every holder
        // attaches a non-null listener.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    // The tag is the index stored by bindData, and it is looked up in the same
                    // types list that was passed in. Changing that list without rebinding would
                    // make a tap resolve to whatever entry now sits at that index.
                    int position = (int) tag;
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(types.get(position), position);
                    }
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public void setOnItemClickListener(OnItemClickListener<ShareItem> listener) {
        itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull LoginTypeViewHolder holder, int position) {
        holder.bindData(types.get(position), position);
    }

    @NonNull
    @Override
    public LoginTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LoginTypeViewHolder(inflater.inflate(R.layout.item_login_type, parent, false));
    }

    public class LoginTypeViewHolder extends RecyclerView.ViewHolder {
         public ImageView iconImage;
        public LoginTypeViewHolder(View itemView) {
            super(itemView);
            iconImage=itemView.findViewById(R.id.img);

            itemView.setOnClickListener(clickListener);


        }
        public void bindData(ShareItem bean,int position){
           // The index is stored rather than the bean so the click handler can report both the
           // item and its position.
           itemView.setTag(position);
           iconImage.setImageResource(bean.getIcon());

        }
    }
}
