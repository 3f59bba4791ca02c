/*
 * Contract for fetching a WellaRiaModel by alias and optional coordinates, failing with a
 * VoucherFetchState.
 */
package app.wellaria.data

import app.result2.Result2
import app.voucher.wallet.VoucherFetchState
import app.voucher.wallet.WellaRiaModel

interface WellaRiaDataSource {
    suspend fun getWellaRia(
        alias: String,
        latitude: Double?,
        longitude: Double?
    ): Result2<WellaRiaModel, VoucherFetchState>
}
