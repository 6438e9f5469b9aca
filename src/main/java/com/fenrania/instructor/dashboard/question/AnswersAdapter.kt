/*
 * Shows AnswerViewModel rows in a RecyclerView: setData swaps in a whole new list, and each
 * created row's binding receives the view model at its position.
 */
package com.fenrania.instructor.dashboard.question

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenrania.instructor.adapters.BindableAdapter
import com.fenrania.instructor.databinding.AnswerItemBinding

class AnswersAdapter : RecyclerView.Adapter<AnswersAdapter.ViewHolder>(), BindableAdapter<List<AnswerViewModel>> {

    private var answers: List<AnswerViewModel> = emptyList()

    override fun setData(data: List<AnswerViewModel>) {
        answers = data
        // The list is replaced wholesale without a per-item diff, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(AnswerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.viewModel = answers[position]
    }

    override fun getItemCount() = answers.size

    class ViewHolder(val binding: AnswerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
