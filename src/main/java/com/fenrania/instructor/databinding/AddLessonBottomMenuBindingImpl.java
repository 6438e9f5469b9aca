/*
 * Binds the add-lesson bottom sheet layout to an AddLessonBottomViewModel by attaching three click
 * listeners: the sheet root forwards to outsideClick, mboundView1 to addLesson and mboundView2 to
 * addTest. setViewModel registers the model as an observable in slot 0, sets dirty flag 0x1 and
 * asks for a rebind. executeBindings then takes and clears the flags and attaches the listeners.
 * Every path (constructor, setter and property change) ends in the same single listener pass,
 * because all flags fall under mask 0x3.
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
import com.fenrania.instructor.calendar.AddLessonBottomViewModel;

public class AddLessonBottomMenuBindingImpl extends AddLessonBottomMenuBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings gets null for both and returns only tagged views.
     */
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // values
    // listeners
    private OnClickListenerImpl mViewModelOutsideClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelAddLessonAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelAddTestAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public AddLessonBottomMenuBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 3 tagged views into an array indexed by tag
        // number. It runs in the this(...) call because the array must exist before the superclass
        // constructor, which receives bindings[0] as a ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddLessonBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.support.constraint.ConstraintLayout) bindings[0]);
        // Clears the tag that mapBindings used to find the view, so the tag is free again once the
        // binding owns the view.
        this.bottomsheet.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with 0x2 alone. That bit is inside
                // mask 0x3, so the next executeBindings sets all three listeners even before any
                // view model has been given.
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
        // Only variable id 217 is handled. Any other id returns false and leaves the binding as it
        // was, and a wrongly typed object for 217 fails the cast.
        if (217 == variableId) {
            setViewModel((AddLessonBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddLessonBottomViewModel ViewModel) {
        // Registering in slot 0 means this model's property-change callbacks reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AddLessonBottomViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AddLessonBottomViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same flag 0x1 that setViewModel sets, so the listeners are rebuilt.
        // Any other property id returns false because no bound expression reads a property; only
        // the model's methods are used.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddLessonBottomViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOutsideClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelAddLessonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelAddTestAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // When viewModel is null, the three locals stay null and the views' click
                    // listeners are removed. Otherwise each listener object is created once,
                    // cached in its field, and pointed at the current model through setValue.
                    if (viewModel != null) {
                        // read viewModel::outsideClick
                        viewModelOutsideClickAndroidViewViewOnClickListener = (((mViewModelOutsideClickAndroidViewViewOnClickListener == null) ? (mViewModelOutsideClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOutsideClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::addLesson
                        viewModelAddLessonAndroidViewViewOnClickListener = (((mViewModelAddLessonAndroidViewViewOnClickListener == null) ? (mViewModelAddLessonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelAddLessonAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::addTest
                        viewModelAddTestAndroidViewViewOnClickListener = (((mViewModelAddTestAndroidViewViewOnClickListener == null) ? (mViewModelAddTestAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelAddTestAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.bottomsheet.setOnClickListener(viewModelOutsideClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelAddLessonAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelAddTestAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AddLessonBottomViewModel value;
        public OnClickListenerImpl setValue(AddLessonBottomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The call goes to the model last passed to setValue; the listener is attached only
            // after a non-null model has been set.
            this.value.outsideClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AddLessonBottomViewModel value;
        public OnClickListenerImpl1 setValue(AddLessonBottomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addLesson(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AddLessonBottomViewModel value;
        public OnClickListenerImpl2 setValue(AddLessonBottomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addTest(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
