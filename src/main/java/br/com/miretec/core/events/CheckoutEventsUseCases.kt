package br.com.miretec.core.events

import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.checkout.view.VoucherListFragment
import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.OrderModel
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.Type
import java.math.BigDecimal
import java.util.Currency

/**
 * Analytics contract for the checkout flow: each method reports one screen view, click, attempt or
 * result, and results arrive through the Callback data classes.
 */
interface CheckoutEventsUseCases {

    /**
     * Mutable, so the origin of the bag can be updated while checkout is open and later events
     * report the current value.
     */
    var bagOrigin: BagOrigin

    /**
     * Called when the checkout is opened by the user.
     */
    fun viewCheckout(
        orderModel: OrderModel,
        deliveryFeePrice: BigDecimal?,
        addressEntity: AddressEntity,
        isLogged: Boolean,
        preSelectedPayment: Boolean,
        isDocumentPreSelected: Boolean
    )

    /**
     * Called when the user requests the opening of credit cards screen
     *
     */
    fun viewCreditCard()

    /**
     * Overload for the card screen that also records whether an existing card is edited and which
     * screen led there.
     */
    fun viewCreditCard(isEdit: Boolean, accessPoint: CheckoutPaymentFragment.AccessPoint)

    fun attemptCreditCard(isEdit: Boolean)

    fun callbackCreditCard(result: CreditCardResult, creditCard: CreditCard? = null)

    /**
     * Overload of the result above that takes the full callback with HTTP and server codes plus
     * the screen that opened the card flow.
     */
    fun callbackCreditCard(
        callback: CallbackCreditCard,
        accessPoint: CheckoutPaymentFragment.AccessPoint
    )

    /**
     * Called when the user requests the opening of payment options screen
     *
     */
    fun viewPaymentOptions(addressEntity: AddressEntity, restaurantId: Long, selectedPayment:SelectedPayment?)

    /**
     * Called when the user requests the opening of payment options screen
     *
     */
    fun viewPaymentOptions(
        addressEntity: AddressEntity? = null,
        restaurantId: Long? = null,
        selectedPayment: SelectedPayment? = null,
        accessPoint: CheckoutPaymentFragment.AccessPoint,
        restaurantUUID: String
    )

    /**
     * Called when the voucher screen is opened
     */
    fun viewVoucher()

    /**
     * Called when the user taps on apply button after filling a voucher code
     */
    fun attemptAddVoucher()

    /**
     * Called with the result of attemptAddVoucher
     */
    fun callbackAddVoucher(callbackVoucher: CallbackVoucher)

    /**
     * voucherQuantity is the number of vouchers listed when the screen opens.
     */
    fun viewVouchers(accessPoint: VoucherListFragment.AccessPoint, voucherQuantity: Int)

    /**
     * Called when user changes payment method
     */
    fun eventChangePayment(currentSelectedPayment: SelectedPayment?, newSelectedPayment: SelectedPayment)

    /**
     * Called when user selects a payment method
     */
    fun clickChangePaymentMethod()

    /**
     * Called when the user taps on apply button after selecting a payment method
     */
    fun clickPaymentCardReview()

    /**
     * Called when the user changes the quantity of an item
     */
    fun clickChangeItemsQuantity(
        action: ChangeItemQuantityAction,
        dishId: String,
        restaurantId: Long?,
        garnishQtt: Int,
        hasObservation: Boolean
    )

    /**
     * Called when the user taps on the + add more items button
     */
    fun clickAddedMoreItems()

    /**
     * Called when the user clicks the apply button in Apply voucher field
     */
    fun clickApplyVoucher()

    /**
     * Called when the user clicks the secure code of a card
     */
    fun clickSecureCode(cardType: Type)

    /**
     * Called when the user attempts a purchase
     */
    fun attemptPurchase()

    /**
     * Called with the result of a purchase attempt
     */
    fun callbackPurchase(callbackPurchase: CallbackPurchase)

    /**
     * Send Alert shown event
     */
    fun viewOnlinePaymentAlert()

    /**
     * Called when an order is purchased
     */
    fun eventPurchased(
        orderModel: OrderModel,
        addressEntity: AddressEntity,
        selectedPayment: SelectedPayment,
        isFirstOrder: Boolean,
        currency: Currency
    )

    /**
     * Stored order id for reorder tracking; resetReorderId clears it, so callers should reset once
     * the reorder flow ends to keep later events from carrying it.
     */
    fun setReorderId(orderId:Long)

    fun resetReorderId()

    /**
     * Kebab is the overflow menu on a card; the option variant reports which action was picked.
     */
    fun clickCreditCardKebab()
    fun clickCreditCardKebabOption(action: CheckoutKebabOption)
    fun clickClearCheckout()

    /**
     * didSucceed: voucher applied & everything is fine
     * errorMessage: should be set on failure case else just null
     */
    data class CallbackVoucher(
        val restaurant: RestaurantEntity,
        val address: AddressEntity,
        val voucherCode: String,
        val voucherValue: BigDecimal,
        val changedFromPromo: Boolean,
        val deliveryFeePrice: BigDecimal,
        val didSucceed: Boolean,
        val errorMessage: String? = null,
        val httpCode: Int?,
        val serverCode: Int?,
        val errorType: CallbackErrorType?,
        val orderModel: OrderModel
    )

    /**
     * succeed and cardDetailsSucceeded are separate flags, so a result can report one step passing
     * while the other failed; creditCard defaults to null when no card is available.
     */
    data class CallbackCreditCard(
        val succeed: Boolean,
        val cardDetailsSucceeded: Boolean,
        val creditCard: CreditCard? = null,
        val httpCode: Int?,
        val serverCode: Int?,
        val errorType: CallbackErrorType?
    )

    /**
     * Unlike the other callbacks, httpCode is required here, so a purchase result always carries a
     * status code; duration is a Double with no unit fixed by this type.
     */
    data class CallbackPurchase(
        val orderModel: OrderModel,
        val addressEntity: AddressEntity?,
        val selectedPayment: SelectedPayment,
        val campaignId: String?,
        val succeed: Boolean,
        val httpCode: Int,
        val serverCode: Int?,
        val duration: Double,
        val errorType: CallbackErrorType?
    )

    /**
     * All fields but voucherCode are nullable, so a result can hold either a value or error
     * details.
     */
    data class VoucherResultData(
        val voucherCode: String,
        val voucherValue: BigDecimal?,
        val errorMessage: String?,
        val httpCode: Int?,
        val serverCode: Int?,
        val errorType: CallbackErrorType?
    )
}
