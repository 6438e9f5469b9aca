/*
 * Base of the app's activities. onCreate builds the shared helpers (a repository on IO and
 * main-thread schedulers, navigator, analytics tracker, progress dialog and more) before the
 * framework onCreate. It then sets the layout that a subclass put in layoutId, binding views with
 * ButterKnife when asked. onDestroy clears subscriptions, unbinds and closes the dialog.
 * Subclasses must set layoutId and useButterKnife before super.onCreate runs, for example in their
 * constructor.
 */
package com.fenrania.instructor.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenrania.instructor.BuildConfig;
import com.fenrania.instructor.InstructorApplication_;
import com.fenrania.instructor.R;
import com.fenrania.instructor.helpers.ActivityHelper;
import com.fenrania.instructor.lessonReport.ProgressManager;
import com.fenrania.instructor.navigator.IntentFactory;
import com.fenrania.instructor.navigator.Navigator;
import com.fenrania.instructor.repository.ExceptionHandler;
import com.fenrania.instructor.repository.PreferencesHelper;
import com.fenrania.instructor.repository.Repository;
import com.fenrania.instructor.tracking.Toaster;
import com.fenrania.instructor.utils.AnalyticsTracker;
import com.fenrania.instructor.utils.AndroidPermissionsManager;
import com.fenrania.instructor.utils.ExtrasKeysKt;
import com.fenrania.instructor.utils.PermissionsManager;
import com.fenrania.instructor.utils.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Every screen of the app: sets its layout, binds its views and holds the parts that the screens
 * share (repository, navigator, tracker, dialogs).
 */
public abstract class BaseActivity extends AppCompatActivity {

  /**
   * getClass gives the runtime subclass, so each screen logs under its own name.
   */
  protected final String TAG = getClass().getSimpleName();

  /**
   * 0 means the subclass sets its own content; useButterKnife only takes effect when layoutId is
   * set.
   */
  protected int layoutId;
  protected boolean useButterKnife;

  /**
   * Holds the subscriptions tied to this screen until onDestroy.
   */
  protected CompositeDisposable compositeDisposable = new CompositeDisposable();
  protected ExceptionHandler exceptionHandler;
  protected PreferencesHelper preferencesHelper;
  public Tracker tracker;
  public Repository repository;
  protected IntentFactory intentFactory;
  public Navigator navigator;
  protected Toaster toaster;
  protected ProgressDialog progressDialog;
  protected ProgressManager progressManager;
  public ActivityHelper activityHelper;
  public PermissionsManager permissionsManager;

  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Requires the running application to be InstructorApplication_, whose onCreate sets the
    // instance read here; otherwise getErrorHandler throws NullPointerException.
    exceptionHandler = InstructorApplication_.getErrorHandler();
    preferencesHelper = new PreferencesHelper(this);
    // The tracker is keyed by the stored current user id, and the repository below reports to this
    // same tracker.
    AnalyticsTracker analyticsTracker = new AnalyticsTracker(this, preferencesHelper.getCurrentUserId(),
        MixpanelAPI.getInstance(this, BuildConfig.MIXPANEL_TOKEN));
    tracker = analyticsTracker;
    repository = Repository.Companion.create(Schedulers.io(), AndroidSchedulers.mainThread(),
        exceptionHandler, preferencesHelper, analyticsTracker);
    intentFactory = new IntentFactory();
    navigator = new Navigator(this, intentFactory);
    toaster = new Toaster(this);
    progressDialog = new ProgressDialog(this);
    progressManager = new ProgressManager(progressDialog, getResources());
    activityHelper = new ActivityHelper(this);
    permissionsManager = new AndroidPermissionsManager(this);
    // Restores the fragments, which read the fields above.
    super.onCreate(savedInstanceState);

    if (layoutId != 0) {
      setContentView(layoutId);
      if (useButterKnife) {
        unbinder = ButterKnife.bind(this);
      }
    }
  }

  public PreferencesHelper getPreferencesHelper() {
    return preferencesHelper;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A child screen can return FINISH_ACTIVITY true in its result data to close this one as well;
    // a null intent or a missing extra keeps it open.
    if (data != null && data.getBooleanExtra(ExtrasKeysKt.FINISH_ACTIVITY, false)) {
      finish();
    }
  }

  protected void serverError(String message) {
    // A null message falls back to the generic server error text.
    toaster.show(message != null ? message : getString(R.string.server_error));
  }

  protected void showProgress() {
    // Not shown on a finishing activity, whose window may be going away.
    if (!isFinishing()) {
      progressDialog.show();
    }
  }

  protected void hideProgress() {
    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  protected void hideSoftKeyboard() {
    // With no focused view, the decor view supplies the window token, so the call always has one.
    View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @Override
  protected void onDestroy() {
    // clear disposes the subscriptions, so their results no longer reach this screen, while the
    // composite itself stays usable.
    compositeDisposable.clear();
    if (unbinder != null) {
      unbinder.unbind();
    }
    // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    super.onDestroy();
  }
}
