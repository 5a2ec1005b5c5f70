/*
 * Provides shared top-level instances: a lazily created interactor and three empty car models
 * built with no-argument constructors.
 */
package com.android.friendycar.domain.SearchHomeDomain

import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.data_layer.datamodel.CarLong
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn

/**
 * Created on first access, then the same instance is reused.
 */
val searchHomeUseCasesDep: SearchFriendyHomeInteractor by lazy {
    SearchFriendyHomeInteractor()
}
val emptyCarViewModel = Car()

val emptyCarLongViewModel = CarLong()


val emptyCarClickOwnViewModel = CarClickOwn()
