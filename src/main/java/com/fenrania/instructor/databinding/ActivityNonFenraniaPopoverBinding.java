/*
 * Keeps references to the popover screen's views and, through a cached click listener, sends
 * presses of the callback button to the view model's requestCallback. setViewModel, or a
 * whole-model change notification, sets bit 0x1 in mDirtyFlags, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags and reattaches the listener when either bit is set.
 * The static inflate and bind methods build an instance from the layout root after checking its
 * tag.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.nonFenraniaPopover.NonFenraniaPopoverActivityViewModel;

/**
 * Binds the callback request button in the non-fenrania popover layout to its view model. The
 * header, body and image are only exposed by id.
 */
public class ActivityNonFenraniaPopoverBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 2–6; slot 1 is the callback button and slot 0 the root layout.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.image, 6);
    }

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView body;
    @Nullable
    private NonFenraniaPopoverActivityViewModel mViewModel;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x2. Every
     * read and write of it is guarded by synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final Button requestCallbackButton;
    @NonNull
    public final TextView header;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView image;
    /**
     * Created on first bind and reused afterwards, with setValue repointing it at the current
     * model.
     */
    private OnClickListenerImpl mViewModelRequestCallbackAndroidViewViewOnClickListener;

    public ActivityNonFenraniaPopoverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields; local field 0 is the view model.
        super(bindingComponent, root, 1);
        // Builds a seven-slot array of the layout's views; each cast below relies on its slot
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.body = (TextView) bindings[5];
        this.header = (TextView) bindings[4];
        this.image = (ImageView) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestCallbackButton = (Button) bindings[1];
        // Clears the tag by which the button was located; the root view's tag is cleared the same
        // way.
        this.requestCallbackButton.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. Together with 0x1 it forms 0x3, the only mask
            // executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setViewModel((NonFenraniaPopoverActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NonFenraniaPopoverActivityViewModel ViewModel) {
        // Moves the change listener in local slot 0 onto this model, so its notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks the model as replaced, so the next pass rebuilds the button's listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public NonFenraniaPopoverActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((NonFenraniaPopoverActivityViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(NonFenraniaPopoverActivityViewModel ViewModel, int fieldId) {
        // Only field id 0 sets a flag. A notification for a single property returns false, since
        // the button's listener depends on the model object alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        NonFenraniaPopoverActivityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelRequestCallbackAndroidViewViewOnClickListener = null;

        // Takes and clears the flags in one locked step, so a change during the update is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the listener stays null, so setOnClickListener removes any earlier
            // listener from the button.
            if (viewModel != null) {
                // read viewModel::requestCallback
                viewModelRequestCallbackAndroidViewViewOnClickListener = (((mViewModelRequestCallbackAndroidViewViewOnClickListener == null) ? (mViewModelRequestCallbackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRequestCallbackAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.requestCallbackButton.setOnClickListener(viewModelRequestCallbackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NonFenraniaPopoverActivityViewModel value;
        public OnClickListenerImpl setValue(NonFenraniaPopoverActivityViewModel value) {
            this.value = value;
            // A null model yields a null listener, so executeBindings leaves the button without
            // one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the model last given to setValue.
            this.value.requestCallback(view); 
        }
    }

    @NonNull
    public static ActivityNonFenraniaPopoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNonFenraniaPopoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNonFenraniaPopoverBinding)DataBindingUtil.<ActivityNonFenraniaPopoverBinding>inflate(inflater, R.layout.activity_non_fenrania_popover, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNonFenraniaPopoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNonFenraniaPopoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_non_fenrania_popover, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNonFenraniaPopoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNonFenraniaPopoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view other than this layout's root before the constructor casts its
        // children.
        if (!"layout/activity_non_fenrania_popover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNonFenraniaPopoverBinding(bindingComponent, view);
    }
}
