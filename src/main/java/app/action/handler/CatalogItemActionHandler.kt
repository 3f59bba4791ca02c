package app.action.handler

import app.action.CardAction
import app.action2.OpenCatalogItemAction
import app.catalog.context.CardStackAttributes
import app.delivery3.DeliveryOption
import app.singleton.factory.ScreenTitleProvider
import dish.navigation.DishNavigator
import navigation.Navigator2

/**
 * Opens a catalog item for OpenCatalogItemAction, but only when a catalog item context is present,
 * since most navigation arguments come from it.
 */
public class CatalogItemActionHandler(
    private val catalogItemNavigator: DishNavigator,
    private val bagOriginFactory: ScreenTitleProvider,
) : ActionHandler2 {
    override fun handle(
        action: CardAction,
        attributes: CardStackAttributes,
    ): Boolean {
        return if (action is OpenCatalogItemAction && attributes.catalogItemContext != null) {
            val context = attributes.catalogItemContext
            val originName =
                bagOriginFactory.resolveTitle(
                    screenName = context.screenName,
                    contextTitle = action.contextTitle,
                    originArea = context.originArea,
                    originFeatureResolution = context.originFeatureResolution,
                )
            // The item is loaded by uuid with no preloaded item or group, and dispatch is the
            // delivery option.
            catalogItemNavigator.showDishFragment(
                restaurantUuid = action.merchantUuid,
                catalogItem = null,
                catalogItemUuid = action.itemId,
                dishAccessPoint = context.dishAccessPoint,
                originName = originName,
                groupUuid = null,
                deliveryOption = DeliveryOption.DispatchOption(),
                pageId = context.pageId,
                screenName = context.screenName,
                shouldVerifyAddress = context.shouldVerifyAddress,
                itemSource = context.shouldUseLocalSource,
                transitionType = Navigator2.TransitionType.FADE,
                shouldOpenBagWhenFinished = context.shouldOpenBagWhenFinished ?: false,
            )
            true
        } else {
            false
        }
    }
}
