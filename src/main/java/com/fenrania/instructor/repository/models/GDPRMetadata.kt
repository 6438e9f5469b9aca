/*
 * Holds optional notification preferences, marked with Gson's Expose for serialization.
 */
package com.fenrania.instructor.repository.models

import com.google.gson.annotations.Expose

open class GDPRMetadata(
    @Expose
    var notificationPreferences: NotificationPreferences? = null
)
