/*
 * Connects one diary row layout to a DiaryItemViewModel so the row's texts, colours, visibility
 * and click handlers follow the model. setViewModel registers the model for change callbacks, and
 * onChangeViewModel turns each reported property into a bit in mDirtyFlags. executeBindings later
 * takes and clears those bits and writes only the views whose mask overlaps them. After
 * construction every update of mDirtyFlags happens under the instance lock, so a change reported
 * while bindings run is kept for the next pass. Instances come from the static inflate and bind
 * methods, which require the root view to carry this layout's tag.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.lesson.DiaryItemViewModel;

/**
 * Holds the six views of the row plus the current model, and decides per pass which views need
 * rewriting from the dirty bits.
 */
public class DiaryRowBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, so mapBindings can still find them by
     * id and place them in the given slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView has nothing bound to it, so it is found by id and stored in slot 5, which the
        // constructor reads back.
        sViewsWithIds.put(R.id.imageView, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView learnerName;
    @NonNull
    public final android.widget.TextView lessonTime;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button trackButton;
    @NonNull
    public final android.widget.TextView test;
    // variables
    @Nullable
    private DiaryItemViewModel mViewModel;
    // listeners
    private OnClickListenerImpl startTrackingClickListener;
    /**
     * Both listener objects are created lazily and then reused across passes; setValue only
     * repoints them at the current model.
     */
    private OnClickListenerImpl1 lessonClickListener;

    /**
     * The 1 passed to super is the number of observed objects; slot 0 is the one setViewModel
     * registers and onFieldChange receives.
     */
    public DiaryRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Six slots: 0 is the root, 1 to 4 are views found by their binding tags, 5 is the id-only
        // image view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[5];
        this.learnerName = (TextView) bindings[2];
        // Clears the binding tag mapBindings matched on; imageView is skipped because it was found
        // by id, not tag.
        this.learnerName.setTag(null);
        this.lessonTime = (TextView) bindings[1];
        this.lessonTime.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trackButton = (Button) bindings[4];
        this.trackButton.setTag(null);
        this.test = (TextView) bindings[3];
        this.test.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view gets its value even before any model is set.
        invalidateAll();
    }

    /**
     * Sets only 0x80, the bit tied to no property; every mask in executeBindings includes 0x80, so
     * all views are rewritten, e.g. 0x80 & 0x89 is non-zero for learnerName.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is between a change or invalidateAll and the pass that
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the view-model one, so callers can tell the value was
     * not applied; a matching id with a non-DiaryItemViewModel value fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel
        if (217 == variableId) {
            setViewModel((DiaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the change observer from the old model to the new one in slot 0;
     * bit 0x1 is in every mask, so a new or null model rewrites all views.
     */
    public void setViewModel(@Nullable DiaryItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public DiaryItemViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Only slot 0 is observed, so any other slot returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DiaryItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a reported property to its own bit; field 0 means the whole object changed and sets
     * 0x1, which every mask includes. An unknown field returns false and nothing is redrawn.
     */
    private boolean onChangeViewModel(DiaryItemViewModel ViewModel, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // lessonTime
        if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // timeColor
        if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // learnerName
        if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // testVisible
        if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // testBackground
        if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // trackButtonVisible
        if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, then reads the model and touches views outside
     * it, so a change arriving mid-pass is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLessonTime = null;
        boolean viewModelTrackButtonVisible = false;
        android.view.View.OnClickListener viewModelStartTrackingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelLessonClickedAndroidViewViewOnClickListener = null;
        // Reads the field once so the whole pass uses the same model even if setViewModel runs
        // meanwhile.
        com.fenrania.instructor.lesson.DiaryItemViewModel viewModel = mViewModel;
        int viewModelTestVisible = 0;
        java.lang.String viewModelLearnerName = null;
        int intViewModelTestBackground = 0;
        int intViewModelTimeColor = 0;

        // Each mask below is 0x80, 0x1 and one property bit; e.g. only learnerName changing gives
        // 0x8, which matches 0x89 but not 0x83, so lessonTime is neither read nor written.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners are refreshed only when the model is replaced or everything is
            // invalidated, never on a single property change; a null model leaves both locals
            // null.
            if (((dirtyFlags & 0x81L) != 0) && (viewModel != null)) {
                // read viewModel::startTracking
                startTrackingClickListener = (startTrackingClickListener == null) ? new OnClickListenerImpl() : startTrackingClickListener;
                viewModelStartTrackingAndroidViewViewOnClickListener = startTrackingClickListener.setValue(viewModel);
                // read viewModel::lessonClicked
                lessonClickListener = (lessonClickListener == null) ? new OnClickListenerImpl1() : lessonClickListener;
                viewModelLessonClickedAndroidViewViewOnClickListener = lessonClickListener.setValue(viewModel);
            }
            if (((dirtyFlags & 0x83L) != 0) && (viewModel != null)) {
                // read viewModel.lessonTime
                viewModelLessonTime = viewModel.getLessonTime();
            }
            if (((dirtyFlags & 0xc1L) != 0) && (viewModel != null)) {
                // read viewModel.trackButtonVisible
                viewModelTrackButtonVisible = viewModel.getTrackButtonVisible();
            }
            if (((dirtyFlags & 0x91L) != 0) && (viewModel != null)) {
                // read viewModel.testVisible
                viewModelTestVisible = viewModel.getTestVisible();
            }
            if (((dirtyFlags & 0x89L) != 0) && (viewModel != null)) {
                // read viewModel.learnerName
                viewModelLearnerName = viewModel.getLearnerName();
            }
            if (((dirtyFlags & 0xa1L) != 0) && (viewModel != null)) {
                // read viewModel.testBackground
                intViewModelTestBackground = viewModel.getTestBackground();
            }
            if (((dirtyFlags & 0x85L) != 0) && (viewModel != null)) {
                // read viewModel.timeColor
                intViewModelTimeColor = viewModel.getTimeColor();
            }
        }
        // With a null model the defaults are written: null texts, colour 0, test visibility 0
        // (View.VISIBLE) and false for the track button.
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.learnerName, viewModelLearnerName);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lessonTime, viewModelLessonTime);
        }
        // Text colour has its own bit, 0x4, separate from the lessonTime text bit, so one can
        // change without the other being rewritten.
        if ((dirtyFlags & 0x85L) != 0) {

            this.lessonTime.setTextColor(intViewModelTimeColor);
        }
        // Null listeners here remove any earlier click handlers from the row and the button.
        if ((dirtyFlags & 0x81L) != 0) {

            this.rootLayout.setOnClickListener(viewModelLessonClickedAndroidViewViewOnClickListener);
            this.trackButton.setOnClickListener(viewModelStartTrackingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingExtensionsKt.bindVisibility(this.trackButton, viewModelTrackButtonVisible);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.test.setVisibility(viewModelTestVisible);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.fenrania.instructor.utils.BindingAdaptersKt._backgroundResource(this.test, intViewModelTestBackground);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component, which returns the binding for
     * the new diary_row view.
     */
    @NonNull
    public static DiaryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DiaryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DiaryRowBinding) DataBindingUtil.inflate(inflater, R.layout.diary_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DiaryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then goes through bind, so the root tag check applies.
     */
    @NonNull
    public static DiaryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.diary_row, null, false), bindingComponent);
    }
    @NonNull
    public static DiaryRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException if the view's tag is not the root tag of the diary_row layout,
     * before any view lookup is attempted.
     */
    @NonNull
    public static DiaryRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/diary_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiaryRowBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DiaryItemViewModel value;
        /**
         * Returns null for a null model so the button gets no listener instead of one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(DiaryItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Only installed after setValue received a non-null model, and forwards the clicked view
         * to startTracking.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startTracking(arg0); 
        }
    }
    /**
     * Same pattern as the first listener, but forwards row clicks to lessonClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DiaryItemViewModel value;
        public OnClickListenerImpl1 setValue(DiaryItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.lessonClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.lessonTime
        flag 2 (0x4L): viewModel.timeColor
        flag 3 (0x8L): viewModel.learnerName
        flag 4 (0x10L): viewModel.testVisible
        flag 5 (0x20L): viewModel.testBackground
        flag 6 (0x40L): viewModel.trackButtonVisible
        flag 7 (0x80L): null
    flag mapping end*/
}
