/*
 * Binds one admin message row: an AdminMessageViewModel supplies the date text, whether the date
 * shows, and the message text for two TextViews. Property changes reported by the view model set
 * bits in mDirtyFlags through onFieldChange, and setViewModel and invalidateAll set bits and
 * request a rebind. executeBindings later reads only the values whose bits are set and writes them
 * to the views. The lock on this guards mDirtyFlags between those callers, and instances come from
 * the static inflate and bind methods, which check the root tag first.
 */
package com.fenrania.chat.databinding;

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
import com.fenrania.chat.chat.AdminMessageViewModel;

public class ListItemGroupChatAdminBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null, so mapBindings gets no included layouts and no id-to-index table for this
        // row.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView textGroupChatDate;
    @NonNull
    public final android.widget.TextView textGroupChatMessage;
    // variables
    @Nullable
    private AdminMessageViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemGroupChatAdminBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed slots; slot 0 holds the view model and is registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Collects the 3 bound views as bindings[0..2]; each view's tag is cleared once it is
        // taken, so the layout's binding tags do not stay on the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textGroupChatDate = (android.widget.TextView) bindings[1];
        this.textGroupChatDate.setTag(null);
        this.textGroupChatMessage = (android.widget.TextView) bindings[2];
        this.textGroupChatMessage.setTag(null);
        // Links the root view to this binding, before invalidateAll queues the first full bind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), which every mask in executeBindings includes (0x13,
                // 0x15, 0x19), so the next pass refreshes all three views even with no view model
                // change reported.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag still waits for executeBindings, for example after a property
            // change that is not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 217 is the id this binding uses for its viewModel variable; any other id returns false
        // so the caller knows the value was not taken, and an object of another class throws
        // ClassCastException.
        if (217 == variableId) {
            setViewModel((AdminMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AdminMessageViewModel ViewModel) {
        // Moves the change listener of slot 0 to the new view model, or drops it when null, so
        // later notifyPropertyChanged calls reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 means the whole view model was replaced; every mask includes it, so all three
            // values are read again.
            mDirtyFlags |= 0x1L;
        }
        // Reports the variable change to observers of this binding under the same 217 id, then
        // schedules the pass.
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public AdminMessageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; true makes the base class request a rebind, false for
        // any other slot does nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AdminMessageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AdminMessageViewModel ViewModel, int fieldId) {
        // fieldId 0 comes from ObservableViewModel.notifyChange and means every property: it sets
        // flag 0, and since 0x1 is in masks 0x13, 0x15 and 0x19, all values reload.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // A property this row does not show returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a change arriving while the views are
        // written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so one pass uses one view model even if setViewModel runs meanwhile.
        AdminMessageViewModel viewModel = mViewModel;
        java.lang.String viewModelDateText = null;
        // With no view model these defaults stand: both texts are set to null and bindVisibility
        // gets false.
        boolean viewModelDateVisible = false;
        java.lang.String viewModelMessageText = null;

        // 0x1f covers all five flags; nothing is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: a dateText change alone gives dirtyFlags 0x2; 0x2 & 0x13 is nonzero but
                // 0x2 & 0x15 and 0x2 & 0x19 are zero, so only the date text is read and set.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dateText
                            viewModelDateText = viewModel.getDateText();
                        }
                }

                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dateVisible
                            viewModelDateVisible = viewModel.getDateVisible();
                        }
                }

                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.messageText
                            viewModelMessageText = viewModel.getMessageText();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textGroupChatDate, viewModelDateText);
        }
        // Writes use the same masks as the reads, so a view gets only a value read in this pass.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            com.fenrania.chat.bindingAdapter.VisibilityBindingKt.bindVisibility(this.textGroupChatDate, viewModelDateVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textGroupChatMessage, viewModelMessageText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ListItemGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shown DataBindingComponent declares no members, so the component is only passed on
        // to the constructor.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemGroupChatAdminBinding>inflate(inflater, R.layout.list_item_group_chat_admin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag check applies here too.
        return bind(inflater.inflate(R.layout.list_item_group_chat_admin, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemGroupChatAdminBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGroupChatAdminBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/list_item_group_chat_admin_0"; a view from any other
        // layout fails here with a RuntimeException before any cast.
        if (!"layout/list_item_group_chat_admin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemGroupChatAdminBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.dateText
        flag 2 (0x4L): viewModel.dateVisible
        flag 3 (0x8L): viewModel.messageText
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
