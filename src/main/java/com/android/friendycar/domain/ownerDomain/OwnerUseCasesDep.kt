package com.android.friendycar.domain.ownerDomain

// The function form that callers use for ownerUseCasesDep (a separate file: in the one that declares ownerUseCasesDep
// this function would clash with its getter on the JVM).
fun getOwnerUseCasesDep() = ownerUseCasesDep
