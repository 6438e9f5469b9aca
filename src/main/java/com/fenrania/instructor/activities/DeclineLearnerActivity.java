/*
 * Lets the user decline a learner's request by picking one reason from a list fetched through the
 * repository, confirming in a dialog and sending the decline. Once the views are bound, it shows a
 * progress view, loads the learner to title the toolbar and fetches the reasons. When the reasons
 * arrive, refreshListView copies them into the list the adapter shares and resizes the list view.
 * Tapping a row stores that row's text as declineReason, and the adapter marks every row whose
 * text equals it. The decline button does nothing but warn while no reason is chosen; a successful
 * decline sets RESULT_OK and finishes.
 */
package com.fenrania.instructor.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.fenrania.instructor.R;
import com.fenrania.instructor.helpers.ListViewHelper;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_decline_learner)
public class DeclineLearnerActivity extends BaseActivity {

    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.declineListView)
    ListView declineListView;
    @ViewById(R.id.progressView)
    RelativeLayout progressView;
    @ViewById(R.id.declineLessonButton)
    Button declineLearnerButton;
    @ViewById(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    /**
     * Both ids default to empty strings and are replaced only when the launching intent carries
     * the key.
     */
    @Extra("LEARNER_REQUEST_ID")
    String learnerRequestId = "";
    @Extra("LEARNER_ID")
    String learnerId = "";

    /**
     * declineReasons is the list object the adapter holds; updatedReasons is the latest fetched
     * list, copied into it by refreshListView; declineReason is the chosen text, with empty
     * meaning nothing is chosen.
     */
    List<String> declineReasons = new ArrayList<>();
    List<String> updatedReasons = new ArrayList<>();
    String declineReason = "";

    private ReasonAdapter adapter;

    @AfterViews
    void initDeclineLearner() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter receives the same list object that refreshListView later refills, so it sees
        // the new items without being recreated.
        adapter = new ReasonAdapter(this, declineReasons);
        declineListView.setAdapter(adapter);
        setupToolbar();

        // Selection is stored as text, not position, so identical reasons would all show as
        // selected. After each tap the rows are redrawn so the old row shows the off icon and the
        // new one the on icon, and the list height is recomputed.
        declineListView.setOnItemClickListener((parent, view, position, id) -> {
            declineReason = (String) declineListView.getItemAtPosition(position);
            adapter.notifyDataSetChanged();
            declineListView.invalidateViews();
            declineListView.refreshDrawableState();
            ListViewHelper.setListViewHeightBasedOnItems(declineListView);
        });

        // Hidden until reasons arrive; refreshListView reverses both settings.
        declineListView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);

        fetchDeclineReasons();
    }

    private void setupToolbar() {
        // The toolbar title changes only when a learner comes back; errors go to the exception
        // handler and the title stays as it was.
        compositeDisposable.add(repository.getLearner(learnerId)
                .subscribe(learner -> {
                    if (learner != null) {
                        toolbar.setTitle(learner.getFullName());
                    }
                }, exceptionHandler::handleException));
    }

    @SuppressWarnings("CheckResult")
    void fetchDeclineReasons() {
        // On success the fetched list replaces updatedReasons and refreshListView runs; on error
        // only the exception handler runs, so the progress view stays visible and the list stays
        // hidden.
        compositeDisposable.add(repository.getDeclineReasons(true)
            .subscribe((updatedReasons) -> {
                this.updatedReasons = updatedReasons;
                refreshListView();
            }, exceptionHandler::handleException));
    }

    /**
     * Runs on the UI thread because it changes views. It clears and refills the same list instead
     * of reassigning it, because the adapter keeps a reference to that object.
     */
    @UiThread
    void refreshListView() {
        declineListView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);

        declineReasons.clear();
        declineReasons.addAll(updatedReasons);
        adapter.notifyDataSetChanged();
        declineListView.invalidateViews();
        declineListView.refreshDrawableState();
        ListViewHelper.setListViewHeightBasedOnItems(declineListView);
    }

    @Click(R.id.declineLessonButton)
    void declineLessonPressed() {
       // An empty declineReason means no row has been tapped yet, so a red snackbar is shown
       // instead of the confirmation dialog.
       if (declineReason.isEmpty()) {
            TSnackbar snackbar = TSnackbar
                    .make(relativeLayout, R.string.decline_learner_snack, TSnackbar.LENGTH_SHORT);
            snackbar.setActionTextColor(Color.WHITE);
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(Color.RED);
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
            return;
       }
       // Only OK sends the decline; cancel just closes the dialog and keeps the chosen reason.
       new AlertDialog.Builder(this)
               .setTitle(R.string.decline_learner)
               .setMessage(R.string.decline_learner_message)
               .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int whichButton) {
                       declineLearner();
                   }})
               .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int whichButton) { /* ignore */ }
               }).show();
    }

    @SuppressLint("CheckResult")
    void declineLearner() {
        progressView.setVisibility(View.VISIBLE);
        compositeDisposable.add(repository.declineLearnerRequest(learnerRequestId, declineReason).subscribe(learnerRequest -> {
            Analytics.with(this).track("Decline learner", new Properties().putValue("reason", declineReason));
            setResult(RESULT_OK);
            progressView.setVisibility(View.GONE);
            this.finish();
        }, e -> {
            progressView.setVisibility(View.GONE);
            exceptionHandler.handleException(e);
        }));
    }

    @OptionsItem(android.R.id.home)
    void homeSelected() {
        onBackPressed();
    }

    /**
     * List adapter over a shared list of reason strings; the item id is simply the position.
     */
    private class ReasonAdapter extends BaseAdapter implements ListAdapter {

        Context context;
        List<String> data;

        public ReasonAdapter(Context context, List<String> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView and the ViewHolder tagged on it, so views are inflated and looked up
         * only for new rows. Row text is read from declineReasons, the same list that was passed
         * in as data.
         */
        @Override
        @SuppressLint("SetTextI18n")
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            ViewHolder viewHolder;
            if (rowView == null) {
                viewHolder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(getBaseContext());
                rowView = inflater.inflate(R.layout.decline_learner_row, parent, false);
                viewHolder.reasonName = (TextView) rowView.findViewById(R.id.reasonName);
                viewHolder.reasonSelection = (ImageView) rowView.findViewById(R.id.reasonSelection);
                rowView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            String reason = declineReasons.get(position);
            viewHolder.reasonName.setText(reason);
            viewHolder.reasonName.setTextColor(getResources().getColor(R.color.textColor));

            // Example: after the second row is tapped, declineReason equals its text, so that row
            // gets the on icon and every other row gets the off icon.
            if (declineReason.equals(reason)) {
                viewHolder.reasonSelection.setImageDrawable(ContextCompat.getDrawable(DeclineLearnerActivity.this, R.drawable.list_selection_on));
            } else {
                viewHolder.reasonSelection.setImageDrawable(ContextCompat.getDrawable(DeclineLearnerActivity.this, R.drawable.list_selection_off));
            }

            return rowView;
        }

        /**
         * Holds the row's text and icon views so that reused rows skip findViewById.
         */
        private class ViewHolder {
            TextView reasonName;
            ImageView reasonSelection;
        }
    }
}
