/*
 * Currency text and rent option lookups for car prices. Every currency getter reads the same
 * stored value. returnCurrency joins a rent option's monthly price, rounded to whole units, with a
 * currency. getRentOptionName maps fixed option ids to plan labels.
 */
package com.android.friendycar.presentation.common

import android.content.Context
import androidx.fragment.app.Fragment
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.RentOption
import com.android.friendycar.domain.common.formatTo

/**
 * The currency of the country chosen in ChooseCountryActivity, which stores it under the key
 * "EGP"; "EGP" until a country is chosen.
 */
val currenc: String
    /**
     * The value is read on each access, so a newly chosen country shows at once. The JVM name
     * keeps the getter apart from getCurrenc.
     */
    @JvmName("currency") get() = getPref().getString("EGP", null) ?: "EGP"

fun getCurrenc(): String = currenc

fun getCurrency(context: Context?): String = currenc

@JvmName("currencyOf")
fun Fragment.getCurrency(): String = currenc

fun getCurrency(fragment: Fragment): String = currenc

/**
 * The car's rent option with this id ("/rent_options/7"); the last one if several match, an empty
 * RentOption if none does.
 */
fun CarDetailResponse.filterRentOption(rentOptionId: String): RentOption =
    rentOptions.lastOrNull { it.rentOptiondl.id == rentOptionId } ?: RentOption()

/**
 * The monthly price of the car's rent option with this id, followed by the currency text given.
 */
@JvmName("returnCurrencyOf")
fun String.returnCurrency(car: CarDetailResponse, currency: String): String {
    val price = car.filterRentOption(this).monthlyPrice
    // For example, "2999.5" with "EGP" gives "3000 EGP". Price text that is not a number is kept
    // as it is.
    return "${price.toFloatOrNull()?.formatTo(0) ?: price} $currency"
}

fun returnCurrency(rentOptionId: String, car: CarDetailResponse, currency: String): String =
    rentOptionId.returnCurrency(car, currency)

/**
 * The plan name of a rent option id: 7 to 10 are the long-term plans, 11 to 13 the own-it plans;
 * any other id is the default long-term plan, 9.
 */
fun getRentOptionName(rentOptionId: Int): String = when (rentOptionId) {
    7 -> "3 ~ 5 Months"
    8 -> "6 ~ 11 Months"
    10 -> "2 ~ 3 Years"
    11 -> "3 Years"
    12 -> "4 Years"
    13 -> "5 Years"
    else -> "1 ~ 2 Years"
}
