/*
 * Hosts the welcome screens: the activity only sets its layout, and the navigation graph in that
 * layout decides which fragment shows first.
 */
package com.android.friendycar.presentation.main.welcome

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.android.friendycar.R

/**
 * First screen after a first sign-in: list a first car (MakeCarFragment) or explore as a
 * borrower, in the welcome navigation graph.
 */
class WelcomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
    }
}
