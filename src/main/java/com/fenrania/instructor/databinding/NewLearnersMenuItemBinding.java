/*
 * Binds a menu item layout to a NewLearnersBadgeViewModel; the layout's root is a FrameLayout
 * holding a badge TextView. Setting the view model, or a change notice from it, ORs bits into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the dirty parts, the badge text and visibility, onto the badge. Bit 0x1
 * means a new view model, 0x4 the text, 0x8 visibility and 0x10 a full refresh. Instances come
 * from the static inflate and bind methods, which all end in the constructor.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.learners.NewLearnersBadgeViewModel;

public class NewLearnersMenuItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView cartBadge;
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    @Nullable
    private View mView;
    @Nullable
    private NewLearnersBadgeViewModel mViewModel;

    // OnDirty Flags
    private long mDirtyFlags = -1L;

    public NewLearnersMenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The array has two slots: slot 0 is the root frame and slot 1 the badge.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cartBadge = (TextView) bindings[1];
        this.cartBadge.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so before any view model is set the badge gets null text and
        // a false visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x10 alone matches both masks in executeBindings, so text
            // and visibility are both rebound.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1: view, 217: viewModel
        if (1 == variableId) {
            // Id 1 only stores the view and marks nothing dirty, so no rebind follows; any id
            // other than 1 and 217 returns false to show it was not taken.
            setView((View) variable);
        } else if (217 == variableId) {
            setViewModel((NewLearnersBadgeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; executeBindings never reads mView.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    public void setViewModel(@Nullable NewLearnersBadgeViewModel ViewModel) {
        // Moves observation from the previous view model to this one under local id 0, so its
        // change notices reach onFieldChange; passing null stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in both masks, so a new view model rebinds text and visibility.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public NewLearnersBadgeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the view model registered in setViewModel, is observed; other ids
        // report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((NewLearnersBadgeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(NewLearnersBadgeViewModel ViewModel, int fieldId) {
        // Field id 0 is handled like a new view model, so everything rebinds.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 184) {
            // text changed: rebinds text and visibility
            synchronized (this) {
                // 0xc sets both the text bit 0x4 and the visibility bit 0x8.
                mDirtyFlags |= 0xcL;
            }
            return true;
        } else if (fieldId == 218) {
            // visible changed
            synchronized (this) {
                // Only 0x8 is set, so only the visibility mask 0x19 matches and the text is left
                // alone.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change that arrives while the views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        boolean viewModelVisible = false;
        com.fenrania.instructor.learners.NewLearnersBadgeViewModel viewModel = mViewModel;

        // 0x1d is the union of the text mask 0x15 and the visibility mask 0x19; for example, flags
        // 0x8 match 0x19 but not 0x15, so only visibility is read and applied.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {


                    // With a null view model the text stays null and visibility false, and those
                    // defaults are still applied below.
                    if (viewModel != null) {
                        // read viewModel.getVisible()
                        viewModelVisible = viewModel.getVisible();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getText()
                        viewModelText = viewModel.getText();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cartBadge, viewModelText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingExtensionsKt.bindVisibility(this.cartBadge, viewModelVisible);
        }
    }
    @NonNull
    public static NewLearnersMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewLearnersMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((NewLearnersMenuItemBinding)DataBindingUtil.inflate(inflater, R.layout.new_learners_menu_item, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static NewLearnersMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewLearnersMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag and binds it through bind.
        return bind(inflater.inflate(R.layout.new_learners_menu_item, null, false), bindingComponent);
    }
    @NonNull
    public static NewLearnersMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewLearnersMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws instead of being bound.
        if (!"layout/new_learners_menu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewLearnersMenuItemBinding(bindingComponent, view);
    }
}
