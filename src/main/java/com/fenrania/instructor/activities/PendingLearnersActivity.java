/*
 * Lists the current instructor's learners who have no lessons, newest first, and opens a learner's
 * details when tapped. The PendingLearnersActivity_ subclass calls initPendingLearners once the
 * views are bound; that method sets up the toolbar, fills pendingLearners through setupData and
 * attaches a LearnerAdapter backed by that same list. Pull-to-refresh calls fetchLearners, which
 * asks the repository for learners and then rebuilds the list through setupData.
 */
package com.fenrania.instructor.activities;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.repository.models.Learner;
import com.fenrania.utils.DateHelper;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_pending_learners) public class PendingLearnersActivity
        extends BaseActivity {

    @ViewById(R.id.learnerListView) ListView learnerListView;
    @ViewById(R.id.learnerSwipeContainer) SwipeRefreshLayout learnerSwipeContainer;
    @ViewById(R.id.progressView) RelativeLayout progressView;
    @ViewById(R.id.toolbar) Toolbar toolbar;

    private LearnerAdapter adapter;

    /**
     * The adapter holds this same list object, so setupData changes it in place with clear and
     * add; assigning a new list would leave the adapter showing the old one.
     */
    List<Learner> pendingLearners = new ArrayList<>();

    @AfterViews void initPendingLearners() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupData();

        learnerSwipeContainer.setOnRefreshListener(this::fetchLearners);

        adapter = new LearnerAdapter(this, pendingLearners);
        learnerListView.setAdapter(adapter);

        // Listener for clicking on a learner
        learnerListView.setOnItemClickListener((parent, view, position, rowId) -> {
            // The position indexes pendingLearners directly, which is the adapter's data.
            Learner learner = pendingLearners.get(position);
            String id = learner.getId();
            navigator.showLearnerDetailsActivity(id);
        });
    }

    /**
     * It will get learners in order of createdAt
     * from realm and check if there is any lesson
     * booked with each user, if there isn't we consider
     * them a new learner (pending learner).
     */
    private void setupData() {
        pendingLearners.clear();

        // take(1) uses only the first emission of the learners query, sorted by createdAt
        // descending. Each learner then gets its own lessons query on learnerId, and a learner
        // with zero lessons has a copy from copyFromRealm appended to the list.
        compositeDisposable.add(repository.getLearnersForInstructor(
                getPreferencesHelper().getCurrentUserId(), false, "createdAt", Sort.DESCENDING)
                .take(1).subscribe(learners -> {
                    for (Learner learner: learners) {
                        compositeDisposable.add(repository.getLessons("learnerId", learner.getId())
                                .take(1).subscribe(lessons -> {
                            if (lessons.size() == 0) {
                                compositeDisposable.add(repository.copyFromRealm(learner)
                                        .subscribe(copiedLearner -> {
                                                    pendingLearners.add(copiedLearner);
                                                }
                                        ));
                            }
                        }));
                    }
                    notifyAdapter();
                }));
    }

    /**
     * The subclass runs this on the main thread, so it can be called from subscription callbacks.
     */
    @UiThread void notifyAdapter() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * The list is disabled while the refresh runs, so no rows can be tapped. Success and error
     * both re-enable it and stop the refresh spinner; only success rebuilds the list through
     * setupData.
     */
    private void fetchLearners() {
        learnerListView.setEnabled(false);

        compositeDisposable.add(repository.getLearners(true).subscribe(learners -> {
            learnerListView.setEnabled(true);
            setupData();
            if (learnerSwipeContainer != null) learnerSwipeContainer.setRefreshing(false);
        }, e -> {
            learnerListView.setEnabled(true);
            exceptionHandler.handleException(e);
            if (learnerSwipeContainer != null) learnerSwipeContainer.setRefreshing(false);
        }));
    }

    @OptionsItem(android.R.id.home) void homeSelected() {
        onBackPressed();
    }

    /**
     * Reads rows straight from the activity's pendingLearners list, so notifyDataSetChanged is
     * enough to show changes.
     */
    private class LearnerAdapter extends BaseAdapter implements ListAdapter {
        private LayoutInflater inflater = null;
        Context context;
        List<Learner> data;

        public LearnerAdapter(Context context, List<Learner> data) {
            this.context = context;
            this.data = data;
            inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override public int getCount() {
            return data.size();
        }

        @Override public Object getItem(int position) {
            return data.get(position);
        }

        @Override public long getItemId(int position) {
            // No stable ids; the row index serves as the id.
            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            Learner learner = data.get(position);
            ViewHolder holder;

            // Inflates a row only when there is no recycled view to reuse; the ViewHolder kept in
            // the tag saves repeated findViewById lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                inflater = LayoutInflater.from(PendingLearnersActivity.this);
                convertView = inflater.inflate(R.layout.new_learners_row, parent, false);

                holder.learnerName = (TextView) convertView.findViewById(R.id.learnerName);
                holder.timeAgo = (TextView) convertView.findViewById(R.id.timeAgo);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.learnerName.setText(learner.getFullName());
            // Shows how long ago the learner was created, computed by DateHelper from createdAt.
            holder.timeAgo.setText(DateHelper.getTimeSinceDate(learner.getCreatedAt()));

            return convertView;
        }

        private class ViewHolder {
            TextView learnerName;
            TextView timeAgo;
        }
    }
}
