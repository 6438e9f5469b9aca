package com.fenrania.marketplace

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.support.v4.app.DialogFragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.DashboardActivity
import com.fenrania.instructor.marketplace.MarketplaceActivity
import com.fenrania.marketplace.utils.DIALOG_TAG
import com.fenrania.testing.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * The marketplace as an instructor reaches it: the offers screen, an offer's details and the
 * claim dialog, against the Contentful replacement.
 */
@RunWith(RobolectricTestRunner::class)
class MarketplaceTest {

    @get:Rule
    val signedIn = SignedIn()

    @Before
    fun signIn() {
        signedIn.signIn()
    }

    private fun <T> idleUntil(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("nothing shown within 20 s")
    }

    private fun details(intent: Intent) =
        Robolectric.buildActivity(MarketOfferDetailsActivity::class.java, intent).setup().get()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Opens the offer's details by id and presses Claim; gives the screen and the claim dialog. */
    private fun claim(offerId: String): Pair<MarketOfferDetailsActivity, DialogFragment> {
        val activity = details(Intent(signedIn.context, MarketOfferDetailsActivity::class.java).putExtra("offer_key_id", offerId))
        idleUntil { activity.findViewById<Button>(R.id.claimOfferButton).takeIf { it.hasOnClickListeners() } }.performClick()
        val dialog = idleUntil { activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG) as DialogFragment? }
        idleUntil { dialog.view?.findViewById<Button>(R.id.claimButton)?.takeIf { it.text.isNotEmpty() } }
        return activity to dialog
    }

    private fun clipboardText(context: Context) =
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun listsInstructorOffersAndOpensOneWithItsFields() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.marketplace).performClick()
        val opensMarketplace = shadowOf(dashboard).nextStartedActivity
        assertEquals(MarketplaceActivity::class.java.name, opensMarketplace.component!!.className)
        val activity = Robolectric.buildActivity(MarketplaceActivity::class.java, opensMarketplace).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.offerList)
        idleUntil { list.getChildAt(1) }

        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf("20% off car insurance", "5p off a litre"),
            (0..1).map { text(list.getChildAt(it), R.id.offerTitle) })
        assertEquals("For driving instructors", text(list.getChildAt(0), R.id.offerSubtitle))

        list.getChildAt(0).performClick()
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "Pressed marketplace offer" in it.msg && "20% off car insurance" in it.msg })
        val opened = details(shadowOf(activity).nextStartedActivity)
        idleUntil { opened.findViewById<TextView>(R.id.headerText).text.takeIf { it.isNotEmpty() } }
        assertEquals("Save on dual-control cover", text(opened.window.decorView, R.id.headerText))
        assertEquals("Cover for your tuition car", text(opened.window.decorView, R.id.describtionText))
    }

    @Test
    fun claimingACodeOfferCopiesTheCode() {
        val (activity, dialog) = claim("offer-fuel")
        val button = dialog.view!!.findViewById<Button>(R.id.claimButton)
        assertEquals("Copy code", button.text.toString())
        button.performClick()

        assertEquals("FUEL5", clipboardText(activity))
    }

    @Test
    fun claimingAnOfferWithCodeAndWebsiteCopiesTheCodeAndOpensTheSite() {
        val (activity, dialog) = claim("offer-insurance")
        val button = dialog.view!!.findViewById<Button>(R.id.claimButton)
        assertEquals("Use promo code INSTRUCT20. Open the website to claim this offer.", text(dialog.view!!, R.id.claimDescription))
        assertEquals("Copy code and open website", button.text.toString())
        button.performClick()

        assertEquals("INSTRUCT20", clipboardText(activity))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://insurance.example/instructors", browser.dataString)
    }

    @Test
    fun theReplacementBeingDownShowsTheErrorInsteadOfEndingTheApp() {
        signedIn.servers.contentful.stop()
        val activity = Robolectric.buildActivity(MarketplaceActivity::class.java).setup().get()

        idleUntil { ShadowToast.getTextOfLatestToast() }
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.offerList).childCount)
        assertFalse(activity.isFinishing)

        ShadowToast.reset()
        details(Intent(signedIn.context, MarketOfferDetailsActivity::class.java).putExtra("offer_key_id", "offer-fuel"))
        idleUntil { ShadowToast.getTextOfLatestToast() }
    }
}
