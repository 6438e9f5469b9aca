/*
 * Shows a styled alert dialog whose title, body and up to four buttons come from string resource
 * ids. The ids are given to newInstance and kept in the fragment arguments, and onCreate reads
 * them back. onCreateDialog inflates the layout, binds it with ButterKnife and picks a button
 * arrangement based on which ids are set, with -1 meaning a button is not wanted. Clicks go to a
 * FenraniaDialogListener, which comes either from setListener called before attach or from the
 * host context in onAttach.
 */
package com.fenrania.instructor.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrania.instructor.R;

public class FenraniaDialogFragment extends DialogFragment {

    public static final String DIALOG_TAG = "FenraniaDialogFragment";

    private static final String ARG_TITLE = "title";
    private static final String ARG_COPY = "copy";
    private static final String ARG_BUTTON = "button";
    private static final String ARG_BUTTON_NEGATIVE = "button_negative";
    private static final String ARG_BUTTON_CANCEL = "button_cancel";
    private static final String ARG_BUTTON_SECONDARY = "button_secondary";

    /**
     * The resource ids below are copied from the arguments in onCreate; the value -1 marks a
     * button that was not requested.
     */
    @StringRes
    private int titleId;
    @StringRes
    private int copyId;
    @StringRes
    private int buttonId;
    @StringRes
    private int buttonNegativeId;
    @StringRes
    private int buttonCancelId;
    @StringRes
    private int buttonSecondaryId;

    /**
     * The click handlers check this for null, so clicks are ignored while no listener is present.
     */
    private FenraniaDialogListener listener;

    /**
     * These views are only filled by ButterKnife.bind in onCreateDialog, so they are null before
     * that call.
     */
    @BindView(R.id.title) TextView title;
    @BindView(R.id.copy) TextView copy;
    @BindView(R.id.button) Button button;
    @BindView(R.id.buttonNegative) Button buttonNegative;
    @BindView(R.id.buttonCancel) Button buttonCancel;
    @BindView(R.id.buttonSecondary) Button buttonSecondary;

    /**
     * Each shorter overload passes -1 for the buttons it lacks, so newInstance(t, c, b) stores -1
     * for the negative, cancel and secondary buttons.
     */
    public static FenraniaDialogFragment newInstance(@StringRes int title, @StringRes int copy, @StringRes int button) {
        return newInstance(title, copy, button, -1);
    }

    public static FenraniaDialogFragment newInstance(@StringRes int title, @StringRes int copy, @StringRes int button, @StringRes int buttonNegative) {
        return newInstance(title, copy, button, buttonNegative, -1);
    }

    public static FenraniaDialogFragment newInstance(@StringRes int title, @StringRes int copy, @StringRes int button, @StringRes int buttonNegative, @StringRes int buttonCancel) {
        return newInstance(title, copy, button, buttonNegative, buttonCancel, -1);
    }

    public static FenraniaDialogFragment newInstance(@StringRes int title, @StringRes int copy, @StringRes int button,
                                                    @StringRes int buttonNegative, @StringRes int buttonCancel,
                                                    @StringRes int buttonSecondary) {
        // Keeping the ids in the arguments Bundle rather than in fields lets them survive when the
        // framework recreates the fragment.
        FenraniaDialogFragment fragment = new FenraniaDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE, title);
        args.putInt(ARG_COPY, copy);
        args.putInt(ARG_BUTTON, button);
        args.putInt(ARG_BUTTON_NEGATIVE, buttonNegative);
        args.putInt(ARG_BUTTON_CANCEL, buttonCancel);
        args.putInt(ARG_BUTTON_SECONDARY, buttonSecondary);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every id stays 0, and because 0 is not -1, the first button branch in
        // onCreateDialog would be taken.
        if (getArguments() != null) {
            titleId = getArguments().getInt(ARG_TITLE);
            copyId = getArguments().getInt(ARG_COPY);
            buttonId = getArguments().getInt(ARG_BUTTON);
            buttonNegativeId = getArguments().getInt(ARG_BUTTON_NEGATIVE);
            buttonCancelId = getArguments().getInt(ARG_BUTTON_CANCEL);
            buttonSecondaryId = getArguments().getInt(ARG_BUTTON_SECONDARY);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Verify that the host activity implements the callback interface
        if (listener == null) {
            try {
                // Use the host as the listener so we can send events to it
                listener = (FenraniaDialogListener) context;
            } catch (ClassCastException e) {
                // The activity doesn't implement the interface, throw exception
                throw new ClassCastException(context.toString()
                        + " must implement NoticeDialogListener");
            }
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // getContext and getActivity are both used here, so this only works while the fragment is
        // attached.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.FenraniaDialog);
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.fragment_fenrania_dialog, null);
        // The bind call must come before any setText, since it fills the view fields and wires the
        // click handlers.
        ButterKnife.bind(this, view);
        title.setText(titleId);
        copy.setText(copyId);
        button.setText(buttonId);
        // The most specific id that is set decides the layout. A secondary id shows all four
        // buttons, a cancel id shows three, a negative id alone shows two, and with none of them
        // set the negative button is hidden. For example, newInstance(t, c, b, n) reaches the
        // negative-only branch.
        if (buttonSecondaryId != -1) {
            button.setBackgroundColor(getResources().getColor(R.color.colorRed));
            buttonNegative.setBackgroundColor(getResources().getColor(R.color.colorRed));
            buttonNegative.setTextColor(getResources().getColor(android.R.color.white));
            buttonNegative.setText(buttonNegativeId);
            buttonCancel.setVisibility(View.VISIBLE);
            buttonCancel.setText(buttonCancelId);
            buttonSecondary.setVisibility(View.VISIBLE);
            buttonSecondary.setText(buttonSecondaryId);
        } else if (buttonCancelId != -1) { //show Cancel and Negative button only when buttonCancelId is set
            button.setBackgroundColor(getResources().getColor(R.color.colorRed));
            buttonNegative.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            buttonNegative.setTextColor(getResources().getColor(android.R.color.white));
            buttonNegative.setText(buttonNegativeId);
            buttonCancel.setVisibility(View.VISIBLE);
            buttonCancel.setText(buttonCancelId);
        } else if (buttonNegativeId != -1) {
            buttonNegative.setText(buttonNegativeId);
            button.setBackgroundResource(R.drawable.dialog_roundedblueview);
        } else {
            buttonNegative.setVisibility(View.GONE);
        }
        // This check runs after the branches, so for this one string it overrides whatever colours
        // the chosen branch applied.
        if (buttonNegativeId == R.string.dialog_lessons_button_positive) {//show negative Buttons differently for this text
            buttonNegative.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            buttonNegative.setTextColor(getResources().getColor(android.R.color.white));
            button.setBackgroundResource(R.drawable.dialog_roundedredview);
        }
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        alertDialogBuilder.setView(view);

        return alertDialogBuilder.create();
    }

    /**
     * The positive, negative and secondary handlers only notify the listener and never dismiss the
     * dialog themselves.
     */
    @OnClick(R.id.button)
    public void onButtonClick() {
        if (listener != null) {
            listener.onDialogPositiveClick(FenraniaDialogFragment.this);
        }
    }

    @OnClick(R.id.buttonNegative)
    public void onButtonNegativeClick() {
        if (listener != null) {
            listener.onDialogNegativeClick(FenraniaDialogFragment.this);
        }
    }

    @OnClick(R.id.buttonSecondary)
    public void onButtonSecondaryClick() {
        if (listener != null) {
            listener.onDialogSecondaryClick(FenraniaDialogFragment.this);
        }
    }

    /**
     * Cancel closes the dialog without telling the listener.
     */
    @OnClick(R.id.buttonCancel)
    public void onButtonCancelClick() {
        dismiss();
    }

    /**
     * When this is called before attach, onAttach skips the host cast; when called later, it
     * replaces the listener taken from the host.
     */
    public void setListener(final FenraniaDialogListener listener) {
        this.listener = listener;
    }

    /**
     * The activity that creates an instance of this dialog fragment must
     * implement this interface in order to receive event callbacks.
     * Each method passes the DialogFragment in case the host needs to query it.
     */
    public interface FenraniaDialogListener {
        /**
         * These are called from the button, buttonNegative and buttonSecondary click handlers
         * respectively.
         */
        void onDialogPositiveClick(DialogFragment dialog);

        void onDialogNegativeClick(DialogFragment dialog);

        void onDialogSecondaryClick(DialogFragment dialog);
    }

}
