/*
 * Contract for a suspending wallet fetch by alias and optional coordinates, typed as Result2 over
 * WellaRiaModel and VoucherFetchState.
 */
package app.wellaria

import app.result2.Result2
import app.voucher.wallet.VoucherFetchState
import app.voucher.wallet.WellaRiaModel

interface WellaRiaRepository {

    suspend fun fetchWallet(
        alias: String,
        latitude: Double?,
        longitude: Double?,
    ): Result2<WellaRiaModel, VoucherFetchState>
}
