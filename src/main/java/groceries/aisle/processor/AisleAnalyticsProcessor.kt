/*
 * Forwards screen views, add-item results and merchant navigation to the aisle tracker and the
 * voucher events router, and holds no state of its own. There are two sendViewAisleScreen
 * overloads. The one taking a nullable uuid calls trackRestaurantView, while the one taking a
 * merchant name calls trackMerchantClick.
 */
package groceries.aisle.processor

import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.analytics.events6.ViewAisleScreen
import app.groceries.args.GroceriesAisleArgs
import app.merchant.cart.StoreModel
import app.profile.di3.BenefitPreference
import app.profile.di3.VoucherEventsRouter
import ixvolia.AisleEventRouter
import ixvolia.AisleResult

/**
 * A processor responsible for tracking analytics events, user navigation and other user interactions
 */
interface AisleAnalyticsProcessor {

    val aisleTracker: AisleEventRouter
    val navigator: VoucherEventsRouter

    fun sendViewAisleScreen(
        merchantUuid: String?,
        listSize: Int?,
        categoryName: String?,
        originName: String?
    ) {
        aisleTracker.trackRestaurantView(merchantUuid, listSize, categoryName, originName)
    }

    fun trackAddItemResult(
        result: AisleResult,
        store: StoreModel?,
        uiModel: GroceriesAisleItemUiModel,
        args: GroceriesAisleArgs,
        screenName: String?
    ) {
        aisleTracker.sendClickAddItemEvent(
            result = result,
            args = args,
            groceriesAisleModel = uiModel,
            source = store?.mainCategory?.name.orEmpty(),
            sectionName = screenName
        )
    }

    fun openMerchantVouchers(merchantUuid: String) {
        navigator.trackPreference(merchantUuid, BenefitPreference.VOUCHER)
    }

    fun sendViewAisleScreen(
        merchantUuid: String,
        merchantName: String,
        listSize: Int?,
        categoryName: String?,
        originArea: String?,
        taxonomy: String? = null,
        isLanviTo: Boolean = false
    ) {
        // A navigation context is sent only when isLanviTo is true; otherwise the tracker receives
        // null.
        val navigationContext =
            if (isLanviTo) ViewAisleScreen.NavigationContext.IFOOD_EXPRESS else null
        aisleTracker.trackMerchantClick(
            merchantUuid,
            merchantName,
            listSize,
            categoryName,
            originArea,
            taxonomy,
            navigationContext
        )
    }

    fun openMerchantAisle(merchantUuid: String) {
        // Called by addItemToCheckout when the stock check refuses an item.
        navigator.trackFrn(merchantUuid)
    }
}
