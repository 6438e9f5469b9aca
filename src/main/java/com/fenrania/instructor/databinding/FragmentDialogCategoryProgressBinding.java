/*
 * Binds a dialog layout that shows one category's image and name to a OneCategoryViewModel. The
 * constructor finds the five views and calls invalidateAll, which marks every binding dirty and
 * schedules a rebind. After that, setCategoryViewModel or a whole-object change notification from
 * the model sets a dirty bit. executeBindings later takes and clears those bits under the lock and
 * copies the model's name and image resource into the views. The static inflate and bind methods
 * build an instance from the layout resource or from an existing view tree.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.tracking.OneCategoryViewModel;

public class FragmentDialogCategoryProgressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only binding indices 3 and 4 are found through view ids; indices 0 to 2 are resolved by
        // mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.rvSubcategories, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView ivCategoryImage;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView rvSubcategories;
    @NonNull
    public final TextView tvCategoryName;
    // variables
    @Nullable
    private OneCategoryViewModel mCategoryViewModel;
    // status bit flags
    private long mDirtyFlags = -1;

    public FragmentDialogCategoryProgressBinding(@NonNull DataBindingComponent milestoneComponent,
                                                 @NonNull View root) {
        // The last argument reserves one observed-field slot, slot 0, which setCategoryViewModel
        // fills through updateRegistration.
        super(milestoneComponent, root, 1);
        // Returns five views indexed 0 to 4. Each cast below relies on the layout putting the
        // matching view type at that index, and a mismatch fails with ClassCastException.
        final Object[] bindings = mapBindings(milestoneComponent, root, 5, sIncludes, sViewsWithIds);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Only the views at indices 0, 1 and 2 have their tags cleared; the id-mapped views at 3
        // and 4 keep theirs.
        this.constraintLayout.setTag(null);
        this.ivCategoryImage = (ImageView) bindings[1];
        this.ivCategoryImage.setTag(null);
        this.linearLayout = (LinearLayout) bindings[3];
        this.rvSubcategories = (RecyclerView) bindings[4];
        this.tvCategoryName = (TextView) bindings[2];
        this.tvCategoryName.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Because executeBindings tests mask 0x3, the 0x2 bit
            // alone forces both views to be rewritten even with no view model set, leaving image
            // resource 0 and null text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is left alone and reported as unhandled by returning false, so the
        // caller can tell the variable does not belong to this layout.
        if (19 == variableId) {
            setCategoryViewModel((OneCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategoryViewModel(@Nullable OneCategoryViewModel CategoryViewModel) {
        // Moves the slot 0 observer from the previous view model to the new one, so notifications
        // from the old model stop reaching onFieldChange.
        updateRegistration(0, CategoryViewModel);
        this.mCategoryViewModel = CategoryViewModel;
        synchronized (this) {
            // ORed rather than assigned, so a pending invalidate bit set by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners that variable 19 changed. requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public OneCategoryViewModel getCategoryViewModel() {
        return mCategoryViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registration, so every model notification arrives here; any
                // other slot returns false and causes no rebind.
                return onChangeCategoryViewModel((OneCategoryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategoryViewModel(OneCategoryViewModel categoryViewModel, int fieldId) {
        // field id 0 means the whole view model changed
        if (fieldId == 0) {
            // Any field id other than 0 returns false and leaves the flags alone, so only a
            // whole-object notification refreshes the name and image.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int imageResource = 0;
        String categoryName = null;
        synchronized (this) {
            // Copying and clearing inside the lock means a change that arrives while the views
            // update sets fresh bits and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both views are filled from the same model even if
        // setCategoryViewModel runs meanwhile.
        OneCategoryViewModel categoryViewModel = mCategoryViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // read CategoryViewModel.categoryName
            if (categoryViewModel != null)
                categoryName = categoryViewModel.getCategoryName();
            // read CategoryViewModel.categoryImageResource
            if (categoryViewModel != null)
                imageResource = categoryViewModel.getCategoryImageResource();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the defaults are written as they are: image resource 0 and
            // null text.
            this.ivCategoryImage.setImageResource(imageResource);
            TextViewBindingAdapter.setText(this.tvCategoryName, categoryName);
        }
    }

    @NonNull
    public static FragmentDialogCategoryProgressBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogCategoryProgressBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // DataBindingUtil.inflate creates the view tree and its binding together. When
        // attachToRoot is true, root also receives the inflated view.
        return DataBindingUtil.<FragmentDialogCategoryProgressBinding>inflate(inflater, R.layout.fragment_dialog_category_progress, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDialogCategoryProgressBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogCategoryProgressBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.fragment_dialog_category_progress, null, false), component);
    }

    @NonNull
    public static FragmentDialogCategoryProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogCategoryProgressBinding bind(@NonNull View view,
                                                             @Nullable DataBindingComponent component) {
        // The root tag must name this layout. A view from any other layout, or one with no tag,
        // fails here before the constructor's casts could.
        if (!"layout/fragment_dialog_category_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialogCategoryProgressBinding(component, view);
    }
}
