/*
 * Wraps a Boolean function as the navigation library's navigate-up listener, delegating each call.
 */
package com.android.friendycar.presentation.main.mainFriendy

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpListenerAdapter(private val function: () -> Boolean) :
    AppBarConfiguration.OnNavigateUpListener {

    override fun onNavigateUp(): Boolean = function.invoke()
}
