/*
 * Binds a list of string maps to rows of the withdrawal-detail layout. onCreateViewHolder inflates
 * a row and caches its four text views in ViewHolder, and onBindViewHolder copies the map's money,
 * account, time and state values into them.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.HashMap;

/** One row per withdrawal record: amount, account, time and state. */
public class TiXianDetaileAdapter extends RecyclerView.Adapter<TiXianDetaileAdapter.ViewHolder> {
    private final Context context;
    /**
     * Kept by reference, so the caller's later changes show after a notify call; the row count is
     * its size.
     */
    private final ArrayList<HashMap<String, String>> list;

    public TiXianDetaileAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.tixian_detaile_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HashMap<String, String> item = list.get(position);
        // A missing key gives null from the map, which leaves that text empty.
        holder.money.setText(item.get("money"));
        holder.account.setText(item.get("account"));
        holder.time.setText(item.get("time"));
        holder.state.setText(item.get("state"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per row view, so rebinding needs no findViewById.
         */
        final TextView money, account, time, state;

        ViewHolder(View view) {
            super(view);
            money = view.findViewById(R.id.tixian_money);
            account = view.findViewById(R.id.tixian_account);
            time = view.findViewById(R.id.tixian_time);
            state = view.findViewById(R.id.tixian_state);
        }
    }
}
