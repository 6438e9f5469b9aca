/*
 * Checks and requests one runtime permission at a time for an activity, through the support
 * library's compat calls.
 */
package com.fenrania.instructor.helpers;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionsHelper {

  public static boolean checkPermissions(Activity activity, String permission) {
    return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
  }

  public static void requestPermissions(Activity activity, String permission, int requestCode) {
    // The single permission goes in a one-element array. The answer arrives in the activity's
    // onRequestPermissionsResult under this requestCode.
    ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
  }
}
