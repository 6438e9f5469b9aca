/*
 * Binds the activity_lesson layout to a LessonActivityViewModel. It shows either the feedback and
 * new-style metadata sections or the old-style metadata section, toggles the add-payment and
 * track-lesson buttons, and passes child view models to five included layouts. setViewModel and
 * the onChange handlers set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * those bits under the lock, reads only the getters whose bits are set, writes the views, and runs
 * each included binding. Invalidation, pending checks and the lifecycle owner are all forwarded to
 * the five included bindings.
 */
package com.fenrania.instructor.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import com.fenrania.instructor.lessonReport.LessonActivityViewModel;
import com.fenrania.instructor.lessonReport.LessonReportMapViewModel;
import com.fenrania.instructor.lessonReport.LessonReportMetadataViewModel;
import com.fenrania.instructor.lessonReport.QuickChatContactBottomMenuViewModel;

public class ActivityLessonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. setIncludes(1, ...) puts four included layouts inside slot 1
        // (contentLesson) at slots 4 to 7, and setIncludes(0, ...) puts the bottom sheet directly
        // under the root at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"lesson_report_map", "lesson_report_metadata", "lesson_report_metadata_old_style", "lesson_report_feedback"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.lesson_report_map, R.layout.lesson_report_metadata, R.layout.lesson_report_metadata_old_style, R.layout.lesson_report_feedback});
        sIncludes.setIncludes(0, 
            new String[] {"quick_chat_contact_bottom_menu"},
            new int[] {8},
            new int[] {R.layout.quick_chat_contact_bottom_menu});
        // Views that have IDs but no expressions take the slots after the included layouts, 9 to
        // 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootlayout, 9);
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
    }
    // views
    @NonNull
    public final android.widget.Button addPaymentButton;
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @Nullable
    public final QuickChatContactBottomMenuBinding bottomsheetLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout contentLesson;
    @Nullable
    public final LessonReportFeedbackBinding lessonReportFeedback;
    @Nullable
    public final LessonReportMetadataBinding lessonReportMetadata;
    @Nullable
    public final LessonReportMetadataOldStyleBinding lessonReportMetadataOldStyle;
    @Nullable
    public final LessonReportMapBinding mapView;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootlayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.Button trackLessonButton;
    // variables
    @Nullable
    private LessonActivityViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelAddPaymentClickedAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public ActivityLessonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of local field ids, matching cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9);
        // Included layouts come back from mapBindings as their own binding objects, not as plain
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addPaymentButton = (android.widget.Button) bindings[2];
        this.addPaymentButton.setTag(null);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[10];
        this.bottomsheetLayout = (QuickChatContactBottomMenuBinding) bindings[8];
        // Links each included binding to this one as its container.
        setContainedBinding(this.bottomsheetLayout);
        this.contentLesson = (android.support.constraint.ConstraintLayout) bindings[1];
        this.contentLesson.setTag(null);
        this.lessonReportFeedback = (LessonReportFeedbackBinding) bindings[7];
        setContainedBinding(this.lessonReportFeedback);
        this.lessonReportMetadata = (LessonReportMetadataBinding) bindings[5];
        setContainedBinding(this.lessonReportMetadata);
        this.lessonReportMetadataOldStyle = (LessonReportMetadataOldStyleBinding) bindings[6];
        setContainedBinding(this.lessonReportMetadataOldStyle);
        this.mapView = (LessonReportMapBinding) bindings[4];
        setContainedBinding(this.mapView);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootlayout = (android.support.constraint.ConstraintLayout) bindings[9];
        this.scrollView = (android.widget.ScrollView) bindings[12];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[11];
        this.trackLessonButton = (android.widget.Button) bindings[3];
        this.trackLessonButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11 (null). Every mask tested in executeBindings (0xf1c, 0x900,
                // 0xd00, 0x904, 0x908, 0x910, 0xb00) contains it, so this one bit makes every
                // section run again.
                mDirtyFlags = 0x800L;
        }
        // Invalidates each included binding as well, so their own expressions are recomputed on
        // the next pass.
        mapView.invalidateAll();
        lessonReportMetadata.invalidateAll();
        lessonReportMetadataOldStyle.invalidateAll();
        lessonReportFeedback.invalidateAll();
        bottomsheetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flags first, then each child in turn, and stops at the first
        // one with pending work.
        if (mapView.hasPendingBindings()) {
            return true;
        }
        if (lessonReportMetadata.hasPendingBindings()) {
            return true;
        }
        if (lessonReportMetadataOldStyle.hasPendingBindings()) {
            return true;
        }
        if (lessonReportFeedback.hasPendingBindings()) {
            return true;
        }
        if (bottomsheetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 217: viewModel
        if (217 == variableId) {
            setViewModel((LessonActivityViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LessonActivityViewModel ViewModel) {
        // Observes the new view model under local field id 8, replacing whatever was registered
        // there, so its property changes reach onChangeViewModel.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 lies in every mask that executeBindings tests, so a new view model recomputes
            // every expression.
            mDirtyFlags |= 0x100L;
        }
        // Reports the viewModel property id, 217, to anything observing this binding.
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public LessonActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included layouts get the same owner, so any lifecycle-aware data in them follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mapView.setLifecycleOwner(lifecycleOwner);
        this.lessonReportMetadata.setLifecycleOwner(lifecycleOwner);
        this.lessonReportMetadataOldStyle.setLifecycleOwner(lifecycleOwner);
        this.lessonReportFeedback.setLifecycleOwner(lifecycleOwner);
        this.bottomsheetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slot 8 is the view model and
        // slots 2 to 4 are the child view models registered in executeBindings. The other slots
        // route to the included bindings' handlers.
        switch (localFieldId) {
            case 0 :
                return onChangeLessonReportMetadata((LessonReportMetadataBinding) object, fieldId);
            case 1 :
                return onChangeMapView((LessonReportMapBinding) object, fieldId);
            case 2 :
                return onChangeViewModelQuickChatContactBottomMenuViewModel((QuickChatContactBottomMenuViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelMetadataViewModel((LessonReportMetadataViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelMapViewModel((LessonReportMapViewModel) object, fieldId);
            case 5 :
                return onChangeLessonReportMetadataOldStyle((LessonReportMetadataOldStyleBinding) object, fieldId);
            case 6 :
                return onChangeBottomsheetLayout((QuickChatContactBottomMenuBinding) object, fieldId);
            case 7 :
                return onChangeLessonReportFeedback((LessonReportFeedbackBinding) object, fieldId);
            case 8 :
                return onChangeViewModel((LessonActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLessonReportMetadata(LessonReportMetadataBinding ViewModel, int fieldId) {
        // fieldId 0 is a change to the whole object; any narrower property change is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapView(LessonReportMapBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickChatContactBottomMenuViewModel(QuickChatContactBottomMenuViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetadataViewModel(LessonReportMetadataViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapViewModel(LessonReportMapViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLessonReportMetadataOldStyle(LessonReportMetadataOldStyleBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomsheetLayout(QuickChatContactBottomMenuBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLessonReportFeedback(LessonReportFeedbackBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LessonActivityViewModel ViewModel, int fieldId) {
        // Each property id sets the bit named after it in the flag mapping. For example, 99
        // (mapViewModel) sets 0x10, which falls in mask 0x910, so mapView gets the new map view
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // mapViewModel
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // metadataViewModel
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // addPaymentButtonVisible
        else if (fieldId == 7) {
            synchronized(this) {
                    // 0x200 falls in mask 0xb00, so only the add-payment button visibility is
                    // recomputed.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // oldLessonStyle
        else if (fieldId == 87) {
            synchronized(this) {
                    // 0x400 falls in mask 0xd00, so this reruns the block that reads
                    // lessonStateIncomplete and sets the track-lesson button visibility.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // quickChatContactBottomMenuViewModel
        else if (fieldId == 148) {
            synchronized(this) {
                    // The same bit as onChangeViewModelQuickChatContactBottomMenuViewModel, so a
                    // replaced child view model and a change inside it both lead to the 0x904
                    // block.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOldLessonStyleTrackVisibilityTrackingVisibility = 0;
        com.fenrania.instructor.lessonReport.LessonActivityViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelAddPaymentClickedAndroidViewViewOnClickListener = null;
        com.fenrania.instructor.lessonReport.LessonReportMetadataViewModel viewModelMetadataViewModel = null;
        com.fenrania.instructor.lessonReport.LessonReportMapViewModel viewModelMapViewModel = null;
        boolean viewModelOldLessonStyleAddPaymentButtonVisibleAddPaymentButtonVisible = false;
        boolean viewModelOldLessonStyle = false;
        boolean isTrackVisibility = false;
        com.fenrania.instructor.lessonReport.QuickChatContactBottomMenuViewModel viewModelQuickChatContactBottomMenuViewModel = null;
        int viewModelOldLessonStyleGoneVisibleStartLessonOldViewStyleVisibleGoneAddPaymenetButtonVisibility = 0;
        int viewModelOldLessonStyleVisibleGoneVisibleStartLessonVisibilityNewViewStyleVisibleGoneAddPaymenetButtonVisibility = 0;

        // 0xf1c is the OR of every bit that needs a view-model read (0x4, 0x8, 0x10, 0x100, 0x200,
        // 0x400, 0x800). If only the child-binding bits (0x1, 0x2, 0x20, 0x40, 0x80) are set,
        // nothing is read and only the executeBindingsOn calls at the end run.
        if ((dirtyFlags & 0xf1cL) != 0) {

            if ((dirtyFlags & 0x900L) != 0) {

                // With a null view model the click listener stays null and oldLessonStyle stays
                // false, which selects the new-style sections.
                if (viewModel != null) {
                    // read viewModel.addPaymentClicked(android.view.View)
                    viewModelAddPaymentClickedAndroidViewViewOnClickListener = (((mViewModelAddPaymentClickedAndroidViewViewOnClickListener == null) ? (mViewModelAddPaymentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAddPaymentClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.oldLessonStyle
                    viewModelOldLessonStyle = viewModel.getOldLessonStyle();
                }


                if ((dirtyFlags & 0x900L) != 0) {
                    // These extra bits are set only on the local copy and are not tested again in
                    // this method.
                    if(viewModelOldLessonStyle) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read viewModel.oldLessonStyle ? View.GONE : View.VISIBLE
                viewModelOldLessonStyleGoneVisibleStartLessonOldViewStyleVisibleGoneAddPaymenetButtonVisibility = ((viewModelOldLessonStyle) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.oldLessonStyle ? View.VISIBLE : View.GONE
                viewModelOldLessonStyleVisibleGoneVisibleStartLessonVisibilityNewViewStyleVisibleGoneAddPaymenetButtonVisibility = ((viewModelOldLessonStyle) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lessonStateIncomplete
                        isTrackVisibility = viewModel.getLessonStateIncomplete();
                    }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(isTrackVisibility) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read isTrackVisibility ? View.VISIBLE : View.GONE
                viewModelOldLessonStyleTrackVisibilityTrackingVisibility = ((isTrackVisibility) ? (View.VISIBLE) : (View.GONE));
            }


                if ((dirtyFlags & 0x904L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quickChatContactBottomMenuViewModel
                        viewModelQuickChatContactBottomMenuViewModel = viewModel.getQuickChatContactBottomMenuViewModel();
                    }
                    // Moves the slot-2 observer to the current child view model, so a change
                    // inside it sets 0x4 and passes the child view model to the bottom sheet
                    // again.
                    updateRegistration(2, viewModelQuickChatContactBottomMenuViewModel);
                }
                if ((dirtyFlags & 0x908L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.metadataViewModel
                        viewModelMetadataViewModel = viewModel.getMetadataViewModel();
                    }
                    // Slot 3 tracks the metadata view model, whose changes set 0x8 and repeat the
                    // 0x908 block.
                    updateRegistration(3, viewModelMetadataViewModel);
                }
                if ((dirtyFlags & 0x910L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapViewModel
                        viewModelMapViewModel = viewModel.getMapViewModel();
                    }
                    // Slot 4 tracks the map view model, whose changes set 0x10 and repeat the
                    // 0x910 block.
                    updateRegistration(4, viewModelMapViewModel);
                }
                if ((dirtyFlags & 0xb00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addPaymentButtonVisible
                        viewModelOldLessonStyleAddPaymentButtonVisibleAddPaymentButtonVisible = viewModel.getAddPaymentButtonVisible();
                    }
                }
        }
        // View writes come after all reads, and each is gated by the same mask as the read that
        // produced its value.
        if ((dirtyFlags & 0x900L) != 0) {

            // Setting a null listener removes any earlier click handler.
            this.addPaymentButton.setOnClickListener(viewModelAddPaymentClickedAndroidViewViewOnClickListener);
            this.lessonReportFeedback.getRoot().setVisibility(viewModelOldLessonStyleGoneVisibleStartLessonOldViewStyleVisibleGoneAddPaymenetButtonVisibility);
            this.lessonReportMetadata.getRoot().setVisibility(viewModelOldLessonStyleGoneVisibleStartLessonOldViewStyleVisibleGoneAddPaymenetButtonVisibility);
            this.lessonReportMetadataOldStyle.getRoot().setVisibility(viewModelOldLessonStyleVisibleGoneVisibleStartLessonVisibilityNewViewStyleVisibleGoneAddPaymenetButtonVisibility);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            // Passes the flag to bindVisibility; with no view model it receives false.
            com.fenrania.instructor.databinding.BindingExtensionsKt.bindVisibility(this.addPaymentButton, viewModelOldLessonStyleAddPaymentButtonVisibleAddPaymentButtonVisible);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            this.bottomsheetLayout.setViewModel(viewModelQuickChatContactBottomMenuViewModel);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            // All three metadata-style children get the same metadata view model; only the
            // visibilities above decide which one is shown.
            this.lessonReportFeedback.setViewModel(viewModelMetadataViewModel);
            this.lessonReportMetadata.setViewModel(viewModelMetadataViewModel);
            this.lessonReportMetadataOldStyle.setViewModel(viewModelMetadataViewModel);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            this.mapView.setViewModel(viewModelMapViewModel);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.trackLessonButton.setVisibility(viewModelOldLessonStyleTrackVisibilityTrackingVisibility);
        }
        // Runs each child's pending bindings after this pass has handed it its view model, so the
        // children show new values in the same frame.
        executeBindingsOn(mapView);
        executeBindingsOn(lessonReportMetadata);
        executeBindingsOn(lessonReportMetadataOldStyle);
        executeBindingsOn(lessonReportFeedback);
        executeBindingsOn(bottomsheetLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model the current click should reach; it is replaced on each pass that
         * re-reads the view model.
         */
        private com.fenrania.instructor.lessonReport.LessonActivityViewModel value;
        public OnClickListenerImpl setValue(com.fenrania.instructor.lessonReport.LessonActivityViewModel value) {
            this.value = value;
            // Returning null for a null value gives setOnClickListener a null listener, so onClick
            // never runs with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the view model's addPaymentClicked.
            this.value.addPaymentClicked(view); 
        }
    }

    @NonNull
    public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLessonBinding)DataBindingUtil.<ActivityLessonBinding>inflate(inflater, R.layout.activity_lesson, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the layout tag check applies.
        return bind(inflater.inflate(R.layout.activity_lesson, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLessonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLessonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout makes this throw
        // before the constructor casts its slots.
        if (!"layout/activity_lesson_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLessonBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): lessonReportMetadata
        flag 1 (0x2L): mapView
        flag 2 (0x4L): quickChatContactBottomMenuViewModel
        flag 3 (0x8L): metadataViewModel
        flag 4 (0x10L): mapViewModel
        flag 5 (0x20L): lessonReportMetadataOldStyle
        flag 6 (0x40L): bottomsheetLayout
        flag 7 (0x80L): lessonReportFeedback
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): addPaymentButtonVisible
        flag 10 (0x400L): oldLessonStyle
        flag 11 (0x800L): null
    flag mapping end*/
}
