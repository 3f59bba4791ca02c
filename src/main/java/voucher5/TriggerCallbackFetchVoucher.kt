/*
 * Refreshes vouchers without a merchant filter and reports the result to a listener, marked as a
 * refresh. This happens only when the user is logged in, the session address updates successfully
 * and the once-per-session fetch setting is enabled.
 */
package voucher5

import errors.ErrorModel
import app.result2.Result2
import app.result2.Result2.Failure
import app.result2.Result2.Success
import app.screen2.Voucher
import app.service.di.VoucherConfig
import address3.SessionRepository2
import app.voucher.condition.VoucherRepository

class TriggerCallbackFetchVoucher(
    private val sessionRepository: SessionRepository2,
    private val voucherConfigService: VoucherConfig,
    private val voucherRepository: VoucherRepository,
    private val sendCallbackFetchVoucherEventUseCase: VoucherResultListener
) : SuspendUnitAction {

    override suspend fun invoke() {
        // When the condition is not met, nothing is fetched and the listener is not called.
        if (isConditionSatisfied()) {
            val voucherFetchResult = fetchVouchers()
            sendCallbackFetchVoucherEventUseCase.onResult(result = voucherFetchResult, isRefresh = true)
        }
    }

    private suspend fun fetchVouchers(): Result2<List<Voucher>, ErrorModel> {
        // The address is updated a second time here, after the condition check has already updated
        // it.
        return when (val address = sessionRepository.updateAccountAddress()) {
            is Success -> {
                voucherRepository.getVouchers(
                    latitude = address.value.latitude,
                    longitude = address.value.longitude,
                    merchantId = null
                )
            }
            is Failure -> {
                // A failed address update still reaches the listener, as a default error.
                Failure(ErrorModel.ErrorModelDefault())
            }
        }
    }

    private suspend fun isConditionSatisfied(): Boolean {
        val userLoggedIn = sessionRepository.isLoggedIn()
        // Login is checked first, so logged-out users trigger no address update.
        if (!userLoggedIn) {
            return false
        }

        val currentAddress = sessionRepository.updateAccountAddress()
        return currentAddress is Success && voucherConfigService.isOncePerSessionFetchEnabled
    }

}
