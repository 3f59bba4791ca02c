/*
 * Turns restaurant-screen, search, share and carousel callbacks into analytics events and sends
 * each one through the tracker with a fixed provider list. The three screen-view methods build
 * ViewRestaurantScreen from different sources: a restaurant entity with its menu state, a
 * groceries model, or a campaign model. All three pass through trackEvent, which adds BRAZE for
 * markets and always flushes. The injected rule provider and clock only supply the day period for
 * the groceries and campaign paths. The remaining methods send their event directly, and no state
 * is kept between calls.
 */
package app.analytics.events4

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events.ClickAisleSearch
import app.analytics.events6.CallbackSearchMenu
import app.analytics.events6.ClickMenuCategoriesOptions
import app.analytics.events6.ClickShare
import app.analytics.events6.ViewRestaurantScreen
import app.bag.BagOrigin
import app.common.orFalse
import app.groceries.analytics3.IxreToAnalyticsModel
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.merchant.cart.MerchantMenuState
import app.merchant.cart.hasPromotionCategory
import app.merchant.cart.hasPromotionItems
import app.merchantmenu2.MerchantMenuAnalyticsModel
import app.mibemex.RestaurantEventTracker
import app.ui.Clock2
import br.com.miretec.core.events.helpers.ClickShareContentType
import br.com.miretec.core.events.helpers.DayPeriodAttribute
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.entity.restaurant.isOpen
import br.com.miretec.database.model.MenuCategoryModel
import app.mealtime.DeliveryRuleProvider
import util.numeric.toIntOrZero

/**
 * Holds only its three collaborators and no mutable state, so calls can come in any order.
 */
class ShowcaseAnalytics(
    private val analytics: AnalyticsTracker,
    private val getDayPeriod: DeliveryRuleProvider,
    private val dateProvider: Clock2
) : RestaurantEventTracker {

    // Counts the menu items of every category except the one coded "PR"
    private fun countMenuItems(menuContent: MerchantMenuState?): Int {
        // Example: categories "PR" with 3 items, "X" with 2 and "Y" with 4 give 6. A null state or
        // null menu skips the filter and fold and leaves null, which toIntOrZero then converts.
        return menuContent?.menu
            ?.filter { menuCategoryModel ->
                menuCategoryModel.menuCategoryEntity.code != "PR"
            }
            ?.let { list ->
                list.fold(0) { acc: Int, menuCategoryModel: MenuCategoryModel ->
                    acc + menuCategoryModel.menuItems.size
                }
            }.toIntOrZero()
    }

    /**
     * Only a market adds BRAZE to FASTER and AMPLITUDE. Every screen-view event is sent with flush
     * = true, whichever path built it.
     */
    private fun trackEvent(event: ViewRestaurantScreen, isMarket: Boolean) {
        val providers = if (isMarket) {
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE, ProviderType.BRAZE)
        } else {
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        }
        analytics.sendEvent(
            event,
            providers,
            flush = true
        )
    }

    /**
     * When the flag is set, the fixed label "quick commerce" replaces the page label even if
     * accessPoint is non-null. Otherwise a null page gives a null access point.
     */
    private fun resolveAccessPointName(isLanviTo: Boolean, accessPoint: AnalyticsPage?): String? =
        if (isLanviTo) "quick commerce" else accessPoint?.label

    /**
     * takeIf returns the constant only when the flag is true and null otherwise, so the field
     * stays empty for ordinary restaurants.
     */
    private fun resolveExpressType(isLanviTo: Boolean): ViewRestaurantScreen.NavigationContext? =
        ViewRestaurantScreen.NavigationContext.IFOOD_EXPRESS.takeIf { isLanviTo }

    /**
     * Only the argument names change here: restaurantUuid is sent as frnUuid and requestId as
     * originSearchId.
     */
    override fun trackRestaurantImpression(
        restaurantUuid: String,
        availableDishes: Int?,
        requestId: String,
        restaurantCuisine: String,
    ) {
        analytics.sendEvent(
            ClickAisleSearch(
                availableDishes = availableDishes,
                originSearchId = requestId,
                restaurantCuisine = restaurantCuisine,
                frnUuid = restaurantUuid
            ),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )

    }

    /**
     * Arguments are passed to CallbackSearchMenu by position, and only suggestionPosition is
     * named. Many neighbours are Strings, so reordering parameters on either side would swap
     * values without a compile error.
     */
    override fun callbackSearchMenu(
        state: String,
        country: String,
        searchTerm: String,
        dishResults: Number,
        locationId: String,
        city: String,
        contentSearchId: String?,
        success: Boolean,
        rtype: String,
        searchType: String,
        aisle: String,
        restaurantName: String,
        frnUuid: String,
        searchIdentifier: String,
        aisleFilterType: String?,
        searchMethod: String?,
        searchSource: String?,
        suggestionPosition: Number?,
    ) {
        analytics.sendEvent(
            CallbackSearchMenu(
                state,
                country,
                searchTerm,
                dishResults,
                locationId,
                city,
                contentSearchId,
                success,
                rtype,
                searchType,
                aisle,
                restaurantName,
                frnUuid,
                searchIdentifier,
                aisleFilterType,
                searchMethod,
                searchSource,
                suggestionPosition = suggestionPosition
            ), listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * The access point is always the literal "showcase". A null content type sends a null
     * contentType rather than a default.
     */
    override fun shareRestaurantClick(name: String, type: ClickShareContentType?, merchantUuid: String?) {
        analytics.sendEvent(
            ClickShare(
                name = name,
                contentType = type?.value,
                accessPoint = "showcase",
                merchantUuid = merchantUuid
            ),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * The position is forwarded as given to FASTER only; no range check is made here.
     */
    override fun trackCarouselPosition(position: Int) {
        analytics.sendEvent(
            ClickMenuCategoriesOptions(position),
            listOf(ProviderType.FASTER)
        )
    }

    /**
     * Every field is optional except the two flags; a null menu still sends an event with its
     * fields empty.
     */
    override suspend fun viewRestaurantScreen(
        restaurantEntity: RestaurantEntity,
        menuContent: MerchantMenuState?,
        accessPoint: AnalyticsPage?,
        origin: ListContext?,
        bagOrigin: BagOrigin?,
        hasHeaderImage: Boolean?,
        voucherValue: Double?,
        hasReorder: Boolean?,
        contextSetup: String?,
        isMerchantFallback: Boolean,
        isLanviTo: Boolean,
    ) {

        // bagOrigin's listName wins, and origin's is used only when that is null. Unlike the other
        // two screen-view paths, period comes from DayPeriodAttribute rather than from the
        // injected rule provider and clock. voucherValue is sent as text, so 5.0 becomes "5.0".
        // menuItemQtt goes through countMenuItems even when the menu is null. Providers depend on
        // isMarket(), with a null result counted as not a market.
        trackEvent(
            ViewRestaurantScreen(
                originFeature = bagOrigin?.listName ?: origin?.listName,
                deliveryTime = restaurantEntity?.deliveryTime,
                hasTopPromotion = menuContent?.hasPromotionCategory(),
                frnUuid = restaurantEntity?.uuid,
                averageTicket = restaurantEntity?.avgPrice,
                isNew = restaurantEntity?.isNew,
                accessPoint = resolveAccessPointName(isLanviTo, accessPoint),
                isSuperRestaurant = restaurantEntity?.isSuperRestaurant,
                deliveryFee = restaurantEntity?.deliveryFeeInfo?.value,
                restaurantName = restaurantEntity?.name,
                hasPromotion = menuContent?.hasPromotionItems(),
                isRestaurantOpen = restaurantEntity?.isOpen(),
                originArea = bagOrigin?.listType?.value,
                hasHeaderImage = hasHeaderImage,
                period = DayPeriodAttribute.getPeriodAttribute(),
                voucherValue = voucherValue?.toString(),
                averageEvaluation = restaurantEntity?.evaluationAverage,
                cuisine = restaurantEntity?.mainFoodType?.description,
                minOrderFee = restaurantEntity?.minimumPrice,
                scheduleDeliveryAvailable = restaurantEntity?.supportsScheduledDelivery,
                hasReorder = hasReorder,
                menuItemQtt = countMenuItems(menuContent),
                isFavorite = restaurantEntity?.isFavorite,
                contextSetup = contextSetup,
                isFallback = isMerchantFallback,
                navigationContext = resolveExpressType(isLanviTo)
            ),
            restaurantEntity?.isMarket() ?: false
        )
    }

    override fun trackMenuView(
        groceriesModel: IxreToAnalyticsModel,
        accessPoint: AnalyticsPage?,
        origin: ListContext?,
        bagOrigin: BagOrigin?,
    ) {
        // Always passes true, so groceries views also go to BRAZE. The access point uses the plain
        // page label with no "quick commerce" override, while navigationContext follows the
        // model's isLanviTo and treats null as false. pageId is filled only on this path.
        trackEvent(
            ViewRestaurantScreen(
                originFeature = bagOrigin?.listName ?: origin?.listName,
                deliveryTime = groceriesModel?.deliveryTime,
                frnUuid = groceriesModel?.merchantId,
                isNew = groceriesModel?.isNew,
                accessPoint = accessPoint?.label,
                deliveryFee = groceriesModel?.deliveryFee,
                restaurantName = groceriesModel?.restaurantName,
                originArea = bagOrigin?.listType?.value,
                hasHeaderImage = groceriesModel?.hasHeaderImage,
                period = getDayPeriod.classify(dateProvider.getNow()).name,
                averageEvaluation = groceriesModel?.averageEvaluation,
                cuisine = groceriesModel?.cuisine,
                minOrderFee = groceriesModel?.minimumOrderValue,
                scheduleDeliveryAvailable = groceriesModel?.supportsScheduledDelivery,
                isFavorite = groceriesModel?.isFavorite,
                navigationContext = resolveExpressType(groceriesModel?.isLanviTo.orFalse()),
                pageId = groceriesModel?.pageId
            ),
            true
        )
    }

    override fun trackCampaignClick(
        model: MerchantMenuAnalyticsModel?,
        accessPoint: AnalyticsPage?,
        origin: ListContext?,
        bagOrigin: BagOrigin?,
        merchantId: String
    ) {
        // Always passes false, so campaign views never reach BRAZE. frnUuid comes from merchantId
        // and not from the model, so it is set even when the model is null and every other model
        // field is empty. No navigation context, promotion or menu-count fields are set on this
        // path.
        trackEvent(
            ViewRestaurantScreen(
                originFeature = bagOrigin?.listName ?: origin?.listName,
                deliveryTime = model?.deliveryTime,
                frnUuid = merchantId,
                averageTicket = model?.averageTicket,
                isNew = model?.isNew,
                accessPoint = accessPoint?.label,
                isSuperRestaurant = model?.isSuperRestaurant,
                deliveryFee = model?.deliveryFee,
                restaurantName = model?.restaurantName,
                isRestaurantOpen = model?.isRestaurantOpen,
                originArea = bagOrigin?.listType?.value,
                hasHeaderImage = model?.hasHeaderImage,
                period = getDayPeriod.classify(dateProvider.getNow()).name,
                averageEvaluation = model?.averageEvaluation,
                cuisine = model?.cuisine,
                minOrderFee = model?.minOrderFee,
                scheduleDeliveryAvailable = model?.supportsScheduledDelivery,
                isFavorite = model?.isFavorite
            ),
            false
        )
    }

}
