/*
 * Shows share targets as icon-and-name rows. Each holder attaches the shared clickListener to its
 * row, and bindData puts the ShareItem itself in the row's tag for that listener to read. Rows are
 * built from the inflater and items fields.
 */
package com.velsatec.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.main.R;

import app.core.common.interfaces.OnItemClickListener;
import app.base.common.bean.ShareItem;

import java.util.List;

public class LiveShareAdapter extends RecyclerView.Adapter<LiveShareAdapter.ShareViewHolder> {
    public List<ShareItem> items;
    public LayoutInflater inflater;
    public View.OnClickListener clickListener;



    public void setOnItemClickListener(OnItemClickListener<ShareItem> listener) {

    }

    @Override
    public int getItemCount() {
        // The count comes straight from items, which must be set before the RecyclerView asks for
        // it.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
        holder.bindData(items.get(position));

    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareViewHolder(inflater.inflate(R.layout.item_live_share,parent,false));
    }

    public class ShareViewHolder extends RecyclerView.ViewHolder{
         public ImageView iconImage;
        public TextView nameText;
         public ShareViewHolder(View itemView) {
             super(itemView);
             iconImage=itemView.findViewById(R.id.icon);
             nameText=itemView.findViewById(R.id.name);
             // The listener captured is whatever clickListener holds when this holder is created.
             itemView.setOnClickListener(clickListener);
         }
         public void bindData(ShareItem bean){
           itemView.setTag(bean);
           iconImage.setImageResource(bean.getIcon());
           nameText.setText(bean.getName());
         }
    }
}
