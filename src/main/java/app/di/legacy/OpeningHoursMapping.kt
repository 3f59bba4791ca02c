/*
 * Contract for converting merchant profile opening-hours entries into opening-hours models.
 */
package app.di.legacy

import merchant.hours.MerchantOpeningHoursModel
import merchant.profile.model.MerchantProfileOpeningHoursData

interface OpeningHoursMapping {
    fun toOpeningHoursItems(merchantProfileOpeningHoursData: List<MerchantProfileOpeningHoursData>): List<MerchantOpeningHoursModel>
}
