/*
 * Turns aisle screen actions into analytics events and sends each one to the same two providers,
 * FASTER and AMPLITUDE. The add-item event combines the navigation args, the tapped item model and
 * the call's own parameters. Private helpers derive the result text, the image flag and the
 * navigation context, and the injected rule provider turns the current time into a day period. The
 * other two methods pass their parameters almost unchanged into their events. Nothing is kept
 * between calls.
 */
package ixvolia

import app.groceries.args.GroceriesAisleArgs
import app.groceries.aisle2.GroceriesAisleItemUiModel
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.mealtime.DeliveryRuleProvider
import app.analytics.events6.ClickAddItem
import app.analytics.events6.ViewAisleScreen
import app.restaurant.menu2.ItemAccessPoint
import app.restaurant.menu2.ItemEntryMode
import app.analytics.events.ClickAisleSearch
import java.util.Calendar

/**
 * Implements AisleEventRouter over a generic analytics tracker; the DeliveryRuleProvider is used
 * only to classify the current time into a period name.
 */
class AisleAnalyticsTracker(
    private val analytics: AnalyticsTracker,
    private val getDayPeriod: DeliveryRuleProvider,
) : AisleEventRouter {

    /**
     * SUCCESS maps to "Success"; every other result becomes "Error: " plus its label, e.g.
     * RESTAURANT_CLOSED gives "Error: Restaurant Closed".
     */
    private fun resultDescription(result: AisleResult): String =
        when (result) {
            AisleResult.SUCCESS -> "Success"
            else -> "Error: " + result.label
        }

    /**
     * Only the isLanviTo flag selects a navigation context; when it is false the event field is
     * null, not a default value.
     */
    private fun toNavigationContext(isLanviTo: Boolean): ClickAddItem.NavigationContext? =
        if (isLanviTo) ClickAddItem.NavigationContext.IFOOD_EXPRESS else null

    /**
     * Null and empty image URLs both count as having no image.
     */
    private fun hasImage(groceriesAisleItemUiModel: GroceriesAisleItemUiModel): Boolean =
        !groceriesAisleItemUiModel.imageUrl.isNullOrEmpty()

    override fun sendClickAddItemEvent(
        result: AisleResult,
        args: GroceriesAisleArgs,
        accessPoint: ItemAccessPoint,
        groceriesAisleModel: GroceriesAisleItemUiModel,
        feature: ItemEntryMode,
        source: String?,
        sectionName: String?,
    ) {
        // hasDescription is null for a null description and false for an empty one, so the event
        // can carry three states; isPromotion is always false here. The period is read from
        // Calendar.getInstance() at send time, so it reflects the moment of sending.
        analytics.sendEvent(
            ClickAddItem(
                didSucceed = resultDescription(result),
                categoryId = args.categoryCode,
                dishId = groceriesAisleModel.id,
                hasDescription = groceriesAisleModel.description?.let { it.length > 0 },
                itemDescription = groceriesAisleModel.description,
                itemSectionName = sectionName,
                itemsQtt = groceriesAisleModel.quantity,
                isPromotion = false,
                restaurantName = args.merchantName,
                itemName = groceriesAisleModel.name,
                frnUuid = args.merchantUuid,
                accessPoint = accessPoint.value,
                unitPrice = groceriesAisleModel.unitPrice,
                unitMinPrice = groceriesAisleModel.unitMinPrice,
                hasImage = hasImage(groceriesAisleModel),
                period = getDayPeriod.classify(Calendar.getInstance()).name,
                originArea = source,
                feature = feature.value,
                taxonomy = args.taxonomyValue,
                navigationContext = toNavigationContext(args.isLanviTo),
            ),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }

    /**
     * Sends a ClickAisleSearch event, with requestId going to originSearchId and restaurantUuid to
     * frnUuid; every value may be null.
     */
    override fun trackRestaurantView(
        restaurantUuid: String?,
        availableDishes: Int?,
        requestId: String?,
        restaurantCuisine: String?,
    ) {
        analytics.sendEvent(
            ClickAisleSearch(
                availableDishes = availableDishes,
                originSearchId = requestId,
                restaurantCuisine = restaurantCuisine,
                frnUuid = restaurantUuid,
            ),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }

    /**
     * ViewAisleScreen takes its first six values by position, so their order must match its
     * constructor: uuid, category name, list size, merchant name, origin area, taxonomy.
     */
    override fun trackMerchantClick(
        merchantUuid: String,
        merchantName: String,
        listSize: Int?,
        categoryName: String?,
        originArea: String?,
        taxonomy: String?,
        navigationContext: ViewAisleScreen.NavigationContext?,
    ) {
        analytics.sendEvent(
            ViewAisleScreen(
                merchantUuid,
                categoryName,
                listSize,
                merchantName,
                originArea,
                taxonomy,
                navigationContext = navigationContext,
            ),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }

    companion object
}
