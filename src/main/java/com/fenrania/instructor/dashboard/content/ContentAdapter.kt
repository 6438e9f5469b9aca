/*
 * Shows the repository's article content in a RecyclerView: each row inflates content_item_view
 * through data binding and gets a new ContentItemViewModel carrying the navigator for taps. The
 * true flag turns on automatic updates, so the list redraws when the Realm results change.
 */
package com.fenrania.instructor.dashboard.content

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenrania.instructor.R
import com.fenrania.instructor.databinding.ContentItemViewBinding
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.dashboardContent.ArticleContent
import io.realm.RealmRecyclerViewAdapter

class ContentAdapter(private val  navigator: Navigator,
                     repository: Repository) :
        RealmRecyclerViewAdapter<ArticleContent, ViewHolder>(repository.getArticleContentAsync(),
        true) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ContentItemViewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.content_item_view,
                parent,
                false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item binds nothing, so a recycled holder keeps its previous view model.
        getItem(position)?.let {
            holder.bind(ContentItemViewModel(it, navigator))
        }
    }
}
