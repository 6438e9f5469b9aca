/*
 * Binds a chat message row (the list_item_group_chat_user_other layout) to an
 * OtherMessageViewModel: date, message, time, sender nickname and profile image, with visibility
 * for date, nickname and image. Setting the view model registers this binding on it, and each
 * property change the model reports becomes one bit of mDirtyFlags in onChangeViewModel.
 * requestRebind later runs executeBindings, which reads and applies only the properties whose bits
 * are set. Bits 0x1 (a new view model) and 0x200 (invalidateAll) are in every mask, so either one
 * re-reads all eight properties.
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
import com.fenrania.chat.chat.OtherMessageViewModel;

public class ListItemGroupChatUserOtherBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings maps only the tagged views below and nothing comes from an
     * included layout.
     */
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
    public final android.widget.ImageView imageGroupChatProfile;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView textGroupChatDate;
    @NonNull
    public final android.widget.TextView textGroupChatMessage;
    @NonNull
    public final android.widget.TextView textGroupChatNickname;
    @NonNull
    public final android.widget.TextView textGroupChatTime;
    // variables
    @Nullable
    private OtherMessageViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemGroupChatUserOtherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed slots; the view model uses slot 0, in setViewModel and
        // onFieldChange.
        super(bindingComponent, root, 1);
        // The six views are found by tag index: 0 root, 1 date, 2 nickname, 3 profile image, 4
        // message, 5 time.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageGroupChatProfile = (android.widget.ImageView) bindings[3];
        this.imageGroupChatProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textGroupChatDate = (android.widget.TextView) bindings[1];
        this.textGroupChatDate.setTag(null);
        this.textGroupChatMessage = (android.widget.TextView) bindings[4];
        this.textGroupChatMessage.setTag(null);
        this.textGroupChatNickname = (android.widget.TextView) bindings[2];
        this.textGroupChatNickname.setTag(null);
        this.textGroupChatTime = (android.widget.TextView) bindings[5];
        this.textGroupChatTime.setTag(null);
        // Registers this binding on the root view; the invalidateAll after it then schedules the
        // first pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x200 alone. That bit is in every
                // mask of executeBindings, so the first pass applies all eight properties, even
                // with no view model (texts null, visibilities false).
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit waits for executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 217 is the id that setViewModel itself reports; for any other id nothing is set and the
        // caller gets false.
        if (217 == variableId) {
            setViewModel((OtherMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OtherMessageViewModel ViewModel) {
        // Moves observer slot 0 from the previous model to this one, or clears it on null, so
        // later changes of the old model no longer reach this row.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model re-reads all properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        // Schedules executeBindings instead of running it now; changes made before it runs are
        // merged into one pass.
        super.requestRebind();
    }
    @Nullable
    public OtherMessageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is used; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OtherMessageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OtherMessageViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, as ObservableViewModel.notifyChange sends it,
        // so it sets 0x1 like a new model and all eight are re-read.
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
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a change reported while the views are
        // updated sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        OtherMessageViewModel viewModel = mViewModel;
        java.lang.String viewModelDateText = null;
        boolean viewModelDateVisible = false;
        java.lang.String viewModelMessageText = null;
        java.lang.String viewModelTimeText = null;
        java.lang.String viewModelProfileImageUrl = null;
        boolean viewModelProfileImageVisible = false;
        java.lang.String viewModelSenderNickname = null;
        boolean viewModelNicknameVisible = false;

        // 0x3ff covers all ten bits; each mask below is 0x200, 0x1 and the bit of one property,
        // e.g. 0x203 for the date text.
        if ((dirtyFlags & 0x3ffL) != 0) {


                if ((dirtyFlags & 0x203L) != 0) {

                        // With a null model the defaults stay, so the texts are set to null and
                        // the visibilities to false.
                        if (viewModel != null) {
                            // read viewModel.dateText
                            viewModelDateText = viewModel.getDateText();
                        }
                }

                if ((dirtyFlags & 0x205L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dateVisible
                            viewModelDateVisible = viewModel.getDateVisible();
                        }
                }

                if ((dirtyFlags & 0x209L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.messageText
                            viewModelMessageText = viewModel.getMessageText();
                        }
                }

                if ((dirtyFlags & 0x211L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeText
                            viewModelTimeText = viewModel.getTimeText();
                        }
                }

                if ((dirtyFlags & 0x221L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.profileImageUrl
                            viewModelProfileImageUrl = viewModel.getProfileImageUrl();
                        }
                }

                if ((dirtyFlags & 0x241L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.profileImageVisible
                            viewModelProfileImageVisible = viewModel.getProfileImageVisible();
                        }
                }

                if ((dirtyFlags & 0x281L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.senderNickname
                            viewModelSenderNickname = viewModel.getSenderNickname();
                        }
                }

                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nicknameVisible
                            viewModelNicknameVisible = viewModel.getNicknameVisible();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x203L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textGroupChatDate, viewModelDateText);
        }
        // Worked case: id 33 sets 0x2. Because 0x2 & 0x203 is non-zero, the date text is set.
        // Because 0x2 & 0x205 is zero, the date visibility is left as it was.
        if ((dirtyFlags & 0x205L) != 0) {
            // api target 1

            com.fenrania.chat.bindingAdapter.VisibilityBindingKt.bindVisibility(this.textGroupChatDate, viewModelDateVisible);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textGroupChatMessage, viewModelMessageText);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textGroupChatTime, viewModelTimeText);
        }
        // The profile_thumbnail drawable is passed to the image adapter along with the URL.
        if ((dirtyFlags & 0x221L) != 0) {
            // api target 1

            com.fenrania.chat.bindingAdapter.ImageViewBindingAdaptersKt._loadImage(this.imageGroupChatProfile, viewModelProfileImageUrl, getDrawableFromResource(imageGroupChatProfile, R.drawable.profile_thumbnail));
        }
        // Unlike the date and nickname visibility calls, this one also gets View.INVISIBLE.
        if ((dirtyFlags & 0x241L) != 0) {
            // api target 1

            com.fenrania.chat.bindingAdapter.VisibilityBindingKt.bindVisibility(this.imageGroupChatProfile, viewModelProfileImageVisible, android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textGroupChatNickname, viewModelSenderNickname);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            com.fenrania.chat.bindingAdapter.VisibilityBindingKt.bindVisibility(this.textGroupChatNickname, viewModelNicknameVisible);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every inflate and bind variant called without a component uses DataBindingUtil's default
     * one.
     */
    @NonNull
    public static ListItemGroupChatUserOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGroupChatUserOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which makes the binding for this
        // layout id; attachToRoot works as in LayoutInflater.
        return DataBindingUtil.<ListItemGroupChatUserOtherBinding>inflate(inflater, R.layout.list_item_group_chat_user_other, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemGroupChatUserOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGroupChatUserOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the view is inflated unattached and then bound directly.
        return bind(inflater.inflate(R.layout.list_item_group_chat_user_other, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemGroupChatUserOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGroupChatUserOtherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws
        // RuntimeException here instead of failing later on a wrong cast.
        if (!"layout/list_item_group_chat_user_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemGroupChatUserOtherBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.dateText
        flag 2 (0x4L): viewModel.dateVisible
        flag 3 (0x8L): viewModel.messageText
        flag 4 (0x10L): viewModel.timeText
        flag 5 (0x20L): viewModel.profileImageUrl
        flag 6 (0x40L): viewModel.profileImageVisible
        flag 7 (0x80L): viewModel.senderNickname
        flag 8 (0x100L): viewModel.nicknameVisible
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
