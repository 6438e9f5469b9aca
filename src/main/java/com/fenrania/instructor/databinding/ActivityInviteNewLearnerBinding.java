/*
 * Binds the invite-new-learner layout to a NewLearnerDialogActivityViewModel in both directions.
 * View model values flow into four text fields, two error layouts, one visibility flag and several
 * click targets, and edits in the text fields flow back through the view model's setters. Property
 * notifications from the view model set bits in mDirtyFlags, and executeBindings later takes and
 * clears those bits and refreshes only the views whose mask overlaps them. Instances come from
 * bind or one of the inflate methods, which check the root tag first; the constructor then
 * schedules a full first pass through invalidateAll.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrania.chat.bindingAdapter.VisibilityBindingKt;
import com.fenrania.instructor.R;
import com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivityViewModel;

import io.codetail.widget.RevealFrameLayout;

public class ActivityInviteNewLearnerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView9, 12);
        sViewsWithIds.put(R.id.lastNameLayout, 13);
        sViewsWithIds.put(R.id.emaiLayout, 14);
        sViewsWithIds.put(R.id.required, 15);
    }
    // views
    @NonNull
    public final FrameLayout blueFrameLayout;
    @NonNull
    public final Button buttonSignIn;
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final TextInputLayout emaiLayout;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextInputEditText firstName;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputEditText lastName;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView8;
    @NonNull
    private final RevealFrameLayout mboundView9;
    @NonNull
    public final TextInputEditText phone;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextView required;
    @NonNull
    public final TextView textView9;
    // variables
    @Nullable
    private NewLearnerDialogActivityViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSendAndroidViewViewOnClickListener;
    /**
     * Installed on the email field only when executeBindings sees bit 0x100. It reads mViewModel
     * at each change, so a later setViewModel needs no reinstall, and edits made while no view
     * model is set are dropped.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.email
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the email listener, feeding each first name edit to setFirstName.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.firstName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setFirstName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern, feeding each last name edit to setLastName.
     */
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.lastName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setLastName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern, feeding each phone edit to setPhone.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.phone
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 for the whole view model, 0x2 to 0x80 for single properties,
     * 0x100 for a full rebind. It starts with every bit set, but the constructor's invalidateAll
     * replaces it with 0x100 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInviteNewLearnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 1 as the number of observed objects, matching the single registration slot 0 that
        // setViewModel uses.
        super(bindingComponent, root, 1);
        // Walks the root into a 16-slot array: tagged views land at their tag's index, and the ids
        // in sViewsWithIds land at 12 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);

        // views
        this.blueFrameLayout = (FrameLayout) bindings[10];
        // Clears the binding marker tag that mapBindings read. The four views found by id have no
        // such tag and are left untouched.
        this.blueFrameLayout.setTag(null);
        this.buttonSignIn = (Button) bindings[11];
        this.buttonSignIn.setTag(null);
        this.cancel = (ImageView) bindings[1];
        this.cancel.setTag(null);
        this.emaiLayout = (TextInputLayout) bindings[14];
        this.email = (TextInputEditText) bindings[7];
        this.email.setTag(null);
        this.firstName = (TextInputEditText) bindings[3];
        this.firstName.setTag(null);
        this.firstNameLayout = (TextInputLayout) bindings[2];
        this.firstNameLayout.setTag(null);
        this.lastName = (TextInputEditText) bindings[4];
        this.lastName.setTag(null);
        this.lastNameLayout = (TextInputLayout) bindings[13];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RevealFrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.phone = (TextInputEditText) bindings[6];
        this.phone.setTag(null);
        this.phoneLayout = (TextInputLayout) bindings[5];
        this.phoneLayout.setTag(null);
        this.required = (TextView) bindings[15];
        this.textView9 = (TextView) bindings[12];
        // Stores this binding on the root view so DataBindingUtil can later look it up from that
        // view.
        setRootTag(root);
        // Without this first pass the views would show no view model values until some property
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 lies inside every mask in executeBindings, so
                // this one bit refreshes all views and also reinstalls the text watchers.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. This returns false only after
            // executeBindings has cleared mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 217 is the only id this binding accepts, mapped to its view model. Any other id returns
        // false and leaves the binding unchanged.
        if (217 == variableId) {
            setViewModel((com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivityViewModel ViewModel) {
        // Moves the property observation in slot 0 from the old view model to the new one before
        // storing it, so the old one's notifications stop reaching onFieldChange. A null argument
        // only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies inside every mask, so a new view model refreshes all values and click
            // listeners. The text watchers under bit 0x100 stay as installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns the view model's property id into dirty bits; returning true makes the base class
     * schedule a rebind. For example, fieldId 55 sets 0x84, so the next pass re-reads firstName
     * (mask 0x105) and sendEnabled (mask 0x181), rewrites the first name field and re-evaluates
     * blueFrameLayout's visibility.
     */
    private boolean onChangeViewModel(com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x84L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    // Sets the phone bit 0x20 and also 0x80, so sendEnabled is re-read together
                    // with phone.
                    mDirtyFlags |= 0xa0L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unmatched ids set no bits and return false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A notification that arrives while the views
        // are being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelNumberError = null;
        java.lang.String viewModelFirstNameError = null;
        boolean viewModelSendEnabled = false;
        // Reads mViewModel once for the whole pass. A null view model leaves every local at its
        // default (null text, false, no listener), and the later steps write those defaults into
        // the views.
        com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivityViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelCloseAndroidViewViewOnClickListenerCloseViewJavaLangObjectAnonymousClassOnClickListenerImpl = null;
        OnClickListenerImpl1 viewModelSendAndroidViewViewOnClickListenerSendViewAndroidViewViewOnClickListenerNull = null;

        // 0x1ff covers every bit, so the reads are skipped only when no flag is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Listener objects are created once and reused; each rebind only swaps the view model
            // they forward to. When viewModel is null both locals stay null, and the click
            // listeners are removed below.
            if (((dirtyFlags & 0x101L) != 0) && (viewModel != null)) {
                if (mViewModelCloseAndroidViewViewOnClickListener == null) {
                        mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                mViewModelCloseAndroidViewViewOnClickListener.setValue(viewModel);
                viewModelCloseAndroidViewViewOnClickListenerCloseViewJavaLangObjectAnonymousClassOnClickListenerImpl = mViewModelCloseAndroidViewViewOnClickListener;
                if (mViewModelSendAndroidViewViewOnClickListener == null) {
                    mViewModelSendAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                mViewModelSendAndroidViewViewOnClickListener.setValue(viewModel);
                viewModelSendAndroidViewViewOnClickListenerSendViewAndroidViewViewOnClickListenerNull = mViewModelSendAndroidViewViewOnClickListener;
            }
            if (((dirtyFlags & 0x141L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
            }
            if (((dirtyFlags & 0x109L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
            }
            if (((dirtyFlags & 0x105L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
            }
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.numberError
                        viewModelNumberError = viewModel.getNumberError();
                    }
            }
            if (((dirtyFlags & 0x103L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.firstNameError
                        viewModelFirstNameError = viewModel.getFirstNameError();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.sendEnabled
                        viewModelSendEnabled = viewModel.getSendEnabled();
                    }
            }
        }
        // blueFrameLayout's visibility follows sendEnabled; the third argument is passed to
        // bindVisibility as given.
        if ((dirtyFlags & 0x181L) != 0) {
            VisibilityBindingKt.bindVisibility(this.blueFrameLayout, viewModelSendEnabled, 4);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // buttonSignIn and the two bound frame layouts share the send listener, while cancel
            // alone forwards to close.
            this.buttonSignIn.setOnClickListener(viewModelSendAndroidViewViewOnClickListenerSendViewAndroidViewViewOnClickListenerNull);
            this.cancel.setOnClickListener(viewModelCloseAndroidViewViewOnClickListenerCloseViewJavaLangObjectAnonymousClassOnClickListenerImpl);
            this.mboundView8.setOnClickListener(viewModelSendAndroidViewViewOnClickListenerSendViewAndroidViewViewOnClickListenerNull);
            this.mboundView9.setOnClickListener(viewModelSendAndroidViewViewOnClickListenerSendViewAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.email, viewModelEmail);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Installed only on a full rebind (0x100), which covers the first pass after
            // construction. The listeners are the fields above, and each writes the edit back to
            // the view model.
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.firstName, viewModelFirstName);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The first name error comes from firstNameError and goes on the surrounding layout,
            // not on the edit field.
            BindingExtensionsKt._setErrorMessage(this.firstNameLayout, viewModelFirstNameError);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.lastName, viewModelLastName);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.phone, viewModelPhone);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The phone error comes from numberError and likewise goes on phoneLayout.
            BindingExtensionsKt._setErrorMessage(this.phoneLayout, viewModelNumberError);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to; setValue replaces it on each rebind.
         */
        private com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivityViewModel value;
        public OnClickListenerImpl setValue(com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivityViewModel value) {
            this.value = value;
            // Returns null for a null view model. executeBindings ignores the return value and
            // calls this only with a non-null one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check, so it relies on the listener being attached only
            // after setValue received a non-null view model.
            this.value.close(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivityViewModel value;
        public OnClickListenerImpl1 setValue(com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to send; attached to buttonSignIn, mboundView8 and mboundView9.
            this.value.send(arg0);
        }
    }
    @NonNull
    public static ActivityInviteNewLearnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteNewLearnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then checks and wraps
        // it through bind.
        return bind(inflater.inflate(R.layout.activity_invite_new_learner, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInviteNewLearnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteNewLearnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding itself, attaching to root
        // when asked.
        return (ActivityInviteNewLearnerBinding)DataBindingUtil.<ActivityInviteNewLearnerBinding>inflate(inflater, R.layout.activity_invite_new_learner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInviteNewLearnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteNewLearnerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, is refused with a RuntimeException
        // before any field is cast.
        if (!"layout/activity_invite_new_learner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteNewLearnerBinding(bindingComponent, view);
    }
}
