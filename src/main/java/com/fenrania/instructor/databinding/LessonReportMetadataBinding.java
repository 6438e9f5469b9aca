/*
 * Binds a LessonReportMetadataViewModel to the lesson_report_metadata layout: the learner name,
 * date, time and duration rows, call and chat buttons, and a today-progress block with a
 * percentage text and a two-level progress bar. The static bind and inflate entry points check the
 * root tag and build the binding, which captures views by index and schedules a first full pass.
 * setViewModel observes the model in slot 0, so its property changes reach onChangeViewModel,
 * which ORs bits into mDirtyFlags. executeBindings later takes and clears those bits and reads and
 * writes only the values whose mask they hit.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.lessonReport.LessonReportMetadataViewModel;

public class LessonReportMetadataBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by resource id; each value is the slot they get
     * in the bindings array, 11 to 17, after slots 0 to 10, which hold the tagged, bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLine, 11);
        sViewsWithIds.put(R.id.dateRow, 12);
        sViewsWithIds.put(R.id.dateLine, 13);
        sViewsWithIds.put(R.id.timeRow, 14);
        sViewsWithIds.put(R.id.timeLine, 15);
        sViewsWithIds.put(R.id.durationRow, 16);
        sViewsWithIds.put(R.id.durationLine, 17);
    }

    @NonNull
    public final ImageView call;
    @NonNull
    public final ImageView chat;
    @NonNull
    public final View dateLine;
    @NonNull
    public final LinearLayout dateRow;
    @NonNull
    public final View durationLine;
    @NonNull
    public final LinearLayout durationRow;
    @NonNull
    public final TextView lessonDate;
    @NonNull
    public final TextView lessonDuration;
    @NonNull
    public final TextView lessonTime;
    /**
     * Pending-update bits. Bit 1 means a new or wholly changed model, and bit 2048 means a full
     * invalidate; every mask in executeBindings contains both. Bits 2 to 512 follow single
     * properties. After construction, every read and write of this field happens inside
     * synchronized (this).
     */
    private long mDirtyFlags;
    @Nullable
    private LessonReportMetadataViewModel mViewModel;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final View progressSpacer;
    @NonNull
    public final View timeLine;
    @NonNull
    public final LinearLayout timeRow;
    @NonNull
    public final TextView todayProgressPercentage;
    @NonNull
    public final ProgressBar todayProgressProgressBar;
    @NonNull
    public final TextView todayProgressTv;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView tvName;
    /**
     * Click listeners are created on the first bind with a non-null model and then reused, with
     * only their target model swapped on later binds.
     */
    private OnClickListenerImpl mViewModelCallAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelContactLearnerAndroidViewViewOnClickListener;

    public LessonReportMetadataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setViewModel fills as slot 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 18 slots: indexes 0 to 10 come from tagged views in the layout, and 11 to 17 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.call = (ImageView) bindings[2];
        // Only views taken from tagged slots get their tag cleared; id-found views such as
        // dateLine and topLine are stored without it.
        this.call.setTag((Object) null);
        this.chat = (ImageView) bindings[3];
        this.chat.setTag((Object) null);
        this.dateLine = (View) bindings[13];
        this.dateRow = (LinearLayout) bindings[12];
        this.durationLine = (View) bindings[17];
        this.durationRow = (LinearLayout) bindings[16];
        this.lessonDate = (TextView) bindings[4];
        this.lessonDate.setTag((Object) null);
        this.lessonDuration = (TextView) bindings[6];
        this.lessonDuration.setTag((Object) null);
        this.lessonTime = (TextView) bindings[5];
        this.lessonTime.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.progressSpacer = (View) bindings[10];
        this.progressSpacer.setTag((Object) null);
        this.timeLine = (View) bindings[15];
        this.timeRow = (LinearLayout) bindings[14];
        this.todayProgressPercentage = (TextView) bindings[9];
        this.todayProgressPercentage.setTag((Object) null);
        this.todayProgressProgressBar = (ProgressBar) bindings[8];
        this.todayProgressProgressBar.setTag((Object) null);
        this.todayProgressTv = (TextView) bindings[7];
        this.todayProgressTv.setTag((Object) null);
        this.topLine = (View) bindings[11];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag((Object) null);
        setRootTag(root);
        // Replaces the -1 start value with bit 2048, so the first executeBindings writes every
        // view even before a model is set; with no model, texts become null and progress becomes
        // 0.
        invalidateAll();
    }

    @NonNull
    public static LessonReportMetadataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonReportMetadataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With an optional parent, inflation goes through DataBindingUtil, which returns the
        // binding for the inflated layout.
        return (LessonReportMetadataBinding) DataBindingUtil.inflate(inflater, R.layout.lesson_report_metadata, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LessonReportMetadataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonReportMetadataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and handed to bind, which checks its
        // root tag.
        return bind(inflater.inflate(R.layout.lesson_report_metadata, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LessonReportMetadataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonReportMetadataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other view, including one with no tag, throws
        // rather than binding over the wrong hierarchy.
        if ("layout/lesson_report_metadata_0".equals(view.getTag())) {
            return new LessonReportMetadataBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 2048 is enough, because every mask in executeBindings includes it,
            // so all views refresh on the next pass.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is waiting for executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 217 is handled; any other id returns false. A non-null object of
        // another type makes the cast throw ClassCastException.
        if (217 == variableId) {
            setViewModel((LessonReportMetadataViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LessonReportMetadataViewModel viewModel) {
        // Registering in slot 0 makes later property changes of this model arrive in onFieldChange
        // with localFieldId 0, and re-points the slot away from any earlier model.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in every update mask, so a new model, or null, refreshes all views on the
            // next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public LessonReportMetadataViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed object, so any other slot is ignored.
                return onChangeViewModel((LessonReportMetadataViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(LessonReportMetadataViewModel ViewModel, int fieldId) {
        // Field id 0 reports the whole model as changed, so it sets bit 1 just like a new model;
        // each other id sets only the bit for its own views.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 77) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 191) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 199) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 141) {
            synchronized (this) {
                this.mDirtyFlags |= 640;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                this.mDirtyFlags |= 768;
            }
            return true;
        } else if (fieldId == 198) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Forwards a click to the model's call method. setValue returns null for a null model, so the
     * button is left with no listener rather than one that would call into null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LessonReportMetadataViewModel value;

        public OnClickListenerImpl setValue(LessonReportMetadataViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.call(arg0);
        }
    }

    /**
     * Same pattern for the chat button, forwarding clicks to contactLearner.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private LessonReportMetadataViewModel value;

        public OnClickListenerImpl1 setValue(LessonReportMetadataViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.contactLearner(arg0);
        }
    }

    @Override
    protected void executeBindings() {
        boolean viewModelPhoneButtonVisibilityViewVISIBLEViewGONE;
        String viewModelGetDateViewSTRING;
        String viewModelGetTimeViewSTRING;
        String viewModelGetTodayProgressJavaLangString;
        int viewModelOverallProgress;
        int viewModelTodayProgressBlockVisibilityViewVISIBLEViewGONE;
        String viewModelGetDurationViewSTRING;
        int viewModelPreviousProgress;
        String viewModelGetLearnerNameViewSTRING;
        OnClickListenerImpl viewModelCallAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl1 viewModelContactLearnerAndroidViewViewOnClickListener1 = null;
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LessonReportMetadataViewModel viewModel = this.mViewModel;
        // 4095 covers bits 1 through 2048. With none of them set, every local keeps its empty
        // default, and the setter blocks below are skipped as well.
        if ((dirtyFlags & 4095) != 0) {
            // Listeners are rebound only for a new model or a full invalidate (2049 = 2048 | 1).
            // With a null model the locals stay null, so the call and chat buttons lose their
            // click listeners below.
            if ((dirtyFlags & 2049) != 0 && viewModel != null) {
                if (this.mViewModelCallAndroidViewViewOnClickListener == null) {
                    viewModelCallAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                    this.mViewModelCallAndroidViewViewOnClickListener = viewModelCallAndroidViewViewOnClickListener1;
                } else {
                    viewModelCallAndroidViewViewOnClickListener1 = this.mViewModelCallAndroidViewViewOnClickListener;
                }
                viewModelCallAndroidViewViewOnClickListener1 = viewModelCallAndroidViewViewOnClickListener1.setValue(viewModel);
                if (this.mViewModelContactLearnerAndroidViewViewOnClickListener == null) {
                    viewModelContactLearnerAndroidViewViewOnClickListener1 = new OnClickListenerImpl1();
                    this.mViewModelContactLearnerAndroidViewViewOnClickListener = viewModelContactLearnerAndroidViewViewOnClickListener1;
                } else {
                    viewModelContactLearnerAndroidViewViewOnClickListener1 = this.mViewModelContactLearnerAndroidViewViewOnClickListener;
                }
                viewModelContactLearnerAndroidViewViewOnClickListener1 = viewModelContactLearnerAndroidViewViewOnClickListener1.setValue(viewModel);
            }
            // Each read pairs one property bit with 1 and 2048. Here 2081 = 2048 | 32 | 1, where
            // bit 32 comes from field id 40, so the model is read only when its value may have
            // changed.
            if ((dirtyFlags & 2081) != 0 && viewModel != null) {
                viewModelGetDurationViewSTRING = viewModel.getDuration();
            } else {
                viewModelGetDurationViewSTRING = null;
            }
            if ((dirtyFlags & 2053) != 0 && viewModel != null) {
                viewModelPhoneButtonVisibilityViewVISIBLEViewGONE = viewModel.getPhoneButtonVisibility();
            } else {
                viewModelPhoneButtonVisibilityViewVISIBLEViewGONE = false;
            }
            // Previous progress drives the bar's primary level and overall progress drives its
            // secondary level; both fall back to 0 for a null model.
            if ((dirtyFlags & 2177) != 0 && viewModel != null) {
                viewModelPreviousProgress = viewModel.getPreviousProgress();
            } else {
                viewModelPreviousProgress = 0;
            }
            if ((dirtyFlags & 2561) != 0 && viewModel != null) {
                viewModelGetTodayProgressJavaLangString = viewModel.getTodayProgress();
            } else {
                viewModelGetTodayProgressJavaLangString = null;
            }
            if ((dirtyFlags & 3073) != 0 && viewModel != null) {
                viewModel.getLearner();
            }
            if ((dirtyFlags & 2305) != 0 && viewModel != null) {
                viewModelOverallProgress = viewModel.getOverallProgress();
            } else {
                viewModelOverallProgress = 0;
            }
            if ((dirtyFlags & 2051) != 0 && viewModel != null) {
                viewModelGetLearnerNameViewSTRING = viewModel.getLearnerName();
            } else {
                viewModelGetLearnerNameViewSTRING = null;
            }
            // Mask 2113 = 2048 | 64 | 1, where bit 64 comes from field id 199. The value is
            // already a visibility int and is applied unchanged.
            if ((dirtyFlags & 2113) != 0 && viewModel != null) {
                viewModelTodayProgressBlockVisibilityViewVISIBLEViewGONE = viewModel.getTodayProgressBlockVisibility();
            } else {
                viewModelTodayProgressBlockVisibilityViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 2057) != 0 && viewModel != null) {
                viewModelGetDateViewSTRING = viewModel.getDate();
            } else {
                viewModelGetDateViewSTRING = null;
            }
            if ((dirtyFlags & 2065) != 0 && viewModel != null) {
                viewModelGetTimeViewSTRING = viewModel.getTime();
            } else {
                viewModelGetTimeViewSTRING = null;
            }
        } else {
            viewModelGetDurationViewSTRING = null;
            viewModelOverallProgress = 0;
            viewModelPreviousProgress = 0;
            viewModelGetTodayProgressJavaLangString = null;
            viewModelGetLearnerNameViewSTRING = null;
            viewModelTodayProgressBlockVisibilityViewVISIBLEViewGONE = 0;
            viewModelPhoneButtonVisibilityViewVISIBLEViewGONE = false;
            viewModelGetDateViewSTRING = null;
            viewModelGetTimeViewSTRING = null;
        }
        // Each setter below runs under the same mask as the read above it, so a view is written
        // only when its own value may have changed; with a null model it receives null, 0 or
        // false.
        if ((dirtyFlags & 2049) != 0) {
            this.call.setOnClickListener(viewModelCallAndroidViewViewOnClickListener1);
            this.chat.setOnClickListener(viewModelContactLearnerAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 2053) != 0) {
            // call's visibility follows getPhoneButtonVisibility(): no phone, no call button.
            BindingExtensionsKt.bindVisibility(this.call, viewModelPhoneButtonVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 2057) != 0) {
            TextViewBindingAdapter.setText(this.lessonDate, viewModelGetDateViewSTRING);
        }
        if ((dirtyFlags & 2081) != 0) {
            TextViewBindingAdapter.setText(this.lessonDuration, viewModelGetDurationViewSTRING);
        }
        if ((dirtyFlags & 2065) != 0) {
            TextViewBindingAdapter.setText(this.lessonTime, viewModelGetTimeViewSTRING);
        }
        if ((dirtyFlags & 2113) != 0) {
            // The same int goes to four views, so the spacer, the percentage, the bar and the
            // label show or hide together.
            this.progressSpacer.setVisibility(viewModelTodayProgressBlockVisibilityViewVISIBLEViewGONE);
            this.todayProgressPercentage.setVisibility(viewModelTodayProgressBlockVisibilityViewVISIBLEViewGONE);
            this.todayProgressProgressBar.setVisibility(viewModelTodayProgressBlockVisibilityViewVISIBLEViewGONE);
            this.todayProgressTv.setVisibility(viewModelTodayProgressBlockVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 2561) != 0) {
            TextViewBindingAdapter.setText(this.todayProgressPercentage, viewModelGetTodayProgressJavaLangString);
        }
        if ((dirtyFlags & 2177) != 0) {
            // For example, previous 40 and overall 65 draw a bar filled to 40, with its secondary
            // level reaching 65.
            this.todayProgressProgressBar.setProgress(viewModelPreviousProgress);
        }
        if ((dirtyFlags & 2305) != 0) {
            this.todayProgressProgressBar.setSecondaryProgress(viewModelOverallProgress);
        }
        if ((dirtyFlags & 2051) != 0) {
            // Mask 2051 = 2048 | 2 | 1, where bit 2 comes from field id 78.
            TextViewBindingAdapter.setText(this.tvName, viewModelGetLearnerNameViewSTRING);
        }
    }
}
