// Stand-in for Crashlytics (com.crashlytics.android): not served on Maven Central, and it reports
// to Fabric's servers. Crash reporting is a service: here it writes non-fatal errors to the log,
// with the user's email.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private static final String TAG = "Crashlytics";
    private static volatile String userEmail;

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, "Non-fatal error" + (userEmail == null ? "" : " (user " + userEmail + ")"), throwable);
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }
}
