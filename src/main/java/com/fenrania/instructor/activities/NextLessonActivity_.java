/*
 * Subclass that ties NextLessonActivity to its layout and to the Android lifecycle. It reads the
 * LEARNER_ID extra, binds the view fields and click handlers once content is set, routes
 * child-screen results, and runs saveLesson on a background executor. onCreate registers this
 * instance with its own OnViewChangedNotifier, so each setContentView call ends in onViewChanged,
 * which finishes by calling initAddLesson. IntentBuilder_ starts this screen from a context or
 * from either kind of fragment, passing the learner id as an extra.
 */
package com.fenrania.instructor.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrania.instructor.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NextLessonActivity_ extends NextLessonActivity
    implements HasViews, OnViewChangedListener
{

    public final static String LEARNER_ID_EXTRA = "LEARNER_ID";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Swaps in this instance's notifier around super.onCreate so that the registration in init_
     * attaches here, then restores the previous notifier. Extras are injected before
     * super.onCreate, and the layout is set last, which triggers view binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_next_lesson);
    }

    /**
     * Lets onViewChanged find views in the activity's current content.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    /**
     * Each setContentView variant notifies only after the content is in place, so view binding and
     * initAddLesson run again whenever the content is replaced.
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

    public static NextLessonActivity_.IntentBuilder_ intent(Context context) {
        return new NextLessonActivity_.IntentBuilder_(context);
    }

    public static NextLessonActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new NextLessonActivity_.IntentBuilder_(fragment);
    }

    public static NextLessonActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new NextLessonActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Looks up each view and attaches click listeners only to views that exist, so a layout
     * without one of these ids skips that handler instead of failing. lessonLocation is both a
     * bound field and the click target for chooseLocation. initAddLesson comes last because it
     * uses the bound toolbar and labels.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        relativeLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.relativeLayout));
        lessonDate = ((TextView) hasViews.internalFindViewById(R.id.lessonDate));
        duration = ((TextView) hasViews.internalFindViewById(R.id.lessonDuration));
        lessonLocation = ((TextView) hasViews.internalFindViewById(R.id.lessonLocation));
        lessonModules = ((TextView) hasViews.internalFindViewById(R.id.lessonModules));
        toolbar = ((android.support.v7.widget.Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        scheduleLessonButton = ((Button) hasViews.internalFindViewById(R.id.scheduleLessonButton));
        View view_dateview = hasViews.internalFindViewById(R.id.dateView);
        View view_durationview = hasViews.internalFindViewById(R.id.durationView);
        View view_revisionview = hasViews.internalFindViewById(R.id.revisionView);
        if (view_dateview!= null) {
            view_dateview.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NextLessonActivity_.this.chooseDate();
                }

            });
        }
        if (view_durationview!= null) {
            view_durationview.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NextLessonActivity_.this.chooseDuration();
                }

            });
        }
        if (lessonLocation!= null) {
            lessonLocation.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NextLessonActivity_.this.chooseLocation();
                }

            });
        }
        if (view_revisionview!= null) {
            view_revisionview.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NextLessonActivity_.this.chooseModules();
                }

            });
        }
        if (scheduleLessonButton!= null) {
            scheduleLessonButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NextLessonActivity_.this.scheduleLessonButtonPressed();
                }

            });
        }
        initAddLesson();
    }

    /**
     * Overwrites learnerId only when the key is present, so a missing extra keeps the empty
     * default, while a present key holding null sets it to null.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(LEARNER_ID_EXTRA)) {
                learnerId = extras_.getString(LEARNER_ID_EXTRA);
            }
        }
    }

    /**
     * Reads the extras again whenever a new intent is set.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Routes by request code, sending 1 to the location handler and 2 to the awards handler; other
     * codes reach only the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case  1 :
                onLessonLocationActivityResult(resultCode, data);
                break;
            case  2 :
                onLessonAwardsActivityResult(resultCode, data);
                break;
        }
    }

    /**
     * Runs the base saveLesson on BackgroundExecutor instead of the calling thread, and passes any
     * throwable to the default uncaught exception handler on that worker thread.
     */
    @Override
    void saveLesson() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    NextLessonActivity_.super.saveLesson();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Builds the intent for this screen and remembers which fragment, if any, is starting it.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<NextLessonActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, NextLessonActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), NextLessonActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), NextLessonActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Starts for a result from the support fragment first, then from the platform fragment,
         * then from an Activity context; any other context falls back to startActivity, which
         * returns no result.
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
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Puts the learner id under LEARNER_ID, the same key that injectExtras_ reads.
         */
        public NextLessonActivity_.IntentBuilder_ learnerId(String learnerId) {
            return ((NextLessonActivity_.IntentBuilder_) super.extra(LEARNER_ID_EXTRA, learnerId));
        }

    }

}
