/*
 * Loads a terms page into a WebView and records the user's acceptance. When the page finishes
 * loading, each script in javascriptCalls runs in list order, and only then is the WebView made
 * visible. The first script calls the page's enable function; the second replaces the body with
 * the element whose id is content, then adds a viewport meta tag and heading and paragraph styles.
 * Tapping the button calls repository.acceptStripeTerms behind a progress dialog. Success tracks
 * an analytics event and notifies the host; failure shows a network error and re-enables the
 * button.
 */
package com.fenrania.instructor.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrania.instructor.R;
import com.segment.analytics.Analytics;

import java.util.Arrays;
import java.util.List;

public class StripeTermsFragment extends BaseFragment
{
    public static final String STRIPE_TERMS_URL = "https://stripe.com/gb/connect-account/legal";

    // Listeners
    private OnFragmentInteractionListener listener;

    // Layout
    @BindView(R.id.webview) WebView webView;
    @BindView(R.id.button) Button button;

    // Scripts run once the terms page has loaded, to strip and restyle its content
    private final List<String> javascriptCalls = Arrays.asList(
            "enable();",
            "var terms = document.getElementById('content').innerHTML;\n" +
                    "var style = document.createElement('style');\n" +
                    "style.innerHTML = `\n" +
                    "h1 {\n" +
                    "    font-weight: 400;\n" +
                    "    font-size: 25px;\n" +
                    "    margin-bottom: 16px;\n" +
                    "}\n" +
                    "h2 {\n" +
                    "    font-weight: 500;\n" +
                    "    font-size: 20px;\n" +
                    "    margin-bottom: 16px;\n" +
                    "}\n" +
                    "p {\n" +
                    "    font-size: 15px;\n" +
                    "    margin-bottom: 16px;\n" +
                    "}\n" +
                    "\n" +
                    "body {\n" +
                    "    font-family: Camphor, Open Sans, Segoe UI, sans-serif;\n" +
                    "}\n" +
                    "`\n" +
                    "document.body.innerHTML = terms;\n" +
                    "\n" +
                    "var meta = document.createElement('meta');\n" +
                    "meta.setAttribute('name', 'viewport');\n" +
                    "meta.setAttribute('content', 'width=device-width');\n" +
                    "document.head.appendChild(meta);\n" +
                    "document.head.appendChild(style);"
    );

    // Constructor
    public StripeTermsFragment()
    {
        useButterKnife = true;
        layoutId = R.layout.fragment_stripe_terms;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        webView.loadUrl(STRIPE_TERMS_URL);

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page's own enable function and for the injected scripts to
        // run.
        webSettings.setJavaScriptEnabled(true);
        // Overview mode with a wide viewport zooms the page out to fit the screen width;
        // SINGLE_COLUMN then lays text out to that width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // evaluateJavascript exists from KITKAT on, and its null callback ignores the
                // result. Older versions run each script by loading it as a javascript: URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                {
                    for (String javascriptCall : javascriptCalls)
                    {
                        webView.evaluateJavascript(javascriptCall, null);
                    }
                }
                else
                {
                    for (String javascriptCall : javascriptCalls)
                    {
                        webView.loadUrl("javascript:" + javascriptCall);
                    }
                }

                // evaluateJavascript is asynchronous, so the WebView is shown once all scripts are
                // queued, not necessarily after they have finished.
                webView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Attaching to a context that does not implement OnFragmentInteractionListener throws at
        // once.
        if (context instanceof OnFragmentInteractionListener)
        {
            listener = (OnFragmentInteractionListener) context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @OnClick(R.id.button)
    public void onAccept()
    {
        // Both outcomes dismiss this dialog before doing anything else.
        progressDialog.show();

        compositeDisposable.add(repository.acceptStripeTerms().subscribe(terms ->
        {
            progressDialog.dismiss();

            Analytics.with(context).track("Payment terms accepted");
            if (listener != null)
            {
                listener.onAccept();
            }
        }, err ->
        {
            progressDialog.dismiss();
            networkError();
            // Re-enables the button so the user can try again.
            button.setEnabled(true);
        }));
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // A response arriving after detach finds listener null, and the success path skips
        // onAccept.
        listener = null;
    }

    public interface OnFragmentInteractionListener
    {
        void onAccept();
    }
}
