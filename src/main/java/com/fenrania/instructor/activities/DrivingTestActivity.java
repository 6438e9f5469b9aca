package com.fenrania.instructor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrania.instructor.R;
import com.fenrania.instructor.navigator.IntentFactory;
import com.fenrania.instructor.navigator.Navigator;
import com.fenrania.instructor.repository.models.DrivingTest;
import com.fenrania.instructor.repository.models.Learner;
import com.fenrania.instructor.repository.models.Lesson;
import com.fenrania.instructor.repository.models.TestCentre;
import com.fenrania.instructor.views.FenraniaDialogFragment;
import com.fenrania.utils.DateHelper;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shows the driving test attached to a lesson, lets its date, time, centre and major/minor counts
 * be edited, and submits the pass or fail outcome, which completes the lesson.
 */
public class DrivingTestActivity extends BaseActivity implements FenraniaDialogFragment.FenraniaDialogListener {

    private TestCentre testCentreObject;

    public static Intent createDrivingTestActivity(Context context, String lessonId) {
        return new IntentFactory().create(context, DrivingTestActivity.class)
                .putExtra("LESSON_ID", lessonId);
    }

    public static final String STATUS_COMPLETE = "complete";
    public static final String FAIL = "fail";
    public static final String PASS = "pass";

    @BindView(R.id.drivingTitle) TextView drivingTitle;
    @BindView(R.id.learner) TextView learnerTextView;
    @BindView(R.id.date) TextView date;
    @BindView(R.id.time) TextView time;
    @BindView(R.id.centre) TextView centre;
    @BindView(R.id.chevron) ImageView chevron;
    @BindView(R.id.testFinishedDetails) LinearLayout testFinishedDetails;
    @BindView(R.id.outcomeResult) TextView outcomeResult;
    @BindView(R.id.outcomeMajor) TextView outcomeMajor;
    @BindView(R.id.outcomeMinor) TextView outcomeMinor;
    @BindView(R.id.editButtons) LinearLayout editButtons;
    @BindView(R.id.testDate) LinearLayout dateRow;
    @BindView(R.id.testTime) LinearLayout timeRow;
    @BindView(R.id.testCentre) LinearLayout testCentreRow;
    @BindView(R.id.majorMinor) LinearLayout majorMinor;
    @BindView(R.id.minorCopy) TextView minorCopy;
    @BindView(R.id.majorCopy) TextView majorCopy;
    @BindView(R.id.majorNegative) ImageButton majorNegative;
    @BindView(R.id.majorPositive) ImageButton majorPositive;
    @BindView(R.id.minorNegative) ImageButton minorNegative;
    @BindView(R.id.minorPositive) ImageButton minorPositive;
    @BindView(R.id.toolbar) Toolbar toolbar;

    private Calendar calendar;
    private boolean isEditing = false;
    private boolean isComplete = false;
    private DrivingTest drivingTest;
    private Lesson lesson;
    private Learner learner;

    public DrivingTestActivity() {
        useButterKnife = true;
        layoutId = R.layout.activity_driving_test;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without a LESSON_ID extra, only the toolbar is set up and nothing is loaded.
        if (getIntent() == null || !getIntent().hasExtra("LESSON_ID")) {
            return;
        }

        final String lessonId = getIntent().getStringExtra("LESSON_ID");

        // Only the first lesson emission is used. The learner stream is not limited, so every
        // learner emission runs setupView again.
        compositeDisposable.add(repository.getLesson(lessonId)
                .take(1).subscribe(new Consumer<Lesson>() {
            @Override
            public void accept(Lesson lesson) throws Exception {

                DrivingTestActivity.this.lesson = lesson;

                // The null lesson is stored before returning, so the fields always reflect the
                // last lookup.
                if (lesson == null) {
                    return;
                }

                compositeDisposable.add(repository.getLearner(lesson.getLearnerId())
                        .subscribe(new Consumer<Learner>() {
                    @Override public void accept(Learner learner) throws Exception {

                        DrivingTestActivity.this.learner = learner;

                        if (learner == null) {
                            return;
                        }

                        setupView(lesson);
                    }
                }));

            }
        }));

    }

    /**
     * setupComplete and handleMajorMinorChanges read drivingTest, which is assigned only inside
     * the subscriber that setupRows starts.
     */
    private void setupView(Lesson lesson) {
        setupRows();
        setupCalendar();
        enableEditing(false);

        if (lesson.getStatusEnum() == Lesson.LessonStatus.complete) {
            setupComplete();
        } else if (lesson.getStatusEnum() == Lesson.LessonStatus.cancelled) {
            // A cancelled test counts as complete here. This hides the Edit menu item and the
            // counters.
            isComplete = true;
            majorMinor.setVisibility(View.GONE);
        } else {
            handleMajorMinorChanges();
        }
    }



    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.edit:
                enableEditing(true);
                return true;
            case R.id.discard:
                enableEditing(false);
                discardEdits();
                handleMajorMinorChanges();
                return true;
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupRows() {
        learnerTextView.setText(learner.getFullName());


        compositeDisposable.add(repository.copyFromRealm(lesson.getTestDay())
                .subscribe(new Consumer<DrivingTest>() {
                    @Override public void accept(DrivingTest drivingTest) throws Exception {
                        DrivingTestActivity.this.drivingTest = drivingTest;

                        date.setText(DateHelper.convertShortDate(drivingTest.getDate()));
                        time.setText(DateHelper.getConveretedTime(drivingTest.getDate()));

                        // The test centre is optional. When it is absent, the centre row keeps its
                        // layout text.
                        if (lesson.getTestDay().getTestCentre() != null) {
                            compositeDisposable.add(repository.copyFromRealm(lesson.getTestDay().getTestCentre())
                                    .subscribe(new Consumer<TestCentre>() {
                                @Override public void accept(TestCentre testCentre) throws Exception {
                                    DrivingTestActivity.this.testCentreObject = testCentre;
                                    centre.setText(testCentreObject.getName());
                                }
                            }));
                        }
                    }
                }));
    }

    private void discardEdits() {
        DrivingTest testDay = lesson.getTestDay();
        drivingTest.setDate(testDay.getDate());
        setupCalendar();
        date.setText(DateHelper.convertShortDate(testDay.getDate()));
        time.setText(DateHelper.getConveretedTime(testDay.getDate()));

        if (testDay.getTestCentre() != null) {
            compositeDisposable.add(repository.copyFromRealm(testDay.getTestCentre())
                    .subscribe(new Consumer<TestCentre>() {
                @Override public void accept(TestCentre testCentre) throws Exception {
                    testCentreObject = testCentre;
                    centre.setText(testCentre.getName());
                    drivingTest.setTestCentre(testCentre);
                }
            }));
        } else {
            testCentreObject = null;
            centre.setText(R.string.lesson_test_centre_choose);
            drivingTest.setTestCentre(null);
        }
    }

    private void setupCalendar() {
        calendar = Calendar.getInstance();
        // The calendar is seeded from the stored test date so that the pickers open on the current
        // value.
        calendar.setTimeInMillis(DateHelper.getDateInMillis(lesson.getTestDay().getDate()));
    }

    private void enableEditing(boolean editMode) {
        isEditing = editMode;
        chevron.setVisibility(editMode ? View.VISIBLE : View.GONE);
        drivingTitle.setText(editMode ? R.string.driving_test_details_edit_title : R.string.driving_test_details_title);
        // The counters stay visible when not editing, or when isComplete is set.
        majorMinor.setVisibility(!editMode || isComplete ? View.VISIBLE : View.GONE);
        editButtons.setVisibility(editMode ? View.VISIBLE : View.GONE);
        dateRow.setClickable(editMode);
        timeRow.setClickable(editMode);
        testCentreRow.setClickable(editMode);
        // The menu is rebuilt so that onCreateOptionsMenu re-reads isEditing and isComplete.
        invalidateOptionsMenu();
    }

    private void setupComplete() {
        isComplete = true;
        majorMinor.setVisibility(View.GONE);
        testFinishedDetails.setVisibility(View.VISIBLE);

        outcomeResult.setText(drivingTest.getResult());
        // The result must be non-null. Only an exact "pass" is shown in green; any other value is
        // red.
        outcomeResult.setTextColor(getResources().getColor(drivingTest.getResult().equals(PASS) ? R.color.expectedPaymentGreen : R.color.colorRed));

        // A count of zero leaves the outcome text as the layout set it.
        if (drivingTest.getMajors() != 0) {
            String text = drivingTest.getMajors() + " " + getString(R.string.major_given);
            outcomeMajor.setText(text);
        }

        if (drivingTest.getMinors() != 0) {
            String text = drivingTest.getMinors() + " " + getString(R.string.minors_given);
            outcomeMinor.setText(text);
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);

        menu.findItem(R.id.edit).setVisible(!isEditing && !isComplete);
        menu.findItem(R.id.discard).setVisible(isEditing);

        return true;
    }

    private void handleMajorMinorChanges() {
        // The minus button is disabled at zero, so the UI cannot take a count below zero.
        if (drivingTest.getMinors() == 0) {
            minorCopy.setText(R.string.driving_test_no_minors);
            minorNegative.setImageResource(R.drawable.increment_control_minus_inactive);
            minorNegative.setEnabled(false);
        } else {
            String text = drivingTest.getMinors() + " " + getString(R.string.minors_given);
            minorCopy.setText(text);
            minorNegative.setImageResource(R.drawable.increment_control_minus_active);
            minorNegative.setEnabled(true);
        }

        if (drivingTest.getMajors() == 0) {
            majorCopy.setText(R.string.driving_test_no_majors);
            majorNegative.setImageResource(R.drawable.increment_control_minus_inactive);
            majorNegative.setEnabled(false);
        } else {
            String text = drivingTest.getMajors() + " " + getString(R.string.major_given);
            majorCopy.setText(text);
            majorNegative.setImageResource(R.drawable.increment_control_minus_active);
            majorNegative.setEnabled(true);
        }
    }

    @OnClick({R.id.minorNegative, R.id.minorPositive, R.id.majorNegative, R.id.majorPositive}) public void handleMajorMinorClick(View view) {
        switch (view.getId()) {
            case R.id.minorNegative:
                drivingTest.incrementMinor(false);
                break;
            case R.id.minorPositive:
                drivingTest.incrementMinor(true);
                break;
            case R.id.majorNegative:
                drivingTest.incrementMajor(false);
                break;
            case R.id.majorPositive:
                drivingTest.incrementMajor(true);
                break;
            default:
                break;
        }

        // The view is redrawn after every click so the minus buttons enable or disable as counts
        // cross zero.
        handleMajorMinorChanges();
    }

    @OnClick(R.id.complete) public void completeTest(){

        FenraniaDialogFragment.newInstance(R.string.dialog_test_complete_title,
                R.string.dialog_test_complete_copy,
                R.string.dialog_test_complete_button_negative,
                R.string.dialog_test_complete_button_positive,
                R.string.dialog_test_complete_button_cancel)
        .show(getSupportFragmentManager(), "FenraniaDialogFragment");
    }

    @OnClick(R.id.update) public void update() {
        // The counts sent come from the lesson's test day and replace any counter clicks held in
        // drivingTest.
        drivingTest.setMajors(lesson.getTestDay().getMajors());
        drivingTest.setMinors(lesson.getTestDay().getMinors());

        progressDialog.show();

        compositeDisposable.add(repository
                .updateTest(lesson.getLearnerId(), drivingTest.getId(), this.drivingTest)
                .subscribe(new Consumer<DrivingTest>() {
                    @Override public void accept(DrivingTest drivingTest) throws Exception {
                        progressDialog.dismiss();
                        // The rows are redrawn from the lesson's test day, not from the local
                        // edits.
                        setupRows();
                        enableEditing(false);
                        toaster.show(R.string.update_vehicle_saved);
                    }
                }, ex -> {
                    progressDialog.dismiss();
                    exceptionHandler.handleException(ex);
                }));
    }

    @OnClick(R.id.cancel) public void cancel() {
        progressDialog.show();

        compositeDisposable.add(repository.cancelLesson(lesson.getId(), "")
                .subscribe(new Consumer<Lesson>() {
                               @Override
                               public void accept(Lesson lesson) throws Exception {
                                   progressDialog.dismiss();
                                   toaster.show(R.string.driving_test_cancelled);
                                   NavUtils.navigateUpFromSameTask(DrivingTestActivity.this);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   progressDialog.dismiss();
                                   exceptionHandler.handleException(throwable);
                               }
                           }
                ));
    }

    @SuppressWarnings("WeakerAccess")
    @OnClick(R.id.testCentre) public void onTestCentre() {
        Bundle bundle = new Bundle();
        // lesson.getGeo() must be non-null. The id is added only when a centre is already known.
        bundle.putDouble("long", lesson.getGeo().getLongitude());
        bundle.putDouble("lat", lesson.getGeo().getLatitude());

        if (testCentreObject != null) {
            bundle.putString("id", testCentreObject.getId());
        }

        // onActivityResult matches this request code.
        activityHelper.forClass(TestLocationActivity.class).animate().withExtras(bundle).startForResult(Navigator.TEST_LOCATION_ACTIVITY_REQUEST_CODE);
    }

    @OnClick({ R.id.testTime, R.id.testDate }) public void chooseTimeForTest(final View rowView) {
        final View dialogView = View.inflate(this, R.layout.date_time_picker, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        final DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.date_picker);
        // One dialog layout serves both rows. Only the picker for the tapped row is shown.
        datePicker.setVisibility(rowView.getId() == R.id.testTime ? View.GONE : View.VISIBLE);

        final TimePicker timePicker = (TimePicker) dialogView.findViewById(R.id.time_picker);
        timePicker.setVisibility(rowView.getId() == R.id.testTime ? View.VISIBLE : View.GONE);

        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // setHour and setMinute exist only from API 23. On older devices the time picker keeps its
        // own initial time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
        }

        dialogView.findViewById(R.id.date_time_set).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                Calendar currentCalendar;

                if (rowView.getId() == R.id.testTime) {
                    // This keeps the stored date and takes only the time from the picker. For
                    // example, a calendar at 09:30 with 14:15 picked gives the same day at 14:15.
                    currentCalendar = new GregorianCalendar(calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                            timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                } else {
                    // This keeps the stored time of day and takes only the date from the picker.
                    currentCalendar = new GregorianCalendar(datePicker.getYear(),
                            datePicker.getMonth(), datePicker.getDayOfMonth(),
                            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                }

                Date selectedDate = currentCalendar.getTime();

                // The stored value is UTC with a numeric offset. A 14:15 pick on a device at UTC+1
                // is stored as "…T13:15:00+0000", while the rows show local time.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String adjustedTime = DateHelper.getConveretedTime(selectedDate);
                String adjustedDate = DateHelper.convertShortDate(selectedDate);

                drivingTest.setDate(sdf.format(selectedDate));

                // The calendar is updated so that the next picker opens on the chosen value.
                calendar = currentCalendar;

                time.setText(adjustedTime);
                date.setText(adjustedDate);

                alertDialog.dismiss();
            }
        });

        alertDialog.setView(dialogView);
        alertDialog.show();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK, data must be non-null. If the "id" extra is missing, the centre is left
        // unchanged.
        if (requestCode == Navigator.TEST_LOCATION_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String id = data.getStringExtra("id");
            if (id != null) {
                compositeDisposable.add(repository.getTestCentre(id).subscribe(new Consumer<TestCentre>() {
                    @Override public void accept(TestCentre testCentre) throws Exception {
                        if (testCentre != null) {
                            compositeDisposable.add(repository.copyFromRealm(testCentre)
                                    .subscribe(new Consumer<TestCentre>() {
                                        @Override
                                        public void accept(TestCentre testCentre) throws Exception {
                                            testCentreObject = testCentre;
                                            centre.setText(testCentre.getName());
                                            // The new centre is held in drivingTest until saveTest
                                            // sends it.
                                            drivingTest.setTestCentre(testCentre);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override public void accept(Throwable throwable) throws Exception {
                                            exceptionHandler.handleException(throwable);
                                        }
                                    }));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        exceptionHandler.handleException(throwable);
                    }
                }));
            }
        }
    }

    /**
     * The positive button passes false, which records FAIL.
     */
    @Override public void onDialogPositiveClick(DialogFragment dialog) {
        dialog.dismiss();
        submitTestResult(false);
    }

    /**
     * The negative button passes true, which records PASS.
     */
    @Override public void onDialogNegativeClick(DialogFragment dialog) {
        dialog.dismiss();
        submitTestResult(true);
    }

    @Override public void onDialogSecondaryClick(DialogFragment dialog) {

    }

    /**
     * There are two steps: the test result is saved first, and the lesson is marked complete only
     * after that succeeds. If the first step fails, the lesson status is untouched.
     */
    private void submitTestResult(final boolean passed) {
        drivingTest.setResult(passed ? PASS : FAIL);

        progressDialog.show();

        compositeDisposable.add(repository.updateTest(lesson.getLearnerId(), drivingTest.getId(), drivingTest).subscribe(new Consumer<DrivingTest>() {
            @Override public void accept(DrivingTest drivingTest) throws Exception {
                submitLessonComplete(passed);
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
                progressDialog.dismiss();
                exceptionHandler.handleException(throwable);
            }
        }));

    }

    private void submitLessonComplete(boolean passed) {
        String historyNote = getString(passed ? R.string.notes_test_passed : R.string.notes_test_failed);
        compositeDisposable.add(repository.updateLessonStatus(lesson.getId(), STATUS_COMPLETE, historyNote, "").subscribe(new Consumer<Lesson>() {
            @Override
            public void accept(Lesson lesson) throws Exception {
                // The tracked id is the activity's lesson, not the one returned by the update.
                Analytics.with(DrivingTestActivity.this).track("Completed lesson",
                        new Properties().putValue("Lesson", DrivingTestActivity.this.lesson.getId()));
                NavUtils.navigateUpFromSameTask(DrivingTestActivity.this);
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
                progressDialog.dismiss();
                exceptionHandler.handleException(throwable);
            }
        }));
    }
}
