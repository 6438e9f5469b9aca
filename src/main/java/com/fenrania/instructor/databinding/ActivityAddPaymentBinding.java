/*
 * Binds the add-payment screen's views to an AddPaymentActivityViewModel. The constructor locates
 * the ten layout views once and schedules a full binding. After that, setViewModel and property
 * callbacks from the observed view model set bits in dirtyFlags. executeBindings takes those bits
 * and pushes only the affected values into the views. The amount EditText works both ways:
 * view-model values are written into it, and the user's edits go back through
 * amountTextAttrChanged. Two reusable click-listener holders forward clicks on the date row and
 * the track-lesson button to the current view model.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.addPayment.AddPaymentActivityViewModel;
import com.fenrania.instructor.utils.CurrencyFormatTextWatcher;

public class ActivityAddPaymentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached so each rebind reuses one listener object and only swaps the view model it forwards
     * to.
     */
    private OnClickListenerImpl mViewModelAddPaymentClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelDateClickedAndroidViewViewOnClickListener;
    // Writes the amount field's text back into the view model's paid amount
    private InverseBindingListener amountTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String, the form setPaidAmount takes.
            String callbackArg0 = TextViewBindingAdapter.getTextString(amount);

            // Copied into a local so the null check and the call use the same reference; with no
            // view model the edit is simply not stored.
            AddPaymentActivityViewModel viewModel = mViewModel;
            if ((viewModel) != null) {
                viewModel.setPaidAmount(callbackArg0);
            }
        }
    };
    /**
     * Bit 1 marks a new or wholly changed view model, bits 2 to 32 mark single properties as set
     * in onChangeViewModel, and 256 marks a full rebind from invalidateAll. Starts at -1, every
     * bit set, until the constructor narrows it through invalidateAll.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final EditText amount;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout detailsView;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @Nullable
    private AddPaymentActivityViewModel mViewModel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button trackLessonButton;

    static {
        // Views without binding expressions are found by id instead of by binding tag, landing in
        // slots 7 to 9 of the array mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.detailsView, 9);
    }

    public ActivityAddPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects; slot 0 holds the view model registered in
        // setViewModel and routed back through onFieldChange.
        super(bindingComponent, root, 1);
        // 10 is the total number of views; bound views are found by their binding tags, the rest
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.amount = (EditText) bindings[5];
        // Clears the marker tag mapBindings used to locate this view.
        this.amount.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[7];
        this.detailsView = (LinearLayout) bindings[9];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar = (Toolbar) bindings[8];
        this.trackLessonButton = (Button) bindings[6];
        this.trackLessonButton.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, which writes every bound value and attaches
        // the amount text watcher.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: 256 alone satisfies every mask in
            // executeBindings, so every view is refreshed and the two-way watcher, which only this
            // bit triggers, is attached.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any change callback.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 217 is accepted; any other id changes nothing and returns false.
        if (217 == variableId) {
            setViewModel((AddPaymentActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AddPaymentActivityViewModel ViewModel) {
        // Moves observation slot 0 to the new view model, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is in every property mask, so swapping the view model re-reads everything.
            // With null, the texts become null, the colour 0, and both click listeners are
            // cleared.
            dirtyFlags |= 1;
        }
        // Tells observers of this binding that its view-model variable (id 217) changed.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public AddPaymentActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AddPaymentActivityViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AddPaymentActivityViewModel ViewModel, int fieldId) {
        // Field id 0 means any property may have changed, so it marks the same bit as a new view
        // model.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 84) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 129) {
            synchronized (this) {
                dirtyFlags |= 48;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        // Returning false reports that the change touches no binding, so no rebind is requested.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddPaymentActivityViewModel viewModel = this.mViewModel;
        // These defaults are what the views receive when the view model is null.
        String viewModelLearnerName = null;
        String viewModelDate = null;
        String viewModelPaidAmount = null;
        int viewModelAddPaymentColor = 0;
        CurrencyFormatTextWatcher viewModelCurrencyFormatTextWatcher = null;
        String viewModelLessonDuration = null;
        View.OnClickListener viewModelAddPaymentClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelDateClickedAndroidViewViewOnClickListenerSetValue = null;

        // 511 covers all nine bits; the nested checks then read only the properties whose bits are
        // set.
        if ((dirtyFlags & 511) != 0) {
            // The listeners and the currency watcher depend only on the view model object, so they
            // are rebuilt only for bit 1 or a full rebind.
            if ((dirtyFlags & 257) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCurrencyFormatTextWatcher()
                    viewModelCurrencyFormatTextWatcher = viewModel.getCurrencyFormatTextWatcher();
                }
                if (this.mViewModelAddPaymentClickedAndroidViewViewOnClickListener == null) {
                    this.mViewModelAddPaymentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null view model, so the button's listener is cleared
                // rather than left calling into null.
                viewModelAddPaymentClickedAndroidViewViewOnClickListener = this.mViewModelAddPaymentClickedAndroidViewViewOnClickListener
                        .setValue(viewModel);

                // read viewModel::dateClicked
                if (this.mViewModelDateClickedAndroidViewViewOnClickListener == null) {
                    this.mViewModelDateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelDateClickedAndroidViewViewOnClickListenerSetValue = this.mViewModelDateClickedAndroidViewViewOnClickListener
                        .setValue(viewModel);
            }
            if ((dirtyFlags & 385) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDuration()
                    viewModel.getDuration();
                }
            }
            if ((dirtyFlags & 321) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSelectedDate()
                    viewModel.getSelectedDate();
                }
            }
            if ((dirtyFlags & 289) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAddPaymentColor()
                    viewModelAddPaymentColor = viewModel.getAddPaymentColor();
                }
            }
            // Field id 78 lands here: mask 259 is 256 plus 2 plus 1.
            if ((dirtyFlags & 259) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLearnerName()
                    viewModelLearnerName = viewModel.getLearnerName();
                }
            }
            if ((dirtyFlags & 273) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPaidAmount()
                    viewModelPaidAmount = viewModel.getPaidAmount();
                }
            }
            if ((dirtyFlags & 261) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDate()
                    viewModelDate = viewModel.getDate();
                }
            }
            if ((dirtyFlags & 265) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLessonDuration()
                    viewModelLessonDuration = viewModel.getLessonDuration();
                }
            }
        }
        if ((dirtyFlags & 273) != 0) {
            // Writes the view model's amount into the field; amountTextAttrChanged carries user
            // edits back into the same property.
            TextViewBindingAdapter.setText(this.amount, viewModelPaidAmount);
        }
        if ((dirtyFlags & 257) != 0) {
            // Hands the view model's CurrencyFormatTextWatcher to the amount field through the
            // _addTextWatcher adapter whenever the view model changes.
            EditTextBindingAdaptersKt._addTextWatcher(this.amount, viewModelCurrencyFormatTextWatcher);
            this.mboundView2.setOnClickListener(viewModelDateClickedAndroidViewViewOnClickListenerSetValue);
            this.trackLessonButton.setOnClickListener(viewModelAddPaymentClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 256) != 0) {
            // Attached only on a full rebind, because amountTextAttrChanged is a fixed object that
            // reads mViewModel at call time and need not change with the view model.
            TextViewBindingAdapter.setTextWatcher(this.amount, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, amountTextAttrChanged);
        }
        if ((dirtyFlags & 259) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelLearnerName);
        }
        if ((dirtyFlags & 261) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDate);
        }
        if ((dirtyFlags & 265) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelLessonDuration);
        }
        if ((dirtyFlags & 289) != 0) {
            // The colour int is converted to a drawable for the button background; with no view
            // model it is 0.
            ViewBindingAdapter.setBackground(this.trackLessonButton, Converters.convertColorToDrawable(viewModelAddPaymentColor));
        }
    }

    @NonNull
    public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching it to root only
        // when attachToRoot is true.
        return (ActivityAddPaymentBinding) DataBindingUtil.<ActivityAddPaymentBinding>inflate(inflater, R.layout.activity_add_payment, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag and builds the binding.
        return bind(inflater.inflate(R.layout.activity_add_payment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails here with a clear message
        // rather than later in the view casts.
        if (!"layout/activity_add_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddPaymentBinding(bindingComponent, view);
    }

    /**
     * Holds the current view model so one listener instance can be kept across rebinds.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {

        private AddPaymentActivityViewModel value;

        public OnClickListenerImpl setValue(AddPaymentActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, since setValue hands out null
            // otherwise and the same pass then clears the button's listener.
            this.value.addPaymentClicked(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on the date row to dateClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {

        private AddPaymentActivityViewModel value;

        public OnClickListenerImpl1 setValue(AddPaymentActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.dateClicked(arg0);
        }
    }
}
