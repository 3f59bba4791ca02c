/*
 * Turns checkout actions into analytics events. The actions covered are voucher, credit-card,
 * payment-option, checkout-view and purchase steps, and the class implements
 * CheckoutEventsUseCases. Each public method builds an attribute set, mostly an EventParams filled
 * by extension helpers from the Address, Order, Restaurant, Date, Network and Callback companions
 * and by the private payment mappers below. It then sends the set either directly through faster
 * or through analytics.sendEvent with an explicit provider list. Several methods reuse one
 * attribute object for consecutive sends and put extra keys between them, so later sends are
 * handed more fields. SessionManager holds the shared bag origin and reorder id: the setters here
 * write them and the checkout and purchase events read them, so the setters must run first for
 * their values to be reported.
 */
package br.com.miretec.core.events

import android.net.ConnectivityManager
import android.view.accessibility.AccessibilityManager
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.checkout.view.VoucherListFragment
import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics.Providers
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.events.Address.Companion.fillAddressInfo
import br.com.miretec.core.events.Callback.Companion.fillErrorAttributes
import br.com.miretec.core.events.Date.Companion.addPeriodAttribute
import br.com.miretec.core.events.Network.Companion.addConnectionTypeAttribute
import br.com.miretec.core.events.Order.Companion.fillCampaignInfo
import br.com.miretec.core.events.Order.Companion.fillCompleteOrderInfo
import br.com.miretec.core.events.Restaurant.Companion.fillRestaurantCompleteInfo
import br.com.miretec.core.events.Restaurant.Companion.fillRestaurantSimpleInfo
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.core.session.data.SessionManager
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.order.isCashierCheck
import br.com.miretec.database.entity.order.isMealCard
import br.com.miretec.database.entity.order.isMoney
import br.com.miretec.database.entity.order.isOnline
import br.com.miretec.database.entity.order.isPayPal
import br.com.miretec.database.model.OrderModel
import br.com.miretec.order.business.totalItemsPrice
import br.com.miretec.order.business.totalPrice
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.Type
import br.com.miretec.payment.repository.GoogleWallet
import br.com.miretec.payment.repository.MasterpassWallet
import br.com.miretec.payment.repository.VisaCheckoutWallet
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject

/**
 * Injected with two direct event channels. faster takes an event name and optional params with no
 * provider list, while analytics takes a provider list on every call. connectivityManager and
 * accessibilityManager feed the connection-type and screen-reader attributes. appsFlyerUseCases
 * and facebookEventsUseCases are used only by the purchase fan-out in eventPurchased.
 */
class AppCheckoutEventsUseCases @Inject constructor(private val faster: FasterAnalyticsProvider,
                                                    private val sessionManager: SessionManager,
                                                    private val connectivityManager: ConnectivityManager,
                                                    private val accessibilityManager: AccessibilityManager,
                                                  private val appsFlyerUseCases: AppsFlyerUseCases,
                                                  private val facebookEventsUseCases: FacebookEventsUseCases,
                                                    private val analytics: Analytics
) : CheckoutEventsUseCases {

    /**
     * Sends a bare event: the named eventProvider argument skips the params argument, which keeps
     * its default.
     */
    override fun viewVoucher() {
        analytics.sendEvent(EVENT_CLICK_ADD_VOUCHER, eventProvider = listOf(Providers.AMPLITUDE))
    }

    /**
     * Parameterless overload that sends the same event twice, once directly through faster and
     * once through analytics. The overload taking isEdit and an access point sends it once,
     * through analytics, with attributes.
     */
    override fun viewCreditCard() {
        faster.sendEvent(EVENT_VIEW_CREDIT_CARD)
        analytics.sendEvent(EVENT_VIEW_CREDIT_CARD, eventProvider = listOf(Providers.AMPLITUDE))
    }

    /**
     * Overload with a non-null address and id. It collects attributes in a plain map of nullable
     * strings and copies the whole map into an EventParams in one put at send time.
     */
    override fun viewPaymentOptions(addressEntity: AddressEntity, restaurantId: Long, selectedPayment: SelectedPayment?) {

        val attributes = mutableMapOf<String, String?>()
        attributes[ATTRIBUTE_FRN_ID] = restaurantId.toString()
        // Every hop is nullable, so a missing selection, payment or entity yields a null code,
        // which fillCurrentPaymentType maps to "None".
        val paymentTypeCode = selectedPayment?.payment?.entity?.pt_code
        // A null selection also makes the debit flag false; for example, code "5" with debit false
        // gives "Card".
        attributes[ATTRIBUTE_CURRENT_PAYMENT_TYPE] =
            fillCurrentPaymentType(paymentTypeCode, selectedPayment?.debit ?: false)
        attributes.fillAddressInfo(addressEntity)
        // Uses the companion's static form on the plain map, whereas the second overload calls the
        // extension form on EventParams.
        Date.addPeriodAttribute(attributes)
        analytics.sendEvent(EVENT_VIEW_PAYMENT_OPTIONS, EventParams(initialCapacity = 3).put(attributes),
            listOf(Providers.AMPLITUDE, Providers.FASTER))
    }

    override fun callbackCreditCard(result: CreditCardResult, creditCard: CreditCard?) {
        // A null card falls back to Type.UNKNOWN, which both label mappers turn into "Unknown".
        val cardType = creditCard?.type ?: Type.UNKNOWN
        // The faster channel gets the title-case labels from getCreditCardType, so Type.DEBIT is
        // sent as "Debit Card".
        faster.sendEvent(
            EVENT_CALLBACK_CREDIT_CARD, EventParams().put(mutableMapOf(
                ATTRIBUTE_DID_SUCCEED to result.value,
                ATTRIBUTE_CARD_TYPE to getCreditCardType(cardType)
            ))
        )
        // Analytics gets the upper-case labels from getNewCreditCardType, so the same DEBIT card
        // is sent as "DEBIT_CARD". Readers of both streams must expect the two spellings for one
        // card.
        analytics.sendEvent(EVENT_CALLBACK_CREDIT_CARD, EventParams().put(mutableMapOf(
            ATTRIBUTE_CARD_TYPE to getNewCreditCardType(cardType),
            ATTRIBUTE_DID_SUCCEED to result.value
        )), listOf(Providers.AMPLITUDE))
    }

    /**
     * Reuses one EventParams for two sends. The first send, to Providers.FASTER, carries only the
     * error, voucher and promotion fields, and the restaurant fields are put only after that call
     * returns.
     */
    override fun callbackAddVoucher(callbackVoucher: CheckoutEventsUseCases.CallbackVoucher) {
        val attributes = EventParams(initialCapacity = 4)
        attributes.fillErrorAttributes(
            callbackVoucher.didSucceed, callbackVoucher.errorType,
            callbackVoucher.httpCode, callbackVoucher.serverCode
        )

        attributes.put(ATTRIBUTE_VOUCHER_CODE, callbackVoucher.voucherCode)
        attributes.put(ATTRIBUTE_VOUCHER_VALUE, callbackVoucher.voucherValue)
        // Two-way label: isPromotion false gives "None" and true gives "Offer". The same rule is
        // repeated in getViewCheckoutDefaultParams and getCallbackPurchaseAttributes, so those
        // three places change together.
        attributes.put(ATTRIBUTE_PROMOTION_TYPE,
            if (!callbackVoucher.orderModel.orderEntity.isPromotion) "None" else "Offer")
        analytics.sendEvent(EVENT_CALLBACK_ADD_VOUCHER, attributes, listOf(Providers.FASTER))

        // Every key from here on is added after the first sendEvent call, so these keys are only
        // in the set passed to the second call.
        attributes.put(ATTRIBUTE_CUISINE,
            callbackVoucher.restaurant.mainFoodType?.description.noneIfNull())
        // The restaurant id goes in as text here, while getCallbackPurchaseAttributesSimplified
        // puts the raw id, so this key can carry different value types across events.
        attributes.put(ATTRIBUTE_FRN_ID, callbackVoucher.restaurant.id.toString())
        attributes.put(ATTRIBUTE_FRN_UUID, callbackVoucher.restaurant.uuid)
        attributes.put(ATTRIBUTE_RESTAURANT_NAME, callbackVoucher.restaurant.name)
        attributes.put(ATTRIBUTE_DELIVERY_FEE, callbackVoucher.deliveryFeePrice.toString())
        attributes.put(ATTRIBUTE_HAS_PROMOTIONS, callbackVoucher.restaurant.hasPromo.toEventValue())
        attributes.put(ATTRIBUTE_MIN_ORDER_FEE, callbackVoucher.restaurant.minimumPrice.toString())
        attributes.put(ATTRIBUTE_CHANGED_PROMO_FOR_VOUCHER, callbackVoucher.changedFromPromo.toEventValue())
        analytics.sendEvent(EVENT_CALLBACK_ADD_VOUCHER, attributes,
            listOf(Providers.AMPLITUDE, Providers.BRAZE))
    }

    /**
     * Builds two independent attribute sets from the same defaults instead of mutating one,
     * because the restaurant and order fillers are called with different arguments for each
     * provider group.
     */
    override fun viewCheckout(
        orderModel: OrderModel,
        deliveryFeePrice: BigDecimal?,
        addressEntity: AddressEntity,
        isLogged: Boolean, preSelectedPayment: Boolean, isDocumentPreSelected: Boolean
    ) {
        // Set for Providers.FASTER: it has the shared defaults, but the restaurant and order
        // fillers get explicit false arguments and no connection type is added.
        val attributesFaster = getViewCheckoutDefaultParams(
            isLogged,
            deliveryFeePrice,
            orderModel.restaurantEntity.minimumPrice,
            preSelectedPayment, isDocumentPreSelected,
            orderModel, addressEntity
        )
        // A missing main food type puts a null cuisine; callbackAddVoucher instead passes the
        // description through noneIfNull.
        attributesFaster.put(ATTRIBUTE_CUISINE, orderModel.restaurantEntity.mainFoodType?.description)
        attributesFaster.put(ATTRIBUTE_PRICE_RANGE, orderModel.restaurantEntity.priceRating)
        attributesFaster.fillRestaurantSimpleInfo(orderModel.restaurantEntity, false)
        attributesFaster.fillCompleteOrderInfo(orderModel, false, false)
        analytics.sendEvent(EVENT_VIEW_CHECKOUT, attributesFaster,
            listOf(Providers.FASTER))


        // A fresh call rather than a copy, so nothing put into the first set above reaches this
        // one.
        val attributesAmplitudeAndBraze = getViewCheckoutDefaultParams(
            isLogged,
            deliveryFeePrice,
            orderModel.restaurantEntity.minimumPrice,
            preSelectedPayment,
            isDocumentPreSelected,
            orderModel,
            addressEntity
        )

        attributesAmplitudeAndBraze.put(ATTRIBUTE_CUISINE, orderModel.restaurantEntity.mainFoodType?.description)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_PRICE_RANGE, orderModel.restaurantEntity.priceRating)

        // The fillers run with their default arguments here, where the first set passed false.
        attributesAmplitudeAndBraze.fillRestaurantSimpleInfo(orderModel.restaurantEntity)
        attributesAmplitudeAndBraze.fillCompleteOrderInfo(orderModel)
        // The connection type is read from connectivityManager at send time and is added only to
        // this second set.
        attributesAmplitudeAndBraze.addConnectionTypeAttribute(connectivityManager)
        analytics.sendEvent(
            EVENT_VIEW_CHECKOUT,
            attributesAmplitudeAndBraze,
            listOf(Providers.APPTIMIZE, Providers.AMPLITUDE, Providers.BRAZE)
        )
    }

    /**
     * Shared base for both checkout-view sets. minimumOrder is passed separately even though the
     * caller reads it from orderModel's restaurant.
     */
    private fun getViewCheckoutDefaultParams(
        isLogged: Boolean,
        deliveryFeePrice: BigDecimal?,
        minimumOrder: BigDecimal?,
        preSelectedPayment: Boolean,
        isDocumentPreSelected: Boolean,
        orderModel: OrderModel,
        addressEntity: AddressEntity
    ): EventParams {
        val attributesAmplitudeAndBraze = EventParams(true, initialCapacity = 8)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_AUTHENTICATION, isLogged)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_DELIVERY_FEE, deliveryFeePrice)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_PRE_SELECTED_PAYMENT, preSelectedPayment)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_DOCUMENT_PRE_SELECTED, isDocumentPreSelected)
        // Sums item quantities rather than counting lines: two lines with quantities 2 and 3 give
        // 5, and an empty item list sums to 0.
        attributesAmplitudeAndBraze.put("Items Qtt",
            orderModel.items.map { modifyQuantity -> modifyQuantity.orderItemEntity.quantity }.sum())

        attributesAmplitudeAndBraze.put(ATTRIBUTE_ADDRESS_IS_ACCURATE, addressEntity.accurate)
        // A null minimum becomes the Int 0, so this key holds either a BigDecimal or an Int
        // depending on the restaurant.
        attributesAmplitudeAndBraze.put(ATTRIBUTE_MINIMUM_ORDER, minimumOrder ?: 0)
        // The access point is the list name of the session's current bag origin, so it reflects
        // the last setBagOrigin call.
        attributesAmplitudeAndBraze.put(ATTRIBUTE_ACCESS_POINT, getBagOrigin().listName)
        attributesAmplitudeAndBraze.put("Order Value", totalPrice(orderModel))
        // These three availability flags are put as false in every checkout-view set; nothing
        // shown here computes them.
        attributesAmplitudeAndBraze.put(ATTRIBUTE_VOUCHER_AVAILABLE, false)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_IFOOD_PLUS_AVAILABLE, false)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_IFOOD_PLUS_SUBSCRIBER, false)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_PROMOTION_TYPE,
            if (!orderModel.orderEntity.isPromotion) "None" else "Offer")
        return attributesAmplitudeAndBraze
    }

    /**
     * No attributes are set; the named argument leaves params at its default.
     */
    override fun clickApplyVoucher() {
        analytics.sendEvent(EVENT_CLICK_APPLY_VOUCHER,
            eventProvider = listOf(Providers.AMPLITUDE, Providers.FASTER, Providers.APPTIMIZE))
    }

    /**
     * Maps the voucher screen's access point to a fixed label (ME becomes "User Area") and puts
     * the count as an Int.
     */
    override fun viewVouchers(accessPoint: VoucherListFragment.AccessPoint, voucherQuantity: Int) {
        val attributes = EventParams(includeEmptyValues = true, initialCapacity = 2)
        attributes.put(ATTRIBUTE_ACCESS_POINT, fillAccessPoint(accessPoint))
        attributes.put(ATTRIBUTE_TOTAL_VOUCHERS_QUANTITY, voucherQuantity)
        analytics.sendEvent(EVENT_VIEW_VOUCHER, attributes,
            listOf(Providers.FASTER, Providers.APPTIMIZE, Providers.AMPLITUDE))
    }

    /**
     * The edition mode is "Edit" when isEdit is true and "Add" otherwise. The access point uses
     * the payment-screen mapper, whose unlisted values give an empty string.
     */
    override fun viewCreditCard(
        isEdit: Boolean,
        accessPoint: CheckoutPaymentFragment.AccessPoint
    ) {
        val attributes = EventParams(initialCapacity = 1)
        attributes.put(ATTRIBUTE_ACCESS_POINT, fillAccessPoint(accessPoint))
        attributes.put(ATTRIBUTE_EDITION_MODE, if (isEdit) VALUE_EDIT else VALUE_ADD)
        analytics.sendEvent(
            EVENT_VIEW_CREDIT_CARD, attributes,
            listOf(Providers.AMPLITUDE, Providers.FASTER, Providers.APPTIMIZE)
        )
    }

    /**
     * Newer overload that accepts a null address and a null restaurant id. A null id is put as
     * null rather than as text. The current option is labelled by fillPaymentOption, for example
     * "Money", rather than by the payment-type-code mapping the first overload uses.
     */
    override fun viewPaymentOptions(
        addressEntity: AddressEntity?,
        restaurantId: Long?,
        selectedPayment: SelectedPayment?,
        accessPoint: CheckoutPaymentFragment.AccessPoint,
        restaurantUUID: String
    ) {
        // Computed only for a non-null selection; with no selection the attribute is put as null.
        val currentPaymentOption = selectedPayment?.let { fillPaymentOption(it) }
        val attributes = EventParams(initialCapacity = 3)
        attributes.fillAddressInfo(addressEntity)
        attributes.addPeriodAttribute()
        attributes.put(ATTRIBUTE_ACCESS_POINT, fillAccessPoint(accessPoint))
        attributes.put(ATTRIBUTE_FRN_ID, restaurantId?.toString())
        attributes.put(ATTRIBUTE_CURRENT_PAYMENT_OPTION, currentPaymentOption)
        attributes.put(ATTRIBUTE_FRN_UUID, restaurantUUID)
        analytics.sendEvent(EVENT_VIEW_PAYMENT_OPTIONS, attributes,
            listOf(Providers.AMPLITUDE, Providers.FASTER))
    }

    /**
     * Sends with no attributes, first directly via faster and then via analytics. The analytics
     * provider list also names Providers.FASTER, so that provider is targeted by both calls.
     */
    override fun attemptPurchase() {
        faster.sendEvent(EVENT_ATTEMPT_PURCHASE)
        analytics.sendEvent(
            EVENT_ATTEMPT_PURCHASE, EventParams(initialCapacity = 11), listOf(Providers.AMPLITUDE, Providers.FASTER,
                Providers.APPTIMIZE)
        )
    }

    /**
     * Three sends happen in order. First, the full attribute set goes to Providers.FASTER. Next,
     * the same object, extended with campaign id, variant and most expensive item, goes to two
     * other providers. Last, a separately built simplified set goes out under EVENT_PURCHASE_APP.
     */
    override fun callbackPurchase(callbackPurchase: CheckoutEventsUseCases.CallbackPurchase) {

        val attributesAmplitudeAndBraze = getCallbackPurchaseAttributes(callbackPurchase)
        analytics.sendEvent(EVENT_CALLBACK_PURCHASE, attributesAmplitudeAndBraze, listOf(Providers.FASTER))
        // Put after the first send returns, so only the second sendEvent call is handed a set
        // containing these keys.
        attributesAmplitudeAndBraze.put(ATTRIBUTE_BRAZE_CAMPAIGN_ID,
            callbackPurchase.campaignId.noneIfNull())
        attributesAmplitudeAndBraze.put(ATTRIBUTE_VARIANT, sessionManager.ralreMex.noneIfNull())

        // reduce throws on an empty list, so the order must hold at least one item. Ties keep the
        // later item because the comparison is strict. With totals 10, 25 and 25: 10 versus 25
        // keeps the second item, then 25 versus 25 is not greater, so the third item wins.
        val mostExpensiveItem = callbackPurchase.orderModel.items
            .reduce { acc, item ->
                when (totalPrice(acc) > totalPrice(item)) {
                    true -> acc
                    else -> item
                }
            }.orderItemEntity.description

        attributesAmplitudeAndBraze.put(ATTRIBUTE_MOST_EXPENSIVE_ITEM_NAME, mostExpensiveItem)
        analytics.sendEvent(EVENT_CALLBACK_PURCHASE, attributesAmplitudeAndBraze,
            listOf(Providers.APPTIMIZE, Providers.AMPLITUDE))

        analytics.sendEvent(
            EVENT_PURCHASE_APP,
            getCallbackPurchaseAttributesSimplified(callbackPurchase),
            listOf(Providers.AMPLITUDE, Providers.BRAZE)
        )
    }

    /**
     * Assembles the full purchase set. Bag origin and reorder id come from session state written
     * by setBagOrigin and setReorderId, so those calls must happen before the purchase callback
     * for their values to appear.
     */
    private fun getCallbackPurchaseAttributes(callbackPurchase: CheckoutEventsUseCases.CallbackPurchase): EventParams {
        val attributesAmplitudeAndBraze = EventParams(initialCapacity = 11)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_ORIGIN_AREA, sessionManager.currentBagOrigin.listType.value)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_ORIGIN_FEATURE, sessionManager.currentBagOrigin.listName)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_SCHEDULE_DELIVERY_AVAILABLE,
            callbackPurchase.orderModel.restaurantEntity.supportsScheduledDelivery)
        // Scheduled orders get DeliveryType.SCHEDULED and all others DeliveryType.DEFAULT; the
        // enum value itself is put, not a string.
        attributesAmplitudeAndBraze.put(ATTRIBUTE_DELIVERY_TYPE, if (
            callbackPurchase.orderModel.orderEntity.scheduled
        ) DeliveryType.SCHEDULED else DeliveryType.DEFAULT)
        // Screen-reader state is read from accessibilityManager at the moment the set is built.
        attributesAmplitudeAndBraze.put(ATTRIBUTE_SCREEN_READER, fillScreenReader())
        attributesAmplitudeAndBraze.put(ATTRIBUTE_CITY, callbackPurchase.addressEntity?.city)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_STATE, callbackPurchase.addressEntity?.state)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_NEIGHBORHOOD, callbackPurchase.addressEntity?.district)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_CUISINE,
            callbackPurchase.orderModel.restaurantEntity.mainFoodType?.description)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_REQUEST_DURATION, callbackPurchase.duration)
        val voucher = callbackPurchase.orderModel.orderEntity.voucher
        // Both a null and an empty voucher string count as no voucher.
        attributesAmplitudeAndBraze.put(ATTRIBUTE_VOUCHER, !(voucher.isNullOrEmpty()))
        // The code is null when voucher is null; a non-null voucher, even an empty one, is passed
        // through noneIfNull.
        attributesAmplitudeAndBraze.put(ATTRIBUTE_VOUCHER_CODE, if (voucher != null) voucher.noneIfNull() else null)
        attributesAmplitudeAndBraze.fillErrorAttributes(
            callbackPurchase.succeed, callbackPurchase.errorType,
            callbackPurchase.httpCode, callbackPurchase.serverCode
        )
        attributesAmplitudeAndBraze.addPeriodAttribute()
        attributesAmplitudeAndBraze.fillRestaurantSimpleInfo(callbackPurchase.orderModel.restaurantEntity)
        // Called with the default includeCardType, so the full set carries card type while the
        // simplified set does not.
        attributesAmplitudeAndBraze.fillPaymentAttributes(callbackPurchase.selectedPayment)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_IS_TOP_PROMOTION, callbackPurchase.orderModel.orderEntity.isTopPromotion)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_IS_PROMOTION, callbackPurchase.orderModel.orderEntity.isPromotion)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_ORDER_ID, callbackPurchase.orderModel.orderEntity.o_number.toString())
        // The reorder id is stored in the session as a String and parsed back here; null or
        // non-numeric text becomes null.
        attributesAmplitudeAndBraze.put(ATTRIBUTE_REORDER_ID, sessionManager.currentReorderId?.toLongOrNull())
        // Items total comes from totalItemsPrice, while Order Total and Total Amount below both
        // carry the same totalPrice value.
        attributesAmplitudeAndBraze.put(ATTRIBUTE_ORDER_ITEMS_TOTAL, totalItemsPrice(callbackPurchase.orderModel))
        attributesAmplitudeAndBraze.put(ATTRIBUTE_ORDER_TOTAL, totalPrice(callbackPurchase.orderModel))
        attributesAmplitudeAndBraze.put(ATTRIBUTE_TOTAL_AMOUNT, totalPrice(callbackPurchase.orderModel))
        attributesAmplitudeAndBraze.put(ATTRIBUTE_DELIVERY_FEE, callbackPurchase.orderModel.orderEntity.deliveryFeePrice)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_VOUCHER_VALUE, callbackPurchase.orderModel.orderEntity.credit)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_TRACKABLE_DELIVERY,
            callbackPurchase.orderModel.restaurantEntity.supportsOrderTracking)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_PROMOTION_TYPE,
            if (!callbackPurchase.orderModel.orderEntity.isPromotion) "None" else "Offer")
        return attributesAmplitudeAndBraze
    }

    /**
     * Smaller set for EVENT_PURCHASE_APP. Unlike the full set, it reports success through
     * Callback.getDidSucceed with the error message, puts the raw restaurant id, and reads the
     * variant into a local first.
     */
    private fun getCallbackPurchaseAttributesSimplified(
        callbackPurchase: CheckoutEventsUseCases.CallbackPurchase
    ): EventParams {
        val attributesAmplitudeAndBraze = EventParams()
        val ralreMex = sessionManager.ralreMex
        attributesAmplitudeAndBraze.put(ATTRIBUTE_ORIGIN_AREA, sessionManager.currentBagOrigin.listType.value)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_ORIGIN_FEATURE, sessionManager.currentBagOrigin.listName)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_CITY, callbackPurchase.addressEntity?.city)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_STATE, callbackPurchase.addressEntity?.state)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_NEIGHBORHOOD, callbackPurchase.addressEntity?.district)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_CUISINE, callbackPurchase.orderModel.restaurantEntity.mainFoodType?.description)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_DID_SUCCEED, Callback.getDidSucceed(
            callbackPurchase.succeed,
            callbackPurchase.errorType?.message
        ))
        val voucher = callbackPurchase.orderModel.orderEntity.voucher
        attributesAmplitudeAndBraze.put(ATTRIBUTE_VOUCHER, !voucher.isNullOrEmpty())
        attributesAmplitudeAndBraze.put(ATTRIBUTE_VOUCHER_CODE, voucher?.noneIfNull())
        attributesAmplitudeAndBraze.put(ATTRIBUTE_FRN_ID, callbackPurchase.orderModel.restaurantEntity.id)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_RESTAURANT_NAME, callbackPurchase.orderModel.restaurantEntity.name)
        attributesAmplitudeAndBraze.put(ATTRIBUTE_IS_SUPER_RESTAURANT,
            callbackPurchase.orderModel.restaurantEntity.isSuperRestaurant)
        // The value under the server-code key is httpCode rendered as text.
        attributesAmplitudeAndBraze.put(ATTRIBUTE_SERVER_CODE, callbackPurchase.httpCode.toString())
        attributesAmplitudeAndBraze.put(ATTRIBUTE_VARIANT, ralreMex.noneIfNull())
        // Passing false omits the card-type key, leaving payment type, description and option.
        attributesAmplitudeAndBraze.fillPaymentAttributes(callbackPurchase.selectedPayment, false)

        return attributesAmplitudeAndBraze
    }

    /**
     * Reports "On" only while touch exploration is enabled at call time, otherwise "Off".
     */
    private fun fillScreenReader(): String {
        return if (accessibilityManager.isTouchExplorationEnabled) {
            VALUE_ON
        } else {
            VALUE_OFF
        }
    }

    /**
     * Reads straight from the session, so it returns whatever the last setBagOrigin stored.
     */
    override fun getBagOrigin(): BagOrigin = sessionManager.currentBagOrigin

    override fun setBagOrigin(bagOrigin: BagOrigin) {
        sessionManager.currentBagOrigin = bagOrigin
    }

    /**
     * Stored as a string and parsed back with toLongOrNull when purchase attributes are built;
     * resetReorderId clears it to null so later purchases report no reorder id.
     */
    override fun setReorderId(orderId: Long) {
        sessionManager.currentReorderId = orderId.toString()
    }

    override fun resetReorderId() {
        sessionManager.currentReorderId = null
    }

    /**
     * Fans a completed purchase out to four channels in sequence. faster gets a full attribute
     * set, and appsFlyerUseCases gets a first-or-recurrent event plus a purchase map.
     * facebookEventsUseCases then gets the order and currency, and analytics.trackPurchase runs
     * last.
     */
    override fun eventPurchased(
        orderModel: OrderModel,
        addressEntity: AddressEntity,
        selectedPayment: SelectedPayment,
        isFirstOrder: Boolean,
        currency: Currency
    ) {
        val attributesFaster = EventParams()
        attributesFaster.fillAddressInfo(addressEntity)
        attributesFaster.addPeriodAttribute()
        attributesFaster.fillRestaurantCompleteInfo(orderModel.restaurantEntity, false)
        attributesFaster.fillCompleteOrderInfo(orderModel)
        attributesFaster.fillCampaignInfo(orderModel)
        attributesFaster.fillPaymentAttributes(selectedPayment)
        attributesFaster.put(ATTRIBUTE_SCREEN_READER, fillScreenReader())
        // List type and name come from the session's bag origin, so setBagOrigin must have run
        // earlier in the flow.
        attributesFaster.put(ATTRIBUTE_LIST_TYPE, sessionManager.currentBagOrigin.listType.value)
        attributesFaster.put(ATTRIBUTE_LIST_NAME, sessionManager.currentBagOrigin.listName)
        faster.sendEvent(EVENT_PURCHASED, attributesFaster)

        // isFirstOrder picks exactly one of the two order events.
        appsFlyerUseCases.trackEvent(if (isFirstOrder) EVENT_FIRST_ORDER else EVENT_RECURRENT_ORDER)

        // af_quantity is the Int 1 for the whole order whatever the item count. Price and revenue
        // both carry the same totalOrder text, and the currency comes from the currency parameter.
        val eventValuesRequiredAppsFlyer: MutableMap<String, Any> = HashMap()
        eventValuesRequiredAppsFlyer["af_content_type"] = orderModel.restaurantEntity.mainFoodType.toString()
        eventValuesRequiredAppsFlyer["af_receipt_id"] = orderModel.orderEntity.o_number
        eventValuesRequiredAppsFlyer["af_content_id"] = orderModel.restaurantEntity.uuid
        eventValuesRequiredAppsFlyer["af_price"] = orderModel.orderEntity.totalOrder.toString()
        eventValuesRequiredAppsFlyer["af_quantity"] = 1
        eventValuesRequiredAppsFlyer["af_currency"] = currency.currencyCode.toString()
        eventValuesRequiredAppsFlyer["af_revenue"] = orderModel.orderEntity.totalOrder.toString()
        appsFlyerUseCases.trackEvent("af_purchase", eventValuesRequiredAppsFlyer)

        facebookEventsUseCases.trackTransactionOrder(orderModel, currency)

        // The currency here comes from the currency instance for the restaurant's locale, not from
        // the currency parameter. A null total is reported as 0.0.
        analytics.trackPurchase(
                orderModel.orderEntity.o_number.toString(),
                orderModel.orderEntity?.totalOrder?.toDouble() ?: 0.0,
                NumberFormat.getCurrencyInstance(orderModel.restaurantEntity.localization.locale).currency.currencyCode,
                listOf(Providers.FASTER, Providers.APPTIMIZE)
        )
    }

    /**
     * Maps a payment-type code to type and description labels in a plain string map. "A" gives
     * "PayPal" for both labels, and "1" gives debit or credit plus a wallet-specific description.
     * "3" gives "Offline" with the cash label, and any other code gives "Offline" with "None".
     */
    private fun fillPaymentType(attributes: MutableMap<String, String>, selectedPayment: SelectedPayment) {
        when (selectedPayment.payment.entity.pt_code) {
            "A" -> {
                attributes[ATTRIBUTE_PAYMENT_TYPE] = VALUE_PAYPAL
                attributes[ATTRIBUTE_PAYMENT_DESCRIPTION] = VALUE_PAYPAL
            }
            "1" -> {
                attributes[ATTRIBUTE_PAYMENT_TYPE] = if (
                    selectedPayment.debit
                ) VALUE_DEBIT else VALUE_CREDIT
                attributes[ATTRIBUTE_PAYMENT_DESCRIPTION] = when {
                    // The wallet checks compare digitalWallet with each wallet's code in order and
                    // the first match wins; with no match the debit flag decides the description.
                    selectedPayment.digitalWallet == VisaCheckoutWallet.Type.VISA_CHECKOUT.code -> {
                        VALUE_VISA_CHECKOUT
                    }
                    selectedPayment.digitalWallet == MasterpassWallet.Type.MASTERPASS.code -> {
                        VALUE_MASTERPASS
                    }
                    selectedPayment.digitalWallet == GoogleWallet.Type.GPY.code -> {
                        VALUE_GOOGLE_PAYMENT
                    }
                    else -> {
                        if (selectedPayment.debit) {
                            VALUE_DEBIT
                        } else {
                            VALUE_CREDIT
                        }
                    }
                }
            }
            "3" -> {
                attributes[ATTRIBUTE_PAYMENT_TYPE] = VALUE_OFFLINE
                attributes[ATTRIBUTE_PAYMENT_DESCRIPTION] = VALUE_CASH
            }
            else -> {
                attributes[ATTRIBUTE_PAYMENT_TYPE] = VALUE_OFFLINE
                attributes[ATTRIBUTE_PAYMENT_DESCRIPTION] = "None"
            }
        }
        // Card type is set for every payment code from the card's own type. No card gives
        // "Unknown", and Type.MEAL also falls to "Unknown" here, whereas fillCardType labels it
        // "Meal Card".
        attributes[ATTRIBUTE_CARD_TYPE] = when (selectedPayment.creditCard?.type) {
            Type.DEBIT -> VALUE_DEBIT_CARD
            Type.CREDIT -> VALUE_CREDIT_CARD
            Type.MULTI -> VALUE_MULTI
            else -> VALUE_UNKNOWN
        }
    }

    override fun attemptAddVoucher() {
        faster.sendEvent(EVENT_ATTEMPT_ADD_VOUCHER)
    }

    override fun clickClearCheckout() {
        faster.sendEvent(EVENT_CLICK_CLEAR_CHECKOUT)
    }

    /**
     * Only the edition mode is set, and the event goes through faster alone.
     */
    override fun attemptCreditCard(isEdit: Boolean) {
        val attributes = EventParams(initialCapacity = 11)
        attributes.put(ATTRIBUTE_EDITION_MODE, if (isEdit) VALUE_EDIT else VALUE_ADD)
        faster.sendEvent(EVENT_ATTEMPT_CREDIT_CARD, attributes)
    }

    /**
     * Overload taking a callback object. Error attributes come from the callback, and card type is
     * filled only when card details succeeded, so cardDetailsSucceeded false puts null even if a
     * card is present.
     */
    override fun callbackCreditCard(
        callback: CheckoutEventsUseCases.CallbackCreditCard,
        accessPoint: CheckoutPaymentFragment.AccessPoint
    ) {
        val attributes = EventParams(initialCapacity = 1)
        attributes.fillErrorAttributes(
            callback.succeed,
            callback.errorType,
            callback.httpCode,
            callback.serverCode
        )
        val cardType = if (callback.cardDetailsSucceeded) fillCardType(callback.creditCard?.type) else null
        attributes.put(ATTRIBUTE_CARD_TYPE, cardType)
        attributes.put(ATTRIBUTE_ACCESS_POINT, fillAccessPoint(accessPoint))
        analytics.sendEvent(
            EVENT_CALLBACK_CREDIT_CARD, attributes, listOf(Providers.AMPLITUDE, Providers.FASTER,
                Providers.APPTIMIZE)
        )
    }

    /**
     * Sends two events. faster gets the old and new option labels from fillPaymentOption, with a
     * missing old selection put as null. analytics gets the full payment attributes of the new
     * selection.
     */
    override fun eventChangePayment(currentSelectedPayment: SelectedPayment?, newSelectedPayment: SelectedPayment) {
        val attributesFaster = EventParams()
        attributesFaster.put(ATTRIBUTE_CURRENT_PAYMENT_OPTION, currentSelectedPayment?.let {
            fillPaymentOption(it)
        })
        attributesFaster.put(ATTRIBUTE_NEW_PAYMENT_TYPE, fillPaymentOption(newSelectedPayment))
        faster.sendEvent(EVENT_CHANGE_PAYMENT, attributesFaster)

        val attributesAmplitudeAndBraze = EventParams(initialCapacity = 1)
        // True when there was no previous selection, for example on the first choice in a session.
        attributesAmplitudeAndBraze.put(ATTRIBUTE_NEW, currentSelectedPayment == null)
        attributesAmplitudeAndBraze.fillPaymentAttributes(newSelectedPayment)
        analytics.sendEvent(EVENT_CLICK_PAYMENT_OPTION, attributesAmplitudeAndBraze,
            listOf(Providers.AMPLITUDE, Providers.FASTER, Providers.APPTIMIZE))
    }

    override fun clickAddedMoreItems() {
        faster.sendEvent(EVENT_CLICK_ADDED_MORE_ITEMS)
    }

    override fun clickCreditCardKebabOption(action: CheckoutKebabOption) {
        val attributes = EventParams()
        attributes.put(ATTRIBUTE_ACTION, action.value)
        faster.sendEvent(EVENT_CLICK_CREDIT_CARD_KEBAB_OPTION, attributes)
    }

    override fun clickCreditCardKebab() {
        faster.sendEvent(EVENT_CLICK_CREDIT_CARD_KEBAB)
    }

    /**
     * The garnish quantity is sent as text while the observation flag stays a Boolean; a null
     * restaurant id is put as null.
     */
    override fun clickChangeItemsQuantity(
        action: ChangeItemQuantityAction,
        dishId: String,
        restaurantId: Long?,
        garnishQtt: Int,
        hasObservation: Boolean
    ) {
        val attributes = EventParams()
        attributes.put(ATTRIBUTE_ACTION, action.value)
        attributes.put(ATTRIBUTE_DISH_ID, dishId)
        attributes.put(ATTRIBUTE_FRN_ID, restaurantId?.toString())
        attributes.put(ATTRIBUTE_GARNISH_QTT, garnishQtt.toString())
        attributes.put(ATTRIBUTE_OBSERVATION, hasObservation)
        faster.sendEvent(EVENT_CLICK_CHANGE_ITEMS_QTT, attributes)
    }

    /**
     * Uses fillCardType, so a MEAL card is labelled "Meal Card" here.
     */
    override fun clickSecureCode(cardType: Type) {
        analytics.sendEvent(
            EVENT_CLICK_CVV_CONFIRMATION, EventParams().put(ATTRIBUTE_CARD_TYPE, fillCardType(cardType)),
            listOf(Providers.AMPLITUDE, Providers.FASTER, Providers.APPTIMIZE)
        )
    }

    override fun viewOnlinePaymentAlert() {
        analytics.sendEvent(EVENT_VIEW_ONLINE_PAYMENT_ALERT, EventParams(),
            listOf(Providers.AMPLITUDE, Providers.FASTER))
    }

    override fun clickPaymentCardReview() {
        analytics.sendEvent(EVENT_CLICK_PAYMENT_CARD_REVIEW, EventParams(),
            listOf(Providers.AMPLITUDE, Providers.FASTER))
    }

    override fun clickChangePaymentMethod() {
        analytics.sendEvent(EVENT_CLICK_CHANGE_PAYMENT_METHOD, EventParams(),
            listOf(Providers.AMPLITUDE, Providers.FASTER))
    }

    /**
     * Adds payment type, description and option, plus card type unless includeCardType is false.
     */
    private fun EventParams.fillPaymentAttributes(
        selectedPayment: SelectedPayment,
        includeCardType: Boolean = true
    ) {

        // Online status drives both the type label and the card type: offline payments put a null
        // card type even when a card object is present.
        val online = selectedPayment.payment.entity.isOnline
        put(ATTRIBUTE_PAYMENT_TYPE, if (online) VALUE_ONLINE else VALUE_OFFLINE)

        if (includeCardType) {
            val creditCardType = selectedPayment.creditCard?.type
            val cardType = if (online) fillCardType(creditCardType) else null
            put(ATTRIBUTE_CARD_TYPE, cardType)
        }

        put(ATTRIBUTE_PAYMENT_DESCRIPTION, fillPaymentBrand(selectedPayment))

        put(ATTRIBUTE_PAYMENT_OPTION, fillPaymentOption(selectedPayment))
    }

    /**
     * Branch order matters: money and PayPal are tested before online. For online payments a
     * matching wallet code wins, and the Google wallet reports its card network when known, else
     * "Google Payment". Without a wallet, the card's legacy brand name is used, which may be null.
     * Other payments use the first option's description, and first() throws on an empty options
     * list.
     */
    private fun fillPaymentBrand(selectedPayment: SelectedPayment) : String? {
        return when {
            isMoney(selectedPayment.payment) -> VALUE_MONEY
            isPayPal(selectedPayment.payment) -> VALUE_PAYPAL
            isOnline(selectedPayment.payment) -> {
                when {
                    selectedPayment.digitalWallet == VisaCheckoutWallet.Type.VISA_CHECKOUT.code -> VALUE_VISA_CHECKOUT
                    selectedPayment.digitalWallet == MasterpassWallet.Type.MASTERPASS.code -> VALUE_MASTERPASS
                    selectedPayment.digitalWallet == GoogleWallet.Type.GPY.code -> selectedPayment.googlePaymentWallet?.network
                        ?: VALUE_GOOGLE_PAYMENT
                    else -> selectedPayment.creditCard?.legacyBrandName
                }
            }
            else -> selectedPayment.payment.options?.first()?.po_description

        }
    }

    /**
     * Shared card-type labeller; null and unlisted types give "Unknown".
     */
    private fun fillCardType(type: Type?) = when (type) {
        Type.CREDIT -> VALUE_CREDIT_CARD
        Type.DEBIT -> VALUE_DEBIT_CARD
        Type.MULTI -> VALUE_MULTI
        Type.MEAL -> VALUE_MEAL_CARD
        else -> VALUE_UNKNOWN
    }

    /**
     * Checks run top to bottom and the first true predicate wins; a payment matching none of them
     * becomes "Pos Card". Online payments without a known wallet are all labelled "Credit Card",
     * debit cards included.
     */
    private fun fillPaymentOption(selectedPayment: SelectedPayment) = when {
        isMoney(selectedPayment.payment) -> VALUE_MONEY
        isCashierCheck(selectedPayment.payment) -> VALUE_CHECK
        isMealCard(selectedPayment.payment) -> VALUE_MEAL_CARD
        isPayPal(selectedPayment.payment) -> VALUE_PAYPAL
        isOnline(selectedPayment.payment) -> {
            when {
                selectedPayment.digitalWallet == VisaCheckoutWallet.Type.VISA_CHECKOUT.code -> VALUE_VISA_CHECKOUT
                selectedPayment.digitalWallet == MasterpassWallet.Type.MASTERPASS.code -> VALUE_MASTERPASS
                selectedPayment.digitalWallet == GoogleWallet.Type.GPY.code -> VALUE_GOOGLE_PAYMENT
                else -> VALUE_CREDIT
            }
        }
        else -> VALUE_POS_CARD
    }

    /**
     * Has no else branch, so the when must cover every AccessPoint value; a new value fails
     * compilation until it gets a label.
     */
    private fun fillAccessPoint(accessPoint: VoucherListFragment.AccessPoint) = when (accessPoint) {
        VoucherListFragment.AccessPoint.CHECKOUT -> "Checkout"
        VoucherListFragment.AccessPoint.HOME -> "Home"
        VoucherListFragment.AccessPoint.ME -> "User Area"
        VoucherListFragment.AccessPoint.DEEP_LINK -> "Deep Link"
    }

    /**
     * Has an else branch, so any value not listed, including values added later, is labelled with
     * an empty string.
     */
    private fun fillAccessPoint(accessPoint: CheckoutPaymentFragment.AccessPoint) = when (accessPoint) {
        CheckoutPaymentFragment.AccessPoint.CHECKOUT -> "Checkout"
        CheckoutPaymentFragment.AccessPoint.WALLET -> "Wallet"
        CheckoutPaymentFragment.AccessPoint.DEEP_LINK -> "Deep Link"
        CheckoutPaymentFragment.AccessPoint.PLUS -> "Plus"
        else -> ""
    }

    /**
     * Codes "1", "4" and "5" are card payments split by the debit flag, "3" is money and "2" is
     * check. Anything else, null included, is "None". For example, ("4", true) gives "Debit
     * Online".
     */
    private fun fillCurrentPaymentType(paymentTypeCode: String?, isDebit: Boolean) = when (paymentTypeCode) {
        "1", "4", "5" -> when (isDebit) {
            true -> VALUE_DEBIT_ONLINE
            false -> VALUE_CARD
        }
        "3" -> VALUE_MONEY
        "2" -> VALUE_CHECK
        else -> "None"
    }

    /**
     * Labels used for the faster channel; MEAL, UNKNOWN and any other unlisted type give
     * "Unknown".
     */
    private fun getCreditCardType(type: Type): String = when (type) {
        Type.CREDIT -> VALUE_CREDIT_CARD
        Type.DEBIT -> VALUE_DEBIT_CARD
        Type.MULTI -> VALUE_MULTI
        else -> VALUE_UNKNOWN
    }

    /**
     * With a non-null defaultValue, only CREDIT gets its own label and every other type returns
     * defaultValue. With the default null, CREDIT, DEBIT and MULTI each map to an upper-case label
     * and the rest to "Unknown".
     */
    private fun getNewCreditCardType(type: Type, defaultValue: String? = null): String {
        defaultValue?.let {
            return if (type == Type.CREDIT) {
                VALUE_NEW_CREDIT_CARD
            } else {
                defaultValue
            }
        }
        return when (type) {
            Type.CREDIT -> VALUE_NEW_CREDIT_CARD
            Type.DEBIT -> VALUE_NEW_DEBIT_CARD
            Type.MULTI -> VALUE_NEW_MULTI_CARD
            else -> VALUE_UNKNOWN
        }
    }

    /**
     * Event names, attribute keys and value labels sent to the providers. Three event names are
     * public so other code can refer to them. Some labels share text: VALUE_CREDIT and
     * VALUE_CREDIT_CARD are both "Credit Card", so recipients cannot tell which constant produced
     * a value.
     */
    companion object {
        private const val EVENT_CLICK_PAYMENT_CARD_REVIEW = "Click Payment Card Review"
        private const val EVENT_RECURRENT_ORDER = "af_recurrent_order"
        private const val EVENT_FIRST_ORDER = "af_first_order"
        private const val EVENT_ATTEMPT_CREDIT_CARD = "Attempt Credit Card"
        const val EVENT_CALLBACK_ADD_VOUCHER = "Callback Add Voucher"
        private const val EVENT_ATTEMPT_ADD_VOUCHER = "Attempt Add Voucher"
        private const val EVENT_CLICK_CLEAR_CHECKOUT = "Click Clear Checkout"

        private const val ATTRIBUTE_AUTHENTICATION = "Authentication"
        private const val ATTRIBUTE_ACCESS_POINT = "Access Point"

        const val EVENT_CALLBACK_PURCHASE = "Callback Purchase"
        const val EVENT_PURCHASE_APP = "Event Purchase App"
        private const val EVENT_CHANGE_PAYMENT = "Event Change Payment"
        private const val EVENT_PURCHASED = "Event Purchased"
        private const val EVENT_CALLBACK_CREDIT_CARD = "Callback Credit Card"
        private const val EVENT_CLICK_ADDED_MORE_ITEMS = "Click Added More Items"
        private const val EVENT_CLICK_CREDIT_CARD_KEBAB_OPTION = "Click Credit Card Kebab Option"
        private const val EVENT_CLICK_CREDIT_CARD_KEBAB = "Click Credit Card Kebab"
        private const val EVENT_CLICK_CHANGE_ITEMS_QTT = "Click Change Items Quantity"
        private const val EVENT_CLICK_CVV_CONFIRMATION = "Click CVV Confirmation"
        private const val EVENT_CLICK_PAYMENT_OPTION = "Click Payment Option"
        private const val EVENT_CLICK_CHANGE_PAYMENT_METHOD = "Click Change Payment Method"

        private const val EVENT_VIEW_CREDIT_CARD = "View Credit Card"
        private const val EVENT_ATTEMPT_PURCHASE = "Attempt Purchase"
        private const val EVENT_VIEW_CHECKOUT = "View Checkout"
        private const val EVENT_CLICK_ADD_VOUCHER = "Click Add Voucher"
        private const val EVENT_CLICK_APPLY_VOUCHER = "Click Apply Voucher"
        private const val EVENT_VIEW_VOUCHER = "View Vouchers"
        private const val EVENT_VIEW_ONLINE_PAYMENT_ALERT = "View Online Payment Alert"
        private const val EVENT_VIEW_PAYMENT_OPTIONS = "View Payment Options"

        private const val ATTRIBUTE_DID_SUCCEED = "Did Succeed"
        private const val ATTRIBUTE_CARD_TYPE = "Card Type"
        private const val ATTRIBUTE_ACTION = "Action"
        private const val ATTRIBUTE_DISH_ID = "Dish ID"
        private const val ATTRIBUTE_FRN_ID = "Frn ID"
        private const val ATTRIBUTE_GARNISH_QTT = "Garnish Qtt"
        private const val ATTRIBUTE_OBSERVATION = "Observation"
        private const val ATTRIBUTE_DELIVERY_FEE = "Delivery Fee"
        private const val ATTRIBUTE_MIN_ORDER_FEE = "Min Order Fee"
        private const val ATTRIBUTE_PRE_SELECTED_PAYMENT = "Payment Pre Selected"
        private const val ATTRIBUTE_DOCUMENT_PRE_SELECTED = "Document Pre Selected"
        /**
         * The key text is "Address", and the value put under it is addressEntity.accurate.
         */
        private const val ATTRIBUTE_ADDRESS_IS_ACCURATE = "Address"
        private const val ATTRIBUTE_MINIMUM_ORDER = "Minimum Order"
        private const val ATTRIBUTE_LIST_NAME = "List Name"
        private const val ATTRIBUTE_ORDER_TOTAL = "Order Total"
        private const val ATTRIBUTE_VOUCHER_VALUE = "Voucher Value"
        private const val ATTRIBUTE_VOUCHER_CODE = "Voucher Code"
        private const val ATTRIBUTE_VOUCHER_AVAILABLE = "Voucher Available"
        private const val ATTRIBUTE_IFOOD_PLUS_AVAILABLE = "Ifood Plus Available"
        private const val ATTRIBUTE_IFOOD_PLUS_SUBSCRIBER = "Ifood Plus Subscriber"
        private const val ATTRIBUTE_PROMOTION_TYPE = "Promotion Type"

        private const val ATTRIBUTE_TOTAL_VOUCHERS_QUANTITY = "Total Vouchers Quantity"
        private const val ATTRIBUTE_CURRENT_PAYMENT_OPTION = "Current Payment Option"
        private const val ATTRIBUTE_NEW_PAYMENT_TYPE = "New Payment Type"

        private const val ATTRIBUTE_CURRENT_PAYMENT_TYPE = "Current Payment Type"

        private const val ATTRIBUTE_EDITION_MODE = "Edition Mode"

        private const val ATTRIBUTE_LIST_TYPE = "List Type"
        private const val ATTRIBUTE_SCHEDULE_DELIVERY_AVAILABLE = "Schedule Delivery Available"
        private const val ATTRIBUTE_DELIVERY_TYPE = "Delivery Type"
        private const val ATTRIBUTE_SCREEN_READER = "Screen Reader"
        private const val ATTRIBUTE_CITY = "City"
        private const val ATTRIBUTE_STATE = "State"
        private const val ATTRIBUTE_NEIGHBORHOOD = "Neighborhood"
        private const val ATTRIBUTE_CUISINE = "Cuisine"
        private const val ATTRIBUTE_REQUEST_DURATION = "Request Duration"
        private const val ATTRIBUTE_TOTAL_AMOUNT = "Total Amount"
        private const val ATTRIBUTE_VOUCHER = "Voucher"
        private const val ATTRIBUTE_SERVER_CODE = "Server Code"
        private const val ATTRIBUTE_IS_TOP_PROMOTION = "Is Top Promotion"
        private const val ATTRIBUTE_IS_PROMOTION = "Is Promotion"
        private const val ATTRIBUTE_ORDER_ID = "Order ID"
        private const val ATTRIBUTE_REORDER_ID = "Reorder ID"
        private const val ATTRIBUTE_ORDER_ITEMS_TOTAL = "Order Items Total"
        private const val ATTRIBUTE_VARIANT = "Variant"
        private const val ATTRIBUTE_BRAZE_CAMPAIGN_ID = "Braze Campaign ID"
        private const val ATTRIBUTE_ORIGIN_AREA = "Origin Area"
        private const val ATTRIBUTE_ORIGIN_FEATURE = "Origin Feature"
        private const val ATTRIBUTE_MOST_EXPENSIVE_ITEM_NAME = "Most Expensive Item Name"
        private const val ATTRIBUTE_TRACKABLE_DELIVERY = "Trackable Delivery"
        private const val ATTRIBUTE_FRN_UUID = "Frn UUID"
        private const val ATTRIBUTE_LOCATION_ID = "Location ID"
        private const val ATTRIBUTE_LATITUDE = "Latitude"
        private const val ATTRIBUTE_LONGITUDE = "Longitude"
        private const val ATTRIBUTE_LAT= "Lat"
        private const val ATTRIBUTE_LONG = "Long"
        private const val ATTRIBUTE_CHANGED_PROMO_FOR_VOUCHER = "Changed Promo For Voucher"
        private const val ATTRIBUTE_AVERAGE_EVALUATION = "Average Evaluation"
        private const val ATTRIBUTE_HAS_PROMOTIONS = "Has Promotions"
        private const val ATTRIBUTE_IS_NEW = "Is New"
        private const val ATTRIBUTE_IS_SUPER_RESTAURANT = "Is Super Restaurant"
        private const val ATTRIBUTE_NEW = "New"
        private const val ATTRIBUTE_PAYMENT_DESCRIPTION = "Payment Description"
        private const val ATTRIBUTE_PAYMENT_OPTION = "Payment Option"
        private const val ATTRIBUTE_PAYMENT_TYPE = "Payment Type"
        private const val ATTRIBUTE_PLATFORM = "Platform"
        private const val ATTRIBUTE_PRICE_RANGE = "Price Range"
        private const val ATTRIBUTE_RESTAURANT_NAME = "Restaurant Name"

        private const val VALUE_MULTI = "Multiple Card"
        private const val VALUE_CREDIT = "Credit Card"
        private const val VALUE_DEBIT = "Debit Card"
        private const val VALUE_PAYPAL = "PayPal"
        private const val VALUE_OFFLINE = "Offline"
        private const val VALUE_CASH = "Efectivo"
        private const val VALUE_NEW_MULTI_CARD = "MULTIPLE_CARD"
        private const val VALUE_NEW_CREDIT_CARD = "CREDIT_CARD"
        private const val VALUE_NEW_DEBIT_CARD = "DEBIT_CARD"
        private const val VALUE_ADD = "Add"
        private const val VALUE_EDIT = "Edit"
        private const val VALUE_UNKNOWN = "Unknown"
        private const val VALUE_DEBIT_ONLINE = "Debit Online"
        private const val VALUE_CARD = "Card"
        private const val VALUE_DEBIT_CARD = "Debit Card"
        private const val VALUE_CREDIT_CARD = "Credit Card"
        private const val VALUE_POS_CARD = "Pos Card"
        private const val VALUE_SUCCESS = "Success"
        private const val VALUE_OFF = "Off"
        private const val VALUE_ON = "On"
        private const val VALUE_VISA_CHECKOUT = "Visa Checkout"
        private const val VALUE_MEAL_CARD = "Meal Card"
        private const val VALUE_MASTERPASS = "Master Pass"
        private const val VALUE_MONEY = "Money"
        private const val VALUE_CHECK = "Check"
        private const val VALUE_ONLINE = "Online"
        private const val VALUE_GOOGLE_PAYMENT = "Google Payment"
    }
}
