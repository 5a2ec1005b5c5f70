/*
 * Robolectric tests of the six-step car listing wizard, ListCarOwnerFragment, driven by taps and
 * typing. Each private step helper (makeModelYear through parking) fills one step and asserts the
 * step it reaches through whichDialog. The helpers must therefore run in order on the one activity
 * that openTheWizard or the test itself has built. Dialogs are reached with
 * ShadowDialog.getLatestDialog, the image picker is answered through the activity's shadow, and
 * snackbars are found by walking the window's views. Results are checked in the backend's stored
 * cars and users.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.owner.OwnerCars
import com.android.friendycar.presentation.main.mainFriendy.owner.signInNewOwner
import com.android.friendycar.waitUntil
import com.goda.searchdialog.core.BaseSearchDialogCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ListCarOwnerFragmentTest {
    private val backend = TestBackend.start()
    /**
     * Set by openTheWizard or by the test before any helper runs; until then every helper throws.
     */
    private lateinit var activity: MainFriendyActivity

    /**
     * Finds a view of the activity by id, typed as the call site asks.
     */
    private fun <T : View> v(id: Int): T = activity.findViewById(id)
    private fun click(id: Int) {
        v<View>(id).performClick()
        // Drains the main looper so that the work the click posted has run before the next step.
        ShadowLooper.idleMainLooper()
    }
    private fun type(id: Int, text: String) = v<EditText>(id).setText(text)
    private fun text(id: Int) = v<TextView>(id).text.toString()
    /**
     * whichDialog is the step the wizard shows, 1 to 6 in these tests. The cast fails if another
     * screen is on display.
     */
    private fun step() = (OwnerCars.shownFragment(activity) as ListCarOwnerFragment).whichDialog

    /** Taps an option of the dialog that just opened. */
    private fun choose(id: Int) {
        // Only the newest dialog is searched, so this must come right after the click that opened
        // it.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Taps the view until the dialog it opens has its list (the list loads in the background). */
    private fun openWhenFilled(what: String, id: Int, filled: (android.app.Dialog) -> Boolean) = waitUntil(what) {
        // Each try taps again and dismisses a dialog that is still unfilled, so once the list has
        // loaded only one dialog is left open.
        click(id)
        val dialog = ShadowDialog.getLatestDialog()
        filled(dialog).also { if (!it) dialog.dismiss() }
    }

    /** Types into the search dialog that just opened and taps the first match. */
    private fun search(title: String) {
        val dialog = ShadowDialog.getLatestDialog() as BaseSearchDialogCompat<*>
        dialog.searchBox.setText(title)
        // Taps position 0 of the filtered list, the first match of the typed title.
        dialog.listView.performItemClick(null, 0, 0)
        ShadowLooper.idleMainLooper()
    }

    /** Answers the image picker that the tap opened with a small picture. */
    private fun pickImage(name: String) {
        val file = File.createTempFile(name, ".png")
        // A 4 by 4 pixel PNG in a temp file, enough to give the picker's answer a real file URI.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The tap must have started a GET_CONTENT activity for a result. The reply is delivered
        // with the file's URI as its data.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        ShadowLooper.idleMainLooper()
    }

    private fun openTheWizard() {
        activity = Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        // The owner's main screen starts on my cars, where the add button is.
        waitUntil("my cars") { nav.currentDestination?.id == R.id.navigation_my_cars }
        click(R.id.addNewCarBtn)
        waitUntil("the wizard") { OwnerCars.shownFragment(activity) is ListCarOwnerFragment }
    }

    /** Step 1: make, model and year, then START (POST /initial-car). */
    private fun makeModelYear(make: String, model: String, year: String) {
        // Only the makes list loads in the background. The models and years open with a single tap
        // once a make is chosen.
        openWhenFilled("the makes", R.id.makeLay) { (it as BaseSearchDialogCompat<*>).items.isNotEmpty() }
        search(make)
        click(R.id.modelLay)
        search(model)
        click(R.id.yearLay)
        val years = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyleYear)
        // The year row is found by its text among the laid-out rows of the year list.
        OwnerCars.rows(years).first { it.findViewById<TextView>(R.id.text).text == year }.performClick()
        ShadowLooper.idleMainLooper()
        // START creates the Incomplete car on the backend (POST /initial-car), and only then does
        // the wizard move to step 2.
        click(R.id.startListing)
        waitUntil("the specifications") { step() == 2 }
    }

    /** Step 2: title, specs and colour. */
    private fun specifications(title: String) {
        type(R.id.cartitle, title)
        click(R.id.seatLay); choose(R.id.five)
        click(R.id.doorLay); choose(R.id.four)
        click(R.id.fuelTypeLay); choose(R.id.gas)
        click(R.id.gearboxLay); choose(R.id.automatic)
        click(R.id.carTypeLay); choose(R.id.suv)
        click(R.id.mileageLay); choose(R.id._two_ml)
        // The colours load asynchronously, and the first one is chosen.
        waitUntil("the colours") { v<RecyclerView>(R.id.recyleCarColor).adapter!!.itemCount > 0 }
        OwnerCars.rows(v(R.id.recyleCarColor)).first().performClick()
        click(R.id.nextBtn2)
        assertEquals(3, step())
    }

    /** Step 3: city, licence expiry, plate, insurance and the three uploads. */
    private fun licenceAndInsurance() {
        openWhenFilled("the cities", R.id.cityRel) { it.findViewById<RecyclerView>(R.id.locationCityRecycle).adapter!!.itemCount > 0 }
        OwnerCars.rows(ShadowDialog.getLatestDialog().findViewById(R.id.locationCityRecycle))
            .first { it.findViewById<TextView>(R.id.locationTv).text == "Giza" }.performClick()
        click(R.id.expire_DateRel)
        // The date picker is a dialog fragment tagged "date picker". Its date is set a year ahead
        // and its positive button is tapped, as a user confirming the date would.
        val picker = activity.supportFragmentManager.findFragmentByTag("date picker") as DialogFragment
        val expiry = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }
        (picker.dialog as DatePickerDialog).apply {
            datePicker.updateDate(expiry[Calendar.YEAR], expiry[Calendar.MONTH], expiry[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        ShadowLooper.idleMainLooper()
        type(R.id.plateEd, "ABC 123")
        type(R.id.insuranceEd, "3000")
        type(R.id.insuranceExcessEd, "500")
        click(R.id.uploadDrLicRel); pickImage("licence")
        // Each upload runs in the background; the label changes once the file is uploaded.
        waitUntil("the licence upload") { text(R.id.selectLicenseTv) == "View Uploaded File" }
        click(R.id.uploadPolicyRel); pickImage("policy")
        waitUntil("the policy upload") { text(R.id.selectPolicyTv) == "View Uploaded File" }
        click(R.id.uploadIdentityRel2); pickImage("identity")
        waitUntil("the identity upload") { text(R.id.selectIdentiyTv2) == "View Uploaded File" }
        click(R.id.nextBtn2)
        assertEquals(4, step())
    }

    /** Step 4: a photo, short term without driver at a daily price. */
    private fun photosAndPrices(dailyPrice: String) {
        // Before any photo is picked, the slot shows no delete button, which is then used as the
        // sign that the upload finished.
        assertEquals("an empty slot offers no delete", View.GONE, v<View>(R.id.deleteImageCar3).visibility)
        click(R.id.firstRelImageCar); pickImage("front")
        waitUntil("the photo upload") { v<View>(R.id.deleteImageCar3).visibility == View.VISIBLE }
        // The toggle is set directly rather than tapped.
        v<ToggleButton>(R.id.shortTermToggle).isChecked = true
        type(R.id.dailyPriceEd, dailyPrice)
        type(R.id.minBorrDaysEd, "2")
        click(R.id.plusLayout)
        click(R.id.nextBtn2)
        // The message lists the snackbars on screen, so a failure shows why the wizard stayed on
        // step 4.
        assertEquals("step 5, the snackbars shown: ${snackbars()}", 5, step())
    }

    /** Step 5: the parking place, from the place suggestions. */
    private fun parking(place: String) {
        val address = v<AutoCompleteTextView>(R.id.parkingAutoEd)
        address.setText(place)
        // The widget's own filter thread does not deliver under Robolectric here: the adapter's filter is
        // run as that thread would (the look-up off the main thread, the answer published on it).
        val filter = (address.adapter as Filterable).filter
        // performFiltering is protected, so it is reached by reflection. It runs on a thread that
        // is joined at once, and its result is then handed to publishResults on the test's thread.
        val results = Filter::class.java.getDeclaredMethod("performFiltering", CharSequence::class.java)
            .apply { isAccessible = true }.let { perform -> var r: Any? = null; Thread { r = perform.invoke(filter, place) }.apply { start(); join() }; r }
        // publishResults is found by name alone; Filter declares one method of that name.
        Filter::class.java.declaredMethods.first { it.name == "publishResults" }.apply { isAccessible = true }.invoke(filter, place, results)
        assertTrue(address.adapter.count > 0)
        // Picks the first suggestion through the item listener, as a tap would. The place's
        // coordinates come later, so the wait is for a non-zero latitude.
        address.onItemClickListener.onItemClick(null, address, 0, 0)
        waitUntil("the place") { (OwnerCars.shownFragment(activity) as ListCarOwnerFragment).locationCar.latitude != 0.0 }
        click(R.id.nextBtn2)
        assertEquals(6, step())
    }

    /** Lets the clock run until the snackbar shows: a new one waits for the one before it to go. */
    private fun showsSnackbar(text: String) = waitUntil(text) {
        // Moves the main looper's clock 300 ms on each try, so that snackbar timers can run out
        // and the waiting one can show.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        snackbars().contains(text)
    }

    /** Lets the snackbars on the screen go, so that the next one shows at once rather than behind them. */
    private fun snackbarsGone() = waitUntil("no snackbar") {
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        snackbars().isEmpty()
    }

    @Test
    fun aNewOwnerListsACarThroughTheSixStepsAndFinishesIt() {
        val userId = signInNewOwner("Lister")
        openTheWizard()
        makeModelYear("Hyundai", "Tucson", "2019")
        // The newest stored car is the one START just made.
        val carId = backend.resources("cars").last()["@id"].toString()
        assertEquals("Incomplete", backend.resource(carId)!!["status"])
        assertEquals("/users/$userId", backend.resource(carId)!!["user"])
        specifications("Family Tucson")
        licenceAndInsurance()
        photosAndPrices("450")
        parking("Tahrir")
        // Step 6 sums up the title and the daily price entered before.
        assertEquals("Family Tucson", text(R.id.carTitle))
        assertEquals("450", text(R.id.pricetv))

        click(R.id.nextBtn2)
        waitUntil("back at my cars") { activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.navigation_my_cars }
        val car = backend.resource(carId)!!
        assertEquals("Pending", car["status"])
        assertEquals("Family Tucson", car["title"])
        assertEquals(450.0, car["dailyPrice"])
        // The city picked as Giza in step 3 is stored as this city link.
        assertEquals("/cities/2", car["city"])
        assertEquals(2.0, car["noticePeriodWithoutDriver"])
        // The identity document uploaded in step 3 is stored on the user, not on the car.
        assertTrue(backend.resource("/users/$userId")!!["ownerIdentity"].toString().isNotEmpty())
    }

    /** The texts of the snackbars on the screen. */
    private fun snackbars(): List<String> {
        val found = ArrayList<String>()
        fun walk(view: View) {
            // The snackbar's text view carries the Material library's snackbar_text id.
            if (view.id == com.google.android.material.R.id.snackbar_text) found.add((view as TextView).text.toString())
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        // Walks the whole view tree of the window recursively, from the decor view down.
        walk(activity.window.decorView)
        return found
    }

    @Test
    fun eachStepStopsAtAMissingFieldAndTheServersViolationsAreListed() {
        val userId = signInNewOwner("Rules")
        openTheWizard()
        // START with no make stays on step 1, shows make_required and creates no car.
        click(R.id.startListing)
        assertEquals(activity.getString(R.string.make_required), text(R.id.completeFieldsTv))
        assertEquals(1, step())
        assertTrue(backend.resources("cars").none { it["user"] == "/users/$userId" })
        makeModelYear("Kia", "Cerato", "2016")

        // An emptied title blocks step 2 with title_required.
        type(R.id.cartitle, "")
        click(R.id.nextBtn2)
        assertEquals(activity.getString(R.string.title_required), text(R.id.completeFieldsTv))
        assertEquals(2, step())
        type(R.id.cartitle, "Doorless")
        // seats and doors are left out: the wizard does not ask for them, the server does
        click(R.id.fuelTypeLay); choose(R.id.gas)
        click(R.id.gearboxLay); choose(R.id.manual)
        click(R.id.carTypeLay); choose(R.id.suv)
        click(R.id.mileageLay); choose(R.id._one_mil)
        waitUntil("the colours") { v<RecyclerView>(R.id.recyleCarColor).adapter!!.itemCount > 0 }
        OwnerCars.rows(v(R.id.recyleCarColor)).first().performClick()
        click(R.id.nextBtn2)

        // With nothing filled on step 3, a second tap stays on step 3.
        click(R.id.nextBtn2)
        assertEquals("no licence expiry chosen", 3, step())
        licenceAndInsurance()

        // Earlier snackbars are let go first, so the missing-photo snackbar shows at once.
        snackbarsGone()
        click(R.id.nextBtn2)
        // The text is matched exactly, including its trailing space.
        showsSnackbar("You should set one car Image at least ")
        assertEquals(4, step())
        photosAndPrices("300")

        snackbarsGone()
        click(R.id.nextBtn2)
        showsSnackbar("Please set parking address to proceed or finish later")
        assertEquals(5, step())
        parking("Zamalek")

        click(R.id.nextBtn2)
        // The server rejects the car for the seats and doors left out. The wizard lists the
        // violations, numbered, and stays on step 6, and the car stays Incomplete.
        waitUntil("the violations") { v<View>(R.id.completeFieldsFinsih).visibility == View.VISIBLE }
        assertTrue(text(R.id.completeFieldsFinsih), text(R.id.completeFieldsFinsih).contains("\n1-This value should not be blank.\n"))
        val car = backend.resources("cars").last { it["user"] == "/users/$userId" }
        assertEquals("Incomplete", car["status"])
        assertEquals(6, step())
    }

    @Test
    fun anIncompleteCarIsOpenedFromMyCarsAndSavedForLater() {
        val userId = signInNewOwner("Later")
        // The wizard shows the make and model names the backend holds for these link ids.
        val car = OwnerCars.newIncompleteCar(userId = userId, model = 9, year = 2017, make = 4)
        activity = Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        waitUntil("my car") { OwnerCars.rows(v(R.id.recycleMyCar)).isNotEmpty() }
        OwnerCars.rows(v(R.id.recycleMyCar)).first().performClick()
        waitUntil("the specifications of the car") {
            OwnerCars.shownFragment(activity) is ListCarOwnerFragment && step() == 2 && text(R.id.modelTv2) == "Sunny"
        }
        assertEquals("Nissan", text(R.id.makeTv2))
        type(R.id.cartitle, "Sunny for later")
        click(R.id.seatLay); choose(R.id.four)
        // Finish later saves what is filled so far and returns to my cars, and the car keeps the
        // status Incomplete.
        click(R.id.finishLaterTv)
        val nav = activity.findNavController(R.id.nav_host_fragment)
        waitUntil("back at my cars") { nav.currentDestination?.id == R.id.navigation_my_cars }
        // Two more seconds on the clock check that nothing navigates away afterwards.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(R.id.navigation_my_cars, nav.currentDestination?.id)
        val saved = backend.resource("/cars/${car.id}")!!
        assertEquals("Sunny for later", saved["title"])
        assertEquals(4.0, saved["seatsNumber"])
        assertEquals("Incomplete", saved["status"])
    }

    @Test
    fun anApprovedCarIsEditedAndStaysListed() {
        val userId = signInNewOwner("Editor")
        val car = OwnerCars.newApprovedCar(userId = userId)
        activity = Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        waitUntil("my car") { OwnerCars.rows(v(R.id.recycleMyCar)).isNotEmpty() }
        OwnerCars.rows(v(R.id.recycleMyCar)).first().performClick()
        waitUntil("the car's specifications") {
            OwnerCars.shownFragment(activity) is ListCarOwnerFragment && step() == 2 && text(R.id.cartitle) == car.title
        }
        // For an approved car, finish later is hidden.
        assertEquals(View.INVISIBLE, v<View>(R.id.finishLaterTv).visibility)
        type(R.id.cartitle, "Edited title")
        waitUntil("the car's colour") { v<RecyclerView>(R.id.recyleCarColor).adapter!!.itemCount > 0 }
        // The colour list is laid out before and after a second on the clock runs, so that work
        // posted by its rows has run before the step is left.
        OwnerCars.rows(v(R.id.recyleCarColor))
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        OwnerCars.rows(v(R.id.recyleCarColor))
        click(R.id.nextBtn2)
        assertEquals(3, step())
        // the new owner has no identity document yet
        click(R.id.uploadIdentityRel2); pickImage("identity")
        waitUntil("the identity upload") { text(R.id.selectIdentiyTv2) == "View Uploaded File" }
        click(R.id.nextBtn2)
        // Steps 4 and 5 pass with no input because the car already has its photos, price and
        // parking place.
        assertEquals(snackbars().toString(), 4, step())
        click(R.id.nextBtn2)
        assertEquals(snackbars().toString(), 5, step())
        click(R.id.nextBtn2)
        assertEquals(6, step())
        click(R.id.nextBtn2)
        waitUntil("back at my cars") { activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.navigation_my_cars }
        val saved = backend.resource("/cars/${car.id}")!!
        assertEquals("Edited title", saved["title"])
        // Editing keeps the status Approved and the daily price of 400 set by newApprovedCar.
        assertEquals("Approved", saved["status"])
        assertEquals(400.0, saved["dailyPrice"])
    }
}
