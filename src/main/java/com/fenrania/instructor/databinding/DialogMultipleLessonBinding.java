/*
 * Connects the multiple-lesson dialog layout to a DialogMultipleLessonViewModel: the body text
 * comes from getBodyText and four buttons forward clicks to the view model, while header is
 * exposed only by id. Setting the view model, or a change notification from it, sets a dirty bit,
 * and executeBindings, run after requestRebind, snapshots and clears the bits under a lock, then
 * refreshes the text and listeners together. Listener objects are cached in fields and pointed at
 * the current view model on each pass. Instances come from the static inflate and bind methods,
 * and bind rejects a root view whose tag does not match this layout.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrania.instructor.R;
import com.fenrania.instructor.createEvent.DialogMultipleLessonViewModel;

public class DialogMultipleLessonBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so the include table passed to mapBindings is null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * header has an id but no binding, so it takes slot 6 after the bound views in slots 0 to 5;
     * mapBindings is therefore sized for 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView body;
    @NonNull
    public final android.widget.Button cancel;
    @NonNull
    public final android.widget.Button custom;
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.Button oneWeek;
    @NonNull
    public final android.widget.Button twoWeeks;
    // variables
    @Nullable
    private DialogMultipleLessonViewModel mViewModel;
    /**
     * Listeners are created lazily in executeBindings and reused, with only their target view
     * model replaced on each rebind.
     */
    private OnClickListenerImpl3 mViewModelCustomClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOneWeekClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelCancelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelTwoWeeksClickAndroidViewViewOnClickListener;

    /**
     * super receives 1 for the single observable slot, the slot 0 that setViewModel registers.
     */
    public DialogMultipleLessonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.body = (android.widget.TextView) bindings[1];
        // Tagged views have their lookup tag cleared after mapping; header, found by id, is left
        // as is.
        this.body.setTag(null);
        this.cancel = (android.widget.Button) bindings[5];
        this.cancel.setTag(null);
        this.custom = (android.widget.Button) bindings[4];
        this.custom.setTag(null);
        this.header = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oneWeek = (android.widget.Button) bindings[2];
        this.oneWeek.setTag(null);
        this.twoWeeks = (android.widget.Button) bindings[3];
        this.twoWeeks.setTag(null);
        // Attaches the binding to the root view, then invalidateAll queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; assigning it alone is enough to pass the 0x3 mask in
            // executeBindings, so the body text and all listeners are set on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, for example 0x1 between setViewModel and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 217 is accepted and cast to the view model type; any other id returns
        // false and has no effect.
        if (217 == variableId) {
            setViewModel((DialogMultipleLessonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DialogMultipleLessonViewModel ViewModel) {
        // Moves observation to the new model in slot 0 before storing it; null drops observation,
        // and the next pass then clears the text and listeners.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules the pass that reads the new model.
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public DialogMultipleLessonViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each listener class holds one view model and calls one of its click methods; setValue
     * returns null for a null model, so no handler is attached in that case.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private DialogMultipleLessonViewModel value;
        public OnClickListenerImpl3 setValue(DialogMultipleLessonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because executeBindings only attaches the instance that
            // setValue returned for a non-null view model.
            this.value.customClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DialogMultipleLessonViewModel value;
        public OnClickListenerImpl2 setValue(DialogMultipleLessonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.oneWeekClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DialogMultipleLessonViewModel value;
        public OnClickListenerImpl1 setValue(DialogMultipleLessonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.cancelClick(view); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DialogMultipleLessonViewModel value;
        public OnClickListenerImpl setValue(DialogMultipleLessonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.twoWeeksClick(view); 
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DialogMultipleLessonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DialogMultipleLessonViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the view model dirty and triggers a rebind; any other property
            // id returns false, so getBodyText is not re-read for it.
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
        // Snapshotting and resetting under the lock means a change that arrives mid-pass sets bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getBodyText()
        java.lang.String viewModelGetBodyText = null;
        // viewModel
        DialogMultipleLessonViewModel viewModel = mViewModel;
        // The locals default to null, so a null view model yields null body text and no click
        // handlers.
        OnClickListenerImpl viewModelTwoWeeksClickListener = null;
        OnClickListenerImpl1 viewModelCancelClickListener = null;
        OnClickListenerImpl2 viewModelOneWeekClickListener = null;
        OnClickListenerImpl3 viewModelCustomClickListener = null;

        // Mask 0x3 tests both bits; for example, 0x1 after setViewModel gives 0x1 & 0x3 = 1, so
        // getBodyText is read once here and the four listeners are rebound.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelGetBodyText = viewModel.getBodyText();
            // cached listeners are reused and rebound to the current view model
            if (mViewModelTwoWeeksClickAndroidViewViewOnClickListener == null) {
                mViewModelTwoWeeksClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewModelTwoWeeksClickListener = mViewModelTwoWeeksClickAndroidViewViewOnClickListener.setValue(viewModel);
            if (mViewModelCancelClickAndroidViewViewOnClickListener == null) {
                mViewModelCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            viewModelCancelClickListener = mViewModelCancelClickAndroidViewViewOnClickListener.setValue(viewModel);
            if (mViewModelOneWeekClickAndroidViewViewOnClickListener == null) {
                mViewModelOneWeekClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            viewModelOneWeekClickListener = mViewModelOneWeekClickAndroidViewViewOnClickListener.setValue(viewModel);
            if (mViewModelCustomClickAndroidViewViewOnClickListener == null) {
                mViewModelCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            viewModelCustomClickListener = mViewModelCustomClickAndroidViewViewOnClickListener.setValue(viewModel);
        }

        // Runs even without a view model, so the text and handlers from a previous model are
        // replaced with null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.body, viewModelGetBodyText);
            this.cancel.setOnClickListener(viewModelCancelClickListener);
            this.custom.setOnClickListener(viewModelCustomClickListener);
            this.oneWeek.setOnClickListener(viewModelOneWeekClickListener);
            this.twoWeeks.setOnClickListener(viewModelTwoWeeksClickListener);
        }
    }

    @NonNull
    public static DialogMultipleLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the next overload inflates through
        // DataBindingUtil, which can attach the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMultipleLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogMultipleLessonBinding>inflate(inflater, R.layout.dialog_multiple_lesson, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMultipleLessonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMultipleLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, unattached, and passes the root through bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_multiple_lesson, null, false), bindingComponent);
    }

    @NonNull
    public static DialogMultipleLessonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMultipleLessonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's throws here before the constructor runs.
        if (!"layout/dialog_multiple_lesson_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMultipleLessonBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
