/*
 * Declares the profile and borrower-license operations, each returning an RxJava Single that emits
 * either one result or one error. ProfileInteractor implements it by forwarding to the repository.
 */
package com.android.friendycar.domain.profileDomain

import com.android.friendycar.data_layer.datamodel.ChangePassBody
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.IdentityLicenseBody
import com.android.friendycar.data_layer.datamodel.LicenseResponse
import com.android.friendycar.data_layer.datamodel.LicensesBody
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.data_layer.datamodel.updateProfileBody

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ProfileUseCases {
    fun updateProfile(updateProfileBody: updateProfileBody, userId: Int): Single<User>
    fun changePasssword(changePassBody: ChangePassBody): Single<ServerResponseWithMessage>
    fun uploadImageRx(fileToUpload: MultipartBody.Part, path: RequestBody, parent_id: RequestBody): Single<UploadFileResponse>
    /**
     * Takes an identity body but emits the whole User rather than a license response.
     */
    fun setUserIdentity( identityLicenseBody: IdentityLicenseBody,userId: Int):Single<User>
    fun setBorrowerLicense(licensesBody: LicensesBody): Single<LicenseResponse>
    /**
     * licenseId picks which existing license is updated, and the implementation passes it to the
     * repository together with the body.
     */
    fun updateBorrowerLicense(licensesBody:LicensesBody,licenseId:Int): Single<LicenseResponse>
    /**
     * Emits a HydraResponse parameterized with LicenseResponse, unlike the set and update calls,
     * which emit a bare LicenseResponse.
     */
    fun getBorrowerLicenses(): Single<HydraResponse<LicenseResponse>>
}
