/*
 * Binds the earnings screen to an EarningsViewModel: a total, a caption and a clickable filter
 * view. Per-property notifications for the total and the title each set their own dirty bit, and a
 * new view model or a full invalidation sets bits that cover everything. executeBindings takes the
 * bits under the lock and refreshes only the views whose mask matches. It also reuses a single
 * OnClickListenerImpl that forwards filter-view clicks to the current model's filter method. The
 * static inflate and bind methods create instances from the layout resource or from a tagged view.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.earnings.EarningsViewModel;

public class FragmentEarningsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 4 to 6 are found by id; indices 0 to 3 are resolved by mapBindings without this
        // table.
        sViewsWithIds.put(R.id.topView, 4);
        sViewsWithIds.put(R.id.swipeEarningsContainer, 5);
        sViewsWithIds.put(R.id.list, 6);
    }

    // views
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RelativeLayout mainView;
    @NonNull
    public final SwipeRefreshLayout swipeEarningsContainer;
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final TextView tvEarningsCaption;
    @NonNull
    public final TextView tvEarningsTotal;
    @NonNull
    private final TextView filterView;
    /**
     * Cached across rebinds, so a new view model only updates the listener's target instead of
     * creating a new listener.
     */
    private OnClickListenerImpl mViewModelFilterAndroidViewViewOnClickListener;
    // variables
    @Nullable
    private EarningsViewModel mViewModel;
    // status bit flags
    private long mDirtyFlags = -1;

    public FragmentEarningsBinding(@NonNull DataBindingComponent milestoneComponent,
                                   @NonNull View root) {
        super(milestoneComponent, root, 1);
        // Returns seven views indexed 0 to 6, in the order the casts below expect.
        final Object[] bindings = mapBindings(milestoneComponent, root, 7, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[6];
        this.mainView = (RelativeLayout) bindings[0];
        this.mainView.setTag(null);
        // Private, unlike the other views, so callers reach it only through the click binding.
        this.filterView = (TextView) bindings[1];
        this.filterView.setTag(null);
        this.swipeEarningsContainer = (SwipeRefreshLayout) bindings[5];
        this.topView = (LinearLayout) bindings[4];
        this.tvEarningsCaption = (TextView) bindings[3];
        this.tvEarningsCaption.setTag(null);
        this.tvEarningsTotal = (TextView) bindings[2];
        this.tvEarningsTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets only 0x8, which every mask in executeBindings contains, so one pass
            // rewrites all three bindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 217 is accepted; any other id returns false and changes nothing.
        if (217 == variableId) {
            setViewModel((EarningsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EarningsViewModel ViewModel) {
        // Moves the slot 0 observer to the new model, so per-field notifications from the old one
        // stop arriving.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that variable 217 changed, before scheduling the
        // rebind.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public EarningsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((EarningsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(EarningsViewModel viewModel, int fieldId) {
        // 0: whole view model, 203: totalSum, 46: earningsTitle
        if (fieldId == 0) {
            // A new model or a whole-object change sets 0x1, which falls in all three masks. Field
            // 203 sets 0x2 and field 46 sets 0x4, each touching one view. Any other field id
            // returns false and triggers no rebind.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 203) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String totalSumViewModelGetTotalSum = null;
        String viewModelEarningsTitle = null;
        OnClickListenerImpl viewModelFilterAndroidViewViewOnClickListener = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so notifications that arrive during the view updates set
            // fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        EarningsViewModel viewModel = mViewModel;

        // 0xf is the union of all the masks below, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // For example, a field 203 notification leaves the flags at 0x2. Then 0x2 & 0xb is
            // nonzero, so the total is re-read and written, while 0x2 & 0x9 and 0x2 & 0xd are
            // zero, so the listener and caption stay as they are.
            if ((dirtyFlags & 0xbL) != 0) {
                // read viewModel.totalSum
                if (viewModel != null)
                    totalSumViewModelGetTotalSum = viewModel.getTotalSum();
            }
            // The listener depends only on which model is set, so its mask 0x9 leaves out the
            // total and title bits.
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null model the local stays null, and the filter view ends up with no
                // click listener.
                if (viewModel != null) {
                    // Created lazily on first use, then only retargeted through setValue.
                    if (mViewModelFilterAndroidViewViewOnClickListener == null) {
                        viewModelFilterAndroidViewViewOnClickListener = new
                                OnClickListenerImpl();
                        mViewModelFilterAndroidViewViewOnClickListener = viewModelFilterAndroidViewViewOnClickListener;
                    } else {
                        viewModelFilterAndroidViewViewOnClickListener = mViewModelFilterAndroidViewViewOnClickListener;
                    }
                    // read viewModel::filter
                    viewModelFilterAndroidViewViewOnClickListener = viewModelFilterAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.earningsTitle
                if (viewModel != null)
                    viewModelEarningsTitle = viewModel.getEarningsTitle();
            }
        }
        // Uses the same mask as the setup above, so the listener is replaced only when the model
        // or the whole binding changed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.filterView.setOnClickListener(viewModelFilterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvEarningsCaption, viewModelEarningsTitle);
        }
        // With a null model the total text is set to null.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvEarningsTotal, totalSumViewModelGetTotalSum);
        }
    }

    @NonNull
    public static FragmentEarningsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEarningsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentEarningsBinding>inflate(inflater, R.layout.fragment_earnings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEarningsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEarningsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.fragment_earnings, null, false), component);
    }

    @NonNull
    public static FragmentEarningsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEarningsBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent component) {
        // Rejects any view not inflated from this layout, before the constructor's casts could
        // fail.
        if (!"layout/fragment_earnings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEarningsBinding(component, view);
    }

    /**
     * Holds the current view model and forwards each click on the filter view to its filter
     * method.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private EarningsViewModel value;

        public OnClickListenerImpl setValue(EarningsViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass null to
            // setOnClickListener, so no listener stays bound without a model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // The view given to filter is the view that was clicked.
            this.value.filter(view);
        }
    }
}
