/*
 * Binds each CourseBean to an item_image row by loading its image into the row's ImageView with
 * rounded corners.
 */
package com.dorvotro.zhiyu.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.bean.CourseBean
import com.renroro.baselib.util.SizeUtils
import com.renroro.baselib.base.appContext
import me.bzcoder.easyglide.EasyGlide

/**
 * @Description 图片适配器
 */
class ImageAdapter(data: MutableList<CourseBean>?) : BaseQuickAdapter<CourseBean, BaseViewHolder>(R.layout.item_image, data) {

    override fun convert(holder: BaseViewHolder, course: CourseBean) {
        // 加载图片
        EasyGlide.run {
            // The corner radius is 5 dp converted to pixels, so it scales with screen density;
            // loading uses the application context rather than the row's view.
            holder.getView<ImageView>(R.id.image_view).loadRoundCornerImage(
                appContext, course.image,
                SizeUtils.dp2px(5f)
            )
        }
    }
}
