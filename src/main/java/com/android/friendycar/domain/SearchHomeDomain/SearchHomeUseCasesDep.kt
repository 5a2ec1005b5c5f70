package com.android.friendycar.domain.SearchHomeDomain

// The function form that callers use for searchHomeUseCasesDep (a separate file: in the one that declares searchHomeUseCasesDep
// this function would clash with its getter on the JVM).
fun getSearchHomeUseCasesDep() = searchHomeUseCasesDep
