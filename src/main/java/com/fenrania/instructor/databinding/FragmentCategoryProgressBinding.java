/*
 * Connects the category progress fragment layout to a CategoryViewModel: the ViewPager page and
 * the confirm, next and previous buttons' click handlers and visibility. setCategoryViewModel
 * registers the model, onChangeCategoryViewModel records each reported property as a bit in
 * mDirtyFlags, and executeBindings takes and clears those bits under the instance lock and writes
 * only the views whose mask matches. Boolean visibility properties become View.VISIBLE or
 * View.GONE inside executeBindings. Instances are obtained through the static inflate and bind
 * methods, and bind rejects a view without this layout's root tag.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fenrania.instructor.R;
import com.fenrania.instructor.tracking.CategoryViewModel;

/**
 * Keeps the eight layout views, the current model and one cached listener per button.
 */
public class FragmentCategoryProgressBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Three views carry ids but no bound expression, so mapBindings places them by id in slots 5
     * to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewCategories, 5);
        sViewsWithIds.put(R.id.tlDots, 6);
        sViewsWithIds.put(R.id.viewButtons, 7);
    }
    // views
    @NonNull
    public final android.widget.Button btConfirm;
    @NonNull
    public final android.widget.Button btNext;
    @NonNull
    public final android.widget.Button btPrevious;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.design.widget.TabLayout tlDots;
    @NonNull
    public final android.widget.LinearLayout viewButtons;
    @NonNull
    public final android.widget.LinearLayout viewCategories;
    @NonNull
    public final android.support.v4.view.ViewPager vpCategoryProgress;
    // variables
    @Nullable
    private CategoryViewModel mCategoryViewModel;
    // listeners
    private OnClickListenerImpl confirmClickListener;
    /**
     * The numbering does not follow the button order: OnClickListenerImpl2 serves next and
     * OnClickListenerImpl1 serves previous.
     */
    private OnClickListenerImpl2 nextClickListener;
    private OnClickListenerImpl1 previousClickListener;

    /**
     * One observed object (slot 0) and eight view slots: 0 root, 1 pager, 2 to 4 the buttons, 5 to
     * 7 the id-only layouts.
     */
    public FragmentCategoryProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btConfirm = (Button) bindings[4];
        // Clears the tag mapBindings matched on; the three id-only views keep theirs since they
        // were found by id.
        this.btConfirm.setTag(null);
        this.btNext = (Button) bindings[3];
        this.btNext.setTag(null);
        this.btPrevious = (Button) bindings[2];
        this.btPrevious.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tlDots = (TabLayout) bindings[6];
        this.viewButtons = (LinearLayout) bindings[7];
        this.viewCategories = (LinearLayout) bindings[5];
        this.vpCategoryProgress = (ViewPager) bindings[1];
        this.vpCategoryProgress.setTag(null);
        setRootTag(root);
        // Queues the first pass so buttons and pager are set even before a model is assigned.
        invalidateAll();
    }

    /**
     * Sets only 0x20, the bit tied to no property; each mask in executeBindings contains it, so
     * every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, meaning a pass is still due.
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
     * Accepts only the category view-model id and returns false for anything else; a value of
     * another type with that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // categoryViewModel
        if (19 == variableId) {
            setCategoryViewModel((CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the observer to the new model in slot 0 and sets 0x1, which every mask includes, so
     * all buttons and the pager are refreshed, also for null.
     */
    public void setCategoryViewModel(@Nullable CategoryViewModel CategoryViewModel) {
        updateRegistration(0, CategoryViewModel);
        this.mCategoryViewModel = CategoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public CategoryViewModel getCategoryViewModel() {
        return mCategoryViewModel;
    }


    /**
     * Only slot 0 exists, so other slots are ignored and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryViewModel((CategoryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property sets its own bit and returns true to request a rebind; field 0 means the
     * whole object changed and sets 0x1. Unknown fields return false.
     */
    private boolean onChangeCategoryViewModel(CategoryViewModel CategoryViewModel, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // currentPageInViewPager
        if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // previousButtonVisibility
        if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // nextButtonVisibility
        if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // confirmButtonVisibility
        if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and resets them under the lock; views are then updated outside
     * it from that snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int categoryViewModelCurrentPageInViewPager = 0;
        android.view.View.OnClickListener categoryViewModelConfirmButtonClickAndroidViewViewOnClickListener = null;
        int categoryViewModelPreviousButtonVisibilityViewVISIBLEViewGONE = 0;
        int categoryViewModelNextButtonVisibilityViewVISIBLEViewGONE = 0;
        // Read once so the whole pass works against one model even if it is swapped concurrently.
        com.fenrania.instructor.tracking.CategoryViewModel categoryViewModel = mCategoryViewModel;
        boolean categoryViewModelPreviousButtonVisibility = false;
        boolean categoryViewModelNextButtonVisibility = false;
        android.view.View.OnClickListener categoryViewModelNextButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener categoryViewModelPreviousButtonClickAndroidViewViewOnClickListener = null;
        boolean categoryViewModelConfirmButtonVisibility = false;
        int categoryViewModelConfirmButtonVisibilityViewVISIBLEViewGONE = 0;

        // 0x3f covers every property bit plus the invalidate bit; if none are set no getter is
        // called and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x23 is invalidate, whole model or the page property; with a null model the
            // page stays 0.
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (categoryViewModel != null) {
                        // read categoryViewModel.currentPageInViewPager
                        categoryViewModelCurrentPageInViewPager = categoryViewModel.getCurrentPageInViewPager();
                    }
            }
            // Listeners change only when the model is replaced or all is invalidated; with a null
            // model all three locals remain null.
            if (((dirtyFlags & 0x21L) != 0)) {

                    if (categoryViewModel != null) {
                        // read categoryViewModel::onConfirmButtonClick
                        confirmClickListener = (confirmClickListener == null) ? new OnClickListenerImpl() : confirmClickListener;
                        categoryViewModelConfirmButtonClickAndroidViewViewOnClickListener = confirmClickListener.setValue(categoryViewModel);
                        // read categoryViewModel::onPreviousButtonClick
                        previousClickListener = (previousClickListener == null) ? new OnClickListenerImpl1() : previousClickListener;
                        categoryViewModelPreviousButtonClickAndroidViewViewOnClickListener = previousClickListener.setValue(categoryViewModel);
                        // read categoryViewModel::onNextButtonClick
                        nextClickListener = (nextClickListener == null) ? new OnClickListenerImpl2() : nextClickListener;
                        categoryViewModelNextButtonClickAndroidViewViewOnClickListener = nextClickListener.setValue(categoryViewModel);
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (categoryViewModel != null) {
                        // read categoryViewModel.nextButtonVisibility
                        categoryViewModelNextButtonVisibility = categoryViewModel.getNextButtonVisibility();
                    }
                // This repeats the enclosing condition; the bit ORed in goes only into the local
                // copy and records which branch was taken, per the flag mapping below.
                if((dirtyFlags & 0x29L) != 0) {
                    if(categoryViewModelNextButtonVisibility) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // true gives View.VISIBLE and false gives View.GONE; with a null model the
                    // flag stays false, so the next button is hidden and takes no space.
                    categoryViewModelNextButtonVisibilityViewVISIBLEViewGONE = ((categoryViewModelNextButtonVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x31 is invalidate, whole model or confirmButtonVisibility; bits 0x80 and 0x40
            // mark visible and gone.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (categoryViewModel != null) {
                        // read categoryViewModel.confirmButtonVisibility
                        categoryViewModelConfirmButtonVisibility = categoryViewModel.getConfirmButtonVisibility();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(categoryViewModelConfirmButtonVisibility) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    categoryViewModelConfirmButtonVisibilityViewVISIBLEViewGONE = ((categoryViewModelConfirmButtonVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x25 is invalidate, whole model or previousButtonVisibility; bits 0x800 and
            // 0x400 mark visible and gone.
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (categoryViewModel != null) {
                        // read categoryViewModel.previousButtonVisibility
                        categoryViewModelPreviousButtonVisibility = categoryViewModel.getPreviousButtonVisibility();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(categoryViewModelPreviousButtonVisibility) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    categoryViewModelPreviousButtonVisibilityViewVISIBLEViewGONE = ((categoryViewModelPreviousButtonVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes all three listeners together; null values remove the handlers, so clicks do
        // nothing while no model is set.
        if ((dirtyFlags & 0x21L) != 0) {

            this.btConfirm.setOnClickListener(categoryViewModelConfirmButtonClickAndroidViewViewOnClickListener);
            this.btNext.setOnClickListener(categoryViewModelNextButtonClickAndroidViewViewOnClickListener);
            this.btPrevious.setOnClickListener(categoryViewModelPreviousButtonClickAndroidViewViewOnClickListener);
        }
        // Each button's visibility has its own bit, so e.g. a change to nextButtonVisibility alone
        // (0x8) rewrites only btNext.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btConfirm.setVisibility(categoryViewModelConfirmButtonVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.btNext.setVisibility(categoryViewModelNextButtonVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.btPrevious.setVisibility(categoryViewModelPreviousButtonVisibilityViewVISIBLEViewGONE);
        }
        // Moves the pager to the model's page; with a null model the local default sends it to
        // item 0.
        if ((dirtyFlags & 0x23L) != 0) {

            this.vpCategoryProgress.setCurrentItem(categoryViewModelCurrentPageInViewPager);
        }
    }

    /**
     * Uses DataBindingUtil with the default component and casts the returned binding.
     */
    @NonNull
    public static FragmentCategoryProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoryProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCategoryProgressBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_category_progress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCategoryProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and passes the result through bind, so the root tag check runs.
     */
    @NonNull
    public static FragmentCategoryProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_category_progress, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCategoryProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException if the view is not the tagged root of the
     * fragment_category_progress layout.
     */
    @NonNull
    public static FragmentCategoryProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_category_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCategoryProgressBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CategoryViewModel value;
        /**
         * Returns null for a null model so the button gets no listener at all.
         */
        public OnClickListenerImpl setValue(CategoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Installed only with a non-null model, and forwards the click to onConfirmButtonClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmButtonClick(arg0); 
        }
    }
    /**
     * Serves btPrevious and forwards clicks to onPreviousButtonClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CategoryViewModel value;
        public OnClickListenerImpl1 setValue(CategoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPreviousButtonClick(arg0); 
        }
    }
    /**
     * Serves btNext and forwards clicks to onNextButtonClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CategoryViewModel value;
        public OnClickListenerImpl2 setValue(CategoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryViewModel
        flag 1 (0x2L): categoryViewModel.currentPageInViewPager
        flag 2 (0x4L): categoryViewModel.previousButtonVisibility
        flag 3 (0x8L): categoryViewModel.nextButtonVisibility
        flag 4 (0x10L): categoryViewModel.confirmButtonVisibility
        flag 5 (0x20L): null
        flag 6 (0x40L): categoryViewModel.confirmButtonVisibility?VISIBLE:View.GONE
        flag 7 (0x80L): categoryViewModel.confirmButtonVisibility?VISIBLE:View.GONE
        flag 8 (0x100L): categoryViewModel.nextButtonVisibility?VISIBLE:View.GONE
        flag 9 (0x200L): categoryViewModel.nextButtonVisibility?VISIBLE:View.GONE
        flag 10 (0x400L): categoryViewModel.previousButtonVisibility?VISIBLE:View.GONE
        flag 11 (0x800L): categoryViewModel.previousButtonVisibility?VISIBLE:View.GONE
    flag mapping end*/
}
