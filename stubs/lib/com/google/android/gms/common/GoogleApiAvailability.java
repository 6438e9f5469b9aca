// Stand-in for Google Play services base (com.google.android.gms.common): the real one needs the
// Play services app. It answers from what the device knows: whether the Play services package is
// installed and enabled (under Robolectric it is not, unless a test installs it).
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public class GoogleApiAvailability {
    static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        ApplicationInfo info;
        try {
            info = context.getPackageManager().getApplicationInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
        return info.enabled ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_DISABLED;
    }

    /** Missing, outdated or disabled Play services can be mended by the user. */
    public boolean isUserResolvableError(int errorCode) {
        return errorCode == ConnectionResult.SERVICE_MISSING
                || errorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                || errorCode == ConnectionResult.SERVICE_DISABLED;
    }

    /** A dialog whose button sends the user to install or enable Play services; null if nothing to mend. */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        if (!isUserResolvableError(errorCode)) {
            return null;
        }
        boolean disabled = errorCode == ConnectionResult.SERVICE_DISABLED;
        Intent resolution = disabled
                ? new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + GOOGLE_PLAY_SERVICES_PACKAGE))
                : new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + GOOGLE_PLAY_SERVICES_PACKAGE));
        return new AlertDialog.Builder(activity)
                .setTitle(disabled ? "Enable Google Play services" : "Get Google Play services")
                .setMessage(disabled
                        ? "This app won't work unless you enable Google Play services."
                        : "This app won't run without Google Play services, which are missing or out of date on your phone.")
                .setPositiveButton(disabled ? "Enable" : "Get Google Play services",
                        (dialog, which) -> activity.startActivityForResult(resolution, requestCode))
                .create();
    }
}
