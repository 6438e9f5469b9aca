// Stand-in for CircularReveal (io.codetail.widget): com.github.ozodrukh:CircularReveal is not
// served on Maven Central. The app only holds it as a layout container (the platform's
// ViewAnimationUtils does circular reveals itself since API 21), so it is a plain FrameLayout.
package io.codetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RevealFrameLayout extends FrameLayout {
    public RevealFrameLayout(Context context) {
        super(context);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
