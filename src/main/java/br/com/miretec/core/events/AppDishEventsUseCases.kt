/*
 * Turns dish-screen, add-to-cart, observation, distance-dialog, dialog-checkout and dish-click
 * actions into named analytics events with string attribute keys. Each public method fills an
 * EventParams and sends it either straight to the faster provider or through analytics with an
 * explicit provider list. Private helpers map a DishFragment.Origin to its label and fallback
 * section name, format the chosen garnishes and work out a discount percent. The origin area and
 * origin feature come from sessionManager.currentBagOrigin at the moment of the call.
 * viewDishScreen and clickAddItem each reuse one params object for two sends, adding fields
 * between them, so the later provider list gets a superset of the earlier one.
 */
package br.com.miretec.core.events

import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.core.session.data.SessionManager
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.offers.business.DiscountType
import br.com.miretec.restaurant.business.hasPizzaFlavors
import br.com.miretec.restaurant.data.Quantities
import br.com.miretec.restaurant.view.DishFragment
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * The faster provider is held apart from analytics so a few events can go to it alone; all other
 * events name their providers per call.
 */
class AppDishEventsUseCases @Inject constructor(
    private val faster: FasterAnalyticsProvider,
    private val appsFlyerUseCases: AppsFlyerUseCases,
    private val facebookEventsUseCases: FacebookEventsUseCases,
    private val analytics: Analytics,
    private val sessionManager: SessionManager
) : DishEventsUseCases {

    override fun eventObservationAdded(
        observation: String,
        position: Int
    ) {
        // Blank or whitespace-only observations send nothing, and when one is sent only the item
        // position goes out, never the observation text.
        if (observation.isNotBlank()) {
            faster.sendEvent(
                EVENT_OBSERVATION_ADDED,
                EventParams().put(hashMapOf(ATTRIBUTE_ITEM_POSITION to position.toString()))
            )
        }
    }

    override fun viewDishScreen(
        menuItemModel: MenuItemModel?,
        restaurantModel: RestaurantModel?,
        address: AddressEntity?,
        origin: DishFragment.Origin?,
        menuCategoryId: String?,
        menuCategoryName: String?,
        requestId: String?,
        isBestSeller: Boolean,
        isPromotion: Boolean,
        listName: String?,
        listId: String?,
        position: Int?
    ) {
        // One params object serves both sends below, so the order of puts and sends decides which
        // provider sees which attributes.
        val params = EventParams(withUserData = true, version = 9)

        menuItemModel?.let {
            // Garnish Qtt counts every complement group, while Required Garnish Qtt counts only
            // groups whose min is above zero; a null complement list gives 0 for both.
            val menuItemComplements = it.menuItemComplements?.size ?: 0
            params.put(ATTRIBUTE_DISH_ID, it.menuItemEntity.code)
            params.put(ATTRIBUTE_GARNISH_QTT, menuItemComplements)
            params.put(
                ATTRIBUTE_REQUIRED_GARNISH_QTT,
                it.menuItemComplements?.count { complement -> complement.menuItemComplementEntity.min > 0 }
                    ?: 0)
            // Has Image is true whenever a logo URL is present, even an empty one.
            params.put(ATTRIBUTE_HAS_IMAGE, it.menuItemEntity.m_logoUrl != null)
            params.put(ATTRIBUTE_UNIT_ORIGINAL_PRICE, it.menuItemEntity.unitOriginalPrice)
            params.put(ATTRIBUTE_UNIT_PRICE, it.menuItemEntity.unitPrice)
            params.put(ATTRIBUTE_UNIT_MIN_PRICE, it.menuItemEntity.unitMinPrice)
        }

        restaurantModel?.let {
            // The restaurant's isClosed flag is negated, so an open restaurant reports true.
            params.put(ATTRIBUTE_IS_RESTAURANT_OPEN, !it.restaurantEntity.isClosed)
            params.put(ATTRIBUTE_FRN_UUID, it.restaurantEntity.uuid)
            params.put(ATTRIBUTE_FRN_ID, it.restaurantEntity.id.toString())
            params.put(ATTRIBUTE_DELIVERY_TIME, it.restaurantEntity.deliveryTime)
        }

        // Access point and section name are set only when an origin is given; a category name wins
        // over the origin-based fallback, which may itself be null.
        origin?.let {
            params.put(ATTRIBUTE_ACCESS_POINT, getOriginValue(it))
            params.put(
                ATTRIBUTE_ITEM_SECTION_NAME,
                menuCategoryName ?: findSectionNameByOrigin(it)
            )
        }

        // The tag is null rather than absent when the dish is not a best seller.
        params.put(ATTRIBUTE_ITEM_TAG, if (isBestSeller) VALUE_TAG_BEST_SELLER else null)
        params.put(ATTRIBUTE_ORIGIN_FEATURE, listName)
        // Reads the bag origin kept in the session, so the value reflects whatever was last stored
        // there, not this screen's arguments.
        params.put(ATTRIBUTE_ORIGIN_AREA, sessionManager.currentBagOrigin.listType.value)
        params.put(ATTRIBUTE_IS_PROMOTION, isPromotion)

        // This first send reaches only the faster provider, before cuisine and rating are added.
        analytics.sendEvent(
            EVENT_VIEW_DISH_SCREEN,
            params,
            listOf(AppAnalytics.Providers.FASTER)
        )

        // Cuisine and average rating are added after the faster send, so only Apptimize and
        // Amplitude receive them; a missing restaurant or food type gives a null cuisine.
        val restaurantCuisine = restaurantModel?.restaurantEntity?.mainFoodType?.description
        params.put(ATTRIBUTE_CUISINE, restaurantCuisine)
        // Kotlin's toString on a null receiver yields the text "null", so a missing restaurant or
        // average is sent as that text.
        params.put(
            ATTRIBUTE_AVERAGE_EVALUATION,
            restaurantModel?.restaurantEntity?.evaluationAverage.toString()
        )
        analytics.sendEvent(
            EVENT_VIEW_DISH_SCREEN,
            params,
            listOf(
                AppAnalytics.Providers.APPTIMIZE,
                AppAnalytics.Providers.AMPLITUDE
            )
        )
    }

    override fun clickAddItem(
        restaurantEntity: RestaurantEntity,
        menuItemModel: MenuItemModel,
        offerModel: OfferModel?,
        listName: String?,
        menuCategoryId: String?,
        menuCategoryName: String?,
        observation: String?,
        quantities: Quantities,
        origin: DishFragment.Origin,
        result: AddItemResult,
        isBestSeller: Boolean,
        isTopPromotion: Boolean,
        isPromotion: Boolean,
        accessPoint: AddItemToBag.AccessPoint,
        hasPhoto: Boolean
    ) {
        // Null when no garnish was selected; see getGarnishIdList for the text format.
        val garnishIdList = getGarnishIdList(quantities)

        // The section name falls back to the origin-derived label only when menuCategoryName is
        // null.
        val propertiesOthersProviders = getEventParamsClickAddItem(
            menuCategoryId = menuCategoryId,
            menuItemModel = menuItemModel,
            offerModel = offerModel,
            restaurantEntity = restaurantEntity,
            garnishIdList = garnishIdList,
            newSectionName = menuCategoryName ?: findSectionNameByOrigin(origin),
            quantities = quantities,
            observation = observation,
            isPromotion = isPromotion,
            isTopPromotion = isTopPromotion,
            isBestSeller = isBestSeller,
            result = result,
            accessPoint = accessPoint,
            hasPhoto = hasPhoto
        )

        // The AppsFlyer add-to-cart event carries only the restaurant UUID as its content id.
        appsFlyerUseCases.trackEvent(
            event = "af_add_to_cart",
            value = hashMapOf(
                "af_content_id" to restaurantEntity.uuid
            )
        )

        // The currency is taken from the currency format for the restaurant's locale, and the
        // price is passed as text.
        facebookEventsUseCases.trackAddToCart(
            uuid = restaurantEntity.uuid,
            unitPrice = menuItemModel.menuItemEntity.unitPrice.toString(),
            currency = DecimalFormat.getCurrencyInstance(restaurantEntity.localization.locale).currency
        )

        // apply adds the list name and type to the shared params object and passes that same
        // object on.
        analytics.sendEvent(
            EVENT_CLICK_ADD_ITEM,
            propertiesOthersProviders.apply {
                put(ATTRIBUTE_LIST_NAME, listName)
                put(ATTRIBUTE_LIST_TYPE, getOriginValue(origin))
            },
            listOf(AppAnalytics.Providers.FASTER)
        )

        // Because this apply works on the same object as the previous one, these providers also
        // receive List Name and List Type besides the fields added here.
        analytics.sendEvent(
            EVENT_CLICK_ADD_ITEM,
            propertiesOthersProviders.apply {
                put(ATTRIBUTE_HAS_PHOTO, hasPhoto)
                put(ATTRIBUTE_DISCOUNT_PERCENT, getItemDiscount(menuItemModel, offerModel))
                // An offer promotion entity yields "Offer"; isPromotion alone yields "De/Por";
                // with neither, "None". For example, isPromotion true and no offer entity gives
                // "De/Por".
                put(ATTRIBUTE_PROMOTION_TYPE, when {
                    isPromotion || offerModel?.offersPromotionEntity != null -> {
                        when {
                            offerModel?.offersPromotionEntity != null -> VALUE_OFFER
                            else -> VALUE_DE_POR
                        }
                    }
                    else -> VALUE_NONE
                })
            },
            listOf(
                AppAnalytics.Providers.APPTIMIZE,
                AppAnalytics.Providers.BRAZE,
                AppAnalytics.Providers.AMPLITUDE
            )
        )
    }

    /**
     * Builds the base add-item attributes shared by both sends in clickAddItem; flags arrive from
     * the caller and are not computed here.
     */
    private fun getEventParamsClickAddItem(
        menuCategoryId: String?,
        menuItemModel: MenuItemModel,
        offerModel: OfferModel?,
        restaurantEntity: RestaurantEntity,
        garnishIdList: StringBuilder?,
        newSectionName: String?,
        quantities: Quantities,
        observation: String?,
        isPromotion: Boolean,
        isTopPromotion: Boolean,
        isBestSeller: Boolean,
        result: AddItemResult,
        accessPoint: AddItemToBag.AccessPoint,
        hasPhoto: Boolean
    ) = EventParams(sendImmediately = true, version = 10).apply {
        put(ATTRIBUTE_CATEGORY_ID, menuCategoryId)
        put(ATTRIBUTE_DISH_ID, menuItemModel.menuItemEntity.code)
        put(ATTRIBUTE_FRN_UUID, restaurantEntity.uuid)
        put(ATTRIBUTE_FRN_ID, restaurantEntity.id.toString())
        put(ATTRIBUTE_GARNISH_ID, garnishIdList?.toString())
        put(ATTRIBUTE_GARNISH_QTT, menuItemModel.menuItemComplements?.size ?: 0)
        // A null, empty or whitespace-only description counts as having none.
        put(ATTRIBUTE_HAS_DESCRIPTION, !menuItemModel.menuItemEntity.details.isNullOrBlank())
        put(ATTRIBUTE_UNIT_ORIGINAL_PRICE, menuItemModel.menuItemEntity.unitOriginalPrice)
        put(ATTRIBUTE_UNIT_PRICE, menuItemModel.menuItemEntity.unitPrice)
        put(ATTRIBUTE_UNIT_MIN_PRICE, menuItemModel.menuItemEntity.unitMinPrice)
        put(ATTRIBUTE_ITEM_NAME, menuItemModel.menuItemEntity.m_description)
        put(ATTRIBUTE_ITEM_SECTION_NAME, newSectionName)
        put(ATTRIBUTE_ITEMS_QTT, quantities.itemQuantity)
        // Only whether an observation exists is sent, never its text.
        put(ATTRIBUTE_OBSERVATION, !observation.isNullOrBlank())
        put(
            ATTRIBUTE_REQUIRED_GARNISH_QTT,
            menuItemModel.menuItemComplements?.count { it.menuItemComplementEntity.min > 0 }
                ?: 0)
        put(ATTRIBUTE_RESTAURANT_NAME, restaurantEntity.name)
        // An offer with a promotion entity marks the item as a promotion even when the caller
        // passed false.
        put(
            ATTRIBUTE_IS_PROMOTION,
            isPromotion || offerModel?.offersPromotionEntity != null
        )
        put(ATTRIBUTE_IS_TOP_PROMOTION, isTopPromotion)
        // Promotion wins over best seller: isPromotion and isBestSeller both true give "Promo".
        put(
            ATTRIBUTE_ITEM_TAG, when {
                isTopPromotion || isPromotion -> VALUE_TAG_PROMOTION
                isBestSeller -> VALUE_TAG_BEST_SELLER
                else -> null
            }
        )
        // A null description is sent as no value, not as the text "null".
        put(
            ATTRIBUTE_ITEM_DESCRIPTION,
            menuItemModel.menuItemEntity.details
        )
        // Origin area and feature both come from the session's current bag origin, not from the
        // listName argument.
        put(ATTRIBUTE_ORIGIN_AREA, sessionManager.currentBagOrigin.listType.value)
        put(ATTRIBUTE_ORIGIN_FEATURE, sessionManager.currentBagOrigin.listName)
        put(ATTRIBUTE_ACCESS_POINT, accessPoint.value)
        put(ATTRIBUTE_DID_SUCCEED, result.value)
    }

    /**
     * Joins each selected garnish group key with the set of its selected option keys; an empty map
     * returns null instead of an empty builder.
     */
    private fun getGarnishIdList(quantities: Quantities): StringBuilder? {
        var garnishIds: StringBuilder? = null

        if (quantities.selectedItemQuantities.isNotEmpty()) {
            garnishIds = StringBuilder()

            quantities.selectedItemQuantities.forEach {
                // Keys print through Set.toString, so a map of g1 to options a and b plus g2 to
                // option c becomes "g1: [a, b], g2: [c]".
                garnishIds.append(it.key).append(": ").append("${it.value.keys}")

                // A separator is appended after every entry except the one equal to the map's last
                // entry, so no trailing comma remains.
                if (it != quantities.selectedItemQuantities.entries.last()) {
                    garnishIds.append(", ")
                }
            }
        }

        return garnishIds
    }

    /**
     * Both distances are put as given, including nulls, and sent only to the faster provider.
     */
    override fun viewDistanceDialog(distance: Float?, distanceConfig: Float?) {
        faster.sendEvent(
            EVENT_VIEW_DISTANCE_DIALOG, EventParams().apply {
                put(ATTRIBUTE_SETTING_DISTANCE, distanceConfig)
                put(ATTRIBUTE_USER_DISTANCE, distance)
            }
        )
    }

    /**
     * Sends the event with no attributes to the faster provider.
     */
    override fun eventClickObservationAdded() {
        analytics.sendEvent(
            EVENT_CLICK_OBSERVATION_ADDED,
            providers = listOf(AppAnalytics.Providers.FASTER)
        )
    }

    /**
     * The when is an expression over the enum, so adding an Origin constant will not compile until
     * it gets a label here.
     */
    private fun getOriginValue(origin: DishFragment.Origin) = when (origin) {
        DishFragment.Origin.HOME -> VALUE_HOME
        DishFragment.Origin.HOME_LIST -> VALUE_HOME_LIST
        DishFragment.Origin.HOME_SEE_MORE -> VALUE_HOME_SEE_MORE
        DishFragment.Origin.SEARCH -> VALUE_SEARCH
        DishFragment.Origin.SEARCH_RESTAURANT_DISH -> VALUE_SEARCH_RESTAURANT_DISH
        DishFragment.Origin.RESTAURANT_MENU -> VALUE_RESTAURANT_MENU
        DishFragment.Origin.DEEP_LINK -> VALUE_DEEP_LINK
        DishFragment.Origin.CHECKOUT -> VALUE_CHECKOUT
        DishFragment.Origin.DIALOG_CHECKOUT -> VALUE_DIALOG_CHECKOUT
        DishFragment.Origin.SUGGESTED_PROMOTIONS -> VALUE_SUGGESTED_PROMOTIONS
        DishFragment.Origin.NONE -> VALUE_NONE
    }

    /**
     * Fallback section name used only when no category name is given; every origin other than
     * these four gives null.
     */
    private fun findSectionNameByOrigin(origin: DishFragment.Origin): String? {
        return when (origin) {
            DishFragment.Origin.HOME, DishFragment.Origin.HOME_SEE_MORE -> VALUE_FROM_HOME
            DishFragment.Origin.SEARCH -> VALUE_FROM_SEARCH_RESULT
            DishFragment.Origin.SUGGESTED_PROMOTIONS -> VALUE_SUGGESTED_PROMOTIONS
            else -> null
        }
    }

    /**
     * The chosen option's value is the only attribute; it goes to faster and Apptimize.
     */
    override fun clickDishEditButtons(option: ClickDishEditButtons.Option) {
        analytics.sendEvent(
            EVENT_CLICK_DISH_EDIT_BUTTONS,
            EventParams().apply { put(ATTRIBUTE_OPTION, option.value) },
            listOf(AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE)
        )
    }

    override fun clickDialogCheckout(option: ClickDialogCheckout.Option) {
        analytics.sendEvent(
            EVENT_CLICK_DIALOG_CHECKOUT,
            EventParams().apply { put(ATTRIBUTE_OPTION, option.value) },
            listOf(AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE)
        )
    }

    /**
     * The access point here comes from the observation screen's own enum, not from
     * DishFragment.Origin.
     */
    override fun viewObservationScreen(accessPoint: ViewObservationScreen.AccessPoint) {
        analytics.sendEvent(
            EVENT_VIEW_OBSERVATION_SCREEN,
            EventParams().apply { put(ATTRIBUTE_ACCESS_POINT, accessPoint.value) },
            listOf(AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE)
        )
    }

    /**
     * Returns a whole-number percent as text. Only the first dish effect of an offer is
     * considered; with no effects the item's original price is used; otherwise "0".
     */
    private fun getItemDiscount(menuItemModel: MenuItemModel, offerModel: OfferModel?): String {
        return when {
            offerModel?.dishEffects.isNullOrEmpty().not() -> {

                // A percent-type effect already holds the percent, so its value is returned
                // unchanged.
                if (offerModel?.dishEffects!![0].discountType == DiscountType.ITEM_PERCENT_DISCOUNT.value) {
                    offerModel.dishEffects[0].value
                } else {
                    val selectedDiscount = offerModel.dishEffects[0].value.toDouble()
                    val p = 100.0 * selectedDiscount
                    val defaultPrice = menuItemModel.menuItemEntity.unitPrice
                    val fixedDiscount = p / defaultPrice.toDouble()
                    fixedDiscount.toInt().toString()
                }
            }

            // With no offer effect, the gap between original and current price sets the percent.
            menuItemModel.menuItemEntity.unitOriginalPrice != null -> {
                var newDiscount: Double =
                    (menuItemModel.menuItemEntity.unitOriginalPrice?.toDouble()
                        ?: 0.0) - menuItemModel.menuItemEntity.unitPrice.toDouble()
                val defaultPrice =
                    menuItemModel.menuItemEntity.unitOriginalPrice?.toDouble() ?: 0.0

                // A current price above the original, or a non-positive original price, reports
                // "0".
                if (newDiscount < 0.0 || defaultPrice <= 0.0) {
                    "0"
                } else {
                    // toInt truncates: original 30 and price 20 give 100 × 10 / 30 = 33.33, sent
                    // as "33".
                    newDiscount = (100.0 * newDiscount) / defaultPrice
                    newDiscount.toInt().toString()
                }
            }

            else -> {
                "0"
            }
        }
    }

    override fun clickDish(menuItemModel: MenuItemModel?, origin: DishFragment.Origin?, isPromotion: Boolean) {
        // The event is skipped entirely when either the item or the origin is null.
        if (menuItemModel != null && origin != null) {
            analytics.sendEvent(
                EVENT_CLICK_DISH,
                EventParams(withUserData = true, version = 1).apply {
                    put(ATTRIBUTE_ACCESS_POINT, getOriginValue(origin))
                    put(ATTRIBUTE_GARNISH_QTT, menuItemModel.menuItemComplements?.size ?: 0)
                    put(ATTRIBUTE_REQUIRED_GARNISH_QTT, menuItemModel.menuItemComplements?.count { complement -> complement.menuItemComplementEntity.min > 0 }
                            ?: 0)
                    // Is Pizza comes from the item's pizza-flavor check, not from its category.
                    put(ATTRIBUTE_IS_PIZZA, menuItemModel.hasPizzaFlavors())
                    put(ATTRIBUTE_IS_PROMOTION, isPromotion)
                },
                listOf(AppAnalytics.Providers.FASTER, AppAnalytics.Providers.APPTIMIZE, AppAnalytics.Providers.AMPLITUDE)
            )
        }
    }

    /**
     * Event names, attribute keys and values are the exact strings sent to the providers, so
     * renaming one changes what the analytics side receives.
     */
    companion object {
        // Events
        private const val EVENT_OBSERVATION_ADDED = "Event Observation Added"
        private const val EVENT_VIEW_DISH_SCREEN = "View Dish Screen"
        /**
         * Left public, unlike most event names, so code outside this class can refer to it.
         */
        const val EVENT_CLICK_ADD_ITEM = "Click Add Item"
        private const val EVENT_VIEW_DISTANCE_DIALOG = "View Distance Dialog"
        private const val EVENT_CLICK_OBSERVATION_ADDED = "Click Observation Added"
        private const val EVENT_CLICK_DISH_EDIT_BUTTONS = "Click Dish Edit Buttons"
        private const val EVENT_CLICK_DIALOG_CHECKOUT = "Click Dialog Checkout"
        private const val EVENT_VIEW_OBSERVATION_SCREEN = "View Observation Screen"
        private const val EVENT_CLICK_DISH = "Click Dish"

        // Attributes
        private const val ATTRIBUTE_CATEGORY_ID = "Category ID"
        private const val ATTRIBUTE_DISH_ID = "Dish ID"
        private const val ATTRIBUTE_FRN_UUID = "Frn UUID"
        private const val ATTRIBUTE_FRN_ID = "Frn ID"
        private const val ATTRIBUTE_GARNISH_ID = "Garnish ID"
        private const val ATTRIBUTE_GARNISH_QTT = "Garnish Qtt"
        private const val ATTRIBUTE_REQUIRED_GARNISH_QTT = "Required Garnish Qtt"
        private const val ATTRIBUTE_HAS_PHOTO = "Has Photo"
        private const val ATTRIBUTE_HAS_IMAGE = "Has Image"
        private const val ATTRIBUTE_UNIT_ORIGINAL_PRICE = "Unit Original Price"
        private const val ATTRIBUTE_UNIT_PRICE = "Unit Price"
        private const val ATTRIBUTE_UNIT_MIN_PRICE = "Unit Min Price"
        private const val ATTRIBUTE_ITEM_POSITION = "Item Position"
        private const val ATTRIBUTE_DISH_DESCRIPTION_SIZE = "Dish Description Size"
        private const val ATTRIBUTE_SETTING_DISTANCE = "Setting Distance"
        private const val ATTRIBUTE_USER_DISTANCE = "User Distance"
        private const val ATTRIBUTE_LIST_TYPE = "List Type"
        private const val ATTRIBUTE_LIST_NAME = "List Name"
        private const val ATTRIBUTE_LIST_ID = "List ID"
        private const val ATTRIBUTE_OBSERVATION = "Observation"
        private const val ATTRIBUTE_HAS_DESCRIPTION = "Has Description"
        private const val ATTRIBUTE_ITEMS_QTT = "Items Qtt"
        private const val ATTRIBUTE_ITEM_SECTION_NAME = "Item Section Name"
        private const val ATTRIBUTE_ITEM_NAME = "Item Name"
        private const val ATTRIBUTE_RESTAURANT_NAME = "Restaurant Name"
        private const val ATTRIBUTE_IS_RESTAURANT_OPEN = "Is Restaurant Open"
        private const val ATTRIBUTE_PRICE_RANGE = "Price Range"
        private const val ATTRIBUTE_CUISINE = "Cuisine"
        private const val ATTRIBUTE_DELIVERY_TIME = "Delivery Time"
        private const val ATTRIBUTE_AVERAGE_EVALUATION = "Average Evaluation"
        private const val ATTRIBUTE_IS_PROMOTION = "Is Promotion"
        private const val ATTRIBUTE_IS_TOP_PROMOTION = "Is Top Promotion"
        private const val ATTRIBUTE_ITEM_DESCRIPTION = "Item Description"
        private const val ATTRIBUTE_ACCESS_POINT = "Access Point"
        private const val ATTRIBUTE_DID_SUCCEED = "Did Succeed"
        private const val ATTRIBUTE_SEARCH_ID = "Search ID"
        private const val ATTRIBUTE_ORIGIN_AREA = "Origin Area"
        private const val ATTRIBUTE_ORIGIN_FEATURE = "Origin Feature"
        private const val ATTRIBUTE_DISCOUNT_PERCENT = "Discount Percent"
        private const val ATTRIBUTE_IS_PIZZA = "Is Pizza"
        private const val ATTRIBUTE_PROMOTION_TYPE = "Promotion Type"
        private const val ATTRIBUTE_OPTION = "Option"
        private const val ATTRIBUTE_ITEM_TAG = "Tag"
        private const val ATTRIBUTE_ITEM_FROM_PRICE = "Item From Price"
        private const val ATTRIBUTE_ITEM_TO_PRICE = "Item To Price"

        /**
         * These promotion-type values are public as well as used in clickAddItem.
         */
        const val VALUE_OFFER = "Offer"
        const val VALUE_DE_POR = "De/Por"
        const val VALUE_NONE = "None"

        // Origins values.
        private const val VALUE_HOME = "Home"
        private const val VALUE_HOME_LIST = "Home List"
        private const val VALUE_HOME_SEE_MORE = "Home See More"
        private const val VALUE_SEARCH = "Search"
        private const val VALUE_SEARCH_RESTAURANT_DISH = "Search Restaurant Dish"
        private const val VALUE_RESTAURANT_MENU = "Restaurant Menu"
        private const val VALUE_DEEP_LINK = "Deep Link"
        private const val VALUE_CHECKOUT = "Checkout"
        private const val VALUE_DIALOG_CHECKOUT = "Dialog Checkout"
        private const val VALUE_SUGGESTED_PROMOTIONS = "Suggested Promotions"

        /**
         * Section labels returned by findSectionNameByOrigin; Suggested Promotions reuses the
         * origin label instead.
         */
        private const val VALUE_FROM_HOME = "From Home"
        private const val VALUE_FROM_SEARCH_RESULT = "From Search Result"
        /**
         * Tag values sent under the "Tag" key; best seller is used by both viewDishScreen and the
         * add-item params, promotion only by the latter.
         */
        private const val VALUE_TAG_BEST_SELLER = "Mais Vendidos"
        private const val VALUE_TAG_PROMOTION = "Promo"
    }
}
