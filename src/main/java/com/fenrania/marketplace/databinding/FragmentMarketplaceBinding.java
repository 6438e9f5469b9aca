/*
 * Binds the marketplace layout, a FrameLayout holding the offerList RecyclerView, to a
 * MarketplaceViewModel and keeps the list's adapter in step with it. Changes to the view model or
 * to its adapter property set bits in mDirtyFlags. executeBindings takes and clears those bits,
 * then passes the current adapter to _setAdapter. The constructor's invalidateAll schedules the
 * first pass; setViewModel, or setVariable with id 217, supplies the view model.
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
import com.fenrania.marketplace.MarketplaceViewModel;

public class FragmentMarketplaceBinding extends ViewDataBinding {

    /**
     * Nothing is included and no view is found by id alone; both views are located through their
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView offerList;
    // variables
    @Nullable
    private MarketplaceViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMarketplaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed object, the view model, as local field 0.
        super(bindingComponent, root, 1);
        // There are two tagged views: index 0 is the root FrameLayout and 1 is the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offerList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.offerList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-refresh bit. It lies inside the 0x7 mask, so the first
                // pass hands the adapter to the list.
                mDirtyFlags = 0x4L;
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
        // Only id 217 is handled; for any other id nothing changes and false is returned.
        if (217 == variableId) {
            setViewModel((MarketplaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MarketplaceViewModel ViewModel) {
        // Moves observation of local field 0 to the new view model; null stops it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 lies in the 0x7 mask, so a new view model leads to its adapter being read and
            // set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public MarketplaceViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MarketplaceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MarketplaceViewModel ViewModel, int fieldId) {
        // Id 0 reports a change to the whole view model and id 2 is the adapter bit. Other ids are
        // ignored and return false, so they cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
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
        synchronized(this) {
            // Read and clear under the lock, so a change arriving during the pass sets fresh bits
            // and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketplaceViewModel viewModel = mViewModel;
        com.fenrania.marketplace.offerList.OfferListAdapter viewModelAdapter = null;

        // All three bits share the mask 0x7. Any dirty bit, whether a new view model, a new
        // adapter or a full refresh, leads to one read and one _setAdapter call.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x7L) != 0) {

                        // With no view model the adapter stays null, and null is passed to
                        // _setAdapter.
                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.fenrania.marketplace.utils.BindingAdapterKt._setAdapter(this.offerList, viewModelAdapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMarketplaceBinding>inflate(inflater, R.layout.fragment_marketplace, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.fragment_marketplace, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMarketplaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMarketplaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with an exception.
        if (!"layout/fragment_marketplace_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarketplaceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.adapter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
