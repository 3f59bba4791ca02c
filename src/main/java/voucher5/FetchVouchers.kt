/*
 * Loads vouchers through the subclass hook loadVouchers, then on success syncs their viewed state,
 * recomputes each voucher's status and sorts the list by date. A failure passes its error through
 * unchanged. Subclasses must only supply the raw list, because the processing order is fixed here.
 */
package voucher5

import app.result2.Result2
import app.screen2.Voucher
import errors.ErrorModel

internal abstract class FetchVouchers(
    private val calculateVoucherStatus: VoucherStatusResolver,
    private val sortVouchers: VoucherListOrderer,
    private val updateAvailableVouchersViewedStatus: VoucherSynchronizer
) {

    protected abstract suspend fun loadVouchers(merchantId: String?): Result2<List<Voucher>, ErrorModel>

    protected suspend fun fetchProcessedVouchers(merchantId: String?): Result2<List<Voucher>, ErrorModel> =
        when (val result = loadVouchers(merchantId)) {
            is Result2.Success -> {
                // Sync runs on the list as loaded, before statuses are recomputed, so it sees the
                // statuses the source returned.
                updateAvailableVouchersViewedStatus.syncVouchers(result.value)
                Result2.Success(
                    sortVouchers.sortByDate(
                        result.value.map { voucher ->
                            voucher.copy(
                                status = calculateVoucherStatus.getVoucherStatus(voucher, null)
                            )
                        }
                    )
                )
            }

            is Result2.Failure -> {
                Result2.Failure(result.value)
            }
        }
}
