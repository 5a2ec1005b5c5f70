/*
 * Helpers shared by the owner tests. They build cars through the app's own repository with the
 * signed-in user's token, find the screen on display, and lay lists out so their rows can be read.
 * newApprovedCar builds on newIncompleteCar: it creates the car, completes it with a full
 * CreateCarBody, and then sets the status Approved on the backend directly. signInNewOwner goes
 * through the app's sign-up and code-confirmation use cases and leaves the new user signed in as
 * an owner. Its returned id is what the car helpers take as userId.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.data_layer.datamodel.PhoneBody
import com.android.friendycar.data_layer.datamodel.Sign_Up_Body
import com.android.friendycar.data_layer.datamodel.VerfiCodeBody
import com.android.friendycar.domain.signDomain.signUpUseCasesDep
import com.android.friendycar.presentation.common.getUserId
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.CreateCarBody
import com.android.friendycar.data_layer.datamodel.PhotoListCar
import com.android.friendycar.domain.common.ResultWrapper
import kotlinx.coroutines.runBlocking
import com.android.friendycar.data_layer.datamodel.MakeCarBody
import com.android.friendycar.data_layer.reprository.getFriendyCarRepositoryDep
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity

/** Small helpers of the owner tests: a car of the signed-in owner's own, and the shown screen. */
object OwnerCars {
    /** Makes an Incomplete car of the signed-in user as the wizard's first step does (POST /initial-car). */
    fun newIncompleteCar(userId: Int = 2, model: Int = 2, year: Int = 2019, make: Int = 1): CarDetailResponse =
        TestBackend.withToken {
            // blockingGet makes the call synchronous, and a failed call throws here, which stops
            // the test.
            getFriendyCarRepositoryDep().addCar(
                MakeCarBody(country = "/countries/64", make = "/manufactures/$make", model = "/models/$model",
                    registerationYear = year, user = "/users/$userId")
            ).blockingGet()
        }

    /**
     * Makes a car and completes it as the wizard's finish does (PUT /cars/{id}), and approves it as the admins do; parked far
     * from Cairo, so that borrowers' searches around the seed car do not meet it.
     */
    fun newApprovedCar(userId: Int = 2, model: Int = 2, year: Int = 2019): CarDetailResponse {
        val car = newIncompleteCar(userId, model, year)
        // Every field of the completion step is filled. The title and plate carry the car's id, so
        // each test car is told apart in the my-cars list, where the calendar test finds it by
        // title.
        val body = CreateCarBody(id = car.id, title = "Test car ${car.id}", type = "/car_types/1", color = "/colors/1",
            mileage = "/mileages/1", seatsNumber = 5, doorsNumber = 4, fuel = "Gas", gearBox = "Automatic",
            plateNumber = "ABC ${car.id}", city = "/cities/1", latitude = "24.09", longitude = "32.90",
            parkingAddress = "Corniche, Aswan", withoutDriver = true, dailyPrice = 400,
            insuranceYear = 3000, insuranceValue = 500, insurancePolicy = "cars/${car.id}/policy.png",
            liscenseExpiry = java.time.LocalDate.now().plusYears(1).toString(),
            photos = arrayListOf(PhotoListCar(path = "cars/${car.id}/front.png", type = "Car_Photo", car = "/cars/${car.id}"),
                PhotoListCar(path = "cars/${car.id}/licence.png", type = "Car_License", car = "/cars/${car.id}")))
        // finishCar suspends, so runBlocking waits for it. withToken makes the call as the
        // signed-in user.
        val done = TestBackend.withToken { runBlocking { getFriendyCarRepositoryDep().finishCar(body) } }
        // The approval is set on the backend directly, since no app screen does it.
        TestBackend.backend.setCarStatus("/cars/${car.id}", "Approved")
        // The cast throws if the completion did not succeed, so a test never goes on with a car
        // left incomplete.
        return (done as ResultWrapper.Success).value
    }

    fun shownFragment(activity: MainFriendyActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Lays the list out so its rows exist, and returns them. */
    fun rows(list: RecyclerView): List<View> {
        // Exact measure specs of the same size as the layout bounds, so the RecyclerView lays out
        // as many rows as fit in 20000 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Answers only the attached child views, that is, the rows laid out in that area, not
        // every adapter item.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}

/** Signs up a new user, verifies it with the code the backend made and signs in as an owner; answers its id. */
fun signInNewOwner(name: String): Int {
    val backend = TestBackend.start()
    // A phone of "1" followed by nine digits; a remainder of 42 gives 1000000042.
    val phone = "1" + (System.nanoTime() % 1_000_000_000L).toString().padStart(9, '0')
    val email = "$name.${System.nanoTime()}@friendycar.test"
    signUpUseCasesDep.signUp(
        Sign_Up_Body(email = email, firstName = name, lastName = "Owner", plainPassword = "Secret12", username = email,
            country = "/countries/64", nationality = "/countries/64",
            phones = listOf(PhoneBody(phone = phone, country = "/countries/64")))
    ).blockingGet()
    // The !! fails if the backend holds no code for this phone, for example when the sign-up did
    // not go through.
    signUpUseCasesDep.verfCode(VerfiCodeBody(phone, backend.confirmationCodeFor(phone)!!)).blockingGet()
    // getUserId turns the session's user id into the Int the tests pass around.
    return TestBackend.signIn(email, "Secret12", borrower = false).userId.getUserId()
}
