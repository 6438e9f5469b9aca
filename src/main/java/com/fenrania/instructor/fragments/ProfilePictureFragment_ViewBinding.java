/*
 * Connects the takePhoto and choosePhoto views in a ProfilePictureFragment's layout to the
 * fragment's methods of the same names, and removes that wiring again in unbind. The constructor
 * finds each view, keeps it in a field for unbind and gives it a DebouncingOnClickListener that
 * calls the target. unbind works only once, since it clears target at the end.
 */
package com.fenrania.instructor.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrania.instructor.R;

public class ProfilePictureFragment_ViewBinding<T extends ProfilePictureFragment> implements Unbinder
{
    protected T target;
    private View view2131296434;
    private View view2131297111;

    @UiThread
    public ProfilePictureFragment_ViewBinding(T target, View source)
    {
        this.target = target;

        View view;
        // Throws if source holds no view with this id; the description string names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.takePhoto, "method 'takePhoto'");
        view2131297111 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.takePhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.choosePhoto, "method 'choosePhoto'");
        view2131296434 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.choosePhoto();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // A second unbind finds target already null and throws instead of touching views that were
        // released.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing each listener drops the view's reference to the anonymous listener and, through
        // it, to the target fragment.
        view2131297111.setOnClickListener(null);
        view2131297111 = null;
        view2131296434.setOnClickListener(null);
        view2131296434 = null;


        target = null;
    }
}
