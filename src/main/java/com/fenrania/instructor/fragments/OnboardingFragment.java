/*
 * Builds one information screen from resource ids stored as arguments: an image, title, body copy,
 * main button label, optional disclaimer text and a flag for a secondary help button. Clicks on
 * the two buttons are forwarded to the host activity through OnFragmentInteractionListener, which
 * the host must implement or onAttach throws. The listener is dropped in onDetach and the click
 * handlers check it, so a click after detaching does nothing.
 */
package com.fenrania.instructor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrania.instructor.R;

/**
 * One information step: image, title, copy and the main button, with an optional disclaimer and an
 * optional "why do we need this?" link.
 */
public class OnboardingFragment extends BaseFragment
{
    private static final String IMAGE = "image";
    private static final String TITLE = "title";
    private static final String COPY = "copy";
    private static final String BUTTON = "button";
    private static final String DISCLAIMER = "disclaimer";
    private static final String SHOW_HELP = "showHelp";

    private OnFragmentInteractionListener listener;

    public OnboardingFragment()
    {
        layoutId = R.layout.fragment_onboarding;
    }

    /**
     * Short form with no disclaimer (0) and the help button hidden.
     */
    public static OnboardingFragment newInstance(@DrawableRes int image, @StringRes int title, @StringRes int copy, @StringRes int button)
    {
        return newInstance(image, title, copy, button, 0, false);
    }

    public static OnboardingFragment newInstance(@DrawableRes int image, @StringRes int title, @StringRes int copy,
                                                 @StringRes int button, @StringRes int disclaimer, boolean showHelp)
    {
        OnboardingFragment fragment = new OnboardingFragment();
        Bundle args = new Bundle();
        args.putInt(IMAGE, image);
        args.putInt(TITLE, title);
        args.putInt(COPY, copy);
        args.putInt(BUTTON, button);
        args.putInt(DISCLAIMER, disclaimer);
        // All six values go into the arguments Bundle, so a fragment recreated through the
        // no-argument constructor rebuilds the same screen.
        args.putBoolean(SHOW_HELP, showHelp);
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
        Bundle args = getArguments();
        ((ImageView) view.findViewById(R.id.image)).setImageResource(args.getInt(IMAGE));
        ((TextView) view.findViewById(R.id.title)).setText(args.getInt(TITLE));
        ((TextView) view.findViewById(R.id.body)).setText(args.getInt(COPY));
        Button button = view.findViewById(R.id.button);
        button.setText(args.getInt(BUTTON));
        // Calls the host only while attached.
        button.setOnClickListener(v -> {
            if (listener != null) listener.onMainButtonClick();
        });
        TextView disclaimer = view.findViewById(R.id.body2);
        // 0 means no disclaimer, as the four-argument newInstance passes; the view is then removed
        // from the layout with GONE rather than left empty.
        if (args.getInt(DISCLAIMER) != 0)
        {
            disclaimer.setText(args.getInt(DISCLAIMER));
        }
        else
        {
            disclaimer.setVisibility(View.GONE);
        }
        View help = view.findViewById(R.id.buttonSecondary);
        // Visibility follows showHelp, but the click listener is set either way and only matters
        // while the button is visible.
        help.setVisibility(args.getBoolean(SHOW_HELP) ? View.VISIBLE : View.GONE);
        help.setOnClickListener(v -> {
            if (listener != null) listener.onHelpClick();
        });
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    /**
     * Implemented by the hosting activity; onMainButtonClick fires for the main button and
     * onHelpClick for the secondary help button.
     */
    public interface OnFragmentInteractionListener
    {
        void onHelpClick();
        void onMainButtonClick();
    }
}
