/*
 * Binds a TrackingItemViewModel to one grid cell: a ConstraintLayout root holding an icon, a
 * title, a CustomProgressBar and a check-mark image. setViewModel or a property change on the
 * model sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock, calls only the getters whose bits are set, and pushes the
 * values into the views. Bit 0x1 (model replaced) and bit 0x80 (invalidateAll) are in every mask,
 * so either one rewrites every view. One OnClickListenerImpl is kept across rebinds and routes
 * clicks on the root to the current model.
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

public class LessonReportGridItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so mapBindings finds the five views by their binding tags alone, with
     * no included layouts and no id-only lookups.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final com.fenrania.instructor.views.CustomProgressBar dashboardProgress;
    @NonNull
    public final android.widget.TextView dashboardTitle;
    @NonNull
    public final android.widget.ImageView icDashboard;
    @NonNull
    public final android.widget.ImageView ivCategoryChecked;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Created on the first pass that has a non-null model and kept afterwards; each later pass
     * only repoints it with setValue.
     */
    private com.fenrania.instructor.databinding.LessonReportGridItemBinding.OnClickListenerImpl mViewModelOnCategoryClickAndroidViewViewOnClickListener;
    /**
     * May be null; executeBindings copies it into a local once per pass.
     */
    private com.fenrania.instructor.tracking.TrackingItemViewModel mViewModel;

    public LessonReportGridItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observer slot, and setViewModel uses it as slot 0.
        super(bindingComponent, root, 1);
        // Array indices follow the casts below: root 0, icon 1, title 2, progress 3, check mark 4;
        // each view's binding tag is cleared once the view has been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dashboardProgress = (com.fenrania.instructor.views.CustomProgressBar) bindings[3];
        this.dashboardProgress.setTag(null);
        this.dashboardTitle = (android.widget.TextView) bindings[2];
        this.dashboardTitle.setTag(null);
        this.icDashboard = (android.widget.ImageView) bindings[1];
        this.icDashboard.setTag(null);
        this.ivCategoryChecked = (android.widget.ImageView) bindings[4];
        this.ivCategoryChecked.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views get values even if setViewModel is never
        // called, the defaults in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is in every mask and already covers any
                // pending bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 217 is handled; any other id returns false, and an object of the wrong
        // type fails in the cast with ClassCastException.
        if (217 == variableId) {
            setViewModel((com.fenrania.instructor.tracking.TrackingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrania.instructor.tracking.TrackingItemViewModel ViewModel) {
        // Moves the slot-0 registration from the old model to the new one, so only the current
        // model's changes reach onFieldChange; null is accepted.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public com.fenrania.instructor.tracking.TrackingItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenrania.instructor.tracking.TrackingItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenrania.instructor.tracking.TrackingItemViewModel ViewModel, int fieldId) {
        // Each known field id sets one bit, and besides 0x1 and 0x80 exactly one mask tests it:
        // 50→0x2 enabled, 9→0x4 alpha, 65→0x8 image, 197→0x10 title, 144→0x20 progress, 18→0x40
        // check visibility, while id 0 sets 0x1 and refreshes everything. Example: id 9 gives
        // 0x04; 0x04 & 0x85 is nonzero but 0x04 & 0x91 is zero, so only the alpha of the title and
        // icon is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the model is null: title 0, enabled false, progress 0,
        // alpha 0f, check mark GONE and no click listener.
        int viewModelCategoryCheckedImageVisibleViewVisibleViewGone = 0;
        boolean valueCategoryCheckedImageVisible = false;
        OnClickListenerImpl viewModelOnCategoryClickAndroidViewViewOnClickListener = null;
        float valueAlpha = 0f;
        int valueImageResource = 0;
        int valueProgress = 0;
        com.fenrania.instructor.tracking.TrackingItemViewModel viewModel = mViewModel;
        int valueTitle = 0;
        boolean valueEnabled = false;

        // 0xff is the union of every bit, so this skips all reads when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        valueTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        valueEnabled = viewModel.getEnabled();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        valueProgress = viewModel.getProgress();
                    }
            }
            // true becomes VISIBLE, and false, which is also the null-model default, becomes GONE,
            // so a hidden check mark takes no layout space.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryCheckedImageVisible
                        valueCategoryCheckedImageVisible = viewModel.getCategoryCheckedImageVisible();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(valueCategoryCheckedImageVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.categoryCheckedImageVisible ? View.VISIBLE : View.GONE
                    viewModelCategoryCheckedImageVisibleViewVisibleViewGone = ((valueCategoryCheckedImageVisible) ? (View.VISIBLE) : (View.GONE));
                }
            // The listener depends on no property, so only model replacement or invalidateAll
            // refreshes it; with a null model the local stays null and the root's listener is
            // cleared.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onCategoryClick
                        viewModelOnCategoryClickAndroidViewViewOnClickListener = (((mViewModelOnCategoryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCategoryClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCategoryClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageResource
                        valueImageResource = viewModel.getImageResource();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alpha
                        valueAlpha = viewModel.getAlpha();
                    }
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.dashboardProgress.setProgress(valueProgress);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // View.setAlpha exists from API 11, so alpha is not applied below it; the title and
            // icon always share one alpha value.
            if(getBuildSdkInt() >= 11) {

                this.dashboardTitle.setAlpha(valueAlpha);
                this.icDashboard.setAlpha(valueAlpha);
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // valueTitle is an int, so setText(int) treats it as a string resource id.
            this.dashboardTitle.setText(valueTitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            BindingExtensionsKt._setImageResource(this.icDashboard, valueImageResource);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.ivCategoryChecked.setVisibility(viewModelCategoryCheckedImageVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnCategoryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The enabled flag is applied to the root, the same view that receives clicks.
            com.fenrania.instructor.utils.BindingAdaptersKt._enable(this.mboundView0, valueEnabled);
        }
    }

    @NonNull
    public static LessonReportGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonReportGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns this binding for the layout.
        return (LessonReportGridItemBinding) DataBindingUtil.inflate(inflater, R.layout.lesson_report_grid_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LessonReportGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonReportGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new view with the given
        // component.
        return bind(inflater.inflate(R.layout.lesson_report_grid_item, null, false), bindingComponent);
    }

    @NonNull
    public static LessonReportGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonReportGridItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout; a view from any other layout throws, and the
        // message includes the tag found.
        if (!"layout/lesson_report_grid_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LessonReportGridItemBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenrania.instructor.tracking.TrackingItemViewModel value;
        /**
         * Returns null for a null model, so a caller that installs the result clears the click
         * listener instead of installing one that would dereference null in onClick.
         */
        public OnClickListenerImpl setValue(com.fenrania.instructor.tracking.TrackingItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The same instance is reused across rebinds, so a click always reaches the model
            // given to the latest setValue.
            this.value.onCategoryClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
