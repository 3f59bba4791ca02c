/*
 * Declares the waiting feature's data operations. Network work is exposed as suspend functions
 * returning Result2 with ErrorModel on failure; the dialog and flag calls are plain synchronous
 * functions.
 */
package br.com.miretec.waiting.data.repository

import app.base.ItemSummary
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.order.state.WaitingPeriodicDialogModel
import app.result2.Result2
import errors.ErrorModel

interface WaitingRepository {

    suspend fun getBanners(
        orderId: String,
        latitude: Double,
        longitude: Double
    ): Result2<List<ItemSummary>, ErrorModel>

    suspend fun fetchStaticOrder(
        orderId: String,
    ): Result2<OrderDetail, ErrorModel>

    /**
     * The result may be null, so callers must handle absent content.
     */
    fun getPeriodicDialogContent(): WaitingPeriodicDialogModel?

    fun getPeriodicDialogLastOpenedDate(): String?

    fun setPeriodicDialogLastOpenedDate(date: String)

    fun hasDelayedOrderDialogAlreadyBeenSeen(orderId: String): Boolean

    fun saveDelayedOrderId(orderId: String)

    fun shouldDisplayPixCesDialog(): Boolean
}
