/*
 * Offers the user two ways to supply a verification photo: taking a new one or choosing an
 * existing one. The choice goes to the hosting activity through OnFragmentInteractionListener.
 * Each click first records the same analytics event, tagged with an Image Type of New or Existing,
 * and then forwards the call if a host is attached.
 */
package com.fenrania.instructor.fragments;

import android.content.Context;

import butterknife.OnClick;

import com.fenrania.instructor.R;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

public class ProfilePictureFragment extends BaseFragment
{
    private OnFragmentInteractionListener listener;

    public ProfilePictureFragment()
    {
        useButterKnife = true;
        layoutId = R.layout.fragment_profile_picture;
    }

    public static ProfilePictureFragment newInstance()
    {
        return new ProfilePictureFragment();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener. Attaching to any other context
        // fails at once with a RuntimeException rather than later on a click.
        if (context instanceof OnFragmentInteractionListener)
        {
            listener = (OnFragmentInteractionListener) context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @OnClick(R.id.takePhoto)
    public void takePhoto()
    {
        Analytics.with(context).track("Verification photo launched", new Properties().putValue("Image Type", "New"));

        // listener is null after onDetach, so a click arriving then is still tracked but not
        // forwarded.
        if (listener != null)
        {
            listener.takePhoto();
        }
    }

    @OnClick(R.id.choosePhoto)
    public void choosePhoto()
    {
        Analytics.with(context).track("Verification photo launched", new Properties().putValue("Image Type", "Existing"));
        if (listener != null)
        {
            listener.choosePhoto();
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
        void takePhoto();
        void choosePhoto();
    }
}
