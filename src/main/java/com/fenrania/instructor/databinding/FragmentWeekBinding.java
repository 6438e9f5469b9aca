/*
 * Binds the week calendar screen to a WeekFragmentViewModel; the screen is a CoordinatorLayout
 * root holding a WeekView and three included bottom-menu layouts. The view model supplies the
 * WeekView listeners, a refresh flag and three sub view models, which are handed to the included
 * bindings. Property changes on the view model or its sub view models set bits in mDirtyFlags
 * through onFieldChange. executeBindings clears those bits, re-reads only the affected getters,
 * re-registers observers on replaced sub view models and writes through WeekViewBindingAdaptersKt,
 * then runs the included bindings. Invalidation, pending-binding checks and the lifecycle owner
 * are all forwarded to the included bindings.
 */
package com.fenrania.instructor.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrania.instructor.R;
import com.fenrania.instructor.calendar.AddLessonBottomViewModel;
import com.fenrania.instructor.calendar.ChangeStartLessonBottomViewModel;
import com.fenrania.instructor.calendar.NotifyLearnersBottomViewModel;
import com.fenrania.instructor.calendar.WeekFragmentViewModel;
import com.fenrania.instructor.utils.WeekViewBindingAdaptersKt;
import com.fenrania.weekview.MonthLoader;
import com.fenrania.weekview.WeekView;

public class FragmentWeekBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public final AddLessonBottomMenuBinding addLessonBottomMenu;
    @Nullable
    public final ChangeStartLessonBottomMenuBinding changeStartLessonBottomMenu;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @Nullable
    public final NotifyLearnersBottomMenuBinding notifyLearnersBottomMenu;
    @Nullable
    private WeekFragmentViewModel mViewModel;
    @NonNull
    public final WeekView weekView;
    /**
     * Bits: 1, 8 and 32 are the included-binding slots; 2, 4 and 16 are the change-start,
     * add-lesson and notify-learners sub view models; 64 means the view model was replaced; 128
     * through 4096 are single view model properties; and 8192 means full invalidation.
     */
    private long mDirtyFlags;

    static {
        // The three includes land at mapped indices 2, 3 and 4, in the same order as their names
        // and layout resources; the constructor casts those indices to the matching binding types.
        sIncludes.setIncludes(0,
                new String[]{"add_lesson_bottom_menu", "notify_learners_bottom_menu", "change_start_lesson_bottom_menu"},
                new int[]{2, 3, 4},
                new int[]{R.layout.add_lesson_bottom_menu, R.layout.notify_learners_bottom_menu,
                        R.layout.change_start_lesson_bottom_menu});
    }

    public FragmentWeekBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven observable slots, numbered 0 to 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7);
        this.mDirtyFlags = -1;
        // Five entries: 0 is the root, 1 is the WeekView, and 2 to 4 are the included bindings
        // placed by the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addLessonBottomMenu = (AddLessonBottomMenuBinding) bindings[2];
        // Makes the included binding a child of this one.
        setContainedBinding(this.addLessonBottomMenu);
        this.changeStartLessonBottomMenu = (ChangeStartLessonBottomMenuBinding) bindings[4];
        setContainedBinding(this.changeStartLessonBottomMenu);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notifyLearnersBottomMenu = (NotifyLearnersBottomMenuBinding) bindings[3];
        setContainedBinding(this.notifyLearnersBottomMenu);
        this.weekView = (WeekView) bindings[1];
        this.weekView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8192 is in every mask that executeBindings tests, so this single bit reruns
            // every getter and every write; the included bindings keep their own flags, so each is
            // invalidated separately.
            this.mDirtyFlags = 8192;
        }
        this.addLessonBottomMenu.invalidateAll();
        this.notifyLearnersBottomMenu.invalidateAll();
        this.changeStartLessonBottomMenu.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of the three includes has some, checking in
        // order and stopping at the first true.
        if (this.addLessonBottomMenu.hasPendingBindings()) {
            return true;
        }
        if (!this.notifyLearnersBottomMenu.hasPendingBindings()) {
            return this.changeStartLessonBottomMenu.hasPendingBindings();
        }
        return true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (217 == variableId) {
            setViewModel((WeekFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WeekFragmentViewModel ViewModel) {
        // Slot 6 observes the view model; bit 64 is in every mask, so a replacement re-reads
        // everything.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public WeekFragmentViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that each included binding uses the same owner as this one.
        this.addLessonBottomMenu.setLifecycleOwner(lifecycleOwner);
        this.notifyLearnersBottomMenu.setLifecycleOwner(lifecycleOwner);
        this.changeStartLessonBottomMenu.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 0, 3 and 5 are the included bindings; slots 1, 2 and 4 are the sub view models
     * registered in executeBindings; slot 6 is the view model.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddLessonBottomMenu((AddLessonBottomMenuBinding) object, fieldId);
            case 1:
                return onChangeViewModelChangeStartLessonBottomViewModel((ChangeStartLessonBottomViewModel) object, fieldId);
            case 2:
                return onChangeViewModelAddLessonViewModel((AddLessonBottomViewModel) object, fieldId);
            case 3:
                return onChangeChangeStartLessonBottomMenu((ChangeStartLessonBottomMenuBinding) object, fieldId);
            case 4:
                return onChangeViewModelNotifyLearnersBottomViewModel((NotifyLearnersBottomViewModel) object, fieldId);
            case 5:
                return onChangeNotifyLearnersBottomMenu((NotifyLearnersBottomMenuBinding) object, fieldId);
            case 6:
                return onChangeViewModel((WeekFragmentViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAddLessonBottomMenu(AddLessonBottomMenuBinding AddLessonBottomMenu, int fieldId) {
        // Like the other single-bit handlers below, this one reacts only to fieldId 0 (the whole
        // object changed); any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelChangeStartLessonBottomViewModel(ChangeStartLessonBottomViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelAddLessonViewModel(AddLessonBottomViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeChangeStartLessonBottomMenu(ChangeStartLessonBottomMenuBinding ChangeStartLessonBottomMenu, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelNotifyLearnersBottomViewModel(NotifyLearnersBottomViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeNotifyLearnersBottomMenu(NotifyLearnersBottomMenuBinding NotifyLearnersBottomMenu, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModel(WeekFragmentViewModel ViewModel, int fieldId) {
        // Each listed id maps to one bit. Ids 5, 122 and 20 reuse bits 4, 16 and 2 of the sub view
        // model slots, so a change reported under those ids reruns the same getter,
        // re-registration and setViewModel call as a change on the sub view model itself.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 150) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 126) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 20) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass set bits
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChangeStartLessonBottomViewModel changeStartLessonBottomViewModel = null;
        boolean viewModelRefresh = false;
        WeekView.EventLongPressListener viewModelOnEventLongPressListener = null;
        WeekView.ScrollListener viewModelOnScrollListener = null;
        WeekView.EventClickListener viewModelEventClicked = null;
        AddLessonBottomViewModel addLessonViewModel = null;
        MonthLoader.MonthChangeListener viewModelOnMonthChanged = null;
        NotifyLearnersBottomViewModel notifyLearnersBottomViewModel = null;
        WeekView.AddEventClickListener viewModelAddEventClicked = null;
        WeekFragmentViewModel viewModel = this.mViewModel;
        // 16342 is the union of every bit except 1, 8 and 32.
        if ((dirtyFlags & 16342) != 0) {
            // 8258 is 8192|64|2; for example, a change on the change-start sub view model (slot 1,
            // bit 2) re-reads its getter.
            if ((dirtyFlags & 8258) != 0) {
                if (viewModel != null) {
                    changeStartLessonBottomViewModel = viewModel.getChangeStartLessonBottomViewModel();
                }
                // Runs even when the view model is null, moving slot 1 to the new object or
                // clearing it, so the previous sub view model stops triggering rebinds.
                updateRegistration(1, changeStartLessonBottomViewModel);
            }
            // 8384 is 8192|128|64; the refresh flag stays false when there is no view model.
            if ((dirtyFlags & 8384) != 0) {
                if (viewModel != null) {
                    viewModelRefresh = viewModel.getRefreshData();
                }
            }
            if ((dirtyFlags & 8260) != 0) {
                if (viewModel != null) {
                    addLessonViewModel = viewModel.getAddLessonViewModel();
                }
                updateRegistration(2, addLessonViewModel);
            }
            // 9280 is 8192|1024|64; this listener, like the others, stays null when there is no
            // view model, and null is still passed to the adapter.
            if ((dirtyFlags & 9280) != 0) {
                if (viewModel != null) {
                    viewModelOnEventLongPressListener = viewModel.getOnEventLongPressListener();
                }
            }
            if ((dirtyFlags & 10304) != 0) {
                if (viewModel != null) {
                    viewModelOnMonthChanged = viewModel.getOnMonthChangedListener();
                }
            }
            if ((dirtyFlags & 12352) != 0) {
                if (viewModel != null) {
                    viewModelOnScrollListener = viewModel.getOnScrollListener();
                }
            }
            if ((dirtyFlags & 8768) != 0) {
                if (viewModel != null) {
                    viewModelEventClicked = viewModel.getEventClickedListener();
                }
            }
            if ((dirtyFlags & 8272) != 0) {
                if (viewModel != null) {
                    notifyLearnersBottomViewModel = viewModel.getNotifyLearnersBottomViewModel();
                }
                updateRegistration(4, notifyLearnersBottomViewModel);
            }
            if ((dirtyFlags & 8512) != 0) {
                if (viewModel != null) {
                    viewModelAddEventClicked = viewModel.getAddEventClickedListener();
                }
            }
        }
        // Sub view models are handed to the includes here; each include binds its own views when
        // executeBindingsOn runs below.
        if ((dirtyFlags & 8260) != 0) {
            this.addLessonBottomMenu.setViewModel(addLessonViewModel);
        }
        if ((dirtyFlags & 8258) != 0) {
            this.changeStartLessonBottomMenu.setViewModel(changeStartLessonBottomViewModel);
        }
        if ((dirtyFlags & 8272) != 0) {
            this.notifyLearnersBottomMenu.setViewModel(notifyLearnersBottomViewModel);
        }
        if ((8384 & dirtyFlags) != 0) {
            // The refresh flag goes to the WeekView through a binding adapter whenever bit 128, 64
            // or 8192 is set.
            WeekViewBindingAdaptersKt._dataChanged(this.weekView, viewModelRefresh);
        }
        if ((8512 & dirtyFlags) != 0) {
            WeekViewBindingAdaptersKt._onAddEventClickListener(this.weekView, viewModelAddEventClicked);
        }
        if ((8768 & dirtyFlags) != 0) {
            WeekViewBindingAdaptersKt._onEventClickListener(this.weekView, viewModelEventClicked);
        }
        if ((9280 & dirtyFlags) != 0) {
            WeekViewBindingAdaptersKt._onEventLongPressListener(this.weekView, viewModelOnEventLongPressListener);
        }
        if ((10304 & dirtyFlags) != 0) {
            WeekViewBindingAdaptersKt._onMonthChangeListener(this.weekView, viewModelOnMonthChanged);
        }
        if ((12352 & dirtyFlags) != 0) {
            WeekViewBindingAdaptersKt._onScrollListener(this.weekView, viewModelOnScrollListener);
        }
        // Runs after the setViewModel calls above, so each included binding writes values from the
        // view model it was just given.
        executeBindingsOn(this.addLessonBottomMenu);
        executeBindingsOn(this.notifyLearnersBottomMenu);
        executeBindingsOn(this.changeStartLessonBottomMenu);
    }

    @NonNull
    public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWeekBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_week, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and binds the result through bind.
        return bind(inflater.inflate(R.layout.fragment_week, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWeekBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted; any other view, including one with a
        // null tag, throws.
        if ("layout/fragment_week_0".equals(view.getTag())) {
            return new FragmentWeekBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
