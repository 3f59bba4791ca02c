/*
 * Opens the aisle taxonomies screen for an OpenGroceriesCategoriesAction after resolving a bag
 * origin name from the card stack's merchant context and the action's context title. The merchant
 * context is read without a null check, unlike the optional contexts used by other handlers, and
 * the attributes supply nothing else.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenGroceriesCategoriesAction
import app.catalog.context.CardStackAttributes
import app.delivery3.DeliveryOption
import navigation2.AislesNavigator
import app.singleton.factory.ScreenTitleProvider
import java.math.BigDecimal

public class GroceriesAisleActionHandler(
    private val groceriesAisleNavigator: AislesNavigator,
    private val bagOriginFactory: ScreenTitleProvider,
) : ActionHandler2 {
    override fun handle(
        action: CardAction,
        attributes: CardStackAttributes,
    ): Boolean {
        return when (action) {
            is OpenGroceriesCategoriesAction -> {
                val originName =
                    bagOriginFactory.resolveTitle(
                        screenName = attributes.merchantContext.screenName,
                        contextTitle = action.contextTitle,
                        originArea = attributes.merchantContext.originArea,
                        originFeatureResolution = attributes.merchantContext.originFeatureResolution,
                    )
                // Only the merchant id comes from the action. Merchant and category fields are
                // empty strings, and the flags are fixed as available, not too far and not
                // schedulable while closed. The delivery method value is zero, and the delivery
                // context is pickup.
                groceriesAisleNavigator.openAislesTaxonomiesFragment(
                    merchantUuid = action.merchantId.toString(),
                    merchantName = "",
                    categoryCode = "",
                    categoryName = "",
                    isAvailableOnAddress = true,
                    awareClosedButSchedulable = false,
                    acceptedTooFarLocation = false,
                    tooFarLocation = false,
                    selectedDeliveryMethodValue = BigDecimal.valueOf(0),
                    bagOrigin = originName,
                    deliveryContext = DeliveryOption.PickupOption(),
                )
                true
            }
            else -> {
                false
            }
        }
    }
}
