package com.android.friendycar.presentation.common

/**
 * What the list adapters are handed for their item clicks; each list's own callback interface
 * extends it with the clicks it reports.
 */
interface RecyclerViewCallback
