/*
 * Shared helpers for the profile tests. openProfile goes from the splash to the main screen and
 * through the toolbar image to the profile destination. currentFragment reads the nav host's
 * primary fragment, and showsText searches a view tree for visible text. pickImage answers a
 * pending image-picker request with a PNG file written to the app cache.
 */
package com.android.friendycar.presentation.main.mainFriendy.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.android.friendycar.R
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.ShellTestSupport
import com.android.friendycar.waitUntil
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Helpers of the profile tests: the screen in the nav host, texts on screen, a picked image. */
object ProfileTestSupport {

    /** From the splash to the main screen, then the toolbar's profile image to the profile hub. */
    fun openProfile(): MainFriendyActivity {
        // get() takes the activity out of the controller that openMainFromSplash returns.
        val main = ShellTestSupport.openMainFromSplash().get()
        main.findViewById<View>(R.id.profileImage).performClick()
        waitUntil("the profile") { main.navController.currentDestination?.id == R.id.profile }
        return main
    }

    /**
     * Both !! fail when the nav host or its current destination fragment is missing.
     */
    fun MainFriendyActivity.currentFragment(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** True when some TextView under the view's root (a snackbar too) shows the text. */
    fun View.showsText(text: String): Boolean = rootView.findText(text)

    /**
     * Searches depth first and matches only the exact text. isShown also requires the view and all
     * its ancestors to be visible.
     */
    private fun View.findText(text: String): Boolean =
        (this is TextView && this.text.toString() == text && isShown) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).findText(text) })

    /** Answers the image picker that the click opened with a small PNG of the test's own. */
    fun pickImage(activity: Activity, name: String) {
        // Takes the next activity started for a result, which is consumed here and so cannot be
        // read again.
        val request = shadowOf(activity).nextStartedActivityForResult
        // Fails at once when the click did not open a GET_CONTENT picker.
        require(request.intent.action == Intent.ACTION_GET_CONTENT) { "no image picker opened" }
        // The file is named after the given name and is overwritten on each call with that name.
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")
        png.writeBytes(PNG)
        // Delivers RESULT_OK with the file's Uri, the way a picker answers.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
    }

    /**
     * Bytes written as the contents of every picked file.
     */
    private val PNG = byteArrayOf(
        0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0x0D, 0x49, 0x48, 0x44, 0x52,
        0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0, 0x1F, 0x15, 0xC4.toByte(), 0x89.toByte(), 0, 0, 0, 0x0D,
        0x49, 0x44, 0x41, 0x54, 0x78, 0x9C.toByte(), 0x63, 0, 1, 0, 0, 5, 0, 1, 0x0D, 0x0A, 0x2D, 0xB4.toByte(),
        0, 0, 0, 0, 0x49, 0x45, 0x4E, 0x44, 0xAE.toByte(), 0x42, 0x60, 0x82.toByte()
    )
}
