package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Body of PUT /users/{id} that sets the identity document (the uploaded file path) and, from the
 * borrower verification screen, the address. A null address is left out of the JSON by Gson, so
 * the one-argument call does not clear the stored address.
 */
data class IdentityLicenseBody(
    @SerializedName("ownerIdentity")
    var ownerIdentity: String = "",

    @SerializedName("address")
    var address: String? = null
)
