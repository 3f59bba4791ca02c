/*
 * Holds the payment method chosen at checkout. It pairs the stored order payment model with
 * whichever card, wallet, change or debit details apply to that method, and all of those details
 * are optional.
 */
package br.com.miretec.checkout.data

import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.repository.GoogleWallet
import br.com.miretec.payment.repository.MasterpassWallet
import br.com.miretec.payment.repository.PayPalWallet
import br.com.miretec.payment.repository.ToditoWallet
import br.com.miretec.payment.repository.VisaCheckoutWallet
import java.math.BigDecimal

/**
 * Every field except payment has a default, so callers set only what the chosen method needs. Note
 * that savedDigitalWallet is nullable but defaults to false rather than null.
 */
data class SelectedPayment(
    val payment: OrderPaymentModel,
    val creditCard: CreditCard? = null,
    //For visa checkout
    val visaCheckoutWallet: VisaCheckoutWallet? = null,
    val masterpassWallet: MasterpassWallet? = null,
    val googlePaymentWallet: GoogleWallet? = null,
    val payPalWallet: PayPalWallet? = null,
    val additionalParameters: Map<String, String> = emptyMap(),
    val change: BigDecimal? = null,
    val debit: Boolean = false,
    val digitalWallet: String? = null,
    val savedDigitalWallet: Boolean? = false,
    val toditoWallet: ToditoWallet? = null
)
