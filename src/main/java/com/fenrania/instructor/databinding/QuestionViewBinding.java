/*
 * Binds a card holding a question, an answer list, a free-text field and skip and submit buttons
 * to a QuestionViewModel, copying view-model properties into the views and copying typed text
 * back. setViewModel and property-change callbacks from the observed view model set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask matches. Bit 0x400 marks a full refresh and is the only bit
 * that attaches the text watcher, so invalidateAll must run before edits in textAnswer can reach
 * the view model; the constructor calls it. The static inflate and bind methods build instances
 * from the question_view layout.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.dashboard.question.QuestionViewModel;

import java.util.List;

public class QuestionViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag are found by id. The barrier is put in slot 6 of
     * the seven-entry array from mapBindings, after the six tagged views at slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
    }
    // views
    @NonNull
    public final Barrier barrier;
    /**
     * Root card of the layout; its visibility follows the view model's questionVisible.
     */
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView question;
    @NonNull
    public final RecyclerView questionRv;
    @NonNull
    public final Button skip;
    @NonNull
    public final Button submit;
    @NonNull
    public final EditText textAnswer;
    // variables
    @Nullable
    private QuestionViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelSkipClickedAndroidViewViewOnClickListener;
    /**
     * Each listener object is kept across passes and pointed at the current view model by
     * setValue, so a new view model reuses the same instance.
     */
    private OnClickListenerImpl1 mViewModelSubmitClickedAndroidViewViewOnClickListener;
    /**
     * Runs when textAnswer's text changes, once setTextWatcher has attached it. It copies the
     * current text into the view model and does nothing while no view model is set.
     */
    private InverseBindingListener textAnswerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTextAnswer()
            //         is viewModel.setTextAnswer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textAnswer);
            // localize variables for thread safety
            // viewModel
            QuestionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setTextAnswer(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observed objects, which matches the single
     * registration slot 0 used by setViewModel and onFieldChange.
     */
    public QuestionViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.barrier = (Barrier) bindings[6];
        this.mboundView0 = (CardView) bindings[0];
        // Each tag is cleared once its view has been captured, so the views no longer carry the
        // layout's binding tags.
        this.mboundView0.setTag(null);
        this.question = (TextView) bindings[1];
        this.question.setTag(null);
        this.questionRv = (RecyclerView) bindings[2];
        this.questionRv.setTag(null);
        this.skip = (Button) bindings[4];
        this.skip.setTag(null);
        this.submit = (Button) bindings[5];
        this.submit.setTag(null);
        this.textAnswer = (EditText) bindings[3];
        this.textAnswer.setTag(null);
        // Links root to this binding so later binding lookups on root return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x400 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings. A full invalidation
                // therefore refreshes every view and also attaches the text watcher, which no
                // other bit does.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The check takes the same lock that every
            // writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 217 belongs to this layout. Any other id leaves the binding unchanged
        // and returns false, so the caller can tell the variable was not applied.
        if (217 == variableId) {
            setViewModel((QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuestionViewModel ViewModel) {
        // Slot 0 moves to the new view model before the field is stored, so property changes from
        // the old one stop arriving and changes from the new one reach onFieldChange with
        // localFieldId 0. Bit 0x1 is in every read mask, so the next pass re-reads every property
        // and rebinds both click listeners.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 217 that setVariable accepts, so observers of this binding learn that
        // the variable changed.
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public QuestionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other localFieldId returns false, which means no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((QuestionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to dirty bits and returns true when the change affects this
     * layout; unknown ids return false. Id 0 sets 0x1, which re-reads everything. Example: id 145
     * sets 0x36, that is 0x2, 0x4, 0x10 and 0x20, so the next pass refreshes the card's
     * visibility, the question text, the list's visibility and the text field's visibility.
     */
    private boolean onChangeViewModel(QuestionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x36L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 185) {
            // 0xc0 is 0x40 plus 0x80, so id 185 refreshes both the text field's content and the
            // submit button's enabled state.
            synchronized(this) {
                    mDirtyFlags |= 0xc0L;
            }
            return true;
        }
        else if (fieldId == 155) {
            // Ids 155 and 171 both mark only the submit button's enabled state.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model is null: false for visibility and the enabled
        // state, and null for the text, the list and the listeners.
        boolean viewModelSubmitEnabled0 = false;
        java.lang.String viewModelTextAnswer1 = null;
        java.lang.String viewModelQuestionText2 = null;
        boolean viewModelQuestionVisible3 = false;
        OnClickListenerImpl viewModelSkipClickedAndroidViewViewOnClickListener = null;
        List viewModelAnswers4 = null;
        boolean viewModelTextAnswerVisible5 = false;
        boolean viewModelMultipleChoiceAnswersVisible6 = false;
        // variables
        QuestionViewModel viewModel = mViewModel;
        OnClickListenerImpl1 viewModelSubmitClickedAndroidViewViewOnClickListener = null;


        // 0x7ff covers every bit from 0x1 through 0x400, so no property is read on a pass with no
        // bits set.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Each mask is one property's own bit plus 0x1 and 0x400. For example, a pass with
                // only 0x40 set re-reads textAnswer alone and leaves the other views untouched.
                if ((dirtyFlags & 0x441L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.textAnswer
                            viewModelTextAnswer1 = viewModel.getTextAnswer();
                        }
                }
                if ((dirtyFlags & 0x481L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.submitEnabled
                            viewModelSubmitEnabled0 = viewModel.getSubmitEnabled();
                        }
                }
                if ((dirtyFlags & 0x403L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.questionVisible
                            viewModelQuestionVisible3 = viewModel.getQuestionVisible();
                        }
                }
                if ((dirtyFlags & 0x501L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.question
                            viewModel.getQuestion();
                        }
                }
                // The click listeners depend only on the view model itself, so they are rebuilt
                // only on 0x1 or 0x400. With a null view model the locals stay null, and the write
                // phase below clears both buttons' listeners.
                if ((dirtyFlags & 0x401L) != 0) {

                        if (viewModel != null) {
                            if (mViewModelSkipClickedAndroidViewViewOnClickListener == null) {
                                mViewModelSkipClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            viewModelSkipClickedAndroidViewViewOnClickListener = mViewModelSkipClickedAndroidViewViewOnClickListener.setValue(viewModel);
                        }


                        if (viewModel != null) {
                            if (mViewModelSubmitClickedAndroidViewViewOnClickListener == null) {
                                mViewModelSubmitClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            viewModelSubmitClickedAndroidViewViewOnClickListener = mViewModelSubmitClickedAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                }
                if ((dirtyFlags & 0x405L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.questionText
                            viewModelQuestionText2 = viewModel.getQuestionText();
                        }
                }
                if ((dirtyFlags & 0x409L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.answers
                            viewModelAnswers4 = viewModel.getAnswers();
                        }
                }
                if ((dirtyFlags & 0x421L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.textAnswerVisible
                            viewModelTextAnswerVisible5 = viewModel.getTextAnswerVisible();
                        }
                }
                if ((dirtyFlags & 0x411L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.multipleChoiceAnswersVisible
                            viewModelMultipleChoiceAnswersVisible6 = viewModel.getMultipleChoiceAnswersVisible();
                        }
                }
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedAnswers
                            viewModel.getSelectedAnswers();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x403L) != 0) {

            // All reads finish before any view is written. Each write uses the same mask as its
            // read, so every view gets the value read for it in this pass.
            BindingExtensionsKt.bindVisibility(this.mboundView0, viewModelQuestionVisible3);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            TextViewBindingAdapter.setText(this.question, viewModelQuestionText2);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            BindingExtensionsKt._setRecyclerViewData(this.questionRv, viewModelAnswers4);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            BindingExtensionsKt.bindVisibility(this.questionRv, viewModelMultipleChoiceAnswersVisible6);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            this.skip.setOnClickListener(viewModelSkipClickedAndroidViewViewOnClickListener);
            // Skip and submit share the 0x401 mask, so both are re-pointed together whenever the
            // view model is replaced.
            this.submit.setOnClickListener(viewModelSubmitClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // 0x80 is set by ids 155, 171 and 185, so any of those refreshes this enabled state.
            this.submit.setEnabled(viewModelSubmitEnabled0);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            BindingExtensionsKt.bindVisibility(this.textAnswer, viewModelTextAnswerVisible5);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // The view model's textAnswer flows into the field here. Typed text flows the other
            // way through textAnswerandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.textAnswer, viewModelTextAnswer1);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Only 0x400 reaches this step, so the watcher is attached on the first pass and after
            // each invalidateAll, and it stays in place through the partial passes in between. The
            // three null callbacks leave the inverse-binding listener as the only active one.
            TextViewBindingAdapter.setTextWatcher(this.textAnswer, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textAnswerandroidTextAttrChanged);
        }
    }
    @NonNull
    public static QuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
        // These overloads fill in DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container; bind then
        // checks the root and wraps it.
        return bind(inflater.inflate(R.layout.question_view, null, false), bindingComponent);
    }
    @NonNull
    public static QuestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root if attachToRoot is true, and
        // returns the binding it creates for that layout.
        return (QuestionViewBinding) DataBindingUtil.<QuestionViewBinding>inflate(inflater, com.fenrania.instructor.R.layout.question_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout gives it. A view from any other layout, or one
        // with no tag, fails here with a RuntimeException that shows the tag it found.
        if (!"layout/question_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuestionViewBinding(bindingComponent, view);
    }
    /**
     * Sends skip-button clicks to the view model. setValue returns itself only for a non-null view
     * model, so the button gets either a listener with a target or null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private QuestionViewModel value;
        public OnClickListenerImpl setValue(QuestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached after the binding has attached this listener, which happens only after
            // setValue received a non-null view model.
            this.value.skipClicked(arg0);
        }
    }
    /**
     * Sends submit-button clicks to the view model, with the same rule as OnClickListenerImpl:
     * setValue yields null for a null view model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private QuestionViewModel value;
        public OnClickListenerImpl1 setValue(QuestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitClicked(arg0);
        }
    }
}
