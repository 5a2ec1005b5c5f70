package com.android.friendycar.presentation.main.choose_country

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.main.sign.SignInAllActivity
import com.android.friendycar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChooseCountryActivityTest {

    @Before
    fun backend() {
        TestBackend.start()
    }

    @Test
    fun listsActiveCountriesStoresTheChoiceAndContinuesToSignIn() {
        val activity = Robolectric.buildActivity(ChooseCountryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.activeCountriesRecycle)
        waitUntil("the active countries") { list.adapter!!.itemCount == 4 }
        // Measuring and laying out the list by hand makes it create its row views; without this,
        // childCount stays 0.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        val names = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.countryName).text.toString()
        }
        assertEquals(listOf("Egypt", "United Arab Emirates", "Saudi Arabia", "Kuwait"), names)

        list.getChildAt(1).performClick()
        // Clicking the second row stores its country path under "country".
        assertEquals("/countries/229", getPref().getString("country", null))
        // Kuwait is not yet available: its row can't be chosen
        list.getChildAt(3).performClick()
        assertEquals("/countries/229", getPref().getString("country", null))
        // The currency of the chosen country is stored under the key "EGP".
        assertEquals("AED", getPref().getString("EGP", null))

        activity.findViewById<Button>(R.id.continueBtn).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SignInAllActivity::class.java.name, next.component!!.className)
        // The picker finishes as it starts sign-in, so Back does not return to it.
        assertTrue(activity.isFinishing)
    }
}
