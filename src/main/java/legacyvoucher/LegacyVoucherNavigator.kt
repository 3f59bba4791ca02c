package legacyvoucher

import app.screen2.Screen

/**
 * Opens the older voucher list, which the wallet navigator falls back to when the new wallet is
 * turned off; accessPoint is the screen the list was opened from.
 */
interface LegacyVoucherNavigator {
    fun openVouchers(accessPoint: Screen)
}
