/*
 * Binds AppInfo entries into list rows, showing each app's icon, label and package name. Taps on a
 * row's more icon go to the BaseAdapterOnClick given at construction.
 */
package com.seldelix.new_camera_17.ui.mime.main.adapter;

import android.content.Context;
import android.view.View;

import com.seldelix.new_camera_17.entitys.AppInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import con.juzxiung.nbsrqg.R;

import java.util.List;

public class AppAdmAdapter extends BaseRecylerAdapter<AppInfo> {


    private Context context;
    private BaseAdapterOnClick onClick;

    public AppAdmAdapter(Context context, List<AppInfo> mDatas, int mLayoutId, BaseAdapterOnClick onClick) {
        super(context, mDatas, mLayoutId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        holder.setImageBitmap(R.id.iv_icon, mDatas.get(position).icon);

        holder.setText(R.id.tv_name, mDatas.get(position).label);

        holder.setText(R.id.tv_01, mDatas.get(position).package_name);

        // The listener captures the position this row was bound at and passes it with that entry.
        // Each bind installs a fresh listener, so the index always matches the row's latest bind.
        holder.getImageView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.baseOnClick(v, position, mDatas.get(position));
            }
        });

    }

}
