/*
 * RecyclerView adapter showing a fixed number of subcategory rows, each inflated from
 * subcategory_progress_view through data binding. Rows hold no data of their own: binding row n
 * asks the shared OneCategoryViewModel for its subcategory view model at index n.
 */
package com.fenrania.instructor.views

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenrania.instructor.R
import com.fenrania.instructor.databinding.SubcategoryProgressViewBinding
import com.fenrania.instructor.tracking.OneCategoryViewModel
import com.fenrania.instructor.tracking.SubcategoryViewModel

/**
 * count is fixed at construction, so a different number of subcategories needs a new adapter.
 */
class SubcategoriesAdapter(val count: Int, private val oneCategoryViewModel: OneCategoryViewModel) : RecyclerView.Adapter<SubcategoriesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: SubcategoryProgressViewBinding = DataBindingUtil.inflate<SubcategoryProgressViewBinding>(LayoutInflater.from(parent.context), R.layout.subcategory_progress_view, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(oneCategoryViewModel.getSubcategoryViewModel(position))
    }

    class ViewHolder(var binding: SubcategoryProgressViewBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(subcategoryViewModel: SubcategoryViewModel) {
            binding.subcategoryViewModel = subcategoryViewModel
            // Applies the new variable at once, so a reused row does not show the previous row's
            // values until the next frame.
            binding.executePendingBindings()
        }
    }
}
