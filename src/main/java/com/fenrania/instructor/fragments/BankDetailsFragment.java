/*
 * Collects an account holder name, sort code and account number, checks their lengths locally, and
 * saves them through the repository inherited from BaseFragment. The click handler set in
 * onViewCreated runs save, which shows the progress dialog during the request, tracks an analytics
 * event on success and then calls back to the host activity. The host must implement
 * OnFragmentInteractionListener, or attaching throws.
 */
package com.fenrania.instructor.fragments;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenrania.instructor.R;
import com.fenrania.instructor.repository.models.BankAccount;
import com.fenrania.instructor.utils.MixPanelEvents;
import com.segment.analytics.Analytics;

/**
 * The instructor's UK bank account: holder, sort code and account number are sent to the server,
 * then the host is told.
 */
public class BankDetailsFragment extends BaseFragment
{
    private OnFragmentInteractionListener listener;

    public BankDetailsFragment()
    {
        layoutId = R.layout.fragment_bank_details;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        Button button = view.findViewById(R.id.buttonSaveDetails);
        button.setOnClickListener(v -> save(view));
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener)
        {
            listener = (OnFragmentInteractionListener) context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    private void save(View view)
    {
        String name = ((EditText) view.findViewById(R.id.accountName)).getText().toString().trim();
        // Non-digits are stripped before the length check, so "12-34-56" becomes "123456" and
        // passes the six-digit rule.
        String sortCode = ((EditText) view.findViewById(R.id.sortCode)).getText().toString().replaceAll("[^0-9]", "");
        String accountNumber = ((EditText) view.findViewById(R.id.accountNumber)).getText().toString().replaceAll("[^0-9]", "");
        // A blank name, a sort code of other than 6 digits or an account number of other than 8
        // digits only shows a toast, and nothing is sent.
        if (name.isEmpty() || sortCode.length() != 6 || accountNumber.length() != 8)
        {
            toaster.show(R.string.bank_details_invalid);
            return;
        }
        progressDialog.show();
        // The subscription goes into compositeDisposable, which BaseFragment clears in onDestroy,
        // so a response arriving after that runs neither callback.
        compositeDisposable.add(repository.saveBankDetails(new BankAccount(name, sortCode, accountNumber)).subscribe(account ->
        {
            progressDialog.dismiss();
            Analytics.with(context).track(MixPanelEvents.PAYMENT_DETAILS_COMPLETE);
            if (listener != null)
            {
                listener.onSuccess();
            }
        }, err ->
        {
            progressDialog.dismiss();
            exceptionHandler.handleException(err);
        }));
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    public interface OnFragmentInteractionListener
    {
        void onSuccess();
    }
}
