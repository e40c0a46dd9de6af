/*
 * Adapts a gold-ranking leaderboard for a RecyclerView: replaceItems takes the first three entries
 * out of the list into topThreeList, and the rest stays in items. Adapter position 0 is one header
 * row that shows all three leaders, and each later position p shows items[p-1] as rank p+3. Both
 * holder types share clickHandler, which reads a ListBean from the clicked view's tag. All binding
 * goes through the payload overload of onBindViewHolder, where a non-null payload only refreshes
 * visibility and leaves text and images as they are.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.main.R;
import com.velsatec.main.bean.ListBean;

import common.image.ImageLoader;
import app.util.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 土豪榜单
 */

public class GoldMasterListAdapter extends RefreshAdapter<ListBean> {

    /**
     * Holds at most three leaders, filled in rank order by replaceItems; bindHeader reads from it
     * and getItemCount depends on it being non-empty.
     */
    public List<ListBean> topThreeList;
    /**
     * Header slots and list rows both carry their ListBean as the view tag. The click is forwarded
     * with position 0 whichever row was tapped, so listeners must use the bean rather than the
     * index.
     */
    public View.OnClickListener clickHandler=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag=v.getTag();
            if (tag!=null){
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick((ListBean) tag,0);
                }
            }
        }
    };

    public GoldMasterListAdapter(Context context) {
        super(context);
        topThreeList =new ArrayList<>();
        setHeaderCount(3);
    }

    @Override
    public int getItemCount() {
        // There is one header row plus one row per item. When no leaders are loaded the count is
        // 0, so the list shows nothing even if items holds entries.
        int count=0;
        if (items !=null && topThreeList.size()>0){
            count=items.size()+1;
        }
        return count;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Receives every bind. Adapter position p maps to items[p-1] because position 0 is the header;
     * for example, position 1 binds items[0], which is shown as rank 4.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {

        Object payload=payloads.size()>0? payloads.get(0):null;
        if (holder instanceof RankItemViewHolder){
            ((RankItemViewHolder) holder).bindData(items.get(position-1),position-1,payload);
        }else{
            ((TopThreeViewHolder)holder).bindHeader(payload);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

       // Type 0 comes only from position 0 (see getItemViewType), so exactly one header holder is
       // needed.
       if (viewType==0){
           return new TopThreeViewHolder(inflater.inflate(R.layout.item_gold_master_list_head,parent,false));
       }else{
           return new RankItemViewHolder(inflater.inflate(R.layout.item_gold_master_list,parent,false));
       }
    }
    @Override
    public void appendItems(List<ListBean> newList) {
        // Only runs when recyclerView is non-null and there is something to append; otherwise the
        // call is a no-op.
        if (recyclerView !=null &&items!=null&&newList!=null&&newList.size()>0){
            int oldSize= items.size();
            items.addAll(newList);
            // The inserted range is shifted by one for the header row. With 10 items and 5
            // appended, adapter positions 11 to 15 are announced.
            notifyItemRangeInserted(oldSize+1,newList.size());
        }
    }

    @Override
    public void replaceItems(List<ListBean> newList) {
        // Splits the incoming list: up to three leading entries go to the header and the remainder
        // becomes items. For example, 5 entries give 3 leaders and 2 items, and 2 entries give 2
        // leaders and an empty item list.
        topThreeList.clear();
        int size=newList.size();
        if (size>0){
            topThreeList.add(newList.get(0));
        }
        if (size>1){
            topThreeList.add(newList.get(1));
        }
        if (size>2){
            topThreeList.add(newList.get(2));
        }
        if (size<=3){
            newList=new ArrayList<>();
        }else{
            // subList is a view backed by the caller's list, so that list is still referenced
            // after the call.
            newList=newList.subList(3,newList.size());
        }
        super.replaceItems(newList);
    }
    @Override
    public void clearItems() {
        // Leaders are cleared as well, so getItemCount drops to 0 along with the items.
        topThreeList.clear();
        super.clearItems();
    }
    @Override
    public int getItemViewType(int position) {
        return position==0? 0:1;
    }

    public class TopThreeViewHolder extends RecyclerView.ViewHolder{
        public View firstItem;
        public View secondItem;
        public View thirdItem;

        public ImageView avatarOneImage;
        public ImageView avatarTwoImage;
        public ImageView avatarThreeImage;

        public TextView nameOneText;
        public TextView nameTwoText;
        public TextView nameThreeText;

        public TextView votesOneText;
        public TextView votesTwoText;
        public TextView votesThreeText;

        public TopThreeViewHolder(View itemView) {
            super(itemView);
            firstItem=itemView.findViewById(R.id.item_1);
            secondItem=itemView.findViewById(R.id.item_2);
            thirdItem=itemView.findViewById(R.id.item_3);
            firstItem.setOnClickListener(clickHandler);
            secondItem.setOnClickListener(clickHandler);
            thirdItem.setOnClickListener(clickHandler);

            avatarOneImage=itemView.findViewById(R.id.avatar_1);
            avatarTwoImage=itemView.findViewById(R.id.avatar_2);
            avatarThreeImage=itemView.findViewById(R.id.avatar_3);
            nameOneText=itemView.findViewById(R.id.name_1);
            nameTwoText=itemView.findViewById(R.id.name_2);
            nameThreeText=itemView.findViewById(R.id.name_3);

            votesOneText=itemView.findViewById(R.id.votes1_tv);
            votesTwoText=itemView.findViewById(R.id.votes2_tv);
            votesThreeText=itemView.findViewById(R.id.votes3_tv);


        }
        /**
         * Slot one is filled whenever a leader exists and is never hidden. Slots two and three are
         * set INVISIBLE rather than GONE when their leader is missing, so the header layout keeps
         * its spacing. Visibility is updated even for payload binds, while names, avatars and coin
         * totals are rebound only when payload is null.
         */
        public void bindHeader(Object payload){
            int size= topThreeList.size();
            if (size>0){
                ListBean one= topThreeList.get(0);
                if (payload==null){
                    // The tag is what clickHandler casts back to ListBean.
                    firstItem.setTag(one);
                    ImageLoader.loadImage(context,one.getAvatar_thumb(),avatarOneImage);
                    nameOneText.setText(one.getUser_nicename());
                    votesOneText.setText(TimeFormatter.format(one.getTotalcoin()));
                }
            }
            if (size>1){
                ListBean two= topThreeList.get(1);
                if (payload==null){
                    secondItem.setTag(two);
                    ImageLoader.loadImage(context,two.getAvatar_thumb(),avatarTwoImage);
                    nameTwoText.setText(two.getUser_nicename());
                    votesTwoText.setText(TimeFormatter.format(two.getTotalcoin()));
                }
                if (secondItem.getVisibility()!=View.VISIBLE){
                    secondItem.setVisibility(View.VISIBLE);
                }
            }else {
                if (secondItem.getVisibility()==View.VISIBLE){
                    secondItem.setVisibility(View.INVISIBLE);
                }
            }
            if (size>2){
                ListBean three= topThreeList.get(2);
                if (payload==null){
                    thirdItem.setTag(three);
                    ImageLoader.loadImage(context,three.getAvatar_thumb(),avatarThreeImage);
                    nameThreeText.setText(three.getUser_nicename());
                    votesThreeText.setText(TimeFormatter.format(three.getTotalcoin()));
                }
                if (thirdItem.getVisibility()!=View.VISIBLE){
                    thirdItem.setVisibility(View.VISIBLE);
                }
            }else {
                if (thirdItem.getVisibility()==View.VISIBLE){
                    thirdItem.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
    public class RankItemViewHolder extends RecyclerView.ViewHolder{
        public TextView orderText;
        public ImageView avatarImage;
        public TextView nameText;
        public TextView votesText;

        public RankItemViewHolder(View itemView) {
            super(itemView);
            orderText=itemView.findViewById(R.id.order);
            avatarImage=itemView.findViewById(R.id.avatar);
            nameText=itemView.findViewById(R.id.name);
            votesText=itemView.findViewById(R.id.votes_tv);
            itemView.setOnClickListener(clickHandler);
        }

        /**
         * position is the index into items, not the adapter position. Rank text is position+4
         * because the top three sit in the header.
         */
        public void bindData(ListBean bean,int position,Object payload){
            if (payload==null){
                itemView.setTag(bean);
                orderText.setText(""+(position+4));
                ImageLoader.loadImage(context,bean.getAvatar_thumb(),avatarImage);
                nameText.setText(bean.getUser_nicename());
                votesText.setText(TimeFormatter.format(bean.getTotalcoin()));
                // max equals items.size(). A single item gets bg_item_gold_master. Otherwise the
                // first item gets bg_item_gold_master1, the last gets bg_item_gold_master2, and
                // the rest get bg_item_gold_master3; with 5 items, index 0 gets 1, index 4 gets 2,
                // and indexes 1 to 3 get 3.
                int max=getItemCount()-1;
                if (position==0&&max==1){
                    itemView.setBackground(context.getResources().getDrawable(R.drawable.bg_item_gold_master));
                }else if (position==0){
                    itemView.setBackground(context.getResources().getDrawable(R.drawable.bg_item_gold_master1));
                }else if (position+1==max){
                    itemView.setBackground(context.getResources().getDrawable(R.drawable.bg_item_gold_master2));
                }else{
                    itemView.setBackground(context.getResources().getDrawable(R.drawable.bg_item_gold_master3));
                }

            }
        }
    }
}
