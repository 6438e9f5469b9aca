/*
 * Wraps the starting of activities from one fixed Activity in a builder. forClass creates an
 * Intent for the target class and a Starter that collects extras, flags and two options; start or
 * startForResult then launches it and applies the options afterwards.
 */
package com.fenrania.instructor.helpers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts screens from one activity: forClass gives a new starter each time, so one helper can be
 * shared by the activity, its fragments and adapters.
 */
public class ActivityHelper {

  private final Activity activity;

  public ActivityHelper(Activity activity) {
    this.activity = activity;
  }

  public Starter forClass(Class<? extends Activity> activityClass) {
    return new Starter(new Intent(activity, activityClass));
  }

  public class Starter {
    private final Intent intent;
    private boolean finishCurrent;
    private boolean animate;

    Starter(Intent intent) {
      this.intent = intent;
    }

    public Starter finishCurrent() {
      finishCurrent = true;
      return this;
    }

    public Starter animate() {
      animate = true;
      return this;
    }

    public Starter withExtras(Bundle extras) {
      intent.putExtras(extras);
      return this;
    }

    public Starter withFlag(int flag) {
      intent.addFlags(flag);
      return this;
    }

    public void start() {
      activity.startActivity(intent);
      finish();
    }

    public void startForResult(int requestCode) {
      activity.startActivityForResult(intent, requestCode);
      finish();
    }

    /**
     * Runs after the launch because the fade transition must follow startActivity to apply to it,
     * and finishCurrent closes the source activity only once the new one is started.
     */
    private void finish() {
      if (animate) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      }
      if (finishCurrent) {
        activity.finish();
      }
    }
  }
}
