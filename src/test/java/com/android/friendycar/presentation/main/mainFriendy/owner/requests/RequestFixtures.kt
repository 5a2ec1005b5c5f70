package com.android.friendycar.presentation.main.mainFriendy.owner.requests

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerRequests
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.presentation.main.mainFriendy.owner.requestDetail.RequestDetailFragment
import androidx.fragment.app.Fragment
import com.android.friendycar.waitUntil
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Requests of a test's own: sent by the demo borrower (/users/1) on the owner's car (/cars/1) through
 * the stand-in's HTTP API, each on days of its own far ahead, then moved on as the owner and the
 * payment gateway would (accept, pay) or back in time (passDays).
 */
object RequestFixtures {
    private val http = OkHttpClient()
    private val gson = Gson()
    private val nextDay = AtomicInteger(100 + (System.nanoTime() % 7).toInt())

    fun call(method: String, path: String, token: String?, body: Any? = null): JsonObject {
        val request = Request.Builder().url(TestBackend.start().url() + path.removePrefix("/"))
            .method(method, body?.let { gson.toJson(it).toRequestBody("application/json".toMediaType()) })
        token?.let { request.header("Authorization", "Bearer $it") }
        http.newCall(request.build()).execute().use { response ->
            val text = response.body!!.string()
            check(response.isSuccessful) { "$method $path: ${response.code} $text" }
            return gson.fromJson(text, JsonObject::class.java)
        }
    }

    // signed in on each use: a test may expire every access token (NetworkingTest)
    val borrowerToken get() = BorrowerRequests.borrowerToken()
    val ownerToken get() = BorrowerRequests.ownerToken()

    /** A new request on /cars/1, by default a Pending one of the demo borrower; answers its id. */
    fun pending(token: String = borrowerToken, borrower: String = "/users/1", status: String = "Pending"): Int {
        val day = LocalDate.now().plusDays(nextDay.getAndAdd(3).toLong())
        val r = call("POST", "/rent_requests", token, mapOf(
            "car" to "/cars/1", "country" to "/countries/64", "driver" to borrower,
            "start" to "$day 00:00", "end" to "${day.plusDays(2)} 00:00", "withDriver" to false, "instantBooking" to false))
        check(r["status"].asString == status) { r.toString() }
        return r["id"].asInt
    }

    /** "Your earnings" of a request as the screens show it: its amount less the owner's 15 %, no decimals. */
    fun earnings(id: Int): String =
        String.format(java.util.Locale.ENGLISH, "%.0f", TestBackend.start().resource("/rent_requests/$id")!!["borrowingAmount"] as Double * 0.85)

    fun accepted(): Int = pending().also { call("PUT", "/rent_requests/$it", ownerToken, mapOf("status" to "Accepted")) }

    /** Accepted and paid by the borrower through the gateway's notification. */
    fun confirmed(): Int = accepted().also {
        val pay = call("POST", "/pay/get-sdk-token", borrowerToken, mapOf("request_id" to it, "user_id" to 1, "serviceFees" to 0))
        call("POST", "/pay/notification", null, mapOf("merchant_reference" to pay["merchant_reference"].asString, "status" to "14"))
    }

    /** Confirmed, then moved back in time so that it ended yesterday: Under_Settlement without a settlement. */
    fun underSettlement(): Int = confirmed().also { endedDaysAgo(it, 1) }

    /** Confirmed, and ended 20 days ago without a settlement: Completed. */
    fun completed(): Int = confirmed().also { endedDaysAgo(it, 20) }

    /** Confirmed and moved back so that it ends at tomorrow's start: Ongoing, and the car is free from tomorrow. */
    fun ongoing(): Int = confirmed().also { endedDaysAgo(it, -1) }

    private fun endedDaysAgo(id: Int, days: Int) {
        val end = LocalDate.parse(TestBackend.start().resource("/rent_requests/$id")!!["end"].toString().substring(0, 10))
        TestBackend.start().passDays("/rent_requests/$id", (ChronoUnit.DAYS.between(LocalDate.now(), end) + days).toInt())
    }

    /** Under_Settlement with the owner's settlement: agreement 300 with its proof, salik 40 with its proof, no fines. */
    fun settled(): Int = underSettlement().also { id ->
        fun upload(name: String): String {
            val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("image", name, byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))
                .addFormDataPart("path", "settlements").addFormDataPart("parent_id", "$id").build()
            val request = Request.Builder().url(TestBackend.start().url() + "upload").post(body).header("Authorization", "Bearer $ownerToken").build()
            http.newCall(request).execute().use { return gson.fromJson(it.body!!.string(), JsonObject::class.java)["file"].asString }
        }
        call("POST", "/settlements", ownerToken, mapOf("rentRequest" to "/rent_requests/$id", "borrowingAgreement" to 300,
            "agreementFile" to upload("agreement.png"), "salik" to 40, "salikFile" to upload("salik.png"), "trafficFines" to 0))
    }

    fun status(id: Int) = TestBackend.start().resource("/rent_requests/$id")!!["status"]

    /** The owner's main screen, as after the sign-in. */
    fun ownerMain(): MainFriendyActivity {
        TestBackend.signInDemoOwner()
        return Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
    }

    fun MainFriendyActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /** From the owner bar: the requests tab, then the request's row, as the owner taps them. */
    fun openDetail(id: Int, activity: MainFriendyActivity = ownerMain()): Pair<MainFriendyActivity, RequestDetailFragment> {
        activity.findViewById<View>(R.id.navigation_requests).performClick()
        waitUntil("the requests tab") { activity.current() is RequestsFragment }
        val list = activity.findViewById<RecyclerView>(R.id.recycle)
        waitUntil("the request in the list") {
            (list.adapter as RequestsListRecyclerAdapter).dataList.any { (it as RentBorrowing).id == id }
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val position = (list.adapter as RequestsListRecyclerAdapter).dataList.indexOfFirst { (it as RentBorrowing).id == id }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil("the request's detail") { (activity.current() as? RequestDetailFragment)?.view?.findViewById<android.widget.TextView>(R.id.statusText)?.text?.isNotEmpty() == true }
        return activity to activity.current() as RequestDetailFragment
    }

    /** Taps the n-th star of a rating bar, as a finger would. */
    fun com.willy.ratingbar.BaseRatingBar.tapStar(n: Int) {
        val x = width * (n - 0.5f) / numStars
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, height / 2f, 0))
        }
    }
}
