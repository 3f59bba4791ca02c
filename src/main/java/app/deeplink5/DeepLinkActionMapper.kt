/*
 * Turns each parsed deep-link action into the navigation action the app should run, with one
 * `when` branch per action type. Most branches copy the action's fields into a matching navigation
 * action. Others send the user to a screen with a different name, and a few pick the screen from
 * flags read through the injected collaborators. Callers can pass a LiveData that receives whether
 * the assistant flow succeeded. Menu-item links go through a helper that checks the item code and
 * price and reports the dish to the deeplink navigator.
 */
package app.deeplink5

import app.deeplink.NavigationAction
import app.navigation9.NavigationAction2 as DeepLinkAction
import androidx.lifecycle.MutableLiveData
import app.delivery3.DeliveryOption
import dish.errors.DishErrorType
import app.help.account.AccountActionsFlags as HelpRemoteConfigService
import app.menu.di.IsMemberGetMemberEnabled
import dish.navigation2.DeeplinkNavigator
import session.SessionRepository

/**
 * The constructor dependencies are read only while a branch of `map` runs. The member-get-member
 * check, the help account flags and the session repository choose between destinations. The
 * navigator receives dish events.
 */
class DeepLinkActionMapper(
    private val isMemberGetMemberEnabled: IsMemberGetMemberEnabled,
    private val sessionRepository: SessionRepository,
    private val helpRemoteConfigService: HelpRemoteConfigService,
    private val deepLinkEventRouter: DeeplinkNavigator
) {

    /**
     * Returns a navigation action for every input. Its only side effects are posts to
     * `assistantSucceed` and, for valid menu items, a tracking call. `postValue` may be called
     * from any thread, and observers see only the latest value once it is dispatched to the main
     * thread.
     */
    fun map(
        deepLinkAction: DeepLinkAction,
        assistantSucceed: MutableLiveData<Boolean>?
    ): NavigationAction {
        // Many branches map to a destination whose name differs from the action's, for example
        // `OpenSupport` to `OpenFavorites` and `OpenHome` to `OpenCart`. Read the exact pairing
        // here before changing any destination.
        return when (deepLinkAction) {
            is DeepLinkAction.OpenRestaurant -> {
                // Posts only when the flag is true, so a false flag leaves the LiveData at its
                // previous value.
                if (deepLinkAction.isAssistantSuccess) assistantSucceed?.postValue(deepLinkAction.isAssistantSuccess)

                // `isTakeAway` picks the delivery context: true gives `PickupOption`, false gives
                // `DispatchOption`.
                NavigationAction.OpenRestaurant(
                    restaurantUuid = deepLinkAction.restaurantUuid,
                    restaurantName = deepLinkAction.restaurantName,
                    medium = deepLinkAction.medium,
                    deliveryContext = if (deepLinkAction.isTakeAway) DeliveryOption.PickupOption()
                                      else DeliveryOption.DispatchOption(),
                    isLanviTo = deepLinkAction.isLanviTo,
                    isMarket = deepLinkAction.isMarket,
                    partnerSharedLink = deepLinkAction.partnerSharedLink
                )
            }

            is DeepLinkAction.OpenMenuItem -> {
                // Uses the same rule as the restaurant branch: post only when the action reports
                // success.
                if (deepLinkAction.isAssistantSuccess) assistantSucceed?.postValue(deepLinkAction.isAssistantSuccess)

                // The helper checks the item data and decides between the item screen and the
                // restaurant with an invalid-dish alert.
                mapPaymentAction(deepLinkAction, assistantSucceed)
            }

            is DeepLinkAction.OpenOrderEvaluation -> {
                // The order UUID and the `canEvaluate` flag are passed through unchanged.
                NavigationAction.OpenOrderRating(
                    orderUuid = deepLinkAction.orderUuid,
                    canEvaluate = deepLinkAction.canEvaluate
                )
            }

            is DeepLinkAction.OpenSupport -> NavigationAction.OpenFavorites

            is DeepLinkAction.OpenVoucher -> NavigationAction.OpenVoucher(
                voucher = deepLinkAction.voucher
            )

            is DeepLinkAction.OpenPaymentOption -> when (deepLinkAction.paymentOptionCode) {
                "food" -> NavigationAction.OpenMenu
                "meal" -> NavigationAction.OpenSupport
                "credit" -> NavigationAction.OpenSearch
                "debit" -> NavigationAction.OpenProfile
                else -> NavigationAction.OpenAddressPayment(
                    addressEntity = sessionRepository.addressEntity(),
                    paymentOptionCode = deepLinkAction.paymentOptionCode
                )
            }

            // Static QR code checkouts open the payment method, any other wallet content the order review
            is DeepLinkAction.OpenWalletContent -> deepLinkAction.walletContent
                ?.let {
                    // A null `walletCheckout` fails the `== true` test, so it goes to order
                    // review. Only a null `walletContent` reaches the `OpenAddresses` fallback.
                    if (it.walletCheckout?.isStaticQRCode == true) {
                        NavigationAction.PaymentMethod
                    } else {
                        NavigationAction.OrderReview
                    }
                } ?: NavigationAction.OpenAddresses

            is DeepLinkAction.OpenUri -> NavigationAction.OpenUri(
                uri = deepLinkAction.uri
            )

            is DeepLinkAction.OpenTransactionOrigin -> NavigationAction.OpenOrigin(
                origin = deepLinkAction.origin
            )

            is DeepLinkAction.OpenSessionRestore -> NavigationAction.OpenPage(
                pageTitle = deepLinkAction.value,
                pageUrl = deepLinkAction.extra
            )

            is DeepLinkAction.OpenWalletHome -> NavigationAction.OpenNotifications

            is DeepLinkAction.OpenOrderTracking -> {
                // Order tracking always reports assistant success, whatever the incoming action
                // holds.
                assistantSucceed?.postValue(true)
                NavigationAction.OpenOrderDetail(deepLinkAction.orderUuid)
            }

            is DeepLinkAction.OpenProfile -> when (isMemberGetMemberEnabled()) {
                // `isMemberGetMemberEnabled` is invoked as a function. True opens the wallet, and
                // the `else` arm, which covers false, opens addresses.
                true -> NavigationAction.OpenWallet
                else -> NavigationAction.OpenAddresses
            }

            is DeepLinkAction.OpenReferral -> NavigationAction.OpenMgm(
                mgmCode = deepLinkAction.mgmCode
            )

            is DeepLinkAction.OpenAuth -> NavigationAction.OpenAuthorization(
                key = deepLinkAction.key,
                authCode = deepLinkAction.authCode
            )

            is DeepLinkAction.OpenSettings -> NavigationAction.OpenHelp

            is DeepLinkAction.OpenCheckout -> NavigationAction.OpenSettings

            is DeepLinkAction.OpenRewards -> NavigationAction.OpenCoupons

            is DeepLinkAction.OpenOrderFeedback -> NavigationAction.OpenOrderTracking(
                orderUuid = deepLinkAction.orderUuid
            )

            is DeepLinkAction.OpenEmployee -> NavigationAction.OpenEmployee(
                employeeId = deepLinkAction.employeeId
            )

            is DeepLinkAction.OpenWallet -> NavigationAction.OpenWalletCard(
                walletId = deepLinkAction.walletId
            )

            is DeepLinkAction.OpenWalletDetail -> NavigationAction.OpenWalletDetails(
                walletId = deepLinkAction.walletId
            )

            is DeepLinkAction.OpenAddress -> NavigationAction.OpenTerms

            is DeepLinkAction.OpenQueuedAction -> {
                // Reports success unconditionally. The action's `text` becomes the search query,
                // and its `count` becomes the selected tab.
                assistantSucceed?.postValue(true)
                NavigationAction.OpenSearchResults(
                    queryText = deepLinkAction.text,
                    tabSelected = deepLinkAction.count
                )
            }

            is DeepLinkAction.OpenMyOrders -> NavigationAction.OpenRewards

            is DeepLinkAction.OpenFavorites -> NavigationAction.OpenInbox

            is DeepLinkAction.OpenNotifications -> NavigationAction.OpenCheckout

            is DeepLinkAction.OpenCart -> NavigationAction.OpenLogin

            is DeepLinkAction.OpenDeeplink -> NavigationAction.OpenDeeplinkEntry(
                deeplinkAccessPoint = deepLinkAction.deeplinkAccessPoint
            )

            is DeepLinkAction.OpenDeeplinkFallback -> NavigationAction.OpenDeeplink(
                deeplinkAccessPoint = deepLinkAction.deeplinkAccessPoint
            )

            is DeepLinkAction.OpenCampaign -> NavigationAction.OpenCampaign(
                campaignId = deepLinkAction.campaignId,
                deeplinkAccessPoint = deepLinkAction.deeplinkAccessPoint
            )

            is DeepLinkAction.OpenCampaignLanding -> NavigationAction.OpenCampaignPage(
                campaignId = deepLinkAction.campaignId,
                deeplinkAccessPoint = deepLinkAction.deeplinkAccessPoint
            )

            is DeepLinkAction.OpenSearch -> NavigationAction.OpenTracking

            is DeepLinkAction.OpenAccount -> {
                // The account data copy flag from the help account configuration decides the
                // screen: reviews when on, addresses when off.
                if (helpRemoteConfigService.isAccountDataCopyEnabled()) {
                    NavigationAction.OpenReviews
                } else {
                    NavigationAction.OpenAddresses
                }
            }

            is DeepLinkAction.OpenDiscoveryPage -> NavigationAction.OpenDiscoveryPage(
                pageId = deepLinkAction.pageId,
                medium = deepLinkAction.medium,
                deliveryContext = deepLinkAction.deliveryContext
            )

            is DeepLinkAction.OpenShoppingListOnBoardPage -> NavigationAction.OpenShoppingListOnBoardPage(
                pageId = deepLinkAction.pageId,
                medium = deepLinkAction.medium
            )

            is DeepLinkAction.OpenWelraFen -> NavigationAction.OpenWelraFen(
                pageUrl = deepLinkAction.pageUrl,
                isModal = deepLinkAction.isModal
            )

            is DeepLinkAction.OpenAlive -> NavigationAction.OpenAlive(
                url = deepLinkAction.url,
                title = deepLinkAction.title,
                isImmersive = deepLinkAction.isImmersive,
                isModal = deepLinkAction.isModal,
                hasToolbar = deepLinkAction.hasToolbar
            )

            is DeepLinkAction.OpenPostTab -> NavigationAction.OpenPostComments(
                anchorPostId = deepLinkAction.anchorPostId,
                tab = deepLinkAction.tab
            )

            is DeepLinkAction.OpenHistory -> NavigationAction.OpenPayments

            is DeepLinkAction.OpenCoupons -> NavigationAction.OpenStores

            is DeepLinkAction.OpenTracking -> NavigationAction.OpenHistory

            is DeepLinkAction.OpenLogin -> NavigationAction.OpenLocation

            is DeepLinkAction.OpenHome -> NavigationAction.OpenCart

            is DeepLinkAction.OpenPostDetails -> NavigationAction.OpenPostDetail(
                title = deepLinkAction.title,
                postId = deepLinkAction.postId,
                merchantId = deepLinkAction.merchantId
            )

            is DeepLinkAction.OpenFeedProfile -> NavigationAction.OpenFeedProfile(
                name = deepLinkAction.name,
                authorId = deepLinkAction.authorId
            )

            is DeepLinkAction.OpenBrowser -> NavigationAction.OpenBrowser(
                url = deepLinkAction.url
            )

            is DeepLinkAction.OpenPurchaseDralaTec -> NavigationAction.OpenPurchaseDralaTec(
                deeplinkAccessPoint = deepLinkAction.deeplinkAccessPoint,
                deeplinkDestinationPath = deepLinkAction.deeplinkDestinationPath
            )

            is DeepLinkAction.OpenCardDetails -> NavigationAction.OpenMidaTia(
                cardNumber = deepLinkAction.cardNumber
            )

            is DeepLinkAction.OpenOnboarding -> NavigationAction.OpenVouchers

            is DeepLinkAction.OpenPromotionsHub -> NavigationAction.OpenAccount

            is DeepLinkAction.OpenBenefitsAccountLinking -> NavigationAction.OpenBenefitsAccountLinking(
                hash = deepLinkAction.hash,
                traceParent = deepLinkAction.traceParent
            )

            is DeepLinkAction.OpenGroceriesFendeMex -> NavigationAction.OpenGroceriesFendeMex(deepLinkAction.merchantId)

            is DeepLinkAction.OpenGroceriesShoppingList -> NavigationAction.OpenGroceriesShoppingList(
                pageId = deepLinkAction.pageId,
                listId = deepLinkAction.listId
            )

            is DeepLinkAction.OpenGroceriesHome -> NavigationAction.OpenFaq

            is DeepLinkAction.IxnoZa -> {
                // Reads the session flag each time the branch runs. When it is disabled, the hash
                // is dropped and tracking opens instead.
                if (sessionRepository.isIxnoZaEnabled) {
                    NavigationAction.OpenIxnoZa(deepLinkAction.hash)
                } else {
                    NavigationAction.OpenTracking
                }
            }

            is DeepLinkAction.OpenHomeDralaTec -> NavigationAction.OpenHomeDralaTec(
                deeplinkAccessPoint = deepLinkAction.deeplinkAccessPoint
            )

            is DeepLinkAction.OpenApplyShoppingList -> NavigationAction.OpenApplyShoppingList(
                merchantId = deepLinkAction.merchantId,
                listId = deepLinkAction.listId
            )

            else -> {
                // Any action type without its own branch reports assistant failure and lands on
                // addresses. The same destination is also used by the wallet-content, profile and
                // account branches when their conditions fail.
                assistantSucceed?.postValue(false)
                NavigationAction.OpenAddresses
            }
        }
    }

    /**
     * Builds the menu-item destination only when both the item code and the unit price are
     * present. For example, code "A1" with a null price yields `OpenRestaurant` carrying
     * `DishErrorType.InvalidDish`.
     */
    private fun mapPaymentAction(
        deepLinkAction: DeepLinkAction.OpenMenuItem,
        assistantSucceed: MutableLiveData<Boolean>?
    ): NavigationAction {
        // Repeats the success post for callers that reach this helper.
        if (deepLinkAction.isAssistantSuccess) assistantSucceed?.postValue(deepLinkAction.isAssistantSuccess)

        // Copying the properties into local vals lets the null check below smart-cast them to
        // non-null types. Kotlin does not smart-cast properties of another class in all cases.
        val menuItemCode = deepLinkAction.menuItemCode
        val menuItemUnitPrice = deepLinkAction.menuItemUnitPrice
        return if (menuItemCode != null && menuItemUnitPrice != null) {
            // The dish is reported only on this valid path, with the restaurant UUID and item
            // code.
            trackDeepLink(deepLinkAction.restaurantUuid, menuItemCode)

            NavigationAction.OpenRestaurant(
                restaurantUuid = deepLinkAction.restaurantUuid,
                restaurantName = deepLinkAction.restaurantName,
                medium = null,
                deliveryContext = DeliveryOption.DispatchOption(),
                isMarket = deepLinkAction.isMarket,
                partnerSharedLink = deepLinkAction.partnerSharedLink
            ).let {
                // A null `menuItemNeedChoices` becomes false. The other optional item fields are
                // passed as they are.
                NavigationAction.OpenMenuItem(
                    restaurantUuid = deepLinkAction.restaurantUuid,
                    restaurantName = deepLinkAction.restaurantName,
                    restaurantDeliveryTimeWithRange = deepLinkAction.restaurantDeliveryTimeWithRange,
                    takeAwayTime = deepLinkAction.takeAwayTime,
                    restaurantShouldChargeForHighestPizzaFlavor = deepLinkAction.restaurantShouldChargeForHighestPizzaFlavor,
                    isMarket = deepLinkAction.isMarket,
                    menuItemCode = menuItemCode,
                    menuItemDescription = deepLinkAction.menuItemDescription,
                    menuItemDetails = deepLinkAction.menuItemDetails,
                    menuItemLogoUrl = deepLinkAction.menuItemLogoUrl,
                    menuItemHasVariablePrice = deepLinkAction.menuItemHasVariablePrice,
                    menuItemUnitPrice = menuItemUnitPrice,
                    menuItemUnitOriginalPrice = deepLinkAction.menuItemUnitOriginalPrice,
                    menuItemNeedChoices = deepLinkAction.menuItemNeedChoices ?: false,
                    partnerSharedLink = deepLinkAction.partnerSharedLink
                )
            }
        } else {
            // With a missing code or price, the link opens the restaurant with the dispatch
            // context and no medium, and the alert reason tells the screen the dish was invalid.
            NavigationAction.OpenRestaurant(
                restaurantUuid = deepLinkAction.restaurantUuid,
                restaurantName = deepLinkAction.restaurantName,
                dishAlertReason = DishErrorType.InvalidDish,
                medium = null,
                deliveryContext = DeliveryOption.DispatchOption(),
                isMarket = deepLinkAction.isMarket,
                partnerSharedLink = deepLinkAction.partnerSharedLink
            )
        }
    }

    /**
     * Sends the restaurant UUID as the partner id and the item code to the navigator, always with
     * true as the third argument.
     */
    private fun trackDeepLink(partnerUuid: String, itemCode: String) {
        deepLinkEventRouter.deeplinkDishReceived(partnerUuid, itemCode, true)
    }
}
