/*
 * Binds the same LessonReportMetadataViewModel to the lesson_report_metadata_old_style layout: the
 * learner name, one combined date-and-time text, the duration and an optional notes block. Its
 * entry points follow the main metadata binding: bind checks the root tag, the constructor
 * captures the views and requests a full pass, and setViewModel observes the model in slot 0.
 * Property changes set bits in mDirtyFlags, and executeBindings reads the model only for the set
 * bits and writes the matching views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.lessonReport.LessonReportMetadataViewModel;

public class LessonReportMetadataOldStyleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // linearLayout2 has no binding expression, so it is found by id and put in slot 6, after
        // the tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.linearLayout2, 6);
    }

    @NonNull
    public final TextView learnerName;
    @NonNull
    public final TextView lessonDate;
    @NonNull
    public final TextView lessonDuration;
    @NonNull
    public final TextView lessonNotes;
    @NonNull
    public final LinearLayout lessonNotesView;
    @NonNull
    public final LinearLayout linearLayout2;
    /**
     * Bits, as used by the masks in executeBindings: 1 for a new model, 2 name, 4 date-time, 8
     * duration, 16 notes availability, 32 notes text, 64 full invalidate.
     */
    private long mDirtyFlags;
    @Nullable
    private LessonReportMetadataViewModel mViewModel;
    @NonNull
    private final ConstraintLayout mboundView0;

    public LessonReportMetadataOldStyleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 7 slots: 0 to 5 hold tagged views, and 6 holds the id-found linearLayout2.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.learnerName = (TextView) bindings[1];
        this.learnerName.setTag((Object) null);
        this.lessonDate = (TextView) bindings[2];
        this.lessonDate.setTag((Object) null);
        this.lessonDuration = (TextView) bindings[3];
        this.lessonDuration.setTag((Object) null);
        this.lessonNotes = (TextView) bindings[5];
        this.lessonNotes.setTag((Object) null);
        this.lessonNotesView = (LinearLayout) bindings[4];
        this.lessonNotesView.setTag((Object) null);
        this.linearLayout2 = (LinearLayout) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Sets bit 64, which every mask includes, so the first pass writes all five bound views.
        invalidateAll();
    }

    @NonNull
    public static LessonReportMetadataOldStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonReportMetadataOldStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LessonReportMetadataOldStyleBinding) DataBindingUtil.inflate(inflater, R.layout.lesson_report_metadata_old_style, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LessonReportMetadataOldStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonReportMetadataOldStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lesson_report_metadata_old_style, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LessonReportMetadataOldStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LessonReportMetadataOldStyleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag does not name this layout throws instead of being bound.
        if ("layout/lesson_report_metadata_old_style_0".equals(view.getTag())) {
            return new LessonReportMetadataOldStyleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 217 is accepted; any other id returns false.
        if (217 == variableId) {
            setViewModel((LessonReportMetadataViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LessonReportMetadataViewModel viewModel) {
        // Slot 0 observation routes later property changes of this model to onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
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
                return onChangeViewModel((LessonReportMetadataViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(LessonReportMetadataViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model as changed; ids 78, 34, 40, 120 and 119 map to bits 2,
        // 4, 8, 16 and 32.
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
        } else if (fieldId == 34) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 119) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int viewModelNotesAvailableViewVISIBLEViewGONE;
        String viewModelGetNotesViewSTRING;
        String viewModelGetDurationViewSTRING;
        String viewModelGetDateTimeViewSTRING;
        String viewModelGetLearnerNameViewSTRING;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes made during this pass set
            // new bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LessonReportMetadataViewModel viewModel = this.mViewModel;
        // 127 covers bits 1 through 64; with none set, every local stays empty and no view is
        // written.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 73) != 0 && viewModel != null) {
                viewModelGetDurationViewSTRING = viewModel.getDuration();
            } else {
                viewModelGetDurationViewSTRING = null;
            }
            if ((dirtyFlags & 81) != 0) {
                // A null model counts as having no notes. False gives 8 (View.GONE) and hides the
                // notes block; true gives 0 (View.VISIBLE).
                boolean viewModelNotesAvailable = viewModel != null ? viewModel.getNotesAvailable() : false;
                viewModelNotesAvailableViewVISIBLEViewGONE = viewModelNotesAvailable ? 0 : 8;
                if ((81 & dirtyFlags) != 0) {
                    if (viewModelNotesAvailable) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            } else {
                // When mask 81 is clear, this 0 is never applied, because the setter below checks
                // the same mask.
                viewModelNotesAvailableViewVISIBLEViewGONE = 0;
            }
            if ((67 & dirtyFlags) != 0 && viewModel != null) {
                viewModelGetLearnerNameViewSTRING = viewModel.getLearnerName();
            } else {
                viewModelGetLearnerNameViewSTRING = null;
            }
            if ((97 & dirtyFlags) != 0 && viewModel != null) {
                viewModelGetNotesViewSTRING = viewModel.getNotes();
            } else {
                viewModelGetNotesViewSTRING = null;
            }
            if ((69 & dirtyFlags) != 0 && viewModel != null) {
                // lessonDate is filled from one combined date-time text, under mask 69 = 64 | 4 |
                // 1.
                viewModelGetDateTimeViewSTRING = viewModel.getDateTime();
            } else {
                viewModelGetDateTimeViewSTRING = null;
            }
        } else {
            viewModelGetDurationViewSTRING = null;
            viewModelNotesAvailableViewVISIBLEViewGONE = 0;
            viewModelGetLearnerNameViewSTRING = null;
            viewModelGetNotesViewSTRING = null;
            viewModelGetDateTimeViewSTRING = null;
        }
        if ((67 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.learnerName, viewModelGetLearnerNameViewSTRING);
        }
        if ((69 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.lessonDate, viewModelGetDateTimeViewSTRING);
        }
        if ((73 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.lessonDuration, viewModelGetDurationViewSTRING);
        }
        if ((97 & dirtyFlags) != 0) {
            // lessonNotes gets its text under mask 97 even while its container is hidden, so the
            // text is already current when notes become available.
            TextViewBindingAdapter.setText(this.lessonNotes, viewModelGetNotesViewSTRING);
        }
        if ((81 & dirtyFlags) != 0) {
            // Only the notes container's visibility changes; the notes text inside it keeps its
            // own update mask.
            this.lessonNotesView.setVisibility(viewModelNotesAvailableViewVISIBLEViewGONE);
        }
    }
}
