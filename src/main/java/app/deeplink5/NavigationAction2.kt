package app.deeplink5

import app.deeplink.model.DeepLink
import app.delivery3.DeliveryOption
import app.navigation6.PageId
import deeplink.DeeplinkAccessPoint

/**
 * The deep-link actions that HomeDeepLinkHandler dispatches to the screens' navigators. Sealed, so
 * a `when` over it is exhaustive: targets without parameters are singletons, the others data
 * classes.
 */
sealed class NavigationAction2 {
    /**
     * A merchant screen; the source name and id tell the bag and analytics where the link came
     * from.
     */
    data class OpenMerchant(
        val restaurantUuid: String,
        val sourceName: String? = null,
        val sourceId: String? = null,
        val itemId: String? = null,
        val catalogGroup: String? = null,
        val merchantContext: String? = null,
        val useFadeTransition: Boolean = false,
        val openedFromShortcut: Boolean = false
    ) : NavigationAction2()

    data class OpenMenuItem(
        val restaurantUuid: String,
        val menuItemCode: String,
        val isMarket: Boolean,
        val isMenuItemNeedChoices: Boolean,
        val partnerSharedLink: Map<String, String>? = null
    ) : NavigationAction2()

    object OpenRestaurant : NavigationAction2()
    data class OpenWaiting(val orderUuid: String) : NavigationAction2()
    object OpenVouchers : NavigationAction2()
    data class OpenAutomaticVoucher(val voucher: String) : NavigationAction2()
    object OpenPaymentHome : NavigationAction2()
    object OpenPaymentMethods : NavigationAction2()
    object OpenPaymentSettings : NavigationAction2()
    object OpenAddCreditCard : NavigationAction2()
    object OpenAddDebitCard : NavigationAction2()
    object OpenAddMealVoucher : NavigationAction2()
    object OpenAddFoodVoucher : NavigationAction2()
    object OpenWallet : NavigationAction2()
    data class OpenMgm(val mgmCode: String?) : NavigationAction2()
    data class OpenPage(val pageTitle: String?, val pageUrl: String?) : NavigationAction2()
    object OpenOrderList : NavigationAction2()
    object OpenNotifications : NavigationAction2()
    object OpenEmailTwoFa : NavigationAction2()
    object OpenTokenDialog : NavigationAction2()
    /** A link that is recognised but opens nothing. */
    object Ignored : NavigationAction2()
    data class OpenOrderEvaluation(val orderUuid: String) : NavigationAction2()
    data class OpenOrderDetails(val orderUuid: String) : NavigationAction2()
    object OpenAuthentication : NavigationAction2()
    data class OpenOfficeDetail(val employeeId: String) : NavigationAction2()
    data class OpenMealVoucherBalance(val walletId: String) : NavigationAction2()
    data class OpenFoodVoucherBalance(val walletId: String) : NavigationAction2()
    object OpenBelteTra : NavigationAction2()
    data class OpenMenuScreen(val queryText: String, val tabSelected: Int) : NavigationAction2()
    object OpenResults : NavigationAction2()
    object OpenTokenServices : NavigationAction2()
    object OpenWebOverlay : NavigationAction2()
    object OpenHelp : NavigationAction2()
    object OpenQuickOrdersOffer : NavigationAction2()
    data class OpenDonation(val deeplinkAccessPoint: DeeplinkAccessPoint) : NavigationAction2()
    data class OpenDonationResult(val deeplinkAccessPoint: DeeplinkAccessPoint) : NavigationAction2()
    data class OpenThanks(val deeplinkAccessPoint: DeeplinkAccessPoint, val campaignId: String) : NavigationAction2()
    data class OpenCheckout(val deeplinkAccessPoint: DeeplinkAccessPoint, val campaignId: String) : NavigationAction2()
    data class OpenDiscoveryPage(
        val pageId: PageId,
        val source: String?,
        val deliveryContext: DeliveryOption?
    ) : NavigationAction2()
    data class OpenGroceriesDiscoveryPage(
        val pageId: PageId,
        val source: String?,
        val deliveryContext: DeliveryOption? = null
    ) : NavigationAction2()
    data class OpenInAppBrowser(val pageUrl: String, val isModal: Boolean) : NavigationAction2()
    data class OpenWebView(val url: String, val title: String?, val isImmersive: Boolean) : NavigationAction2()
    data class OpenDeepLinkUrl(val url: String) : NavigationAction2()
    data class OpenFeed(
        val anchorPostId: String?,
        val tab: DeepLink.DeepLinkFeed.FeedTab?
    ) : NavigationAction2()
    data class OpenFeedDetail(val title: String, val postId: String, val merchantId: String) : NavigationAction2()
    data class OpenFeedProfile(val name: String, val authorId: String) : NavigationAction2()
    object OpenClubSubscription : NavigationAction2()
    object OpenMe : NavigationAction2()
    object OpenUserSummary : NavigationAction2()
    data class OpenRedeemGiftCard(val cardNumber: String?) : NavigationAction2()
    data class OpenGiftCardHome(val deeplinkAccessPoint: String?) : NavigationAction2()
    data class OpenPurchaseGiftCard(val deeplinkAccessPoint: String?) : NavigationAction2()
    object OpenGiftCardDeepLink : NavigationAction2()
    object OpenRecoverPassword : NavigationAction2()
    data class OpenSkywalker(val hash: String, val traceParent: String) : NavigationAction2()
    data class OpenFendeMex(val merchantId: String) : NavigationAction2()
    data class OpenShoppingList(val pageId: String, val listId: String) : NavigationAction2()
    object OpenLanviTo : NavigationAction2()
    data class OpenCaltaNor(val hash: String) : NavigationAction2()
    data class OpenGroceriesList(val merchantId: String, val listId: String) : NavigationAction2()
    object OpenBag : NavigationAction2()
    object OpenQrCodePayment : NavigationAction2()
    data class OpenQrCode(val origin: DeepLink.DeepLinkOrigin.Origin) : NavigationAction2()
    object OpenSigninPage : NavigationAction2()
    object OpenRegisterPage : NavigationAction2()
}
