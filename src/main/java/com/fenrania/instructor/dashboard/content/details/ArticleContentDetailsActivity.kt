/*
 * Shows one dashboard article. The activity inflates its bound layout and sets the toolbar as the
 * action bar with an up arrow. When it is launched with an "article" extra, as put by
 * createArticleDetailsActivity, it builds the view model that loads that article through the
 * repository.
 */
package com.fenrania.instructor.dashboard.content.details

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.databinding.ActivityArticleContentDetailsBinding
import com.fenrania.instructor.utils.addTo

class ArticleContentDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityArticleContentDetailsBinding>(this, R.layout.activity_article_content_details)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

        // Without this extra no view model is set, so the layout is left with a null viewModel.
        if (intent.hasExtra("article")) {
            val article = intent.getStringExtra("article")
            val viewModel = ArticleContentDetailsViewModel(repository, article, navigator).addTo<ArticleContentDetailsViewModel>(lifecycle)
            binding.viewModel = viewModel
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow arrives as android.R.id.home; it is handled like the back key and
        // consumed.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
