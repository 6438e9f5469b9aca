package com.fenrania.instructor.dashboard.question

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrania.instructor.databinding.QuestionViewBinding
import com.fenrania.instructor.fragments.BaseFragment

/**
 * The dashboard's question card: answer it from a list or in text, or skip it.
 */
class DashboardQuestionFragment : BaseFragment() {
    private var viewModel: QuestionViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = QuestionViewBinding.inflate(inflater)
        binding.questionRv.layoutManager = LinearLayoutManager(context)
        binding.questionRv.adapter = AnswersAdapter()
        viewModel = QuestionViewModel(repository, exceptionHandler)
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Loads the current question; before the view exists there is nothing to load into.
     */
    fun refresh() {
        viewModel?.load()
    }

    override fun onDestroyView() {
        viewModel = null
        super.onDestroyView()
    }
}
