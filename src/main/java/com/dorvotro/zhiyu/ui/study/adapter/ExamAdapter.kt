/*
 * Binds a test or practice entry in two passes. The is_over pass sets the status icon, the icon
 * background, the status label and whether the score line shows. The type pass then sets the type
 * tag and its shape, and for practice entries it replaces the icon and the info line. Because the
 * type pass runs second, its icon and info line win over the status pass for practice entries. Tag
 * corners are the same for both types; only the text and fill colors differ.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import com.allen.library.shape.ShapeFrameLayout
import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.bean.ExamBean
import com.renroro.baselib.base.appContext
import com.renroro.baselib.util.ColorUtils
import com.renroro.baselib.util.SizeUtils
import me.bzcoder.easyglide.EasyGlide

class ExamAdapter(data: MutableList<ExamBean>?) :
    BaseQuickAdapter<ExamBean, BaseViewHolder>(R.layout.adapter_exam_item, data) {
    override fun convert(helper: BaseViewHolder, item: ExamBean) {
        helper.setText(R.id.tv_exam_name, item.name)
        // Values other than 0, 1 and 2 skip the status pass, so those views keep what the recycled
        // row showed.
        when (item.is_over) {
            0 -> {
                //0未完成 1已完成 2进行中
                with(EasyGlide) { helper.getView<ImageView>(R.id.im_over_icon).loadImage(
                    appContext,
                    R.drawable.list_item_test_over
                ) }
                helper.getView<ShapeFrameLayout>(R.id.bg_icon).setBackgroundResource(R.drawable.shape_grey_bg)
                helper.setText(R.id.tv_status, "未完成")
                helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.white))
                // setGone with true hides the info line for unfinished and in-progress entries, so
                // only finished ones show a score.
                helper.setGone(R.id.tv_over_info, true)
            }
            1 -> {
                //0未完成 1已完成 2进行中
                with(EasyGlide) { helper.getView<ImageView>(R.id.im_over_icon).loadImage(
                    appContext,
                    R.drawable.list_item_test_ed
                ) }
                helper.getView<ShapeFrameLayout>(R.id.bg_icon).setBackgroundResource(R.drawable.shape_over_bg)
                helper.setText(R.id.tv_status, "已完成")
                helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.portalMainColorFunction))
                helper.setGone(R.id.tv_over_info, false)
                // The obtained score is wrapped in red font markup. For example, fraction 80 and
                // total_score 100 give "得分：80/100分" with the 80 in red once Html.fromHtml parses
                // it.
                val info = String.format(
                    "得分：<font color=\"#FF0000\">%s</font>/%s分",
                    item.fraction, item.total_score
                )
                helper.setText(R.id.tv_over_info, Html.fromHtml(info))
            }
            2 -> {
                //0未完成 1已完成 2进行中
                with(EasyGlide) { helper.getView<ImageView>(R.id.im_over_icon).loadImage(
                    appContext,
                    R.drawable.list_item_test_ing
                ) }
                helper.getView<ShapeFrameLayout>(R.id.bg_icon).setBackgroundResource(R.drawable.shape_ing_bg)
                helper.setText(R.id.tv_status, "进行中")
                helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.white))
                helper.setGone(R.id.tv_over_info, true)
            }
            else -> {
            }
        }
        // Type 0 is a test and 1 is practice. Any other type leaves the tag, the icon background
        // and the info line as the status pass left them.
        when (item.type) {
            0 -> {
                //0考试类型 1练习
                helper.setGone(R.id.bg_icon, false)
                helper.setText(R.id.tv_type, "测试")
                helper.setTextColor(R.id.tv_type, ColorUtils.getColor(R.color.portalMainColorText))
                //设置CornersRadius尺寸
                val shapeBuilder = (helper.getView(R.id.tv_type) as ShapeTextView).shapeBuilder
                // The builder may be null, in which case the tag keeps its current shape.
                if (null != shapeBuilder) {
                    shapeBuilder.setShapeType(0)
                    shapeBuilder.setShapeSolidColor(ColorUtils.getColor(R.color.mainColor))
                    // Corners are 10dp except the top-left one at 2dp, each converted to pixels
                    // for the screen density.
                    shapeBuilder.setShapeCornersBottomLeftRadius(SizeUtils.dp2px(10F).toFloat())
                    shapeBuilder.setShapeCornersBottomRightRadius(SizeUtils.dp2px(10F).toFloat())
                    shapeBuilder.setShapeCornersTopLeftRadius(SizeUtils.dp2px(2F).toFloat())
                    shapeBuilder.setShapeCornersTopRightRadius(SizeUtils.dp2px(10F).toFloat())
                    shapeBuilder.into(helper.getView<View>(R.id.tv_type))
                }
            }
            1 -> {
                // Practice entries always show the practice icon, replacing the one chosen by
                // is_over.
                with(EasyGlide) { helper.getView<ImageView>(R.id.im_over_icon).loadImage(
                    appContext,
                    R.drawable.list_item_practice
                ) }
                // setVisible(false) hides the background but keeps its space in the layout, unlike
                // setGone.
                helper.setVisible(R.id.bg_icon, false)
                helper.setText(R.id.tv_type, "练习")
                helper.setTextColor(
                    R.id.tv_type, ColorUtils.getColor(R.color.tv_practice)
                )
                //设置CornersRadius尺寸
                val shapeBuilder = (helper.getView(R.id.tv_type) as ShapeTextView).shapeBuilder
                if (null != shapeBuilder) {
                    shapeBuilder.setShapeType(0)
                    shapeBuilder.setShapeSolidColor(ColorUtils.getColor(R.color.tv_order))
                    shapeBuilder.setShapeCornersBottomLeftRadius(SizeUtils.dp2px(10F).toFloat())
                    shapeBuilder.setShapeCornersBottomRightRadius(SizeUtils.dp2px(10F).toFloat())
                    shapeBuilder.setShapeCornersTopLeftRadius(SizeUtils.dp2px(2F).toFloat())
                    shapeBuilder.setShapeCornersTopRightRadius(SizeUtils.dp2px(10F).toFloat())
                    shapeBuilder.into(helper.getView<View>(R.id.tv_type))
                }
                // The info line is shown for every practice entry, so a finished practice shows
                // its attempt count instead of a score.
                helper.setGone(R.id.tv_over_info, false)
                // For example, test_count 3 yields "练习次数：3次" with the 3 in blue.
                val info = String.format(
                    "练习次数：<font color=\"#4070FF\">%s</font>次",
                    item.test_count
                )
                helper.setText(R.id.tv_over_info, Html.fromHtml(info))
            }
        }
    }
}
