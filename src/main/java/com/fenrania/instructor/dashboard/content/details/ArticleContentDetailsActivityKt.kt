/*
 * Builds the intent that opens the article details screen, storing the article id under the
 * "article" extra that the activity reads in onCreate.
 */
@file:JvmName("ArticleContentDetailsActivityKt")

package com.fenrania.instructor.dashboard.content.details

import android.content.Context
import android.content.Intent
import com.fenrania.instructor.navigator.IntentFactory

fun IntentFactory.createArticleDetailsActivity(context: Context, articleId: String): Intent =
        create(context, ArticleContentDetailsActivity::class.java).apply {
            putExtra("article", articleId)
        }
