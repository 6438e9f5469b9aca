/*
 * Runs the email and password sign-in screen. Each edit revalidates its field and cross-fades that
 * field's status icon between a fail image and a pass image. When both fields pass, a blue
 * background is revealed with a circular animation and the sign-in button is enabled. Signing in
 * calls repository.login, then prefetches data through LoadingHelper, and tells the host via
 * onSignIn only after both succeed; either failure resets hasClicked and re-enables the form. A
 * forgot-password button sends the typed email off for a reset.
 */
package com.fenrania.instructor.fragments;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.fenrania.instructor.R;
import com.fenrania.instructor.activities.LoadingHelper;
import com.fenrania.instructor.helpers.CircularRevealHelper;
import com.fenrania.instructor.repository.models.Login;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignInFragment extends BaseFragment
{
    /**
     * Milliseconds, used for the status icons' fade-in and for each status TransitionDrawable
     * cross-fade; the circular reveal in setupAnimator uses its own 150 ms.
     */
    public static final int ANIMATION_DURATION = 400;

    // Layout
    @BindView(R.id.input_email) EditText inputEmail;
    @BindView(R.id.input_password) EditText inputPassword;
    @BindView(R.id.blueFrameLayout) FrameLayout blueFrameLayout;
    @BindView(R.id.buttonSignIn) Button buttonSignIn;
    @BindView(R.id.statusEmail) ImageView statusEmail;
    @BindView(R.id.statusPassword) ImageView statusPassword;
    @BindView(R.id.buttonCancel) Button buttonCancel;
    @BindView(R.id.buttonForgotPassword) Button buttonForgotPassowrd;

    // Listeners
    private OnFragmentInteractionListener listener;

    // State
    private boolean hasClicked = false;
    /**
     * Latest result of checkEmail and checkPassword; showBlueBackground needs both to be true.
     */
    private boolean isEmailValid = false;
    private boolean isPasswordValid = false;
    /**
     * Track which image each status icon shows: false is layer 0, the fail image a fresh
     * TransitionDrawable displays. Each reverseTransition call flips the layer, so it is called
     * only when these flags disagree with the new validity.
     */
    private boolean isEmailShowingValid = false;
    private boolean isPasswordShowingValid = false;

    private String regex = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$";
    /**
     * Compiled once per fragment and reused by every checkEmail call.
     */
    private Pattern patt = Pattern.compile(regex);

    private TransitionDrawable emailTransitionDrawable;
    private TransitionDrawable passwordTransitionDrawable;
    /**
     * animator reveals blueFrameLayout and reverseAnimator hides it. Both are built lazily in
     * showBlueBackground and rebuilt by setupAnimator's end listener after each run.
     */
    private Animator animator;
    private Animator reverseAnimator;
    private Animation fadeInEmail;
    private Animation fadeInPassword;

    // Constructor
    public SignInFragment()
    {
        useButterKnife = true;
        layoutId = R.layout.fragment_sign_in;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Attaching to a context that does not implement OnFragmentInteractionListener throws at
        // once.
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
    public void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // fadeInEmail and fadeInPassword must exist before the first text change, since checkEmail
        // and checkPassword start them.
        setupFadeAnimation();

        // Layer 0 is the fail image and layer 1 the pass image; with cross-fade on, the outgoing
        // layer fades out while the incoming one fades in.
        Drawable[] drawables = new Drawable[2];
        drawables[0] = getResources().getDrawable(R.drawable.validation_fail_form);
        drawables[1] = getResources().getDrawable(R.drawable.validation_pass_form);

        emailTransitionDrawable = new TransitionDrawable(drawables);
        passwordTransitionDrawable = new TransitionDrawable(drawables);
        emailTransitionDrawable.setCrossFadeEnabled(true);
        passwordTransitionDrawable.setCrossFadeEnabled(true);

        statusEmail.setImageDrawable(emailTransitionDrawable);
        statusPassword.setImageDrawable(passwordTransitionDrawable);

        showKeyboard(inputEmail);
    }

    @OnClick(R.id.buttonForgotPassword)
    public void forgotPassword()
    {
        // The typed email is sent as it stands; isEmailValid is not consulted. Success shows a
        // toast, and an error passes its message to serverError.
        hideSoftKeyboard(inputEmail);

        Login login = new Login();
        login.setEmail(inputEmail.getText().toString());

        compositeDisposable.add(repository.forgotPassword(login).subscribe(response ->
        {
            toaster.show(R.string.mail_send_to_restore_password);
        }, err -> serverError(err.getMessage())));
    }

    @OnClick(R.id.buttonSignIn)
    public void signIn()
    {
        // hasClicked ignores further taps while a login is in flight. Only the failure paths here
        // and in afterLogin reset it.
        if (hasClicked)
        {
            return;
        }
        hasClicked = true;

        // requireNonNull throws if the fragment has no activity at this point.
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> disableInterface(true));

        // On success afterLogin continues the flow. On failure the guard is reset, networkError
        // runs and the form is re-enabled, which also dismisses the progress dialog.
        compositeDisposable.add(repository.login(new Login(inputEmail.getText().toString(), inputPassword.getText().toString())).subscribe(user -> afterLogin(), error ->
        {
            hasClicked = false;
            networkError();
            disableInterface(false);
        }));
    }

    private void afterLogin()
    {
        // The progress dialog shown by disableInterface(true) stays up through the prefetch. Only
        // after the prefetch completes is it dismissed and the host told, so onSignIn never fires
        // on a partly loaded state.
        compositeDisposable.add(new LoadingHelper(repository).prefetchData().subscribe(onCompletion ->
        {
            progressDialog.dismiss();
            listener.onSignIn();
        }, error ->
        {
            hasClicked = false;
            disableInterface(false);
            exceptionHandler.handleException(error);
        }));
    }

    /**
     * true shows the progress dialog, disables both fields and both buttons and hides the blue
     * background. false dismisses the dialog only if it is showing, then re-enables them and
     * reveals the background.
     */
    private void disableInterface(boolean disable)
    {
        if (disable)
        {
            progressDialog.show();
        }
        else
        {
            if (progressDialog.isShowing())
            {
                progressDialog.dismiss();
            }
        }
        inputEmail.setEnabled(!disable);
        inputPassword.setEnabled(!disable);
        buttonCancel.setEnabled(!disable);
        buttonSignIn.setEnabled(!disable);
        // showBlueBackground sets buttonSignIn's enabled state again, to the same !disable value
        // set just above.
        showBlueBackground(!disable);
    }

    /**
     * Builds a 150 ms circular reveal of blueFrameLayout, or the matching hide when shouldReverse
     * is true. If CircularRevealHelper throws IllegalStateException, it is logged and null is
     * returned; the NullPointerException catch in showBlueBackground then absorbs the null.
     */
    private Animator setupAnimator(boolean shouldReverse)
    {
        try
        {
            Animator animator = CircularRevealHelper.generateAnimator(blueFrameLayout, shouldReverse);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(150);
            animator.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animator)
                {
                    // The reveal makes the layout visible as it starts so the growing circle is
                    // drawn. The hide instead leaves it visible until onAnimationEnd sets it
                    // INVISIBLE.
                    if (!shouldReverse)
                    {
                        blueFrameLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animator)
                {
                    // A finished animator is replaced with a fresh one for the next run
                    if (shouldReverse)
                    {
                        blueFrameLayout.setVisibility(View.INVISIBLE);
                        reverseAnimator = setupAnimator(shouldReverse);
                    }
                    else
                    {
                        SignInFragment.this.animator = setupAnimator(shouldReverse);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator)
                {

                }

                @Override
                public void onAnimationRepeat(Animator animator)
                {

                }
            });
            return animator;
        }
        catch (IllegalStateException e)
        {
            exceptionHandler.logException(e);
        }
        return null;
    }

    private void setupFadeAnimation()
    {
        fadeInEmail = getAnimation(statusEmail);
        fadeInPassword = getAnimation(statusPassword);
    }

    /**
     * Fades a view from transparent to opaque over ANIMATION_DURATION. The start listener makes an
     * INVISIBLE view VISIBLE, and it stays visible afterwards.
     */
    private Animation getAnimation(View view)
    {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(ANIMATION_DURATION);
        animation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });
        return animation;
    }

    @OnTextChanged( value = R.id.input_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void checkEmail(Editable editable)
    {
        // Only while the icon is INVISIBLE: once the fade has started it becomes VISIBLE, so later
        // edits skip this.
        if (statusEmail.getVisibility() == View.INVISIBLE)
        {
            statusEmail.startAnimation(fadeInEmail);
        }

        Matcher matcher = patt.matcher(editable.toString());
        // matches() needs the whole text to fit the pattern; the isEmpty check also rejects
        // whitespace-only input.
        isEmailValid = !isEmpty(editable.toString()) && matcher.matches();

        // Flips the icon only on a change of validity. For example, typing a@b turns it to pass;
        // adding a trailing dot (a@b.) fails the pattern and turns it back.
        if (isEmailValid && !isEmailShowingValid)
        {
            isEmailShowingValid = true;
            emailTransitionDrawable.reverseTransition(ANIMATION_DURATION);
        }
        else if (!isEmailValid && isEmailShowingValid)
        {
            isEmailShowingValid = false;
            emailTransitionDrawable.reverseTransition(ANIMATION_DURATION);
        }

        // Uses the isPasswordValid stored by the last checkPassword call, so both fields must pass
        // for the background to show.
        showBlueBackground(isEmailValid && isPasswordValid);
    }

    @OnTextChanged( value = R.id.input_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void checkPassword(Editable editable)
    {
        if (statusPassword.getVisibility() == View.INVISIBLE)
        {
            statusPassword.startAnimation(fadeInPassword);
        }

        // Needs at least 7 characters, counted before trimming, that are not all whitespace. For
        // example, abcdef (6) fails, " abcdef" (7, with a leading space) passes, and seven spaces
        // fail because trimming leaves nothing.
        isPasswordValid = !isEmpty(editable.toString()) && editable.toString().length() >= 7;

        if (isPasswordValid && !isPasswordShowingValid)
        {
            isPasswordShowingValid = true;
            passwordTransitionDrawable.reverseTransition(ANIMATION_DURATION);
        }
        else if (!isPasswordValid && isPasswordShowingValid)
        {

            isPasswordShowingValid = false;
            passwordTransitionDrawable.reverseTransition(ANIMATION_DURATION);
        }

        showBlueBackground(isEmailValid && isPasswordValid);
    }

    /**
     * Sets the sign-in button's enabled state, then lazily builds the needed animator. It starts
     * that animator only if blueFrameLayout is in the opposite visibility and the animator is not
     * already running, so repeated calls with the same value do nothing. A null animator from
     * setupAnimator makes isRunning throw, and the catch logs it.
     */
    private void showBlueBackground(boolean shouldShow)
    {
        try
        {
            buttonSignIn.setEnabled(shouldShow);

            if (shouldShow)
            {
                if (animator == null)
                {
                    animator = setupAnimator(false);
                }

                if (blueFrameLayout.getVisibility() == View.INVISIBLE && !animator.isRunning())
                {
                    animator.start();
                }
            }
            else
            {
                if (reverseAnimator == null)
                {
                    reverseAnimator = setupAnimator(true);
                }

                if (blueFrameLayout.getVisibility() == View.VISIBLE && !reverseAnimator.isRunning())
                {
                    reverseAnimator.start();
                }
            }
        }
        catch (NullPointerException e)
        {
            exceptionHandler.logException(e);
        }
    }

    @OnClick(R.id.buttonCancel)
    public void onCancel()
    {
        listener.onCancel();
    }

    /**
     * Trims first, so a string of only spaces counts as empty.
     */
    private boolean isEmpty(String string)
    {
        return string.trim().length() == 0;
    }

    /**
     * onCancel comes from the cancel button; onSignIn comes once login and the data prefetch have
     * both succeeded.
     */
    public interface OnFragmentInteractionListener
    {
        void onCancel();
        void onSignIn();
    }
}
