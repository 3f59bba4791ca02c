/*
 * Models the three opening-hours screen states, with Loaded carrying the formatted opening-hours
 * list.
 */
package app.openinghours2

import merchant.openinghours.MerchantProfileOpeningHoursUi

sealed class OpeningHoursState {

    object Loading : OpeningHoursState()

    data class Loaded(val merchantOpeningHoursList: List<MerchantProfileOpeningHoursUi>) : OpeningHoursState()

    object Error : OpeningHoursState()
}
