/*
 * Shows a PaymentDateRowViewModel's date in the single TextView of a payment_date_row layout,
 * whose root is a LinearLayout. A caller gets an instance from inflate or bind, then passes a
 * model to setViewModel or setVariable. Swapping the model, or a change callback from the
 * registered model, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits and rewrites the text. The flag mapping at the end of the class says which
 * bit stands for which source.
 */
package com.fenrania.instructor.databinding;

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
import com.fenrania.instructor.adapters.PaymentDateRowViewModel;

public class PaymentDateRowBinding extends ViewDataBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView paymentDate;
    // variables
    @Nullable
    private PaymentDateRowViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PaymentDateRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the table of observed objects to a single slot, index 0, which setViewModel
        // registers the model in.
        super(bindingComponent, root, 1);
        // Collects the two views, the root at index 0 and the date TextView at index 1; with no
        // included layouts and no id-only views, both lookup tables stay null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag only served to locate its view, so it is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.paymentDate = (android.widget.TextView) bindings[1];
        this.paymentDate.setTag(null);
        // Stores this binding on the root view, which is what ties the view back to this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors, leaving just bit 0x4, the full-refresh flag; it lies
                // inside the 0x7 mask in executeBindings, so the text is rewritten even when no
                // model was ever set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 217 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller learns the layout has no such variable.
        if (217 == variableId) {
            setViewModel((PaymentDateRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PaymentDateRowViewModel ViewModel) {
        // Moves change observation in slot 0 onto the new model, so later callbacks come from this
        // model and not from the one it replaces.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing keeps bits that pending field changes have already set, so none of them are
            // lost before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public PaymentDateRowViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, so every callback that matters comes through
                // this case.
                return onChangeViewModel((PaymentDateRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PaymentDateRowViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model reported a change, so it sets the model bit 0x1; id 32
        // sets only the date bit 0x2. Returning true marks the change as one this binding uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Callbacks for any other field id are ignored and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentDateRowViewModel viewModel = mViewModel;
        java.lang.String viewModelDate = null;

        // All three bits fall in the one 0x7 mask, so any change, from the model, the date or a
        // full refresh, rereads the date. With a null model viewModelDate stays null and the text
        // is set from null.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.paymentDate, viewModelDate);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static PaymentDateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentDateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates payment_date_row into root and attaches it when attachToRoot is
        // true, then returns the binding built for the inflated view.
        return DataBindingUtil.<PaymentDateRowBinding>inflate(inflater, R.layout.payment_date_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PaymentDateRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentDateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the new view
        // through bind.
        return bind(inflater.inflate(R.layout.payment_date_row, null, false), bindingComponent);
    }
    @NonNull
    public static PaymentDateRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentDateRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the view does not carry this
        // layout's root tag, for example a view inflated from some other layout.
        if (!"layout/payment_date_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaymentDateRowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
