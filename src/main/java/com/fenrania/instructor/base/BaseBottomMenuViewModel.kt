/*
 * Base view model for a bottom menu: it remembers the item the menu was opened for and shows or
 * hides the menu through BottomMenuManager.
 */
package com.fenrania.instructor.base

import android.view.View
import com.fenrania.instructor.databinding.LifecycleViewModel
import com.fenrania.instructor.utils.BottomMenuManager

open class BaseBottomMenuViewModel<T>(protected val menuManager: BottomMenuManager) : LifecycleViewModel() {
    protected var item: T? = null

    fun showMenu(item: T? = null) {
        // A null argument keeps the item stored by an earlier call.
        item?.let {
            this.item = it
        }
        menuManager.show()
    }

    fun outsideClick(view: View) {
        menuManager.hide()
    }

    protected fun hide() {
        menuManager.hide()
    }
}
