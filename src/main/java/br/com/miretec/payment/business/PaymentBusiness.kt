/*
 * Declares the contract for loading payment options, reading or updating the selected card, and
 * running the card trust, challenge and confirmation-status steps. Every query returns LiveData
 * that callers observe, most of them wrapping the value in Resource.
 */
package br.com.miretec.payment.business

import android.arch.lifecycle.LiveData
import br.com.miretec.checkout.view.CompleteAvailablePayments
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.ValidationStatus

interface PaymentBusiness {

    fun getAvailablePayments(
        fetchFromNetwork: Boolean = true,
        getFromWalletWhenOrderIsNull: Boolean = true
    ): LiveData<Resource<List<OrderPaymentModel>?>>

    fun getAllAvailablePayments(
        fetchFromNetwork: Boolean = true
    ): LiveData<Resource<List<OrderPaymentModel>?>>

    fun getAllAvailablePaymentsForWallet(
        fetchFromNetwork: Boolean = true
    ): LiveData<Resource<CompleteAvailablePayments?>>

    fun getCompleteAvailablePayments(fetchFromNetwork: Boolean = true): LiveData<Resource<CompleteAvailablePayments?>>
    fun getLastUsedCreditCard(): LiveData<Resource<CreditCard?>>
    /**
     * Unlike getLastUsedCreditCard, the value here is not wrapped in Resource.
     */
    fun getLastSelectedCard(): LiveData<CreditCard?>
    fun updateCreditCard(creditCard: CreditCard?)

    fun trustCard(creditCard: CreditCard?, valueInCents: Int): LiveData<Resource<CreditCard?>>
    fun getSavedCardValidationList(): LiveData<Resource<List<CreditCard>?>>

    fun challengeCard(creditCard: CreditCard, orderPaymentModel: OrderPaymentModel?): LiveData<Resource<CreditCard?>>
    /**
     * The outer Resource is itself nullable here, unlike the other methods.
     */
    fun getCardConfirmationStatus(creditCard: CreditCard): LiveData<Resource<ValidationStatus?>?>
}
