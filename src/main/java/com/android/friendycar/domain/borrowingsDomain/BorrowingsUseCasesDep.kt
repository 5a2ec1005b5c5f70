package com.android.friendycar.domain.borrowingsDomain

// The function form that callers use for borrowingsUseCasesDep (a separate file: in the one that declares borrowingsUseCasesDep
// this function would clash with its getter on the JVM).
fun getBorrowingsUseCasesDep() = borrowingsUseCasesDep
