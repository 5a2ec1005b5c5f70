package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.di

import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository.PaymentRepository
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository.PaymentRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * Lets callers inject the PaymentRepository interface while Dagger supplies PaymentRepositoryImpl.
 */
@Module
abstract class PaymentModule {
    @Binds
    abstract  fun bindsRepository(repoImpl : PaymentRepositoryImpl):PaymentRepository
}
