/*
 * Binds the create-lesson screen's views to a CreateLessonViewModel and keeps them in step with
 * it. Observable changes on the view model arrive through onFieldChange, which sets bits in
 * dirtyFlags; requestRebind later runs executeBindings, which reads only the view-model getters
 * whose bits are set and pushes the results into the views. Click handlers are small reusable
 * adapters that forward to view-model methods. The one two-way link is the multiple switch: its
 * checked state is written back through setAddMultiple. The static inflate and bind methods are
 * the entry points that create an instance from the activity_create_lesson layout.
 */
package com.fenrania.instructor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenrania.instructor.R;

/**
 * Each dirty bit stands for one group of view updates; bit 0x1 means the whole view model was
 * replaced or changed, and bit 0x400000 means a full rebind from invalidateAll.
 */
public class ActivityCreateLessonBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 16 follow the tagged slots 0 to 13, so the array mapBindings fills needs 17
        // entries.
        sViewsWithIds.put(R.id.appBarLayout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.learnerQuestion, 16);
    }

    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.Button doneButton;
    @NonNull
    public final android.widget.TextView durationHint;
    @NonNull
    public final android.widget.TextView durationQuestion;
    @NonNull
    public final android.widget.Spinner durationSpinner;
    @NonNull
    public final android.widget.Spinner learner;
    @NonNull
    public final android.widget.TextView learnerQuestion;
    @NonNull
    public final android.widget.TextView learnerTextHint;
    @NonNull
    public final android.support.constraint.ConstraintLayout multipleContainer;
    @NonNull
    public final android.support.v7.widget.SwitchCompat multipleSwitch;
    @NonNull
    public final android.widget.TextView startLocation;
    @NonNull
    public final android.widget.TextView startLocationQuestion;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView timeQuestion;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Slot 0 of the bindings array, the layout's root view; private because no public accessor is
     * offered for it.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Slot 11 has no view id, so it is reachable only through this private field; it shares the
     * multipleClicked handler with multipleContainer.
     */
    @NonNull
    private final android.widget.TextView boundView11;
    /**
     * May be null; every getter call in executeBindings and the switch's inverse listener are
     * guarded against that.
     */
    @Nullable
    private com.fenrania.instructor.createEvent.CreateLessonViewModel viewModel;
    /**
     * The six listener adapters are created lazily on the first bind with a non-null view model,
     * then reused, with setValue pointing them at the current model.
     */
    private OnClickListenerImpl multipleClickedListener;
    private OnClickListenerImpl1 chooseDateListener;
    private OnClickListenerImpl2 chooseDurationHintListener;
    private OnClickListenerImpl3 chooseLocationListener;
    private OnClickListenerImpl4 chooseLearnerHintListener;
    private OnClickListenerImpl5 scheduleLessonListener;
    /**
     * Reads the switch's current checked state and writes it into the view model when the user
     * toggles the switch. It reads the view-model field when the event fires, not when it is
     * registered, so it keeps working after setViewModel swaps models without being registered
     * again.
     */
    private android.databinding.InverseBindingListener multipleSwitchandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addMultiple
            boolean viewModelAddMultiple = multipleSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenrania.instructor.createEvent.CreateLessonViewModel viewModel = ActivityCreateLessonBinding.this.viewModel;

            // When no view model is set, the toggle changes the switch on screen but is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setAddMultiple(((boolean) (viewModelAddMultiple)));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x400000.
     * All reads and writes of this field take the monitor of this binding, because change
     * notifications and rebinds can come from different threads.
     */
    private long dirtyFlags = -1;

    public ActivityCreateLessonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 reserves one observable local slot, index 0, which setViewModel uses for the
        // view model.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 17 slots. Tagged views land at their tag index, and
        // the ids in sViewsWithIds land at 14, 15 and 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[14];
        this.doneButton = (android.widget.Button) bindings[13];
        // Clears the binding tag placed by the layout on each tagged view. The views found only by
        // id, appBarLayout, learnerQuestion and toolbar, have no such tag and are left alone.
        this.doneButton.setTag(null);
        this.durationHint = (android.widget.TextView) bindings[6];
        this.durationHint.setTag(null);
        this.durationQuestion = (android.widget.TextView) bindings[5];
        this.durationQuestion.setTag(null);
        this.durationSpinner = (android.widget.Spinner) bindings[7];
        this.durationSpinner.setTag(null);
        this.learner = (android.widget.Spinner) bindings[2];
        this.learner.setTag(null);
        this.learnerQuestion = (android.widget.TextView) bindings[16];
        this.learnerTextHint = (android.widget.TextView) bindings[1];
        this.learnerTextHint.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundView11 = (android.widget.TextView) bindings[11];
        this.boundView11.setTag(null);
        this.multipleContainer = (android.support.constraint.ConstraintLayout) bindings[10];
        this.multipleContainer.setTag(null);
        this.multipleSwitch = (android.support.v7.widget.SwitchCompat) bindings[12];
        this.multipleSwitch.setTag(null);
        this.startLocation = (android.widget.TextView) bindings[9];
        this.startLocation.setTag(null);
        this.startLocationQuestion = (android.widget.TextView) bindings[8];
        this.startLocationQuestion.setTag(null);
        this.time = (android.widget.TextView) bindings[4];
        this.time.setTag(null);
        this.timeQuestion = (android.widget.TextView) bindings[3];
        this.timeQuestion.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[15];
        // Stores this binding on the root view so that later lookups of the binding for this view
        // return this instance.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only what the layout itself
        // gives them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so all earlier pending bits are replaced. That is enough
            // because every mask tested in executeBindings includes 0x400000, so a full pass
            // refreshes every view.
            dirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set, and stops once executeBindings has copied
            // the flags and cleared them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 217. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout. A value of another type throws
        // ClassCastException at the cast.
        if (217 == variableId) {
            setViewModel((com.fenrania.instructor.createEvent.CreateLessonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.fenrania.instructor.createEvent.CreateLessonViewModel viewModel) {
        // Moves the change observer from the previous model to the new one in local slot 0.
        // Without this, property changes on the new model would never reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is part of nearly every mask in executeBindings, so a new model refreshes
            // every getter, listener and view except the switch's inverse listener.
            dirtyFlags |= 0x1L;
        }
        // Raised with the same id that setVariable accepts, so observers of this binding learn
        // that the view model changed.
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public com.fenrania.instructor.createEvent.CreateLessonViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the only observed object, so any other slot is ignored and reported as
        // unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.fenrania.instructor.createEvent.CreateLessonViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.fenrania.instructor.createEvent.CreateLessonViewModel ViewModel, int fieldId) {
        // Field id 0 marks a change to the whole object, so it sets the same bit as replacing the
        // view model and everything is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 77) {
            synchronized (this) {
                dirtyFlags |= 0x3f66L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 194) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 195) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 196) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                dirtyFlags |= 0xe00L;
            }
            return true;
        } else if (fieldId == 83) {
            synchronized (this) {
                dirtyFlags |= 0x2e00L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                dirtyFlags |= 0x2c00L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                dirtyFlags |= 0xc00L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Unknown field ids set no bit and return false, so no rebind happens for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // this pass runs sets new bits for the next pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what reach the views when viewModel is null. Texts and listeners
        // become null, the switch is unchecked, and visibility 0 is View.VISIBLE, so every section
        // shows.
        java.lang.String viewModelTimeText = null;
        int viewModelDurationSectionVisibility = 0;
        android.view.View.OnClickListener viewModelChooseLearnerHint = null;
        boolean viewModelAddMultiple = false;
        android.widget.AdapterView.OnItemSelectedListener viewModelListenerDuration = null;
        int viewModelDoneButtonVisibility = 0;
        android.view.View.OnClickListener viewModelChooseDateViewLangObject = null;
        int viewModelLearnerSpinerVisibility = 0;
        java.lang.String viewModelDurationQuestionText = null;
        int viewModelLearnerTextHintVisibility = 0;
        android.view.View.OnClickListener viewModelMultipleClickedViewLangObject = null;
        android.view.View.OnClickListener viewModelChooseLocation = null;
        android.widget.AdapterView.OnItemSelectedListener viewModelListenerLearner = null;
        int viewModelDurationTextVisibility = 0;
        java.lang.String viewModelLocationText = null;
        int viewModelTimeSectionVisibility = 0;
        int viewModelLocationSectionVisibility = 0;
        com.fenrania.instructor.createEvent.LearnersSpinnerAdapter viewModelLearnerAdapter = null;
        android.view.View.OnClickListener viewModelChooseDurationHint = null;
        int viewModelDurationSpinnerVisibility = 0;
        com.fenrania.instructor.createEvent.CreateLessonViewModel viewModel = this.viewModel;
        java.lang.String viewModelLocationQuestionText = null;
        int viewModelInitialLearnerPosition = 0;
        java.lang.String viewModelTimeQuestionText = null;
        android.view.View.OnClickListener viewModelScheduleLessonViewLangObject = null;

        // 0x7fffff covers every bit this binding uses, so the getter reads are skipped only when
        // nothing is pending.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Each getter is called only if its own bit, the view-model bit 0x1 or the full-rebind
            // bit 0x400000 is set. For example, field id 98 sets 0x4000 and matches 0x404001, so
            // only getLocationText runs among these reads.
            if ((dirtyFlags & 0x404001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationText
                        viewModelLocationText = viewModel.getLocationText();
                    }
            }
            if ((dirtyFlags & 0x408001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneButtonVisibility
                        viewModelDoneButtonVisibility = viewModel.getDoneButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x500001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModel.getDuration();
                    }
            }
            if ((dirtyFlags & 0x400101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationQuestionText
                        viewModelDurationQuestionText = viewModel.getDurationQuestionText();
                    }
            }
            if ((dirtyFlags & 0x400001L) != 0) {

                    // Each adapter is created once and then pointed at the current model. setValue
                    // returns the adapter itself here, because the model is known to be non-null
                    // inside this guard.
                    if (viewModel != null) {
                        // read viewModel::multipleClicked
                        viewModelMultipleClickedViewLangObject = (((multipleClickedListener == null) ? (multipleClickedListener = new OnClickListenerImpl()) : multipleClickedListener).setValue(viewModel));
                        // read viewModel.learnerAdapter
                        viewModelLearnerAdapter = viewModel.getLearnerAdapter();
                        // read viewModel::chooseDate
                        viewModelChooseDateViewLangObject = (((chooseDateListener == null) ? (chooseDateListener = new OnClickListenerImpl1()) : chooseDateListener).setValue(viewModel));
                        // read viewModel::chooseDurationHint
                        viewModelChooseDurationHint = (((chooseDurationHintListener == null) ? (chooseDurationHintListener = new OnClickListenerImpl2()) : chooseDurationHintListener).setValue(viewModel));
                        // read viewModel::chooseLocation
                        viewModelChooseLocation = (((chooseLocationListener == null) ? (chooseLocationListener = new OnClickListenerImpl3()) : chooseLocationListener).setValue(viewModel));
                        // read viewModel::chooseLearnerHint
                        viewModelChooseLearnerHint = (((chooseLearnerHintListener == null) ? (chooseLearnerHintListener = new OnClickListenerImpl4()) : chooseLearnerHintListener).setValue(viewModel));
                        // read viewModel.listenerDuration
                        viewModelListenerDuration = viewModel.getListenerDuration();
                        // read viewModel::scheduleLesson
                        viewModelScheduleLessonViewLangObject = (((scheduleLessonListener == null) ? (scheduleLessonListener = new OnClickListenerImpl5()) : scheduleLessonListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x600001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lessonGeo
                        viewModel.getLessonGeo();
                    }
            }
            if ((dirtyFlags & 0x400081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.getTimeText();
                    }
            }
            if ((dirtyFlags & 0x400401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationTextVisibility
                        viewModelDurationTextVisibility = viewModel.getDurationTextVisibility();
                    }
            }
            if ((dirtyFlags & 0x400021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeQuestionText
                        viewModelTimeQuestionText = viewModel.getTimeQuestionText();
                    }
            }
            if ((dirtyFlags & 0x400005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.learnerSpinerVisibility
                        viewModelLearnerSpinerVisibility = viewModel.getLearnerSpinerVisibility();
                    }
            }
            if ((dirtyFlags & 0x420001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.learner
                        viewModel.getLearner();
                    }
            }
            if ((dirtyFlags & 0x440001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lessonDate
                        viewModel.getLessonDate();
                    }
            }
            if ((dirtyFlags & 0x480001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationChoiced
                        viewModel.getDurationChoiced();
                    }
            }
            if ((dirtyFlags & 0x410001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addMultiple
                        viewModelAddMultiple = viewModel.getAddMultiple();
                    }
            }
            if ((dirtyFlags & 0x400011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listenerLearner
                        viewModelListenerLearner = viewModel.getListenerLearner();
                    }
            }
            if ((dirtyFlags & 0x401001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationQuestionText
                        viewModelLocationQuestionText = viewModel.getLocationQuestionText();
                    }
            }
            if ((dirtyFlags & 0x400801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationSpinnerVisibility
                        viewModelDurationSpinnerVisibility = viewModel.getDurationSpinnerVisibility();
                    }
            }
            if ((dirtyFlags & 0x400009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initialLearnerPosition
                        viewModelInitialLearnerPosition = viewModel.getInitialLearnerPosition();
                    }
            }
            if ((dirtyFlags & 0x400201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationSectionVisibility
                        viewModelDurationSectionVisibility = viewModel.getDurationSectionVisibility();
                    }
            }
            if ((dirtyFlags & 0x400041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeSectionVisibility
                        viewModelTimeSectionVisibility = viewModel.getTimeSectionVisibility();
                    }
            }
            if ((dirtyFlags & 0x402001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationSectionVisibility
                        viewModelLocationSectionVisibility = viewModel.getLocationSectionVisibility();
                    }
            }
            if ((dirtyFlags & 0x400003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.learnerTextHintVisibility
                        viewModelLearnerTextHintVisibility = viewModel.getLearnerTextHintVisibility();
                    }
            }
        }
        // Listeners and the learner adapter are pushed only on a full rebind or a model change,
        // because no single field id sets a bit that reaches them.
        if ((dirtyFlags & 0x400001L) != 0) {

            this.doneButton.setOnClickListener(viewModelScheduleLessonViewLangObject);
            this.durationHint.setOnClickListener(viewModelChooseDurationHint);
            // Hands the duration spinner's item-selected listener from the view model to a helper
            // defined elsewhere in this program, with the extra argument 2. The learner spinner
            // gets the same helper further down with null instead.
            BindingExtensionsKt._setOnClickListener(this.durationSpinner, viewModelListenerDuration, 2);
            BindingExtensionsKt._setAdapter(this.learner, viewModelLearnerAdapter);
            this.learnerTextHint.setOnClickListener(viewModelChooseLearnerHint);
            // The same multipleClicked adapter is set on both the label and its container, so a
            // tap on either one calls the same view-model method.
            this.boundView11.setOnClickListener(viewModelMultipleClickedViewLangObject);
            this.multipleContainer.setOnClickListener(viewModelMultipleClickedViewLangObject);
            this.startLocation.setOnClickListener(viewModelChooseLocation);
            this.time.setOnClickListener(viewModelChooseDateViewLangObject);
        }
        // One value drives two views, so a change tied to field id 85 or 39 shows or hides the
        // done button and the multiple container together.
        if ((dirtyFlags & 0x408001L) != 0) {

            this.doneButton.setVisibility(viewModelDoneButtonVisibility);
            this.multipleContainer.setVisibility(viewModelDoneButtonVisibility);
        }
        if ((dirtyFlags & 0x400401L) != 0) {

            this.durationHint.setVisibility(viewModelDurationTextVisibility);
        }
        if ((dirtyFlags & 0x400101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationQuestion, viewModelDurationQuestionText);
        }
        if ((dirtyFlags & 0x400201L) != 0) {

            this.durationQuestion.setVisibility(viewModelDurationSectionVisibility);
        }
        if ((dirtyFlags & 0x400801L) != 0) {

            this.durationSpinner.setVisibility(viewModelDurationSpinnerVisibility);
        }
        if ((dirtyFlags & 0x400005L) != 0) {

            this.learner.setVisibility(viewModelLearnerSpinerVisibility);
        }
        if ((dirtyFlags & 0x400009L) != 0) {

            // Applied only when bit 0x8 is set, which comes from field id 69, a model change or a
            // full rebind, so the learner spinner is repositioned only then.
            BindingExtensionsKt._updatePosition(this.learner, viewModelInitialLearnerPosition);
        }
        if ((dirtyFlags & 0x400011L) != 0) {

            BindingExtensionsKt._setOnClickListener(this.learner, viewModelListenerLearner, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0x400003L) != 0) {

            this.learnerTextHint.setVisibility(viewModelLearnerTextHintVisibility);
        }
        if ((dirtyFlags & 0x410001L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.multipleSwitch, viewModelAddMultiple);
        }
        // Only 0x400000 is tested, so the inverse listener is attached once per full rebind. A
        // model swap does not need it again, because the listener reads the current model when it
        // fires.
        if ((dirtyFlags & 0x400000L) != 0) {

            // No OnCheckedChangeListener of its own is passed; only the inverse listener is
            // installed, so user toggles flow back to the model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.multipleSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, multipleSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x404001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.startLocation, viewModelLocationText);
        }
        // startLocation and startLocationQuestion share one visibility value, so the location
        // section is shown or hidden as a whole.
        if ((dirtyFlags & 0x402001L) != 0) {

            this.startLocation.setVisibility(viewModelLocationSectionVisibility);
            this.startLocationQuestion.setVisibility(viewModelLocationSectionVisibility);
        }
        if ((dirtyFlags & 0x401001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.startLocationQuestion, viewModelLocationQuestionText);
        }
        if ((dirtyFlags & 0x400081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTimeText);
        }
        // time and timeQuestion share one visibility value read from getTimeSectionVisibility.
        if ((dirtyFlags & 0x400041L) != 0) {

            this.time.setVisibility(viewModelTimeSectionVisibility);
            this.timeQuestion.setVisibility(viewModelTimeSectionVisibility);
        }
        if ((dirtyFlags & 0x400021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeQuestion, viewModelTimeQuestionText);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model that clicks are forwarded to. It is replaced on every rebind that has a
         * non-null model.
         */
        private com.fenrania.instructor.createEvent.CreateLessonViewModel value;

        public OnClickListenerImpl setValue(com.fenrania.instructor.createEvent.CreateLessonViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no click listener at all rather than
            // one that would call a method on null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Assumes value is set. That holds because executeBindings only gives this adapter to
            // a view right after setValue with a non-null model.
            this.value.multipleClicked(view);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.fenrania.instructor.createEvent.CreateLessonViewModel value;

        public OnClickListenerImpl1 setValue(com.fenrania.instructor.createEvent.CreateLessonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.chooseDate(view);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.fenrania.instructor.createEvent.CreateLessonViewModel value;

        public OnClickListenerImpl2 setValue(com.fenrania.instructor.createEvent.CreateLessonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.chooseDurationHint(view);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.fenrania.instructor.createEvent.CreateLessonViewModel value;

        public OnClickListenerImpl3 setValue(com.fenrania.instructor.createEvent.CreateLessonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.chooseLocation(view);
        }
    }

    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.fenrania.instructor.createEvent.CreateLessonViewModel value;

        public OnClickListenerImpl4 setValue(com.fenrania.instructor.createEvent.CreateLessonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.chooseLearnerHint(view);
        }
    }

    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.fenrania.instructor.createEvent.CreateLessonViewModel value;

        public OnClickListenerImpl5 setValue(com.fenrania.instructor.createEvent.CreateLessonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.scheduleLesson(view);
        }
    }

    @NonNull
    public static ActivityCreateLessonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set up through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateLessonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, attaching it only if
        // attachToRoot is true, and returns the binding created for the layout's root.
        return (ActivityCreateLessonBinding) android.databinding.DataBindingUtil.<ActivityCreateLessonBinding>inflate(inflater, com.fenrania.instructor.R.layout.activity_create_lesson, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateLessonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateLessonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return bind(inflater.inflate(com.fenrania.instructor.R.layout.activity_create_lesson, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCreateLessonBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateLessonBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's binding tag is accepted. Any other view,
        // including one whose binding tag was already cleared, gets a RuntimeException naming the
        // tag it found.
        if (!"layout/activity_create_lesson_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the child views, clears their tags and schedules the first full
        // bind.
        return new ActivityCreateLessonBinding(bindingComponent, view);
    }
}
