/*
 * Implements WaitingRepository by handing each call to one of three sources without keeping any
 * state of its own. The two network calls go to the remote data source. Periodic dialog content
 * comes from the WaitingSettings service, and the stored dialog date and delayed-order flags go to
 * the local data source.
 */
package br.com.miretec.waiting.data.repository

import app.base.ItemSummary
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.waiting.data.datasource.WaitingLocalDataSource
import br.com.miretec.waiting.data.datasource.WaitingRemoteDataSource
import app.order.state.WaitingPeriodicDialogModel
import app.result2.Result2
import app.waiting.remoteconfig.WaitingSettings
import config.flavor.FlavorConfig
import errors.ErrorModel

internal class WaitingDefaultRepository(
    private val waitingLocalDataSource: WaitingLocalDataSource,
    private val waitingRemoteDataSource: WaitingRemoteDataSource,
    private val waitingRemoteConfigService: WaitingSettings,
    private val babel: FlavorConfig
) : WaitingRepository {
    /**
     * Forwards the order id and coordinates unchanged and adds babel.brandName as a fourth
     * argument; the remote source's Result2, either a success or an ErrorModel, is returned as is.
     */
    override suspend fun getBanners(
        orderId: String,
        latitude: Double,
        longitude: Double
    ): Result2<List<ItemSummary>, ErrorModel> =
        waitingRemoteDataSource.fetchBanners(
            orderId,
            latitude,
            longitude,
            babel.brandName
        )

    override suspend fun fetchStaticOrder(orderId: String): Result2<OrderDetail, ErrorModel> =
        waitingRemoteDataSource.fetchStaticOrder(orderId)

    override fun getPeriodicDialogContent(): WaitingPeriodicDialogModel? =
        waitingRemoteConfigService.getPeriodicDialogContent()

    /**
     * The date string is stored and read back exactly as callers pass it, with no parsing or
     * format check here.
     */
    override fun getPeriodicDialogLastOpenedDate(): String? =
        waitingLocalDataSource.getPeriodicDialogLastOpenedDate()

    override fun setPeriodicDialogLastOpenedDate(date: String) {
        waitingLocalDataSource.setPeriodicDialogLastOpenedDate(date)
    }

    /**
     * Both delayed-order calls pass the order id straight to the local source, which decides how
     * the id is kept.
     */
    override fun hasDelayedOrderDialogAlreadyBeenSeen(orderId: String): Boolean {
        return waitingLocalDataSource.hasDelayedOrderDialogAlreadyBeenSeen(orderId)
    }

    override fun saveDelayedOrderId(orderId: String) {
        waitingLocalDataSource.saveDelayedOrderId(orderId)
    }

    override fun shouldDisplayPixCesDialog(): Boolean {
        return waitingLocalDataSource.shouldDisplayPixCesDialog()
    }
}
