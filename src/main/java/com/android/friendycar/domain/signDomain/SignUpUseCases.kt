/*
 * Declares the sign-up, sign-in, token refresh, password reset, verification and country-list
 * operations that SignInteractor implements by forwarding to the repository.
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

import io.reactivex.Flowable
import io.reactivex.Single

interface SignUpUseCases  {
    fun signUp(signUpBody: Sign_Up_Body): Single<SignUpResponse>
    fun getCounties(active : Boolean): Single<HydraResponse<Country>>
    fun forgetPass(email : String): Single<ServerResponseWithMessage>
    fun signInWithEmail(signInEmailBody: SignInEmailBody): Single<SignInEmailResponse>
    /**
     * Unlike every other operation here, which returns a Single, refresh returns a Flowable, so
     * subscribers must be ready for more than one SignInEmailResponse.
     */
    fun refreshToken(request: RefreshTokenRequest): Flowable<SignInEmailResponse>
    /**
     * Callers should know that the implementation also sets an "add_token" preference as a side
     * effect before it requests the user.
     */
    fun getUserDetail(userid: Int): Single<User>
    fun signInWithSocial(signSocialBody: SignSocialBody): Single<SignInEmailResponse>
    /**
     * verfCode and resendVerfCode take the same VerfiCodeBody. The first emits a
     * VerificationResponse, while the resend emits only a ServerResponseWithMessage.
     */
    fun verfCode(verfiCodeBody: VerfiCodeBody): Single<VerificationResponse>
    fun resendVerfCode(verfiCodeBody: VerfiCodeBody): Single<ServerResponseWithMessage>

}
