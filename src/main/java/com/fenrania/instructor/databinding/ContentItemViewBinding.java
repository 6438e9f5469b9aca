/*
 * Binds one content card. A ContentItemViewModel supplies a headline, a tagline with its own
 * visibility, an image URL with its own visibility, and a click handler for article details. Each
 * observed property has a dirty bit, and a tagline or image URL change also sets the bit of the
 * matching visibility, so both the value and whether it shows are re-read together.
 * executeBindings takes a copy of the bits and clears them, reads just the properties whose bit,
 * the view-model bit or the invalidate-all bit is set, and updates only those views. The static
 * inflate and bind methods create instances after checking the root's layout tag.
 */
package com.fenrania.instructor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrania.instructor.dashboard.content.ContentItemViewModel;

public class ContentItemViewBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    /**
     * Cached click listener, created on first bind and pointed at each new view model by setValue.
     */
    private OnClickListenerImpl showArticleDetailsListener;

    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * Pending-work bits as listed in the flag mapping near the end. It starts as all ones until
     * the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView headline;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView tagline;
    @Nullable
    private ContentItemViewModel mViewModel;

    public ContentItemViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object, the view model, registered as local field 0 and dispatched in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // 5 bound views: 0 is the card root, 1 the content layout that takes clicks, 2 the
        // headline, 3 the tagline and 4 the image. Their tags are cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.headline = (android.widget.TextView) bindings[2];
        this.headline.setTag(null);
        this.image = (android.widget.ImageView) bindings[4];
        this.image.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tagline = (android.widget.TextView) bindings[3];
        this.tagline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask of executeBindings, so the next pass rewrites all six
                // bindings.
                mDirtyFlags = 0x40L;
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
        // 217 is the variable id routed to setViewModel; any other id returns false.
        if (217 == variableId) {
            setViewModel((ContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ContentItemViewModel ViewModel) {
        // Moves the observer onto the new model before storing it, so only the current model's
        // property changes set bits here.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every mask, so a new model, or null, refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public ContentItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 exists; any other id returns false and schedules nothing.
            case 0 :
                return onChangeViewModel((com.fenrania.instructor.dashboard.content.ContentItemViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated BR ids; a changed tagline or imageUrl also marks its dependent visibility
    private boolean onChangeViewModel(com.fenrania.instructor.dashboard.content.ContentItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x30L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unrecognised property ids need no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change reported during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTaglineVisibility = false;
        java.lang.String viewModelTagline = null;
        boolean viewModelImageVisibility = false;
        com.fenrania.instructor.dashboard.content.ContentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelHeadline = null;
        OnClickListenerImpl viewModelShowArticleDetailsAndroidViewViewOnClickListener = null;

        // 0x7f is the union of all seven flags. Each inner mask is one property bit plus 0x1 and
        // 0x40; headline, for example, is 0x2 | 0x1 | 0x40 = 0x43.
        if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x61L) != 0) {

                    // With a null model the defaults stay in place (false visibilities, null
                    // strings and no listener), and those are written below.
                    if (viewModel != null) {
                        // read viewModel.imageVisibility
                        viewModelImageVisibility = viewModel.getImageVisibility();
                    }
        }
        if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headline
                        viewModelHeadline = viewModel.getHeadline();
                    }
        }
        if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagline
                        viewModelTagline = viewModel.getTagline();
                    }
        }
        // The listener mask 0x41 has no property bit, so the handler is rebuilt only for a new
        // model or a full invalidate.
        if ((dirtyFlags & 0x41L) != 0) {

                if (viewModel != null) {
                    // read viewModel::showArticleDetails
                    viewModelShowArticleDetailsAndroidViewViewOnClickListener = (((showArticleDetailsListener == null) ? (showArticleDetailsListener = new OnClickListenerImpl()) : showArticleDetailsListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
        }
        if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taglineVisibility
                        viewModelTaglineVisibility = viewModel.getTaglineVisibility();
                    }
        }
        }
        // Writes use the same masks as reads, so no view is set from a default that the read phase
        // skipped.
        if ((dirtyFlags & 0x43L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headline, viewModelHeadline);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The image URL goes to the _loadImage helper in BindingExtensionsKt, which receives
            // null when no view model is set.
            BindingExtensionsKt._loadImage(this.image, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Each visibility goes to bindVisibility as a boolean, which is false when no view
            // model is set.
            BindingExtensionsKt.bindVisibility(this.image, viewModelImageVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Clicks are taken on the inner content layout, not the card root. A null model
            // installs a null listener here, clearing the previous one.
            this.contentLayout.setOnClickListener(viewModelShowArticleDetailsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagline, viewModelTagline);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            BindingExtensionsKt.bindVisibility(this.tagline, viewModelTaglineVisibility);
        }
    }
    /**
     * Inflates content_item_view with the given parent and attach flag and the default binding
     * component.
     */
    @NonNull
    public static ContentItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ContentItemViewBinding)android.databinding.DataBindingUtil.<ContentItemViewBinding>inflate(inflater, com.fenrania.instructor.R.layout.content_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then passes the root to bind for the tag
     * check.
     */
    @NonNull
    public static ContentItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.fenrania.instructor.R.layout.content_item_view, null, false), bindingComponent);
    }
    @NonNull
    public static ContentItemViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentItemViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws rather than being cast into the wrong fields.
        if (!"layout/content_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentItemViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.headline
        flag 2 (0x4L): viewModel.tagline
        flag 3 (0x8L): viewModel.taglineVisibility
        flag 4 (0x10L): viewModel.imageUrl
        flag 5 (0x20L): viewModel.imageVisibility
        flag 6 (0x40L): invalidate all
        flag mapping end*/
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model whose showArticleDetails receives clicks on the content layout.
         */
        private ContentItemViewModel value;
        public OnClickListenerImpl setValue(ContentItemViewModel value) {
            this.value = value;
            // Returning null for a null model keeps executeBindings from installing a listener
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to showArticleDetails.
            this.value.showArticleDetails(view); 
        }
    }
}
