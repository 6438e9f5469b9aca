/*
 * Binds a lesson-report feedback block to a LessonReportMetadataViewModel. It sets the edit text's
 * text, forwards each text change to the model's onTextChange, routes send-button clicks to
 * sendFeedback, and drives the send button's and the root's visibility from the model. It uses the
 * same scheme of one observed slot and dirty bits: setViewModel and onChangeViewModel set bits in
 * mDirtyFlags, and executeBindings reads and clears them, then touches only the views tied to set
 * bits. Static inflate and bind create instances after checking the root tag.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrania.instructor.R;
import com.fenrania.instructor.lessonReport.LessonReportMetadataViewModel;

public class LessonReportFeedbackBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvFeedback and line are placed in slots 3 and 4 by id; no expression writes to them.
        sViewsWithIds.put(R.id.tvFeedback, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    public final android.widget.Button btSendFeedback;
    @NonNull
    public final android.widget.EditText editText;
    /**
     * No binding writes to it, so it keeps any tag it had in the layout.
     */
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView tvFeedback;
    // variables
    @Nullable
    private LessonReportMetadataViewModel mViewModel;
    // listeners
    private OnClickListenerImpl sendFeedbackListener;
    /**
     * Reused across rebinds, and pointed at the current model on each pass.
     */
    private OnTextChangedImpl viewModelTextWatcher;

    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public LessonReportFeedbackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // There are five slots: the tagged root, edit text and button in 0 to 2, and the views
        // found by id in 3 and 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btSendFeedback = (android.widget.Button) bindings[2];
        this.btSendFeedback.setTag(null);
        this.editText = (android.widget.EditText) bindings[1];
        this.editText.setTag(null);
        this.line = (android.view.View) bindings[4];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFeedback = (android.widget.TextView) bindings[3];
        // Keeps the binding on the root view; it is the only view here whose tag is not cleared.
        setRootTag(root);
        // Sets the invalidate-all bit so that the first pass writes every view, listeners
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 217: viewModel
        if (217 == variableId) {
            setViewModel((LessonReportMetadataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LessonReportMetadataViewModel ViewModel) {
        // Moves observation in slot 0 to the new model so that its field changes trigger
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public LessonReportMetadataViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LessonReportMetadataViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LessonReportMetadataViewModel ViewModel, int fieldId) {
        // A whole-object change sets the same bit as replacing the model, so everything gets
        // re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.todayProgressBlockVisibility
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.feedback
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.sendButtonVisibility
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unrecognised field ids are ignored and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps later changes for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrania.instructor.lessonReport.LessonReportMetadataViewModel viewModel = mViewModel;
        // Both visibilities default to 0, which is View.VISIBLE, so with a null model the button
        // and the whole block are shown.
        int viewModelSendButtonVisibility = 0;
        int viewModelTodayProgressBlockVisibility = 0;
        android.view.View.OnClickListener viewModelSendFeedbackAndroidViewViewOnClickListener = null;
        com.fenrania.instructor.databinding.LessonReportFeedbackBinding.OnTextChangedImpl viewModelTextWatcherAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedViewModelTextWatcher = null;
        java.lang.String viewModelFeedback = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x11 is invalidate-all plus the model bit, so the click and text listeners are
            // rebound only when the model is replaced or all is invalidated, not on field changes.
            if ((dirtyFlags & 0x11L) != 0) {
                if (viewModel != null) {
                    viewModelSendFeedbackAndroidViewViewOnClickListener = (((sendFeedbackListener == null) ? (sendFeedbackListener = new OnClickListenerImpl()) : sendFeedbackListener).setValue(viewModel));
                    viewModelTextWatcherAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedViewModelTextWatcher = (((viewModelTextWatcher == null) ? (viewModelTextWatcher = new OnTextChangedImpl()) : viewModelTextWatcher).setValue(viewModel));
                }
            }
            // 0x15 adds the feedback bit 0x4; for example, flags of 0x4 alone re-read the text and
            // skip both visibility reads.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.feedback
                    viewModelFeedback = viewModel.getFeedback();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.todayProgressBlockVisibility
                    viewModelTodayProgressBlockVisibility = viewModel.getTodayProgressBlockVisibility();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendButtonVisibility
                    viewModelSendButtonVisibility = viewModel.getSendButtonVisibility();
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.btSendFeedback.setOnClickListener(viewModelSendFeedbackAndroidViewViewOnClickListener);
            // Only onTextChanged is supplied; the before-text, after-text and inverse listeners
            // are null, so typed text reaches the model only through onTextChange.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelTextWatcherAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedViewModelTextWatcher, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Takes a raw visibility int from the model, such as View.GONE, with no conversion.
            this.btSendFeedback.setVisibility(viewModelSendButtonVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelFeedback);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Drives the root's own visibility, so one model value can hide or show the whole
            // feedback block.
            this.rootLayout.setVisibility(viewModelTodayProgressBlockVisibility);
        }
    }
    @NonNull
    public static LessonReportFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonReportFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LessonReportFeedbackBinding>inflate(inflater, com.fenrania.instructor.R.layout.lesson_report_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LessonReportFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonReportFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.fenrania.instructor.R.layout.lesson_report_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static LessonReportFeedbackBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LessonReportFeedbackBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, null included, by throwing a
        // RuntimeException.
        if (!"layout/lesson_report_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LessonReportFeedbackBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.todayProgressBlockVisibility
        flag 2 (0x4L): viewModel.feedback
        flag 3 (0x8L): viewModel.sendButtonVisibility
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private LessonReportMetadataViewModel value;
        /**
         * Returns null for a null model, so no text listener is installed without a model.
         */
        public OnTextChangedImpl setValue(LessonReportMetadataViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text and the start, before and count arguments to the model unchanged.
            this.value.onTextChange(arg0, arg1, arg2, arg3); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LessonReportMetadataViewModel value;
        public OnClickListenerImpl setValue(LessonReportMetadataViewModel value) {
            this.value = value;
            // A null model yields a null click listener, which clears the button's handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked button to the current model's sendFeedback.
            this.value.sendFeedback(arg0); 
        }
    }
}
