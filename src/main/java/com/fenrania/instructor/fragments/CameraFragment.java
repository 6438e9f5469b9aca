/*
 * Shows a title from its resourceName argument and a button that launches the system image-capture
 * activity. Before launching, takePhoto picks a timestamped JPEG file in the cache directory and
 * keeps it in photo, which is saved and restored across recreation so the result can still be
 * written after the fragment is rebuilt. onActivityResult reads the Bitmap from the result's
 * "data" extra, compresses it into that file and passes the file's Uri to the host, which must
 * implement OnFragmentInteractionListener.
 */
package com.fenrania.instructor.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.fenrania.instructor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes the photo of a document ("licence", "badge") or of the instructor ("profile") with the
 * device's camera, into a file that the host gets as a file Uri. The camera app returns the picture
 * in the result (a file Uri can't be handed to another app), and it is saved as a JPEG here.
 */
public class CameraFragment extends BaseFragment
{
    private static final String RESOURCE_NAME = "resourceName";
    /**
     * Request code matched in onActivityResult to tell this capture result apart from others
     * delivered to the fragment.
     */
    private static final int TAKE_PHOTO_REQUEST = 300;
    private static final String PHOTO_PATH = "photoPath";

    private OnFragmentInteractionListener listener;
    private File photo;

    public CameraFragment()
    {
        layoutId = R.layout.fragment_camera;
    }

    public static CameraFragment newInstance(String resourceName)
    {
        CameraFragment fragment = new CameraFragment();
        Bundle args = new Bundle();
        args.putString(RESOURCE_NAME, resourceName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener)
        {
            listener = (OnFragmentInteractionListener) context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Restores the target file chosen before the camera opened, since the fragment may be
        // recreated while the camera app is in front.
        if (savedInstanceState != null && savedInstanceState.getString(PHOTO_PATH) != null)
        {
            photo = new File(savedInstanceState.getString(PHOTO_PATH));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        if (photo != null)
        {
            outState.putString(PHOTO_PATH, photo.getPath());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.title)).setText(getArguments().getString(RESOURCE_NAME));
        view.findViewById(R.id.takePhoto).setOnClickListener(v -> takePhoto());
    }

    private void takePhoto()
    {
        // Resource "licence" at 1000 ms gives licence_1000.jpg, so each capture gets a new file.
        photo = new File(context.getCacheDir(), getArguments().getString(RESOURCE_NAME) + "_" + System.currentTimeMillis() + ".jpg");
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, a missing target file, no result intent or a detached host all end
        // here without writing anything.
        if (requestCode == TAKE_PHOTO_REQUEST && resultCode == Activity.RESULT_OK && photo != null && data != null && listener != null)
        {
            Bitmap picture = (Bitmap) data.getParcelableExtra("data");
            try (FileOutputStream out = new FileOutputStream(photo))
            {
                // JPEG at quality 90; on a write failure the exception is logged and the host is
                // not called.
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            catch (IOException e)
            {
                exceptionHandler.logException(e);
                return;
            }
            listener.onPhotoTaken(Uri.fromFile(photo));
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    public interface OnFragmentInteractionListener
    {
        void onPhotoTaken(Uri file);
    }
}
