/*
 * Stand-in for com.killua.ui.adapter.BaseViewHolder, a data-binding list-adapter helper that no
 * registry serves: a row holder that keeps the row's binding.
 */
package com.killua.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B binding;

    public BaseViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getViewDataBinding() {
        return binding;
    }
}
