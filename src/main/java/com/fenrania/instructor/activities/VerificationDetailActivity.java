/*
 * Shows one verification document's status and image, and lets the user capture and upload a
 * replacement photo. onCreate reads a resource id from the intent extras and subscribes to the
 * repository, which stores the loaded VerificationResource in a field. setupViews then turns that
 * resource's status into one visible panel, a coloured status label and an image. The update
 * button opens CameraFragment, and its onPhotoTaken callback slides the loading overlay up and
 * uploads the file through the repository call chosen by the resource name. On success the camera
 * is removed, the overlay hides and the image is redrawn from the captured file; on failure a
 * dialog offers a retry or a return to the camera.
 */
package com.fenrania.instructor.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrania.instructor.R;
import com.fenrania.instructor.fragments.CameraFragment;
import com.fenrania.instructor.fragments.LoadingFragment;
import com.fenrania.instructor.helpers.PermissionsHelper;
import com.fenrania.instructor.repository.models.VerificationResource;
import com.fenrania.utils.DateHelper;
import com.squareup.picasso.Picasso;

import java.io.File;

public class VerificationDetailActivity extends BaseActivity implements CameraFragment.OnFragmentInteractionListener {

    /**
     * Status strings matched against getStatus() in setupViews; the declined state is the string
     * "rejected", and any other value falls to the awaiting-documents branch.
     */
    public static final String STATUS_APPROVED = "approved";
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_DECLINED = "rejected";

    /**
     * Request code passed with the camera permission request in updateDocument.
     */
    public static final int CAMERA_PERMISSIONS_REQUEST = 100;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.pending)
    LinearLayout pending;

    @BindView(R.id.complete)
    LinearLayout complete;

    @BindView(R.id.declined)
    LinearLayout declined;

    @BindView(R.id.awaiting)
    LinearLayout awaiting;

    @BindView(R.id.completeExpiresDate)
    TextView completeExpiresDate;

    @BindView(R.id.declinedReason)
    TextView declinedReason;

    @BindView(R.id.date)
    TextView dateView;

    @BindView(R.id.status)
    TextView status;

    @BindView(R.id.updateImageLayout)
    RelativeLayout updateImageLayout;

    @BindView(R.id.updateButton)
    Button updateButton;

    @BindView(R.id.fragmentLoading)
    FrameLayout fragmentLoading;

    private LoadingFragment loadingFragment;

    /**
     * Set by the repository subscription in onCreate, then read by setupViews, showPhotoFragment
     * and uploadPhoto.
     */
    private VerificationResource verificationResource;
    /**
     * The last captured photo: uploadPhoto sends it, and setupViews(false) displays it.
     */
    private File currentFile;
    private Fragment cameraFragment;

    /**
     * The base-class fields are set here, before onCreate runs.
     */
    public VerificationDetailActivity() {
        useButterKnife = true;
        layoutId = R.layout.activity_verification_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Retrieve data
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // A missing key yields "", which the empty check treats like no id, so neither the
            // resource load nor setupViews happens.
            final String id = extras.getString("resource_id", "");

            if (!id.isEmpty()) {
                // The subscriber only assigns the field; setupViews on the next line reads that
                // field to build the screen.
                compositeDisposable.add(repository.getVerificationResourceByName(id)
                    .subscribe(verificationResource -> VerificationDetailActivity.this.verificationResource = verificationResource));

                setupViews(true);
            }
        }

        // Runs whether or not an id was given, so the overlay fragment exists before
        // showLoadingFragment calls its startAnimation.
        setupLoadingFragment();
    }

    private void setupLoadingFragment() {
        loadingFragment = LoadingFragment.newInstance(R.string.loading_photo_title, R.string.loading_photo_caption);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentLoading, loadingFragment)
                .commit();
    }

    private void showPhotoFragment() {
        // Passes the resource name, the same key uploadPhoto switches on, to the camera fragment.
        cameraFragment = CameraFragment.newInstance(verificationResource.getName());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(R.id.fragmentContainer, cameraFragment);
        transaction.commit();
    }

    /**
     * The null check makes repeat calls harmless, and clearing the field afterwards lets the next
     * success skip the transaction.
     */
    private void removeCameraFragment() {
        if (cameraFragment == null) {
            return;
        }

        getSupportFragmentManager().beginTransaction()
                .remove(cameraFragment)
                .commit();

        cameraFragment = null;
    }

    /**
     * fromLocal selects the image source: true loads the resource URL, false loads currentFile
     * after an upload.
     */
    private void setupViews(final boolean fromLocal) {
        // Every panel and the update layout are hidden first, so only the branch for the current
        // status makes its own views visible.
        pending.setVisibility(View.GONE);
        complete.setVisibility(View.GONE);
        declined.setVisibility(View.GONE);
        awaiting.setVisibility(View.GONE);
        updateImageLayout.setVisibility(View.GONE);

        String date = "";
        switch (verificationResource.getStatus()) {
            case STATUS_APPROVED:
                status.setText(R.string.verification_detail_approved);
                status.setTextColor(getResources().getColor(R.color.colorStatusComplete));
                status.setBackgroundColor(getResources().getColor(R.color.colorStatusCompleteLight));

                complete.setVisibility(View.VISIBLE);
                completeExpiresDate.setText(DateHelper.convertShortSlashDate(verificationResource.getExpiryDate()));

                // Example: with the approved_by string "Approved by", the verifier "Sam" and the
                // string "on", this builds "Approved by Sam on " plus the converted verified date.
                date = getString(R.string.approved_by) + " " + verificationResource.getVerifier() +
                        " " + getString(R.string.on) + " " + DateHelper.convertShortSlashDate(verificationResource.getVerifiedAt());
                break;
            case STATUS_DECLINED:
                // Only the declined branch and the default branch show the update layout, so an
                // approved or pending document offers no re-upload.
                updateImageLayout.setVisibility(View.VISIBLE);

                status.setText(R.string.verification_detail_declined);
                status.setTextColor(getResources().getColor(R.color.colorStatusCancelled));
                status.setBackgroundColor(getResources().getColor(R.color.colorStatusCancelledLight));
                declined.setVisibility(View.VISIBLE);

                // With null or empty notes the reason view keeps its existing text.
                if (verificationResource.getNotes() != null && !verificationResource.getNotes().isEmpty()) {
                    declinedReason.setText(verificationResource.getNotes());
                }
                date = getString(R.string.uploaded) + " " + DateHelper.convertShortSlashDate(verificationResource.getUploadDate());
                break;
            case STATUS_PENDING:
                status.setText(R.string.verification_detail_awaiting_review);
                status.setTextColor(getResources().getColor(R.color.colorStatusPending));
                status.setBackgroundColor(getResources().getColor(R.color.colorStatusPendingLight));
                pending.setVisibility(View.VISIBLE);
                date = getString(R.string.uploaded) + " " + DateHelper.convertShortSlashDate(verificationResource.getUploadDate());
                break;
            // Covers any status other than the three constants. It changes the button to the
            // upload label and hides the date line, while date stays "".
            default:
                updateImageLayout.setVisibility(View.VISIBLE);
                updateButton.setText(R.string.verification_detail_upload);

                status.setText(R.string.verification_detail_awaiting_docs);
                status.setTextColor(getResources().getColor(R.color.colorStatusPending));
                status.setBackgroundColor(getResources().getColor(R.color.colorStatusPendingLight));
                awaiting.setVisibility(View.VISIBLE);
                dateView.setVisibility(View.INVISIBLE);
                break;
        }

        if (fromLocal) {
            Picasso.with(this)
            .load(verificationResource.getUrl())
            .into(image);
        } else {
            Picasso.with(this)
            .load(currentFile)
            .into(image);
        }

        // In the default case the empty date is set on a view that was just made invisible.
        dateView.setText(date);
    }

    /**
     * Slides the loading overlay up when show is true and down otherwise, and hides it with GONE
     * when a hide animation ends.
     */
    private void showLoadingFragment(final boolean show) {
        final Animation animation = AnimationUtils.loadAnimation(this, (show) ? R.anim.slide_up : R.anim.slide_down);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Runs for both directions. On a show, this is what turns the INVISIBLE container
                // visible.
                fragmentLoading.setVisibility(View.VISIBLE);
                loadingFragment.startAnimation();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    fragmentLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });

        if (show) {
            // Setting INVISIBLE instead of VISIBLE keeps the container in the layout so it can
            // animate, without showing it before the slide starts.
            fragmentLoading.setVisibility(View.INVISIBLE);
        }
        fragmentLoading.startAnimation(animation);
    }

    private void uploadPhoto() {
        // The resource name picks the endpoint. Any name other than "licence", "badge" or
        // "profile" starts no request, so the overlay shown by onPhotoTaken stays up.
        switch (verificationResource.getName()) {
            case "licence":
                compositeDisposable.add(repository.sendLicense(currentFile)
                        .subscribe(
                                this::success,
                                this::error
                        )
                );
                break;
            case "badge":
                compositeDisposable.add(repository.sendBadge(currentFile)
                    .subscribe(
                        this::success,
                        this::error
                    )
                );
                break;
            case "profile":
                compositeDisposable.add(repository.sendProfile(currentFile)
                    .subscribe(
                        this::success,
                        this::error
                    )
                );
        }
    }

    /**
     * Redraws with fromLocal false, so the image comes from the uploaded file while the status
     * panels still reflect verificationResource as loaded.
     */
    private void success(Object response) {
        removeCameraFragment();
        showLoadingFragment(false);
        setupViews(false);
    }

    private void error(Throwable error) {
        exceptionHandler.handleException(error);
        showErrorPrompt();
    }

    /**
     * The dialog can't be cancelled, so the user must pick retry, which resends currentFile, or
     * back, which hides the overlay and reopens the camera.
     */
    private void showErrorPrompt() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.upload_failed_title)
                .setMessage(R.string.upload_failed_message)
                .setPositiveButton(R.string.upload_failed_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        uploadPhoto();
                    }
                })
                .setNegativeButton(R.string.upload_failed_negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingFragment(false);
                        showPhotoFragment();
                    }
                })
                .setCancelable(false)
                .show();
    }

    @OnClick(R.id.updateButton)
    public void updateDocument() {
        // Without camera permission, this requests it under CAMERA_PERMISSIONS_REQUEST and doesn't
        // open the camera on this click.
        if (!PermissionsHelper.checkPermissions(VerificationDetailActivity.this, Manifest.permission.CAMERA)) {
            PermissionsHelper.requestPermissions(VerificationDetailActivity.this, Manifest.permission.CAMERA, CAMERA_PERMISSIONS_REQUEST);
        } else {
            showPhotoFragment();
        }
    }

    @Override
    public void onPhotoTaken(Uri file) {
        // Only the Uri's path is used, so the upload reads a file on that local path.
        currentFile = new File(file.getPath());
        showLoadingFragment(true);
        uploadPhoto();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar's up arrow, enabled in onCreate, behaves as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
