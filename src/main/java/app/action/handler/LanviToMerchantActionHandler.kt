/*
 * Opens the groceries aisle screen for an OpenGroceriesCategoriesAction and decides from the
 * action's merchant flow type whether to show it in the LanviTo form. A bag origin name is first
 * resolved from the merchant context and the action's context title. The navigator then gets the
 * action's merchant and category ids with fixed availability, distance and pickup settings.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenGroceriesCategoriesAction
import app.catalog.context.CardStackAttributes
import app.delivery3.DeliveryOption
import navigation2.AislesNavigator
import app.singleton.factory.ScreenTitleProvider
import java.math.BigDecimal

public class LanviToMerchantActionHandler(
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
                // True only for the quick commerce flow type, and it reaches the aisle screen as
                // isLanviTo. The other fixed settings describe an available, in-range pickup
                // merchant with a zero delivery method value.
                val openLanviToView =
                    isLanviToFlow(action.merchantFlowType)
                // Merchant and category ids are converted with toString, while the merchant and
                // category names are passed as empty strings because this action carries neither.
                groceriesAisleNavigator.openGroceriesAisleFragment(
                    merchantUuid = action.merchantId.toString(),
                    merchantName = "",
                    categoryCode = action.categoryId.toString(),
                    categoryName = "",
                    isAvailableOnAddress = true,
                    awareClosedButSchedulable = false,
                    acceptedTooFarLocation = false,
                    tooFarLocation = false,
                    selectedDeliveryMethodValue = BigDecimal.valueOf(0),
                    bagOrigin = originName,
                    deliveryContext = DeliveryOption.PickupOption(),
                    isLanviTo = openLanviToView,
                )
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Matches only the exact, case-sensitive value QUICK_COMMERCE. Null or empty gives false, and
     * "quick_commerce" also gives false.
     */
    private fun isLanviToFlow(merchantFlowType: String?): Boolean {
        return if (merchantFlowType.isNullOrEmpty()) {
            false
        } else {
            merchantFlowType == "QUICK_COMMERCE"
        }
    }
}
