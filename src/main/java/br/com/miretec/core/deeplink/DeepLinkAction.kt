/*
 * Lists every navigation target a deep link can resolve to, together with the data each target
 * needs. Because the hierarchy is sealed, a `when` over a DeepLinkAction can be exhaustive. The
 * class implements Serializable so an action can travel as an Intent or Bundle extra.
 * Serialization succeeds only if every carried entity, model and filter type is serializable as
 * well.
 */
package br.com.miretec.core.deeplink

import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.OrderModel
import br.com.miretec.home.data.AppliedFilters

import java.io.Serializable

@Suppress("LongParameterList")
sealed class DeepLinkAction : Serializable {
    class ApplyFilters(
        val appliedFilters: AppliedFilters
    ) : DeepLinkAction()

    class OpenRestaurant(
        val restaurantEntity: RestaurantEntity
    ) : DeepLinkAction()

    /**
     * Only the restaurant is required; the menu item and the promotion id may be null.
     */
    class OpenDish(
        val restaurantEntity: RestaurantEntity,
        val menuItemEntity: MenuItemEntity?,
        val promotionId: String?
    ) : DeepLinkAction()

    class OpenEvaluation(
        val orderModel: OrderModel
    ) : DeepLinkAction()

    class OpenOrderStatus(
        val orderList: List<OrderModel>,
        val orderNumber: Long
    ) : DeepLinkAction()

    class OpenList(
        val discoveryEntity: DiscoveryEntity
    ) : DeepLinkAction()

    class OpenListWithExpandablePhoto(
        val discoveryEntity: DiscoveryEntity
    ) : DeepLinkAction()

    class OpenVoucherDiscovery(
        val voucher: String
    ) : DeepLinkAction()

    class OpenResetPassword(
        val code: String
    ) : DeepLinkAction()

    /**
     * Leaving out the payment option code stores null.
     */
    class OpenWallet(
        val paymentOptionCode: String? = null
    ) : DeepLinkAction()

    class OpenHomePromo(
        val listId: String
    ) : DeepLinkAction()

    class OpenPayment(
        val qrCodeContent: String
    ) : DeepLinkAction()

    /**
     * Plain Kotlin objects have no readResolve, so Java deserialization can produce a second
     * instance; match with `is` instead of `==`.
     */
    object OpenWalletQRCode : DeepLinkAction()

    class ShowFreeMeal(
        val freeMealCode: String
    ) : DeepLinkAction()

    object OpenChat : DeepLinkAction()

    class OpenI4E(
        val listUUID: String
    ) : DeepLinkAction()

    object OpenPlusInfo : DeepLinkAction()

    object OpenPlusLandingPage : DeepLinkAction()

    object OpenWellaRia : DeepLinkAction()

    object Nothing : DeepLinkAction()

    object OpenBag : DeepLinkAction()

    /**
     * This is a class with no properties and no equals override, so two instances are never equal;
     * test it with `is`.
     */
    class OpenMemberGetMember : DeepLinkAction()

    class OpenVoucherInbox : DeepLinkAction()

    class OpenSearch(
        val query: String
    ) : DeepLinkAction()
}
