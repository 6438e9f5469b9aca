/*
 * Lets the user pick modules from a list and returns the chosen module ids to the caller. The ids
 * arrive as the LESSON_MODULES extra and the list is shown through LessonAwardsModuleAdapter. Each
 * tap toggles one id in revisionMaterial, and saving puts that list in the result under "material"
 * and closes the screen.
 */
package com.fenrania.instructor.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.fenrania.instructor.R;
import com.fenrania.instructor.adapters.LessonAwardsModuleAdapter;
import com.fenrania.instructor.helpers.ListViewHelper;
import com.fenrania.instructor.repository.models.Module;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_lesson_awards)
public class LessonAwardsActivity extends BaseActivity {

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Ids of the modules currently selected. This is null when the extra is missing, and
     * initProgressTracker then replaces it with an empty list.
     */
    @Extra("LESSON_MODULES")
    ArrayList<String> revisionMaterial;

    @ViewById(R.id.modulesListView)
    ListView moduleListView;

    @ViewById(R.id.progressView)
    RelativeLayout progressView;

    private LessonAwardsModuleAdapter moduleAdapter;

    @Extra("LEARNER_ID")
    String learnerId = "";
    @Extra("LESSON_ID")
    String lessonId = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @AfterViews
    void initProgressTracker() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A null list would break the adapter and the contains check in the click handler.
        if (revisionMaterial == null) {
            revisionMaterial = new ArrayList<>();
        }
        moduleAdapter = new LessonAwardsModuleAdapter(this, revisionMaterial);
        moduleListView.setAdapter(moduleAdapter);
        moduleListView.setOnItemClickListener((parent, view, position, id) -> {
            // Items from the adapter must be Module instances, or this cast fails.
            String selectedItemId = ((Module) moduleListView.getItemAtPosition(position)).getId();
            // Toggles the tapped module: a listed id is removed, otherwise it is added. For
            // example, with ["a"], tapping "a" gives [] and tapping "b" gives ["a","b"]. remove
            // drops only the first equal id.
            if (revisionMaterial.contains(selectedItemId)) {
                revisionMaterial.remove(selectedItemId);
                moduleAdapter.setSelected(view, false);
            } else {
                revisionMaterial.add(selectedItemId);
                moduleAdapter.setSelected(view, true);
            }
        });

        // The progress view shown here is switched back straight away by refreshListView.
        moduleListView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        refreshListView();
    }


    @UiThread
    void refreshListView() {
        moduleListView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        // Resizes the list so that all rows show at full height.
        ListViewHelper.setListViewHeightBasedOnItems(moduleListView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }


    @OptionsItem(android.R.id.home)
    void homeSelected() {
        onBackPressed();
    }

    @OptionsItem(R.id.save_learner)
    public void savePressed() {
        Intent i = new Intent();
        i.putExtra("material", revisionMaterial);
        // Returns result code 2 with the list under "material". Leaving through homeSelected
        // returns without this result.
        setResult(2, i);
        finish();
    }

}
