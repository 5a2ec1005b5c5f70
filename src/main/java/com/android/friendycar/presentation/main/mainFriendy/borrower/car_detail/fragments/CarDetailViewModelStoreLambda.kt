/*
 * Calls ownerProducer on each invocation and returns that owner's ViewModelStore, so the owner is
 * looked up only when needed.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CarDetailViewModelStoreLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
