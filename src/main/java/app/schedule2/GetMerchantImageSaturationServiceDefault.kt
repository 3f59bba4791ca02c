/*
 * Maps a merchant's resolved opening state to the image saturation used when the merchant is
 * shown.
 */
package app.schedule2

import app.common.orFalse
import app.merchantmenu2.OpeningState
import app.ui.model.ImageSaturation
import app.ui.model.ImageSaturation.DefaultImageSaturation
import app.ui.model.ImageSaturation.GrayscaleImageSaturation
import merchant.model2.MerchantModel

class GetMerchantImageSaturationServiceDefault(
    private val getMerchantStatusService: MerchantStatusService,
) : MerchantImageSaturationService {
  override suspend operator fun invoke(from: MerchantModel): ImageSaturation {
    val merchantStatus = getMerchantStatusService.resolveStatus(
        from.available.orFalse(),
        from.availableForScheduling.orFalse(),
        from.address?.timezone,
        from.shifts
    )

    // Closed and WillClose give the default saturation, and every other state gives grayscale.
    // Because this `when` expression has no else branch, adding a new OpeningState subtype stops
    // it from compiling until that subtype is mapped here.
    return when (merchantStatus) {
      is OpeningState.Closed,
      is OpeningState.WillClose -> DefaultImageSaturation
      is OpeningState.Unavailable,
      is OpeningState.OpenAnotherDay,
      is OpeningState.Open,
      is OpeningState.WillOpen -> GrayscaleImageSaturation
    }
  }
}
