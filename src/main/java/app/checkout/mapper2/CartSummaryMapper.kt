/*
 * Turns a cart into the confirm-purchase fulfillment UI model. It builds three separate parts from
 * the cart: a payment summary, an address block and a time block. It then wraps them in either a
 * delivery or a take-away variant. Every builder reads the cart through the order extension
 * functions, and the class keeps no mutable state, so the builders can run in any order. Most text
 * is passed on as resource ids. Only the payment title and the change label are resolved to
 * strings here, and the flavor config only decides whether the change amount drops its fraction
 * digits.
 */
package app.checkout.mapper2

import app.cart.DeliveryModel
import app.cart.AddressModel
import app.cart.CartModel
import app.cart.DeliveryModel2
import app.checkout.payment.AddressOrderData
import app.checkout.payment.ConfirmPurchaseFulfillmentUiModel
import app.checkout.payment.ConfirmPurchaseSchedulingTime
import app.checkout.payment.PaymentSummary
import config.flavor.FlavorConfig
import app.core.mapping.Mapper
import app.ids2.DrawableRes
import app.ids2.StringIds
import app.order.extensions.destinationAddress
import app.order.extensions.isDeliveryModeSelected
import app.order.extensions.isFullWalletBalance
import app.order.extensions.isOfflinePaymentMethodSelected
import app.order.extensions.isOnlinePaymentMethodSelected
import app.order.extensions.isScheduledDelivery
import app.order.extensions.isWalletBalanceUsed
import app.order.extensions.selectedDeliveryMethod
import app.order.extensions.selectedPaymentMethod
import app.order.extensions.selectedPaymentMethodCode
import app.order.extensions.selectedPaymentSource
import app.order.extensions.valuePaidWithSelectedPaymentMethod
import app.order.extensions.valuePaidWithWalletBalance
import app.payment.model.PaymentMethod3 as OnlinePaymentMethodModel
import app.payment.model.PaymentMethodGroup
import payment2.firstItemId
import payment2.firstItemName
import app.payment.model2.PaymentMethodType2
import app.ui.StringResolver
import br.com.miretec.core.model.Prices
import java.math.BigDecimal
import text.TextUtils2

class CartSummaryMapper(
        private val babel: FlavorConfig,
        private val stringResourceProvider: StringResolver,
) : Mapper<CartModel, ConfirmPurchaseFulfillmentUiModel> {

    /**
     * Keeps the complement and the reference in that order, drops any that is null or blank, and
     * joins the rest with " • ". For example, "Apt 3" and "Near park" give "Apt 3 • Near park",
     * "Apt 3" with a blank reference gives "Apt 3", and if both are missing the result is "".
     */
    private fun joinAddressParts(destinationAddress: AddressModel) = buildList {
        add(destinationAddress.complement?.takeIf { it.isNotBlank() })
        add(destinationAddress.reference?.takeIf { it.isNotBlank() })
    }.filterNotNull().joinToString(separator = " • ")

    /**
     * Icon and title follow the selected mode. When the cart has no destination address, both
     * detail and complement become empty strings instead of null.
     */
    private fun buildDeliveryInfo(cart: CartModel): AddressOrderData {
        val isDelivery = cart.isDeliveryModeSelected()
        val iconRes = getModeDrawableRes(isDelivery)
        val titleRes = getModeTitleRes(isDelivery)

        val deliveryAddress = cart.destinationAddress()
        // The drop point name is read in both modes, but it is only passed on when delivery is
        // selected; in take-away mode it is null.
        val dropPointName = cart.offlineCart.delivery.dropPoint.selectedDropPointName

        val addressTitle = deliveryAddress?.let { formatAddressLine(it) }
        val addressDescription = deliveryAddress?.let { joinAddressParts(it) }

        return AddressOrderData(
                icon = iconRes,
                detail = addressTitle.orEmpty(),
                complement = addressDescription.orEmpty(),
                deliveryModeTitle = titleRes,
                dropPointName = dropPointName?.takeIf { isDelivery }
        )
    }

    private fun getModeTitleRes(isDelivery: Boolean) =
            if (isDelivery) StringIds.deliveryAddressTitle else StringIds.takeAwayAddressTitle

    /**
     * Writes the street through TextUtils2.format and adds ", <number>" only when the street
     * number is neither null nor empty. For example, a number "12" adds ", 12" after the formatted
     * street, while a missing number leaves the street alone.
     */
    private fun formatAddressLine(address: AddressModel): String {
        val sb = StringBuilder().apply {
            append(TextUtils2.format(address.street))
            address.streetNumber.takeIf {
                it.isNullOrEmpty().not()
            }
            ?.let {
                append(", $it")
            }
        }
        return sb.toString()
    }

    private fun getModeDrawableRes(isDelivery: Boolean) =
            if (isDelivery) DrawableRes.deliveryIcon  else DrawableRes.takeAwayIcon

    /**
     * The office-wallet code is tested first, so it wins over the online check even when an online
     * method is also reported as selected. Every other case falls back to the offline title.
     */
    private fun getPaymentTitle(cart: CartModel): String {
        val stringRes = when {
            cart.selectedPaymentMethodCode == PaymentMethodType2.OFFICE_WALLET -> StringIds.officeWalletPaymentTitle
            cart.isOnlinePaymentMethodSelected -> StringIds.onlinePaymentTitle
            else -> StringIds.offlinePaymentTitle
        }
        return stringResourceProvider.getString(stringRes)
    }

    /**
     * Picks one of three summaries in priority order: full wallet balance, then partial wallet
     * use, then a single method. The full-balance case shows only the wallet method's icon. Any
     * missing icon or description becomes an empty string.
     */
    private fun buildPaymentInfo(cart: CartModel): PaymentSummary {
        val selectedPaymentMethod = cart.selectedPaymentMethod
        val selectedPaymentSource = cart.selectedPaymentSource
        val walletBalance = selectedPaymentSource?.walletBalance
        val walletPaymentMethod = walletBalance?.paymentMethod
        return when {
            cart.isFullWalletBalance -> {
                val brandIcon = walletPaymentMethod?.firstItemId()
                PaymentSummary.FullBalancePayment(
                        brandIcon = brandIcon.orEmpty(),
                        walletAmount = cart.valuePaidWithWalletBalance
                )
            }
            // Wallet covers only part of the order, so both the selected method and the wallet are
            // shown, each with its own amount.
            cart.isWalletBalanceUsed -> {
                val paymentIconCombined = selectedPaymentMethod?.firstItemId()
                val description = selectedPaymentMethod?.let { buildPaymentDescription(it, cart) }
                PaymentSummary.CombinedPayment(
                        paymentBrandIcon = paymentIconCombined.orEmpty(),
                        paymentDescription = description.orEmpty(),
                        paymentAmount = cart.valuePaidWithSelectedPaymentMethod,
                        walletBrandIcon = walletPaymentMethod?.firstItemId().orEmpty(),
                        walletDescription = walletPaymentMethod?.digitalWallet?.description.orEmpty(),
                        walletAmount = cart.valuePaidWithWalletBalance
                )
            }
            else -> {
                val brandIcon = selectedPaymentMethod?.firstItemId()
                val title = getPaymentTitle(cart)
                val text = selectedPaymentMethod?.let { buildPaymentDescription(it, cart) }
                val isOfflinePaymentMethodSelected = cart.isOfflinePaymentMethodSelected
                PaymentSummary.SinglePayment(
                        brandIcon = brandIcon.orEmpty(),
                        paymentTitle = title,
                        paymentSubtitle = text.orEmpty(),
                        isPaymentOffline = isOfflinePaymentMethodSelected
                )
            }
        }
    }

    /**
     * The branch is chosen by the type of cart.selectedPaymentMethod, but the text is built from
     * the paymentMethod argument; both callers pass that same selected method. Online cards give
     * "<name> •••• <last four>", and vouchers give just the item name. Google Pay uses the wallet
     * description, falling back to the code name, and any other online type uses the code name.
     */
    private fun buildPaymentDescription(
            paymentMethod: PaymentMethodGroup,
            cart: CartModel
    ): String {
        return if (cart.isOnlinePaymentMethodSelected) {
            when (cart.selectedPaymentMethod) {
                is OnlinePaymentMethodModel.CardModel -> {
                    val lastFourDigits = (paymentMethod as? OnlinePaymentMethodModel.CardModel)?.lastFourDigits
                    "${paymentMethod.firstItemName()} •••• $lastFourDigits"
                }
                is OnlinePaymentMethodModel.FoodVoucherModel, is OnlinePaymentMethodModel.MealVoucherModel -> paymentMethod.firstItemName().orEmpty()
                is OnlinePaymentMethodModel.GooglePayModel ->
                    (paymentMethod as OnlinePaymentMethodModel.GooglePayModel).digitalWallet?.description ?: paymentMethod.code.name
                else -> paymentMethod.code.name
            }
        } else {
            // Only cash carries a change amount. When no changeFor is set, formatPaymentWithChange
            // returns the bare code name.
            if (cart.selectedPaymentMethodCode == PaymentMethodType2.CASH) {
                val givesChangeFor = cart.selectedPaymentSource
                        ?.change
                        ?.changeFor
                formatPaymentWithChange(paymentMethod.code.name, givesChangeFor)
            } else {
                TextUtils2.format(paymentMethod.code.name)
            }
        }
    }

    /**
     * A slot delivery method gives a scheduled window with start and end times. Any other method,
     * including none at all, gives an on-demand estimate whose min and max are turned into
     * strings, or empty strings when missing.
     */
    private fun buildPriceInfo(cart: CartModel): ConfirmPurchaseSchedulingTime {
        val isScheduledDelivery = cart.isScheduledDelivery()
        val isDelivery = cart.isDeliveryModeSelected()
        val deliveryTimeRes = getDeliveryTimeTextRes(isScheduledDelivery, isDelivery)
        val selectedSlot = cart.selectedDeliveryMethod()
        return when (selectedSlot) {
            is DeliveryModel.ResolvedDeliveryMethod.Slot -> {
                ConfirmPurchaseSchedulingTime.ScheduleTime(
                        title = deliveryTimeRes,
                        startTime = selectedSlot.slot.startDateTime,
                        endTime = selectedSlot.slot.endDateTime
                )
            }
            else -> {
                val minTime = selectedSlot?.minTime?.toString().orEmpty()
                val maxTime = selectedSlot?.maxTime?.toString().orEmpty()
                ConfirmPurchaseSchedulingTime.OnDemandTime(
                        title = deliveryTimeRes,
                        minTime = minTime,
                        maxTime = maxTime
                )
            }
        }
    }

    /**
     * Chooses among four titles from scheduled vs immediate and delivery vs take-away.
     */
    private fun getDeliveryTimeTextRes(isScheduling: Boolean, isDelivery: Boolean): Int {
        return if (isScheduling) {
            if (isDelivery) StringIds.scheduledDeliveryTimeTitle else StringIds.scheduledTakeAwayTimeTitle
        } else {
            if (isDelivery) StringIds.deliveryTimeTitle else StringIds.takeAwayTimeTitle
        }
    }

    /**
     * With change 50, the result is "<method> - <change label> <50 formatted by Prices>". Fraction
     * digits are dropped when babel.isCountryRestricted is true. With null change, only the method
     * text is returned.
     */
    private fun formatPaymentWithChange(
            methodDescription: String,
            change: BigDecimal?,
    ): String = buildString {
        append(methodDescription)
        change?.let {
            val formattedChange = Prices.format(it, ignoreFractionDigits = babel.isCountryRestricted)
            append(
                    " - ${stringResourceProvider.getString(StringIds.changeForLabel)}"
            )
            append(" $formattedChange")
        }
    }

    /**
     * All three parts are always built, whatever the mode. Only the wrapper depends on the mode.
     */
    override fun mapFrom(from: CartModel): ConfirmPurchaseFulfillmentUiModel {
        val paymentInfo = buildPaymentInfo(from)
        val addressInfo = buildDeliveryInfo(from)
        val timeInfo = buildPriceInfo(from)

        return if (from.isDeliveryModeSelected()) {
            ConfirmPurchaseFulfillmentUiModel.DeliveryFulfillmentUiModel(
                    schedulingTime = timeInfo,
                    address = addressInfo,
                    payment = paymentInfo
            )
        } else {
            // Take-away also carries the selected delivery method's title, which is null when no
            // method is selected.
            val dropPoint = from.selectedDeliveryMethod()?.title
            ConfirmPurchaseFulfillmentUiModel.TakeAwayFulfillmentUiModel(
                    schedulingTime = timeInfo,
                    address = addressInfo,
                    payment = paymentInfo,
                    takeAwayDeliveryInfo = dropPoint
            )
        }
    }

}
