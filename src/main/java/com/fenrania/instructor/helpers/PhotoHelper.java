package com.fenrania.instructor.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PhotoHelper {

  private static int photoRequestCode = -1;

  /**
   * Asks the gallery for an image; the answer comes to the activity's onActivityResult.
   */
  public static void startPhotoIntent(Activity activity, int requestCode) {
    photoRequestCode = requestCode;
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * Takes every activity result; for a picked image, copies it to a cache file and runs onPicked
   * with that file's path.
   */
  public static void afterPhotoResult(Activity activity, int requestCode, int resultCode, Intent data,
                                      ResultRunnable onPicked) {
    if (requestCode != photoRequestCode || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
      return;
    }
    Uri uri = data.getData();
    File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
    try (InputStream in = activity.getContentResolver().openInputStream(uri);
         OutputStream out = new FileOutputStream(file)) {
      if (in == null) {
        return;
      }
      byte[] buffer = new byte[8192];
      int read;
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
    } catch (IOException e) {
      Log.e("PhotoHelper", "Could not copy picked image", e);
      file.delete();
      return;
    }
    onPicked.filepath = file.getAbsolutePath();
    onPicked.run();
  }
}
