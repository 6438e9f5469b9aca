/*
 * Connects the new-learner-request screen's views to a NewLearnerRequestViewModel, pushing its
 * texts, visibilities, map points and accept/decline click handlers into them. setViewModel, or a
 * change notification from the registered model, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Bit 0x1 marks the whole model as replaced, bits 0x2 to 0x400 each mark one model property,
 * and 0x800 marks a full refresh. The static inflate and bind methods build an instance from the
 * layout root.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.fenrania.instructor.R;
import com.fenrania.instructor.lessonReport.MapBindingAdapterKt;
import com.fenrania.instructor.newLearners.NewLearnerRequestViewModel;

public class ActivityNewLearnerRequestBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to their slots 12–19 in the array that mapBindings returns; slots 0–11
        // hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.topView, 14);
        sViewsWithIds.put(R.id.availabilityRecyclerView, 15);
        sViewsWithIds.put(R.id.lessonDetailsView, 16);
        sViewsWithIds.put(R.id.dateView, 17);
        sViewsWithIds.put(R.id.durationView, 18);
        sViewsWithIds.put(R.id.experienceView, 19);
    }

    @NonNull
    public final Button acceptLessonButton;
    @NonNull
    public final RecyclerView availabilityRecyclerView;
    @NonNull
    public final LinearLayout availabilityView;
    @NonNull
    public final ImageView blur;
    @NonNull
    public final LinearLayout dateView;
    @NonNull
    public final Button declineLessonButton;
    @NonNull
    public final LinearLayout durationView;
    @NonNull
    public final LinearLayout experienceView;
    @NonNull
    public final TextView learnerStartDate;
    @NonNull
    public final LinearLayout learnerView;
    @NonNull
    public final LinearLayout lessonDetailsView;
    @NonNull
    public final TextView lessonExperience;
    @NonNull
    public final TextView lessonPackage;
    @NonNull
    public final MapView map;
    @Nullable
    private NewLearnerRequestViewModel mViewModel;
    /**
     * Starts with every bit set, so a rebind counts as pending even before the constructor's
     * invalidateAll narrows it to 0x800. Every read and write of it is guarded by synchronized
     * (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView tooltip;
    @NonNull
    public final RelativeLayout topView;
    @NonNull
    public final TextView transmissionText;
    @NonNull
    public final AppBarLayout view;
    /**
     * Click listeners are created on first bind and then reused; executeBindings repoints them at
     * the current view model instead of allocating new ones.
     */
    private OnClickListenerImpl mViewModelAcceptLearnerRequestAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelDeclineLearnerRequestAndroidViewViewOnClickListener;

    public ActivityNewLearnerRequestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields; local field 0 is the view model, registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Builds a 20-slot array of the layout's views; each cast below depends on its slot index
        // matching the id table above and the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.acceptLessonButton = (Button) bindings[10];
        // Clears the tag by which this view was located, leaving the tag free; the same is done
        // for every view in slots 0–11.
        this.acceptLessonButton.setTag(null);
        this.availabilityRecyclerView = (RecyclerView) bindings[15];
        this.availabilityView = (LinearLayout) bindings[4];
        this.availabilityView.setTag(null);
        this.blur = (ImageView) bindings[2];
        this.blur.setTag(null);
        this.dateView = (LinearLayout) bindings[17];
        this.declineLessonButton = (Button) bindings[11];
        this.declineLessonButton.setTag(null);
        this.durationView = (LinearLayout) bindings[18];
        this.experienceView = (LinearLayout) bindings[19];
        this.learnerStartDate = (TextView) bindings[6];
        this.learnerStartDate.setTag(null);
        this.learnerView = (LinearLayout) bindings[5];
        this.learnerView.setTag(null);
        this.lessonDetailsView = (LinearLayout) bindings[16];
        this.lessonExperience = (TextView) bindings[9];
        this.lessonExperience.setTag(null);
        this.lessonPackage = (TextView) bindings[8];
        this.lessonPackage.setTag(null);
        this.map = (MapView) bindings[1];
        this.map.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[13];
        this.tooltip = (ImageView) bindings[3];
        this.tooltip.setTag(null);
        this.topView = (RelativeLayout) bindings[14];
        this.transmissionText = (TextView) bindings[7];
        this.transmissionText.setTag(null);
        this.view = (AppBarLayout) bindings[12];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every bound view. If no view
        // model is set yet, the defaults are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x800 appears in every mask tested in
            // executeBindings and so by itself forces each view to refresh.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the 0x800 full-refresh bit.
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
            setViewModel((NewLearnerRequestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NewLearnerRequestViewModel ViewModel) {
        // Moves the change listener in local slot 0 onto this model, so its later notifications
        // arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is in every executeBindings mask, so a new model, or null, refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public NewLearnerRequestViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other slot is reported as
        // unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((NewLearnerRequestViewModel) object, fieldId);
        }
        return false;
    }

    // Maps a changed view model property id to its dirty flag
    private boolean onChangeViewModel(NewLearnerRequestViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same 0x1 bit that setViewModel sets, which refreshes every view.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // An unknown field id leaves the flags unchanged and returns false, reporting that nothing
        // needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        NewLearnerRequestViewModel viewModel = mViewModel;
        // These locals keep their defaults when the model is null: 0 for a visibility equals
        // View.VISIBLE, and texts, location and listeners stay null.
        int unverifiedVisibility = 0;
        java.lang.String textString4 = null;
        java.lang.String textString2 = null;
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelAcceptLearnerRequestAndroidViewViewOnClickListener = null;
        java.lang.String textString3 = null;
        int mapVisibility = 0;
        int availabilityVisibility = 0;
        java.lang.String textString1 = null;
        int learnerViewVisibility = 0;
        android.view.View.OnClickListener viewModelDeclineLearnerRequestAndroidViewViewOnClickListener = null;
        java.util.List<com.google.android.gms.maps.model.LatLng> viewModelLocation = null;

        // Takes and clears the flags in one locked step, so a change notified while the views are
        // updating sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask is 0x800 (full refresh), 0x1 (model replaced) and the bit of the property
        // read. For example, 0x811 adds 0x10, which is set by field 214.
        if ((dirtyFlags & 0x811L) != 0) {
            if (viewModel != null) {
                // read viewModel.unverifiedVisibility
                unverifiedVisibility = viewModel.getUnverifiedVisibility();
            }
        }
        if ((dirtyFlags & 0x803L) != 0) {
            if (viewModel != null) {
                // read viewModel.mapVisibility
                mapVisibility = viewModel.getMapVisibility();
            }
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            if (viewModel != null) {
                // read viewModel.experience
                textString4 = viewModel.getExperience();
            }
        }
        if ((dirtyFlags & 0x881L) != 0) {
            if (viewModel != null) {
                // read viewModel.startDate
                textString2 = viewModel.getStartDate();
            }
        }
        if ((dirtyFlags & 0x80dL) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.location
                viewModelLocation = viewModel.getLocation();
            }
        }
        // The listeners depend only on the model object itself, so they are rebuilt only for 0x1
        // or 0x800.
        if ((dirtyFlags & 0x801L) != 0) {
            if (viewModel != null) {
                // read viewModel::acceptLearnerRequest
                viewModelAcceptLearnerRequestAndroidViewViewOnClickListener = (((mViewModelAcceptLearnerRequestAndroidViewViewOnClickListener == null) ? (mViewModelAcceptLearnerRequestAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAcceptLearnerRequestAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::declineLearnerRequest
                viewModelDeclineLearnerRequestAndroidViewViewOnClickListener = (((mViewModelDeclineLearnerRequestAndroidViewViewOnClickListener == null) ? (mViewModelDeclineLearnerRequestAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelDeclineLearnerRequestAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            if (viewModel != null) {
                // read viewModel.packageCopy
                textString3 = viewModel.getPackageCopy();
            }
        }
        if ((dirtyFlags & 0x821L) != 0) {
            if (viewModel != null) {
                // read viewModel.availabilityVisibility
                availabilityVisibility = viewModel.getAvailabilityVisibility();
            }
        }
        if ((dirtyFlags & 0x901L) != 0) {
            if (viewModel != null) {
                // read viewModel.transmission
                textString1 = viewModel.getTransmission();
            }
        }
        if ((dirtyFlags & 0x841L) != 0) {
            if (viewModel != null) {
                // read viewModel.learnerViewVisibility
                learnerViewVisibility = viewModel.getLearnerViewVisibility();
            }
        }

        // All writes run after all reads, and each getter appears once, so no getter is called
        // more than once per pass.
        if ((dirtyFlags & 0x801L) != 0) {
            this.acceptLessonButton.setOnClickListener(viewModelAcceptLearnerRequestAndroidViewViewOnClickListener);
            this.declineLessonButton.setOnClickListener(viewModelDeclineLearnerRequestAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.availabilityView.setVisibility(availabilityVisibility);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // Blur and tooltip share one visibility value, so they show or hide together.
            this.blur.setVisibility(unverifiedVisibility);
            this.tooltip.setVisibility(unverifiedVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.learnerStartDate, textString2);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.learnerView.setVisibility(learnerViewVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.lessonExperience, textString4);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.lessonPackage, textString3);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            this.map.setVisibility(mapVisibility);
        }
        if ((dirtyFlags & 0x80dL) != 0) {
            // Title and location go to the map adapter together; with a null model both are null.
            MapBindingAdapterKt._points(map, viewModelLocation, viewModelTitle);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.transmissionText, textString1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NewLearnerRequestViewModel value;
        /**
         * Returns null for a null model, so the button gets no listener rather than one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(NewLearnerRequestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the model last given to setValue.
            this.value.acceptLearnerRequest(view); 
        }
    }
    /**
     * Same as OnClickListenerImpl, but routes clicks to declineLearnerRequest.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private NewLearnerRequestViewModel value;
        public OnClickListenerImpl1 setValue(NewLearnerRequestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.declineLearnerRequest(view); 
        }
    }

    @NonNull
    public static ActivityNewLearnerRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewLearnerRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout and attaches it to root only when
        // attachToRoot is true.
        return (ActivityNewLearnerRequestBinding)DataBindingUtil.<ActivityNewLearnerRequestBinding>inflate(inflater, R.layout.activity_new_learner_request, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewLearnerRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewLearnerRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_new_learner_request, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewLearnerRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewLearnerRequestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag; any other view is rejected before
        // the constructor casts its children.
        if (!"layout/activity_new_learner_request_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewLearnerRequestBinding(bindingComponent, view);
    }
}
