/*
 * Exercises the owner's wallet under Robolectric against the test backend. It covers the balance
 * list of paid requests, and the bank tab's add and edit flow with its form checks. openWallet
 * builds the main activity, waits for the owner bar's start destination, then selects the wallet
 * item and waits until OwnerCars.shownFragment gives a WalletFragment. bankTab flips the view
 * pager to its second page. Tests sign in before openWallet so the activity starts as that user.
 * They check results both on screen and in backend.resources, which shows what was stored.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.owner.OwnerCars
import com.android.friendycar.presentation.main.mainFriendy.owner.signInNewOwner
import com.android.friendycar.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest {
    /**
     * Obtained when the test class is built, and used to read stored bank accounts.
     */
    private val backend = TestBackend.start()

    /** The owner bar's wallet item, as the owner taps it. */
    private fun openWallet(): MainFriendyActivity {
        val activity = Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        // The wallet item is selected only after the owner bar has reached its start destination,
        // the owner's cars.
        waitUntil("the owner bar") { activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.navigation_my_cars }
        // Setting selectedItemId navigates the same way a tap on the item does.
        activity.findViewById<BottomNavigationView>(R.id.nav_view2).selectedItemId = R.id.navigation_wallet
        waitUntil("the wallet") { OwnerCars.shownFragment(activity) is WalletFragment }
        return activity
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun bankTab(activity: MainFriendyActivity): View {
        // Page 1 is the bank tab. The root of holderNameTV is returned so that lookups cover the
        // whole window.
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        return activity.findViewById<View>(R.id.holderNameTV).rootView
    }

    @Test
    fun theOwnerSeesTheEarningsOfEachPaidRequestWithItsBreakdown() {
        TestBackend.signInDemoOwner()
        val activity = openWallet()
        val list = activity.findViewById<RecyclerView>(R.id.recyle)
        // The wallet needs at least three rows before the demo request's row is looked for.
        waitUntil("the balance") { (list.adapter?.itemCount ?: 0) >= 3 }
        val rows = OwnerCars.rows(list)
        // When request 1 is missing, the error lists every row's id and price to show what was
        // loaded.
        val row = rows.firstOrNull { it.text(R.id.requestId) == "Request ID: 1" }
            ?: throw AssertionError(rows.map { it.text(R.id.requestId) + " " + it.text(R.id.priceTv) }.toString())
        assertEquals("Toyota Corolla 2020", row.text(R.id.carName))
        assertTrue(row.text(R.id.ownerName), row.text(R.id.ownerName).startsWith("Borrower: "))
        // 3 days at 500 less the owner's 15 %, plus the settlement's salik 50
        assertEquals("1325 EGP", row.text(R.id.priceTv))
        // The fees line is the same 1275 without the salik: 1500 × 0.85.
        assertEquals("1275 EGP", row.text(R.id.borrowingFeesPriceTv))

        val breakdown = row.findViewById<View>(R.id.consExpenseInfo)
        // The breakdown starts in either state, so the check is that a click flips it.
        val wasShown = breakdown.visibility == View.VISIBLE
        row.findViewById<View>(R.id.expenseInfoRel).performClick()
        assertEquals(!wasShown, breakdown.visibility == View.VISIBLE)
    }

    @Test
    fun aNewOwnerAddsABankAccountAndThenEditsIt() {
        // A new owner has no bank account, so the empty state shows.
        val userId = signInNewOwner("Bank")
        val activity = openWallet()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        var tab = bankTab(activity)
        waitUntil("no account yet") { tab.findViewById<View>(R.id.emptyLin).visibility == View.VISIBLE }
        tab.findViewById<View>(R.id.editBtnEmpty).performClick()
        waitUntil("the bank form") { nav.currentDestination?.id == R.id.editBankDetailFragment }

        val save = activity.findViewById<Button>(R.id.saveBtn)
        // Save stays disabled until all four fields are filled. With three of them filled it is
        // still off.
        assertFalse(save.isEnabled)
        activity.findViewById<EditText>(R.id.holderNameEd).setText("Bank Owner")
        activity.findViewById<EditText>(R.id.bankNameEd).setText("Nile Bank")
        activity.findViewById<EditText>(R.id.accountNumberEd).setText("123456789")
        assertFalse(save.isEnabled)
        activity.findViewById<EditText>(R.id.ibanEd).setText("EG380019000500000000263180002")
        assertTrue(save.isEnabled)
        save.performClick()
        waitUntil("back at the wallet") { nav.currentDestination?.id == R.id.navigation_wallet }
        // single() requires exactly one account for this user after the first save.
        val added = backend.resources("bank_accounts").single { it["user"] == "/users/$userId" }
        assertEquals("Nile Bank", added["bankName"])
        // The form has no branch field, and the stored account holds "None" for it.
        assertEquals("None", added["bankBranch"])

        // The tab is looked up again after returning to the wallet, instead of reusing the view
        // found before.
        tab = bankTab(activity)
        waitUntil("the account") { tab.text(R.id.holderNameTV) == "Bank Owner" }
        assertEquals("EG380019000500000000263180002", tab.text(R.id.ibanTV))
        tab.findViewById<View>(R.id.editBtn).performClick()
        // The test waits for the form to be filled with the stored account before editing it.
        waitUntil("the filled form") {
            nav.currentDestination?.id == R.id.editBankDetailFragment &&
                activity.findViewById<EditText>(R.id.bankNameEd).text.toString() == "Nile Bank"
        }
        activity.findViewById<EditText>(R.id.bankNameEd).setText("Delta Bank")
        activity.findViewById<Button>(R.id.saveBtn).performClick()
        waitUntil("back at the wallet again") { nav.currentDestination?.id == R.id.navigation_wallet }
        val accounts = backend.resources("bank_accounts").filter { it["user"] == "/users/$userId" }
        // Only active accounts are compared, so older inactive ones for the user may remain.
        // Exactly one active account, the edited one, must exist.
        assertEquals(listOf("Delta Bank"), accounts.filter { it["active"] == true }.map { it["bankName"] })
    }

    @Test
    fun eachEmptyFieldIsFlaggedAndANewOwnerHasAnEmptyBalance() {
        signInNewOwner("Empty")
        val activity = openWallet()
        // A new owner's balance list shows its empty state.
        waitUntil("the empty balance") { activity.findViewById<View>(R.id.emptyLin).visibility == View.VISIBLE }
        val tab = bankTab(activity)
        waitUntil("no account yet") { tab.findViewById<View>(R.id.emptyLin).visibility == View.VISIBLE }
        tab.findViewById<View>(R.id.editBtnEmpty).performClick()
        // The form has opened once its save button exists in the activity.
        waitUntil("the bank form") { activity.findViewById<View>(R.id.saveBtn) != null }

        // Maps each field to the error it must show when empty.
        val fields = mapOf(R.id.holderNameEd to "holder name is required", R.id.bankNameEd to "bank name is required",
            R.id.accountNumberEd to "Account number is required", R.id.ibanEd to "IBAN is required")
        // Every field is filled first, so that in the loop below only the cleared field is empty.
        fields.keys.forEach { activity.findViewById<EditText>(it).setText("x") }
        assertTrue(activity.findViewById<Button>(R.id.saveBtn).isEnabled)
        // Clears one field at a time and checks that it shows its error and that save is disabled.
        // Refilling the field must then remove the error.
        for ((id, message) in fields) {
            val field = activity.findViewById<EditText>(id)
            field.setText("")
            assertEquals(message, field.error?.toString())
            assertFalse(activity.findViewById<Button>(R.id.saveBtn).isEnabled)
            field.setText("x")
            assertNull(field.error)
        }
    }
}
