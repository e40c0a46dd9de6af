/*
 * Shows the user's withdrawal accounts, putting a checked radio on the account whose id equals the
 * selectedId given at construction. The constructor creates two click listeners, one for the row
 * and one for the delete button, and every holder shares them. They read the row position from the
 * view tag written in bind and pass the account and position to OnItemActionListener. All binding
 * goes through the payload overload: a null payload redraws the icon and account text, while the
 * "payload" marker sent by removeAt only refreshes the tags and the radio state.
 */
package com.velsatec.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velsatec.main.R;
import com.velsatec.main.bean.CashAccountBean;

import app.base.live.utils.LiveIcons;

import java.util.ArrayList;
import java.util.List;

/**
 * @ModuleName: Main
 * @Description: 提现账户列表适配器
 */
public class CashAccountAdapter extends RecyclerView.Adapter<CashAccountAdapter.AccountViewHolder> {

    /**
     * Starts empty; setAccounts replaces its contents, addAccount appends and removeAt deletes.
     */
    private List<CashAccountBean> accounts = new ArrayList<>();
    private LayoutInflater inflater;
    private View.OnClickListener clickListener;
    /**
     * Set only in the constructor and compared against each account id in bind to decide the radio
     * state.
     */
    private String selectedId;
    private View.OnClickListener deleteListener;
    private OnItemActionListener listener;


    public CashAccountAdapter(Context context, String selectedId) {
        this.selectedId = selectedId;
        inflater = LayoutInflater.from(context);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the adapter position written by bind; a null tag means the row was
                // never bound, so the click is dropped.
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                if (listener != null) {
                    // The tag can only be trusted after a rebind, which is why removeAt rebinds
                    // the rows that follow a removal.
                    int position = (int) obj;
                    listener.onItemClick(accounts.get(position), position);
                }
            }
        };
        deleteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                if (listener != null) {
                    int position = (int) obj;
                    listener.onItemDelete(accounts.get(position), position);
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }


    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is checked; with none, the row is fully redrawn.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        holder.bind(accounts.get(position), position, payload);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int pos) {

    }

    @Override
    @NonNull
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccountViewHolder(inflater.inflate(R.layout.item_cash_account, parent, false));
    }

    /**
     * 删除
     *
     * @param position
     */
    public void removeAt(int position) {
        // Removing shifts later accounts down one index, so the range-changed call with the
        // "payload" marker makes their holders rewrite their tags to the new positions without
        // reloading icon and text.
        accounts.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, accounts.size(), "payload");
    }

    public void addAccount(CashAccountBean accountBean) {
        int pos = accounts.size();
        accounts.add(accountBean);
        // The old size is the new item's index because it is appended at the end.
        notifyItemInserted(pos);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }


    /**
     * Copies the given beans into the adapter's own list instead of keeping the caller's list,
     * then redraws everything.
     */
    public void setAccounts(List<CashAccountBean> accountBeans) {
        accounts.clear();
        accounts.addAll(accountBeans);
        notifyDataSetChanged();
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {

        private RadioButton radio;
        private ImageView icon;
        private TextView accountText;
        private View deleteView;

        public AccountViewHolder(View itemView) {
            super(itemView);
            radio = itemView.findViewById(R.id.radioButton);
            icon = itemView.findViewById(R.id.icon);
            accountText = itemView.findViewById(R.id.account);
            deleteView = itemView.findViewById(R.id.btn_delete);

            // The shared listeners tell rows apart only through the tags that bind sets.
            itemView.setOnClickListener(clickListener);
            deleteView.setOnClickListener(deleteListener);
        }

        public void bind(CashAccountBean bean, int position, Object payload) {
            itemView.setTag(position);
            deleteView.setTag(position);
            // A payload bind skips the icon and text because only the positions have shifted.
            if (payload == null) {
                // LiveIcons.getIcon turns the account type into a drawable resource.
                icon.setImageResource(LiveIcons.getIcon(bean.getType()));
                accountText.setText(bean.getAccount());
            }
            // The account id must not be null; if selectedId is null, no radio is checked.
            radio.setChecked(bean.getId().equals(selectedId));
        }
    }

    public interface OnItemActionListener {
        void onItemClick(CashAccountBean bean, int position);

        void onItemDelete(CashAccountBean bean, int position);
    }
}
