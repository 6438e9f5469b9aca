/*
 * Stores one dashboard snapshot in Realm and returns it, and its articles, as reactive streams.
 * setDashboardItem replaces the whole snapshot in one transaction and then reads it back through
 * getDashboardItem, so callers get the stored managed object rather than the one they passed in.
 * Reads turn the Realm object's Flowable into an Observable that skips invalid or not-yet-loaded
 * states, and they complete empty when nothing is stored.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.dashboardContent.ArticleContent
import com.fenrania.instructor.repository.models.dashboardContent.DashboardImage
import com.fenrania.instructor.repository.models.dashboardContent.DashboardItem
import com.fenrania.instructor.repository.models.dashboardContent.DashboardPayment
import com.fenrania.instructor.repository.models.dashboardContent.InstructorPayments
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmResults

class DashboardRealmDatabase(private val realm: Realm) : DashboardDatabase {

    override fun getDashboardItem(): Observable<DashboardItem> {

        return realm
            .where(DashboardItem::class.java)
            .findFirst()
            ?.asFlowable<DashboardItem>()
            ?.filter { it.isValid && it.isLoaded }
            ?.toObservable()
            ?: Observable.empty()
    }

    override fun setDashboardItem(dashboardItem: DashboardItem): Observable<DashboardItem> {
        // Clearing and copying inside one transaction means readers never see a half-replaced
        // snapshot.
        realm.executeTransaction { realm ->
            //Keep only the saved data
            this.realm.where(DashboardItem::class.java).findAll().deleteAllFromRealm()

            // Realm does not cascade deletes, so article, image and payment objects are cleared by
            // type here; otherwise old children would remain after the parent is deleted.
            this.realm.where(ArticleContent::class.java).findAll().deleteAllFromRealm()
            this.realm.where(DashboardImage::class.java).findAll().deleteAllFromRealm()

            this.realm.where(InstructorPayments::class.java).findAll().deleteAllFromRealm()
            this.realm.where(DashboardPayment::class.java).findAll().deleteAllFromRealm()

            realm.copyToRealm(dashboardItem)

        }
        return this.getDashboardItem()
    }

    override fun getArticleContentAsync(): RealmResults<ArticleContent> {
       // findAllAsync returns at once and fills later, so callers must check isLoaded or add a
       // change listener before reading.
       return realm.where(ArticleContent::class.java).findAllAsync()
    }

    override fun getArticle(articleId: String): Observable<ArticleContent> {
        // When no article has this id, findFirst gives null and the method returns an empty
        // Observable.
        val article = realm.where(ArticleContent::class.java).equalTo("id", articleId).findFirst()
        return article?.asFlowable<ArticleContent>()?.filter { it.isValid && it.isLoaded }?.toObservable() ?: Observable.empty()
    }

}
