/*
 * Subclass of ChangeLessonActivity that binds its view fields, copies launch extras into its
 * fields, wires click handlers and offers a fluent builder for starting the screen. In onCreate, a
 * private notifier is made current so that init_ can register this activity as its listener and
 * copy the learner id, lesson date and lesson id extras. The previous notifier is then restored
 * and the layout is set. Each setContentView fires the notifier, and onViewChanged then looks up
 * every view, attaches listeners that forward to the parent's choose, save and cancel methods, and
 * finally calls initChangeLesson. Results from screens started by this one are routed to the
 * parent's handlers by request code.
 */
package com.fenrania.instructor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.Space;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrania.instructor.R;

import info.hoang8f.android.segmented.SegmentedGroup;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChangeLessonActivity_
    extends ChangeLessonActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Extra keys used both by the builder setters and by injectExtras_, so a value put under one
     * key is read back under the same key; the date is stored under LESSON_DATE and lands in
     * parseDate.
     */
    public final static String LEARNER_ID_EXTRA = "LEARNER_ID";
    public final static String LESSON_ID_EXTRA = "LESSON_ID";
    public final static String PARSE_DATE_EXTRA = "LESSON_DATE";
    /**
     * Notifier owned by this activity; listener registration reaches it only while it is installed
     * as the current notifier during onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current so the registration inside init_ attaches to it,
        // and keeps the returned notifier so the swap can be undone afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are copied before super.onCreate, so learnerId, parseDate and lessonId are
        // already set when the parent's onCreate and the later view callbacks run.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the earlier notifier back so that registrations made after this point do not attach
        // to this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout goes through the overridden setContentView, which fires
        // onViewChanged, so fields are bound and initChangeLesson runs right after inflation.
        setContentView(R.layout.activity_change_lesson);
    }

    /**
     * Lookup that onViewChanged uses through HasViews; it searches this activity's own hierarchy,
     * so it finds nothing until a content view is set.
     */
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Runs while this activity's notifier is current; the saved-state bundle is not read here.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    /**
     * Every setContentView variant notifies only after the parent has installed the views, so
     * onViewChanged can find them; calling any variant again rebinds all fields, reattaches
     * listeners and reruns initChangeLesson.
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

    /**
     * Builder entry points for a context, a platform fragment or a support fragment; with the
     * fragment forms, startForResult launches through that fragment.
     */
    public static ChangeLessonActivity_.IntentBuilder_ intent(Context context) {
        return new ChangeLessonActivity_.IntentBuilder_(context);
    }

    public static ChangeLessonActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new ChangeLessonActivity_.IntentBuilder_(fragment);
    }

    public static ChangeLessonActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ChangeLessonActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is found by id and cast; an id absent from the layout leaves the field null,
        // while a view of another type under that id throws ClassCastException.
        chooseLearnerView = ((LinearLayout) hasViews.internalFindViewById(R.id.chooseLearnerView));
        dateView = ((LinearLayout) hasViews.internalFindViewById(R.id.dateView));
        durationView = ((LinearLayout) hasViews.internalFindViewById(R.id.durationView));
        locationView = ((LinearLayout) hasViews.internalFindViewById(R.id.locationView));
        revisionView = ((LinearLayout) hasViews.internalFindViewById(R.id.revisionView));
        relativeLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.relativeLayout));
        lessonLearnerName = ((TextView) hasViews.internalFindViewById(R.id.learnerName));
        lessonDate = ((TextView) hasViews.internalFindViewById(R.id.lessonDate));
        duration = ((TextView) hasViews.internalFindViewById(R.id.lessonDuration));
        lessonLocation = ((TextView) hasViews.internalFindViewById(R.id.lessonLocation));
        lessonModules = ((TextView) hasViews.internalFindViewById(R.id.lessonModules));
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        saveLessonButton = ((Button) hasViews.internalFindViewById(R.id.saveLessonButton));
        cancelLessonButton = ((Button) hasViews.internalFindViewById(R.id.cancelLessonButton));
        segmentedGroup = ((SegmentedGroup) hasViews.internalFindViewById(R.id.segmentedGroup));
        lesson = ((RadioButton) hasViews.internalFindViewById(R.id.lesson));
        test = ((RadioButton) hasViews.internalFindViewById(R.id.test));
        testSettings = ((LinearLayout) hasViews.internalFindViewById(R.id.testSettings));
        testTime = ((LinearLayout) hasViews.internalFindViewById(R.id.testTime));
        testCentre = ((LinearLayout) hasViews.internalFindViewById(R.id.testCentre));
        time = ((TextView) hasViews.internalFindViewById(R.id.time));
        testCentreName = ((TextView) hasViews.internalFindViewById(R.id.testCentreName));
        space = ((Space) hasViews.internalFindViewById(R.id.space));
        // A listener is attached only when its view was found, so a layout without one of these
        // rows skips that handler instead of failing.
        if (chooseLearnerView!= null) {
            chooseLearnerView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChangeLessonActivity_.this.chooseLearner();
                }

            }
            );
        }
        if (dateView!= null) {
            dateView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChangeLessonActivity_.this.chooseDate();
                }

            }
            );
        }
        // The test time row has its own handler, chooseTimeForTest, separate from the lesson date,
        // duration and location rows.
        if (testTime!= null) {
            testTime.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChangeLessonActivity_.this.chooseTimeForTest();
                }

            }
            );
        }
        if (durationView!= null) {
            durationView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChangeLessonActivity_.this.chooseDuration();
                }

            }
            );
        }
        if (locationView!= null) {
            locationView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChangeLessonActivity_.this.chooseLocation();
                }

            }
            );
        }
        if (revisionView!= null) {
            revisionView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChangeLessonActivity_.this.chooseModules();
                }

            }
            );
        }
        if (saveLessonButton!= null) {
            saveLessonButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChangeLessonActivity_.this.saveLessonButtonPressed();
                }

            }
            );
        }
        // The test centre row opens selectTestCentre; like the other rows, it forwards to the
        // parent with no arguments.
        if (testCentre!= null) {
            testCentre.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChangeLessonActivity_.this.selectTestCentre();
                }

            }
            );
        }
        if (cancelLessonButton!= null) {
            cancelLessonButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ChangeLessonActivity_.this.cancelLessonButtonPressed();
                }

            }
            );
        }
        // Called last so the parent's set-up code sees every field bound and every click listener
        // in place.
        initChangeLesson();
    }

    /**
     * The toolbar up arrow goes to homeSelected and is reported as handled; any other item falls
     * through to the parent.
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
     * Each extra is copied only when its key is present, so an absent key leaves the field at its
     * current value rather than setting it to null; a null extras bundle leaves all three fields
     * unchanged.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(LEARNER_ID_EXTRA)) {
                learnerId = extras_.getString(LEARNER_ID_EXTRA);
            }
            if (extras_.containsKey(PARSE_DATE_EXTRA)) {
                parseDate = extras_.getString(PARSE_DATE_EXTRA);
            }
            if (extras_.containsKey(LESSON_ID_EXTRA)) {
                lessonId = extras_.getString(LESSON_ID_EXTRA);
            }
        }
    }

    /**
     * Re-reads the extras whenever the intent is replaced, so the three fields follow the newest
     * intent; views are not rebound and initChangeLesson is not rerun.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * After the parent's own handling, codes 1337, 1 and 2 go to the test-location,
     * lesson-location and lesson-awards handlers; any other code is ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case  1337 :
                onTestLocationActivityResult(resultCode, data);
                break;
            case 1:
                onLessonLocationActivityResult(resultCode, data);
                break;
            case 2:
                onLessonAwardsActivityResult(resultCode, data);
                break;
            default:
                break;
        }
    }

    /**
     * Fluent builder whose setters put extras under the same keys injectExtras_ reads; which
     * fragment field is set, if any, depends on the constructor used.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<ChangeLessonActivity_.IntentBuilder_>
    {

        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ChangeLessonActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The builder's context is the fragment's host activity, read once at construction.
            super(fragment.getActivity(), ChangeLessonActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ChangeLessonActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Picks a launcher in this order: the support fragment, then the platform fragment, then
         * the context if it is an Activity. Otherwise it falls back to startActivity, which drops
         * the request code because a plain context cannot receive a result. The support-fragment
         * call does not pass lastOptions.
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
         * Each setter returns the builder, so
         * intent(ctx).learnerId(a).lessonId(b).startForResult(1) puts both extras on a single
         * intent.
         */
        public ChangeLessonActivity_.IntentBuilder_ learnerId(String learnerId) {
            return super.extra(LEARNER_ID_EXTRA, learnerId);
        }

        public ChangeLessonActivity_.IntentBuilder_ parseDate(String parseDate) {
            return super.extra(PARSE_DATE_EXTRA, parseDate);
        }

        public ChangeLessonActivity_.IntentBuilder_ lessonId(String lessonId) {
            return super.extra(LESSON_ID_EXTRA, lessonId);
        }

    }

}
