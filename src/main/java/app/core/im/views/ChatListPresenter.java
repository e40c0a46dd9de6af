package app.core.im.views;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.im.R;
import com.velsatec.im.bean.ImUserBean;
import com.velsatec.im.dialog.SystemMessageDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.message.helper.RedPointHelper;
import app.core.common.AppContext;
import app.core.im.event.ImUnReadEvent;
import app.core.main.http.Analytics;
import app.http.HttpCallback;
import app.module.im.util.ImManager;
import app.util.ResourceUtils;
import cn.jpush.im.android.api.Conversation;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.Message;
import common.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list: each user with the last message and the unread count, the latest first. It follows the
 * unread count, so new and read messages show at once. Type 0 has a back button.
 */
public class ChatListPresenter implements View.OnClickListener {
    public Context context;
    public ViewGroup parent;
    public View contentView;
    public ChatListListener listener;
    public View noData;
    public List<ImUserBean> list = new ArrayList<>();
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public ImUserBean anchor;

    public ChatListPresenter(Context context, ViewGroup parent, int type) {
        this.context = context;
        this.parent = parent;
        contentView = LayoutInflater.from(context).inflate(R.layout.view_chat_list, parent, false);
        contentView.findViewById(R.id.btn_back).setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.btn_back).setOnClickListener(this);
        contentView.findViewById(R.id.btn_ignore).setOnClickListener(this);
        contentView.findViewById(R.id.btn_system_msg).setOnClickListener(this);
        noData = contentView.findViewById(R.id.no_data);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_chat_list, parent, false);
                view.setOnClickListener(ChatListPresenter.this);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
                ImUserBean bean = list.get(position);
                vh.itemView.setTag(bean);
                ImageLoader.loadImage(context, bean.getAvatar(), (ImageView) vh.itemView.findViewById(R.id.avatar));
                ((TextView) vh.itemView.findViewById(R.id.name)).setText(bean.getUserNiceName());
                ((TextView) vh.itemView.findViewById(R.id.msg)).setText(bean.lastMessage);
                ((TextView) vh.itemView.findViewById(R.id.time)).setText(bean.lastTime);
                RedPointHelper.getInstance().bind(String.valueOf(bean.unReadCount), (TextView) vh.itemView.findViewById(R.id.red_point));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
        recyclerView.setAdapter(adapter);
        EventBus.getDefault().register(this);
    }

    public void setActionListener(ChatListListener listener) {
        this.listener = listener;
    }

    public void addToParent() {
        parent.addView(contentView);
    }

    public void loadData() {
        list.clear();
        for (Conversation c : JMessageClient.getConversationList()) {
            ImUserBean bean = new ImUserBean();
            bean.setId(c.getTargetId());
            bean.setUserNiceName(c.getTitle());
            bean.setAvatar(c.getAvatar());
            Message m = c.getLatestMessage();
            bean.lastMessage = m.getContentType() == Message.ContentType.text ? m.getText()
                    : ResourceUtils.getString(m.getContentType() == Message.ContentType.image ? R.string.im_type_image
                    : m.getContentType() == Message.ContentType.voice ? R.string.im_type_voice : R.string.im_type_location);
            bean.lastTime = DateFormat.format("MM-dd HH:mm", m.getCreateTime()).toString();
            bean.unReadCount = c.getUnReadMsgCnt();
            list.add(bean);
        }
        if (anchor != null) {
            ImUserBean first = anchor;
            for (ImUserBean bean : list) {
                if (bean.getId().equals(anchor.getId())) first = bean;
            }
            list.remove(first);
            first.attent = anchor.attent;
            list.add(0, first);
        }
        adapter.notifyDataSetChanged();
        noData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * In a live room the room's anchor heads the list, also before any message, so a viewer can write to them.
     */
    public void setLiveUid(String liveUid) {
        if (AppContext.getInstance().isSelf(liveUid)) {
            return;
        }
        Analytics.getUserHome(liveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    anchor = obj.toJavaObject(ImUserBean.class);
                    anchor.attent = obj.getIntValue("isattention");
                    loadData();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUnReadEvent(ImUnReadEvent e) {
        loadData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            listener.onCloseClick();
        } else if (v.getId() == R.id.btn_ignore) {
            for (Conversation c : JMessageClient.getConversationList()) {
                c.resetUnreadCount();
            }
            ImManager.getInstance().refresh();
            listener.onClearAll();
        } else if (v.getId() == R.id.btn_system_msg) {
            new SystemMessageDialogFragment().show(((FragmentActivity) context).getSupportFragmentManager(), "SystemMessageDialogFragment");
        } else {
            listener.onItemClick((ImUserBean) v.getTag());
        }
    }

    public void release() {
        EventBus.getDefault().unregister(this);
    }

    public interface ChatListListener {
        void onItemClick(ImUserBean bean);

        default void onCloseClick() {
        }

        default void onClearAll() {
        }
    }
}
