/*
 * Records a voucher selection in the stored lists while the profile badge flag is on. The code is
 * moved from the not-viewed list to the viewed list. Both new lists are computed from the
 * repository before either is written back.
 */
package voucher5

import app.service.di.VoucherFlags
import app.voucher.condition.VoucherRepository

class VoucherSelectionWriter(
    private val voucherRepository: VoucherRepository,
    private val featureFlagService: VoucherFlags
) : VoucherSelectionListener {
    override fun onVoucherSelected(voucherCode: String) {
        if (featureFlagService.isProfileBadgeEnabled) {
            // Both updates are derived before writing, so neither read sees the other's write.
            // Example: viewed [A] and not-viewed [B, C]; selecting B gives viewed [A, B] and
            // not-viewed [C].
            val updatedSelectedVouchers = withVoucher(voucherCode)
            val updatedDeselectedVouchers = withoutVoucher(voucherCode)

            voucherRepository.run {
                setViewedAvailableVouchers(updatedSelectedVouchers)
                setNotViewedAvailableVouchers(updatedDeselectedVouchers)
            }
        }
    }

    // Adds selected voucher to selected list maintaining list order. Return original list if voucher already exists;

    private fun withVoucher(voucherCode: String): List<String> {
        val savedSelectedVouchers = voucherRepository.getViewedAvailableVouchers()

        return if (voucherCode !in savedSelectedVouchers) {
            // Copies to a mutable list and appends at the end, leaving earlier codes in place.
            savedSelectedVouchers.toMutableList().apply {
                add(voucherCode)
            }
        } else {
            savedSelectedVouchers
        }
    }

    //Removes selected voucher from deselected list while maintaining list order
    private fun withoutVoucher(voucherCode: String): List<String> {
        return voucherRepository.getNotViewedAvailableVouchers()
            .toMutableList()
            .apply {
                // Removes only the first occurrence; a code absent from the list leaves it
                // unchanged.
                remove(voucherCode)
            }
    }
}
