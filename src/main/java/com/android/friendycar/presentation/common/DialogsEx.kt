/*
 * Builds and shows the suspension notice as a plain Dialog. The layout is inflated from the given
 * context, and the window's own background is made transparent so the layout's shape shows. The
 * window's width fills the screen, and its height wraps the content.
 */
package com.android.friendycar.presentation.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.friendycar.R
import com.android.friendycar.presentation.common.base.IBaseActivity

/**
 * Tells the user that the account (or its licence for this country) is suspended; Close dismisses
 * it. The dialog belongs to the activity.
 */
fun showSuspendedDialog(context: Context, activity: IBaseActivity) {
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_suspend, null)
    val dialog = Dialog(activity)
    dialog.setContentView(view)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // dialog_suspend must contain closeBtn, because the result is used without a null check.
    view.findViewById<View>(R.id.closeBtn).setOnClickListener { dialog.dismiss() }
    dialog.show()
}

/**
 * Gives callers the form context.showSuspendedDialog(activity). The JVM name keeps it apart from
 * the function above, which compiles to a static method with the same parameters.
 */
@JvmName("showSuspendedDialogFrom")
fun Context.showSuspendedDialog(activity: IBaseActivity) = showSuspendedDialog(this, activity)
