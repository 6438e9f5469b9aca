package com.fenrania.marketplace

import android.os.Looper
import com.fenrania.stubserver.StubServers
import io.reactivex.Flowable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentfulApiHelperTest {

    private lateinit var servers: StubServers

    @Before
    fun startServers() {
        servers = StubServers.start()
    }

    @After
    fun stopServers() = servers.stop()

    /** Lets the main looper run until the flowable has delivered its first item. */
    private fun <T : Any> firstOf(flowable: Flowable<T>): T {
        var result: T? = null
        var error: Throwable? = null
        val disposable = flowable.subscribe({ result = it }, { error = it })
        val deadline = System.currentTimeMillis() + 20_000
        while (result == null && error == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        disposable.dispose()
        error?.let { throw it }
        return result!!
    }

    @Test
    fun listsTheOffersOfOneKindWithTheirImages() {
        val helper = ContentfulApiHelper(null)

        val offers = helper.parseData(firstOf(helper.getMarketplaceArticles(false)!!))
        assertEquals(listOf("20% off car insurance", "5p off a litre"), offers.map { it.marketplace?.offerTitle?.name })
        assertEquals("//images.example/offers/insurance.png",
            offers[0].marketplace?.offerImage?.content?.image?.file?.content?.url)

        val learnerOffers = helper.parseData(firstOf(helper.getMarketplaceArticles(true)!!))
        assertEquals(listOf("Free theory test app"), learnerOffers.map { it.marketplace?.offerTitle?.name })
    }

    @Test
    fun opensOneOfferById() {
        val offer = firstOf(ContentfulApiHelper(null).getMarketplaceItem("offer-fuel"))
        assertEquals("FUEL5", offer.marketplace?.offerCode?.name)
        assertEquals("Marketplace offer", offer.contentType?.name)
    }
}
