/*
 * Tests the main shell that the splash opens for a signed-in user. It covers which bottom bar,
 * toolbar and buttons each side gets, the unread badge fed by the realtime database, registering
 * the device's push token, and where a push leads. Each test signs in through TestBackend, then
 * opens the shell through ShellTestSupport and polls the navController destination with waitUntil.
 */
package com.android.friendycar.presentation.main.mainFriendy

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.main.mainFriendy.notifications.FriendyCarMessagingService
import com.android.friendycar.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainFriendyActivityTest {

    /**
     * Tests write to this node to play the server's part in the badge count.
     */
    companion object {
        /** The realtime database node the badge listens to: users/<id>/new_counter. */
        fun counterOf(userId: Int) =
            FirebaseDatabase.getInstance("https://realtime-db.example/").reference
                .child("users").child(userId.toString()).child("new_counter")
    }

    /**
     * Null until the shell's graph has a destination, which the waits poll for.
     */
    private fun MainFriendyActivity.destination() = navController.currentDestination?.id
    private fun MainFriendyActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun aBorrowerGetsTheBorrowerBarToolbarWhatsAppAndProfile() {
        TestBackend.signInDemoBorrower()
        val main = ShellTestSupport.openMainFromSplash().get()
        // A borrower lands on the search home, with the borrower bar nav_view shown and the owner
        // bar nav_view2 hidden.
        waitUntil("the search home") { main.destination() == R.id.navigation_home }
        assertTrue(main.shown(R.id.nav_view))
        assertFalse(main.shown(R.id.nav_view2))
        assertEquals(main.getString(R.string.search), main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        assertTrue(main.shown(R.id.profileImage))
        assertFalse(main.shown(R.id.addNewCarBtn))

        // The WhatsApp button starts a VIEW intent, which Robolectric records instead of opening.
        main.findViewById<View>(R.id.fabWhats).performClick()
        val whatsApp = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsApp.action)
        assertTrue(whatsApp.dataString!!.startsWith("https://wa.me/"))

        // Setting the selected id goes through the bar's listener, as a tap would.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_borrowings
        waitUntil("the borrowings") { main.destination() == R.id.navigation_borrowings }
        assertTrue(main.shown(R.id.nav_view))

        main.findViewById<View>(R.id.profileImage).performClick()
        waitUntil("the profile") { main.destination() == R.id.profile }
        // On the profile, both the shared toolbar and the bottom bar are hidden.
        assertFalse("the profile has its own toolbar", main.shown(R.id.toolbar))
        assertFalse(main.shown(R.id.nav_view))
    }

    @Test
    fun anOwnerGetsTheOwnerBarAndTheAddCarButton() {
        TestBackend.signInDemoOwner()
        val main = ShellTestSupport.openMainFromSplash().get()
        // An owner lands on its own cars, with only the owner bar and the add-car button shown.
        waitUntil("the owner's cars") { main.destination() == R.id.navigation_my_cars }
        assertFalse(main.shown(R.id.nav_view))
        assertTrue(main.shown(R.id.nav_view2))
        assertTrue(main.shown(R.id.addNewCarBtn))

        main.findViewById<View>(R.id.addNewCarBtn).performClick()
        waitUntil("the list-car wizard") { main.destination() == R.id.listCarOwnerFragment }
        assertFalse(main.shown(R.id.nav_view2))
    }

    @Test
    fun theBadgeShowsTheRealtimeCounterAndTenPlusAboveTen() {
        // The user's _id is a path such as "/users/7", whose last segment is the numeric id 7.
        val user = TestBackend.signInDemoBorrower().user._id!!.substringAfterLast('/').toInt()
        // The counter is set before the shell opens, so the first value read is already 3.
        counterOf(user).setValue(3)
        val main = ShellTestSupport.openMainFromSplash().get()
        // Both bars carry a badge, and both must follow the counter.
        val badges = listOf(R.id.nav_view, R.id.nav_view2).map {
            main.findViewById<View>(it).findViewById<TextView>(R.id.cart_badge)
        }
        waitUntil("the badge") { badges.all { it.text == "3" && it.visibility == View.VISIBLE } }

        counterOf(user).setValue(12)
        // Counts above ten show as "10+"; here the count is 12.
        waitUntil("10+") { badges.all { it.text == "10+" } }

        counterOf(user).setValue(0)
        // A count of zero hides the badge rather than showing 0.
        waitUntil("the badge hidden") { badges.all { it.visibility != View.VISIBLE } }
    }

    @Test
    fun theDeviceTokenFromFirebaseIsRegisteredWithTheBackend() {
        // A fresh user, so the device record found below can only come from this test's sign-in.
        val user = ShellTestSupport.signInNewUser().user._id!!
        // nanoTime makes the token unique, so the match below finds only this test's record.
        val token = "device-token-${System.nanoTime()}"
        Robolectric.setupService(FriendyCarMessagingService::class.java).onNewToken(token)
        // The service stores the token first; the shell, once opened, sends it to POST
        // /user_devices.
        assertEquals(token, getPref().getString("token_device_firebase", ""))

        ShellTestSupport.openMainFromSplash()
        waitUntil("POST /user_devices") {
            TestBackend.backend.resources("user_devices").any { it["deviceToken"] == token }
        }
        val device = TestBackend.backend.resources("user_devices").first { it["deviceToken"] == token }
        assertEquals(user, device["user"])
    }

    @Test
    fun aPushTappedWhileTheAppRunsOpensTheBorrowingItNames() {
        TestBackend.signInDemoBorrower()
        val controller = ShellTestSupport.openMainFromSplash()
        val main = controller.get()
        waitUntil("the search home") { main.destination() == R.id.navigation_home }

        val service = Robolectric.setupService(FriendyCarMessagingService::class.java)
        // A data-only message, as the push service would deliver it while the app runs.
        service.onMessageReceived(
            RemoteMessage.Builder("friendycar@fcm.googleapis.com")
                .addData("type", "RENTREQUEST").addData("userType", "BORROWER")
                .addData("id", "3").addData("message", "Your request was accepted").build()
        )
        val manager = RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The service posts a notification, and its tap intent must target the shell itself.
        val notification = shadowOf(manager).allNotifications.last()
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainFriendyActivity::class.java.name, tap.component!!.className)

        // newIntent hands the tap to the running shell instead of starting a new one. The shell
        // must then reach the borrowing with id 3.
        controller.newIntent(tap)
        waitUntil("the borrowing") { main.destination() == R.id.borrowing_detail }
        assertEquals(3, main.navController.currentBackStackEntry!!.arguments!!.getInt("rentBorrowingId"))
    }

    @Test
    fun aChatMessagePushOpensTheChatOfItsRequest() {
        TestBackend.signInDemoBorrower()
        // The push data goes in as extras of the launch intent, as when the app is opened from a
        // notification. The intent the splash starts is what reaches the shell.
        val push = Intent().putExtra("type", "RENTREQUEST").putExtra("userType", "BORROWER")
            .putExtra("id", "3").putExtra("message", "New borrowing request message received")
        val main = ShellTestSupport.openMainFromSplash(push).get()
        waitUntil("the chat sheet") {
            main.supportFragmentManager.findFragmentByTag("ChatRequestDialogFromFirebaseNotification") != null
        }
        // The chat opens as a sheet over the search home, not as a destination.
        assertEquals(R.id.navigation_home, main.destination())
    }

    @Test
    fun pushBranchesOwnerCancelOpensRequestsAndAnUnknownTypeStaysHome() {
        TestBackend.signInDemoOwner()
        val cancelled = Intent().putExtra("type", "RENTREQUEST").putExtra("userType", "OWNER")
            .putExtra("id", "2").putExtra("message", "The request was cancelled by the borrower")
        val owner = ShellTestSupport.openMainFromSplash(cancelled).get()
        // An owner's cancelled request leads to the owner's requests tab.
        waitUntil("the owner's requests") { owner.destination() == R.id.navigation_requests }

        // Signing in again switches the stored session to the borrower for the second half.
        TestBackend.signInDemoBorrower()
        val unknown = Intent().putExtra("type", "SOMETHING_NEW").putExtra("message", "hello")
        val borrower = ShellTestSupport.openMainFromSplash(unknown).get()
        // An unknown push type leaves the borrower on the search home.
        waitUntil("the search home") { borrower.destination() == R.id.navigation_home }
    }
}
