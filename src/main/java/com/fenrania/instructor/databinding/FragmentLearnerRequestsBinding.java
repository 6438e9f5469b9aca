/*
 * Binds the learner requests layout, which has no data variables, and only exposes its empty-state
 * container, swipe-refresh container and list to callers. The constructor looks up four views by
 * index, with three found through their ids, and then marks the binding dirty. With nothing to
 * observe, executeBindings only clears the flags so hasPendingBindings turns false. The static
 * inflate and bind methods build an instance from the layout resource or from a view whose root
 * tag names this layout.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenrania.instructor.R;

public class FragmentLearnerRequestsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices 1 to 3 are found by id; only the root at index 0 is resolved by mapBindings
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newEmpty, 1);
        sViewsWithIds.put(R.id.newSwipeContainer, 2);
        sViewsWithIds.put(R.id.newLearnerRecyclerView, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout newEmpty;
    @NonNull
    public final RecyclerView newLearnerRecyclerView;
    @NonNull
    public final SwipeRefreshLayout newSwipeContainer;
    // status bit flags
    private long mDirtyFlags = -1;

    public FragmentLearnerRequestsBinding(@NonNull DataBindingComponent milestoneComponent,
                                          @NonNull View root) {
        // Zero observed-field slots, since no variable is bound.
        super(milestoneComponent, root, 0);
        // Four views indexed 0 to 3; only the root's tag is cleared below.
        final Object[] bindings = mapBindings(milestoneComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newEmpty = (LinearLayout) bindings[1];
        this.newLearnerRecyclerView = (RecyclerView) bindings[3];
        this.newSwipeContainer = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single 0x1 bit exists only so the first rebind has something to clear.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were reserved, so any notification falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags is the whole pass, and it is what makes hasPendingBindings
        // report false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentLearnerRequestsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLearnerRequestsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentLearnerRequestsBinding>inflate(inflater, R.layout.fragment_learner_requests, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLearnerRequestsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLearnerRequestsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflated with no parent and without attaching, then passed to bind so the layout tag is
        // still checked.
        return bind(inflater.inflate(R.layout.fragment_learner_requests, null, false), component);
    }

    @NonNull
    public static FragmentLearnerRequestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLearnerRequestsBinding bind(@NonNull View view,
                                                      @Nullable DataBindingComponent component) {
        // Throws RuntimeException with the actual tag, possibly null, when the view is not from
        // this layout.
        if (!"layout/fragment_learner_requests_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLearnerRequestsBinding(component, view);
    }
}
