/*
 * A contract for loading wallet UI content for a config type and alias, failing with a
 * VoucherFetchState.
 */
package app.feature.ep2

import app.result2.Result2
import app.voucher.wallet.VoucherConfigType
import app.voucher.wallet.VoucherFetchState
import app.voucher.wallet.WellaRiaUiModel

interface WellaRiaContent {
    suspend fun getContent(configType: VoucherConfigType, alias: String): Result2<WellaRiaUiModel, VoucherFetchState>
}
