/*
 * Binds the learner-invite onboarding screen to an InviteNewLearnersOnboardingViewModel. Its only
 * effect on the views is two click listeners: addLearners forwards to addClick and skip forwards
 * to skipClick, while header, image and body2 are only exposed as fields. Setting the view model,
 * or a whole-object change, marks bit 0x1 and invalidateAll marks bit 0x2; executeBindings takes
 * and clears these bits and reattaches both listeners. Instances come from bind or inflate, which
 * check the root tag first.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.createProfile.InviteNewLearnersOnboardingViewModel;

public class ActivityInviteNewLearnersOnboardingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // header, image and body2 have no binding expressions, so they are found by id into slots
        // 3 to 5 of the binding array rather than by tag.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.body2, 5);
    }
    // views
    @NonNull
    public final Button addLearners;
    @NonNull
    public final TextView body2;
    @NonNull
    public final TextView header;
    @NonNull
    public final ImageView image;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final Button skip;
    // variables
    @Nullable
    private InviteNewLearnersOnboardingViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelAddClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSkipClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. Only
     * 0x1 (view model) and 0x2 (full rebind) are ever set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInviteNewLearnersOnboardingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 matches the single observed slot, the view model in slot 0. mapBindings fills six
        // slots: 0 to 2 from tags and 3 to 5 from sViewsWithIds.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        // views
        this.addLearners = (Button) bindings[1];
        // Clears the binding marker tag; the views found by id have none and keep theirs.
        this.addLearners.setTag(null);
        this.body2 = (TextView) bindings[5];
        this.header = (TextView) bindings[3];
        this.image = (ImageView) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skip = (Button) bindings[2];
        this.skip.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until a view model is set, that pass leaves both buttons
        // without listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 falls in the 0x3 mask, so it alone forces the
                // listeners to be reattached.
                mDirtyFlags = 0x2L;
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
        // 217 is the only id accepted, mapped to the view model; other ids return false.
        if (217 == variableId) {
            setViewModel((com.fenrania.instructor.createProfile.InviteNewLearnersOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrania.instructor.createProfile.InviteNewLearnersOnboardingViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model, so the old one no longer triggers
        // rebinds. null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public com.fenrania.instructor.createProfile.InviteNewLearnersOnboardingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenrania.instructor.createProfile.InviteNewLearnersOnboardingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenrania.instructor.createProfile.InviteNewLearnersOnboardingViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the whole-object change, triggers a rebind. Single property ids return
        // false, since no view shows a property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass start a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrania.instructor.createProfile.InviteNewLearnersOnboardingViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelAddClickAndroidViewViewOnClickListenerAddClickViewAndroidViewViewOnClickListenerNull = null;
        OnClickListenerImpl1 viewModelSkipClickAndroidViewViewOnClickListenerSkipClickViewAndroidViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Both checks use 0x3, so either bit reattaches the listeners. When viewModel is null
            // both locals stay null and the buttons lose their listeners.
            if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
                if (mViewModelAddClickAndroidViewViewOnClickListener == null) {
                        mViewModelAddClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Listener objects are created once and reused; only the view model they forward
                // to changes.
                mViewModelAddClickAndroidViewViewOnClickListener.setValue(viewModel);
                viewModelAddClickAndroidViewViewOnClickListenerAddClickViewAndroidViewViewOnClickListenerNull = mViewModelAddClickAndroidViewViewOnClickListener;
                if (mViewModelSkipClickAndroidViewViewOnClickListener == null) {
                    mViewModelSkipClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                mViewModelSkipClickAndroidViewViewOnClickListener.setValue(viewModel);
                viewModelSkipClickAndroidViewViewOnClickListenerSkipClickViewAndroidViewViewOnClickListenerNull = mViewModelSkipClickAndroidViewViewOnClickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.addLearners.setOnClickListener(viewModelAddClickAndroidViewViewOnClickListenerAddClickViewAndroidViewViewOnClickListenerNull);
            this.skip.setOnClickListener(viewModelSkipClickAndroidViewViewOnClickListenerSkipClickViewAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenrania.instructor.createProfile.InviteNewLearnersOnboardingViewModel value;
        public OnClickListenerImpl setValue(com.fenrania.instructor.createProfile.InviteNewLearnersOnboardingViewModel value) {
            this.value = value;
            // Returns null for a null view model; executeBindings ignores the return value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check, relying on setValue having received a non-null
            // view model before the listener was attached.
            this.value.addClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenrania.instructor.createProfile.InviteNewLearnersOnboardingViewModel value;
        public OnClickListenerImpl1 setValue(com.fenrania.instructor.createProfile.InviteNewLearnersOnboardingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skipClick(arg0);
        }
    }
    @NonNull
    public static ActivityInviteNewLearnersOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteNewLearnersOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks and wraps the root through bind.
        return bind(inflater.inflate(R.layout.activity_invite_new_learners_onboarding, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInviteNewLearnersOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteNewLearnersOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInviteNewLearnersOnboardingBinding)DataBindingUtil.<ActivityInviteNewLearnersOnboardingBinding>inflate(inflater, R.layout.activity_invite_new_learners_onboarding, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInviteNewLearnersOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteNewLearnersOnboardingBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is refused with a RuntimeException
        // before the constructor casts the slots.
        if (!"layout/activity_invite_new_learners_onboarding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteNewLearnersOnboardingBinding(bindingComponent, view);
    }
}
