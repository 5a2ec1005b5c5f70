package com.android.friendycar.presentation.main.mainFriendy.owner.mycars

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.owner.OwnerCars
import com.android.friendycar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyCarsFragmentTest {

    private fun TextView.str() = text.toString()

    @Test
    fun theOwnerSeesTheirCarsWithTheirStatusAndOpensAnIncompleteOneInTheWizard() {
        TestBackend.signInDemoOwner()
        val car = OwnerCars.newIncompleteCar(model = 3, year = 2018)
        val activity = Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        waitUntil("the owner's cars") {
            OwnerCars.shownFragment(activity) is MyCarsFragment &&
                (activity.findViewById<RecyclerView>(R.id.recycleMyCar)?.adapter?.itemCount ?: 0) >= 2
        }
        val rows = OwnerCars.rows(activity.findViewById(R.id.recycleMyCar))
        val mine = rows.first { it.findViewById<TextView>(R.id.modelManTv).str() == "Toyota - Yaris" }
        assertEquals("2018", mine.findViewById<TextView>(R.id.year).str())
        assertEquals("Incomplete", mine.findViewById<TextView>(R.id.statusCar).str())
        assertEquals(View.GONE, mine.findViewById<View>(R.id.calenderImage).visibility)
        val seed = rows.first { it.findViewById<TextView>(R.id.modelManTv).str() == "Toyota - Corolla" }
        assertEquals("Approved", seed.findViewById<TextView>(R.id.statusCar).str())
        assertEquals(View.VISIBLE, seed.findViewById<View>(R.id.calenderImage).visibility)

        mine.performClick()
        waitUntil("the wizard") { nav.currentDestination?.id == R.id.listCarOwnerFragment }
        assertEquals(car.id, nav.currentBackStackEntry!!.arguments!!.getInt("carId"))
    }
}
