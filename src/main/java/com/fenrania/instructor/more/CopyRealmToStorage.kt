/*
 * Writes a copy of the default Realm database to instructor.realm at the root of external storage,
 * once read and then write storage permission are held. Each call that finds a permission missing
 * only requests it and returns, so after a grant the caller must call copy again. With neither
 * permission held, three calls pass before a file is written.
 */
package com.fenrania.instructor.more

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.os.Environment
import android.util.Log

import com.fenrania.instructor.helpers.PermissionsHelper

import io.realm.Realm

import java.io.File

class CopyRealmToStorage(private val activity: Activity) {
    fun copy() {
        if (PermissionsHelper.checkPermissions(activity, READ_EXTERNAL_STORAGE)) {
            if (PermissionsHelper.checkPermissions(activity, WRITE_EXTERNAL_STORAGE)) {
                // use closes the Realm instance after the copy, even when writeCopyTo throws.
                Realm.getDefaultInstance().use { realm ->
                    val file = File(Environment.getExternalStorageDirectory().path + "/instructor.realm")
                    // Realm's writeCopyTo refuses an existing destination, so an earlier copy is
                    // removed first.
                    if (file.exists()) {
                        file.delete()
                    }

                    realm.writeCopyTo(file)
                    Log.d("realm copy", file.absolutePath)
                }
            } else {
                PermissionsHelper.requestPermissions(activity, WRITE_EXTERNAL_STORAGE, PERMISSION_REQUEST_CODE)
            }
        } else {
            PermissionsHelper.requestPermissions(activity, READ_EXTERNAL_STORAGE, PERMISSION_REQUEST_CODE)
        }
    }
}
