/*
 * Gives data binding one page's image, title and layout values. The scale type and margin change
 * depending on whether this is the last page.
 */
package com.fenrania.instructor.onboarding

import android.content.res.Resources
import android.databinding.BaseObservable
import android.databinding.Bindable
import android.widget.ImageView
import com.fenrania.instructor.R

class OnboardingScreenFragmentViewModel(@get:Bindable val imageResource: Int, @get:Bindable val title: String,
                                        private val lastScreen: Boolean, private val resources: Resources) : BaseObservable() {

    @get:Bindable
    val scale: ImageView.ScaleType
        get() = if (lastScreen) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.CENTER_INSIDE

    @get:Bindable
    val margin: Int
        get() = resources.getDimension(if (lastScreen) R.dimen.margin_0 else R.dimen.margin_32).toInt()
}
