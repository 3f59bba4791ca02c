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
        // The home's view comes back (after a pushed screen) with the card still added: one card.
        if (fragmentManager.fragments.any { it is HomeVoucherNotificationFragment }) return
        fragmentManager
            .beginTransaction()
            .setVerticalAnimations()
            .add(containerId, HomeVoucherNotificationFragment::class.java, null)
            .commitAllowingStateLoss()
    }
}
