/*
 * Link movement method that turns a tap on a URLSpan into a call to onLinkClick with the span's
 * URL, leaving what happens with the link to the subclass.
 */
package com.fenrania.instructor.views

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class TextViewLinkHandler : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts from view coordinates to text layout coordinates: subtract padding, then
            // add scroll. For example, a tap at y=120 with top padding 20 and scrollY 40 gives
            // layout y=140.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val link = buffer.getSpans(off, off, URLSpan::class.java)

            if (link.isNotEmpty()) {
                val span = link[0]
                val url = span.url
                onLinkClick(url)
            }
            // Returns true on every release, even when no link was hit, so the base class never
            // handles a release.
            return true
        }
        // Other actions, such as down and move, keep the base behaviour.
        return super.onTouchEvent(widget, buffer, event)
    }

    abstract fun  onLinkClick(url: String)
}
