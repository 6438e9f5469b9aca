/*
 * Binds the dashboard earnings layout to a DashboardEarningsFragmentViewModel: six TextViews show
 * the week and month title, earnings and hours from the model's getters, and a tap on the root
 * calls the model's onClick. Each text has its own dirty bit, so a property change rereads and
 * resets only the matching view, while a new model (0x1) or invalidateAll (0x80) refreshes
 * everything. Property changes arrive through onFieldChange, which turns field ids into bits.
 * executeBindings then takes the bits and applies each text under its own mask. The static inflate
 * and bind helpers follow the same pattern as the other bindings here.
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
import com.fenrania.instructor.dashboard.earnings.DashboardEarningsFragmentViewModel;

public class FragmentDashboardEarningsBinding extends ViewDataBinding {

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
    public final android.widget.TextView monthEarnings;
    @NonNull
    public final android.widget.TextView monthHours;
    @NonNull
    public final android.widget.TextView monthTitle;
    @NonNull
    public final android.widget.TextView weekEarnings;
    @NonNull
    public final android.widget.TextView weekHours;
    @NonNull
    public final android.widget.TextView weekTitle;
    // variables
    @Nullable
    private DashboardEarningsFragmentViewModel mViewModel;
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentDashboardEarningsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven tagged views: root 0, weekTitle 1, weekEarnings 2, weekHours 3, monthTitle 4,
        // monthEarnings 5, monthHours 6. The fields are assigned in a different order from these
        // indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthEarnings = (android.widget.TextView) bindings[5];
        this.monthEarnings.setTag(null);
        this.monthHours = (android.widget.TextView) bindings[6];
        this.monthHours.setTag(null);
        this.monthTitle = (android.widget.TextView) bindings[4];
        this.monthTitle.setTag(null);
        this.weekEarnings = (android.widget.TextView) bindings[2];
        this.weekEarnings.setTag(null);
        this.weekHours = (android.widget.TextView) bindings[3];
        this.weekHours.setTag(null);
        this.weekTitle = (android.widget.TextView) bindings[1];
        this.weekTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask used in executeBindings (0x83, 0x85, 0x89, 0x91,
                // 0xa1, 0xc1, 0x81). Setting it alone makes the first pass set all six texts and
                // the click listener.
                mDirtyFlags = 0x80L;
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
        // Id 217 is the only variable this binding accepts.
        if (217 == variableId) {
            setViewModel((DashboardEarningsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DashboardEarningsFragmentViewModel ViewModel) {
        // Registering in slot 0 makes the model's notifyPropertyChanged calls reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public DashboardEarningsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DashboardEarningsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DashboardEarningsFragmentViewModel ViewModel, int fieldId) {
        // Each field id maps to one text's bit, as the masks in executeBindings show: 221 to 0x2
        // weekTitle, 219 to 0x4 weekEarnings, 220 to 0x8 weekHours, 109 to 0x10 monthTitle, 107 to
        // 0x20 monthEarnings, and 108 to 0x40 monthHours. Id 0 sets 0x1, which every mask
        // includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 70) {
            // Id 70 sets all six property bits at once, so every text is read and set again. 0x1
            // is not set, so the click listener (mask 0x81) is left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L | 0x4L | 0x8L | 0x10L | 0x20L | 0x40L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardEarningsFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelWeekTitle = null;
        java.lang.String viewModelWeekEarnings = null;
        java.lang.String viewModelWeekHours = null;
        java.lang.String viewModelMonthTitle = null;
        java.lang.String viewModelMonthEarnings = null;
        java.lang.String viewModelMonthHours = null;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0xff covers all eight flag bits, so this outer test passes whenever anything is pending.
        if ((dirtyFlags & 0xffL) != 0) {


                // Each text's mask is its own property bit plus 0x1 and 0x80. For example, id 219
                // sets only 0x4: 0x4 & 0x85 is non-zero, but 0x4 & 0x83 is 0, so only weekEarnings
                // is read here and set below.
                if ((dirtyFlags & 0x83L) != 0) {

                        // With no view model, each local stays null and its TextView is given null
                        // text.
                        if (viewModel != null) {
                            // read viewModel.weekTitle
                            viewModelWeekTitle = viewModel.getWeekTitle();
                        }
                }

                if ((dirtyFlags & 0x85L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.weekEarnings
                            viewModelWeekEarnings = viewModel.getWeekEarnings();
                        }
                }

                if ((dirtyFlags & 0x89L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.weekHours
                            viewModelWeekHours = viewModel.getWeekHours();
                        }
                }

                if ((dirtyFlags & 0x91L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.monthTitle
                            viewModelMonthTitle = viewModel.getMonthTitle();
                        }
                }

                if ((dirtyFlags & 0xa1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.monthEarnings
                            viewModelMonthEarnings = viewModel.getMonthEarnings();
                        }
                }

                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.monthHours
                            viewModelMonthHours = viewModel.getMonthHours();
                        }
                }
            // The listener depends on no property bit, so only a new model or invalidateAll
            // attaches or re-points it. The cached OnClickListenerImpl is reused across passes.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.weekTitle, viewModelWeekTitle);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.weekEarnings, viewModelWeekEarnings);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.weekHours, viewModelWeekHours);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthTitle, viewModelMonthTitle);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthEarnings, viewModelMonthEarnings);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthHours, viewModelMonthHours);
        }
        // A null model gives a null listener, which clears the root's click handling.
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DashboardEarningsFragmentViewModel value;
        public OnClickListenerImpl setValue(DashboardEarningsFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The call goes to the model last given to setValue, which is always non-null when the
            // listener is attached.
            this.value.onClick(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentDashboardEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates fragment_dashboard_earnings; the overloads
        // without a parent inflate detached and pass through bind.
        return DataBindingUtil.<FragmentDashboardEarningsBinding>inflate(inflater, R.layout.fragment_dashboard_earnings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDashboardEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_dashboard_earnings, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDashboardEarningsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardEarningsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_dashboard_earnings_0" is accepted. Any other tag, or
        // none, throws a RuntimeException naming the tag found.
        if (!"layout/fragment_dashboard_earnings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDashboardEarningsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.weekTitle
        flag 2 (0x4L): viewModel.weekEarnings
        flag 3 (0x8L): viewModel.weekHours
        flag 4 (0x10L): viewModel.monthTitle
        flag 5 (0x20L): viewModel.monthEarnings
        flag 6 (0x40L): viewModel.monthHours
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
