/*
 * Backs the article details layout. The constructor asks the repository for the article by id and
 * stores each emission in the bindable article property, keeping the subscription in
 * compositeDisposable. The display strings are fixed at construction from that property, and are
 * empty or null when it is unset. Links tapped in the article text go to the navigator, either as
 * marketplace offers or as web pages.
 */
package com.fenrania.instructor.dashboard.content.details

import android.databinding.Bindable
import android.net.Uri
import com.bellevel.toolbox.databinding.bindable
import com.fenrania.instructor.databinding.LifecycleViewModel
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.dashboardContent.ArticleContent
import com.fenrania.instructor.views.TextViewLinkHandler
import io.reactivex.rxkotlin.addTo

class ArticleContentDetailsViewModel(repository: Repository,
                                     articleId: String,
                                     private val navigator: Navigator) : LifecycleViewModel() {

    @get:Bindable
    var article: ArticleContent? by bindable(null)

    init {
        repository.getArticle(articleId).subscribe { article = it }.addTo(compositeDisposable)
    }

    // Taken from the article as it is once the subscription above has been made
    @get:Bindable
    val content: String = article?.articleContent ?: ""
    @get:Bindable
    val header: String = article?.headline ?: ""
    @get:Bindable
    val tagline: String = article?.tagline ?: ""
    @get:Bindable
    var imageUrl: String? = article?.image?.url
    /**
     * Declared as dependent on imageUrl, but the value is computed once: true only if an image url
     * was present at construction.
     */
    @get:Bindable("imageUrl")
    val imageVisibility: Boolean = imageUrl != null

    /**
     * Each read of this property returns a new handler object.
     */
    val linkClicked: TextViewLinkHandler
        get() = object : TextViewLinkHandler() {

            override fun onLinkClick(url: String) {

                val uri = Uri.parse(url)

                val urlParts = url.split("/")

                // Custom-scheme links open an offer when any part split on '/' is exactly
                // "marketplace", and they use the last part as the offer id; other links in this
                // scheme are ignored.
                if (uri.scheme == "midriveinstructor") {
                    if (urlParts.size >= 2 && urlParts.contains("marketplace"))
                        navigator.openMarketplaceOfferActivity(urlParts.last())
                } else {
                    if (urlParts.size >= 5 && urlParts[4] == "marketplace") {
                        navigator.openMarketplaceOfferActivity(urlParts.last())
                    } else {
                        navigator.openWebPage(uri)
                    }
                }
            }

        }

}
