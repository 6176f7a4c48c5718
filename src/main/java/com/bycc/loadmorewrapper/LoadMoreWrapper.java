package com.bycc.loadmorewrapper;

import android.support.v7.widget.RecyclerView;

/** Starts the wrapping of a RecyclerView adapter with a load-more footer. */
public class LoadMoreWrapper {
    public static LoadMoreAdapter with(RecyclerView.Adapter adapter) {
        return new LoadMoreAdapter(adapter);
    }
}
