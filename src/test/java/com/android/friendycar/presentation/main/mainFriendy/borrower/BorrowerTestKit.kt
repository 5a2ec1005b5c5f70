/*
 * Shorter helpers for the borrower tests, plus StandIn, which acts on the test backend over HTTP
 * as another user would. The extension functions reach into MainFriendyActivity's NavHost to find
 * the current screen and home tabs. They lay lists out in a phone-sized box so rows get bound,
 * find a row by its text, and drag wheel pickers with synthetic touches. StandIn creates owners
 * through social sign-in and lists their cars. It runs a two-step create-then-fill sequence and
 * then approves the car directly on the backend, so the car is ready for the borrower to find.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.SearchTermHomeFragment
import com.android.friendycar.waitUntil
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import java.util.UUID

/** Signs the demo borrower in and opens the main screen at its home (navigation_home), as after the splash. */
fun startAsBorrower(): MainFriendyActivity {
    // Unlike BorrowerScreens.openTab, this selects no tab and lays nothing out, so the home
    // screen's lists may have bound no rows yet.
    TestBackend.signInDemoBorrower()
    return Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
}

/** The screen the main NavHost shows now. */
fun MainFriendyActivity.screen(): Fragment =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/** A tab of the home screen (short, long or Click & Own search). */
inline fun <reified T : Fragment> MainFriendyActivity.homeTab(): T =
    (screen() as SearchTermHomeFragment).childFragmentManager.fragments.filterIsInstance<T>().single()

/**
 * Polls until the NavHost's primary fragment is of type T, then reads it again to return it.
 */
inline fun <reified T : Fragment> MainFriendyActivity.waitForScreen(): T {
    waitUntil("screen ${T::class.java.simpleName}") { screen() is T }
    return screen() as T
}

/** Lays the list out in a phone-sized box, so its rows are bound as on a screen. */
fun RecyclerView.layOut(height: Int = 1920): RecyclerView {
    // The list is 1080 wide and [height] tall, both EXACTLY. Only rows that fit in that box are
    // bound, so a taller height binds more rows.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, height)
    return this
}

/** Every text shown under this view. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * Looks only at this view's own visibility, not its parents'. A view inside a hidden parent still
 * counts as shown.
 */
fun View.shown(): Boolean = visibility == View.VISIBLE

/** Drags a wheel picker by [rows] rows (down its list), as a finger would. */
fun io.blackbox_vision.wheelview.view.WheelView.turn(rows: Int) {
    // at its natural height a wheel shows 7 rows
    measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    // The wheel is laid out at the natural size it measured. A natural-height wheel shows 7 rows,
    // so one row is height / 7. For example, a height of 700 gives a step of 100, and turn(2)
    // drags from y 350 to y 150.
    layout(0, 0, measuredWidth, measuredHeight)
    val step = height / 7f
    // All three events share the down time t and are 50 ms apart, so the wheel reads them as one
    // gesture. Moving the finger up by rows * step scrolls the list down.
    val t = android.os.SystemClock.uptimeMillis()
    dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10f, height / 2f, 0))
    dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10f, height / 2f - rows * step, 0))
    dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 10f, height / 2f - rows * step, 0))
}

/** The row of a list whose texts contain [text] (the list is laid out first). */
fun RecyclerView.rowWith(text: String): View {
    layOut()
    // Only bound rows are searched: mapNotNull drops positions that have no view holder. The match
    // is a substring test over every text, hidden ones included. first throws if no bound row
    // matches.
    return (0 until adapter!!.itemCount).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }
        .first { row -> row.texts().any { it.contains(text) } }
}

/** Talks to the backend stand-in over HTTP, as another user of the app would (an owner listing cars). */
object StandIn {
    /**
     * One HTTP client and one Gson are shared by every call.
     */
    private val http = OkHttpClient()
    private val gson = Gson()

    fun call(method: String, path: String, token: String?, body: Any? = null): JsonObject {
        val request = Request.Builder().url(TestBackend.start().url().trimEnd('/') + path)
            .method(method, body?.let { gson.toJson(it).toRequestBody("application/json".toMediaType()) })
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        // use closes the response. The body is read before the check so that a failure message
        // carries the server's reply. The reply must be a JSON object.
        http.newCall(request).execute().use { r ->
            val text = r.body!!.string()
            check(r.isSuccessful) { "$method $path: ${r.code} $text" }
            return gson.fromJson(text, JsonObject::class.java)
        }
    }

    /** A new verified owner in Egypt (through the social sign-in); its access token and IRI. */
    fun newOwner(name: String): Pair<String, String> {
        // A random id makes both the social id and the email unique, so every call signs up a new
        // owner instead of signing into an earlier one.
        val id = UUID.randomUUID().toString()
        val session = call("POST", "/social-login", null, mapOf("social_media_id" to id, "provider" to "google",
            "email" to "owner-$id@example.test", "name" to name, "country" to 64))
        // The pair is (token, user IRI). listCar depends on this order: it sends first as the
        // bearer token and second as the car's user.
        return session["token"].asString to session["user_id"].asString
    }

    /**
     * Lists an approved car of that owner (Hyundai Elantra by default, in Smouha, Alexandria) and answers its id;
     * [fields] override or add to the car's fields (CreateCarBody names).
     */
    fun listCar(owner: Pair<String, String>, fields: Map<String, Any?> = emptyMap(), model: Int = 4, make: Int = 2, year: Int = 2019): Int {
        // A car is made in two requests. The first creates it with country, make, model and year.
        // The PUT below then fills in the rest under the id the first request returns.
        val car = call("POST", "/initial-car", owner.first, mapOf("country" to "/countries/64", "make" to "/manufactures/$make",
            "model" to "/models/$model", "registerationYear" to year, "user" to owner.second))
        val id = car["id"].asInt
        // Reuses the path of the first stored car photo, so the backend must already hold at least
        // one.
        val photo = TestBackend.start().resources("car_photos").first()["path"].toString()
        val body = mutableMapOf<String, Any?>("title" to "Test car $id", "type" to "/car_types/1", "color" to "/colors/2",
            "mileage" to "/mileages/2", "seatsNumber" to 5, "doorsNumber" to 4, "fuel" to "Petrol", "gearBox" to "Manual",
            "platNumber" to "T $id", "city" to "/cities/3", "latitude" to "31.2156", "longitude" to "29.9553",
            "parkingAddress" to "Smouha, Alexandria", "photos" to listOf(mapOf("path" to photo, "type" to "Car_Photo")),
            "dailyPrice" to 400, "withoutDriver" to true)
        // Applied after the defaults, so any key in [fields] replaces the default value of the
        // same name.
        body.putAll(fields)
        call("PUT", "/cars/$id", owner.first, body)
        // The approval is set on the backend directly rather than through an HTTP call.
        TestBackend.start().setCarStatus("/cars/$id", "Approved")
        // The id is the one the first request returned; the PUT and the approval both used it.
        return id
    }
}
