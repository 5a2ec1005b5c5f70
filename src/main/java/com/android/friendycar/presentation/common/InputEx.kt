/*
 * Small helpers for screens: hiding the soft keyboard, checking email and password text, toasts,
 * margins in dp, and starting outside links. The Fragment, View and Context forms all end in one
 * base function, so each behaviour lives in a single place, and @JvmName keeps the extension and
 * plain forms of the same name apart on the JVM.
 */
package com.android.friendycar.presentation.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.android.friendycar.R

/**
 * The keyboard is hidden for the window the given view belongs to, whichever view had focus.
 */
fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.hideKeyboard() = context.hideKeyboard(this)

fun Fragment.hideKeyboard(view: View) = view.hideKeyboard()

/**
 * Does nothing when the fragment has no view, i.e. before onCreateView or after onDestroyView.
 */
fun Fragment.hideKeyboard() {
    view?.hideKeyboard()
}

/**
 * matches() tests the whole string against the platform email pattern, so surrounding spaces make
 * the address invalid.
 */
fun isValidEmailAddress(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * The rule that R.string.validPass states: at least 8 characters, with a letter and a digit.
 */
fun passwordValidation(password: String): Boolean =
    password.length >= 8 && password.any { it.isLetter() } && password.any { it.isDigit() }

fun showShortToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showShortToastIn")
fun Context.showShortToast(message: String) = showShortToast(this, message)

fun Fragment.showLongToast(message: String) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
}

/**
 * Sets the view's margins given, in dp; the others stay as they are.
 */
fun View.margin(left: Float? = null, top: Float? = null, end: Float? = null, bottom: Float? = null) {
    // Views whose parent gives plain LayoutParams have no margins, and the call then changes
    // nothing.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // dp to px by screen density, truncated by toInt: 16 dp at density 2.0 gives 32 px, and 1.5 dp
    // at density 1.5 gives 2.
    fun px(dp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    left?.let { params.leftMargin = px(it) }
    top?.let { params.topMargin = px(it) }
    end?.let { params.marginEnd = px(it) }
    bottom?.let { params.bottomMargin = px(it) }
    // Assigning layoutParams again requests a new layout, so the changed margins take effect.
    layoutParams = params
}

/**
 * Opens a WhatsApp chat with the support number.
 */
fun Context.sendWhatsup(activity: Activity) {
    // The number comes from a string resource, so it can differ per locale or build.
    val number = getString(R.string.support_whatsapp_number)
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$number")))
}

/**
 * The same from a screen that passes its context; the tag, when given, is logged as an analytics
 * event by an activity that logs them.
 */
fun sendWhatsup(context: Context?, activity: Activity, tag: String = "") {
    // The event is logged before the link opens; an activity that isn't a FirebaseEvent, or an
    // empty tag, logs nothing.
    if (tag.isNotEmpty()) (activity as? FirebaseEvent)?.logEvent(tag)
    (context ?: activity).sendWhatsup(activity)
}

fun navigateToWebView(fragment: Fragment, url: String) {
    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Delegates to getConnectionType in ViewsEx and gives the same 0, 1 or 2.
 */
@JvmName("connectionTypeOf")
fun Context.getConnectionType(): Int = getConnectionType(this)
