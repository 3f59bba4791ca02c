/*
 * Runs the checkout screen. It derives LiveData streams from the bag's order, the session address,
 * login state and account, and turns view calls into one-shot Action events. A purchase runs in
 * this order: onPurchaseButtonClick or onResultReviewCard calls verifyScheduling, then
 * purchaseOrder, then checkVoucherValidity. A document, CVV or Todito dialog may be asked for
 * before orderToPurchase is posted; purchasedOrder then runs the repository purchase, and
 * purchasedOrderObserver routes the result. Cart offers go from updateCartOffersEvent through
 * cartOffers into validateVoucher, which reports on orderWithCartOfferVoucher. Streams registered
 * with observeForever in the init blocks are released one by one in onCleared, so the two lists
 * must change together.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.bag.business.Bag
import br.com.miretec.checkout.business.VoucherBusiness
import br.com.miretec.checkout.data.CampaignStorage
import br.com.miretec.checkout.data.PurchaseResource
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.data.Voucher
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.checkout.view.VoucherInboxListFragment
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.apptimize.ApptimizeRemoteService
import br.com.miretec.core.events.AccessPoint
import br.com.miretec.core.events.AccountEventsUseCases
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.MibeMexUseCases
import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.core.log.CommonErrorLogger
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.Prices
import br.com.miretec.core.model.RestaurantSchedulingRange
import br.com.miretec.core.model.toOrderSchedulingDate
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.order.OrderEntity
import br.com.miretec.database.entity.order.hasTodito
import br.com.miretec.database.entity.order.isCreditCardOnline
import br.com.miretec.database.entity.order.isCreditCardSaved
import br.com.miretec.database.entity.order.isGooglePaymentAvailable
import br.com.miretec.database.entity.order.isMasterpass
import br.com.miretec.database.entity.order.isMoney
import br.com.miretec.database.entity.order.isTodito
import br.com.miretec.database.entity.order.isVisaCheckout
import br.com.miretec.database.entity.order.supportDebit
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.home.view.HomeNavigationItem
import br.com.miretec.offers.business.Offers
import br.com.miretec.offers.business.OffersRepository
import br.com.miretec.offers.data.OffersDao
import br.com.miretec.order.business.OrderCriteria
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.order.business.PriceType
import br.com.miretec.order.business.totalItemsPrice
import br.com.miretec.order.business.totalPrice
import br.com.miretec.order.data.DocumentForOrder
import br.com.miretec.payment.business.PaymentBusiness
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.ValidationStatus
import br.com.miretec.payment.repository.MasterpassWallet
import br.com.miretec.payment.repository.PaymentGatewayRepository
import br.com.miretec.restaurant.business.AppMenuRepository
import br.com.miretec.restaurant.business.RestaurantBusiness
import br.com.miretec.restaurant.data.MenuItemData
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.minutesAfter
import br.com.miretec.toolkit.removeAndAddSource
import br.com.miretec.webservice.response.payment.CardValidationError
import com.appboy.Appboy
import java.math.BigDecimal
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.abs

// Country of the current build flavor.
private const val COUNTRY = "CO"

/**
 * Dependencies arrive through constructor injection. offers and apptimizeRemoteService are not
 * stored as properties. offers is reached only through the switchMap lambdas that capture it, and
 * apptimizeRemoteService is read once while showOfflinePaymentsInDifferentView is initialized. The
 * class is open and its accessors are open, so a subclass can replace any exposed stream.
 */
open class CheckoutViewModel @Inject constructor(
    private val bag: Bag,
    offers: Offers,
    private val sessionRepository: SessionRepository,
    private val orderRepository: OrderRepository,
    private val offersRepository: OffersRepository,
    private val paymentGatewayRepository: PaymentGatewayRepository,
    private val checkoutEventsUseCases: CheckoutEventsUseCases,
    private val mibeMexUseCases: MibeMexUseCases,
    private val accountEventsUseCases: AccountEventsUseCases,
    private val paymentBusiness: PaymentBusiness,
    private val configurationRepository: ConfigurationRepository,
    private val restaurantBusiness: RestaurantBusiness,
    private val menuRepository: AppMenuRepository,
    apptimizeRemoteService: ApptimizeRemoteService,
    private val commonErrorLogger: CommonErrorLogger,
    private val abTestingService: ABTestingService,
    private val voucherBusiness: VoucherBusiness,
    private val campaignStorage: CampaignStorage,
    private val offersDao: OffersDao
) : ViewModel() {

    /**
     * The view drives this counter through the open setter and incrementer near the end of the
     * class; deliveryFeeRequestNeedsRetry compares it with deliveryFeeMaxAutomaticRetries, so with
     * a maximum of 2 it answers true at 0 and 1 and false from 2 on.
     */
    private var deliveryFeeAutomaticRetryCount = 0

    /**
     * Assigned only in onOrderItemClick, just before ObserveMenuItemResource is emitted; reading
     * it before the first click throws UninitializedPropertyAccessException, so the view must wait
     * for that action.
     */
    internal lateinit var menuItemResource: LiveData<Resource<MenuItemData>>

    /**
     * A plain flag kept for the view across its own lifecycle; it is not backed by LiveData, so
     * changes are not pushed to anyone.
     */
    private var skeepShowEmptyCarMessage: Boolean = false

    private val homeAction = SingleLiveEvent<HomeAction>()

    private val contextCardAction = SingleLiveEvent<ContextCardAction>()

    /**
     * Main channel to the view: every navigation, dialog and error request from this class is
     * emitted here as an Action subclass.
     */
    private val action = SingleLiveEvent<Action>()

    /**
     * Only ExecutePurchase is posted here, from the catch-all failure branch of
     * purchasedOrderObserver.
     */
    private val callbackAction = SingleLiveEvent<CallbackAction>()

    private val address: LiveData<AddressEntity> = sessionRepository.getAddress()

    /**
     * Most derived streams below (orderData, moneySaved, orderQuantities,
     * closedRestaurantWithScheduling, document, restaurantOnOrder) hang off this order.
     */
    private val order: LiveData<OrderModel> = bag.getSensibleOrderLiveData()

    private val isLogged: LiveData<Boolean> = sessionRepository.isLoggedLiveData()

    /**
     * Starts at 0 so the let in onAvailablePaymentsTryAgainClick always has a value to increment.
     */
    private val availablePaymentsTryAgain = MutableLiveData<Int>().apply { value = 0 }

    /**
     * Null means no payment is chosen. It is a MediatorLiveData so the second init block can
     * refresh its payment model from availablePayments. Logout, the clear methods and a
     * blocked-card result all reset it to null.
     */
    private val selectedPayment = MediatorLiveData<SelectedPayment>().apply { value = null }

    /**
     * purchasedOrder reads this first and falls back to selectedPayment, while the observer and
     * error handlers read selectedPayment first and fall back to this one.
     */
    private val selectedPaymentWithAdditionalParameters = MutableLiveData<SelectedPayment>().apply { value = null }

    /**
     * Set to null on logout and to false after each handled purchase failure.
     */
    private val preSelectedPayment = MutableLiveData<Boolean>()

    /**
     * Starts at 0 so onDeliveryFeeTryAgainClick can always increment it; it is bumped from the
     * view, from empty cart-offer results, from failed voucher attempts and from onExpand.
     */
    private val deliveryFeeTryAgain = MutableLiveData<Int>().apply { value = 0 }

    private val deliveryFeeMaxAutomaticRetries = 2

    private val account: LiveData<Account> = sessionRepository.getAccount()

    /**
     * Posting an order here is the only trigger for a purchase request: purchasedOrder switchMaps
     * on it.
     */
    private val orderToPurchase = SingleLiveEvent<OrderModel>()

    // Empty observers only keep their sources active.
    private val restaurantOnOrderObserver = Observer<OrderModel> { }

    /**
     * Counts onResume and onExpand calls. The initial 0 is posted, so value stays null until the
     * main thread runs it, which is why the increments use ?: 0. eventView emits Unit only while
     * the count is exactly 1.
     */
    private val viewCheckout = MutableLiveData<Int>().apply { postValue(0) }

    private val eventViewObserver = Observer<Unit> { }

    private val addCyberSourceObserver = Observer<Unit> { }

    /**
     * Pushed voucher waiting to be applied; onRejectPhoneConfirmation sets it to null, which
     * switches orderWithPushVoucher to an empty source.
     */
    private val voucherFromPush = orderRepository.getVoucherToApply()

    /**
     * Set to true by checkIfVoucherIsAnAutomaticCampaign, which starts a voucher-promotion lookup
     * in isVoucherAutomaticCampaign.
     */
    val checkVoucherCampaign = SingleLiveEvent<Boolean>()

    private val isSchedulableDeliveryObserver = Observer<Unit> {}

    /**
     * purchasedOrder refuses to purchase while this is null, verifyScheduling reads its range, and
     * resetScheduleIfItemAdded clears it in the session whenever the order changes.
     */
    private val orderSchedulingDate: LiveData<OrderSchedulingDate> = sessionRepository.getOrderSchedulingDate()

    /**
     * Read once at construction; verifyScheduling compares it with startDate.minutesAfter(Date()).
     */
    private val schedulingOffset: Int = configurationRepository.getOrderSchedulingStartOffset()

    private var isUserFirstOrderObserver: Observer<Boolean>? = null

    /**
     * Replaced with a new instance on every observeUserFirstOrderLoaded call;
     * isUserFirstOrderObserver holds the matching observer so it can be removed there and in
     * onCleared.
     */
    private var isUserFirstOrder = MediatorLiveData<Boolean>().apply { value = null }

    private val resetScheduleIfItemAddedObserver = Observer<Unit> { }

    private val vouchers = voucherBusiness.getVouchers()

    /**
     * Read once at construction; when true, each path that would open the secure-code dialog
     * purchases with an empty code instead.
     */
    private val hideCvvDialog = configurationRepository.isHideCvvDialogFeatureEnabled()

    /**
     * Read once at construction with a default of false; later remote changes are not seen by this
     * instance.
     */
    val showOfflinePaymentsInDifferentView =
        apptimizeRemoteService.getBoolean("ShowOfflinePaymentOnDifferentView", false)

    /**
     * onExpand sets it to true, and onCollapse and a successful cart-offer load set it back to
     * false.
     */
    private val updateCartOffersEvent = SingleLiveEvent<Boolean>()

    /**
     * A true value starts a new getCartOffers request. A false value swaps in an empty
     * MutableLiveData that never emits, so later updates of the previous request are dropped. The
     * Boolean in the Pair decides in cartOffersObserver whether cartOffersModel is replaced.
     */
    private val cartOffers: LiveData<Resource<Pair<List<OfferModel>, Boolean>>> = Transformations.switchMap(updateCartOffersEvent) {
        if (it) {
            offersRepository.getCartOffers()
        } else {
            MutableLiveData()
        }
    }

    /**
     * Each address emission starts a new delivery-fee request; a null address swaps in a source
     * that never emits.
     */
    private val deliveryFeeRequest: LiveData<Resource<OrderEntity>> = Transformations.switchMap(address, {
        if (it != null) {
            orderRepository.requestDeliveryFee(it)
        } else {
            MutableLiveData<Resource<OrderEntity>>()
        }
    })

    private val applicableCartOffer = MutableLiveData<List<OfferModel>>()

    /**
     * Emits success(voucherCode to amount) when a cart-offer voucher is accepted. Its sources are
     * added in the first init block and again on each validateVoucher call.
     */
    private val orderWithCartOfferVoucher = MediatorLiveData<Resource<Pair<String, BigDecimal>>>()

    /**
     * The last offer list whose Pair flag was false. It is re-validated when order quantities
     * change, and emptied by cleanCartPromoCache and onCleared.
     */
    private var cartOffersModel: MutableList<OfferModel> = mutableListOf()

    /**
     * Each order emission starts a new promotion lookup; a null order swaps in a source that never
     * emits.
     */
    private val orderData: LiveData<Resource<Pair<OrderModel, OfferModel>>> = Transformations.switchMap(order) {
        it?.let { order ->
            offers.getOfferPromotion(order)
        } ?: MutableLiveData<Resource<Pair<OrderModel, OfferModel>>>()
    }

    private val addVoucherResult = MutableLiveData<CheckoutEventsUseCases.VoucherResultData>()

    /**
     * Receives Unit from validateVoucher when a failed attempt had a non-zero applied amount; its
     * empty order source keeps order active while this is observed.
     */
    private val addVoucherEventResource = MediatorLiveData<Unit>()

    private val addVoucherEventResourceObserver = Observer<Unit> { }

    /**
     * Savings are the original item total minus the minimum item total, floored at zero, plus any
     * credit on the order. Example: original 50, minimum 42, credit 5 gives 8 + 5 = 13, so
     * hasSaved is true and 13 is formatted with the restaurant's locale. A null order or the
     * feature flag off gives MoneySaved(false, "0").
     */
    val moneySaved: LiveData<MoneySaved> = Transformations.map(order) { entity: OrderModel? ->
        if (entity != null && configurationRepository.moneySavedOnCheckout()) {
            val menuPrice = entity.totalItemsPrice(PriceType.MINIMUM)
            val originalPrice = entity.totalItemsPrice(PriceType.ORIGINAL)
            val credit = entity.orderEntity.credit ?: BigDecimal.ZERO

            // If the minimum total exceeds the original, the negative difference fails takeIf and
            // becomes zero, so a price rise never reduces the credit shown.
            val savings = originalPrice.subtract(menuPrice)
                .takeIf { it > BigDecimal.ZERO }
                ?: BigDecimal.ZERO

            val priceSaved = savings + credit
            val hasSaved = priceSaved > BigDecimal.ZERO
            val priceSavedFormatted = Prices.format(priceSaved, entity.restaurantEntity.localization.locale)
            MoneySaved(hasSaved, priceSavedFormatted)
        } else {
            MoneySaved(false, "0")
        }
    }

    /**
     * Republishes the order only when it has at least one item; null or empty orders are dropped,
     * so the orderWithCartOfferVoucher source fed by this never re-validates an empty bag.
     * postValue makes the update asynchronous.
     */
    private val orderQuantities: MutableLiveData<OrderModel> = MediatorLiveData<OrderModel>().apply {
        addSource(order) { entity: OrderModel? ->
            val emptyOrder = (entity?.orderItems?.size ?: 0) <= 0
            when {
                !emptyOrder -> postValue(entity)
            }
        }
    }

    /**
     * Emits Unit for each address emission, but only while observed; the observer registered in
     * the last init block keeps it active.
     */
    private val isSchedulableDelivery = MediatorLiveData<Unit>().apply {
        removeAndAddSource(address) {
            value = Unit
        }
    }

    /**
     * For each order emission a fresh inner switchMap over orderSchedulingDate is built, so a
     * change to either source produces a new ClosedRestaurantWithScheduling holding the latest
     * pair.
     */
    private val closedRestaurantWithScheduling: LiveData<ClosedRestaurantWithScheduling> = Transformations.switchMap(order) { order ->
        Transformations.switchMap(orderSchedulingDate) { orderSchedulingDate ->
            MutableLiveData<ClosedRestaurantWithScheduling>().apply {
                value = ClosedRestaurantWithScheduling(order, orderSchedulingDate)
            }
        }
    }

    /**
     * On SUCCESS it first sets updateCartOffersEvent to false, which switches cartOffers to an
     * empty source, so each expand handles at most one successful result. A non-empty list goes to
     * applicableCartOffer and is cached only when the Pair flag is false; an empty list bumps the
     * delivery-fee counter. Every other status is ignored.
     */
    private val cartOffersObserver = Observer<Resource<Pair<List<OfferModel>, Boolean>>> { resource ->
        when (resource?.status) {
            Status.SUCCESS -> {
                updateCartOffersEvent.value = false
                resource.data?.let { data ->
                    data.first?.let { offers ->
                        if (offers.isNotEmpty()) {
                            if (!data.second) cartOffersModel = offers.toMutableList()
                            this.applicableCartOffer.value = offers
                        } else onDeliveryFeeTryAgainClick()
                    }
                }
            }
            else                -> return@Observer
        }
    }

    /**
     * Kotlin runs property initializers and init blocks top to bottom, so this block may use only
     * the properties declared above it. The two sources only fire while orderWithCartOfferVoucher
     * has an active observer, and this class adds none.
     */
    init {
        cartOffers.observeForever(cartOffersObserver)

        orderWithCartOfferVoucher.addSource(applicableCartOffer) { offerModel ->
            val addressValue = address.value
            if (offerModel != null && addressValue != null) {
                // applicableCartOffer is set only by cartOffersObserver after an isNotEmpty check,
                // so index 0 exists; the first offer is tried with the whole list as its fallback
                // chain and a zero applied amount.
                validateVoucher(offerModel[0], offerModel[0] to BigDecimal.ZERO, offerModel, addressValue)
            }
        }

        // When item quantities change and offers are cached, validation restarts from the first
        // cached offer. Without cached offers it bumps the delivery-fee counter instead.
        orderWithCartOfferVoucher.addSource(orderQuantities) { orderModel ->
            if (cartOffersModel.isNotEmpty()) {
                val addressValue = address.value
                if (orderModel != null && addressValue != null) {
                    validateVoucher(cartOffersModel[0], cartOffersModel[0] to BigDecimal.ZERO, cartOffersModel, addressValue)
                }
            } else {
                onDeliveryFeeTryAgainClick()
            }
        }
    }

    /**
     * address.value is read once when the voucher emits, not observed, so a later address change
     * does not re-validate the pushed voucher.
     */
    private val orderWithPushVoucher: LiveData<Resource<BigDecimal>> = Transformations.switchMap(voucherFromPush) { voucher ->
        voucher?.let {
            orderRepository.validateVoucherFromPush(it, address.value)
        } ?: MutableLiveData<Resource<BigDecimal>>()
    }

    /**
     * Only a true value starts offers.getVoucherPromotion(); false or null swaps in a source that
     * never emits.
     */
    val isVoucherAutomaticCampaign: LiveData<Resource<OfferModel>> = Transformations.switchMap(checkVoucherCampaign) {
        if (it == true) {
            offers.getVoucherPromotion()
        } else {
            MutableLiveData()
        }
    }

    /**
     * Builds a MinimumPriceRule for every order emission, null included.
     */
    private val isMinimumPriceSatisfied: LiveData<MinimumPriceRule> = Transformations.map(order) {
        MinimumPriceRule(it)
    }

    /**
     * Mirrors order through postValue; the forever observer from the last init block keeps order
     * itself active for the lifetime of this ViewModel.
     */
    private val restaurantOnOrder: LiveData<OrderModel> = MediatorLiveData<OrderModel>().apply {
        addSource(order) {
            postValue(it)
        }
    }

    /**
     * The outer lambda parameter, named order, is the session's document value. Each of its
     * emissions re-subscribes to the bag order, and the third argument records whether the order
     * entity already carries a document.
     */
    private val document: LiveData<DocumentForBag> = Transformations.switchMap(sessionRepository.getOrderDocument()) {order ->
        Transformations.map(this@CheckoutViewModel.order) { bag ->
            DocumentForBag(bag, order, bag?.orderEntity?.document != null)
        }
    }

    /**
     * Emits Unit on each account emission and is kept active by addCyberSourceObserver.
     */
    private val addCyberSourceFingerprint = MediatorLiveData<Unit>().apply {
        removeAndAddSource(account) {
            value = Unit
        }
    }

    /**
     * Each isLogged emission starts a new getAvailablePayments request. When logged out, saved
     * credit cards are filtered from the data while status and other fields are kept, so a
     * signed-out user never sees stored cards.
     */
    private val availablePayments: LiveData<Resource<List<OrderPaymentModel>>> = Transformations.switchMap(isLogged) { logged ->
        Transformations.map(orderRepository.getAvailablePayments()) { resource ->
            if (!logged) {
                resource?.let {
                    resource.copy(data = resource.data?.filter { payment ->
                        !payment.isCreditCardSaved
                    })
                }
            } else {
                resource
            }
        }
    }

    init {
        // Keeps the chosen payment in step with refreshed payment lists: if the current entity
        // appears in the new list, only its payment model is swapped and the card, change and
        // wallets are kept. No selection or no match leaves it unchanged. This runs only while
        // selectedPayment is observed.
        selectedPayment.addSource(availablePayments) { resource ->
            val currentPaymentEntity = selectedPayment.value?.payment?.entity

            if (currentPaymentEntity != null) {
                resource?.data?.find { orderPaymentModel ->
                    orderPaymentModel.entity == currentPaymentEntity
                }?.let { payment ->
                    selectedPayment.value = selectedPayment.value?.copy(payment = payment)
                }
            }
        }
    }

    /**
     * A purchase starts only when account, a selected payment, a scheduling date, the address and
     * the posted order are all present. If any is null the chain yields null and the elvis returns
     * a source that never emits, so that click gets no result. The promotion flags are snapshotted
     * here for callbackPurchase.
     */
    private val purchasedOrder: LiveData<PurchaseResource<OrderModel, CardValidationError>> = Transformations.switchMap(orderToPurchase) { orderToPurchase ->
        val account = account.value
        val selectedPayment = selectedPaymentWithAdditionalParameters.value ?: this.selectedPayment.value
        val orderSchedulingDateSelected = orderSchedulingDate.value

        account?.let { account ->
            selectedPayment?.let { selectedPaymentData ->
                orderSchedulingDateSelected?.let {
                    address.value?.let { address ->
                        orderToPurchase?.let { orderToPurchase ->
                            isTopPromotion = orderToPurchase.orderEntity.isTopPromotion
                            isPromotion = orderToPurchase.orderEntity.isPromotion
                            isSuperRestaurant = orderToPurchase.restaurantEntity.isSuperRestaurant

                            // For the "CO" build, dots, commas and pipes are stripped from the
                            // change's string form and it is reparsed. Example: 12.500 becomes
                            // "12500", so 12500. Other countries keep the value as is.
                            val formattedChange = selectedPaymentData.change?.let {
                                when (COUNTRY) {
                                    "CO" -> BigDecimal(it.toString().replace(Regex("[.|,]"), ""))
                                    else -> it
                                }
                            }

                            // Writes the formatted change back into selectedPayment and, for
                            // Todito payments, puts the Todito wallet number on the card when
                            // there is one. The number argument is evaluated only when creditCard
                            // is non-null, because copy is a safe call.
                            this.selectedPayment.value = selectedPaymentData.copy(
                                creditCard = selectedPaymentData.creditCard?.copy(
                                    number =
                                    if (!selectedPaymentData.payment.isTodito && !selectedPaymentData.payment.options.hasTodito()) {
                                        selectedPaymentData.creditCard!!.number
                                    } else {
                                        selectedPaymentData.toditoWallet?.let { toditoWallet ->
                                            toditoWallet.number ?: selectedPaymentData.creditCard!!.number
                                        } ?: selectedPaymentData.creditCard!!.number
                                    }),
                                change = formattedChange
                            )
                            // The request gets the payment as captured before the card-number swap
                            // above, with the formatted change. The document is sent only when its
                            // enabled flag is set.
                            orderRepository.purchaseOrder(
                                orderToPurchase,
                                address,
                                account,
                                selectedPaymentData.copy(change = formattedChange),
                                document.value?.documentForOrder?.takeIf { it.enabled }?.document,
                                orderSchedulingDateSelected)
                        }
                    }
                }
            }
        } ?: MutableLiveData<PurchaseResource<OrderModel, CardValidationError>>()
    }

    /**
     * Only an explicit false, a logout, clears the selection and pre-selection; true and null are
     * ignored.
     */
    private val loginObserver = Observer<Boolean> {
        when (it) {
            false -> {
                selectedPayment.value = null
                preSelectedPayment.value = null
            }
        }
    }

    /**
     * Branches are tried in order: success first, then the specific server codes, then a
     * catch-all.
     */
    private val purchasedOrderObserver = Observer<PurchaseResource<OrderModel, CardValidationError>> { purchaseResource ->

        @Suppress("NON_EXHAUSTIVE_WHEN")
        when {
            // On success the purchase callback is sent before bag.reset() and removeVoucher(), so
            // it still sees the purchased order.
            purchaseResource?.status?.isSuccessful() == true -> {
                order.value?.let { orderModel ->
                    (selectedPayment.value ?: selectedPaymentWithAdditionalParameters.value)?.let { selectedPayment ->
                        callbackPurchase(
                            true,
                            orderModel,
                            address.value!!,
                            selectedPayment,
                            getCampaignIdIfIsValid(),
                            purchaseResource)
                    }
                    bag.reset()
                    bag.removeVoucher()
                }
            }
            // The selection is cleared after the blocked-card screen is requested, so the user
            // must choose a payment again.
            purchaseResource?.message?.serverCode == CardValidationError.BLOCKED_CARD -> {
                handleCardConfirmation(
                    selectedPayment.value ?: selectedPaymentWithAdditionalParameters.value,
                    purchaseResource.message.serverMessage,
                    purchaseResource.message.cardConfirmationId)
                selectedPayment.value = null
                preSelectedPayment.value = false
            }
            // With no server message, the card is marked SELECTED_NOT_EXISTS.
            purchaseResource?.message?.serverCode == CardValidationError.CREDIT_CARD_REVIEW -> {
                handleReviewCardInfo(
                    selectedPayment.value ?: selectedPaymentWithAdditionalParameters.value,
                    purchaseResource.message.serverMessage)
                if (purchaseResource.message.serverMessage == null) {
                    selectedPayment.value = selectedPayment.value?.copy(
                        creditCard = selectedPayment.value?.creditCard!!.copy(selected = CreditCard.SELECTED_NOT_EXISTS))
                }
                preSelectedPayment.value = false
            }
            // handleReviewCvv runs first and reads the selection while the card is still present;
            // the card is marked SELECTED_NOT_EXISTS afterwards.
            purchaseResource?.message?.serverCode == CardValidationError.VERIFY_CVV             -> {
                handleReviewCvv(purchaseResource.message.serverMessage)
                selectedPayment.value = selectedPayment.value?.copy(
                    creditCard = selectedPayment.value?.creditCard!!.copy(selected = CreditCard.SELECTED_NOT_EXISTS))
                preSelectedPayment.value = false
            }
            purchaseResource?.message?.serverCode == CardValidationError.OFFER_FOR_OFFLINE_PAYMENT -> {
                handleOfferOfflinePayment(
                    selectedPayment.value ?: selectedPaymentWithAdditionalParameters.value,
                    purchaseResource.message.serverMessage)
                preSelectedPayment.value = false
            }
            else                                                                                -> {
                // Posted for every emission not matched above, including ones that carry no
                // message.
                callbackAction.postValue(CallbackAction.ExecutePurchase)
                // The error callback, error dialog and pre-selection reset run only when there is
                // a message; with no payment at all, return@Observer skips all three.
                purchaseResource?.message?.let {
                    val orderModel =  order().value
                    callbackPurchase(false, orderModel,
                        address.value!!,
                        selectedPayment.value ?: selectedPaymentWithAdditionalParameters.value?: return@Observer,
                        getCampaignIdIfIsValid(),
                        purchaseResource )
                    action.value = Action.ShowPurchaseError(purchaseResource.message.serverMessage)
                    preSelectedPayment.value = false
                }
            }
        }
    }

    /**
     * Only a count of exactly 1 emits Unit; every other value emits null. Example: the first
     * onResume or onExpand gives 1 and Unit, the next gives 2 and null.
     */
    private val eventView = MediatorLiveData<Unit>().apply {
        addSource(viewCheckout) { viewCheckout ->
            value = when (viewCheckout) {
                1 -> Unit
                else -> null
            }
        }
    }

    /**
     * Each order emission clears the session's scheduling date, including the one delivered when
     * the forever observer attaches if order already has a value, so any bag change forces the
     * user to pick a slot again.
     */
    private val resetScheduleIfItemAdded = MediatorLiveData<Unit>().apply {
        removeAndAddSource(order) {
            sessionRepository.setOrderSchedulingDate(null)
        }
    }

    init {
        // The empty handler only keeps order active while addVoucherEventResource is observed.
        addVoucherEventResource.addSource(order) { }

        // Each registration here has a matching removeObserver in onCleared; adding one without
        // the other keeps the observer and its sources alive past the ViewModel.
        eventView.observeForever(eventViewObserver)
        isLogged.observeForever(loginObserver)
        purchasedOrder.observeForever(purchasedOrderObserver)
        restaurantOnOrder.observeForever(restaurantOnOrderObserver)
        addCyberSourceFingerprint.observeForever(addCyberSourceObserver)
        isSchedulableDelivery.observeForever(isSchedulableDeliveryObserver)
        addVoucherEventResource.observeForever(addVoucherEventResourceObserver)
        resetScheduleIfItemAdded.observeForever(resetScheduleIfItemAddedObserver)
    }

    /**
     * Promotion flags snapshotted by purchasedOrder when a purchase starts, and written into the
     * order by callbackPurchase.
     */
    private var isTopPromotion = false
    private var isPromotion = false
    private var isSuperRestaurant = false

    /**
     * Adds the offer's voucher code to the current order. On success it posts the code and the
     * offer amount, or zero, to orderWithCartOfferVoucher. On failure it bumps the delivery-fee
     * counter and retries with the rest of the list. Example: offers [A, B, C]; A fails, then B is
     * tried with [B, C], then C with [C]; if C fails the list has size 1 and the chain stops. An
     * offer without a voucher code ends the chain silently.
     */
    private fun validateVoucher(offer: OfferModel?, appliedOffer: Pair<OfferModel, BigDecimal>, offers: List<OfferModel>, address: AddressEntity) {
        offer?.let {
            offer.offersPromotionEntity?.voucherCode?.let { voucherCode ->
                val addVoucher = orderRepository.addVoucherOnCurrentOrder(
                    address,
                    account.value,
                    offer.offersPromotionEntity?.voucherCode,
                    offer.offersPromotionEntity?.promotionId ?: null,
                    appliedOffer.second)
                // This result is handled only while orderWithCartOfferVoucher has an active
                // observer.
                orderWithCartOfferVoucher.addSource(addVoucher) {
                    if (it?.status?.isSuccessful() == true) {
                        orderWithCartOfferVoucher.postValue(Resource.success(Pair(voucherCode, offer.offersPromotionEntity?.amount
                            ?: BigDecimal.ZERO)))
                    } else {
                        onDeliveryFeeTryAgainClick()
                        if (offers.size > 1) validateVoucher(offers[1], appliedOffer, offers.subList(1, offers.size), address)
                        // compareTo is used rather than equals, so a zero written with another
                        // scale, such as 0.00, still counts as zero.
                        if (appliedOffer.second.compareTo(BigDecimal.ZERO) != 0) addVoucherEventResource.postValue(Unit)
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless both order and payment are present. It writes the snapshotted promotion
     * flags into the given order's entities before building the event. Without a purchase
     * resource, the HTTP code and duration are sent as 0.
     */
    private fun callbackPurchase(result: Boolean,
                                 order: OrderModel?,
                                 address: AddressEntity?,
                                 selectedPayment: SelectedPayment?,
                                 campaignId: String?,
                                 purchase: PurchaseResource<OrderModel, CardValidationError>? = null,
                                 errorType: CallbackErrorType = CallbackErrorType.None()) {
        when {
            order != null && selectedPayment != null -> {
                order.apply {
                    orderEntity = orderEntity.copy(isTopPromotion = this@CheckoutViewModel.isTopPromotion, isPromotion = this@CheckoutViewModel.isPromotion)
                    restaurantEntity = restaurantEntity.copy(isSuperRestaurant = this@CheckoutViewModel.isSuperRestaurant)
                }
                val callbackPurchase = CheckoutEventsUseCases.CallbackPurchase(
                    order = order,
                    address = address,
                    selectedPayment = selectedPayment,
                    campaignId = campaignId,
                    result = result,
                    httpCode = purchase?.httpCode ?: 0,
                    responseCode = purchase?.serverCode,
                    duration = purchase?.duration ?: .0,
                    callbackErrorType = errorType)
                checkoutEventsUseCases.callbackPurchase(callbackPurchase)
            }
        }
    }

    private fun getCampaignIdIfIsValid(): String? {
        // The campaign id counts while the time since it was saved, in milliseconds, is below
        // maxTimeForValidCampaign; abs also accepts a saved time ahead of the clock. Example:
        // saved 600000 ms ago with a limit of 3600000 gives the id.
        return if (campaignStorage.campaignId != null && abs(System.currentTimeMillis() - campaignStorage.savedTime) < configurationRepository.maxTimeForValidCampaign()) campaignStorage.campaignId else null
    }

    /**
     * With the owner check on, a card copy is built with the server's confirmation id and status
     * CREATED. Only when the card is explicitly not on confirmation is that copy stored and shown;
     * otherwise, true or null, the current card is shown unchanged. With the check off, only the
     * server message is shown.
     */
    private fun handleCardConfirmation(selectedPayment: SelectedPayment?, purchaseMessage: String?, cardConfirmationId: String?) {
        if (configurationRepository.isCardOwnerCheckEnabled()) {
            val selectedPaymentModel = selectedPayment
            val creditCardDomain = selectedPaymentModel?.creditCard
            val card = if (selectedPayment != null && creditCardDomain != null) {
                creditCardDomain.copy(cardConfirmationId = cardConfirmationId, status = ValidationStatus.CREATED)
            } else null

            if (selectedPayment?.creditCard?.isOnCardConfirmation == false) {
                paymentBusiness.updateCreditCard(card)

                action.postValue(Action.OpenBlockedCreditCardScreen(card))
            } else {
                action.postValue(Action.OpenBlockedCreditCardScreen(selectedPayment?.creditCard))
            }
        } else {
            action.value = Action.ShowPurchaseError(purchaseMessage)
        }
    }

    /**
     * With card review on, the verify screen opens for the current card; otherwise the server
     * message is shown.
     */
    private fun handleReviewCardInfo(selectedPayment: SelectedPayment?, purchaseMessage: String?) {
        if (configurationRepository.isCardReviewEnabled()) {
            action.postValue(Action.OpenVerifyCreditCardScreen(selectedPayment?.creditCard))
        } else {
            action.value = Action.ShowPurchaseError(purchaseMessage)
        }
    }

    /**
     * The dialog needs both the A/B flag and the remote flag. With no voucher on the order the
     * plain message is used, with a voucher the without-voucher message. The server message is
     * used when the configured one is null. A null supportDebit or card falls back to the plain
     * purchase error.
     */
    private fun handleOfferOfflinePayment(selectedPayment: SelectedPayment?, purchaseMessage: String?) {
        if (abTestingService.showOfferOfflinePaymentDialog() && configurationRepository.isOfferOfflinePaymentDialogEnabled()) {
            val payOfflineMessage = when (order.value?.orderEntity?.voucher) {
                null -> configurationRepository.getPayOfflineMessage()
                else -> configurationRepository.getPayOfflineWithoutVoucherMessage()
            }
            val message = payOfflineMessage ?: purchaseMessage
            val supportDebit = selectedPayment?.payment?.supportDebit()
            val creditCard = selectedPayment?.creditCard

            if (supportDebit != null && creditCard != null) {
                action.postValue(Action.OpenPayOfflineDialog(message, supportDebit, creditCard))
                checkoutEventsUseCases.viewOnlinePaymentAlert()
            } else {
                action.value = Action.ShowPurchaseError(purchaseMessage)
            }
        } else {
            action.value = Action.ShowPurchaseError(purchaseMessage)
        }
    }

    /**
     * Blanks the stored secure code and re-emits the selection, then asks for the code again with
     * the server message. Without a selected card no dialog is shown.
     */
    private fun handleReviewCvv(message: String?) {
        val selectedPaymentWithSecureCode = selectedPayment.value?.let {
            selectedPayment.value = it.copy(creditCard = it.creditCard?.copy(secureCode = ""))
            selectedPayment.value
        }
        selectedPaymentWithSecureCode?.creditCard?.let {
            action.value = Action.OpenCreditCardSecureCodeDialog(it, message)
        }
    }

    /**
     * Builds a new isUserFirstOrder over the previous orders and emits true when their count is 0.
     * postValue delivers the value after isUserFirstOrderObserver is set, so the observer can find
     * itself and remove itself after the first callback.
     */
    private fun observeUserFirstOrderLoaded(lastOrder: OrderModel, callback: (Boolean?) -> Unit) {
        isUserFirstOrder = MediatorLiveData<Boolean>().apply {
            val previousOrders = orderRepository.getOrders(OrderCriteria.PREVIOUS_ORDER)
            removeAndAddSource(previousOrders) {
                if (it != null) {
                    postValue(it.count == 0)
                }
            }
        }

        val observer = Observer<Boolean> {
            callback(it)
            this.isUserFirstOrderObserver?.let { firstOrderObserver ->
                isUserFirstOrder.removeObserver(firstOrderObserver)
            }
        }

        isUserFirstOrder.observeForever(observer)
        isUserFirstOrderObserver = observer
    }

    /**
     * Mirrors the observeForever registrations of the init blocks, then drops the cached offers
     * and detaches applicableCartOffer so no further voucher validation starts.
     */
    override fun onCleared() {
        eventView.removeObserver(eventViewObserver)
        isLogged.removeObserver(loginObserver)
        purchasedOrder.removeObserver(purchasedOrderObserver)
        restaurantOnOrder.removeObserver(restaurantOnOrderObserver)
        addCyberSourceFingerprint.removeObserver(addCyberSourceObserver)
        isSchedulableDelivery.removeObserver(isSchedulableDeliveryObserver)
        resetScheduleIfItemAdded.removeObserver(resetScheduleIfItemAddedObserver)
        cartOffers.removeObserver(cartOffersObserver)
        addVoucherEventResource.removeObserver(addVoucherEventResourceObserver)
        isUserFirstOrderObserver?.let { isUserFirstOrder.removeObserver(it) }
        cartOffersModel.clear()
        orderWithCartOfferVoucher.removeSource(applicableCartOffer)
    }

    fun subscribeToFeedUpdates(appboyInstance: Appboy) {
        voucherBusiness.subscribeToFeedUpdates(appboyInstance)
    }

    /**
     * The view must observe menuItemResource after ObserveMenuItemResource arrives, then call
     * itemMenuReceived; without a current order nothing happens.
     */
    fun onOrderItemClick(orderItem: OrderItemModel) {
        order.value?.let { currentOrder ->
            menuItemResource = menuRepository.getItemMenuById(
                orderItem.orderItemEntity.code,
                currentOrder.restaurantEntity.uuid, orderItem.orderItemEntity.promotionId,
                false)
            action.value = Action.ObserveMenuItemResource(orderItem.orderItemEntity.id)
        }
    }

    /**
     * Promotion fields are taken from the item's offer and are null when it has none.
     */
    fun itemMenuReceived(menuItem: MenuItemData, orderItemId: String) {
        action.value = br.com.miretec.checkout.viewmodel.CheckoutViewModel.Action.OpenDishCard(
            menuItem.restaurant.restaurantEntity, menuItem.menuItem.menuItemEntity, requestId = null,
            orderItemId = orderItemId, promotionId = menuItem.offerModel?.offersPromotionEntity?.promotionId,
            promotionDescription = menuItem.offerModel?.offersPromotionEntity?.promotionDescription,
            promotionTerms = menuItem.offerModel?.offersPromotionEntity?.terms,
            promotionLogoUrl = menuItem.offerModel?.offersPromotionEntity?.imageUrl)
    }

    fun onOrderKebabClick(orderItem: OrderItemModel) {
        order.value?.let {
            action.value = Action.OpenEditItemDialog(orderItem, it.restaurantEntity)
        }
    }

    /**
     * Opens the restaurant and sends both click events, all only when an order exists.
     */
    fun onAddMoreItemsClick() {
        order.value?.let {
            action.value = Action.OpenRestaurant(it.restaurantEntity, checkoutEventsUseCases.getBagOrigin())

            checkoutEventsUseCases.clickAddedMoreItems()

            mibeMexUseCases.eventClickRestaurant(
                it.restaurantEntity,
                AccessPoint.Checkout,
                null,
                checkoutEventsUseCases.getBagOrigin()
            )
        }
    }

    /**
     * The payment options action is always emitted; the analytics event needs both restaurant and
     * address.
     */
    fun onChoosePaymentClick() {
        action.value = Action.OpenPaymentOptions
        order.value?.restaurantEntity?.let { restaurant ->
            address.value?.let {
                checkoutEventsUseCases.viewPaymentOptions(
                    address = it,
                    restaurantId = restaurant.id,
                    selectedPayment = selectedPayment.value,
                    accessPoint = CheckoutPaymentFragment.AccessPoint.CHECKOUT,
                    restaurantUuid = restaurant.uuid)
            }
        }
    }

    /**
     * The bag voucher is removed before offline options open.
     */
    fun onChooseOfflinePaymentClick() {
        bag.removeVoucher()
        action.value = Action.OpenOfflinePaymentOptions
        checkoutEventsUseCases.clickChangePaymentMethod()
    }

    fun onReviewCardInfoClick(supportDebit: Boolean, creditCard: CreditCard) {
        action.value = Action.OpenEditCreditCard(supportDebit, creditCard)
        checkoutEventsUseCases.clickPaymentCardReview()
    }

    fun onCouponListViewClick() {
        action.value = Action.OpenVoucherListView(order.value?.orderEntity?.voucher, VoucherInboxListFragment.Origin.CHECKOUT)
    }

    fun onDocumentViewClick() {
        action.value = Action.OpenAddDocumentView(document.value?.documentForOrder)
    }

    fun onPhoneViewClick() {
        action.value = Action.EditPhone()
    }

    fun onAddDocumentResult(documentForOrder: DocumentForOrder?) {
        sessionRepository.saveOrderDocument(documentForOrder)
    }

    /**
     * The change event is sent only when the new selection differs, but the value is set either
     * way, so observers see a repeat selection too.
     */
    fun onPaymentSelected(newSelectedPayment: SelectedPayment) {
        if (selectedPayment.value != newSelectedPayment) {
            checkoutEventsUseCases.eventChangePayment(selectedPayment.value, newSelectedPayment)
        }
        selectedPayment.value = newSelectedPayment
    }

    /**
     * Only applies when a payment is selected, and it goes through onPaymentSelected so a change
     * of amount is reported like any other selection change.
     */
    fun moneyUpdateOnCheckoutEnd(newValue: BigDecimal?) {
        selectedPayment.value?.let {
            onPaymentSelected(it.copy(change = newValue))
        }
    }

    /**
     * Clears the selection only when it is an online card with the same number; any other payment
     * stays selected. The clear methods below follow the same pattern for their own wallet.
     */
    fun clearCreditCard(creditCard: CreditCard) {
        when {
            selectedPayment.value?.payment?.isCreditCardOnline == true
                    && selectedPayment.value?.creditCard?.number == creditCard.number ->
                selectedPayment.value = null
        }
    }

    fun clearVisaCheckout() {
        when {
            selectedPayment.value?.payment?.isVisaCheckout == true
                    && selectedPayment.value?.visaCheckoutWallet != null ->
                selectedPayment.value = null
        }
    }

    /**
     * Either a Todito payment or a Todito option qualifies, but the selection is cleared only when
     * it holds a Todito wallet.
     */
    fun clearToditoCheckout() {
        when {
            selectedPayment.value?.payment?.isTodito == true || selectedPayment.value?.payment?.options.orEmpty().hasTodito() ->
                if (selectedPayment.value?.toditoWallet != null) {
                    selectedPayment.value = null
                }
        }
    }

    fun clearMasterpass() {
        when {
            selectedPayment.value?.payment?.isMasterpass == true
                    && selectedPayment.value?.masterpassWallet != null ->
                selectedPayment.value = null
        }
    }

    fun clearGooglePayment() {
        when {
            selectedPayment.value?.payment?.isGooglePaymentAvailable == true
                    && selectedPayment.value?.googlePaymentWallet != null ->
                selectedPayment.value = null
        }
    }

    fun clearPayPalPayment() {
        when {
            selectedPayment.value?.payment?.entity?.isPayPal == true
                    && selectedPayment.value?.payPalWallet != null ->
                selectedPayment.value = null
        }
    }

    /**
     * True only for a cash payment whose change fails isChangeValid while COUNTRY is "BR".
     */
    fun shouldOpenMoneyChangeDialog(): Boolean {
        selectedPayment.value?.payment?.let { orderPaymentModel ->
            if (orderPaymentModel.isMoney && !isChangeValid() && COUNTRY == "BR") {
                return true
            }
        }
        return false
    }

    /**
     * Missing change or a missing order counts as valid; otherwise change must be strictly above
     * the order total. Example: total 30 with change 30 is invalid, with 31 it is valid.
     */
    private fun isChangeValid(): Boolean {
        val change = selectedPayment.value?.change
        val order = order.value
        return if (change != null && order != null) {
            change > order.totalPrice()
        } else {
            true
        }
    }

    /**
     * Saves the document as enabled, then continues the purchase path that required it.
     */
    fun onRequiredDocumentInserted(document: String) {
        sessionRepository.saveOrderDocument(DocumentForOrder(document, true))

        val creditCard = selectedPayment.value?.creditCard
        val payment = selectedPayment.value?.payment
        // && binds tighter than ||, so a Todito payment alone qualifies, while a Todito option
        // also needs a card with a blank secure code.
        val isToditoPayment = payment?.isTodito == true || payment?.options.orEmpty().hasTodito() && creditCard != null && creditCard.secureCode.isNullOrBlank()

        when {
            isToditoPayment -> action.value = Action.OpenToditoNipDialog
            // Todito payments are caught by the first branch, so this one needs no Todito check.
            selectedPayment.value?.payment?.entity?.isCreditCardOnline == true && creditCard != null && (creditCard.secureCode.isNullOrBlank()) -> {
                if (hideCvvDialog) {
                    onPurchaseWithoutSecureCode()
                } else {
                    action.value = Action.OpenCreditCardSecureCodeDialog(creditCard)
                }
            }
            else -> {
                checkoutEventsUseCases.attemptPurchase()
                orderToPurchase.postValue(order.value)
            }
        }
    }

    /**
     * The code is set with value, at once, while the order is posted, so the purchase switchMap
     * already sees the new code when it runs.
     */
    fun onCreditCardSecureCodeInserted(secureCode: String) {
        selectedPayment.value?.let {
            selectedPayment.value = it.copy(creditCard = it.creditCard?.copy(secureCode = secureCode))
        }
        orderToPurchase.postValue(order.value)
        checkoutEventsUseCases.attemptPurchase()
        selectedPayment.value?.creditCard?.type?.let { checkoutEventsUseCases.clickSecureCode(it) }
    }

    /**
     * Purchases with an empty secure code; used when hideCvvDialog is set.
     */
    private fun onPurchaseWithoutSecureCode() {
        onCreditCardSecureCodeInserted("")
    }

    fun onResultReviewCard() {
        verifyScheduling()
    }

    fun onPurchaseButtonClick() {
        verifyScheduling()
    }

    fun onChooseSchedulingDateClick() {
        action.value = Action.OpenAvailableSchedulingDateScreen
    }

    /**
     * Stored in the session; orderSchedulingDate picks it up from there.
     */
    fun selectOrderSchedulingDate(restaurantSchedulingRange: RestaurantSchedulingRange) {
        sessionRepository.setOrderSchedulingDate(restaurantSchedulingRange.toOrderSchedulingDate())
    }

    /**
     * A scheduled order is blocked when its start is at most schedulingOffset minutes from now.
     * Example: offset 30, start 20 minutes ahead gives 20 <= 30 and the error; 45 minutes ahead
     * proceeds. Without a range, or when not scheduled, the purchase goes on.
     */
    private fun verifyScheduling() {
        orderSchedulingDate.value?.restaurantSchedulingRange?.let {
            if (it.startDate.minutesAfter(Date()) <= schedulingOffset && orderSchedulingDate.value?.isScheduled == true) {
                action.value = Action.ShowSchedulingError
                return
            }
        }
        purchaseOrder()
    }

    /**
     * Checks run in order: voucher rules, required document, online card without a secure code,
     * Todito, then the purchase itself. Each earlier branch stops the path;
     * onRequiredDocumentInserted and onCreditCardSecureCodeInserted resume it.
     */
    private fun purchaseOrder() {
        if (!checkVoucherValidity()) return
        val orderPaymentModel = selectedPayment.value?.payment
        val canPurchaseProgrammatically =
            selectedPayment.value?.payment?.entity?.isCreditCardOnline == true && selectedPayment.value?.creditCard != null &&
                    selectedPayment.value?.creditCard?.secureCode.isNullOrEmpty() &&
                    orderPaymentModel?.isTodito == false && orderPaymentModel?.options?.hasTodito() == false
        val orderIsTodito = orderPaymentModel?.isTodito == true || orderPaymentModel?.options.orEmpty().hasTodito()
        when {
            document.value?.isRequired == true && document.value?.documentForOrder?.enabled == false -> {
                // Tells the document dialog whether a secure-code dialog still follows it.
                val isLastDialog = !canPurchaseProgrammatically
                action.value = Action.OpenRequiredDocumentDialog(isLastDialog)
            }
            canPurchaseProgrammatically -> {
                if (hideCvvDialog) {
                    onPurchaseWithoutSecureCode()
                } else {
                    val creditCard = selectedPayment.value?.creditCard
                    if (creditCard != null) {
                        action.value = Action.OpenCreditCardSecureCodeDialog(creditCard)
                    }
                }
            }
            orderIsTodito -> action.value = Action.OpenToditoNipDialog
            else -> {
                checkoutEventsUseCases.attemptPurchase()
                orderToPurchase.postValue(order.value)
            }
        }
    }

    /**
     * With no voucher on the order, or a code voucherBusiness does not know, the order passes. A
     * minimum price is checked against the item total. Example: minimum 20 and items 15 emit the
     * error with the formatted 20.
     */
    private fun checkVoucherValidity(): Boolean {
        return voucherBusiness.getVoucherByCode(order().value?.orderEntity?.voucher)?.let { voucher ->
            if (voucher.minimumPrice != BigDecimal.ZERO) {
                val minimumPrice = voucher.minimumPrice
                val orderPrice = order.value?.totalItemsPrice() ?: BigDecimal.ZERO
                if (minimumPrice > orderPrice) {
                    action.value = Action.ShowVoucherMinimumPriceError(Prices.format(minimumPrice, order.value?.restaurantEntity?.localization?.locale))
                    return false
                }
            }

            if (voucher.acceptedPayments.isNotEmpty()) {
                // A voucher whose only accepted payment is the Masterpass code needs a Masterpass
                // wallet. Otherwise some accepted code must equal the first payment option's
                // po_code or the digital wallet. With no selection these checks are skipped.
                selectedPayment.value?.let { payment ->
                    if (voucher.acceptedPayments.size == 1 &&
                        voucher.acceptedPayments[0] == MasterpassWallet.Type.MASTERPASS.code &&
                        payment.masterpassWallet == null) {
                        action.value = Action.ShowMasterpassVoucherDialog
                        return false
                    }
                    val isValidPayment = voucher.acceptedPayments.any {
                        it == payment.payment.options.first().po_code || it == payment.digitalWallet
                    }

                    if (!isValidPayment) {
                        action.value = Action.ShowInvalidVoucherPaymentDialog
                        return false
                    }
                }
            }

            return true
        } ?: true
    }

    fun getCurrentBagOrigin(): BagOrigin? {
        return sessionRepository.getCurrentBagOrigin()
    }

    fun selectOnlineCardDebitOption() {
        selectedPayment.value = selectedPayment.value?.copy(onlineCardDebit = true)
    }

    fun selectOnlineCardCreditOption() {
        selectedPayment.value = selectedPayment.value?.copy(onlineCardDebit = false)
    }

    fun checkIfVoucherIsAnAutomaticCampaign() {
        checkVoucherCampaign.value = true
    }

    /**
     * Called from the view and from cart-offer and voucher failures in this class; only the
     * counter changes.
     */
    fun onDeliveryFeeTryAgainClick() {
        deliveryFeeTryAgain.value?.let {
            deliveryFeeTryAgain.value = it + 1
        }
    }

    fun onAvailablePaymentsTryAgainClick() {
        availablePaymentsTryAgain.value?.let {
            availablePaymentsTryAgain.value = it + 1
        }
    }

    fun onResume() {
        viewCheckout.value = (viewCheckout.value ?: 0) + 1
    }

    /**
     * Besides counting the view, it starts a cart-offer load and bumps the delivery-fee counter.
     * The push-voucher fallback message is shown while its count is below 1, and setting the count
     * to 2 stops it showing again.
     */
    fun onExpand() {
        viewCheckout.value = (viewCheckout.value ?: 0) + 1
        updateCartOffersEvent.value = true
        onDeliveryFeeTryAgainClick()

        if (!campaignStorage.fallbackMessage.isNullOrBlank() && campaignStorage.fallbackShowedCount < 1) {
            campaignStorage.updateFallbackShowedCount(2)
            action.value = Action.ShowFeedbackPushVoucherError(campaignStorage.fallbackMessage)
        }
    }

    /**
     * Switches cartOffers to an empty source, so a request still in flight is never handled.
     */
    fun onCollapse() {
        updateCartOffersEvent.value = false
    }

    fun onAcceptPhoneConfirmation(voucher: String?) {
        action.value = Action.OpenVoucherValidation(voucher, true)
    }

    /**
     * Clearing the value makes orderWithPushVoucher switch to an empty source, and the repository
     * copy is deleted as well.
     */
    fun onRejectPhoneConfirmation() {
        voucherFromPush.value = null
        orderRepository.deleteVoucherToApply()
    }

    fun checkPromotions() {
        cartOffersModel.isEmpty()
    }

    /**
     * Once empty, a quantity change bumps the delivery-fee counter instead of re-validating cart
     * vouchers.
     */
    fun cleanCartPromoCache() {
        cartOffersModel.clear()
    }

    /**
     * These open accessors expose the private streams and state; a subclass can override any of
     * them.
     */
    open fun address(): LiveData<AddressEntity> = address

    open fun order(): LiveData<OrderModel> = order

    open fun skeepShowEmptyCarMessage(): Boolean = skeepShowEmptyCarMessage

    open fun updateSkeepShowEmptyCarMessage(skeepShowEmptyCarMessage: Boolean) {
        this.skeepShowEmptyCarMessage = skeepShowEmptyCarMessage
    }

    open fun orderData(): LiveData<Resource<Pair<OrderModel, OfferModel>>> = orderData

    open fun isLogged(): LiveData<Boolean> = isLogged

    open fun isMinimumPriceSatisfied(): LiveData<MinimumPriceRule> = isMinimumPriceSatisfied

    open fun deliveryFeeRequest(): LiveData<Resource<OrderEntity>> = deliveryFeeRequest

    open fun availablePayments(): LiveData<Resource<List<OrderPaymentModel>>> = availablePayments

    open fun selectedPayment(): MediatorLiveData<SelectedPayment> = selectedPayment

    open fun document(): LiveData<DocumentForBag> = document

    open fun account(): LiveData<Account> = account

    open fun purchasedOrder(): LiveData<PurchaseResource<OrderModel, CardValidationError>> = purchasedOrder

    open fun homeAction(): SingleLiveEvent<HomeAction> = homeAction

    open fun closedRestaurantWithScheduling(): LiveData<ClosedRestaurantWithScheduling> = closedRestaurantWithScheduling

    open fun contextCardAction(): SingleLiveEvent<ContextCardAction> = contextCardAction

    open fun action(): SingleLiveEvent<Action> = action

    open fun callbackAction(): SingleLiveEvent<CallbackAction> = callbackAction

    open fun orderWithPushVoucher(): LiveData<Resource<BigDecimal>> = orderWithPushVoucher

    open fun orderWithCartOfferVoucher(): MediatorLiveData<Resource<Pair<String, BigDecimal>>> = orderWithCartOfferVoucher

    /**
     * Taken from voucherBusiness on each call and not cached here.
     */
    open fun vouchersValidForCheckoutCount(): MutableLiveData<Int> = voucherBusiness.getVouchersValidForCheckoutCount()

    open fun vouchers(): MutableLiveData<List<Voucher>> = vouchers

    open fun isExtraDeliveryTimeEnabled(): Boolean = configurationRepository.isExtraDeliveryTimeEnabled()

    open fun deliveryFeeRequestNeedsRetry(): Boolean = deliveryFeeAutomaticRetryCount < deliveryFeeMaxAutomaticRetries

    open fun deliveryFeeAutomaticRetryCountSetValue(value: Int) {
        deliveryFeeAutomaticRetryCount = value
    }

    open fun deliveryFeeAutomaticRetryCountIncrementValue() {
        deliveryFeeAutomaticRetryCount++
    }

    sealed class HomeAction {
        object OpenWaitingView : HomeAction()
        class SelectTab(val tabItem: HomeNavigationItem) : HomeAction()
    }

    sealed class ContextCardAction {
        object OpenWaitingView : ContextCardAction()
    }

    /**
     * Each subclass is one request to the view, emitted once through action.
     */
    sealed class Action {
        class OpenDishCard(
            val restaurant: RestaurantEntity,
            val menuItemEntity: MenuItemEntity,
            val requestId : String?,
            val orderItemId: String,
            val promotionId: String? = null,
            val promotionDescription: String? = null,
            val promotionTerms: String? = null,
            val promotionLogoUrl: String? = null) : Action()

        class OpenEditItemDialog(val orderItem: OrderItemModel, val restaurantEntity: RestaurantEntity) : Action()
        class OpenRestaurant(val restaurantEntity: RestaurantEntity, val bagOrigin: BagOrigin) : Action()
        class OpenVoucherListView(val voucher : String?, val origin: VoucherInboxListFragment.Origin) : Action()
        class OpenAddDocumentView(val documentForOrder: DocumentForOrder?) : Action()
        class OpenRequiredDocumentDialog(val isLastDialog: Boolean) : Action()
        object OpenToditoNipDialog : Action()
        /**
         * message is set only on the CVV-verification failure path; elsewhere it defaults to null.
         */
        class OpenCreditCardSecureCodeDialog(val creditCard: CreditCard,
                                             val message: String? = null) : Action()

        class OpenPayOfflineDialog(val message: String?,
                                   val supportDebit: Boolean,
                                   val creditCard: CreditCard) : Action()

        class OpenEditCreditCard(val supportDebit: Boolean,
                                 val creditCard: CreditCard) : Action()

        class OpenBlockedCreditCardScreen(val creditCard: CreditCard?) : Action()
        class OpenVerifyCreditCardScreen(val creditCard: CreditCard?) : Action()

        class ShowPurchaseError(val message: String?) : Action()
        class ShowDeliveryFeeError(val message: String?) : Action()
        class ShowSchedulableDelivery(
            val orderSchedulingDate: OrderSchedulingDate? = null,
            val timeZone: TimeZone,
            val restaurantClosed: Boolean = false) : Action()

        class ShowVoucherMinimumPriceError(val minimumPrice: String) : Action()
        class ObserveMenuItemResource(val orderItemId: String) : Action()
        object OpenPaymentOptions : Action()
        object OpenOfflinePaymentOptions : Action()
        object OpenAvailableSchedulingDateScreen : Action()
        object ShowSchedulingError : Action()
        class ShowPhoneConfirmationRequired(val voucher: String?) : Action()
        class OpenVoucherValidation(val voucher: String?, val lauchValidation: Boolean) : Action()
        object FinishCheckout : Action()
        object ShowNoSchedulableDelivery : Action()
        object ShowMasterpassVoucherDialog : Action()
        object ShowInvalidVoucherPaymentDialog : Action()
        class ShowAlertCartOfferApplied(val promotionDescription: String) : Action()
        class ShowFeedbackPushVoucherError(val message: String?) : Action()
        class EditPhone : Action()
    }

    /**
     * Sent through callbackAction, apart from the regular Action stream.
     */
    sealed class CallbackAction {
        object ExecutePurchase : CallbackAction()
    }
}
