/*
 * Connects the inflated inactive-learner dialog layout to a DeleteLearnerDialogViewModel: each of
 * its six buttons forwards clicks to one view-model method, while the title and body text views
 * are only exposed by id. Setting the view model, or a change notification from it, sets a dirty
 * bit, and requestRebind later runs executeBindings, which snapshots and clears the bits under a
 * lock and reattaches the listeners. Listener objects are cached in fields and pointed at
 * whichever view model is current. The static inflate and bind methods are the entry points, and
 * bind rejects a root view whose tag does not match this layout.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrania.instructor.R;
import com.fenrania.instructor.learners.details.DeleteLearnerDialogViewModel;

/**
 * Extends ViewDataBinding, which handles scheduling: requestRebind eventually calls
 * executeBindings here, and the base class routes callbacks from registered observables to
 * onFieldChange.
 */
public class DialogInactiveLearnerBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots after the bound ones: bound
     * views use slots 0 to 6, and these two take 7 and 8, which is why mapBindings is sized for 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.body, 8);
    }
    // views
    @NonNull
    public final android.widget.Button behaviourIssue;
    @NonNull
    public final android.widget.TextView body;
    @NonNull
    public final android.widget.Button cancel;
    @NonNull
    public final android.widget.Button duplicated;
    /**
     * The root ConstraintLayout is kept only so its tag can be cleared; it gets no listener.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Button noWishesToLearn;
    @NonNull
    public final android.widget.Button other;
    @NonNull
    public final android.widget.Button passed;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private DeleteLearnerDialogViewModel mViewModel;
    /**
     * Listener instances are created on first use in executeBindings and then kept, so a rebind
     * swaps their target view model instead of allocating new objects.
     */
    private OnClickListenerImpl5 mViewModelOtherClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelNoWishToLearnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelPassedClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelCancelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelDuplicatedClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelBehaviourIssuesClickAndroidViewViewOnClickListener;

    /**
     * Expects root to be the inflated layout; the 1 passed to super reserves one observable slot,
     * the slot 0 that setViewModel registers.
     */
    public DialogInactiveLearnerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // bindings is indexed by slot: root at 0, the buttons at 1 to 6, and title and body at 7
        // and 8 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.behaviourIssue = (android.widget.Button) bindings[3];
        // Each tagged view has its lookup tag cleared once found; title and body are found by id
        // through sViewsWithIds, so they skip this step.
        this.behaviourIssue.setTag(null);
        this.body = (android.widget.TextView) bindings[8];
        this.cancel = (android.widget.Button) bindings[6];
        this.cancel.setTag(null);
        this.duplicated = (android.widget.Button) bindings[4];
        this.duplicated.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noWishesToLearn = (android.widget.Button) bindings[2];
        this.noWishesToLearn.setTag(null);
        this.other = (android.widget.Button) bindings[5];
        this.other.setTag(null);
        this.passed = (android.widget.Button) bindings[1];
        this.passed.setTag(null);
        this.title = (android.widget.TextView) bindings[7];
        // Stores this binding on the root view, then invalidateAll makes sure the first
        // executeBindings pass sets every listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x2 is the invalidate-all bit, and it alone passes the 0x3
            // test in executeBindings, so all six listeners are set on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is queued; for example, 0x1 after setViewModel keeps this
            // true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 217 is the only one this layout accepts; a value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false so the caller knows
        // nothing was applied.
        if (217 == variableId) {
            setViewModel((DeleteLearnerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeleteLearnerDialogViewModel ViewModel) {
        // Registers the new model in observable slot 0 before storing it, so its change callbacks
        // reach onFieldChange; passing null only drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model dirty; the OR keeps an invalidate-all bit that may
            // still be pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public DeleteLearnerDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each listener class holds one view model and forwards onClick to one of its methods;
     * setValue returns null for a null model, so the caller attaches null and the button has no
     * handler.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private DeleteLearnerDialogViewModel value;
        public OnClickListenerImpl5 setValue(DeleteLearnerDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because executeBindings only
            // attaches the object setValue returned for a non-null view model.
            this.value.otherClick(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private DeleteLearnerDialogViewModel value;
        public OnClickListenerImpl4 setValue(DeleteLearnerDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.cancelClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DeleteLearnerDialogViewModel value;
        public OnClickListenerImpl1 setValue(DeleteLearnerDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.behaviourIssuesClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DeleteLearnerDialogViewModel value;
        public OnClickListenerImpl2 setValue(DeleteLearnerDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.noWishToLearnClick(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private DeleteLearnerDialogViewModel value;
        public OnClickListenerImpl3 setValue(DeleteLearnerDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.passedClick(view); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DeleteLearnerDialogViewModel value;
        public OnClickListenerImpl setValue(DeleteLearnerDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.duplicatedClick(view); 
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel; there is no other slot, so
        // every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DeleteLearnerDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DeleteLearnerDialogViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 dirties the binding; any other property id returns false and
            // triggers no rebind, since the bindings here only attach click handlers.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags under the lock lets a change that arrives during this
        // pass set bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        DeleteLearnerDialogViewModel viewModel = mViewModel;
        // All six locals start null, so if the view model is null they reach setOnClickListener as
        // null and any earlier handlers are removed.
        OnClickListenerImpl1 viewModelBehaviourIssuesClickListener = null;
        OnClickListenerImpl4 viewModelCancelClickListener = null;
        OnClickListenerImpl viewModelDuplicatedClickListener = null;
        OnClickListenerImpl2 viewModelNoWishToLearnClickListener = null;
        OnClickListenerImpl5 viewModelOtherClickListener = null;
        OnClickListenerImpl3 viewModelPassedClickListener = null;

        // Mask 0x3 covers both the view-model bit and invalidate-all; for example, flags 0x2 from
        // the constructor give 0x2 & 0x3 = 2, so listeners are built if a view model is present.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // cached listeners are reused and rebound to the current view model
            if (mViewModelDuplicatedClickAndroidViewViewOnClickListener == null) {
                mViewModelDuplicatedClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewModelDuplicatedClickListener = mViewModelDuplicatedClickAndroidViewViewOnClickListener.setValue(viewModel);
            if (mViewModelBehaviourIssuesClickAndroidViewViewOnClickListener == null) {
                mViewModelBehaviourIssuesClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            viewModelBehaviourIssuesClickListener = mViewModelBehaviourIssuesClickAndroidViewViewOnClickListener.setValue(viewModel);
            if (mViewModelNoWishToLearnClickAndroidViewViewOnClickListener == null) {
                mViewModelNoWishToLearnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            viewModelNoWishToLearnClickListener = mViewModelNoWishToLearnClickAndroidViewViewOnClickListener.setValue(viewModel);
            if (mViewModelPassedClickAndroidViewViewOnClickListener == null) {
                mViewModelPassedClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            viewModelPassedClickListener = mViewModelPassedClickAndroidViewViewOnClickListener.setValue(viewModel);
            if (mViewModelCancelClickAndroidViewViewOnClickListener == null) {
                mViewModelCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            viewModelCancelClickListener = mViewModelCancelClickAndroidViewViewOnClickListener.setValue(viewModel);
            if (mViewModelOtherClickAndroidViewViewOnClickListener == null) {
                mViewModelOtherClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            viewModelOtherClickListener = mViewModelOtherClickAndroidViewViewOnClickListener.setValue(viewModel);
        }

        // There is no null test here, so when the flags are dirty and there is no view model, the
        // null locals detach every button's handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.behaviourIssue.setOnClickListener(viewModelBehaviourIssuesClickListener);
            this.cancel.setOnClickListener(viewModelCancelClickListener);
            this.duplicated.setOnClickListener(viewModelDuplicatedClickListener);
            this.noWishesToLearn.setOnClickListener(viewModelNoWishToLearnClickListener);
            this.other.setOnClickListener(viewModelOtherClickListener);
            this.passed.setOnClickListener(viewModelPassedClickListener);
        }
    }

    @NonNull
    public static DialogInactiveLearnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overload that takes a component does the
        // inflation through DataBindingUtil, which may attach the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInactiveLearnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogInactiveLearnerBinding>inflate(inflater, R.layout.dialog_inactive_learner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogInactiveLearnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInactiveLearnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then passes the view through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.dialog_inactive_learner, null, false), bindingComponent);
    }

    @NonNull
    public static DialogInactiveLearnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInactiveLearnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one without the
        // tag, throws here before the constructor runs.
        if (!"layout/dialog_inactive_learner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogInactiveLearnerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
