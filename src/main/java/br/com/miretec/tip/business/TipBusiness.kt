/*
 * Contract for paying a tip on an order and loading that order's driver.
 */
package br.com.miretec.tip.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.order.EmbeddedOrderDriver
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.webservice.response.tip.TipTransactionResponse

interface TipBusiness {
    /**
     * Returns an observable result that reports the tip payment's progress and ends with the
     * transaction or an error.
     */
    fun tip(
        orderUuid: String,
        restaurantName: String,
        amountCents: Long,
        accountUuid: String,
        debit: Boolean,
        card: CreditCard?,
        paymentOption: String,
        customerName: String
    ) : MediatorLiveData<Resource<TipTransactionResponse>>

    fun getDriverInfo(orderUuid: String): LiveData<Resource<EmbeddedOrderDriver>>
}
