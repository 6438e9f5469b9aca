/*
 * Subclass of UpdateDetailsActivity that binds its views, handles the Up button and offers intent
 * builders for starting it. During onCreate it swaps in its own OnViewChangedNotifier so that
 * init_ registers this activity as a listener, then puts the previous notifier back. The later
 * setContentView call fires that notifier, and onViewChanged then looks up the toolbar and three
 * text fields and calls initUpdateDetails. The nested IntentBuilder_ starts the screen from a
 * Context, a framework Fragment or a support Fragment, and picks the start call from the source it
 * was built with.
 */
package com.fenrania.instructor.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UpdateDetailsActivity_
    extends UpdateDetailsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds this activity's listeners; the setContentView overloads notify it directly, so it
     * works after the static notifier has been restored.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to come before init_, because registerOnViewChangedListener adds to
        // whichever notifier is current; without it this activity would be registered on the
        // previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored, so the view fields stay null until this call;
        // anything in super.onCreate that touches toolbar or the EditTexts would see null.
        setContentView(com.fenrania.instructor.R.layout.activity_update_details);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: asking for the wrong view type fails with ClassCastException in the
        // caller, not here.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies after inflating, so replacing the content view looks the fields
        // up again against the new hierarchy.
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

    public static UpdateDetailsActivity_.IntentBuilder_ intent(Context context) {
        return new UpdateDetailsActivity_.IntentBuilder_(context);
    }

    public static UpdateDetailsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new UpdateDetailsActivity_.IntentBuilder_(fragment);
    }

    public static UpdateDetailsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new UpdateDetailsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the layout, so a field can end up null;
        // initUpdateDetails runs only after all four lookups.
        toolbar = ((Toolbar) hasViews.internalFindViewById(com.fenrania.instructor.R.id.toolbar));
        firstName = ((EditText) hasViews.internalFindViewById(com.fenrania.instructor.R.id.firstName));
        lastName = ((EditText) hasViews.internalFindViewById(com.fenrania.instructor.R.id.lastName));
        email = ((EditText) hasViews.internalFindViewById(com.fenrania.instructor.R.id.email));
        initUpdateDetails();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow reports android.R.id.home; it is consumed here, and every other item goes
        // to the superclass.
        if (item.getItemId() == android.R.id.home) {
            homeSelected();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<UpdateDetailsActivity_.IntentBuilder_>
    {

        /**
         * Each constructor sets at most one of these two fields, and both stay null when the
         * builder is made from a Context; startForResult uses them to choose the caller.
         */
        private Fragment fragment;
        private android.support.v4.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, UpdateDetailsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity becomes the builder's context, so the intent is created
            // against that activity.
            super(fragment.getActivity(), UpdateDetailsActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), UpdateDetailsActivity_.class);
            fragmentSupport = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Checks run in this order: support fragment, framework fragment, Activity, then any
            // other Context; with a fragment, the result comes back to that fragment, and the
            // support branch does not pass lastOptions.
            if (fragmentSupport!= null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A plain Context cannot receive a result, so requestCode is dropped here
                        // and the activity is just started.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
