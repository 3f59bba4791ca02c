package app.di.legacy

import merchant.hours.MerchantOpeningHoursModel
import merchant.profile.model.MerchantOpeningHours

/**
 * Converts merchant profile opening hours into display models.
 */
interface OpeningHoursMapping {
    fun toOpeningHoursItems(merchantProfileOpeningHoursData: List<MerchantOpeningHours>): List<MerchantOpeningHoursModel>
}
