/*
 * Runs the tip payment flow against TipService and records tipped orders in shared preferences.
 * Each network call runs on appExecutors.networkIO and returns a MediatorLiveData that the
 * background task later fills with a success or error Resource. createPaymentRequest produces the
 * money data, requestPayment takes a moneyUuid and a card, and startPolling repeatedly queries a
 * paymentUuid. Polling alternates between executePooling and enqueueNextPool, which pass along one
 * shared result LiveData and the start time fixed when polling began.
 */
package br.com.miretec.tip.data

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.content.SharedPreferences
import android.os.Handler

import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.wallet.TransactionStatusType
import br.com.miretec.toolkit.removeAndAddSource
import br.com.miretec.webservice.response.tip.CreditCardToTip
import br.com.miretec.webservice.response.tip.TipMoneyDataRequestBody
import br.com.miretec.webservice.response.tip.TipMoneyRequestBody
import br.com.miretec.webservice.response.tip.TipMoneyResponse
import br.com.miretec.webservice.response.tip.TipPaymentResponse
import br.com.miretec.webservice.response.tip.TipRequestBody
import br.com.miretec.webservice.response.tip.TipTransactionResponse
import br.com.miretec.webservice.service.tip.TipService

import javax.inject.Inject
import javax.inject.Named

class AppTipRepository @Inject constructor(
		private val appExecutors: AppExecutors,
		private val tipService: TipService,
		@Named("TIPPED_ORDERS") private val tippedOrdersSharedPreferences: SharedPreferences
) :
		TipRepository {

	/**
	 * These four codes are placed in Resource.errorCode by the polling path only, so observers can
	 * tell timeout, failed, refunded and server errors apart.
	 */
	override val timeoutTransactionErrorCode: Int = 1

	override val failedTransactionErrorCode: Int = 2

	override val refundedTransactionErrorCode: Int = 3

	override val serverTransactionErrorCode: Int = 4

	override fun createPaymentRequest(orderUuid: String, restaurantName: String, amountCents: Long)
			: LiveData<Resource<TipMoneyResponse>> {

		// The amount is sent unchanged in cents, and the restaurant name gets a prefix, so "X"
		// becomes "Gorjeta X".
		val request =
			TipMoneyRequestBody(
					origin = "android",
					serviceType = "TIP",
					orderUuid = orderUuid,
					paymentOrderType = "ORDER",
					merchantName = "Gorjeta $restaurantName",
					currency = "BRL",
					data = TipMoneyDataRequestBody(
							totalValue = amountCents))

		val tipMoneyResponse = MediatorLiveData<Resource<TipMoneyResponse>>()
		// Setting value directly, not posting it, gives observers loading at once, but LiveData
		// then requires this method to be called on the main thread.
		tipMoneyResponse.value = Resource.loading()

		appExecutors.networkIO {
			val response = tipService.createPaymentRequest(request)
			// A successful response with null data is still reported as an error.
			if (response.isSuccessful && response.data != null) {
				tipMoneyResponse.postValue(Resource.success(data = response.data))
			} else {
				tipMoneyResponse.postValue(Resource.error(message = response.message))
			}
		}

		return tipMoneyResponse
	}

	override fun requestPayment(
			moneyUuid: String,
			accountUuid: String,
			debit: Boolean,
			card: CreditCardToTip,
			paymentOption: String,
			customerName: String,
			amountCents: Long):
			LiveData<Resource<TipPaymentResponse>> {

		// The debit flag is sent as savePurchase and paymentOption as paymentType.
		val body =
			TipRequestBody(
					moneyUuid = moneyUuid,
					paymentType = paymentOption,
					totalAmount = amountCents,
					accountId = accountUuid,
					customerName = customerName,
					savePurchase = debit,
					creditCardToTip = card)

		val response = MediatorLiveData<Resource<TipPaymentResponse>>()
		// Same main-thread rule as in createPaymentRequest.
		response.value = Resource.loading()

		appExecutors.networkIO {
			val paymentResponse = tipService.payOrder(request = body)
			if (paymentResponse.isSuccessful && paymentResponse.data != null) {
				response.postValue(Resource.success(data = paymentResponse.data))
			} else {
				response.postValue(Resource.error(message = paymentResponse.message))
			}
		}

		return response
	}

	override fun startPolling(paymentUuid: String, poolingMinInterval: Long):
			LiveData<Resource<TipTransactionResponse>> {

		// No loading value is set here, so observers see nothing until the first status or a
		// timeout arrives.
		val resource = MediatorLiveData<Resource<TipTransactionResponse>>()
		executePooling(
				result = resource,
				startTime = System.currentTimeMillis(),
				poolingMinInterval = poolingMinInterval,
				paymentUuid = paymentUuid)

		return resource
	}

	/**
	 * maxTime is measured from the fixed startTime, so it caps the whole polling window rather
	 * than a single request. The check runs only before a request is issued, so a slow last
	 * request can still deliver after 61000 ms.
	 */
	private fun executePooling(
			result: MediatorLiveData<Resource<TipTransactionResponse>>,
			startTime: Long,
			poolingMinInterval: Long,
			paymentUuid: String,
			maxTime: Long = 61000) {

		if (System.currentTimeMillis() > startTime + maxTime) {
			result.postValue(Resource.error(errorCode = timeoutTransactionErrorCode))
		} else {

			val lastTaskStartTime = System.currentTimeMillis()

			result.removeAndAddSource(getPaymentStatus(paymentUuid = paymentUuid)) { resource ->

				val lastTaskEndTime = System.currentTimeMillis()
				// The time from issuing the request to receiving this emission lets
				// enqueueNextPool keep poll starts at least poolingMinInterval apart.
				val lastTaskDuration = lastTaskEndTime - lastTaskStartTime

				// An emission that is neither success nor error matches neither branch and is
				// ignored.
				if (resource?.isSuccess == true) {
					val status = resource.data?.status
					// Any other status, including null, schedules another poll.
					when (status) {
						TransactionStatusType.SUCCESSFUL.value ->
							result.postValue(Resource.success(data = resource.data))
						TransactionStatusType.FAILED.value ->
							result.postValue(
									Resource.error(
											errorCode = failedTransactionErrorCode,
											data = resource.data))
						TransactionStatusType.REFUNDED.value ->
							result.postValue(
									Resource.error(
											errorCode = refundedTransactionErrorCode,
											data = resource.data))
						else -> enqueueNextPool(
								lastTaskDuration,
								result,
								startTime,
								paymentUuid,
								poolingMinInterval,
								maxTime)
					}
				} else if (resource?.isError == true) {
					// A not-found status means the transaction is not available yet, so keep polling
					when (resource.errorCode) {
						// Every other error code ends polling with serverTransactionErrorCode, and
						// the backend message and code are not passed on.
						404 -> {
							enqueueNextPool(
									lastTaskDuration,
									result,
									startTime,
									paymentUuid,
									poolingMinInterval,
									maxTime)
						}
						else ->
							result.postValue(
									Resource.error(errorCode = serverTransactionErrorCode))
					}
				}
			}
		}
	}

	private fun enqueueNextPool(
			lastTaskDuration: Long,
			result: MediatorLiveData<Resource<TipTransactionResponse>>,
			startTime: Long,
			paymentUuid: String,
			poolingMinInterval: Long,
			maxTime: Long) {

		// With an interval of 3000 and a request that took 1200, the next poll waits 1800 ms. If
		// the request took 3500, it starts at once.
		if (lastTaskDuration < poolingMinInterval) {
			// A no-argument Handler binds to the current thread's Looper, which is the thread that
			// delivers the MediatorLiveData callback.
			val handler = Handler()
			val runnable = {
				executePooling(
						result = result,
						startTime = startTime,
						poolingMinInterval = poolingMinInterval,
						paymentUuid = paymentUuid,
						maxTime = maxTime)
			}
			handler.postDelayed(runnable, poolingMinInterval - lastTaskDuration)
		} else {
			executePooling(
					result = result,
					startTime = startTime,
					poolingMinInterval = poolingMinInterval,
					paymentUuid = paymentUuid,
					maxTime = maxTime)
		}
	}

	private fun getPaymentStatus(paymentUuid: String):
			LiveData<Resource<TipTransactionResponse>> {

		val paymentStatus = MediatorLiveData<Resource<TipTransactionResponse>>()
		// Success is posted even when data is null. The status is then null, so polling continues.
		paymentStatus.postValue(Resource.loading())

		appExecutors.networkIO {
			val tipTransactionResponse = tipService.getTipTransaction(paymentUuid = paymentUuid)
			if (tipTransactionResponse.isSuccessful) {
				paymentStatus.postValue(Resource.success(data = tipTransactionResponse.data))
			} else {
				paymentStatus.postValue(
						Resource.error(
								message = tipTransactionResponse.message,
								errorCode = tipTransactionResponse.errorCode))
			}
		}

		return paymentStatus
	}

	/**
	 * Orders never saved default to false.
	 */
	override fun getTippedOrders(orderUuid: String): Boolean =
			tippedOrdersSharedPreferences.getBoolean(orderUuid, false)

	/**
	 * commit writes synchronously and returns whether the write succeeded.
	 */
	override fun saveTippedOrders(orderUuid: String): Boolean =
			tippedOrdersSharedPreferences.edit().putBoolean(orderUuid, true).commit()
}
