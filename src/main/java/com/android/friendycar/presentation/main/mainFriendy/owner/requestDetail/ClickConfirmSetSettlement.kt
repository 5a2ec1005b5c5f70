/*
 * Callback contract that hands a SetSettlmentsResponse to an implementer through click.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requestDetail

import com.android.friendycar.data_layer.datamodel.SetSettlmentsResponse

interface ClickConfirmSetSettlement {
    fun click(setSettlmentsResponse: SetSettlmentsResponse)

}
