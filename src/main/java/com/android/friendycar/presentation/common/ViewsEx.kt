/*
 * General view, navigation and resource helpers shared by the screens: visibility, tree traversal,
 * scrolling, dp conversion, moving between activities, showing errors, connectivity and backend
 * image loading. Many functions come as an extension and as a plain function; the plain one
 * delegates, and @JvmName keeps their JVM names apart. Backend image paths go through imageUrl,
 * which resolves them against the Retrofit base URL, so loadImage and the slider accept either a
 * relative path or a full address.
 */
package com.android.friendycar.presentation.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.friendycar.R
import com.android.friendycar.data_layer.remote.retrofitClient
import com.android.friendycar.presentation.main.sign.SignInAllActivity
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

/**
 * GONE also frees the view's space in the layout, unlike toggleVisibilityWithInvisible.
 */
fun View.toggleVisibility(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

@JvmName("toggleVisibilityOf")
fun toggleVisibility(view: View, show: Boolean) = view.toggleVisibility(show)

/** Hides the view but keeps its space. */
fun View.toggleVisibilityWithInvisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

@JvmName("toggleVisibilityWithInvisibleOf")
fun toggleVisibilityWithInvisible(view: View, show: Boolean) = view.toggleVisibilityWithInvisible(show)

/** Shows or hides a loading indicator. */
fun View.showOrHideLoding(show: Boolean) = toggleVisibility(show)

@JvmName("showOrHideLodingOf")
fun showOrHideLoding(view: View, show: Boolean) = view.showOrHideLoding(show)

/**
 * Runs the block on this view and on every view below it; the block gets each view both as its
 * receiver and as its argument, so `{ isEnabled = false }` and `{ it.isEnabled = false }` both work.
 */
fun View.deepForEach(block: View.(View) -> Unit) {
    // Pre-order and depth first: a view is handled before its children, and each child's whole
    // subtree before the next child.
    block(this)
    if (this is ViewGroup) {
        // Recursion goes as deep as the view tree.
        for (i in 0 until childCount) getChildAt(i).deepForEach(block)
    }
}

/** Scrolls so that the view, somewhere inside this scroll view, shows at the top. */
fun ScrollView.scrollToView(view: View) {
    // top sums each view's offset within its parent, from the target view up to this scroll view.
    var top = 0
    var current: View = view
    while (current !== this) {
        top += current.top
        // A view that isn't inside this scroll view reaches a parent that isn't a View, and the
        // method returns without scrolling.
        current = current.parent as? View ?: return
    }
    // Example: a view at top 40 inside a layout at top 200 in the scroll view gives 240, which
    // puts the view at the top of the visible area.
    smoothScrollTo(0, top)
}

/**
 * toInt truncates: 1.5 dp at density 1.5 is 2.25 px and gives 2.
 */
fun dpToPx(context: Context, dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

/** The float form, for text sizes set in pixels from an activity. */
fun dpToPx(activity: Activity, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.resources.displayMetrics)

fun dpToPx(view: View, dp: Float): Int = dpToPx(view.context, dp)

@JvmName("dpToPxIn")
fun Context.dpToPx(dp: Float): Int = dpToPx(this, dp)

/** This many dp, in pixels. */
fun Int.dipToPixel(context: Context): Int = dpToPx(context, toFloat())

/** The activity behind a context, through any wrappers. */
fun Context.unwrap(): Activity {
    var context = this
    // Peels off ContextWrapper layers until an Activity turns up. A context with no activity
    // beneath, such as the application, stops the loop and makes the cast throw
    // ClassCastException, so callers must pass a context backed by an activity.
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    return context as Activity
}

/**
 * Draws the screen under a translucent status bar.
 */
fun setWindowFlag(activity: Activity) {
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
}

fun navigateActivity(activity: Activity, destination: Class<*>) {
    activity.startActivity(Intent(activity, destination))
}

@JvmName("navigateActivityFrom")
fun Activity.navigateActivity(destination: Class<*>) = navigateActivity(this, destination)

/** Starts the activity with these intent flags, e.g. NEW_TASK or CLEAR_TASK. */
fun Activity.navigateActivity(flags: Int, destination: Class<*>) {
    // addFlags ORs the given flags into the intent, so several can be passed combined with or.
    startActivity(Intent(this, destination).addFlags(flags))
}

/**
 * Back to the sign-in screens with a fresh task, for a session that can't be renewed.
 */
fun navigateToSignAll(activity: Activity) {
    // NEW_TASK together with CLEAR_TASK finishes every activity of the current task, so back can't
    // return to the signed-in screens.
    activity.startActivity(
        Intent(activity, SignInAllActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}

@JvmName("navigateToSignAllFrom")
fun Activity.navigateToSignAll() = navigateToSignAll(this)

fun showMessage(context: Context, throwable: Throwable) {
    // Falls back to toString when the throwable has no message, so the toast always has text.
    Toast.makeText(context, throwable.message ?: throwable.toString(), Toast.LENGTH_LONG).show()
}

fun Fragment.showMessage(throwable: Throwable) {
    val message = throwable.message ?: throwable.toString()
    // A snackbar needs a view; before the view exists or after it is gone a toast through the
    // context is used, and with neither nothing is shown.
    view?.let { showSnackbar(it, message) } ?: context?.let { showMessage(it, throwable) }
}

fun showSnackbar(view: View, message: String, colorRes: Int = R.color.black_20) {
    // The colour resource is resolved with the view's context and tints the snackbar's background.
    Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(ContextCompat.getColor(view.context, colorRes))
        .show()
}

@JvmName("showSnackbarOn")
fun View.showSnackbar(message: String, colorRes: Int = R.color.black_20) = showSnackbar(this, message, colorRes)

/**
 * A country's flag on the backend: its flag path with the png extension.
 */
fun getImageWithPngEx(flag: String): String = "${retrofitClient.baseUrl()}$flag.png"

/**
 * 0 without a connection, 1 on wifi, 2 on mobile data.
 */
fun getConnectionType(context: Context): Int {
    // With no active network, getNetworkCapabilities returns null and the result is 0.
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return 0
    return when {
        // Wi-Fi is checked first, so a network that reports both transports counts as 1.
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
        else -> 0
    }
}

/**
 * The fragment that the NavHost with this id shows now, or null.
 */
fun FragmentActivity.getNavFragment(@IdRes navHostId: Int): Fragment? =
    supportFragmentManager.findFragmentById(navHostId)?.childFragmentManager?.primaryNavigationFragment

@JvmName("getNavFragmentOf")
fun getNavFragment(activity: FragmentActivity, @IdRes navHostId: Int): Fragment? = activity.getNavFragment(navHostId)

/**
 * An image of the backend (a path on it, or a whole URL) into this view, with a placeholder
 * while it loads and when it can't be had.
 */
fun ImageView.loadImage(url: String?, placeHolder: Int, error: Int = placeHolder) {
    // imageUrl turns a relative path into a full URL and null or empty into null, which Glide
    // treats as a failed load and answers with the error drawable. Glide.with(this) ties the
    // request to the view's lifecycle.
    Glide.with(this).load(imageUrl(url)).placeholder(placeHolder).error(error).into(this)
}

@JvmName("loadImageInto")
fun loadImage(view: ImageView, url: String?, placeHolder: Int, error: Int = placeHolder) =
    view.loadImage(url, placeHolder, error)

/** A picked local image (a content or file Uri) into this view. */
fun ImageView.loadImage(uri: Uri?, placeHolder: Int, error: Int = placeHolder) {
    // The Uri goes to Glide as it is, without imageUrl.
    Glide.with(this).load(uri).placeholder(placeHolder).error(error).into(this)
}

/** The file name at the end of an image path: "cars/12/photo.jpg" gives "photo.jpg"; "" for none. */
fun getImageName(path: String?): String = path?.substringAfterLast('/') ?: ""

/** An image of the backend as a whole URL: a path on it is put after its base URL. */
internal fun imageUrl(url: String?): String? = when {
    // Null or empty gives null rather than the bare base URL.
    url.isNullOrEmpty() -> null
    // Anything starting with http, https included, is used as it is. Retrofit base URLs end in
    // '/', so other paths lose their leading slashes before being joined: "/cars/1.jpg" becomes
    // the base URL followed by "cars/1.jpg".
    url.startsWith("http") -> url
    else -> "${retrofitClient.baseUrl()}${url.trimStart('/')}"
}
