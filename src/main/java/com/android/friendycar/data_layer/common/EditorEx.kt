/*
 * Writes values into SharedPreferences editors: primitives and strings use the typed put methods,
 * while other objects and whole lists become Gson JSON strings. Each function returns the editor,
 * so calls chain before apply or commit.
 */
package com.android.friendycar.data_layer.common

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Stores a value under the key: Boolean, Int, Long, Float and String as themselves, any other
 * object (a User, a filter body) as its JSON.
 */
fun SharedPreferences.Editor.put(value: Any, key: String): SharedPreferences.Editor = when (value) {
    is Boolean -> putBoolean(key, value)
    is Int -> putInt(key, value)
    is Long -> putLong(key, value)
    is Float -> putFloat(key, value)
    is String -> putString(key, value)
    else -> putString(key, Gson().toJson(value))
}

/**
 * Stores a list (e.g. the makes) as its JSON under the key.
 */
fun <T> SharedPreferences.Editor.saveArraysToSharedPrefs(list: List<T>, key: String): SharedPreferences.Editor =
    putString(key, Gson().toJson(list))

/**
 * A distinct JVM name is needed because the extension of the same name compiles to a static method
 * with the same (Editor, List, String) signature.
 */
@JvmName("saveArraysToSharedPrefsOf")
fun <T> saveArraysToSharedPrefs(editor: SharedPreferences.Editor, list: List<T>, key: String): SharedPreferences.Editor =
    editor.saveArraysToSharedPrefs(list, key)
