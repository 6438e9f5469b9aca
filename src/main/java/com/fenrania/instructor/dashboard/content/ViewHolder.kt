/*
 * Wraps one row's binding and applies its view model at once, so the row shows its data before
 * RecyclerView lays it out.
 */
package com.fenrania.instructor.dashboard.content

import android.support.v7.widget.RecyclerView
import com.fenrania.instructor.databinding.ContentItemViewBinding

class ViewHolder(var binding: ContentItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: ContentItemViewModel) {
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }
}
