/*
 * Draws a tinted circle, then a sine-edged water body clipped to it whose height follows progress,
 * then centerTitle centred on top. Setting progress or centerTitle redraws the view, and both
 * Paths are fields reset each frame, so onDraw creates no paths.
 */
package com.dorvotro.zhiyu.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

/**
 * Round progress view: water fills the circle up to the progress (0-100) with a wavy surface, and
 * centerTitle is written in the middle.
 */
class WaveLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var centerTitle: String? = null
        set(value) {
            field = value
            invalidate()
        }
    private var progress = 0
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x334070FF; style = Paint.Style.FILL }
    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF4070FF.toInt() }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF333333.toInt()
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
    }
    private val clip = Path()
    private val wave = Path()

    fun setProgressValue(progress: Int) {
        // Values are clamped, so 150 becomes 100 and -5 becomes 0.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = min(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawCircle(cx, cy, r, circlePaint)
        clip.reset()
        clip.addCircle(cx, cy, r, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        // Water line y: progress 0 is the circle's bottom and 100 its top. With r = 100 and
        // progress 25, it is cy + 100 - 50 = cy + 50.
        val level = cy + r - 2 * r * progress / 100f
        val amplitude = r / 10
        wave.reset()
        // Starting and ending at the bottom corners makes the closed shape fill everything under
        // the wave; the clip trims the square corners.
        wave.moveTo(cx - r, cy + r)
        var x = cx - r
        while (x <= cx + r) {
            // The sine argument runs from 0 to 4π across the diameter, giving two waves of height
            // r/10 sampled every 2px.
            wave.lineTo(x, level + amplitude * sin(2 * PI * (x - cx + r) / r).toFloat())
            x += 2f
        }
        wave.lineTo(cx + r, cy + r)
        wave.close()
        canvas.drawPath(wave, wavePaint)
        canvas.restore()
        // Subtracting half of ascent + descent (ascent is negative) shifts the baseline so the
        // glyphs sit centred on cy.
        centerTitle?.let { canvas.drawText(it, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint) }
    }
}
