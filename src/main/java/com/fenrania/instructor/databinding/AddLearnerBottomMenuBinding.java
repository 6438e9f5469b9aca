/*
 * Binds a bottom sheet's three clickable views to an AddLearnerBottomMenuViewModel: the sheet root
 * forwards outside clicks, mboundView1 forwards addNewContact and textView8 forwards
 * chooseExistingContact. setViewModel, or a field id 0 notification from the model, sets bit 0x1
 * and requests a rebind. executeBindings then takes the bits and reattaches all three listeners
 * together. Any set bit rebinds all three listeners.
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
import com.fenrania.instructor.learners.AddLearnerBottomMenuViewModel;

public class AddLearnerBottomMenuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final ConstraintLayout bottomsheet;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView textView8;
    @Nullable
    private AddLearnerBottomMenuViewModel mViewModel;
    // listeners
    private OnClickListenerImpl1 mViewModelOutsideClickListener;
    /**
     * Each listener field is created on first bind and reused afterwards; rebinding only changes
     * the view model it points to.
     */
    private OnClickListenerImpl mViewModelAddNewContactListener;
    private OnClickListenerImpl2 mViewModelChooseExistingContactListener;
    // 0x1L: viewModel, 0x2L: full rebind
    private long mDirtyFlags = -1;

    static {
        // The layout has no includes and no id-only views, so mapBindings collects only the tagged
        // views.
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        sViewsWithIds = null;
    }

    public AddLearnerBottomMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable slot: slot 0 holds the view model.
        super(bindingComponent, root, 1);
        // 3 slots: 0 is the sheet root, 1 is mboundView1 and 2 is textView8. Their tags are
        // cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bottomsheet = (ConstraintLayout) bindings[0];
        this.bottomsheet.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView8 = (TextView) bindings[2];
        this.textView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind. Called from the constructor, it schedules the first bind.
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
        // 217 matches the id passed to notifyPropertyChanged in setViewModel. Any other id returns
        // false and changes nothing.
        if (217 == variableId) {
            setViewModel((AddLearnerBottomMenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AddLearnerBottomMenuViewModel ViewModel) {
        // Moves slot 0 to the new view model, so its field id 0 notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public AddLearnerBottomMenuViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AddLearnerBottomMenuViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AddLearnerBottomMenuViewModel ViewModel, int fieldId) {
        // Only field id 0 triggers a rebind. The listeners depend only on which view model is set,
        // so other ids return false.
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
            // The bits are copied and cleared under the lock, so a change during binding leaves
            // bits set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrania.instructor.learners.AddLearnerBottomMenuViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelAddNewContactListener = null;
        OnClickListenerImpl1 viewModelOutsideClickListener = null;
        OnClickListenerImpl2 viewModelChooseExistingContactListener = null;

        // 0x3 is 0x1 (view model) | 0x2 (full rebind), so either bit rebuilds the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model, all three listeners stay null.
            if (viewModel != null) {
                // read viewModel::addNewContact
                viewModelAddNewContactListener = ((mViewModelAddNewContactListener == null) ? (mViewModelAddNewContactListener = new OnClickListenerImpl()) : mViewModelAddNewContactListener).setValue(viewModel);
                // read viewModel::outsideClick
                viewModelOutsideClickListener = ((mViewModelOutsideClickListener == null) ? (mViewModelOutsideClickListener = new OnClickListenerImpl1()) : mViewModelOutsideClickListener).setValue(viewModel);
                // read viewModel::chooseExistingContact
                viewModelChooseExistingContactListener = ((mViewModelChooseExistingContactListener == null) ? (mViewModelChooseExistingContactListener = new OnClickListenerImpl2()) : mViewModelChooseExistingContactListener).setValue(viewModel);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Null listeners remove click handling from all three views when no view model is set.
            this.bottomsheet.setOnClickListener(viewModelOutsideClickListener);
            this.mboundView1.setOnClickListener(viewModelAddNewContactListener);
            this.textView8.setOnClickListener(viewModelChooseExistingContactListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public OnClickListenerImpl1 setValue(AddLearnerBottomMenuViewModel value) {
            this.value = value;
            // Returns null for a null model, so the sheet root gets no listener rather than one
            // that calls outsideClick on null.
            return (value == null) ? null : this;
        }

        private AddLearnerBottomMenuViewModel value;

        @Override
        public void onClick(android.view.View view) {
            // Assumes setValue stored a non-null model. executeBindings only calls setValue when
            // the view model is non-null.
            this.value.outsideClick(view);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public OnClickListenerImpl setValue(AddLearnerBottomMenuViewModel value) {
            this.value = value;
            // Same null rule as above, for the add-new-contact click on mboundView1.
            return (value == null) ? null : this;
        }

        private AddLearnerBottomMenuViewModel value;

        @Override
        public void onClick(android.view.View view) {
            this.value.addNewContact(view);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public OnClickListenerImpl2 setValue(AddLearnerBottomMenuViewModel value) {
            this.value = value;
            // Same null rule, for the choose-existing-contact click on textView8.
            return (value == null) ? null : this;
        }

        private AddLearnerBottomMenuViewModel value;

        @Override
        public void onClick(android.view.View view) {
            this.value.chooseExistingContact(view);
        }
    }

    @NonNull
    public static AddLearnerBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddLearnerBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddLearnerBottomMenuBinding>inflate(inflater, R.layout.add_learner_bottom_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddLearnerBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddLearnerBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and checks its root tag through bind.
        return bind(inflater.inflate(R.layout.add_learner_bottom_menu, null, false), bindingComponent);
    }

    @NonNull
    public static AddLearnerBottomMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddLearnerBottomMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of add_learner_bottom_menu carries this tag. Any other view throws a
        // RuntimeException that reports the tag it actually found.
        if (!"layout/add_learner_bottom_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddLearnerBottomMenuBinding(bindingComponent, view);
    }
}
