/*
 * Shows a full-screen splash for two seconds, then routes the user by whether a token is stored in
 * shared preferences. onCreate posts a delayed runnable on a main-looper Handler, and onDestroy
 * removes it. Navigation copies four extras from the intent that launched the splash into the next
 * activity's intent.
 */
package com.android.friendycar.presentation.main.splash

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.android.friendycar.R
import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.presentation.main.choose_country.ChooseCountryActivity
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity

class SplashActivity : AppCompatActivity() {

    /**
     * Lazy, so the preferences are first opened when the runnable checks the token.
     */
    private val pref: SharedPreferences by lazy {
        ApplicationIntegration.application.getSharedPreferences("FRIENDYCAR_PREFERENCE",
                Context.MODE_PRIVATE)
    }

    var timer : Handler?= null
    // Without a stored token the user is sent to country selection first
    private var myRunnable: Runnable? = Runnable {
        runOnUiThread {
            // A missing key returns the empty default, which counts the same as no token.
            if (pref.getString("token", "").isNullOrEmpty()) {
                navigateActivity(ChooseCountryActivity::class.java)
            } else {
                navigateActivity(MainFriendyActivity::class.java)
            }
        }
    }

    var firebaseIntent = Intent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature has to run before setContentView adds content, or Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)
        timer = Handler(Looper.getMainLooper())
        // Fires after 2000 ms on the main looper; if the activity is destroyed first, onDestroy
        // cancels it so no navigation starts.
        myRunnable?.let { timer!!.postDelayed(it, 2000) }
        // Kept so navigateActivity can forward the launching intent's extras after the delay.
        firebaseIntent=intent

        Log.d("splash " ,"handleIntent:from homeoncreate "+intent.getExtras()?.get("type"))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (myRunnable != null) {
            timer!!.removeCallbacks(myRunnable!!)
        }

        timer = null
        myRunnable = null
    }

    private fun <T> navigateActivity(activity: Class<T>) {
        val intent = Intent(this, activity)
        // An absent extra reads as null and is put back as null under the same key.
        var type = firebaseIntent.getStringExtra("type")
        var userType = firebaseIntent.getStringExtra("userType")
        var id = firebaseIntent.getStringExtra("id")
        var message = firebaseIntent.getStringExtra("message")

        intent.putExtra("type", type)
        intent.putExtra("userType", userType)
        intent.putExtra("id", id)
        intent.putExtra("message", message)
        startActivity(intent)
        // Finishing removes the splash, so pressing back from the next screen does not return to
        // it.
        finish()

    }

}
