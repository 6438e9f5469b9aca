/*
 * Binds the learner details screen's views to one LearnerDetailsViewModel and keeps them in step
 * with it. Setting the model, a property change reported by the model, or a full invalidation each
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then reads only the getters
 * whose bits are set and pushes their values into text views, the toolbar title, the bottom sheet
 * and the schedule button's visibility. One reusable listener object per action forwards clicks
 * and long clicks to the model. Edits typed into the licence field travel back the other way
 * through an inverse binding listener that calls setLicence.
 */
package com.fenrania.instructor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenrania.instructor.R;
import com.fenrania.instructor.learners.details.LearnerDetailsViewModel;

/**
 * Holds the bound views as public finals, the single observed model slot and a long of dirty bits
 * guarded by synchronized(this), since changes may be flagged on one thread while executeBindings
 * runs on another.
 */
public class ActivityLearnerDetailsBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings has no sub-layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry an id but no binding expression to their fixed slots in
        // the bindings array (16, 17, 18), so mapBindings can place them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.telephonePlaceholder, 18);
    }
    // views
    @NonNull
    public final com.flipboard.bottomsheet.BottomSheetLayout bottomsheet;
    @NonNull
    public final android.widget.Button contactLearnerButton;
    @NonNull
    public final android.widget.LinearLayout emailRow;
    @NonNull
    public final android.widget.TextView learnerEmail;
    @NonNull
    public final android.widget.EditText learnerLicence;
    @NonNull
    public final android.widget.TextView learnerTelephone;
    @NonNull
    public final android.widget.TextView lessonCredit;
    @NonNull
    public final android.widget.TextView location;
    /**
     * Reachable only through this binding; it receives the call click listener and nothing else.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.TextView previousLessonsCount;
    @NonNull
    public final android.widget.LinearLayout previousLessonsView;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.Button scheduleLessonButton;
    @NonNull
    public final android.widget.TextView telephonePlaceholder;
    @NonNull
    public final android.widget.LinearLayout telephoneRow;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView upcomingLessonsCount;
    @NonNull
    public final android.widget.LinearLayout upcomingLessonsView;
    @NonNull
    public final android.support.design.widget.AppBarLayout view;
    // variables
    @Nullable
    private LearnerDetailsViewModel mViewModel;
    // listeners
    private ActivityLearnerDetailsBinding.OnClickListenerImpl callClickListener;
    /**
     * Listener instances are cached across rebinds and only re-pointed at the current model, so a
     * rebind does not allocate new objects.
     */
    private ActivityLearnerDetailsBinding.OnClickListenerImpl1 contactLearnerClickListener;
    private ActivityLearnerDetailsBinding.OnLongClickListenerImpl copyEmailLongClickListener;
    private ActivityLearnerDetailsBinding.OnLongClickListenerImpl1 copyPhoneLongClickListener;
    private ActivityLearnerDetailsBinding.OnClickListenerImpl4 previousLessonsClickListener;
    private ActivityLearnerDetailsBinding.OnClickListenerImpl3 scheduleLessonClickListener;
    private ActivityLearnerDetailsBinding.OnClickListenerImpl2 upcomingLessonsClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener learnerLicenceTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the licence EditText's text changes and copies the current text into the
            // model, giving the field two-way binding; the listener is installed by
            // executeBindings only on a full rebind.
            java.lang.String unwrapped = android.databinding.adapters.TextViewBindingAdapter.getTextString(learnerLicence)
        ;
            // localize variables for thread safety
            // viewModel
            LearnerDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model set the typed text is simply not stored anywhere, and the EditText
            // keeps showing it until the next bind.
            if (viewModelJavaLangObjectNull) {




                viewModel.setLicence(((java.lang.String) (unwrapped)));
            }
        }
    };
    // state
    private long mDirtyFlags = -1;
    /**
     * The 1 passed to super is the number of observed slots; slot 0 holds the view model, which is
     * why onFieldChange only handles localFieldId 0.
     */
    public ActivityLearnerDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Produces 19 views indexed by slot: slot 0 is the root bottom sheet, slots 1 to 15 are
        // found through the views' binding tags, and slots 16 to 18 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.bottomsheet = (com.flipboard.bottomsheet.BottomSheetLayout) bindings[0];
        // Clears the tag once the view has been located, so the marker that mapBindings read does
        // not stay on the view.
        this.bottomsheet.setTag(null);
        this.contactLearnerButton = (android.widget.Button) bindings[14];
        this.contactLearnerButton.setTag(null);
        this.emailRow = (android.widget.LinearLayout) bindings[6];
        this.emailRow.setTag(null);
        this.learnerEmail = (android.widget.TextView) bindings[7];
        this.learnerEmail.setTag(null);
        this.learnerLicence = (android.widget.EditText) bindings[8];
        this.learnerLicence.setTag(null);
        this.learnerTelephone = (android.widget.TextView) bindings[4];
        this.learnerTelephone.setTag(null);
        this.lessonCredit = (android.widget.TextView) bindings[2];
        this.lessonCredit.setTag(null);
        this.location = (android.widget.TextView) bindings[9];
        this.location.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.previousLessonsCount = (android.widget.TextView) bindings[11];
        this.previousLessonsCount.setTag(null);
        this.previousLessonsView = (android.widget.LinearLayout) bindings[10];
        this.previousLessonsView.setTag(null);
        // Slots 16, 17 and 18 were found by id through sViewsWithIds, so they have no binding tag
        // to clear.
        this.relativeLayout = (android.widget.RelativeLayout) bindings[16];
        this.scheduleLessonButton = (android.widget.Button) bindings[15];
        this.scheduleLessonButton.setTag(null);
        this.telephonePlaceholder = (android.widget.TextView) bindings[18];
        this.telephoneRow = (android.widget.LinearLayout) bindings[3];
        this.telephoneRow.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.upcomingLessonsCount = (android.widget.TextView) bindings[13];
        this.upcomingLessonsCount.setTag(null);
        this.upcomingLessonsView = (android.widget.LinearLayout) bindings[12];
        this.upcomingLessonsView.setTag(null);
        this.view = (android.support.design.widget.AppBarLayout) bindings[17];
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Schedules the first bind; until it runs every view keeps whatever the layout put in it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: it replaces any pending bits with 0x1000, which is part
                // of every mask tested in executeBindings, so the next pass rereads every getter
                // and also installs the licence text watcher.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 217 is the only variable id accepted; any other id leaves the binding untouched and
            // returns false so the caller knows it was not set.
            if (217 == variableId) {
                setViewModel((LearnerDetailsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable LearnerDetailsViewModel viewModel) {
        // Moves observation of slot 0 to the new model, so property changes it reports reach
        // onFieldChange; passing null stops observation.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 appears in every getter mask, so replacing the model rereads all properties
            // and rebuilds all listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object itself that its view model variable, id 217,
        // changed.
        notifyPropertyChanged(217);
        // Asks for executeBindings to run later; the dirty bit set above decides what it
        // refreshes.
        super.requestRebind();
    }

    @Nullable
    public LearnerDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other slot is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LearnerDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the model into dirty bits; returning true marks the change
     * as relevant so a rebind follows, while unknown ids return false and cause no work. Bit
     * layout as used by executeBindings: 0x2 showMenu, 0x4 name, 0x8 credits, 0x10 phone, 0x20
     * email, 0x40 licence, 0x80 location, 0x100 previousCount, 0x200 upcomingCount, 0x400
     * scheduleLessonButtonVisible, 0x1000 full rebind.
     */
    private boolean onChangeViewModel(LearnerDetailsViewModel ViewModel, int fieldId) {
        // Id 0 is a change of the whole model object, so it sets the same bit as replacing the
        // model and everything is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    // 0x4fc is 0x4 | 0x8 | 0x10 | 0x20 | 0x40 | 0x80 | 0x400, so this one id
                    // refreshes name, credits, phone, email, licence, location and the schedule
                    // button visibility, but not showMenu or the two lesson counts.
                    mDirtyFlags |= 0x4fcL;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step; a change flagged while this pass runs sets
        // new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.showMenu
        android.view.View viewModelShowMenu = null;
        // viewModel.email
        java.lang.String viewModelEmail = null;
        // viewModel.licence
        java.lang.String viewModelLicence = null;
        // viewModel.credits
        java.lang.String viewModelCredits = null;
        // viewModel
        LearnerDetailsViewModel viewModel = mViewModel;
        // viewModel.location
        java.lang.String viewModelLocation = null;
        // viewModel.phone
        java.lang.String viewModelPhone = null;
        // viewModel.previousCount
        java.lang.String viewModelPreviousCount = null;
        // viewModel.scheduleLessonButtonVisible
        boolean viewModelScheduleLessonButtonVisible = false;
        // viewModel.name
        java.lang.String viewModelName = null;
        // viewModel.upcomingCount
        java.lang.String viewModelUpcomingCount = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // listeners bound to the current viewModel, null when there is none
        ActivityLearnerDetailsBinding.OnClickListenerImpl callClickListener = null;
        ActivityLearnerDetailsBinding.OnLongClickListenerImpl copyEmailLongClickListener = null;
        ActivityLearnerDetailsBinding.OnClickListenerImpl1 contactLearnerClickListener = null;
        ActivityLearnerDetailsBinding.OnClickListenerImpl2 upcomingLessonsClickListener = null;
        ActivityLearnerDetailsBinding.OnLongClickListenerImpl1 copyPhoneLongClickListener = null;
        ActivityLearnerDetailsBinding.OnClickListenerImpl3 scheduleLessonClickListener = null;
        ActivityLearnerDetailsBinding.OnClickListenerImpl4 previousLessonsClickListener = null;


        // When no model is set, every local below keeps its null or false default, so the texts,
        // title and visibility are reset and every listener is removed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Each mask is the property's own bit plus 0x1 (model replaced) plus 0x1000 (full
            // rebind). For example, if only id 112 fired, dirtyFlags is 0x4, and 0x1005 & 0x4 is
            // nonzero, so only getName is read and only the toolbar title is updated.
            if ((dirtyFlags & 0x1021L) != 0) {
                viewModelEmail = viewModel.getEmail();
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                viewModelLicence = viewModel.getLicence();
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                viewModel.getLearner();
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                viewModelCredits = viewModel.getCredits();
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                viewModelLocation = viewModel.getLocation();
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                viewModelPhone = viewModel.getPhone();
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                viewModelPreviousCount = viewModel.getPreviousCount();
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                viewModelScheduleLessonButtonVisible = viewModel.getScheduleLessonButtonVisible();
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                viewModelName = viewModel.getName();
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                viewModelUpcomingCount = viewModel.getUpcomingCount();
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                viewModelShowMenu = viewModel.getShowMenu();
            }
        }

        // 0x1fff covers every bit in use, so this block runs whenever anything at all was flagged.
        if ((dirtyFlags & 0x1fffL) != 0) {
        // Listeners depend only on which model is bound, not on its properties, so they are
        // rebuilt only when the model is replaced or on a full rebind.
        if ((dirtyFlags & 0x1001L) != 0) {

                if (viewModel != null) {
                    // read viewModel::call
                    callClickListener = this.callClickListener;
                    // The first pass creates the listener and caches it in the field; later passes
                    // reuse it and setValue re-points it at the current model.
                    if (this.callClickListener == null) {
                        callClickListener = new ActivityLearnerDetailsBinding.OnClickListenerImpl();
                        this.callClickListener = callClickListener;
                    }
                    callClickListener = callClickListener.setValue(viewModel);
                    // read viewModel::copyEmail
                    copyEmailLongClickListener = this.copyEmailLongClickListener;
                    if (this.copyEmailLongClickListener == null) {
                        copyEmailLongClickListener = new ActivityLearnerDetailsBinding.OnLongClickListenerImpl();
                        this.copyEmailLongClickListener = copyEmailLongClickListener;
                    }
                    copyEmailLongClickListener = copyEmailLongClickListener.setValue(viewModel);
                    // read viewModel::contactLearner
                    contactLearnerClickListener = this.contactLearnerClickListener;
                    if (this.contactLearnerClickListener == null) {
                        contactLearnerClickListener = new ActivityLearnerDetailsBinding.OnClickListenerImpl1();
                        this.contactLearnerClickListener = contactLearnerClickListener;
                    }
                    contactLearnerClickListener = contactLearnerClickListener.setValue(viewModel);
                    // read viewModel::upcommingLessonsClicked
                    upcomingLessonsClickListener = this.upcomingLessonsClickListener;
                    if (this.upcomingLessonsClickListener == null) {
                        upcomingLessonsClickListener = new ActivityLearnerDetailsBinding.OnClickListenerImpl2();
                        this.upcomingLessonsClickListener = upcomingLessonsClickListener;
                    }
                    upcomingLessonsClickListener = upcomingLessonsClickListener.setValue(viewModel);
                    // read viewModel::copyPhone
                    copyPhoneLongClickListener = this.copyPhoneLongClickListener;
                    if (this.copyPhoneLongClickListener == null) {
                        copyPhoneLongClickListener = new ActivityLearnerDetailsBinding.OnLongClickListenerImpl1();
                        this.copyPhoneLongClickListener = copyPhoneLongClickListener;
                    }
                    copyPhoneLongClickListener = copyPhoneLongClickListener.setValue(viewModel);
                    // read viewModel::scheduleLesson
                    scheduleLessonClickListener = this.scheduleLessonClickListener;
                    if (this.scheduleLessonClickListener == null) {
                        scheduleLessonClickListener = new ActivityLearnerDetailsBinding.OnClickListenerImpl3();
                        this.scheduleLessonClickListener = scheduleLessonClickListener;
                    }
                    scheduleLessonClickListener = scheduleLessonClickListener.setValue(viewModel);
                    // read viewModel::previousLessonsClicked
                    previousLessonsClickListener = this.previousLessonsClickListener;
                    if (this.previousLessonsClickListener == null) {
                        previousLessonsClickListener = new ActivityLearnerDetailsBinding.OnClickListenerImpl4();
                        this.previousLessonsClickListener = previousLessonsClickListener;
                    }
                    previousLessonsClickListener = previousLessonsClickListener.setValue(viewModel);
                }
        }
            // Hands the model's showMenu view to the bottom sheet through a binding adapter
            // function; on a full rebind with no model it receives null.
            if ((dirtyFlags & 0x1003L) != 0) {

                com.fenrania.instructor.utils.BindingAdaptersKt._showMenu(this.bottomsheet, viewModelShowMenu);
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.learnerEmail, viewModelEmail);
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.learnerLicence, viewModelLicence);
            }
            // Installed only under the full rebind bit, so the inverse listener is attached after
            // construction or invalidateAll and is not re-added on each property change.
            if ((dirtyFlags & 0x1000L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.learnerLicence, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, learnerLicenceTextAttrChanged);
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.learnerTelephone, viewModelPhone);
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.lessonCredit, viewModelCredits);
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.location, viewModelLocation);
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.previousLessonsCount, viewModelPreviousCount);
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                // Visibility comes from a boolean rather than a text, so with no model the adapter
                // receives false.
                BindingExtensionsKt.bindVisibility(this.scheduleLessonButton, viewModelScheduleLessonButtonVisible);
            }
            if ((dirtyFlags & 0x1005L) != 0) {

                // The learner's name is shown as the toolbar title, not in a text view.
                this.toolbar.setTitle(viewModelName);
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.upcomingLessonsCount, viewModelUpcomingCount);
            }
        }
        // Applied under the same bits that rebuilt the listeners; with no model each local is
        // still null, so these calls clear the handlers.
        if ((dirtyFlags & 0x1001L) != 0) {

            this.contactLearnerButton.setOnClickListener(contactLearnerClickListener);
            this.emailRow.setOnLongClickListener(copyEmailLongClickListener);
            this.mboundView5.setOnClickListener(callClickListener);
            this.previousLessonsView.setOnClickListener(previousLessonsClickListener);
            this.scheduleLessonButton.setOnClickListener(scheduleLessonClickListener);
            this.telephoneRow.setOnLongClickListener(copyPhoneLongClickListener);
            this.upcomingLessonsView.setOnClickListener(upcomingLessonsClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to; setValue returns null for a null model so the
         * caller installs no listener at all.
         */
        private LearnerDetailsViewModel value;
        public OnClickListenerImpl setValue(LearnerDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Does no null check of its own; it is installed only when setValue returned this,
            // that is after a non-null model was given.
            this.value.call(view);
        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private LearnerDetailsViewModel value;
        public OnLongClickListenerImpl setValue(LearnerDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View view) {
            // The model's result is returned as the long click's consumed flag.
            return this.value.copyEmail(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LearnerDetailsViewModel value;
        public OnClickListenerImpl1 setValue(LearnerDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to contactLearner on the bound model.
            this.value.contactLearner(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LearnerDetailsViewModel value;
        public OnClickListenerImpl2 setValue(LearnerDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click on the upcoming lessons row to upcommingLessonsClicked on the
            // bound model.
            this.value.upcommingLessonsClicked(view);
        }
    }
    public static class OnLongClickListenerImpl1 implements android.view.View.OnLongClickListener{
        private LearnerDetailsViewModel value;
        public OnLongClickListenerImpl1 setValue(LearnerDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View view) {
            // Returns the model's copyPhone result, which tells the view whether the long click
            // was consumed.
            return this.value.copyPhone(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LearnerDetailsViewModel value;
        public OnClickListenerImpl3 setValue(LearnerDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click on the schedule button to scheduleLesson on the bound model.
            this.value.scheduleLesson(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private LearnerDetailsViewModel value;
        public OnClickListenerImpl4 setValue(LearnerDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click on the previous lessons row to previousLessonsClicked on the
            // bound model.
            this.value.previousLessonsClicked(view);
        }
    }
    @NonNull
    public static ActivityLearnerDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLearnerDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout with the given parent, so layout parameters are resolved against
        // root, and returns the binding DataBindingUtil builds for it.
        return (ActivityLearnerDetailsBinding)android.databinding.DataBindingUtil.<ActivityLearnerDetailsBinding>inflate(inflater, com.fenrania.instructor.R.layout.activity_learner_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLearnerDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLearnerDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view
        // directly.
        return bind(inflater.inflate(com.fenrania.instructor.R.layout.activity_learner_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLearnerDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLearnerDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker was not inflated from it, so it is rejected
        // before any slot lookups are attempted.
        if (!"layout/activity_learner_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A fresh binding is created for each call, even if the view was bound before.
        return new ActivityLearnerDetailsBinding(bindingComponent, view);
    }
}
