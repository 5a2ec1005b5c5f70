/*
 * Type codes ChatsRecyclerAdapter returns for owner and borrower messages.
 */
package com.android.friendycar.presentation.main.mainFriendy.chat

val chat_From_owner = 1

val chat_From_borrower = 2
