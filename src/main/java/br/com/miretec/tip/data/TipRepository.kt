package br.com.miretec.tip.data

import android.arch.lifecycle.LiveData

import br.com.miretec.core.resource.Resource
import br.com.miretec.webservice.response.tip.CreditCardToTip
import br.com.miretec.webservice.response.tip.TipMoneyResponse
import br.com.miretec.webservice.response.tip.TipPaymentResponse
import br.com.miretec.webservice.response.tip.TipTransactionResponse

/**
 * Every operation that talks to the network returns LiveData that starts in loading and later
 * holds one success or error.
 */
interface TipRepository {

	/**
	 * Code for transaction error caused by timeout
	 */
	val timeoutTransactionErrorCode: Int

	/**
	 * Code for transaction error caused by failed payment
	 */
	val failedTransactionErrorCode: Int

	/**
	 * Code for transaction error caused by refunded payment
	 */
	val refundedTransactionErrorCode: Int

	/**
	 * Code for error caused by unknown backend error
	 */
	val serverTransactionErrorCode: Int

	/**
	 *
	 * Creates the payment request
	 *
	 *
	 * @param orderUuid to which the tip is related
	 * @param restaurantName the name of restaurant brand, to be displayed in the user app statement
	 * @param amountCents tip amount for the payment request
	 *
	 * @return the money transaction uuid for future references
	 *
	 */
	fun createPaymentRequest(
			orderUuid: String,
			restaurantName: String,
			amountCents: Long
	): LiveData<Resource<TipMoneyResponse>>

	/**
	 *
	 * Triggers the payment
	 *
	 * @param moneyUuid uuid from payment request
	 * @param accountUuid iFood client uuid
	 * @param debit indicates if the customer selection is debit
	 * @param card selected credit card
	 * @param paymentOption value from payment module which indicates the selected payment option
	 * @param customerName iFood customer name
	 * @param amountCents tip amount for the payment request
	 *
	 * @return the generated paymentUuid
	 *
	 */
	fun requestPayment(
			moneyUuid: String,
			accountUuid: String,
			debit: Boolean,
			card: CreditCardToTip,
			paymentOption: String,
			customerName: String,
			amountCents: Long
	): LiveData<Resource<TipPaymentResponse>>

	/**
	 *
	 * Checks the payment transaction status
	 *
	 * @param paymentUuid uuid from payment request
	 * @param poolingMinInterval minimum interval between each pool execution
	 *
	 *
	 */
	fun startPolling(paymentUuid: String, poolingMinInterval: Long)
			: LiveData<Resource<TipTransactionResponse>>

	/**
	 * Returns whether the given order was tipped.
	 */
	fun getTippedOrders(orderUuid: String): Boolean

	/**
	 * Save tipped order.
	 */
	fun saveTippedOrders(orderUuid: String): Boolean

}
