/*
 * Binds a bottom menu layout to a NotifyLearnersBottomViewModel; the menu is a ConstraintLayout
 * root holding one TextView. The binding wires two click listeners: a click on the root goes to
 * the view model's outsideClick, and a click on the text goes to notifyLearners. No property of
 * the view model is read, so only three things mark the binding dirty: a new view model, a
 * whole-object change notice (field id 0) or a full refresh, through bits 0x1 and 0x2.
 * executeBindings takes and clears those bits and resets both listeners together, reusing cached
 * listener objects across passes.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.calendar.NotifyLearnersBottomViewModel;

public class NotifyLearnersBottomMenuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout bottomsheet;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private NotifyLearnersBottomViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelNotifyLearnersAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOutsideClickAndroidViewViewOnClickListener;

    // OnDirty Flags
    private long mDirtyFlags = -1L;

    public NotifyLearnersBottomMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots: slot 0 is the root sheet and slot 1 the text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.bottomsheet = (ConstraintLayout) bindings[0];
        this.bottomsheet.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first full bind through the 0x2 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls in the 0x3 mask used by executeBindings, so both listeners are set on the
            // first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 217: viewModel
        if (217 == variableId) {
            // The cast throws ClassCastException for an object of another type; any other id
            // returns false.
            setViewModel((NotifyLearnersBottomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NotifyLearnersBottomViewModel ViewModel) {
        // Moves observation to the new view model under local id 0, so its change notices reach
        // onFieldChange; passing null stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 matches the single 0x3 mask, so a new view model re-wires both listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public NotifyLearnersBottomViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the registered view model, is observed; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((NotifyLearnersBottomViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(NotifyLearnersBottomViewModel ViewModel, int fieldId) {
        // Only field id 0 triggers a rebind; a notice for any single property returns false, since
        // this layout reads no property.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change arriving during the view
            // updates is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrania.instructor.calendar.NotifyLearnersBottomViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelNotifyLearnersAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOutsideClickAndroidViewViewOnClickListener = null;

        // Both bits lead to the same work, so any dirty state recomputes both listeners.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model both listeners stay null and are cleared from the views
                // below.
                if (viewModel != null) {
                    // read (viewModel::notifyLearners)
                    viewModelNotifyLearnersAndroidViewViewOnClickListener = (mViewModelNotifyLearnersAndroidViewViewOnClickListener == null) ? (mViewModelNotifyLearnersAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNotifyLearnersAndroidViewViewOnClickListener;
                    viewModelNotifyLearnersAndroidViewViewOnClickListener = viewModelNotifyLearnersAndroidViewViewOnClickListener.setValue(viewModel);
                }


                if (viewModel != null) {
                    // read viewModel::outsideClick
                    viewModelOutsideClickAndroidViewViewOnClickListener = (mViewModelOutsideClickAndroidViewViewOnClickListener == null) ? (mViewModelOutsideClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOutsideClickAndroidViewViewOnClickListener;
                    viewModelOutsideClickAndroidViewViewOnClickListener = viewModelOutsideClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // Uses the same mask as above, so the listeners are reassigned only when they were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Clicks landing on the root itself rather than on the text view go to outsideClick.
            this.bottomsheet.setOnClickListener(viewModelOutsideClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelNotifyLearnersAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static NotifyLearnersBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotifyLearnersBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((NotifyLearnersBottomMenuBinding)DataBindingUtil.inflate(inflater, R.layout.notify_learners_bottom_menu, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static NotifyLearnersBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotifyLearnersBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.notify_learners_bottom_menu, null, false), bindingComponent);
    }
    @NonNull
    public static NotifyLearnersBottomMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotifyLearnersBottomMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or no tag, throws.
        if (!"layout/notify_learners_bottom_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotifyLearnersBottomMenuBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to outsideClick; setValue returns null when given null, so a missing view
     * model clears the root's listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenrania.instructor.calendar.NotifyLearnersBottomViewModel value;
        public OnClickListenerImpl1 setValue(com.fenrania.instructor.calendar.NotifyLearnersBottomViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.outsideClick(arg0); 
        }
    }
    /**
     * Forwards clicks to notifyLearners, with the same null rule in setValue as
     * OnClickListenerImpl1.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenrania.instructor.calendar.NotifyLearnersBottomViewModel value;
        public OnClickListenerImpl setValue(com.fenrania.instructor.calendar.NotifyLearnersBottomViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.notifyLearners(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
