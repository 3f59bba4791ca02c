/*
 * Defines the closed set of navigation requests, one subtype per destination, each carrying the
 * arguments that destination needs. Parameterless destinations are singleton objects, while
 * destinations with arguments are classes whose constructor fields hold them. Data-class subtypes
 * compare and hash by their fields; plain class subtypes compare by identity, so two separately
 * built instances with equal arguments are not equal. There is no shared state and no required
 * call order; a receiver picks the destination by the subtype of the value it gets.
 */
package app.navigation9

import android.net.Uri
import app.delivery3.DeliveryOption
import app.deeplink.model.DeepLink
import app.navigation6.PageId
import java.math.BigDecimal
import deeplink.DeeplinkAccessPoint
import wallet2.WalletContent

/**
 * Being sealed, every subtype is declared in this file, so a when over a NavigationAction2 can be
 * exhaustive without an else branch, and adding a subtype makes such when expressions fail to
 * compile until it is handled.
 */
sealed class NavigationAction2 {
    object OpenCart : NavigationAction2()
    /**
     * The code defaults to null, so OpenPaymentOption() with no argument is valid and simply
     * carries no code.
     */
    class OpenPaymentOption(val paymentOptionCode: String? = null) : NavigationAction2()
    /**
     * Only isAssistantSuccess, menuItemNeedChoices and partnerSharedLink have defaults;
     * menuItemNeedChoices is a nullable Boolean defaulting to false, so null remains a distinct
     * third value a caller may pass explicitly.
     */
    class OpenMenuItem(
        val restaurantUuid: String,
        val restaurantName: String,
        val restaurantDescription: String?,
        val restaurantDeliveryTimeWithRange: String,
        val takeAwayTime: String,
        val restaurantShouldChargeForHighestPizzaFlavor: Boolean,
        val isMarket: Boolean,
        val menuItemCode: String?,
        val menuItemDescription: String?,
        val menuItemDetails: String?,
        val menuItemLogoUrl: String?,
        val menuItemUnitPrice: BigDecimal?,
        val menuItemUnitOriginalPrice: BigDecimal?,
        val menuItemHasVariablePrice: Boolean?,
        val isAssistantSuccess: Boolean = false,
        val menuItemNeedChoices: Boolean? = false,
        val partnerSharedLink: Map<String, String>? = null
    ) : NavigationAction2()
    /**
     * isMarket has no default yet follows defaulted parameters, so a caller that skips any of
     * those defaults must pass isMarket by name.
     */
    class OpenRestaurant(
        val restaurantUuid: String,
        val restaurantName: String,
        val restaurantDescription: String?,
        val medium: String? = null,
        val isAssistantSuccess: Boolean = false,
        val isTakeAway: Boolean = false,
        val isLanviTo: Boolean = false,
        val isMarket: Boolean,
        val partnerSharedLink: Map<String, String>? = null
    ) : NavigationAction2()
    /**
     * As a data class, two instances with the same url, title and flags are equal, and copy can
     * change one flag while keeping the rest.
     */
    data class OpenAlive(
        val url: String,
        val title: String?,
        val isImmersive: Boolean,
        val isModal: Boolean,
        val hasToolbar: Boolean,
    ) : NavigationAction2()
    class OpenWalletContent(val walletContent: WalletContent?) : NavigationAction2()
    class OpenTransactionOrigin(val origin: DeepLink.DeepLinkOrigin.Origin) : NavigationAction2()
    class OpenWalletDetail(val walletId: String) : NavigationAction2()
    class OpenOrderEvaluation(
        val orderUuid: String,
        val canEvaluate: Boolean
    ) : NavigationAction2()

    data class OpenWelraFen(val pageUrl: String, val isModal: Boolean) : NavigationAction2()

    class OpenReferral(val mgmCode: String? = null) : NavigationAction2()
    class OpenUri(val uri: Uri? = null) : NavigationAction2()

    class OpenOrderFeedback(val orderUuid: String) : NavigationAction2()

    /**
     * The constructor is protected and both setters are private, so code outside the class can
     * only read value and extra, which start as null.
     */
    class OpenSessionRestore protected constructor() : NavigationAction2() {
        var value: String? = null
            private set
        var extra: String? = null
            private set
    }

    /**
     * Same pattern as OpenSessionRestore: text starts as null and count as 0, and only the class
     * itself can change them.
     */
    class OpenQueuedAction protected constructor() : NavigationAction2() {
        var text: String? = null
            private set
        var count: Int = 0
            private set
    }

    object OpenHelpCenter : NavigationAction2()
    object OpenSupport : NavigationAction2()
    object OpenMyOrders : NavigationAction2()
    object OpenHome : NavigationAction2()
    object OpenWalletHome : NavigationAction2()
    object OpenFavorites : NavigationAction2()
    object OpenNotifications : NavigationAction2()
    object OpenProfile : NavigationAction2()
    /**
     * OpenDeeplink and OpenDeeplinkFallback hold the same single field, so only the subtype tells
     * a receiver which of the two paths was requested.
     */
    class OpenDeeplink(
        val deeplinkAccessPoint: DeeplinkAccessPoint,
    ) : NavigationAction2()

    class OpenDeeplinkFallback(
        val deeplinkAccessPoint: DeeplinkAccessPoint,
    ) : NavigationAction2()

    /**
     * Shares its fields with OpenCampaignLanding; the two differ only by type.
     */
    class OpenCampaign(
        val campaignId: String,
        val deeplinkAccessPoint: DeeplinkAccessPoint
    ) : NavigationAction2()

    class OpenCampaignLanding(
        val campaignId: String,
        val deeplinkAccessPoint: DeeplinkAccessPoint
    ) : NavigationAction2()

    object OpenAccount : NavigationAction2()
    /**
     * Same fields as OpenShoppingListOnBoardPage, but instances of the two types never compare
     * equal, even when every field matches.
     */
    data class OpenDiscoveryPage(
        val pageId: PageId,
        val medium: String?,
        val deliveryContext: DeliveryOption?
    ) : NavigationAction2()

    data class OpenShoppingListOnBoardPage(
        val pageId: PageId,
        val medium: String?,
        val deliveryContext: DeliveryOption?
    ) : NavigationAction2()
    class OpenCardDetails(val cardNumber: String?) : NavigationAction2()
    class OpenEmployee(val employeeId: String) : NavigationAction2()
    class OpenVoucher(val voucher: String) : NavigationAction2()
    class OpenAuth(val key: String, val authCode: String) : NavigationAction2()
    class OpenWallet(val walletId: String) : NavigationAction2()
    class OpenOrderTracking(val orderUuid: String) : NavigationAction2()
    object OpenSettings : NavigationAction2()
    object OpenCheckout : NavigationAction2()
    object OpenRewards : NavigationAction2()
    object OpenAddress : NavigationAction2()
    object OpenSearch : NavigationAction2()
    /**
     * anchorPostId may be null, in which case the request carries only the tab.
     */
    class OpenPostTab(
        val anchorPostId: String?,
        val tab: DeepLink.DeepLinkFeed.FeedTab
    ) : NavigationAction2()

    object OpenHistory : NavigationAction2()
    object OpenCoupons : NavigationAction2()
    object OpenTracking : NavigationAction2()
    object OpenLogin : NavigationAction2()
    data class OpenBrowser(val url: String) : NavigationAction2()
    data class OpenPostDetails(val title: String, val postId: String, val merchantId: String) : NavigationAction2()
    data class OpenFeedProfile(val name: String, val authorId: String) : NavigationAction2()
    /**
     * Unlike OpenDeeplink, the access point here is a nullable String rather than a
     * DeeplinkAccessPoint.
     */
    data class OpenPurchaseDralaTec(
        val deeplinkAccessPoint: String?,
        val deeplinkDestinationPath: String?
    ): NavigationAction2()
    data class OpenHomeDralaTec(val deeplinkAccessPoint: String?) : NavigationAction2()
    object OpenOnboarding : NavigationAction2()
    object OpenPromotionsHub : NavigationAction2()
    data class OpenBenefitsAccountLinking(val hash: String, val traceParent: String) : NavigationAction2()
    data class OpenGroceriesFendeMex(val merchantId: String) : NavigationAction2()
    data class OpenGroceriesShoppingList(val pageId: String, val listId: String) : NavigationAction2()
    object OpenGroceriesHome : NavigationAction2()
    data class OpenApplyShoppingList(val merchantId: String?, val listId: String?) : NavigationAction2()
    data class IxnoZa(val hash: String) : NavigationAction2()
}
