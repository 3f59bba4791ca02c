/*
 * Maps a merchant to an image saturation by asking the availability service for its StoreStatus.
 * The service is fed the merchant's flags, its address time zone and its shifts.
 */
package app.groceries.openingstatus

import app.common.orFalse
import app.di.singletons.StoreStatus
import app.di.singletons.StoreStatus.Open
import app.di.singletons.StoreStatus.OpenAnotherDay
import app.di.singletons.StoreStatus.Unknown
import app.di.singletons.StoreStatus.WillClose
import app.di.singletons.StoreStatus.WillOpen
import app.ui.model.ImageSaturation
import merchant.model.MerchantModel

internal class GroceriesMerchantImageSaturationServiceDefault(
    private val getMerchantStatusService: GroceriesAvailabilityStatusService
) : GroceriesMerchantImageSaturationService {

    override suspend fun getImageSaturation(from: MerchantModel): ImageSaturation {
        val status = getMerchantStatusService.getStatus(
            available = from.available.orFalse(),
            availableForScheduling = from.availableForScheduling.orFalse(),
            timeZone = from.address?.timezone,
            shifts = from.shifts
        )
        // Closed, Unknown, OpenAnotherDay and WillOpen render grayscale, while Open and WillClose
        // render normally. With no else branch, this when expression compiles only while it covers
        // every StoreStatus case, so any new status must be mapped here.
        return when (status) {
            StoreStatus.Closed,
            Unknown,
            is OpenAnotherDay,
            is WillOpen -> ImageSaturation.GrayscaleImageSaturation
            Open,
            is WillClose -> ImageSaturation.DefaultImageSaturation
        }
    }
}
