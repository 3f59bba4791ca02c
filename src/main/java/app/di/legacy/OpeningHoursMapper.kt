/*
 * Copies merchant profile opening-hours entries one to one into opening-hours models, keeping
 * their order and count.
 */
package app.di.legacy

import merchant.hours.MerchantOpeningHoursModel
import merchant.profile.model.MerchantProfileOpeningHoursData

class OpeningHoursMapper : OpeningHoursMapping {

    override fun toOpeningHoursItems(
        merchantProfileOpeningHoursData: List<MerchantProfileOpeningHoursData>
    ): List<MerchantOpeningHoursModel> {
        // Day, start and end pass through unchanged and unvalidated. An empty list gives an empty
        // list.
        return merchantProfileOpeningHoursData.map { merchantSchedulesItem ->
            MerchantOpeningHoursModel(
                dayOfWeek = merchantSchedulesItem.dayOfWeek,
                start = merchantSchedulesItem.start,
                end = merchantSchedulesItem.end
            )
        }
    }
}
