/*
 * Binds the more fragment layout to a MoreViewModel by wiring click handlers on eight buttons,
 * plus a long-click handler on the logout button, to methods of that model. setViewModel, or a
 * property change on the model, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags. When 0x1 or the full-rebind bit 0x2 is set, it points each
 * handler at the current model and installs it on its button. Each handler object is created once
 * per binding and then reused, with only its model reference updated, and with no model every
 * handler is set to null.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrania.instructor.R;

public class FragmentMoreBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // space2 is the only view kept for its id alone. It takes index 9 of the 10 binding slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space2, 9);
    }
    // views
    @NonNull
    public final android.widget.Button account;
    @NonNull
    public final android.widget.Button contactSupport;
    @NonNull
    public final android.widget.Button earnings;
    @NonNull
    public final android.widget.Button helpCenter;
    @NonNull
    public final android.widget.Button logout;
    @NonNull
    public final android.widget.Button marketplace;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Button privacyPolicy;
    @NonNull
    public final android.support.v4.widget.Space space2;
    @NonNull
    public final android.widget.Button termsAndConditions;
    // variables
    @Nullable
    private com.fenrania.instructor.more.MoreViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelAccountClickAndroidViewViewOnClickListener;
    /**
     * These fields cache one instance of each handler class for the life of this binding.
     * executeBindings creates each one on first use and afterwards only updates its model.
     */
    private OnClickListenerImpl1 mViewModelContactSupportClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelTermsAndConditionsClickAndroidViewViewOnClickListener;
    private OnLongClickListenerImpl mViewModelSecretRealmCopyClickAndroidViewViewOnLongClickListener;
    private OnClickListenerImpl3 mViewModelLogOutClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelHelpCentreClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelEarningsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelMarketplaceClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelPrivacyPolicyClickAndroidViewViewOnClickListener;
    // status bit map
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public FragmentMoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is 1 observed slot, the view model under local field id 0.
        super(bindingComponent, root, 1);
        // The 10 entries are the root at 0, the buttons at 1 to 8 and space2 at 9; the casts below
        // rely on these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.account = (android.widget.Button) bindings[1];
        // Each view with a binding expression has its mapping tag cleared. space2 has no
        // expression, so its tag is left untouched.
        this.account.setTag(null);
        this.contactSupport = (android.widget.Button) bindings[4];
        this.contactSupport.setTag(null);
        this.earnings = (android.widget.Button) bindings[2];
        this.earnings.setTag(null);
        this.helpCenter = (android.widget.Button) bindings[7];
        this.helpCenter.setTag(null);
        this.logout = (android.widget.Button) bindings[8];
        this.logout.setTag(null);
        this.marketplace = (android.widget.Button) bindings[3];
        this.marketplace.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyPolicy = (android.widget.Button) bindings[6];
        this.privacyPolicy.setTag(null);
        this.space2 = (android.support.v4.widget.Space) bindings[9];
        this.termsAndConditions = (android.widget.Button) bindings[5];
        this.termsAndConditions.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs. Without a model, that pass installs
        // null handlers.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, which executeBindings tests through the 0x3 mask.
                // The assignment replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing is nested here, so only this binding's own flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 217 is the only one accepted; other ids return false and leave the model
        // unchanged.
        if (217 == variableId) {
            setViewModel((com.fenrania.instructor.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrania.instructor.more.MoreViewModel viewModel) {
        // Observes the new model in slot 0, so its property changes reach onChangeViewModel
        // through onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, which makes the next pass re-point every
            // handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public com.fenrania.instructor.more.MoreViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Returning true asks the superclass for a rebind, and any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenrania.instructor.more.MoreViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenrania.instructor.more.MoreViewModel ViewModel, int fieldId) {
        // Field id 0 stands for any property change. The handlers are re-pointed at the same model
        // on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets a change made during this pass queue
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrania.instructor.more.MoreViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelAccountClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelContactSupportClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelTermsAndConditionsClickAndroidViewViewOnClickListener = null;
        OnLongClickListenerImpl viewModelSecretRealmCopyClickAndroidViewViewOnLongClickListener = null;
        OnClickListenerImpl3 viewModelLogOutClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelHelpCentreClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelEarningsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelMarketplaceClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewModelPrivacyPolicyClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the model bit 0x1 and the full-rebind bit 0x2. If the constructor sets 0x2
        // and setViewModel ORs in 0x1 before a pass runs, the flags are 0x3, and 0x3 & 0x3 is
        // non-zero, so the handlers are built once for both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model this block is skipped and the locals stay null. The setters
                // below then remove every handler from its button.
                if (viewModel != null) {
                    // read viewModel::accountClick
                    viewModelAccountClickAndroidViewViewOnClickListener = (mViewModelAccountClickAndroidViewViewOnClickListener == null) ? (mViewModelAccountClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAccountClickAndroidViewViewOnClickListener;
                    // The cached instance is created on the first pass that has a model and is
                    // reused afterwards. setValue only swaps the model it calls into, and its
                    // return value is not used here.
                    viewModelAccountClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::contactSupportClick
                    viewModelContactSupportClickAndroidViewViewOnClickListener = (mViewModelContactSupportClickAndroidViewViewOnClickListener == null) ? (mViewModelContactSupportClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelContactSupportClickAndroidViewViewOnClickListener;
                    // The contact support handler follows the same create-once, update-model
                    // pattern.
                    viewModelContactSupportClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::termsAndConditionsClick
                    viewModelTermsAndConditionsClickAndroidViewViewOnClickListener = (mViewModelTermsAndConditionsClickAndroidViewViewOnClickListener == null) ? (mViewModelTermsAndConditionsClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelTermsAndConditionsClickAndroidViewViewOnClickListener;
                    viewModelTermsAndConditionsClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::secretRealmCopyClick
                    viewModelSecretRealmCopyClickAndroidViewViewOnLongClickListener = (mViewModelSecretRealmCopyClickAndroidViewViewOnLongClickListener == null) ? (mViewModelSecretRealmCopyClickAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mViewModelSecretRealmCopyClickAndroidViewViewOnLongClickListener;
                    // The long-click handler uses the same caching as the click handlers and is
                    // later attached to the logout button.
                    viewModelSecretRealmCopyClickAndroidViewViewOnLongClickListener.setValue(viewModel);
                    // read viewModel::logOutClick
                    viewModelLogOutClickAndroidViewViewOnClickListener = (mViewModelLogOutClickAndroidViewViewOnClickListener == null) ? (mViewModelLogOutClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelLogOutClickAndroidViewViewOnClickListener;
                    // The logout handler is a separate instance from the long-click one, although
                    // both wrap the same model.
                    viewModelLogOutClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::helpCentreClick
                    viewModelHelpCentreClickAndroidViewViewOnClickListener = (mViewModelHelpCentreClickAndroidViewViewOnClickListener == null) ? (mViewModelHelpCentreClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelHelpCentreClickAndroidViewViewOnClickListener;
                    viewModelHelpCentreClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::earningsClick
                    viewModelEarningsClickAndroidViewViewOnClickListener = (mViewModelEarningsClickAndroidViewViewOnClickListener == null) ? (mViewModelEarningsClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelEarningsClickAndroidViewViewOnClickListener;
                    viewModelEarningsClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::marketplaceClick
                    viewModelMarketplaceClickAndroidViewViewOnClickListener = (mViewModelMarketplaceClickAndroidViewViewOnClickListener == null) ? (mViewModelMarketplaceClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelMarketplaceClickAndroidViewViewOnClickListener;
                    viewModelMarketplaceClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::privacyPolicyClick
                    viewModelPrivacyPolicyClickAndroidViewViewOnClickListener = (mViewModelPrivacyPolicyClickAndroidViewViewOnClickListener == null) ? (mViewModelPrivacyPolicyClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelPrivacyPolicyClickAndroidViewViewOnClickListener;
                    // The last handler is refreshed before any of them is installed, so all
                    // buttons switch to the new model in one pass.
                    viewModelPrivacyPolicyClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // Uses the same mask as above, so handlers are replaced only when the model bit or the
        // full-rebind bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.account.setOnClickListener(viewModelAccountClickAndroidViewViewOnClickListener);
            this.contactSupport.setOnClickListener(viewModelContactSupportClickAndroidViewViewOnClickListener);
            // Buttons are assigned in layout order, independent of the order in which handlers
            // were refreshed above.
            this.earnings.setOnClickListener(viewModelEarningsClickAndroidViewViewOnClickListener);
            this.helpCenter.setOnClickListener(viewModelHelpCentreClickAndroidViewViewOnClickListener);
            this.logout.setOnClickListener(viewModelLogOutClickAndroidViewViewOnClickListener);
            // The logout button gets two handlers: a short press calls logOutClick and a long
            // press calls secretRealmCopyClick.
            this.logout.setOnLongClickListener(viewModelSecretRealmCopyClickAndroidViewViewOnLongClickListener);
            this.marketplace.setOnClickListener(viewModelMarketplaceClickAndroidViewViewOnClickListener);
            this.privacyPolicy.setOnClickListener(viewModelPrivacyPolicyClickAndroidViewViewOnClickListener);
            this.termsAndConditions.setOnClickListener(viewModelTermsAndConditionsClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component with the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, which is cast to this class.
        return (FragmentMoreBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false create a detached view, which is then passed to
        // bind.
        return bind(inflater.inflate(R.layout.fragment_more, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries the tag. Anything else throws a RuntimeException
        // that names the tag found.
        if (!"layout/fragment_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMoreBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        /**
         * This is the model the handler forwards to, and it is replaced on each binding pass.
         */
        private com.fenrania.instructor.more.MoreViewModel value;
        public OnClickListenerImpl7 setValue(com.fenrania.instructor.more.MoreViewModel value) {
            this.value = value;
            // Returns null for a null model so that a caller can install nothing. The stored
            // reference is updated either way.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to privacyPolicyClick on the current model. The handler is
            // installed only while the model is non-null.
            this.value.privacyPolicyClick(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.fenrania.instructor.more.MoreViewModel value;
        public OnClickListenerImpl6 setValue(com.fenrania.instructor.more.MoreViewModel value) {
            this.value = value;
            // Same null-returning rule as the other handlers.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to marketplaceClick on the current model.
            this.value.marketplaceClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.fenrania.instructor.more.MoreViewModel value;
        public OnClickListenerImpl5 setValue(com.fenrania.instructor.more.MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to earningsClick on the model set by the latest pass.
            this.value.earningsClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenrania.instructor.more.MoreViewModel value;
        public OnClickListenerImpl4 setValue(com.fenrania.instructor.more.MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to helpCentreClick on the current model.
            this.value.helpCentreClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenrania.instructor.more.MoreViewModel value;
        public OnClickListenerImpl3 setValue(com.fenrania.instructor.more.MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to logOutClick. On the logout button this handles short
            // presses only.
            this.value.logOutClick(arg0); 
        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private com.fenrania.instructor.more.MoreViewModel value;
        public OnLongClickListenerImpl setValue(com.fenrania.instructor.more.MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // Returns the model's result, which tells Android whether the long press was consumed.
            // When it is consumed, no click follows the release.
            return this.value.secretRealmCopyClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenrania.instructor.more.MoreViewModel value;
        public OnClickListenerImpl2 setValue(com.fenrania.instructor.more.MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to termsAndConditionsClick on the current model.
            this.value.termsAndConditionsClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenrania.instructor.more.MoreViewModel value;
        public OnClickListenerImpl1 setValue(com.fenrania.instructor.more.MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to contactSupportClick on the current model.
            this.value.contactSupportClick(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenrania.instructor.more.MoreViewModel value;
        public OnClickListenerImpl setValue(com.fenrania.instructor.more.MoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to accountClick on the current model.
            this.value.accountClick(arg0); 
        }
    }
}
