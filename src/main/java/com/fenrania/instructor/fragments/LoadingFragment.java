/*
 * Displays a title and caption whose string resource ids arrive as arguments from newInstance, and
 * spins the image view on demand. startAnimation is public so the host can start the spin once the
 * view exists; it returns without effect before the view is created or after it is destroyed,
 * because getView() is then null.
 */
package com.fenrania.instructor.fragments;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.fenrania.instructor.R;

/**
 * The panel shown while a photo uploads: a title, a caption and a turning progress mark.
 */
public class LoadingFragment extends BaseFragment
{
    private static final String TITLE = "title";
    private static final String CAPTION = "caption";

    public LoadingFragment()
    {
        layoutId = R.layout.fragment_loading;
    }

    /**
     * Both ids must be valid string resources, since onViewCreated passes them straight to
     * setText.
     */
    public static LoadingFragment newInstance(@StringRes int title, @StringRes int caption)
    {
        LoadingFragment fragment = new LoadingFragment();
        Bundle args = new Bundle();
        args.putInt(TITLE, title);
        args.putInt(CAPTION, caption);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.title)).setText(getArguments().getInt(TITLE));
        ((TextView) view.findViewById(R.id.body)).setText(getArguments().getInt(CAPTION));
    }

    /**
     * Starts the progress mark turning again; safe to call at any time.
     */
    public void startAnimation()
    {
        View view = getView();
        if (view == null)
        {
            return;
        }
        // Turns 0 to 360 degrees about the image's own centre (0.5 of its width and height), once
        // per 1000 ms, repeating without end.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        view.findViewById(R.id.image).startAnimation(rotate);
    }
}
