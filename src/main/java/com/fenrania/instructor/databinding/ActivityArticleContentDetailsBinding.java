/*
 * Binds the article-details screen to an ArticleContentDetailsViewModel, filling a header, an
 * image, a tagline and a content text from its properties. setViewModel and property callbacks
 * from the observed view model set bits in dirtyFlags. executeBindings then takes those bits and
 * updates only the views they name. The image and content go through helpers in
 * BindingExtensionsKt for loading, visibility and link clicks, while the header and tagline get
 * plain text.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.dashboard.content.details.ArticleContentDetailsViewModel;
import com.fenrania.instructor.views.TextViewLinkHandler;

public class ActivityArticleContentDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new or wholly changed view model, bits 2 to 32 single properties set in
     * onChangeViewModel, and 64 a full rebind from invalidateAll. Starts at -1 until the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    @NonNull
    public final TextView content;
    @Nullable
    private ArticleContentDetailsViewModel mViewModel;
    @NonNull
    public final TextView header;
    @NonNull
    public final ImageView image;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextView tagline;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout view;

    static {
        // The app bar and toolbar carry no expressions and are located by id into slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public ActivityArticleContentDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object: the view model, in slot 0.
        super(bindingComponent, root, 1);

        // 7 is the total number of views in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[4];
        this.content.setTag(null);
        this.header = (TextView) bindings[1];
        this.header.setTag(null);
        this.image = (ImageView) bindings[2];
        this.image.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tagline = (TextView) bindings[3];
        this.tagline.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        this.view = (AppBarLayout) bindings[5];
        setRootTag(root);
        // Queues the first full binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 alone satisfies every mask in executeBindings, so all six view updates run.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 217 is accepted; any other id returns false and changes nothing.
        if (217 == variableId) {
            setViewModel((ArticleContentDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ArticleContentDetailsViewModel ViewModel) {
        // Switches observation slot 0 to the new view model so its property callbacks reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is in every mask, so a new view model refreshes every view. With null, the
            // texts and the image URL become null and the image visibility false.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public ArticleContentDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ArticleContentDetailsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ArticleContentDetailsViewModel ViewModel, int fieldId) {
        // Field id 0 means any property may have changed, so it is treated like a new view model.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 59) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                dirtyFlags |= 12;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 173) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        // False means the change affects no binding, so no rebind follows.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass wait for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelHeader = null;
        boolean viewModelImageVisibility = false;
        String viewModelTagline = null;
        String viewModelContent = null;
        ArticleContentDetailsViewModel viewModel = this.mViewModel;
        TextViewLinkHandler viewModelLinkClicked = null;
        String viewModelImageUrl = null;

        // 127 covers all seven bits; each nested check reads only what its bits require.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 67) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHeader()
                    viewModelHeader = viewModel.getHeader();
                }
            }
            if ((dirtyFlags & 73) != 0) {
                if (viewModel != null) {
                    // read viewModel.getImageVisibility()
                    viewModelImageVisibility = viewModel.getImageVisibility();
                }
            }
            if ((dirtyFlags & 81) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTagline()
                    viewModelTagline = viewModel.getTagline();
                }
            }
            if ((dirtyFlags & 97) != 0) {
                if (viewModel != null) {
                    // read viewModel.getContent()
                    viewModelContent = viewModel.getContent();
                }
            }
            // The link handler has no property bit of its own; it is re-read only when the view
            // model object changes or everything is invalidated.
            if ((dirtyFlags & 65) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLinkClicked()
                    viewModelLinkClicked = viewModel.getLinkClicked();
                }
            }
            if ((dirtyFlags & 69) != 0) {
                if (viewModel != null) {
                    // read viewModel.getImageUrl()
                    viewModelImageUrl = viewModel.getImageUrl();
                }
            }
        }
        if ((dirtyFlags & 97) != 0) {
            // The content text goes through _loadText, and the next step sets its link handler
            // from the same view model.
            BindingExtensionsKt._loadText(this.content, viewModelContent);
        }
        if ((dirtyFlags & 65) != 0) {
            BindingExtensionsKt._linkClicked(this.content, viewModelLinkClicked);
        }
        if ((dirtyFlags & 67) != 0) {
            TextViewBindingAdapter.setText(this.header, viewModelHeader);
        }
        if ((dirtyFlags & 69) != 0) {
            // URL and visibility are applied under separate masks, so a visibility change alone
            // does not reload the image.
            BindingExtensionsKt._loadImage(this.image, viewModelImageUrl);
        }
        if ((dirtyFlags & 73) != 0) {
            BindingExtensionsKt.bindVisibility(this.image, viewModelImageVisibility);
        }
        if ((dirtyFlags & 81) != 0) {
            TextViewBindingAdapter.setText(this.tagline, viewModelTagline);
        }
    }

    @NonNull
    public static ActivityArticleContentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArticleContentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                               @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching it to root only
        // when attachToRoot is true.
        return (ActivityArticleContentDetailsBinding) DataBindingUtil
                .<ActivityArticleContentDetailsBinding>inflate(inflater, R.layout.activity_article_content_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityArticleContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArticleContentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and binds the root view.
        return bind(inflater.inflate(R.layout.activity_article_content_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityArticleContentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArticleContentDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including a null tag, is rejected before any view
        // casts.
        if (!"layout/activity_article_content_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArticleContentDetailsBinding(bindingComponent, view);
    }
}
