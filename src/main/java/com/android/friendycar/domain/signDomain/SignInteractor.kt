/*
 * Forwards sign-up, sign-in, token refresh, password reset, verification-code and country requests
 * to the repository. Each returned stream is passed through mapNetworkErrors, so callers get
 * failures in mapped form. getUserDetail is the only method with an extra step: it first writes a
 * true "add_token" entry into shared preferences. signUpUseCasesDep lazily creates a single
 * SignInteractor that uses the default repository.
 */
package com.android.friendycar.domain.signDomain

import com.android.friendycar.data_layer.datamodel.Country
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.RefreshTokenRequest
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.SignInEmailBody
import com.android.friendycar.data_layer.datamodel.SignInEmailResponse
import com.android.friendycar.data_layer.datamodel.SignSocialBody
import com.android.friendycar.data_layer.datamodel.SignUpResponse
import com.android.friendycar.data_layer.datamodel.Sign_Up_Body
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.data_layer.datamodel.VerfiCodeBody
import com.android.friendycar.data_layer.datamodel.VerificationResponse
import com.android.friendycar.data_layer.reprository.FriendyRepository
import com.android.friendycar.data_layer.reprository.getFriendyCarRepositoryDep
import com.android.friendycar.domain.common.mapNetworkErrors
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.put

import io.reactivex.Flowable
import io.reactivex.Single

class SignInteractor(private val friendyRepository: FriendyRepository = getFriendyCarRepositoryDep()) : SignUpUseCases {
    override fun signUp(signUpBody: Sign_Up_Body): Single<SignUpResponse> {
        return friendyRepository.signUp(signUpBody).mapNetworkErrors()
    }
    /**
     * The active flag reaches the repository unchanged.
     */
    override fun getCounties(active : Boolean): Single<HydraResponse<Country>> {
        return friendyRepository.getCounties(active).mapNetworkErrors()
    }

    override fun forgetPass(email: String): Single<ServerResponseWithMessage> {
        return friendyRepository.forgetPass(email).mapNetworkErrors()
    }

    override fun signInWithEmail(signInEmailBody: SignInEmailBody): Single<SignInEmailResponse> {
        return friendyRepository.signInWithEmail(signInEmailBody).mapNetworkErrors()
    }

    /**
     * This is the only Flowable here, so mapNetworkErrors must also accept a Flowable. The stream
     * may emit more than one response.
     */
    override fun refreshToken(request: RefreshTokenRequest): Flowable<SignInEmailResponse> {
        return friendyRepository.refreshToken(request).mapNetworkErrors()
    }

    override fun getUserDetail(userid: Int): Single<User> {
        // This runs when getUserDetail is called, not when the returned Single is subscribed. The
        // flag is therefore set even if nobody subscribes or the request fails. apply() updates
        // the in-memory preferences at once and writes to disk in the background.
        getPref().edit().put("add_token" to true).apply()
        return friendyRepository.getUserDetail(userid).mapNetworkErrors()
    }
    override fun signInWithSocial(signSocialBody: SignSocialBody): Single<SignInEmailResponse> {
       return friendyRepository.signInWithSocial(signSocialBody).mapNetworkErrors()
    }

    override fun verfCode(verfiCodeBody: VerfiCodeBody): Single<VerificationResponse> {
        return friendyRepository.verfCode(verfiCodeBody).mapNetworkErrors()
    }

    override fun resendVerfCode(verfiCodeBody: VerfiCodeBody): Single<ServerResponseWithMessage> {
        return friendyRepository.resendVerfCode(verfiCodeBody).mapNetworkErrors()
    }


}

/**
 * Kotlin's default lazy is synchronized, so concurrent first accesses still produce one shared
 * interactor.
 */
val signUpUseCasesDep by lazy { SignInteractor() }
