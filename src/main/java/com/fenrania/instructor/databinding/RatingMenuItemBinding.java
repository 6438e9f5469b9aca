/*
 * Binds a rating_menu_item layout, a LinearLayout around one TextView, to a RatingViewModel. The
 * text shows the model's rate, and the root layout gets the model's visible flag through
 * BindingExtensionsKt.bindVisibility. setViewModel and the model's change callbacks set bits in
 * mDirtyFlags. executeBindings later reads and applies only the values those bits cover.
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
import com.fenrania.instructor.dashboard.RatingViewModel;

public class RatingMenuItemBinding extends ViewDataBinding {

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
    @NonNull
    public final android.widget.TextView rate;
    // variables
    @Nullable
    private RatingViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RatingMenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The single observed slot, index 0, is the one setViewModel registers the model in.
        super(bindingComponent, root, 1);
        // Two views are mapped: the root layout at index 0 and the rate TextView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rate = (android.widget.TextView) bindings[1];
        this.rate.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; both 0xb and 0xd contain it, so the rate and the
                // visibility are both reapplied.
                mDirtyFlags = 0x8L;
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
        // Only variable id 217 binds; other ids return false and leave the model as it is.
        if (217 == variableId) {
            setViewModel((RatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RatingViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit 0x1 is in both masks, so a new or null model rereads the rate and the
            // visible flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public RatingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RatingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RatingViewModel ViewModel, int fieldId) {
        // Field id 149 sets the rate bit 0x2 and 218 sets the visible bit 0x4. Id 0 means the
        // whole model changed and sets 0x1. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock in one step stops a concurrent change
            // from being cleared without being applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RatingViewModel viewModel = mViewModel;
        java.lang.String viewModelRate = null;
        // The defaults stand for a null model: the rate text is null and visible is false, and
        // false is still passed to bindVisibility.
        boolean viewModelVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is 0x8|0x2|0x1 and 0xd is 0x8|0x4|0x1. For example, a callback for field 218
                // leaves dirtyFlags at 0x4. Then 0xb & 0x4 is 0, so the rate is not reread, and
                // 0xd & 0x4 is 4, so only the visibility is applied again.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rate
                            viewModelRate = viewModel.getRate();
                        }
                }

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visible
                            viewModelVisible = viewModel.getVisible();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rate, viewModelRate);
        }
        // Visibility goes to the root LinearLayout, not to the rate TextView, so the whole item
        // follows the flag.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.fenrania.instructor.databinding.BindingExtensionsKt.bindVisibility(this.mboundView0, viewModelVisible);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static RatingMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RatingMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates rating_menu_item into root, attaching it when asked, and returns the matching
        // binding.
        return DataBindingUtil.<RatingMenuItemBinding>inflate(inflater, R.layout.rating_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RatingMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RatingMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then binds the result through bind.
        return bind(inflater.inflate(R.layout.rating_menu_item, null, false), bindingComponent);
    }
    @NonNull
    public static RatingMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RatingMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the view's tag is not
        // rating_menu_item's root tag.
        if (!"layout/rating_menu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RatingMenuItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.rate
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
