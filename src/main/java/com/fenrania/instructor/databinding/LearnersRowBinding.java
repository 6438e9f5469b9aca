/*
 * Binds one learner row to a LearnerRowViewModel, filling three text views, toggling two image
 * views and putting a click listener on the row's root layout. Changes reach the binding in two
 * ways: setViewModel replaces the model, and observable-field callbacks arrive through
 * onFieldChange and onChangeViewModel. Both set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose bits are set. The static inflate and bind methods create instances, and bind refuses any
 * view that lacks this layout's root tag.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrania.instructor.R;
import com.fenrania.instructor.learners.LearnerRowViewModel;

public class LearnersRowBinding extends android.databinding.ViewDataBinding {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no expression writes to are found by id and placed in bindings slots 6 and 7,
        // after the tagged slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chevron, 6);
        sViewsWithIds.put(R.id.barrier2, 7);
    }
    // views
    @NonNull
    public final android.support.constraint.Barrier barrier2;
    /**
     * Reached only through sViewsWithIds; executeBindings never writes to it.
     */
    @NonNull
    public final android.widget.ImageView chevron;
    @NonNull
    public final android.widget.TextView credits;
    @NonNull
    public final android.widget.TextView learnerName;
    @NonNull
    public final android.widget.TextView lessons;
    @NonNull
    public final android.widget.ImageView fenrania;
    @NonNull
    public final android.widget.ImageView notInitlized;
    // variables
    @Nullable
    private LearnerRowViewModel mViewModel;
    // listeners
    private OnClickListenerImpl learnerClickedListener;

    /**
     * Besides being the row's root, it carries the learner click listener set in executeBindings.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public LearnersRowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-object slot, local id 0, which setViewModel fills with
        // the view model.
        super(bindingComponent, root, 1);
        // 8 is the slot count, one for each of the eight views assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.barrier2 = (android.support.constraint.Barrier) bindings[7];
        this.chevron = (android.widget.ImageView) bindings[6];
        this.credits = (android.widget.TextView) bindings[3];
        // Clears the binding tag on each tagged view, so only the root keeps a tag after
        // setRootTag.
        this.credits.setTag(null);
        this.learnerName = (android.widget.TextView) bindings[1];
        this.learnerName.setTag(null);
        this.lessons = (android.widget.TextView) bindings[2];
        this.lessons.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fenrania = (android.widget.ImageView) bindings[4];
        this.fenrania.setTag(null);
        this.notInitlized = (android.widget.ImageView) bindings[5];
        this.notInitlized.setTag(null);
        setRootTag(root);
        // Sets every dirty bit so that the first executeBindings writes every bound view, even
        // with no view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every mask in executeBindings includes it;
                // for example, 0x49 is 0x40, 0x8 and 0x1 combined.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 217: viewModel
        if (217 == variableId) {
            setViewModel((LearnerRowViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LearnerRowViewModel ViewModel) {
        // Moves observation in slot 0 from the old model to the new one, so field changes on the
        // new model arrive as localFieldId 0; a null model leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model makes every view be re-read and
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public LearnerRowViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so every other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LearnerRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LearnerRowViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as a replaced model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.learnerName
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.lessonsText
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.creditsText
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.fenraniaVisible
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.notInitializedVisible
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown field ids return false and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any change that arrives during this pass
            // for the next one, rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCreditsText = null;
        java.lang.String viewModelLearnerName = null;
        boolean viewModelFenraniaVisible = false;
        boolean viewModelNotInitializedVisible = false;
        java.lang.String viewModelLessonsText = null;
        android.view.View.OnClickListener viewModelLearnedClickedAndroidViewViewOnClickListener = null;
        com.fenrania.instructor.learners.LearnerRowViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits; when none is set, every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: if only learnerName changed, the flags are 0x2, so 0x2 & 0x49 is 0 and the
            // credits are not touched, while 0x2 & 0x43 is non-zero and the name is re-read.
            if ((dirtyFlags & 0x49L) != 0) {
                // With a null model the text stays null, which empties the view when it is written
                // below.
                if (viewModel != null) {
                    // read viewModel.creditsText
                    viewModelCreditsText = viewModel.getCreditsText();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.learnerName
                    viewModelLearnerName = viewModel.getLearnerName();
                }
            }
            // safeUnbox turns a null Boolean into false, so the image is hidden when either the
            // model or its value is null.
            if ((dirtyFlags & 0x51L) != 0) {
                // read viewModel.fenraniaVisible
                viewModelFenraniaVisible = android.databinding.ViewDataBinding.safeUnbox((viewModel != null) ? viewModel.getFenraniaVisible() : null);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.notInitializedVisible
                    viewModelNotInitializedVisible = viewModel.getNotInitializedVisible();
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (viewModel != null) {
                    // One listener instance is reused and pointed at the current model; a null
                    // model leaves the listener variable null instead.
                    viewModelLearnedClickedAndroidViewViewOnClickListener = (((learnerClickedListener == null) ? (learnerClickedListener = new OnClickListenerImpl()) : learnerClickedListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lessonsText
                    viewModelLessonsText = viewModel.getLessonsText();
                }
            }
        }
        // Writes come only after all reads, and each write uses the same mask as its read, so a
        // view changes only when its value was read in this pass.
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.credits, viewModelCreditsText);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.learnerName, viewModelLearnerName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lessons, viewModelLessonsText);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // A null listener clears any click handler left from a previous model.
            this.rootLayout.setOnClickListener(viewModelLearnedClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            BindingExtensionsKt.bindVisibility(this.fenrania, viewModelFenraniaVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BindingExtensionsKt.bindVisibility(this.notInitlized, viewModelNotInitializedVisible);
        }
    }
    @NonNull
    public static LearnersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearnersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding class for it.
        return android.databinding.DataBindingUtil.<LearnersRowBinding>inflate(inflater, com.fenrania.instructor.R.layout.learners_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LearnersRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearnersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag gets checked.
        return bind(inflater.inflate(com.fenrania.instructor.R.layout.learners_row, null, false), bindingComponent);
    }
    @NonNull
    public static LearnersRowBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearnersRowBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, null included, throws a
        // RuntimeException.
        if (!"layout/learners_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LearnersRowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.learnerName
        flag 2 (0x4L): viewModel.lessonsText
        flag 3 (0x8L): viewModel.creditsText
        flag 4 (0x10L): viewModel.fenraniaVisible
        flag 5 (0x20L): viewModel.notInitializedVisible
        flag 6 (0x40L): invalidate all
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LearnerRowViewModel value;
        /**
         * Returns null for a null model, so callers install no listener rather than one with no
         * model.
         */
        public OnClickListenerImpl setValue(LearnerRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current model's learnerClicked.
            this.value.learnerClicked(arg0); 
        }
    }
}
