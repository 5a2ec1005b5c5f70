/*
 * Shows any RecyclerView adapter, such as the codes adapter, as a vertical list inside a
 * title-less dialog built from dialog_code.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R

class CustomListViewDialog(var co: Context, internal var adapter: RecyclerView.Adapter<*>) :
    Dialog(co) {

    internal var recyclerView: RecyclerView? = null
    var dialog: Dialog? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removing the title has to happen before setContentView, because the window refuses
        // feature requests once content exists.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_code)
        this.recyclerView = this.findViewById(R.id.locationCodeRecycle)
        mLayoutManager = LinearLayoutManager(co)
        recyclerView?.layoutManager = mLayoutManager
        // This is the only place the adapter is attached, so assigning a new one later leaves the
        // shown list unchanged.
        recyclerView?.adapter = adapter
    }

}
