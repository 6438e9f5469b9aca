/*
 * Binds the click handler of a runtime-error screen's button to a
 * RuntimeExceptionActivityViewModel. The view model is held as a plain reference: it is never
 * registered and onFieldChange always returns false, so only setViewModel or invalidateAll cause a
 * rebind. executeBindings points a reused OnClickListenerImpl at the current view model and
 * installs it on trackLessonButton, and a click then calls restartClicked on that view model.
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
import com.fenrania.instructor.error.runtime.RuntimeExceptionActivityViewModel;

public class ActivityRuntimeExceptionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title and body are located by id in slots 2 and 3 and have no binding expressions.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.body, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView body;
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView0;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.Button trackLessonButton;
    @Nullable
    private RuntimeExceptionActivityViewModel mViewModel;
    /**
     * Created on first need and kept for the life of the binding. Each rebind re-points it at the
     * current view model instead of allocating a new one.
     */
    private OnClickListenerImpl mViewModelRestartClickedAndroidViewViewOnClickListener;

    public ActivityRuntimeExceptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 registration slots, because no observable is watched by this layout.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.body = (android.widget.TextView) bindings[3];
        this.boundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        // title and body keep their tags, while the bound root and button have theirs cleared.
        this.trackLessonButton = (android.widget.Button) bindings[1];
        this.trackLessonButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, and the 0x3 guard in executeBindings includes it, so the listener
                // is set on the first pass.
                mDirtyFlags = 0x2L;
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
            setViewModel((RuntimeExceptionActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RuntimeExceptionActivityViewModel ViewModel) {
        // There is no updateRegistration, so property changes inside the view model never trigger
        // a rebind here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public RuntimeExceptionActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.fenrania.instructor.error.runtime.RuntimeExceptionActivityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelRestartClickedAndroidViewViewOnClickListener = null;

        // With a null view model the local stays null, so the following setOnClickListener(null)
        // removes any earlier click handler.
        if ((dirtyFlags & 0x3L) != 0) {


                    if (viewModel != null) {
                        // read (viewModel::restartClicked)
                        viewModelRestartClickedAndroidViewViewOnClickListener = (((mViewModelRestartClickedAndroidViewViewOnClickListener == null) ? (mViewModelRestartClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRestartClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.trackLessonButton.setOnClickListener(viewModelRestartClickedAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActivityRuntimeExceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRuntimeExceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRuntimeExceptionBinding>inflate(inflater, R.layout.activity_runtime_exception, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRuntimeExceptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRuntimeExceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_runtime_exception, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRuntimeExceptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRuntimeExceptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_runtime_exception_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRuntimeExceptionBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RuntimeExceptionActivityViewModel value;
        /**
         * Returns null for a null value, so the caller installs no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(RuntimeExceptionActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whatever the last setValue stored. The binding only installs this object after
            // a non-null setValue.
            this.value.restartClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
