/*
 * Copies text to the system clipboard and confirms it with a short toast.
 */
package com.android.friendycar.core.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/**
 * Puts the text on the clipboard and says so.
 */
fun copyToClipBoard(activity: Activity, text: String, toastText: String) {
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The toast text also serves as the clip's label, so both show the same words.
    clipboard.setPrimaryClip(ClipData.newPlainText(toastText, text))
    Toast.makeText(activity, toastText, Toast.LENGTH_SHORT).show()
}
