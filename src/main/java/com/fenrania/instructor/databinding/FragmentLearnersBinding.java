/*
 * Binds the learners fragment layout to a FragmentLearnersViewModel and passes that model's nested
 * bottom menu view model into the included bottom menu binding. Changes arrive through three
 * observed slots: the nested bottom menu model, the included binding and the fragment view model.
 * Each change sets a bit in mDirtyFlags and leads to a rebind. executeBindings then takes and
 * clears the bits under the lock and re-reads the nested model only when a relevant bit is set.
 * The included binding is invalidated, checked for pending work and executed together with this
 * one. Instances come from inflate or bind, and bind checks the root view's layout tag first.
 */
package com.fenrania.instructor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrania.instructor.R;

public class FragmentLearnersBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The included-layouts table is sized for all 5 views. Slot 0, the root, includes
        // add_learner_bottom_menu, whose binding is placed at index 1 of the bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[] {"add_learner_bottom_menu"}
                , new int[] {1}
                , new int[] {R.layout.add_learner_bottom_menu});
        // Views that have an id but no binding expression are mapped from their resource id to
        // their index in the bindings array, here 2, 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.current_empty, 2);
        sViewsWithIds.put(R.id.current_swipe_container, 3);
        sViewsWithIds.put(R.id.current_learner_recyclerview, 4);
    }
    // views
    @Nullable
    public final com.fenrania.instructor.databinding.AddLearnerBottomMenuBinding bottomsheetLayout;
    @NonNull
    public final android.widget.LinearLayout currentEmpty;
    @NonNull
    public final android.support.v7.widget.RecyclerView currentLearnerRecyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout currentSwipeContainer;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private com.fenrania.instructor.learners.FragmentLearnersViewModel mViewModel;
    // status bit map
    private long mDirtyFlags = -1L;
    
    public FragmentLearnersBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed to the superclass is the number of observed slots, matching local field ids
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the tree from root and fills 5 entries indexed as in sIncludes and
        // sViewsWithIds; the casts below depend on those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bottomsheetLayout = (com.fenrania.instructor.databinding.AddLearnerBottomMenuBinding) bindings[1];
        // Registering the included binding as contained lets it report changes to this binding
        // under slot 1.
        setContainedBinding(this.bottomsheetLayout);
        this.currentEmpty = (android.widget.LinearLayout) bindings[2];
        this.currentLearnerRecyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.currentSwipeContainer = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag that mapping used on the root; setRootTag then associates this
        // binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass (bit 0x8) even before any view model is set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It lies inside the 0xd mask in executeBindings, so
                // the nested model is re-read and pushed down on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its views are rebound in the same pass.
        bottomsheetLayout.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial full-rebind bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also makes this binding pending, since
        // executeBindings runs it.
        if (bottomsheetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 217 is the only one this layout accepts. Any other id returns false, so the
        // caller knows nothing was set.
        if (217 == variableId) {
            setViewModel((com.fenrania.instructor.learners.FragmentLearnersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrania.instructor.learners.FragmentLearnersViewModel viewModel) {
        // Observes the new model in slot 2, so its property changes reach onChangeViewModel
        // through onFieldChange.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed and lies in the 0xd mask, so the nested
            // bottom menu model will be re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public com.fenrania.instructor.learners.FragmentLearnersViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.bottomsheetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 0 from executeBindings, 1 from
        // setContainedBinding and 2 from setViewModel. Returning true tells the superclass that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddLearnersBottomMenuViewModel((com.fenrania.instructor.learners.AddLearnerBottomMenuViewModel) object, fieldId);
            case 1 :
                return onChangeBottomsheetLayout((com.fenrania.instructor.databinding.AddLearnerBottomMenuBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.fenrania.instructor.learners.FragmentLearnersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddLearnersBottomMenuViewModel(com.fenrania.instructor.learners.AddLearnerBottomMenuViewModel ViewModelAddLearnersBottomMenuViewModel, int fieldId) {
        // Field id 0 stands for any property change. It sets 0x1, which is inside the 0xd mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomsheetLayout(com.fenrania.instructor.databinding.AddLearnerBottomMenuBinding BottomsheetLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is outside the 0xd mask, so a change reported only by the included
                    // binding does not push a new model. executeBindingsOn still runs that
                    // binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenrania.instructor.learners.FragmentLearnersViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model as changed and uses the same bit as setViewModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // the nested bottom menu view model changed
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrania.instructor.learners.AddLearnerBottomMenuViewModel viewModelAddLearnersBottomMenuViewModel = null;
        com.fenrania.instructor.learners.FragmentLearnersViewModel viewModel = mViewModel;

        // 0xd combines 0x1, 0x4 and 0x8. After setViewModel alone the flags are 0x4, and 0x4 & 0xd
        // = 0x4, so this branch runs. With only 0x2 set, 0x2 & 0xd = 0, so it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.addLearnersBottomMenuViewModel
                    viewModelAddLearnersBottomMenuViewModel = viewModel.getAddLearnersBottomMenuViewModel();
                }
                // Re-registering slot 0 with the value just read moves observation to the current
                // nested model, or to none when the view model is null.
                updateRegistration(0, viewModelAddLearnersBottomMenuViewModel);


            if ((dirtyFlags & 0xdL) != 0) {

                // A null view model sends null down to the included binding.
                this.bottomsheetLayout.setViewModel(viewModelAddLearnersBottomMenuViewModel);
            }
        }
        // Runs the included binding's pending work in this pass whether or not the branch above
        // ran.
        executeBindingsOn(bottomsheetLayout);
    }

    @NonNull
    public static FragmentLearnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLearnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLearnersBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_learners, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLearnersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLearnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind and its tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_learners, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLearnersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLearnersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of the expected layout carries this tag. Any other view is rejected with a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_learners_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLearnersBinding(bindingComponent, view);
    }
}
