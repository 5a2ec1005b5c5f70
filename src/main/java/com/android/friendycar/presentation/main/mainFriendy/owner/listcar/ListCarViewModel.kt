/*
 * Backs the owner's car-listing screens: it loads licence codes, cities and car photos, updates
 * the owner's phones, uploads document and car images, and submits a car now or for later. Some
 * calls are RxJava chains that run on subscribeOnScheduler, deliver on observeOnScheduler and add
 * their subscription to the base disposable container. The others are coroutines in viewModelScope
 * that map each ResultWrapper variant onto the shared error LiveData. Every request turns
 * isLoading on before it starts and off when it ends, and each result goes to its own LiveData for
 * the UI to observe.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.City
import com.android.friendycar.data_layer.datamodel.CodeLicenceEM
import com.android.friendycar.data_layer.datamodel.CreateCarBody
import com.android.friendycar.data_layer.datamodel.Photo
import com.android.friendycar.data_layer.datamodel.UpdatePhonesProfileBody
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.RequestErrorServerException
import com.android.friendycar.domain.common.ResultWrapper
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.domain.ownerDomain.OwnerUsecases
import com.android.friendycar.domain.ownerDomain.ownerUseCasesDep
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.base.BaseViewModel
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.putValue
import com.android.friendycar.presentation.common.schedulerIo
import io.reactivex.Scheduler
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The defaults are ownerUseCasesDep, schedulerIo and androidMainThreadScheduler; passing other
 * schedulers changes where the Rx work runs and where its results arrive, and does not affect the
 * coroutine methods.
 */
class ListCarViewModel(private val ownerUsecases: OwnerUsecases = ownerUseCasesDep,
                       private val subscribeOnScheduler: Scheduler = schedulerIo,
                       private val observeOnScheduler: Scheduler = androidMainThreadScheduler
) : BaseViewModel() {
    /**
     * photos, codesResponse and cities hold the hydraMember list from their responses, not the
     * whole response object.
     */
    val photos = MutableLiveData<List<Photo>>()
    val codesResponse = MutableLiveData<List<CodeLicenceEM>>()
    val updateProfile = MutableLiveData<User>()
    val cities = MutableLiveData<List<City>>()
    /**
     * The upload LiveData below are filled only by upload and uploadCarImage, chosen by their
     * string keys; a key that matches no branch leaves every one of them unchanged.
     */
    val uploadLicense = MutableLiveData<UploadFileResponse>()
    val uploadCarsImage = MutableLiveData<UploadFileResponse>()
    val uploadCarsImage1 = MutableLiveData<UploadFileResponse>()
    val uploadCarsImage2 = MutableLiveData<UploadFileResponse>()
    val uploadCarsImage3 = MutableLiveData<UploadFileResponse>()
    val uploadCarsImage4 = MutableLiveData<UploadFileResponse>()
    val uploadInsurance = MutableLiveData<UploadFileResponse>()
    val uploadIdentity = MutableLiveData<UploadFileResponse>()
    /**
     * finishCar fills finishCarResponse and finishCarLater fills finishCarLaterResponse, so a
     * screen can tell which submission finished.
     */
    val finishCarResponse = MutableLiveData<CarDetailResponse>()
    val finishCarLaterResponse = MutableLiveData<CarDetailResponse>()

    init {
        // Writes true under the "add_token" preference key as soon as the ViewModel is created;
        // updatePhoneProfile and both upload methods write it again each time they subscribe.
        pref putValue ("add_token" to true)
    }

    /**
     * Fetches the licence codes through Rx and publishes hydraMember to codesResponse; a null
     * response changes nothing.
     */
    fun getCodes() {
        val disposable = ownerUsecases.getCodes()
            .doOnSubscribe {
                Log.d("loading ", " load ")
                // doOnSubscribe sits above subscribeOn, so it runs on the subscribe scheduler's
                // thread; postValue is used because setting value off the main thread would throw.
                isLoading.postValue(true)
            }
            .doOnTerminate {
                // doOnTerminate sits above observeOn, so it can also run off the main thread; it
                // fires on both success and error, so loading always clears.
                isLoading.postValue(false)
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ response ->
                if (response != null) {
                    // The subscribe callbacks run after observeOn, on the main-thread scheduler by
                    // default, so value can be set directly here.
                    codesResponse.value = response.hydraMember
                    Log.d("success ", response.toString())
                }
            }, { error ->
                this.error.value = error
                Log.d("error ", error.toString())
            })
        // Adds this subscription to the base container so it is disposed together with the
        // ViewModel's other subscriptions.
        disposable addTo this.disposable
    }

    fun getCitiesCountry() {
        // Loading is set before launch, so it is already true when the suspend call starts.
        isLoading.postValue(true)
        // viewModelScope runs on the main dispatcher, so the branches below can set value
        // directly.
        viewModelScope.launch {
            when (val response = ownerUsecases.getCitiesCountry()) {
                is ResultWrapper.GenericError -> {
                    // A missing message still produces an exception, with an empty message.
                    error.value = RequestErrorException(response.error?.message ?: "")
                }

                is ResultWrapper.GenericErrorServer -> {
                    // Only the first violation is reported; for violations [a, b], only a's
                    // message reaches error. With a null or empty list, error is left untouched
                    // and only loading is cleared.
                    if (response.error?.violations.isNullOrEmpty().not()) {
                        error.value = response.error?.violations?.get(0)?.message
                            ?.let { RequestErrorException(it) }
                    }
                }

                is ResultWrapper.GenericErrorSocial -> {
                    // Social-login style errors carry their text in errors rather than message.
                    error.value = RequestErrorException(response.error?.errors ?: "")
                }

                is ResultWrapper.NetworkError -> {
                    // Every network failure is shown to the UI as a TimeoutException, whatever its
                    // real cause.
                    error.value = TimeoutException()
                }

                is ResultWrapper.Success -> {
                    cities.value = response.value.hydraMember
                }
            }
            // This runs after whichever branch matched, so loading also clears when a server error
            // sets nothing.
            isLoading.postValue(false)
        }
    }

    /**
     * Sends the new phone data through Rx and publishes the returned User to updateProfile.
     */
    fun updatePhoneProfile(updatePhonesProfileBody: UpdatePhonesProfileBody) {
        val disposable = ownerUsecases.updatePhonesProfile(updatePhonesProfileBody)
            .doOnSubscribe {
                pref putValue ("add_token" to true)
                isLoading.postValue(true)
            }
            .doOnTerminate {
                isLoading.postValue(false)
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ response ->
                if (response != null) {
                    updateProfile.value = response
                    Log.d("success ", response.toString())
                }
            }, { error ->
                Log.d("error ", error.toString())
                this.error.value = error
            })
        disposable addTo this.disposable
    }

    /**
     * Submits the finished car and publishes the created car's details to finishCarResponse.
     */
    fun finishCar(createCarBody: CreateCarBody) {
        isLoading.postValue(true)
        viewModelScope.launch {
            when (val response = ownerUsecases.finishCar(createCarBody)) {
                is ResultWrapper.GenericError -> {
                    error.value = RequestErrorException(response.error?.message ?: "")
                }

                is ResultWrapper.GenericErrorServer -> {
                    // Unlike the other methods, this stores the whole server error as
                    // RequestErrorServerException, so every violation reaches the UI; if the first
                    // violation has a null message, error is set to null.
                    if (response.error?.violations.isNullOrEmpty().not()) {
                        error.value =
                            if (response.error?.violations?.get(0)?.message != null)
                                RequestErrorServerException(response.error) else null
                    }
                }

                is ResultWrapper.GenericErrorSocial -> {
                    error.value = RequestErrorException(response.error?.errors ?: "")
                }

                is ResultWrapper.NetworkError -> {
                    error.value = TimeoutException()
                }

                is ResultWrapper.Success -> {
                    finishCarResponse.value = response.value
                }
            }
            isLoading.postValue(false)
        }

    }

    /**
     * Same flow as finishCar but calls finishLaterCr, reports only the first violation's message,
     * and publishes to finishCarLaterResponse.
     */
    fun finishCarLater(createCarBody: CreateCarBody) {
        isLoading.postValue(true)
        viewModelScope.launch {
            when (val response = ownerUsecases.finishLaterCr(createCarBody)) {
                is ResultWrapper.GenericError -> {
                    error.value = RequestErrorException(response.error?.message ?: "")
                }

                is ResultWrapper.GenericErrorServer -> {
                    if (response.error?.violations.isNullOrEmpty().not()) {
                        error.value = response.error?.violations?.get(0)?.message
                            ?.let { RequestErrorException(it) }
                    }
                }

                is ResultWrapper.GenericErrorSocial -> {
                    error.value = RequestErrorException(response.error?.errors ?: "")
                }

                is ResultWrapper.NetworkError -> {
                    error.value = TimeoutException()
                }

                is ResultWrapper.Success -> {
                    finishCarLaterResponse.value = response.value
                }
            }
            isLoading.postValue(false)

        }

    }

    /**
     * whichUpload chooses the target LiveData: "license", "cars", "insurancePolicy" or "identity".
     * For "cars", whichCarImage then chooses slot cars1 to cars4 and defaults to cars1; for
     * example ("cars", "cars3") fills uploadCarsImage3.
     */
    fun upload(
        fileToUpload: MultipartBody.Part,
        path: RequestBody,
        parent_id: RequestBody,
        whichUpload: String,
        whichCarImage: String = "cars1"
    ) {
        // fileToUpload is the multipart file, and path and parent_id travel as separate multipart
        // text parts of the same request.
        val disposable = ownerUsecases.uploadImageRx(fileToUpload, path, parent_id)
            .doOnSubscribe {
                isLoading.postValue(true)
                // The preference is written on subscription, before the request is sent.
                pref putValue ("add_token" to true)
            }
            .doOnTerminate {
                isLoading.postValue(false)
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ response ->
                if (response != null) {
                    when (whichUpload) {
                        "license" -> uploadLicense.value = response
                        "cars" -> {
                            when (whichCarImage) {
                                "cars1" -> uploadCarsImage1.value = response
                                "cars2" -> uploadCarsImage2.value = response
                                "cars3" -> uploadCarsImage3.value = response
                                "cars4" -> uploadCarsImage4.value = response
                            }
                        }

                        "insurancePolicy" -> uploadInsurance.value = response
                        "identity" -> uploadIdentity.value = response
                    }
                    // This is logged even when no branch matched, so a mistyped key shows up in
                    // the log but updates no LiveData.
                    Log.d("success ", response.toString())
                }
            }, { error ->
                Log.d("error ", error.toString())
                this.error.value = error
            })
        disposable addTo this.disposable
    }

    /**
     * Loads the photos of type for car carId and publishes hydraMember to photos; errors follow
     * the same mapping as getCitiesCountry.
     */
    fun getPhotosd(carId: Int, type: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            when (val response = ownerUsecases.getPhotos(carId, type)) {
                is ResultWrapper.GenericError -> {
                    error.value = RequestErrorException(response.error?.message ?: "")
                }

                is ResultWrapper.GenericErrorServer -> {
                    if (response.error?.violations.isNullOrEmpty().not()) {
                        error.value = response.error?.violations?.get(0)?.message
                            ?.let { RequestErrorException(it) }
                    }
                }

                is ResultWrapper.GenericErrorSocial -> {
                    error.value = RequestErrorException(response.error?.errors ?: "")
                }

                is ResultWrapper.NetworkError -> {
                    error.value = TimeoutException()
                }

                is ResultWrapper.Success -> {
                    photos.value = response.value.hydraMember
                }
            }
            isLoading.postValue(false)
        }

    }

    /**
     * Same Rx upload as upload, but whichUpload names the car slot ("cars1" to "cars4") directly,
     * so document uploads cannot be routed through here.
     */
    fun uploadCarImage(
        fileToUpload: MultipartBody.Part,
        path: RequestBody,
        parent_id: RequestBody,
        whichUpload: String
    ) {
        val disposable = ownerUsecases.uploadImageRx(fileToUpload, path, parent_id)
            .doOnSubscribe {
                isLoading.postValue(true)
                pref putValue ("add_token" to true)
            }
            .doOnTerminate {
                isLoading.postValue(false)
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ response ->
                if (response != null) {
                    // Any other key, such as "cars", matches no branch, so the response is only
                    // logged.
                    when (whichUpload) {
                        "cars1" -> uploadCarsImage1.value = response
                        "cars2" -> uploadCarsImage2.value = response
                        "cars3" -> uploadCarsImage3.value = response
                        "cars4" -> uploadCarsImage4.value = response

                    }
                    Log.d("success ", response.toString())
                }
            }, { error ->
                Log.d("error ", error.toString())
                this.error.value = error
            })
        // Tied to the base container like the other Rx calls, so an upload still running is
        // disposed along with it.
        disposable addTo this.disposable
    }
}
