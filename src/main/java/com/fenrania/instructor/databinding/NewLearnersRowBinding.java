/*
 * Binds a learner row layout to a NewLearnerRowViewModel; the row is a LinearLayout root with name
 * and time TextViews plus two image views. Setting the view model, or a change notice from it, ORs
 * bits into mDirtyFlags. executeBindings takes and clears those bits, then sets only the parts
 * whose bits are set: the name text, the time text and the root's click listener. The flag mapping
 * at the end of the class gives each bit's meaning. A click on the row passes through a cached
 * OnClickListenerImpl to the view model's learnerClicked.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.learners.learnerRequests.NewLearnerRowViewModel;

public class NewLearnersRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two image views are looked up by id and placed in slots 3 and 4 of the bindings
        // array; executeBindings never sets anything on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unreadImageView, 3);
        sViewsWithIds.put(R.id.chevron, 4);
    }

    // views
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final TextView learnerName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView timeAgo;
    @NonNull
    public final ImageView unreadImageView;
    // variables
    @Nullable
    private NewLearnerRowViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelLearnerClickedAndroidViewViewOnClickListener;

    // OnDirty Flags
    private long mDirtyFlags = -1L;

    public NewLearnersRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Five slots: 0 is the root, 1 the name, 2 the time, and 3 and 4 the image views mapped by
        // id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.chevron = (ImageView) bindings[4];
        this.learnerName = (TextView) bindings[1];
        this.learnerName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeAgo = (TextView) bindings[2];
        this.timeAgo.setTag(null);
        this.unreadImageView = (ImageView) bindings[3];
        setRootTag(root);
        // Queues the first full bind through the 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask in executeBindings, so the name, the time and the listener are
            // all rebound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 217: viewModel
        if (217 == variableId) {
            // The cast throws ClassCastException for an object of another type; any other id
            // returns false.
            setViewModel((NewLearnerRowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NewLearnerRowViewModel ViewModel) {
        // Moves observation to the new view model under local id 0, so its change notices reach
        // onFieldChange; passing null stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is in all three masks, so a new view model rebinds every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public NewLearnerRowViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((NewLearnerRowViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(NewLearnerRowViewModel ViewModel, int fieldId) {
        // Field id 0 is handled like a new view model, so everything rebinds.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 78) {
            // learnerName changed
            synchronized (this) {
                // Only 0x2 is set, which matches mask 0xb alone, so only the name text is reset.
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 192) {
            // timeAgo changed
            synchronized (this) {
                // Only 0x4 is set, which matches mask 0xd alone, so only the time text is reset.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change arriving during the view
            // updates is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeAgo = null;
        java.lang.String viewModelLearnerName = null;
        com.fenrania.instructor.learners.learnerRequests.NewLearnerRowViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelLearnerClickedAndroidViewViewOnClickListener = null;

        // 0xf covers all four bits; each inner mask is 0x9 (view model plus refresh) with one
        // property bit added, 0x4 for the time in 0xd and 0x2 for the name in 0xb.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {


                    // A null view model leaves both strings and the listener null, and those nulls
                    // are still applied, clearing the texts and the row's click listener.
                    if (viewModel != null) {
                        // read viewModel.getTimeAgo()
                        viewModelTimeAgo = viewModel.getTimeAgo();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getLearnerName()
                        viewModelLearnerName = viewModel.getLearnerName();
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {


                    if (viewModel != null) {
                        // read viewModel::learnerClicked
                        viewModelLearnerClickedAndroidViewViewOnClickListener = (mViewModelLearnerClickedAndroidViewViewOnClickListener == null) ? (mViewModelLearnerClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelLearnerClickedAndroidViewViewOnClickListener;
                        // setValue points the listener at the current view model and returns it,
                        // since the value here is non-null.
                        viewModelLearnerClickedAndroidViewViewOnClickListener = viewModelLearnerClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.learnerName, viewModelLearnerName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Clicks anywhere on the row root go to the view model's learnerClicked.
            this.mboundView0.setOnClickListener(viewModelLearnerClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeAgo, viewModelTimeAgo);
        }
    }
    @NonNull
    public static NewLearnersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewLearnersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((NewLearnersRowBinding)DataBindingUtil.inflate(inflater, R.layout.new_learners_row, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static NewLearnersRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewLearnersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.new_learners_row, null, false), bindingComponent);
    }
    @NonNull
    public static NewLearnersRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewLearnersRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or no tag, throws.
        if (!"layout/new_learners_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewLearnersRowBinding(bindingComponent, view);
    }
    /**
     * Holds one view model and forwards each click to its learnerClicked; setValue returns this
     * listener, or null when given null, so the caller can install the result directly.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenrania.instructor.learners.learnerRequests.NewLearnerRowViewModel value;
        public OnClickListenerImpl setValue(com.fenrania.instructor.learners.learnerRequests.NewLearnerRowViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only after a non-null setValue, so value is
            // set by the time a click arrives.
            this.value.learnerClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.learnerName
        flag 2 (0x4L): viewModel.timeAgo
        flag 3 (0x8L): null
    flag mapping end*/
}
