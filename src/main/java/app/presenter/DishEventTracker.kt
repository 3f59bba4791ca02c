/*
 * Turns dish-screen interactions into analytics events. Each public override builds a view or
 * click event from one of two model families and sends it through the AnalyticsTracker to a fixed
 * provider list: catalog StoreModel with CatalogItemDetailsModel, or RestaurantModel with
 * MenuItemModel or RestaurantEntity. The view and add-item paths also hand purchase-side
 * attributes to the two acquisition trackers. Private helpers turn enums, flags and tag lists into
 * the fixed label strings both families share. The class holds only its constructor dependencies
 * and keeps no state between calls, so the overrides can be called in any order.
 */
package app.presenter

import app.acquisition.PurchaseEventCallback
import app.acquisition.PurchaseEventTracker
import analytics11.AnalyticsTracker
import analytics11.EventParams
import analytics11.ProviderType
import br.com.miretec.core.events.helpers.DayPeriodAttribute
import br.com.miretec.database.entity.menu.ProductTagsEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.entity.restaurant.isOpen
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import app.merchant.ItemQuantities
import app.merchant.hasFlavorComplement
import app.merchant.cart.StoreModel
import app.analytics.events6.ClickAddItem
import app.analytics.events6.ClickDish
import app.analytics.events6.ViewDishScreen
import app.analytics.events6.ViewItemLimitAlert
import app.analytics.attributes2.AddToCartEventAttributes
import app.analytics.attributes2.ContentViewEventAttributes
import app.analytics.attributes2.ContentViewType
import app.catalog3.CatalogItemDetailsModel
import app.catalog3.ProductTagsModel
import app.restaurant.menu2.ItemAccessPoint
import app.restaurant.menu2.ItemAction
import app.restaurant.menu2.AddItemResult
import app.restaurant.menu2.MenuItemActions
import app.restaurant.menu2.NavigationOrigin
import app.bag.BagOrigin
import pricing2.calculateSelectedItemsTotal
import config.flavor.FlavorConfig
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

/**
 * Reports analytics events about dishes.
 */
class DishEventTracker(
    private val analytics: AnalyticsTracker,
    private val babel: FlavorConfig,
    private val sendEventAddToCart: PurchaseEventCallback,
    private val sendEventContentViewEvent: PurchaseEventTracker
) : MenuItemActions {

    /**
     * Get the result label from the [AddItemResult].
     *
     * @param result [AddItemResult] from which the label will be extracted.
     * @return [result] label as a [String].
     */
    private fun resultLabel(result: AddItemResult): String {
        // SUCCESS gets a fixed label; any other result is reported as "Error: " plus its value, so
        // a new failure constant is labelled here without any change.
        return when (result) {
            AddItemResult.SUCCESS -> "Success"
            else -> "Error: ${result.value}"
        }
    }

    /**
     * Build the list of quantities that was found on [quantities] to be used together with the
     * add item event log.
     *
     * @param quantities Selected quantities of the item.
     * @return Text with the selected quantities, or NULL when there are none.
     */
    private fun buildQuantitiesText(quantities: ItemQuantities): StringBuilder? {
        // No selection returns null rather than an empty builder, so the event's garnishId is null
        // instead of an empty string.
        return if (quantities.selectedItemQuantities.isNotEmpty()) {
            val quantitiesText = StringBuilder()
            quantities.selectedItemQuantities.forEach {
                // Each entry is written as its key, a colon, and its inner map's key set; the
                // inner values (the counts) are left out. For complement C1 with options o1 and
                // o2, and complement C2 with o3, the text reads "C1: [o1, o2], C2: [o3]" when the
                // key sets print in the standard collection form.
                quantitiesText.append("${it.key}: ${it.value.keys}")
                // The separator is skipped only for the entry equal to the map's last entry, so
                // the text never ends with a comma.
                if (it != quantities.selectedItemQuantities.entries.last()) {
                    quantitiesText.append(", ")
                }
            }
            quantitiesText
        } else {
            null
        }
    }

    /**
     * Get the label from the origin.
     *
     * @param accessPoint [NavigationOrigin] from which the label will be extracted.
     * @return [accessPoint] label as a [String].
     */
    private fun accessPointLabel(accessPoint: NavigationOrigin) = when (accessPoint) {
        // This when has no else and is used as an expression, so Kotlin requires it to cover every
        // NavigationOrigin constant; adding a constant fails compilation until it gets a label
        // here.
        NavigationOrigin.HOME -> "Home"
        // Three different origins share one label, so events sent with this accessPoint cannot
        // tell them apart.
        NavigationOrigin.HOME_SEE_MORE,
        NavigationOrigin.SEE_MORE,
        NavigationOrigin.OTHER_DISHES -> "Home See More"
        NavigationOrigin.SEARCH -> "Search"
        NavigationOrigin.SEARCH_RESTAURANT_SCREEN -> "Search Restaurant Screen"
        NavigationOrigin.RESTAURANT_MENU -> "Restaurant Menu"
        NavigationOrigin.DEEP_LINK -> "Deep Link"
        NavigationOrigin.DEEP_LINK_PARTNER_SHARE -> "partner-share"
        NavigationOrigin.CHECKOUT -> "Checkout"
        NavigationOrigin.DIALOG_CHECKOUT -> "Dialog Checkout"
        NavigationOrigin.MENU_FEATURED_DISHES -> "Menu Featured Dishes"
        NavigationOrigin.REORDER_DISH -> "Reorder Dish"
        NavigationOrigin.WAITING -> "Waiting"
        NavigationOrigin.WAITING_BANNER -> "Waiting Banner"
        NavigationOrigin.FAVORITE -> "Favorite"
        NavigationOrigin.FEED -> "Feed"
        NavigationOrigin.FEED_EXPLORE -> "Feed - Explore"
        NavigationOrigin.FEED_FOLLOWING -> "Feed - Following"
        NavigationOrigin.LOYALTY -> "Loyalty"
        NavigationOrigin.FEED_DETAIL -> "Post Detail"
        NavigationOrigin.FEED_PROFILE -> "Feed Profile"
        NavigationOrigin.FEED_FULLSCREEN_VIDEO -> "Fullscreen Video"
        NavigationOrigin.FEED_FULLSCREEN_IMAGE -> "Fullscreen Image"
        NavigationOrigin.PROMOTION -> "Promotion"
        // These strings are the values reported downstream, and their casing styles differ from
        // the entries above; renaming one changes the reported data.
        NavigationOrigin.MERCHANT_DETAILS-> "merchantDetails"
        NavigationOrigin.SEARCH_GROCERY_HOME_SCREEN -> "searchScreen"
        NavigationOrigin.SEARCH_GROCERY_RESULT_SCREEN -> "searchResults"
        NavigationOrigin.MERCHANT_MENU -> "merchantMenu"
        NavigationOrigin.GROCERIES_PAGE -> "groceriesPage"
        NavigationOrigin.AISLE -> "aisle"
    }

    /**
     * Get the promotion label.
     *
     * @param isTopPromotion True with the dish has a promotional label, false otherwise.
     * @param isBestSeller True with the dish has best seller label, false otherwise.
     * @return The promotion label as a [String].
     */
    private fun promotionLabel(isTopPromotion: Boolean?, isBestSeller: Boolean?): String? {
        // A null flag counts as false, and top promotion wins over best seller. For example,
        // (true, true) gives "Promo", (null, true) gives "Mais Vendidos", and (false, null) gives
        // null, which means no tag.
        return if (isTopPromotion ?: false) {
            "Promo"
        } else if (isBestSeller ?: false){
            "Mais Vendidos"
        } else null
    }

    /**
     * Tracks the plain CONTENT_VIEW attribute set with only item id and price. Both viewDishScreen
     * overrides call this and then track a richer groceries-product set, so each dish view
     * produces two content-view tracks.
     */
    private fun sendContentView(itemId: String?, price: BigDecimal?) {
        val attributes = ContentViewEventAttributes(
            contentId = itemId,
            contentPrice = price,
            contentViewType = ContentViewType.CONTENT_VIEW
        )

        // The attributes go to the PurchaseEventTracker, not to the AnalyticsTracker used for the
        // screen events.
        sendEventContentViewEvent.track(attributes)
    }

    /**
     * Used only by the catalog clickAddItem; the restaurant-entity path uses
     * sendRestaurantAddToCart with values it has already resolved.
     */
    private fun sendAddToCart(
        merchantModel: StoreModel,
        catalogItemDetailsModel: CatalogItemDetailsModel,
        quantities: ItemQuantities,
        shouldChargeHighestFlavor: Boolean
    ) {
        // The currency code comes from the currency formatter for the merchant's locale and is
        // null when the formatter reports no currency. No fallback to babel.currencyCode is
        // applied here, unlike the restaurant-entity path.
        val currencyCode = DecimalFormat
            .getCurrencyInstance(merchantModel.localization.locale)
            .currency?.currencyCode

        // unitPrice is not the model's stored unitPrice. calculateSelectedItemsTotal derives it
        // from the selected complement quantities and the highest-flavor charging flag.
        sendEventAddToCart.handle(
            AddToCartEventAttributes(
                currency = currencyCode,
                menuItemId = catalogItemDetailsModel.menuItemId,
                quantity = quantities.itemQuantity,
                unitPrice = catalogItemDetailsModel.calculateSelectedItemsTotal(
                    shouldChargeHighestFlavor,
                    quantities.selectedItemQuantities
                ),
                merchantType = merchantModel.type.name,
                mainDishTypeCode = merchantModel.mainCategory?.code,
                tags =  merchantModel.tags
            )
        )
    }

    /**
     * The caller supplies currency and unitPrice already resolved; this method only copies the
     * merchant type, main food type code and tags from the entity.
     */
    private fun sendRestaurantAddToCart(
        currency: String?,
        menuItemId: String?,
        quantities: ItemQuantities,
        unitPrice: BigDecimal,
        entity: RestaurantEntity
    ) {
        sendEventAddToCart.handle(
            AddToCartEventAttributes(
                currency = currency,
                menuItemId = menuItemId,
                quantity = quantities.itemQuantity,
                unitPrice = unitPrice,
                merchantType = entity.merchantType,
                mainDishTypeCode = entity.mainFoodType?.code,
                tags = entity.tags
            )
        )
    }

    /**
     * Build the list of tags.
     *
     * @param isBestSeller If true, the best seller tag is added on final [String].
     * @param isFreeDeliveryFee If true, the free delivery fee tag is added on final [String].
     * @param isTopPromotion If true, the top promotion tag is added on final [String].
     * @param itemTags A list of tags got from the dish.
     * @return The tags as a [String].
     */
    private fun buildTagsText(
        isBestSeller: Boolean,
        isFreeDeliveryFee: Boolean,
        isTopPromotion: Boolean,
        itemTags: List<String>?
    ): String {
        // Labels are always added in a fixed order: free delivery, best seller, promo, then the
        // item tags that pass the filter.
        val tagsStringList = ArrayList<String>()
        if (isFreeDeliveryFee) tagsStringList.add("Taxa Grátis")
        if (isBestSeller) tagsStringList.add("Mais Vendidos")
        if (isTopPromotion) tagsStringList.add("Promo")
        // Only item tags starting with "CART::" or "QUALITY_CONTROL_FLV" are kept and every other
        // tag is dropped; a null list adds nothing.
        itemTags?.filter { it.startsWith("CART::") || it.startsWith("QUALITY_CONTROL_FLV") }
            ?.let { tagsStringList.addAll(it) }
        // For example, best seller and promo true, free delivery false, and tags ["CART::X",
        // "OTHER"] give "Mais Vendidos,Promo,CART::X". With no flags and no matching tags the
        // result is "none", never an empty string. Items are joined with a bare comma, unlike the
        // ", " used for product tags.
        return if (tagsStringList.isNotEmpty() ) tagsStringList.joinToString(",") else "none"
    }

    /**
     * Join the product tags.
     *
     * @param productTags Product tags model to be joined.
     * @return The join product tags as a [String] or NULL if is a blank or null [String].
     */
    private fun joinProductTags(productTags: List<ProductTagsModel>?) =
        productTags
            ?.map { it.tags }
            ?.flatten()
            ?.joinToString(", ")
            ?.takeUnless { it.isBlank() }

    /**
     * Join the product tags.
     *
     * @param productTags Product tags entity to be joined.
     * @return The join product tags as a [String] or NULL if is a blank or null [String].
     */
    private fun joinProductTagEntities(productTags: List<ProductTagsEntity>?) =
        productTags
            ?.map { it.tags }
            ?.flatten()
            ?.joinToString(", ")
            ?.takeUnless { it.isBlank() }

    /**
     * Reports option selected event.
     *
     * @param option  [ItemAction] to be reported.
     */
    override fun onItemAction(option: ItemAction) {
        // Only the option's value is sent, under the "Option" key, and only to the FASTER
        // provider.
        analytics.trackEvent(
            "Click Dish Edit Buttons",
            EventParams().apply { putParam("Option", option.value) },
            listOf(ProviderType.FASTER)
        )
    }

    /**
     * Reports the dish screen view event for a catalog item.
     */
    override fun viewDishScreen(
        merchantModel: StoreModel,
        catalogItemDetailsModel: CatalogItemDetailsModel,
        origin: NavigationOrigin,
        bagOrigin: BagOrigin,
        hasImage: Boolean?,
        isBestSeller: Boolean,
        isFreeDeliveryFee: Boolean,
        isTopPromotion: Boolean,
        listName: String?,
        listId: String?,
        contextSetup: String?,
        lowStock: Boolean?,
        navigationContext: ViewDishScreen.NavigationContext?,
        aisleGroceries: String?
    ) {
        // A complement counts as required when the lower bound of its range is above zero; a
        // missing complement list gives 0.
        val requiredComplements = catalogItemDetailsModel?.complements?.count { it.range.first > 0 } ?: 0
        // The event is built first and sent last: inside let, both content-view tracks run before
        // analytics.sendEvent.
        ViewDishScreen(
            unitPrice = catalogItemDetailsModel?.unitPrice,
            originFeature = bagOrigin?.listName,
            isPromotion = catalogItemDetailsModel?.isPromotion,
            deliveryTime = merchantModel?.deliveryInfo?.deliveryTime,
            frnUuid = merchantModel?.id,
            promotionalPrice = catalogItemDetailsModel?.unitPromotionalPrice,
            hasImage = hasImage,
            unitMinPrice = catalogItemDetailsModel?.unitMinPrice,
            accessPoint = origin?.let { accessPointLabel(it) },
            listId = listId,
            garnishQtt = catalogItemDetailsModel?.complements?.size ?: 0,
            dishId = catalogItemDetailsModel?.code,
            isRestaurantOpen = merchantModel?.let { !it.isClosed },
            listName = listName,
            tag = buildTagsText(
                isBestSeller,
                isFreeDeliveryFee,
                isTopPromotion,
                catalogItemDetailsModel?.tags
            ),
            originArea = bagOrigin?.listType?.value ?: origin.toString(),
            requiredGarnishQtt = requiredComplements,
            unitOriginalPrice = catalogItemDetailsModel?.unitOriginalPrice,
            period = DayPeriodAttribute.getPeriodAttribute(),
            contextSetup = normalizeContextSetup(contextSetup),
            lowStock = lowStock,
            cuisine = merchantModel?.mainCategory?.name,
            aisleGroceries = aisleGroceries,
            navigationContext = navigationContext
        ).let {
            // The content price prefers the promotional price and falls back to the minimum price;
            // the unit price is never used. For example, a null promotional price and a minimum of
            // 10 give 10.
            val price = catalogItemDetailsModel?.unitPromotionalPrice ?: catalogItemDetailsModel?.unitMinPrice

            // This is the first of the two content-view tracks for this view.
            sendContentView(catalogItemDetailsModel?.menuItemId, price)
            // The groceries-product view type is used for every catalog dish view, and merchant
            // tags, type and main category code are added here.
            val attributes = ContentViewEventAttributes(
                contentId = catalogItemDetailsModel?.menuItemId,
                contentPrice = price,
                merchantTags = merchantModel?.tags,
                contentViewType = ContentViewType.CONTENT_VIEW_GROCERIES_PRODUCT,
                merchantType = merchantModel?.type?.name,
                merchantMainDishTypeCode = merchantModel?.mainCategory?.code
            )

            sendEventContentViewEvent.track(attributes)
            // The screen event goes only to FASTER, without flush.
            analytics.sendEvent(it, listOf(ProviderType.FASTER))
        }
    }

    /**
     * Emits view dish screen event.
     */
    override fun viewDishScreen(
        restaurantModel: RestaurantModel,
        menuItemModel: MenuItemModel,
        origin: NavigationOrigin,
        bagOrigin: BagOrigin,
        hasImage: Boolean?,
        isBestSeller: Boolean,
        isFreeDeliveryFee: Boolean,
        isTopPromotion: Boolean,
        listName: String?,
        listId: String?,
        contextSetup: String?
    ) {
        // The restaurant/menu variant fills the same ViewDishScreen from the entity fields. It
        // adds product classification tags and product info, and leaves out lowStock, aisle and
        // navigation context. Required complements are those whose entity min is above zero.
        ViewDishScreen(
            unitPrice = menuItemModel?.menuItemEntity?.unitPrice,
            originFeature = bagOrigin?.listName,
            isPromotion = menuItemModel?.menuItemEntity?.isPromotion,
            deliveryTime = restaurantModel?.restaurantEntity?.deliveryTime,
            frnUuid = restaurantModel?.restaurantEntity?.uuid,
            promotionalPrice = menuItemModel?.menuItemEntity?.unitPromotionalPrice,
            hasImage = hasImage,
            unitMinPrice = menuItemModel?.menuItemEntity?.unitMinPrice,
            accessPoint = origin?.let { accessPointLabel(it) },
            listId = listId,
            garnishQtt = menuItemModel?.menuItemComplements?.size ?: 0,
            dishId = menuItemModel?.menuItemEntity?.code,
            isRestaurantOpen = restaurantModel?.restaurantEntity?.isOpen(),
            listName = listName,
            tag = buildTagsText(isBestSeller, isFreeDeliveryFee, isTopPromotion, menuItemModel?.menuItemEntity?.tags),
            originArea = bagOrigin?.listType?.value ?: origin.toString(),
            requiredGarnishQtt = menuItemModel?.menuItemComplements?.count { it.menuItemComplementEntity.min > 0 } ?: 0,
            unitOriginalPrice = menuItemModel?.menuItemEntity?.unitOriginalPrice,
            period = DayPeriodAttribute.getPeriodAttribute(),
            contextSetup = normalizeContextSetup(contextSetup),
            productClassificationTags = joinProductTagEntities(menuItemModel?.productTags),
            productInfoQuantity = menuItemModel?.menuItemEntity?.productInfo?.quantity,
            productInfoUnit = menuItemModel?.menuItemEntity?.productInfo?.unit,
            cuisine = restaurantModel?.restaurantEntity?.mainFoodType?.name
        ).let {

            // The price follows the same promotional-then-minimum fallback as the catalog variant,
            // read from the menu item entity.
            val price = menuItemModel?.menuItemEntity?.unitPromotionalPrice ?: menuItemModel?.menuItemEntity?.unitMinPrice
            // The plain content view is sent with the entity's menuItemId.
            sendContentView(menuItemModel?.menuItemEntity?.menuItemId, price)

            // This is the second content-view track, using the restaurant entity's tags, merchant
            // type and main food type code.
            val attributes = ContentViewEventAttributes(
                contentId = menuItemModel?.menuItemEntity?.menuItemId,
                contentPrice = price,
                merchantTags = restaurantModel?.restaurantEntity?.tags,
                contentViewType = ContentViewType.CONTENT_VIEW_GROCERIES_PRODUCT,
                merchantType = restaurantModel?.restaurantEntity?.merchantType,
                merchantMainDishTypeCode = restaurantModel?.restaurantEntity?.mainFoodType?.code
            )

            // The richer attribute set is tracked before the screen event is sent, matching the
            // catalog variant's order.
            sendEventContentViewEvent.track(attributes)
            // As in the catalog variant, only FASTER receives the screen event, without flush.
            analytics.sendEvent(it, listOf(ProviderType.FASTER))
        }
    }

    /**
     * Reports an add item event with quantities.
     *
     * @param accessPoint Indication on how the customer got to the dish detailed page.
     */
    override fun clickAddItem(
        merchantModel: StoreModel,
        catalogItemDetailsModel: CatalogItemDetailsModel,
        listName: String?,
        menuCategoryId: String?,
        menuCategoryName: String?,
        observation: String?,
        quantities: ItemQuantities,
        origin: NavigationOrigin,
        bagOrigin: BagOrigin,
        result: AddItemResult,
        isBestSeller: Boolean,
        isTopPromotion: Boolean,
        isPromotion: Boolean,
        accessPoint: ItemAccessPoint,
        hasDishImage: Boolean?,
        isReorderItem: Boolean,
        contextSetup: String?,
        feature: String?,
        aisleType: String?,
        lowStock: Boolean?,
        isLanviTo: Boolean,
        mainItemId: String?
    ) {
        // frnId, itemFromPrice, itemToPrice and listType are always null on this path. tag holds
        // only the promotion label, not the joined tag text the view events use.
        val event = ClickAddItem(
            didSucceed = result.let { resultLabel(it) },
            originArea = bagOrigin?.listType?.value,
            originFeature = bagOrigin?.listName,
            categoryId = menuCategoryId,
            dishId = catalogItemDetailsModel.code,
            frnId = null,
            garnishId = buildQuantitiesText(quantities)?.toString(),
            garnishQtt = catalogItemDetailsModel.complements.size,
            hasDescription = !catalogItemDetailsModel.details.isNullOrBlank(),
            isPromotion = isPromotion,
            itemFromPrice = null,
            itemToPrice = null,
            itemName = catalogItemDetailsModel.description,
            itemSectionName = catalogItemDetailsModel.categoryName,
            itemsQtt = quantities.itemQuantity,
            observation = !observation.isNullOrBlank(),
            requiredGarnishQtt = catalogItemDetailsModel.complements.count { it.range.first > 0 },
            restaurantName = merchantModel.name,
            isTopPromotion = isTopPromotion,
            tag = promotionLabel(isTopPromotion, isBestSeller),
            itemDescription = catalogItemDetailsModel.details,
            listName = listName,
            listType = null,
            frnUuid = merchantModel.id,
            accessPoint = accessPoint.value,
            unitOriginalPrice = catalogItemDetailsModel.unitOriginalPrice,
            unitPrice = catalogItemDetailsModel.unitPrice,
            unitMinPrice = catalogItemDetailsModel.unitMinPrice,
            hasImage = hasDishImage,
            promotionalPrice = catalogItemDetailsModel.unitPromotionalPrice,
            period = DayPeriodAttribute.getPeriodAttribute(),
            isReorder = isReorderItem,
            contextSetup = normalizeContextSetup(contextSetup),
            cuisine = merchantModel.mainCategory?.name ?: "",
            feature = feature,
            crossellingType = aisleType,
            lowStock = lowStock,
            navigationContext = lanviToOrigin(isLanviTo),
            mainItemId = if (aisleType != null) mainItemId else null
        )

        // Highest-flavor charging is on only when the merchant is a StoreModel.RestaurantModel
        // whose configs enable it; any other store type or missing configs gives false.
        sendAddToCart(
            merchantModel = merchantModel,
            catalogItemDetailsModel = catalogItemDetailsModel,
            quantities = quantities,
            shouldChargeHighestFlavor = (merchantModel as? StoreModel.RestaurantModel)
            ?.configs?.isChargingHighestPizzaFlavor ?: false
        )

        // The purchase attributes are handed off first, then the click event goes to three
        // providers with flush = true.
        analytics.sendEvent(
            event,
            listOf(ProviderType.BRAZE, ProviderType.FASTER, ProviderType.AMPLITUDE),
            flush = true
        )
    }

    /**
     * Reports a ClickDish event for a recommended catalog item; no purchase or content-view
     * attributes are sent.
     */
    override fun clickRecommendedItem(
        catalogItemDetailsModel: CatalogItemDetailsModel,
        origin: NavigationOrigin,
        isPromotion: Boolean,
        isBestSeller: Boolean,
        isFreeDeliveryFee: Boolean,
        bagOrigin: BagOrigin,
        hasImage: Boolean?,
        navigationContext: ClickDish.NavigationSource?,
        frnUuid: String?
    ) {
        // Returns without reporting anything when the item model is missing.
        catalogItemDetailsModel ?: return
        // A missing origin also stops reporting, since accessPoint and originArea are both derived
        // from it.
        origin ?: return

        // The promo flag is forced to false and item tags are not passed, so the tag is only the
        // free-delivery and best-seller labels, or "none".
        val tags = buildTagsText(isBestSeller, isFreeDeliveryFee, false, null)

        val event = ClickDish(
            unitPrice = catalogItemDetailsModel.unitPrice,
            isPromotion = isPromotion,
            originFeature = bagOrigin?.listName,
            promotionalPrice = catalogItemDetailsModel.unitPromotionalPrice,
            unitMinPrice  = catalogItemDetailsModel.unitMinPrice,
            accessPoint = origin.let { accessPointLabel(it) },
            garnishQtt = catalogItemDetailsModel.complements.size,
            isPizza = catalogItemDetailsModel.hasFlavorComplement(),
            originArea = bagOrigin?.listType?.value ?: origin.toString(),
            tag = tags,
            requiredGarnishQtt = catalogItemDetailsModel.complements.count { it.range.first > 0 },
            unitOriginalPrice = catalogItemDetailsModel.unitOriginalPrice,
            hasImage = hasImage,
            period = DayPeriodAttribute.getPeriodAttribute(),
            productClassificationTags = joinProductTags(catalogItemDetailsModel.productTags),
            navigationContext = navigationContext,
            frnUuid = frnUuid
        )

        // Sent to two providers with flush = true; BRAZE is not in this list.
        analytics.sendEvent(
            event,
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
            flush = true
        )
    }

    /**
     * The restaurant-entity variant of clickAddItem. The caller passes loose menu item fields
     * instead of a catalog model, plus the unitPrice already computed for the purchase attributes.
     */
    override fun clickAddItem(
        restaurantEntity: RestaurantEntity?,
        listName: String?,
        menuCategoryId: String?,
        menuCategoryName: String?,
        observation: String?,
        quantities: ItemQuantities,
        origin: NavigationOrigin,
        bagOrigin: BagOrigin,
        result: AddItemResult,
        isBestSeller: Boolean?,
        isTopPromotion: Boolean?,
        isPromotion: Boolean?,
        accessPoint: ItemAccessPoint,
        hasDishImage: Boolean?,
        isReorderItem: Boolean,
        contextSetup: String?,
        garnishWithPhotoQtt: Int?,
        feature: String?,
        menuItemCode: String?,
        menuItemComplements: List<MenuItemComplementHolderEntity>?,
        menuItemDescription: String?,
        menuItemDetails: String?,
        menuItemUnitOriginalPrice: BigDecimal?,
        menuItemUnitPrice: BigDecimal?,
        menuItemUnitMinPrice: BigDecimal?,
        menuItemUnitPromotionalPrice: BigDecimal?,
        menuItemId: String?,
        unitPrice: BigDecimal,
        isLanviTo: Boolean
    ) {
        // Nothing is reported without the restaurant.
        restaurantEntity ?: return
        // itemSectionName uses menuCategoryName and falls back to fromAccessPointLabel(origin),
        // which is null for most origins. cuisine here uses the food type description instead of a
        // name.
        val event = ClickAddItem(
            didSucceed = result?.let { resultLabel(it) },
            originArea = bagOrigin?.listType?.value,
            originFeature = bagOrigin?.listName,
            categoryId = menuCategoryId,
            dishId = menuItemCode,
            frnId = null,
            garnishId = quantities.let { buildQuantitiesText(it)?.toString() },
            garnishQtt = menuItemComplements?.size ?: 0,
            hasDescription = !menuItemDetails.isNullOrBlank(),
            isPromotion = isPromotion,
            itemFromPrice = null,
            itemToPrice = null,
            itemName = menuItemDescription,
            itemSectionName = menuCategoryName ?: fromAccessPointLabel(origin),
            itemsQtt = quantities.itemQuantity,
            observation = !observation.isNullOrBlank(),
            requiredGarnishQtt = menuItemComplements?.count { it.menuItemComplementEntity.min > 0 } ?: 0,
            restaurantName = restaurantEntity.name,
            isTopPromotion = isTopPromotion,
            tag = promotionLabel(isTopPromotion, isBestSeller),
            itemDescription = menuItemDetails,
            listName = listName,
            listType = null,
            frnUuid = restaurantEntity.uuid,
            accessPoint = accessPoint.value,
            unitOriginalPrice = menuItemUnitOriginalPrice,
            unitPrice = menuItemUnitPrice,
            unitMinPrice = menuItemUnitMinPrice,
            hasImage = hasDishImage,
            promotionalPrice = menuItemUnitPromotionalPrice,
            period = DayPeriodAttribute.getPeriodAttribute(),
            isReorder = isReorderItem,
            contextSetup = normalizeContextSetup(contextSetup),
            garnishWithPhotoQtt = garnishWithPhotoQtt,
            cuisine = restaurantEntity.mainFoodType?.description,
            feature = feature,
            navigationContext = lanviToOrigin(isLanviTo)
        )

        // The currency is resolved from the restaurant's locale in the same way as sendAddToCart.
        val currencyCode =
            DecimalFormat.getCurrencyInstance(restaurantEntity.localization.locale).currency?.currencyCode

        // When the locale yields no currency code, babel.currencyCode is used instead.
        sendRestaurantAddToCart(
            currency = currencyCode ?: babel.currencyCode,
            menuItemId = menuItemId,
            quantities = quantities,
            unitPrice = unitPrice,
            entity = restaurantEntity
        )

        // As in the catalog variant, the click event goes to three providers with flush, after the
        // purchase attributes.
        analytics.sendEvent(
            event,
            listOf(ProviderType.BRAZE, ProviderType.FASTER, ProviderType.AMPLITUDE),
            flush = true
        )
    }

    /**
     * Despite the add-style name, this reports a ClickDish event built from MenuItemModel and
     * sends no purchase attributes.
     */
    override fun clickQuickAddItem(
        menuItemModel: MenuItemModel,
        origin: NavigationOrigin,
        isPromotion: Boolean,
        isBestSeller: Boolean,
        isFreeDeliveryFee: Boolean,
        bagOrigin: BagOrigin,
        hasImage: Boolean?
    ) {
        // Returns without reporting anything when the menu item model is missing.
        menuItemModel ?: return
        // A missing origin also stops reporting, for the same reason as in clickRecommendedItem.
        origin ?: return

        // Unlike the view events, this does not read the item's own tags, and the promo flag is
        // forced to false in the tag text.
        val event = ClickDish(
            unitPrice = menuItemModel.menuItemEntity?.unitPrice,
            isPromotion = isPromotion,
            originFeature = bagOrigin?.listName,
            promotionalPrice = menuItemModel.menuItemEntity?.unitPromotionalPrice,
            unitMinPrice  = menuItemModel.menuItemEntity?.unitMinPrice,
            accessPoint = origin.let { accessPointLabel(it) },
            garnishQtt = menuItemModel.menuItemComplements?.size ?: 0,
            isPizza = menuItemModel.hasFlavorComplement,
            originArea = bagOrigin?.listType?.value ?: origin.toString(),
            tag = buildTagsText(isBestSeller, isFreeDeliveryFee, false, null),
            requiredGarnishQtt = menuItemModel.menuItemComplements?.count { it.menuItemComplementEntity.min > 0 } ?: 0,
            unitOriginalPrice = menuItemModel.menuItemEntity?.unitOriginalPrice,
            hasImage = hasImage,
            period = DayPeriodAttribute.getPeriodAttribute(),
            productClassificationTags = joinProductTagEntities(menuItemModel.productTags),
            productInfoQuantity = menuItemModel.menuItemEntity.productInfo?.quantity,
            productInfoUnit = menuItemModel.menuItemEntity.productInfo?.unit
        )

        // Sent to two providers with flush = true.
        analytics.sendEvent(
            event,
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
            flush = true
        )
    }

    /**
     * Get the label from the origin.
     *
     * @param accessPoint [NavigationOrigin] from which the label will be extracted.
     * @return [accessPoint] label as a [String].
     */
    private fun fromAccessPointLabel(accessPoint: NavigationOrigin) =  when (accessPoint) {
        // HOME and HOME_SEE_MORE share "From Home". SEE_MORE and OTHER_DISHES fall to null here,
        // although accessPointLabel groups them with HOME_SEE_MORE.
        NavigationOrigin.HOME,
        NavigationOrigin.HOME_SEE_MORE -> "From Home"
        NavigationOrigin.SEARCH -> "From Search Result"
        else -> null
    }

    /**
     * Normalize the context setup
     *
     * @param contextSetup Context setup to be normalized.
     * @return If [contextSetup] is NULL or empty, return 'default'.
     * Otherwise, return [contextSetup] in lower case.
     */
    private fun normalizeContextSetup(contextSetup: String?) : String {
        // Lowercasing follows the default locale. For example, "Promo_A" gives "promo_a", while
        // null and "" both give "default"; a blank but non-empty string like " " is kept as is.
        return contextSetup?.lowercase(Locale.getDefault())?.takeIf { it.isNotEmpty() } ?: "default"
    }

    /**
     * Feeds the navigationContext field of both ClickAddItem events.
     */
    private fun lanviToOrigin(isLanviTo: Boolean): ClickAddItem.NavigationContext? {
        return when {
            // True maps to the one NavigationContext constant used here; false leaves the field
            // null.
            isLanviTo -> ClickAddItem.NavigationContext.IFOOD_EXPRESS
            else -> null
        }
    }

    /**
     * Sends a ViewItemLimitAlert event with no attributes, and only to FASTER.
     */
    override fun dismissDialog() {
        analytics.sendEvent(ViewItemLimitAlert(), listOf(ProviderType.FASTER))
    }

    companion object

}
