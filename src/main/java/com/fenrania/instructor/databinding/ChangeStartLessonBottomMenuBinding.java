/*
 * Wires a bottom sheet's three click targets to a ChangeStartLessonBottomViewModel: the sheet root
 * forwards to outsideClick, one text to startLesson and the other to changeLesson. The layout
 * shows no bound values, only listeners, so one dirty bit for the view model plus an
 * invalidate-all bit cover every case. setViewModel, or an all-properties change from the model,
 * sets a bit and requests a rebind. executeBindings then points three cached listener objects at
 * the current model and installs them, or clears them all when the model is null. Instances come
 * from the static inflate and bind methods, which check the root's layout tag.
 */
package com.fenrania.instructor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrania.instructor.calendar.ChangeStartLessonBottomViewModel;

public class ChangeStartLessonBottomMenuBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    /**
     * One cached listener per click target, each created on first bind and then reused. They
     * differ only in which view-model method onClick calls.
     */
    private OnClickListenerImpl2 changeLessonListener;
    private OnClickListenerImpl startLessonListener;
    private OnClickListenerImpl1 outsideClickListener;

    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * Pending-work bits as laid out in the flag mapping near the end. It starts as all ones until
     * the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.support.constraint.ConstraintLayout bottomsheet;
    @NonNull
    private final android.widget.TextView changeLessonText;
    @NonNull
    private final android.widget.TextView startLessonText;
    @Nullable
    private ChangeStartLessonBottomViewModel mViewModel;

    public ChangeStartLessonBottomMenuBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object, the view model, registered as local field 0.
        super(bindingComponent, root, 1);
        // 3 bound views: index 0 is the sheet root, 1 the change-lesson text and 2 the
        // start-lesson text. Their tags are cleared once they are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.bottomsheet = (android.support.constraint.ConstraintLayout) bindings[0];
        this.bottomsheet.setTag(null);
        this.changeLessonText = (android.widget.TextView) bindings[1];
        this.changeLessonText.setTag(null);
        this.startLessonText = (android.widget.TextView) bindings[2];
        this.startLessonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 falls inside 0x3, the only mask in executeBindings, so the next pass reinstalls all
     * three listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 217 is routed to setViewModel; any other id returns false and changes nothing.
        if (217 == variableId) {
            setViewModel((ChangeStartLessonBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChangeStartLessonBottomViewModel ViewModel) {
        // Re-registers the observer on the new model before storing it, so the previous model's
        // changes no longer trigger rebinds here.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so the next pass re-reads all three handlers from
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its id-217 variable has a new value.
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public ChangeStartLessonBottomViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenrania.instructor.calendar.ChangeStartLessonBottomViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenrania.instructor.calendar.ChangeStartLessonBottomViewModel ViewModel, int fieldId) {
        // 0 is the generated BR id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to any single named property returns false and leaves the listeners as they
        // are, because no bound expression reads a property.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change reported mid-pass for the next rebind
        // instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrania.instructor.calendar.ChangeStartLessonBottomViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelBottomsheetAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelStartLessonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelChangeLessonAndroidViewViewOnClickListener = null;

        // Either bit (view model 0x1 or invalidate 0x2) rebuilds all three listeners together;
        // there are no per-property flags to narrow this.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three locals stay null.
                if (viewModel != null) {
                    // read viewModel::outsideClick
                    viewModelBottomsheetAndroidViewViewOnClickListener = (((outsideClickListener == null) ? (outsideClickListener = new OnClickListenerImpl1()) : outsideClickListener).setValue(viewModel));
                    // read viewModel::startLesson
                    viewModelStartLessonAndroidViewViewOnClickListener = (((startLessonListener == null) ? (startLessonListener = new OnClickListenerImpl()) : startLessonListener).setValue(viewModel));
                    // read viewModel::changeLesson
                    viewModelChangeLessonAndroidViewViewOnClickListener = (((changeLessonListener == null) ? (changeLessonListener = new OnClickListenerImpl2()) : changeLessonListener).setValue(viewModel));
                }
        }
        // When the model is null, all three views get null listeners, which removes clicks that
        // would otherwise reach the previous model. For example, setViewModel(null) sets 0x1, the
        // test 0x1 & 0x3 is nonzero, and every target is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bottomsheet.setOnClickListener(viewModelBottomsheetAndroidViewViewOnClickListener);
            this.changeLessonText.setOnClickListener(viewModelChangeLessonAndroidViewViewOnClickListener);
            this.startLessonText.setOnClickListener(viewModelStartLessonAndroidViewViewOnClickListener);
        }
    }
    /**
     * Inflates change_start_lesson_bottom_menu with the given parent and attach flag, using the
     * default binding component.
     */
    @NonNull
    public static ChangeStartLessonBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeStartLessonBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ChangeStartLessonBottomMenuBinding)android.databinding.DataBindingUtil.<ChangeStartLessonBottomMenuBinding>inflate(inflater, com.fenrania.instructor.R.layout.change_start_lesson_bottom_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChangeStartLessonBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then passes the root to bind so the tag check
     * still runs.
     */
    @NonNull
    public static ChangeStartLessonBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.fenrania.instructor.R.layout.change_start_lesson_bottom_menu, null, false), bindingComponent);
    }
    @NonNull
    public static ChangeStartLessonBottomMenuBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeStartLessonBottomMenuBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws instead of being cast into mismatched fields.
        if (!"layout/change_start_lesson_bottom_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangeStartLessonBottomMenuBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
        flag mapping end*/
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * View model whose outsideClick receives clicks on the sheet root.
         */
        private ChangeStartLessonBottomViewModel value;
        public OnClickListenerImpl1 setValue(ChangeStartLessonBottomViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings install no listener at all
            // rather than one without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.outsideClick(view); 
        }
    }
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model whose startLesson receives clicks on the start-lesson text.
         */
        private ChangeStartLessonBottomViewModel value;
        public OnClickListenerImpl setValue(ChangeStartLessonBottomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to startLesson.
            this.value.startLesson(view); 
        }
    }
public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * View model whose changeLesson receives clicks on the change-lesson text.
         */
        private ChangeStartLessonBottomViewModel value;
        public OnClickListenerImpl2 setValue(ChangeStartLessonBottomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to changeLesson.
            this.value.changeLesson(view); 
        }
    }
}
