/*
 * Runs the screen that tracks a single order: it hands a set of feature view models to a
 * data-binding layout, observes their LiveData, and turns the events they emit into navigation
 * calls, bottom dialogs, snackbars and other fragments. onCreateView binds the view models to the
 * layout. onViewCreated wires each component's listener, registers every observer and performs
 * one-time setup. onStart asks the central view model to open the order named in the arguments,
 * and onStop reports leaving and tears down the banner cards. Results from child screens come back
 * through onActivityResult and are matched by request code. Several pieces of state live in the
 * fragment itself: a lockable bottom sheet whose peek height is measured after layout, and banner
 * card views inserted into the card container and tracked against the scroll position.
 */
package br.com.miretec.waiting.presentation.fragment

import app.analytics9.Screen as WaitingAccessPoint
import accessibility.isAccessibilityEnabled
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import banner.model.BannerPosition
import checkout.placement.CheckoutPlacement as BannerCardPositionModel
import fragmentdelegate.FragmentDelegate as ScreenBehavior
import fragmentdelegate.FragmentDelegate.Default as DefaultScreenBehavior
import bindinglisteners.HelpClickListener
import bindinglisteners.TakeoutConfirmListener
import qr.delivery.listeners.QrDeliveryStateListener as TimelineClickListener
import app.common.orFalse
import dialog.simpleBottomDialog
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import app.catalog.context.CardStack
import app.catalog.context.CardStackConfig
import app.catalog.context.CardStackDelegate
import app.catalog.context.bindCardData
import app.catalog.context.buildCardStack
import br.com.miretec.cardstack.inflateCard
import br.com.miretec.cardstack.release
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.toolkit.view.LockableBottomSheetBehavior
import br.com.miretec.handshake.presentation.view.HandshakeView
import br.com.miretec.lifecycle.viewLifecycleProperty
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetailMode
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.isTakeAwayAtPark
import br.com.miretec.repository.tip.model.Tip
import br.com.miretec.waiting.impl.R
import waiting.databinding.WaitingFragmentBinding
import br.com.miretec.waiting.presentation.dialog.NotificationInAppDialog
import br.com.miretec.waiting.presentation.dialog.WaitingCashbackHelpDialog
import br.com.miretec.waiting.presentation.view.custom.OrderMap
import br.com.miretec.waiting.presentation.viewmodel.WaitingBannersViewModel
import br.com.miretec.waiting.presentation.viewmodel.WaitingBottomSheetViewModel
import br.com.miretec.waiting.presentation.viewmodel.WaitingChatViewModel
import br.com.miretec.waiting.presentation.viewmodel.WaitingDroneViewModel
import br.com.miretec.waiting.presentation.viewmodel.WaitingLogisticDetailsViewModel
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderCancelledViewModel
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderDetailViewModel
import br.com.miretec.waiting.presentation.viewmodel.WaitingMellaRaViewModel
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderEvaluateViewModel
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderRatingViewModel
import br.com.miretec.waiting.presentation.viewmodel.WaitingOrderStatusViewModel
import br.com.miretec.waiting.presentation.viewmodel.WaitingReplacementProductViewModel
import br.com.miretec.waiting.presentation.viewmodel.WaitingTimelineViewModel
import br.com.miretec.waiting.presentation.viewmodel.WaitingTipComponentViewModel
import br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import mimera.MimeRaNavigator
import app.order.display.OrderEditDialog as OrderEditingDialog
import app.order.display.DeliveryInfoViewModel.UiEvent as ReorderViewState
import app.action.CardViewHolder
import app.card.core.Card
import app.card.core.StatefulCard as ComponentCard
import app.bannerpresenter.WaitingBannersActionHandlerFactory as WaitingCardStackDelegateFactory
import chat.ChatDisabledNavigator
import chat.navigation.ChatNavigator
import chat.params.CreateChatParams
import br.com.miretec.chat.domain.model.ChatType
import altevio.CheckoutNavigator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import app.navargs.ConfirmOrderReceivedFragmentArgs as ConfirmOrderReceivedArgs
import designsystem.AppSpacing as Spacing
import device.isLowerDevice
import drivercontact.DriverContactListener
import app.order.action.DriverInfo
import driverinfo.DriverInfoNavigator
import br.com.miretec.core.log.CommonErrorLogger
import app.feature.factory3.EvaluationAccessPoint
import app.feature.factory3.OrderEvaluationNavigator as EvaluationNavigator
import featureorigin.FeatureOrigin
import ui.snackbar.SnackBarView as FeedbackMessage
import grocery.replacement.ReplacementNavigator as GroceriesReplacementsNavigator
import handshake.navigation.HandshakeNavigator
import handshake.navigation.HandshakeTrigger as HandshakeSource
import app.help3.HelpRouter as HelpNavigator
import app.help2.HelpEntryPoint as HelpAccessPoint
import support.help.HelpCallback
import imageloader2.loadImageWithCallback as loadImage
import imageloader.viewSize
import ui.image.loader.loadString
import image.loading.ImageUrlBuilder as ImageRequests
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import map.view.MapViewProvider as MapFactory
import analytics.flags.AnalyticsFlags as MapFeatureToggle
import payment.navigation.FeatureNavigator
import payment.navigation.LoyaltyNavigator
import payment.navigation.OpeningTimeNavigator as MerchantClosedNavigator
import navigation.ProfileDestination
import navigation.ProfileNavigator
import app.util.orZero
import orderdelivered.OrderDeliveredCard
import orderdetail.OrderDetailListener
import service.di.OrderDetailsAccessPoint
import service.di.OrderDetailNavigator as OrderDetailsNavigator
import orderstatus.LogisticDetailsListener
import orderstatus.OrderStatusListener
import app.order.waiting.DeliveryModeCellUIModel as LogisticInfoUiModel
import app.priceselector.OtherValueLauncher as OtherValueNavigator
import value.range.OtherValueRange as ValueRange
import viewmodel.ActionButtonViewModel.ViewAction as OtherValueAction
import viewmodel.ActionButtonViewModel as OtherValueViewModel
import app.provider2.ViewModelData as OtherValueViewState
import app.numeric.parseDecimal
import menu.adapter.PreviousOrdersAdapter
import app.merchant.action.ActionCallback as ReviewController
import app.navigation7.NavigationRoute as Route
import app.navigation7.RouteSource as RouteOrigin
import app.di.sets.RouteDispatcher as RouteNavigator
import app.order.statuscode.DeliveryFlags as HandshakeStatus
import app.order.statuscode.OrderStatusCodeMapper as StatusTextMapper
import tabnavigation.TabDestination
import app.bag.AppDestination as TabType
import tabnavigation.MainNavigator
import delivery.status.ui.StatusHistoryAdapter as TimelineAdapter
import app.orders.factory.TipNavigator
import tipchips.TipChipsListener
import app.ui.UiText as ErrorMessage
import app.ui.rootContext
import app.tracking.OrderTracker
import app.order.action.CardAction as BannersAction
import app.order.action.ReloadAction as BottomSheetAction
import app.order.action.ChatAction
import app.order.action.OrderEventCategory as EvaluateAction
import app.help2.HelpAction
import app.order.action.ScreenAction as LogisticDetailsAction
import app.order.action.OrderDialogEvent as OrderCancelledAction
import app.order.action.PeriodicDialogEvent as OrderDetailAction
import app.order.action.DialogEventGroup as OrderStatusAction
import app.order.action.OrderDetailEvent as ReplacementAction
import app.order.action.OrderFlagEvent as TimelineAction
import app.order.action.ChipSelectionEvent as TipComponentAction
import app.order.action.OrderState as WaitingViewAction
import viewext.measureHeight
import viewext.openNotificationSettings
import app.ui.attrs.updateMargins
import app.delivery9.BannerGroupsViewModel as BannersViewState
import app.delivery9.ChatViewModel as ChatViewState
import app.delivery9.HandshakeViewModel as LogisticDetailsViewState
import app.delivery9.ChatNavigationViewModel as OrderDetailViewState
import app.delivery9.DialogViewModel as OrderEditingViewState
import app.delivery9.ReplacementViewModel as ReplacementProductViewState
import app.delivery9.TipViewModel as TipComponentViewState
import app.delivery9.WaitingViewState
import app.ui.callback3.OrderStatusCallbacks as WaitingComponent
import waitingerror.WaitingError
import app.order.state.StatusBottomSheet as BottomSheetStatus
import app.order.state.WaitingPeriodicDialogModel as OrderDetailDialogData
import app.order.state.WaitingOrderStatus as OrderStatusData
import app.order.state.WaitingData
import app.provider.service.WaitingNavigator
import app.webview.navigation.WebViewNavigator
import app.navigation2.Destination
import app.help5.HelpSection as FaqType
import app.help5.HelpSection as WebViewHeader

/**
 * Also acts as the listener for tip chips, order status clicks and logistic info rows. All
 * ScreenBehavior members are delegated to the DefaultScreenBehavior object. Every lateinit
 * collaborator below must be assigned before its first use; reading one that is unset throws
 * UninitializedPropertyAccessException.
 */
class WaitingFragment : BaseFragment(), ScreenBehavior by DefaultScreenBehavior, TipChipsListener,
    OrderStatusListener, LogisticDetailsListener {

    /**
     * Called from requestReviewDelayed two seconds after the view is created, with the order UUID
     * from the arguments.
     */
    lateinit var reviewController: ReviewController

    lateinit var mimeRaNavigator: MimeRaNavigator

    lateinit var helpNavigator: HelpNavigator

    lateinit var chatNavigator: ChatNavigator

    lateinit var featureNavigator: FeatureNavigator

    lateinit var webViewNavigator: WebViewNavigator

    lateinit var checkoutNavigator: CheckoutNavigator

    lateinit var evaluationNavigator: EvaluationNavigator

    lateinit var orderDetailsNavigator: OrderDetailsNavigator

    lateinit var driverInfoNavigator: DriverInfoNavigator

    lateinit var merchantClosedNavigator: MerchantClosedNavigator

    lateinit var tipNavigator: TipNavigator

    lateinit var profileNavigator: ProfileNavigator

    lateinit var mainNavigator: MainNavigator

    lateinit var loyaltyNavigator: LoyaltyNavigator

    lateinit var routeNavigator: RouteNavigator

    lateinit var handshakeNavigator: HandshakeNavigator

    /**
     * Opens the payment-code screen for the PixCode dialog event and may show a follow-up dialog
     * built from the order events while the order is paid with the payment type that isPix()
     * detects.
     */
    lateinit var waitingNavigator: WaitingNavigator

    /**
     * Builds the delegate for bannerCardStack from bannersViewModel, so the banner cards' own
     * actions reach that view model.
     */
    lateinit var waitingCardStackDelegateFactory: WaitingCardStackDelegateFactory

    /**
     * The configuration for bannerCardStack, which inflates and releases the banner card holders.
     */
    lateinit var pririMexStackConfig: CardStackConfig

    lateinit var recommendedMerchantCardStackConfig: CardStackConfig

    /**
     * Shared as-is by recommendedMerchantCardStack, which fills the recommended list on the
     * cancelled-order layout.
     */
    lateinit var recommendedMerchantCardStackDelegate: CardStackDelegate

    /**
     * Receives map failures reported through OrderMap.Listener.onMapError, wrapped as
     * WaitingError.MapError.
     */
    lateinit var commonErrorLogger: CommonErrorLogger

    lateinit var mapFactory: MapFactory

    lateinit var orderTracker: OrderTracker

    lateinit var groceriesReplacementsNavigator: GroceriesReplacementsNavigator

    lateinit var chatDisabledNavigator: ChatDisabledNavigator

    /**
     * Opens the custom tip value dialog inside tipComponent.otherValueContainer. The value entered
     * there comes back through otherValueViewModel.
     */
    lateinit var otherValueNavigator: OtherValueNavigator

    /**
     * The central view model: it receives most user actions, and bindListener makes it the
     * listener of every entry in waitingComponents. Every view model here is scoped to this
     * fragment and built by the inherited viewModelFactory.
     */
    internal val waitingViewModel: WaitingViewModel by viewModels { viewModelFactory }

    private val timelineViewModel: WaitingTimelineViewModel by viewModels { viewModelFactory }

    private val orderEvaluateViewModel: WaitingOrderEvaluateViewModel by viewModels { viewModelFactory }

    private val orderRatingViewModel: WaitingOrderRatingViewModel by viewModels { viewModelFactory }

    private val orderStatusViewModel: WaitingOrderStatusViewModel by viewModels { viewModelFactory }

    private val droneViewModel: WaitingDroneViewModel by viewModels { viewModelFactory }

    internal val logisticDetailsViewModel: WaitingLogisticDetailsViewModel by viewModels { viewModelFactory }

    internal val orderCancelledViewModel: WaitingOrderCancelledViewModel by viewModels { viewModelFactory }

    internal val chatViewModel: WaitingChatViewModel by viewModels { viewModelFactory }

    private val mellaRaViewModel: WaitingMellaRaViewModel by viewModels { viewModelFactory }

    private val bottomSheetViewModel: WaitingBottomSheetViewModel by viewModels { viewModelFactory }

    internal val bannersViewModel: WaitingBannersViewModel by viewModels { viewModelFactory }

    internal val orderDetailViewModel: WaitingOrderDetailViewModel by viewModels { viewModelFactory }

    private val replacementProductViewModel: WaitingReplacementProductViewModel by viewModels { viewModelFactory }

    private val tipComponentViewModel: WaitingTipComponentViewModel by viewModels { viewModelFactory }

    /**
     * Not part of waitingComponents. Only the tip flow uses it: errors are cleared on chip
     * selection, and ValueEntered actions are forwarded as a custom tip.
     */
    private val otherValueViewModel: OtherValueViewModel by viewModels { viewModelFactory }

    /**
     * Read once from the same "EXTRA_ORDER_UUID" key that newInstance writes and getOrderUuid
     * reads. It is null when there are no arguments or the key is absent, and callers substitute
     * an empty string where a non-null id is required.
     */
    internal val orderUuid: String? by lazy { arguments?.getString("EXTRA_ORDER_UUID") }

    /**
     * newInstance stores the enum's name, and valueOf turns it back into the constant. A missing
     * argument falls back to CHECKOUT, while a name that matches no constant makes valueOf throw
     * IllegalArgumentException.
     */
    private val accessPoint: WaitingAccessPoint by lazy {
        arguments?.getString("EXTRA_ACCESS_POINT")?.let { WaitingAccessPoint.valueOf(it) }
            ?: WaitingAccessPoint.CHECKOUT
    }

    /**
     * Inflated from the fragment's layoutInflater inside the delegate. onCreateView returns its
     * root, and every view lookup in this class goes through it.
     */
    internal val binding: WaitingFragmentBinding by viewBinding { _: WaitingFragment ->
        WaitingFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Taken from bottomCard in onViewCreated and cleared in onDestroyView. Every use is
     * null-checked, so status changes that arrive without a view are ignored.
     */
    private var bottomSheetBehavior: LockableBottomSheetBehavior<MaterialCardView>? = null
    /**
     * Set once the notification permission dialog has been shown. The delayed review request
     * checks it and is skipped if the flag is true.
     */
    private var isNotificationDialogShown: Boolean = false
    /**
     * Written by every bottom sheet status and consumed with getAndSet(false) by the peek-height
     * listener. A collapse request therefore triggers at most one delayed collapse, even if
     * several layout passes follow.
     */
    private val shouldCollapseBottomSheet: AtomicBoolean = AtomicBoolean(false)

    /**
     * Attached to the driver view's tree in onBottomSheetStatusChanged, and runs on each global
     * layout until getPeekHeight returns a positive value. For example, while the driver view has
     * not been laid out yet the height is 0, so the listener stays registered and retries on the
     * next pass. Once it gets, say, 320 px, it sets the peek height, then detaches itself.
     */
    private val bottomSheetPeekHeightListener = ViewTreeObserver.OnGlobalLayoutListener {
        val behavior = bottomSheetBehavior ?: return@OnGlobalLayoutListener
        // getPeekHeight resolves to 0 when the view is unavailable, and that 0 is treated the same
        // as "not measured yet".
        val peekHeight = getPeekHeight()
        if (peekHeight > 0) {
            // The sheet is scrolled back to the top before the peek height changes, so the
            // collapsed sheet shows its first rows.
            binding.cardContent.scrollView.scrollTo(0, 0)
            behavior.peekHeight = peekHeight
            // The map's bottom margin matches the peek height, so the collapsed sheet does not
            // cover the bottom of the map.
            binding.orderMap.updateMargins(0, 0, 0, behavior.peekHeight)
            // A collapse is only started on a locked sheet, and only if a collapse is still
            // pending. getAndSet clears the pending flag in the same step it is read.
            if (behavior.isLocked() && shouldCollapseBottomSheet.getAndSet(false)) {
                lifecycleScope.launch {
                    // The collapse runs 300 ms later in the fragment's lifecycleScope, so it does
                    // not run if that scope is cancelled first.
                    delay(300L)
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    // After the delay the scroll reset goes through runWhenViewAvailable, because
                    // the view may have been destroyed in the meantime.
                    runWhenViewAvailable { binding.cardContent.scrollView.scrollTo(0, 0) }
                }
            }
            // The listener detaches itself only after a positive height was applied. Each
            // collapsible status must therefore add it again to get a fresh measurement.
            removePeekHeightListener()
        }
    }

    /**
     * Pairs each inflated banner card view with the card it shows. showCard adds an entry when a
     * holder is created, the stack's second callback removes it, and trackVisibleCards scans the
     * list on every scroll.
     */
    private val visibleCardViews: MutableList<Pair<View, Any>> = ArrayList()
    /**
     * Passed to the help screen. It changes to WAITING_DECLINED_PIX when the latest waiting data
     * shows a payment detected by isPix() together with a DECLINED last status.
     */
    private var helpAccessPoint: HelpAccessPoint = HelpAccessPoint.WAITING
    /**
     * Both flags are recomputed from each non-null WaitingData in onWaitingDataChanged, before
     * openPixPaymentRetry reads isPixPayment.
     */
    private var isPixPayment: Boolean = false
    private var isDeclined: Boolean = false
    /**
     * Maps a card's subtitle (its id) to its inflated holder. A LinkedHashMap keeps the insertion
     * order. showCard fills it, updateCards looks up stale ids, and removeAllCards releases every
     * holder and empties it.
     */
    internal val cardViewHolders: MutableMap<String, CardViewHolder> = LinkedHashMap()

    /**
     * Banner cards are inflated through this stack in showCard and released through it in
     * removeCard. Its delegate is created from bannersViewModel by the injected factory.
     */
    private val bannerCardStack: CardStack by viewLifecycleProperty { _: WaitingFragment ->
        buildCardStack {
            setCardStackConfig { pririMexStackConfig }
            setDelegate { waitingCardStackDelegateFactory.create(bannersViewModel) }
        }
    }

    /**
     * Feeds the cancelled-order recommended list: setupRecommendedMerchants attaches it to the
     * RecyclerView and pushes item updates into it, and onDestroyView drops that list's adapter.
     */
    private val recommendedMerchantCardStack: CardStack by viewLifecycleProperty { _: WaitingFragment ->
        buildCardStack {
            setCardStackConfig { recommendedMerchantCardStackConfig }
            setDelegate { recommendedMerchantCardStackDelegate }
        }
    }

    /**
     * Fourteen feature view models that receive the same callbacks: the listener binding, bottom
     * sheet status, waiting data, waiting creation and order status. forEachWaitingComponent
     * visits them in this list order. waitingViewModel and otherValueViewModel are not included.
     */
    private val waitingComponents: List<WaitingComponent> by lazy {
        listOf(
            timelineViewModel,
            orderEvaluateViewModel,
            orderRatingViewModel,
            orderStatusViewModel,
            droneViewModel,
            logisticDetailsViewModel,
            orderCancelledViewModel,
            chatViewModel,
            mellaRaViewModel,
            bottomSheetViewModel,
            bannersViewModel,
            orderDetailViewModel,
            replacementProductViewModel,
            tipComponentViewModel
        )
    }

    /**
     * Returns the binding root after handing view models, listeners and fixed action values to the
     * layout. Click handlers declared in the layout can then dispatch those actions without extra
     * code in this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.apply {
            // Gives the layout's LiveData bindings the view lifecycle, so they stop updating once
            // the view is destroyed. onViewCreated assigns it again.
            lifecycleOwner = viewLifecycleOwner
            viewModel = waitingViewModel
            timelineViewModel = this@WaitingFragment.timelineViewModel
            orderEvaluateViewModel = this@WaitingFragment.orderEvaluateViewModel
            orderRatingViewModel = this@WaitingFragment.orderRatingViewModel
            orderStatusViewModel = this@WaitingFragment.orderStatusViewModel
            droneViewModel = this@WaitingFragment.droneViewModel
            logisticDetailsViewModel = this@WaitingFragment.logisticDetailsViewModel
            orderCancelledViewModel = this@WaitingFragment.orderCancelledViewModel
            chatViewModel = this@WaitingFragment.chatViewModel
            bottomSheetViewModel = this@WaitingFragment.bottomSheetViewModel
            cardContent.orderDetail.viewModel = orderDetailViewModel
            replacementProductViewModel = this@WaitingFragment.replacementProductViewModel
            cardContent.tipComponentViewModel = tipComponentViewModel
            // A click on the order detail row sends WaitingViewAction.OrderDetails.
            // setupClickListeners gives the order summary container the same action.
            cardContent.orderDetail.clickAction = WaitingViewAction.OrderDetails
            // Confirming takeaway sends the same ParkingConfirmation.Confirmed action as the
            // button on the delivered Compose card.
            cardContent.takeawayStatus.confirmListener = TakeoutConfirmListener {
                waitingViewModel.dispatchViewAction(WaitingViewAction.ParkingConfirmation.Confirmed)
            }
            // The takeaway and pickup help listeners, and the support and pickup help buttons in
            // setupClickListeners, all send ShowContactInfo(false).
            cardContent.takeawayStatus.helpListener = HelpClickListener {
                waitingViewModel.dispatchViewAction(WaitingViewAction.ShowContactInfo(false))
            }
            cardContent.pickupInfo.helpListener = HelpClickListener {
                waitingViewModel.dispatchViewAction(WaitingViewAction.ShowContactInfo(false))
            }
            // This fragment is the OrderStatusListener, so onOrderStatusClick, onBackClick,
            // onRetryClick, onTipRetryClick and onStopTracking are reached through the order
            // status view.
            orderStatus.listener = this@WaitingFragment
            cardContent.tipChipsListener = this@WaitingFragment
            cardContent.logisticListener = this@WaitingFragment
            // The layout dispatches these fixed actions itself: opening the chat home, calling,
            // and showing or declining replacements.
            openChatAction = ChatAction.OpenChatHome
            mimeRaAction = ChatAction.Call
            showReplacementsAction = ReplacementAction.OrderDetailEmptyB
            declineReplacementAction = ReplacementAction.OrderDetailEmptyA
            // A click on the timeline status sends OrderFlagAbsent to the timeline view model, not
            // to waitingViewModel.
            orderTimelineStatus.clickListener = TimelineClickListener {
                timelineViewModel.dispatchViewAction(TimelineAction.OrderFlagAbsent)
            }
            helpAction = LogisticDetailsAction.OpenHelp
            // The CO2 badge action is ReloadData, which is also a LogisticDetailsAction.
            cardContent.actionNeutralCO2Badge = LogisticDetailsAction.ReloadData
        }.root
    }

    /**
     * Wiring happens in a fixed order. Component listeners are bound first, then the bottom sheet
     * behavior and adapters are set up, then the access point is announced, then observers are
     * registered and the one-time setups run. Each observer is tied to viewLifecycleOwner, so a
     * recreated view registers them again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every component gets waitingViewModel as its listener before any observer is registered.
        forEachWaitingComponent { bindListener(it) }
        // chatViewModel is added as an observer of the view lifecycle, not the fragment lifecycle,
        // so it follows the view being created and destroyed.
        viewLifecycleOwner.lifecycle.addObserver(chatViewModel)
        // Read once per view. It decides both which pulse animation is shown and how the timeline
        // adapter is built.
        val hasCustomChangesToCommemorativeDate = waitingViewModel.hasCustomChangesToCommemorativeDate
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            // The lockable behavior attached to bottomCard is kept until onDestroyView. Bottom
            // sheet statuses that arrive later lock, expand or collapse it.
            bottomSheetBehavior = LockableBottomSheetBehavior.from(bottomCard)
            // When the flag is set, the default pulse animation is hidden and the custom one is
            // shown instead.
            if (hasCustomChangesToCommemorativeDate) {
                orderStatus.pulseAnimation.visibility = View.GONE
                orderStatus.customPulseAnimation.visibility = View.VISIBLE
            }
            // The timeline adapter receives the same flag, so its items can follow the custom
            // presentation.
            orderTimelineStatus.timelineList.adapter = TimelineAdapter(hasCustomChangesToCommemorativeDate)
            // A tap on a previous order sends Order.OpenDetails with that order's UUID.
            cardContent.previousOrders.list.adapter = PreviousOrdersAdapter(object : PreviousOrdersAdapter.Listener {
                override fun onOrderClick(orderUuid: String) {
                    waitingViewModel.dispatchViewAction(WaitingViewAction.Order.OpenDetails(orderUuid))
                }
            })
            // The cancelled-order layout shares the central waitingViewModel through the binding's
            // viewModel variable.
            cancelledOrder.viewModel = binding.viewModel
            // The delivered card's content is set once here. onOrderStatusChanged only toggles
            // whether the Compose view is visible.
            cardContent.deliveredComposeView.setContent {
                val modifier = Modifier
                    .padding(
                        Spacing.horizontal,
                        Spacing.vertical,
                        Spacing.horizontal,
                        Spacing.vertical
                    )
                    .fillMaxWidth()
                // The card's button sends ParkingConfirmation.Confirmed, the same action the
                // takeaway confirm listener sends.
                OrderDeliveredCard(
                    getString(R.string.order_delivered_title),
                    getString(R.string.order_delivered_subtitle),
                    getString(R.string.confirm_delivery_button),
                    modifier
                ) {
                    waitingViewModel.dispatchViewAction(WaitingViewAction.ParkingConfirmation.Confirmed)
                }
            }
        }
        // The access point is announced before the observers below are registered. The order
        // itself is only requested later, in onStart.
        waitingViewModel.dispatchViewAction(WaitingViewAction.OpenScreenAction.OpenAccessPoint(accessPoint))
        // Registers the observers for every view model, including the central one's events, map,
        // header, sheet status and order status.
        observeChangesInViewModel()
        // Schedules a one-off review request two seconds from now.
        requestReviewDelayed(orderUuid)
        setupRecommendedMerchants()
        setupHandshake()
        loadEvaluation()
        observeReplacementAvailability()
        setupScrollListener()
        // A first visibility check two seconds after setup covers cards that are on screen before
        // the user scrolls.
        checkVisibleCardsDelayed()
        observeTipComponent()
        // Must run after the tip view model exists. It reads the current tip result to build the
        // custom value range, which is 0..0 if the result has not loaded yet.
        setupOtherValue()
    }

    /**
     * The order is reopened on every start. Returning from another screen therefore reloads it and
     * also sets the click listeners again.
     */
    override fun onStart() {
        super.onStart()
        loadOrder()
    }

    /**
     * Pairs with onStart: reports leaving with OpenScreenAction.Back, then removes and releases
     * every banner card. Banner cards are shown again from the banner observer after the next
     * start.
     */
    override fun onStop() {
        super.onStop()
        waitingViewModel.dispatchViewAction(WaitingViewAction.OpenScreenAction.Back)
        removeAllCards()
    }

    /**
     * View teardown. The peek-height listener is detached, the recommended list's adapter is
     * dropped, and the sheet behavior is detached and cleared. Then the bottom sheet view model is
     * asked to reload orders.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Detached before the behavior is set to null, so a pending layout pass cannot use a
        // behavior that is being torn down.
        removePeekHeightListener()
        // The recommended list gives up its adapter so the RecyclerView no longer holds it after
        // the view is gone.
        binding.cancelledOrder.recommendedList.adapter = null
        // The behavior is detached from the card's layout params before the reference is dropped.
        bottomSheetBehavior?.onDetachedFromLayoutParams()
        bottomSheetBehavior = null
        // ReloadOrders is sent after the view is gone, not while it is visible.
        bottomSheetViewModel.dispatchViewAction(BottomSheetAction.ReloadOrders)
    }

    /**
     * Child screens started for a result are routed back by request code: 376 comes from
     * openTipForResult, 612 from showParkNumberInput, 1232 from openConfirmOrderReceived and 1233
     * from openHandshakeConfirmation. Any other code is ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results reach the handlers, and only while the fragment is still added.
        // A cancelled child screen produces no action here.
        if (isAdded && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                376 -> onTipResult()
                612 -> onParkNumberResult(data)
                1232 -> onConfirmOrderReceivedResult(data)
                1233 -> onHandshakeResult(data)
            }
        }
    }

    /**
     * Converts the checked chip's view id into its position in the chip group, clears any custom
     * value error, then reports the selection. For example, the third chip gives index 2. An id
     * matching no chip makes findViewById return null, and indexOfChild then returns -1.
     */
    override fun onChipChecked(checkedId: Int) {
        // The tip view model works with chip positions, not with view ids.
        val index = getCheckedChipIndex(checkedId)
        // The custom value error is cleared first, so a chip selection replaces the error state
        // left by an out-of-range custom value.
        otherValueViewModel.dispatchViewAction(OtherValueAction.ClearError)
        tipComponentViewModel.dispatchViewAction(TipComponentAction.OnChipSelected(index))
    }

    /**
     * The tapped row's UI model is passed on unchanged. The logistic view model answers with
     * ShowDeliveryModeDialog, which opens showLogisticInfoDialog.
     */
    override fun onLogisticInfoClick(uiModel: LogisticInfoUiModel) {
        logisticDetailsViewModel.dispatchViewAction(LogisticDetailsAction.ShowUiModel(uiModel))
    }

    /**
     * A retry on the logistic section sends RefreshOrder, the same action sent when the map
     * reports it is ready.
     */
    override fun onLogisticRetryClick() {
        logisticDetailsViewModel.dispatchViewAction(LogisticDetailsAction.RefreshOrder)
    }

    /**
     * The order status view model emits an action for this, and observeOrderStatusEvents uses that
     * action to toggle the timeline and animate the arrow.
     */
    override fun onOrderStatusClick() {
        orderStatusViewModel.dispatchViewAction(OrderStatusAction.GroupPrimary)
    }

    override fun onBackClick() {
        navigator.navigateBack()
    }

    /**
     * Retrying repeats loadOrder, which reopens the order and reassigns the click listeners.
     */
    override fun onRetryClick() {
        loadOrder()
    }

    /**
     * Retrying the tip clears the chip selection instead of reloading the order.
     */
    override fun onTipRetryClick() {
        tipComponentViewModel.dispatchViewAction(TipComponentAction.OnChipCleared)
    }

    /**
     * Sends the same Back action that onStop sends.
     */
    override fun onStopTracking() {
        waitingViewModel.dispatchViewAction(WaitingViewAction.OpenScreenAction.Back)
    }

    /**
     * Registers every LiveData observer against viewLifecycleOwner. It is called once per created
     * view, from onViewCreated.
     */
    private fun observeChangesInViewModel() {
        observeWaitingViewModel()
        observeCancelledOrder()
        observeChat()
        observeBottomSheet()
        observeLogisticDetails()
        observeOrderStatusEvents()
        observeTimelineEvents()
        observeRating()
        observeBanners()
        observeOrderDetail()
        observeReplacementEvents()
    }

    /**
     * Groups the observers of the central view model: events, map, header image, sheet status,
     * status text, order status, waiting data and logistic counter.
     */
    private fun observeWaitingViewModel() {
        observeWaitingEvents()
        observeMap()
        observeHeaderImage()
        observeBottomSheetStatus()
        observeStatusEvent()
        observeOrderStatus()
        observeWaitingData()
        observeLogisticCounter()
    }

    /**
     * Gives the reorder button its action, attaches the recommended merchant stack to the list,
     * and pushes each new item list from the cancelled-order view model into the stack.
     */
    private fun setupRecommendedMerchants() {
        binding.cancelledOrder.reorderAction = OrderCancelledAction.Reorder
        val recyclerView = binding.cancelledOrder.recommendedList
        // The stack must be attached to the RecyclerView before the first items arrive from the
        // observer below.
        recommendedMerchantCardStack.attachRecyclerView(recyclerView)
        // Each emission replaces the stack's items with the view model's current list.
        orderCancelledViewModel.viewState.items.observe(viewLifecycleOwner) { items ->
            recommendedMerchantCardStack.updateItems(items)
        }
    }

    /**
     * Bottom dialog that offers to open the chat. It is shown when a chat event reports a delayed
     * order.
     */
    private fun showChatDialog(event: ChatViewState.Action.OpenDelayedOrderDialog) {
        simpleBottomDialog {
            title(event.title)
            message(event.message)
            primaryAction {
                text = getString(R.string.waiting_chat_dialog_open_chat)
                // The dialog is dismissed first, then the same order id, message, title and chat
                // type from the event are sent back as OnChatClickInDialog.
                onClick = {
                    it.dismiss()
                    chatViewModel.dispatchViewAction(
                        ChatAction.OnChatClickInDialog(event.orderId, event.message, event.title, event.chatType)
                    )
                }
            }
        }.show(parentFragmentManager)
    }

    /**
     * Shows the title and text that the tapped logistic row carries. The dialog has no buttons of
     * its own.
     */
    private fun showLogisticInfoDialog(uiModel: LogisticInfoUiModel) {
        simpleBottomDialog {
            title(uiModel.dialogTitle)
            message(uiModel.dialogText)
        }.show(parentFragmentManager)
    }

    /**
     * Shows the title and content of the driver PIN event in a bottom dialog.
     */
    private fun showLogisticDialog(event: LogisticDetailsViewState.Action2.ShowDriverPinDialog) {
        simpleBottomDialog {
            title(event.title)
            message(event.content)
        }.show(parentFragmentManager)
    }

    /**
     * The scroll listener is attached to the scroll view's tree observer. On every scroll change
     * it rebuilds the visible rect from the scroll offset and the view size and checks the tracked
     * cards against it.
     */
    private fun setupScrollListener() {
        with(binding.cardContent.scrollView) {
            viewTreeObserver.addOnScrollChangedListener {
                // Example: with scrollX 0, scrollY 400, width 1080 and height 1200, the rect spans
                // 0,400 to 1080,1600.
                trackVisibleCards(Rect(scrollX, scrollY, scrollX + width, scrollY + height))
            }
        }
    }

    /**
     * Runs the same visibility check once, two seconds after setup, posted on the scroll view.
     */
    private fun checkVisibleCardsDelayed() {
        with(binding.cardContent.scrollView) {
            postDelayed({
                trackVisibleCards(Rect(scrollX, scrollY, scrollX + width, scrollY + height))
            }, 2000L)
        }
    }

    /**
     * Each position has its own anchor container in the card layout, and the banner view is
     * inserted directly after that anchor.
     */
    private fun addBannerView(view: View, position: BannerCardPositionModel) {
        when (position) {
            BannerCardPositionModel.UNDER_ADDRESS -> addViewAfter(R.id.waiting_address_container, view)
            BannerCardPositionModel.UNDER_ORDER_DETAILS -> addViewAfter(R.id.waiting_order_details_container, view)
            BannerCardPositionModel.FOOTER -> addViewAfter(R.id.waiting_footer_container, view)
        }
    }

    /**
     * Scans the container's children for the anchor id and inserts the view at the anchor's index
     * plus one. If no child has that id, the view is not added.
     */
    private fun addViewAfter(id: Int, view: View) {
        binding.cardContent.container.children.forEachIndexed { index, child ->
            if (child.id == id) {
                // Inserting at index + 1 places the new view right after the anchor, ahead of any
                // cards inserted earlier for the same anchor.
                binding.cardContent.container.addView(view, index + 1)
            }
        }
    }

    /**
     * Card lists grouped by position go to updateCards. Of the banner actions, only
     * NavigateToRoute is handled, opened with the WAITING_BANNER origin.
     */
    private fun observeBanners() {
        bannersViewModel.viewState.bannersByPosition.observe(viewLifecycleOwner) { cards ->
            updateCards(cards)
        }
        // Every other banner action type is ignored here.
        bannersViewModel.viewState.actions.observe(viewLifecycleOwner) { event ->
            if (event is BannersViewState.Action2.NavigateToRoute) {
                openRoute(event.navigationRoute, RouteOrigin.WAITING_BANNER)
            }
        }
    }

    /**
     * Releases and removes the view of every held card, then empties the map. This runs in onStop.
     */
    private fun removeAllCards() {
        for (cardId in cardViewHolders.keys) {
            removeCard(cardId)
        }
        // The map is cleared only after the loop, so the loop does not modify the key set while it
        // iterates.
        cardViewHolders.clear()
    }

    /**
     * Does nothing for an unknown id. Otherwise the holder goes back to bannerCardStack and its
     * view leaves the container.
     */
    private fun removeCard(cardId: String) {
        val holder = cardViewHolders[cardId] ?: return
        // The holder is returned to the stack before its view leaves the container.
        bannerCardStack.release(holder)
        binding.cardContent.container.removeView(holder.itemView)
    }

    /**
     * Removes the peek-height listener from the driver view's tree. It is called both by the
     * listener itself and during view teardown.
     */
    private fun removePeekHeightListener() {
        binding.cardContent.driverView.root.viewTreeObserver.removeOnGlobalLayoutListener(bottomSheetPeekHeightListener)
    }

    /**
     * distinctUntilChanged drops consecutive equal states. Each remaining state is forwarded to
     * the central view model as Collapsible(collapsed, isCollapsible).
     */
    private fun observeBottomSheet() {
        bottomSheetViewModel.viewState.state.distinctUntilChanged().observe(viewLifecycleOwner) { status ->
            waitingViewModel.dispatchViewAction(
                WaitingViewAction.Collapsible(status.collapsed, status.isCollapsible)
            )
        }
    }

    /**
     * Shows or rebinds every ComponentCard, grouped by position, then removes the holders whose id
     * matches no card in the new map. Example: with holders A and B and new cards A and C, A is
     * rebound, C is inflated and B is released. For one anchor with cards [X, Y], Y is inserted
     * first and then X, which gives the order anchor, X, Y.
     */
    private fun updateCards(cards: Map<BannerCardPositionModel?, List<Card>>) {
        for ((position, positionCards) in cards) {
            // Cards are inserted right after the same anchor view, so they are added in reverse order
            positionCards.filterIsInstance<ComponentCard>().reversed().forEach { card ->
                showCard(card, position)
            }
        }
        // The keep-check uses every card, including ones that are not ComponentCard and therefore
        // were not shown above.
        val allCards = cards.values.flatten()
        // A holder stays as long as some card in any position has a subtitle equal to its key.
        val cardIdsToRemove = cardViewHolders.keys.filter { cardId ->
            allCards.none { it.subtitle == cardId }
        }
        cardIdsToRemove.forEach { removeCard(it) }
    }

    /**
     * Loads fade_in when isPresent is true and fade_out otherwise, using a linear interpolator.
     */
    private fun createFadeAnimation(isPresent: Boolean): Animation {
        return AnimationUtils.loadAnimation(context, if (isPresent) R.anim.fade_in else R.anim.fade_out).apply {
            interpolator = LinearInterpolator()
        }
    }

    /**
     * For each tracked card view, takes its hit rect in its parent's coordinates and checks it for
     * overlap with the visible rect. Every ComponentCard that overlaps is reported as CardClick,
     * on each scroll event while it stays in view.
     */
    private fun trackVisibleCards(visibleRect: Rect) {
        for ((cardView, card) in visibleCardViews) {
            val cardRect = Rect()
            // getHitRect fills the rect with the view's bounds in its parent's coordinates.
            cardView.getHitRect(cardRect)
            // An empty rect never intersects, so a card view that is not laid out yet is not
            // reported.
            if (Rect.intersects(visibleRect, cardRect)) {
                (card as? ComponentCard)?.let {
                    bannersViewModel.dispatchViewAction(BannersAction.CardClick(it))
                }
            }
        }
    }

    /**
     * Handles the order detail actions (opening a route, opening the cashback help, dismissing)
     * and shows a dialog for each routes emission.
     */
    private fun observeOrderDetail() {
        val viewState = orderDetailViewModel.viewState
        viewState.actions.observe(viewLifecycleOwner) { event ->
            when (event) {
                is OrderDetailViewState.Action.OpenNavigationRoute -> openRoute(event.route, RouteOrigin.WAITING)
                is OrderDetailViewState.Action.OpenCashbackDialog -> showCashbackHelp()
                is OrderDetailViewState.Action.Dismiss -> Unit
            }
        }
        // Every value emitted on routes opens a new dialog built from that value.
        viewState.routes.observe(viewLifecycleOwner) { data ->
            showOrderDetailDialog(data)
        }
    }

    private fun openFeatureDialog(featureId: String, title: String, message: String) {
        featureNavigator.openFeatureDialog(title, message, featureId, this, parentFragmentManager)
    }

    /**
     * Greys out the replacement action button and makes it non-clickable when the feature is
     * reported disabled.
     */
    private fun observeReplacementAvailability() {
        replacementProductViewModel.viewState.enabled.observe(viewLifecycleOwner) { isEnabled ->
            with(binding.cardContent) {
                // Only a false value changes the button. A later true value does not restore the
                // colour or clickability here.
                if (!isEnabled) {
                    replacementProduct.actionButton.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.waiting_disabled_text)
                    )
                    replacementProduct.actionButton.isClickable = false
                }
            }
        }
    }

    private fun showReorderUnavailableDialog() {
        simpleBottomDialog {
            title(getString(R.string.waiting_reorder_unavailable_title))
            message(getString(R.string.waiting_reorder_unavailable_message))
            image(R.drawable.ic_waiting_reorder_unavailable)
            cancelable(false)
            primaryAction { onClick = { it.dismiss() } }
        }.show(parentFragmentManager)
    }

    /**
     * Called with each new batch of order events. The navigator is only consulted while the
     * current payment is detected as the isPix() type.
     */
    private fun openPixPaymentRetry(events: List<OrderEvent>) {
        if (isPixPayment) {
            waitingNavigator.showPixCesDialogIfNeeded(events)
        }
    }

    /**
     * Shown when the park number input returns no value. The primary button reopens the input, and
     * the secondary button only dismisses.
     */
    private fun showParkNumberRequiredDialog() {
        simpleBottomDialog {
            title(getString(R.string.waiting_park_number_required_title))
            spannedMessage(SpannableString(getString(R.string.waiting_park_number_required_message)))
            cancelable(true)
            closeButtonVisible(true)
            secondaryAction { onClick = { it.dismiss() } }
            // The input is reopened with orderUuid as its argument, or an empty string when there
            // is none.
            primaryAction { onClick = { showParkNumberInput(orderUuid.orEmpty()) } }
        }.show(parentFragmentManager)
    }

    /**
     * Opens the confirmation screen for a received order with request code 1232. Nothing happens
     * when the deprecated fragmentManager or the order UUID is null. The restaurant, account and
     * online-payment parameters are accepted but not placed in the arguments.
     */
    private fun openConfirmOrderReceived(
        orderUuid: String?,
        isTakeout: Boolean,
        isScheduled: Boolean,
        deliveryMode: DeliveryMode,
        restaurantName: String,
        restaurantUuid: String,
        accountUuid: String,
        isOnlinePayment: Boolean
    ) {
        // fragmentManager is the deprecated nullable accessor, so a detached fragment skips the
        // whole call.
        val fm = fragmentManager
        if (fm != null && orderUuid != null) {
            // A Delivery mode supplies its expected duration. Any other mode supplies the time
            // value of its expected final time.
            val expectedTime = if (deliveryMode is DeliveryMode.Delivery) {
                deliveryMode.expectedDuration
            } else {
                deliveryMode.expectedFinalTime.time
            }
            // deliveryType depends only on isTakeout. deliveryMode is the mode's class simple name
            // in upper case, so a class named Delivery gives "DELIVERY".
            val args = ConfirmOrderReceivedArgs(
                orderUuid = orderUuid,
                isTakeaway = isTakeout,
                deliveryType = if (isTakeout) OrderDetailMode.TAKEOUT.name else OrderDetailMode.DELIVERY.name,
                deliveryMode = deliveryMode.javaClass.simpleName.uppercase(),
                isScheduled = isScheduled,
                expTime = expectedTime
            )
            // The result comes back through onActivityResult to onConfirmOrderReceivedResult.
            ConfirmOrderReceivedFragment.show(fm, this, 1232, args)
        }
    }

    private fun showTakeoutNotConfirmedDialog() {
        simpleBottomDialog {
            title(getString(R.string.waiting_takeout_not_confirmed_title))
            message(getString(R.string.waiting_takeout_not_confirmed_message))
            cancelable(true)
            closeButtonVisible(true)
            secondaryAction { onClick = { it.dismiss() } }
            primaryAction { onClick = { showParkNumberInput(orderUuid.orEmpty()) } }
        }.show(parentFragmentManager)
    }

    /**
     * Shows the contactless handshake dialog with request code 1233 and the result key
     * "RESULT_EXTRA_CONFIRM_SUCCESS". onHandshakeResult reads that same key back.
     */
    private fun openHandshakeConfirmation(
        orderUuid: String,
        code: String,
        driverName: String,
        source: HandshakeSource
    ) {
        // Skipped when the deprecated fragmentManager is null.
        fragmentManager?.let {
            handshakeNavigator.showContactlessHandshakeDialog(
                it, this, 1233, "RESULT_EXTRA_CONFIRM_SUCCESS", code, driverName, orderUuid, source
            )
        }
    }

    /**
     * Picks one description from the first true flag, checked in the order waiting, preparing,
     * going, arrived, and sends it as a ParkingConfirmation.Message. For example, if isWaiting and
     * isGoing are both true, the waiting text wins. If all four are false, nothing is sent. Only
     * the waiting message passes false as its first argument, and only the arrived message uses
     * the arrived icon.
     */
    private fun updateDeliveryDescription(
        isWaiting: Boolean,
        isPreparing: Boolean,
        isGoing: Boolean,
        isArrived: Boolean,
        driverName: String?
    ) {
        // Waiting is checked first, so it takes priority over every later flag.
        if (isWaiting) {
            val description = getString(R.string.waiting_delivery_description_waiting)
            waitingViewModel.dispatchViewAction(
                WaitingViewAction.ParkingConfirmation.Message(false, description, R.drawable.ic_waiting_delivery)
            )
        } else if (isPreparing) {
            val description = getString(R.string.waiting_delivery_description_preparing)
            waitingViewModel.dispatchViewAction(
                WaitingViewAction.ParkingConfirmation.Message(true, description, R.drawable.ic_waiting_delivery)
            )
        } else if (isGoing) {
            // The driver's name is formatted into the going text when present, for example "Ana"
            // fills the string's placeholder. A null name uses the text without a name.
            driverName?.let { name ->
                val description = String.format(getString(R.string.waiting_delivery_description_going), name)
                waitingViewModel.dispatchViewAction(
                    WaitingViewAction.ParkingConfirmation.Message(true, description, R.drawable.ic_waiting_delivery)
                )
            } ?: run {
                val description = getString(R.string.waiting_delivery_description_going_no_name)
                waitingViewModel.dispatchViewAction(
                    WaitingViewAction.ParkingConfirmation.Message(true, description, R.drawable.ic_waiting_delivery)
                )
            }
        } else if (isArrived) {
            val description = getString(R.string.waiting_delivery_description_arrived)
            waitingViewModel.dispatchViewAction(
                WaitingViewAction.ParkingConfirmation.Message(true, description, R.drawable.ic_waiting_arrived)
            )
        }
    }

    /**
     * Builds the in-app notification dialog from the title, negative and positive strings and
     * shows it on the parent fragment manager.
     */
    private fun showNotificationDialog() {
        NotificationInAppDialog.Builder(parentFragmentManager)
            .withMessage(SpannableString(getString(R.string.waiting_dialog_notification_title)))
            .withSecondButton(getString(R.string.waiting_dialog_notification_negative))
            .withFirstButton(getString(R.string.waiting_dialog_notification_positive))
            .show()
    }

    /**
     * Internal so code outside this class can reopen the input. The result returns under request
     * code 612 to onParkNumberResult.
     */
    internal fun showParkNumberInput(parkNumber: String) {
        JalvoTixInputDialog.show(parentFragmentManager, this, 612, parkNumber)
    }

    /**
     * Maps the three known banner positions one-to-one. Any other BannerPosition value falls back
     * to the default placement.
     */
    private fun BannerPosition.asBannerCardPositionModel(): BannerCardPositionModel = when (this) {
        BannerPosition.UNDER_ORDER_DETAILS -> BannerCardPositionModel.UNDER_ORDER_DETAILS
        BannerPosition.UNDER_ADDRESS -> BannerCardPositionModel.UNDER_ADDRESS
        BannerPosition.FOOTER -> BannerCardPositionModel.FOOTER
        else -> BannerCardPositionModel.getDefault()
    }

    /**
     * Runs for result code 1232. On success it marks the confirmation, retries the logistic load,
     * clears the sheet's orders, switches the order status to its secondary group and scrolls to
     * the top. If the result says not confirmed and the order is a takeaway at the park, the
     * not-confirmed dialog opens instead. Null data does nothing.
     */
    private fun onConfirmOrderReceivedResult(data: Intent?) {
        if (data != null) {
            // A missing extra counts as false.
            if (data.getBooleanExtra("RESULT_EXTRA_CONFIRM_SUCCESS", false)) {
                waitingViewModel.dispatchViewAction(WaitingViewAction.Order.ConfirmationSucceeded)
                logisticDetailsViewModel.dispatchViewAction(LogisticDetailsAction.RetryLoading)
                bottomSheetViewModel.dispatchViewAction(BottomSheetAction.ClearOrders)
                orderStatusViewModel.dispatchViewAction(OrderStatusAction.GroupSecondary)
                binding.cardContent.scrollView.scrollTo(0, 0)
            } else if (waitingViewModel.orderDetail.isTakeAwayAtPark()) {
                // A failed confirmation only shows a dialog for park takeaway orders. Every other
                // mode ignores it.
                showTakeoutNotConfirmedDialog()
            }
        }
    }

    /**
     * Shows a three-second error snackbar at the top of the activity's content view. A null
     * message uses the default unavailable-item text.
     */
    private fun showUnavailableItemMessage(message: String?) {
        // The fallback text is used only when the effect carries no message.
        val text = message ?: getString(R.string.previous_orders_unavailable_item)
        val rootView = activity?.findViewById<View>(android.R.id.content)
        FeedbackMessage.show(
            requireContext(),
            text,
            rootView,
            3000L,
            FeedbackMessage.SnackBarType.ERROR,
            Gravity.TOP
        )
    }

    /**
     * Unpacks the dialog event into the detailed overload, passing its fields in the same order.
     */
    private fun openConfirmOrderReceived(event: WaitingViewState.Event.Dialog.ConfirmOrderReceived) {
        openConfirmOrderReceived(
            event.orderUuid,
            event.isTakeout,
            event.isScheduled,
            event.deliveryMode,
            event.restaurantName,
            event.restaurantUuid,
            event.accountUuid,
            event.isOnlinePayment
        )
    }

    /**
     * The loyalty screen is opened on the child fragment manager, not the parent one.
     */
    private fun openLoyalty(programId: String) {
        loyaltyNavigator.openLoyalty(childFragmentManager, programId)
    }

    /**
     * Runs for result code 1233. It follows the same success steps as confirmation, except the
     * logistic page is closed instead of reloaded. A failed or missing result does nothing.
     */
    private fun onHandshakeResult(data: Intent?) {
        // Null data or a missing extra are both treated as a failed handshake.
        if (data != null && data.getBooleanExtra("RESULT_EXTRA_CONFIRM_SUCCESS", false)) {
            waitingViewModel.dispatchViewAction(WaitingViewAction.Order.ConfirmationSucceeded)
            // ClosePage replaces the RetryLoading sent by the confirmation result.
            logisticDetailsViewModel.dispatchViewAction(LogisticDetailsAction.ClosePage)
            bottomSheetViewModel.dispatchViewAction(BottomSheetAction.ClearOrders)
            orderStatusViewModel.dispatchViewAction(OrderStatusAction.GroupSecondary)
            binding.cardContent.scrollView.scrollTo(0, 0)
        }
    }

    /**
     * Routes each dialog event to its screen or dialog. The Replacement case instead sends
     * OrderDetailLoaded to the replacement view model, with this screen's access point name.
     */
    private fun handleDialogAction(event: WaitingViewState.Event.Dialog) {
        when (event) {
            is WaitingViewState.Event.Dialog.Tip -> openTipForResult(event)
            is WaitingViewState.Event.Dialog.PixCode -> openPixCode(event)
            is WaitingViewState.Event.Dialog.ConfirmOrderReceived -> openConfirmOrderReceived(event)
            is WaitingViewState.Event.Dialog.NotificationPermission -> showNotificationPermissionDialog()
            is WaitingViewState.Event.Dialog.Info -> showInfoDialog()
            is WaitingViewState.Event.Dialog.Loyalty -> openLoyalty(event.programId)
            is WaitingViewState.Event.Dialog.ParkNumber -> showParkNumberInput(event.parkNumber)
            is WaitingViewState.Event.Dialog.Replacement -> replacementProductViewModel.dispatchViewAction(
                ReplacementAction.OrderDetailLoaded(orderUuid ?: "", accessPoint.name, event.orderDetail)
            )
        }
    }

    /**
     * Informational bottom dialog whose only button is a dismiss action.
     */
    private fun showInfoDialog() {
        simpleBottomDialog {
            title(getString(R.string.waiting_info_dialog_title))
            message(getString(R.string.waiting_info_dialog_message))
            secondaryAction { onClick = { it.dismiss() } }
        }.show(parentFragmentManager)
    }

    /**
     * A current order opens the evaluation with WAITING_CURRENT, and any other order with WAITING.
     */
    private fun openEvaluation(event: WaitingViewState.Event.Navigation.Evaluation) {
        val evaluationAccessPoint = if (event.isCurrent) {
            EvaluationAccessPoint.WAITING_CURRENT
        } else {
            EvaluationAccessPoint.WAITING
        }
        evaluationNavigator.showOrderEvaluate(event.orderUuid, evaluationAccessPoint)
    }

    /**
     * Builds a dialog from the resources in the event. Each button is added only when its text
     * resource is present. The dialog is dismissed before the button's optional action goes back
     * to orderCancelledViewModel.
     */
    private fun showCancelledDialog(event: OrderCancelledAction.ShowOrderCancelledDialog) {
        // Skipped when the fragment is not visible, for example while it is hidden or has no
        // attached view. The event is then dropped, not delayed.
        if (!isVisible) {
            return
        }
        simpleBottomDialog {
            title(getString(event.titleRes))
            titleColor(R.color.waiting_dialog_title)
            spannedMessage(SpannableString(event.subTitleRes))
            image(event.imageRes)
            fullWidthButtons(true)
            cancelable(true)
            // toInt() turns the stored button resource into the Int that getString expects.
            event.positiveButtonRes?.let { textRes ->
                primaryAction {
                    text = getString(textRes.toInt())
                    // The dialog closes first, and an action is sent only when the event carries
                    // one.
                    onClick = { dialog ->
                        dialog.dismiss()
                        event.positiveButtonAction?.let { orderCancelledViewModel.dispatchViewAction(it) }
                    }
                }
            }
            event.negativeButtonRes?.let { textRes ->
                secondaryAction {
                    text = getString(textRes.toInt())
                    onClick = { dialog ->
                        dialog.dismiss()
                        event.negativeButtonAction?.let { orderCancelledViewModel.dispatchViewAction(it) }
                    }
                }
            }
        }.show(parentFragmentManager)
    }

    /**
     * Uses the current helpAccessPoint, so a declined order paid with the isPix() payment type
     * opens help with WAITING_DECLINED_PIX. The screen goes onto the "WAITING_STACK" back stack.
     */
    private fun openHelp(event: WaitingViewState.Event.Navigation.Help) {
        helpNavigator.showHelpScreen(
            helpAccessPoint,
            event.orderUuid,
            backStackName = "WAITING_STACK"
        )
    }

    /**
     * Handles chat actions, keeps the chat counter in sync, and shows the order-editing dialog
     * whenever the mellaRa view model emits ShowDialog. Its other actions are ignored.
     */
    private fun observeChat() {
        chatViewModel.viewState.actions.observe(viewLifecycleOwner) { event ->
            handleChatEvent(event)
        }
        observeChatCounter()
        // Only ShowDialog actions are handled, and each one carries the dialog content to display.
        mellaRaViewModel.viewState.actions.observe(viewLifecycleOwner) { event ->
            if (event is OrderEditingViewState.Action.ShowDialog) {
                showMellaRaDialog(event.orderEdit)
            }
        }
    }

    /**
     * Non-cancelable dialog built entirely from the resources of the OrderEditingDialog. Its
     * single button only dismisses it.
     */
    private fun showMellaRaDialog(dialog: OrderEditingDialog) {
        simpleBottomDialog {
            fullWidthButtons(true)
            title(getString(dialog.titleRes))
            message(getString(dialog.descriptionRes))
            image(dialog.imageRes)
            // Back and outside taps do not close it, so the button is the only way out.
            cancelable(false)
            primaryAction {
                text = getString(dialog.actionRes)
                onClick = { it.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    /**
     * Opens the feature with FeatureOrigin.WAITING as its origin.
     */
    private fun openFeature(event: WaitingViewState.Event.Navigation.Feature) {
        featureNavigator.openFeature(event.featureId, FeatureOrigin.WAITING)
    }

    /**
     * Maps each chat action to a navigator call. For the first-message dialog, the message the
     * user types comes back through the callback and is sent as SendFirstMessage with the event's
     * chat type. Store contact screening goes onto the "CHAT_SCREENING_STACK" back stack.
     */
    private fun handleChatEvent(event: ChatViewState.Action) {
        when (event) {
            is ChatViewState.Action.OpenDelayedOrderDialog -> showChatDialog(event)
            is ChatViewState.Action.ShowChatHelp -> chatNavigator.showInbox()
            is ChatViewState.Action.OpenChat -> openChat(event.chatId, event.chatParams)
            is ChatViewState.Action.OpenFirstMessageDialog -> chatNavigator.showSendMessageDialog(
                fragmentManager,
                event.recipientName,
                event.chatType,
                event.orderUuid
            ) { firstMessage ->
                chatViewModel.dispatchViewAction(ChatAction.SendFirstMessage(event.chatType, firstMessage))
            }
            is ChatViewState.Action.OpenCallToRestaurant -> mimeRaNavigator.openMimeRa(event.orderUuid, event.merchantPhoneNumber)
            is ChatViewState.Action.StoreContactScreening -> chatNavigator.showChatScreening(
                event.recipientName,
                event.chatType,
                event.orderUuid,
                "CHAT_SCREENING_STACK"
            )
            is ChatViewState.Action.ShowChatUnavailable -> chatDisabledNavigator.show()
        }
    }

    /**
     * Shows a bottom dialog with the periodic dialog's title and subtitle and returns the value
     * that show returns. The observer that calls it ignores that value.
     */
    private fun showOrderDetailDialog(data: OrderDetailDialogData): Int {
        return simpleBottomDialog {
            title(data.title)
            message(data.subtitle)
        }.show(parentFragmentManager)
    }

    /**
     * Looks the chip up by its view id and returns its position among the chip group's children,
     * or -1 when no such chip exists.
     */
    private fun getCheckedChipIndex(checkedId: Int): Int {
        // findViewById returns null for an unknown id.
        val chip = binding.cardContent.tipComponent.chips.chipGroup.findViewById<Chip>(checkedId)
        // indexOfChild returns -1 for null or for a view that is not a direct child.
        return binding.cardContent.tipComponent.chips.chipGroup.indexOfChild(chip)
    }

    /**
     * Routes each navigation event to its navigator. The box and drone FAQs open as full web
     * views, not as simple fragments.
     */
    private fun handleNavigationAction(event: WaitingViewState.Event.Navigation) {
        when (event) {
            is WaitingViewState.Event.Navigation.OrderDetails -> openOrderDetails(event)
            is WaitingViewState.Event.Navigation.Checkout -> openCheckout()
            is WaitingViewState.Event.Navigation.Profile -> openProfile(event.deepLink)
            is WaitingViewState.Event.Navigation.Evaluation -> openEvaluation(event)
            is WaitingViewState.Event.Navigation.Help -> openHelp(event)
            is WaitingViewState.Event.Navigation.Feature -> openFeature(event)
            is WaitingViewState.Event.Navigation.Scanner -> openScanner()
            is WaitingViewState.Event.Navigation.BoxFaq -> webViewNavigator.showWebView(FaqType.BOX, showAsSimpleFragment = false)
            is WaitingViewState.Event.Navigation.DroneFaq -> webViewNavigator.showWebView(FaqType.DRONE, showAsSimpleFragment = false)
            is WaitingViewState.Event.Navigation.DriverInfo -> driverInfoNavigator.showDriverInfo(event.driverInfoData)
        }
    }

    /**
     * The error's resolved text is used when it resolves to something. Otherwise, or when there is
     * no error at all, the generic reorder server error is shown in a three-second top snackbar.
     */
    private fun showReorderError(error: ErrorMessage?) {
        val message = if (error != null) {
            // resolve may return null, and that also falls back to the generic text.
            error.resolve(resources) ?: getString(R.string.reorder_server_error)
        } else {
            getString(R.string.reorder_server_error)
        }
        val rootView = activity?.findViewById<View>(android.R.id.content)
        FeedbackMessage.show(
            requireContext(),
            message,
            rootView,
            3000L,
            FeedbackMessage.SnackBarType.ERROR,
            Gravity.TOP
        )
    }

    /**
     * Passes the tip data to the tip fragment. A null driver UUID becomes an empty string, and the
     * preselected chip and status-aware access point are passed by name.
     */
    private fun openTip(tip: Tip) {
        tipNavigator.showTipFragment(
            tip.orderUuid,
            tip.paymentOption,
            tip.accountUuid,
            tip.customerName,
            tip.restaurantName,
            tip.restaurantUuid,
            tip.tipAccessPoint,
            tip.driverName,
            tip.driverPhotoUrl,
            tip.driverUuid ?: "",
            tip.driverType,
            preSelectedChipIndex = tip.preSelectedChipIndex,
            accessPointWithOrderStatus = tip.tipAccessPointWithOrderStatus
        )
    }

    /**
     * Opens the order details with the WAITING access point and fromOrderList set to false.
     */
    private fun openOrderDetails(event: WaitingViewState.Event.Navigation.OrderDetails) {
        orderDetailsNavigator.openOrderDetails(event.orderUuid, OrderDetailsAccessPoint.WAITING, fromOrderList = false)
    }

    /**
     * Uses the companion's getOrderUuid on the current arguments. It sends OpenOrder and then sets
     * the click listeners for that UUID. Without arguments or a UUID, neither happens, so the
     * buttons stay without listeners.
     */
    private fun loadOrder() {
        arguments?.let { args ->
            getOrderUuid(args)?.let { uuid ->
                waitingViewModel.dispatchViewAction(WaitingViewAction.OpenScreenAction.OpenOrder(uuid))
                setupClickListeners(uuid)
            }
        }
    }

    /**
     * Runs for result code 612. A non-null value is sent as ParkNumber followed by Result(true). A
     * null value shows the park-number-required dialog and sends Result(false).
     */
    private fun onParkNumberResult(data: Intent?) {
        val parkNumber = JalvoTixInputDialog.getResult(data)
        // The order of the two dispatches matters: the park number is recorded before the success
        // result.
        if (parkNumber != null) {
            waitingViewModel.dispatchViewAction(WaitingViewAction.Status.ParkNumber(parkNumber))
            waitingViewModel.dispatchViewAction(WaitingViewAction.Result(true))
        } else {
            showParkNumberRequiredDialog()
            waitingViewModel.dispatchViewAction(WaitingViewAction.Result(false))
        }
    }

    /**
     * distinctUntilChanged passes on only map states that differ from the previous one.
     */
    private fun observeMap() {
        waitingViewModel.viewState.mapState.distinctUntilChanged().observe(viewLifecycleOwner) { mapState ->
            onMapStateChanged(mapState)
        }
    }

    /**
     * The map is set up only when the global toggle and the sheet's map flag are both on. With
     * either off, orders load immediately. With both on, a non-null state initialises the map
     * once, while isMapLoaded is false, and orders load through the init callback. A null state or
     * an already-loaded map does nothing.
     */
    private fun onMapStateChanged(mapState: OrderMap.MapState?) {
        // Both conditions must hold. The else branch covers the toggle being off as well as the
        // map being disabled for this sheet.
        if (MapFeatureToggle.isEnabled() && bottomSheetViewModel.isMapEnabled) {
            // The isMapLoaded check stops a second state from initialising the map again.
            if (mapState != null && !bottomSheetViewModel.isMapLoaded) {
                // The listener relays map readiness as RefreshOrder, errors to the error logger,
                // load as MapLoaded, and clicks as MapClick.
                binding.orderMap.init(viewLifecycleOwner, object : OrderMap.Listener {
                    override fun onMapReady() {
                        logisticDetailsViewModel.dispatchViewAction(LogisticDetailsAction.RefreshOrder)
                    }

                    override fun onMapError(error: Throwable) {
                        commonErrorLogger.logError(WaitingError.MapError(error))
                    }

                    override fun onMapLoaded() {
                        logisticDetailsViewModel.dispatchViewAction(LogisticDetailsAction.MapLoaded)
                    }

                    // The flag goes to both the sheet card and the scroll view, so a drag on the
                    // map is not taken over by either parent.
                    override fun onTouchIntercepted(disallowIntercept: Boolean) {
                        binding.bottomCard.requestDisallowInterceptTouchEvent(disallowIntercept)
                        binding.cardContent.scrollView.requestDisallowInterceptTouchEvent(disallowIntercept)
                    }

                    override fun onMapClick() {
                        waitingViewModel.dispatchViewAction(WaitingViewAction.MapClick)
                    }
                }, mapFactory) { _: Long ->
                    bottomSheetViewModel.dispatchViewAction(BottomSheetAction.LoadOrders)
                }
            }
        } else {
            // Without the map, orders are loaded right away instead of waiting for the map's
            // callback.
            bottomSheetViewModel.dispatchViewAction(BottomSheetAction.LoadOrders)
        }
    }

    /**
     * Zero or a negative count uses the plain chat description. Any positive count uses the unread
     * description with that count, for example 3.
     */
    private fun updateChatContentDescription(counter: Int) {
        if (counter <= 0) {
            binding.chatButton.contentDescription = getString(R.string.waiting_chat_content_description)
        } else {
            binding.chatButton.contentDescription =
                getString(R.string.waiting_chat_unread_content_description, counter)
        }
    }

    /**
     * Loads the driver picture with the placeholder shown for both loading and failure. The load
     * result decides whether the photo is shown, and after a successful load with a URL, the
     * driver info is recorded.
     */
    private fun loadDriverPicture(event: WaitingViewState.Event.DriverPicture) {
        val driverPicture = binding.cardContent.driverView.driverPicture
        val placeholder = R.drawable.ic_driver_placeholder
        // showPicture is true only when the image loaded and accessibility is not reported as
        // enabled. When context is null, orFalse gives false, so only the load result counts.
        driverPicture.loadImage(true, event.pictureUrl, placeholder, placeholder) { isLoaded ->
            val showPicture = isLoaded && !context?.let { it.isAccessibilityEnabled() }.orFalse()
            waitingViewModel.dispatchViewAction(WaitingViewAction.Driver.DriverPhotoResult(showPicture))
            // Driver info is recorded only after a successful load, and only when the event has a
            // picture URL.
            if (isLoaded) {
                // The vehicle type is stored in lower case, for example "MOTORCYCLE" becomes
                // "motorcycle".
                event.pictureUrl?.let { pictureUrl ->
                    val driverInfo = DriverInfo(
                        name = event.driverName,
                        uuid = event.driverUuid,
                        photoUrl = pictureUrl,
                        type = event.driverType,
                        vehicleType = event.vehicleType.lowercase()
                    )
                    waitingViewModel.dispatchViewAction(WaitingViewAction.Driver.InfoLoaded(driverInfo))
                }
            }
        }
    }

    /**
     * Switches the main navigation to the profile tab at the given index, passing false as the
     * second argument.
     */
    private fun openProfileTab(tabIndex: Int) {
        mainNavigator.openTab(TabDestination(tabIndex, TabType.PROFILE), false)
    }

    /**
     * Unpacks the event's four flags and driver name into updateDeliveryDescription.
     */
    private fun handleDeliveryDescription(event: WaitingViewState.Event.DeliveryDescription) {
        updateDeliveryDescription(
            event.isWaiting,
            event.isPreparing,
            event.isGoing,
            event.isArrived,
            event.driverName
        )
    }

    /**
     * Calls the action on every component, in the order of waitingComponents.
     */
    private fun forEachWaitingComponent(action: (WaitingComponent) -> Unit) {
        waitingComponents.forEach { action(it) }
    }

    /**
     * Each new header URL is loaded at the size of the header view. A null URL is passed to
     * applyResolution as an empty string.
     */
    private fun observeHeaderImage() {
        waitingViewModel.viewState.headerImageUrl.observe(viewLifecycleOwner) { imageUrl ->
            with(binding.headerImage) {
                loadString(ImageRequests.applyResolution(imageUrl ?: "", viewSize())) {
                    // A null error drawable means a failed load shows no fallback image.
                    setErrorDrawable(null)
                }
            }
        }
    }

    /**
     * Sets the flag first, so a pending review request sees it and does not run.
     */
    private fun showNotificationPermissionDialog() {
        isNotificationDialogShown = true
        showNotificationDialog()
    }

    /**
     * Maps the last status and its handshake flags to a text resource. When there is one, the
     * resource is formatted with the driver name and handshake code, shown, and announced for
     * accessibility. A null resource leaves the current text as it is.
     */
    private fun observeStatusEvent() {
        waitingViewModel.viewState.statusEvent.observe(viewLifecycleOwner) { event ->
            val statusText = binding.orderStatus.statusText
            // HandshakeStatus is built from the whole event, so the chosen text can depend on
            // handshake fields as well as on the status.
            val textRes = StatusTextMapper.toExtendedStatusCode(event.lastStatus, HandshakeStatus(event))
            if (textRes != null) {
                // The driver name and handshake code fill the resource's format arguments in that
                // order.
                val text = getString(textRes, event.driverName, event.handshakeCode)
                statusText.text = text
                statusText.announceForAccessibility(text)
            }
        }
    }

    /**
     * Opens the tip dialog with request code 376, so a completed tip reaches onTipResult. Nothing
     * happens when the deprecated fragmentManager is null.
     */
    private fun openTipForResult(event: WaitingViewState.Event.Dialog.Tip) {
        val fm = fragmentManager
        if (fm != null) {
            tipNavigator.showTipDialogForResult(
                376,
                this,
                fm,
                event.tip.orderUuid,
                event.tip.restaurantName,
                event.tip.restaurantUuid,
                event.tip.accountUuid,
                event.tip.paymentOption,
                event.tip.customerName,
                event.tip.tipAccessPoint,
                event.tip.driverUuid,
                event.tip.driverName,
                event.tip.driverPhotoUrl,
                event.tip.driverType,
                event.tip.isAllowToTip
            )
        }
    }

    /**
     * Sets click listeners that send actions to the view models. It runs on every loadOrder, and
     * each setOnClickListener replaces the previous listener. The error retry button reopens the
     * order with the UUID captured here.
     */
    private fun setupClickListeners(orderUuid: String) {
        with(binding.cardContent) {
            // observeRating may clear this listener when rating is off, and the next loadOrder
            // sets it again.
            orderSummary.container.setOnClickListener {
                waitingViewModel.dispatchViewAction(WaitingViewAction.OrderDetails)
            }
            driverContact.contactView.setListener(object : DriverContactListener {
                override fun onCallClick() {
                    waitingViewModel.dispatchViewAction(WaitingViewAction.Driver.Call)
                }

                override fun onChatClick() {
                    waitingViewModel.dispatchViewAction(WaitingViewAction.Driver.Chat)
                }

                override fun onTipClick() {
                    waitingViewModel.dispatchViewAction(WaitingViewAction.Tipping.Open)
                }
            })
            orderDetail.orderDetailView.setListener(object : OrderDetailListener {
                override fun onExpandChanged(isExpanded: Boolean) {
                    orderDetailViewModel.dispatchViewAction(OrderDetailAction.Expand)
                }
            })
            notificationBanner.activateButton.setOnClickListener {
                waitingViewModel.dispatchViewAction(WaitingViewAction.Notification.OpenSettings)
                openNotificationSettings()
            }
        }
        // The retry button sends OpenOrder directly instead of calling loadOrder, so the listeners
        // are not reassigned.
        binding.errorView.retryButton.setOnClickListener {
            waitingViewModel.dispatchViewAction(WaitingViewAction.OpenScreenAction.OpenOrder(orderUuid))
        }
        binding.cardContent.boxInfo.boxButton.setOnClickListener {
            waitingViewModel.dispatchViewAction(
                WaitingViewAction.Interaction.OpenHelp(false, HelpCallback.AccessPoint2.IFOOD_BOX)
            )
        }
        binding.cardContent.boxInfo.helpButton.setOnClickListener {
            // The box help button calls a method on the view model directly instead of dispatching
            // an action.
            waitingViewModel.onBoxHelpClick()
        }
        binding.cardContent.boxInfo.supportButton.setOnClickListener {
            waitingViewModel.dispatchViewAction(WaitingViewAction.ShowContactInfo(false))
        }
        binding.cardContent.pickupInfo.helpButton.setOnClickListener {
            waitingViewModel.dispatchViewAction(WaitingViewAction.ShowContactInfo(false))
        }
    }

    /**
     * Each status from the central view model goes to onBottomSheetStatusChanged.
     */
    private fun observeBottomSheetStatus() {
        waitingViewModel.viewState.bottomSheetStatus.observe(viewLifecycleOwner) { status ->
            onBottomSheetStatusChanged(status)
        }
    }

    /**
     * A collapsible status locks the sheet, records whether to collapse, asks for a peek-height
     * measurement on the next layout and scrolls to the top. A non-collapsible status expands the
     * sheet. Every component receives the status in either case.
     */
    private fun onBottomSheetStatusChanged(status: BottomSheetStatus) {
        // isCollapsible sets the lock. The peek-height listener only collapses a sheet that is
        // locked.
        bottomSheetBehavior?.setLocked(status.isCollapsible)
        // Recorded before the layout listener is added, so the next layout pass can read it.
        shouldCollapseBottomSheet.set(status.collapsed)
        // The components are told before the sheet state changes below.
        forEachWaitingComponent { component ->
            component.onStatusBottomSheetBehaviorChange(status)
        }
        // The peek height is measured after layout, because the driver and takeaway views may not
        // have final sizes yet.
        if (status.isCollapsible) {
            // The listener detaches itself once it has applied a positive height.
            binding.cardContent.driverView.root.viewTreeObserver.addOnGlobalLayoutListener(bottomSheetPeekHeightListener)
            binding.cardContent.scrollView.scrollTo(0, 0)
        } else {
            // A non-collapsible sheet is forced open and gets no peek measurement.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Route actions either open the cart checkout, go back for the five listed recovery options,
     * or are ignored. Reorder effects become snackbars or the merchant-closed screen, and the
     * merchant address effect is ignored.
     */
    private fun observeCancelledOrder() {
        // Route actions not listed here fall to the else branch and are ignored.
        orderCancelledViewModel.viewState.routes.observe(viewLifecycleOwner) { action ->
            when (action) {
                is OrderCancelledAction.ShowOrderCancelledDialog -> showCancelledDialog(action)
                is OrderCancelledAction.OnBagOptionDialogClick -> openCheckout()
                is OrderCancelledAction.OnRecommendationDialogClick,
                is OrderCancelledAction.OnVoucherOptionDialogClick,
                is OrderCancelledAction.OnChangeOrderPaymentTypeClick,
                is OrderCancelledAction.OnChangeAddressClick,
                is OrderCancelledAction.OnChangeOrderScheduleClick -> goBack()
                else -> Unit
            }
        }
        // A null merchant type is passed to the merchant-closed screen as an empty string. The
        // next opening timestamp may be null.
        orderCancelledViewModel.viewState.effects.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ReorderViewState.ErrorMessage -> showUnavailableItemMessage(event.message)
                is ReorderViewState.DialogEvent -> showReorderError(event.message)
                is ReorderViewState.MerchantClosed -> openMerchantClosed(
                    event.merchantType.orEmpty(),
                    event.nextOpeningDateTimeStamp
                )
                is ReorderViewState.MerchantAddress -> Unit
            }
        }
    }

    /**
     * Chooses the takeout or delivery measurement from the current detail mode. A null value, or
     * any mode other than TAKEOUT, counts as delivery. When the view is unavailable the result is
     * 0, and the peek listener reads 0 as "not ready".
     */
    private fun getPeekHeight(): Int {
        return runWhenViewAvailable {
            val isLowerDevice = binding.rootContext().isLowerDevice()
            // The mode's current value is read directly, not observed, so the measurement uses the
            // mode at that layout pass.
            if (waitingViewModel.viewState.orderDetailMode.value == OrderDetailMode.TAKEOUT) {
                getTakeoutPeekHeight(isLowerDevice)
            } else {
                getDeliveryPeekHeight(isLowerDevice)
            }
        }.orZero()
    }

    /**
     * Sends every waiting data update, and the waiting creation value, to all components.
     */
    private fun observeWaitingData() {
        waitingViewModel.viewState.waitingData.observe(viewLifecycleOwner) { data ->
            onWaitingDataChanged(data)
        }
        // onWaitingCreated receives the emitted value unchanged, including null if one is emitted.
        waitingViewModel.viewState.waitingCreated.observe(viewLifecycleOwner) { waitingData ->
            forEachWaitingComponent { component ->
                component.onWaitingCreated(waitingData)
            }
        }
    }

    /**
     * Null data is ignored. Otherwise the components get the data first, then the payment flags
     * are updated, the payment retry check runs, and the help access point may switch.
     */
    private fun onWaitingDataChanged(data: WaitingData?) {
        if (data != null) {
            forEachWaitingComponent { component ->
                component.onWaitingDataChanged(data)
            }
            // Recomputed on every update, so a change of payment type shows up here.
            isPixPayment = data.orderDetail.orderPayments.isPix()
            isDeclined = data.orderDetail.lastStatus == OrderStatus.DECLINED
            openPixPaymentRetry(data.events)
            // The help access point changes only when both flags are true. Other combinations
            // leave it as it was.
            if (isPixPayment && isDeclined) {
                helpAccessPoint = HelpAccessPoint.WAITING_DECLINED_PIX
            }
        }
    }

    /**
     * On lower devices the driver click area is measured with an exact spec. Other devices use the
     * driver view's laid-out height, which is 0 before the first layout.
     */
    private fun getDeliveryPeekHeight(isLowerDevice: Boolean): Int {
        val driverView = binding.cardContent.driverView
        return if (isLowerDevice) {
            driverView.driverInfoClickArea.measureHeight(View.MeasureSpec.EXACTLY)
        } else {
            driverView.root.height
        }
    }

    /**
     * On lower devices the peek is the takeaway view's measured height minus half of the confirm
     * button and half of the park arrival row. For example, 600 - (120/2 + 80/2) = 500. Other
     * devices use the laid-out height of the takeaway view.
     */
    private fun getTakeoutPeekHeight(isLowerDevice: Boolean): Int {
        val takeawayStatus = binding.cardContent.takeawayStatus
        return if (isLowerDevice) {
            val confirmButtonHeight = takeawayStatus.confirmButton.measureHeight(View.MeasureSpec.EXACTLY)
            val parkArrivalHeight = takeawayStatus.takeawayConfirmParkArrival.measureHeight(View.MeasureSpec.EXACTLY)
            // Integer division halves each height separately, so odd heights round down. For
            // example, 81 / 2 = 40.
            takeawayStatus.root.measuredHeight - (confirmButtonHeight / 2 + parkArrivalHeight / 2)
        } else {
            takeawayStatus.root.height
        }
    }

    /**
     * The handshake view reports whether it is expanded or collapsed to the logistic details view
     * model, through listeners tied to the view lifecycle.
     */
    private fun setupHandshake() {
        binding.cardContent.handshakeView.init(viewLifecycleOwner, object : HandshakeView.Listener {
            override fun onExpand() {
                logisticDetailsViewModel.dispatchViewAction(LogisticDetailsAction.HandshakeExpanded)
            }

            override fun onCollapse() {
                logisticDetailsViewModel.dispatchViewAction(LogisticDetailsAction.HandshakeCollapsed)
            }
        })
    }

    /**
     * Turns off the order summary's tap feedback and click when rating is not enabled. While
     * accessibility is on, a positive rating also becomes the rating's content description.
     */
    private fun observeRating() {
        orderRatingViewModel.viewState.submitEnabled.observe(viewLifecycleOwner) { isRatingEnabled ->
            if (!isRatingEnabled) {
                // The foreground is removed along with the listener, so the container shows no tap
                // feedback either.
                binding.cardContent.orderSummary.container.foreground = null
                binding.cardContent.orderSummary.container.setOnClickListener(null)
            }
        }
        orderRatingViewModel.viewState.progress.observe(viewLifecycleOwner) { rating ->
            if (rating != null && rating > 0.0) {
                val context = context
                if (context != null && context.isAccessibilityEnabled()) {
                    // toInt truncates the rating, so 4.7 is read out as "4". Null or non-positive
                    // ratings leave the description unchanged.
                    binding.cardContent.orderSummary.rating.contentDescription =
                        getString(R.string.waiting_rating_content_description, rating.toInt().toString())
                }
            }
        }
    }

    /**
     * A custom value entered in the other-value dialog is parsed and sent as the selected tip, and
     * the chip group is cleared so no chip stays checked alongside it.
     */
    private fun observeOtherValue() {
        otherValueViewModel.viewModelData.actions.observe(viewLifecycleOwner) { event ->
            if (event is OtherValueViewState.Action.ValueEntered) {
                // parseDecimal converts the entered text into the numeric value the tip view model
                // expects.
                tipComponentViewModel.dispatchViewAction(TipComponentAction.OnCustomValueSelected(event.value.parseDecimal()))
                // The chips are unchecked only after the custom value has been sent.
                binding.cardContent.tipComponent.chips.chipGroup.clearCheck()
            }
        }
    }

    /**
     * Registers the other-value observer and opens the dialog inside the tip container. The range
     * and description come from the tip result available at this moment. Example: a result with
     * min 2 and max 50 gives the range 2..50, and both numbers are formatted into the description.
     * A missing result gives 0..0.
     */
    private fun setupOtherValue() {
        val viewState = tipComponentViewModel.viewState
        // The observer is registered before the dialog opens, so the first value entered is not
        // missed.
        observeOtherValue()
        // orZero turns a missing result or bound into 0.
        val minValue = viewState.tipResult.value?.minValue.orZero()
        val maxValue = viewState.tipResult.value?.maxValue.orZero()
        val range = ValueRange(minValue, maxValue)
        val title = getString(R.string.other_value_title_input_value_card)
        val description = String.format(getString(R.string.other_value_selector_dialog_value_range), minValue, maxValue)
        // The dialog is added to the child fragment manager, inside the other-value container.
        otherValueNavigator.showOtherValueDialog(
            title,
            range,
            description,
            childFragmentManager,
            binding.cardContent.tipComponent.otherValueContainer.id
        )
    }

    /**
     * Every component reports to the central waitingViewModel.
     */
    private fun bindListener(component: WaitingComponent) {
        component.listener = waitingViewModel
    }

    /**
     * Drives the visibility of the tip controls and opens the tip screen when the tip view model
     * signals it is ready.
     */
    private fun observeTipComponent() {
        // Tipping (the courier row's tip, the concluded card's tip card) shows only while the tip card's rule allows it.
        tipComponentViewModel.viewState.isVisible.observe(viewLifecycleOwner) { tippable ->
            binding.cardContent.driverContact.contactView.setTipVisible(tippable == true)
            // A null visibility value counts as false, which hides both the tip option and the
            // chat loading view.
            binding.cardContent.chatLayout.loadingView.root.isVisible = tippable == true
        }
        // Only ReadyToShowTipFragment is handled, and its tip data goes straight to openTip.
        tipComponentViewModel.viewState.effects.observe(viewLifecycleOwner) { event ->
            if (event is TipComponentViewState.TipEffect.ReadyToShowTipFragment) {
                openTip(event.tip)
            }
        }
    }

    /**
     * The chat goes onto the "CHAT_STACK" back stack. The chat id and parameters may each be null.
     */
    private fun openChat(chatId: String?, chatParams: CreateChatParams?) {
        chatNavigator.showChat(chatId, chatParams, fragmentBackStackName = "CHAT_STACK")
    }

    private fun openProfile(deepLink: String) {
        profileNavigator.navigate(ProfileDestination.DeepLink(deepLink))
    }

    /**
     * Runs only when the view is available. It rebinds an existing holder or inflates a new one
     * through bannerCardStack.
     */
    private fun showCard(card: ComponentCard, position: BannerCardPositionModel?) {
        runWhenViewAvailable {
            // The map key is the card id (a banner card carries it as its subtitle), so a second
            // card with the same id is bound into the existing holder and does not get a new view.
            val holder = cardViewHolders[card.subtitle.orEmpty()]
            // An existing holder keeps its position in the container. Only its data changes, even
            // if the card's position is now different.
            if (holder != null) {
                holder.bindCardData(card)
            } else {
                // The first callback runs once a holder exists: it registers the holder, inserts
                // its view after the anchor and starts tracking it. The second callback stops
                // tracking the card.
                bannerCardStack.inflateCard(
                    card,
                    binding.cardContent.container,
                    { createdHolder: CardViewHolder ->
                        cardViewHolders[card.subtitle.orEmpty()] = createdHolder
                        // A card without a position is placed at the default placement.
                        addBannerView(createdHolder.itemView, position ?: BannerCardPositionModel.getDefault())
                        // From here on, scroll checks can report this card as seen.
                        visibleCardViews.add(createdHolder.itemView to card)
                    },
                    {
                        // Entries are matched by card equality, not by view.
                        visibleCardViews.removeAll { it.second == card }
                    }
                )
            }
        }
    }

    /**
     * All route openings go through the route navigator, with an origin that says which part of
     * the screen started them.
     */
    private fun openRoute(route: Route, origin: RouteOrigin) {
        routeNavigator.handle(route, origin)
    }

    private fun showCashbackHelp() {
        WaitingCashbackHelpDialog.show(parentFragmentManager)
    }

    private fun openNotificationSettings() {
        context?.openNotificationSettings()
    }

    /**
     * The arrow fades in while the timeline is hidden and fades out while it is visible.
     */
    private fun animateOrderStatusArrow(isTimelineVisible: Boolean) {
        binding.orderStatus.arrow.startAnimation(createFadeAnimation(!isTimelineVisible))
    }

    /**
     * Maps logistic actions to handshake dialogs, the CO2 landing page, driver PIN and delivery
     * mode dialogs, and routes with the WAITING origin. The contactless handshake goes through
     * openHandshakeConfirmation so its result comes back under code 1233.
     */
    private fun observeLogisticDetails() {
        logisticDetailsViewModel.viewState.actions.observe(viewLifecycleOwner) { event ->
            when (event) {
                is LogisticDetailsViewState.Action2.ShowHandshakeDialog -> handshakeNavigator.showHandshakeDialog(
                    event.orderUuid,
                    event.driverUuid,
                    event.accessPoint,
                    event.handshakeCode,
                    event.sourceOfCode,
                    event.isDelivery
                )
                is LogisticDetailsViewState.Action2.OpenLandingPageNeutralCo2 -> webViewNavigator.openLink(
                    event.url,
                    shouldApplyHeader = false,
                    accessPoint = Destination.WAITING
                )
                is LogisticDetailsViewState.Action2.ShowContactlessHandshakeDialog -> openHandshakeConfirmation(
                    event.orderUuid,
                    event.handshakeCode,
                    event.driverName,
                    event.accessPoint
                )
                is LogisticDetailsViewState.Action2.ShowDriverPinDialog -> showLogisticDialog(event)
                is LogisticDetailsViewState.Action2.NavigateToRoute -> openRoute(event.route, RouteOrigin.WAITING)
                is LogisticDetailsViewState.Action2.ShowDeliveryModeDialog -> showLogisticInfoDialog(event.uiModel)
            }
        }
    }

    /**
     * After two seconds, asks the review controller to act on the order, unless a notification
     * dialog was shown in the meantime or there is no order UUID.
     */
    private fun requestReviewDelayed(orderUuid: String?) {
        // The no-argument Handler posts to the looper of the thread calling it, here the main
        // thread.
        Handler().postDelayed({
            // Both conditions are checked when the delay ends, not when it is scheduled.
            if (!isNotificationDialogShown && orderUuid != null) {
                reviewController.onAction(orderUuid)
            }
        }, 2000L)
    }

    /**
     * On each order status action it reads whether the timeline is visible, animates the arrow,
     * sends HideTimeline if the timeline is hidden, and sends OrderFlagPresent with the opposite
     * of the current visibility. Example: if the timeline is visible, the arrow fades out and
     * OrderFlagPresent(false) is sent.
     */
    private fun observeOrderStatusEvents() {
        orderStatusViewModel.viewState.actions.observe(viewLifecycleOwner) { _ ->
            val isTimelineVisible = binding.orderTimelineStatus.root.visibility == View.VISIBLE
            animateOrderStatusArrow(isTimelineVisible)
            // HideTimeline is sent only when the timeline is not currently visible.
            if (!isTimelineVisible) {
                waitingViewModel.dispatchViewAction(WaitingViewAction.HideTimeline)
            }
            // The value sent is the inverse of the visibility read at the start of the callback.
            timelineViewModel.dispatchViewAction(TimelineAction.OrderFlagPresent(!isTimelineVisible))
        }
    }

    /**
     * Opens the replacement screens that match each action. OpenReplacementItems uses the parent
     * fragment as host and is skipped when there is none. A null order UUID becomes an empty
     * string in every case.
     */
    private fun observeReplacementEvents() {
        // Dismiss opens the replacement period information dialog with its title and subtitle
        // strings.
        replacementProductViewModel.viewState.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is ReplacementProductViewState.Action.Dismiss -> groceriesReplacementsNavigator.openReplacementProductsInformationDialog(
                    getString(R.string.waiting_replacement_period_title),
                    getString(R.string.waiting_replacement_period_sub_title)
                )
                is ReplacementProductViewState.Action.OpenMerchant -> groceriesReplacementsNavigator.openGroceriesReplacementItemsFragment(
                    fragment = this,
                    orderId = orderUuid ?: "",
                    userId = action.userId,
                    merchantUuid = action.merchantUuid,
                    merchantType = action.merchantType
                )
                is ReplacementProductViewState.Action.OpenReplacementItems -> parentFragment?.let { parent ->
                    groceriesReplacementsNavigator.openGroceriesReplacementItemsFragment(
                        fragment = parent,
                        orderId = orderUuid ?: "",
                        userId = action.userId,
                        merchantUuid = action.merchantUuid,
                        replacementList = action.replacementItemsModel,
                        merchantType = action.merchantType
                    )
                }
                is ReplacementProductViewState.Action.OpenUserProfile -> groceriesReplacementsNavigator.openReplacementSelection(
                    this,
                    orderUuid ?: "",
                    action.userId
                )
            }
        }
    }

    /**
     * Every timeline effect animates the arrow from the timeline's current visibility and then
     * sends OrderFlagPresent(false).
     */
    private fun observeTimelineEvents() {
        timelineViewModel.viewState.effects.observe(viewLifecycleOwner) { _ ->
            animateOrderStatusArrow(binding.orderTimelineStatus.root.visibility == View.VISIBLE)
            // The value is always false here, whatever the effect.
            timelineViewModel.dispatchViewAction(TimelineAction.OrderFlagPresent(false))
        }
    }

    /**
     * Shows the opening time with this fragment as host. The timestamp may be null.
     */
    private fun openMerchantClosed(merchantType: String, nextOpeningDateTimeStamp: Long?) {
        merchantClosedNavigator.showOpeningTime(nextOpeningDateTimeStamp, merchantType, this)
    }

    /**
     * Each unread count update refreshes the chat button's description and tells the central view
     * model the counter changed.
     */
    private fun observeChatCounter() {
        chatViewModel.viewState.unreadCount.observe(viewLifecycleOwner) { counter ->
            updateChatContentDescription(counter)
            // ChatCounterUpdated carries no count, only the fact that the counter changed.
            waitingViewModel.dispatchViewAction(WaitingViewAction.Interaction.ChatCounterUpdated)
        }
    }

    private fun openPixCode(event: WaitingViewState.Event.Dialog.PixCode) {
        waitingNavigator.openPixCode(event.paymentData)
    }

    /**
     * Forwards the logistic counter only when it is positive. Null and zero are dropped.
     */
    private fun observeLogisticCounter() {
        logisticDetailsViewModel.viewState.counter.observe(viewLifecycleOwner) { counter ->
            if (counter != null && counter > 0) {
                waitingViewModel.dispatchViewAction(WaitingViewAction.Status.LogisticCounter(counter))
            }
        }
    }

    private fun openScanner() {
        featureNavigator.openWaitingScreen(getString(R.string.waiting_delivery_scanner_scene_title))
    }

    private fun openCheckout() {
        checkoutNavigator.openCheckoutProcessor()
    }

    /**
     * Each order status from the central view model goes to onOrderStatusChanged.
     */
    private fun observeOrderStatus() {
        waitingViewModel.viewState.orderStatus.observe(viewLifecycleOwner) { status ->
            onOrderStatusChanged(status)
        }
    }

    /**
     * Null statuses are ignored. Example: a concluded, not cancelled order that the user has not
     * yet confirmed shows both the delivered card and the rating. Once isConcludedByUser is true,
     * only the rating stays. A cancelled order shows neither. Every component receives the status
     * afterwards.
     */
    private fun onOrderStatusChanged(status: OrderStatusData?) {
        if (status != null) {
            // The delivered card asks about a concluded order that the customer hasn't confirmed yet,
            // and the summary's rating is for a concluded order: neither shows while it is on its way.
            val isDelivered = status.isConcluded && !status.isCancelled
            // The delivered card also needs the user not to have concluded the order.
            binding.cardContent.deliveredComposeView.isVisible = isDelivered && !status.isConcludedByUser
            binding.cardContent.orderSummary.rating.isVisible = isDelivered
            forEachWaitingComponent { component ->
                component.onOrderStatusChanged(status)
            }
        }
    }

    /**
     * Runs for result code 376 after the tip dialog returns RESULT_OK.
     */
    private fun onTipResult() {
        waitingViewModel.dispatchViewAction(WaitingViewAction.Tipping.Completed)
    }

    private fun close() {
        navigator.navigateBack()
    }

    /**
     * Used for the cancelled-order recovery actions. It does the same as onBackClick.
     */
    private fun goBack() {
        navigator.navigateBack()
    }

    /**
     * Routes the five event kinds of the central view model: navigation, dialogs, driver picture,
     * profile tab and delivery description.
     */
    private fun observeWaitingEvents() {
        waitingViewModel.viewState.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is WaitingViewState.Event.Navigation -> handleNavigationAction(event)
                is WaitingViewState.Event.Dialog -> handleDialogAction(event)
                is WaitingViewState.Event.DriverPicture -> loadDriverPicture(event)
                is WaitingViewState.Event.OpenProfileTab -> openProfileTab(event.tabIndex)
                is WaitingViewState.Event.DeliveryDescription -> handleDeliveryDescription(event)
            }
        }
    }

    /**
     * Sends one EmptyCategory action to the evaluation view model while the view is being set up.
     */
    private fun loadEvaluation() {
        orderEvaluateViewModel.dispatchViewAction(EvaluateAction.EmptyCategory)
    }

    /**
     * Builds and reads the argument bundle. newInstance and getOrderUuid use the same keys as the
     * lazy orderUuid and accessPoint fields.
     */
    companion object {
        /**
         * The access point is stored by enum name so that valueOf can rebuild it. A null order
         * UUID is stored as a null value, which reads back as null.
         */
        fun newInstance(accessPoint: WaitingAccessPoint, orderUuid: String?): WaitingFragment {
            return WaitingFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_ORDER_UUID", orderUuid)
                    putString("EXTRA_ACCESS_POINT", accessPoint.name)
                }
            }
        }

        /**
         * Used by loadOrder. It reads the same key the lazy orderUuid field reads.
         */
        fun getOrderUuid(arguments: Bundle): String? {
            return arguments.getString("EXTRA_ORDER_UUID")
        }
    }
}
