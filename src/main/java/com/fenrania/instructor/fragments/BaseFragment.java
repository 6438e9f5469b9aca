/*
 * Wires shared services into a fragment when it attaches and releases them along its lifecycle.
 * onAttach takes the repository, navigator, tracker and helpers from a BaseActivity host, or
 * builds its own set when the host is another kind of context, so subclasses can use these fields
 * from onAttach onward. onCreateView inflates layoutId, which subclass constructors set, and can
 * bind ButterKnife views; onDestroyView unbinds them, and onDestroy clears pending subscriptions
 * and dismisses the progress dialog. The remaining methods wrap toasts, the progress dialog and
 * the soft keyboard.
 */
package com.fenrania.instructor.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.batch.android.Batch;
import com.fenrania.instructor.BuildConfig;
import com.fenrania.instructor.InstructorApplication_;
import com.fenrania.instructor.R;
import com.fenrania.instructor.activities.BaseActivity;
import com.fenrania.instructor.helpers.ActivityHelper;
import com.fenrania.instructor.logout.LogoutHelper;
import com.fenrania.instructor.navigator.IntentFactory;
import com.fenrania.instructor.navigator.Navigator;
import com.fenrania.instructor.repository.ExceptionHandler;
import com.fenrania.instructor.repository.PreferencesHelper;
import com.fenrania.instructor.repository.Repository;
import com.fenrania.instructor.tracking.Toaster;
import com.fenrania.instructor.utils.AnalyticsTracker;
import com.fenrania.instructor.utils.AndroidPermissionsManager;
import com.fenrania.instructor.utils.PermissionsManager;
import com.fenrania.instructor.utils.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Every fragment of the app. Attached to a BaseActivity it shares that screen's repository,
 * navigator and helpers, so that results come back to the host activity.
 */
public abstract class BaseFragment extends Fragment {

  /**
   * Layout resource that onCreateView inflates; subclasses set it in their constructor, and 0
   * falls back to Fragment's default view creation.
   */
  protected int layoutId;
  /**
   * When true, onCreateView binds annotated views on this fragment and keeps the unbinder for
   * onDestroyView.
   */
  protected boolean useButterKnife;

  protected Context context;
  /**
   * Holds the Rx subscriptions that subclasses add; onDestroy clears them.
   */
  protected CompositeDisposable compositeDisposable = new CompositeDisposable();
  protected ExceptionHandler exceptionHandler;
  protected PreferencesHelper preferencesHelper;
  protected Tracker tracker;
  protected Repository repository;
  protected Navigator navigator;
  protected Toaster toaster;
  protected ProgressDialog progressDialog;
  protected ActivityHelper activityHelper;
  protected PermissionsManager permissionsManager;
  protected LogoutHelper logoutHelper;

  private Unbinder unbinder;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    exceptionHandler = InstructorApplication_.getErrorHandler();
    // With a BaseActivity host the fragment and activity share the same repository and navigator;
    // otherwise equivalents are built from the context, with getActivity() supplying the activity
    // that the navigator and helpers need.
    if (context instanceof BaseActivity) {
      BaseActivity host = (BaseActivity) context;
      preferencesHelper = host.getPreferencesHelper();
      tracker = host.tracker;
      repository = host.repository;
      navigator = host.navigator;
      activityHelper = host.activityHelper;
      permissionsManager = host.permissionsManager;
    } else {
      preferencesHelper = new PreferencesHelper(context);
      AnalyticsTracker analyticsTracker = new AnalyticsTracker(context, preferencesHelper.getCurrentUserId(),
          MixpanelAPI.getInstance(context, BuildConfig.MIXPANEL_TOKEN));
      tracker = analyticsTracker;
      repository = Repository.Companion.create(Schedulers.io(), AndroidSchedulers.mainThread(),
          exceptionHandler, preferencesHelper, analyticsTracker);
      navigator = new Navigator(getActivity(), new IntentFactory());
      activityHelper = new ActivityHelper(getActivity());
      permissionsManager = new AndroidPermissionsManager(getActivity());
    }
    // Created per fragment in both branches; the LogoutHelper takes whichever repository and
    // preferences were chosen above, so these lines must run after the branch.
    toaster = new Toaster(context);
    progressDialog = new ProgressDialog(context);
    logoutHelper = new LogoutHelper(context, repository, preferencesHelper, Batch.User.editor());
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (layoutId == 0) {
      return super.onCreateView(inflater, container, savedInstanceState);
    }
    View view = inflater.inflate(layoutId, container, false);
    if (useButterKnife) {
      unbinder = ButterKnife.bind(this, view);
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    // Releases the views bound in onCreateView before super runs; unbinder stays null when
    // useButterKnife is false, so this is then skipped.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    compositeDisposable.clear();
    hideProgress();
    super.onDestroy();
  }

  protected void serverError(String message) {
    // A null server message falls back to the generic server error string.
    toaster.show(message != null ? message : getString(R.string.server_error));
  }

  protected void networkError() {
    toaster.show(R.string.internet_title);
  }

  protected void showProgress() {
    progressDialog.show();
  }

  protected void hideProgress() {
    // Dismisses only a dialog that is showing, so a second call, such as the one from onDestroy,
    // does nothing.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  protected void showKeyboard(View view) {
    view.requestFocus();
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  protected void hideSoftKeyboard(View view) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }
}
