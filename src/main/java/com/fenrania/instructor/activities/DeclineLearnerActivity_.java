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
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.fenrania.instructor.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DeclineLearnerActivity_
    extends DeclineLearnerActivity
    implements HasViews, OnViewChangedListener
{

    public final static String LEARNER_ID_EXTRA = "LEARNER_ID";
    public final static String LEARNER_REQUEST_ID_EXTRA = "LEARNER_REQUEST_ID";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped so that init_ registers this activity on its own
        // notifier. It is restored after super.onCreate so that later registrations elsewhere do
        // not land on it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the notifier is restored. setContentView fires notifyViewChanged, which
        // calls onViewChanged to bind the views and then calls initDeclineLearner.
        setContentView(R.layout.activity_decline_learner);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        declineListView = ((ListView) hasViews.internalFindViewById(R.id.declineListView));
        progressView = ((RelativeLayout) hasViews.internalFindViewById(R.id.progressView));
        declineLearnerButton = ((Button) hasViews.internalFindViewById(R.id.declineLessonButton));
        relativeLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.relativeLayout));
        {
            View view = hasViews.internalFindViewById(R.id.declineLessonButton);
            // The listener is attached only when the layout contains the button; otherwise clicks
            // are never wired.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        declineLessonPressed();
                    }

                }
                );
            }
        }
        // This runs only after every field above is bound. Each setContentView call repeats the
        // binding and this call.
        initDeclineLearner();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            homeSelected();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectExtras_() {
        // With no extras bundle, or a key that is absent, the field keeps its previous value.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(LEARNER_REQUEST_ID_EXTRA)) {
                learnerRequestId = extras_.getString(LEARNER_REQUEST_ID_EXTRA);
            }
            if (extras_.containsKey(LEARNER_ID_EXTRA)) {
                learnerId = extras_.getString(LEARNER_ID_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // The extras are read again, so the fields follow the new intent. Keys the new intent
        // lacks leave the old values in place.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    void refreshListView() {
        // The superclass refresh is scheduled on the main thread with zero delay, so callers on
        // background threads may use it.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                DeclineLearnerActivity_.super.refreshListView();
            }

        }
        , 0);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DeclineLearnerActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DeclineLearnerActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached, because getActivity() supplies the context.
            super(fragment.getActivity(), DeclineLearnerActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), DeclineLearnerActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is support fragment, then framework fragment, then Activity context. A
            // non-Activity context falls back to a plain startActivity, so requestCode is dropped
            // and no result comes back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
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

        public DeclineLearnerActivity_.IntentBuilder_ learnerRequestId(String learnerRequestId) {
            // The key matches LEARNER_REQUEST_ID_EXTRA, so injectExtras_ picks it up.
            return super.extra("LEARNER_REQUEST_ID", learnerRequestId);
        }

        public DeclineLearnerActivity_.IntentBuilder_ learnerId(String learnerId) {
            return super.extra("LEARNER_ID", learnerId);
        }

    }

}
