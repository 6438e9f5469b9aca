package com.fenrania.marketplace

import com.fenrania.stubserver.StubServers
import com.fenrania.testing.firstOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentfulApiHelperTest {

    private lateinit var servers: StubServers

    @Before
    fun startServers() {
        servers = StubServers.start()
    }

    @After
    fun stopServers() = servers.stop()

    @Test
    fun listsTheOffersOfOneKindWithTheirImages() {
        val helper = ContentfulApiHelper(null)

        val offers = helper.parseData(firstOf(helper.getMarketplaceArticles(false)!!)!!)
        assertEquals(listOf("20% off car insurance", "5p off a litre"), offers.map { it.marketplace?.offerTitle?.name })
        assertEquals("//images.example/offers/insurance.png",
            offers[0].marketplace?.offerImage?.content?.image?.file?.content?.url)

        val learnerOffers = helper.parseData(firstOf(helper.getMarketplaceArticles(true)!!)!!)
        assertEquals(listOf("Free theory test app"), learnerOffers.map { it.marketplace?.offerTitle?.name })
    }

    @Test
    fun opensOneOfferById() {
        val offer = firstOf(ContentfulApiHelper(null).getMarketplaceItem("offer-fuel"))!!
        assertEquals("FUEL5", offer.marketplace?.offerCode?.name)
        assertEquals("Marketplace offer", offer.contentType?.name)
    }
}
