/*
 * Two-way binds three SwitchCompat toggles (email, SMS, notifications) to an observable
 * SettingsViewModel. In the model-to-view direction, setViewModel or a property notification sets
 * a dirty bit, and executeBindings reads the matching getter and checks or unchecks that switch.
 * In the view-to-model direction, each switch carries an InverseBindingListener that reads
 * isChecked when the state changes and calls the matching setter on whichever view model is
 * current. The listeners are installed only on the full-invalidation pass (bit 4), while checked
 * states are pushed whenever bit 0, bit 4 or the property's own bit is dirty.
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
import com.fenrania.instructor.settings.SettingsViewModel;

public class ActivitySettingsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four id-only views fill slots 4 to 7 after the bound slots 0 to 3, so mapBindings is
        // asked for 8 entries.
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.svScroll, 6);
        sViewsWithIds.put(R.id.textView, 7);
    }
    // views
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.support.v7.widget.SwitchCompat emailToggle;
    @NonNull
    public final android.support.v7.widget.SwitchCompat notificationsToggle;
    @NonNull
    public final android.support.v7.widget.SwitchCompat smsToggle;
    @NonNull
    public final android.widget.ScrollView svScroll;
    @NonNull
    public final android.widget.TextView textView;
    @Nullable
    private SettingsViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener emailToggleandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailToggle
            //         is viewModel.setEmailToggle((boolean) callbackArg_0)
            boolean callbackArg_0 = emailToggle.isChecked();
            // localize variables for thread safety
            // viewModel
            com.fenrania.instructor.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model set, toggling changes only the switch and the new state is not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // If the setter raises a change notification for emailToggle, onChangeViewModel
                // sets 0x2, and the next pass writes the same value back to the switch.
                viewModel.setEmailToggle(((boolean) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener notificationsToggleandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notificationsToggle
            //         is viewModel.setNotificationsToggle((boolean) callbackArg_0)
            boolean callbackArg_0 = notificationsToggle.isChecked();
            // localize variables for thread safety
            // viewModel
            com.fenrania.instructor.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setNotificationsToggle(((boolean) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener smsToggleandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsToggle
            //         is viewModel.setSmsToggle((boolean) callbackArg_0)
            boolean callbackArg_0 = smsToggle.isChecked();
            // localize variables for thread safety
            // viewModel
            com.fenrania.instructor.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setSmsToggle(((boolean) callbackArg_0));
            }
        }
    };

    public ActivitySettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One registration slot, used by setViewModel to observe the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emailToggle = (android.support.v7.widget.SwitchCompat) bindings[1];
        this.emailToggle.setTag(null);
        // notificationsToggle is slot 3 and smsToggle is slot 2, so the slot order differs from
        // the field order.
        this.notificationsToggle = (android.support.v7.widget.SwitchCompat) bindings[3];
        this.notificationsToggle.setTag(null);
        this.smsToggle = (android.support.v7.widget.SwitchCompat) bindings[2];
        this.smsToggle.setTag(null);
        this.svScroll = (android.widget.ScrollView) bindings[6];
        this.textView = (android.widget.TextView) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.view = (android.support.design.widget.AppBarLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. It is the only bit that installs the inverse listeners, and it
                // is also part of every checked-state guard.
                mDirtyFlags = 0x10L;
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
        // viewModel
        if (217 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        // Moves the change listener to the new view model, so its notifications arrive at
        // onFieldChange as slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a notified property id to its bit. Id 0 sets bit 0, which rereads all three toggles. An
     * unknown id returns false and schedules nothing.
     */
    private boolean onChangeViewModel(SettingsViewModel ViewModel, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // emailToggle
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // smsToggle
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // notificationsToggle
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask in one locked step, so a change during this pass sets new bits
        // and gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelEmailToggle = false;
        com.fenrania.instructor.settings.SettingsViewModel viewModel = mViewModel;
        boolean viewModelNotificationsToggle = false;
        boolean viewModelSmsToggle = false;

        // 0x1f covers bits 0 to 4, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked example: an smsToggle notification sets 0x4. Since 0x4 & 0x13 = 0,
            // emailToggle is not read again, but 0x4 & 0x15 = 0x4, so smsToggle is.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailToggle
                        viewModelEmailToggle = viewModel.getEmailToggle();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notificationsToggle
                        viewModelNotificationsToggle = viewModel.getNotificationsToggle();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.smsToggle
                        viewModelSmsToggle = viewModel.getSmsToggle();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The library adapter only calls setChecked when the switch's state differs, which
            // stops a toggle, setter, notification and write-back round trip from looping.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailToggle, viewModelEmailToggle);
        }
        // The 0x10 mask leaves out bit 0, so a new view model does not reinstall the listeners.
        // They need no reinstalling because they read mViewModel when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            // Passes no plain OnCheckedChangeListener, so each switch reports changes only through
            // its inverse listener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.emailToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, emailToggleandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notificationsToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, notificationsToggleandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.smsToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, smsToggleandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationsToggle, viewModelNotificationsToggle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsToggle, viewModelSmsToggle);
        }
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_settings, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted, and any other view raises
        // RuntimeException before construction.
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * toolbar and view have no bindings. The constructor takes them from slots 5 and 4 so the
     * activity can use them.
     */
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.design.widget.AppBarLayout view;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.emailToggle
        flag 2 (0x4L): viewModel.smsToggle
        flag 3 (0x8L): viewModel.notificationsToggle
        flag 4 (0x10L): null
    flag mapping end*/
}
