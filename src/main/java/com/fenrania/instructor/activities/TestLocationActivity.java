/*
 * Reads "id", "lat" and "long" from the launching intent, loads the test centres around that point
 * and marks the centre whose id equals "id" as chosen before showing the list. Taps in the adapter
 * reach onItemSelected and replace the choice, which the button hands back through
 * finishWithChoice. Missing coordinates default to 0.
 */
package com.fenrania.instructor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.fenrania.instructor.R;
import com.fenrania.instructor.adapters.TestLocationRecyclerViewAdapter;
import com.fenrania.instructor.repository.models.LonLat;
import com.fenrania.instructor.repository.models.TestCentre;

/**
 * Test centres near the given point ("lat", "long"); the one chosen comes back as "id" with
 * RESULT_OK, and none chosen as RESULT_CANCELED.
 */
public class TestLocationActivity extends BaseActivity
    implements TestLocationRecyclerViewAdapter.OnAdapterInteractionListener {

  private TestCentre selected;

  {
    layoutId = R.layout.activity_test_location;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(R.string.select_test_centre);
    RecyclerView list = findViewById(R.id.list);
    list.setLayoutManager(new LinearLayoutManager(this));
    String chosenId = getIntent().getStringExtra("id");
    // LonLat takes the longitude first, so "long" is read before "lat".
    LonLat lonLat = new LonLat(getIntent().getDoubleExtra("long", 0), getIntent().getDoubleExtra("lat", 0));
    compositeDisposable.add(repository.getTestCentres(lonLat).subscribe(centres -> {
      for (TestCentre centre : centres) {
        // A centre with a null id is left unselected, and so is every centre when no "id" was
        // passed; if two centres share the id, both are marked and the later one ends up in
        // selected.
        centre.setSelected(centre.getId() != null && centre.getId().equals(chosenId));
        if (centre.isSelected()) {
          selected = centre;
        }
      }
      list.setAdapter(new TestLocationRecyclerViewAdapter(centres, this));
    }, exceptionHandler::handleException));
    findViewById(R.id.button).setOnClickListener(view -> finishWithChoice());
  }

  @Override
  public void onItemSelected(TestCentre centre) {
    selected = centre;
  }

  private void finishWithChoice() {
    if (selected != null) {
      setResult(RESULT_OK, new Intent().putExtra("id", selected.getId()));
    } else {
      setResult(RESULT_CANCELED);
    }
    finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Leaving by home sets no result, so the caller gets RESULT_CANCELED.
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
