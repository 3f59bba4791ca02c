/*
 * Declares suspending slot lookups for a merchant. The coordinates and schedulingTime may be null.
 */
package delivery

import app.merchantmenu2.MerchantMenuErrorState
import app.result2.Result2
import merchant.model2.MerchantMenuItemsModel
import merchant.model2.MerchantModel

interface DeliveryTimeSlotService {
    suspend fun getTimeSlots(
        merchantId: String,
        latitude: Double?,
        longitude: Double?,
        schedulingTime: Long?
    ): Result2<MerchantMenuItemsModel, MerchantMenuErrorState>

    /**
     * Unlike getTimeSlots, which returns a Result2 with MerchantMenuErrorState, this returns a
     * nullable MerchantModel.
     */
    suspend fun getNextAvailableSlot(
        merchantId: String,
        latitude: Double?,
        longitude: Double?
    ): MerchantModel?
}
