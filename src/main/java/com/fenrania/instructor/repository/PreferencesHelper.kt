/*
 * Keeps user identity, sync dates and diary display settings in one private SharedPreferences
 * file, and exposes each key as a typed property. Every write uses apply, which updates the
 * in-memory values at once and writes to disk later. Clearing the file or changing the auth value
 * resets the shared ResettableLazyManager, so delegates built with it are recomputed on their next
 * read.
 */
package com.fenrania.instructor.repository

import android.content.Context
import android.content.SharedPreferences

class PreferencesHelper(context: Context) {

    /**
     * The manager is public so other code can create resettableLazy delegates that must be dropped
     * when the login data changes.
     */
    val resettableLazyManager = ResettableLazyManager()

    /**
     * The preferences file is opened only on first access, not when the helper is built.
     */
    val preferences : SharedPreferences by lazy {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    fun clear() {
        resettableLazyManager.reset()
        preferences.edit().clear().apply()
    }

    var currentUserId: String?
        get() = preferences.getString(CURRENT_USER, null)
        set(value) = preferences.edit().putString(CURRENT_USER, value).apply()


    var currentUserAuth: String?
        get() = preferences.getString(CURRENT_USER_AUTH, null)
        set(value) {
            preferences.edit().putString(CURRENT_USER_AUTH, value).apply()
            // The reset comes after the write, so a delegate rebuilt on its next read sees the new
            // auth value.
            resettableLazyManager.reset()
        }

    var lastLessonReportsUpdateDate: String
        get() = preferences.getString(LESSON_REPORT_UPDATE_DATE, "") ?: ""
        set(value) = preferences.edit().putString(LESSON_REPORT_UPDATE_DATE, value).apply()

    var lastLessonUpdateDate: String
        get() = preferences.getString(LESSON_UPDATE_DATE, "") ?: ""
        set(value) = preferences.edit().putString(LESSON_UPDATE_DATE, value).apply()

    /**
     * Reads 0 when no version code has been stored.
     */
    var versionCode
        get() = preferences.getInt(VERSION_CODE, 0)
        set(value) = preferences.edit().putInt(VERSION_CODE, value).apply()

    /**
     * Defaults to 7 columns until a value is set.
     */
    var diaryWeekColumns
        get() = preferences.getInt(DIARY_WEEK_COLUMNS, 7)
        set(value) = preferences.edit().putInt(DIARY_WEEK_COLUMNS, value).apply()

    var diaryShowCanceled
        get() = preferences.getBoolean(DIARY_SHOW_CANCELLED, true)
        set(value) = preferences.edit().putBoolean(DIARY_SHOW_CANCELLED, value).apply()


    companion object {
        private const val NAME = "fenrania_prefs"

        private const val LESSON_REPORT_UPDATE_DATE = "LESSON_REPORT_UPDATE_DATE"
        private const val LESSON_UPDATE_DATE = "LESSON_UPDATE_DATE"
        private const val CURRENT_USER = "CURRENT_USER"
        private const val CURRENT_USER_AUTH = "CURRENT_USER_AUTH"
        private const val VERSION_CODE = "VERSION_CODE"
        private const val DIARY_WEEK_COLUMNS = "DIARY_WEEK_COLUMNS"
        private const val DIARY_SHOW_CANCELLED = "DIARY_SHOW_CANCELLED"
    }
}
