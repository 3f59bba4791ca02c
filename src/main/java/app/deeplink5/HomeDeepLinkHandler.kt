package app.deeplink5

import android.content.ClipData
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.address.navigation.AddressNavigator
import app.auth.args.AuthOrigin
import app.auth.args.AuthenticationArgs
import app.auth.args.DeepLinkArgs
import app.auth.args.TwoFaMode
import app.bag.AppDestination
import app.bag.BagOrigin
import app.bag.ListType
import app.banner3.OrderListNavigator
import app.callback4.PairCallback
import app.callbacks3.ResultListener
import app.catalog.factory.QuavoNorNavigator as BenefitVoucherNavigator
import app.checkout.di4.AccessPoint2 as PrivoToAccessPoint
import app.checkout.di4.MidaTiaNavigator as RedeemGiftCardNavigator
import app.deeplink.model.DeepLink
import app.deeplink.model.MutableDeepLinkState
import app.deeplink6.DeepLinkResolver
import app.delivery3.DeliveryOption
import app.deeplink2.DeepLinkNavigator
import dish.navigation.DishNavigator
import app.factories.network.DonationNavigation
import app.factory.feed.FeedProfileNavigator
import app.factory.feed.FeedProfileParameter
import app.factory.wrapper2.DonationScreen
import app.feature.factory3.EvaluationAccessPoint
import app.feature.factory3.OrderEvaluationNavigator
import app.feed.FeedNavigator
import tracking.accesspoint.ListAccessPoint
import feeddetail2.FeedDetailNavigation
import app.gateway.factory.ScreenTracker
import app.card.home.navigation.CardHomeFlowStarter as GiftCardHomeFlowStarter
import app.groceries.details.GroceriesItemDetailsArgs
import shoppinglist.navigation2.GroceriesNavigator
import shoppinglist.navigation2.ScreenMode
import alrenix.AccessPoint2 as GroceriesAccessPoint
import app.groceries.fendemex.GroceriesFendeMexNavigator
import app.help2.HelpEntryPoint
import app.help3.HelpRouter
import app.help5.HelpSection
import app.menu.di.CampaignDetailsUseCase
import app.navigation2.Destination
import app.navigation3.CardType
import app.navigation3.EntryPoint as QrCodeEntryPoint
import app.navigation6.DiscoveryPageNavigator
import payment.navigation.AuthenticationNavigator
import payment.navigation.LoyaltyNavigator
import payment.navigation.MeFragmentFactory
import payment.navigation.PaymentNavigator
import payment.navigation.RestaurantNavigator
import payment.navigation.UserDataNavigator
import payment.navigation.VerificationTarget
import app.notifications.NotificationConfigNavigator
import merchant.click.AccessPoint as OrderListAccessPoint
import app.origin.OriginArea
import app.payment.remoteconfig.PaymentRemoteConfigService
import app.payment.model2.PaymentMethodType2
import app.navigation.AccessPoint2 as PaymentAccessPoint
import app.provider.service.WaitingNavigator
import app.payment.navigation.PaymentNavigator as PaymentNavigator2
import app.res.DimenResources
import app.res.StringResources
import app.res.ids5.VoucherType
import app.restaurant.args.RestaurantOpenMode
import app.restaurant.args.RestaurantSource
import app.restaurant.menu2.NavigationOrigin
import search.navigation.SearchNavigator
import app.service.factory2.CaltaNorRouter
import app.tracking3.TrackingListener
import app.tracking6.NavigationSource
import app.ui.applyBoldSpan
import app.ui.attrs.bottomMargin
import app.ui.attrs.getClipboardManager
import app.ui.pxToDp
import app.voucher.VoucherNavigator
import app.voucher.wallet.VoucherAccessPoint
import app.analytics9.Screen as WaitingAccessPoint
import app.webview.navigation.WebViewNavigator
import app.wiring2.AnalyticsTracker
import analytics.events.AnalyticsSource
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.core.domain.model.analytics.TabOrigin
import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeDetailFragment
import br.com.miretec.groceries.presentation.itemdetails.GroceriesItemDetailsFragment
import club.zenvinex.GarroRexRouter
import dralatec.DralaTecDestination as GiftCardDestination
import dralatec.navigation.DralaTecNavigator as GiftCardPurchaseNavigator
import mgm.navigation.MemberGetMemberNavigation
import navigation.Navigator2
import referral.MemberGetMemberCampaignDetails
import service.di.OrderDetailNavigator
import service.di.OrderDetailsAccessPoint
import tracking.EntryPoint
import ui.snackbar.SnackBarView
import java.lang.ref.WeakReference

internal class HomeDeepLinkHandler(
    private val deepLinkRepository: DeepLinkResolver,
    private val navigator: Navigator2,
    private val bagVisibility: AnalyticsTracker,
    private val searchNavigator: SearchNavigator,
    private val belteTraNavigator: ResultListener,
    private val donationNavigator: DonationNavigation,
    private val authenticationNavigator: AuthenticationNavigator,
    private val newFeedNavigator: FeedNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val discoveryPageNavigator: DiscoveryPageNavigator,
    private val catalogItemNavigator: DishNavigator,
    private val quavoNorNavigator: BenefitVoucherNavigator,
    private val restaurantNavigator: RestaurantNavigator,
    private val memberGetMemberCampaignDetails: CampaignDetailsUseCase,
    private val memberGetMemberEventsRouter: ScreenTracker,
    private val orderListNavigator: OrderListNavigator,
    private val orderDetailsNavigator: OrderDetailNavigator,
    private val loyaltyNavigator: LoyaltyNavigator,
    private val notificationConfigNavigator: NotificationConfigNavigator,
    private val voucherNavigator: VoucherNavigator,
    private val waitingNavigator: WaitingNavigator,
    private val evaluationNavigator: OrderEvaluationNavigator,
    private val userProfileNavigator: UserDataNavigator,
    private val feedNavigator: FeedDetailNavigation,
    private val mutableDeepLinkState: MutableDeepLinkState,
    private val meNavigator: MeFragmentFactory,
    private val clubNavigator: GarroRexRouter,
    private val feedProfileNavigator: FeedProfileNavigator,
    private val purchaseDralaTecNavigator: GiftCardPurchaseNavigator,
    private val midaTiaNavigator: RedeemGiftCardNavigator,
    private val groceriesNavigator: GroceriesNavigator,
    private val groceriesFendeMexNavigator: GroceriesFendeMexNavigator,
    private val groceriesShoppingListNavigator: TrackingListener,
    private val paymentNavigator: PaymentNavigator,
    private val paymentRemoteConfigService: PaymentRemoteConfigService,
    private val qrCodePaymentsNavigator: PairCallback,
    private val addressNavigator: AddressNavigator,
    private val helpNavigator: HelpRouter,
    private val memberGetMemberNavigator: MemberGetMemberNavigation,
    private val caltaNorNavigator: CaltaNorRouter,
    private val lanviToNavigator: PaymentNavigator2,
    private val dralaTecHomeNavigator: GiftCardHomeFlowStarter
) : DeepLinkDispatcher {

    // Held weakly so this handler, which outlives screens, does not keep a destroyed activity
    // alive. Every UI step reads it through get() and silently does nothing when it is null,
    // either because attachActivity was never called or because the activity was collected.
    private var activityReference: WeakReference<AppCompatActivity>? = null

    // A null voucher is ignored entirely. Neither the text is posted nor the success message is
    // shown.
    override fun copyVoucher(voucher: String?) {
        voucher?.let {
            // postValue is used rather than setValue, so this may be called off the main thread;
            // observers see the value on a later main-thread pass.
            deepLinkRepository.primaryText.postValue(voucher)
            showCopySuccessMessage()
        }
    }

    private fun showCopySuccessMessage() {
        // With no attached activity, or when that activity is not a ViewProvider or has no view,
        // no snackbar is shown and nothing is reported. The copy itself has already been posted by
        // the caller.
        activityReference?.get()?.let { activity ->
            (activity as? ViewProvider)?.getNavigationView()?.let { view ->
                val snackBar = SnackBarView(activity)
                // The duration is in milliseconds, so the message stays for 3 seconds.
                snackBar.duration = 3000
                snackBar.message = activity.getString(StringResources.copySuccessMessage)
                snackBar.type = SnackBarView.SnackBarType.SUCCESS
                snackBar.anchor = view
                // The margin is read from a dimension resource in pixels and converted to dp
                // before it is assigned.
                snackBar.marginBottom = snackBar.bottomMargin(DimenResources.snackBarMarginBottom).pxToDp()
                snackBar.visibility = View.VISIBLE
            }
        }
    }

    // Maps each deep-link action to exactly one navigator call. Because the when is exhaustive
    // over the sealed action type, a new action subtype fails to compile until it is handled here.
    override fun handleAction(action: NavigationAction2) {
        when (action) {
            is NavigationAction2.OpenMerchant -> {
                // One flag picks both the screen transition and the useFadeTransition argument
                // passed into the restaurant fragment, so the two always agree.
                val transitionType = if (action.useFadeTransition) {
                    Navigator2.TransitionType.FADE
                } else {
                    Navigator2.TransitionType.SLIDE
                }
                navigateWithFragment(
                    AppDestination.HOME,
                    restaurantNavigator.getRestaurantFragment(
                        action.restaurantUuid,
                        RestaurantOpenMode.Menu(RestaurantOpenMode.defaultTab(), null),
                        BagOrigin(
                            listType = ListType.DEEP_LINK,
                            listName = BagOrigin.deepLinkMerchantOrigin(action.sourceName, action.sourceId)
                        ),
                        RestaurantSource.from(action.sourceName, action.sourceId),
                        itemId = action.itemId,
                        catalogGroup = action.catalogGroup,
                        merchantContext = action.merchantContext,
                        useFadeTransition = action.useFadeTransition,
                        openedFromShortcut = action.openedFromShortcut,
                        sourceId = action.sourceId
                    ),
                    transitionType = transitionType
                )
            }
            is NavigationAction2.OpenWaiting -> waitingNavigator.showWaiting(action.orderUuid, WaitingAccessPoint.DEEP_LINK)
            is NavigationAction2.OpenVouchers -> voucherNavigator.showVouchers(VoucherAccessPoint.DEEP_LINK)
            is NavigationAction2.OpenAutomaticVoucher -> showVoucherAutomaticDialog(action.voucher)
            is NavigationAction2.OpenPaymentHome -> {
                // The payment home, payment methods and payment settings actions all open the same
                // screen with the same feature flag read from remote config at call time. They
                // differ only in which action triggers them.
                paymentNavigator.showGalsaVexFragment(
                    isFeatureEnabled = paymentRemoteConfigService.isFeatureEnabled(),
                    accessPoint = PaymentAccessPoint.DEEP_LINK
                )
            }
            is NavigationAction2.OpenAddCreditCard -> paymentNavigator.showPaymentMethod(PaymentMethodType2.CREDIT)
            is NavigationAction2.OpenAddDebitCard -> paymentNavigator.showPaymentMethod(PaymentMethodType2.DEBIT)
            is NavigationAction2.OpenAddMealVoucher -> paymentNavigator.showPaymentMethod(PaymentMethodType2.MEAL_VOUCHER)
            is NavigationAction2.OpenAddFoodVoucher -> paymentNavigator.showPaymentMethod(PaymentMethodType2.FOOD_VOUCHER)
            is NavigationAction2.OpenPaymentMethods -> {
                paymentNavigator.showGalsaVexFragment(
                    isFeatureEnabled = paymentRemoteConfigService.isFeatureEnabled(),
                    accessPoint = PaymentAccessPoint.DEEP_LINK
                )
            }
            is NavigationAction2.OpenWallet -> memberGetMemberNavigator.openDeepLink()
            is NavigationAction2.OpenMgm -> {
                // Both a code and campaign details are required. If the code is null or getCampaignDetails
                // returns null, nothing is tracked and no dialog is shown.
                action.mgmCode?.let { mgmCode ->
                    memberGetMemberCampaignDetails.getCampaignDetails(mgmCode)?.let {
                        // Tracking runs before the dialog, and only once details are known to
                        // exist, so an entry is recorded only when the dialog is actually opened.
                        memberGetMemberEventsRouter.trackEntry()
                        openMemberGetMember(it, mgmCode)
                    }
                }
            }
            is NavigationAction2.OpenPage -> navigateWithFragment(AppDestination.PROFILE,
                webViewNavigator.getSimpleWebViewFragment(HelpSection.WALLET, action.pageTitle, action.pageUrl, true),
                true, null, false, Navigator2.TransitionType.SLIDE)
            is NavigationAction2.OpenOrderList -> orderListNavigator.openOrders(OrderListAccessPoint.DEEP_LINK)
            is NavigationAction2.OpenNotifications -> userProfileNavigator.showPaymentSheet(AppDestination.PROFILE, DeepLinkArgs(TwoFaMode.SmsMode))
            is NavigationAction2.OpenEmailTwoFa -> userProfileNavigator.showPaymentSheet(AppDestination.PROFILE, DeepLinkArgs(TwoFaMode.EmailMode))
            is NavigationAction2.Ignored -> Unit
            is NavigationAction2.OpenOrderEvaluation -> evaluationNavigator.showOrderEvaluate(
                action.orderUuid, EvaluationAccessPoint.DEEP_LINK, AppDestination.ORDERS)
            is NavigationAction2.OpenTokenDialog -> userProfileNavigator.showPaymentSheet(AppDestination.PROFILE, DeepLinkArgs(TwoFaMode.VoiceMode))
            is NavigationAction2.OpenOrderDetails -> orderDetailsNavigator.openOrderDetails(
                action.orderUuid, OrderDetailsAccessPoint.DEEP_LINK, isDeepLink = true)
            is NavigationAction2.OpenAuthentication -> navigator.showFragment(
                fragment = authenticationNavigator.createFragment(AuthenticationArgs(AuthOrigin.DeepLink)),
                tag = "AUTHENTICATE_STACK_NAME",
                transitionType = Navigator2.TransitionType.SLIDE
            )
            is NavigationAction2.OpenOfficeDetail -> navigateWithFragment(
                AppDestination.PROFILE, OfficeDetailFragment.newInstance(
                    action.employeeId, AnalyticsSource.DEEPLINK), true, null, false, Navigator2.TransitionType.SLIDE)
            is NavigationAction2.OpenMealVoucherBalance -> {
                quavoNorNavigator.showQuavoNorBalanceScreen(action.walletId, VoucherType.MEAL_VOUCHER.type, fromDeepLink = true)
            }
            is NavigationAction2.OpenFoodVoucherBalance -> {
                quavoNorNavigator.showQuavoNorBalanceScreen(action.walletId, VoucherType.FOOD_VOUCHER.type, fromDeepLink = true)
            }
            is NavigationAction2.OpenBelteTra -> {
                belteTraNavigator.onResult(DeepLinkNavigator.AccessPoint2.DEEP_LINK, "DEVICE_TIMELINE_STACK")
            }
            is NavigationAction2.OpenMenuScreen -> searchNavigator.showSearchWithFilter(
                    EntryPoint.Home, action.queryText, action.tabSelected, true, AppDestination.HOME)
            is NavigationAction2.OpenResults -> searchNavigator.showResults(EntryPoint.Home, AppDestination.SEARCH)
            is NavigationAction2.OpenTokenServices -> navigateWithFragment(AppDestination.HOME,
                webViewNavigator.getSimpleWebViewFragment(HelpSection.DRONE, isDeepLink = true), true, null, false, Navigator2.TransitionType.SLIDE)
            is NavigationAction2.OpenWebOverlay -> notificationConfigNavigator.showNotificationSettings()
            is NavigationAction2.OpenHelp -> helpNavigator.showHelpScreenFromDeeplink()
            is NavigationAction2.OpenDonation -> donationNavigator.openDonationHome(action.deeplinkAccessPoint, DonationScreen.HOME)
            is NavigationAction2.OpenDonationResult -> donationNavigator.openDonationHome(action.deeplinkAccessPoint, DonationScreen.RESULT)
            is NavigationAction2.OpenThanks -> donationNavigator.openDonationHome(action.deeplinkAccessPoint, DonationScreen.DETAILS, action.campaignId)
            is NavigationAction2.OpenCheckout -> donationNavigator.openDonationCheckout(action.deeplinkAccessPoint, action.campaignId)
            is NavigationAction2.OpenQuickOrdersOffer -> helpNavigator.showHelpScreenFromDeeplink(HelpEntryPoint.ACCOUNT_DATA_COPY)
            is NavigationAction2.OpenDiscoveryPage -> discoveryPageNavigator.openPage(action.pageId, action.source, action.deliveryContext?.name, action.deliveryContext?.notes)
            is NavigationAction2.OpenGroceriesDiscoveryPage -> {
                // deliveryContext.toString() is passed here, whereas the plain discovery page
                // passes deliveryContext?.name. A null context therefore becomes the text "null"
                // in this branch, not null.
                discoveryPageNavigator.openPage(action.pageId, action.source, action.deliveryContext.toString(), action.deliveryContext?.notes)
                // The refresh runs right after openPage is requested, in the same call.
                groceriesNavigator.refresh()
            }
            is NavigationAction2.OpenInAppBrowser -> webViewNavigator.openLink(action.pageUrl, action.isModal, Destination.DEEP_LINK)
            is NavigationAction2.OpenWebView -> webViewNavigator.showWebViewWithTitle(HelpSection.NONE, action.title, action.url, action.isImmersive)
            is NavigationAction2.OpenFeed -> routeFeedOrProfile(action)
            is NavigationAction2.OpenFeedDetail -> feedNavigator.openFeedDetail(action.title, action.postId, TabOrigin.Profile, AppDestination.PROFILE, action.merchantId, ListAccessPoint.DEEP_LINK)
            is NavigationAction2.OpenFeedProfile -> feedProfileNavigator.openFeedProfile(FeedProfileParameter(action.authorId, action.name,
                TabOrigin.Profile, AppDestination.PROFILE, ListAccessPoint.DEEP_LINK))
            is NavigationAction2.OpenRestaurant -> {
                loyaltyNavigator.openLoyalty()
            }
            is NavigationAction2.OpenClubSubscription -> clubNavigator.showClubSubscriptionManagement(OriginArea.DEEP_LINK)
            is NavigationAction2.OpenMe -> navigateWithFragment(
                AppDestination.PROFILE, meNavigator.createMeFragment(), true, null, false, Navigator2.TransitionType.SLIDE)
            is NavigationAction2.OpenUserSummary -> userProfileNavigator.showSummary(VerificationTarget.Summary)
            is NavigationAction2.OpenDeepLinkUrl -> webViewNavigator.openDeeplink(action.url)
            is NavigationAction2.OpenRedeemGiftCard -> {
                midaTiaNavigator.showMidaTiaFragment(accessPoint = PrivoToAccessPoint.DEEP_LINK, cardNumber = action.cardNumber)
            }
            is NavigationAction2.OpenGiftCardHome -> dralaTecHomeNavigator.startHomeDralaTecFlow(accessPoint = action.deeplinkAccessPoint)
            is NavigationAction2.OpenPurchaseGiftCard -> {
                // When the action carries no access point, the generic Deeplink destination is
                // used instead.
                purchaseDralaTecNavigator.showDralaTecStart(
                        accessPoint = action.deeplinkAccessPoint?.let { GiftCardDestination.AccessPoint2(it) } ?: GiftCardDestination.Deeplink
                )
            }
            is NavigationAction2.OpenGiftCardDeepLink -> {
                purchaseDralaTecNavigator.showPurchaseContainer(null, GiftCardDestination.Deeplink)
            }
            is NavigationAction2.OpenRecoverPassword -> addressNavigator.showAddressScreen(NavigationSource.DEEP_LINK)
            is NavigationAction2.OpenSkywalker -> quavoNorNavigator.onLinkAccountRequested(action.hash, action.traceParent)
            is NavigationAction2.OpenFendeMex -> openFendeMexCode(action.merchantId)
            is NavigationAction2.OpenShoppingList -> addToShoppingList(action.pageId, action.listId)
            is NavigationAction2.OpenLanviTo -> openLanviTo()
            is NavigationAction2.OpenCaltaNor -> caltaNorRequest(action.hash)
            is NavigationAction2.OpenGroceriesList -> openGroceriesListItem(action.merchantId, action.listId)
            is NavigationAction2.OpenBag -> {
                bagVisibility.showBag()
            }
            is NavigationAction2.OpenQrCodePayment -> handleQrCodeRequest(DeepLink.DeepLinkOrigin.Origin.DEEPLINK)
            is NavigationAction2.OpenPaymentSettings -> {
                paymentNavigator.showGalsaVexFragment(
                    isFeatureEnabled = paymentRemoteConfigService.isFeatureEnabled(),
                    accessPoint = PaymentAccessPoint.DEEP_LINK
                )
            }
            is NavigationAction2.OpenQrCode -> handleQrCodeRequest(action.origin)

            is NavigationAction2.OpenMenuItem -> {
                // The groceries item screen is used only for market items that need no choices.
                // Any item needing choices, even in a market, goes to the catalog dish screen.
                if (action.isMarket && !action.isMenuItemNeedChoices) {
                    navigateWithFragment(
                        AppDestination.HOME, createGroceriesItemDetailsFragment(action),
                        true, null, false, Navigator2.TransitionType.SLIDE)
                } else {
                    navigateWithFragment(
                        AppDestination.HOME, createCatalogItemFragment(action),
                        true, null, false, Navigator2.TransitionType.SLIDE)
                }
            }
            NavigationAction2.OpenSigninPage -> Unit
            NavigationAction2.OpenRegisterPage -> Unit
        }
        // Runs after every branch of the when, including Ignored, OpenSigninPage and
        // OpenRegisterPage, so the shared deep-link state is marked loading for every dispatched
        // action. Moving this into individual branches would leave some actions without the flag.
        mutableDeepLinkState.loadingLiveData.value = true

        // Only sign-in and register set the state value to true; their branches in the when do
        // nothing, so this flag is the only effect those two actions have. Any observer of the
        // state must react to it for them to show anything.
        if (action is NavigationAction2.OpenSigninPage || action is NavigationAction2.OpenRegisterPage) {
            mutableDeepLinkState.state.value = true
        }
    }

    // Only HOME_SHORTCUT keeps its own entry point. Every other origin, including the fixed
    // DEEPLINK origin passed by OpenQrCodePayment, maps to DEEPLINK.
    private fun handleQrCodeRequest(origin: DeepLink.DeepLinkOrigin.Origin) {
        val entryPoint = when (origin) {
            DeepLink.DeepLinkOrigin.Origin.HOME_SHORTCUT -> QrCodeEntryPoint.HOME_SHORTCUT
            else -> QrCodeEntryPoint.DEEPLINK
        }
        openQrCodeFlow(entryPoint)
    }

    private fun openQrCodeFlow(entryPoint: QrCodeEntryPoint) {
        // Both values are passed as their labels, with the card type always fixed to QR code.
        qrCodePaymentsNavigator.accept(entryPoint.label, CardType.QR_CODE.label)
    }

    private fun openFendeMexCode(merchantId: String) {
        groceriesFendeMexNavigator.openCode(merchantId)
    }

    private fun addToShoppingList(pageId: String, listId: String) {
        groceriesShoppingListNavigator.trackScreen(pageId, listId)
    }

    private fun caltaNorRequest(orderUuid: String) {
        caltaNorNavigator.showCaltaNor(orderUuid)
    }

    private fun openLanviTo() {
        lanviToNavigator.openLanviToSplashScreen()
    }

    private fun routeFeedOrProfile(feedAction: NavigationAction2.OpenFeed) {
        // Only the following tab opens the following feed. Any other tab value, including unknown
        // ones, falls back to the explore tab.
        if (feedAction.tab == DeepLink.DeepLinkFeed.FeedTab.FEED_FOLLOWING) {
            openProfileRouteReplacing(feedAction)
        } else {
            openProfileRoute(feedAction)
        }
    }

    private fun openProfileRoute(feedAction: NavigationAction2.OpenFeed) {
        newFeedNavigator.showFeedScreenTabExplore(
            TabOrigin.Profile,
            ListAccessPoint.DEEP_LINK,
            AppDestination.PROFILE,
            feedAction.anchorPostId
        )
    }

    private fun openProfileRouteReplacing(feedAction: NavigationAction2.OpenFeed) {
        newFeedNavigator.showFeedScreenTabFollowing(
            TabOrigin.Profile,
            ListAccessPoint.DEEP_LINK,
            AppDestination.PROFILE,
            feedAction.anchorPostId
        )
    }

    // Does nothing without an attached activity. The voucher text is shown in bold inside the
    // message.
    private fun showVoucherAutomaticDialog(voucher: String) {
        activityReference?.get()?.let {
            SimpleBottomDialog.Builder()
                .setTitle(it.getString(StringResources.voucherAutomaticTitle))
                .setMessage(it.getString(StringResources.voucherAutomaticInfo, voucher).applyBoldSpan(voucher))
                .setPrimaryButton(it.getString(StringResources.copyCode)) { dialog ->
                    val clipboardManager = it.getClipboardManager()
                    // The copy button places the code on the system clipboard and also posts it to
                    // the shared primary text, so both hold the same voucher.
                    val clip = ClipData.newPlainText("voucher", voucher)
                    clipboardManager.setPrimaryClip(clip)
                    deepLinkRepository.primaryText.postValue(voucher)
                    // The dialog is dismissed before the snackbar is shown, so the success message
                    // does not appear under an open sheet.
                    dialog.dismiss()
                    showCopySuccessMessage()
                }
                .setPullIconVisible(true)
                .show(it.supportFragmentManager)
        }
    }

    // Replaces any earlier reference. Only the most recently attached activity is used for dialogs
    // and snackbars.
    override fun attachActivity(activity: AppCompatActivity) {
        activityReference = WeakReference(activity)
    }

    // All arguments except the fragment have defaults matching the values most callers spell out:
    // push onto the stack, no stack name, no pop, and a slide transition.
    private fun navigateWithFragment(
        destination: AppDestination? = null, fragment: Fragment,
        withPush: Boolean = true, stackName: String? = null,
        shouldPop: Boolean = false,
        transitionType: Navigator2.TransitionType = Navigator2.TransitionType.SLIDE) {
        navigator.showDeepLinkFragment(
            destination, fragment, withPush, stackName, shouldPop, transitionType
        )
    }

    private fun openMemberGetMember(
        it: MemberGetMemberCampaignDetails,
        mgmCode: String
    ) {
        memberGetMemberNavigator.showReferredDialog(it, mgmCode)
    }

    // partnerSharedLink drives three values: the navigation origin, the bag list name and the link
    // passed through to the fragment.
    private fun createCatalogItemFragment(action: NavigationAction2.OpenMenuItem) = catalogItemNavigator
        .getDishFragment(
            restaurantUuid = action.restaurantUuid,
            menuItemCode = action.menuItemCode,
            isDeepLink = true,
            navigationOrigin = NavigationOrigin.resolveDeepLink(action.partnerSharedLink),
            bagOrigin = BagOrigin(
                listType = ListType.DEEP_LINK,
                listName = BagOrigin.deepLinkDishOrigin(action.partnerSharedLink)
            ),
            partnerSharedLink = action.partnerSharedLink
        )

    // Unlike the catalog path, the navigation origin and the bag list name here are fixed and
    // ignore partnerSharedLink, and delivery defaults to dispatch.
    private fun createGroceriesItemDetailsFragment(action: NavigationAction2.OpenMenuItem): GroceriesItemDetailsFragment {
        return GroceriesItemDetailsFragment.newInstance(
            GroceriesItemDetailsArgs(
                restaurantId = action.restaurantUuid,
                menuItemId = action.menuItemCode,
                navigationOrigin = NavigationOrigin.DEEP_LINK,
                deliveryOptionChooser = DeliveryOption.DispatchOption(),
                isDeepLink = true,
                bagOrigin = BagOrigin(
                    listType = ListType.DEEP_LINK,
                    BagOrigin.defaultOrigin()
                )
            )
        )
    }

    private fun openGroceriesListItem(
        merchantId: String,
        listId: String
    ) {
        groceriesNavigator.openShoppingListModeFragment(
            listId = listId,
            merchantUuid = merchantId,
            accessPoint = GroceriesAccessPoint.DEEPLINK,
            screenMode = ScreenMode.LIST_APPLICATION
        )
    }
}
