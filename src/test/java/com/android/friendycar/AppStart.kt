/*
 * Drives one run of the real app under Robolectric. It resolves the launcher through the package
 * manager and builds each activity that the previous one starts. After waiting for the first
 * network answers, it lays out and draws the last screen by hand. The screen's texts come from a
 * walk over the visible views.
 */
package com.android.friendycar

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app as Android would (README, "Start the app"): the manifest's launcher activity,
 * with the backend stand-in on loopback. Lets the splash delay pass, follows the screens that the
 * app opens, then prints the screen reached with its texts and saves a picture of it in
 * target/start.png. Not one of the tests: the build runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        TestBackend.start()
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
        ).setup().get()
        // Up to ten hops, each after one second of main-looper time. A round with no new activity
        // just waits again, so a screen started late is still followed.
        repeat(10) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            activity = Robolectric.buildActivity(
                Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
            ).setup().get()
        }
        // time for the screen's first requests to the backend
        repeat(20) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
        val root = activity.window.decorView
        // 720 by 1280 pixels at xhdpi, which is 2 pixels per dp, matches the configured 360 by 640
        // dp screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/start.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen reached: ${activity.javaClass.name}")
        texts(root).forEach { println("  text: $it") }
        println("Picture: ${file.absolutePath}")
    }

    /**
     * Hidden views and their children are skipped. A blank TextView adds nothing, and other leaf
     * views give no text.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
