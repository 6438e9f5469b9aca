/*
 * Keeps the create-profile form's views and a CreateProfileViewModel in sync in both directions.
 * The constructor looks up the form's views from the layout root and calls invalidateAll, which
 * schedules executeBindings. That method reads the view model's getters into the text fields,
 * error labels, button colour, enabled state and click listeners. The six inverse listeners push
 * each text edit back through the matching view model setter, and onChangeViewModel turns
 * property-change ids into bits of the shared mDirtyFlags mask. Every read or write of mDirtyFlags
 * happens inside synchronized(this), so changes that arrive during a rebind mark bits for the next
 * pass.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrania.instructor.R;
import com.fenrania.instructor.createProfile.CreateProfileViewModel;

/**
 * Each bit of mDirtyFlags stands for one input, as listed in the flag mapping at the end of the
 * class, so any new property needs its own bit here, a case in onChangeViewModel and a mask in
 * executeBindings.
 */
public class ActivityCreateProfileBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 17 to 21 follow the tagged views in slots 0 to 16, and the 22-slot array in the
        // constructor has room for both.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.constraintLayout2, 19);
        sViewsWithIds.put(R.id.textView10, 20);
        sViewsWithIds.put(R.id.textView11, 21);
    }
    // views
    @NonNull
    public final android.widget.TextView agreement;
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.Button button2;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayout2;
    @NonNull
    public final android.support.design.widget.TextInputEditText editTextEmail;
    @NonNull
    public final android.support.design.widget.TextInputEditText editTextFirstName;
    @NonNull
    public final android.support.design.widget.TextInputEditText editTextLastName;
    @NonNull
    public final android.support.design.widget.TextInputEditText editTextPassword;
    @NonNull
    public final android.support.design.widget.TextInputEditText editTextPhone;
    @NonNull
    public final android.support.design.widget.TextInputEditText editTextPostcode;
    @NonNull
    public final android.support.design.widget.TextInputLayout emailLayout;
    @NonNull
    public final android.support.design.widget.TextInputLayout firstNameLayout;
    @NonNull
    public final android.support.design.widget.TextInputLayout lastNameLayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView0;
    @NonNull
    public final android.support.design.widget.TextInputLayout passwordLayout;
    @NonNull
    public final android.support.design.widget.TextInputLayout phoneLayout;
    @NonNull
    public final android.support.design.widget.TextInputLayout postcodeLayout;
    @NonNull
    public final android.widget.TextView privacyPolicy;
    @NonNull
    public final android.widget.TextView termsAndConditions;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private CreateProfileViewModel mViewModel;
    // listeners
    private OnClickListenerImpl2 privacyClickListener;
    /**
     * Each listener is created on the first rebind that has a view model, then reused, with only
     * its target view model swapped through setValue.
     */
    private OnClickListenerImpl1 termsClickListener;
    private OnClickListenerImpl agreementClickListener;
    private OnClickListenerImpl3 signUpClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener emailAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user edits the email field: it reads the field's current text and passes
        // it to setEmail, so the view model always holds what is on screen. With no view model
        // bound, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String viewModelEmail = android.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreateProfileViewModel viewModel = mViewModel;

            // The view model can be null, before setViewModel is called or after it is called with
            // null, so every setter call is guarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setEmail(((String) (viewModelEmail)));
            }
        }
    };
    /**
     * Same pattern as emailAttrChanged, but the first-name field's text goes to setFirstName.
     */
    private android.databinding.InverseBindingListener firstNameAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            String viewModelFirstName = android.databinding.adapters.TextViewBindingAdapter.getTextString(editTextFirstName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreateProfileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setFirstName(((String) (viewModelFirstName)));
            }
        }
    };
    /**
     * Sends the last-name field's text to setLastName whenever it changes and a view model is
     * bound.
     */
    private android.databinding.InverseBindingListener lastNameAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            String viewModelLastName = TextViewBindingAdapter.getTextString(editTextLastName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreateProfileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setLastName(((String) (viewModelLastName)));
            }
        }
    };
    /**
     * Sends the password field's text to setPassword; the field and this listener are attached
     * together in the full-invalidation block of executeBindings.
     */
    private android.databinding.InverseBindingListener passwordAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String viewModelPassword = android.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreateProfileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setPassword(((String) (viewModelPassword)));
            }
        }
    };
    /**
     * Sends the phone field's text to setPhone; the phone error shown beside it comes from a
     * separate property, numberError.
     */
    private android.databinding.InverseBindingListener phoneAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            String viewModelPhone = TextViewBindingAdapter.getTextString(editTextPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreateProfileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setPhone(((String) (viewModelPhone)));
            }
        }
    };
    /**
     * Sends the postcode field's text to setPostcode whenever it changes and a view model is
     * bound.
     */
    private android.databinding.InverseBindingListener postcodeAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.postcode
            String viewModelPostcode = TextViewBindingAdapter.getTextString(editTextPostcode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreateProfileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setPostcode(((String) (viewModelPostcode)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityCreateProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument tells the base class to reserve one observable slot; slot 0 is used
        // for the view model in setViewModel.
        super(bindingComponent, root, 1);
        // Fills a 22-entry array with the views from the root: tagged views go to their tag
        // indices, and views listed in sViewsWithIds go to the slots mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.agreement = (android.widget.TextView) bindings[15];
        this.agreement.setTag(null);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[17];
        this.button2 = (android.widget.Button) bindings[16];
        this.button2.setTag(null);
        this.constraintLayout2 = (android.support.constraint.ConstraintLayout) bindings[19];
        this.editTextEmail = (android.support.design.widget.TextInputEditText) bindings[8];
        this.editTextEmail.setTag(null);
        this.editTextFirstName = (android.support.design.widget.TextInputEditText) bindings[2];
        this.editTextFirstName.setTag(null);
        this.editTextLastName = (android.support.design.widget.TextInputEditText) bindings[4];
        this.editTextLastName.setTag(null);
        this.editTextPassword = (android.support.design.widget.TextInputEditText) bindings[12];
        this.editTextPassword.setTag(null);
        this.editTextPhone = (android.support.design.widget.TextInputEditText) bindings[6];
        this.editTextPhone.setTag(null);
        this.editTextPostcode = (android.support.design.widget.TextInputEditText) bindings[10];
        this.editTextPostcode.setTag(null);
        this.emailLayout = (android.support.design.widget.TextInputLayout) bindings[7];
        this.emailLayout.setTag(null);
        this.firstNameLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.firstNameLayout.setTag(null);
        this.lastNameLayout = (android.support.design.widget.TextInputLayout) bindings[3];
        this.lastNameLayout.setTag(null);
        this.boundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the binding tags on tagged views leaves the views' own tag free; views found
        // only by id (slots 17 to 21) have none to clear.
        this.boundView0.setTag(null);
        this.passwordLayout = (android.support.design.widget.TextInputLayout) bindings[11];
        this.passwordLayout.setTag(null);
        this.phoneLayout = (android.support.design.widget.TextInputLayout) bindings[5];
        this.phoneLayout.setTag(null);
        this.postcodeLayout = (android.support.design.widget.TextInputLayout) bindings[9];
        this.postcodeLayout.setTag(null);
        this.privacyPolicy = (android.widget.TextView) bindings[14];
        this.privacyPolicy.setTag(null);
        this.termsAndConditions = (android.widget.TextView) bindings[13];
        this.termsAndConditions.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[20];
        this.textView11 = (android.widget.TextView) bindings[21];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[18];
        // Marks the root so later lookups can find this binding from its view.
        setRootTag(root);
        // Must run last, after every field is assigned, because it schedules executeBindings,
        // which uses those fields.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with flag 15 alone; every mask in executeBindings includes 0x8000,
     * so this one bit makes every binding refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The rebind is queued rather than run here; executeBindings runs later and picks up
        // whatever bits are set by then.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, meaning a rebind is queued but has not yet
     * cleared the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 217, the id this class pairs with viewModel and also passes to
     * notifyPropertyChanged, is accepted; any other id returns false so the caller knows the
     * variable was not applied here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (217 == variableId) {
            setViewModel((CreateProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting null is allowed: executeBindings then clears the listeners, empties the fields and
     * disables the button.
     */
    public void setViewModel(@Nullable CreateProfileViewModel viewModel) {
        // Listens to the new view model in slot 0, replacing any earlier registration, so its
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0 is in every mask in executeBindings, so swapping the view model re-reads every
            // property; unlike bit 15, it does not re-attach the text watchers or underline.
            mDirtyFlags |= 0x1L;
        }
        // Lets any observer of this binding know that its viewModel variable changed.
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public CreateProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0 is the only registered slot, so any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CreateProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the view model into dirty bits and returns true when it set any; id
     * 0 means all properties changed and sets bit 0, which re-reads everything.
     */
    private boolean onChangeViewModel(CreateProfileViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // firstNameError
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // firstName
        else if (fieldId == 55) {
            // Example: 0x6004 is bits 2, 13 and 14, so a firstName change refreshes the first-name
            // text and also the sign-up colour and enabled state. Each text input except phone
            // does the same with its own bit.
            synchronized(this) {
                    mDirtyFlags |= 0x6004L;
            }
            return true;
        }
        // lastNameError
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // lastName
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x6010L;
            }
            return true;
        }
        // numberError
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // phone
        else if (fieldId == 134) {
            synchronized(this) {
                    // 0x6040 is bits 6, 13 and 14: the phone text plus the sign-up button's colour
                    // and enabled state.
                    mDirtyFlags |= 0x6040L;
            }
            return true;
        }
        // emailError
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // email
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x6100L;
            }
            return true;
        }
        // postcodeError
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // postcode
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x6400L;
            }
            return true;
        }
        // passwordError
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // password
        else if (fieldId == 131) {
            synchronized(this) {
                    // 0x7000 is bits 12, 13 and 14: the password text, then the button colour and
                    // enabled state.
                    mDirtyFlags |= 0x7000L;
            }
            return true;
        }
        // signUpColor
        else if (fieldId == 162) {
            // Only bit 13 is set, so a colour change alone leaves the text fields and the enabled
            // state untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // signUpEnabled
        else if (fieldId == 163) {
            // Only bit 14 is set; the enabled state is also refreshed by every text-input change
            // above except phone.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs each queued rebind, taking a snapshot of the dirty bits, reading only the view model
     * properties whose bits are set, then writing only the views those bits cover.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        CreateProfileViewModel viewModel = mViewModel;
        // These defaults apply when the view model is null: text and errors become null, the
        // colour becomes 0 and the button is disabled.
        int viewModelSignUpColor = 0;
        boolean viewModelSignUpEnabled = false;
        OnClickListenerImpl viewModelOnAgreementClickListener = null;
        OnClickListenerImpl1 viewModelOnTermsClickListener = null;
        OnClickListenerImpl2 viewModelOnPrivacyClickListener = null;
        OnClickListenerImpl3 viewModelSignUpClickListener = null;
        String viewModelEmail = null;
        String viewModelFirstName = null;
        String viewModelLastName = null;
        String viewModelPassword = null;
        String viewModelPhone = null;
        String viewModelPostcode = null;
        String viewModelEmailError = null;
        String viewModelFirstNameError = null;
        String viewModelLastNameError = null;
        String viewModelPasswordError = null;
        String viewModelNumberError = null;
        String viewModelPostcodeError = null;

        // 0xffff covers bits 0 to 15, so any set bit lets the getter reads below run.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0x8001 is bit 15 or bit 0: listeners are rebuilt only on a full invalidation or a
            // view model swap, never on a single property change.
            if ((dirtyFlags & 0x8001L) != 0) {

                    if (viewModel != null) {
                        if (agreementClickListener == null) {
                            agreementClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the listener itself when given a view model and null
                        // otherwise, and the null result clears that view's click handler below.
                        viewModelOnAgreementClickListener = agreementClickListener.setValue(viewModel);
                        if (termsClickListener == null) {
                            termsClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnTermsClickListener = termsClickListener.setValue(viewModel);
                        if (privacyClickListener == null) {
                            privacyClickListener = new OnClickListenerImpl2();
                        }
                        viewModelOnPrivacyClickListener = privacyClickListener.setValue(viewModel);
                        if (signUpClickListener == null) {
                            signUpClickListener = new OnClickListenerImpl3();
                        }
                        viewModelSignUpClickListener = signUpClickListener.setValue(viewModel);
                    }
            }
                // Example: after a lastName change (0x6010), 0xc001 meets bit 14, so signUpEnabled
                // is read again even though it did not change itself.
                if ((dirtyFlags & 0xc001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.signUpEnabled
                            viewModelSignUpEnabled = viewModel.getSignUpEnabled();
                        }
                }
                if ((dirtyFlags & 0x8081L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailError
                            viewModelEmailError = viewModel.getEmailError();
                        }
                }
                if ((dirtyFlags & 0x8201L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.postcodeError
                            viewModelPostcodeError = viewModel.getPostcodeError();
                        }
                }
                if ((dirtyFlags & 0x8101L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                }
                if ((dirtyFlags & 0x8041L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                }
                if ((dirtyFlags & 0x8009L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastNameError
                            viewModelLastNameError = viewModel.getLastNameError();
                        }
                }
                if ((dirtyFlags & 0x8011L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastName
                            viewModelLastName = viewModel.getLastName();
                        }
                }
                if ((dirtyFlags & 0x8005L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstName
                            viewModelFirstName = viewModel.getFirstName();
                        }
                }
                if ((dirtyFlags & 0x8801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordError
                            viewModelPasswordError = viewModel.getPasswordError();
                        }
                }
                // 0xa001 is bits 13, 15 or 0, the same mask that guards setBackground below.
                if ((dirtyFlags & 0xa001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.signUpColor
                            viewModelSignUpColor = viewModel.getSignUpColor();
                        }
                }
                if ((dirtyFlags & 0x8401L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.postcode
                            viewModelPostcode = viewModel.getPostcode();
                        }
                }
                if ((dirtyFlags & 0x9001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                }
                if ((dirtyFlags & 0x8021L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.numberError
                            viewModelNumberError = viewModel.getNumberError();
                        }
                }
                if ((dirtyFlags & 0x8003L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstNameError
                            viewModelFirstNameError = viewModel.getFirstNameError();
                        }
                }
        }
        // batch finished
            if ((dirtyFlags & 0x8001L) != 0) {
                // api target 1
                this.agreement.setOnClickListener(((viewModelOnAgreementClickListener)));
                // A null listener here removes the view's click handler, which is what happens
                // when the view model is null.
                this.button2.setOnClickListener(((viewModelSignUpClickListener)));
                this.privacyPolicy.setOnClickListener(((viewModelOnPrivacyClickListener)));
                this.termsAndConditions.setOnClickListener(((viewModelOnTermsClickListener)));
            }
            // Bit 15 is set only by invalidateAll, so the text watchers and underlines are
            // attached once per full invalidation rather than on every property change.
            if ((dirtyFlags & 0x8000L) != 0) {
                // api target 1

                com.fenrania.instructor.databinding.BindingExtensionsKt._setPaintFlags(this.agreement, android.graphics.Paint.UNDERLINE_TEXT_FLAG);
                // Attaches emailAttrChanged as the field's change listener, which is what sends
                // user edits back to the view model.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextFirstName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextLastName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPostcode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postcodeAttrChanged);
                com.fenrania.instructor.databinding.BindingExtensionsKt._setPaintFlags(this.privacyPolicy, android.graphics.Paint.UNDERLINE_TEXT_FLAG);
                com.fenrania.instructor.databinding.BindingExtensionsKt._setPaintFlags(this.termsAndConditions, android.graphics.Paint.UNDERLINE_TEXT_FLAG);
            }
            // The int colour is turned into a drawable and set as the background; with no view
            // model it is 0, so the button gets a 0-colour background.
            if ((dirtyFlags & 0xa001L) != 0) {
                // api target 1

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.button2, android.databinding.adapters.Converters.convertColorToDrawable(viewModelSignUpColor));
            }
            // Example: when the view model is null, viewModelSignUpEnabled keeps its false
            // default, so the button is disabled.
            if ((dirtyFlags & 0xc001L) != 0) {
                // api target 1

                this.button2.setEnabled(viewModelSignUpEnabled);
            }
            // Bits 8, 15 or 0; a change to emailError alone (bit 7) does not rewrite the text and
            // so does not disturb what the user is typing.
            if ((dirtyFlags & 0x8101L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewModelEmail);
            }
            if ((dirtyFlags & 0x8005L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFirstName, viewModelFirstName);
            }
            if ((dirtyFlags & 0x8011L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLastName, viewModelLastName);
            }
            if ((dirtyFlags & 0x9001L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPassword, viewModelPassword);
            }
            if ((dirtyFlags & 0x8041L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhone, viewModelPhone);
            }
            if ((dirtyFlags & 0x8401L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPostcode, viewModelPostcode);
            }
            // Error text goes on the TextInputLayout wrapper, not on the edit field, through the
            // project's _setErrorMessage helper.
            if ((dirtyFlags & 0x8081L) != 0) {
                // api target 1

                com.fenrania.instructor.databinding.BindingExtensionsKt._setErrorMessage(this.emailLayout, viewModelEmailError);
            }
            if ((dirtyFlags & 0x8003L) != 0) {
                // api target 1

                com.fenrania.instructor.databinding.BindingExtensionsKt._setErrorMessage(this.firstNameLayout, viewModelFirstNameError);
            }
            if ((dirtyFlags & 0x8009L) != 0) {
                // api target 1

                com.fenrania.instructor.databinding.BindingExtensionsKt._setErrorMessage(this.lastNameLayout, viewModelLastNameError);
            }
            if ((dirtyFlags & 0x8801L) != 0) {
                // api target 1

                com.fenrania.instructor.databinding.BindingExtensionsKt._setErrorMessage(this.passwordLayout, viewModelPasswordError);
            }
            // The phone wrapper shows numberError, the one field whose error property name does
            // not match its text property.
            if ((dirtyFlags & 0x8021L) != 0) {
                // api target 1

                com.fenrania.instructor.databinding.BindingExtensionsKt._setErrorMessage(this.phoneLayout, viewModelNumberError);
            }
            if ((dirtyFlags & 0x8201L) != 0) {
                // api target 1

                com.fenrania.instructor.databinding.BindingExtensionsKt._setErrorMessage(this.postcodeLayout, viewModelPostcodeError);
            }
    }

    /**
     * Uses the default binding component; the overload below does the inflation.
     */
    @NonNull
    public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the layout is inflated with the given parent and attach
        // flag and then bound.
        return DataBindingUtil.<ActivityCreateProfileBinding>inflate(inflater, R.layout.activity_create_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the result through
        // bind.
        return bind(inflater.inflate(R.layout.activity_create_profile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCreateProfileBinding bind(@NonNull View view) {
        // Uses the default binding component; the overload below checks the view's tag before
        // binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag, so binding it would throw
        // a RuntimeException showing the tag that was found.
        if (!"layout/activity_create_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateProfileBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        /**
         * Set by setValue on each rebind; onClick calls it without a null check, which holds
         * because a null value makes setValue return null and so keeps this listener off the view.
         */
        private CreateProfileViewModel value;

        public OnClickListenerImpl3 setValue(CreateProfileViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the click handler in one
            // step.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the sign-up button click and its view to the view model.
            this.value.signUpClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl3, but forwards the click to onPrivacyClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CreateProfileViewModel value;

        public OnClickListenerImpl2 setValue(CreateProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPrivacyClick(arg0);
        }
    }
    /**
     * Forwards clicks on the terms text to onTermsClick while a view model is bound.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CreateProfileViewModel value;

        public OnClickListenerImpl1 setValue(CreateProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onTermsClick(arg0);
        }
    }
    /**
     * Forwards clicks on the agreement text to onAgreementClick while a view model is bound.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CreateProfileViewModel value;

        public OnClickListenerImpl setValue(CreateProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAgreementClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 = viewModel
        flag 1 = viewModel.firstNameError
        flag 2 = viewModel.firstName
        flag 3 = viewModel.lastNameError
        flag 4 = viewModel.lastName
        flag 5 = viewModel.numberError
        flag 6 = viewModel.phone
        flag 7 = viewModel.emailError
        flag 8 = viewModel.email
        flag 9 = viewModel.postcodeError
        flag 10 = viewModel.postcode
        flag 11 = viewModel.passwordError
        flag 12 = viewModel.password
        flag 13 = viewModel.signUpColor
        flag 14 = viewModel.signUpEnabled
        flag 15 = invalidateAll()
    flag mapping end*/
}
