package legacyvoucher

import app.screen2.Screen
import app.screen2.Voucher
import br.com.miretec.voucher.view.VoucherDetailsFragment
import br.com.miretec.voucher.view.VoucherListPagerFragment
import navigation.Navigator2

/**
 * Opens the older voucher pager; the access point travels in the fragment's arguments.
 */
class LegacyVoucherNavigatorImpl(
    private val navigator: Navigator2
) : LegacyVoucherNavigator {

    override fun openVouchers(accessPoint: Screen) {
        navigator.showFragment(
            fragment = VoucherListPagerFragment.newInstance(accessPoint),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun openVoucherDetails(voucher: Voucher) {
        navigator.showFragmentOfType(
            clazz = VoucherDetailsFragment::class.java,
            bundle = VoucherDetailsFragment.createArguments(voucher),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
