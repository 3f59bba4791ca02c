/*
 * Runs a tip payment as a chain of three repository calls, each started only when the previous one
 * succeeds: create a payment request, pay it with the card, then poll the resulting payment until
 * it reports an outcome. One MediatorLiveData created in tip is passed down the chain, and each
 * step attaches the next repository LiveData as its source and posts loading, error or success
 * values onto it. A missing card, an error result or a missing id ends the chain with an error
 * Resource carrying a Portuguese message. Driver details for an order are read separately from the
 * order repository.
 */
package br.com.miretec.tip.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Transformations
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.order.EmbeddedOrderDriver
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.tip.data.TipRepository
import br.com.miretec.toolkit.removeAndAddSource
import br.com.miretec.webservice.response.tip.CreditCardToTip
import br.com.miretec.webservice.response.tip.TipTransactionResponse
import javax.inject.Inject

class AppTipBusiness @Inject constructor(
    private val tipRepository: TipRepository,
    private val orderRepository: OrderRepository
) : TipBusiness {

    override fun tip(
        orderUuid: String,
        restaurantName: String,
        amountCents: Long,
        accountUuid: String,
        debit: Boolean,
        card: CreditCard?,
        paymentOption: String,
        customerName: String
    ): MediatorLiveData<Resource<TipTransactionResponse>> {

        // Single result object shared by every step; callers keep observing it while the steps
        // change its sources underneath.
        val resource = MediatorLiveData<Resource<TipTransactionResponse>>()

        // Without a card no repository call is made and the caller only ever receives this error.
        if (card != null) {
            callMoneyRequest(
                resource,
                orderUuid,
                restaurantName,
                amountCents,
                accountUuid,
                debit,
                card,
                paymentOption,
                customerName
            )
        } else {
            resource.postValue(Resource.error("Não foi possível carregar informações do cartão. (ifoodpay/money-request)"))
        }

        return resource
    }

    /**
     * First step: asks the repository to create a payment request for the order and amount, and
     * continues with the created request's id on success.
     */
    private fun callMoneyRequest(
        resource: MediatorLiveData<Resource<TipTransactionResponse>>,
        orderUuid: String,
        restaurantName: String,
        amountCents: Long,
        accountUuid: String,
        debit: Boolean,
        card: CreditCard,
        paymentOption: String,
        customerName: String
    ) {
        resource.removeAndAddSource(
            tipRepository.createPaymentRequest(
                orderUuid,
                restaurantName,
                amountCents
            )
        ) {
            // Loading is posted for every emission of the request source, so an emission that is
            // neither error nor success leaves loading as the latest value.
            resource.postValue(Resource.loading())

            when {
                it?.isError == true -> resource.postValue(Resource.error("Houve um problema na criação do processamento do pagamento da gorjeta. (ifoodpay/money-request)"))
                it?.isSuccess == true -> {
                    val data = it.data
                    // A success without an id leaves nothing to pay against, so it is reported as
                    // an error instead of calling callPayments.
                    if (data?.id == null) {
                        resource.postValue(Resource.error("Não foi possível criar o objeto Transaction. (ifoodpay/money-request)"))
                    } else {
                        callPayments(
                            resource,
                            data.id,
                            accountUuid,
                            debit,
                            card,
                            paymentOption,
                            customerName,
                            amountCents
                        )
                    }
                }
            }
        }
    }

    /**
     * Second step: pays the created request with the card and hands the payment id and polling
     * interval to the poll step.
     */
    private fun callPayments(
        resource: MediatorLiveData<Resource<TipTransactionResponse>>,
        moneyUuid: String,
        accountUuid: String,
        debit: Boolean,
        card: CreditCard,
        paymentOption: String,
        customerName: String,
        amountCents: Long
    ) {
        // A missing name or brand code becomes an empty string, and the last field is always
        // passed empty.
        val tipCard = CreditCardToTip(
            card.number,
            card.formattedExpireDate(),
            card.name ?: "",
            card.brandCode ?: "",
            ""
        )

        resource.removeAndAddSource(
            tipRepository.requestPayment(
                moneyUuid,
                accountUuid,
                debit,
                tipCard,
                paymentOption,
                customerName,
                amountCents
            )
        ) {
            when {
                it?.isError == true -> resource.postValue(Resource.error("Não foi possível efetuar o pagamento da transação. (ifoodpay/payments)"))
                it?.isSuccess == true -> {
                    val uuid = it.data?.id
                    val time = it.data?.nextPollSeconds

                    // Polling needs both the payment id and the interval; if either is null the
                    // chain stops here with an error.
                    if (uuid != null && time != null) {
                        callTransactionPoll(resource, uuid, time)
                    } else {
                        resource.postValue(
                            Resource.error(
                                "Retorno do backend com informações incompletas. (ifoodpay/payments)"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Final step: polls the payment and turns its outcome into the final success or error value,
     * e.g. nextPollSeconds 5 is passed as 5000.
     */
    private fun callTransactionPoll(
        resource: MediatorLiveData<Resource<TipTransactionResponse>>,
        paymentUuid: String,
        nextPollSeconds: Long
    ) {
        // polling interval is given in seconds, repository expects milliseconds
        resource.removeAndAddSource(tipRepository.startPolling(paymentUuid, nextPollSeconds * 1000)) {

            // A null emission posts nothing; any non-null emission that is not a success is
            // treated as a failure.
            if (it?.isSuccess == true) {
                resource.postValue(Resource.success(it.data))
            } else if (it != null) {
                // Maps the repository's known failure codes to messages; an unrecognised code
                // gives an empty message, but the error is still posted.
                val message = when (it.errorCode) {
                    tipRepository.timeoutTransactionErrorCode -> "O tempo da requisição expirou. (ifoodpay/payments/uuid)"
                    tipRepository.failedTransactionErrorCode -> "Transação do envio da gorjeta falhou. (ifoodpay/payments/uuid)"
                    tipRepository.refundedTransactionErrorCode -> "Envio da gorjeta recusado. (ifoodpay/payments/uuid)"
                    tipRepository.serverTransactionErrorCode -> "Ocorreu um problema na transação. (ifoodpay/payments/uuid)"
                    else -> ""
                }

                // The polled data is kept as errorData so observers can still inspect the failed
                // transaction.
                resource.postValue(
                    Resource.error(
                        message,
                        errorData = it.data
                    )
                )
            }
        }
    }

    /**
     * Reads the order's tracking details and exposes only the driver inside the same Resource;
     * null details map to a null driver.
     */
    override fun getDriverInfo(orderUuid: String): LiveData<Resource<EmbeddedOrderDriver>> =
        Transformations.map(orderRepository.getTrackingDetailsForOrder(orderUuid, false)) {
            it.mapData { orderDeliveryDetails ->
                orderDeliveryDetails?.driver
            }
        }
}
