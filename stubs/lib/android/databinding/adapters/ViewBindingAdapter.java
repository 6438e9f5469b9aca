// Stand-in for android.databinding.adapters.ViewBindingAdapter of the Android data binding
// runtime (com.android.databinding:adapters).
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
