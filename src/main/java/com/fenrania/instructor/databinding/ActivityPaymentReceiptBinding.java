/*
 * Binds a payment receipt screen's views to a PaymentReceiptViewModel using a 64-bit dirty-flag
 * mask. The constructor maps the layout's views into fields and marks everything dirty.
 * setViewModel and each observed property notification (onFieldChange to onChangeViewModel) set
 * one bit and ask for a rebind. executeBindings then reads and clears the mask under the instance
 * lock and pushes only the getters whose bits were set. Bit 0 means the whole view model changed,
 * bits 1 to 7 one property each, and bit 8 a full invalidation, so every view's guard mask joins
 * its own property bit with bits 0 and 8.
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
import com.fenrania.instructor.paymentDetails.PaymentReceiptViewModel;

public class ActivityPaymentReceiptBinding extends ViewDataBinding {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 follow the bound slots 0 to 7, which is why mapBindings is asked for 10
        // entries.
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView5;
    @NonNull
    private final android.widget.LinearLayout boundView6;
    @NonNull
    private final android.widget.TextView boundView7;
    @NonNull
    public final android.widget.TextView textViewLearner;
    @NonNull
    public final android.widget.TextView textViewPackage;
    @NonNull
    public final android.widget.TextView textViewPurchaseAmount;
    @NonNull
    public final android.widget.TextView textViewPurchaseDate;
    /**
     * Can be null. Every read in executeBindings checks for null first, so a missing view model
     * shows null text, colour 0 and visibility false.
     */
    @Nullable
    private PaymentReceiptViewModel mViewModel;

    public ActivityPaymentReceiptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable registration slot, which setViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        // Bound views have their tag cleared after lookup, while toolbar and view, found by id,
        // keep theirs.
        this.boundView0.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.LinearLayout) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.TextView) bindings[7];
        this.boundView7.setTag(null);
        this.textViewLearner = (android.widget.TextView) bindings[4];
        this.textViewLearner.setTag(null);
        this.textViewPackage = (android.widget.TextView) bindings[3];
        this.textViewPackage.setTag(null);
        this.textViewPurchaseAmount = (android.widget.TextView) bindings[2];
        this.textViewPurchaseAmount.setTag(null);
        this.textViewPurchaseDate = (android.widget.TextView) bindings[1];
        this.textViewPurchaseDate.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        this.view = (android.support.design.widget.AppBarLayout) bindings[8];
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Sets bit 8 so the first executeBindings pass writes every value into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 8 is in every guard and already covers any
                // bits that were pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setViewModel, notification or invalidateAll until
            // executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's id 217, so a caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // viewModel
        if (217 == variableId) {
            setViewModel((PaymentReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PaymentReceiptViewModel ViewModel) {
        // Moves the change listener from the previous view model to this one, so its notifications
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 appears in every read guard, so a new view model causes all seven properties
            // to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public PaymentReceiptViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and only slot 0 (the view model) is ever
        // registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PaymentReceiptViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the view model's notification into its dirty bit. Id 0 means all
     * properties changed and sets bit 0. Returning true tells the base class to schedule a rebind,
     * and an unknown id returns false, so nothing is redrawn.
     */
    private boolean onChangeViewModel(PaymentReceiptViewModel ViewModel, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // paymentDate
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // amount
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // creditValue
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // learnerName
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // relatedLessonVisible
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // lessonTextColor
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // lessonDate
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask inside one lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelPaymentDate = null;
        // Copied to a local so that a setViewModel running at the same time cannot swap the
        // instance partway through this pass.
        com.fenrania.instructor.paymentDetails.PaymentReceiptViewModel viewModel = mViewModel;
        java.lang.String viewModelLessonDate = null;
        java.lang.String viewModelLearnerName = null;
        int viewModelLessonTextColor = 0;
        boolean viewModelRelatedLessonVisible = false;
        java.lang.String viewModelCreditValue = null;
        java.lang.String viewModelAmount = null;

        // 0x1ff covers bits 0 to 8, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Worked example: 0x103 is bits 0, 1 and 8. A paymentDate notification sets 0x2, and
            // 0x2 & 0x103 = 0x2, so the date is read again. An amount notification sets 0x4, and
            // 0x4 & 0x103 = 0, so this read is skipped.
            if ((dirtyFlags & 0x103L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paymentDate
                        viewModelPaymentDate = viewModel.getPaymentDate();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lessonDate
                        viewModelLessonDate = viewModel.getLessonDate();
                    }
            }
            // This one flag drives the visibility of three views further down.
            if ((dirtyFlags & 0x121L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.relatedLessonVisible
                        viewModelRelatedLessonVisible = viewModel.getRelatedLessonVisible();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.learnerName
                        viewModelLearnerName = viewModel.getLearnerName();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lessonTextColor
                        viewModelLessonTextColor = viewModel.getLessonTextColor();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.creditValue
                        viewModelCreditValue = viewModel.getCreditValue();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is only set when its value was just
        // read (or left at its default because the view model is null).
        if ((dirtyFlags & 0x121L) != 0) {

            BindingExtensionsKt.bindVisibility(this.boundView5, viewModelRelatedLessonVisible);
            BindingExtensionsKt.bindVisibility(this.boundView6, viewModelRelatedLessonVisible);
            BindingExtensionsKt.bindVisibility(this.boundView7, viewModelRelatedLessonVisible);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The colour (bit 6) and the text (bit 7) of boundView7 have separate guards, so a
            // colour change does not rewrite the text.
            this.boundView7.setTextColor(viewModelLessonTextColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, viewModelLessonDate);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLearner, viewModelLearnerName);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPackage, viewModelCreditValue);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPurchaseAmount, viewModelAmount);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPurchaseDate, viewModelPaymentDate);
        }
    }

    @NonNull
    public static ActivityPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPaymentReceiptBinding>inflate(inflater, R.layout.activity_payment_receipt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so that the root's tag
        // is checked.
        return bind(inflater.inflate(R.layout.activity_payment_receipt, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPaymentReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentReceiptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view, including one from a
        // different layout, raises RuntimeException before construction.
        if (!"layout/activity_payment_receipt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentReceiptBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * toolbar and view have no bindings. The constructor takes them from slots 9 and 8 so the
     * activity can use them.
     */
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.design.widget.AppBarLayout view;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.paymentDate
        flag 2 (0x4L): viewModel.amount
        flag 3 (0x8L): viewModel.creditValue
        flag 4 (0x10L): viewModel.learnerName
        flag 5 (0x20L): viewModel.relatedLessonVisible
        flag 6 (0x40L): viewModel.lessonTextColor
        flag 7 (0x80L): viewModel.lessonDate
        flag 8 (0x100L): null
    flag mapping end*/
}
