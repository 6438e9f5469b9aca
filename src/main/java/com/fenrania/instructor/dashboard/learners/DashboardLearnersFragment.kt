/*
 * Keeps the last accept flag and unread count in fields and hands them to the view model made in
 * onCreateView. While that view model exists, later values go straight to it as well.
 * onDestroyView drops the view model, so values set between views reach only the fields.
 */
package com.fenrania.instructor.dashboard.learners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrania.instructor.databinding.FragmentDashboardLearnersBinding
import com.fenrania.instructor.fragments.BaseFragment

/**
 * The dashboard's learners card: the accepting-new-learners switch, new requests and unread chat
 * messages. Values that arrive before the view exists are kept for it.
 */
class DashboardLearnersFragment : BaseFragment() {
    private var viewModel: DashboardLearnersFragmentViewModel? = null
    private var selectChat: () -> Unit = {}
    private var accept: Boolean? = null
    private var unreadCount = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentDashboardLearnersBinding.inflate(inflater, container, false)
        // selectChat is called through a lambda, so a handler set later with setOnSelectChat is
        // still the one that runs.
        viewModel = DashboardLearnersFragmentViewModel(repository, navigator, { selectChat() }).also {
            // The view model works in blocked terms, the inverse of accepting: accept true gives
            // blocked false.
            accept?.let { accept -> it.fullyBlockedFromServer(!accept) }
            it.unreadMessagesCount = unreadCount
        }
        binding.viewModel = viewModel
        return binding.root
    }

    fun setOnSelectChat(selectChat: () -> Unit) {
        this.selectChat = selectChat
    }

    fun updateNewLearnerAcceptSwitch(accept: Boolean) {
        this.accept = accept
        viewModel?.fullyBlockedFromServer(!accept)
    }

    fun unreadMessagesChanged(count: String) {
        unreadCount = count
        viewModel?.unreadMessagesCount = count
    }

    override fun onDestroyView() {
        viewModel = null
        super.onDestroyView()
    }
}
