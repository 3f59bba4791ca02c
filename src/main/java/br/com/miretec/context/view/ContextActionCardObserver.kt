/*
 * Reacts to each Action from ContextActionCardViewModel by turning it into work on the
 * ContextActionCard it was built with. That work may add a base card, show restaurant or dish
 * cards, open side fragments on the navigation layer, push values into other view models, switch
 * the action card screen or show a scheduling dialog. Most deep-link branches follow the same
 * order: first addCardIfLayerEmpty with a HomeCard or DeepLinkCard, then deck.showSideFragment on
 * Layer.NAVIGATION. The observer keeps no state of its own beyond the card reference.
 */
package br.com.miretec.context.view

import android.arch.lifecycle.Observer
import android.support.v4.content.ContextCompat
import br.com.miretec.R
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.checkout.view.VoucherInboxListFragment
import br.com.miretec.checkout.view.VoucherListFragment
import br.com.miretec.common.view.DeepLinkCard
import br.com.miretec.context.viewmodel.ContextActionCardViewModel.Action
import br.com.miretec.core.events.MGMOrigin
import br.com.miretec.core.events.RestaurantOrigin
import br.com.miretec.deck.Layer
import br.com.miretec.deck.view.ActionCardScreen
import br.com.miretec.discovery.view.DiscoveryDetailsFragment
import br.com.miretec.discovery.view.DiscoveryPromotionDetailsFragment
import br.com.miretec.home.view.HomeCard
import br.com.miretec.home.viewmodel.HomeViewModel
import br.com.miretec.login.view.ResetPasswordFragment
import br.com.miretec.me.view.MemberGetMemberFragment
import br.com.miretec.order.view.OrderEvaluateFragment
import br.com.miretec.restaurant.view.DishCard
import br.com.miretec.restaurant.view.RestaurantCard
import br.com.miretec.toolkit.view.SchedulingOnboardingDialog

@Suppress("ComplexMethod", "LongMethod")
internal class ContextActionCardObserver(private val actionCard: ContextActionCard) :
    Observer<Action> {

    /**
     * The parameter is nullable. A null action, like any Action subtype not listed, reaches the
     * else branch and does nothing.
     */
    override fun onChanged(action: Action?) {
        when (action) {
            is Action.AddHomeCardIfNeeded -> {
                // A fresh HomeCard is built each time, whether or not addCardIfLayerEmpty uses it.
                // The orders observation starts after the card request.
                actionCard.addCardIfLayerEmpty(HomeCard())
                actionCard.observeOrders()
            }
            is Action.Collapse -> {
                actionCard.collapse()
            }
            is Action.ApplyFiltersFromDeepLink -> {
                // Only forwards the deep-link filters. No card or fragment changes here.
                actionCard.singleHomeViewModel.onApplyFiltersFromDeepLink(action.appliedFilters)
            }
            is Action.OpenRestaurantCard -> {
                // The second argument is null, the origin is fixed to Checkout and the bag origin
                // comes from the action.
                actionCard.showCard(
                    RestaurantCard.newInstance(
                        action.restaurantEntity,
                        null,
                        RestaurantOrigin.Checkout,
                        action.bagOrigin
                    )
                )
                // Collapse runs after the card is shown. The deep-link restaurant branch below
                // does not collapse.
                actionCard.collapse()
            }
            is Action.AddRestaurantCardFromDeepLink -> {
                actionCard.showCard(
                    RestaurantCard.newInstanceFromDeepLink(
                        restaurant = action.restaurantEntity,
                        showInvalidDishAlert = action.showInvalidDishAlert
                    )
                )
            }
            is Action.AddRestaurantFromPreHome -> {
                // Search results are never opened automatically from here, because the flag is
                // hard-coded to false.
                actionCard.showCard(
                    RestaurantCard.newInstanceFromRestaurantPreHome(
                        restaurant = action.restaurant,
                        openFirstSearchResultAfterLoad = false,
                        preHomeType = action.preHomeType
                    )
                )
            }
            is Action.AddDishCardFromDeepLink -> {
                // The action's promotionId reaches the dish card as deepLinkPromotionId.
                actionCard.showCard(
                    DishCard.newInstanceFromDeepLink(
                        restaurant = action.restaurantEntity,
                        menuItem = action.menuItemEntity,
                        deepLinkPromotionId = action.promotionId
                    )
                )
            }
            is Action.OpenListFromDeepLink -> {
                // Uses DeepLinkCard, not HomeCard, as the base card. Orders are observed before
                // the discovery list fragment is shown on top.
                actionCard.addCardIfLayerEmpty(DeepLinkCard(), smoothScroll = true)
                actionCard.observeOrders()
                val discoveryDetailsFragment = DiscoveryDetailsFragment.newInstanceFromDeepLink(action.discoveryEntity)
                actionCard.deck.showSideFragment(Layer.NAVIGATION, discoveryDetailsFragment)
            }
            is Action.OpenOrderEvaluationFromDeepLink -> {
                actionCard.addCardIfLayerEmpty(HomeCard(), smoothScroll = true)
                // The order number is read from the entity's o_number, and both flags mark the
                // screen as opened by deep link.
                val orderEvaluateFragment = OrderEvaluateFragment.newInstance(
                    orderNumber = action.orderModel.orderEntity.o_number,
                    fromDeepLink = true,
                    accessPoint = OrderEvaluateFragment.AccessPoint.DEEP_LINK
                )
                actionCard.deck.showSideFragment(Layer.NAVIGATION, orderEvaluateFragment)
            }
            is Action.OpenOrderStatusFromDeepLink -> {
                // Only emits ShowOrderStatus through the home view model's action stream. No card
                // or fragment is added here.
                actionCard.homeViewModel.action().value = HomeViewModel.Action.ShowOrderStatus
            }
            is Action.OpenWellaRiaDeepLink -> {
                actionCard.addCardIfLayerEmpty(HomeCard(), smoothScroll = true)
                // The voucher list opens with no restaurant, so it is not scoped to one.
                val voucherFragment = VoucherListFragment.newInstance(
                    restaurant = null,
                    accessPoint = VoucherListFragment.AccessPoint.DEEP_LINK
                )
                actionCard.deck.showSideFragment(Layer.NAVIGATION, voucherFragment)
            }
            is Action.OpenListFromVoucherDeepLink -> {
                // The same voucher goes into two view models, the add-voucher one first and then
                // the home one. This branch shows nothing itself.
                actionCard.addVoucherViewModel.voucher().value = action.voucher
                actionCard.homeViewModel.voucher().value = action.voucher
            }
            is Action.OpenResetPasswordFromDeepLink -> {
                actionCard.addCardIfLayerEmpty(HomeCard(), smoothScroll = true)
                // The action's code is handed straight to the reset password screen.
                val resetPasswordFragment = ResetPasswordFragment.newInstance(action.code)
                actionCard.deck.showSideFragment(Layer.NAVIGATION, resetPasswordFragment)
            }
            is Action.OpenWalletFromDeepLink -> {
                actionCard.addCardIfLayerEmpty(HomeCard(), smoothScroll = true)
                // Opens the payment screen in the WALLET_DEEPLINK scenario, preselecting the
                // payment option code from the action.
                val bottomSheetCheckout = CheckoutPaymentFragment.newInstance(
                    scenario = CheckoutPaymentFragment.Scenario.WALLET_DEEPLINK,
                    optionCode = action.paymentOptionCode,
                    accessPoint = CheckoutPaymentFragment.AccessPoint.DEEP_LINK
                )
                actionCard.deck.showSideFragment(Layer.NAVIGATION, bottomSheetCheckout)
            }
            is Action.OpenMemberGetMemberFromDeepLink -> {
                actionCard.addCardIfLayerEmpty(HomeCard(), smoothScroll = true)
                // Records the deep link as the member-get-member origin.
                val memberGetMemberFragment =
                    MemberGetMemberFragment.newInstance(MGMOrigin.DEEP_LINK)
                actionCard.deck.showSideFragment(Layer.NAVIGATION, memberGetMemberFragment)
            }
            is Action.OpenVoucherInboxFromDeepLink -> {
                actionCard.addCardIfLayerEmpty(HomeCard(), smoothScroll = true)
                // Passes null as the first argument and Origin.ME as the origin.
                val voucherInboxFragment =
                    VoucherInboxListFragment.newInstance(null, VoucherInboxListFragment.Origin.ME)
                actionCard.deck.showSideFragment(Layer.NAVIGATION, voucherInboxFragment)
            }
            is Action.OpenBagFromDeepLink -> {
                // Only ensures a base card and starts observing orders. No side fragment is
                // opened.
                actionCard.addCardIfLayerEmpty(HomeCard(), smoothScroll = true)
                actionCard.observeOrders()
            }
            is Action.EnableAddressScreen -> actionCard.deck.enableActionCardScreen(
                screen = ActionCardScreen.Screen.Address(),
                transition = action.transition
            )
            is Action.EnableWaitingScreen -> actionCard.deck.enableActionCardScreen(
                screen = ActionCardScreen.Screen.Waiting(),
                transition = action.transition
            )
            is Action.ShowSchedulingOnboard -> {
                // With no current address the whole onChanged returns and no dialog appears.
                val address = actionCard.viewModel.address.value ?: return
                // context!! throws if the card is detached. The dialog cannot be cancelled, so the
                // OK button is the way out, and it tells the view model before dismissing.
                SchedulingOnboardingDialog.Builder(actionCard.fragmentManager)
                    .setImageRes(ContextCompat.getDrawable(actionCard.context!!, R.drawable.schedule_calendar))
                    .setTitle(actionCard.getString(R.string.scheduled_delivery))
                    .setMessage(actionCard.getString(R.string.scheduled_delivery_explanation))
                    .setOkButton(actionCard.getString(R.string.ok_alert)) { dialog ->
                        actionCard.viewModel.onSchedulingOnboardDismissed()
                        dialog.dismiss()
                    }
                    .setAddress(actionCard.makeAddressText(address), when {
                        // isHome is tested first, so an address flagged both home and work gets
                        // the home icon. Any other address gets the pin.
                        address.isHome -> ContextCompat.getDrawable(actionCard.context!!, R.drawable.ic_home)
                        address.isWork -> ContextCompat.getDrawable(actionCard.context!!, R.drawable.ic_work)
                        else -> ContextCompat.getDrawable(actionCard.context!!, R.drawable.ic_pin)
                    })
                    .setCanBeCancelled(false)
                    .show()
            }
            is Action.OpenHomePromoFromDeepLink -> {
                // Same order as the list deep link: a DeepLinkCard base, then observed orders,
                // then the side fragment. The action's listId becomes the promotion id.
                actionCard.addCardIfLayerEmpty(DeepLinkCard(), smoothScroll = true)
                actionCard.observeOrders()
                val discoveryPromotionDetailsFragment = DiscoveryPromotionDetailsFragment.newDeeplinkInstance(
                    promotionId = action.listId,
                    origin = DiscoveryPromotionDetailsFragment.Origin.DEEP_LINK
                )
                actionCard.deck.showSideFragment(Layer.NAVIGATION, discoveryPromotionDetailsFragment)
            }
            is Action.OpenSearchFromPreHome -> {
                // Reuses the same path as a tap on the search container.
                actionCard.singleHomeViewModel.onSearchContainerClick()
            }
            is Action.OpenSearch -> {
                // Only writes the query into the home view model.
                actionCard.homeViewModel.queryToSearchFromDeepLink.value = action.query
            }
            else -> Unit
        }
    }
}
