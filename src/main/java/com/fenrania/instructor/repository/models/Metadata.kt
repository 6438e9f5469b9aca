/*
 * A Realm-stored holder of optional car and notification settings. Defaults on both parameters
 * give Realm a no-argument constructor.
 */
package com.fenrania.instructor.repository.models

import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class Metadata(
    @Expose
    var car: Car? = null,
    @Expose
    var notificationPreferences: NotificationPreferences? = null
) : RealmObject()
