/*
 * Concrete subclass of PendingLearnersActivity that puts its annotations into effect. It sets the
 * layout, looks up the annotated views and calls initPendingLearners once they exist. It also
 * sends the home menu item to homeSelected and runs notifyAdapter on the main thread.
 * IntentBuilder_ starts this activity from a Context or either kind of Fragment.
 */
package com.fenrania.instructor.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.fenrania.instructor.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PendingLearnersActivity_
    extends PendingLearnersActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The local notifier is installed only while init_ registers this activity as a listener,
        // and the previous one is restored after super.onCreate. setContentView then fires
        // onViewChanged, which binds the fields before initPendingLearners runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_pending_learners);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; the caller's expected type must match the view found for the id.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each setContentView overload notifies the listener, so setting new content binds the
        // fields again and runs initPendingLearners again.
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

    /**
     * Entry points for building an Intent to this activity from a Context, a platform Fragment or
     * a support Fragment.
     */
    public static PendingLearnersActivity_.IntentBuilder_ intent(Context context) {
        return new PendingLearnersActivity_.IntentBuilder_(context);
    }

    public static PendingLearnersActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new PendingLearnersActivity_.IntentBuilder_(fragment);
    }

    public static PendingLearnersActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new PendingLearnersActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Looks up each @ViewById field before initPendingLearners, which depends on toolbar, the
        // list and the swipe container being set.
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        learnerListView = ((ListView) hasViews.internalFindViewById(R.id.learnerListView));
        learnerSwipeContainer = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.learnerSwipeContainer));
        progressView = ((RelativeLayout) hasViews.internalFindViewById(R.id.progressView));
        initPendingLearners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button is consumed here; other items fall through to the base class.
        if (item.getItemId() == android.R.id.home) {
            homeSelected();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    void notifyAdapter() {
        // Passes the base notifyAdapter to UiThreadExecutor with no delay, so the adapter is
        // updated on the main thread even when called from a background subscription.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                PendingLearnersActivity_
                    .super
                    .notifyAdapter();
            }

        }
        , 0);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PendingLearnersActivity_.IntentBuilder_>
    {

        /**
         * At most one of these is set, depending on which constructor was used; startForResult
         * checks them in order.
         */
        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, PendingLearnersActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), PendingLearnersActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), PendingLearnersActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * The launch source is chosen in this order: support fragment, platform fragment, Activity
         * context, and otherwise a plain startActivity with no request code, where no result can
         * come back. The support fragment branch passes no options.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
