/*
 * Opens the catalog item screen for an OpenCatalogItemAction when the card stack carries a catalog
 * item context. The screen title provider first resolves a bag origin name from the context's
 * screen name, origin area and feature resolution plus the action's context title. The navigator
 * then receives that name with the action's merchant and item ids and the context's flags.
 */
package app.action.handler

import app.action.CardAction
import app.action2.OpenCatalogItemAction
import app.catalog.context.CardStackAttributes
import app.delivery3.DeliveryOption
import app.singleton.factory.ScreenTitleProvider
import dish.navigation.DishNavigator
import navigation.Navigator2

public class CatalogItemActionHandler(
    private val catalogItemNavigator: DishNavigator,
    private val bagOriginFactory: ScreenTitleProvider,
) : ActionHandler2 {
    override fun handle(
        action: CardAction,
        attributes: CardStackAttributes,
    ): Boolean {
        // Both the action type and a non-null catalog item context are required; if either is
        // missing, nothing is shown and the result is false.
        return if (action is OpenCatalogItemAction && attributes.catalogItemContext != null) {
            val context = attributes.catalogItemContext
            val originName =
                bagOriginFactory.resolveTitle(
                    screenName = context.screenName,
                    contextTitle = action.contextTitle,
                    originArea = context.originArea,
                    originFeatureResolution = context.originFeatureResolution,
                )
            // The item is loaded by uuid with no item code or category, and dispatch is the
            // delivery option.
            catalogItemNavigator.showDishFragment(
                restaurantUuid = action.merchantUuid,
                itemCode = null,
                itemUuid = action.itemId,
                accessPoint = context.dishAccessPoint,
                bagOrigin = originName,
                menuCategoryId = null,
                deliveryContext = DeliveryOption.DispatchOption(),
                shouldVerifyAddress = context.shouldVerifyAddress,
                shouldUseLocalSource = context.shouldUseLocalSource,
                transition = Navigator2.TransitionType.FADE,
                shouldOpenBagWhenFinished = context.shouldOpenBagWhenFinished ?: false,
            )
            // A null shouldOpenBagWhenFinished in the context has already been passed as false by
            // this point.
            true
        } else {
            false
        }
    }
}
