package com.android.friendycar.presentation.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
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

fun View.toggleVisibility(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * Runs the block on this view and on every view below it.
 */
fun View.deepForEach(block: View.() -> Unit) {
    block()
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).deepForEach(block)
    }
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

/**
 * Back to the sign-in screens with a fresh task, for a session that can't be renewed.
 */
fun navigateToSignAll(activity: Activity) {
    activity.startActivity(
        Intent(activity, SignInAllActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}

fun showMessage(context: Context, throwable: Throwable) {
    Toast.makeText(context, throwable.message ?: throwable.toString(), Toast.LENGTH_LONG).show()
}

fun Fragment.showMessage(throwable: Throwable) {
    val message = throwable.message ?: throwable.toString()
    view?.let { showSnackbar(it, message) } ?: context?.let { showMessage(it, throwable) }
}

fun showSnackbar(view: View, message: String, colorRes: Int = R.color.black_20) {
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
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return 0
    return when {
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

/**
 * An image of the backend (a path on it, or a whole URL) into this view, with a placeholder
 * while it loads and when it can't be had.
 */
fun ImageView.loadImage(url: String?, placeHolder: Int, error: Int = placeHolder) {
    val address = when {
        url.isNullOrEmpty() -> null
        url.startsWith("http") -> url
        else -> "${retrofitClient.baseUrl()}${url.trimStart('/')}"
    }
    Glide.with(this).load(address).placeholder(placeHolder).error(error).into(this)
}
