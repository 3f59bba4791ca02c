package voucher

import androidx.fragment.app.FragmentManager

/**
 * Shows the voucher page in the view with containerId, using the given fragment manager.
 */
interface VoucherNavigator {
    fun showVoucherPage(containerId: Int, fragmentManager: FragmentManager)
}
