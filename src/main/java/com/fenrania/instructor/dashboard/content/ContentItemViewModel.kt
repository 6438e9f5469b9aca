/*
 * Exposes one article's fields and visibility flags to a bound row and opens the article's details
 * when tapped.
 */
package com.fenrania.instructor.dashboard.content

import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.models.dashboardContent.ArticleContent

class ContentItemViewModel(private var article: ArticleContent, private var navigator: Navigator) : ObservableViewModel() {

    /**
     * Read once at construction, whereas tagline reads the article on every get.
     */
    val headline: String? = article.headline
        @Bindable get
    val tagline: String? @Bindable get() = article.tagline
    /**
     * Naming "tagline" as the dependency means a change notification for tagline also refreshes
     * this flag.
     */
    val taglineVisibility: Boolean @Bindable("tagline") get() = tagline != null
    val imageUrl: String? = article.image?.url
        @Bindable get
    val imageVisibility: Boolean @Bindable("imageUrl") get() = imageUrl != null

    fun showArticleDetails(view: View) {
        // An article without an id makes the tap do nothing.
        article.id?.let {
            navigator.showArticleDetails(it)
        }
    }
}
