/*
 * Declares dashboard storage: reading and saving the DashboardItem as Observables, looking up one
 * ArticleContent by id, and getting articles directly as Realm query results.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.dashboardContent.ArticleContent
import com.fenrania.instructor.repository.models.dashboardContent.DashboardItem
import io.reactivex.Observable
import io.realm.RealmResults

interface DashboardDatabase {

    fun getDashboardItem(): Observable<DashboardItem>

    fun setDashboardItem(dashboardItem: DashboardItem): Observable<DashboardItem>

    fun getArticle(articleId: String): Observable<ArticleContent>

    fun getArticleContentAsync(): RealmResults<ArticleContent>
}
