/*
 * Tests the earnings screen, its filters, payment receipts and adding a payment, with data created
 * on the server through the SignedIn rule's repository. The learner, lesson and pay helpers create
 * server records. earningsAfterRefresh then wipes local storage, opens EarningsActivity, triggers
 * its pull-to-refresh and waits for a given row count, so every figure on screen must come from
 * the server. Filters are applied through the on-screen popup menus by filter and choose. Amounts
 * are passed in pence and shown in pounds, so 2550 shows as £25.50.
 */
package com.fenrania.instructor.earnings

import android.content.Intent
import android.os.Looper
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.LessonActivity
import com.fenrania.instructor.activities.PaymentReceiptActivity
import com.fenrania.instructor.activities.createLessonActivity
import com.fenrania.instructor.addPayment.AddPaymentActivity
import com.fenrania.instructor.navigator.IntentFactory
import com.fenrania.instructor.repository.models.Contact
import com.fenrania.instructor.repository.models.Geo
import com.fenrania.instructor.repository.models.Payment
import com.fenrania.instructor.repository.models.api.AddPaymentRequest
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import com.fenrania.testing.SignedIn
import com.fenrania.testing.firstOf
import com.fenrania.utils.DateHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Earnings, payments and receipts against the replacement API, through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
class EarningsTest {

    @get:Rule
    val app = SignedIn()

    private fun learner(first: String, last: String, phone: String) =
        firstOf(app.repository.inviteNewLearner(listOf(Contact(first, last, phone))))!!.learnerIds!!.single()

    private fun lesson(learnerId: String, start: String) = firstOf(app.repository.createLesson(
        CreateLessonRequest(learnerId, start, "Home", true, Geo(latitude = 51.5, longitude = -0.1), 1.0)))!!.id

    /**
     * pence is the payment amount in pence: 705 becomes £7.05 on screen.
     */
    private fun pay(lessonId: String, pence: Int, date: String) =
        firstOf(app.repository.addPayment(AddPaymentRequest(lessonId, 1.0, pence, date)))!!

    /**
     * Polls like the dashboard tests: it idles the main looper and sleeps 5 ms between checks, for
     * up to 20 seconds, then checks once more.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("condition not met in time", condition())
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The earnings screen after a pull to refresh has brought the server's payments: the stored
     * ones are wiped first, so only the server can fill the list.
     */
    private fun earningsAfterRefresh(rows: Int): Pair<EarningsActivity, RecyclerView> {
        // Wipes locally stored data, then fetches learners and lessons again. Payments stay empty
        // until the refresh.
        app.repository.deleteAll {}
        firstOf(app.repository.getLearners(true))
        firstOf(app.repository.getLessons(true))
        val activity = Robolectric.buildActivity(EarningsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // An empty list here shows that nothing stored locally survives the wipe.
        assertEquals(0, list.adapter!!.itemCount)
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeEarningsContainer)
        // Calling setRefreshing does not notify the listener, so the private mListener field is
        // read by reflection and invoked to simulate a pull.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The row count includes one header per month. Three payments across March and February
        // give 3 + 2 = 5 rows.
        waitFor { list.adapter!!.itemCount == rows && !swipe.isRefreshing }
        return activity to list
    }

    /** Picks the item with this title in the popup menu on screen. */
    private fun choose(title: String) {
        shadowOf(Looper.getMainLooper()).idle()
        // Searches the view tree depth first and returns the first ListView found, or null.
        fun find(view: View): ListView? = view as? ListView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().mapNotNull { find(group.getChildAt(it)) }.firstOrNull() }
        val menu = find(shadowOf(app.context).latestPopupWindow.contentView)!!
        // single() requires exactly one menu item with this title, so a missing or duplicated
        // entry fails the test.
        val position = (0 until menu.adapter.count).single { (menu.adapter.getItem(it) as MenuItem).title == title }
        // Clicks the row by position only. No row view is passed.
        menu.performItemClick(null, position, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the filter menu, picks the kind of filter, then the month or learner. */
    private fun filter(activity: EarningsActivity, kind: Int, title: String) {
        activity.findViewById<View>(R.id.filterView).performClick()
        // The first menu chooses the kind of filter. The second, opened by that choice, picks the
        // month or learner.
        choose(activity.getString(kind))
        choose(title)
    }

    @Test
    fun paymentsOnTheServerAreListedByMonthAndFilteredByLearner() {
        app.signIn()
        val sam = learner("Sam", "Lee", "07700900123")
        val kim = learner("Kim", "Ray", "07700900124")
        pay(lesson(sam, "2024-03-05T10:00:00.000Z"), 2550, "2024-03-05T10:00:00.000Z")
        pay(lesson(sam, "2024-03-20T10:00:00.000Z"), 1000, "2024-03-20T10:00:00.000Z")
        pay(lesson(kim, "2024-02-10T10:00:00.000Z"), 705, "2024-02-10T10:00:00.000Z")

        val (activity, list) = earningsAfterRefresh(rows = 5)
        val screen = activity.window.decorView
        // The total covers only March: 2550 + 1000 = 3550 pence = £35.50. Kim's February 705 is
        // left out.
        waitFor { screen.text(R.id.tvEarningsTotal) == "£35.50" }
        assertEquals("Earnings in March", screen.text(R.id.tvEarningsCaption))
        // Row 0 is the March header. Row 1 is the newer 20 March payment, so it shows £10.00.
        waitFor { list.getChildAt(1).text(R.id.learnerName) == "Sam Lee" }
        assertEquals("£10.00", list.getChildAt(1).text(R.id.total))

        filter(activity, R.string.filter_by_learner, "Kim Ray")

        // After filtering, one header and Kim's single payment leave 2 rows, totalling 705 pence =
        // £7.05.
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals("Earnings for Kim Ray", screen.text(R.id.tvEarningsCaption))
        assertEquals("£7.05", screen.text(R.id.tvEarningsTotal))
    }

    @Test
    fun aMonthFilterKeepsOnlyThatMonthAndTotalsIt() {
        app.signIn()
        val kim = learner("Kim", "Ray", "07700900124")
        pay(lesson(kim, "2024-03-05T10:00:00.000Z"), 2550, "2024-03-05T10:00:00.000Z")
        pay(lesson(kim, "2024-02-10T10:00:00.000Z"), 705, "2024-02-10T10:00:00.000Z")
        pay(lesson(kim, "2024-02-12T10:00:00.000Z"), 100, "2024-02-12T10:00:00.000Z")

        val (activity, list) = earningsAfterRefresh(rows = 5)
        val screen = activity.window.decorView
        filter(activity, R.string.filter_by_month, "February 2024")

        // The February filter keeps one header and two payments: 705 + 100 = 805 pence = £8.05.
        waitFor { list.adapter!!.itemCount == 3 }
        assertEquals("Earnings in February", screen.text(R.id.tvEarningsCaption))
        assertEquals("£8.05", screen.text(R.id.tvEarningsTotal))
    }

    @Test
    fun aPaymentAtTheFirstMomentOfAMonthCountsForThatMonth() {
        // Dates the payment at the exact start of February 2024, so it only stays in the list if
        // the month filter includes its starting moment.
        val start = Date(DateHelper.getStartTimeLongBasedOnMontAndYear("February 2024"))
        val payment = Payment().apply { date = DateHelper.getDateAsStringISO8601(start) }
        assertEquals(listOf(payment), FilterPayments().filterPaymentsByMonth("February 2024", arrayListOf(payment)))
    }

    @Test
    fun aTappedRowOpensItsReceipt() {
        app.signIn()
        val sam = learner("Sam", "Lee", "07700900123")
        val payment = pay(lesson(sam, "2024-03-05T10:00:00.000Z"), 2550, "2024-03-05T10:00:00.000Z")
        // One payment and its month header make 2 rows, so child 1 is the payment row.
        val (activity, list) = earningsAfterRefresh(rows = 2)

        list.getChildAt(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The receipt intent must carry the server's payment id under EXPECTED_PAYMENT_ID.
        assertEquals(payment.id, intent.getStringExtra("EXPECTED_PAYMENT_ID"))
        val receipt = Robolectric.buildActivity(PaymentReceiptActivity::class.java, intent).setup().get().window.decorView
        waitFor { receipt.text(R.id.textViewPurchaseAmount) == "£25.50" }
        assertEquals("Sam Lee", receipt.text(R.id.textViewLearner))
    }

    @Test
    fun aPaymentAddedOnAnInvitedLearnersLessonReachesTheServerAndEarningsButNotWithoutAnAmount() {
        app.signIn()
        val sam = learner("Sam", "Lee", "07700900123")
        val lessonId = lesson(sam, "2024-03-05T10:00:00.000Z")
        // Fetches learners and lessons so they are stored locally before the lesson screen opens.
        firstOf(app.repository.getLearners(true))
        firstOf(app.repository.getLessons(true))
        // The diary opens the lesson, where an invited learner's lesson can be paid.
        val lessonScreen = Robolectric.buildActivity(LessonActivity::class.java, IntentFactory().createLessonActivity(app.context, lessonId, null)).setup().get()
        // The add-payment button appears only after the lesson loads, so the test waits for it
        // before clicking.
        waitFor { lessonScreen.findViewById<View>(R.id.addPaymentButton).isShown }
        lessonScreen.findViewById<View>(R.id.addPaymentButton).performClick()
        val activity = Robolectric.buildActivity(AddPaymentActivity::class.java, shadowOf(lessonScreen).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val add = activity.findViewById<View>(R.id.trackLessonButton)

        // Submitting with no amount must keep the screen open and send nothing, so the server
        // still has no payments.
        add.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(emptyList<Any>(), firstOf(app.repository.getPayments(true)))

        val amount = activity.findViewById<EditText>(R.id.amount)
        amount.setText("5")
        amount.setText("")
        // Typing "5" and then clearing the field leaves it formatted as "£0.00" rather than empty.
        assertEquals("£0.00", amount.text.toString())
        amount.setText("2550")
        shadowOf(Looper.getMainLooper()).idle()
        add.performClick()
        waitFor { activity.isFinishing }
        // The server should now hold exactly one payment, on this lesson, with an amount of 2550.
        val payment = firstOf(app.repository.getPayments(true))!!.single()
        assertEquals(lessonId, payment.lessonId)
        assertEquals(2550.0, payment.amount, 0.0)
        // Wiping local data and refreshing proves the earnings total comes from the server: 2550
        // pence = £25.50.
        val screen = earningsAfterRefresh(rows = 2).first.window.decorView
        waitFor { screen.text(R.id.tvEarningsTotal) == "£25.50" }
    }
}
