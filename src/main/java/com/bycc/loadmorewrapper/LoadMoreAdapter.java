/*
 * Wraps another adapter and adds at most one footer row after its rows, whose view type depends on
 * the flags loadFailed, loadMoreEnabled and showNoMore. Binding the footer calls the listener,
 * which answers later through the Enabled handle or by changing the inner adapter. The adapter is
 * built through LoadMoreWrapper.with, configured by the chained setters, then attached with into.
 */
package com.bycc.loadmorewrapper;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the inner adapter's rows and one footer row: while loading is enabled the footer view, and
 * binding it asks the listener for more (so an empty list asks at once); with loading off the
 * no-more view, if that is enabled; after a failed load the load-failed view, and a tap on it asks the
 * listener again. The inner adapter's change notifications refresh the whole list.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative types kept apart from the inner adapter's own view types; an inner type equal to
     * one of these would be taken for the footer.
     */
    private static final int TYPE_FOOTER = -1001;
    private static final int TYPE_NO_MORE = -1002;
    private static final int TYPE_LOAD_FAILED = -1003;

    private final RecyclerView.Adapter inner;
    private int footerLayout;
    private int noMoreLayout;
    private int loadFailedLayout;
    private boolean showNoMore;
    private boolean loadMoreEnabled = true;
    private boolean loading;
    private boolean loadFailed;
    private OnLoadMoreListener listener;
    /**
     * One handle per adapter, passed to every onLoadMore call.
     */
    private final Enabled enabled = new Enabled();
    public View mFooterView;

    LoadMoreAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        // Every kind of inner change ends the current load and redraws the whole list, so a
        // listener that appends rows need not use the Enabled handle to allow the next load.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loading = false;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        });
    }

    public LoadMoreAdapter setFooterView(int layout) {
        footerLayout = layout;
        return this;
    }

    public LoadMoreAdapter setNoMoreView(int layout) {
        noMoreLayout = layout;
        return this;
    }

    public LoadMoreAdapter setLoadFailedView(int layout) {
        loadFailedLayout = layout;
        return this;
    }

    public LoadMoreAdapter setShowNoMoreEnabled(boolean show) {
        showNoMore = show;
        return this;
    }

    public LoadMoreAdapter setListener(OnLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadMoreAdapter into(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    private boolean hasFooter() {
        // With loading off and showNoMore false there is no footer row at all.
        return loadMoreEnabled || showNoMore;
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < inner.getItemCount()) return inner.getItemViewType(position);
        // Failure wins over the other cases: with loadFailed and loadMoreEnabled both true, the
        // load-failed view shows.
        return loadFailed ? TYPE_LOAD_FAILED : loadMoreEnabled ? TYPE_FOOTER : TYPE_NO_MORE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER || viewType == TYPE_NO_MORE || viewType == TYPE_LOAD_FAILED) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType == TYPE_FOOTER ? footerLayout
                    : viewType == TYPE_NO_MORE ? noMoreLayout : loadFailedLayout, parent, false);
            // Keeps the most recently inflated footer view for outside use.
            if (viewType == TYPE_FOOTER) mFooterView = view;
            if (viewType == TYPE_LOAD_FAILED) view.setOnClickListener(v -> {
                loadFailed = false;
                // The footer sits right after the inner rows; rebinding it with loadFailed cleared
                // turns it back into a footer, and that bind calls the listener again.
                notifyItemChanged(inner.getItemCount());
            });
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < inner.getItemCount()) {
            inner.onBindViewHolder(holder, position);
        } else if (loadMoreEnabled && !loadFailed && !loading && listener != null) {
            loading = true;
            listener.onLoadMore(enabled);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    /** Lets the listener switch loading off when no more pages exist, or mark a load as failed. */
    public class Enabled {
        /**
         * Nothing is notified here; the footer's look follows at its next rebind or the next inner
         * change.
         */
        public void setLoadMoreEnabled(boolean enable) {
            loadMoreEnabled = enable;
            loadFailed = false;
            loading = false;
        }

        public void setLoadFailed(boolean failed) {
            // Clears loading so that, once a tap clears the failure, the rebound footer can ask
            // again.
            loadFailed = failed;
            loading = false;
        }
    }
}
