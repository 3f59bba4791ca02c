/*
 * Shows one voucher notification card on the home screen and lets it be dismissed or followed
 * through to the vouchers screens. When the view is created, observeVoucher either subscribes to
 * the view model's voucherLiveData or, if a voucher is already held, rebinds it directly. Each
 * refresh attaches the dismiss touch listener, binds the card and asks SheetDismissHelper to
 * schedule a dismiss on the root view. On dismiss, the timeout and scroll threshold are tracked
 * for the held voucher while the fragment is attached, then the fragment animates out.
 */
package br.com.miretec.voucher.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import br.com.miretec.voucher.R
import app.databinding8.ContainerBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.date.nowCalendar
import dialog.DialogCallbacks
import network.ui.sheet.SheetDismissHelper
import network.ui.sheet.Dismissible
import dialog.FragmentDelegate
import navigation.FeatureToggle
import navigation.Navigator2
import screen.ScreenState
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import voucher.view.bindVoucherCard
import app.profile.di3.VoucherEventsRouter
import app.screen2.RestaurantMode
import app.screen2.Screen
import app.screen2.Voucher
import legacyvoucher.LegacyVoucherNavigator
import app.dashboard.factory.HomeVoucherNotificationViewModel

class HomeVoucherNotificationFragment(
    private val navigator: Navigator2,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val voucherNavigator: LegacyVoucherNavigator,
    private val voucherEventsRouter: VoucherEventsRouter,
    private val componentDismissConfigurator: SheetDismissHelper
) : Fragment(R.layout.home_voucher_notification_fragment),
    Dismissible,
    FeatureToggle by BackNavigationHandler(navigator),
    ScreenState by NavigatorCallbacks(navigator),
    DialogCallbacks by FragmentDelegate.Default {

    private val viewModel: HomeVoucherNotificationViewModel by viewModels { viewModelProviderFactory }

    private val binding: ContainerBinding by viewBinding(ContainerBinding::bind)

    /**
     * Held on the fragment rather than the view, so a recreated view can rebind it without
     * observing again.
     */
    private var voucher: Voucher? = null

    /**
     * A missing end becomes 0, so now <= end fails and the voucher is inactive. A missing start
     * becomes 0, so it counts as already started. Both bounds are inclusive: start 1000, end 5000
     * and now 5000 with hasTime gives true.
     */
    private fun isVoucherActiveNow(voucher: Voucher): Boolean {
        val end = voucher.endVoucherTime?.time ?: 0L
        val start = voucher.startVoucherTime?.time ?: 0L
        val now = nowCalendar().time.time
        return voucher.hasTime && start <= now && now <= end
    }

    private fun observeVoucher() {
        if (voucher == null) {
            // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed.
            viewModel.viewState.voucherLiveData.observe(viewLifecycleOwner) { onVoucherLoaded(it) }
        } else {
            refreshVoucher()
        }
    }

    private fun onVoucherLoaded(newVoucher: Voucher) {
        this.voucher = newVoucher
        refreshVoucher()
    }

    private fun refreshVoucher() {
        voucher?.let {
            configureDismissLayout()
            bindVoucherCard(it)
        }
        // Runs even when no voucher is held yet.
        componentDismissConfigurator.scheduleDismiss(this@HomeVoucherNotificationFragment, binding.root)
    }

    private fun notifyVoucherTimeout(timeoutValue: Long?, scrollThreshold: Int?) {
        voucher?.let { voucher ->
            voucherEventsRouter.trackScrollThreshold(voucher, timeoutValue, scrollThreshold)
        }
    }

    private fun bindVoucherCard(voucher: Voucher) {
        // Tracked on every refresh, not only the first bind.
        voucherEventsRouter.trackVoucherSelection(voucher)

        // This resolves to the imported top-level bindVoucherCard, not this private one, because
        // of the binding parameter. The trailing lambda routes through routeVoucher.
        bindVoucherCard(
            binding = binding.voucherCard,
            voucher = voucher
        ) {
            voucher.routeVoucher(
                default = { voucherNavigator.openVouchers(Screen.HOME) },
                restaurant = { voucherNavigator.openVoucherDetails(it) }
            )
        }
    }

    private fun configureDismissLayout() {
        componentDismissConfigurator.attachTouchListener(
            component = this,
            innerView = binding.voucherCard.card,
            outerView = binding.container
        )
    }

    // Restaurant vouchers and vouchers valid right now go to the restaurant route, all others to the default one.
    private fun Voucher.routeVoucher(
        default: (Voucher) -> Unit,
        restaurant: (Voucher) -> Unit
    ) {
        // For example, a voucher whose type is neither restaurant value but has hasTime set and a
        // window containing now still opens openVoucherDetails.
        if (voucherType == RestaurantMode.RESTAURANT || voucherType == RestaurantMode.RESTAURANT_LIST || isVoucherActiveNow(this)) {
            restaurant(this)
        } else {
            default(this)
        }
    }

    override fun dismiss(timeoutValue: Long?, scrollThreshold: Int?) {
        // Tracking needs the fragment attached, but animateOut runs either way.
        if (isAdded) {
            notifyVoucherTimeout(timeoutValue, scrollThreshold)
        }
        componentDismissConfigurator.animateOut(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeVoucher()
    }
}
