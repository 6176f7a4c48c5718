package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class OrderTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OrderTypeAdapter(Context context, ArrayList list) {
    }

    public void setOnorderTypeItemCliclLister(OnorderTypeItemCliclLister lister) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public interface OnorderTypeItemCliclLister {
        void onItemsClick(int position, int order_type, TextView order_tv);
    }
}
