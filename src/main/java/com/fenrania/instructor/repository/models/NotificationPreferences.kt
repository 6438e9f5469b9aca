/*
 * Realm-stored flags for the SMS, email and push channels; each stays null until set.
 */
package com.fenrania.instructor.repository.models

import com.google.gson.annotations.Expose

import io.realm.RealmObject

open class NotificationPreferences(
        @Expose
        var sms : Boolean? = null,

        @Expose
        var email : Boolean? = null,

        @Expose
        var push : Boolean? = null
    ) : RealmObject()
