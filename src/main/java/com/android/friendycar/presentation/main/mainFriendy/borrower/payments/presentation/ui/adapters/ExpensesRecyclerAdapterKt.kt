package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.adapters
