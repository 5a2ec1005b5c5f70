/*
 * Drives the borrower's main screen under Robolectric for the borrowing tests: it signs in, opens
 * a tab, lays the window out and then finds fragments, list rows and texts. Most lookups poll with
 * waitUntil, because the screens fill in from the test backend after they start. Each poll lays
 * the window out again so lists bind their rows. payOnTheCardScreen finishes a payment that a pay
 * dialog started: it fills in and submits the card screen, then passes that screen's result back
 * to the main activity. The other helpers read what is shown.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.CustomPayfortUIActivity
import com.android.friendycar.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The borrower's main screen, opened at a tab of the borrower bar as a signed-in borrower would. */
object BorrowerScreens {
    /**
     * Signs in before the activity is built, because setup() creates the screen for whoever is
     * signed in. It then picks the tab in the bottom bar and lays the window out so the tab's
     * lists bind rows at once.
     */
    fun openTab(itemId: Int): MainFriendyActivity {
        TestBackend.signInDemoBorrower()
        val activity = Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = itemId
        layout(activity)
        return activity
    }

    /** Measures and lays out the window, so that lists make their rows. */
    fun layout(activity: MainFriendyActivity) {
        val root = activity.window.decorView
        // Both sizes are EXACTLY, so the window is 720 by 4000 pixels whatever its layouts ask
        // for. The tall height lets a list bind many rows without scrolling.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 4000)
    }

    /** Every fragment shown, depth first. */
    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Polls the whole fragment tree, depth first, until an added fragment of type F appears, and
     * returns the first one found. [what] names the wait in waitUntil's message when it fails.
     */
    inline fun <reified F : Fragment> fragment(activity: MainFriendyActivity, what: String = F::class.java.simpleName): F {
        var found: F? = null
        waitUntil(what) { found = fragments(activity.supportFragmentManager).filterIsInstance<F>().firstOrNull { it.isAdded }; found != null }
        return found!!
    }

    /** The row at a position of a list, once the list holds it. */
    fun row(activity: MainFriendyActivity, list: RecyclerView, position: Int): View {
        var row: View? = null
        // Scrolling only asks for the position. The row is bound on the next layout, so each poll
        // lays the window out again before it looks for the view holder.
        list.scrollToPosition(position)
        waitUntil("row $position") {
            layout(activity)
            row = list.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        return row!!
    }

    /** Enters a card on the Payfort card screen that a pay dialog started, pays, and hands its answer back. */
    fun payOnTheCardScreen(activity: MainFriendyActivity): CustomPayfortUIActivity {
        // A pay dialog must already have started the card screen for a result, or this fails. The
        // card screen is built from that same intent, so it gets the dialog's extras.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CustomPayfortUIActivity::class.java.name, started.intent.component!!.className)
        val cardScreen = Robolectric.buildActivity(CustomPayfortUIActivity::class.java, started.intent).setup().get()
        cardScreen.findViewById<EditText>(R.id.etCardNumberView).setText("4111111111111111")
        cardScreen.findViewById<EditText>(R.id.etCardExpiry).setText("12/35")
        cardScreen.findViewById<EditText>(R.id.etCardCvv).setText("123")
        cardScreen.findViewById<EditText>(R.id.cardHolderNameView).setText("Demo Borrower")
        cardScreen.findViewById<View>(R.id.btnPay).performClick()
        // The card screen is finishing once it has set its result and called finish, so its result
        // code and intent can be read from then on.
        waitUntil("the card screen's answer") { cardScreen.isFinishing }
        // Delivers the card screen's result to the main activity as its activity result, and then
        // runs the main looper so the work that result posts is done before returning.
        shadowOf(activity).receiveResult(started.intent, shadowOf(cardScreen).resultCode, shadowOf(cardScreen).resultIntent)
        ShadowLooper.idleMainLooper()
        return cardScreen
    }

    /**
     * Reads the text of the view with that id; it throws when the view has no child with that id.
     */
    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The texts that a view shows. */
    fun texts(view: View): List<String> = when {
        // Hidden views are skipped together with everything under them, and blank texts are
        // dropped. EditText is a TextView, so typed text counts too.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
