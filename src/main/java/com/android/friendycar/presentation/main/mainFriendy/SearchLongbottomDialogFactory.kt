/*
 * Factory object whose invocation builds a fresh SearchLongbottomDialog, usable wherever a
 * no-argument dialog supplier is expected.
 */
package com.android.friendycar.presentation.main.mainFriendy

import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomlongsheetfilter.SearchLongbottomDialog

internal object SearchLongbottomDialogFactory : () -> SearchLongbottomDialog {

    override fun invoke(): SearchLongbottomDialog = SearchLongbottomDialog()
}
