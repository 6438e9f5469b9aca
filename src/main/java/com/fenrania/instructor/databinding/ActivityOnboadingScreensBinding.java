/*
 * Binds an OnboardingScreensViewModel to the onboarding layout: three buttons forward clicks to
 * the model's continue, create-profile and sign-in handlers, two flags drive button visibility,
 * and the model's page-change listener goes to the view pager. Changes reported by the model set
 * bits in mDirtyFlags through onFieldChange. executeBindings later copies and clears those bits
 * under the object's lock and updates only views whose bits are set. Create an instance with
 * inflate or bind, then call setViewModel; before that, the buttons get null listeners and false
 * flags, and the pager gets a null listener.
 */
package com.fenrania.instructor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenrania.instructor.R;
import com.fenrania.instructor.onboarding.OnboardingScreensViewModel;

public class ActivityOnboadingScreensBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        // tlDots and fragmentSignIn are placed in slots 5 and 6 by id; executeBindings never
        // updates them, so they serve only as fields for callers.
        sViewsWithIds.put(R.id.tlDots, 5);
        sViewsWithIds.put(R.id.fragmentSignIn, 6);
    }
    // views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.Button buttonCreateProfile;
    @NonNull
    public final android.widget.Button buttonSignIn;
    @NonNull
    public final android.widget.FrameLayout fragmentSignIn;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TabLayout tlDots;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private OnboardingScreensViewModel mViewModel;
    // listeners
    private OnClickListenerImpl1 mContinueClickListener;
    /**
     * These listener objects are created on the first rebind with a model, then reused and only
     * re-pointed at the current model.
     */
    private OnClickListenerImpl2 mCreateProfileClickListener;
    private OnClickListenerImpl mSignInClickListener;

    // runtime control
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.listener
        flag 2 (0x4L): viewModel.continueButtonVisible
        flag 3 (0x8L): viewModel.lastScreenButtonsVisible
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityOnboadingScreensBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 1 reserves the single observed-object slot that setViewModel fills with the model.
        super(bindingComponent, root, 1);
        // Collects the views into a 7-slot array indexed 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    // initialize fields
        this.button = (android.widget.Button) bindings[2];
        // Views that carry a binding have their tag cleared once mapped; fragmentSignIn and tlDots
        // are reached by id and their tags are not touched.
        this.button.setTag(null);
        this.buttonCreateProfile = (android.widget.Button) bindings[3];
        this.buttonCreateProfile.setTag(null);
        this.buttonSignIn = (android.widget.Button) bindings[4];
        this.buttonSignIn.setTag(null);
        this.fragmentSignIn = (android.widget.FrameLayout) bindings[6];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tlDots = (android.support.design.widget.TabLayout) bindings[5];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every listener, visibility and
        // the pager value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which is enough because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the constructor's full invalidation, means a rebind is
            // still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 217 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (217 == variableId) {
            setViewModel((com.fenrania.instructor.onboarding.OnboardingScreensViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OnboardingScreensViewModel ViewModel) {
        // Observes the model in slot 0, matching the single case handled in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in masks 0x11, 0x13, 0x15 and 0x19, so a new model refreshes the click
            // listeners, both visibilities and the pager listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public OnboardingScreensViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; other local ids return false and cause no
                // rebind.
                return onChangeViewModel((com.fenrania.instructor.onboarding.OnboardingScreensViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OnboardingScreensViewModel ViewModel, int fieldId) {
        // Maps property ids to bits: 0 re-marks the whole model, 24 sets 0x4, 76 sets 0x8 and 92
        // sets 0x2. For example, id 76 gives 0x8; then 0x8 & 0x19 = 0x8 rebinds the create-profile
        // and sign-in buttons, while masks 0x11, 0x13 and 0x15 give 0, leaving the continue button
        // and the pager alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps changes made during the update as
            // pending bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelContinueButtonVisible = false;
        android.support.v4.view.ViewPager.OnPageChangeListener viewModelListener = null;
        boolean viewModelLastScreenButtonsVisible = false;
        com.fenrania.instructor.onboarding.OnboardingScreensViewModel viewModel = mViewModel;
        com.fenrania.instructor.databinding.ActivityOnboadingScreensBinding.OnClickListenerImpl1 mViewModelOnContinueClickAndroidViewViewCom = null;
        com.fenrania.instructor.databinding.ActivityOnboadingScreensBinding.OnClickListenerImpl2 mViewModelOnCreateProfileClickAndroidViewViewCom = null;
        com.fenrania.instructor.databinding.ActivityOnboadingScreensBinding.OnClickListenerImpl mViewModelOnSignInClickAndroidViewViewCom = null;

        // 0x1f covers all five bits; each inner test combines one property's bit with 0x1 (model
        // replaced) and 0x10 (full invalidation).
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                    // read viewModel::onSignInClick
                if (viewModel != null) {
                    // With a null model, all three listener locals stay null, so the buttons are
                    // detached further down.
                    if (mSignInClickListener == null) {
                        mSignInClickListener = new OnClickListenerImpl();
                    }
                    mViewModelOnSignInClickAndroidViewViewCom = mSignInClickListener.setValue(viewModel);
                }
                    // read viewModel::onContinueClick
                if (viewModel != null) {
                    if (mContinueClickListener == null) {
                        mContinueClickListener = new OnClickListenerImpl1();
                    }
                    mViewModelOnContinueClickAndroidViewViewCom = mContinueClickListener.setValue(viewModel);
                }
                    // read viewModel::onCreateProfileClick
                if (viewModel != null) {
                    if (mCreateProfileClickListener == null) {
                        mCreateProfileClickListener = new OnClickListenerImpl2();
                    }
                    mViewModelOnCreateProfileClickAndroidViewViewCom = mCreateProfileClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel.continueButtonVisible
                if (viewModel != null) {
                    // Without a model, this flag and lastScreenButtonsVisible stay false.
                    viewModelContinueButtonVisible = viewModel.getContinueButtonVisible();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.lastScreenButtonsVisible
                if (viewModel != null) {
                    viewModelLastScreenButtonsVisible = viewModel.getLastScreenButtonsVisible();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    // read viewModel.listener
                if (viewModel != null) {
                    // Without a model, the pager receives a null listener.
                    viewModelListener = viewModel.getListener();
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Clicks on button go to onContinueClick, buttonCreateProfile to onCreateProfileClick
            // and buttonSignIn to onSignInClick.
            this.button.setOnClickListener(mViewModelOnContinueClickAndroidViewViewCom);
            this.buttonCreateProfile.setOnClickListener(mViewModelOnCreateProfileClickAndroidViewViewCom);
            this.buttonSignIn.setOnClickListener(mViewModelOnSignInClickAndroidViewViewCom);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The continue button's visibility follows continueButtonVisible alone.
            com.fenrania.chat.bindingAdapter.VisibilityBindingKt.bindVisibility(this.button, viewModelContinueButtonVisible, View.INVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.fenrania.chat.bindingAdapter.VisibilityBindingKt.bindVisibility(this.buttonCreateProfile, viewModelLastScreenButtonsVisible, View.INVISIBLE);
            // Both last-screen buttons follow the same flag, but the sign-in button goes through
            // the two-argument bindVisibility rather than the three-argument one with
            // View.INVISIBLE.
            BindingExtensionsKt.bindVisibility(this.buttonSignIn, viewModelLastScreenButtonsVisible);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Hands the model's OnPageChangeListener to the pager through _setAdapter whenever the
            // listener bit, the model or everything changed.
            BindingExtensionsKt._setAdapter(this.viewPager, viewModelListener);
        }
    }

    @NonNull
    public static ActivityOnboadingScreensBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOnboadingScreensBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return (ActivityOnboadingScreensBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_onboading_screens, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOnboadingScreensBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOnboadingScreensBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_onboading_screens, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOnboadingScreensBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOnboadingScreensBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, including one with a null tag,
        // throws RuntimeException.
        if (!"layout/activity_onboading_screens_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOnboadingScreensBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OnboardingScreensViewModel value;
        /**
         * Returns null for a null model, so the caller attaches no listener in that case.
         */
        public OnClickListenerImpl2 setValue(OnboardingScreensViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view on to the model's create-profile handler.
            this.value.onCreateProfileClick(view); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OnboardingScreensViewModel value;
        public OnClickListenerImpl setValue(OnboardingScreensViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view on to the model's sign-in handler.
            this.value.onSignInClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OnboardingScreensViewModel value;
        public OnClickListenerImpl1 setValue(OnboardingScreensViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view on to the model's continue handler.
            this.value.onContinueClick(view); 
        }
    }
}
