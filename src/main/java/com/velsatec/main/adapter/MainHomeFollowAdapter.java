/*
 * Adapts followed live streams for a RecyclerView, binding items[p] at adapter position p. There
 * is no header, so positions and item indexes are the same. One shared click listener, attached to
 * every row in its holder's constructor, reports taps through the base adapter's
 * onItemClickListener.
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

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.live.bean.LiveBean;
import com.velsatec.main.R;

import common.image.ImageLoader;
import app.base.live.utils.LiveIcons;

public class MainHomeFollowAdapter extends RefreshAdapter<LiveBean> {

    /**
     * Taps are dropped while isReady() is false. The tag is the row's index into items.
     */
    public View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isReady()) {
                return;
            }
            Object tag=v.getTag();
            if (tag!=null){
                // The tag holds the index written by bindData, which is used directly as the index
                // into items.
                int position=(int) tag;
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(items.get(position),position);
                }
            }
        }
    };
    public MainHomeFollowAdapter(Context context) {
        super(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FollowViewHolder(inflater.inflate(R.layout.item_main_home_follow,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FollowViewHolder)holder).bindData(items.get(position),position);
    }

    public class FollowViewHolder extends RecyclerView.ViewHolder{
         public ImageView coverImage;
         public ImageView avatarImage;
         public TextView  nameText;
         public TextView  titleText;
         public TextView  numText;
         public ImageView typeImage;
         public FollowViewHolder(View itemView) {
             super(itemView);
             coverImage=itemView.findViewById(R.id.cover);
             avatarImage=itemView.findViewById(R.id.avatar);
             nameText=itemView.findViewById(R.id.name);
             titleText=itemView.findViewById(R.id.title);
             numText=itemView.findViewById(R.id.num);
             typeImage=itemView.findViewById(R.id.type);
             itemView.setOnClickListener(clickListener);
         }
         public void bindData(LiveBean bean, int position){
             itemView.setTag(position);
             ImageLoader.loadImage(context,bean.getThumb(),coverImage);
             ImageLoader.loadImage(context,bean.getAvatar(),avatarImage);
             nameText.setText(bean.getUserNiceName());
             // An empty or null title hides the title view with GONE, so the row collapses without
             // the empty line. Visibility is only changed when it differs from the target state,
             // and reused holders get the title shown again when needed.
             if (TextUtils.isEmpty(bean.getTitle())){
                   if (titleText.getVisibility()==View.VISIBLE){
                       titleText.setVisibility(View.GONE);
                   }
             }else{
                 if (titleText.getVisibility()!=View.VISIBLE){
                     titleText.setVisibility(View.VISIBLE);
                 }
                 titleText.setText(bean.getTitle());
             }
             numText.setText(bean.getNums());
             // The live type is mapped to an icon resource by LiveIcons, and the result is applied
             // directly as the image.
             typeImage.setImageResource(LiveIcons.getTypeIcon(bean.getType()));
         }
    }
}
