/*
 * Builds an explicit Intent that targets the given Context subclass from the given context.
 */
package com.fenrania.marketplace.utils

import android.content.Context
import android.content.Intent

class IntentFactory {

    fun create(context: Context, clazz: Class<out Context>): Intent = Intent(context, clazz)
}
