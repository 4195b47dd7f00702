/*
 * Renders count strings as HTML so that only the number appears in a highlight color. For example,
 * 12 learned of 30 shows a colored 12 followed by plain /30分钟.
 */
package com.dorvotro.zhiyu.app.ext

import android.text.Html
import android.widget.TextView

/**
 * 设置分钟数语句
 * @param textView 要设置文本的TextView
 * @param learnedMinutes 高亮显示的分钟数
 * @param totalTime 总分钟数
 */
fun setMinutesText(textView: TextView, learnedMinutes: Int, totalTime: Int) {
    val minutesText = "<font color=\"#4070FF\">${learnedMinutes}</font>/${totalTime}分钟"
    textView.text = Html.fromHtml(minutesText)
}

/**
 * 设置人数语句
 * @param textView 要设置文本的TextView
 * @param number 人数数字
 */
fun setPeopleCountText(textView: TextView, number: Int) {
    // Same pattern with a different color and the 人 suffix.
    val peopleText = "<font color=\"#42CC8B\">${number}</font>人"
    textView.text = Html.fromHtml(peopleText)
}
