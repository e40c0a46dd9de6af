/*
 * Holds the chat messages of a live room and renders them in a RecyclerView, choosing a layout
 * from each message's type: type 5 gets a red-packet row and every other type a text row. Text
 * rows are coloured by type and, except for type 1, rendered through LiveTextHelper. addMessage
 * and scrollToBottom use the RecyclerView and LinearLayoutManager captured in
 * onAttachedToRecyclerView, so they need the adapter attached first. Taps on text rows, apart from
 * type 1, go to the listener with the bean.
 */
package com.velsatec.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.live.R;
import com.velsatec.live.bean.LiveChatBean;

import app.core.common.interfaces.OnItemClickListener;
import app.live.util.LiveTextHelper;

import java.util.ArrayList;
import java.util.List;

public class LiveChatAdapter extends RecyclerView.Adapter {
    public List<LiveChatBean> messages;
    public LayoutInflater inflater;
    public Context context;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public OnItemClickListener<LiveChatBean> listener;

    public LiveChatAdapter(Context context) {
        this.context = context;
        this.messages = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The message type doubles as the view type that onCreateViewHolder switches on.
        return messages.get(position).getType();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The cast assumes the attached RecyclerView uses a LinearLayoutManager, and addMessage
        // relies on it to find the last fully visible row.
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    public class ChatTextViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;

        public ChatTextViewHolder(View itemView) {
            super(itemView);
            this.contentView = (TextView) itemView;
            itemView.setOnClickListener(itemClickListener);
        }

        public void bind(LiveChatBean bean) {
            itemView.setTag(bean);
            // Type 1 shows its raw content in a fixed ARGB colour. Types 3 and 4 get a second
            // colour and all others a third, and those are drawn by LiveTextHelper instead of
            // setText.
            if (bean.getType() == 1) {
                contentView.setTextColor(0xffff6131);
                contentView.setText(bean.getContent());
            } else {
                if (bean.getType() == 3 || bean.getType() == 4) {
                    contentView.setTextColor(0xffc8c8c8);
                } else {
                    contentView.setTextColor(0xffffffff);
                }
                LiveTextHelper.render(context, contentView, bean);
            }
        }
    }

    public class ChatRedPackViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;

        public ChatRedPackViewHolder(View itemView) {
            super(itemView);
            // No click listener is installed here, so red-packet rows never reach
            // itemClickListener.
            contentView = (TextView) itemView;
        }

        public void bind(LiveChatBean bean) {
            contentView.setText(bean.getContent());
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag();
            if (object == null) {
                return;
            }
            LiveChatBean bean = (LiveChatBean) object;
            // messages of type 1 are not clickable
            if (bean.getType() == 1) {
                return;
            }
            if (listener != null) {
                // The position argument is always 0, and the bean comes from the row's tag.
                listener.onItemClick(bean, 0);
            }

        }
    };

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChatTextViewHolder) {
            ((ChatTextViewHolder) holder).bind(messages.get(position));
        } else if (holder instanceof ChatRedPackViewHolder) {
            ((ChatRedPackViewHolder) holder).bind(messages.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // type 5 uses the red packet layout
        if (viewType == 5) {
            return new ChatRedPackViewHolder(inflater.inflate(R.layout.item_live_chat_red_pack, parent, false));
        } else {
            return new ChatTextViewHolder(inflater.inflate(R.layout.item_live_chat, parent, false));
        }
    }

    public void setOnItemClickListener(OnItemClickListener<LiveChatBean> listener) {
        this.listener = listener;
    }

    public void addMessage(LiveChatBean bean) {
        if (bean == null) {
            return;
        }
        // The new message's index equals the old size, e.g. 10 when the list held rows 0 to 9.
        int position = messages.size();
        messages.add(bean);
        notifyItemInserted(position);
        // If the last fully visible row is exactly the previous last message (9 in the example),
        // the list jumps straight to the new row; otherwise it smooth-scrolls there.
        if (layoutManager.findLastCompletelyVisibleItemPosition() != position - 1) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    public void clearMessages() {
        if (messages != null) {
            messages.clear();
        }
        notifyDataSetChanged();
    }

    public void scrollToBottom() {
        // Does nothing on an empty list, since size minus one would be -1.
        if (messages.size() > 0) {
            recyclerView.smoothScrollToPosition(messages.size() - 1);
        }
    }
}
