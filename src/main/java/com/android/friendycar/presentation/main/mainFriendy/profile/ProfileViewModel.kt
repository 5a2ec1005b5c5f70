/*
 * Wraps each profile use case (profile update, identity, borrower licenses, image upload, password
 * change) in the same Rx pipeline and publishes the results through LiveData fields that the UI
 * observes. Each public method sets the "add_token" preference flag and raises isLoading when the
 * request is subscribed. It runs the work on subscribeOnScheduler and delivers the outcome on
 * observeOnScheduler. A non-null result goes into the LiveData field for that call, and any
 * throwable goes into the shared error field. Every subscription is collected in disposable, and
 * isLoading is shared by all calls.
 */
package com.android.friendycar.presentation.main.mainFriendy.profile

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.friendycar.data_layer.datamodel.ChangePassBody
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.IdentityLicenseBody
import com.android.friendycar.data_layer.datamodel.LicenseResponse
import com.android.friendycar.data_layer.datamodel.LicensesBody
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.data_layer.datamodel.updateProfileBody
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.domain.profileDomain.ProfileUseCases
import com.android.friendycar.domain.profileDomain.profileUseCasesDep
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.base.BaseViewModel
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.schedulerIo
import io.reactivex.Scheduler
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The use cases and both schedulers are constructor parameters with defaults, so a caller can pass
 * other instances, for example schedulers that run synchronously, without changing any pipeline.
 */
class ProfileViewModel(
    private val profileUseCases: ProfileUseCases = profileUseCasesDep,
    private val subscribeOnScheduler: Scheduler = schedulerIo,
    private val observeOnScheduler: Scheduler = androidMainThreadScheduler,
) : BaseViewModel() {
    /**
     * Emits the user returned by updateProfile; a null response leaves the previous value in
     * place.
     */
    val updateProfile: MutableLiveData<User> = MutableLiveData()
    val updatIdentyResponse: MutableLiveData<User> = MutableLiveData()
    /**
     * Shared by setBorrowerLicense and updateBorrowerLicense, so an observer receives both kinds
     * of result and cannot tell from this field alone which call produced it.
     */
    val setlicenseResponse: MutableLiveData<LicenseResponse> = MutableLiveData()
    val changePass: MutableLiveData<ServerResponseWithMessage> = MutableLiveData()
    /**
     * uploadIdentity and uploadLicense are both filled by uploadProfileImage; its
     * uploadIdentityOrLicense flag decides which one receives a response.
     */
    val uploadIdentity: MutableLiveData<UploadFileResponse> = MutableLiveData()
    val uploadLicense: MutableLiveData<UploadFileResponse> = MutableLiveData()
    /**
     * Holds the hydraMember list of the latest getBorrowerLicenses response; its elements may be
     * null.
     */
    val userLicenses: MutableLiveData<List<LicenseResponse?>> = MutableLiveData()
    fun updateProfile(body: updateProfileBody, userId: Int) {
        profileUseCases.updateProfile(body, userId)
            .doOnSubscribe {
                // doOnSubscribe sits above subscribeOn, so this block runs on the
                // subscribeOnScheduler thread; that is why isLoading uses postValue here rather
                // than a direct value assignment.
                pref.edit().putBoolean("add_token", true).apply()
                isLoading.postValue(true)
            }
            .doOnTerminate {
                // doOnTerminate also sits above observeOn, so it fires on the source's thread
                // after either success or error, and postValue hands the false value over to the
                // main thread.
                isLoading.postValue(false)
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { user: User? ->
                    if (user != null) {
                        // The success and error lambdas run after observeOn, so with the default
                        // main-thread scheduler a direct value assignment is allowed here.
                        this.updateProfile.value = user
                        Log.d("success ", user.toString())
                    }


                },
                { throwable: Throwable ->
                    Log.d("error ", throwable.toString())
                    // Every method writes its errors to the same error field, so an observer sees
                    // the throwable but not which request failed.
                    error.value = throwable
                }
            ).addTo(disposable)


    }

    fun getBorrowerLicenses() {
        profileUseCases.getBorrowerLicenses()
            .doOnSubscribe {
                pref.edit().putBoolean("add_token", true).apply()
                isLoading.postValue(true)
            }
            .doOnTerminate {
                isLoading.postValue(false)
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { user: HydraResponse<LicenseResponse>? ->
                    if (user != null) {
                        // This check only chooses which log line is written, based on the list
                        // left by an earlier call; the list is replaced below whatever it held.
                        if (userLicenses.value!=null && userLicenses.value?.isNotEmpty()!!){
                            Log.d("config ", "getBorrowerLicenses: " + userLicenses.value)
                        }else{
                            Log.d("config false ", "getBorrowerLicenses: ")
                        }
                        // Overwrites rather than appends, so after repeated calls the field shows
                        // only the newest response's members.
                        userLicenses.value = user.hydraMember

                        Log.d("success ", user.toString())
                    }


                },
                { throwable: Throwable ->
                    Log.d("error ", throwable.toString())
                    error.value = throwable
                }
            ).addTo(disposable)
    }

    /**
     * Sends the identity body for userId and publishes the returned user to updatIdentyResponse; a
     * null user publishes nothing.
     */
    fun setUserIdentity(identityLicenseBody: IdentityLicenseBody, userId: Int) {
        profileUseCases.setUserIdentity(identityLicenseBody, userId)
            .doOnSubscribe {
                pref.edit().putBoolean("add_token", true).apply()
                isLoading.postValue(true)
            }
            .doOnTerminate {
                isLoading.postValue(false)
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { user: User? ->
                    if (user != null) {
                        this.updatIdentyResponse.value = user
                        Log.d("success ", user.toString())
                    }


                },
                { throwable: Throwable ->
                    Log.d("error ", throwable.toString())
                    error.value = throwable
                }
            ).addTo(disposable)
    }

    /**
     * Creates a license from licensesBody and publishes the server's LicenseResponse to
     * setlicenseResponse.
     */
    fun setBorrowerLicense(licensesBody: LicensesBody) {
        profileUseCases.setBorrowerLicense(licensesBody)
            .doOnSubscribe {
                pref.edit().putBoolean("add_token", true).apply()
                isLoading.postValue(true)
            }
            .doOnTerminate {
                isLoading.postValue(false)
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { user: LicenseResponse? ->
                    if (user != null) {
                        this.setlicenseResponse.value = user
                        Log.d("success ", user.toString())
                    }


                },
                { throwable: Throwable ->
                    Log.d("error ", throwable.toString())
                    error.value = throwable
                }
            ).addTo(disposable)
    }

    /**
     * Uses the same pipeline as setBorrowerLicense but targets an existing license by licenseId;
     * its result also lands in setlicenseResponse.
     */
    fun updateBorrowerLicense(licensesBody: LicensesBody, licenseId: Int) {
        profileUseCases.updateBorrowerLicense(licensesBody, licenseId)
            .doOnSubscribe {
                pref.edit().putBoolean("add_token", true).apply()
                isLoading.postValue(true)
            }
            .doOnTerminate {
                isLoading.postValue(false)
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { user: LicenseResponse? ->
                    if (user != null) {
                        this.setlicenseResponse.value = user
                        Log.d("success ", user.toString())
                    }


                },
                { throwable: Throwable ->
                    Log.d("error ", throwable.toString())
                    error.value = throwable
                }
            ).addTo(disposable)
    }

    /**
     * Uploads one multipart file together with the path and parent_id request bodies; the flag
     * below only routes the response and is not sent with the upload.
     */
    fun uploadProfileImage(
        fileToUpload: MultipartBody.Part,
        path: RequestBody,
        parent_id: RequestBody,
        uploadIdentityOrLicense: Boolean
    ) {
        profileUseCases.uploadImageRx(fileToUpload, path, parent_id)
            .doOnSubscribe {
                isLoading.postValue(true)
                pref.edit().putBoolean("add_token", true).apply()
            }
            .doOnTerminate {
                isLoading.postValue(false)
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { uploadFileResponse: UploadFileResponse? ->
                    if (uploadFileResponse != null) {
                        // Example: passing true sends the response to uploadLicense and false
                        // sends it to uploadIdentity; the other field keeps its previous value.
                        if (uploadIdentityOrLicense) {
                            uploadLicense.value = uploadFileResponse
                        } else {
                            uploadIdentity.value = uploadFileResponse
                        }
                        Log.d("success ", uploadFileResponse.toString())
                    }
                },
                { throwable: Throwable ->
                    Log.d("error ", throwable.toString())
                    error.value = throwable
                }
            ).addTo(disposable)
    }

    /**
     * Passes the body to changePasssword and publishes the server's message response to
     * changePass; the lambda parameter is named uploadFileResponse but holds a
     * ServerResponseWithMessage.
     */
    fun changePassword(changePassBody: ChangePassBody) {
        profileUseCases.changePasssword(changePassBody)
            .doOnSubscribe {
                pref.edit().putBoolean("add_token", true).apply()
                isLoading.postValue(true)
            }
            .doOnTerminate {
                isLoading.postValue(false)
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { uploadFileResponse: ServerResponseWithMessage? ->
                    if (uploadFileResponse != null) {
                        changePass.value = uploadFileResponse
                        Log.d("success ", uploadFileResponse.toString())
                    }
                },
                { throwable: Throwable ->
                    Log.d("error ", throwable.toString())
                    error.value = throwable
                }
            ).addTo(disposable)
    }
}
