/*
 * Derives payment state from a nullable CartModel, mostly from the offline cart's payment model,
 * with context tags from the online cart. Each getter recomputes on every read, and the list, map,
 * amount and flag selectors return empty, zero or false instead of null. Selection flows from
 * selectedPaymentSource to selectedPaymentMethod, and the brand, card, code and type selectors
 * read from that method.
 */
package app.order.extensions

import app.cart.CartModel
import app.cart.OfflinePaymentModel
import app.cart.PaymentModel
import app.common.orFalse
import app.payment.model.PaymentMethodGroup
import app.payment.model.PaymentMethod3.CardModel as PaymentMethodCardModel
import app.payment.model2.PaymentChannel
import app.payment.model2.PaymentMethodType2
import app.payment5.PaymentSourceModel
import util.numeric.orZero
import java.math.BigDecimal

/**
 * Gives the name of every item in the selected method group. A missing cart, a missing selected
 * method or a null item list each give an empty list.
 */
val CartModel?.selectedPaymentMethodBrands: List<String>
    get() {
        val selectedPaymentMethod = this.selectedPaymentMethod
        val selectedPaymentMethodItems = selectedPaymentMethod?.items
        return if (selectedPaymentMethod != null && selectedPaymentMethodItems != null) {
            selectedPaymentMethodItems.map { it.name }
        } else {
            emptyList<String>()
        }
    }

val CartModel?.availablePaymentMethodCodes: List<String>
    get() {
        val availablePaymentMethodCodes = this.offlinePayment?.availablePaymentMethodCodes
        return if (availablePaymentMethodCodes != null) {
            availablePaymentMethodCodes
        } else {
            emptyList<String>()
        }
    }

val CartModel?.availablePaymentType: List<String>
    get() {
        val availablePaymentTypes = this.offlinePayment?.availablePaymentType
        return if (availablePaymentTypes != null) {
            availablePaymentTypes
        } else {
            emptyList<String>()
        }
    }

val CartModel?.hasPaymentMethodSelected: Boolean
    get() = this.selectedPaymentMethod != null

val CartModel?.offlinePayment: OfflinePaymentModel?
    get() = this?.offlineCart?.payment

val CartModel?.payment: PaymentModel?
    get() = this?.onlineCart?.payment

val CartModel?.paymentAdditionalParameters: Map<String, String>
    get() {
        val paymentAdditionalParameters = this.offlinePayment?.additionalParameters
        return if (paymentAdditionalParameters != null) {
            paymentAdditionalParameters
        } else {
            emptyMap<String, String>()
        }
    }

val CartModel?.paymentContextTags: String?
    get() = this.payment?.contextTags

val CartModel?.paymentSecurityParameters: Map<String, String>
    get() {
        val securityParameters =
            this.offlinePayment?.paymentSource?.securityParameters
        return if (securityParameters != null) {
            securityParameters
        } else {
            emptyMap<String, String>()
        }
    }

/**
 * Only a group that is a PaymentMethod3.CardModel gives a number. Any other group type is mapped
 * to null, which ends the chain.
 */
val CartModel?.selectedPaymentCardNumber: String?
    get(

    ) = this.selectedPaymentMethod
        ?.let {

            if (it is PaymentMethodCardModel) it
            else null
        }
        ?.data
        ?.number

val CartModel?.selectedPaymentIssuingBank: String?
    get() = this.selectedPaymentMethod
        ?.let { if (it is PaymentMethodCardModel) it else null }
        ?.issuer
        ?.code

val CartModel?.selectedPaymentMethod: PaymentMethodGroup?
    get() = this.selectedPaymentSource?.paymentMethod

/**
 * Takes the id of the first item only, so an empty item list gives null, just as a missing
 * selection does.
 */
val CartModel?.selectedPaymentMethodBrandId: String?
    get() = this.selectedPaymentMethod?.items?.firstOrNull()?.id

val CartModel?.selectedPaymentMethodCode: PaymentMethodType2?
    get() = this.selectedPaymentMethod?.code?.code

val CartModel?.selectedPaymentMethodTypeCode: PaymentChannel?
    get() = this.selectedPaymentMethod?.type?.code

/**
 * The cart passes itself to its own offline payment model to pick the source. All the
 * selectedPayment selectors and hasPaymentMethodSelected derive from this result.
 */
val CartModel?.selectedPaymentSource: PaymentSourceModel?
    get() = this.offlinePayment?.getEligiblePaymentSource(this)

/**
 * Both amounts are computed by the offline payment model from the whole cart. A missing model or a
 * null result becomes zero through orZero.
 */
val CartModel?.valuePaidWithSelectedPaymentMethod: BigDecimal
    get() = this.offlinePayment?.getRemainingAmount(this).orZero()

val CartModel?.valuePaidWithWalletBalance: BigDecimal
    get() = this.offlinePayment?.getMaxPaymentAmount(this).orZero()

val CartModel?.isFullWalletBalance: Boolean
    get() = this.offlinePayment?.isPaymentAllowed(this).orFalse()

/**
 * With no selected method the type code is null, so both this flag and
 * isOnlinePaymentMethodSelected are false.
 */
val CartModel?.isOfflinePaymentMethodSelected: Boolean
    get() = this.selectedPaymentMethodTypeCode == PaymentChannel.OFFLINE

val CartModel?.isOnlinePaymentMethodSelected: Boolean
    get() = this.selectedPaymentMethodTypeCode == PaymentChannel.ONLINE

/**
 * A method is needed only when none is selected and isPaymentAllowed is not true. For example, a
 * cart with no source whose wallet check returns false needs one, while the same cart with a true
 * check does not.
 */
val CartModel?.isPaymentMethodRequired: Boolean
    get() = !this.hasPaymentMethodSelected && !this.isFullWalletBalance

val CartModel?.isWalletBalanceUsed: Boolean
    get() = this.valuePaidWithWalletBalance.orZero() > BigDecimal.ZERO
