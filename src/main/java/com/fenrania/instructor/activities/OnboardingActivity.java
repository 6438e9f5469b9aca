/*
 * Runs a step-by-step onboarding flow in a single fragment container. The steps are an intro
 * screen and a camera screen for the driving licence, then the same pair for the ADI badge, then a
 * profile picture step that can take a photo or pick one from the gallery and crop it, and finally
 * a closing screen that opens DashboardActivity. The fragmentState field records the current step;
 * switchFragment sets it and swaps the fragment, and the fragment callbacks read it to choose the
 * next step. A captured photo goes into currentFile, the loading overlay slides up, and only when
 * that animation ends does uploadPhoto send the file to the repository call for the current step.
 * Permission grants are stored in onRequestPermissionsResult and acted on in the next onResume.
 */
package com.fenrania.instructor.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.fragments.BaseFragment;
import com.fenrania.instructor.fragments.CameraFragment;
import com.fenrania.instructor.fragments.LoadingFragment;
import com.fenrania.instructor.fragments.OnboardingFragment;
import com.fenrania.instructor.fragments.ProfileCropFragment;
import com.fenrania.instructor.fragments.ProfilePictureFragment;
import com.fenrania.instructor.helpers.PermissionsHelper;
import com.fenrania.instructor.helpers.PhotoHelper;
import com.fenrania.instructor.helpers.ResultRunnable;
import com.fenrania.instructor.views.FenraniaDialogFragment;
import com.segment.analytics.Analytics;

import java.io.File;

public class OnboardingActivity extends BaseActivity implements OnboardingFragment.OnFragmentInteractionListener,
        CameraFragment.OnFragmentInteractionListener,
        ProfilePictureFragment.OnFragmentInteractionListener,
        ProfileCropFragment.OnFragmentInteractionListener,
        FenraniaDialogFragment.FenraniaDialogListener {

    /**
     * Request codes passed to PermissionsHelper.requestPermissions and copied into
     * permissionAccepted on a grant; onResume switches on them, so the two values must stay
     * distinct from each other and from 0.
     */
    public static final int CAMERA_PERMISSIONS_REQUEST = 100;
    public static final int EXTERNAL_STORAGE_PERMISSIONS_REQUEST = 101;


    /**
     * Filled by OnboardingActivity_ViewBinding; fragmentLoading hosts the loading overlay that
     * showLoadingFragment slides in and out over the step fragments.
     */
    @BindView(R.id.fragmentContainer) FrameLayout fragmentContainer;
    @BindView(R.id.fragmentLoading) FrameLayout fragmentLoading;
    private BaseFragment currentFragment;
    private LoadingFragment loadingFragment;

    /**
     * Lets the first fragment, placed from onCreate, appear without the fade; switchFragment
     * clears it after that first use.
     */
    private boolean firstFragment = true;
    /**
     * Current step; uploadPhoto, onMainButtonClick, takePhoto and the error prompt all branch on
     * it.
     */
    private FragmentState fragmentState = FragmentState.ADD_DRIVING_LICENSE;

    /**
     * Photo to upload, set by onPhotoTaken and read again by uploadPhoto on every retry from the
     * error prompt.
     */
    private File currentFile;
    /**
     * Gallery image set in onActivityResult; it must be set before switchFragment reaches
     * PROFILE_PHOTO_CROP, which passes it to ProfileCropFragment.
     */
    private Uri chosenFile;

    /**
     * Holds the request code of the last granted permission, or 0 when nothing is pending.
     */
    private int permissionAccepted = 0;

    private AlertDialog alertDialog;

    public OnboardingActivity() {
        useButterKnife = true;
        layoutId = R.layout.activity_onboarding;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first step is shown before the overlay is set up; with firstFragment still true, no
        // fade animation is applied.
        switchFragment(FragmentState.ADD_DRIVING_LICENSE);
        setupLoadingFragment();
    }

    @Override protected void onResume() {
        super.onResume();

        // Completes the action that was waiting on a permission. For example, granting camera
        // access stores 100, and onMainButtonClick then passes its check and opens the licence
        // camera; a storage grant (101) opens the photo picker directly.
        switch (permissionAccepted) {
            case CAMERA_PERMISSIONS_REQUEST:
                onMainButtonClick();
                break;
            case EXTERNAL_STORAGE_PERMISSIONS_REQUEST:
                PhotoHelper.startPhotoIntent(this, 100);
                break;
        }

        // Reset so the same grant is not acted on again at the next resume.
        permissionAccepted = 0;
    }

    /**
     * Records the new step, builds the fragment for it and replaces the container's contents;
     * every step change, forward or back, goes through here.
     */
    private void switchFragment(FragmentState fragmentState) {
        this.fragmentState = fragmentState;

        switch (fragmentState) {
            case ADD_DRIVING_LICENSE:
                currentFragment = OnboardingFragment
                        .newInstance(R.drawable.intro_license, R.string.ob_driving_title,
                                R.string.ob_driving_copy, R.string.ob_driving_button, 0, true);
                break;
            case PHOTO_DRIVING_LICENSE:
                Analytics.with(this).track("Verification licence launched");
                currentFragment = CameraFragment.newInstance("licence");
                break;
            case ADD_ADI_BADGE:
                currentFragment = OnboardingFragment
                        .newInstance(R.drawable.intro_badge, R.string.ob_adi_title,
                                R.string.ob_adi_copy, R.string.ob_adi_button, 0, true);
                break;
            case PHOTO_ADI_BADGE:
                Analytics.with(this).track("Verification badge launched");
                currentFragment = CameraFragment.newInstance("badge");
                break;
            case ADD_PROFILE_PHOTO:
                currentFragment = ProfilePictureFragment.newInstance();
                break;
            case PROFILE_PHOTO_TAKE:
                currentFragment = CameraFragment.newInstance("profile");
                break;
            case PROFILE_PHOTO_CROP:
                currentFragment = ProfileCropFragment.newInstance(chosenFile);
                break;
            case WHAT_HAPPENS_NOW:
                currentFragment = OnboardingFragment
                        .newInstance(R.drawable.ic_fenrania_logo, R.string.ob_what_now_title,
                                R.string.ob_what_now_copy, R.string.ob_what_now_button, 0, true);
                break;
        }

        // Fade only on later switches; the replace removes the previous step's fragment from the
        // container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!firstFragment) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            firstFragment = false;
        }
        transaction.replace(R.id.fragmentContainer, currentFragment);
        transaction.commit();
    }


    /**
     * The loading overlay lives in its own container and is created once; showLoadingFragment only
     * changes that container's visibility and animation.
     */
    private void setupLoadingFragment() {
        loadingFragment = LoadingFragment
                .newInstance(R.string.loading_photo_title, R.string.loading_photo_caption);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentLoading, loadingFragment).commit();
    }

    /**
     * Sends currentFile to the endpoint for the current step. On success it hides the overlay and
     * advances; on failure it passes the error to exceptionHandler and opens the retry prompt.
     * Steps not listed here do nothing.
     */
    private void uploadPhoto() {
        switch (fragmentState) {
            case PHOTO_DRIVING_LICENSE:
                Analytics.with(this).track("Verification licence added");
                compositeDisposable.add(repository.sendLicense(currentFile)
                        .subscribe(verification -> {
                            Analytics.with(this).track("User uploaded licence");
                            showLoadingFragment(false);
                            switchFragment(FragmentState.ADD_ADI_BADGE);
                        }, e -> {
                            exceptionHandler.handleException(e);
                            showErrorPrompt(fragmentState);
                        }));
                break;
            case PHOTO_ADI_BADGE:
                Analytics.with(this).track("Verification badge added");
                compositeDisposable.add(repository.sendBadge(currentFile)
                        .subscribe(verification -> {
                            Analytics.with(this).track("User uploaded adi badge");
                            showLoadingFragment(false);
                            switchFragment(FragmentState.ADD_PROFILE_PHOTO);
                        }, e -> {
                            exceptionHandler.handleException(e);
                            showErrorPrompt(fragmentState);
                        }));
                break;
            // A profile photo taken with the camera and one coming from the crop screen are both
            // uploaded with sendProfile.
            case PROFILE_PHOTO_TAKE:
            case PROFILE_PHOTO_CROP:
                Analytics.with(this).track("Verification photo added");
                compositeDisposable.add(repository.sendProfile(currentFile)
                        .subscribe(verification -> {
                            Analytics.with(this).track("User uploaded profile photo");
                            // Unlike the other two branches, this one switches to the final step
                            // before hiding the overlay.
                            switchFragment(FragmentState.WHAT_HAPPENS_NOW);
                            showLoadingFragment(false);
                        }, e -> {
                            exceptionHandler.handleException(e);
                            showErrorPrompt(fragmentState);
                        }));
                break;
        }
    }

    /**
     * Declaration order does not follow the flow; the transitions come only from the
     * switchFragment calls.
     */
    enum FragmentState {
        ADD_DRIVING_LICENSE,
        PHOTO_DRIVING_LICENSE,
        ADD_ADI_BADGE,
        PHOTO_ADI_BADGE,
        ADD_PROFILE_PHOTO,
        PROFILE_PHOTO_CROP,
        PROFILE_PHOTO_TAKE,
        WHAT_HAPPENS_NOW
    }

    /**
     * Retry runs uploadPhoto again with the same state and file. Cancel hides the overlay and
     * reloads the step's fragment; for example, after a failed licence upload the licence camera
     * reopens. The dialog cannot be cancelled, so the user must pick one of the two buttons.
     */
    private void showErrorPrompt(FragmentState fragmentState) {
        alertDialog =
                new AlertDialog.Builder(this).setTitle(R.string.upload_failed_title)
                        .setMessage(R.string.upload_failed_message)
                        .setPositiveButton(R.string.upload_failed_positive,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        uploadPhoto();
                                    }
                                })
                        .setNegativeButton(R.string.upload_failed_negative,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        showLoadingFragment(false);
                                        switchFragment(fragmentState);
                                    }
                                }).setCancelable(false).show();
    }

    /**
     * Each request asks for a single permission, so only the first result is checked; a denial
     * leaves permissionAccepted unchanged.
     */
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionAccepted = requestCode;
        }
    }

    private void showLoadingFragment(boolean show) {
        showLoadingFragment(show, false);
    }

    /**
     * Slides the overlay up or down. When showing, the container is made INVISIBLE first and then
     * VISIBLE when the animation starts. When hiding, it becomes GONE at the end. When showing
     * with uploadPhoto set, the upload begins only after the slide-up has finished.
     */
    private void showLoadingFragment(boolean show, boolean uploadPhoto) {
        Animation slide;
        if (show) {
            slide = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        } else {
            slide = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        }
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
                fragmentLoading.setVisibility(View.VISIBLE);
                loadingFragment.startAnimation();
            }

            @Override public void onAnimationEnd(Animation animation) {
                if (!show) {
                    fragmentLoading.setVisibility(View.GONE);
                } else {
                    if (show && uploadPhoto) {
                        uploadPhoto();
                    }
                }
            }

            @Override public void onAnimationRepeat(Animation animation) {

            }
        });
        if (show) {
            fragmentLoading.setVisibility(View.INVISIBLE);
        }
        fragmentLoading.startAnimation(slide);
    }

    /**
     * PhotoHelper decides whether this result is a picked photo; if it is, the runnable turns its
     * filepath into a file Uri and opens the crop step.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoHelper.afterPhotoResult(this, requestCode, resultCode, data, new ResultRunnable() {
            @Override public void run() {
                chosenFile = Uri.fromFile((new File(filepath)));
                switchFragment(FragmentState.PROFILE_PHOTO_CROP);
            }
        });
    }

    /**
     * Explains why the documents are needed; the dialog's positive button is handled by
     * onDialogPositiveClick.
     */
    @Override public void onHelpClick() {
        FenraniaDialogFragment fenraniaDialogFragment =
                FenraniaDialogFragment.newInstance(R.string.dialog_why_title,
                        R.string.dialog_why_copy, R.string.dialog_why_button);
        fenraniaDialogFragment.show(getSupportFragmentManager(), "FenraniaDialogFragment");
    }

    /**
     * Advances from the intro steps. Only the licence step checks the camera permission; if access
     * is missing, it requests it and returns, and onResume calls this method again after a grant.
     */
    @Override public void onMainButtonClick() {
        switch (fragmentState) {
            case ADD_DRIVING_LICENSE:
                if (!PermissionsHelper.checkPermissions(this, Manifest.permission.CAMERA)) {
                    PermissionsHelper.requestPermissions(this, Manifest.permission.CAMERA,
                            CAMERA_PERMISSIONS_REQUEST);
                    return;
                }
                switchFragment(FragmentState.PHOTO_DRIVING_LICENSE);
                break;
            case ADD_ADI_BADGE:
                switchFragment(FragmentState.PHOTO_ADI_BADGE);
                break;
            case WHAT_HAPPENS_NOW:
                // The closing step leaves onboarding for DashboardActivity.
                activityHelper.forClass(DashboardActivity.class).finishCurrent().start();
                break;
        }
    }

    /**
     * Stores the captured file and shows the overlay with uploadPhoto set, so the upload for the
     * current fragmentState starts when the slide-up ends.
     */
    @Override public void onPhotoTaken(Uri uri) {
        currentFile = new File(uri.getPath());
        showLoadingFragment(true, true);
    }

    /**
     * Only the profile picture step can open the profile camera.
     */
    @Override public void takePhoto() {
        switch (fragmentState) {
            case ADD_PROFILE_PHOTO:
                switchFragment(FragmentState.PROFILE_PHOTO_TAKE);
                break;
        }
    }

    /**
     * Opens the gallery picker, first requesting storage access if needed; after a grant, onResume
     * starts the picker with the same request code.
     */
    @Override public void choosePhoto() {
        if (!PermissionsHelper.checkPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionsHelper.requestPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                    EXTERNAL_STORAGE_PERMISSIONS_REQUEST);
            return;
        }
        PhotoHelper.startPhotoIntent(this, 100);
    }

    /**
     * Returns to the profile picture choice screen from the camera or crop step.
     */
    @Override public void onCancel() {
        switchFragment(FragmentState.ADD_PROFILE_PHOTO);
    }

    @Override public void onDialogPositiveClick(DialogFragment dialog) {
        dialog.dismiss();
    }

    /**
     * The help dialog needs no handling for these buttons.
     */
    @Override public void onDialogNegativeClick(DialogFragment dialog) {

    }

    @Override public void onDialogSecondaryClick(DialogFragment dialog) {

    }
}
