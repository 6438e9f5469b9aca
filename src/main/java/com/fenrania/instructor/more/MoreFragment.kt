/*
 * Hosts the "more" screen. It builds a CopyRealmToStorage for its activity and passes it to the
 * MoreViewModel it binds, together with navigation, logout and the child fragment manager. It also
 * closes the permission loop. A storage request that comes back granted with the shared request
 * code runs copy once more, which either writes the file or asks for the next permission. The
 * logout dialog's listener is set both by the view model when it shows the dialog and here when
 * the dialog is restored.
 */
package com.fenrania.instructor.more

import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenrania.instructor.databinding.FragmentMoreBinding
import com.fenrania.instructor.fragments.BaseFragment
import com.fenrania.instructor.logout.LogoutDialogListener
import com.fenrania.instructor.views.FenraniaDialogFragment

class MoreFragment : BaseFragment() {
    private var copyRealmToStorage: CopyRealmToStorage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The logout dialog, restored after the screen turns, gets its listener back before it
        // attaches (it would take the activity as its listener).
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                (f as? FenraniaDialogFragment)?.setListener(LogoutDialogListener(logoutHelper, navigator))
            }
        }, false)
        // Registration comes first because super.onCreate restores the child fragments, and any
        // dialog restored there has to meet the callback.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentMoreBinding.inflate(inflater, container, false)
        // Stays null without an activity, and the view model then ignores the copy click.
        copyRealmToStorage = activity?.let { CopyRealmToStorage(it) }
        binding.viewModel = MoreViewModel(navigator, logoutHelper, childFragmentManager, copyRealmToStorage, repository)
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A cancelled request delivers empty grantResults, so firstOrNull gives null and nothing
        // is copied.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.firstOrNull() == PERMISSION_GRANTED) {
            copyRealmToStorage?.copy()
        }
    }
}
