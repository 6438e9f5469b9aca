/*
 * Binds an onboarding screen layout to an OnboardingScreenFragmentViewModel. The layout is a
 * ConstraintLayout root that holds an image and a title text. Setting the view model, or any
 * observed property change on it, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits, then pushes only the affected values (title
 * text, image scale type, margin and image resource) onto the views. Instances come from the
 * static inflate and bind factories, which either route through DataBindingUtil or check the root
 * view's layout tag.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.onboarding.OnboardingScreenFragmentViewModel;

public class FragmentOnboardingScreenBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView title;
    @Nullable
    private OnboardingScreenFragmentViewModel mViewModel;
    /**
     * Bitset of pending view updates: 1 means the view model was replaced, 2, 4, 8 and 16 each
     * mean one view model property changed, and 32 means full invalidation; every read and write
     * is guarded by synchronized(this).
     */
    private long mDirtyFlags;

    public FragmentOnboardingScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot; slot 0 holds the view model registered
        // in setViewModel.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The array has three entries by index (0 root, 1 title, 2 image), which the casts below
        // rely on; each view's tag is then cleared once it has been mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView5 = (ImageView) bindings[2];
        this.imageView5.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set above with 32, so the first executeBindings pass writes
        // every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because every property mask in
            // executeBindings includes bit 32.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one variable id is recognised; any other id returns false and leaves state
        // untouched, so the caller can tell that the layout does not declare it.
        if (217 == variableId) {
            setViewModel((OnboardingScreenFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OnboardingScreenFragmentViewModel ViewModel) {
        // Moves the slot-0 observer from the previous view model to this one (null simply clears
        // it), so later property changes arrive in onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is part of every property mask (35, 37, 41, 49), so a new view model refreshes
            // title, scale type, margin and image together.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public OnboardingScreenFragmentViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the slot number given to updateRegistration; only slot 0 exists here, and
     * other slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OnboardingScreenFragmentViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(OnboardingScreenFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed and maps to bit 1, like a replacement; each
        // other listed id maps to one property bit, and unknown ids return false so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 197) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 101) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 65) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnboardingScreenFragmentViewModel ViewModel = this.mViewModel;
        String title = null;
        int imageResource = 0;
        int imageMargin = 0;
        ImageView.ScaleType scaleType = null;
        // 63 is the union of all six bits; with a null view model the defaults (null title, null
        // scale type, 0 resource, 0 margin) are still written to the views.
        if ((dirtyFlags & 63) != 0) {
            // Example: a change reported under fieldId 197 sets bit 2; 2 & 35 is nonzero, so the
            // title is reread, while 2 & 37, 2 & 41 and 2 & 49 are all 0, so the image is left
            // alone.
            if ((dirtyFlags & 35) != 0) {
                if (ViewModel != null) {
                    title = ViewModel.getTitle();
                }
            }
            if ((dirtyFlags & 37) != 0) {
                if (ViewModel != null) {
                    scaleType = ViewModel.getScale();
                }
            }
            if ((dirtyFlags & 49) != 0) {
                if (ViewModel != null) {
                    imageResource = ViewModel.getImageResource();
                }
            }
            if ((dirtyFlags & 41) != 0) {
                if (ViewModel != null) {
                    imageMargin = ViewModel.getMargin();
                }
            }
        }
        // The view writes use the same masks as the reads, so a view is only written when its
        // value was just recomputed.
        if ((dirtyFlags & 37) != 0) {
            this.imageView5.setScaleType(scaleType);
        }
        if ((dirtyFlags & 41) != 0) {
            BindingExtensionsKt._setMargin(this.imageView5, imageMargin);
        }
        if ((dirtyFlags & 49) != 0) {
            BindingExtensionsKt._setImageResource(this.imageView5, imageResource);
        }
        if ((dirtyFlags & 35) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }

    @NonNull
    public static FragmentOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout params and the view is not
        // added to it.
        return (FragmentOnboardingScreenBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and binds the result through bind.
        return bind(inflater.inflate(R.layout.fragment_onboarding_screen, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOnboardingScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted; any other view, including one with a
        // null tag, throws.
        if ("layout/fragment_onboarding_screen_0".equals(view.getTag())) {
            return new FragmentOnboardingScreenBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
