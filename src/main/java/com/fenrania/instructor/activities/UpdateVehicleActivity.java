/*
 * Lets the instructor record a vehicle make and model for manual lessons and for automatic
 * lessons, switching between the two with a segmented control. The screen edits a Car held in a
 * field: on a tab switch, tempSaveData writes the text field into the slot of the tab being left,
 * and then setupInterface loads the other tab's value. Any edit or switch reveals a blue layer
 * with a circular reveal and enables the save button. uploadContent works out the transmission
 * from which slots are filled, attaches the Car to a copy of the user's metadata and sends it
 * through repository.updateMetadata.
 */
package com.fenrania.instructor.activities;

import android.animation.Animator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.fenrania.instructor.R;
import com.fenrania.instructor.helpers.CircularRevealHelper;
import com.fenrania.instructor.repository.models.Car;
import com.fenrania.instructor.repository.models.Metadata;

import info.hoang8f.android.segmented.SegmentedGroup;

public class UpdateVehicleActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.segmentedGroup)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.manual)
    RadioButton manual;
    @BindView(R.id.automatic)
    RadioButton automatic;
    @BindView(R.id.transmissionSelector)
    ImageView transmissionSelector;
    @BindView(R.id.vehicleTypeCopy)
    TextView vehicleTypeCopy;
    @BindView(R.id.makeAndModel)
    EditText makeAndModel;
    @BindView(R.id.blueFrameLayout)
    FrameLayout blueFrameLayout;
    @BindView(R.id.buttonSaveDetails)
    Button buttonSaveDetails;
    /**
     * manualSelected says which Car slot the text field belongs to; optionSelected mirrors the
     * use-vehicle toggle and whether the field is enabled.
     */
    private boolean manualSelected = true, optionSelected = false;
    /**
     * Forward animator that reveals blueFrameLayout; reverseAnimator hides it. Each is swapped for
     * a fresh one when it ends.
     */
    private Animator animator;
    private Animator reverseAnimator;
    private Car car;

    /**
     * The constant names are sent as strings through name() in uploadContent, so renaming a
     * constant changes the stored value.
     */
    public enum Transmission {automatic, manual, both}

    public UpdateVehicleActivity() {
        useButterKnife = true;
        layoutId = R.layout.activity_update_vehicle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Manual is checked before the listener is attached, so onCheckedChanged and tempSaveData
        // do not fire during setup.
        manual.toggle();
        segmentedGroup.setOnCheckedChangeListener(this);
        segmentedGroup.setTintColor(Color.WHITE, Color.parseColor("#047BCD"));

        // A stored car is used at once and later replaced by its copyFromRealm copy when that
        // emits; with no stored car, an empty Car is edited instead.
        car = repository.getCar();
        if (car != null) {
            compositeDisposable.add(repository.copyFromRealm(car).subscribe(car1 -> car = car1));
        } else {
            car = new Car();
        }
        setupInterface(true);
        useVehicle(true);
        // The field was filled or cleared above, which asked for the blue layer; nothing has been
        // changed yet, so the screen opens with it hidden and the save button disabled.
        showBlueBackground(false);
    }

    /**
     * For example, with isManual true and getManual() returning a model name, the toggle turns on
     * and the name fills the field; a null or empty slot turns the toggle off, which clears and
     * disables the field.
     */
    private void setupInterface(boolean isManual) {
        manualSelected = isManual;
        vehicleTypeCopy.setText(isManual ? R.string.update_vehicle_manual_lessons : R.string.update_vehicle_automatic_lessons);

        String makeAndModel = manualSelected ? car.getManual() : car.getAutomatic();
        if (makeAndModel != null && !makeAndModel.isEmpty()) {
            useVehicle(true);
            this.makeAndModel.setText(makeAndModel);
        } else {
            useVehicle(false);
        }
    }

    /**
     * Must run before manualSelected changes, or the text lands in the wrong slot; a disabled
     * field was cleared, so its slot receives an empty string.
     */
    private void tempSaveData() {
        String makeAndModel = this.makeAndModel.getText().toString();
        if (manualSelected) this.car.setManual(makeAndModel);
        else this.car.setAutomatic(makeAndModel);
    }

    @OnClick(R.id.useVehicle)
    public void useVehicle() {
        // Flips the current state, so tapping the row alternates between enabling the field and
        // clearing it.
        useVehicle(!optionSelected);
    }

    public void useVehicle(boolean useCar) {
        optionSelected = useCar;
        transmissionSelector.setImageDrawable(getResources().getDrawable(optionSelected ? R.drawable.list_selection_on : R.drawable.list_selection_off));
        if (!optionSelected) {
            // Clearing the field fires the bound text watcher, so handleTextChange shows the blue
            // layer and enables saving.
            this.makeAndModel.setText("");
            this.makeAndModel.setEnabled(false);
        } else {
            this.makeAndModel.setEnabled(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The order matters: store the field under the old tab, show the layer, then switch
        // manualSelected and load the new tab's value.
        if (checkedId == R.id.automatic || checkedId == R.id.manual) {
            tempSaveData();
            showBlueBackground(true);
            setupInterface(checkedId == R.id.manual);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // NavUtils goes to the parent activity declared for this one, not to whichever screen
            // opened it.
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnTextChanged(R.id.makeAndModel)
    public void handleTextChange() {
        // Fires on any change to the field, including programmatic setText calls from
        // setupInterface and useVehicle.
        showBlueBackground(true);
    }

    //Animators
    private Animator setupAnimator(boolean reverse) {
        try {
            // Duration is 150 ms. The direction flag is captured by the listener below and reused
            // when the replacement animator is built.
            Animator animator = CircularRevealHelper.generateAnimator(blueFrameLayout, reverse);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(150);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (!reverse) {
                        blueFrameLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // After a run ends, the field gets a new animator of the same direction, so
                    // the next showBlueBackground call starts a fresh one instead of one that has
                    // finished.
                    if (reverse) {
                        blueFrameLayout.setVisibility(View.INVISIBLE);
                        reverseAnimator = setupAnimator(reverse);
                    } else {
                        UpdateVehicleActivity.this.animator = setupAnimator(reverse);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            return animator;
        } catch (IllegalStateException e) {
            exceptionHandler.logException(e);
            // A null result makes the isRunning check in showBlueBackground throw
            // NullPointerException, which is caught and logged there.
            return null;
        }
    }

    private void showBlueBackground(boolean show) {
        // The button state is set before any animation, so it holds even if the animation step
        // throws.
        buttonSaveDetails.setEnabled(show);
        try {
            if (show) {
                if (animator == null) {
                    animator = setupAnimator(false);
                }
                // Starts only when the layer is hidden and nothing is running, so repeated calls
                // while typing start one reveal; the hide branch mirrors this for VISIBLE.
                if (blueFrameLayout.getVisibility() == View.INVISIBLE && !animator.isRunning()) {
                    animator.start();
                }
            } else {
                if (reverseAnimator == null) {
                    reverseAnimator = setupAnimator(true);
                }
                if (blueFrameLayout.getVisibility() == View.VISIBLE && !reverseAnimator.isRunning()){
                    reverseAnimator.start();
                }
            }
        } catch (NullPointerException e) {
            exceptionHandler.logException(e);
        }
    }

    @OnClick(R.id.buttonSaveDetails)
    public void uploadContent() {
        // Saves the visible field first so the tab on screen is counted in the checks below.
        tempSaveData();

        Transmission transmission;
        // Order decides the value: both slots give both, then automatic, then manual; with
        // neither, a toast is shown and nothing is sent.
        if (car.hasBoth()) transmission = Transmission.both;
        else if (car.hasAutomatic()) transmission = Transmission.automatic;
        else if (car.hasManual()) transmission = Transmission.manual;
        else {
            Toast.makeText(this, R.string.update_vehicle_error, Toast.LENGTH_LONG).show();
            return;
        }

        // take(1) uses only the first user emission; the user is copied out of Realm before its
        // transmission and metadata are changed.
        compositeDisposable.add(repository.getUser().take(1).subscribe(user -> {
            compositeDisposable.add(repository.copyFromRealm(user).take(1).subscribe(c -> {
                c.setTransmission(transmission.name());
                // A user with no metadata gets a new Metadata object, so setCar always has a
                // target.
                if (c.getMetadata() == null) c.setMetadata(new Metadata());
                c.getMetadata().setCar(car);
                // The progress dialog is shown just before the update request and dismissed on
                // both success and error.
                progressDialog.show();
                compositeDisposable.add(repository.updateMetadata(c).subscribe(response -> {
                    progressDialog.dismiss();
                    Toast.makeText(UpdateVehicleActivity.this, R.string.update_vehicle_saved, Toast.LENGTH_SHORT).show();
                }, e -> {
                    progressDialog.dismiss();
                    exceptionHandler.handleException(e);
                }));
            }));
        }));
    }

}
