/*
 * Receives the licence code a user taps in the codes list.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import com.android.friendycar.data_layer.datamodel.CodeLicenceEM

interface CodeCallback {
    fun onCodeClicked(code: CodeLicenceEM)
}
