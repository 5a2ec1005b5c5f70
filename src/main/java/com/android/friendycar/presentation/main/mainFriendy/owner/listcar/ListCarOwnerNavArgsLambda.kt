/*
 * Exposes a fragment's argument Bundle as a no-argument function and throws IllegalStateException
 * when the fragment has no arguments set.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class ListCarOwnerNavArgsLambda(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        return result ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
