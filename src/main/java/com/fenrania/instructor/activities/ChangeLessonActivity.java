/*
 * Edits an existing lesson. It loads the lesson named by the LESSON_ID extra, fills the views from
 * it, and lets the user change the learner, date and time, duration, location, revision material,
 * and a test centre and test time. Each picker writes into shared fields: lessonCalendar and
 * calendarDate hold the start, lessonDuration the hours, and lessonGeoLocation and
 * lessonLocationId the place. saveLesson later reads these fields to build the updated Lesson. The
 * choices depend on each other: a new learner clears the location and the test centre, a different
 * location clears the test centre, and choosing a test centre needs a location first. A save that
 * succeeds finishes with RESULT_OK.
 */
package com.fenrania.instructor.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.NavUtils;
import android.support.v4.widget.Space;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.maps.model.LatLng;
import com.fenrania.instructor.R;
import com.fenrania.instructor.helpers.SnackbarHelper;
import com.fenrania.instructor.repository.models.Geo;
import com.fenrania.instructor.repository.models.Learner;
import com.fenrania.instructor.repository.models.Lesson;
import com.fenrania.instructor.repository.models.RevisionMaterial;
import com.fenrania.instructor.repository.models.RouteLocation;
import com.fenrania.instructor.repository.models.TestCentre;
import com.fenrania.instructor.utils.DurationToTextConverter;
import com.fenrania.instructor.utils.TextToDurationConverter;
import com.fenrania.instructor.views.FenraniaDialogFragment;
import com.fenrania.utils.DateHelper;
import com.fenrania.utils.TextUtilsKt;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_change_lesson)
public class ChangeLessonActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, FenraniaDialogFragment.FenraniaDialogListener {

  private static final int TEST_LOCATION_ACTIVITY_REQUEST_CODE = 1337;
  private static final int LOCATION_ACTIVITY_REQUEST_CODE = 1;
  private static final int MODULE_ACTIVITY_REQUEST_CODE = 2;
  private static final int CANCEL_ACTIVITY_REQUEST_CODE = 924;

  @ViewById(R.id.segmentedGroup)
  SegmentedGroup segmentedGroup;
  @ViewById(R.id.chooseLearnerView)
  LinearLayout chooseLearnerView;
  @ViewById(R.id.toolbar)
  Toolbar toolbar;
  @ViewById(R.id.testSettings)
  LinearLayout testSettings;
  @ViewById(R.id.dateView)
  LinearLayout dateView;
  @ViewById(R.id.locationView)
  LinearLayout locationView;
  @ViewById(R.id.durationView)
  LinearLayout durationView;
  @ViewById(R.id.revisionView)
  LinearLayout revisionView;
  @ViewById(R.id.space)
  Space space;
  @ViewById(R.id.testCentre)
  LinearLayout testCentre;
  @ViewById(R.id.testTime)
  LinearLayout testTime;
  @ViewById(R.id.learnerName)
  TextView lessonLearnerName;
  @ViewById(R.id.lessonDate)
  TextView lessonDate;
  @ViewById(R.id.lessonLocation)
  TextView lessonLocation;
  @ViewById(R.id.lessonDuration)
  TextView duration;
  @ViewById(R.id.lessonModules)
  TextView lessonModules;
  @ViewById(R.id.testCentreName)
  TextView testCentreName;
  @ViewById(R.id.time)
  TextView time;
  @ViewById(R.id.saveLessonButton)
  Button saveLessonButton;
  @ViewById(R.id.cancelLessonButton)
  Button cancelLessonButton;
  @ViewById(R.id.relativeLayout)
  RelativeLayout relativeLayout;
  @ViewById(R.id.test)
  RadioButton test;
  @ViewById(R.id.lesson)
  RadioButton lesson;
  /**
   * Extras default to an empty string when the launching intent does not supply them.
   */
  @Extra("LEARNER_ID")
  String learnerId = "";
  @Extra("LESSON_ID")
  String lessonId = "";
  @Extra("LESSON_DATE")
  String parseDate;
  /**
   * Set only in saveLessonButtonPressed, after validation, from lessonGeoLocation; saveLesson
   * reads it.
   */
  private LatLng lessonGeo;
  private String lessonStartDate;
  private String lessonTestDate;
  /**
   * Length of the lesson in hours, for example 1.5. It drives the end of the lesson window in
   * checkIfTimeIsDuringLessonTime.
   */
  private double lessonDuration;
  private String lessonLocationName;
  private ArrayList<String> lessonRevisionMaterial;
  /**
   * Never changed in this class, so every saved lesson is sent with confirmation requested.
   */
  private boolean sendConfirmation = true;
  private List<String> durationTimes;
  private String lessonLearnerId;
  private TestCentre testCentreObject;
  /**
   * lessonCalendar and calendarDate describe the same start moment and are updated together; the
   * test-time picker takes its day from lessonCalendar.
   */
  private Calendar lessonCalendar;
  private Date calendarDate = new Date();
  private Date calendarDateTest = new Date();
  ProgressDialog dialog;
  /**
   * Ensures the suggest-a-test dialog appears at most once for this activity instance.
   */
  private boolean hasShownPrompt = false;
  private RouteLocation lessonGeoLocation;
  private String lessonLocationId;
  private DurationToTextConverter durationToTextConverter;

  /**
   * Runs after the views are injected. lessonCalendar and durationToTextConverter are created
   * before setupForExistingLesson because its subscription callback uses both of them.
   */
  @AfterViews
  void initChangeLesson() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    segmentedGroup.setOnCheckedChangeListener(this);
    dialog = new ProgressDialog(this);
    lessonCalendar = Calendar.getInstance();
    durationToTextConverter = new DurationToTextConverter(getResources());
    setupForExistingLesson();
    // The choices offered by chooseDuration: 1 to 5 hours in half-hour steps, nine entries, each
    // shown as text from the converter.
    durationTimes = Arrays.asList(
            durationToTextConverter.convert(1D),
            durationToTextConverter.convert(1.5D),
            durationToTextConverter.convert(2D),
            durationToTextConverter.convert(2.5D),
            durationToTextConverter.convert(3D),
            durationToTextConverter.convert(3.5D),
            durationToTextConverter.convert(4D),
            durationToTextConverter.convert(4.5D),
            durationToTextConverter.convert(5D)
    );
  }

  /**
   * Subscribes to the lesson and copies its values into the fields and views; a null lesson leaves
   * everything at its defaults. The learner is fetched by a nested subscription, so
   * lessonLearnerId stays null until it arrives. lessonLocationId is not set here, so the first
   * location pick after loading never clears the test centre.
   */
  private void setupForExistingLesson() {
    compositeDisposable.add(
            repository.getLesson(lessonId).subscribe(lesson -> {
              if (lesson != null) {
                compositeDisposable.add(
                        repository.getLearner(lesson.getLearnerId()).subscribe(learner -> {
                          if (learner != null) {
                            lessonLearnerName.setText(learner.getFirstName());
                            lessonLearnerId = learner.getId();
                          }
                        })
                );
                lessonStartDate = lesson.getStartDate();
                String convertedDate = DateHelper.getConvertedDate(lessonStartDate);
                lessonDate.setText(convertedDate);
                lessonDuration = lesson.getDuration();
                duration.setText(durationToTextConverter.convert(lesson.getDuration()));
                // Location fields are filled only when the lesson has a geo point; otherwise
                // lessonGeoLocation stays null and saving is blocked until a location is chosen.
                if (lesson.getGeo() != null) {
                  lessonGeoLocation = new RouteLocation(lesson.getGeo().getLatitude(), lesson.getGeo().getLongitude());
                  lessonLocation.setText(lesson.getLocation());
                  lessonLocationName = lesson.getLocation();
                }
                // Rebuilds the calendar from the stored start string so the date picker and the
                // lesson-window check start from the saved time.
                lessonCalendar.setTimeInMillis(DateHelper.getDateInMillis(lessonStartDate));
                calendarDate = lessonCalendar.getTime();
                lessonRevisionMaterial = new ArrayList<>();
                for (RevisionMaterial material : lesson.getRevisionMaterial()) {
                  lessonRevisionMaterial.add(material.getId());
                }
                // The count picks R.string.item or R.string.items, and the summary text is the
                // count followed by that word.
                int itemDescription = TextUtilsKt.takeIfSingleOrEmpty(lessonRevisionMaterial.size(), R.string.item, R.string.items);
                String summary = (String.format("%s %s", String.valueOf(lessonRevisionMaterial.size()), getString(itemDescription)));
                lessonModules.setText(summary);
              }
            }));

    // In this edit flow the learner row is not clickable, the lesson/test selector and revision
    // row are hidden, and a spacer takes their place.
    chooseLearnerView.setClickable(false);
    segmentedGroup.setVisibility(View.GONE);
    revisionView.setVisibility(View.GONE);
    space.setVisibility(View.VISIBLE);
  }

  @OptionsItem(android.R.id.home)
  void homeSelected() {
    hideSoftKeyboard();
    onBackPressed();
  }

  /**
   * Lists the current instructor's learners sorted by first name and shows the ones with a
   * non-empty first name. Nothing happens when no user id is stored.
   */
  @Click(R.id.chooseLearnerView)
  void chooseLearner() {
    String currentUserId = getPreferencesHelper().getCurrentUserId();
    if (currentUserId != null) {
      compositeDisposable.add(
              repository.getLearnersForInstructor(currentUserId, false, "firstName", Sort.ASCENDING)
                      .observeOn(AndroidSchedulers.mainThread())
                      .take(1) // The screen is updated each time the list of learners is changed. We are not interested in those updates so we only take the first
                      .subscribe(learners -> {
                        List<String> displayNames = new ArrayList<>();
                        // Kept parallel to displayNames so that the dialog's index maps back to
                        // the same Learner.
                        final List<Learner> linkedLearners = new ArrayList<>();
                        for (Learner learner : learners) {
                          if (learner.getFirstName() != null && !learner.getFirstName().isEmpty()) {
                            displayNames.add(learner.getFullName());
                            linkedLearners.add(learner);
                          }

                        }
                        CharSequence[] cs = displayNames.toArray(new CharSequence[displayNames.size()]);
                        new AlertDialog.Builder(this)
                                .setTitle(getString(R.string.payment_learner))
                                .setItems(cs, (dialog, which) -> {
                                  Learner learner = linkedLearners.get(which);
                                  lessonLearnerName.setText(learner.getFirstName());
                                  // Picking a different learner, or any learner while none is set,
                                  // clears the location and test centre, because both belong to
                                  // the previous learner. Picking the same learner keeps them.
                                  if (lessonLearnerId == null || !lessonLearnerId.equals(learner.getId())) {
                                    clearLocation();
                                    clearTestLocation();
                                  }
                                  lessonLearnerId = learner.getId();
                                }).create().show();
                      })
      );
    }
  }

  /**
   * Shows a combined date and time picker preset to the current lesson start. Confirming stores
   * the pick as the new start in both local and UTC string form.
   */
  @Click(R.id.dateView)
  void chooseDate() {
    View dateTile = View.inflate(this, R.layout.date_time_picker, null);
    final AlertDialog d = new AlertDialog.Builder(this).create();
    final DatePicker datePicker = dateTile.findViewById(R.id.date_picker);
    final TimePicker timePicker = dateTile.findViewById(R.id.time_picker);

    datePicker.updateDate(lessonCalendar.get(Calendar.YEAR), lessonCalendar.get(Calendar.MONTH), lessonCalendar.get(Calendar.DAY_OF_MONTH));
    // The minimum is one second before now, so earlier days cannot be picked. The exact time is
    // still checked when the user confirms.
    datePicker.setMinDate(System.currentTimeMillis() - 1000);

    // setHour and setMinute exist only from API 23. On older devices the time picker opens at its
    // own default time.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      timePicker.setHour(lessonCalendar.get(Calendar.HOUR_OF_DAY));
      timePicker.setMinute(lessonCalendar.get(Calendar.MINUTE));
    }
    dateTile.findViewById(R.id.date_time_set).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Calendar pickedCalendar = new GregorianCalendar(
                datePicker.getYear(),
                datePicker.getMonth(),
                datePicker.getDayOfMonth(),
                timePicker.getCurrentHour(),
                timePicker.getCurrentMinute()
        );
        Date pickedDate = pickedCalendar.getTime();
        // A time in the past shows a toast and returns early, leaving the dialog open so the user
        // can pick again.
        if (pickedDate.before(new Date())) {
          toaster.show(getString(R.string.past_scheduled_toast));
          return;
        }
        lessonCalendar = pickedCalendar;
        calendarDate = pickedDate;

        // Formats in UTC with a numeric offset. For example, 14:30 local in a UTC+1 zone becomes
        // "…T13:30:00+0000".
        SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        dateFormatGmt.setTimeZone(TimeZone.getTimeZone("UTC"));

        lessonStartDate = dateFormatGmt.format(calendarDate);
        // The test date is reset to the new lesson start, so a new date discards any earlier test
        // time.
        lessonTestDate = dateFormatGmt.format(calendarDate);

        String s = DateHelper.getConvertedDateFormat(calendarDate);
        String timeString = DateHelper.getConveretedTime(calendarDate);

        lessonDate.setText(s);
        // When the test time row is visible and calendarDateTest no longer falls inside the new
        // lesson window, the row shows the lesson start time instead.
        if (time.getVisibility() == View.VISIBLE && !checkIfTimeIsDuringLessonTime(calendarDateTest)) {
          time.setText(timeString);
        }
        d.dismiss();
      }
    });
    d.setView(dateTile);
    d.show();
  }


  /**
   * Picks only a time of day for the test. The date picker is hidden, and the day comes from
   * lessonCalendar.
   */
  @Click(R.id.testTime)
  public void chooseTimeForTest() {
    View dateTile = View.inflate(this, R.layout.date_time_picker, null);
    final AlertDialog d = new AlertDialog.Builder(this).create();
    DatePicker datePicker = dateTile.findViewById(R.id.date_picker);
    datePicker.setVisibility(View.GONE);
    final TimePicker timePicker = dateTile.findViewById(R.id.time_picker);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      timePicker.setHour(lessonCalendar.get(Calendar.HOUR_OF_DAY));
      timePicker.setMinute(lessonCalendar.get(Calendar.MINUTE));
    }
    dateTile.findViewById(R.id.date_time_set).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        GregorianCalendar calendar = new GregorianCalendar(
                lessonCalendar.get(Calendar.YEAR),
                lessonCalendar.get(Calendar.MONTH),
                lessonCalendar.get(Calendar.DAY_OF_MONTH),
                timePicker.getCurrentHour(),
                timePicker.getCurrentMinute()
        );
        Date date = calendar.getTime();
        // Rejects a test time outside the lesson and keeps the dialog open. For example, with a
        // lesson from 10:00 to 11:30, a pick of 11:45 shows the toast.
        if (!checkIfTimeIsDuringLessonTime(date)){
          toaster.show(getString(R.string.test_time_during_lesson_message));
          return;
        }

        String timeString = DateHelper.getConveretedTime(date);
        String s = DateHelper.getConvertedDateFormat(date);
        SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        dateFormatGmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        lessonTestDate = dateFormatGmt.format(date);
        time.setText(timeString);
        d.dismiss();
      }
    });
    d.setView(dateTile);
    d.show();
  }

  /**
   * Returns true when testTime is in the half-open window [start, start + duration). For example,
   * a 10:00 start with 1.5 hours gives 1.5 × 3,600,000 = 5,400,000 ms, so the end is 11:30. Then
   * 10:00 passes and 11:30 fails.
   */
  private Boolean checkIfTimeIsDuringLessonTime(Date testTime) {
    // The cast to long truncates fractions of a millisecond; half-hour steps always give whole
    // milliseconds.
    long mDurationInMilliSecond = (long) (lessonDuration * 60 * 60 * 1000);
    Date endDate = new Date(calendarDate.getTime() + mDurationInMilliSecond);

    return (testTime.after(calendarDate) || testTime.equals(calendarDate)) && testTime.before(endDate);
  }

  @Click(R.id.durationView)
  void chooseDuration() {
    // The selected label is turned back into hours by TextToDurationConverter, so the label text
    // must convert back to the same value.
    CharSequence[] dTimes = durationTimes.toArray(new CharSequence[durationTimes.size()]);
    new AlertDialog.Builder(this)
            .setTitle(getString(R.string.duration_dialog_title))
            .setItems(dTimes, (dialog, which) -> {
              String sel = durationTimes.get(which);
              double mtime = new TextToDurationConverter(getResources()).convert(sel);
              handleTimeSelection(sel, mtime);
            }).create().show();

  }

  private void handleTimeSelection(String sel, double mtime) {
    duration.setText(sel);
    lessonDuration = mtime;
    // The test suggestion appears only when the lesson/test selector is visible, the duration is
    // at least 3 hours, "lesson" is selected and the prompt has not been shown before.
    if (segmentedGroup.getVisibility() == View.VISIBLE && mtime >= 3 && lesson.isChecked() && !hasShownPrompt) {
      hasShownPrompt = true;
      showTestPrompt();
    }
  }

  /**
   * The dialog's answers come back through onDialogPositiveClick and onDialogNegativeClick, since
   * this activity implements the listener.
   */
  private void showTestPrompt() {
    FenraniaDialogFragment
            .newInstance(R.string.dialog_test_title, R.string.dialog_test_copy, R.string.dialog_test_button_positive, R.string.dialog_test_button_negative)
            .show(getSupportFragmentManager(), "FenraniaDialogFragment");
  }

  @Click(R.id.locationView)
  void chooseLocation() {
    // Passes the current learner and location ids so the location screen can show the learner's
    // places and the current choice. The answer is handled in onLessonLocationActivityResult.
    Intent intent = new Intent(this, LessonLocationActivity.class);
    intent.putExtra("lessonLearnerId", lessonLearnerId);
    intent.putExtra("locationId", lessonLocationId);
    startActivityForResult(intent, LOCATION_ACTIVITY_REQUEST_CODE);
  }

  @Click(R.id.revisionView)
  void chooseModules() {
    // Passes the current learner and material ids. The new selection comes back in
    // onLessonAwardsActivityResult.
    LessonAwardsActivity_.intent(this)
            .learnerId(lessonLearnerId)
            .revisionMaterial(lessonRevisionMaterial)
            .startForResult(MODULE_ACTIVITY_REQUEST_CODE);
  }

  @Click(R.id.saveLessonButton)
  void saveLessonButtonPressed() {

    // Checks in order learner, then location (the point and both coordinates), then a test centre
    // only when "test" is selected. Only the first failure is shown as a red snackbar.
    if (lessonLearnerId == null) {
      SnackbarHelper.createSnackbar(relativeLayout, R.string.lesson_change_learner, Snackbar.LENGTH_SHORT, Color.RED).show();
    } else if (lessonGeoLocation == null || lessonGeoLocation.getLatitude() == null || lessonGeoLocation.getLongitude() == null) {
      SnackbarHelper.createSnackbar(relativeLayout, R.string.lesson_change_location, Snackbar.LENGTH_SHORT, Color.RED).show();
    } else if (test.isChecked() && testCentreObject == null) {
      SnackbarHelper.createSnackbar(relativeLayout, R.string.lesson_change_centre, Snackbar.LENGTH_SHORT, Color.RED).show();
    } else {
      Double latitude = lessonGeoLocation.getLatitude();
      Double longitude = lessonGeoLocation.getLongitude();
      lessonGeo = new LatLng(latitude, longitude);
      dialog.setMessage(getString(R.string.please_wait));
      // The progress dialog cannot be dismissed by an outside tap, so the screen stays blocked
      // until saveLesson dismisses it on success or error.
      dialog.setCanceledOnTouchOutside(false);
      dialog.show();
      saveLesson();
    }
  }

  @Click(R.id.testCentre)
  public void selectTestCentre() {
    // The test centre search is centred on the lesson location, so a location is required first.
    // The current centre id is passed so it can be preselected.
    if (lessonGeoLocation != null) {
      Bundle bundle = new Bundle();
      bundle.putDouble("long", lessonGeoLocation.getLongitude());
      bundle.putDouble("lat", lessonGeoLocation.getLatitude());
      if (testCentreObject != null) {
        bundle.putString("id", testCentreObject.getId());
      }
      activityHelper.forClass(TestLocationActivity.class)
              .animate()
              .withExtras(bundle)
              .startForResult(TEST_LOCATION_ACTIVITY_REQUEST_CODE);
    } else {
      SnackbarHelper.createSnackbar(relativeLayout, R.string.lesson_change_location, Snackbar.LENGTH_SHORT, Color.RED).show();
    }
  }

  @Click(R.id.cancelLessonButton)
  public void cancelLessonButtonPressed() {
    navigator.showCancelLessonActivity(lessonId, CANCEL_ACTIVITY_REQUEST_CODE);
  }

  @OnActivityResult(TEST_LOCATION_ACTIVITY_REQUEST_CODE)
  protected void onTestLocationActivityResult(int resultCode, Intent data) {
    // On success the centre is fetched by id and then passed through copyFromRealm, and the copy
    // is stored and shown. A cancelled result clears any chosen centre.
    if (resultCode == Activity.RESULT_OK) {
      String testCentreId = data.getStringExtra("id");
      compositeDisposable.add(
              repository.getTestCentre(testCentreId).subscribe(
                      centreIdentifier -> repository.copyFromRealm(centreIdentifier).subscribe(
                              centre -> {
                                testCentreObject = centre;
                                testCentreName.setText(testCentreObject.getName());
                              }, e -> exceptionHandler.handleException(e)
                      ), e -> exceptionHandler.handleException(e)));
    } else if (resultCode == Activity.RESULT_CANCELED) {
      clearTestLocation();
    }
  }

  /**
   * Resets the field and label together so the save check and the display agree.
   */
  private void clearTestLocation() {
    //A change of learner or location invalidates the test centre, so it is cleared
    testCentreObject = null;
    testCentreName.setText(R.string.lesson_test_centre_choose);
  }

  /**
   * The red prompt text marks the missing location. onLessonLocationActivityResult sets it back to
   * black.
   */
  private void clearLocation() {
    //When the learner changes it invalidates the location
    lessonGeoLocation = null;
    lessonLocationId = null;
    lessonLocation.setTextColor(Color.RED);
    lessonLocation.setText(R.string.lesson_choose_location);
  }

  @OnActivityResult(LOCATION_ACTIVITY_REQUEST_CODE)
  protected void onLessonLocationActivityResult(int resultCode, Intent data) {
    // Acts only on the location screen's own LOCATION_SET_CODE, so other result codes leave the
    // location unchanged.
    if (resultCode == LessonLocationActivityKt.LOCATION_SET_CODE) {
      Bundle bundle = data.getExtras();

      String locationId = bundle.getString("locationId");
      // The test centre is cleared only when a previous location id exists and differs from the
      // new one. A first pick, or a pick after clearLocation, keeps the centre.
      if (lessonLocationId != null) {
        if (!lessonLocationId.equals(locationId)) {
          clearTestLocation();
        }
      }

      lessonLocationId = locationId;

      compositeDisposable.add(
              repository.getSavedLocation(locationId).subscribe(savedLocation -> {
                // The point, name and label are replaced only when the saved location arrives
                // asynchronously; until then lessonGeoLocation keeps its old value.
                lessonGeoLocation = savedLocation.getPoint();
                lessonLocationName = savedLocation.getName();
                lessonLocation.setText(savedLocation.getName());
                lessonLocation.setTextColor(Color.BLACK);
              }, e -> exceptionHandler.handleException(e))
      );
    }
  }

  @OnActivityResult(MODULE_ACTIVITY_REQUEST_CODE)
  protected void onLessonAwardsActivityResult(int resultCode, Intent data) {
    // Only result code 2 carries a selection. A missing bundle or list leaves the previous
    // material and summary in place.
    if (resultCode == 2) {
      Bundle bundle = data.getExtras();
      if (bundle != null) {
        ArrayList<String> material = bundle.getStringArrayList("material");
        if (material != null) {
          int length = material.size();
          int itemDescription = TextUtilsKt.takeIfSingleOrEmpty(length, R.string.item, R.string.items);
          String summary = (String.format("%s %s", String.valueOf(length), getString(itemDescription)));
          lessonModules.setText(summary);
          this.lessonRevisionMaterial = material;
        }
      }
    }
  }

  /**
   * Builds the Lesson from the fields: the start string is the loaded value unless chooseDate
   * replaced it, and the Geo has a null id. It then updates through the repository.
   */
  private void saveLesson() {
    Lesson lesson = new Lesson(lessonId, lessonLearnerId, lessonStartDate, lessonLocationName, sendConfirmation,
            new Geo(null, lessonGeo.latitude, lessonGeo.longitude), lessonDuration);

    compositeDisposable.add(
            repository.updateLesson(lesson).subscribe(loc -> {
              Analytics.with(this).track("Updated lesson", new Properties().
                      putValue("Learner id", lessonLearnerId).putValue("Lesson id", lessonId).
                      putValue("Instructor id", getPreferencesHelper().getCurrentUserId()));
              if (dialog.isShowing()) {
                dialog.dismiss();
              }
              setResult(RESULT_OK);
              finish();
            }, e -> {
              if (dialog.isShowing()) {
                dialog.dismiss();
              }
              exceptionHandler.handleException(e);
            }));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Home navigates up to the parent activity and reports the item as handled. Other items fall
      // through to the superclass.
      NavUtils.navigateUpFromSameTask(this);
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // "lesson" shows the revision row and hides the test settings. "test" does the opposite. Any
    // other id changes nothing.
    switch (checkedId) {
      case R.id.lesson:
      case R.id.test:
        testSettings.setVisibility(checkedId == R.id.lesson ? View.GONE : View.VISIBLE);
        revisionView.setVisibility(checkedId == R.id.test ? View.GONE : View.VISIBLE);
        break;
      default:

    }
  }

  @Override
  public void onDialogPositiveClick(DialogFragment dialog) {
    // Accepting the test suggestion checks the "test" radio button, which fires onCheckedChanged
    // and shows the test settings.
    test.setChecked(true);
    dialog.dismiss();
  }

  @Override
  public void onDialogNegativeClick(DialogFragment dialog) {
    dialog.dismiss();
  }

  @Override
  public void onDialogSecondaryClick(DialogFragment dialog) {

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // When the cancel screen reports success, this activity's result is set to RESULT_CANCELED
    // with the intent from intentFactory. It does not finish here, and the super call still runs
    // for every request code.
    if (requestCode == CANCEL_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
      setResult(RESULT_CANCELED, intentFactory.createFinishOnResult());
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
}
