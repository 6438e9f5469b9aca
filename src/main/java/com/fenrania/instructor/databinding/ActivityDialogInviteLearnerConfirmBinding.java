/*
 * Connects the invite-confirmation dialog layout to an InviteLearnerConfirmDialogViewModel: it
 * shows the view model's title and routes the two buttons to its cancelClick and okClick. Setting
 * the view model, or a change the view model reports, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views they cover.
 * The flag mapping at the end names the bits: 0x1 for the view model, 0x2 for its title and 0x4
 * for a full refresh. Instances come from inflate or bind, which check the root view's tag before
 * construction.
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

import com.fenrania.instructor.R;
import com.fenrania.instructor.inviteLearner.InviteLearnerConfirmDialogViewModel;

public class ActivityDialogInviteLearnerConfirmBinding extends ViewDataBinding {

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
    public final android.widget.Button cancelButton;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button okButton;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private InviteLearnerConfirmDialogViewModel mViewModel;
    // values
    // listeners
    private OnClickListenerImpl mViewModelCancelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOkClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityDialogInviteLearnerConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves one observed slot, which updateRegistration(0, …) uses for the view
        // model.
        super(bindingComponent, root, 1);
        // The casts below rely on the array indices 0 root, 1 title, 2 cancel button and 3 OK
        // button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancelButton = (android.widget.Button) bindings[2];
        this.cancelButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton = (android.widget.Button) bindings[3];
        this.okButton.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full refresh because the masks 0x7 and 0x5
                // tested in executeBindings both include it, so the title and both listeners are
                // rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false and leaves the binding
        // unchanged, so the caller can tell the value was ignored.
        if (217 == variableId) {
            setViewModel((InviteLearnerConfirmDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InviteLearnerConfirmDialogViewModel ViewModel) {
        // Registering in slot 0 routes later property changes from this view model to
        // onFieldChange. Null is accepted, and the next pass then hands the views a null title and
        // null listeners.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 marks the view model as replaced, so the next pass re-reads the title and
            // rebuilds both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public InviteLearnerConfirmDialogViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((InviteLearnerConfirmDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(InviteLearnerConfirmDialogViewModel ViewModel, int fieldId) {
        // Field id 0 is handled like a new view model (0x1), refreshing the title and listeners.
        // Field 197 sets only 0x2, so just the title is re-read. Any other field returns false and
        // is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // are being updated sets fresh bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteLearnerConfirmDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        OnClickListenerImpl viewModelCancelClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOkClickAndroidViewViewOnClickListener = null;

        // Example: after only a title change the flags are 0x2. 0x2 & 0x7 is non-zero, so the
        // title is read; 0x2 & 0x5 is zero, so the existing listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                }
            // Each listener object is created once and reused, with only its target view model
            // replaced. With a null view model both locals stay null, so the buttons lose their
            // listeners.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::cancelClick
                        viewModelCancelClickAndroidViewViewOnClickListener = (((mViewModelCancelClickAndroidViewViewOnClickListener == null) ? (mViewModelCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCancelClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::okClick
                        viewModelOkClickAndroidViewViewOnClickListener = (((mViewModelOkClickAndroidViewViewOnClickListener == null) ? (mViewModelOkClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOkClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Listeners are reassigned only when the view model changed or on a full refresh, since a
        // title change cannot alter them.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.cancelButton.setOnClickListener(viewModelCancelClickAndroidViewViewOnClickListener);
            this.okButton.setOnClickListener(viewModelOkClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private InviteLearnerConfirmDialogViewModel value;
        public OnClickListenerImpl setValue(InviteLearnerConfirmDialogViewModel value) {
            this.value = value;
            // Returning null for a null target gives the button no listener rather than one whose
            // click would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever view model was last passed to setValue.
            this.value.cancelClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to okClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private InviteLearnerConfirmDialogViewModel value;
        public OnClickListenerImpl1 setValue(InviteLearnerConfirmDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.okClick(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityDialogInviteLearnerConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDialogInviteLearnerConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDialogInviteLearnerConfirmBinding>inflate(inflater, R.layout.activity_dialog_invite_learner_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDialogInviteLearnerConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDialogInviteLearnerConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_dialog_invite_learner_confirm, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDialogInviteLearnerConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDialogInviteLearnerConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag string; any other view, including the root of
        // a different layout, fails here with a RuntimeException.
        if (!"layout/activity_dialog_invite_learner_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDialogInviteLearnerConfirmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
