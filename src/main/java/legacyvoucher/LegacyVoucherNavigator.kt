package legacyvoucher

import app.screen2.Screen
import app.screen2.Voucher

/**
 * Opens the older voucher list, which the wallet navigator falls back to when the new wallet is
 * turned off; accessPoint is the screen the list was opened from.
 */
interface LegacyVoucherNavigator {
    fun openVouchers(accessPoint: Screen)

    /**
     * Opens the details of the given voucher.
     */
    fun openVoucherDetails(voucher: Voucher)
}
