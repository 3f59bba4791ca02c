/*
 * Suspending contract that maps a merchant to an image saturation and is called as a function.
 */
package app.schedule2

import app.ui.model.ImageSaturation
import merchant.model2.MerchantModel

interface MerchantImageSaturationService {
  suspend operator fun invoke(from: MerchantModel): ImageSaturation
}
