/*
 * Loads vouchers for the account's current location, optionally narrowed to one merchant, by
 * refreshing the session address and passing its coordinates to the voucher repository. The invoke
 * entry point instead hands the request to the inherited fetchProcessedVouchers.
 */
package voucher5

import errors.ErrorModel
import app.result2.Result2
import app.result2.Result2.Failure
import app.result2.Result2.Success
import app.screen2.Voucher
import address3.SessionRepository2
import app.voucher.condition.VoucherRepository

internal class LoadVouchers(
    private val voucherRepository: VoucherRepository,
    private val sessionRepository: SessionRepository2,
    calculateVoucherStatus: VoucherStatusResolver,
    sortVouchers: VoucherListOrderer,
    updateAvailableVouchersViewedStatus: VoucherSynchronizer
) : FetchVouchers(
    calculateVoucherStatus,
    sortVouchers,
    updateAvailableVouchersViewedStatus
), LoadVouchersUseCase {

    override suspend fun loadVouchers(merchantId: String?): Result2<List<Voucher>, ErrorModel> {
        // The address is updated on every call, so vouchers always follow the freshest account
        // location.
        return when (val address = sessionRepository.updateAccountAddress()) {
            is Success -> {
                voucherRepository.getVouchers(
                    latitude = address.value.latitude,
                    longitude = address.value.longitude,
                    merchantId = merchantId
                )
            }

            is Failure -> {
                // The address error itself is dropped, so callers only see a default error model.
                Failure(ErrorModel.ErrorModelDefault())
            }
        }
    }

    override suspend fun invoke(merchantId: String?): Result2<List<Voucher>, ErrorModel> =
        fetchProcessedVouchers(merchantId = merchantId)

}
