/*
 * Holds a RecyclerView row whose only looked-up view is the listCarsNew button, exposed as
 * showAllBtn.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.mycars

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.R

class ViewHolderButton(view : View): RecyclerView.ViewHolder(view) {
    var showAllBtn: Button = view.findViewById(R.id.listCarsNew)
}
