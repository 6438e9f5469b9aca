/*
 * Ties the offer details layout to a MarketOfferDetailsViewModel: it maps the layout's views once,
 * listens to the view model's property changes, and pushes header, logo and header image,
 * description, content and a claim-offer click handler into those views. Each change sets one bit
 * in mDirtyFlags; executeBindings then takes the flags under the lock and refreshes only the views
 * whose mask shares a bit with them. Bit 0x1 means the view model itself changed and 0x100 means
 * everything is invalid; both sit in every mask, so either one refreshes all views. Instances come
 * from the inflate and bind factories, which check the root tag first.
 */
package com.fenrania.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrania.chat.bindingAdapter.ImageViewBindingAdaptersKt;
import com.fenrania.instructor.databinding.BindingExtensionsKt;
import com.fenrania.marketplace.R;
import com.fenrania.marketplace.offerDetails.MarketOfferDetailsViewModel;

public class ActivityMarketOfferDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; here only cardView, placed in slot 7
     * of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Button claimOfferButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView describtionText;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageView logoImage;
    @Nullable
    private MarketOfferDetailsViewModel mViewModel;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One bit per pending change: 0x1 view model, 0x2 to 0x80 single properties, 0x100 full
     * invalidation; every read and write happens under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Created on the first pass that has a view model and reused after that, so later passes do
     * not allocate a new listener.
     */
    private OnClickListenerImpl mViewModelClaimOfferAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 7);
    }

    public ActivityMarketOfferDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 reserves a single observed-object slot, slot 0, under which setViewModel registers
        // the view model.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills an 8-slot array with the root and the layout's views; the indexes read below must
        // match the layout, or the casts fail.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, ActivityMarketOfferDetailsBinding.sIncludes, ActivityMarketOfferDetailsBinding.sViewsWithIds);
        this.cardView = (CardView)bindings[7];
        this.claimOfferButton = (Button)bindings[6];
        // Clears the tag that mapBindings used to find the view; cardView, found by id, is not
        // cleared.
        this.claimOfferButton.setTag(null);
        this.contentText = (TextView)bindings[5];
        this.contentText.setTag(null);
        this.describtionText = (TextView)bindings[4];
        this.describtionText.setTag(null);
        this.headerImage = (ImageView)bindings[1];
        this.headerImage.setTag(null);
        this.headerText = (TextView)bindings[3];
        this.headerText.setTag(null);
        this.logoImage = (ImageView)bindings[2];
        this.logoImage.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Queues a first pass so the views show view model values, or the null defaults, without
        // waiting for a change.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing: 0x100 alone is in every mask of executeBindings, so it
            // refreshes every view.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (217 == variableId) {
            this.setViewModel((MarketOfferDetailsViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final MarketOfferDetailsViewModel viewModel) {
        // Moves observed slot 0 to the new view model, so its later property changes arrive
        // through onFieldChange.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is part of every mask, so replacing the view model, even with null, re-reads
            // all properties.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public MarketOfferDetailsViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only observed object, so any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewModel((MarketOfferDetailsViewModel)object, fieldId);
    }

    private boolean onChangeViewModel(final MarketOfferDetailsViewModel marketOfferDetailsViewModel, final int n) {
        // Each branch turns one property id into one dirty bit; id 0 sets 0x1 like a new view
        // model, and an id not listed returns false and leaves the flags unchanged.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n == 62) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (n == 63) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (n == 59) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (n == 60) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (n == 37) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (n == 38) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (n == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and stays pending instead of being wiped.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MarketOfferDetailsViewModel viewModel = this.mViewModel;
        String header = null;
        String content = null;
        String description = null;
        OnClickListenerImpl listener = null;
        String imageHeaderUrl = null;
        String imageLogoUrl = null;
        boolean descriptionVisible = false;
        boolean headerVisible = false;
        // 0x1FF covers all nine bits; with none set, the view model is not read at all.
        if ((mDirtyFlags & 0x1FFL) != 0x0L) {
            // A header change sets 0x8: 0x8 & 0x109 is nonzero, so getHeader is read, but 0x8 &
            // 0x111 is zero, so headerVisible keeps its default and headerText's visibility is
            // left alone. With a null view model every value keeps its default: null text, null
            // listener, false visibility.
            if ((mDirtyFlags & 0x109L) != 0x0L && viewModel != null) {
                header = viewModel.getHeader();
            }
            if ((mDirtyFlags & 0x103L) != 0x0L && viewModel != null) {
                imageHeaderUrl = viewModel.getImageHeaderUrl();
            }
            if ((mDirtyFlags & 0x101L) != 0x0L && viewModel != null) {
                OnClickListenerImpl onClickListenerImpl = this.mViewModelClaimOfferAndroidViewViewOnClickListener;
                if (onClickListenerImpl == null) {
                    onClickListenerImpl = new OnClickListenerImpl();
                    this.mViewModelClaimOfferAndroidViewViewOnClickListener = onClickListenerImpl;
                }
                // Stores the model in the cached listener and returns that listener, which is
                // non-null here because of the null check above.
                listener = onClickListenerImpl.setValue(viewModel);
            }
            if ((mDirtyFlags & 0x141L) != 0x0L && viewModel != null) {
                descriptionVisible = viewModel.getDescriptionVisible();
            }
            if ((mDirtyFlags & 0x121L) != 0x0L && viewModel != null) {
                description = viewModel.getDescription();
            }
            if ((mDirtyFlags & 0x111L) != 0x0L && viewModel != null) {
                headerVisible = viewModel.getHeaderVisible();
            }
            if ((mDirtyFlags & 0x181L) != 0x0L && viewModel != null) {
                content = viewModel.getContent();
            }
            if ((mDirtyFlags & 0x105L) != 0x0L && viewModel != null) {
                imageLogoUrl = viewModel.getImageLogoUrl();
            }
        }
        if ((mDirtyFlags & 0x101L) != 0x0L) {
            // With a null view model, listener is still null here, so the button loses its click
            // handler.
            this.claimOfferButton.setOnClickListener(listener);
        }
        if ((mDirtyFlags & 0x181L) != 0x0L) {
            TextViewBindingAdapter.setText(this.contentText, content);
        }
        if ((mDirtyFlags & 0x121L) != 0x0L) {
            TextViewBindingAdapter.setText(this.describtionText, description);
        }
        if ((mDirtyFlags & 0x141L) != 0x0L) {
            BindingExtensionsKt.bindVisibility(this.describtionText, descriptionVisible);
        }
        if ((mDirtyFlags & 0x103L) != 0x0L) {
            BindingExtensionsKt._loadImage(this.headerImage, imageHeaderUrl);
        }
        if ((mDirtyFlags & 0x109L) != 0x0L) {
            TextViewBindingAdapter.setText(this.headerText, header);
        }
        if ((mDirtyFlags & 0x111L) != 0x0L) {
            BindingExtensionsKt.bindVisibility(this.headerText, headerVisible);
        }
        if ((mDirtyFlags & 0x105L) != 0x0L) {
            ImageViewBindingAdaptersKt._loadImage(this.logoImage, imageLogoUrl, (Drawable)null);
        }
    }

    @NonNull
    public static ActivityMarketOfferDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarketOfferDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // When the boolean is true the inflated root is attached to viewGroup; the layout id comes
        // from com.fenrania.instructor.R.
        return (ActivityMarketOfferDetailsBinding)DataBindingUtil.inflate(layoutInflater, com.fenrania.instructor.R.layout.activity_market_offer_details, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static ActivityMarketOfferDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarketOfferDetailsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflated with no parent, so no container supplies layout parameters; bind then checks
        // the root tag.
        return bind(layoutInflater.inflate(com.fenrania.instructor.R.layout.activity_market_offer_details, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityMarketOfferDetailsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMarketOfferDetailsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any other tag, or none, means the view is not the root of this layout, and it is
        // rejected with a RuntimeException that names the tag found.
        if ("layout/activity_market_offer_details_0".equals(view.getTag())) {
            return new ActivityMarketOfferDetailsBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards button clicks to the view model's claimOffer; one instance is kept per binding and
     * pointed at the current view model by setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private MarketOfferDetailsViewModel value;

        /**
         * Returning null for a null model lets setOnClickListener clear the handler instead of
         * installing one with no model behind it.
         */
        public OnClickListenerImpl setValue(final MarketOfferDetailsViewModel value) {
            this.value = value;
            OnClickListenerImpl onClickListenerImpl;
            if (value == null) {
                onClickListenerImpl = null;
            }
            else {
                onClickListenerImpl = this;
            }
            return onClickListenerImpl;
        }

        @Override
        public void onClick(final View view) {
            // value is non-null whenever this listener is installed, because setValue hands it out
            // only for a non-null model.
            this.value.claimOffer(view);
        }
    }
}
