/*
 * Binds one answer card by pushing an AnswerViewModel's text, text color, card background color
 * and click handler onto a CardView that holds a TextView. A change arrives in one of two ways:
 * through setViewModel, or as a property-change callback from the observed view model. Either way
 * it sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes a copy of those
 * bits and clears them, reads only the properties whose bits are set, and writes only the matching
 * views. The static inflate and bind methods build instances, and bind rejects any root whose tag
 * does not belong to this layout.
 */
package com.fenrania.instructor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrania.instructor.dashboard.question.AnswerViewModel;

public class AnswerItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    /**
     * Cached click listener. It is created on the first bind and reused on later rebinds, where
     * setValue just points it at the current view model.
     */
    private OnClickListenerImpl answerClickListener;

    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * Bit set of pending work, laid out in the flag mapping near the end of the class. It starts
     * as all ones until the constructor's invalidateAll narrows it to 0x10. Every read and write
     * happens inside the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView answer;
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @Nullable
    private AnswerViewModel mViewModel;

    public AnswerItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects. The view model is registered as local field 0,
        // which is the id that onFieldChange switches on.
        super(bindingComponent, root, 1);
        // Walks the inflated tree for 2 bound views: index 0 is the root card and index 1 the
        // answer text. Clearing their tags removes the layout markers once the views are picked
        // up.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.answer = (android.widget.TextView) bindings[1];
        this.answer.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10. Every mask in executeBindings includes that bit, so the next pass
     * rewrites all four bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 217 is the variable id routed to setViewModel. Any other id is left alone and reported
        // as false, so the caller can tell it was not handled.
        if (217 == variableId) {
            setViewModel((AnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AnswerViewModel ViewModel) {
        // Moves the change observer from the old view model to the new one before storing it, so
        // the new model's property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new view model, including null, refreshes the
            // text, both colors and the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public AnswerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id returns false, so no rebind is scheduled.
                return onChangeViewModel((com.fenrania.instructor.dashboard.question.AnswerViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated BR ids: 0 all, 16 background, 11 answer, 187 textColor
    private boolean onChangeViewModel(com.fenrania.instructor.dashboard.question.AnswerViewModel ViewModel, int fieldId) {
        // Each recognised property sets only its own bit. For example, an answer change sets 0x4,
        // which matches only the 0x15 mask in executeBindings, so just the text is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change reported while binding runs sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAnswer = null;
        int viewModelBackground = 0;
        int viewModelTextColor = 0;
        com.fenrania.instructor.dashboard.question.AnswerViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0x1f is the union of all five flags. Each inner test combines one property bit with the
        // view-model bit 0x1 and the invalidate bit 0x10; background, for example, uses 0x13.
        if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x13L) != 0) {

                    // With a null view model the defaults stay in place (null text, color 0 and no
                    // listener), and those are the values written below.
                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer
                        viewModelAnswer = viewModel.getAnswer();
                    }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((answerClickListener == null) ? (answerClickListener = new OnClickListenerImpl()) : answerClickListener).setValue(viewModel));
                }
        }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // When the view model is null the local listener is still null, so this call clears
            // any earlier listener.
            this.answer.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Reads and writes are gated by the same masks, so a view is never set from a default
            // that the read phase skipped.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.answer, viewModelAnswer);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both colors go through helpers in BindingExtensionsKt, and with no view model each
            // receives 0.
            BindingExtensionsKt._textColor(this.answer, viewModelTextColor);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindingExtensionsKt._cardViewBackgroundColor(this.cardView, viewModelBackground);
        }
    }
    /**
     * Inflates answer_item through DataBindingUtil with the given parent and attach flag, using
     * the default binding component.
     */
    @NonNull
    public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AnswerItemBinding)android.databinding.DataBindingUtil.<AnswerItemBinding>inflate(inflater, com.fenrania.instructor.R.layout.answer_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then hands the root to bind for the tag
     * check.
     */
    @NonNull
    public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.fenrania.instructor.R.layout.answer_item, null, false), bindingComponent);
    }
    @NonNull
    public static AnswerItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AnswerItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout throws here instead of
        // being cast into the wrong fields.
        if (!"layout/answer_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AnswerItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.background
        flag 2 (0x4L): viewModel.answer
        flag 3 (0x8L): viewModel.textColor
        flag 4 (0x10L): invalidate all
        flag mapping end*/
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to.
         */
        private AnswerViewModel value;
        public OnClickListenerImpl setValue(AnswerViewModel value) {
            this.value = value;
            // Returning null for a null model means executeBindings never installs a listener
            // whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model's onClick.
            this.value.onClick(view);
        }
    }
}
