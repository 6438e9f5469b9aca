/*
 * Shows the instructor's verification resources in a list and opens a detail screen for the one
 * tapped. The list comes from repository.getVerification() in onCreate and again on each onResume,
 * and from a fresh user fetch on swipe-to-refresh. Each reload builds a new adapter over a new
 * list instead of changing the old one. A tap passes the resource name under EXTRA_RESOURCE_ID.
 */
package com.fenrania.instructor.activities;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.adapters.VerificationRecyclerViewAdapter;
import com.fenrania.instructor.repository.models.Verification;
import com.fenrania.instructor.repository.models.VerificationResource;

import java.util.ArrayList;
import java.util.List;

public class VerificationActivity extends BaseActivity implements VerificationRecyclerViewAdapter.OnListInteractionListener {

    public static final String EXTRA_RESOURCE_ID = "resource_id";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshVerification)
    SwipeRefreshLayout swipeRefreshLayout;

    private VerificationRecyclerViewAdapter adapter;
    /**
     * Replaced, not changed in place, on every reload; the adapter gets the list current when it
     * was built.
     */
    private List<VerificationResource> data;

    public VerificationActivity() {
        useButterKnife = true;
        layoutId = R.layout.activity_verification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs before the adapter exists, so it only fills data; if getVerification() returns
        // null, data stays null and the adapter is built with null.
        setupData(false);
        adapter = new VerificationRecyclerViewAdapter(data, this, this);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchUser();
            }
        });

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first launch the adapter is built twice.
        setupData(true);
    }

    private void setupData(boolean shouldResetAdapter) {
        Verification verification = repository.getVerification();
        if (verification != null) {
            // Copied into a new ArrayList, so the list the adapter holds is not the verification's
            // own list.
            data = new ArrayList<>(verification.getResources());
            if (shouldResetAdapter && adapter != null) {
                adapter = new VerificationRecyclerViewAdapter(data, this, this);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    private void fetchUser() {
        // getUser(false) is the request behind swipe-to-refresh; the spinner is stopped on both
        // the success and error paths.
        compositeDisposable.add(repository.getUser(false).subscribe(user -> {
            swipeRefreshLayout.setRefreshing(false);
            // Unlike setupData, this path uses the resources list directly, without copying it.
            data = user.getInstructorVerification().getResources();
            adapter = new VerificationRecyclerViewAdapter(data, this, this);
            recyclerView.setAdapter(adapter);
        }, e -> {
            swipeRefreshLayout.setRefreshing(false);
            exceptionHandler.handleException(e);
        }));
    }

    @Override
    public void onListInteraction(VerificationResource resource) {
        Bundle bundle = new Bundle();
        // The resource name is the only value passed to VerificationDetailActivity.
        bundle.putString(EXTRA_RESOURCE_ID, resource.getName());
        activityHelper.forClass(VerificationDetailActivity.class).withExtras(bundle).start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up acts like back here and returns to the screen that opened this one.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
