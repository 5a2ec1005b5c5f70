/*
 * Builds NavDirections for the search home destination. The filter routes return
 * ActionOnlyNavDirections, which carry an action id and no arguments. The car-detail routes return
 * private data classes that pack their car arguments into a Bundle. Each of these classes checks
 * at runtime whether an argument's class implements Parcelable or Serializable and stores the
 * argument under a fixed key. The private constructor leaves the companion functions as the only
 * way to create directions, and because the carriers are data classes, two directions with equal
 * arguments compare equal.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.data_layer.datamodel.CarLong
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.uimodel.SelectedPeriodUiModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn

import java.io.Serializable

class SearchTermHomeFragmentDirections private constructor() {
  /**
   * Carries both a Car and a selected period. Both are nullable and default to null.
   */
  private data class ActionSearchHomeToCarDetail(
    val car: Car? = null,
    val selectedPeriodUiModel: SelectedPeriodUiModel? = null
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both is stored as a parcelable. A
      // type that implements neither leaves its key out of the bundle entirely.
      if (Parcelable::class.java.isAssignableFrom(Car::class.java)) {
        // Casting null to Parcelable? succeeds, so a missing car is stored as a null value under
        // "car" instead of being omitted.
        result.putParcelable("car", this.car as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Car::class.java)) {
        result.putSerializable("car", this.car as Serializable?)
      }
      // Each argument is resolved independently, so the bundle holds up to two keys: "car" and
      // "selectedPeriodUiModel".
      if (Parcelable::class.java.isAssignableFrom(SelectedPeriodUiModel::class.java)) {
        result.putParcelable("selectedPeriodUiModel", this.selectedPeriodUiModel as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SelectedPeriodUiModel::class.java)) {
        result.putSerializable("selectedPeriodUiModel", this.selectedPeriodUiModel as Serializable?)
      }
      return result
    }

    override fun getActionId(): Int = R.id.action_search_home_to_car_detail
  }

  /**
   * Uses the same "car" key as the other detail routes but carries a CarClickOwn. The receiving
   * destination has to read it as that type.
   */
  private data class ActionSearchHomeToCarDetailOwn(
    val car: CarClickOwn? = null
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CarClickOwn::class.java)) {
        result.putParcelable("car", this.car as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CarClickOwn::class.java)) {
        result.putSerializable("car", this.car as Serializable?)
      }
      return result
    }

    override fun getActionId(): Int = R.id.action_search_home_to_car_detail_own
  }

  /**
   * This variant has the same shape, carrying a CarLong under "car".
   */
  private data class ActionSearchHomeToCarDetailLong(
    val car: CarLong? = null
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CarLong::class.java)) {
        result.putParcelable("car", this.car as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CarLong::class.java)) {
        result.putSerializable("car", this.car as Serializable?)
      }
      return result
    }

    override fun getActionId(): Int = R.id.action_search_home_to_car_detail_long
  }

  companion object {
    /**
     * The filter routes pass no arguments, so the destination receives only the action id.
     */
    fun actionSearchHomeToNavigationFilter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_search_home_to_navigation_filter)

    fun actionSearchHomeToNavigationFilterClick(): NavDirections =
        ActionOnlyNavDirections(R.id.action_search_home_to_navigation_filter_click)

    /**
     * Both parameters default to null, so calling this with no arguments still produces a bundle
     * with null entries, provided the types are Parcelable or Serializable.
     */
    fun actionSearchHomeToCarDetail(car: Car? = null, selectedPeriodUiModel: SelectedPeriodUiModel?
        = null): NavDirections = ActionSearchHomeToCarDetail(car, selectedPeriodUiModel)

    fun actionSearchHomeToCarDetailOwn(car: CarClickOwn? = null): NavDirections =
        ActionSearchHomeToCarDetailOwn(car)

    fun actionSearchHomeToCarDetailLong(car: CarLong? = null): NavDirections =
        ActionSearchHomeToCarDetailLong(car)

    fun actionSearchHomeToNavigationFilterLong(): NavDirections =
        ActionOnlyNavDirections(R.id.action_search_home_to_navigation_filter_long)
  }
}
