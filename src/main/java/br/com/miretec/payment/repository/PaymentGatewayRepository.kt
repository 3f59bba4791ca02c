/*
 * Declares how gateway data is attached to a selected payment, how a CyberSource fingerprint is
 * fetched asynchronously as LiveData, and how an Adyen-encrypted string is produced for a credit
 * card.
 */
package br.com.miretec.payment.repository

import android.arch.lifecycle.LiveData

import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.core.model.Account
import br.com.miretec.database.entity.restaurant.Localization
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.payment.data.CreditCard

interface PaymentGatewayRepository {

    fun addGateway(selectedPayment: SelectedPayment, account: Account, localization: Localization) : SelectedPayment

    fun addAdyen(selectedPayment: SelectedPayment, localization: Localization) : SelectedPayment

    fun requestCyberSourceFingerprint(account: Account): LiveData<String>

    /**
     * orderPaymentModel is nullable, so implementations must be able to encrypt without an order
     * payment.
     */
    fun getAdyenEncripted(creditCard: CreditCard, orderPaymentModel: OrderPaymentModel?, localization: Localization) : String
}
