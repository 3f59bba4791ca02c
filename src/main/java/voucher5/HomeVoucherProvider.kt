/*
 * Supplies the first AVAILABLE voucher for the home screen. It returns null when either config
 * flag is off or the fetch fails.
 */
package voucher5

import app.result2.Result2
import app.screen2.Voucher
import app.screen2.VoucherStatus
import app.service.di.VoucherConfig

class HomeVoucherProvider(
    private val getVouchers: GetVouchersUseCase,
    private val voucherConfigService: VoucherConfig,
) : HomeVoucherSource {

    override suspend operator fun invoke(): Voucher? {
        if (!voucherConfigService.isHomeVouchersEnabled || !voucherConfigService.isHomeCardstackEnabled) {
            return null
        }

        // A successful result with a null list, or with no AVAILABLE voucher, also yields null.
        return when (val result = getVouchers()) {
            is Result2.Success -> result.value?.find { it.status == VoucherStatus.AVAILABLE }
            is Result2.Failure -> {
                result.value
                null
            }
        }
    }
}
