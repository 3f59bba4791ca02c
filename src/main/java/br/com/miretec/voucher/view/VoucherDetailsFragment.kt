/*
 * Shows the details of one voucher that arrives serialized in the fragment arguments.
 * onViewCreated sets up the toolbar, sends an Init action carrying the voucher to the view model,
 * attaches click and scroll listeners, observes navigation events and fills the usage-box grid.
 * The countdown view is bound in onStart and stopped in onStop. When the countdown's callback
 * runs, it hides the cancel button, swaps the reward icon, shows an error snackbar if needed and
 * may hide the countdown. Navigation events from the view model are passed to the matching
 * injected navigator.
 */
package br.com.miretec.voucher.view

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import payment.navigation.RestaurantNavigator
import app.paymentdiscount.HomeViewModel
import app.paymentdiscount.PaymentDiscountVoucherState
import br.com.miretec.core.domain.model.analytics.TabOrigin
import app.databinding8.VoucherDetailsBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import navigation.FeatureToggle
import screen.ScreenState
import legacyvoucher.LegacyVoucherNavigator
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.restaurant.menu.DialogCallbacks
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import app.navigation.ui.getFragmentStatusBarHeight
import dralelor.AnimRes
import dralelor.DrawableRes
import dralelor.LayoutRes
import dralelor.PluralRes
import dralelor.StringRes
import app.voucher.list.DetailVoucherBoxAdapter
import app.ui.attrs.fadeIn
import app.ui.attrs.fadeOut
import app.ui.attrs.setWidth
import app.ui.attrs.setTopPadding
import badge.model.Badge
import app.dashboard.factory.VoucherDetailsViewModel
import app.navigation6.DiscoveryPageNavigator
import app.navigation6.PageId
import navigation.Navigator2
import navigation.VoucherPagerListener
import app.ui.bindingRootContext
import tracking.accesspoint.ListAccessPoint
import voucher2.hasLowQuantity
import voucher2.isEligible
import ui.snackbar.SnackBarView
import app.screen2.Voucher
import app.bag.AppDestination

/**
 * Several interfaces are implemented by delegation to helper objects built from the same
 * navigator. Because the constructor takes arguments, the system can only recreate this fragment
 * through a fragment factory that supplies them.
 */
class VoucherDetailsFragment(
    private val navigator: Navigator2,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val voucherNavigator: LegacyVoucherNavigator,
    private val discoveryPageNavigator: DiscoveryPageNavigator,
    private val restaurantNavigator: RestaurantNavigator
) : Fragment(LayoutRes.VOUCHER_DETAILS), VoucherPagerListener, FeatureToggle by BackNavigationHandler(navigator),
    ScreenState by NavigatorCallbacks(navigator), DialogCallbacks by DialogCallbacks.Default, host.ScreenState {

    /**
     * Bound to the fragment's view, so it may only be read between onViewCreated and view
     * destruction, which includes onStart and onStop.
     */
    private val binding: VoucherDetailsBinding by viewBinding(VoucherDetailsBinding::bind)
    /**
     * Scoped to this fragment and built by the injected factory rather than the default one.
     */
    private val viewModel: VoucherDetailsViewModel by viewModels(factoryProducer = { viewModelProviderFactory })
    /**
     * Read once and then cached. It is null if the arguments are missing or hold something other
     * than a Voucher, and every user below handles that null.
     */
    private val voucher by lazy { arguments?.getSerializable(EXTRA_VOUCHER) as? Voucher }

    companion object {
        private const val EXTRA_VOUCHER = "EXTRA_VOUCHER"

        /**
         * Callers set the returned Bundle as this fragment's arguments; the voucher is stored with
         * putSerializable, so it is read back under the same key.
         */
        fun createArguments(voucher: Voucher): Bundle {
            return Bundle().apply {
                putSerializable(EXTRA_VOUCHER, voucher)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Success is sent on every resume, and again from onTabsReady, so the view model may
        // receive it more than once.
        viewModel.dispatchViewAction(PaymentDiscountVoucherState.Success)
    }

    override fun onStart() {
        super.onStart()
        // Starting the countdown here and stopping it in onStop keeps it running only while the
        // fragment is visible.
        bindCountdown(voucher)
    }

    override fun onStop() {
        // The countdown is stopped before super.onStop, while the binding is still usable.
        stopCountdown()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        setupContainer(binding)
        // Init is sent before the event observer is attached in observeActions.
        requestVoucher()
        addListeners(binding)
        observeActions()

        bindVouchers(binding, voucher)
    }

    override fun onTabsReady() {
        viewModel.dispatchViewAction(PaymentDiscountVoucherState.Success)
    }

    private fun addListeners(binding: VoucherDetailsBinding) {
        // Rechecks the divider on every scroll change of the whole view tree, not only on scrolls
        // of this ScrollView.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            updateToolbarDivider(binding)
        }

        binding.cancelView.setOnClickListener {
            viewModel.dispatchViewAction(PaymentDiscountVoucherState.Failure)
        }

        binding.footerView.setOnClickListener {
            viewModel.dispatchViewAction(PaymentDiscountVoucherState.Idle)
        }
    }

    private fun updateToolbarDivider(binding: VoucherDetailsBinding) {
        val divider = binding.toolbar.divider
        // At scrollY 0 the divider is hidden; any positive offset, even 1 pixel, shows it.
        divider.visibility = if (binding.scrollView.scrollY > 0) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        /* no-op */
    }

    private fun hideActionButton(binding: VoucherDetailsBinding) {
        // The view is set to GONE only when the fade ends, so it stays visible and clickable while
        // the animation plays.
        val actionButton = binding.cancelView

        with(AnimationUtils.loadAnimation(binding.bindingRootContext, AnimRes.FADE_OUT)) {
            // The animation is loaded fresh on each call; reset puts it back at its start before
            // it runs.
            this.reset()
            this.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) = Unit
                override fun onAnimationStart(animation: Animation?) = Unit

                override fun onAnimationEnd(animation: Animation?) {
                    actionButton.visibility = View.GONE
                }
            })

            actionButton.startAnimation(this)
        }
    }

    private fun openDiscoveryPage(action: HomeViewModel.NavigationEvent.OpenDiscoveryContentList) {
        // The target page and title come from the event, while the access point and tab origin are
        // fixed to the voucher-detail and Home values.
        discoveryPageNavigator.showDiscoveryPage(
            pageId = PageId.PageIdById(id = action.discoveryId),
            title = action.listName,
            listAccessPoint = ListAccessPoint.VOUCHER_DETAIL,
            tabOrigin = TabOrigin.Home
        )
    }

    private fun openRestaurantPage(action: HomeViewModel.NavigationEvent.OpenRestaurantCard) {
        // Navigation only happens when a voucher argument exists, even though the voucher itself
        // is not passed; all values come from the event, and the last parameter is always null.
        voucher?.let {
            restaurantNavigator.showRestaurantFragment(
                action.restaurantUuid,
                action.origin,
                action.bagOrigin,
                action.accessPoint,
                null
            )
        }
    }

    private fun hideCountdownIfUnavailable() {
        // The check compares against false, so a null voucher leaves the countdown as it is; only
        // a voucher known not to expire today hides it.
        if (voucher?.isExpiringToday == false) {
            binding.countdownDetails.isVisible = false
        }
    }

    private fun bindCountdown(voucher: Voucher?) {
        // With a null voucher nothing is changed. Without time the countdown is hidden. Otherwise
        // it is bound and shown.
        if (voucher != null) {
            if (voucher.hasTime) {
                binding.countdownDetails.apply {
                    // The block's steps run in order each time bindVoucher invokes it: fade out
                    // the button, swap the icon, show the error, then maybe hide the countdown.
                    bindVoucher(this@VoucherDetailsFragment, voucher) {
                        hideActionButton(binding)
                        applyRewardImage(binding)
                        showVoucherErrorIfNeeded()
                        hideCountdownIfUnavailable()
                    }
                    visibility = View.VISIBLE
                }
            } else {
                binding.countdownDetails.isVisible = false
            }
        }
    }

    // region Setup
    private fun setupContainer(binding: VoucherDetailsBinding) {
        with(binding.toolbar) {
            // Top padding equal to the status bar height keeps the toolbar content below the
            // status bar; the divider starts hidden until the first scroll.
            container.setTopPadding(getFragmentStatusBarHeight())
            backButton.setOnClickListener { navigator.navigateBack() }
            title.text = getString(StringRes.VOUCHER_DETAILS_TITLE)
            subtitle.visibility = View.GONE
            divider.visibility = View.GONE
        }
    }
    // endregion

    private fun observeActions() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. Event
        // types not listed in the when are ignored.
        viewModel.viewState.events.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (event) {
                    is HomeViewModel.NavigationEvent.OpenDiscoveryContentList -> openDiscoveryPage(event)
                    is HomeViewModel.NavigationEvent.OpenRestaurantCard -> openRestaurantPage(event)
                    is HomeViewModel.NavigationEvent.OpenMyVouchers -> handleVoucherNavigation(event)
                    is HomeViewModel.NavigationEvent.UpdateProfileBadge -> openProfile(event.quantity)
                }
            }
        )
    }

    // region Fill Fields
    private fun bindVouchers(binding: VoucherDetailsBinding, voucher: Voucher?) {
        voucher?.let {
            // Ineligible vouchers hide the whole box container and skip building the adapter.
            val hasBoxes = it.isEligible
            binding.detailsContainer.isVisible = hasBoxes

            if (hasBoxes) {
                val adapter = DetailVoucherBoxAdapter(it, binding.bindingRootContext)
                // Low quantity uses a plural string counted by usedCount. Otherwise a format
                // string gets used and total counts, for example 3 and 5, and the result is
                // upper-cased.
                val codeText = if (it.hasLowQuantity) {
                    binding.root.resources.getQuantityString(
                        PluralRes.VOUCHER_BOXES,
                        adapter.usedCount,
                        adapter.usedCount
                    )
                } else {
                    binding.root.resources.getString(
                        StringRes.VOUCHER_BOXES_FORMAT,
                        adapter.usedCount,
                        adapter.totalUsage
                    ).uppercase()
                }

                binding.codeView.text = codeText
                // Width comes from the adapter's own measurement. The flexbox manager wraps boxes
                // into centered rows, so a box that does not fit moves to a new line.
                binding.itemsView.setWidth(adapter.getContentWidth())
                val flexLayoutManager = FlexboxLayoutManager(binding.bindingRootContext)
                flexLayoutManager.flexWrap = FlexWrap.WRAP
                flexLayoutManager.flexDirection = FlexDirection.ROW
                flexLayoutManager.alignItems = AlignItems.CENTER
                flexLayoutManager.justifyContent = JustifyContent.CENTER
                binding.itemsView.layoutManager = flexLayoutManager
                binding.itemsView.adapter = adapter
            }
        }
    }

    private fun showVoucherErrorIfNeeded() {
        voucher?.let {
            if (it.isExpiringToday) {
                // Shown only when the voucher expires today. The snackbar is built, anchored to
                // the root view and made visible directly.
                val snackBar = SnackBarView(binding.bindingRootContext).apply {
                    message = getString(StringRes.VOUCHER_ERROR_MESSAGE)
                    type = SnackBarView.SnackBarType.ERROR
                    anchor = binding.root
                }
                snackBar.visibility = View.VISIBLE
            }
        }
    }

    private fun openProfile(quantity: Int) {
        // Sends a profile badge carrying the given count through the navigator, with the second
        // argument always false.
        navigator.showMessage(Badge(quantity = quantity, type = AppDestination.PROFILE), false)
    }

    private fun applyRewardImage(binding: VoucherDetailsBinding) {
        // The icon fades out for 500 ms, the drawable is swapped in the fade-out callback, then it
        // fades back in for 500 ms, so the change takes about one second. A null voucher fails the
        // check and gets the expired icon.
        binding.iconView.fadeOut(duration = 500L) {
            if (voucher?.isExpiringToday == false) {
                binding.iconView.setImageDrawable(
                    ContextCompat.getDrawable(binding.bindingRootContext, DrawableRes.REWARD_ICON)
                )
            } else {
                binding.iconView.setImageDrawable(
                    ContextCompat.getDrawable(binding.bindingRootContext, DrawableRes.REWARD_ICON_EXPIRED)
                )
            }

            binding.iconView.fadeIn(duration = 500L)
        }
    }
    // endregion

    private fun handleVoucherNavigation(action: HomeViewModel.NavigationEvent.OpenMyVouchers) {
        voucherNavigator.openVouchers(action.accessPoint)
    }

    private fun requestVoucher() {
        // The voucher may be null here; the view model receives it as it is.
        viewModel.dispatchViewAction(PaymentDiscountVoucherState.Init(voucher))
    }

    private fun stopCountdown() {
        // Matches the binding made in bindCountdown; called from onStop on each stop.
        binding.countdownDetails.stop()
    }
}
