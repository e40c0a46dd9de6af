package app.main.im.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.im.R;

import app.core.main.http.Analytics;
import app.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The system messages, from the server, in the dialog's list.
 */
public class LiveEmptyPresenter {
    public Context context;
    public ViewGroup root;
    public Listener listener;
    public RecyclerView recyclerView;
    public View noData;
    public List<JSONObject> list = new ArrayList<>();

    public LiveEmptyPresenter(Context context, ViewGroup root) {
        this.context = context;
        this.root = root;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void init() {
        LayoutInflater.from(context).inflate(R.layout.view_system_message, root);
        root.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClose();
            }
        });
        noData = root.findViewById(R.id.no_data);
        recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_system_msg, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
                JSONObject msg = list.get(position);
                ((TextView) vh.itemView.findViewById(R.id.title)).setText(msg.getString("title"));
                ((TextView) vh.itemView.findViewById(R.id.content)).setText(msg.getString("content"));
                ((TextView) vh.itemView.findViewById(R.id.time)).setText(msg.getString("addtime"));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }

    public void start() {
        Analytics.request("Message.getList", "getSystemMessageList").params("p", "1").execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    for (String s : info) {
                        list.add(JSON.parseObject(s));
                    }
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                noData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void release() {
        Analytics.cancel("getSystemMessageList");
    }

    public interface Listener {
        void onClose();
    }
}
