package com.android.friendycar.presentation.main.sign.verfication

/**
 * Top-level and mutable, so one buffer is shared across every fragment instance.
 */
var currentCode= StringBuilder("000000")
