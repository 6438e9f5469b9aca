/*
 * Draws a horizontal progress bar split into equal sections by separator rectangles painted over
 * the standard bar. The init block reads the section count and separator width from XML
 * attributes. onMeasure caches the padded bar size and its vertical extent, and onDraw adds the
 * separators after the superclass has drawn the progress.
 */
package com.fenrania.instructor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.widget.ProgressBar

import com.fenrania.instructor.R

class CustomProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyle) {

    var podPaint: Paint

    private var barWidth: Int = 0
    private var barHeight: Int = 0
    private var drawPointFrom: Float = 0.0f
    private var drawPointTo: Float = 0.0f
    private var sections: Int = 0
    private var separatorWidth = 0.0f

    init {

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.CustomProgressBar, defStyle, 0
            )

            try {
                // These are the first two entries of the styleable array. Without attributes both
                // stay 0 and no separators are drawn.
                sections = typedArray.getInteger(0, 0)
                separatorWidth = typedArray.getDimension(1, 0f)
            } finally {
                typedArray.recycle()
            }
        }

        val tempPaint = Paint()
        tempPaint.color = context.resources.getColor(R.color.white15)
        tempPaint.strokeWidth = 0.0f
        tempPaint.style = Paint.Style.FILL
        tempPaint.isAntiAlias = true

        podPaint = tempPaint
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        barWidth = measuredWidth - paddingLeft - paddingRight
        barHeight = measuredHeight - paddingTop - paddingBottom

        // The separators are centred on the full measured height, not the padded area. A height of
        // 20 with padding 4 and 4 gives barHeight 12, which draws from 4 to 16.
        drawPointFrom = (measuredHeight / 2 - barHeight / 2).toFloat()
        drawPointTo = (measuredHeight / 2 + barHeight / 2).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLines(canvas)
    }

    // Draws a separator between each pair of adjacent sections
    private fun drawLines(canvas: Canvas) {

        val percentSection: Float = 100f / sections
        var count = 1

        // Draws one separator fewer than sections, each starting at an inner boundary and
        // extending right by separatorWidth. A width of 300 with 4 sections and left padding 10
        // gives x = 85, 160 and 235. With 0 or 1 sections the loop never runs.
        while(count < sections) {
            val drawPoint: Float = (barWidth * (count * percentSection / 100)) + paddingLeft
            canvas.drawRect(drawPoint, drawPointFrom, drawPoint + separatorWidth, drawPointTo, podPaint)

            Log.i("draw rect", "$drawPoint, $drawPointFrom, ${drawPoint + separatorWidth}, $drawPointTo")

            count++
        }
    }

}
