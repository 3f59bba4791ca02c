/*
 * Picks the title, subtitle and image for a delivery method's header from its name, matched
 * without regard to case against two fixed names. Any other name, including an empty one, gets the
 * standard header.
 */
package app.delivery.mapping

import app.ui.StringResolver
import deliverymethod.DeliveryMethodHeader
import app.delivery.help.DeliveryMethodRemoteConfigService
import ralvanix.DeliveryStrings
import ralvanix.ImageIds

class DeliveryMethodHeaderMapper(
    private val stringResourceProvider: StringResolver,
    private val deliveryMethodRemoteConfigService: DeliveryMethodRemoteConfigService
) {

    fun mapHeader(deliveryMethod: String, isGroceriesExpressDelivery: Boolean): DeliveryMethodHeader {
        return when {
            // Kotlin's uppercase() uses the invariant locale, so "economic" and "Economic" match
            // here whatever the device language.
            deliveryMethod.uppercase() == "ECONOMIC" -> {
                DeliveryMethodHeader(
                    title = stringResourceProvider.getString(DeliveryStrings.ECONOMIC_TITLE),
                    subtitle = stringResourceProvider.getString(DeliveryStrings.ECONOMIC_SUBTITLE),
                    imageResId = ImageIds.ECONOMIC_IMAGE
                )
            }
            deliveryMethod.uppercase() == "EXPRESS" -> {
                // Groceries express takes its subtitle from the remote config service's help title
                // rather than a string resource, so it shows whatever that service holds at call
                // time.
                if (isGroceriesExpressDelivery) {
                    DeliveryMethodHeader(
                        title = stringResourceProvider.getString(DeliveryStrings.EXPRESS_GROCERIES_TITLE),
                        subtitle = deliveryMethodRemoteConfigService.helpTitle,
                        imageResId = ImageIds.EXPRESS_GROCERIES_IMAGE
                    )
                } else {
                    DeliveryMethodHeader(
                        title = stringResourceProvider.getString(DeliveryStrings.EXPRESS_TITLE),
                        subtitle = stringResourceProvider.getString(DeliveryStrings.EXPRESS_SUBTITLE),
                        imageResId = ImageIds.EXPRESS_IMAGE
                    )
                }
            }
            else -> {
                // Unknown method names are not rejected; they fall through to the standard header.
                DeliveryMethodHeader(
                    title = stringResourceProvider.getString(DeliveryStrings.STANDARD_TITLE),
                    subtitle = stringResourceProvider.getString(DeliveryStrings.STANDARD_SUBTITLE),
                    imageResId = ImageIds.STANDARD_IMAGE
                )
            }
        }
    }
}
