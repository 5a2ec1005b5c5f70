/*
 * Drives the borrower's payments tab under Robolectric against TestBackend. Requests and users are
 * seeded through BorrowerRequests, and the activity is opened on the payments item. Assertions
 * read what the screens produce: rows, dialogs, toasts, started intents and the clipboard. Expense
 * tests find a request's row by searching the live adapter list, so the list's order does not
 * matter. The payment test gives FortSdk a fixed test result, has the backend receive a gateway
 * notification, and polls until the row refreshes. Promotion tests sign a fresh user in before
 * building the activity, and the FortSdk result is cleared after every test.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerRequests
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerScreens
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerScreens.row
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerScreens.text
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.RentRequestsDetail
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.PaymentsFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.expenses.PayUnpaidDialogFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.expenses.PaymentFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.promotions.AddPromotionFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.promotions.PromotionsFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.promotions.ReferralInviteFragment
import com.android.friendycar.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.payfort.fortpaymentsdk.FortSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The payments tab of the borrower bar. The promotion tests sign in a new borrower of
 * their own, since a promo code applies once per user.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsTabTest {
    /**
     * Assigned by each test, through BorrowerScreens.openTab or by building MainFriendyActivity
     * directly. The helpers below all read it, so they can only be called after a test has set it.
     */
    private lateinit var activity: MainFriendyActivity

    /**
     * Runs after every test so that a SUCCESS result set by the payment test does not carry into
     * the next test. It hands null to setTestResult.
     */
    @After
    fun defaultGatewayAnswer() = FortSdk.setTestResult(null)

    /**
     * Looks the PaymentFragment and its RecyclerView up again on every call, so no view from an
     * earlier layout is held between calls.
     */
    private fun expenses() = BorrowerScreens.fragment<PaymentFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recyle)

    /** The expense row of a request, scrolled to. */
    @Suppress("UNCHECKED_CAST")
    private fun expenseRow(id: Int): View {
        // Stays -1 until the adapter holds the request. waitUntil keeps polling until indexOfFirst
        // finds it; for example, id 7 sitting at index 2 sets position to 2 and ends the wait.
        var position = -1
        waitUntil("the expense of $id") {
            // Read as a ListAdapter so currentList gives the RentRequestsDetail items in display
            // order. The cast is unchecked because the item type cannot be verified at runtime.
            val adapter = expenses().adapter as ListAdapter<RentRequestsDetail, *>
            position = adapter.currentList.indexOfFirst { it.id == id }
            position >= 0
        }
        // Scrolling first lets the RecyclerView bind a view for that position before row reads it,
        // even when the row is far down the list.
        expenses().scrollToPosition(position)
        return row(activity, expenses(), position)
    }

    private fun promotionsAsNewBorrower(): Pair<Int, View> {
        // Creates a brand-new borrower on every call, so a promo or referral code used by another
        // test is never attached to this user.
        val (email, password, id) = BorrowerRequests.newBorrower()
        TestBackend.signIn(email, password)
        // The activity is built only after signIn, so it starts signed in as the new borrower.
        activity = Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_payments
        // Tab index 1 of the payments TabLayout hosts the PromotionsFragment that the next line
        // fetches.
        BorrowerScreens.fragment<PaymentsFragment>(activity).requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // Returns the new user's id with the promotions view; the referral test needs the id to
        // predict the code.
        return id to BorrowerScreens.fragment<PromotionsFragment>(activity).requireView()
    }

    @Test
    fun myExpensesShowWhatEachBorrowingCost() {
        val id = BorrowerRequests.confirmed()
        activity = BorrowerScreens.openTab(R.id.navigation_payments)
        val row = expenseRow(id)
        // The expected total comes from the backend's own answer for the request. amountToPay is
        // truncated to an Int to match the row's whole-number format, so 1250.0 becomes 1250.
        val paid = BorrowerRequests.answered(id)["amountToPay"].asDouble.toInt()
        assertEquals("Request ID: $id", text(row, R.id.requestId))
        assertEquals(TestBackend.start().resource("/cars/1")!!["title"], text(row, R.id.carName))
        assertEquals("$paid EGP", text(row, R.id.totalPriceTv))
        // A confirmed request with nothing owed keeps its unpaid section gone.
        assertEquals(View.GONE, row.findViewById<View>(R.id.upaidCons).visibility)
        // The details stay collapsed until the info header is clicked.
        row.findViewById<View>(R.id.expenseInfoRel).performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.consExpenseInfo).visibility)
        // nothing is left to pay, so no Pay button
        assertFalse(row.findViewById<View>(R.id.payBtnRel).isShown)
    }

    @Test
    fun anUnpaidBalanceIsPaid() {
        // 3000 + Friendy's 10 % is 1300 beyond the Egyptian deposit of 2000
        val id = BorrowerRequests.underSettlement(agreement = 3000)
        activity = BorrowerScreens.openTab(R.id.navigation_payments)
        val row = expenseRow(id)
        // The row shows the amount as a whole number with the currency after it, while the dialog
        // below puts the currency first.
        assertEquals("1300 EGP", text(row, R.id.unpaidPriceTv))
        row.findViewById<View>(R.id.expenseInfoRel).performClick()
        assertTrue(row.findViewById<View>(R.id.payBtnRel).isShown)
        row.findViewById<View>(R.id.payBtnRel).performClick()
        val dialog = BorrowerScreens.fragment<PayUnpaidDialogFragment>(activity)
        // The dialog fills in its cards asynchronously. Its view is read null-safely on each poll
        // until the default card block turns visible.
        waitUntil("the cards") { dialog.view?.findViewById<View>(R.id.cardConsDefault)?.visibility == View.VISIBLE }
        assertEquals("EGP 1300", text(dialog.requireView(), R.id.unpaidBalanceTv))

        // Set before Continue is clicked, so the card screen finishes with success.
        FortSdk.setTestResult(FortSdk.TestResult.SUCCESS)
        dialog.requireView().findViewById<View>(R.id.ContBtn).performClick()
        // Continue starts the card screen for a result. Waiting for that started intent ensures
        // payOnTheCardScreen has an activity to open.
        waitUntil("the card screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val cardScreen = BorrowerScreens.payOnTheCardScreen(activity)
        // The card screen formats the same 1300 as a Double, which is why it shows 1300.0.
        assertEquals("1300.0 EGP", text(cardScreen.window.decorView, R.id.amountTV))
        waitUntil("the payment done") { dialog.view?.findViewById<View>(R.id.paymentDoneConsLay)?.visibility == View.VISIBLE }

        // Takes the last payments resource linked to this rent request, so the newest payment is
        // the one checked.
        val payment = TestBackend.start().resources("payments").last { it["rentRequest"] == "/rent_requests/$id" }
        assertEquals(1300.0, payment["amount"])
        // Tells the backend about the payment using the merchantReference the app created.
        BorrowerRequests.gatewayNotifies(payment["merchantReference"].toString(), "14")
        // Advances the main looper clock by 2100 ms so delayed work posted after the notification
        // can run before polling starts.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        waitUntil("the balance cleared") {
            // Lays the screen out again on every poll so the refreshed list is bound before
            // expenseRow reads it.
            BorrowerScreens.layout(activity)
            expenseRow(id).findViewById<View>(R.id.upaidCons).visibility == View.GONE
        }
    }

    @Test
    fun myActivePromotionShows() {
        val (email, password, userId) = BorrowerRequests.newBorrower()
        // The promo is attached before signIn and before the activity is built, so the first load
        // of the promotions tab already includes it.
        BorrowerRequests.addPromo(email, password, userId, "WELCOME10")
        TestBackend.signIn(email, password)
        activity = Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_payments
        BorrowerScreens.fragment<PaymentsFragment>(activity).requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val promotions = BorrowerScreens.fragment<PromotionsFragment>(activity).requireView()
        // The promotion card block becomes visible only once the active promotion has loaded.
        waitUntil("the promotion") { promotions.findViewById<View>(R.id.recyleCons).visibility == View.VISIBLE }
        assertEquals("10%", text(promotions, R.id.cardTv1))
        assertEquals("OFF", text(promotions, R.id.cardTv2))
        // Only the fixed prefix is compared, since the date after "till" is not fixed by the test.
        // The full text is passed as the failure message.
        assertTrue(text(promotions, R.id.promoTv), text(promotions, R.id.promoTv).startsWith("You are now enjoying 10% Discount till "))
    }

    @Test
    fun aPromoCodeIsAddedAndUnknownOrExpiredOnesAreRefused() {
        val (_, promotions) = promotionsAsNewBorrower()
        // A fresh borrower has no promotion, so the empty state with its own add and invite
        // buttons shows first.
        waitUntil("no promotion yet") { promotions.findViewById<View>(R.id.emptyLin).visibility == View.VISIBLE }
        promotions.findViewById<View>(R.id.addpromoBtnEmpty).performClick()
        val add = BorrowerScreens.fragment<AddPromotionFragment>(activity).requireView()
        // Each refused code is typed into the same add screen. The refusal is found by scanning
        // every text under the decor view, wherever it is shown.
        for ((code, refusal) in listOf("NOSUCHCODE" to "This promo code is not valid.", "SUMMER20" to "This promo code has expired.")) {
            add.findViewById<EditText>(R.id.promoEd).setText(code)
            add.findViewById<View>(R.id.addBtn).performClick()
            waitUntil("the refusal of $code") { BorrowerScreens.texts(activity.window.decorView).contains(refusal) }
        }
        // After both refusals the add screen is still open, so the valid code is entered on it.
        add.findViewById<EditText>(R.id.promoEd).setText("FRIENDY100")
        add.findViewById<View>(R.id.addBtn).performClick()
        waitUntil("the promo added") { ShadowToast.getTextOfLatestToast() == "success add promo" }
        // Fetched again after the add succeeds, and its view is read null-safely while the wait
        // runs.
        val back = BorrowerScreens.fragment<PromotionsFragment>(activity)
        waitUntil("the promotion") { back.view?.findViewById<View>(R.id.recyleCons)?.visibility == View.VISIBLE }
        // A fixed-amount promo shows the amount and the currency in the slots where a percentage
        // promo shows 10% and OFF.
        assertEquals("100", text(back.requireView(), R.id.cardTv1))
        assertEquals("EGP", text(back.requireView(), R.id.cardTv2))
    }

    @Test
    fun myReferralCodeIsSharedAndCopied() {
        val (id, promotions) = promotionsAsNewBorrower()
        waitUntil("no promotion yet") { promotions.findViewById<View>(R.id.emptyLin).visibility == View.VISIBLE }
        promotions.findViewById<View>(R.id.inviteBtnEmpty).performClick()
        val referral = BorrowerScreens.fragment<ReferralInviteFragment>(activity)
        // The expected code is FC followed by 1000 plus the user id; for example, id 42 gives
        // FC1042.
        waitUntil("the code") { referral.view?.let { text(it, R.id.referralTextTv) } == "FC${1000 + id}" }
        assertTrue(text(referral.requireView(), R.id.referralDescTv).isNotBlank())

        referral.requireView().findViewById<View>(R.id.shareBtn).performClick()
        // Share starts a chooser that wraps the actual send intent, so the code is read from
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("FC${1000 + id}", share.getStringExtra(Intent.EXTRA_TEXT))

        // Clicking the referral row copies the same code, which the first clip item must hold.
        referral.requireView().findViewById<View>(R.id.refRel).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("FC${1000 + id}", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
