/*
 * Binds one row layout to an AddLessonViewModel so that a tap anywhere on the row's root
 * LinearLayout calls addLessonClicked on that model. Only setAddLessonViewModel triggers a rebind,
 * because the model is never registered as an observable and onFieldChange always returns false.
 * executeBindings takes the dirty flags and sets or clears the single click listener. The static
 * inflate and bind helpers create the binding either through DataBindingUtil or by checking the
 * root's layout tag.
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
import com.fenrania.instructor.calendar.AddLessonViewModel;

public class AddLessonRowBinding extends ViewDataBinding {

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
    // variables
    @Nullable
    private AddLessonViewModel mAddLessonViewModel;
    // values
    // listeners
    private OnClickListenerImpl mAddLessonViewModelAddLessonClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public AddLessonRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only one view is tracked, the root LinearLayout at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the first pass after construction always sets the
                // row's listener.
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
        // Variable id 5 is the only one accepted; other ids return false.
        if (5 == variableId) {
            setAddLessonViewModel((AddLessonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddLessonViewModel(@Nullable AddLessonViewModel AddLessonViewModel) {
        // Unlike the other setters in this package, there is no updateRegistration call here.
        // Changes inside the model never cause a rebind; only calling this setter again does.
        this.mAddLessonViewModel = AddLessonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public AddLessonViewModel getAddLessonViewModel() {
        return mAddLessonViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was registered, so no property change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddLessonViewModel addLessonViewModel = mAddLessonViewModel;
        OnClickListenerImpl addLessonViewModelAddLessonClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // A null model leaves the local null, so the row's click listener is cleared.
                    // The cached listener object is reused and re-pointed on each pass.
                    if (addLessonViewModel != null) {
                        // read addLessonViewModel::addLessonClicked
                        addLessonViewModelAddLessonClickedAndroidViewViewOnClickListener = (((mAddLessonViewModelAddLessonClickedAndroidViewViewOnClickListener == null) ? (mAddLessonViewModelAddLessonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAddLessonViewModelAddLessonClickedAndroidViewViewOnClickListener).setValue(addLessonViewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(addLessonViewModelAddLessonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AddLessonViewModel value;
        public OnClickListenerImpl setValue(AddLessonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addLessonClicked(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static AddLessonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddLessonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the row and builds the binding. The
        // overloads without a parent inflate detached and go through bind, which checks the root
        // tag.
        return DataBindingUtil.<AddLessonRowBinding>inflate(inflater, R.layout.add_lesson_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddLessonRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddLessonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.add_lesson_row, null, false), bindingComponent);
    }
    @NonNull
    public static AddLessonRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddLessonRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag, including null, throws a RuntimeException whose message
        // includes the tag found. Only a view inflated from add_lesson_row carries
        // "layout/add_lesson_row_0".
        if (!"layout/add_lesson_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddLessonRowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): addLessonViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
