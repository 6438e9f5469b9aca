/*
 * Request code for both storage permission requests and their result check.
 */
@file:JvmName("CopyRealmToStorageKt")

package com.fenrania.instructor.more

const val PERMISSION_REQUEST_CODE = 999
