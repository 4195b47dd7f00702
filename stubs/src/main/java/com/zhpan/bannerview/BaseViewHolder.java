// Stand-in for BannerViewPager 3.1.x (com.zhpan.bannerview.BaseViewHolder): a page's view holder.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) { super(itemView); }

    protected <V extends View> V findView(int id) { return itemView.findViewById(id); }
}
