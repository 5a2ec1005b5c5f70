/*
 * Robolectric tests of the chat sheet that an owner opens from a request's detail, run against
 * TestBackend. Messages are posted straight to the backend with the borrower's token. The sheet is
 * then opened through openChat, and the rows it draws are read back with thread(). What the sheet
 * itself sends is checked among the backend's stored rent_messages through messagesOf. Each test
 * makes its own request with RequestFixtures, so messagesOf sees only the messages of that test.
 */
package com.android.friendycar.presentation.main.mainFriendy.chat

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.RequestFixtures
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.RequestFixtures.openDetail
import com.android.friendycar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatRequestDialogTest {

    /**
     * Keeps only the stored messages whose rentRequest link names this request. filter keeps the
     * store's order, which the first test relies on when it takes last() as the owner's answer.
     */
    private fun messagesOf(id: Int) = TestBackend.start().resources("rent_messages").filter { it["rentRequest"] == "/rent_requests/$id" }

    /** Opens the chat of the request with the chat button of its detail, as the owner. */
    private fun openChat(id: Int): View {
        val (_, detail) = openDetail(id)
        detail.requireView().findViewById<View>(R.id.chatBtn).performClick()
        // The sheet is shown asynchronously, so the wait needs both the fragment under its tag and
        // its view before requireView can be called below.
        waitUntil("the chat sheet") {
            (detail.childFragmentManager.findFragmentByTag("ChatRequestDialogFromRequest") as? ChatRequestDialog)?.view != null
        }
        return (detail.childFragmentManager.findFragmentByTag("ChatRequestDialogFromRequest") as ChatRequestDialog).requireView()
    }

    private fun View.thread(): List<Pair<Int, String>> {
        val list = findViewById<RecyclerView>(R.id.reviewsRecyle)
        // Lays the list out on a tall 1080 by 20000 area so that every row gets a view holder.
        // Without a layout, findViewHolderForAdapterPosition answers null and the !! below throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (0 until list.adapter!!.itemCount).map {
            val holder = list.findViewHolderForAdapterPosition(it)!!
            // The view type is what the assertions use to tell the borrower's layout from the
            // owner's, and the text is what each row shows.
            holder.itemViewType to holder.itemView.findViewById<TextView>(io.cordova.friendycar.R.id.messageTv).text.toString()
        }
    }

    /** The owner reads the borrower's messages, oldest first, and answers; the answer goes to the borrower. */
    @Test
    fun ownerAnswersTheBorrower() {
        val id = RequestFixtures.accepted()
        // Both messages are posted before the sheet opens, so they can only reach the thread
        // through the sheet's own load.
        for (text in listOf("Hello", "Can I pick it up at 9?")) {
            RequestFixtures.call("POST", "/rent_messages", RequestFixtures.borrowerToken,
                mapOf("message" to text, "rentRequest" to "/rent_requests/$id", "receiver" to "/users/2", "sent" to "/users/1"))
        }
        val chat = openChat(id)
        assertEquals("Demo Driver", chat.findViewById<TextView>(R.id.toolbarTv).text.toString())
        // Waiting for exactly two rows before typing means a third row can only come from the
        // send.
        waitUntil("the thread") { chat.findViewById<RecyclerView>(R.id.reviewsRecyle).adapter?.itemCount == 2 }
        chat.findViewById<EditText>(R.id.messageReportEd).setText("Yes, see you at 9")
        chat.findViewById<View>(R.id.sendBtn).performClick()
        waitUntil("the answer in the thread") { chat.findViewById<RecyclerView>(R.id.reviewsRecyle).adapter?.itemCount == 3 }
        val thread = chat.thread()
        assertEquals(listOf("Hello", "Can I pick it up at 9?", "Yes, see you at 9"), thread.map { it.second })
        assertEquals("the borrower's messages share a layout", thread[0].first, thread[1].first)
        assertTrue("the owner's own message has the other layout", thread[2].first != thread[0].first)
        // The newest stored message is the owner's answer, so its sent and receiver links are the
        // reverse of the borrower's.
        val answer = messagesOf(id).last()
        assertEquals("/users/2", answer["sent"])
        assertEquals("/users/1", answer["receiver"])
        // After a send, the text field is cleared.
        assertEquals("", chat.findViewById<EditText>(R.id.messageReportEd).text.toString())
    }

    /** A chat without messages says so, and an empty (blank) message is not sent. */
    @Test
    fun emptyChatAndBlankMessage() {
        val id = RequestFixtures.accepted()
        val chat = openChat(id)
        waitUntil("the empty chat") { chat.findViewById<View>(R.id.nochatLin).visibility == View.VISIBLE }
        // Three spaces rather than an empty string, so the sheet must treat whitespace-only text
        // as blank.
        chat.findViewById<EditText>(R.id.messageReportEd).setText("   ")
        chat.findViewById<View>(R.id.sendBtn).performClick()
        // A refused send shows nothing to wait for, so the test allows a short real delay and
        // drains the main looper before counting the stored messages.
        Thread.sleep(300)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(0, messagesOf(id).size)
    }
}
