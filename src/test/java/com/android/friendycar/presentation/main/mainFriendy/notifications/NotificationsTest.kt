/*
 * Tests of the notifications feed of MainFriendyActivity. Notifications come either from backend
 * actions (new requests, messages, cancels) or from being written straight into the Firebase
 * Realtime Database under users/<id>/notifications by notification(). openFeed taps the bottom bar
 * item and returns the feed's list, and row and messages read that list. Because of this, openFeed
 * has to come first after every navigation away. user and read look at what the app writes back
 * into the same database, such as the seen flags and new_counter.
 */
package com.android.friendycar.presentation.main.mainFriendy.notifications

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.chat.ChatRequestDialog
import com.android.friendycar.presentation.main.mainFriendy.owner.requestDetail.RequestDetailFragment
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.RequestFixtures
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.RequestFixtures.ownerMain
import com.android.friendycar.waitUntil
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /** The database the app reads the notifications from, which the backend stand-in writes into. */
    private fun user(id: Int) = FirebaseDatabase.getInstance("https://realtime-db.example/").reference.child("users/$id")
    /**
     * Answers the plain value stored at users/<id>/<path>, or null when nothing is there. The
     * tests compare the counter with Double values and the seen flags with true.
     */
    private fun read(id: Int, path: String): Any? = user(id).child(path).get().result.getValue(Any::class.java)

    private fun MainFriendyActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The destination fragment on screen is the nav host's primary navigation fragment. It is null
     * until a destination is shown.
     */
    private fun MainFriendyActivity.current(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment

    private fun MainFriendyActivity.openFeed(): RecyclerView {
        findViewById<View>(R.id.navigation_notifications).performClick()
        waitUntil("the notifications") { current() is NotificationsFragment }
        // The list is laid out at once so that its rows have holders as soon as the feed opens.
        return current()!!.requireView().findViewById<RecyclerView>(R.id.reviewsRecyle).apply { measure(0, 0); layout(0, 0, 1080, 20000) }
    }

    private fun RecyclerView.row(position: Int): NotifiViewHolder {
        // Lays out again before every lookup, because items may have arrived since the last
        // layout. The cast fails if the position has no holder.
        measure(0, 0); layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(position) as NotifiViewHolder
    }

    /**
     * The adapter's own model list behind the rows, so ids, request ids and seen flags can be read
     * without going through the views.
     */
    private fun RecyclerView.messages() = (adapter as NotificationsRecyclerAdapter).list

    /** A new request makes a notification for the owner; the feed shows it first, unread, and opens the request. */
    @Test
    fun ownerOpensTheRequestOfANewNotification() {
        val id = RequestFixtures.pending()
        // Making the request already raises owner user 2's counter, before the app is even open.
        assertTrue((read(2, "new_counter") as Double) >= 1.0)
        val activity = ownerMain()
        val feed = activity.openFeed()
        waitUntil("the new notification") { feed.messages().any { it.request_id == id } }
        // The count of stored notifications must equal the number of rows, so a notification drawn
        // twice would fail here.
        val stored = (user(2).child("notifications").get().result.children).count()
        assertEquals("each notification once", stored, feed.adapter!!.itemCount)
        val position = feed.messages().indexOfFirst { it.request_id == id }
        val row = feed.row(position)
        assertEquals("New borrowing request received", row.binding.messageTv.text.toString())
        // The new notification is shown unread, even though opening the feed resets the counter.
        assertTrue(!feed.messages()[position].seen)
        waitUntil("the counter reset") { read(2, "new_counter") == 0.0 }
        val key = feed.messages()[position].id
        // A tap on the row's body both marks the notification seen in the database and navigates
        // to the request.
        row.binding.bodyConstraintLay.performClick()
        waitUntil("the request opened") { activity.current() is RequestDetailFragment }
        assertEquals(true, read(2, "notifications/$key/seen"))
        waitUntil("the request's detail") {
            activity.current()!!.view?.findViewById<TextView>(R.id.statusText)?.text.toString() == "New Request"
        }
    }

    /**
     * Writes one notification with the fields the feed reads, always unseen and new. The key is
     * both the child key and the id field. created is stored as the ISO-8601 text of the
     * date-time, which the day headers are grouped by.
     */
    private fun notification(userId: Int, key: Int, type: String, userType: String, text: String, requestId: Int, created: OffsetDateTime) =
        user(userId).child("notifications/$key").setValue(mapOf(
            "id" to key, "type" to type, "userType" to userType, "text" to text, "request_id" to requestId,
            "created" to created.toString(), "seen" to false, "newNotification" to true, "photo" to "", "country_id" to 64))

    /**
     * Each of the owner's notification types opens its screen: a message the chat of the request, a cancel
     * the requests, the borrower status the profile, a car the owner's cars.
     */
    @Test
    fun ownerNotificationsOpenTheirScreens() {
        // A fresh owner, so its feed holds only the four notifications written below.
        val (userId, token) = signUpAndSignIn(borrower = false)
        // The request's id ties notifications 3 and 4 to a real request, so tapping them has a
        // request to open.
        val request = RequestFixtures.pending(token, "/users/$userId", "Draft")
        val now = OffsetDateTime.now(ZoneOffset.UTC)
        notification(userId, 1, "CAR", "OWNER", "Your car was approved", 0, now)
        notification(userId, 2, "BORROWER_STATUS", "OWNER", "Your account was verified", 0, now)
        notification(userId, 3, "RENTREQUEST", "OWNER", "The borrowing request was cancelled", request, now)
        notification(userId, 4, "RENTREQUEST", "OWNER", "New borrowing request message received", request, now)
        val activity = Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        val nav = activity.navHost().navController
        // Reopens the feed on each call because the previous tap navigated away. It returns the
        // feed fragment, since a message's chat opens as a dialog among that fragment's children.
        fun open(key: Int): Fragment {
            val feed = activity.openFeed()
            waitUntil("the feed") { feed.adapter!!.itemCount == 4 }
            val notifications = activity.current()!!
            feed.row(feed.messages().indexOfFirst { it.id == key }).binding.bodyConstraintLay.performClick()
            return notifications
        }
        // The message notification opens the chat over the feed instead of navigating. It is
        // dismissed so that the feed can be opened again.
        val notifications = open(4)
        waitUntil("the chat of the message") { notifications.childFragmentManager.findFragmentByTag("ChatRequestDialogFromNotificatiion") is ChatRequestDialog }
        (notifications.childFragmentManager.findFragmentByTag("ChatRequestDialogFromNotificatiion") as ChatRequestDialog).dismiss()
        // The cancel, the borrower status and the car each lead to a different destination, and
        // the seen flag is checked after each tap.
        for ((key, destination) in listOf(3 to R.id.navigation_requests, 2 to R.id.profile, 1 to R.id.navigation_my_cars)) {
            open(key)
            waitUntil("the screen of $key") { nav.currentDestination?.id == destination }
            assertEquals(true, read(userId, "notifications/$key/seen"))
        }
    }

    /** A new user's feed is empty; then it is newest first, with a header on the first of each day. */
    @Test
    fun emptyFeedThenDayHeaders() {
        val (userId, _) = signUpAndSignIn(borrower = false)
        val activity = Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        val feed = activity.openFeed()
        val fragment = activity.current()!!
        // An empty feed shows the noNotificationLin view and hides the list itself.
        waitUntil("the empty feed") { fragment.requireView().findViewById<View>(R.id.noNotificationLin).visibility == View.VISIBLE }
        assertEquals(View.GONE, feed.visibility)
        val now = OffsetDateTime.now(ZoneOffset.UTC)
        // Two notifications three days back, five minutes apart, and one from now make two days.
        // Newest first, the order is 3, 2, 1.
        notification(userId, 1, "CAR", "OWNER", "Your car was approved", 0, now.minusDays(3))
        notification(userId, 2, "BORROWER_STATUS", "OWNER", "Your account was verified", 0, now.minusDays(3).plusMinutes(5))
        notification(userId, 3, "CAR", "OWNER", "Your car was approved", 0, now)
        waitUntil("the feed of 3") { feed.adapter!!.itemCount == 3 }
        assertEquals(View.VISIBLE, feed.visibility)
        assertEquals(listOf(3, 2, 1), feed.messages().map { it.id })
        // The header is on the first row of each day in newest-first order: row 0 is today, row 1
        // opens the earlier day, and row 2 shares that day with row 1.
        assertEquals(listOf(true, true, false), (0..2).map { feed.row(it).binding.dateRel.visibility == View.VISIBLE })
    }

    /** Every new message counts, above ten too, until the owner opens the feed. */
    @Test
    fun counterCountsNewOnesUntilTheFeedIsOpened() {
        val request = RequestFixtures.pending()
        val before = read(2, "new_counter") as Double
        // Twelve messages, more than ten, so a counter that stopped or capped at ten would fail.
        repeat(12) {
            RequestFixtures.call("POST", "/rent_messages", RequestFixtures.borrowerToken, mapOf("message" to "Hello $it",
                "rentRequest" to "/rent_requests/$request", "receiver" to "/users/2", "sent" to "/users/1"))
        }
        // The counter rises by exactly one for each message.
        assertEquals(before + 12, read(2, "new_counter"))
        ownerMain().openFeed()
        waitUntil("the counter reset") { read(2, "new_counter") == 0.0 }
    }

    /**
     * The borrower's side: the owner's answer to a request opens the borrowing, and a cancel the
     * borrowings (both written by the backend when the owner acts).
     */
    @Test
    fun borrowerNotificationsOpenTheBorrowingOrTheBorrowings() {
        val accepted = RequestFixtures.accepted()
        val canceled = RequestFixtures.pending()
        // The owner cancels through the API, and the backend writes the borrower's notification
        // for it.
        RequestFixtures.call("PUT", "/rent_requests/$canceled", RequestFixtures.ownerToken, mapOf("status" to "Canceled"))
        // The borrower is signed in before the activity is built, so the feed shown is the
        // borrower's.
        TestBackend.signInDemoBorrower()
        val activity = Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        val nav = activity.navHost().navController
        for ((request, destination) in listOf(accepted to R.id.borrowing_detail, canceled to R.id.navigation_borrowings)) {
            val feed = activity.openFeed()
            waitUntil("the notification of $request") { feed.messages().any { it.request_id == request } }
            val position = feed.messages().indexOfFirst { it.request_id == request }
            assertEquals("BORROWER", feed.messages()[position].userType)
            feed.row(position).binding.bodyConstraintLay.performClick()
            waitUntil("the screen of $request") { nav.currentDestination?.id == destination }
            // The borrowing detail receives the request's id as its rentBorrowingId argument.
            if (destination == R.id.borrowing_detail) assertEquals(request, nav.currentBackStackEntry!!.arguments!!.getInt("rentBorrowingId"))
        }
    }

    /** A new, verified user of its own (its feed is empty), signed in as the sign-in screen does; answers its id. */
    private fun signUpAndSignIn(borrower: Boolean): Pair<Int, String> {
        val n = System.nanoTime() % 1_000_000_000
        val email = "notified$n@friendycar.test"
        val phone = "15${n.toString().padStart(9, '0').takeLast(8)}"
        RequestFixtures.call("POST", "/users", null, mapOf("email" to email, "plainPassword" to "Secret123", "country" to "/countries/64",
            "firstName" to "Nour", "lastName" to "Test", "phones" to listOf(mapOf("phone" to phone, "country" to "/countries/64"))))
        // Confirms the phone with the code the backend holds for it, which makes the user verified
        // before sign-in.
        RequestFixtures.call("POST", "/users/confirmation-code", null,
            mapOf("userMobile" to phone, "confirmationCode" to TestBackend.start().confirmationCodeFor(phone)))
        val session = TestBackend.signIn(email, "Secret123", borrower)
        // Keeps only the digits of the session's user id, so a link such as /users/17 gives 17.
        return session.userId.filter { it.isDigit() }.toInt() to session.token
    }
}
