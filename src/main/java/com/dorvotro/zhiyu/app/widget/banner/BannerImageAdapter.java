/*
 * Supplies banner pages to the bannerview library. createViewHolder wraps each inflated page view
 * in an ImageResourceViewHolder, and onBind hands every Banner to that holder, which finds the
 * banner_image view and loads the item's getBanner_image() value into it through EasyGlide with
 * rounded corners.
 */
package com.dorvotro.zhiyu.app.widget.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorvotro.zhiyu.R;

import com.dorvotro.zhiyu.bean.Banner;
import com.renroro.baselib.base.BaseAppKt;
import com.renroro.baselib.util.SizeUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class BannerImageAdapter extends BaseBannerAdapter<Banner, BannerImageAdapter.ImageResourceViewHolder> {
    @Override
    protected void onBind(ImageResourceViewHolder holder, Banner item, int position, int pageSize) {
        holder.bindData(item, position, pageSize);
    }

    @Override
    public ImageResourceViewHolder createViewHolder(View view, int itemViewType) {
        return new ImageResourceViewHolder(view);
    }

    public class ImageResourceViewHolder extends BaseViewHolder<Banner> {

        public ImageResourceViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bindData(Banner data, int position, int pageSize) {
            ImageView imageView = findView(R.id.banner_image);
            // The corner radius passed is SizeUtils.dp2px(5.0F), and the app context is used here
            // rather than the view's own context.
            EasyGlide.INSTANCE.loadRoundCornerImage(imageView, BaseAppKt.getAppContext(), data.getBanner_image(), SizeUtils.dp2px(5.0F));
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return 2131493135;
    }
}
