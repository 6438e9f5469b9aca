/*
 * Contract for tagging analytics with a user and an optional event name.
 */
package com.fenrania.instructor.repository

import com.fenrania.instructor.repository.models.User

interface RepositoryTracker {

    fun setMixPanelIdenty(user: User, mixPanelEvent: String?)

}
