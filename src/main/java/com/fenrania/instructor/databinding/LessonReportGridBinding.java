/*
 * Binds a grid of nine FrameLayout containers to one LessonReportGridViewModel, with one included
 * lesson_report_grid_item binding in each container. Setting the view model marks everything
 * dirty. executeBindings then asks the view model for nine TrackingItemViewModel children,
 * registers each as an observed slot, and hands each to its matching included binding. Changes
 * reported by the parent or a child only set bits in mDirtyFlags under the instance lock, so the
 * next pass refreshes just the affected includes. Lifecycle owner, invalidation and
 * pending-binding checks are passed on to all nine includes.
 */
package com.fenrania.instructor.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.FrameLayout;

import com.fenrania.instructor.R;
import com.fenrania.instructor.tracking.LessonReportGridViewModel;
import com.fenrania.instructor.tracking.TrackingItemViewModel;

/**
 * Observable slots 0 to 8 hold the nine child view models and slot 9 holds the parent, and the
 * dirty bit for slot n is 1 << n. So bit 1 is mirrors, 2 positioning, 4 dashboard, 8 moving, 16
 * parking, 32 reversing, 64 anticipation, 128 junctions, 256 stop and 512 the parent, while 1024
 * is the full-refresh bit set by invalidateAll.
 */
public class LessonReportGridBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout anticipation;
    @NonNull
    public final FrameLayout cockpit;
    @NonNull
    public final FrameLayout junctionsContainer;
    /**
     * Holds the pending change bits, which executeBindings reads and clears in one step under the
     * instance lock, and every later write happens inside synchronized (this). It starts at -1,
     * but the constructor's invalidateAll replaces that with 1024 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The includes are numbered in the order of their containers: mboundView1 sits in cockpit and
     * shows the dashboard child, and 2 to 9 show moving, anticipation, mirrors, junctions,
     * positioning, reversing, parking and stop.
     */
    @Nullable
    private final LessonReportGridItemBinding mboundView1;
    @Nullable
    private final LessonReportGridItemBinding mboundView2;
    @Nullable
    private final LessonReportGridItemBinding mboundView3;
    @Nullable
    private final LessonReportGridItemBinding mboundView4;
    @Nullable
    private final LessonReportGridItemBinding mboundView5;
    @Nullable
    private final LessonReportGridItemBinding mboundView6;
    @Nullable
    private final LessonReportGridItemBinding mboundView7;
    @Nullable
    private final LessonReportGridItemBinding mboundView8;
    @Nullable
    private final LessonReportGridItemBinding mboundView9;
    /**
     * The parent view model is read once per pass by executeBindings, and every getter call on it
     * is skipped while it is null.
     */
    @Nullable
    private LessonReportGridViewModel mViewModel;
    @NonNull
    public final FrameLayout mirrorsContainer;
    @NonNull
    public final FrameLayout moving;
    @NonNull
    public final FrameLayout parkingContainer;
    @NonNull
    public final FrameLayout positioningContainer;
    @NonNull
    public final FrameLayout reversingContainer;
    @NonNull
    public final FrameLayout stopContainer;

    static {
        // The 19 mapped views are the root at index 0, the nine containers at 1 to 9, and the nine
        // included item bindings at 10 to 18.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includes;
        // Each call ties container index n to an include at index n + 9, so container 7
        // (reversingContainer) gets the item binding at 16; the order of these calls has no
        // effect.
        includes.setIncludes(7, new String[]{"lesson_report_grid_item"}, new int[]{16}, new int[]{R.layout.lesson_report_grid_item});
        sIncludes.setIncludes(6, new String[]{"lesson_report_grid_item"}, new int[]{15}, new int[]{R.layout.lesson_report_grid_item});
        sIncludes.setIncludes(8, new String[]{"lesson_report_grid_item"}, new int[]{17}, new int[]{R.layout.lesson_report_grid_item});
        sIncludes.setIncludes(4, new String[]{"lesson_report_grid_item"}, new int[]{13}, new int[]{R.layout.lesson_report_grid_item});
        sIncludes.setIncludes(5, new String[]{"lesson_report_grid_item"}, new int[]{14}, new int[]{R.layout.lesson_report_grid_item});
        sIncludes.setIncludes(1, new String[]{"lesson_report_grid_item"}, new int[]{10}, new int[]{R.layout.lesson_report_grid_item});
        sIncludes.setIncludes(2, new String[]{"lesson_report_grid_item"}, new int[]{11}, new int[]{R.layout.lesson_report_grid_item});
        sIncludes.setIncludes(3, new String[]{"lesson_report_grid_item"}, new int[]{12}, new int[]{R.layout.lesson_report_grid_item});
        sIncludes.setIncludes(9, new String[]{"lesson_report_grid_item"}, new int[]{18}, new int[]{R.layout.lesson_report_grid_item});
        // With no id-only views listed, only views carrying binding tags and the includes are
        // mapped.
        sViewsWithIds = null;
    }

    public LessonReportGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10);
        // Returns an array indexed as laid out in the static block, and the casts below depend on
        // those indices, so moving a view in the layout means moving its index here too.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.anticipation = (FrameLayout) bindings[3];
        // Clears the binding marker that mapBindings used to find this view.
        this.anticipation.setTag(null);
        this.cockpit = (FrameLayout) bindings[1];
        this.cockpit.setTag(null);
        this.junctionsContainer = (FrameLayout) bindings[5];
        this.junctionsContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LessonReportGridItemBinding) bindings[10];
        this.setContainedBinding(this.mboundView1);
        this.mboundView2 = (LessonReportGridItemBinding) bindings[11];
        this.setContainedBinding(this.mboundView2);
        this.mboundView3 = (LessonReportGridItemBinding) bindings[12];
        this.setContainedBinding(this.mboundView3);
        this.mboundView4 = (LessonReportGridItemBinding) bindings[13];
        this.setContainedBinding(this.mboundView4);
        this.mboundView5 = (LessonReportGridItemBinding) bindings[14];
        this.setContainedBinding(this.mboundView5);
        this.mboundView6 = (LessonReportGridItemBinding) bindings[15];
        this.setContainedBinding(this.mboundView6);
        this.mboundView7 = (LessonReportGridItemBinding) bindings[16];
        this.setContainedBinding(this.mboundView7);
        this.mboundView8 = (LessonReportGridItemBinding) bindings[17];
        this.setContainedBinding(this.mboundView8);
        this.mboundView9 = (LessonReportGridItemBinding) bindings[18];
        this.setContainedBinding(this.mboundView9);
        this.mirrorsContainer = (FrameLayout) bindings[4];
        this.mirrorsContainer.setTag(null);
        this.moving = (FrameLayout) bindings[2];
        this.moving.setTag(null);
        this.parkingContainer = (FrameLayout) bindings[8];
        this.parkingContainer.setTag(null);
        this.positioningContainer = (FrameLayout) bindings[6];
        this.positioningContainer.setTag(null);
        this.reversingContainer = (FrameLayout) bindings[7];
        this.reversingContainer.setTag(null);
        this.stopContainer = (FrameLayout) bindings[9];
        this.stopContainer.setTag(null);
        // Stores this binding on the root view so that later binding lookups on that view return
        // it.
        this.setRootTag(root);
        // Marks every bit dirty and schedules the first pass, so the includes are populated even
        // before a view model is set; in that case each include receives null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 1024 is part of every mask in
            // executeBindings and so covers any bits it overwrites.
            this.mDirtyFlags = 1024L;
        }

        // Each include keeps its own dirty flags, so each one must be invalidated separately.
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        this.mboundView5.invalidateAll();
        this.mboundView6.invalidateAll();
        this.mboundView7.invalidateAll();
        this.mboundView8.invalidateAll();
        this.mboundView9.invalidateAll();
        // Schedules executeBindings instead of running it now.
        this.requestRebind();
    }

    /**
     * Returns true as soon as any work is found, checking this binding's flags first under the
     * lock and then includes 1 to 9 in order.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView1.hasPendingBindings()) {
            return true;
        } else if (this.mboundView2.hasPendingBindings()) {
            return true;
        } else if (this.mboundView3.hasPendingBindings()) {
            return true;
        } else if (this.mboundView4.hasPendingBindings()) {
            return true;
        } else if (this.mboundView5.hasPendingBindings()) {
            return true;
        } else if (this.mboundView6.hasPendingBindings()) {
            return true;
        } else if (this.mboundView7.hasPendingBindings()) {
            return true;
        } else if (this.mboundView8.hasPendingBindings()) {
            return true;
        } else if (this.mboundView9.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only variable id 217 is accepted, and it is routed to setViewModel. Any other id returns
     * false so the caller knows the variable is not part of this layout, and a value of the wrong
     * type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (217 == variableId) {
            this.setViewModel((LessonReportGridViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable LessonReportGridViewModel viewModel) {
        // Moves slot 9's listener to the new view model, or clears it for null, so that later
        // changes on the new object arrive in onFieldChange as case 9.
        this.updateRegistration(9, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 512 is in every mask of executeBindings, so a new parent causes all nine
            // children to be fetched again and re-registered.
            this.mDirtyFlags |= 512L;
        }

        // Tells observers of this binding that the view-model variable changed.
        this.notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public LessonReportGridViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Passing the owner on keeps the includes in step with this binding, so any lifecycle-aware
     * data they observe follows the same owner.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
        this.mboundView7.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
        this.mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when a registered slot reports a change, where localFieldId is the
     * slot number given to updateRegistration. Returning true marks the change as relevant so that
     * a rebind is requested, and an unknown slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelMirrorsViewModel((TrackingItemViewModel) object, fieldId);
            case 1:
                return this.onChangeViewModelPositioningViewModel((TrackingItemViewModel) object, fieldId);
            case 2:
                return this.onChangeViewModelDashboardViewModel((TrackingItemViewModel) object, fieldId);
            case 3:
                return this.onChangeViewModelMovingViewModel((TrackingItemViewModel) object, fieldId);
            case 4:
                return this.onChangeViewModelParkingViewModel((TrackingItemViewModel) object, fieldId);
            case 5:
                return this.onChangeViewModelReversingViewModel((TrackingItemViewModel) object, fieldId);
            case 6:
                return this.onChangeViewModelAnticipationViewModel((TrackingItemViewModel) object, fieldId);
            case 7:
                return this.onChangeViewModelJunctionsViewModel((TrackingItemViewModel) object, fieldId);
            case 8:
                return this.onChangeViewModelStopViewModel((TrackingItemViewModel) object, fieldId);
            case 9:
                return this.onChangeViewModel((LessonReportGridViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Reacts only to field id 0, which data binding uses for a change to the whole object. A
     * change to one named property returns false and sets no bit here; the other eight child
     * handlers follow the same rule with their own bit.
     */
    private boolean onChangeViewModelMirrorsViewModel(TrackingItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelPositioningViewModel(TrackingItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelDashboardViewModel(TrackingItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelMovingViewModel(TrackingItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelParkingViewModel(TrackingItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelReversingViewModel(TrackingItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelAnticipationViewModel(TrackingItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelJunctionsViewModel(TrackingItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelStopViewModel(TrackingItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 0 on the parent sets bit 512, which refreshes all children. Each other listed id
     * sets a single child's bit: for example id 31 sets 4 (dashboard) and id 106 sets 1 (mirrors),
     * so only that child is fetched again. Ids not listed return false and leave the flags
     * unchanged.
     */
    private boolean onChangeViewModel(LessonReportGridViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else if (fieldId == 31) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 110) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 13) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else if (fieldId == 106) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 71) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else if (fieldId == 136) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 152) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else if (fieldId == 130) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == 168) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Runs one pass: it takes a snapshot of the flags and, for each child whose own bit or 512 or
     * 1024 is set, fetches that child from the parent, moves its slot registration and passes it
     * to the matching include.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked block means a change reported while this pass
            // runs sets fresh bits and is handled in a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each local stays null unless its branch runs, and it is only read inside branches with
        // the same mask below, so a child that was not refreshed is never pushed as null.
        TrackingItemViewModel stopViewModel = null;

        LessonReportGridViewModel viewModel = this.mViewModel;

        TrackingItemViewModel dashboardViewModel = null;
        TrackingItemViewModel junctionsViewModel = null;
        TrackingItemViewModel anticipationViewModel = null;

        TrackingItemViewModel mirrorsViewModel = null;

        TrackingItemViewModel positioningViewModel = null;
        TrackingItemViewModel reversingViewModel = null;
        TrackingItemViewModel parkingViewModel = null;
        TrackingItemViewModel movingViewModel = null;

        // 2047 covers all eleven bits, so an empty snapshot skips the whole fetch block.
        if ((dirtyFlags & 2047L) != 0L) {
            // 1537 is 1024 + 512 + 1, so the mirrors child is fetched again after invalidateAll,
            // after a new or changed parent, or after a change on the mirrors child itself. For
            // example, a snapshot of 1 matches here but fails 1538, 1540 and every other mask, so
            // only mboundView4 gets a new value.
            if ((dirtyFlags & 1537L) != 0L) {
                // With a null parent the child stays null, and registering null drops slot 0's
                // listener.
                if (viewModel != null) {
                    mirrorsViewModel = viewModel.getMirrorsViewModel();
                }

                this.updateRegistration(0, mirrorsViewModel);
            }

            if ((dirtyFlags & 1538L) != 0L) {
                if (viewModel != null) {
                    positioningViewModel = viewModel.getPositioningViewModel();
                }

                this.updateRegistration(1, positioningViewModel);
            }

            if ((dirtyFlags & 1540L) != 0L) {
                if (viewModel != null) {
                    dashboardViewModel = viewModel.getDashboardViewModel();
                }

                this.updateRegistration(2, dashboardViewModel);
            }

            if ((dirtyFlags & 1544L) != 0L) {
                if (viewModel != null) {
                    movingViewModel = viewModel.getMovingViewModel();
                }

                this.updateRegistration(3, movingViewModel);
            }

            if ((dirtyFlags & 1552L) != 0L) {
                if (viewModel != null) {
                    parkingViewModel = viewModel.getParkingViewModel();
                }

                this.updateRegistration(4, parkingViewModel);
            }

            if ((dirtyFlags & 1568L) != 0L) {
                if (viewModel != null) {
                    reversingViewModel = viewModel.getReversingViewModel();
                }

                this.updateRegistration(5, reversingViewModel);
            }

            if ((dirtyFlags & 1600L) != 0L) {
                if (viewModel != null) {
                    anticipationViewModel = viewModel.getAnticipationViewModel();
                }

                this.updateRegistration(6, anticipationViewModel);
            }

            if ((dirtyFlags & 1664L) != 0L) {
                if (viewModel != null) {
                    junctionsViewModel = viewModel.getJunctionsViewModel();
                }

                this.updateRegistration(7, junctionsViewModel);
            }

            if ((dirtyFlags & 1792L) != 0L) {
                if (viewModel != null) {
                    stopViewModel = viewModel.getStopViewModel();
                }

                this.updateRegistration(8, stopViewModel);
            }
        }

        // These masks repeat the fetch masks, so each include receives exactly the child fetched
        // above; mboundView1, inside cockpit, gets the dashboard child.
        if ((dirtyFlags & 1540L) != 0L) {
            this.mboundView1.setViewModel(dashboardViewModel);
        }

        if ((dirtyFlags & 1544L) != 0L) {
            this.mboundView2.setViewModel(movingViewModel);
        }

        if ((dirtyFlags & 1600L) != 0L) {
            this.mboundView3.setViewModel(anticipationViewModel);
        }

        if ((dirtyFlags & 1537L) != 0L) {
            this.mboundView4.setViewModel(mirrorsViewModel);
        }

        if ((dirtyFlags & 1664L) != 0L) {
            this.mboundView5.setViewModel(junctionsViewModel);
        }

        if ((dirtyFlags & 1538L) != 0L) {
            this.mboundView6.setViewModel(positioningViewModel);
        }

        if ((dirtyFlags & 1568L) != 0L) {
            this.mboundView7.setViewModel(reversingViewModel);
        }

        if ((dirtyFlags & 1552L) != 0L) {
            this.mboundView8.setViewModel(parkingViewModel);
        }

        if ((dirtyFlags & 1792L) != 0L) {
            this.mboundView9.setViewModel(stopViewModel);
        }

        // Every include is flushed on each pass, even when its view model was not replaced, so
        // changes pending inside an include are applied now.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.mboundView5);
        executeBindingsOn(this.mboundView6);
        executeBindingsOn(this.mboundView7);
        executeBindingsOn(this.mboundView8);
        executeBindingsOn(this.mboundView9);
    }

    @NonNull
    public static LessonReportGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonReportGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class that belongs to this layout, which is why the
        // cast to this type holds.
        return (LessonReportGridBinding) DataBindingUtil.inflate(inflater, R.layout.lesson_report_grid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LessonReportGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonReportGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters from a parent are not applied, and then
        // goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.lesson_report_grid, null, false), bindingComponent);
    }

    @NonNull
    public static LessonReportGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonReportGridBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this exact layout tag. Any other view, such as one inflated from a
        // different layout or one whose tag was changed, fails with a RuntimeException that names
        // the tag it found.
        if (!"layout/lesson_report_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LessonReportGridBinding(bindingComponent, view);
        }
    }
}
