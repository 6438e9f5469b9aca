/*
 * Binds the chat screen's views to a ChatFragmentViewModel. The constructor maps the layout's
 * views into final fields. setViewModel and model property changes set bits in mDirtyFlags, and
 * executeBindings then reads only the model properties whose bits are set and writes them into the
 * send button, message box, typing banner and typing text. Text typed into the message box goes
 * back to the model's setMessage through an inverse listener. mDirtyFlags is shared state guarded
 * by synchronized(this): 0x1 is the model itself, 0x2, 0x4 and 0x8 each stand for one property,
 * and 0x20 is a full refresh that also installs the text watcher.
 */
package com.fenrania.chat.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenrania.chat.R;

public class FragmentChatBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; each value is the view's slot in the array
     * returned by mapBindings, after the tagged slots 0 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_group_chat_chatbox, 5);
        sViewsWithIds.put(com.fenrania.instructor.R.id.recycler_group_chat, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageButton buttonGroupChatSend;
    @NonNull
    public final android.widget.EditText edittextGroupChatMessage;
    @NonNull
    public final android.widget.LinearLayout layoutGroupChatChatbox;
    @NonNull
    public final android.widget.LinearLayout layoutGroupChatCurrentEvent;
    @NonNull
    public final android.widget.RelativeLayout layoutGroupChatRoot;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerGroupChat;
    @NonNull
    public final android.widget.TextView textGroupChatCurrentEvent;
    // variables
    @Nullable
    private com.fenrania.chat.chat.ChatFragmentViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelSendOnClickListener;
    /**
     * Sends user edits back into the model: executeBindings installs it as the message box's
     * text-change callback, and it reads the current text and passes it to setMessage. When no
     * model is set the edit goes nowhere and only the view keeps it.
     */
    private android.databinding.InverseBindingListener edittextGroupChatMessageandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message
            //         is viewModel.setMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edittextGroupChatMessage);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.setMessage((java.lang.String) callbackArg_0)
            com.fenrania.chat.chat.ChatFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
    
            if (viewModelJavaLangObjectNull) {
                viewModel.setMessage(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // bit set of bindings that still have to be applied
    private long mDirtyFlags = -1L;

    /**
     * The super call reserves one observed-object slot, which setViewModel and onFieldChange use
     * as local field id 0. mapBindings fills seven slots: the views in slots 0 to 4 came from
     * layout binding tags, which are cleared once mapped, while slots 5 and 6 came from id lookup
     * and keep their tags.
     */
    public FragmentChatBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buttonGroupChatSend = (android.widget.ImageButton) bindings[2];
        this.buttonGroupChatSend.setTag(null);
        this.edittextGroupChatMessage = (android.widget.EditText) bindings[1];
        this.edittextGroupChatMessage.setTag(null);
        this.layoutGroupChatChatbox = (android.widget.LinearLayout) bindings[5];
        this.layoutGroupChatCurrentEvent = (android.widget.LinearLayout) bindings[3];
        this.layoutGroupChatCurrentEvent.setTag(null);
        this.layoutGroupChatRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutGroupChatRoot.setTag(null);
        this.recyclerGroupChat = (android.support.v7.widget.RecyclerView) bindings[6];
        this.textGroupChatCurrentEvent = (android.widget.TextView) bindings[4];
        this.textGroupChatCurrentEvent.setTag(null);
        // Links this binding to the root view, so later lookups on that view return this instance;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x20L;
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
        // Only variable id 217 is known here, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false so the caller can tell the variable
        // does not belong to this layout.
        if (217 == variableId) {
            setViewModel((com.fenrania.chat.chat.ChatFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrania.chat.chat.ChatFragmentViewModel ViewModel) {
        // Moves observation of slot 0 from the previous model to this one so that its property
        // changes reach onFieldChange; passing null just stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every model-backed mask but not in the lone 0x20 test, so all model
            // views refresh while the installed text watcher is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public com.fenrania.chat.chat.ChatFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenrania.chat.chat.ChatFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to dirty bits and returns true so a rebind is scheduled; unknown
     * ids return false and nothing is redrawn. Example: id 208 ORs in 0xc, so the next pass finds
     * 0x25 & 0xc = 0x4 and 0x29 & 0xc = 0x8 and refreshes typing visibility and typing text, while
     * 0x23 & 0xc = 0 leaves the message box untouched.
     */
    private boolean onChangeViewModel(com.fenrania.chat.chat.ChatFragmentViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Id 0 marks the whole model as changed, the same bit that setViewModel sets.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 102: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 209: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 208: {
                synchronized(this) {
                        mDirtyFlags |= 0xcL;
                }
                return true;
            }
            case 21: {
                synchronized(this) {
                        mDirtyFlags |= 0xcL;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock, so a change that arrives while views are being updated
        // sets new bits and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the model is null, so the views then get null text, a false
        // visibility flag and no click listener.
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelTypingText = null;
        com.fenrania.chat.chat.ChatFragmentViewModel viewModel = mViewModel;
        boolean viewModelTypingVisible = false;
        android.view.View.OnClickListener viewModelSendOnClickListener = null;

        // 0x3f is the union of all six bits; with no bits set, no model property is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x29L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.typingText
                        viewModelTypingText = viewModel.getTypingText();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.channel
                        viewModel.getChannel();
                    }
            }
            if (((dirtyFlags & 0x21L) != 0)) {


                    if (viewModel != null) {
                        // read (viewModel::send)
                        viewModelSendOnClickListener = (((mViewModelSendOnClickListener == null) ? (mViewModelSendOnClickListener = new OnClickListenerImpl()) : mViewModelSendOnClickListener).setValue(viewModel));
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.typingVisible
                        viewModelTypingVisible = viewModel.getTypingVisible();
                    }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.buttonGroupChatSend.setOnClickListener(viewModelSendOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edittextGroupChatMessage, viewModelMessage);
        }
        // Tested against 0x20 alone, so the text watcher is installed on a full refresh only, not
        // on every model change.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextGroupChatMessage, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextGroupChatMessageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The typing banner layout takes the typingVisible flag, and the text view below takes
            // typingText; both follow the same 0x1 and 0x20 rules as the other views.
            com.fenrania.instructor.databinding.BindingExtensionsKt.bindVisibility(this.layoutGroupChatCurrentEvent, viewModelTypingVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textGroupChatCurrentEvent, viewModelTypingText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that receives clicks; it is kept until the next setValue call replaces it.
         */
        private com.fenrania.chat.chat.ChatFragmentViewModel value;
        /**
         * Returns this listener only when a model is given, so the caller can assign the result
         * straight to a view and clear the view's listener with null.
         */
        public OnClickListenerImpl setValue(com.fenrania.chat.chat.ChatFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.send(arg0); 
        }
    }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentChatBinding)android.databinding.DataBindingUtil.<FragmentChatBinding>inflate(inflater, R.layout.fragment_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the new root
        // through bind.
        return bind(inflater.inflate(R.layout.fragment_chat, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentChatBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, so a binding is never built over
        // the wrong view tree; the exception message shows the tag that was found.
        if (!"layout/fragment_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChatBinding(bindingComponent, view);
    }
}
