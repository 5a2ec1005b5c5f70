/*
 * Binds the PaymentRepository interface to PaymentRepositoryImpl in the singleton component, so
 * anything injecting the interface gets the implementation, which Hilt must be able to build
 * through its injectable constructor.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.di

import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository.PaymentRepository
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository.PaymentRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentModule {
    @Binds
    abstract  fun bindsRepository(repoImpl : PaymentRepositoryImpl):PaymentRepository
}
