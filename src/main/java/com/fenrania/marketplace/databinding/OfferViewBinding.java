/*
 * Binds one offer item to an OfferViewModel; the item is a CardView with an image, a title and a
 * subtitle. A tap anywhere on the card calls the view model's showDetails. Property changes heard
 * from the view model set bits in mDirtyFlags. executeBindings takes and clears those bits,
 * refreshes only the views they cover, and loads the image through _loadImage. The constructor's
 * invalidateAll schedules a first pass that fills every view. Attaching a new view model through
 * setViewModel, or setVariable with id 217, redraws the whole card.
 */
package com.fenrania.marketplace.databinding;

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
import com.fenrania.marketplace.offerList.OfferViewModel;

public class OfferViewBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id-only views; all four views are found by their
     * binding tags.
     */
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
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    public final android.widget.ImageView offerImage;
    @NonNull
    public final android.widget.TextView offerSubtitle;
    @NonNull
    public final android.widget.TextView offerTitle;
    // variables
    @Nullable
    private OfferViewModel mViewModel;
    // values
    // listeners
    private OnClickListenerImpl mViewModelShowDetailsAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public OfferViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed object, the view model, as local field 0.
        super(bindingComponent, root, 1);
        // There are four tagged views: index 0 the card, 1 the image, 2 the title, 3 the subtitle.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.offerImage = (android.widget.ImageView) bindings[1];
        this.offerImage.setTag(null);
        this.offerSubtitle = (android.widget.TextView) bindings[3];
        this.offerSubtitle.setTag(null);
        this.offerTitle = (android.widget.TextView) bindings[2];
        this.offerTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 is the full-refresh bit. Each mask below contains 0x10; for example 0x10
                // & 0x19 is nonzero, so the subtitle is written on the first pass.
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
        // Only id 217 is handled; any other id leaves the binding unchanged and returns false.
        if (217 == variableId) {
            setViewModel((OfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OfferViewModel ViewModel) {
        // Moves observation of local field 0 to the new view model, so its property changes reach
        // onFieldChange; null stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 lies in every mask, so a new view model reloads the image, both texts and the
            // card's click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public OfferViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OfferViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OfferViewModel ViewModel, int fieldId) {
        // Id 0 reports a change to the whole view model and is handled like a new one. Ids 66, 197
        // and 172 set the imageUrl, title and subtitle bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so a change arriving during the pass sets new bits
            // for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferViewModel viewModel = mViewModel;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        OnClickListenerImpl viewModelShowDetailsAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // The image depends on bits 0, 1 and 4. A title change alone sets 0x4, and 0x4 &
                // 0x13 is 0, so the image is not reloaded for it.
                if ((dirtyFlags & 0x13L) != 0) {

                        // With no view model the URL stays null, and null is passed to _loadImage.
                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.getImageUrl();
                        }
                }

                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                }

                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                }
            // The click listener depends on the view model object alone, bits 0 and 4.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::showDetails
                        viewModelShowDetailsAndroidViewViewOnClickListener = (((mViewModelShowDetailsAndroidViewViewOnClickListener == null) ? (mViewModelShowDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowDetailsAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            com.fenrania.marketplace.utils.BindingAdapterKt._loadImage(this.offerImage, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.offerTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.offerSubtitle, viewModelSubtitle);
        }
        // With a null view model the listener stays null, so the card loses its click handler.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(viewModelShowDetailsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OfferViewModel value;
        public OnClickListenerImpl setValue(OfferViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the card gets no listener rather than one
            // that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model last given to setValue; the wrapper is kept and reused across
            // passes.
            this.value.showDetails(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static OfferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding class registered for it.
        return DataBindingUtil.<OfferViewBinding>inflate(inflater, R.layout.offer_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OfferViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.offer_view, null, false), bindingComponent);
    }
    @NonNull
    public static OfferViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfferViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects with an exception any view whose tag is not this layout's root tag.
        if (!"layout/offer_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OfferViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.imageUrl
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
