/*
 * Start screen that decides where the user goes. On creation it asks the repository for a stored
 * user. If there is one, it registers the user's name and email with Zendesk, Zopim chat,
 * Crashlytics and Bugsnag, then reloads the user, prefetches data and routes on. Without a user,
 * an opened link carrying a token logs in first; otherwise sign-in is shown. Every failure along
 * the way ends on the sign-in screen, and each subscription is added to compositeDisposable.
 */
package com.fenrania.instructor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bugsnag.android.Bugsnag;
import com.crashlytics.android.Crashlytics;
import com.fenrania.instructor.R;
import com.fenrania.instructor.repository.models.Token;
import com.fenrania.instructor.repository.models.User;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;

public class MainActivity extends BaseActivity {
  private static final String VALUE_NAME = "Name";
  private static final String VALUE_EMAIL = "Email";
  private static final String KEY_USER = "User";

  {
    // These are set in an instance initializer, so the values are in place once the object is
    // built and before onCreate runs.
    useButterKnife = true;
    layoutId = R.layout.activity_main;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    compositeDisposable.add(
        repository.getUser(false)
            .subscribe(
                this::setupUser,
                (Throwable error) -> {
                  // A failed lookup is treated the same as having no stored user.
                  setupUser(null);
                }
            )
    );
  }

  private void setupUser(User user) {
    if (user != null) {
      Identity identity = new AnonymousIdentity.Builder()
          .withEmailIdentifier(user.getEmail())
          .withNameIdentifier(user.getFullName())
          .build();
      Zendesk.INSTANCE.setIdentity(identity);

      VisitorInfo visitorInfo = new VisitorInfo.Builder()
          .email(user.getEmail())
          .name(user.getFullName())
          .build();
      ZopimChat.setVisitorInfo(visitorInfo);

      Crashlytics.setUserEmail(user.getEmail());
      // Bugsnag gets the first and last name joined by a space, while the other tools get
      // getFullName.
      Bugsnag.addToTab(KEY_USER, VALUE_NAME, user.getFirstName() + " " + user.getLastName());
      Bugsnag.addToTab(KEY_USER, VALUE_EMAIL, user.getEmail());

      // Passes false here for a returning user; the link login below passes true.
      getUser(false);
    } else if (Intent.ACTION_VIEW.equals(getIntent().getAction()) && getIntent().getData() != null) {
      onNewIntent(getIntent());
    } else {
      addSignInActivity();
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    String action = intent.getAction();
    String data = intent.getDataString();
    Log.i(TAG, "action: " + action);
    // The link carries the login token, so only its presence is logged
    Log.i(TAG, "data present: " + (data != null));
    if (Intent.ACTION_VIEW.equals(action) && data != null) {
      // Log in with the token at the end of the opened link
      try {
        final Token token = new Token();
        // Takes everything after the last slash. For example, data "a/b/xyz" gives "xyz", and data
        // with no slash is used whole because lastIndexOf gives -1.
        String magicToken = data.substring(data.lastIndexOf("/") + 1);
        token.setLoginToken(magicToken);
        compositeDisposable.add(
            repository.deviceLogin(token)
                .subscribe(token1 -> getUser(true),
                    error -> {
                      serverError(error.getMessage());
                      addSignInActivity(); })
        );
      } catch (IndexOutOfBoundsException e) {
        exceptionHandler.logException(e);
      }
    }
  }

  private void getUser(boolean isNewUser) {
    compositeDisposable.add(
        repository.getUser(isNewUser)
            .subscribe(
                user -> afterLogin(),
                e -> {
                  serverError(e.getMessage());
                  addSignInActivity();
                }
            )
    );
  }

  private void afterLogin() {
    // The prefetch must finish before routing, so continueWithFlow runs only if it succeeds.
    LoadingHelper loadingHelper = new LoadingHelper(repository);
    compositeDisposable.add(
        loadingHelper.prefetchData()
            .subscribe(
                o -> continueWithFlow(),
                e -> {
                  exceptionHandler.handleException(e);
                  addSignInActivity();
                }
            )
    );
  }

  /**
   * A verified user who passes isFenraniaInstructor but has no bank account is sent to sign-in with
   * true; everyone else goes to the dashboard.
   */
  private void continueWithFlow() {
    if (repository.isVerified()
        && !repository.haveBankAccount()
        && repository.isFenraniaInstructor()) {
      navigator.showSignIn(true);
    } else {
      navigator.showDashboard();
    }
  }

  private void addSignInActivity() {
    navigator.showSignIn();
  }
}
