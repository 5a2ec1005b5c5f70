/*
 * Wraps any RecyclerView adapter in a title-less dialog with a transparent background and a
 * vertical LinearLayoutManager list.
 */
package com.android.friendycar.presentation.main.mainFriendy.profile

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R

class CustomListViewActiveProfileDialog(
    var co: Context, internal var adapter: RecyclerView.Adapter<*>
) : Dialog(co) {
    var dialog: Dialog? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null

    /**
     * Stays null until onCreate runs on the first show or create call.
     */
    internal var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_country_profile)
        this.window!!.decorView.setBackgroundResource(android.R.color.transparent)

        recyclerView = findViewById(R.id.locationCodeRecycle)
        mLayoutManager = LinearLayoutManager(co)
        recyclerView?.layoutManager = mLayoutManager
        recyclerView?.adapter = adapter
    }
}
