/*
 * Lets the user set up a learner's next lesson. Start time, length, meeting place and revision
 * material are picked through dialogs and child screens, kept in fields, and sent as one create
 * request. initAddLesson fills defaults once views exist, and the click and result handlers update
 * the fields and labels. scheduleLessonButtonPressed checks that a learner and a location are
 * present before saveLesson builds the request. Success records an analytics event and returns to
 * the dashboard, clearing the screens above it, while a failure goes to the shared exception
 * handler; skip and back also return to the dashboard without saving.
 */
package com.fenrania.instructor.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.androidadvance.topsnackbar.TSnackbar;
import com.google.android.gms.maps.model.LatLng;
import com.fenrania.instructor.R;
import com.fenrania.instructor.repository.models.Geo;
import com.fenrania.instructor.repository.models.RouteLocation;
import com.fenrania.instructor.repository.models.api.CreateLessonRequest;
import com.fenrania.instructor.utils.DurationToTextConverter;
import com.fenrania.instructor.utils.TextToDurationConverter;
import com.fenrania.utils.DateHelper;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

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
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_next_lesson)
public class NextLessonActivity extends BaseActivity {

    /**
     * Request codes for the two child screens; onActivityResult in NextLessonActivity_ routes
     * results by these same values, 1 and 2.
     */
    private static final int LOCATION_ACTIVITY_REQUEST_CODE = 1;
    private static final int MODULE_ACTIVITY_REQUEST_CODE = 2;
    /**
     * Filled from the LEARNER_ID extra when present and left empty otherwise; scheduling rejects
     * only a null value, not an empty one.
     */
    @Extra("LEARNER_ID")
    String learnerId = "";
    @ViewById(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @ViewById(R.id.lessonDate)
    TextView lessonDate;
    @ViewById(R.id.lessonDuration)
    TextView duration;
    @ViewById(R.id.lessonLocation)
    TextView lessonLocation;
    @ViewById(R.id.lessonModules)
    TextView lessonModules;
    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.scheduleLessonButton)
    Button scheduleLessonButton;
    /**
     * Sent unchanged in every create request, since nothing in this class changes it.
     */
    private boolean sendConfirmation = true;
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Lesson length in hours, starting at 1; it is replaced by the number converted back from the
     * label picked in chooseDuration.
     */
    private double lessonDuration;
    /**
     * Start time as UTC text. For example, a 14:30 pick in a zone two hours ahead of UTC is stored
     * with 12:30:00 +0000; it is set by setLessonStartToNow or by the date dialog.
     */
    private String lessonStartDate;
    /**
     * Built from lessonGeoLocation only when scheduling, and read by saveLesson for the request's
     * coordinates.
     */
    private LatLng lessonGeo;
    private String lessonLocationId;
    private String lessonLocationName;
    private ArrayList<String> lessonRevisionMaterial;
    private List<String> durationTimes;
    /**
     * Null until a saved location has finished loading after the location screen returns;
     * scheduling is blocked while it is null.
     */
    private RouteLocation lessonGeoLocation;
    /**
     * Modal progress shown while the create request runs, and dismissed on both success and
     * failure.
     */
    ProgressDialog dialog;

    /**
     * Runs once the views are bound. The duration label and value start at one hour and the start
     * time at the current moment. The duration options are nine labels, from 1 to 5 hours in
     * half-hour steps, made by DurationToTextConverter; chooseDuration turns the picked label back
     * into a number with TextToDurationConverter.
     */
    @AfterViews
    void initAddLesson() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        dialog = new ProgressDialog(this);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.HOUR_OF_DAY, 1);
        endCalendar.add(Calendar.HOUR_OF_DAY, 1);
        lessonDuration = 1;
        duration.setText(getString(R.string.hour_1));
        setLessonStartToNow();

        DurationToTextConverter toTextConverter = new DurationToTextConverter(getResources());
        durationTimes = Arrays.asList(
                toTextConverter.convert(1),
                toTextConverter.convert(1.5),
                toTextConverter.convert(2),
                toTextConverter.convert(2.5),
                toTextConverter.convert(3),
                toTextConverter.convert(3.5),
                toTextConverter.convert(4),
                toTextConverter.convert(4.5),
                toTextConverter.convert(5));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_skip, menu);
        return true;
    }

    /**
     * Handles only the skip item, which returns to the dashboard with CLEAR_TOP without saving;
     * other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.skip_lesson) {
            activityHelper
                    .forClass(DashboardActivity.class)
                    .withFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .start();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back does not finish this screen normally; it restarts the dashboard with CLEAR_TOP.
     */
    @Override
    public void onBackPressed() {
        activityHelper
                .forClass(DashboardActivity.class)
                .withFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .start();
    }

    /**
     * Shows a date and time picker. Pressing its set button builds the picked day, hour and minute
     * in the device time zone, with seconds at zero, stores that moment as UTC text in
     * lessonStartDate, and shows its local form on the label. Closing the dialog any other way
     * leaves the previous start time in place.
     */
    @Click(R.id.dateView)
    void chooseDate() {
        final View dialogView = View.inflate(this, R.layout.date_time_picker, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        dialogView.findViewById(R.id.date_time_set).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.date_picker);
                TimePicker timePicker = (TimePicker) dialogView.findViewById(R.id.time_picker);

                Date date = new GregorianCalendar(datePicker.getYear(),
                        datePicker.getMonth(),
                        datePicker.getDayOfMonth(),
                        timePicker.getCurrentHour(),
                        timePicker.getCurrentMinute()).getTime();

                // The formatter runs in UTC, so the clock fields are shifted to UTC and agree with
                // the literal +0000 in the pattern.
                SimpleDateFormat dt1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss +0000", Locale.ENGLISH);
                dt1.setTimeZone(TimeZone.getTimeZone("UTC"));
                lessonStartDate = dt1.format(date);

                String convertedFormat = DateHelper.getConvertedDateFormat(date);
                lessonDate.setText(convertedFormat);

                alertDialog.dismiss();
            }
        });
        alertDialog.setView(dialogView);
        alertDialog.show();

    }

    /**
     * Lists the nine duration labels; picking one shows that label and stores the number converted
     * back from it, through handleTimeSelection.
     */
    @Click(R.id.durationView)
    void chooseDuration() {
        final CharSequence[] durations = durationTimes
                .toArray(new CharSequence[durationTimes.size()]);

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.duration_dialog_title))
                .setItems(durations, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int item) {
                        String timeString = durationTimes.get(item);
                        TextToDurationConverter durationConverter = new TextToDurationConverter(getResources());
                        double time = durationConverter.convert(durationTimes.get(item));
                        handleTimeSelection(timeString, time);
                    }
                })
                .create()
                .show();
    }

    private void handleTimeSelection(String time, double durationValue) {
        duration.setText(time);
        lessonDuration = durationValue;
    }

    /**
     * Opens the location screen with the learner id and the current location id, which is null
     * before any location has been picked.
     */
    @Click(R.id.lessonLocation)
    void chooseLocation() {
        Intent locationIntent = new Intent(NextLessonActivity.this, LessonLocationActivity.class);
        locationIntent.putExtra("lessonLearnerId", learnerId);
        locationIntent.putExtra("locationId", lessonLocationId);
        startActivityForResult(locationIntent, LOCATION_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Opens LessonAwardsActivity for the learner; its result arrives in
     * onLessonAwardsActivityResult.
     */
    @Click(R.id.revisionView)
    void chooseModules() {
        LessonAwardsActivity_.intent(NextLessonActivity.this)
                .learnerId(learnerId).startForResult(MODULE_ACTIVITY_REQUEST_CODE);
    }

    /**
     * The checks run in order. A null learnerId shows a red change-learner snackbar; otherwise a
     * missing location shows a red change-location snackbar, and either case stops here. When both
     * pass, the location's coordinates become lessonGeo, a progress dialog that ignores outside
     * taps is shown, and saveLesson is called.
     */
    @Click(R.id.scheduleLessonButton)
    void scheduleLessonButtonPressed() {
        if (learnerId == null) {
            TSnackbar snackbar = TSnackbar
                    .make(relativeLayout, getString(R.string.lesson_change_learner), TSnackbar.LENGTH_SHORT);
            snackbar.setActionTextColor(Color.WHITE);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(Color.RED);
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
            return;
        }

        if (lessonGeoLocation == null) {
            TSnackbar snackbar = TSnackbar
                    .make(relativeLayout, getString(R.string.lesson_change_location), TSnackbar.LENGTH_SHORT);
            snackbar.setActionTextColor(Color.WHITE);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(Color.RED);
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
            return;
        }

        Double lessonLatitude = lessonGeoLocation.getLatitude();
        Double lessonLongitude = lessonGeoLocation.getLongitude();

        lessonGeo = new LatLng(lessonLatitude, lessonLongitude);

        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        saveLesson();
    }

    /**
     * Acts only when the location screen reports LOCATION_SET_CODE. The id is stored at once, but
     * the point and name arrive only when getSavedLocation emits, so scheduling before then still
     * finds no location; a load error goes to the exception handler.
     */
    @OnActivityResult(LOCATION_ACTIVITY_REQUEST_CODE)
    protected void onLessonLocationActivityResult(int resultCode, Intent data) {
        if (resultCode == LessonLocationActivityKt.LOCATION_SET_CODE) {
            lessonLocationId = data.getExtras().getString("locationId");

            compositeDisposable.add(repository.getSavedLocation(lessonLocationId).subscribe(location -> {
                lessonGeoLocation = location.getPoint();
                lessonLocationName = location.getName();
                lessonLocation.setText(location.getName());
            }, e -> exceptionHandler.handleException(e)));
        }
    }

    /**
     * Acts only on result code 2. The label shows the count, a space, and the singular word when
     * there is exactly one entry or the plural word otherwise; for example, 3 entries give 3
     * followed by the items string.
     */
    @OnActivityResult(MODULE_ACTIVITY_REQUEST_CODE)
    protected void onLessonAwardsActivityResult(int resultCode, Intent data) {
        if (resultCode == 2) {
            lessonRevisionMaterial = data.getExtras().getStringArrayList("material");
            String items = " ";

            items += data.getExtras().getStringArrayList("material").size() == 1 ? getString(R.string.item) : getString(R.string.items);

            lessonModules.setText(String.valueOf(lessonRevisionMaterial.size()) + items);

        }
    }

    /**
     * Builds the request from the current fields, with the Geo id left null and lessonGeo giving
     * the coordinates, so lessonGeo must already be set, as scheduleLessonButtonPressed does. On
     * success it tracks a Created lesson event for the learner, closes the progress dialog and
     * returns to the dashboard; on failure it closes the dialog and passes the error to the
     * exception handler.
     */
    @Background
    void saveLesson() {

        CreateLessonRequest request = new CreateLessonRequest(
                learnerId,
                lessonStartDate,
                lessonLocationName,
                sendConfirmation,
                new Geo(null, lessonGeo.latitude, lessonGeo.longitude),
                lessonDuration
        );

        compositeDisposable.add(repository.createLesson(request).subscribe(lesson -> {
            Properties properties = new Properties().putValue("Learner", learnerId);
            Analytics.with(this).track("Created lesson", properties);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            activityHelper
                    .forClass(DashboardActivity.class)
                    .withFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .start();
        }, e -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            exceptionHandler.handleException(e);
        }));
    }

    /**
     * Stores the present moment in the same UTC text form that the date dialog uses, and shows its
     * local form on the label.
     */
    void setLessonStartToNow() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dt1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss +0000", Locale.ENGLISH);
        dt1.setTimeZone(TimeZone.getTimeZone("UTC"));
        lessonStartDate = dt1.format(date);

        String convertedFormat = DateHelper.getConvertedDateFormat(date);
        lessonDate.setText(convertedFormat);
    }
}
