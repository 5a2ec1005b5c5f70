package com.android.friendycar.data_layer.datamodel

/**
 * Kind of message of the nested MyCarsListState.ErrorState / NoInternetState (their eventTpe).
 * Nothing creates those states, so no kind is defined yet. An enum, so that the @Parcelize states
 * holding it can parcel it by name.
 */
enum class MessageType
