package com.android.friendycar.domain.signDomain

// The function form that callers use for signUpUseCasesDep (a separate file: in the one that declares signUpUseCasesDep
// this function would clash with its getter on the JVM).
fun getSignUpUseCasesDep() = signUpUseCasesDep
