/*
 * A RecyclerView adapter over File items that shows every row in one of two layouts, chosen by the
 * viewType field. getItemViewType returns that field for every position, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder wires the click handlers before giving the
 * File to the binding. Full rows pass clicks on the row, share, swipe, rename and delete to
 * listeners registered through setters. Simple rows pass only the row click. Every listener is
 * optional: while it is null, its click does nothing.
 */
package com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.seldelix.new_camera_17.databinding.ItemFileBinding;
import com.seldelix.new_camera_17.databinding.ItemFileSimpleBinding;
import com.seldelix.new_camera_17.ui.mime.main.tool.pdf_file.util.FileTypeHelper;

import java.io.File;

public class FileRecycleAdapter extends BaseRecyclerAdapter<File> {
    /**
     * Defaults to the full row layout. Change it with setViewType before rows are created for the
     * new layout to be used.
     */
    private int viewType = VIEWTYPE_DEFAULT;
    public static final int VIEWTYPE_DEFAULT = 1;
    public static final int VIEWTYPE_SIMPLE = 2;
    private String searchStr;//搜索参数
    private String[] filterFormat = FileTypeHelper.supportedTypes;


    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so one list never mixes the two layouts.
        return viewType;
    }

    public FileRecycleAdapter(Context context) {
        super(context);

    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener<File> onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public void setOnItemReNameClickListener(OnItemRenameClickListener<File> onItemReNameClickListener) {
        this.onItemReNameClickListener = onItemReNameClickListener;
    }

    public void setOnItemShareClickListener(OnItemShareClickListener<File> onItemShareClickListener) {
        this.onItemShareClickListener = onItemShareClickListener;
    }

    /**
     * These stay null until their setters are called, and each click handler checks for null
     * before calling them.
     */
    private OnItemDeleteClickListener<File> onItemDeleteClickListener;
    private OnItemRenameClickListener<File> onItemReNameClickListener;
    private OnItemShareClickListener<File> onItemShareClickListener;
    private OnItemSwipeClickListener<File> onItemSwipeClickListener;

    public void setOnItemSwipeClickListener(OnItemSwipeClickListener<File> onItemSwipeClickListener) {
        this.onItemSwipeClickListener = onItemSwipeClickListener;
    }

    /**
     * Each callback receives the clicked view, the holder's position at click time and the File at
     * that position.
     */
    public interface OnItemSwipeClickListener<T> {
        void onItemSwipeClick(View view, int position, T data);
    }


    public interface OnItemDeleteClickListener<T> {
        void onItemDeleteClick(View view, int position, T data);
    }

    public interface OnItemShareClickListener<T> {
        void onItemShareClick(View view, int position, T data);
    }

    public interface OnItemRenameClickListener<T> {
        void onItemReNameClick(View view, int position, T data);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // This captured item is used only for setFile. The click handlers fetch the item again
        // from the holder's current position, so a moved or recycled row reports the file it shows
        // now.
        final File item = getItem(position);
        if (holder instanceof FileViewHolder) {
            FileViewHolder viewholder = (FileViewHolder) holder;
            viewholder.getViewDataBinding().layoutConstraint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder has no current adapter position, for example
                    // while it is being removed, so the click is dropped.
                    if (onItemClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Any exception thrown by the row listener becomes a short toast saying
                        // the file is damaged or in a wrong format, and the stack trace is
                        // printed. The share, swipe, rename and delete handlers have no such
                        // catch.
                        try {
                            onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                        } catch (Exception e) {
                            ToastUtils.showShort("该文件已损坏或格式有误");
                            e.printStackTrace();
                        }
                    }
                }
            });
            viewholder.getViewDataBinding().ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemShareClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemShareClickListener.onItemShareClick(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                    }

                }
            });
            viewholder.getViewDataBinding().ivSwipe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs first. Then the handler branches on layoutSwipe.isOpen()
                    // to call either close(true) or open(true).
                    if (onItemSwipeClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemSwipeClickListener.onItemSwipeClick(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                    }
                    if (viewholder.getViewDataBinding().layoutSwipe.isOpen()) {
                        viewholder.getViewDataBinding().layoutSwipe.close(true);
                    } else {
                        viewholder.getViewDataBinding().layoutSwipe.open(true);
                    }

                }
            });
            viewholder.getViewDataBinding().tvRename.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemReNameClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemReNameClickListener.onItemReNameClick(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                    }

                }
            });
            viewholder.getViewDataBinding().tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemDeleteClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemDeleteClickListener.onItemDeleteClick(v, holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
                    }

                }
            });
            // The File is set after all listeners are attached, and the layout binding reads its
            // fields from it.
            viewholder.getViewDataBinding().setFile(item);
        } else if (holder instanceof FileSimpleViewholder) {
            FileSimpleViewholder viewholder = (FileSimpleViewholder) holder;
            viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        try {
                            onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), getItem(holder.getBindingAdapterPosition()));
                        } catch (Exception e) {
                            ToastUtils.showShort("该文件已损坏或格式有误");
                            e.printStackTrace();
                        }
                    }
                }
            });
            // The simple layout attaches only the row-click handler before binding the File.
            viewholder.getViewDataBinding().setFile(item);
        }


    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_DEFAULT) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            ItemFileBinding binding = ItemFileBinding.inflate(mLayoutInflater, parent, false);

            return new FileViewHolder(binding);
        } else if (viewType == VIEWTYPE_SIMPLE) {
            return new FileSimpleViewholder(ItemFileSimpleBinding.inflate(mLayoutInflater, parent, false));
        }
        return null;
    }

    /**
     * A thin holder that gives typed access to ItemFileBinding through getViewDataBinding.
     */
    static class FileViewHolder extends BaseViewHolder<ItemFileBinding> {


        public FileViewHolder(ItemFileBinding itemView) {
            super(itemView);

        }

    }

    /**
     * The same kind of thin holder, for the simple layout's ItemFileSimpleBinding.
     */
    static class FileSimpleViewholder extends BaseViewHolder<ItemFileSimpleBinding> {


        public FileSimpleViewholder(ItemFileSimpleBinding itemView) {
            super(itemView);

        }

    }

}
