/*
 * Binds a payment_row layout, a LinearLayout holding four TextViews, to a PaymentRowViewModel. It
 * shows the learner name, the date, the total in its own text colour and the status, and sends a
 * click on the row to the model's paymentClicked. A model swap, and each per-property change
 * callback, sets a bit in mDirtyFlags. executeBindings reads and pushes only the properties whose
 * own bit, or the model bit or full-refresh bit, is set. The click listener is one reusable
 * OnClickListenerImpl, kept in a field and pointed at each new model.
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
import com.fenrania.instructor.adapters.PaymentRowViewModel;

public class PaymentRowBinding extends ViewDataBinding {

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
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView learnerName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView total;
    // variables
    @Nullable
    private PaymentRowViewModel mViewModel;
    // values
    // listeners
    private OnClickListenerImpl mViewModelPaymentClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public PaymentRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, index 0, holds the model once setViewModel registers it.
        super(bindingComponent, root, 1);
        // Five views are mapped: the root at index 0, then name, date, total and status at 1 to 4.
        // The field declarations above do not follow this index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.date = (android.widget.TextView) bindings[2];
        this.date.setTag(null);
        this.learnerName = (android.widget.TextView) bindings[1];
        this.learnerName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status = (android.widget.TextView) bindings[4];
        this.status.setTag(null);
        this.total = (android.widget.TextView) bindings[3];
        this.total.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask in executeBindings includes it, so
                // all five properties and the listener are rebound.
                mDirtyFlags = 0x40L;
        }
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
        // Variable id 217 is the only one accepted; any other id returns false with no change
        // made.
        if (217 == variableId) {
            setViewModel((PaymentRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PaymentRowViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model, or null, causes
            // every property and the listener to be reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public PaymentRowViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PaymentRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PaymentRowViewModel ViewModel, int fieldId) {
        // Each field id sets one bit, as the flag mapping lists: 78 the learner name 0x2, 32 the
        // date 0x4, 201 the total 0x8, 202 the total colour 0x10, 166 the status 0x20. Id 0 means
        // the whole model changed and sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other field id is ignored and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock keeps a change made during the
            // pass for the following pass.
            mDirtyFlags = 0;
        }
        PaymentRowViewModel viewModel = mViewModel;
        java.lang.String viewModelLearnerName = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelTotal = null;
        // These defaults are what a null model produces: null strings, colour 0 and no listener.
        int viewModelTotalColor = 0;
        java.lang.String viewModelStatus = null;
        OnClickListenerImpl viewModelPaymentClickedAndroidViewViewOnClickListener = null;

        // 0x7f is the union of all seven bits. Each inner mask joins one property bit with 0x1 and
        // 0x40. For example, a date callback alone leaves dirtyFlags at 0x4. Then 0x43 & 0x4 is 0
        // and 0x45 & 0x4 is 4, so only getDate is called and only the date view is set.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x43L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.learnerName
                            viewModelLearnerName = viewModel.getLearnerName();
                        }
                }

                if ((dirtyFlags & 0x45L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                }

                if ((dirtyFlags & 0x49L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.total
                            viewModelTotal = viewModel.getTotal();
                        }
                }

                if ((dirtyFlags & 0x51L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalColor
                            viewModelTotalColor = viewModel.getTotalColor();
                        }
                }

                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatus = viewModel.getStatus();
                        }
                }
            // The listener has no property bit of its own, only 0x1 and 0x40, so it is repointed
            // only on a model swap or a full refresh. The field's object is created once, on the
            // first bind with a model, and reused after that.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::paymentClicked
                        viewModelPaymentClickedAndroidViewViewOnClickListener = (((mViewModelPaymentClickedAndroidViewViewOnClickListener == null) ? (mViewModelPaymentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelPaymentClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.learnerName, viewModelLearnerName);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.total, viewModelTotal);
        }
        // setTextColor reads the int as an ARGB colour, so the default 0 from a null model gives a
        // fully transparent total.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            this.total.setTextColor(viewModelTotalColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelStatus);
        }
        // With a null model the local listener stays null, and the row's click listener is
        // cleared.
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(viewModelPaymentClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards clicks to; it is replaced on each setValue.
         */
        private PaymentRowViewModel value;
        /**
         * Returns null for a null model so that no listener gets installed, which keeps onClick
         * from running without a model.
         */
        public OnClickListenerImpl setValue(PaymentRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked row view straight to the model.
            this.value.paymentClicked(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static PaymentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates payment_row into root, attaching it if asked, and returns this binding for the
        // new view.
        return DataBindingUtil.<PaymentRowBinding>inflate(inflater, R.layout.payment_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and hands the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.payment_row, null, false), bindingComponent);
    }
    @NonNull
    public static PaymentRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException naming the tag found, any view whose tag is not
        // payment_row's root tag.
        if (!"layout/payment_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaymentRowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.learnerName
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.total
        flag 4 (0x10L): viewModel.totalColor
        flag 5 (0x20L): viewModel.status
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
