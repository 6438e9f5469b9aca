/* Stand-in for io.realm.kotlin's extensions (io.realm:realm-android-kotlin-extensions 5.x): the one used. */
package io.realm.kotlin

import io.realm.RealmModel
import io.realm.RealmObject

fun RealmModel.isValid(): Boolean = RealmObject.isValid(this)
