/*
 * Binds the claim dialog layout to one OfferDialogViewModel. The layout is a LinearLayout with a
 * title, a description and two buttons. The binding observes the view model, and each property
 * change it hears sets a bit in mDirtyFlags. executeBindings later takes and clears those bits and
 * rewrites only the views they cover. The two buttons get small listener wrappers that forward
 * clicks to cancel or claimOffer. The constructor ends with invalidateAll, which schedules a first
 * pass that fills every view.
 */
package com.fenrania.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrania.instructor.R;
import com.fenrania.marketplace.offerDetails.OfferDialogViewModel;

public class FragmentClaimDialogBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates all
     * five views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.Button claimButton;
    @NonNull
    public final android.widget.TextView claimDescription;
    @NonNull
    public final android.widget.TextView claimTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OfferDialogViewModel mViewModel;
    // values
    // listeners
    private OnClickListenerImpl mViewModelCancelAndroidViewViewOnClickListener;
    /**
     * Each listener wrapper is created once and kept, so later passes reuse it and only change the
     * view model it points at.
     */
    private OnClickListenerImpl1 mViewModelClaimOfferAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentClaimDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects; the view model is local field 0 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // There are five tagged views. The array index follows the layout tags: 0 root, 1 title, 2
        // description, 3 cancel button, 4 claim button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancelButton = (android.widget.Button) bindings[3];
        this.cancelButton.setTag(null);
        this.claimButton = (android.widget.Button) bindings[4];
        this.claimButton.setTag(null);
        this.claimDescription = (android.widget.TextView) bindings[2];
        this.claimDescription.setTag(null);
        this.claimTitle = (android.widget.TextView) bindings[1];
        this.claimTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 is the full-refresh bit. Every mask in executeBindings contains 0x10; for
                // example 0x10 & 0x13 is nonzero, so all texts and both listeners are written
                // again.
                mDirtyFlags = 0x10L;
        }
        // This only schedules executeBindings; the views change on a later pass, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only 217, the id setViewModel also announces, is handled. For any other id nothing
        // changes, and false tells the caller this binding has no such variable.
        if (217 == variableId) {
            setViewModel((OfferDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OfferDialogViewModel ViewModel) {
        // Moves observation of local field 0 from the old view model to the new one, so its later
        // property changes reach onFieldChange. With null, nothing is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 alone is enough because it lies in every mask in executeBindings, so a new
            // view model refreshes all three texts and both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public OfferDialogViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed object; reports for any other id are ignored.
                return onChangeViewModel((OfferDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OfferDialogViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed and is handled like a new view model. Ids
        // 197, 37 and 17 set the title, description and button-text bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids return false, so properties this layout does not show cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelButtonText = null;
        OnClickListenerImpl viewModelCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelClaimOfferAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // The title depends on bits 0, 1 and 4. For example, a description change alone
                // sets 0x4, and 0x4 & 0x13 is 0, so the title is neither read nor written.
                if ((dirtyFlags & 0x13L) != 0) {

                        // With no view model the value stays null and the text view is given null.
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                }

                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                }

                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.getButtonText();
                        }
                }
            // The listeners depend only on the view model object (bits 0 and 4), not on any of its
            // properties.
            if ((dirtyFlags & 0x11L) != 0) {

                    // Reuses the kept wrappers, pointing them at the current view model.
                    if (viewModel != null) {
                        // read viewModel::cancel
                        viewModelCancelAndroidViewViewOnClickListener = (((mViewModelCancelAndroidViewViewOnClickListener == null) ? (mViewModelCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCancelAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::claimOffer
                        viewModelClaimOfferAndroidViewViewOnClickListener = (((mViewModelClaimOfferAndroidViewViewOnClickListener == null) ? (mViewModelClaimOfferAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelClaimOfferAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.claimTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.claimDescription, viewModelDescription);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.claimButton, viewModelButtonText);
        }
        // When the view model is null the listeners stay null here, so both buttons lose their
        // click handlers.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.cancelButton.setOnClickListener(viewModelCancelAndroidViewViewOnClickListener);
            this.claimButton.setOnClickListener(viewModelClaimOfferAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OfferDialogViewModel value;
        public OnClickListenerImpl setValue(OfferDialogViewModel value) {
            this.value = value;
            // Returning null for a null view model gives the button no listener rather than one
            // that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OfferDialogViewModel value;
        public OnClickListenerImpl1 setValue(OfferDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.claimOffer(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentClaimDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClaimDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentClaimDialogBinding>inflate(inflater, R.layout.fragment_claim_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentClaimDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClaimDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.fragment_claim_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentClaimDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClaimDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. A view from any other layout is rejected with an
        // exception instead of being cast wrongly.
        if (!"layout/fragment_claim_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClaimDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.buttonText
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
