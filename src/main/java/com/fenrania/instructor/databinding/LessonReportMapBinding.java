/*
 * Binds a LessonReportMapViewModel to a layout whose only view is a Google Maps MapView.
 * setViewModel or a model change marks bits in mDirtyFlags and requests a rebind. executeBindings
 * then reads the title and location together and passes both, with the map, to
 * MapBindingAdapterKt._points. Every bit falls in the single mask 0xf, so any change (a new model,
 * field 94, field 197 or invalidateAll) redraws through the same call with both values read again.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrania.instructor.R;

public class LessonReportMapBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so the single view is found by its binding tag alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The MapView is the layout's root as well as its only bound view.
     */
    @NonNull
    public final com.google.android.gms.maps.MapView map;
    /**
     * May be null; executeBindings copies it into a local once per pass.
     */
    private com.fenrania.instructor.lessonReport.LessonReportMapViewModel mViewModel;

    public LessonReportMapBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves the single observer slot that setViewModel registers as slot 0.
        super(bindingComponent, root, 1);
        // With one bound view, index 0 is the root, which is the MapView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.map = (com.google.android.gms.maps.MapView) bindings[0];
        this.map.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so _points runs once even before setViewModel, then with null
        // title and location.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf mask, so a full invalidation takes the same path as any
                // other change.
                mDirtyFlags = 0x8L;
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
        // Only variable id 217 is handled; other ids return false, and an object of the wrong type
        // fails in the cast.
        if (217 == variableId) {
            setViewModel((com.fenrania.instructor.lessonReport.LessonReportMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenrania.instructor.lessonReport.LessonReportMapViewModel ViewModel) {
        // Moves the slot-0 registration to the new model so only its changes reach onFieldChange;
        // null is accepted.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public com.fenrania.instructor.lessonReport.LessonReportMapViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fenrania.instructor.lessonReport.LessonReportMapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fenrania.instructor.lessonReport.LessonReportMapViewModel ViewModel, int fieldId) {
        // Ids 0, 94 and 197 set 0x1, 0x2 and 0x4, all inside 0xf, so in practice they lead to the
        // same redraw; an unknown id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 94) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a change that arrives during the redraw set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both locals stay null when the model is null, and _points then receives null for each.
        java.lang.String viewModelTitle = null;
        com.fenrania.instructor.lessonReport.LessonReportMapViewModel viewModel = mViewModel;
        java.util.List<com.google.android.gms.maps.model.LatLng> viewModelLocation = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Title and location are always passed together, so the map redraw never mixes a fresh
            // value with a stale one.
            com.fenrania.instructor.lessonReport.MapBindingAdapterKt._points(this.map, viewModelLocation, viewModelTitle);
        }
    }

    @NonNull
    public static LessonReportMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonReportMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns this binding for the map layout.
        return (LessonReportMapBinding) DataBindingUtil.inflate(inflater, R.layout.lesson_report_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LessonReportMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonReportMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the view with the given
        // component.
        return bind(inflater.inflate(R.layout.lesson_report_map, null, false), bindingComponent);
    }

    @NonNull
    public static LessonReportMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonReportMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws, and the message includes
        // the tag found.
        if (!"layout/lesson_report_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LessonReportMapBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
