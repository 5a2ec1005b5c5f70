/*
 * Shared lazily built OwnerInteractor, plus eagerly created default-constructed OwnerCarModel and
 * RentBorrowing instances.
 */
@file:JvmName("OwnerUsecasesKt")

package com.android.friendycar.domain.ownerDomain

import com.android.friendycar.data_layer.datamodel.OwnerCarModel
import com.android.friendycar.data_layer.datamodel.RentBorrowing

val ownerUseCasesDep by lazy { OwnerInteractor() }
val emptyCarOwnerViewModel = OwnerCarModel()
val emptyRequestViewModel = RentBorrowing()
