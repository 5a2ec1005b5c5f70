/*
 * Wraps the app's single SharedPreferences file with typed get and set operators and stores the
 * signed-in session. Writes go through Editor.put, which picks the typed putter by runtime type
 * and falls back to Gson JSON for other objects. The session readers rebuild a SignInEmailResponse
 * from the stored user and tokens. A family of helpers pulls the trailing number out of resource
 * paths.
 */
package com.android.friendycar.presentation.common

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.datamodel.Manufacture
import com.android.friendycar.data_layer.datamodel.SignInEmailResponse
import com.android.friendycar.data_layer.datamodel.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The app's one preference file. Read through the application on every access, so it works once
 * ApplicationIntegration.with() has run.
 */
val pref: SharedPreferences
    @JvmName("preferences") get() = getPref()

/**
 * A new lookup each time, but the platform hands back the same instance for the same name, so
 * repeated calls are cheap.
 */
fun getPref(): SharedPreferences = ApplicationIntegration.application.getSharedPreferences(
    "FRIENDYCAR_PREFERENCE",
    Context.MODE_PRIVATE
)

/**
 * Typed read: pref["token", ""] or pref.get<Boolean>("add_token", true).
 */
inline operator fun <reified T : Any> SharedPreferences.get(key: String, default: T): T =
    when (T::class) {
        // The reified type picks the typed getter. A key stored with another type makes the
        // platform getter throw ClassCastException, and types other than these five, such as
        // Double or Set, throw UnsupportedOperationException.
        Boolean::class -> getBoolean(key, default as Boolean) as T
        Int::class -> getInt(key, default as Int) as T
        Long::class -> getLong(key, default as Long) as T
        Float::class -> getFloat(key, default as Float) as T
        // The elvis keeps the result non-null even if getString yields null.
        String::class -> (getString(key, default as String) ?: default) as T
        else -> throw UnsupportedOperationException("not supported preferences type")
    }

/**
 * Anything not a Boolean, Int, Long, Float or String is stored as Gson JSON text, to be read back
 * with getString and Gson as getUserDetail does for "user". A Double is not among the typed cases,
 * so 1.5 is stored as the string "1.5".
 */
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

/**
 * apply commits in the background; the new value is visible to readers of the same instance at
 * once.
 */
fun SharedPreferences.put(key: String, value: Any) = edit().put(key to value).apply()

fun SharedPreferences.Editor.put(key: String, value: Any): SharedPreferences.Editor = put(key to value)

/** Typed write: pref["add_token"] = true. */
operator fun SharedPreferences.set(key: String, value: Any) = put(key, value)

/**
 * Infix form of the same write: pref putValue ("key" to 1).
 */
infix fun SharedPreferences.putValue(pair: Pair<String, Any>) = edit().put(pair).apply()

/**
 * Stores the session of a sign-in or a token refresh: the tokens and the user's numeric id.
 */
fun updateUserInPref(response: SignInEmailResponse) {
    // The user id is stored as the text of the parsed number: a userId of "/users/12" is saved as
    // "12", and one without a trailing number is saved as "0". These keys are the ones
    // getUserDetails reads back.
    getPref().edit()
        .putString("token", response.token)
        .putString("refresh_token", response.refreshToken)
        .putString("user_id", getUserId(response.userId).toString())
        .apply()
}

@JvmName("updateUserInPrefOf")
fun SignInEmailResponse.updateUserInPref() = updateUserInPref(this)

/**
 * The signed-in user as the sign-in screens stored it under "user", or null.
 */
fun getUserDetail(context: Context): User? =
    context.getSharedPreferences("FRIENDYCAR_PREFERENCE", Context.MODE_PRIVATE)
        .getString("user", null)?.let { Gson().fromJson(it, User::class.java) }

/**
 * Opens the file by name rather than through the application, so this form needs only a context.
 */
@JvmName("getUserDetailIn")
fun Context.getUserDetail(): User? = getUserDetail(this)

/**
 * The fragment forms read through the application, so they also work in a fragment's property
 * initializers, before it is attached.
 */
@JvmName("getUserDetailOf")
fun Fragment.getUserDetail(): User? = getUserDetail(ApplicationIntegration.application)

/**
 * The fragment isn't used for the lookup; the application is, as in the extension form.
 */
fun getUserDetail(fragment: Fragment): User? = fragment.getUserDetail()

/**
 * The stored session (tokens, user id and user), or null when no user is stored.
 */
@JvmName("getUserDetailsOf")
fun Fragment.getUserDetails(): SignInEmailResponse? = getUserDetail()?.let { user ->
    SignInEmailResponse(
        token = getPref().getString("token", null) ?: "",
        refreshToken = getPref().getString("refresh_token", null) ?: "",
        userId = user._id,
        user = user
    )
}

/**
 * Null when no "user" is stored; a missing token or refresh token then comes back as an empty
 * string.
 */
fun getUserDetails(fragment: Fragment): SignInEmailResponse? = fragment.getUserDetails()

/**
 * The number at the end of an IRI such as "/users/12"; 0 when there is none.
 */
fun getUserId(iri: String?): Int = iri?.substringAfterLast('/')?.toIntOrNull() ?: 0

/**
 * Example: "/users/12".getUserId() gives 12, while "/users/" or "abc" give 0.
 */
@JvmName("getUserIdOf")
fun String.getUserId(): Int = getUserId(this)

/**
 * Country, city, code and colour paths follow the same trailing-number rule as user paths.
 */
fun getCountryId(iri: String?): Int = getUserId(iri)

@JvmName("getCountryIdOf")
fun String.getCountryId(): Int = getCountryId(this)

val String.countryId: Int
    @JvmName("countryIdOf") get() = getCountryId(this)

fun getCityId(iri: String?): Int = getUserId(iri)

@JvmName("getCityIdOf")
fun String.getCityId(): Int = getCityId(this)

fun getCodeId(iri: String?): Int = getUserId(iri)

@JvmName("getCodeIdOf")
fun String.getCodeId(): Int = getCodeId(this)

fun getColorId(iri: String?): Int = getUserId(iri)

/**
 * The makes the filter screens saved with saveArraysToSharedPrefs under "ManufacturesList", as
 * JSON; empty when none were saved.
 */
fun returnSavedManfactures(fragment: Fragment): List<Manufacture> =
    getPref().getString("ManufacturesList", null)?.let {
        // The TypeToken carries the full generic type, which Gson needs to build Manufacture
        // objects rather than maps; a key never written gives an empty list.
        Gson().fromJson<ArrayList<Manufacture>>(it, object : TypeToken<ArrayList<Manufacture>>() {}.type)
    } ?: ArrayList()
