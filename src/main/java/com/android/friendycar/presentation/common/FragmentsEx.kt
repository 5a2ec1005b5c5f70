/*
 * Extension functions that turn fragment errors into user feedback: snackbars, a preference flag,
 * a session refresh or a return to sign-in. showErrMessage is the central dispatcher; it tests the
 * throwable's type in a fixed order and acts only on the first match. For unauthorized errors the
 * branch is picked by message text, so changing server messages changes behaviour. handleException
 * wraps it with sign-in as the callback, and the JvmName functions expose both to Java. The two
 * Response extensions read a Retrofit error body as JSON with Gson.
 */
package com.android.friendycar.presentation.common

import android.util.Log
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.RefreshTokenRequest
import com.android.friendycar.data_layer.datamodel.SignInEmailResponse
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.UnAuthorizedException
import com.android.friendycar.domain.signDomain.signUpUseCasesDep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

fun Fragment.handleError(exception: Exception?) {
    // A null exception prints nothing and shows nothing.
    exception?.printStackTrace()
    showErrorMessage(exception)

}

fun Fragment.showErrorMessage(message: Throwable?) {
    message?.let { showMessage(it) }

}

/**
 * Type checks run in this order, so a throwable matching an earlier branch never reaches the
 * network or generic-message branches; onJwtProblem is called only for the exact "JWT Token not
 * found" message.
 */
fun Fragment.showErrMessage(error:Throwable, onJwtProblem:()->Unit, intResourse :Int = R.color.black_20) {
    if (error is RequestErrorException) {
        // Only the default argument keeps the default snackbar colour; any other value picks
        // R.color.grend, not the value passed.
        if (intResourse == R.color.black_20) {
            view?.let { showSnackbar(it, error.message.toString()) }
        } else {
            view?.let { showSnackbar(it, error.message.toString(), R.color.grend) }
        }
    } else if (error is UnAuthorizedException) {
        getPref().edit {
            putBoolean("add_token", true)
        }
        if (error.message == "JWT Token not found") {
            getPref().edit {
                putBoolean("add_token", true)
            }
            onJwtProblem()
        } else if (error.message?.contains("JWT Token") == true) {
            // Refresh the session with the stored refresh token, then save the new user data
            lifecycleScope.launch {
                var authorization = SignInEmailResponse()
                // blockingFirst waits for the refresh call, so it runs on the IO dispatcher to
                // keep the main thread free.
                withContext(Dispatchers.IO) {
                    try {
                         val refToken = signUpUseCasesDep.refreshToken(
                            RefreshTokenRequest(
                                getPref().getString("refresh_token", "anything3")
                                    ?: throw NullPointerException(
                                        "null cannot be cast to non-null type kotlin.String"
                                    )
                            )
                        ).blockingFirst()
                        authorization  = refToken
                    } catch (e: Exception) {
                        Log.d("refreshToken ", ": ${e.message}")
                        if (e.message?.contains("Refresh token") == true) {
                            activity?.let { navigateToSignAll(it) }
                        }


                    }
                }

                    getPref().edit {
                        putBoolean("add_token", true)
                    }
                // Only a non-empty token is saved, so a failed refresh leaves the stored user
                // unchanged.
                if (authorization.token.isNotEmpty()) updateUserInPref(authorization)
            }
        } else if (error.message?.contains("Refresh token") == true) {
            activity?.let { navigateToSignAll(it) }
        }
    }
    else if (error is RuntimeException ){
        // Other runtime errors are ignored unless their message mentions "Refresh token".
        if ( error.message?.contains("Refresh token") == true) {
            activity?.let { navigateToSignAll(it) }
        }
    } else if (error is UnknownHostException
        || error is TimeoutException
        || error is SocketTimeoutException
    ) {
        view?.let {
            val textInShackBar = getString(
                R.string.time_out_message)
            showSnackbar(it, textInShackBar, R.color.grend)
        }
    } else if (!error.message.isNullOrEmpty()) {
        error.message?.let { message -> view?.let { showSnackbar(it, message) } }
    }
}

@JvmName("showErrMessageIn")
fun showErrMessage(fragment: Fragment, error: Throwable, onJwtProblem: () -> Unit) =
    fragment.showErrMessage(error, onJwtProblem)

/**
 * Shows an error the screen has no handling of its own for, as showErrMessage does; a missing
 * token sends the user to sign in again.
 */
fun Fragment.handleException(error: Throwable?) {
    // A null error returns before any feedback is shown.
    error ?: return
    showErrMessage(error, { activity?.let { navigateToSignAll(it) } })
}

@JvmName("handleExceptionIn")
fun handleException(fragment: Fragment, error: Throwable?) = fragment.handleException(error)

fun <T> retrofit2.Response<T>.parseErrorResponse(): com.android.friendycar.data_layer.datamodel.ErrorServerWithMessage {
    val gson = com.google.gson.Gson()
    val type = object : com.google.gson.reflect.TypeToken<com.android.friendycar.data_layer.datamodel.ErrorServerWithMessage>() {}.type
    return gson.fromJson(this.errorBody()?.charStream(), type)
}

fun <T> retrofit2.Response<T>.parseErrorResponseServer(): com.android.friendycar.data_layer.datamodel.ErrorServer {
    val gson = com.google.gson.Gson()
    val type = object : com.google.gson.reflect.TypeToken<com.android.friendycar.data_layer.datamodel.ErrorServer>() {}.type
    // The non-null assertion throws if the response has no error body.
    return gson.fromJson(this.errorBody()!!.charStream(), type)
}
