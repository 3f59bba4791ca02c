/*
 * Contract for a suspending call that stores a pre-apply voucher.
 */
package voucher5

import app.screen2.PreApplyVoucher

interface SetPreApplyVoucher {

    suspend fun applyPreApplyVoucher(
        preApplyVoucher: PreApplyVoucher,
    )
}
