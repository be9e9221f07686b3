/*
 * Stand-in for com.killua.ui.adapter.BaseRecyclerAdapter, a data-binding list-adapter helper that
 * no registry serves. It holds the rows, the inflater and the row-click listener; subclasses
 * create and bind the data-binding holders.
 */
package com.killua.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected LayoutInflater mLayoutInflater;
    protected OnItemClickListener<T> onItemClickListener;
    private final List<T> items = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T t);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the rows with the given list; the list is copied, so the caller keeps its own.
     */
    public void addAllAndClear(List<T> list) {
        List<T> copy = list != null ? new ArrayList<>(list) : new ArrayList<>();
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    public void reMoveItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size() - position);
    }

    public void changeItem(int position, T item) {
        items.set(position, item);
        notifyItemChanged(position);
    }
}
