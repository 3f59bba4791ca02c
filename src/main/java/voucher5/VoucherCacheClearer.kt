/*
 * Clears cached voucher data by delegating to the voucher list store.
 */
package voucher5

import app.di.storage2.VoucherListStore

internal class VoucherCacheClearer(
    private val cacheVoucherDataSource: VoucherListStore
) : VoucherCacheClearAction {
    override operator fun invoke() = cacheVoucherDataSource.clear()
}
