/*
 * Text view that sets its background from the resource id at index 0 of its VectorableTextView
 * styled attributes, converted by toDrawable.
 */
package com.fenrania.instructor.views

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import com.fenrania.instructor.R
import com.fenrania.instructor.utils.VectorTools
import com.fenrania.instructor.utils.toDrawable

class VectorableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : AppCompatTextView(context, attrs) {

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.VectorableTextView)
        try {
            val backgroundDrawable = array.getResourceId(0, VectorTools.DRAWABLE_ID_NONE).toDrawable(context)
            background = backgroundDrawable
        } finally {
            // Recycling in finally returns the TypedArray even if the conversion throws.
            array.recycle()
        }
    }
}
