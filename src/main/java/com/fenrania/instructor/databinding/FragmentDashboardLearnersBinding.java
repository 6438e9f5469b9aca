/*
 * Connects the dashboard learners card layout to a DashboardLearnersFragmentViewModel. The
 * constructor looks up the card's views, and setViewModel registers the view model for
 * property-change callbacks. onChangeViewModel turns each reported property into a bit in
 * mDirtyFlags. executeBindings later takes and clears those bits under the object lock, reads only
 * the getters whose bits are set, and pushes the values into the two count texts, their
 * visibility, the switch's checked and enabled state, and the two click areas. The switch also
 * writes back, calling setFullyBlocked on the current view model when toggled.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.dashboard.learners.DashboardLearnersFragmentViewModel;
import com.fenrania.instructor.views.VectorableTextView;

public class FragmentDashboardLearnersBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 13 are views found by id only; slots 0 to 5 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.acceptingNewLearnersText, 6);
        sViewsWithIds.put(R.id.fullyBookedText, 7);
        sViewsWithIds.put(R.id.vertical_space, 8);
        sViewsWithIds.put(R.id.learners_image, 9);
        sViewsWithIds.put(R.id.newLearnerRequestText, 10);
        sViewsWithIds.put(R.id.horizontal_space, 11);
        sViewsWithIds.put(R.id.chat_image, 12);
        sViewsWithIds.put(R.id.chatText, 13);
    }
    // views
    @NonNull
    public final TextView acceptingNewLearnersText;
    @NonNull
    public final FrameLayout chatClickArea;
    @NonNull
    public final AppCompatImageView chatImage;
    @NonNull
    public final TextView chatText;
    @NonNull
    public final TextView fullyBookedText;
    @NonNull
    public final View horizontalSpace;
    @NonNull
    public final FrameLayout learnerClickArea;
    @NonNull
    public final AppCompatImageView learnersImage;
    /**
     * The layout root, slot 0 of the bindings array.
     */
    @NonNull
    private final CardView rootCard;
    /**
     * Both the text and the visibility of this view come from the view model in executeBindings.
     */
    @NonNull
    private final VectorableTextView newLearnersCountText;
    @NonNull
    private final VectorableTextView unreadMessagesCountText;
    @NonNull
    public final TextView newLearnerRequestText;
    @NonNull
    public final SwitchCompat switchCompat;
    @NonNull
    public final View verticalSpace;
    // variables
    @Nullable
    private DashboardLearnersFragmentViewModel mViewModel;
    // listeners
    private OnClickListenerImpl1 mViewModelChatClickListener;
    /**
     * Both click listeners are cached and re-pointed at the current view model on each rebind that
     * touches bit 0 or 7, rather than created anew each time.
     */
    private OnClickListenerImpl mViewModelNewLearnersClickListener;
    /**
     * Inverse binding for the switch: when the user toggles it, the checked state goes to the view
     * model; with no view model attached, the toggle is not recorded anywhere.
     */
    private InverseBindingListener switchCompatCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.fullyBlocked
            //         is mViewModel.setFullyBlocked((boolean) value)
            boolean checked = switchCompat.isChecked();
            // Read once into a local, so the null check and the call see the same view model even
            // if setViewModel runs in between.
            DashboardLearnersFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setFullyBlocked(checked);
            }
        }
    };
    // binding flag holder
    private long mDirtyFlags = -1L;

    /**
     * Fills every view field from the 14-slot array that mapBindings builds; the 1 passed to super
     * is the count of observed objects, the view model in slot 0.
     */
    public FragmentDashboardLearnersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.acceptingNewLearnersText = (android.widget.TextView) bindings[6];
        this.chatClickArea = (android.widget.FrameLayout) bindings[4];
        // Tagged views get their tags cleared once mapped, so the tag no longer carries the
        // binding marker.
        this.chatClickArea.setTag(null);
        this.chatImage = (android.support.v7.widget.AppCompatImageView) bindings[12];
        this.chatText = (android.widget.TextView) bindings[13];
        this.fullyBookedText = (android.widget.TextView) bindings[7];
        this.horizontalSpace = (android.view.View) bindings[11];
        this.learnerClickArea = (android.widget.FrameLayout) bindings[2];
        this.learnerClickArea.setTag(null);
        this.learnersImage = (android.support.v7.widget.AppCompatImageView) bindings[9];
        this.rootCard = (android.support.v7.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.newLearnersCountText = (com.fenrania.instructor.views.VectorableTextView) bindings[3];
        this.newLearnersCountText.setTag(null);
        this.unreadMessagesCountText = (com.fenrania.instructor.views.VectorableTextView) bindings[5];
        this.unreadMessagesCountText.setTag(null);
        this.newLearnerRequestText = (android.widget.TextView) bindings[10];
        this.switchCompat = (android.support.v7.widget.SwitchCompat) bindings[1];
        this.switchCompat.setTag(null);
        this.verticalSpace = (android.view.View) bindings[8];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind, which is also the one that attaches the switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 7. Every mask in executeBindings includes 0x80, so every view is
                // refreshed. The switch listeners, which test 0x80 alone, are attached only on
                // such a full rebind.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the initial value -1 counts as
            // pending until the first bind clears it.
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
            // 217 is the variable id matched here for viewModel; any other id leaves the binding
            // unchanged and returns false.
            setViewModel((DashboardLearnersFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DashboardLearnersFragmentViewModel ViewModel) {
        // Registers the new view model in observed slot 0, replacing any earlier one, so its
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the whole view model as changed, so the next bind reads every getter and
            // re-points both click listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public DashboardLearnersFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; a change from any other slot returns false and requests
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DashboardLearnersFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DashboardLearnersFragmentViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Field id 0 means all properties changed; bit 0 is in every read mask, so everything
            // is re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // fullyBlocked
        if (fieldId == 58) {
            // Bit 1 re-reads fullyBlocked and sets the switch's checked state;
            // CompoundButtonBindingAdapter.setChecked leaves the switch alone when the value
            // already matches, so the switch's own write-back does not loop.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // newLearnersSwitchEnabled
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // newLearnersCount
        else if (fieldId == 113) {
            synchronized(this) {
                    // A count change sets bits 3 and 4 (0x8 | 0x10 = 0x18), so both the count text
                    // and its visibility are refreshed, because the visibility mask 0x91 includes
                    // bit 4.
                    mDirtyFlags |= 0x18L;
            }
            return true;
        }
        // newLearnersVisible
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // unreadMessagesCount
        else if (fieldId == 211) {
            synchronized(this) {
                    // Likewise, 0x60 is bits 5 and 6, which refresh the unread text (mask 0xa1)
                    // and its visibility (mask 0xc1).
                    mDirtyFlags |= 0x60L;
            }
            return true;
        }
        // unreadMessagesVisibleVisible
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown field id marks nothing and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes reported during the bind set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null: null texts, false booleans and null
        // listeners, which are then written to the views.
        java.lang.String viewModelNewLearnersCount = null;
        java.lang.String viewModelUnreadMessagesCount = null;
        OnClickListenerImpl viewModelNewLearnersClickListenerGetValue = null;
        com.fenrania.instructor.dashboard.learners.DashboardLearnersFragmentViewModel viewModel = mViewModel;
        OnClickListenerImpl1 viewModelChatClickListenerGetValue = null;
        boolean viewModelFullyBlocked = false;
        boolean viewModelNewLearnersVisible = false;
        boolean viewModelUnreadMessagesVisibleVisible = false;
        boolean viewModelNewLearnersSwitchEnabled = false;

        // 0xff covers all eight bits; if none is set, no getter is called.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is the property's own bit plus 0x1 and 0x80. For example, 0x91 = 0x80 |
            // 0x10 | 0x1, so newLearnersVisible is re-read on a full rebind, on a new view model
            // or on its own change.
            if ((dirtyFlags & 0x91L) != 0 && viewModel != null) {
                // read viewModel.newLearnersVisible
                viewModelNewLearnersVisible = viewModel.getNewLearnersVisible();
            }
            if ((dirtyFlags & 0x85L) != 0 && viewModel != null) {
                // read viewModel.newLearnersSwitchEnabled
                viewModelNewLearnersSwitchEnabled = viewModel.getNewLearnersSwitchEnabled();
            }
            if ((dirtyFlags & 0x89L) != 0 && viewModel != null) {
                // read viewModel.newLearnersCount
                viewModelNewLearnersCount = viewModel.getNewLearnersCount();
            }
            if ((dirtyFlags & 0x83L) != 0 && viewModel != null) {
                // read viewModel.fullyBlocked
                viewModelFullyBlocked = viewModel.getFullyBlocked();
            }
            if ((dirtyFlags & 0xa1L) != 0 && viewModel != null) {
                // read viewModel.unreadMessagesCount
                viewModelUnreadMessagesCount = viewModel.getUnreadMessagesCount();
            }
            // The listeners depend only on which view model is set, so they are refreshed only for
            // bit 0 or bit 7.
            if ((dirtyFlags & 0x81L) != 0 && viewModel != null) {
                // read (viewModel::newLearnersClicked)::setValue
                if (mViewModelNewLearnersClickListener == null) {
                    mViewModelNewLearnersClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null view model, which would leave the click area
                // without a listener.
                viewModelNewLearnersClickListenerGetValue = mViewModelNewLearnersClickListener.setValue(viewModel);
                // read (viewModel::chatClicked)::setValue
                if (mViewModelChatClickListener == null) {
                    mViewModelChatClickListener = new OnClickListenerImpl1();
                }
                viewModelChatClickListenerGetValue = mViewModelChatClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0xc1L) != 0 && viewModel != null) {
                // read viewModel.unreadMessagesVisibleVisible
                viewModelUnreadMessagesVisibleVisible = viewModel.getUnreadMessagesVisibleVisible();
            }
        }
        // Each view write uses the same mask as its read above, so a view is touched only when its
        // value was just re-read.
        if ((dirtyFlags & 0x81L) != 0) {
            this.chatClickArea.setOnClickListener(viewModelChatClickListenerGetValue);
            this.learnerClickArea.setOnClickListener(viewModelNewLearnersClickListenerGetValue);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.newLearnersCountText, viewModelNewLearnersCount);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            BindingExtensionsKt.bindVisibility(this.newLearnersCountText, viewModelNewLearnersVisible);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.unreadMessagesCountText, viewModelUnreadMessagesCount);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingExtensionsKt.bindVisibility(this.unreadMessagesCountText, viewModelUnreadMessagesVisibleVisible);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchCompat, viewModelFullyBlocked);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.switchCompat.setEnabled(viewModelNewLearnersSwitchEnabled);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on a full rebind. The inverse listener reads mViewModel at toggle
            // time, so it needs no re-attaching when the view model changes.
            CompoundButtonBindingAdapter.setListeners(this.switchCompat, (CompoundButton.OnCheckedChangeListener)null, switchCompatCheckedAttrChanged);
        }
    }
    @NonNull
    public static FragmentDashboardLearnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardLearnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_dashboard_learners into the given parent and returns
        // this binding type for it.
        return (FragmentDashboardLearnersBinding)DataBindingUtil.<FragmentDashboardLearnersBinding>inflate(inflater, com.fenrania.instructor.R.layout.fragment_dashboard_learners, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDashboardLearnersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardLearnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the result through the tag check in bind.
        return bind(inflater.inflate(com.fenrania.instructor.R.layout.fragment_dashboard_learners, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDashboardLearnersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardLearnersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag can be bound; any other view, including one
        // with no tag, throws at once.
        if (!"layout/fragment_dashboard_learners_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDashboardLearnersBinding(bindingComponent, view);
    }

    /**
     * Chat click listener. It calls the view model from the last setValue and is attached only
     * while that view model is non-null.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private DashboardLearnersFragmentViewModel value;

        public OnClickListenerImpl1 setValue(DashboardLearnersFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.chatClicked(view);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl1, but forwarding to newLearnersClicked.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DashboardLearnersFragmentViewModel value;

        public OnClickListenerImpl setValue(DashboardLearnersFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.newLearnersClicked(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.fullyBlocked
        flag 2 (0x4L): viewModel.newLearnersSwitchEnabled
        flag 3 (0x8L): viewModel.newLearnersCount
        flag 4 (0x10L): viewModel.newLearnersVisible
        flag 5 (0x20L): viewModel.unreadMessagesCount
        flag 6 (0x40L): viewModel.unreadMessagesVisibleVisible
        flag 7 (0x80L): null
    flag mapping end*/
}
