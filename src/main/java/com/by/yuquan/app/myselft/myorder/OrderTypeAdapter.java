/*
 * Renders each map of the list as a single TextView row showing its "name", colored by its
 * "ischecked" flag. A tap hands the row's position, its "id" as an int and the TextView itself to
 * the registered listener, which does any selecting; the adapter changes no flags itself.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;

/** One row per order type; the row whose "ischecked" is 1 is highlighted. */
public class OrderTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list of HashMap rows; each needs "name", "ischecked" and a numeric "id".
     */
    private ArrayList list;
    private OnOrderTypeItemClickListener listener;

    public OrderTypeAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    public void setOnOrderTypeItemClickListener(OnOrderTypeItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.ordertype_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final HashMap item = (HashMap) list.get(position);
        // The item layout's root must be a TextView for this cast to hold.
        final TextView order_tv = (TextView) holder.itemView;
        order_tv.setText(String.valueOf(item.get("name")));
        // Compared as text, so an "ischecked" of 1 or "1" both highlight; any other value, null
        // included, is grey.
        order_tv.setTextColor(ColorUtil.formatColor("1".equals(String.valueOf(item.get("ischecked"))) ? "#FFFF5847" : "#FF666666"));
        order_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The id is parsed at tap time, so a non-numeric id throws
                    // NumberFormatException here; position is the one captured at bind time.
                    listener.onItemsClick(position, Integer.parseInt(String.valueOf(item.get("id"))), order_tv);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * order_tv lets the listener restyle the tapped row directly.
     */
    public interface OnOrderTypeItemClickListener {
        void onItemsClick(int position, int order_type, TextView order_tv);
    }
}
