/*
 * Binds a StripeTermsFragment's webView and button fields from its view and routes debounced
 * button clicks to onAccept. unbind nulls those fields, removes the click listener and clears
 * target, and it throws if called a second time.
 */
package com.fenrania.instructor.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrania.instructor.R;

public class StripeTermsFragment_ViewBinding<T extends StripeTermsFragment> implements Unbinder
{
    protected T target;
    private View view2131296386;

    @UiThread
    public StripeTermsFragment_ViewBinding(T target, View source)
    {
        this.target = target;

        View view;
        // The WebView has no handler, so it is found and cast in one step.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onAccept'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        // The button view is kept so unbind can clear its listener.
        view2131296386 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onAccept();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.webView = null;
        target.button = null;

        // Clearing the listener drops the view's reference to the fragment.
        view2131296386.setOnClickListener(null);
        view2131296386 = null;


        this.target = null;
    }
}
