/*
 * Bundles checkout parameters with customer info so both travel together as one value.
 */
package legacy.pix.checkout

import brcode.checkout.model.CustomerInfoModel
import brcode.checkout.model.LegacyPixCheckoutParametersModel

data class LegacyPixCheckoutParametersModelWrapper(
    val parameters: LegacyPixCheckoutParametersModel,
    val customerInfo: CustomerInfoModel
)
