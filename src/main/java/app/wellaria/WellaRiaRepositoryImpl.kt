/*
 * Implements the wallet fetch by delegating to the injected data source.
 */
package app.wellaria

import app.result2.Result2
import app.voucher.wallet.VoucherFetchState
import app.voucher.wallet.WellaRiaModel
import app.wellaria.data.WellaRiaDataSource

class WellaRiaRepositoryImpl(
    private val wellaRiaRemoteDataSource: WellaRiaDataSource,
) : WellaRiaRepository {

    override suspend fun fetchWallet(
        alias: String,
        latitude: Double?,
        longitude: Double?,
    ): Result2<WellaRiaModel, VoucherFetchState> {
        // Arguments pass through unchanged, nulls included. The data source's Result2 is returned
        // as is, with no mapping or caching here.
        return wellaRiaRemoteDataSource.getWellaRia(
            alias = alias,
            latitude = latitude,
            longitude = longitude,
        )
    }
}
