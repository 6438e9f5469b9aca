/*
 * Declares the binding type for the add-lesson bottom menu: the bottomsheet ConstraintLayout and a
 * bindable AddLessonBottomViewModel slot. Setting the view model is left abstract, so a concrete
 * subclass must supply it. Every inflate and bind call goes through DataBindingUtil, which returns
 * the binding for the add_lesson_bottom_menu layout.
 */
package com.fenrania.instructor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrania.instructor.R;
import com.fenrania.instructor.calendar.AddLessonBottomViewModel;

public abstract class AddLessonBottomMenuBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomsheet;

    @Bindable
    protected AddLessonBottomViewModel mViewModel;

    protected AddLessonBottomMenuBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout bottomsheet) {
        // Records the bottomsheet view passed in by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomsheet = bottomsheet;
    }

    /**
     * No setter body exists here, so only a concrete subclass can assign the view model.
     */
    public abstract void setViewModel(@Nullable AddLessonBottomViewModel viewModel);

    /**
     * Returns mViewModel as is, so the result is null until something assigns it.
     */
    @Nullable
    public AddLessonBottomViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AddLessonBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddLessonBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AddLessonBottomMenuBinding>inflate(inflater, R.layout.add_lesson_bottom_menu, root, attachToRoot, component);
    }

    @NonNull
    public static AddLessonBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddLessonBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent and a false attach flag give a detached root view.
        return DataBindingUtil.<AddLessonBottomMenuBinding>inflate(inflater, R.layout.add_lesson_bottom_menu, null, false, component);
    }

    public static AddLessonBottomMenuBinding bind(@NonNull View view) {
        // This method has no tag check of its own; DataBindingUtil.bind decides which binding fits
        // the view.
        return DataBindingUtil.<AddLessonBottomMenuBinding>bind(view);
    }
}
