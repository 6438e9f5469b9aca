/*
 * A contract for identifying a user to analytics, with an optional event name.
 */
package com.fenrania.instructor.utils

import com.fenrania.instructor.repository.models.User

interface MixPanelTracker {
    fun setMixPanelIdenty(user: User, mixPanelEvent: String?)
}
