/*
 * Binds the track-lesson screen's views to a TrackingViewModel and passes that model's lesson grid
 * view model into a nested LessonReportGridBinding (include2). setViewModel and change
 * notifications from the observed objects OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and rewrites only the views whose bits
 * were set. Two text views write edits back to the view model's lesson duration through inverse
 * listeners. include2 is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this binding.
 */
package com.fenrania.instructor.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.tracking.LessonReportGridViewModel;
import com.fenrania.instructor.tracking.TrackingViewModel;
import com.fenrania.instructor.utils.BindingAdaptersKt;

public class ActivityTrackLessonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout buttons;
    @NonNull
    public final FrameLayout categoryProgressFragment;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final ImageView imageView4;
    @Nullable
    public final LessonReportGridBinding include2;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final FrameLayout recordingCircle;
    @NonNull
    public final TextView recordingProgressBody;
    @NonNull
    public final TextView recordingProgressTitle;
    @NonNull
    public final TextView recordingProgressTitle2;
    @NonNull
    public final TextView recordingProgressWarning;
    @NonNull
    public final FrameLayout separator;
    @NonNull
    public final FrameLayout separator2;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView trackingButton;
    @NonNull
    public final TextView tvFinishButton;
    @NonNull
    public final LinearLayout tvLessonDuration;
    @Nullable
    private TrackingViewModel mViewModel;
    /**
     * One click listener instance is created lazily and kept across rebinds; each rebind only
     * swaps the view model it forwards to.
     */
    private ActivityTrackLessonBinding.OnClickListenerImpl mViewModelOnStartClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lessonDuration
            //         is viewModel.setLessonDuration(
            //         String newValue)
            String newValue = TextViewBindingAdapter.getTextString(mboundView5);
            // The field is read when the text changes, so an edit made while no view model is set
            // is dropped instead of being stored anywhere.
            TrackingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setLessonDuration(((java.lang.String) newValue));
            }
        }
    };
    /**
     * Same inverse path for textView12, so both views write the same lessonDuration. If the view
     * model then reports field 84, bit 0x10 rewrites both views with the new value.
     */
    private android.databinding.InverseBindingListener textView12androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lessonDuration
            //         is viewModel.setLessonDuration(
            //         String newValue)
            String newValue = TextViewBindingAdapter.getTextString(textView12);
            TrackingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setLessonDuration(((java.lang.String) newValue));
            }
        }
    };
    /* dirty flag bits
        0x1L: viewModel.lessonGridViewModel
        0x2L: include2
        0x4L: viewModel
        0x8L: viewModel.inProgress
        0x10L: viewModel.lessonDuration
        0x20L: viewModel.stopResumeText
        0x40L: viewModel.trackingButtonDrawable
        0x80L: viewModel.finishButtonVisible
        0x100L: full rebind
    */
    private long mDirtyFlags = -1;

    static {
        // 21 is the total number of view slots. setIncludes records that the lesson_report_grid
        // layout is included inside the view at index 7 (recordingCircle) and that its binding
        // goes into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(7, new String[]{"lesson_report_grid"}, new int[]{10}, new int[]{R.layout.lesson_report_grid});
        // Views that have an id but no binding expression get fixed slots 11 to 20, so the
        // constructor can read them out of the bindings array by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recording_progress_title, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.recording_progress_title2, 13);
        sViewsWithIds.put(R.id.recording_progress_body, 14);
        sViewsWithIds.put(R.id.separator2, 15);
        sViewsWithIds.put(R.id.recording_progress_warning, 16);
        sViewsWithIds.put(R.id.textView5, 17);
        sViewsWithIds.put(R.id.buttons, 18);
        sViewsWithIds.put(R.id.imageButton, 19);
        sViewsWithIds.put(R.id.categoryProgressFragment, 20);
    }

    public ActivityTrackLessonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots used with updateRegistration: 0 for the lesson grid
        // view model, 1 for include2 and 2 for the view model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // The returned array has 21 entries. Slots 0 to 9 are the views with binding expressions,
        // and their tags are cleared with setTag(null) below once they have been mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.buttons = (ConstraintLayout) bindings[18];
        this.categoryProgressFragment = (FrameLayout) bindings[20];
        this.imageButton = (ImageButton) bindings[19];
        this.imageView4 = (ImageView) bindings[2];
        this.imageView4.setTag(null);
        this.include2 = (LessonReportGridBinding) bindings[10];
        // Links include2 to this binding as a contained child binding.
        setContainedBinding(this.include2);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recordingCircle = (FrameLayout) bindings[7];
        this.recordingCircle.setTag(null);
        this.recordingProgressBody = (TextView) bindings[14];
        this.recordingProgressTitle = (TextView) bindings[11];
        this.recordingProgressTitle2 = (TextView) bindings[13];
        this.recordingProgressWarning = (TextView) bindings[16];
        this.separator = (FrameLayout) bindings[12];
        this.separator2 = (FrameLayout) bindings[15];
        this.textView12 = (TextView) bindings[3];
        this.textView12.setTag(null);
        this.textView5 = (TextView) bindings[17];
        this.textView6 = (TextView) bindings[6];
        this.textView6.setTag(null);
        this.trackingButton = (TextView) bindings[8];
        this.trackingButton.setTag(null);
        this.tvFinishButton = (TextView) bindings[9];
        this.tvFinishButton.setTag(null);
        this.tvLessonDuration = (LinearLayout) bindings[4];
        this.tvLessonDuration.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Since every read and write mask includes 0x100, the first pass
        // fills all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x100 alone is enough to select every block in
            // executeBindings, so no other bit is needed.
            mDirtyFlags = 0x100L;
        }
        // The child is invalidated as well, so the nested grid is fully rebound in the same pass.
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the nested grid still has dirty bits.
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 217 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false, so the caller can see that the variable
        // was not consumed.
        if (217 == variableId) {
            setViewModel((TrackingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TrackingViewModel ViewModel) {
        // Moves slot 2 from the previous view model to the new one (null allowed), so later
        // property changes from it arrive in onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is part of every read mask, so a new view model refreshes every bound value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Nullable
    public TrackingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner, so both observe with the same
        // lifecycle.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that this change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLessonGridViewModel((LessonReportGridViewModel) object, fieldId);
            case 1:
                return onChangeInclude2((LessonReportGridBinding) object, fieldId);
            case 2:
                return onChangeViewModel((TrackingViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLessonGridViewModel(LessonReportGridViewModel ViewModelLessonGridViewModel, int fieldId) {
        // Only field id 0 from the grid view model sets a bit; any other id returns false and is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude2(LessonReportGridBinding Include2, int fieldId) {
        // Bit 0x2 appears in no mask in executeBindings. The nested grid's own work is run by
        // executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(TrackingViewModel ViewModel, int fieldId) {
        // Each known field id ORs in the bit listed in the dirty flag table. For example, 84 sets
        // 0x10, so only the two lesson duration texts are rewritten. Unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                // 0x68 is 0x40 | 0x20 | 0x8, so this id refreshes the in-progress visibilities,
                // the stop/resume text and the button background together.
                mDirtyFlags |= 0x68L;
            }
            return true;
        } else if (fieldId == 84) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                // Sets the grid bit 0x1, which re-reads lessonGridViewModel, re-registers slot 0
                // and passes the model to include2.
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 167) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 205) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change reported during binding
        // then sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLessonDuration = null;
        com.fenrania.instructor.tracking.TrackingViewModel viewModel = mViewModel;
        boolean viewModelInProgress = false;
        boolean viewModelNotInProgress = false;
        java.lang.String viewModelStopResumeText = null;
        com.fenrania.instructor.tracking.LessonReportGridViewModel viewModelLessonGridViewModel = null;
        OnClickListenerImpl viewModelOnStartClickListener = null;
        boolean viewModelFinishButtonVisible = false;
        int viewModelTrackingButtonDrawable = 0;

        // 0x1fd is every bit except 0x2, so a pass started only by include2 skips all reads.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // Each mask joins one property bit with 0x4 (new view model) and 0x100 (full rebind).
            // For example, 0x124 = stopResumeText 0x20 | 0x4 | 0x100.
            if ((dirtyFlags & 0x104L) != 0) {
                // read viewModel::onStartClick
                if (viewModel != null) {
                    // When viewModel is null this is skipped and the listener stays null, so the
                    // write below removes click handling from trackingButton.
                    viewModelOnStartClickListener = ((mViewModelOnStartClickListener == null) ? (mViewModelOnStartClickListener = new OnClickListenerImpl()) : mViewModelOnStartClickListener).setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                // read viewModel.stopResumeText
                if (viewModel != null) {
                    viewModelStopResumeText = viewModel.getStopResumeText();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.finishButtonVisible
                if (viewModel != null) {
                    viewModelFinishButtonVisible = viewModel.getFinishButtonVisible();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                // read viewModel.trackingButtonDrawable
                if (viewModel != null) {
                    viewModelTrackingButtonDrawable = viewModel.getTrackingButtonDrawable();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                // read viewModel.lessonGridViewModel
                if (viewModel != null) {
                    viewModelLessonGridViewModel = viewModel.getLessonGridViewModel();
                }
                // This runs even when viewModel is null. A null model stops observing the previous
                // grid view model on slot 0.
                updateRegistration(0, viewModelLessonGridViewModel);
            }
            if ((dirtyFlags & 0x114L) != 0) {
                // read viewModel.lessonDuration
                if (viewModel != null) {
                    viewModelLessonDuration = viewModel.getLessonDuration();
                }
            }
            if ((dirtyFlags & 0x10cL) != 0) {
                // read viewModel.inProgress
                if (viewModel != null) {
                    viewModelInProgress = viewModel.getInProgress();
                }
                // read !viewModel.inProgress
                viewModelNotInProgress = !viewModelInProgress;
            }
        }

        // Runs only on a full rebind. It starts the 2000 ms alpha animation on imageView4 and
        // attaches the inverse text watchers once, rather than on every property change.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingExtensionsKt._alphaAnimation(this.imageView4, 2000L);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textView12, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textView12androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // include2 receives the grid view model, or null when there is none.
            this.include2.setViewModel(viewModelLessonGridViewModel);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            BindingExtensionsKt.bindVisibility(this.mboundView1, viewModelInProgress);
            BindingExtensionsKt.bindVisibility(this.recordingCircle, viewModelNotInProgress);
            BindingExtensionsKt.bindVisibility(this.textView6, viewModelNotInProgress);
            BindingExtensionsKt.bindVisibility(this.tvLessonDuration, viewModelNotInProgress);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            // Both views show the same lessonDuration string, which is null when no view model is
            // set.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelLessonDuration);
            TextViewBindingAdapter.setText(this.textView12, viewModelLessonDuration);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.trackingButton.setOnClickListener(viewModelOnStartClickListener);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.trackingButton, viewModelStopResumeText);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // With no view model the resource id passed is 0.
            BindingAdaptersKt._backgroundResource(this.trackingButton, viewModelTrackingButtonDrawable);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingExtensionsKt.bindVisibility(this.tvFinishButton, viewModelFinishButtonVisible);
        }
        // Runs the nested binding's pending work after this binding's own views are written, on
        // every pass regardless of the dirty bits.
        executeBindingsOn(include2);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Returns null for a null model, so the view gets no listener instead of one that would
         * call onStartClick on null.
         */
        public OnClickListenerImpl setValue(TrackingViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        private TrackingViewModel value;

        @Override
        public void onClick(android.view.View view) {
            // Relies on setValue having stored a non-null view model. executeBindings only calls
            // setValue when the view model is non-null.
            this.value.onStartClick(view);
        }
    }

    @NonNull
    public static ActivityTrackLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrackLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_track_lesson and returns this binding for it,
        // attaching the view to root only when attachToRoot is true.
        return DataBindingUtil.<ActivityTrackLessonBinding>inflate(inflater, R.layout.activity_track_lesson, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTrackLessonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrackLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and validates it through bind.
        return bind(inflater.inflate(R.layout.activity_track_lesson, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTrackLessonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrackLessonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view of the layout must carry this exact tag. Any other view throws a
        // RuntimeException that reports the tag it actually found.
        if (!"layout/activity_track_lesson_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrackLessonBinding(bindingComponent, view);
    }
}
