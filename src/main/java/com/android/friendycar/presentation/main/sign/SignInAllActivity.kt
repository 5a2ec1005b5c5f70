/*
 * Hosts the sign-in navigation graph and shows an offline banner while the network is down. On
 * creation it clears the add_token flag in the app's private preferences, sets window flags and
 * pan-style soft input, then starts observing connectivity. Back presses and activity results are
 * routed to the fragment currently shown in the nav_sign host.
 */
package com.android.friendycar.presentation.main.sign

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.core.content.edit
import androidx.fragment.app.Fragment

import com.android.friendycar.R
import com.android.friendycar.core.utils.ConnectionLiveData
import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.datamodel.ConnectionModel
import com.android.friendycar.presentation.common.IOnBackPressed
import com.android.friendycar.presentation.common.base.IBaseActivity
import com.android.friendycar.presentation.common.getNavFragment
import com.android.friendycar.presentation.common.setWindowFlag

import android.content.Intent


class SignInAllActivity : IBaseActivity() {
    /**
     * Opened lazily on first use, which is the add_token write in onCreate.
     */
    private val pref: SharedPreferences by lazy {
        ApplicationIntegration.application.getSharedPreferences("FRIENDYCAR_PREFERENCE", Context.MODE_PRIVATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)




        pref.edit {
            putBoolean("add_token", false)
        }
        setWindowFlag(
            this@SignInAllActivity
        )

        // Panning keeps the focused field visible above the keyboard without resizing the layout.
        this@SignInAllActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        setNetworkListner()
    }



    override fun onResume() {
        super.onResume()

    }

    private fun setNetworkListner() {
        val connectionLiveData = ConnectionLiveData(ApplicationIntegration.application)
        // Observation is bound to this activity's lifecycle; null values and updates arriving
        // after destruction are skipped, leaving the banner as it was.
        connectionLiveData.observe(this) { connection: ConnectionModel? ->
            if (connection != null && !isDestroyed) {
                if (connection.isConnected) {
                    findViewById<RelativeLayout>(R.id.RelOffline).visibility = View.GONE
                } else {
                    findViewById<RelativeLayout>(R.id.RelOffline).visibility = View.VISIBLE
                    Log.d("d", "onChanged: ")
                }
            }
        }
    }

    private fun getCurrentFragmentOrNull(): Fragment? {
        return this.getNavFragment(R.id.nav_sign)
    }

    override fun onBackPressed() {
        // With no current fragment the press is dropped entirely and the activity stays open.
        val currentFragment = getCurrentFragmentOrNull() ?: return
        // A fragment handling back presses returns false to close the activity
        if ((currentFragment as? IOnBackPressed)?.onBackPressed() == false) {
            finish()
        } else super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the default handling, the result is also passed to the fragment currently shown in
        // the sign graph.
        val currentFragment = getCurrentFragmentOrNull() ?: return
        currentFragment.onActivityResult(requestCode, resultCode, data)
    }

}
