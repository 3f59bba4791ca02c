/*
 * Dispatches each deep-link NavigationAction to the navigator, fragment or dialog it maps to, and
 * copies voucher codes with a success snackbar. The hosting activity and the last shown dialog are
 * held through weak references set by attachActivity and onDialogShown, and the voucher sheet and
 * the snackbar appear only while the activity reference still resolves. handleAction is the one
 * dispatch point: onDialogDismissed feeds the picked action into it. After a dispatched action it
 * clears the shared loading flag, and for OpenLogin and OpenHome it also calls setEnabled(true).
 * Private helpers build item fragments or wrap single navigator calls so that most branches stay
 * one expression.
 */
package app.deeplink5

import android.content.ClipData
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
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
import app.deeplink.NavigationAction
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
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.restaurant.menu2.NavigationOrigin
import search.navigation.SearchNavigator
import app.service.factory2.CaltaNorRouter
import app.tracking3.TrackingListener
import app.tracking6.NavigationSource
import app.ui.applyBoldSpan
import app.ui.attrs.ClipboardUtils
import views.dimenToPx
import app.ui.pxToDp
import app.voucher.VoucherNavigator
import app.voucher.wallet.VoucherAccessPoint
import app.voucher.wallet.VoucherConfigType
import app.screen2.Screen
import app.analytics9.Screen as WaitingAccessPoint
import app.webview.navigation.WebViewNavigator
import app.wiring2.AnalyticsTracker
import analytics.events.AnalyticsSource
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.core.domain.model.analytics.TabOrigin
import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeDetailFragment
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

/**
 * Implements DeepLinkDispatcher with no state besides the two weak references. Navigation goes
 * through the injected collaborators, several imported under aliases, so a parameter's type name
 * can differ from the class it refers to. The Navigator2 instance drives fragment pushes through
 * navigateWithFragment and the authentication branch.
 */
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

    // Set only by attachActivity and null until then; held weakly so this handler never keeps an
    // activity alive by itself. Every UI step calls get() and does nothing when the reference is
    // null or the activity has been collected.
    private var activityReference: WeakReference<AppCompatActivity>? = null

    // The dialog shown last, held weakly like the activity; cleared when a dialog is dismissed.
    private var dialogReference: WeakReference<AlertDialog>? = null

    // Overwrites any earlier reference, so only the most recent dialog is tracked.
    override fun onDialogShown(dialog: AlertDialog) {
        dialogReference = WeakReference(dialog)
    }

    // The action picked in the dialog is dispatched once the dialog is gone.
    override fun onDialogDismissed(action: NavigationAction) {
        // Cleared before dispatching, so a dialog reference stored while handleAction runs is not
        // wiped afterward.
        dialogReference = null
        handleAction(action)
    }

    // The option picked from a share choice is copied like a voucher.
    override fun onSelect(option: String) {
        // Goes through copyVoucher, so only the primaryText post and the snackbar happen; no
        // ClipData is written to the system clipboard on this path.
        copyVoucher(option)
    }

    // A null voucher does nothing: nothing is posted and no snackbar appears. Unlike the dialog's
    // copy button, this path never touches the clipboard manager.
    override fun copyVoucher(voucher: String?) {
        voucher?.let {
            // LiveData.postValue hands the value to the main thread later, so observers may see it
            // only after this call returns.
            deepLinkRepository.primaryText.postValue(voucher)
            // Runs after the post, and shows nothing if the activity is gone or lacks a navigation
            // view.
            showCopySuccessMessage()
        }
    }

    // Requires a live activity that implements ViewProvider and returns a non-null navigation
    // view; if any link fails, the method returns silently.
    private fun showCopySuccessMessage() {
        activityReference?.get()?.let { activity ->
            (activity as? ViewProvider)?.getNavigationView()?.let { view ->
                val snackBar = SnackBarView(activity)
                snackBar.duration = 3000
                snackBar.message = activity.getString(StringResources.copySuccessMessage)
                snackBar.type = SnackBarView.SnackBarType.SUCCESS
                // The activity's navigation view is the snackbar anchor, which is why a
                // ViewProvider activity is required.
                snackBar.anchor = view
                snackBar.marginBottom = snackBar.dimenToPx(DimenResources.snackBarMarginBottom).pxToDp()
                snackBar.visibility = View.VISIBLE
            }
        }
    }

    // Each branch either calls a navigator directly or builds a fragment and pushes it through
    // navigateWithFragment. Several actions share a target: OpenOrders and OpenHistory both open
    // the order list, OpenStores and OpenDiscovery both open search results, and OpenPayments,
    // PaymentMethod and OpenAddressPayment open the same GalsaVex fragment. OpenAddresses,
    // OpenTracking, OpenUri, OpenLogin and OpenHome do nothing in the when. In OpenPage and
    // OpenTerms, a null web view fragment triggers return, which exits handleAction before the
    // loading flag and setEnabled steps below.
    override fun handleAction(action: NavigationAction) {
        // A null queryText in OpenSearchResults is passed as an empty string via orEmpty.
        when (action) {
            is NavigationAction.OpenRestaurant -> {
                // Pushed with the default flags onto the HOME destination. The BagOrigin list name
                // comes from shareOrigin(medium, partnerSharedLink), and the same
                // partnerSharedLink also goes straight to the restaurant fragment.
                navigateWithFragment(
                    AppDestination.HOME,
                    restaurantNavigator.getRestaurantFragment(
                        action.restaurantUuid,
                        ListContext.DeepLinkList(ListContext.deepLinkRestaurant(), null),
                        BagOrigin(
                            listType = ListType.DEEP_LINK,
                            listName = BagOrigin.shareOrigin(action.medium, action.partnerSharedLink)
                        ),
                        AnalyticsPage.DEEP_LINK,
                        deliveryContext = action.deliveryContext,
                        merchantName = action.restaurantName,
                        dishAlertReason = action.dishAlertReason,
                        isLanviTo = action.isLanviTo,
                        isMarket = action.isMarket,
                        partnerSharedLink = action.partnerSharedLink
                    ),
                    transitionType = Navigator2.TransitionType.SLIDE
                )
            }
            is NavigationAction.OpenOrderTracking -> waitingNavigator.showWaiting(action.orderUuid, WaitingAccessPoint.DEEP_LINK)
            is NavigationAction.OpenVouchers -> voucherNavigator.openWellaRia(
                VoucherAccessPoint.PROFILE, Screen.DEEP_LINK, TabOrigin.Profile, VoucherConfigType.PROFILE)
            is NavigationAction.OpenVoucher -> showVoucherAutomaticDialog(action.voucher)
            is NavigationAction.OpenPayments -> {
                // The QR code option is read from remote config at each dispatch, not cached, so a
                // config change applies to the next deep link.
                paymentNavigator.showGalsaVexFragment(
                    showQrCodeOption = paymentRemoteConfigService.isNewPaymentAreaQrCodeEnabled(),
                    accessPoint = PaymentAccessPoint.DEEP_LINK
                )
            }
            is NavigationAction.OpenSearch -> paymentNavigator.showPaymentMethod(PaymentMethodType2.CREDIT)
            is NavigationAction.OpenProfile -> paymentNavigator.showPaymentMethod(PaymentMethodType2.DEBIT)
            is NavigationAction.OpenSupport -> paymentNavigator.showPaymentMethod(PaymentMethodType2.MEAL_VOUCHER)
            is NavigationAction.OpenMenu -> paymentNavigator.showPaymentMethod(PaymentMethodType2.FOOD_VOUCHER)
            is NavigationAction.PaymentMethod -> {
                // Same call and arguments as the OpenPayments and OpenAddressPayment branches.
                paymentNavigator.showGalsaVexFragment(
                    showQrCodeOption = paymentRemoteConfigService.isNewPaymentAreaQrCodeEnabled(),
                    accessPoint = PaymentAccessPoint.DEEP_LINK
                )
            }
            is NavigationAction.OpenWallet -> memberGetMemberNavigator.openDeepLink()
            is NavigationAction.OpenMgm -> {
                // Both a code and campaign details are required. If the code is null or getCampaignDetails
                // returns null, nothing is tracked and no dialog is shown.
                action.mgmCode?.let { mgmCode ->
                    memberGetMemberCampaignDetails.getCampaignDetails(mgmCode)?.let {
                        // Tracking fires only after campaign details are found, and always before
                        // the referral dialog opens.
                        memberGetMemberEventsRouter.trackEntry()
                        openMemberGetMember(it, mgmCode)
                    }
                }
            }
            is NavigationAction.OpenPage -> navigateWithFragment(AppDestination.PROFILE,
                webViewNavigator.getSimpleWebViewFragment(HelpSection.WALLET, action.pageTitle, action.pageUrl, true) ?: return,
                true, null, false, Navigator2.TransitionType.SLIDE)
            is NavigationAction.OpenOrders, is NavigationAction.OpenHistory -> orderListNavigator.openOrders(OrderListAccessPoint.DEEP_LINK)
            is NavigationAction.OpenNotifications -> userProfileNavigator.showPaymentSheet(AppDestination.PROFILE, DeepLinkArgs(TwoFaMode.SmsMode))
            is NavigationAction.OpenInbox -> userProfileNavigator.showPaymentSheet(AppDestination.PROFILE, DeepLinkArgs(TwoFaMode.EmailMode))
            is NavigationAction.OpenAddresses, is NavigationAction.OpenTracking, is NavigationAction.OpenUri -> Unit
            is NavigationAction.OpenOrderRating -> evaluationNavigator.showOrderEvaluate(
                action.orderUuid, EvaluationAccessPoint.DEEP_LINK, AppDestination.ORDERS)
            is NavigationAction.OpenFaq -> userProfileNavigator.showPaymentSheet(AppDestination.PROFILE, DeepLinkArgs(TwoFaMode.VoiceMode))
            is NavigationAction.OpenOrderDetail -> orderDetailsNavigator.openOrderDetails(
                action.orderUuid, OrderDetailsAccessPoint.DEEP_LINK, fromOrderList = false)
            is NavigationAction.OpenAuthorization -> navigator.showFragment(
                fragment = authenticationNavigator.createFragment(AuthenticationArgs(AuthOrigin.DeepLink)),
                tag = "AUTHENTICATE_STACK_NAME",
                transitionType = Navigator2.TransitionType.SLIDE
            )
            is NavigationAction.OpenEmployee -> navigateWithFragment(
                AppDestination.PROFILE, OfficeDetailFragment.newInstance(
                    action.employeeId, AnalyticsSource.DEEPLINK), true, null, false, Navigator2.TransitionType.SLIDE)
            is NavigationAction.OpenWalletDetails -> {
                // Differs from OpenWalletCard only in the voucher type passed: MEAL_VOUCHER here
                // and FOOD_VOUCHER there, both with fromDeepLink true.
                quavoNorNavigator.showQuavoNorBalanceScreen(action.walletId, VoucherType.MEAL_VOUCHER.type, fromDeepLink = true)
            }
            is NavigationAction.OpenWalletCard -> {
                quavoNorNavigator.showQuavoNorBalanceScreen(action.walletId, VoucherType.FOOD_VOUCHER.type, fromDeepLink = true)
            }
            is NavigationAction.OpenFaceId -> {
                // The access point and the stack name string are the only data passed; no field of
                // the action is used.
                belteTraNavigator.onResult(DeepLinkNavigator.AccessPoint2.DEEP_LINK, "DEVICE_TIMELINE_STACK")
            }
            is NavigationAction.OpenSearchResults -> searchNavigator.showSearchWithFilter(
                    EntryPoint.Home, action.queryText.orEmpty(), action.tabSelected, true, AppDestination.HOME)
            is NavigationAction.OpenStores, is NavigationAction.OpenDiscovery -> searchNavigator.showResults(EntryPoint.Home, AppDestination.SEARCH)
            is NavigationAction.OpenTerms -> navigateWithFragment(AppDestination.HOME,
                webViewNavigator.getSimpleWebViewFragment(HelpSection.DRONE, isImmersive = true) ?: return, true, null, false, Navigator2.TransitionType.SLIDE)
            is NavigationAction.OpenSettings -> notificationConfigNavigator.showNotificationSettings()
            is NavigationAction.OpenHelp -> helpNavigator.showHelpScreenFromDeeplink()
            is NavigationAction.OpenDeeplinkEntry -> donationNavigator.openDonationHome(action.deeplinkAccessPoint, DonationScreen.HOME)
            is NavigationAction.OpenDeeplink -> donationNavigator.openDonationHome(action.deeplinkAccessPoint, DonationScreen.RESULT)
            is NavigationAction.OpenCampaignPage -> donationNavigator.openDonationHome(action.deeplinkAccessPoint, DonationScreen.DETAILS, action.campaignId)
            is NavigationAction.OpenCampaign -> donationNavigator.openDonationCheckout(action.deeplinkAccessPoint, action.campaignId)
            is NavigationAction.OpenReviews -> helpNavigator.showHelpScreenFromDeeplink(HelpEntryPoint.ACCOUNT_DATA_COPY)
            is NavigationAction.OpenDiscoveryPage -> discoveryPageNavigator.openPage(action.pageId, action.medium, action.deliveryContext?.name, action.deliveryContext?.notes)
            is NavigationAction.OpenShoppingListOnBoardPage -> {
                // Unlike OpenDiscoveryPage, the third argument here is deliveryContext.toString(),
                // so a null context reaches openPage as the text "null" rather than as null.
                // groceriesNavigator.close() is called right after openPage in the same branch.
                discoveryPageNavigator.openPage(action.pageId, action.medium, action.deliveryContext.toString(), action.deliveryContext?.notes)
                // The shopping list onboarding sheet is shown right after openPage is requested,
                // in the same call.
                groceriesNavigator.close()
            }
            is NavigationAction.OpenWelraFen -> webViewNavigator.openLink(action.pageUrl, action.isModal, Destination.DEEP_LINK)
            is NavigationAction.OpenAlive -> webViewNavigator.showWebViewWithTitle(HelpSection.NONE, action.title, action.url, action.isImmersive)
            is NavigationAction.OpenPostComments -> routeFeedOrProfile(action)
            is NavigationAction.OpenPostDetail -> feedNavigator.openFeedDetail(action.title, action.postId, TabOrigin.Profile, AppDestination.PROFILE, action.merchantId, ListAccessPoint.DEEP_LINK)
            is NavigationAction.OpenFeedProfile -> feedProfileNavigator.openFeedProfile(FeedProfileParameter(action.authorId, action.name,
                TabOrigin.Profile, AppDestination.PROFILE, ListAccessPoint.DEEP_LINK))
            is NavigationAction.OpenRewards -> {
                loyaltyNavigator.openLoyalty()
            }
            is NavigationAction.OpenFavorites -> clubNavigator.showClubSubscriptionManagement(OriginArea.DEEP_LINK)
            is NavigationAction.OpenDrawerMenu -> navigateWithFragment(
                AppDestination.PROFILE, meNavigator.createMeFragment(), true, null, false, Navigator2.TransitionType.SLIDE)
            is NavigationAction.OpenAccount -> userProfileNavigator.showSummary(VerificationTarget.DeeplinkDestination)
            is NavigationAction.OpenBrowser -> webViewNavigator.openDeeplink(action.url)
            is NavigationAction.OpenMidaTia -> {
                // The card number from the action is forwarded unchanged along with the fixed
                // DEEP_LINK access point.
                midaTiaNavigator.showMidaTiaFragment(accessPoint = PrivoToAccessPoint.DEEP_LINK, cardNumber = action.cardNumber)
            }
            is NavigationAction.OpenHomeDralaTec -> dralaTecHomeNavigator.startHomeDralaTecFlow(accessPoint = action.deeplinkAccessPoint)
            is NavigationAction.OpenPurchaseDralaTec -> {
                // A non-null deeplinkAccessPoint is wrapped in GiftCardDestination.AccessPoint2; a
                // null one falls back to GiftCardDestination.Deeplink.
                purchaseDralaTecNavigator.showDralaTecStart(
                        accessPoint = action.deeplinkAccessPoint?.let { GiftCardDestination.AccessPoint2(it) } ?: GiftCardDestination.Deeplink
                )
            }
            is NavigationAction.OpenCoupons -> {
                // OpenCoupons passes null as the first argument, with the fixed Deeplink
                // destination.
                purchaseDralaTecNavigator.showPurchaseContainer(null, GiftCardDestination.Deeplink)
            }
            is NavigationAction.OpenLocation -> addressNavigator.showAddressScreen(NavigationSource.DEEP_LINK)
            is NavigationAction.OpenBenefitsAccountLinking -> quavoNorNavigator.onLinkAccountRequested(action.hash, action.traceParent)
            is NavigationAction.OpenGroceriesFendeMex -> openFendeMexCode(action.merchantId)
            is NavigationAction.OpenGroceriesShoppingList -> addToShoppingList(action.pageId, action.listId)
            is NavigationAction.OpenCheckout -> openLanviTo()
            is NavigationAction.OpenIxnoZa -> caltaNorRequest(action.hash)
            is NavigationAction.OpenApplyShoppingList -> openGroceriesListItem(action.merchantId.orEmpty(), action.listId.orEmpty())
            is NavigationAction.OpenCart -> {
                // No fragment or navigator is involved; the branch only calls showHalfExpanded on
                // the injected tracker.
                bagVisibility.showHalfExpanded()
            }
            is NavigationAction.OrderReview -> handleQrCodeRequest(DeepLink.DeepLinkOrigin.Origin.DEEPLINK)
            is NavigationAction.OpenAddressPayment -> {
                paymentNavigator.showGalsaVexFragment(
                    showQrCodeOption = paymentRemoteConfigService.isNewPaymentAreaQrCodeEnabled(),
                    accessPoint = PaymentAccessPoint.DEEP_LINK
                )
            }
            is NavigationAction.OpenOrigin -> handleQrCodeRequest(action.origin)

            is NavigationAction.OpenMenuItem -> {
                // Example: isMarket true and menuItemNeedChoices false opens groceries item
                // details. isMarket true with choices needed, or any non-market item, opens the
                // catalog dish fragment instead.
                if (action.isMarket && !action.menuItemNeedChoices) {
                    navigateWithFragment(
                        AppDestination.HOME, createGroceriesItemDetailsFragment(action),
                        true, null, false, Navigator2.TransitionType.SLIDE)
                } else {
                    navigateWithFragment(
                        AppDestination.HOME, createCatalogItemFragment(action),
                        true, null, false, Navigator2.TransitionType.SLIDE)
                }
            }
            is NavigationAction.OpenLogin -> Unit
            is NavigationAction.OpenHome -> Unit
        }
        // Runs after every branch of the when, including the ignored ones, OpenLogin and
        // OpenHome, so the shared deep-link state is marked as no longer loading for every dispatched
        // action. Moving this into individual branches would leave some actions still loading.
        mutableDeepLinkState.loadingLiveData.value = false

        // This check runs after the loading flag is cleared; for every other action setEnabled is
        // left unchanged.
        if (action is NavigationAction.OpenLogin || action is NavigationAction.OpenHome) {
            mutableDeepLinkState.setEnabled(true)
        }
    }

    private fun handleQrCodeRequest(origin: DeepLink.DeepLinkOrigin.Origin) {
        // HOME_SHORTCUT maps to the HOME_SHORTCUT entry point. Every other origin, including the
        // DEEPLINK origin passed by the OrderReview branch, maps to DEEPLINK.
        val entryPoint = when (origin) {
            DeepLink.DeepLinkOrigin.Origin.HOME_SHORTCUT -> QrCodeEntryPoint.HOME_SHORTCUT
            else -> QrCodeEntryPoint.DEEPLINK
        }
        openQrCodeFlow(entryPoint)
    }

    private fun openQrCodeFlow(entryPoint: QrCodeEntryPoint) {
        // Passes two strings to PairCallback.accept: the entry point label first and the QR_CODE
        // card type label second.
        qrCodePaymentsNavigator.accept(entryPoint.label, CardType.QR_CODE.label)
    }

    private fun openFendeMexCode(merchantId: String) {
        // Thin wrapper; the merchant id reaches openCode unchanged.
        groceriesFendeMexNavigator.openCode(merchantId)
    }

    private fun addToShoppingList(pageId: String, listId: String) {
        // Forwards both ids to trackScreen on the injected TrackingListener; no other work happens
        // in this method.
        groceriesShoppingListNavigator.trackScreen(pageId, listId)
    }

    // handleAction passes the OpenIxnoZa action's hash as this argument.
    private fun caltaNorRequest(orderUuid: String) {
        caltaNorNavigator.showCaltaNor(orderUuid)
    }

    private fun openLanviTo() {
        // Takes no data from the action; the splash screen is opened the same way every time.
        lanviToNavigator.openLanviToSplashScreen()
    }

    private fun routeFeedOrProfile(feedAction: NavigationAction.OpenPostComments) {
        // Only FEED_FOLLOWING opens the following tab; any other tab value opens the explore tab.
        // Both paths anchor on the action's anchorPostId.
        if (feedAction.tab == DeepLink.DeepLinkFeed.FeedTab.FEED_FOLLOWING) {
            openProfileRouteReplacing(feedAction)
        } else {
            openProfileRoute(feedAction)
        }
    }

    private fun openProfileRoute(feedAction: NavigationAction.OpenPostComments) {
        // Opened from the Profile tab origin into the PROFILE destination with a DEEP_LINK list
        // access point.
        newFeedNavigator.showFeedScreenTabExplore(
            TabOrigin.Profile,
            ListAccessPoint.DEEP_LINK,
            AppDestination.PROFILE,
            feedAction.anchorPostId
        )
    }

    private fun openProfileRouteReplacing(feedAction: NavigationAction.OpenPostComments) {
        // Same arguments as openProfileRoute; only the tab differs.
        newFeedNavigator.showFeedScreenTabFollowing(
            TabOrigin.Profile,
            ListAccessPoint.DEEP_LINK,
            AppDestination.PROFILE,
            feedAction.anchorPostId
        )
    }

    // Does nothing if the activity is gone. The message formats the voucher into the info string
    // and bolds its occurrence. The copy button does the clipboard write, the primaryText post,
    // dismissal and snackbar in that order.
    private fun showVoucherAutomaticDialog(voucher: String) {
        activityReference?.get()?.let {
            // This sheet is never stored in dialogReference; only onDialogShown sets that field.
            SimpleBottomDialog.Builder()
                .setTitle(it.getString(StringResources.voucherAutomaticTitle))
                .setMessage(it.getString(StringResources.voucherAutomaticInfo, voucher).applyBoldSpan(voucher))
                .setPrimaryButton(it.getString(StringResources.copyCode)) { dialog ->
                    val clipboardManager = ClipboardUtils.getClipboardManager(it)
                    // The label is the text "voucher"; the clip body is the code itself.
                    val clip = ClipData.newPlainText("voucher", voucher)
                    // If no clipboard manager is returned, only the clipboard write is skipped;
                    // the post, dismissal and snackbar still run.
                    clipboardManager?.setPrimaryClip(clip)
                    // Same post as copyVoucher, so observers of primaryText see a code copied
                    // either way.
                    deepLinkRepository.primaryText.postValue(voucher)
                    dialog.dismiss()
                    // Requested after the sheet is dismissed, and still needs the ViewProvider
                    // navigation view to show anything.
                    showCopySuccessMessage()
                }
                .setPullIconVisible(true)
                .show(it.supportFragmentManager)
        }
    }

    override fun attachActivity(activity: AppCompatActivity) {
        // Replaces any earlier activity. Until this is called, the voucher dialog and copy
        // snackbar are silently skipped.
        activityReference = WeakReference(activity)
    }

    // Every call in handleAction uses withPush true, no stack name and shouldPop false; only the
    // destination and fragment vary between HOME and PROFILE.
    private fun navigateWithFragment(
        destination: AppDestination? = null, fragment: Fragment,
        withPush: Boolean = true, stackName: String? = null,
        shouldPop: Boolean = false,
        transitionType: Navigator2.TransitionType = Navigator2.TransitionType.SLIDE) {
        // Arguments are passed in the same order to showDeepLinkFragment.
        navigator.showDeepLinkFragment(
            destination, fragment, withPush, stackName, shouldPop, transitionType
        )
    }

    private fun openMemberGetMember(
        it: MemberGetMemberCampaignDetails,
        mgmCode: String
    ) {
        // Reached only from OpenMgm once both the code and campaign details are non-null.
        memberGetMemberNavigator.showReferredDialog(it, mgmCode)
    }

    // The access point is resolved from partnerSharedLink, and the bag origin's list name is built
    // from the same link, which is also passed to the dish fragment.
    private fun createCatalogItemFragment(action: NavigationAction.OpenMenuItem) = catalogItemNavigator
        .getDishFragment(
            restaurantUuid = action.restaurantUuid,
            menuItemCode = action.menuItemCode,
            accessPoint = NavigationOrigin.resolveDeepLink(action.partnerSharedLink),
            bagOrigin = BagOrigin(
                listType = ListType.DEEP_LINK,
                listName = BagOrigin.deepLinkDishOrigin(action.partnerSharedLink)
            ),
            partnerSharedLink = action.partnerSharedLink
        )

    private fun createGroceriesItemDetailsFragment(action: NavigationAction.OpenMenuItem): Fragment {
        // Unlike the catalog fragment, the access point is fixed at DEEP_LINK and
        // deepLinkDishOrigin is called without a shared link, so no partner link reaches this
        // fragment.
        return groceriesNavigator.getGroceriesItemDetailFragment(
            merchantUuid = action.restaurantUuid,
            menuItemCode = action.menuItemCode,
            accessPoint = NavigationOrigin.DEEP_LINK,
            bagOrigin = BagOrigin(
                listType = ListType.DEEP_LINK,
                BagOrigin.deepLinkDishOrigin()
            )
        )
    }

    private fun openGroceriesListItem(
        merchantId: String,
        listId: String
    ) {
        // handleAction already applied orEmpty, so both ids arrive non-null. The list opens in
        // LIST_APPLICATION mode.
        groceriesNavigator.openShoppingListModeFragment(
            listId = listId,
            merchantUuid = merchantId,
            accessPoint = GroceriesAccessPoint.DEEPLINK,
            screenMode = ScreenMode.LIST_APPLICATION
        )
    }
}
