/*
 * Binds one channel row to a ChannelItemViewModel. The constructor maps nine view slots. Model
 * property changes reach onChangeViewModel and set bits in mDirtyFlags, and executeBindings then
 * reads only the properties whose bits are set and writes them into the topic, last message, date,
 * unread count, typing indicator, cover image and row click. Bits 0x2 through 0x800 each gate one
 * model read, while 0x1 (the model itself) and 0x1000 (full refresh) appear in every mask. Some
 * property ids set several bits at once, so one notification can refresh a group of views;
 * mDirtyFlags is shared and guarded by synchronized(this).
 */
package com.fenrania.chat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenrania.chat.R;

public class ListItemGroupChannelBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views bound by id: the typing indicator and the topic container take slots 7 and 8, after
     * the tagged slots 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_group_channel_list_typing_indicator, 7);
        sViewsWithIds.put(R.id.container_group_channel_list_topic, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout containerGroupChannelListMessage;
    @NonNull
    public final android.widget.LinearLayout containerGroupChannelListTopic;
    @Nullable
    public final android.view.View containerGroupChannelListTypingIndicator;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imageGroupChannelListCover;
    /**
     * Kept private; executeBindings uses it only as the target of the row click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView textGroupChannelListDate;
    @NonNull
    public final android.widget.TextView textGroupChannelListMessage;
    @NonNull
    public final android.widget.TextView textGroupChannelListTopic;
    @NonNull
    public final android.widget.TextView textGroupChannelListUnreadCount;
    // variables
    @Nullable
    private com.fenrania.chat.channel.ChannelItemViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnClickedOnClickListener;
    // bit set of bindings that still have to be applied
    private long mDirtyFlags = -1L;

    /**
     * One observed-object slot is reserved for the model, as local field id 0. Of the nine mapped
     * slots, the views bound through layout tags have their tags cleared; the two found by id, the
     * topic container and typing indicator, keep theirs.
     */
    public ListItemGroupChannelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.containerGroupChannelListMessage = (android.widget.LinearLayout) bindings[3];
        this.containerGroupChannelListMessage.setTag(null);
        this.containerGroupChannelListTopic = (android.widget.LinearLayout) bindings[8];
        this.containerGroupChannelListTypingIndicator = (android.view.View) bindings[7];
        this.imageGroupChannelListCover = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.imageGroupChannelListCover.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textGroupChannelListDate = (android.widget.TextView) bindings[5];
        this.textGroupChannelListDate.setTag(null);
        this.textGroupChannelListMessage = (android.widget.TextView) bindings[4];
        this.textGroupChannelListMessage.setTag(null);
        this.textGroupChannelListTopic = (android.widget.TextView) bindings[2];
        this.textGroupChannelListTopic.setTag(null);
        this.textGroupChannelListUnreadCount = (android.widget.TextView) bindings[6];
        this.textGroupChannelListUnreadCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask in executeBindings, so this one bit makes the next
                // pass refresh every view and the click listener.
                mDirtyFlags = 0x1000L;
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
        // Accepts only variable id 217, the id setViewModel also reports through
        // notifyPropertyChanged; any other id returns false.
        if (217 == variableId) {
            setViewModel((com.fenrania.chat.channel.ChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrania.chat.channel.ChannelItemViewModel ViewModel) {
        // Switches observation of slot 0 to the new model, so its property notifications arrive in
        // onFieldChange; with null, observation simply stops.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model refreshes all eleven model reads and the click
            // listener on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public com.fenrania.chat.channel.ChannelItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenrania.chat.channel.ChannelItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into dirty bits and returns true so that a rebind is requested;
     * ids not listed return false and nothing is redrawn.
     */
    private boolean onChangeViewModel(com.fenrania.chat.channel.ChannelItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Id 0 means the whole model changed and sets the same bit as setViewModel.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 64: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 66: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 112: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // 0x7f0 covers bits 0x10 through 0x400: the typing indicator, the last message and its
            // visibility, the date text and its visibility, and the unread count and its
            // visibility all refresh, while name, images and click stay as they are.
            case 21: {
                synchronized(this) {
                        mDirtyFlags |= 0x7f0L;
                }
                return true;
            }
            case 207: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // 0x160 is 0x100 + 0x40 + 0x20, so this id refreshes date visibility, last message
            // visibility and the last message text together.
            case 72: {
                synchronized(this) {
                        mDirtyFlags |= 0x160L;
                }
                return true;
            }
            case 73: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // 0x600 refreshes the unread count (0x200) and its visibility (0x400); id 213 below
            // sets only the visibility bit.
            case 210: {
                synchronized(this) {
                        mDirtyFlags |= 0x600L;
                }
                return true;
            }
            case 213: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a notification that arrives during this pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the model is null, so each view is then bound with null text, a
        // null image id or URL, a false visibility flag and no click listener.
        java.lang.String viewModelUnreadCount = null;
        java.lang.String viewModelDateText = null;
        java.lang.Integer viewModelImageResId = null;
        boolean viewModelUnreadVisibility = false;
        boolean viewModelTypingIndicatorVisibility = false;
        com.fenrania.chat.channel.ChannelItemViewModel viewModel = mViewModel;
        java.lang.String viewModelLastMessage = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelImageUrl = null;
        boolean viewModelDateVisibility = false;
        android.view.View.OnClickListener viewModelOnClickedOnClickListener = null;
        boolean viewModelLastMessageVisibility = false;

        // 0x1fff is the union of all thirteen bits; an empty flag set skips every read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Example: after id 210 sets 0x600, 0x1201 & 0x600 = 0x200 reads the unread count and
            // 0x1401 & 0x600 = 0x400 reads its visibility, while every other mask gives 0.
            if (((dirtyFlags & 0x1201L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.unreadCount
                        viewModelUnreadCount = viewModel.getUnreadCount();
                    }
            }
            if (((dirtyFlags & 0x1003L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.imageResId
                        viewModelImageResId = viewModel.getImageResId();
                    }
            }
            if (((dirtyFlags & 0x1041L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.lastMessageVisibility
                        viewModelLastMessageVisibility = viewModel.getLastMessageVisibility();
                    }
            }
            if (((dirtyFlags & 0x1101L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.dateVisibility
                        viewModelDateVisibility = viewModel.getDateVisibility();
                    }
            }
            if (((dirtyFlags & 0x1001L) != 0)) {


                    if (viewModel != null) {
                        // read (viewModel::onClicked)
                        viewModelOnClickedOnClickListener = (((mViewModelOnClickedOnClickListener == null) ? (mViewModelOnClickedOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickedOnClickListener).setValue(viewModel));
                    }
            }
            if (((dirtyFlags & 0x1021L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.lastMessage
                        viewModelLastMessage = viewModel.getLastMessage();
                    }
            }
            if (((dirtyFlags & 0x1009L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            if (((dirtyFlags & 0x1801L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.channel
                        viewModel.getChannel();
                    }
            }
            if (((dirtyFlags & 0x1401L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.unreadVisibility
                        viewModelUnreadVisibility = viewModel.getUnreadVisibility();
                    }
            }
            if (((dirtyFlags & 0x1081L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
            }
            // Unlike the other reads, this one has no null check on the model: a null model passes
            // null to safeUnbox, which yields false, so the indicator is bound with false.
            if (((dirtyFlags & 0x1011L) != 0)) {
                    // read safeUnbox(viewModel.typingIndicatorVisibility)
                    viewModelTypingIndicatorVisibility = android.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getTypingIndicatorVisibility() : null);
            }
            if (((dirtyFlags & 0x1005L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
            }
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            com.fenrania.instructor.databinding.BindingExtensionsKt.bindVisibility(this.containerGroupChannelListTypingIndicator, viewModelTypingIndicatorVisibility);
        }
        // When both image bits are set, as on a full refresh or with a new model, the resource id
        // is applied first and the URL second, both on the same cover view.
        if ((dirtyFlags & 0x1003L) != 0) {

            com.fenrania.chat.bindingAdapter.ImageViewBindingAdaptersKt._showImage(this.imageGroupChannelListCover, viewModelImageResId);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            // The URL call also gets the profile_thumbnail drawable, looked up from resources on
            // each pass that reaches it.
            com.fenrania.chat.bindingAdapter.ImageViewBindingAdaptersKt._loadImage(this.imageGroupChannelListCover, viewModelImageUrl, getDrawableFromResource(imageGroupChannelListCover, R.drawable.profile_thumbnail));
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // The click target is the whole row; on a pass with a null model it receives null.
            this.rootLayout.setOnClickListener(viewModelOnClickedOnClickListener);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textGroupChannelListDate, viewModelDateText);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            com.fenrania.instructor.databinding.BindingExtensionsKt.bindVisibility(this.textGroupChannelListDate, viewModelDateVisibility);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textGroupChannelListMessage, viewModelLastMessage);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            com.fenrania.instructor.databinding.BindingExtensionsKt.bindVisibility(this.textGroupChannelListMessage, viewModelLastMessageVisibility);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textGroupChannelListTopic, viewModelName);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textGroupChannelListUnreadCount, viewModelUnreadCount);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            com.fenrania.instructor.databinding.BindingExtensionsKt.bindVisibility(this.textGroupChannelListUnreadCount, viewModelUnreadVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that receives row clicks; it is kept until setValue replaces it.
         */
        private com.fenrania.chat.channel.ChannelItemViewModel value;
        /**
         * Returns this listener only for a non-null model, so the result can go straight to
         * setOnClickListener and clear the listener when it is null.
         */
        public OnClickListenerImpl setValue(com.fenrania.chat.channel.ChannelItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's onClicked.
            this.value.onClicked(arg0); 
        }
    }
    @NonNull
    public static ListItemGroupChannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under the given parent through DataBindingUtil, using the default binding
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGroupChannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemGroupChannelBinding)android.databinding.DataBindingUtil.<ListItemGroupChannelBinding>inflate(inflater, R.layout.list_item_group_channel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemGroupChannelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGroupChannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag and binds it
        // through bind.
        return bind(inflater.inflate(R.layout.list_item_group_channel, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemGroupChannelBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGroupChannelBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag, so a row binding is never built over a
        // different layout; the message shows the tag that was found.
        if (!"layout/list_item_group_channel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemGroupChannelBinding(bindingComponent, view);
    }
}
