/*
 * Holds the dashboard page layout's views: a SwipeRefreshLayout root with four FrameLayout
 * containers looked up by id. A DashboardPageFragmentViewModel can be set and read back, but no
 * view reads from it. executeBindings only takes and clears the dirty flags, and setViewModel
 * neither registers the view model nor requests a rebind. The static inflate and bind methods
 * build the binding, and bind checks the root's layout tag first.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenrania.instructor.R;
import com.fenrania.instructor.dashboard.DashboardPageFragmentViewModel;

public class FragmentDashboardPageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four containers are found only by id, in slots 1 to 4; the root fills slot 0.
        sViewsWithIds.put(R.id.dashboard_page_earnings_container, 1);
        sViewsWithIds.put(R.id.dashboard_page_learners_container, 2);
        sViewsWithIds.put(R.id.dashboard_page_questions, 3);
        sViewsWithIds.put(R.id.dashboard_page_content_container, 4);
    }
    // views
    @NonNull
    public final FrameLayout dashboardPageContentContainer;
    @NonNull
    public final FrameLayout dashboardPageEarningsContainer;
    @NonNull
    public final FrameLayout dashboardPageLearnersContainer;
    @NonNull
    public final FrameLayout dashboardPageQuestions;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    // variables
    @Nullable
    private DashboardPageFragmentViewModel mViewModel;
    // binding flag holder
    private long mDirtyFlags = -1L;

    /**
     * Maps the 5 slots and assigns each container; the root SwipeRefreshLayout is the only view
     * whose tag is cleared.
     */
    public FragmentDashboardPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dashboardPageContentContainer = (android.widget.FrameLayout) bindings[4];
        this.dashboardPageEarningsContainer = (android.widget.FrameLayout) bindings[1];
        this.dashboardPageLearnersContainer = (android.widget.FrameLayout) bindings[2];
        this.dashboardPageQuestions = (android.widget.FrameLayout) bindings[3];
        this.swipeContainer = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag, although executeBindings writes no views for it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the initial -1
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel
        if (217 == variableId) {
            // Id 217 selects viewModel; any other id returns false and changes nothing.
            setViewModel((DashboardPageFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DashboardPageFragmentViewModel ViewModel) {
        // Stores the reference only: the view model is not registered for change callbacks and no
        // rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public DashboardPageFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DashboardPageFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DashboardPageFragmentViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Field id 0 (all properties) sets bit 0; every other field id is ignored and returns
            // false.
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
        // Takes and clears the flags under the lock; no view depends on them, so nothing else
        // follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentDashboardPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_dashboard_page through DataBindingUtil with the given parent and
        // attach choice.
        return (FragmentDashboardPageBinding)DataBindingUtil.<FragmentDashboardPageBinding>inflate(inflater, com.fenrania.instructor.R.layout.fragment_dashboard_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDashboardPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind on the result.
        return bind(inflater.inflate(com.fenrania.instructor.R.layout.fragment_dashboard_page, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDashboardPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so a binding is never built
        // over another layout.
        if (!"layout/fragment_dashboard_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDashboardPageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
