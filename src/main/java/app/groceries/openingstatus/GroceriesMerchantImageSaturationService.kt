/*
 * Declares the contract that derives an ImageSaturation from a MerchantModel.
 */
package app.groceries.openingstatus

import app.ui.model.ImageSaturation
import merchant.model.MerchantModel

interface GroceriesMerchantImageSaturationService {
    suspend fun getImageSaturation(from: MerchantModel): ImageSaturation
}
