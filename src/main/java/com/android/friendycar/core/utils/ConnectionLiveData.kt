/*
 * Turns connectivity-change broadcasts into ConnectionModel values: true unless the broadcast
 * flags no connectivity, false when it does. The receiver is registered in onActive and
 * unregistered in onInactive, so it listens only while observers are active.
 */
package com.android.friendycar.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import androidx.lifecycle.LiveData

import com.android.friendycar.data_layer.datamodel.ConnectionModel

class ConnectionLiveData(val context: Context) : LiveData<ConnectionModel>() {

    private val networkReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras != null) {
                // A missing flag defaults to false and so reads as connected.
                if (!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                    postValue(ConnectionModel(true))
                } else {
                    postValue(ConnectionModel(false))
                }
            }
        }
    }

    override fun onActive() {
        super.onActive()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(networkReceiver, filter)
    }

    override fun onInactive() {
        super.onInactive()
        context.unregisterReceiver(networkReceiver)
    }
}
