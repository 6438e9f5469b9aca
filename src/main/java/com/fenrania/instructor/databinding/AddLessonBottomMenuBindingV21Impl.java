package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding of layout-v21/add_lesson_bottom_menu. That copy differs from the plain layout only in
 * attributes (the sheet's elevation), not in its bound views or expressions, so it binds as
 * AddLessonBottomMenuBindingImpl does.
 */
public class AddLessonBottomMenuBindingV21Impl extends AddLessonBottomMenuBindingImpl {

    public AddLessonBottomMenuBindingV21Impl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
