/*
 * Shows a two-page pager of voucher lists (available and unavailable) under a toolbar header, and
 * passes page changes and launch arguments to a view model that subclasses supply. In onCreateView
 * the pager is built first, setting the adapter, page listener and custom tab views, and the
 * header second. Launch arguments are read lazily from the arguments bundle, and the
 * payment-related ones are dropped unless the access point is checkout. Each onStart hands all of
 * them to the view model's initialize, collapses the bag if it is expanded, then dispatches a
 * retry action. Subclasses provide the two page fragments and the view model.
 */
package br.com.miretec.voucher.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import br.com.miretec.core.base.BaseFragment
import app.databinding8.ItemIconBinding
import app.databinding8.TabsPagerBinding
import app.screen2.Screen
import navigation.VoucherPagerListener
import dralelor.StringRes
import app.navigation.ui.getFragmentStatusBarHeight
import app.ui.attrs.hideKeyboardInFragment
import app.ui.attrs.setTopPadding
import app.dashboard.factory.BaseVoucherListViewModel
import app.dashboard.factory.WellaRiaAction
import app.dashboard.factory.VouchersViewModel

abstract class BaseVoucherListPagerFragment : BaseFragment(), ViewPager.OnPageChangeListener, VoucherPagerListener {

    /**
     * Resolved from the label stored under EXTRA_ACCESS_POINT; the payment fields below are read
     * only when it reports checkout.
     */
    private val accessPoint: Screen by lazy {
        Screen.fromLabel(arguments?.getString("EXTRA_ACCESS_POINT"))
    }

    private val selectedPaymentTypeCode: String? by lazy {
        // The takeIf keeps the value only at checkout, so from any other screen this is null even
        // when the bundle holds a code.
        arguments?.getString("EXTRA_SELECTED_PAYMENT_TYPE_CODE")?.takeIf { accessPoint.isCheckout() }
    }

    private val selectedPaymentMethod: String? by lazy {
        arguments?.getString("EXTRA_SELECTED_PAYMENT_METHOD")?.takeIf { accessPoint.isCheckout() }
    }

    private val deepLinkVoucherCode: String? by lazy {
        // An empty string is treated like a missing key, since both become null; takeIf runs even
        // on a null value and isNullOrEmpty handles it.
        arguments?.getString("EXTRA_DEEPLINK_VOUCHER_CODE").takeIf {
            !it.isNullOrEmpty()
        }
    }

    /**
     * toList copies the bundle's ArrayList into a read-only list; the result is null when the key
     * is absent or the access point is not checkout.
     */
    private val availablePaymentsCodes: List<String>? by lazy {
        arguments?.getStringArrayList("EXTRA_AVAILABLE_PAYMENTS_CODES")
            ?.takeIf { accessPoint.isCheckout() }?.toList()
    }

    private val availablePaymentsTypes: List<String>? by lazy {
        arguments?.getStringArrayList("EXTRA_AVAILABLE_PAYMENTS_TYPE")
            ?.takeIf { accessPoint.isCheckout() }?.toList()
    }

    private val voucherCodeApplied: String? by lazy {
        arguments?.getString("EXTRA_VOUCHER_CODE_APPLIED")
    }

    private val merchantId: String? by lazy {
        arguments?.getString("EXTRA_MERCHANT_ID")
    }

    enum class TabType {
        AVAILABLE, UNAVAILABLE
    }

    data class VouchersTab(val tab: TabType, val title: String)

    /**
     * The list order fixes page positions, AVAILABLE at 0 and UNAVAILABLE at 1; setupTabs and
     * onPageSelected depend on these indexes.
     */
    private val tabs by lazy {
        listOf(
            VouchersTab(TabType.AVAILABLE, getString(StringRes.voucher_available)),
            VouchersTab(TabType.UNAVAILABLE, getString(StringRes.voucher_unavailable))
        )
    }

    private fun setupHeader(binding: TabsPagerBinding) {
        with(binding.toolbarInclude) {
            // Pads the toolbar container by the status bar height so its content sits below the
            // status bar.
            container.setTopPadding(getFragmentStatusBarHeight())
            backButton.setOnClickListener { parentFragmentManager.popBackStack() }
            title.text = getString(StringRes.voucher_list_header)
            subtitle.visibility = View.GONE
            divider.visibility = View.GONE
        }
    }

    private fun setupTabs(binding: TabsPagerBinding, inflater: LayoutInflater) {
        // setupWithViewPager builds tabs from the adapter, so the adapter must already be set,
        // which is why setupPager calls this last; the custom views below are attached to the tabs
        // it creates.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Each tab view is bound to the shared view model with its availability, and its lifecycle
        // owner lets bound observable data follow the fragment's view lifecycle.
        binding.tabLayout.getTabAt(0)?.customView = ItemIconBinding.inflate(inflater).apply {
            this.lifecycleOwner = viewLifecycleOwner
            viewModel = this@BaseVoucherListPagerFragment.getViewModel()
            presenterModel = VouchersViewModel.Availability.AVAILABLE
            titleText.text = getString(StringRes.voucher_available)
        }.root

        binding.tabLayout.getTabAt(1)?.customView = ItemIconBinding.inflate(inflater).apply {
            this.lifecycleOwner = viewLifecycleOwner
            viewModel = this@BaseVoucherListPagerFragment.getViewModel()
            presenterModel = VouchersViewModel.Availability.UNAVAILABLE
            titleText.text = getString(StringRes.voucher_unavailable)
        }.root
    }

    private fun setupPager(binding: TabsPagerBinding, inflater: LayoutInflater) {
        // The child fragment manager is used because the pages are nested inside this fragment.
        binding.viewPager.adapter = TabsAdapter(childFragmentManager, tabs)
        binding.viewPager.addOnPageChangeListener(this)
        setupTabs(binding, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TabsPagerBinding.inflate(inflater, container, false)
        setupPager(binding, inflater)
        setupHeader(binding)
        return binding.root
    }

    override fun onPageScrollStateChanged(state: Int) {
        return
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        return
    }

    /**
     * Position 0 maps to AVAILABLE and 1 to UNAVAILABLE; any other position dispatches nothing,
     * but the keyboard is still hidden.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> getViewModel().dispatchViewAction(WellaRiaAction.TabSelectedAction(VouchersViewModel.Availability.AVAILABLE, getString(StringRes.available)))
            1 -> getViewModel().dispatchViewAction(WellaRiaAction.TabSelectedAction(VouchersViewModel.Availability.UNAVAILABLE, getString(StringRes.unavailable)))
        }
        hideKeyboardInFragment()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to this fragment initializes the view model again with
        // the same arguments.
        getViewModel().initialize(
            accessPoint = accessPoint,
            selectedPaymentTypeCode = selectedPaymentTypeCode,
            selectedPaymentMethod = selectedPaymentMethod,
            deepLinkVoucherCode = deepLinkVoucherCode,
            availablePaymentsCodes = availablePaymentsCodes,
            availablePaymentsTypes = availablePaymentsTypes,
            voucherCodeApplied = voucherCodeApplied,
            merchantId = merchantId
        )

        if (bagVisibility.isExpanded()) {
            bagVisibility.showCollapsed()
        }

        // Dispatched after initialize on every start.
        getViewModel().dispatchViewAction(WellaRiaAction.RetryAction)
    }

    override fun onBackPressed() {
        // FragmentManager throws IllegalStateException if a back stack pop is requested after
        // state is saved, so the press is ignored in that case.
        if (!isStateSaved) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onTabsReady() {
        return
    }

    /**
     * Inner so getItem can call the enclosing fragment's abstract factories. FragmentPagerAdapter
     * reuses pages it already added to the manager, so getItem, and with it the factories, runs
     * only when a page is missing.
     */
    inner class TabsAdapter(
        fm: FragmentManager,
        private val items: List<VouchersTab>
    ) : FragmentPagerAdapter(fm) {

        // Number of pages
        override fun getCount(): Int = items.size

        // Fragment shown for the page at the given position
        override fun getItem(position: Int): Fragment {
            // The page is chosen by the tab's type, not by its raw position.
            return when (items[position].tab) {
                TabType.AVAILABLE -> createAvailableListFragment()
                TabType.UNAVAILABLE -> createUnavailableListFragment()
            }
        }

        // Title of the page at the given position
        override fun getPageTitle(position: Int): CharSequence = items[position].title
    }

    abstract fun createAvailableListFragment(): BaseVoucherAvailableListFragment

    abstract fun createUnavailableListFragment(): BaseVoucherUnavailableListFragment

    abstract fun getViewModel(): BaseVoucherListViewModel
}
