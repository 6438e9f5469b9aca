/*
 * Lets the user change a password. It first checks that all three fields are filled and that the
 * new password equals its confirmation. It then shows a progress dialog and sends the current and
 * new passwords to the repository. On success it records an analytics event and closes; on failure
 * it passes the error to the shared exception handler, closes the dialog and shows a server-error
 * message.
 */
package com.fenrania.instructor.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.fenrania.instructor.R;
import com.segment.analytics.Analytics;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_change_password)
public class ChangePasswordActivity extends BaseActivity {

    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.currentPassword)
    EditText currentPassword;
    @ViewById(R.id.newPassword)
    EditText newPassword;
    @ViewById(R.id.confirmNewPassowrd)
    EditText confirmNewPassword;
    @ViewById(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    /**
     * Created once the views are bound; checkPassword shows it and both outcomes of updatePassword
     * dismiss it.
     */
    ProgressDialog dialog;

    /**
     * Runs after the views are bound, because the toolbar field is null before that.
     */
    @AfterViews
    void initUpdateDetails() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dialog = new ProgressDialog(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_save, menu);
        return true;
    }

    /**
     * The save item (id save_learner) starts validation; every other item, including the up arrow,
     * goes to the parent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save_learner:
                checkPassword();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OptionsItem(android.R.id.home)
    void homeSelected() {
        onBackPressed();
    }

    /**
     * The empty check runs before the match check, so an empty field always shows the empty-fields
     * message even when the passwords also differ. The comparison is exact, so "abc" against "abc
     * " counts as a mismatch.
     */
    private void checkPassword() {
        String mCurrentPassword = currentPassword.getText().toString();
        String mNewPassword = newPassword.getText().toString();
        String confirmNewPassword = this.confirmNewPassword.getText().toString();

        if (mCurrentPassword.isEmpty() || mNewPassword.isEmpty() || confirmNewPassword.isEmpty()) {
            TSnackbar snackbar = TSnackbar
                    .make(relativeLayout, R.string.message_empty_fields, TSnackbar.LENGTH_SHORT);
            snackbar.setActionTextColor(Color.WHITE);
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(Color.RED);
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
            return;
        }
        if (!mNewPassword.equals(confirmNewPassword)) {
            TSnackbar snackbar = TSnackbar
                    .make(relativeLayout, R.string.confirmation_password_not_match, TSnackbar.LENGTH_SHORT);
            snackbar.setActionTextColor(Color.WHITE);
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(Color.RED);
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
            return;
        }

        // The dialog is shown only after both checks pass, so a failed check never leaves it on
        // screen.
        dialog.setMessage(getString(R.string.updating_password));
        // Touching outside the dialog does not close it, so it stays up until a result arrives.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        updatePassword();
    }

    /**
     * Reads the field text again rather than reusing checkPassword's strings, so the values sent
     * are what the fields hold at call time. The subscription is held in compositeDisposable.
     */
    @SuppressWarnings("CheckResult")
    void updatePassword() {
        compositeDisposable.add(repository.updatePassword(currentPassword.getText().toString(), newPassword.getText().toString())
                .subscribe(user -> {
                    // Dismisses only when the dialog is still showing.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Analytics.with(this).track("Updated password");
                    // Closing the screen on success returns the user to the previous screen.
                    this.finish();
                }, e -> {
                    exceptionHandler.handleException(e);
                    if (dialog.isShowing()) dialog.dismiss();
                    // After the error is handled, the user sees the update-profile error text and
                    // stays on this screen with the fields still filled.
                    serverError(getString(R.string.error_update_profile));
                }));
    }
}
