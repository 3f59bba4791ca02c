/*
 * Implements the voucher use case. It refreshes the account address, queries the repository with
 * that address's coordinates and the optional merchant id, and then hands the result to the shared
 * processing in FetchVouchers.
 */
package voucher5

import app.result2.Result2
import app.screen2.Voucher
import app.voucher.condition.VoucherRepository
import errors.ErrorModel
import address3.SessionRepository2

internal class GetVouchers(
    private val voucherRepository: VoucherRepository,
    private val sessionRepository: SessionRepository2,
    calculateVoucherStatus: VoucherStatusResolver,
    sortVouchers: VoucherListOrderer,
    updateAvailableVouchersViewedStatus: VoucherSynchronizer
) : FetchVouchers(calculateVoucherStatus, sortVouchers, updateAvailableVouchersViewedStatus),
    GetVouchersUseCase {

    /**
     * The call goes through fetchProcessedVouchers, which calls back into loadVouchers below.
     */
    override suspend fun invoke(merchantId: String?) = fetchProcessedVouchers(merchantId)

    override suspend fun loadVouchers(merchantId: String?): Result2<List<Voucher>, ErrorModel> =
        getVoucherList(merchantId)

    /**
     * If the address update fails, its error is dropped and a default ErrorModel is returned, so
     * vouchers are never requested without coordinates.
     */
    private suspend fun getVoucherList(merchantId: String?) =
        when (val address = sessionRepository.updateAccountAddress()) {
            is Result2.Success ->
                voucherRepository.getVouchers(
                    latitude = address.value.latitude,
                    longitude = address.value.longitude,
                    merchantId = merchantId
                )

            is Result2.Failure ->
                Result2.Failure(ErrorModel.ErrorModelDefault())
        }

}
