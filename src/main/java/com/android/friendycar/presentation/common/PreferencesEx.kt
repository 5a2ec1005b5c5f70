package com.android.friendycar.presentation.common

import android.content.Context
import android.content.SharedPreferences
import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.datamodel.SignInEmailResponse
import com.android.friendycar.data_layer.datamodel.User
import com.google.gson.Gson

/**
 * The app's one preference file. Read through the application on every access, so it works once
 * ApplicationIntegration.with() has run.
 */
val pref: SharedPreferences
    @JvmName("preferences") get() = getPref()

fun getPref(): SharedPreferences = ApplicationIntegration.application.getSharedPreferences(
    "FRIENDYCAR_PREFERENCE",
    Context.MODE_PRIVATE
)

/**
 * Typed read: pref["token", ""] or pref.get<Boolean>("add_token", true).
 */
inline operator fun <reified T : Any> SharedPreferences.get(key: String, default: T): T =
    when (T::class) {
        Boolean::class -> getBoolean(key, default as Boolean) as T
        Int::class -> getInt(key, default as Int) as T
        Long::class -> getLong(key, default as Long) as T
        Float::class -> getFloat(key, default as Float) as T
        String::class -> (getString(key, default as String) ?: default) as T
        else -> throw UnsupportedOperationException("not supported preferences type")
    }

fun SharedPreferences.Editor.put(pair: Pair<String, Any>): SharedPreferences.Editor {
    val (key, value) = pair
    return when (value) {
        is Boolean -> putBoolean(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is String -> putString(key, value)
        else -> putString(key, Gson().toJson(value))
    }
}

fun SharedPreferences.put(key: String, value: Any) = edit().put(key to value).apply()

/**
 * Stores the session of a sign-in or a token refresh: the tokens and the user's numeric id.
 */
fun updateUserInPref(response: SignInEmailResponse) {
    getPref().edit()
        .putString("token", response.token)
        .putString("refresh_token", response.refreshToken)
        .putString("user_id", getUserId(response.userId).toString())
        .apply()
}

/**
 * The signed-in user as the sign-in screens stored it under "user", or null.
 */
fun getUserDetail(context: Context): User? =
    context.getSharedPreferences("FRIENDYCAR_PREFERENCE", Context.MODE_PRIVATE)
        .getString("user", null)?.let { Gson().fromJson(it, User::class.java) }

/**
 * The number at the end of an IRI such as "/users/12"; 0 when there is none.
 */
fun getUserId(iri: String): Int = iri.substringAfterLast('/').toIntOrNull() ?: 0

@JvmName("getUserIdOf")
fun String.getUserId(): Int = getUserId(this)

fun getCountryId(iri: String): Int = getUserId(iri)

val String.countryId: Int
    @JvmName("countryIdOf") get() = getCountryId(this)
