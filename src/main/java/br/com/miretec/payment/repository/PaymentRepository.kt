/*
 * Declares the payment data operations used around checkout. These cover preparing an order for
 * payment, managing saved credit cards, and storing or removing Visa Checkout, PayPal, Todito and
 * Google wallet records. They also cover a card challenge, confirmation status and trust sequence.
 * Long-running calls return LiveData, most of it wrapped in Resource, so callers observe results
 * instead of blocking. The wallet, last-digits and card validity methods return their result
 * directly or return nothing.
 */
package br.com.miretec.payment.repository

import android.arch.lifecycle.LiveData

import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.ValidationStatus

import java.math.BigDecimal

interface PaymentRepository {

    /**
     * document defaults to null but comes before the required orderSchedulingDate, so a caller
     * that leaves out document must pass orderSchedulingDate as a named argument.
     */
    fun prepareOrderForPayment(order: OrderModel,
                               addressEntity: AddressEntity,
                               account: Account,
                               selectedPayment: SelectedPayment,
                               document: String? = null,
                               orderSchedulingDate: OrderSchedulingDate): LiveData<Resource<OrderModel>>

    fun getLastUsedCreditCardsDigits(account: Account): String

    fun isStoredCreditCardValid(creditCard: CreditCard): Boolean

    fun removeWrongSavedCreditCardsForMX()

    fun getEncryptionKey(): LiveData<String>

    fun saveLastUsedCreditCardLastDigits(account: Account, lastDigits: String)

    fun removeCreditCard(creditCard: CreditCard): LiveData<Resource<CreditCard>>

    /**
     * updateCreditCard defaults to false. The ERROR_CREDIT_CARD_ALREADY_EXISTS status in
     * SaveCreditCardResult lets callers tell a duplicate card apart from other errors.
     */
    fun saveCreditCard(selectedPayment: SelectedPayment, updateCreditCard: Boolean = false): LiveData<SaveCreditCardResult>

    fun updateCreditCard(creditCard: CreditCard): LiveData<Boolean>

    fun getSavedCreditCards(account: Account): LiveData<Resource<List<CreditCard>>>
    fun getSavedCreditCardsForQRCode(account: Account): LiveData<Resource<List<CreditCard>>>

    fun saveVisaCheckoutWallet(visaCheckoutWallet: VisaCheckoutWallet)

    fun removeVisaCheckoutWallet(visaCheckoutWallet: VisaCheckoutWallet)

    fun savePayPalWallet(paypalWallet: PayPalWallet)

    fun removePayPalWallet(paypalWallet: PayPalWallet)

    /**
     * The nullable return lets callers handle an account that has no saved wallet.
     */
    fun getSavedPayPalWallet(account: Account): PayPalWallet?

    fun saveToditoWallet(toditoWallet: ToditoWallet)

    fun removeToditoWallet(toditoWallet: ToditoWallet)

    fun getSavedToditoWallet(account: Account): ToditoWallet?

    fun saveGooglePaymentWallet(googlePaymentWallet: GoogleWallet)

    fun removeGooglePaymentWallet(googlePaymentWallet: GoogleWallet)

    fun fetchAndUpdateCreditCardDetails(creditCard: CreditCard): LiveData<Resource<CreditCard>>

    fun challengeCreditCard(creditCard: CreditCard, orderPaymentModel: OrderPaymentModel?): LiveData<CreditCardConfirmationResult>

    fun getCardConfirmationStatus(confirmationId: String): LiveData<Resource<ValidationStatus>>

    fun trustCreditCard(confirmationId: String, trustValue: Int): LiveData<Resource<BigDecimal>>
}
