/*
 * Button that reads four drawable resource ids from its VectorableButton styled attributes. It
 * converts each id with toDrawable and sets them as compound drawables at their intrinsic size.
 */
package com.fenrania.instructor.views

import android.content.Context
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet
import com.fenrania.instructor.R
import com.fenrania.instructor.utils.VectorTools
import com.fenrania.instructor.utils.toDrawable

class VectorableButton @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : AppCompatButton(context, attrs) {

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.VectorableButton)
        try {
            // Indices 2, 3, 1 and 0 stand for left, top, right and bottom positions in
            // R.styleable.VectorableButton. An absent attribute falls back to DRAWABLE_ID_NONE.
            val drawableLeft = array.getResourceId(2, VectorTools.DRAWABLE_ID_NONE).toDrawable(context)
            val drawableTop = array.getResourceId(3, VectorTools.DRAWABLE_ID_NONE).toDrawable(context)
            val drawableRight = array.getResourceId(1, VectorTools.DRAWABLE_ID_NONE).toDrawable(context)
            val drawableBottom = array.getResourceId(0, VectorTools.DRAWABLE_ID_NONE).toDrawable(context)

            setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom)
        } finally {
            // Recycling in finally returns the TypedArray even if a conversion throws.
            array.recycle()
        }
    }
}
