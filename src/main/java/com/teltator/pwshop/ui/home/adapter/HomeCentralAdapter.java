/*
 * Contributes one fixed title row to a vlayout DelegateAdapter home page. The row is inflated from
 * its layout and never changed afterwards, because onBindViewHolder does nothing. Whatever the
 * layout itself holds is what appears.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.teltator.pwshop.R;

/**
 * 首页中央标题适配器
 */
public class HomeCentralAdapter extends DelegateAdapter.Adapter<HomeCentralAdapter.ViewHolder> {

    private Context mContext;

    /**
     * The context is used only to get a LayoutInflater for the row.
     */
    public HomeCentralAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A linear helper places this single row as one full-width entry in the delegate layout.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_central_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one, so this section always takes exactly one row.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_central_title)
        TextView mTvCentralTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
