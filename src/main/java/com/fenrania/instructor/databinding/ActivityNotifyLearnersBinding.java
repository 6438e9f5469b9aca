/*
 * Binds a NotifyLearnersDialogActivityViewModel to the notify-learners layout: the message text
 * flows both ways between the model and appCompatEditText2, sendEnabled drives blueFrameLayout's
 * visibility, and close and send clicks are forwarded to the model. Model changes arrive through
 * onFieldChange, which sets bits in mDirtyFlags. Later, executeBindings copies and clears those
 * bits under the same lock and refreshes only the views whose bits are set. Build an instance with
 * inflate or bind, then call setViewModel; until a model is set, the views receive null text,
 * false and null listeners.
 */
package com.fenrania.instructor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenrania.instructor.R;
import com.fenrania.instructor.calendar.notify.NotifyLearnersDialogActivityViewModel;

public class ActivityNotifyLearnersBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts textView9 and textView10 into slots 7 and 8 of the bindings array by id;
     * executeBindings never updates them, so they are only exposed as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.textView10, 8);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatEditText appCompatEditText2;
    @NonNull
    public final android.widget.FrameLayout blueFrameLayout;
    @NonNull
    public final android.widget.Button buttonSignIn;
    @NonNull
    public final android.widget.ImageView cancel;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final io.codetail.widget.RevealFrameLayout mboundView4;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView9;
    // variables
    @Nullable
    private NotifyLearnersDialogActivityViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mCloseClickListener;
    /** Writes an edited message back to viewModel.message (two-way binding). */
    private android.databinding.InverseBindingListener appCompatEditText2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fired by the text watcher installed in executeBindings whenever the edit text changes.
        @Override
        public void onChange() {
            // Reads the current text as a String; when no model is set, the edit is dropped rather
            // than stored anywhere.
            String newValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(appCompatEditText2);
            NotifyLearnersDialogActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setMessage(newValue);
            }
        }
    };
    /**
     * Like mCloseClickListener, created on the first rebind that has a model, then reused and only
     * re-pointed at the current model.
     */
    private OnClickListenerImpl1 mSendClickListener;

    // runtime control
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.sendEnabled
        flag 3 (0x8L): viewModel.sending
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityNotifyLearnersBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 1 reserves a single observed-object slot, slot 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Collects the layout's views into a 9-slot array indexed 0 to 8; slots 7 and 8 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    // initialize fields
        this.appCompatEditText2 = (android.support.v7.widget.AppCompatEditText) bindings[2];
        // Each view that carries a binding has its tag cleared once it is mapped; textView9 and
        // textView10 are reached by id and their tags are left alone.
        this.appCompatEditText2.setTag(null);
        this.blueFrameLayout = (android.widget.FrameLayout) bindings[5];
        this.blueFrameLayout.setTag(null);
        this.buttonSignIn = (android.widget.Button) bindings[6];
        this.buttonSignIn.setTag(null);
        this.cancel = (android.widget.ImageView) bindings[1];
        this.cancel.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (io.codetail.widget.RevealFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[8];
        this.textView9 = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, yet every mask tested in executeBindings (0x11, 0x13, 0x15,
                // 0x19 and 0x10) contains it, so all views refresh. Overwriting pending bits
                // instead of OR-ing them loses nothing for the same reason.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the full invalidation left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 217 is accepted; any other id changes nothing and returns false.
        if (217 == variableId) {
            setViewModel((com.fenrania.instructor.calendar.notify.NotifyLearnersDialogActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NotifyLearnersDialogActivityViewModel ViewModel) {
        // Observes the model in slot 0, which is why onFieldChange routes case 0 to
        // onChangeViewModel; a new model replaces the previous one in that slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in masks 0x11, 0x13, 0x15 and 0x19, so a new model rebinds the click
            // listeners, the text and the visibility, but not the text watcher, which needs 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        // Schedules executeBindings instead of running it at once.
        super.requestRebind();
    }
    @Nullable
    public NotifyLearnersDialogActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other local id returns false and
                // causes no rebind.
                return onChangeViewModel((com.fenrania.instructor.calendar.notify.NotifyLearnersDialogActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NotifyLearnersDialogActivityViewModel ViewModel, int fieldId) {
        // Maps property ids to bits: 0 re-marks the whole model, 158 and 160 set the sendEnabled
        // bit 0x4, and 102 sets 0x6 (message and sendEnabled). For example, id 102 gives 0x6; then
        // 0x6 & 0x13 = 0x2 re-sets the text, 0x6 & 0x15 = 0x4 rebinds the visibility, and 0x6 &
        // 0x11 = 0 leaves the click listeners alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x6L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while views are
            // being updated sets fresh bits and is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSendEnabled = false;
        java.lang.String viewModelMessage = null;
        com.fenrania.instructor.calendar.notify.NotifyLearnersDialogActivityViewModel viewModel = mViewModel;
        com.fenrania.instructor.databinding.ActivityNotifyLearnersBinding.OnClickListenerImpl1 mViewModelSendAndroidViewViewCom = null;
        com.fenrania.instructor.databinding.ActivityNotifyLearnersBinding.OnClickListenerImpl mViewModelClosendAndroidViewViewCom = null;

        // 0x1f is the union of all five bits; each inner test pairs one property's bit with 0x1
        // (model replaced) and 0x10 (full invalidation).
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                    // read viewModel::close
                if (viewModel != null) {
                    // When the model is null, both listener locals stay null, so the click views
                    // are detached further down.
                    if (mCloseClickListener == null) {
                        mCloseClickListener = new OnClickListenerImpl();
                    }
                    mViewModelClosendAndroidViewViewCom = mCloseClickListener.setValue(viewModel);
                }
                    // read viewModel::send
                if (viewModel != null) {
                    if (mSendClickListener == null) {
                        mSendClickListener = new OnClickListenerImpl1();
                    }
                    mViewModelSendAndroidViewViewCom = mSendClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.sending
                if (viewModel != null) {
                    viewModel.getSending();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    // read viewModel.message
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel.sendEnabled
                if (viewModel != null) {
                    viewModelSendEnabled = viewModel.getSendEnabled();
                }
            }
        }
        // Runs when the message (0x2), the model (0x1) or everything (0x10) changed; without a
        // model, the text is set to null.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatEditText2, viewModelMessage);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on full invalidation, so swapping models with setViewModel does not
            // add the watcher again.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appCompatEditText2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, appCompatEditText2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Without a model, sendEnabled stays false.
            com.fenrania.chat.bindingAdapter.VisibilityBindingKt.bindVisibility(this.blueFrameLayout, viewModelSendEnabled, View.INVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Send is wired to buttonSignIn and to both frames, mboundView3 and mboundView4, so a
            // tap on any of the three reaches the model's send.
            this.buttonSignIn.setOnClickListener(mViewModelSendAndroidViewViewCom);
            this.cancel.setOnClickListener(mViewModelClosendAndroidViewViewCom);
            this.mboundView3.setOnClickListener(mViewModelSendAndroidViewViewCom);
            this.mboundView4.setOnClickListener(mViewModelSendAndroidViewViewCom);
        }
    }

    @NonNull
    public static ActivityNotifyLearnersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotifyLearnersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return (ActivityNotifyLearnersBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_notify_learners, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNotifyLearnersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotifyLearnersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_notify_learners, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNotifyLearnersBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotifyLearnersBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, including one with a null tag,
        // throws before construction.
        if (!"layout/activity_notify_learners_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotifyLearnersBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NotifyLearnersDialogActivityViewModel value;
        /**
         * Returns null for a null model, so the caller attaches no listener instead of one with no
         * target.
         */
        public OnClickListenerImpl setValue(NotifyLearnersDialogActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view on to the model's close.
            this.value.close(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private NotifyLearnersDialogActivityViewModel value;
        public OnClickListenerImpl1 setValue(NotifyLearnersDialogActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view on to the model's send.
            this.value.send(view); 
        }
    }
}
