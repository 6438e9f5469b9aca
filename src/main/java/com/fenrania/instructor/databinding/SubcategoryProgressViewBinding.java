/*
 * Binds a subcategory_progress_view layout, a LinearLayout with a name TextView and three tick
 * ImageViews, to a SubcategoryViewModel. The name comes from getSubcategoryName, and each tick's
 * image from its own resource getter. Each tick also gets a click listener that calls
 * onClickStarted, onClickPrompted or onClickIndependent on the model. A model swap or a property
 * callback sets bits in mDirtyFlags, and executeBindings applies only what those bits cover. The
 * name and the three listeners have no property bit, so they refresh only for a new model or a
 * full refresh.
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
import com.fenrania.instructor.tracking.SubcategoryViewModel;

public class SubcategoryProgressViewBinding extends ViewDataBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView subcategoryName;
    @NonNull
    public final android.widget.ImageView tickIndependent;
    @NonNull
    public final android.widget.ImageView tickPrompted;
    @NonNull
    public final android.widget.ImageView tickStarted;
    // variables
    @Nullable
    private SubcategoryViewModel mSubcategoryViewModel;
    // values
    // listeners
    private OnClickListenerImpl mSubcategoryViewModelOnClickStartedAndroidViewViewOnClickListener;
    /**
     * One reusable listener per tick. Each is created the first time a model is bound and then
     * repointed at later models.
     */
    private OnClickListenerImpl1 mSubcategoryViewModelOnClickPromptedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSubcategoryViewModelOnClickIndependentAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public SubcategoryProgressViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, index 0, holds the model registered by setSubcategoryViewModel.
        super(bindingComponent, root, 1);
        // Five views are mapped: the root at 0, the name at 1, then the started, prompted and
        // independent ticks at 2, 3 and 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subcategoryName = (android.widget.TextView) bindings[1];
        this.subcategoryName.setTag(null);
        this.tickIndependent = (android.widget.ImageView) bindings[4];
        this.tickIndependent.setTag(null);
        this.tickPrompted = (android.widget.ImageView) bindings[3];
        this.tickPrompted.setTag(null);
        this.tickStarted = (android.widget.ImageView) bindings[2];
        this.tickStarted.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it appears in every mask in executeBindings, so
                // the name, all three images and all three listeners are rebound.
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
        // This layout accepts variable id 170 only; any other id returns false and changes
        // nothing.
        if (170 == variableId) {
            setSubcategoryViewModel((SubcategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubcategoryViewModel(@Nullable SubcategoryViewModel SubcategoryViewModel) {
        updateRegistration(0, SubcategoryViewModel);
        this.mSubcategoryViewModel = SubcategoryViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new or null model rereads the name, the three
            // resources and the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Nullable
    public SubcategoryViewModel getSubcategoryViewModel() {
        return mSubcategoryViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubcategoryViewModel((SubcategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubcategoryViewModel(SubcategoryViewModel SubcategoryViewModel, int fieldId) {
        // Field ids 190, 189 and 188 set bits 0x2, 0x4 and 0x8 for the started, prompted and
        // independent tick resources. Id 0 sets the model bit 0x1. No id maps to the name, so the
        // name is rebound only when bit 0x1 or 0x10 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 188) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock leaves any change that arrives during
            // the pass for the next one.
            mDirtyFlags = 0;
        }
        SubcategoryViewModel subcategoryViewModel = mSubcategoryViewModel;
        java.lang.String subcategoryViewModelSubcategoryName = null;
        // The resource ids default to 0, and with a null model 0 is what _setImageResource
        // receives for each tick.
        int subcategoryViewModelTickStartedResource = 0;
        int subcategoryViewModelTickPromptedResource = 0;
        int subcategoryViewModelTickIndependentResource = 0;
        OnClickListenerImpl subcategoryViewModelOnClickStartedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 subcategoryViewModelOnClickPromptedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 subcategoryViewModelOnClickIndependentAndroidViewViewOnClickListener = null;

        // 0x1f covers all five bits. For example, a callback for field 189 leaves dirtyFlags at
        // 0x4. Then 0x11, 0x13 and 0x19 each give 0 against it, and 0x15 & 0x4 is 4, so only
        // getTickPromptedResource is called and only tickPrompted's image is set.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x11L) != 0) {

                        if (subcategoryViewModel != null) {
                            // read subcategoryViewModel.subcategoryName
                            subcategoryViewModelSubcategoryName = subcategoryViewModel.getSubcategoryName();
                        }
                }

                // 0x13 is 0x10|0x2|0x1: the started image is reread for a full refresh, a new
                // model or a field 190 callback.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (subcategoryViewModel != null) {
                            // read subcategoryViewModel.tickStartedResource
                            subcategoryViewModelTickStartedResource = subcategoryViewModel.getTickStartedResource();
                        }
                }

                if ((dirtyFlags & 0x15L) != 0) {

                        if (subcategoryViewModel != null) {
                            // read subcategoryViewModel.tickPromptedResource
                            subcategoryViewModelTickPromptedResource = subcategoryViewModel.getTickPromptedResource();
                        }
                }

                if ((dirtyFlags & 0x19L) != 0) {

                        if (subcategoryViewModel != null) {
                            // read subcategoryViewModel.tickIndependentResource
                            subcategoryViewModelTickIndependentResource = subcategoryViewModel.getTickIndependentResource();
                        }
                }
            // All three listeners share the 0x11 mask, so they are repointed together, each
            // reusing the object already held in its field.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (subcategoryViewModel != null) {
                        // read subcategoryViewModel::onClickStarted
                        subcategoryViewModelOnClickStartedAndroidViewViewOnClickListener = (((mSubcategoryViewModelOnClickStartedAndroidViewViewOnClickListener == null) ? (mSubcategoryViewModelOnClickStartedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSubcategoryViewModelOnClickStartedAndroidViewViewOnClickListener).setValue(subcategoryViewModel));
                        // read subcategoryViewModel::onClickPrompted
                        subcategoryViewModelOnClickPromptedAndroidViewViewOnClickListener = (((mSubcategoryViewModelOnClickPromptedAndroidViewViewOnClickListener == null) ? (mSubcategoryViewModelOnClickPromptedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSubcategoryViewModelOnClickPromptedAndroidViewViewOnClickListener).setValue(subcategoryViewModel));
                        // read subcategoryViewModel::onClickIndependent
                        subcategoryViewModelOnClickIndependentAndroidViewViewOnClickListener = (((mSubcategoryViewModelOnClickIndependentAndroidViewViewOnClickListener == null) ? (mSubcategoryViewModelOnClickIndependentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSubcategoryViewModelOnClickIndependentAndroidViewViewOnClickListener).setValue(subcategoryViewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subcategoryName, subcategoryViewModelSubcategoryName);
        }
        // The image setters use the same masks as the reads, so a tick's view is only touched when
        // its resource was reread.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            com.fenrania.instructor.databinding.BindingExtensionsKt._setImageResource(this.tickStarted, subcategoryViewModelTickStartedResource);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            com.fenrania.instructor.databinding.BindingExtensionsKt._setImageResource(this.tickPrompted, subcategoryViewModelTickPromptedResource);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.fenrania.instructor.databinding.BindingExtensionsKt._setImageResource(this.tickIndependent, subcategoryViewModelTickIndependentResource);
        }
        // With a null model the three locals stay null, and each tick's click listener is cleared.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.tickStarted.setOnClickListener(subcategoryViewModelOnClickStartedAndroidViewViewOnClickListener);
            this.tickPrompted.setOnClickListener(subcategoryViewModelOnClickPromptedAndroidViewViewOnClickListener);
            this.tickIndependent.setOnClickListener(subcategoryViewModelOnClickIndependentAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SubcategoryViewModel value;
        /**
         * Returns null for a null model so that no listener is installed; onClick could otherwise
         * run without a model.
         */
        public OnClickListenerImpl setValue(SubcategoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped started tick's view to the model.
            this.value.onClickStarted(arg0); 
        }
    }
    /**
     * A separate class per tick is needed because each one calls a different model method; this
     * one calls onClickPrompted.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SubcategoryViewModel value;
        public OnClickListenerImpl1 setValue(SubcategoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPrompted(arg0); 
        }
    }
    /**
     * Same pattern for the independent tick, calling onClickIndependent.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SubcategoryViewModel value;
        public OnClickListenerImpl2 setValue(SubcategoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickIndependent(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static SubcategoryProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubcategoryProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates subcategory_progress_view into root, attaching it if asked, and returns this
        // binding.
        return DataBindingUtil.<SubcategoryProgressViewBinding>inflate(inflater, R.layout.subcategory_progress_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SubcategoryProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubcategoryProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.subcategory_progress_view, null, false), bindingComponent);
    }
    @NonNull
    public static SubcategoryProgressViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubcategoryProgressViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the view's tag is not
        // subcategory_progress_view's root tag.
        if (!"layout/subcategory_progress_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubcategoryProgressViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): subcategoryViewModel
        flag 1 (0x2L): subcategoryViewModel.tickStartedResource
        flag 2 (0x4L): subcategoryViewModel.tickPromptedResource
        flag 3 (0x8L): subcategoryViewModel.tickIndependentResource
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
