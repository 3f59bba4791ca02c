/*
 * Holds the payment details kept inside an order. Room flattens the type and option into columns
 * prefixed "type_" and "option_". The boolean helpers classify the payment by passing one value to
 * shared predicates. Kind checks use the payment type code, and wallet checks use the chosen
 * digital wallet.
 */
package br.com.miretec.database.entity.order

import android.arch.persistence.room.Embedded
import br.com.miretec.database.model.isCashierCheckPayment
import br.com.miretec.database.model.isCreditCardOnlinePayment
import br.com.miretec.database.model.isGooglePayment
import br.com.miretec.database.model.isMasterpassPayment
import br.com.miretec.database.model.isMealCardPayment
import br.com.miretec.database.model.isMoneyPayment
import br.com.miretec.database.model.isOfflineCardPayment
import br.com.miretec.database.model.isOnlinePayment
import br.com.miretec.database.model.isVisaCheckoutPayment

data class EmbeddedOrderPayment(
    val additionalParameters: Map<String, String>?,
    @Embedded(prefix = "type_")
    val type: EmbeddedOrderPaymentType,
    @Embedded(prefix = "option_")
    val option: EmbeddedOrderPaymentOption,
    val digitalWallet: String?,
    val creditCardNumber: String?,
    val debit: Boolean
) {
    /**
     * Each type-code check passes only type.code, so option, wallet and debit have no effect on
     * the result.
     */
    fun isOnline(): Boolean {
        return isOnlinePayment(type.code)
    }

    fun isCreditCardOnline(): Boolean {
        return isCreditCardOnlinePayment(type.code)
    }

    fun isCashierCheck(): Boolean {
        return isCashierCheckPayment(type.code)
    }

    fun isMoney(): Boolean {
        return isMoneyPayment(type.code)
    }

    fun isMealCard(): Boolean {
        return isMealCardPayment(type.code)
    }

    fun isOfflineCard(): Boolean {
        return isOfflineCardPayment(type.code)
    }

    fun isVisaCheckout(): Boolean {
        // A null wallet becomes a one-item list holding an empty string, so the predicate always
        // receives exactly one element.
        return isVisaCheckoutPayment(listOf(digitalWallet ?: ""))
    }

    fun isMasterpass(): Boolean {
        return isMasterpassPayment(listOf(digitalWallet ?: ""))
    }

    fun isGooglePayment(): Boolean {
        return isGooglePayment(listOf(digitalWallet ?: ""))
    }
}
