/*
 * Keeps the views of the activity_create_driving_test layout in step with a
 * CreateDrivingTestViewModel. It wires click and item-selected listeners to the view model and
 * copies the view model's question texts, chosen values and section visibilities into the views.
 * The constructor maps the inflated hierarchy into view fields and forces a first full bind, and
 * setViewModel then registers for the view model's property changes. Each change notification ORs
 * bits into one dirty mask under the object lock. The framework later calls executeBindings, which
 * snapshots and clears that mask and refreshes only the views whose bits are set. The static
 * inflate and bind methods are the entry points that create an instance.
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
import com.fenrania.instructor.createEvent.CreateDrivingTestViewModel;
import com.fenrania.instructor.createEvent.LearnersSpinnerAdapter;

/**
 * Every public view field is final and set once in the constructor. Only the root layout is
 * private, and the view model lives in mViewModel, which may be null.
 */
public class ActivityCreateDrivingTestBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because this layout includes no child layouts, and mapBindings receives it as the
     * include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array indexes for the three views with no binding expression, so
        // mapBindings finds them by id. Their indexes 15 to 17 follow the 0 to 14 taken by the
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.learnerQuestion, 17);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    /**
     * Click runs scheduleLesson on the view model, and visibility follows getDoneButtonVisibility.
     */
    @NonNull
    public final android.widget.Button doneButton;
    /**
     * Click runs chooseDurationHint, and visibility follows getDurationTextVisibility.
     */
    @NonNull
    public final android.widget.TextView durationHint;
    /**
     * Only its visibility is bound, from getDurationSectionVisibility; its text comes from the
     * layout.
     */
    @NonNull
    public final android.widget.TextView durationQuestion;
    /**
     * Receives the item listener from getListenerDuration and visibility from
     * getDurationSpinnerVisibility.
     */
    @NonNull
    public final android.widget.Spinner durationSpinner;
    /**
     * Learner spinner whose adapter comes from getLearnerAdapter, item listener from
     * getListenerLearner and visibility from getLearnerSpinerVisibility.
     */
    @NonNull
    public final android.widget.Spinner learner;
    @NonNull
    public final android.widget.TextView learnerQuestion;
    /**
     * Click runs chooseLearnerHint, and visibility follows getLearnerTextHintVisibility.
     */
    @NonNull
    public final android.widget.TextView learnerTextHint;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Shows getLocationText, click runs chooseLocation, and it shares its visibility value with
     * startLocationQuestion.
     */
    @NonNull
    public final android.widget.TextView startLocation;
    @NonNull
    public final android.widget.TextView startLocationQuestion;
    /**
     * Shows getTestCentreTitle, click runs chooseTestCentre, and it shares its visibility value
     * with testCentreQuestion.
     */
    @NonNull
    public final android.widget.TextView testCentre;
    @NonNull
    public final android.widget.TextView testCentreQuestion;
    /**
     * Shows getTestTime, click runs chooseTestTime, and it shares its visibility value with
     * testTimeQuestion.
     */
    @NonNull
    public final android.widget.TextView testTime;
    @NonNull
    public final android.widget.TextView testTimeQuestion;
    /**
     * Shows getTimeText, click runs chooseDate, and it shares its visibility value with
     * timeQuestion.
     */
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView timeQuestion;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private CreateDrivingTestViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelChooseDateAndroidViewViewOnClickListener;
    /**
     * These listener fields, like the one just above, start null and are created on the first full
     * bind with a non-null view model. They are reused after that, and setValue repoints each one
     * at whichever view model is current.
     */
    private OnClickListenerImpl1 mViewModelChooseDurationHintAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelChooseLocationAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelChooseLearnerHintAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelChooseTestCentreAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelChooseTestTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelScheduleLessonAndroidViewViewOnClickListener;

    /**
     * Expects a root inflated from activity_create_driving_test; the static bind method checks its
     * tag before calling here.
     */
    public ActivityCreateDrivingTestBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields. The view model is the only one, under local
        // id 0, which onFieldChange relies on.
        super(bindingComponent, root, 1);
        // Collects the 18 views, indexes 0 to 17, into an array. The casts below assume each index
        // holds the stated widget type, so a mismatched layout throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[15];
        this.doneButton = (android.widget.Button) bindings[14];
        // Views found for binding have their tags cleared once they are mapped.
        this.doneButton.setTag(null);
        this.durationHint = (android.widget.TextView) bindings[6];
        this.durationHint.setTag(null);
        this.durationQuestion = (android.widget.TextView) bindings[5];
        this.durationQuestion.setTag(null);
        this.durationSpinner = (android.widget.Spinner) bindings[7];
        this.durationSpinner.setTag(null);
        this.learner = (android.widget.Spinner) bindings[2];
        this.learner.setTag(null);
        this.learnerQuestion = (android.widget.TextView) bindings[17];
        // Keeps its tag, like appBarLayout and toolbar, because it was found by id and has no
        // binding expression.
        this.learnerTextHint = (android.widget.TextView) bindings[1];
        this.learnerTextHint.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startLocation = (android.widget.TextView) bindings[9];
        this.startLocation.setTag(null);
        this.startLocationQuestion = (android.widget.TextView) bindings[8];
        this.startLocationQuestion.setTag(null);
        this.testCentre = (android.widget.TextView) bindings[11];
        this.testCentre.setTag(null);
        this.testCentreQuestion = (android.widget.TextView) bindings[10];
        this.testCentreQuestion.setTag(null);
        this.testTime = (android.widget.TextView) bindings[13];
        this.testTime.setTag(null);
        this.testTimeQuestion = (android.widget.TextView) bindings[12];
        this.testTimeQuestion.setTag(null);
        this.time = (android.widget.TextView) bindings[4];
        this.time.setTag(null);
        this.timeQuestion = (android.widget.TextView) bindings[3];
        this.timeQuestion.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[16];
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show layout defaults until
        // some property changed.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 27 alone, and every mask in executeBindings includes that
     * bit, so the next pass rereads every view model property and rebinds every view. The field
     * initializer's all-ones value has already run when the constructor calls this, so it is
     * overwritten here.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of the dirty mask takes this lock, so a bit set by a change
        // callback cannot be lost between the snapshot and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from the dirty mask alone, since no child bindings are included that
     * would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 217 is accepted and routed to setViewModel; any other id returns false and
     * changes nothing. A non-null value of the wrong type for 217 throws ClassCastException from
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (217 == variableId) {
            setViewModel((CreateDrivingTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null and sets bit 0, which every mask includes, so the next pass rereads everything.
     * With null, every bound text becomes null, every bound visibility becomes 0 (View.VISIBLE),
     * and the adapter and all listeners become null.
     */
    public void setViewModel(@Nullable CreateDrivingTestViewModel ViewModel) {
        // Moves the change registration for local field 0 from the previous view model to this
        // one, so later notifications from it reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the variable with id 217 changed.
        notifyPropertyChanged(217);
        // Schedules executeBindings, and the bit set above decides how much it refreshes.
        super.requestRebind();
    }
    @Nullable
    public CreateDrivingTestViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an observed object reports a change. Returning true makes the framework schedule
     * a rebind, and any local id other than 0 returns false because the view model is the only
     * observed object.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CreateDrivingTestViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view model property id into dirty bits. Bits 1 to 19 each stand for one bound getter
     * read in executeBindings, for example bit 1 (0x2) is learnerTextHintVisibility and bit 19
     * (0x80000) is doneButtonVisibility. Some ids set several bits because one property feeds
     * several views, and unknown ids return false so nothing is rebound. Bits are only ORed in, so
     * repeated notifications before the next pass collapse into one refresh.
     */
    private boolean onChangeViewModel(CreateDrivingTestViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            // Id 0 signals that all properties may have changed. Bit 0 is in every mask, so this
            // has the same effect as swapping the view model.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
            // 0x12fb6 sets eleven bits: 1, 2, 4, 5, 7 to 11, 13 and 16. That refreshes the learner
            // hint and spinner visibility, time question text and section, the three duration
            // visibilities, location question and section, and the test centre and test time
            // question texts.
            synchronized(this) {
                    mDirtyFlags |= 0x12fb6L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 83) {
            // 0xb80 is bits 7, 8, 9 and 11: the three duration visibilities plus the location
            // section visibility.
            synchronized(this) {
                    mDirtyFlags |= 0xb80L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // 0x380 is bits 7 to 9, so durationQuestion, durationHint and durationSpinner
            // visibility are refreshed together.
            synchronized(this) {
                    mDirtyFlags |= 0x380L;
            }
            return true;
        }
        else if (fieldId == 41) {
            // 0x4b00 is bits 8, 9, 11 and 14: duration hint and spinner visibility, location
            // section and test centre section.
            synchronized(this) {
                    mDirtyFlags |= 0x4b00L;
            }
            return true;
        }
        else if (fieldId == 45) {
            // 0x300 is bits 8 and 9, the duration hint and duration spinner visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x300L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 40) {
            // Ids 40 and 97 both map to bit 11, the location section visibility. Ids 177 and 95,
            // and ids 39 and 178, pair up the same way further down.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 85) {
            // 0x84000 is bits 14 and 19. Traced: the next pass matches only masks 0x8004001 and
            // 0x8080001, so only testCentre, testCentreQuestion and doneButton visibility are
            // touched.
            synchronized(this) {
                    mDirtyFlags |= 0x84000L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    // Sets bits 18 and 19: a chosen test time also refreshes the done button.
                    mDirtyFlags |= 0xc0000L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Run by the framework after requestRebind or executePendingBindings. In the dirty mask, bit 0
     * is a view model swap or all-properties change, bit 27 is invalidateAll, and bits 1 to 19
     * each track one bound property. Every check ORs a property bit with bits 0 and 27, so a swap
     * or full invalidation rereads everything, while a single property change rereads and
     * reapplies only its own value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and resets it in one locked step. A change arriving during this pass then
        // sets fresh bits and gets its own pass instead of being wiped by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one view model; a swap during the pass sets
        // bit 0 and causes another pass.
        CreateDrivingTestViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model is null: 0, which is
        // View.VISIBLE, for visibilities and null for texts, adapter and listeners.
        int viewModelDoneButtonVisibility = 0;
        LearnersSpinnerAdapter viewModelLearnerAdapter = null;
        java.lang.String viewModelLocationText = null;
        android.widget.AdapterView.OnItemSelectedListener viewModelListenerDuration = null;
        int viewModelDurationTextVisibility = 0;
        int viewModelLearnerSpinerVisibility = 0;
        java.lang.String viewModelTimeQuestionText = null;
        java.lang.String viewModelTestTimeQuestionText = null;
        int viewModelTestCenterSectionVisibility = 0;
        java.lang.String viewModelTestCentreTitle = null;
        java.lang.String viewModelTestCenterQuestionText = null;
        android.view.View.OnClickListener viewModelChooseTestCentreAndroidViewViewOnClickListener = null;
        int viewModelDurationSpinnerVisibility = 0;
        java.lang.String viewModelTestTime = null;
        android.view.View.OnClickListener viewModelScheduleLessonAndroidViewViewOnClickListener = null;
        int viewModelTestTimeSectionVisibility = 0;
        android.view.View.OnClickListener viewModelChooseLocationAndroidViewViewOnClickListener = null;
        int viewModelLocationSectionVisibility = 0;
        android.view.View.OnClickListener viewModelChooseTestTimeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelChooseLearnerHintAndroidViewViewOnClickListener = null;
        int viewModelLearnerTextHintVisibility = 0;
        android.view.View.OnClickListener viewModelChooseDurationHintAndroidViewViewOnClickListener = null;
        int viewModelTimeSectionVisibility = 0;
        android.view.View.OnClickListener viewModelChooseDateAndroidViewViewOnClickListener = null;
        java.lang.String viewModelLocationQuestionText = null;
        android.widget.AdapterView.OnItemSelectedListener viewModelListenerLearner = null;
        java.lang.String viewModelTimeText = null;
        int viewModelDurationSectionVisibility = 0;

        // 0xfffffff covers bits 0 to 27, every bit any caller sets, so getter reads are skipped
        // only when nothing is dirty.
        if ((dirtyFlags & 0xfffffffL) != 0) {

                // Mask 0x8001001 is bit 12, location text, with bits 0 and 27; each block below
                // follows the same pattern with its own property bit.
                if ((dirtyFlags & 0x8001001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.locationText
                            viewModelLocationText = viewModel.getLocationText();
                        }
                }
                if ((dirtyFlags & 0x8080001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.doneButtonVisibility
                            viewModelDoneButtonVisibility = viewModel.getDoneButtonVisibility();
                        }
                }
                if ((dirtyFlags & 0x8800001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.duration
                            viewModel.getDuration();
                        }
                }
                // The adapter and most listeners depend only on bits 0 and 27. No single-property
                // id in onChangeViewModel sets those bits, so these are refreshed only on a swap,
                // an all-properties change or invalidateAll.
                if ((dirtyFlags & 0x8000001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.learnerAdapter
                            viewModelLearnerAdapter = viewModel.getLearnerAdapter();
                            // Each listener is created on first use and reused afterwards.
                            // setValue points it at the current view model and returns it, so a
                            // view keeps receiving the same instance on each full bind.
                            viewModelChooseDateAndroidViewViewOnClickListener = (((mViewModelChooseDateAndroidViewViewOnClickListener == null) ? (mViewModelChooseDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelChooseDateAndroidViewViewOnClickListener).setValue(viewModel));
                            viewModelChooseDurationHintAndroidViewViewOnClickListener = (((mViewModelChooseDurationHintAndroidViewViewOnClickListener == null) ? (mViewModelChooseDurationHintAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelChooseDurationHintAndroidViewViewOnClickListener).setValue(viewModel));
                            viewModelChooseLocationAndroidViewViewOnClickListener = (((mViewModelChooseLocationAndroidViewViewOnClickListener == null) ? (mViewModelChooseLocationAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelChooseLocationAndroidViewViewOnClickListener).setValue(viewModel));
                            viewModelChooseLearnerHintAndroidViewViewOnClickListener = (((mViewModelChooseLearnerHintAndroidViewViewOnClickListener == null) ? (mViewModelChooseLearnerHintAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelChooseLearnerHintAndroidViewViewOnClickListener).setValue(viewModel));
                            viewModelChooseTestCentreAndroidViewViewOnClickListener = (((mViewModelChooseTestCentreAndroidViewViewOnClickListener == null) ? (mViewModelChooseTestCentreAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelChooseTestCentreAndroidViewViewOnClickListener).setValue(viewModel));
                            viewModelChooseTestTimeAndroidViewViewOnClickListener = (((mViewModelChooseTestTimeAndroidViewViewOnClickListener == null) ? (mViewModelChooseTestTimeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelChooseTestTimeAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.listenerDuration
                            viewModelListenerDuration = viewModel.getListenerDuration();
                            viewModelScheduleLessonAndroidViewViewOnClickListener = (((mViewModelScheduleLessonAndroidViewViewOnClickListener == null) ? (mViewModelScheduleLessonAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelScheduleLessonAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                if ((dirtyFlags & 0xa000001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lessonGeo
                            viewModel.getLessonGeo();
                        }
                }
                if ((dirtyFlags & 0x8000041L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeText
                            viewModelTimeText = viewModel.getTimeText();
                        }
                }
                if ((dirtyFlags & 0x8000101L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.durationTextVisibility
                            viewModelDurationTextVisibility = viewModel.getDurationTextVisibility();
                        }
                }
                if ((dirtyFlags & 0x8000011L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeQuestionText
                            viewModelTimeQuestionText = viewModel.getTimeQuestionText();
                        }
                }
                if ((dirtyFlags & 0x8004001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.testCenterSectionVisibility
                            viewModelTestCenterSectionVisibility = viewModel.getTestCenterSectionVisibility();
                        }
                }
                if ((dirtyFlags & 0x9000001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.locationChoiced
                            viewModel.getLocationChoiced();
                        }
                }
                if ((dirtyFlags & 0x8000005L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.learnerSpinerVisibility
                            viewModelLearnerSpinerVisibility = viewModel.getLearnerSpinerVisibility();
                        }
                }
                if ((dirtyFlags & 0x8100001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.learner
                            viewModel.getLearner();
                        }
                }
                if ((dirtyFlags & 0xc000001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.testCentre
                            viewModel.getTestCentre();
                        }
                }
                if ((dirtyFlags & 0x8200001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lessonDate
                            viewModel.getLessonDate();
                        }
                }
                if ((dirtyFlags & 0x8400001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.durationChoiced
                            viewModel.getDurationChoiced();
                        }
                }
                if ((dirtyFlags & 0x8008001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.testCentreTitle
                            viewModelTestCentreTitle = viewModel.getTestCentreTitle();
                        }
                }
                // The learner spinner's item listener has its own bit 3, set by id 93, unlike the
                // duration spinner's listener, which is reread only on a full refresh.
                if ((dirtyFlags & 0x8000009L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.listenerLearner
                            viewModelListenerLearner = viewModel.getListenerLearner();
                        }
                }
                if ((dirtyFlags & 0x8000401L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.locationQuestionText
                            viewModelLocationQuestionText = viewModel.getLocationQuestionText();
                        }
                }
                if ((dirtyFlags & 0x8000201L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.durationSpinnerVisibility
                            viewModelDurationSpinnerVisibility = viewModel.getDurationSpinnerVisibility();
                        }
                }
                if ((dirtyFlags & 0x8040001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.testTime
                            viewModelTestTime = viewModel.getTestTime();
                        }
                }
                if ((dirtyFlags & 0x8000081L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.durationSectionVisibility
                            viewModelDurationSectionVisibility = viewModel.getDurationSectionVisibility();
                        }
                }
                if ((dirtyFlags & 0x8000021L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeSectionVisibility
                            viewModelTimeSectionVisibility = viewModel.getTimeSectionVisibility();
                        }
                }
                if ((dirtyFlags & 0x8002001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.testCenterQuestionText
                            viewModelTestCenterQuestionText = viewModel.getTestCenterQuestionText();
                        }
                }
                if ((dirtyFlags & 0x8020001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.testTimeSectionVisibility
                            viewModelTestTimeSectionVisibility = viewModel.getTestTimeSectionVisibility();
                        }
                }
                if ((dirtyFlags & 0x8010001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.testTimeQuestionText
                            viewModelTestTimeQuestionText = viewModel.getTestTimeQuestionText();
                        }
                }
                if ((dirtyFlags & 0x8000801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.locationSectionVisibility
                            viewModelLocationSectionVisibility = viewModel.getLocationSectionVisibility();
                        }
                }
                if ((dirtyFlags & 0x8000003L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.learnerTextHintVisibility
                            viewModelLearnerTextHintVisibility = viewModel.getLearnerTextHintVisibility();
                        }
                }
        }
        // Applies the listeners and adapter read above; with a null view model each one is set to
        // null, detaching the handlers.
        if ((dirtyFlags & 0x8000001L) != 0) {

            this.doneButton.setOnClickListener(viewModelScheduleLessonAndroidViewViewOnClickListener);
            this.durationHint.setOnClickListener(viewModelChooseDurationHintAndroidViewViewOnClickListener);
            // Item listeners for both spinners go through BindingExtensionsKt rather than a View
            // setter. This call passes 2 as the last argument, and the learner spinner's call
            // below passes null there.
            BindingExtensionsKt._setOnClickListener(this.durationSpinner, viewModelListenerDuration, 2);
            BindingExtensionsKt._setAdapter(this.learner, viewModelLearnerAdapter);
            this.learnerTextHint.setOnClickListener(viewModelChooseLearnerHintAndroidViewViewOnClickListener);
            this.startLocation.setOnClickListener(viewModelChooseLocationAndroidViewViewOnClickListener);
            this.testCentre.setOnClickListener(viewModelChooseTestCentreAndroidViewViewOnClickListener);
            this.testTime.setOnClickListener(viewModelChooseTestTimeAndroidViewViewOnClickListener);
            this.time.setOnClickListener(viewModelChooseDateAndroidViewViewOnClickListener);
        }
        // Visibility and text use separate bits, so a text change does not reapply visibility, and
        // the reverse holds too.
        if ((dirtyFlags & 0x8080001L) != 0) {

            this.doneButton.setVisibility(viewModelDoneButtonVisibility);
        }
        if ((dirtyFlags & 0x8000101L) != 0) {

            this.durationHint.setVisibility(viewModelDurationTextVisibility);
        }
        if ((dirtyFlags & 0x8000081L) != 0) {

            this.durationQuestion.setVisibility(viewModelDurationSectionVisibility);
        }
        if ((dirtyFlags & 0x8000201L) != 0) {

            this.durationSpinner.setVisibility(viewModelDurationSpinnerVisibility);
        }
        if ((dirtyFlags & 0x8000005L) != 0) {

            this.learner.setVisibility(viewModelLearnerSpinerVisibility);
        }
        if ((dirtyFlags & 0x8000009L) != 0) {

            BindingExtensionsKt._setOnClickListener(this.learner, viewModelListenerLearner, (Integer) null);
        }
        if ((dirtyFlags & 0x8000003L) != 0) {

            this.learnerTextHint.setVisibility(viewModelLearnerTextHintVisibility);
        }
        if ((dirtyFlags & 0x8001001L) != 0) {

            // The library adapter skips setText when the new text equals what the view already
            // shows, so rebinding an unchanged value does not reset the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startLocation, viewModelLocationText);
        }
        // One visibility value drives both the answer view and its question label. The test
        // centre, test time and time sections below do the same.
        if ((dirtyFlags & 0x8000801L) != 0) {

            this.startLocation.setVisibility(viewModelLocationSectionVisibility);
            this.startLocationQuestion.setVisibility(viewModelLocationSectionVisibility);
        }
        if ((dirtyFlags & 0x8000401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.startLocationQuestion, viewModelLocationQuestionText);
        }
        if ((dirtyFlags & 0x8008001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.testCentre, viewModelTestCentreTitle);
        }
        if ((dirtyFlags & 0x8004001L) != 0) {

            this.testCentre.setVisibility(viewModelTestCenterSectionVisibility);
            this.testCentreQuestion.setVisibility(viewModelTestCenterSectionVisibility);
        }
        if ((dirtyFlags & 0x8002001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.testCentreQuestion, viewModelTestCenterQuestionText);
        }
        if ((dirtyFlags & 0x8040001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.testTime, viewModelTestTime);
        }
        if ((dirtyFlags & 0x8020001L) != 0) {

            this.testTime.setVisibility(viewModelTestTimeSectionVisibility);
            this.testTimeQuestion.setVisibility(viewModelTestTimeSectionVisibility);
        }
        if ((dirtyFlags & 0x8010001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.testTimeQuestion, viewModelTestTimeQuestionText);
        }
        if ((dirtyFlags & 0x8000041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTimeText);
        }
        if ((dirtyFlags & 0x8000021L) != 0) {

            this.time.setVisibility(viewModelTimeSectionVisibility);
            this.timeQuestion.setVisibility(viewModelTimeSectionVisibility);
        }
        if ((dirtyFlags & 0x8000011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeQuestion, viewModelTimeQuestionText);
        }
    }

    /**
     * Uses the app's default DataBindingComponent and otherwise behaves like the four-argument
     * overload.
     */
    @NonNull
    public static ActivityCreateDrivingTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is true,
     * and creates the binding; the cast holds because the layout id is this class's layout.
     */
    @NonNull
    public static ActivityCreateDrivingTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCreateDrivingTestBinding) DataBindingUtil.inflate(inflater, R.layout.activity_create_driving_test, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent using the default component.
     */
    @NonNull
    public static ActivityCreateDrivingTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, so no parent layout parameters apply, then validates
     * the root tag through bind.
     */
    @NonNull
    public static ActivityCreateDrivingTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_create_driving_test, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static ActivityCreateDrivingTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not exactly the layout's root tag, including a null tag, with
     * a RuntimeException naming the tag found. A matching view gets a new binding on every call.
     */
    @NonNull
    public static ActivityCreateDrivingTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_create_driving_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateDrivingTestBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model whose chooseDate runs on click, replaced on every full bind.
         */
        private CreateDrivingTestViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener rather than one whose
         * onClick would have no target.
         */
        public OnClickListenerImpl setValue(CreateDrivingTestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to chooseDate on the current view model.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.chooseDate(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, attached to durationHint and forwarding clicks to
     * chooseDurationHint.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private CreateDrivingTestViewModel value;
        public OnClickListenerImpl1 setValue(CreateDrivingTestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.chooseDurationHint(view);
        }
    }
    /**
     * Same pattern, attached to startLocation and forwarding clicks to chooseLocation.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private CreateDrivingTestViewModel value;
        public OnClickListenerImpl2 setValue(CreateDrivingTestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.chooseLocation(view);
        }
    }
    /**
     * Same pattern, attached to learnerTextHint and forwarding clicks to chooseLearnerHint.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private CreateDrivingTestViewModel value;
        public OnClickListenerImpl3 setValue(CreateDrivingTestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.chooseLearnerHint(view);
        }
    }
    /**
     * Same pattern, attached to testCentre and forwarding clicks to chooseTestCentre.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private CreateDrivingTestViewModel value;
        public OnClickListenerImpl4 setValue(CreateDrivingTestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.chooseTestCentre(view);
        }
    }
    /**
     * Same pattern, attached to testTime and forwarding clicks to chooseTestTime.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private CreateDrivingTestViewModel value;
        public OnClickListenerImpl5 setValue(CreateDrivingTestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.chooseTestTime(view);
        }
    }
    /**
     * Same pattern, attached to doneButton and forwarding clicks to scheduleLesson.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private CreateDrivingTestViewModel value;
        public OnClickListenerImpl6 setValue(CreateDrivingTestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.scheduleLesson(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
