/*
 * Shows any RecyclerView adapter, such as the cities adapter, as a vertical list inside a
 * title-less dialog built from dialog_city.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R

class CustomCityListViewDialog(var co: Context, internal var adapter: RecyclerView.Adapter<*>) :
    Dialog(co) {

    internal var recyclerView: RecyclerView? = null
    var dialog: Dialog? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature must be dropped before setContentView adds content, or the window
        // rejects the request.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_city)
        this.recyclerView = this.findViewById(R.id.locationCityRecycle)
        mLayoutManager = LinearLayoutManager(co)
        recyclerView?.layoutManager = mLayoutManager
        // The adapter is attached only here, so replacing the adapter field after onCreate does
        // not change the list.
        recyclerView?.adapter = adapter
    }

}
