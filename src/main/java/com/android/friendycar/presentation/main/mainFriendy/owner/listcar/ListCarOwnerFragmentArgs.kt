/*
 * Holds the two navigation arguments of the owner car-listing screen and converts them to and from
 * a Bundle under fixed string keys, so fromBundle reads back exactly what toBundle writes.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.os.Bundle

import androidx.navigation.NavArgs

data class ListCarOwnerFragmentArgs(
    val fromIncompletOrAdd: Boolean = false,
    val carId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromIncompletOrAdd", this.fromIncompletOrAdd)
        result.putInt("carId", this.carId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListCarOwnerFragmentArgs {
            bundle.classLoader = ListCarOwnerFragmentArgs::class.java.classLoader
            return ListCarOwnerFragmentArgs(
                if (bundle.containsKey("fromIncompletOrAdd")) {
                    val fromIncompletOrAdd = bundle.getBoolean("fromIncompletOrAdd")
                    fromIncompletOrAdd
                } else {
                    false
                }, if (bundle.containsKey("carId")) {
                    bundle.getInt("carId")
                } else 0
            )
        }
    }
}
