/*
 * Factory object that creates a new SearchShortHomeDialog instance each time it is invoked.
 */
package com.android.friendycar.presentation.main.mainFriendy

import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.SearchShortHomeDialog

internal object SearchHomeDialogFactory : () -> SearchShortHomeDialog {

    override fun invoke(): SearchShortHomeDialog = SearchShortHomeDialog()
}
