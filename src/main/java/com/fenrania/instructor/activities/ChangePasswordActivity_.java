/*
 * Subclass of ChangePasswordActivity that binds its view fields, runs its after-views set-up and
 * offers a builder for starting the screen. In onCreate, a private notifier is made current so
 * init_ can register this activity as its listener; the previous notifier is then restored and the
 * layout is set. Each setContentView fires that notifier, which calls onViewChanged to find the
 * toolbar, the three password fields and the root layout, and then to call initUpdateDetails. No
 * launch extras are read.
 */
package com.fenrania.instructor.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.fenrania.instructor.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChangePasswordActivity_
        extends ChangePasswordActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Notifier owned by this activity; registration in init_ reaches it only because onCreate has
     * made it current.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current so init_ registers on it, and keeps the previous
        // one so it can be restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier before the layout is set, so only the registration made
        // above is bound to this activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the overridden setContentView, so onViewChanged runs immediately after
        // inflation and the progress dialog exists before any menu tap.
        setContentView(R.layout.activity_change_password);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Only registers this activity as a view listener; the saved-state bundle is not read.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * All three setContentView variants notify after the parent has installed the views; calling
     * one again rebinds the fields and creates a new progress dialog through initUpdateDetails.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ChangePasswordActivity_.IntentBuilder_ intent(Context context) {
        return new ChangePasswordActivity_.IntentBuilder_(context);
    }

    public static ChangePasswordActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new ChangePasswordActivity_.IntentBuilder_(fragment);
    }

    public static ChangePasswordActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ChangePasswordActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Binds each field by id with a cast; a missing id leaves the field null, and a view of the
     * wrong type throws ClassCastException.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        currentPassword = ((EditText) hasViews.internalFindViewById(R.id.currentPassword));
        newPassword = ((EditText) hasViews.internalFindViewById(R.id.newPassword));
        // The confirmation field's id is confirmNewPassowrd and must be spelled this way to match
        // the layout.
        confirmNewPassword = ((EditText) hasViews.internalFindViewById(R.id.confirmNewPassowrd));
        relativeLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.relativeLayout));
        // Runs after all five fields are bound, because initUpdateDetails uses the toolbar
        // immediately.
        initUpdateDetails();
    }

    /**
     * Takes the up arrow before the parent sees it, sending it to homeSelected; the save item
     * falls through to the parent's own switch.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.homeSelected();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builder for this screen; it carries no extra setters because the activity reads no extras.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<ChangePasswordActivity_.IntentBuilder_> {

        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ChangePasswordActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), ChangePasswordActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ChangePasswordActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Launches through the support fragment, then the platform fragment, then an Activity
         * context; a non-Activity context uses startActivity and the request code is lost. The
         * support-fragment path does not pass lastOptions.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }
    }

}
