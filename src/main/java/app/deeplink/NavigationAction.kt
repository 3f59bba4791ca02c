/*
 * Defines the closed set of screens and flows that a navigation request can target, with one
 * subtype per destination. Destinations that need no input are singleton objects. Destinations
 * that need input are classes whose constructor properties carry identifiers, titles, URLs, flags
 * and delivery context to whatever consumes the action. Plain classes compare by identity, while
 * the data classes compare by their property values and provide copy and toString.
 */
package app.deeplink

import android.net.Uri
import deeplink.DeeplinkAccessPoint
import app.deeplink.model.DeepLink
import app.delivery3.DeliveryOption
import app.navigation6.PageId
import br.com.miretec.database.entity.address.AddressEntity
import dish.errors.DishErrorType
import java.math.BigDecimal

/**
 * Because the class is sealed, every subtype is declared here, so a `when` over it without an else
 * branch must list each one; adding a subtype makes such a `when` fail to compile until the new
 * case is handled.
 */
sealed class NavigationAction {
    /**
     * Each object target has exactly one instance, so consumers can match it with `is` or `==` and
     * it can carry no per-request data.
     */
    object OpenOrders : NavigationAction()
    object OpenFavorites : NavigationAction()
    object OpenNotifications : NavigationAction()
    object OpenSupport : NavigationAction()
    object OpenHelp : NavigationAction()
    object OpenSettings : NavigationAction()
    object OpenCoupons : NavigationAction()
    object OpenAddresses : NavigationAction()
    /**
     * A single shared instance, like the other targets that carry no parameters; the deep link
     * mapper hands it out for history links.
     */
    object OpenPayments : NavigationAction()
    object OpenVouchers : NavigationAction()
    object OpenReviews : NavigationAction()
    object OpenLogin : NavigationAction()
    /**
     * Both properties are nullable, so a page action can be built with no title, no URL, or
     * neither.
     */
    class OpenPage(val pageTitle: String?, val pageUrl: String?) : NavigationAction()
    class OpenEmployee(val employeeId: String) : NavigationAction()
    object OpenWallet : NavigationAction()
    class OpenWalletDetails(val walletId: String) : NavigationAction()
    class OpenWalletCard(val walletId: String) : NavigationAction()
    /**
     * The wrapped Uri is nullable, so a consumer must handle an action that carries no address.
     */
    class OpenUri(val uri: Uri?): NavigationAction()
    class OpenOrigin(val origin: DeepLink.DeepLinkOrigin.Origin): NavigationAction()
    /**
     * The parameters with defaults come before parameters without them, so a caller that skips
     * dishAlertReason or isLanviTo must pass the later ones, such as medium and isMarket, by
     * name.
     */
    class OpenRestaurant(
        val restaurantUuid: String,
        val restaurantName: String,
        val dishAlertReason: DishErrorType? = null,
        val medium: String?,
        val deliveryContext: DeliveryOption,
        val isLanviTo: Boolean = false,
        val isMarket: Boolean,
        val partnerSharedLink: Map<String, String>? = null
    ): NavigationAction()
    /**
     * This is a plain class, so two instances built from identical menu item data are still
     * unequal. The unit price is required, but the original price may be null, as may the
     * variable-price flag.
     */
    class OpenMenuItem(
        val restaurantUuid: String,
        val restaurantName: String,
        val restaurantDeliveryTimeWithRange: String,
        val takeAwayTime: String,
        val restaurantShouldChargeForHighestPizzaFlavor: Boolean,
        val isMarket: Boolean,
        val menuItemCode: String,
        val menuItemDescription: String?,
        val menuItemDetails: String?,
        val menuItemLogoUrl: String?,
        val menuItemHasVariablePrice: Boolean?,
        val menuItemUnitPrice: BigDecimal,
        val menuItemUnitOriginalPrice: BigDecimal?,
        val menuItemNeedChoices: Boolean,
        val partnerSharedLink: Map<String, String>?
    ): NavigationAction()
    class OpenOrderDetail(
        val orderUuid: String
    ): NavigationAction()
    object OpenCart : NavigationAction()
    object OpenDiscovery : NavigationAction()
    object OpenHome : NavigationAction()
    object OpenDrawerMenu : NavigationAction()
    object OpenTracking: NavigationAction()
    object OpenAccount: NavigationAction()
    class OpenOrderRating(val orderUuid: String, val canEvaluate: Boolean) : NavigationAction()
    class OpenOrderTracking(val orderUuid: String) : NavigationAction()
    object OpenProfile : NavigationAction()
    /**
     * The tab index is taken as given; nothing here limits it to a valid tab range.
     */
    class OpenSearchResults(val queryText: String?, val tabSelected: Int): NavigationAction()
    class OpenAuthorization(val key: String, val authCode: String) : NavigationAction()
    class OpenVoucher(val voucher: String): NavigationAction()
    object OpenTerms: NavigationAction()
    object OpenFaq: NavigationAction()
    class OpenCampaign(val campaignId: String, val deeplinkAccessPoint: DeeplinkAccessPoint) : NavigationAction()
    class OpenCampaignPage(val campaignId: String, val deeplinkAccessPoint: DeeplinkAccessPoint) : NavigationAction()
    class OpenDeeplink(val deeplinkAccessPoint: DeeplinkAccessPoint) : NavigationAction()
    class OpenDeeplinkEntry(val deeplinkAccessPoint: DeeplinkAccessPoint) : NavigationAction()
    class OpenMgm(val mgmCode: String?) : NavigationAction()
    object OpenSearch : NavigationAction()
    object OpenRewards : NavigationAction()
    object OpenInbox : NavigationAction()
    class OpenAddressPayment(val addressEntity: AddressEntity?, val paymentOptionCode: String?) : NavigationAction()
    /**
     * As a data class, two instances with the same pageId, medium and deliveryContext are equal
     * and hash alike, unlike plain classes such as OpenPage.
     */
    data class OpenDiscoveryPage(val pageId: PageId,
        val medium: String?,
        val deliveryContext: DeliveryOption?
    ) : NavigationAction()
    /**
     * Unlike OpenDiscoveryPage, deliveryContext defaults to null here, so callers may omit it.
     */
    data class OpenShoppingListOnBoardPage(val pageId: PageId,
        val medium: String?,
        val deliveryContext: DeliveryOption? = null
    ) : NavigationAction()
    object OpenCheckout : NavigationAction()
    data class OpenWelraFen(
        val pageUrl: String,
        val isModal: Boolean
    ) : NavigationAction()

    /**
     * All three Boolean flags are required and share a type, so a positional call can swap them
     * unnoticed; naming the arguments keeps isImmersive, isModal and hasToolbar straight.
     */
    data class OpenAlive(
        val url: String,
        val title: String?,
        val isImmersive: Boolean,
        val isModal: Boolean,
        val hasToolbar: Boolean
    ) : NavigationAction()

    /**
     * Either value may be null, which leaves the choice of starting post and feed tab to the
     * consumer.
     */
    class OpenPostComments(
        val anchorPostId: String?,
        val tab: DeepLink.DeepLinkFeed.FeedTab?
    ) : NavigationAction()

    object OpenHistory : NavigationAction()

    object OpenStores : NavigationAction()

    object OpenLocation : NavigationAction()

    data class OpenFeedProfile(
        val name: String,
        val authorId: String
    ) : NavigationAction()

    data class OpenPostDetail(
        val title: String,
        val postId: String,
        val merchantId: String
    ) : NavigationAction()

    data class OpenMidaTia(val cardNumber: String?) : NavigationAction()

    /**
     * The access point here is a nullable String, not the DeeplinkAccessPoint type carried by the
     * campaign and deeplink actions.
     */
    data class OpenHomeDralaTec(val deeplinkAccessPoint: String?) : NavigationAction()

    /**
     * Both strings are nullable and independent, so a destination path can arrive without an
     * access point and the reverse.
     */
    data class OpenPurchaseDralaTec(val deeplinkAccessPoint: String?, val deeplinkDestinationPath: String?) : NavigationAction()

    data class OpenBrowser(val url: String) : NavigationAction()

    /**
     * Both values are required non-null strings, and as data class properties they take part in
     * equality.
     */
    data class OpenBenefitsAccountLinking(
        val hash: String, 
        val traceParent: String
    ) : NavigationAction()

    data class OpenGroceriesFendeMex(val merchantId: String) : NavigationAction()

    /**
     * Both identifiers are required, unlike OpenApplyShoppingList below, where both may be null.
     */
    data class OpenGroceriesShoppingList(
        val pageId: String,
        val listId: String
    ) : NavigationAction()

    data class OpenApplyShoppingList(
        val merchantId: String?,
        val listId: String?
    ) : NavigationAction()

    data class OpenIxnoZa(val hash: String) : NavigationAction()

    object OpenFaceId : NavigationAction()
    object OpenMenu : NavigationAction()
    /**
     * Unlike most targets, this name and OrderReview lack the Open prefix, but they are
     * parameterless singletons handled the same way.
     */
    object PaymentMethod : NavigationAction()
    object OrderReview : NavigationAction()
}
