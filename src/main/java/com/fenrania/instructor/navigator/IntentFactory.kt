/*
 * Makes intents: an explicit one for a Context subclass, or an empty one whose finishActivity
 * extra is true.
 */
package com.fenrania.instructor.navigator

import android.content.Context
import android.content.Intent

class IntentFactory {
    fun create(context: Context, clazz: Class<out Context>): Intent {
        return Intent(context, clazz)
    }

    fun createFinishOnResult(): Intent {
        return Intent().putExtra("finishActivity", true)
    }
}
