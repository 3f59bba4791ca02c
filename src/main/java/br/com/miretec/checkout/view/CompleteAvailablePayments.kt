/*
 * Bundles the order's payment options with saved cards and wallets; only payments is required, and
 * the others default to empty, null or false.
 */
package br.com.miretec.checkout.view

import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.repository.GoogleWallet
import br.com.miretec.payment.repository.PayPalWallet
import br.com.miretec.payment.repository.ToditoWallet
import br.com.miretec.payment.repository.VisaCheckoutWallet

/**
 * As a data class, equality and copy cover all fields, including isGooglePaymentEnabled, the sole
 * var.
 */
data class CompleteAvailablePayments(
    val payments: List<OrderPaymentModel>,
    val savedCreditCards: List<CreditCard> = emptyList(),
    val savedPayPalWallet: PayPalWallet? = null,
    val savedVisaCheckoutWallet: VisaCheckoutWallet? = null,
    val isVisaCheckoutEnabled: Boolean = false,
    val savedGooglePaymentWallet: GoogleWallet? = null,
    var isGooglePaymentEnabled: Boolean = false,
    val savedToditoWallet: ToditoWallet? = null
)
