package com.fenrania.instructor.more

import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenrania.instructor.databinding.FragmentMoreBinding
import com.fenrania.instructor.fragments.BaseFragment

class MoreFragment : BaseFragment() {
    private var copyRealmToStorage: CopyRealmToStorage? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentMoreBinding.inflate(inflater, container, false)
        // Null when the fragment has no activity; MoreViewModel accepts the null.
        copyRealmToStorage = activity?.let { CopyRealmToStorage(it) }
        binding.viewModel = MoreViewModel(navigator, logoutHelper, childFragmentManager, copyRealmToStorage, repository)
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // copy() re-checks both permissions, so this either asks for the next one or writes the
        // file.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.firstOrNull() == PERMISSION_GRANTED) {
            copyRealmToStorage?.copy()
        }
    }
}
