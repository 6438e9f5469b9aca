/*
 * Binds the account screen's layout to an AccountViewModel, so each of six buttons forwards its
 * click to a matching view model method. Views are mapped once in the constructor. setViewModel
 * and the view model's change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and attaches or removes the click listeners.
 * Each button has its own listener object, which is kept across rebinds and retargeted through
 * setValue. The static inflate and bind methods create instances from the activity_account layout.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.fenrania.instructor.R;
import com.fenrania.instructor.account.AccountViewModel;

public class ActivityAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button marketingCommunications;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final Space space2;
    @NonNull
    public final Button updateDetails;
    @NonNull
    public final Button updatePassword;
    @NonNull
    public final Button updatePaymentAccount;
    @NonNull
    public final Button updateVehicle;
    @NonNull
    public final Button verificationDetails;
    /**
     * May be null, and then every button loses its click listener at the next binding.
     */
    @Nullable
    private AccountViewModel mViewModel;
    /**
     * Listener instances are created on the first binding with a non-null view model and reused
     * afterwards.
     */
    private OnClickListenerImpl mViewModelUpdateVehicleAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelUpdateDetailsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelMarketingCommunicationsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelUpdatePaymentAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelVerificationDetailsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelUpdatePasswordAndroidViewViewOnClickListener;
    // Field
    private long mDirtyFlags = -1L;

    public ActivityAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; setViewModel registers the view model at
        // index 0.
        super(bindingComponent, root, 1);

        // Mapping
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.marketingCommunications = (Button) bindings[6];
        this.marketingCommunications.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.space2 = (Space) bindings[7];
        this.updateDetails = (Button) bindings[1];
        this.updateDetails.setTag(null);
        this.updatePassword = (Button) bindings[5];
        this.updatePassword.setTag(null);
        this.updatePaymentAccount = (Button) bindings[4];
        this.updatePaymentAccount.setTag(null);
        this.updateVehicle = (Button) bindings[3];
        this.updateVehicle.setTag(null);
        this.verificationDetails = (Button) bindings[2];
        this.verificationDetails.setTag(null);

        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        this.setRootTag(root);
        // Schedules a first binding, so the buttons get their listeners, or null ones, even if no
        // view model is ever set.
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space2, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are replaced by 0x2, which the 0x3
            // mask in executeBindings still matches.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 217 is accepted, cast to AccountViewModel. Any other id returns false,
        // telling the caller that the variable does not belong to this layout.
        if (217 != variableId) variableSet = false;
        else this.setViewModel((AccountViewModel) variable);
        return variableSet;
    }

    public void setViewModel(@Nullable AccountViewModel viewModel) {
        // Registering at index 0 routes the view model's change callbacks to onFieldChange and
        // replaces any previous registration at that index.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Example: after the constructor the flags are 2. Setting a view model ORs in 1,
            // giving 3, and requestRebind then schedules executeBindings.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public AccountViewModel getViewModel() {
        return this.mViewModel;
    }

    // System Hook
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the view model, is the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 : return ActivityAccountBinding.this.onChangeViewModel((AccountViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AccountViewModel viewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Notifications for other property ids return
        // false and cause no rebinding.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock. A change reported during binding
        // therefore sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AccountViewModel viewModel = this.mViewModel;
        OnClickListenerImpl viewModelUpdateVehicleListener = null;
        OnClickListenerImpl1 viewModelUpdateDetailsListener = null;
        OnClickListenerImpl2 viewModelMarketingCommunicationsListener = null;
        OnClickListenerImpl3 viewModelUpdatePaymentAccountListener = null;
        OnClickListenerImpl4 viewModelVerificationDetailsListener = null;
        OnClickListenerImpl5 viewModelUpdatePasswordListener = null;

        // Either bit triggers listener setup, so flags of 1, 2 or 3 all pass this mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model all six locals stay null, and the buttons below lose their
            // listeners.
            if (viewModel != null) {
                // Setup
                if (this.mViewModelUpdateVehicleAndroidViewViewOnClickListener == null) {
                    this.mViewModelUpdateVehicleAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    viewModelUpdateVehicleListener = this.mViewModelUpdateVehicleAndroidViewViewOnClickListener.setValue(viewModel);
                } else {
                    viewModelUpdateVehicleListener = this.mViewModelUpdateVehicleAndroidViewViewOnClickListener.setValue(viewModel);
                }

                if (this.mViewModelUpdateDetailsAndroidViewViewOnClickListener == null) {
                    this.mViewModelUpdateDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    viewModelUpdateDetailsListener = this.mViewModelUpdateDetailsAndroidViewViewOnClickListener.setValue(viewModel);
                } else {
                    viewModelUpdateDetailsListener = this.mViewModelUpdateDetailsAndroidViewViewOnClickListener.setValue(viewModel);
                }

                if (this.mViewModelMarketingCommunicationsAndroidViewViewOnClickListener == null) {
                    this.mViewModelMarketingCommunicationsAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    viewModelMarketingCommunicationsListener = this.mViewModelMarketingCommunicationsAndroidViewViewOnClickListener.setValue(viewModel);
                } else {
                    viewModelMarketingCommunicationsListener = this.mViewModelMarketingCommunicationsAndroidViewViewOnClickListener.setValue(viewModel);
                }

                if (this.mViewModelUpdatePaymentAccountAndroidViewViewOnClickListener == null) {
                    this.mViewModelUpdatePaymentAccountAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    viewModelUpdatePaymentAccountListener = this.mViewModelUpdatePaymentAccountAndroidViewViewOnClickListener.setValue(viewModel);
                } else {
                    viewModelUpdatePaymentAccountListener = this.mViewModelUpdatePaymentAccountAndroidViewViewOnClickListener.setValue(viewModel);
                }

                if (this.mViewModelVerificationDetailsAndroidViewViewOnClickListener == null) {
                    this.mViewModelVerificationDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    viewModelVerificationDetailsListener = this.mViewModelVerificationDetailsAndroidViewViewOnClickListener.setValue(viewModel);
                } else {
                    viewModelVerificationDetailsListener = this.mViewModelVerificationDetailsAndroidViewViewOnClickListener.setValue(viewModel);
                }

                if (this.mViewModelUpdatePasswordAndroidViewViewOnClickListener == null) {
                    this.mViewModelUpdatePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    viewModelUpdatePasswordListener = this.mViewModelUpdatePasswordAndroidViewViewOnClickListener.setValue(viewModel);
                } else {
                    viewModelUpdatePasswordListener = this.mViewModelUpdatePasswordAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
        }
        // Dirty
        if ((dirtyFlags & 0x3L) != 0) {
            this.marketingCommunications.setOnClickListener(viewModelMarketingCommunicationsListener);
            this.updateDetails.setOnClickListener(viewModelUpdateDetailsListener);
            this.updatePassword.setOnClickListener(viewModelUpdatePasswordListener);
            this.updatePaymentAccount.setOnClickListener(viewModelUpdatePaymentAccountListener);
            this.updateVehicle.setOnClickListener(viewModelUpdateVehicleListener);
            this.verificationDetails.setOnClickListener(viewModelVerificationDetailsListener);
        }
    }

    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AccountViewModel value;

        /**
         * Returning null for a null view model lets executeBindings clear the button's listener
         * instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked button through to the view model.
            this.value.updateVehicle(view);
        }
    }
    /**
     * Same pattern, forwarding clicks of the updateDetails button to updateDetails.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private AccountViewModel value;

        public OnClickListenerImpl1 setValue(AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.updateDetails(view);
        }
    }
    /**
     * Same pattern, forwarding clicks of the marketingCommunications button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private AccountViewModel value;

        public OnClickListenerImpl2 setValue(AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.marketingCommunications(view);
        }
    }
    /**
     * Same pattern, forwarding clicks of the updatePaymentAccount button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private AccountViewModel value;

        public OnClickListenerImpl3 setValue(AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.updatePaymentAccount(view);
        }
    }
    /**
     * Same pattern, forwarding clicks of the verificationDetails button.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private AccountViewModel value;

        public OnClickListenerImpl4 setValue(AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.verificationDetails(view);
        }
    }
    /**
     * Same pattern, forwarding clicks of the updatePassword button.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private AccountViewModel value;

        public OnClickListenerImpl5 setValue(AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.updatePassword(view);
        }
    }

    // Inflate
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding created for it.
        return DataBindingUtil.<ActivityAccountBinding>inflate(inflater, R.layout.activity_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root view gets no layout params from a container.
        return bind(inflater.inflate(R.layout.activity_account, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root carries this tag only when it comes from activity_account. A view from any
        // other layout is rejected with a RuntimeException.
        if (!"layout/activity_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountBinding(bindingComponent, view);
    }
}
