/*
 * Reconciles the stored viewed and not-viewed voucher code lists with a fresh voucher list, only
 * while the profile badge flag is on. The viewed list is read once. It is pruned to codes still
 * available, and the not-viewed list is rewritten to every available code absent from it. For
 * example, available A, B, C with viewed A, X leaves viewed A and not-viewed B, C.
 */
package voucher5

import app.screen2.Voucher
import app.service.di.VoucherFlags
import app.voucher.condition.VoucherRepository

class VoucherListSynchronizer(
    private val voucherRepository: VoucherRepository,
    private val featureFlagService: VoucherFlags,
) : VoucherSynchronizer {

    override fun syncVouchers(vouchers: List<Voucher>) {
        if (featureFlagService.isProfileBadgeEnabled) {
            // Only vouchers whose status is available take part; others drop out of both stored
            // lists.
            val availableVouchers = vouchers.filter { it.isStatusAvailable }
            val selectedVouchersList = voucherRepository.getViewedAvailableVouchers()


            keepSelectedVouchers(availableVouchers, selectedVouchersList)
            // Uses the viewed list as read before pruning. Pruning only removes codes that are not
            // available, so that older list is enough here.
            removeVouchers(availableVouchers, selectedVouchersList)
        }
    }

    // Keeps only the selected codes that belong to an available voucher
    private fun keepSelectedVouchers(vouchers: List<Voucher>, selectedVouchersList: List<String>) {
        val selectedVouchers = selectedVouchersList.filter { code ->
            vouchers.any { it.code == code }
        }
        voucherRepository.setViewedAvailableVouchers(selectedVouchers)
    }

    //Remove selected vouchers from deselected list
    private fun removeVouchers(vouchers: List<Voucher>, selectedVouchersList: List<String>) {
        val availableDeselectedVouchers = vouchers.filter { it.code !in (selectedVouchersList) }
        // Replaces the whole not-viewed list rather than merging, so codes not in the fresh list
        // are lost.
        voucherRepository.setNotViewedAvailableVouchers(availableDeselectedVouchers.map { it.code })
    }
}
