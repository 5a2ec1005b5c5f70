/*
 * Reads and writes the private SharedPreferences file FRIENDYCAR_PREFERENCE through the
 * Application held by ApplicationIntegration, so ApplicationIntegration.with must run before any
 * returned source is subscribed. Each method returns a Single or Completable that touches storage
 * only on subscription. save and load are inline with reified T, so the declared type picks the
 * typed getter or putter.
 */
package com.android.friendycar.data_layer.common

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Single

class PreferencesGateway {
    inline fun <reified T : Any> save(key: String, value: T) = Single.fromCallable {
        val editor = ApplicationIntegration.application.getSharedPreferences("FRIENDYCAR_PREFERENCE", Context.MODE_PRIVATE).edit()
        // Dispatch is on the static type T, not the runtime value: only Boolean, Int, Long, Float
        // and String are handled. Any other T fails the Single with UnsupportedOperationException
        // before anything is written.
        when (T::class) {
            Boolean::class -> editor.putBoolean(key, value as Boolean)
            Int::class -> editor.putInt(key, value as Int)
            Long::class -> editor.putLong(key, value as Long)
            Float::class -> editor.putFloat(key, value as Float)
            String::class -> editor.putString(key, value as String)
            else -> throw UnsupportedOperationException("not supported preferences type")
        }
        // apply writes asynchronously, so success means the edit was queued, not that it reached
        // disk.
        editor.apply()
        @Suppress("UnnecessaryVariable") val result = value
        result
    }

    inline fun <reified T : Any> load(key: String, defaultValue: T) = Single.fromCallable {
        val preferences = ApplicationIntegration.application.getSharedPreferences("FRIENDYCAR_PREFERENCE", Context.MODE_PRIVATE)
        // When the key is absent, the getter returns defaultValue.
        val result = when (T::class) {
            Boolean::class -> preferences.getBoolean(key, defaultValue as Boolean) as T
            Int::class -> preferences.getInt(key, defaultValue as Int) as T
            Long::class -> preferences.getLong(key, defaultValue as Long) as T
            Float::class -> preferences.getFloat(key, defaultValue as Float) as T
            String::class -> preferences.getString(key, defaultValue as String) as T
            else -> throw UnsupportedOperationException("not supported preferences type")
        }
        result
    }

    fun isSaved(key: String) = Single.fromCallable {
        ApplicationIntegration.application.getSharedPreferences("FRIENDYCAR_PREFERENCE", Context.MODE_PRIVATE).contains(key)
    }

    fun remove(key: String): Completable = Completable.fromAction {
        ApplicationIntegration.application.getSharedPreferences("FRIENDYCAR_PREFERENCE", Context.MODE_PRIVATE)
            .edit()
            .remove(key)
            .apply()
    }
}
