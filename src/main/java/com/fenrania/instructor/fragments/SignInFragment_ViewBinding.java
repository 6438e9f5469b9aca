/*
 * Connects a SignInFragment to its view. It fills the fragment's view fields, attaches text
 * watchers that call checkEmail and checkPassword after each edit, and sets debounced click
 * listeners that call signIn, onCancel and forgotPassword. unbind reverses all of this: it nulls
 * the fragment's view fields, removes the watchers and click listeners, and clears its own
 * references and target.
 */
package com.fenrania.instructor.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrania.instructor.R;

public class SignInFragment_ViewBinding<T extends SignInFragment> implements Unbinder
{
    protected T target;
    private View view2131296390;
    private View view2131296388;
    private View view2131296398;
    private View view2131296657;
    private TextWatcher view2131296657TextWatcher;
    private View view2131296659;
    private TextWatcher view2131296659TextWatcher;

    @UiThread
    public SignInFragment_ViewBinding(T target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing, and castView fails if the view is not an
        // EditText. Each description string names the field and method for those errors.
        view = Utils.findRequiredView(source, R.id.input_email, "field 'inputEmail' and method 'checkEmail'");
        target.inputEmail = Utils.castView(view, R.id.input_email, "field 'inputEmail'", EditText.class);
        view2131296657 = view;
        // Only afterTextChanged does anything, matching the AFTER_TEXT_CHANGED callback on
        // checkEmail. The watcher is kept in a field so unbind can remove this same instance.
        view2131296657TextWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3)
            {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3)
            {

            }

            @Override
            public void afterTextChanged(Editable p0)
            {
                target.checkEmail(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view2131296657TextWatcher);
        view = Utils.findRequiredView(source, R.id.input_password, "field 'inputPassword' and method 'checkPassword'");
        target.inputPassword = Utils.castView(view, R.id.input_password, "field 'inputPassword'", EditText.class);
        view2131296659 = view;
        // Same pattern as the email watcher, calling checkPassword after each edit of the password
        // field.
        view2131296659TextWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3)
            {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3)
            {

            }

            @Override
            public void afterTextChanged(Editable p0)
            {
                target.checkPassword(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view2131296659TextWatcher);
        // Views with no handler are found and cast in one step.
        target.blueFrameLayout = Utils.findRequiredViewAsType(source, R.id.blueFrameLayout, "field 'blueFrameLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.buttonSignIn, "field 'buttonSignIn' and method 'signIn'");
        target.buttonSignIn = Utils.castView(view, R.id.buttonSignIn, "field 'buttonSignIn'", Button.class);
        view2131296398 = view;
        // Debounced, so a second click arriving before the first is handled does not reach signIn;
        // signIn's own hasClicked guard covers later taps.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.signIn();
            }
        });
        target.statusEmail = Utils.findRequiredViewAsType(source, R.id.statusEmail, "field 'statusEmail'", ImageView.class);
        target.statusPassword = Utils.findRequiredViewAsType(source, R.id.statusPassword, "field 'statusPassword'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.buttonCancel, "field 'buttonCancel' and method 'onCancel'");
        target.buttonCancel = Utils.castView(view, R.id.buttonCancel, "field 'buttonCancel'", Button.class);
        view2131296388 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonForgotPassword, "field 'buttonForgotPassowrd' and method 'forgotPassword'");
        target.buttonForgotPassowrd = Utils.castView(view, R.id.buttonForgotPassword, "field 'buttonForgotPassowrd'", Button.class);
        view2131296390 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.forgotPassword();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Throws on a second unbind, since target is cleared at the end of the first.
        T target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // After this the fragment's view fields are null until a new binding fills them.
        target.inputEmail = null;
        target.inputPassword = null;
        target.blueFrameLayout = null;
        target.buttonSignIn = null;
        target.statusEmail = null;
        target.statusPassword = null;
        target.buttonCancel = null;
        target.buttonForgotPassowrd = null;

        ((TextView) view2131296657).removeTextChangedListener(view2131296657TextWatcher);
        // The cast back to TextView holds because the view was cast to EditText, a TextView
        // subclass, when bound.
        view2131296657TextWatcher = null;
        view2131296657 = null;
        ((TextView) view2131296659).removeTextChangedListener(view2131296659TextWatcher);
        view2131296659TextWatcher = null;
        view2131296659 = null;

        // Clearing the click listeners drops each view's reference to the fragment.
        view2131296398.setOnClickListener(null);
        view2131296398 = null;
        view2131296388.setOnClickListener(null);
        view2131296388 = null;
        view2131296390.setOnClickListener(null);
        view2131296390 = null;


        this.target = null;
    }
}
