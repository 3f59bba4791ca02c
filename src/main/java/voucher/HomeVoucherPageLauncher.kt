package voucher

import androidx.fragment.app.FragmentManager
import app.fragments.setVerticalAnimations
import br.com.miretec.voucher.view.HomeVoucherNotificationFragment

/**
 * Opens the home voucher notification in the home content container; the fragment manager's
 * factory builds the fragment.
 */
class HomeVoucherPageLauncher : VoucherNavigator {

    override fun showVoucherPage(containerId: Int, fragmentManager: FragmentManager) {
        fragmentManager
            .beginTransaction()
            .setVerticalAnimations()
            .add(containerId, HomeVoucherNotificationFragment::class.java, null)
            .commitAllowingStateLoss()
    }
}
