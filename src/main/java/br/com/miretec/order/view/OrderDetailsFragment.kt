/*
 * Shows one past order in the deck UI, either as plain details or as a reorder preview, and lets
 * the user rate it, call about it, track it or buy it again. The arguments written by newInstance
 * are read back once through Extras and passed to the activity-scoped OrderDetailsViewModel in
 * onCreateView, and LiveData observers then drive the screen. Type decides whether the reorder
 * stream or the order stream feeds populateView, which fills the status, items, prices, address
 * and payment sections in that order. Taps go to the view model, which answers through its action
 * LiveData, and each action becomes navigation, a dialog or a drop alert.
 */
package br.com.miretec.order.view

import android.arch.lifecycle.Observer
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.transition.TransitionManager
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.support.v4.widget.NestedScrollView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.BagOriginListType
import br.com.miretec.core.events.RestaurantOrigin
import br.com.miretec.core.events.ViewWaitingExperience
import br.com.miretec.core.model.Prices
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.printAddressAndNumber
import br.com.miretec.database.model.OrderModel
import br.com.miretec.databinding.OrderDetailsFragmentBinding
import br.com.miretec.databinding.OrderItemListItemBinding
import br.com.miretec.deck.Layer
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.home.viewmodel.HomeViewModel
import br.com.miretec.order.business.result.OrderModelWithValidItems
import br.com.miretec.order.business.result.ReorderItemStatus
import br.com.miretec.order.business.result.allItemsUnavailable
import br.com.miretec.order.business.result.hasOnlyUpdatedItems
import br.com.miretec.order.business.result.hasUnavailableAndAvailableItems
import br.com.miretec.order.business.result.hasUnavailableAndUpdatedItems
import br.com.miretec.order.business.totalPrice
import br.com.miretec.order.viewmodel.OrderDetailsViewModel
import br.com.miretec.order.viewmodel.OrderDetailsViewModel.Action.OnPurchaseAgainSuccess
import br.com.miretec.order.viewmodel.OrderDetailsViewModel.Action.OnSeeMenuClick
import br.com.miretec.order.viewmodel.OrderDetailsViewModel.Action.OnTrackOrderClick
import br.com.miretec.order.viewmodel.OrderDetailsViewModel.Action.ShowAddressInvalidAlert
import br.com.miretec.order.viewmodel.OrderDetailsViewModel.Action.ShowAddressToFarAlert
import br.com.miretec.order.viewmodel.OrderDetailsViewModel.Action.ShowBagNotEmptyAlert
import br.com.miretec.order.viewmodel.OrderDetailsViewModel.Action.ShowCallIntentActivity
import br.com.miretec.order.viewmodel.OrderDetailsViewModel.Action.ShowCallReasons
import br.com.miretec.order.viewmodel.OrderDetailsViewModel.Action.ShowContextActionCard
import br.com.miretec.order.viewmodel.OrderDetailsViewModel.Action.ShowEvaluateOrder
import br.com.miretec.order.viewmodel.OrderDetailsViewModel.Action.ShowEvaluationDetails
import br.com.miretec.order.viewmodel.OrderDetailsViewModel.Action.ShowInvalidItemsAlert
import br.com.miretec.order.viewmodel.OrderDetailsViewModel.Action.ShowItemsUnavailableOrDifferentPrice
import br.com.miretec.order.viewmodel.OrderDetailsViewModel.Action.ShowRestaurantClosedAlert
import br.com.miretec.restaurant.business.shouldChargeForHighestPizzaFlavor
import br.com.miretec.restaurant.data.OrderItemsDetails
import br.com.miretec.restaurant.view.OnChangeAddressButtonClickListener
import br.com.miretec.restaurant.view.RestaurantCard
import br.com.miretec.restaurant.view.UnavailableOnAddressDialogFragment
import app.date.addMinutes
import app.ui.attrs.addPaddingTop
import text.capitalizeWords
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.differenceInDays
import br.com.miretec.toolkit.hide
import app.ui.attrs.isVisible
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.today
import br.com.miretec.toolkit.toCalendar
import br.com.miretec.toolkit.view.DropAlert
import br.com.miretec.toolkit.view.SimpleBottomDialog
import br.com.miretec.toolkit.view.setText
import br.com.miretec.waiting.view.WaitingFragment
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class OrderDetailsFragment : BaseFragment(), OnChangeAddressButtonClickListener {
    /**
     * Picks the screen mode. DETAILS shows the order with its live status. REORDER shows the order
     * checked against the restaurant's current menu, with a buy-again button.
     */
    enum class Type {
        DETAILS,
        REORDER
    }

    /**
     * Where the screen was opened from. It is stored as the enum name in the arguments and passed
     * to the view model as it is.
     */
    enum class AccessPoint {
        WAITING,
        USER_AREA,
        HOME,
        MENU
    }

    companion object {

        /**
         * Builds the fragment with all its inputs in the arguments bundle, so Android can recreate
         * it with them. Type defaults to DETAILS. restaurantUuid is used only in REORDER mode,
         * where onCreateView passes it to setReorderInfo.
         */
        fun newInstance(
            orderNumber: Long,
            accessPoint: AccessPoint,
            type: Type = Type.DETAILS,
            orderItemsDetails: OrderItemsDetails? = null,
            bagOrigin: BagOrigin? = null,
            restaurantUuid: String? = null
        ): OrderDetailsFragment = OrderDetailsFragment().apply {
            // The enums are stored by name and read back with valueOf in fromArguments. Both
            // strings are always written here, so a fragment built by newInstance can always be
            // read back.
            arguments = Bundle().apply {
                putLong(Extras.ORDER_NUMBER, orderNumber)
                putString(Extras.ACCESS_POINT, accessPoint.name)
                putString(Extras.TYPE, type.name)
                putString(Extras.RESTAURANT_UUID, restaurantUuid)
                putSerializable(Extras.ORDER_ITEMS_DETAILS, orderItemsDetails)
                putSerializable(Extras.BAG_ORIGIN, bagOrigin)
            }
        }

        /**
         * A typed view of the argument bundle. It mirrors the parameters of newInstance, and the
         * keys below are shared by the writer and the reader.
         */
        data class Extras(
            val orderNumber: Long,
            val restaurantUuid: String?,
            val accessPoint: AccessPoint,
            val type: Type,
            val orderItemsDetails: OrderItemsDetails?,
            val bagOrigin: BagOrigin?
        ) {

            companion object {

                const val ORDER_NUMBER = "EXTRA_ORDER_NUMBER"
                const val ACCESS_POINT = "EXTRA_ACCESS_POINT"
                const val TYPE = "EXTRA_TYPE"
                const val ORDER_ITEMS_DETAILS = "EXTRA_ORDER_ITEMS_DETAILS"
                const val BAG_ORIGIN = "EXTRA_BAG_ORIGIN"
                const val RESTAURANT_UUID = "EXTRA_RESTAURANT_UUID"

                /**
                 * valueOf throws IllegalArgumentException when a key is missing, because the ""
                 * fallback names no constant. Arguments must therefore come from newInstance. The
                 * two Serializable values fall back to null through the safe cast.
                 */
                fun fromArguments(arguments: Bundle): Extras = Extras(
                    arguments.getLong(ORDER_NUMBER),
                    arguments.getString(RESTAURANT_UUID),
                    AccessPoint.valueOf(arguments.getString(ACCESS_POINT, "")),
                    Type.valueOf(arguments.getString(TYPE, "")),
                    arguments.getSerializable(ORDER_ITEMS_DETAILS) as? OrderItemsDetails,
                    arguments.getSerializable(BAG_ORIGIN) as? BagOrigin
                )
            }
        }
    }

    /**
     * Parsed on first access. The arguments!! requires the fragment to have been built with
     * arguments, as newInstance always does.
     */
    private val extras: Extras by lazy {
        Extras.fromArguments(arguments!!)
    }

    /**
     * Scoped to the activity rather than this fragment, so its state and actions live as long as
     * the activity does.
     */
    val viewModel: OrderDetailsViewModel by lazy {
        getActivityViewModel(OrderDetailsViewModel::class.java)
    }

    /**
     * Used to read the extra-delivery-time flag and to tell the home screen to change tab after a
     * successful reorder.
     */
    private val homeViewModel: HomeViewModel by lazy {
        getActivityViewModel(HomeViewModel::class.java)
    }

    private lateinit var binding: OrderDetailsFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, and the root is returned directly from onCreateView.
        binding = OrderDetailsFragmentBinding.inflate(LayoutInflater.from(container?.context))

        // Stays hidden until the first successful result reaches populateView. Until then only the
        // progress or error views can be seen.
        binding.scrollContainer.hide()

        binding.toolbar?.apply {
            if (extras.type == Type.REORDER) {
                title.text = getString(R.string.order_details_reorder_title)
            } else {
                title.text = getString(R.string.order_details_title)
            }
            subtitle.hide()
            // this@OrderDetailsFragment is needed because inside apply "this" is the toolbar
            // binding.
            backButton.setOnClickListener { deck.goBack(this@OrderDetailsFragment) }

            // Pushes the toolbar content below the status bar, because the card draws under it.
            this.container.addPaddingTop(statusBarHeightOverCard())
        }

        binding.scrollContainer.setOnScrollChangeListener(ToolbarScrollListener())

        binding.errorContainer?.tryAgainButton?.setOnClickListener { viewModel.onTryAgainClick() }

        // The view model must get every input before initFlags runs and before the observers
        // attach. A REORDER screen also needs the restaurant uuid to check the items against the
        // current menu.
        viewModel.setBagOrigin(extras.bagOrigin)
        viewModel.setAccessPoint(extras.accessPoint)
        viewModel.setType(extras.type)
        if (extras.type != Type.REORDER) {
            viewModel.setOrderNumber(extras.orderNumber)
        } else {
            viewModel.setReorderInfo(extras.orderNumber, extras.restaurantUuid)
        }
        viewModel.initFlags()

        observeViewModelChanges()

        return binding.root
    }

    /**
     * Shows the toolbar divider only while the content is scrolled away from the top. The
     * visibility checks make the transition start once when scrollY crosses zero, not on every
     * scroll event.
     */
    private inner class ToolbarScrollListener : NestedScrollView.OnScrollChangeListener {

        override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            binding.toolbar?.apply {
                if (scrollY > 0 && !divider.isVisible()) {
                    TransitionManager.beginDelayedTransition(container)
                    divider.show()
                } else if (scrollY <= 0 && divider.isVisible()) {
                    TransitionManager.beginDelayedTransition(container)
                    divider.hide()
                }
            }
        }
    }

    /**
     * Each stream is observed with the fragment as lifecycle owner. The reorder and order
     * observers each bail out in the other mode, so only one of them ever calls populateView.
     */
    private fun observeViewModelChanges() {
        viewModel.reorder.observe(this, Observer {
            // Only a REORDER screen reacts to the reorder stream. LOADING and ERROR hide the
            // scroll content, and SUCCESS shows it again through populateView.
            if (extras.type != Type.REORDER) return@Observer
            when (it?.status) {
                Status.SUCCESS -> {
                    binding.errorContainer?.root?.hide()
                    binding.progress.hide()
                    it.data?.let { populateView(it) }
                }
                Status.LOADING -> {
                    binding.errorContainer?.root?.hide()
                    binding.scrollContainer.hide()
                    binding.progress.show()
                }
                Status.ERROR -> {
                    binding.scrollContainer.hide()
                    binding.progress.hide()
                    binding.errorContainer?.root?.show()
                }
                else -> {
                }
            }
        })
        // In DETAILS mode only SUCCESS is handled. The order is wrapped with null valid items,
        // which populateItems and populatePriceView read only in REORDER mode.
        viewModel.order().observe(this, Observer {
            if (extras.type == Type.REORDER) return@Observer
            when (it?.status) {
                Status.SUCCESS -> it.data?.let {
                    populateView(OrderModelWithValidItems(it, null))
                }
                else -> {
                }
            }
        })
        // Any status other than LOADING, null included, stops the button spinner.
        viewModel.callForm.observe(this, Observer {
            when (it?.status) {
                Status.LOADING -> binding.callButton.setLoading(true)
                else -> binding.callButton.setLoading(false)
            }
        })

        viewModel.purchaseAgain.observe(this, Observer {
            when (it?.status) {
                Status.LOADING -> binding.purchaseAgainButton.setLoading(true)
                else -> binding.purchaseAgainButton.setLoading(false)
            }
        })

        // Turns one-off view model actions into UI work. The when has no else, so any other action
        // does nothing.
        viewModel.action.observe(this, Observer { action ->
            when (action) {
                is ShowEvaluateOrder -> deck.showSideFragment(
                    Layer.NAVIGATION,
                    OrderEvaluateFragment.newInstance(
                        action.orderModel.orderEntity.o_number,
                        true,
                        OrderEvaluateFragment.AccessPoint.ORDER_DETAILS
                    )
                )

                is ShowEvaluationDetails -> deck.showSideFragment(
                    Layer.NAVIGATION,
                    OrderEvaluateFragment.newInstance(
                        action.orderModel.orderEntity.o_number,
                        false,
                        OrderEvaluateFragment.AccessPoint.ORDER_DETAILS
                    )
                )

                is ShowCallIntentActivity -> {
                    val intent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // has to place the call, so no call permission is needed.
                    intent.data = Uri.parse("tel:" + action.orderModel.restaurantEntity.phoneIf)
                    startActivity(intent)
                }
                is ShowCallReasons -> {
                    deck.showSideFragment(this, OrderCallReasonsFragment.newInstance(
                        action.orderModel.orderEntity.o_number,
                        OrderCallReasonsFragment.Type.DETAILS,
                        action.orderModel.restaurantEntity.uuid)
                    )
                }
                is OnPurchaseAgainSuccess -> {
                    // Pops every entry from the first back-stack entry onward, inclusive, which
                    // clears this screen and everything stacked with it. With an empty back stack
                    // nothing is popped. The home view model is then told to select its tab and
                    // expand the context card.
                    fragmentManager?.let { fm ->
                        if (fm.backStackEntryCount != 0) {
                            fm.getBackStackEntryAt(0)?.let { fm.popBackStack(it.id, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
                        }
                    }
                    homeViewModel.action().value = HomeViewModel.Action.SelectHomeTabAndExpandContextCard
                }

                is ShowInvalidItemsAlert -> showInvalidItemsAlert()

                is ShowAddressInvalidAlert -> showAddressInvalidAlert(action.orderModel, action.address)

                is ShowAddressToFarAlert -> showAddressTooFarAlert()
                is ShowBagNotEmptyAlert -> showBagNotEmptyAlert()
                is ShowRestaurantClosedAlert -> showRestaurantClosedAlert()
                is OnSeeMenuClick -> showRestaurantMenuScreen(action.orderModel)
                is OnTrackOrderClick -> showWaitingScreen()
                is ShowItemsUnavailableOrDifferentPrice -> showUnavailableItemsAlert()
                is ShowContextActionCard -> deck.openActionCard()
            }
        })
    }

    /**
     * The status bar and action card settings are made per layer, so they are applied each time
     * the screen comes back to the front. viewModel.onResume is also called when another card on
     * top is discarded, below.
     */
    override fun onResume() {
        super.onResume()
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
        viewModel.onResume()
    }

    override fun onCardResumeAfterDiscardAnother() {
        super.onCardResumeAfterDiscardAnother()
        viewModel.onResume()
    }

    private fun showUnavailableItemsAlert() {
        // After the alert, the action is set to OnPurchaseAgainSuccess. The action observer then
        // runs that branch, which clears the back stack and returns to home, so the reorder goes
        // on after the warning.
        DropAlert.show(activity, deck, getString(R.string.previous_orders_restaurant_unavailable_items_alert), 0)
        viewModel.action.value = OnPurchaseAgainSuccess
    }

    private fun showInvalidItemsAlert() {
        DropAlert.show(activity, deck, getString(R.string.previous_orders_unavailable_item), 0)
    }

    private fun showAddressInvalidAlert(orderModel: OrderModel, address: AddressEntity) {
        // Passes this fragment as the listener, so the dialog's change-address button calls
        // onUnavailableOnAddressAlertChangeAddressClick below. A restaurant without a district
        // shows an empty string.
        UnavailableOnAddressDialogFragment.show(
            fragmentManager,
            this,
            orderModel.restaurantEntity.address?.location?.district ?: "",
            address.printAddressAndNumber()
        )
    }


    /**
     * Yes confirms the far address through the view model and closes the dialog. The negative
     * button is given only a label.
     */
    private fun showAddressTooFarAlert() {
        SimpleBottomDialog.Builder(fragmentManager)
            .setTitle(getString(R.string.address_too_far_from_location_alert_title))
            .setMessage(getString(R.string.address_too_far_from_location_alert_message))
            .setPositiveButton(getString(R.string.yes)) {
                viewModel.onAcceptTooFarLocationClick()
                it.dismiss()
            }
            .setNegativeButton(getString(R.string.address_too_far_from_location_alert_negative_button))
            .show()
    }

    /**
     * Only the positive button calls the view model, which clears the current bag. No just closes
     * the dialog.
     */
    private fun showBagNotEmptyAlert() {
        SimpleBottomDialog.Builder(fragmentManager)
            .setTitle(getString(R.string.bag_change_alert_title))
            .setMessage(getString(R.string.bag_change_alert_message))
            .setPositiveButton(getString(R.string.bag_change_alert_positive_button)) {
                viewModel.onClearOrderClick()
                it.dismiss()
            }
            .setNegativeButton(getString(R.string.no))
            .show()
    }

    private fun showRestaurantClosedAlert() {
        DropAlert.show(activity, deck, getString(R.string.previous_orders_restaurant_closed_alert), 0)
    }

    private fun showRestaurantMenuScreen(orderModel: OrderModel) {
        // The safe call lets a null restaurant do nothing instead of opening the card.
        orderModel.restaurantEntity?.let {
            deck.showCard(RestaurantCard.newInstance(it, null, RestaurantOrigin.OrderDetails, bagOrigin()))
        }
    }

    /**
     * Uses the bag origin from the arguments when one was given. Otherwise it uses a USER_AREA
     * origin named for this screen.
     */
    private fun bagOrigin() = extras.bagOrigin ?: BagOrigin(
        BagOriginListType.USER_AREA,
        BagOrigin.nameForOrderDetails()
    )

    private fun showWaitingScreen() {
        deck.showSideFragment(this, WaitingFragment.newInstance(ViewWaitingExperience.AccessPoint.ORDER_DETAILS))
    }

    /**
     * Can run more than once for the same view, since the LiveData may emit again after onResume.
     * Each populate step therefore sets every view it owns, shown or hidden, instead of relying on
     * the layout's initial state.
     */
    private fun populateView(orderModelWithValidItems: OrderModelWithValidItems) {
        binding.scrollContainer.show()

        binding.restaurantName.text = orderModelWithValidItems.originalOrderModel.restaurantEntity.name

        // REORDER sets up its own layout and alert text. DETAILS sets the status subtitle and
        // buttons from the order's last known status. The sections below are shared by both modes.
        if (extras.type == Type.REORDER) {
            displayViewsForReorder(orderModelWithValidItems)
            populateAlertReorder(orderModelWithValidItems)
        } else {
            populateStatus(orderModelWithValidItems.originalOrderModel)
        }

        populateItems(orderModelWithValidItems, extras.orderItemsDetails)
        populatePriceView(orderModelWithValidItems)
        populateAddressView(orderModelWithValidItems.originalOrderModel)
        populateMoreInfoView(orderModelWithValidItems.originalOrderModel)
    }

    /**
     * The checks run in order and the first match wins, so the all-unavailable message takes
     * priority over the mixed cases. Any other mix falls back to the items-updated message.
     */
    private fun populateAlertReorder(orderModelWithValidItems: OrderModelWithValidItems) {
        when {
            orderModelWithValidItems.allItemsUnavailable() -> binding.alert.text =
                    getString(R.string.order_details_reorder_alert_itens_unavailable)

            orderModelWithValidItems.hasOnlyUpdatedItems() -> binding.alert.text =
                    getString(R.string.order_details_reorder_alert_itens_updated)

            orderModelWithValidItems.hasUnavailableAndAvailableItems() -> binding.alert.text =
                    getString(R.string.order_details_reorder_alert_some_itens_unavailable)

            orderModelWithValidItems.hasUnavailableAndUpdatedItems() -> binding.alert.text =
                    getString(R.string.order_details_reorder_alert_itens_updated_or_unavailable)

            else -> binding.alert.text =
                    getString(R.string.order_details_reorder_alert_itens_updated)
        }
    }

    /**
     * A scheduled order shows a time window that starts at deliveryDate. Example: delivery at
     * 19:00 tomorrow with an interval of 30 gives prefix "tomorrow", start "19:00" and end
     * "19:30".
     */
    private fun populateStatus(orderModel: OrderModel) {
        if (orderModel.orderEntity.scheduled) {
            orderModel.orderEntity.deliveryDate?.toCalendar()?.let {
                val halfWindow = viewModel.orderSchedulingInterval
                // The day prefix is taken before addMinutes changes the calendar, so it names the
                // start day. A difference other than 0 or 1 leaves the prefix empty.
                val prefix = when (it.differenceInDays(today())) {
                    0 -> resources.getString(R.string.today)
                    1 -> resources.getString(R.string.tomorrow)
                    else -> ""
                }
                it.addMinutes(halfWindow)
                // The start time is formatted from deliveryDate itself, and the end time from the
                // calendar after the minutes are added.
                val format = SimpleDateFormat("HH:mm", Locale.getDefault())
                binding.subtitle.text = getString(
                    R.string.order_details_scheduled_time,
                    prefix,
                    format.format(orderModel.orderEntity.deliveryDate),
                    format.format(it.time)
                )
            }
        } else {
            // Unscheduled orders show a delivery-time range, widened when the home view model
            // reports extra delivery time as enabled.
            binding.subtitle.text = getString(
                R.string.order_details_delivery_time,
                orderModel.orderEntity.getDeliveryTimeWithRange(homeViewModel.isExtraDeliveryTimeEnabled())
            )
        }

        // Sets the buttons and evaluation views for the order's state. A status outside these
        // three leaves them as they were.
        when (orderModel.lastKnownStatus()) {
            OrderModel.LastKnownStatus.ON_GOING -> populateViewForOnGoingOrder()

            OrderModel.LastKnownStatus.CONCLUDED -> populateViewForConcludedOrder(orderModel)

            OrderModel.LastKnownStatus.CANCELED -> populateViewForCancelledOrder(orderModel)

            else -> {}

        }

        // The reorder alert belongs only to REORDER mode, so it is always hidden here.
        binding.alert.hide()
    }

    /**
     * Hides the status, address, more-information and evaluation-detail views, and shows the order
     * date and the buy-again button. A previous rating is still shown as stars, without its
     * comment.
     */
    private fun displayViewsForReorder(orderModelWithValidItems: OrderModelWithValidItems) {
        binding.subtitle.hide()
        binding.evaluationComment.hide()
        binding.orderDateReorder.show()

        binding.orderDateReorder.text = orderModelWithValidItems.originalOrderModel.orderEntity.formattedDate(resources)
        binding.restaurantReplyContainer.hide()
        binding.evaluationDetailsButton.hide()
        binding.evaluateContainer.hide()

        if (orderModelWithValidItems.originalOrderModel.evaluation != null) {
            binding.yourEvaluation.show()
            binding.evaluationRatingBar.show()
            binding.evaluationRatingBar.rating =
                    orderModelWithValidItems.originalOrderModel.evaluation.restaurantEvaluationEntity.rating.toFloat()
        } else {
            binding.evaluationComment.hide()
            binding.yourEvaluation.hide()
            binding.evaluationRatingBar.hide()
        }
        binding.addressContainer.hide()
        binding.moreInformationContainer.hide()

        binding.trackOrderButton.hide()
        binding.callButton.hide()
        binding.dividerSeeMenu.hide()
        binding.alert.show()
        binding.seeMenuButton.hide()
        binding.purchaseAgainButton.show()

        // When nothing can be reordered the button is disabled. Otherwise buying again goes
        // through the view model, which answers with one of the alert or success actions.
        if (orderModelWithValidItems.allItemsUnavailable()) {
            binding.purchaseAgainButton.isEnabled = false
        } else {
            binding.purchaseAgainButton.isEnabled = true
            binding.purchaseAgainButton.setOnClickListener { viewModel.onPurchaseAgainButtonClick() }
        }
    }

    /**
     * An order still in progress can be tracked or called about. Buying again, the menu and the
     * evaluation views are hidden.
     */
    private fun populateViewForOnGoingOrder() {

        binding.trackOrderButton.show()
        binding.trackOrderButton.setOnClickListener { viewModel.onTrackOrderButtonClicked() }

        binding.callButton.show()
        binding.callButton.setOnClickListener { viewModel.onMimeRaButtonClick() }

        binding.seeMenuButton.hide()
        binding.purchaseAgainButton.hide()
        binding.subtitle.show()

        binding.yourEvaluation.hide()
        binding.evaluationRatingBar.hide()
        binding.evaluationComment.hide()
        binding.restaurantReplyContainer.hide()
        binding.evaluationDetailsButton.hide()
        binding.evaluateContainer.hide()
    }

    /**
     * A finished order offers the menu and buy-again buttons. If it has an evaluation, that
     * evaluation is shown. If not, the evaluate prompt is shown.
     */
    private fun populateViewForConcludedOrder(orderModel: OrderModel) {
        binding.trackOrderButton.hide()
        binding.callButton.hide()
        binding.subtitle.hide()
        binding.seeMenuButton.show()
        binding.purchaseAgainButton.show()
        binding.seeMenuButton.setOnClickListener { viewModel.onSeeMenuButtonClick() }
        binding.purchaseAgainButton.setOnClickListener { viewModel.onPurchaseAgainButtonClick() }

        if (orderModel.evaluation != null) {
            binding.yourEvaluation.show()
            binding.evaluationRatingBar.show()
            binding.evaluationComment.show()
            binding.restaurantReplyContainer.show()
            binding.evaluationDetailsButton.show()
            binding.evaluateContainer.hide()

            binding.evaluationRatingBar.rating =
                orderModel.evaluation.restaurantEvaluationEntity.rating.toFloat()

            // A null comment hides both the comment and the restaurant reply. A non-null but empty
            // comment hides only the comment line and clears its text. The reply is shown whenever
            // it is non-null.
            if (orderModel.evaluation.restaurantEvaluationEntity.comment != null) {
                binding.evaluationComment.show()
                orderModel.evaluation.restaurantEvaluationEntity.comment?.let {
                    if (it.isNotEmpty()) {
                        binding.evaluationComment.show()
                        binding.evaluationComment.text = getString(R.string.order_details_evaluation_comment, it)
                    } else {
                        binding.evaluationComment.hide()
                        binding.evaluationComment.text = null
                    }
                }

                orderModel.evaluation.restaurantEvaluationEntity.reply?.let {
                    binding.restaurantReplyContainer.show()

                    binding.restaurantReplyTitle.text = binding.root.context.getString(
                        R.string.order_comment_title,
                        orderModel.restaurantEntity.name
                    )

                    binding.restaurantReplyValue.text = it
                } ?: run { binding.restaurantReplyContainer.hide() }
            } else {
                binding.evaluationComment.hide()
                binding.restaurantReplyContainer.hide()
            }

            binding.evaluationDetailsButton.setOnClickListener {
                viewModel.onEvaluationDetailsButtonClick()
            }
        } else {
            binding.yourEvaluation.hide()
            binding.evaluationRatingBar.hide()
            binding.evaluationComment.hide()
            binding.restaurantReplyContainer.hide()
            binding.evaluationDetailsButton.hide()
            binding.evaluateContainer.show()

            binding.evaluateOrder.setOnClickListener {
                viewModel.onEvaluateButtonClick(orderModel)
            }
        }
    }

    /**
     * Unlike the concluded case, See menu here opens the restaurant card directly, without going
     * through the view model.
     */
    private fun populateViewForCancelledOrder(orderModel: OrderModel) {
        binding.trackOrderButton.hide()
        binding.callButton.hide()
        binding.seeMenuButton.show()
        binding.seeMenuButton.setOnClickListener {
            deck.showCard(RestaurantCard.newInstance(orderModel.restaurantEntity, null, RestaurantOrigin.OrderDetails, bagOrigin()))
        }
        binding.purchaseAgainButton.show()
        binding.purchaseAgainButton.setOnClickListener { viewModel.onPurchaseAgainButtonClick() }
        binding.subtitle.show()

        binding.yourEvaluation.hide()
        binding.evaluationRatingBar.hide()
        binding.evaluationComment.hide()
        binding.restaurantReplyContainer.hide()
        binding.evaluationDetailsButton.hide()
        binding.evaluateContainer.hide()

        // Replaces the delivery-time text that populateStatus set just before, so a cancelled
        // order shows the cancelled label.
        binding.subtitle.text = getString(R.string.order_details_status_cancelled)
    }

    /**
     * Rebuilds the item list from scratch, which avoids duplicate rows when populateView runs
     * again. Each row shows quantity and name, the item total, optional details from the arguments
     * and the complement option names.
     */
    private fun populateItems(orderModelWithValidItems: OrderModelWithValidItems, orderItemsDetails: OrderItemsDetails?) {
        binding.itemsContainer.removeAllViews()
        orderModelWithValidItems.originalOrderModel.items.forEach {
            val itemBinding = OrderItemListItemBinding.inflate(LayoutInflater.from(binding.itemsContainer.context), binding.itemsContainer, false)

            val quantityAndName = "${it.orderItemEntity.quantity}x ${it.orderItemEntity.description}"
            // The item total depends on whether the restaurant charges the highest pizza flavour,
            // and it is formatted with the restaurant's locale, not the device's.
            val price = Prices.format(
                it.totalPrice(shouldChargeForHighestPizzaFlavor(orderModelWithValidItems.originalOrderModel.restaurantEntity)),
                orderModelWithValidItems.originalOrderModel.restaurantEntity.localization.locale
            )

            val havePlacedAnotherOrder = extras.type == Type.REORDER
            // Only REORDER greys items out. A null validItems map counts every item as
            // unavailable. Otherwise only items mapped to UNAVAILABLE are greyed, and items
            // missing from the map show as normal.
            val isItemUnavailable = havePlacedAnotherOrder &&
                    (
                            orderModelWithValidItems.validItems == null ||
                                    orderModelWithValidItems.validItems[it.orderItemEntity.code] == ReorderItemStatus.UNAVAILABLE
                            )

            itemBinding.quantityAndName.setText(quantityAndName, isItemUnavailable)

            itemBinding.price.setText(price, isItemUnavailable)

            if (isItemUnavailable) {
                itemBinding.quantityAndName.setTextColor(ContextCompat.getColor(binding.context, R.color.warm_grey))
                itemBinding.price.setTextColor(ContextCompat.getColor(binding.context, R.color.warm_grey))
            } else {
                itemBinding.quantityAndName.setTextColor(ContextCompat.getColor(binding.context, R.color.dark_grey))
                itemBinding.price.setTextColor(ContextCompat.getColor(binding.context, R.color.dark_grey))
            }

            // Screen readers get the quantity and name without the "x" used in the visible text.
            itemBinding.quantityAndName.contentDescription =
                    "${it.orderItemEntity.quantity} ${it.orderItemEntity.description}"

            // Details are looked up by item code in the map passed through the arguments. A
            // missing or blank entry hides the details line.
            orderItemsDetails?.map?.get(it.orderItemEntity.code)?.takeIf { it.isNotBlank() }?.let {
                itemBinding.details.show()
                itemBinding.details.text = it
            } ?: itemBinding.details.hide()

            val complementOptions = it.complements.flatMap { it.options }
            if (complementOptions.isNotEmpty()) {
                itemBinding.complements.show()
                itemBinding.complements.text = complementOptions.joinToString("\n") { it.name }
                // The spoken version puts each option's quantity before its name, while the
                // visible text lists only the names.
                itemBinding.complements.contentDescription = complementOptions.joinToString("\n") {
                    "${it.quantity} ${it.name}"
                }
            } else {
                itemBinding.complements.hide()
            }

            binding.itemsContainer.addView(itemBinding.root)
        }
    }

    /**
     * Fills the discount, delivery fee and total lines. The total is greyed out only in REORDER
     * mode when no item can be bought again.
     */
    private fun populatePriceView(orderModelWithValidItems: OrderModelWithValidItems) {
        val locale = orderModelWithValidItems.originalOrderModel.restaurantEntity.localization.locale
        val havePlacedAnotherOrder = extras.type == Type.REORDER
        val shouldDisplayUnavailableTotal = havePlacedAnotherOrder && orderModelWithValidItems.allItemsUnavailable()

        // The discount line is shown only when the order has both a voucher and a credit. The
        // credit is shown as a negative amount.
        if (orderModelWithValidItems.originalOrderModel.orderEntity.voucher != null &&
            orderModelWithValidItems.originalOrderModel.orderEntity.credit != null
        ) {
            binding.couponContainer.show()
            binding.coupon.text = getString(R.string.payment_discount_without_coupon)
            binding.discount.text = Prices.formatNegative(
                orderModelWithValidItems.originalOrderModel.orderEntity.credit, locale
            )
        } else {
            binding.couponContainer.hide()
        }

        if (orderModelWithValidItems.originalOrderModel.restaurantEntity.hasDeliveryFee()) {
            orderModelWithValidItems.originalOrderModel.orderEntity.deliveryFeePrice?.let {
                // BigDecimal.equals compares scale as well as value, so 0.0 takes the zero-fee
                // text, while 0 or 0.00 are formatted as prices. A restaurant with a delivery fee
                // but a null fee price leaves the text unchanged.
                if (it == BigDecimal.valueOf(0.0)) {
                    binding.deliveryFeePrice.text = getString(R.string.payment_delivery_fee_zero)
                } else {
                    binding.deliveryFeePrice.text = Prices.format(it, locale)
                }
            }
        } else {
            binding.deliveryFeePrice.text = getString(R.string.payment_no_delivery_fee)
        }

        // A reorder shows a recomputed sum of the currently available items. A plain order shows
        // its stored total.
        val orderPrice = if (havePlacedAnotherOrder) {
            totalReorderPrice(orderModelWithValidItems)
        } else {
            orderModelWithValidItems.originalOrderModel.orderEntity.totalOrder
        }

        binding.totalPrice.setText(
            Prices.format(
                orderPrice,
                locale
            ), shouldDisplayUnavailableTotal
        )

        binding.totalPriceLabel.setText(
            getString(R.string.payment_total),
            shouldDisplayUnavailableTotal
        )

        if (shouldDisplayUnavailableTotal) {
            binding.totalPrice.setTextColor(ContextCompat.getColor(binding.context, R.color.warm_grey))
            binding.totalPriceLabel.setTextColor(ContextCompat.getColor(binding.context, R.color.warm_grey))
        } else {
            binding.totalPrice.setTextColor(ContextCompat.getColor(binding.context, R.color.dark_grey))
            binding.totalPriceLabel.setTextColor(ContextCompat.getColor(binding.context, R.color.dark_grey))
        }
    }

    /**
     * Adds up the totals of every item not marked UNAVAILABLE. Example: items priced 10.00 and
     * 5.00, with the second one UNAVAILABLE, give 10.00. A null validItems map makes every lookup
     * null, so all items are counted. An empty list gives ZERO.
     */
    private fun totalReorderPrice(orderModelWithValidItems: OrderModelWithValidItems) =
        orderModelWithValidItems.originalOrderModel.items
            .filter {
                orderModelWithValidItems.validItems?.get(it.orderItemEntity.code) != ReorderItemStatus.UNAVAILABLE
            }
            .map {
                it.totalPrice(shouldChargeForHighestPizzaFlavor(orderModelWithValidItems.originalOrderModel.restaurantEntity))
            }
            .fold(BigDecimal.ZERO) { acc: BigDecimal, x: BigDecimal -> acc.add(x) }


    /**
     * Builds a multi-line address: street, optional complement, district, then city/state. Each
     * part is capitalized word by word.
     */
    private fun populateAddressView(orderModel: OrderModel) {
        val address = orderModel.orderEntity.address
        val location = address?.location

        val detailed = StringBuilder()
        detailed.append(location?.street?.capitalizeWords())
        address?.complement?.let {
            detailed.append("\n$it")
        }
        binding.address.text = "$detailed" +
                '\n' + location?.district?.capitalizeWords() +
                '\n' + location?.city?.capitalizeWords() + '/' + location?.state?.capitalizeWords()
    }

    private fun populateMoreInfoView(orderModel: OrderModel) {

        val locale = orderModel.restaurantEntity.localization.locale

        // Shows only the last four digits. Example: 123456789 shows "6789". Numbers shorter than
        // four digits are shown whole.
        binding.orderNumber.text = orderModel.orderEntity.o_number.toString().takeLast(4)

        // The date and time are formatted in the restaurant's locale and time zone, so the time
        // matches the restaurant's local time, not the device's.
        val orderFormat = SimpleDateFormat("dd/MM/yyyy • HH:mm", orderModel.restaurantEntity.localization.locale)
        orderFormat.timeZone = orderModel.restaurantEntity.localization.timeZone
        binding.orderDate.text = orderFormat.format(orderModel.orderEntity.date)

        // The checks run in order and the first match wins. An order with no payment leaves both
        // payment views unchanged.
        orderModel.orderEntity.payment?.let { payment ->
            when {
                payment.isCreditCardOnline() -> {
                    binding.paymentType.text = if (payment.debit) {
                        getString(R.string.checkout_payment_options_online_debit_card_title)
                    } else {
                        getString(R.string.checkout_payment_options_online_credit_card_title)
                    }

                    // When the card number is known, its last four digits are added to the option
                    // description. Otherwise the cropped description is shown.
                    binding.paymentTypeDetails.text = payment.creditCardNumber?.let {
                        getString(R.string.checkout_payment_options_online_credit_card_description, payment.option.description, it.takeLast(4))
                    } ?: payment.option.croppedDescription()
                }
                payment.isVisaCheckout() -> {
                    binding.paymentType.text = getString(R.string.checkout_payment_options_online_credit_card_title)
                    binding.paymentTypeDetails.text = getString(R.string.checkout_payment_options_visa_checkout_title)
                }
                payment.isMasterpass() -> {
                    binding.paymentType.text = getString(R.string.checkout_payment_options_online_credit_card_title)
                    binding.paymentTypeDetails.text = getString(R.string.checkout_payment_options_masterpass_title)
                }
                payment.isGooglePayment() -> {
                    binding.paymentType.text = getString(R.string.checkout_payment_options_online_credit_card_title)
                    binding.paymentTypeDetails.text = getString(R.string.checkout_payment_options_google_payment_title)
                }
                payment.isMoney() -> {
                    binding.paymentType.text = payment.option.croppedDescription()
                    // Change is shown only when it is non-null and not equal to 0.0. BigDecimal
                    // equality also compares scale here.
                    if (payment.option.change == null || payment.option.change == BigDecimal.valueOf(0.0)) {
                        binding.paymentTypeDetails.hide()
                    } else {
                        binding.paymentTypeDetails.text =
                                getString(R.string.order_details_payment_type_money_with_change, Prices.format(payment.option.change, locale))
                    }
                }
                else -> {
                    binding.paymentType.text = getString(R.string.order_details_payment_type)
                    binding.paymentTypeDetails.text = payment.option.croppedDescription()
                }
            }
        }
    }

    /**
     * Called by UnavailableOnAddressDialogFragment, which got this fragment as its listener in
     * showAddressInvalidAlert. The click is passed on to the view model.
     */
    override fun onUnavailableOnAddressAlertChangeAddressClick() {
        viewModel.onChangeAddressAlertClick()
    }
}
