/*
 * Wraps the profile and borrower-license repository calls so that every returned Single passes
 * through an error-mapping step before callers see it. ProfileInteractor forwards each call to its
 * FriendyRepository, which defaults to the shared one from getFriendyCarRepositoryDep. It keeps no
 * state between calls. profileUseCasesDep holds one lazily built instance.
 */
package com.android.friendycar.domain.profileDomain

import com.android.friendycar.data_layer.datamodel.ChangePassBody
import com.android.friendycar.data_layer.datamodel.IdentityLicenseBody
import com.android.friendycar.data_layer.datamodel.LicensesBody
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.data_layer.datamodel.updateProfileBody
import com.android.friendycar.data_layer.reprository.FriendyRepository
import com.android.friendycar.data_layer.reprository.getFriendyCarRepositoryDep
import com.android.friendycar.domain.common.mapNetworkErrors
import com.android.friendycar.domain.common.mapNetworkErrorsPss

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileInteractor(private val friendyRepository: FriendyRepository = getFriendyCarRepositoryDep()) : ProfileUseCases {
    override fun updateProfile(updateProfileBody: updateProfileBody, userId:Int): Single<User> =
            friendyRepository.updateProfile(updateProfileBody).mapNetworkErrors()

    /**
     * Only this call uses mapNetworkErrorsPss rather than mapNetworkErrors, so its failures go
     * through a separate mapping from every other profile call.
     */
    override fun changePasssword(changePassBody: ChangePassBody)=
            friendyRepository.changePasssword(changePassBody).mapNetworkErrorsPss()

    /**
     * The file part and the two RequestBody parts reach the repository in the same order they
     * arrive here.
     */
    override fun uploadImageRx(fileToUpload: MultipartBody.Part, path: RequestBody, parent_id: RequestBody)=
            friendyRepository.uploadImageRx(fileToUpload,path,parent_id).mapNetworkErrors()

    override fun setUserIdentity(identityLicenseBody: IdentityLicenseBody,userId:Int)=
            friendyRepository.setUserIdentity(identityLicenseBody).mapNetworkErrors()

    override fun setBorrowerLicense(licensesBody: LicensesBody)=
            friendyRepository.setBorrowerLicense(licensesBody).mapNetworkErrors()

    override fun updateBorrowerLicense(licensesBody: LicensesBody, licenseId: Int)=
            friendyRepository.updateBorrowerLicense(licensesBody,licenseId).mapNetworkErrors()

    override fun getBorrowerLicenses()=
            friendyRepository.getBorrowerLicenses().mapNetworkErrors()
}

/**
 * The instance is built on first access and reused after that, so every caller shares one
 * interactor and, through it, the default repository.
 */
val profileUseCasesDep by lazy { ProfileInteractor() }
