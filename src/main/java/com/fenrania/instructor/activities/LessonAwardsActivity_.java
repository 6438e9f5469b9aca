/*
 * Subclass that LessonAwardsActivity runs as. It reads the launch extras into the fields, finds
 * the annotated views once the layout is set and then calls initProgressTracker. It also routes
 * menu items to the annotated handlers and posts refreshListView to the UI thread. IntentBuilder_
 * builds the launching intent with the same extra keys and starts it from a context, a framework
 * fragment or a support fragment. Setting the content view is what triggers the view lookup, so
 * the views exist only after setContentView has run.
 */
package com.fenrania.instructor.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.fenrania.instructor.R;

import java.util.ArrayList;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LessonAwardsActivity_ extends LessonAwardsActivity
        implements HasViews, OnViewChangedListener {


    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public static final String REVISION_MATERIAL_EXTRA = "LESSON_MODULES";
    public static final String LEARNER_ID_EXTRA = "LEARNER_ID";
    public static final String LESSON_ID_EXTRA = "LESSON_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in so that the registration in init_ lands on this instance's
        // notifier. The previous notifier is restored after super.onCreate so other code keeps its
        // own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // This runs before super.onCreate, so the extras are already in the fields while the base
        // class is created.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the notifier is restored. It fires onViewChanged through the override
        // below, which binds the views and starts initProgressTracker.
        setContentView(R.layout.activity_lesson_awards);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This is an unchecked cast: the caller's expected type is not checked here, so a mismatch
        // shows up as a ClassCastException where the value is used.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    /**
     * Each setContentView variant notifies listeners once the layout is in place, so onViewChanged
     * runs once per call and rebinds the views to the new layout.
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

    public static LessonAwardsActivity_.IntentBuilder_ intent(Context context) {
        return new LessonAwardsActivity_.IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The views are looked up before initProgressTracker, which uses all three.
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        moduleListView = (ListView) hasViews.internalFindViewById(R.id.modulesListView);
        progressView = (RelativeLayout) hasViews.internalFindViewById(R.id.progressView);
        initProgressTracker();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Both menu actions report the item as handled; any other id goes to the base class.
        if (itemId == android.R.id.home) {
            this.homeSelected();
            return true;
        }
        if (itemId == R.id.save_learner) {
            this.savePressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // A key is copied only if it is present. A missing LEARNER_ID or LESSON_ID keeps the empty
        // default, and a missing LESSON_MODULES leaves the list null.
        if (extras_ != null) {
            if (extras_.containsKey(LEARNER_ID_EXTRA)) {
                learnerId = extras_.getString(LEARNER_ID_EXTRA);
            }
            if (extras_.containsKey(LESSON_ID_EXTRA)) {
                lessonId = extras_.getString(LESSON_ID_EXTRA);
            }
            if (extras_.containsKey(REVISION_MATERIAL_EXTRA)) {
                revisionMaterial = extras_.getStringArrayList(REVISION_MATERIAL_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reading the extras keeps the fields in line with an intent delivered later.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    void refreshListView() {
        // Posts the base refreshListView through UiThreadExecutor with no delay, so the view
        // changes run on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                LessonAwardsActivity_.super.refreshListView();
            }
        }, 0L);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<LessonAwardsActivity_.IntentBuilder_> {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, LessonAwardsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), LessonAwardsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), LessonAwardsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The launcher is chosen in this order: support fragment, then framework fragment,
            // then an Activity context. Each of these receives the result.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_ != null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    // A context that is not an Activity cannot receive a result, so the request
                    // code goes unused and the screen is simply started.
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * These setters write under the same keys that injectExtras_ reads.
         */
        public LessonAwardsActivity_.IntentBuilder_ learnerId(String learnerId) {
            return super.extra(LEARNER_ID_EXTRA, learnerId);
        }

        public LessonAwardsActivity_.IntentBuilder_ lessonId(String lessonId) {
            return super.extra(LESSON_ID_EXTRA, lessonId);
        }

        public LessonAwardsActivity_.IntentBuilder_ revisionMaterial(ArrayList<String> revisionMaterial) {
            return super.extra(REVISION_MATERIAL_EXTRA, revisionMaterial);
        }
    }
}
