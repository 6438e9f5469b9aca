/*
 * Wraps a Contentful delivery client to load marketplace offers as RxJava Flowables and turn
 * entries into MarketItem objects. getMarketplaceArticles queries every "marketplaceOffer" entry
 * that matches the learner flag, and callers pass the resulting array to parseData.
 * getMarketplaceItem fetches one entry by id. Both convert entries by writing them to JSON with
 * Gson and reading that JSON back as a MarketItem. Requests are subscribed on the io scheduler and
 * results are delivered on the Android main thread.
 */
package com.fenrania.marketplace

import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.google.gson.GsonBuilder
import com.fenrania.marketplace.models.MarketItem
import com.fenrania.marketplace.utils.Toaster
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContentfulApiHelper(private val toaster: Toaster?) {

    /**
     * The endpoint can be overridden through the "fenrania.contentful.url" system property and
     * otherwise falls back to the public Contentful CDN.
     */
    private val client: CDAClient = CDAClient.builder()
            .setSpace("YOUR_CONTENTFUL_SPACE_ID")
            .setToken("YOUR_CONTENTFUL_ACCESS_TOKEN")
            .setEndpoint(System.getProperty("fenrania.contentful.url", "https://cdn.contentful.com/"))
            .build()

    /**
     * The flag is sent as the string "true" or "false"; errors are toasted only when a toaster was
     * given, and are still passed on to the subscriber.
     */
    fun getMarketplaceArticles(isLearnerOffer: Boolean): Flowable<CDAArray>? =
            client.observe(CDAEntry::class.java)
                    .where("content_type", "marketplaceOffer")
                    .where("fields.isLearnerOffer", isLearnerOffer.toString())
                    .all()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnError { e ->
                        toaster?.show(e.localizedMessage)
                    }


    fun getMarketplaceItem(id: String): Flowable<MarketItem> =
            client.observe(CDAEntry::class.java)
                    .one(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .map { cdaEntry ->
                        val gsonFields = GsonBuilder()
                                .setPrettyPrinting().create()
                        val jsonFields = gsonFields.toJson(cdaEntry)
                        gsonFields.fromJson(jsonFields, MarketItem::class.java)
                    }


    /**
     * Items keep their array order, and an empty array gives an empty list; each item is cast to
     * CDAEntry before conversion.
     */
    fun parseData(result: CDAArray): List<MarketItem> {
        val gsonFields = GsonBuilder()
                .setPrettyPrinting().create()
        val list: MutableList<MarketItem> = mutableListOf()
        result.items().forEach { resource ->
            val jsonFields = gsonFields.toJson(resource as CDAEntry)
            list.add(gsonFields.fromJson(jsonFields, MarketItem::class.java))
        }
        return list
    }
}
