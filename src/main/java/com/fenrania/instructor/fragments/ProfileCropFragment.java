/*
 * Decodes the image at the file Uri in its arguments, shows it, and when the main button is
 * pressed crops the centre square and saves it as a JPEG in the cache directory. The host activity
 * must implement OnFragmentInteractionListener; it receives the saved file's Uri through
 * onPhotoTaken, or onCancel from the cancel button.
 */
package com.fenrania.instructor.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.fenrania.instructor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the chosen image to the square profile photo, written to a file for the host; cancel goes
 * back to the choice of photo.
 */
public class ProfileCropFragment extends BaseFragment
{
    private static final String IMAGE = "image";

    private OnFragmentInteractionListener listener;
    private Bitmap image;

    public ProfileCropFragment()
    {
        layoutId = R.layout.fragment_profile_crop;
    }

    public static ProfileCropFragment newInstance(Uri image)
    {
        ProfileCropFragment fragment = new ProfileCropFragment();
        Bundle args = new Bundle();
        args.putParcelable(IMAGE, image);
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
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        Uri uri = getArguments().getParcelable(IMAGE);
        // The Uri's path is read as a file, so only a path-based Uri works; a missing Uri or an
        // undecodable file leaves image null and crop then does nothing.
        image = uri != null ? BitmapFactory.decodeFile(uri.getPath()) : null;
        ((ImageView) view.findViewById(R.id.image)).setImageBitmap(image);
        view.findViewById(R.id.button).setOnClickListener(v -> crop());
        view.findViewById(R.id.buttonCancel).setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
    }

    private void crop()
    {
        if (image == null || listener == null)
        {
            return;
        }
        // Takes the centre square of the shorter side: a 400 by 300 image gives side 300 and
        // offsets (50, 0), keeping columns 50 to 349.
        int side = Math.min(image.getWidth(), image.getHeight());
        Bitmap square = Bitmap.createBitmap(image, (image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side);
        // Timestamped name, so each crop writes a new cache file rather than overwriting one the
        // host may still hold.
        File file = new File(context.getCacheDir(), "profile_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file))
        {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        catch (IOException e)
        {
            // A failed write is logged and the host gets no callback.
            exceptionHandler.logException(e);
            return;
        }
        listener.onPhotoTaken(Uri.fromFile(file));
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    public interface OnFragmentInteractionListener
    {
        void onPhotoTaken(Uri croppedFile);
        void onCancel();
    }
}
