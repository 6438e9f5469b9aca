/*
 * AndroidAnnotations binds the @ViewById fields, calls initUpdateDetails once they exist and
 * routes the home item to homeSelected. The stored user fills the three fields. Saving takes that
 * user again, overwrites its names and e-mail with the fields' current text, sends it with
 * updateMetadata and finishes. A failure logs the error, shows a server-error message and leaves
 * the screen open.
 */
package com.fenrania.instructor.activities;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.fenrania.instructor.R;
import com.fenrania.instructor.utils.AnalyticsKeysKt;
import com.segment.analytics.Analytics;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.ViewById;

/**
 * The instructor's name and e-mail: filled from the stored user, saved to the server from the
 * save menu item.
 */
@EActivity(R.layout.activity_update_details)
public class UpdateDetailsActivity extends BaseActivity {

  @ViewById(R.id.toolbar)
  Toolbar toolbar;
  @ViewById(R.id.firstName)
  EditText firstName;
  @ViewById(R.id.lastName)
  EditText lastName;
  @ViewById(R.id.email)
  EditText email;

  @AfterViews
  void initUpdateDetails() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // take(1) fills the fields only once, so a later change to the stored user cannot overwrite
    // what is being typed.
    compositeDisposable.add(repository.getUser().take(1).subscribe(user -> {
      firstName.setText(user.getFirstName());
      lastName.setText(user.getLastName());
      email.setText(user.getEmail());
    }, exceptionHandler::handleException));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_save, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.save_learner) {
      saveDetails();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @OptionsItem(android.R.id.home)
  void homeSelected() {
    // Back leaves without saving, so edits in the fields are dropped.
    onBackPressed();
  }

  private void saveDetails() {
    showProgress();
    // The fields' text is read when the stored user arrives, and take(1) limits each save to one
    // update even if the stored user changes later.
    compositeDisposable.add(repository.getUser().take(1).toObservable()
        .flatMap(user -> {
          user.setFirstName(firstName.getText().toString());
          user.setLastName(lastName.getText().toString());
          user.setEmail(email.getText().toString());
          return repository.updateMetadata(user);
        })
        .subscribe(user -> {
          hideProgress();
          Analytics.with(this).track(AnalyticsKeysKt.UPDATED_ACCOUNT_ANALYTICS);
          finish();
        }, e -> {
          hideProgress();
          exceptionHandler.handleException(e);
          serverError(getString(R.string.error_update_profile));
        }));
  }
}
