/*
 * Body holding only a phone list, which Gson maps to the "phones" key.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class UpdatePhonesProfileBody(

    @SerializedName("phones")
    var phones: List<PhoneBody> = emptyList()

)
