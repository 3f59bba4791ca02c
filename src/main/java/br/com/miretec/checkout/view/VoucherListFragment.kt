/*
 * Shows the user's vouchers in a list whose behavior depends on the access point that newInstance
 * stores by name in the fragment arguments. onCreateView inflates the binding, then picks checkout
 * or view mode from that access point and registers three observers tied to the view lifecycle.
 * The voucher-list observer creates the adapter that the request observer later updates. Each
 * request status is copied onto the view model's current voucher and pushed to that adapter. An
 * error alert shows at the start of a run of errors, and success navigates back through the deck.
 */
package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import br.com.miretec.R
import br.com.miretec.checkout.data.Voucher
import br.com.miretec.checkout.view.adapter.VoucherListAdapter
import br.com.miretec.checkout.viewmodel.CheckoutViewModel
import br.com.miretec.checkout.viewmodel.VoucherListViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Status
import br.com.miretec.databinding.VoucherListFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.DropAlert
import com.appboy.Appboy

class VoucherListFragment : BaseFragment(), VoucherListAdapter.Listener {

    private lateinit var binding: VoucherListFragmentBinding

    private lateinit var voucherAdapter: VoucherListAdapter

    internal val viewModel by lazy { getViewModel(VoucherListViewModel::class.java) }
    internal val checkoutViewModel by lazy { getActivityViewModel(CheckoutViewModel::class.java) }

    /**
     * This is assigned only in the voucherRequest observer. The ERROR branch checks whether it has
     * been assigned before reading it.
     */
    private lateinit var lastStatus: Status

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = VoucherListFragmentBinding.inflate(LayoutInflater.from(context), container, false)

        initializeToolbar()

        checkAccessPoint()

        observeChangesOnViewModel()

        binding.contentList.isNestedScrollingEnabled = false

        deck.setActionCardTemporarilyHiddenForLayerEnabled(this, true)

        viewModel.accessPoint = extraAccessPoint(arguments)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        deck.setLightStatusBarForLayer(this, true)

        viewModel.onResume(extraAccessPoint(arguments))

        viewModel.subscribeToFeedUpdates(Appboy.getInstance(context))
    }

    private fun observeChangesOnViewModel() {
        // Each non-empty emission builds a new adapter, so the adapter always holds the latest
        // list rather than merging with the old one.
        viewModel.voucherList().observe(viewLifecycleOwner, Observer {
            it?.let { voucherList ->
                if (voucherList.isNotEmpty()) {
                    binding.emptyState?.hide()

                    voucherAdapter = VoucherListAdapter(voucherList, this, extraAccessPoint(arguments))
                    binding.contentList.adapter = voucherAdapter
                } else if (extraAccessPoint(arguments) == AccessPoint.ME) {
                    binding.emptyState?.show()
                }
            }
        })

        viewModel.action.observe(viewLifecycleOwner, Observer {
            if (it is VoucherListViewModel.Action.OpenAddVoucher) {
                // The add-voucher screen opens as a side fragment on the named back stack,
                // prefilled with the voucher carried by the action.
                deck.showSideFragment(this, AddVoucherFragment.newInstance(it.voucher, false, false), true, "VOUCHER_BACK_STACK")
            }
        })

        viewModel.voucherRequest().observe(viewLifecycleOwner, Observer { resource ->
            resource?.let { safeResource ->
                val voucher = viewModel.voucher().value

                // Request updates are applied only while the view model holds a current voucher;
                // without one, the emission is dropped.
                voucher?.let { safeVoucher ->
                    when (safeResource.status) {
                        Status.LOADING -> {
                            safeVoucher.status = Status.LOADING
                            voucherAdapter.modifyStatus(safeVoucher)
                            lastStatus = safeVoucher.status
                        }

                        Status.ERROR -> {
                            safeVoucher.status = Status.ERROR
                            voucherAdapter.modifyStatus(safeVoucher)

                            // This compares against the previous status, so repeated errors alert
                            // once. For example, ERROR then ERROR shows one alert, while ERROR,
                            // LOADING, ERROR shows two because LOADING resets lastStatus.
                            if (!::lastStatus.isInitialized || lastStatus != Status.ERROR) {
                                DropAlert.show(activity, deck, getString(R.string.add_voucher_invalid), 0)
                            }

                            lastStatus = safeVoucher.status
                        }

                        Status.SUCCESS -> {
                            safeVoucher.status = Status.SUCCESS
                            voucherAdapter.modifyStatus(safeVoucher)
                            lastStatus = safeVoucher.status

                            // After the adapter shows the voucher as applied, success leaves this
                            // screen through the deck rather than the fragment back stack.
                            deck.goBack(this)
                        }
                    }
                }
            }
        })
    }

    private fun checkAccessPoint() {
        // Only CHECKOUT gets the apply button. ME, HOME and DEEP_LINK all fall through to the
        // read-only view mode.
        when (extraAccessPoint(arguments)) {
            AccessPoint.CHECKOUT -> setupCheckoutMode()
            else -> setupViewMode()
        }
    }

    private fun setupCheckoutMode() {
        binding.addVoucher?.applyVoucherCode?.setOnClickListener {
            viewModel.onAddVoucherClick()
        }

        binding.voucherListHeader.hide()
    }

    private fun setupViewMode() {
        // In view mode the add-voucher container is hidden, so no click listener is wired for it.
        binding.addVoucher?.container?.hide()
        binding.voucherListHeader.show()
    }

    private fun initializeToolbar() {
        binding.toolbar?.let {
            // Top padding equal to the status bar height keeps the toolbar content below the
            // status bar.
            it.container.addPaddingTop(statusBarHeightOverCard())

            it.backButton.setOnClickListener {
                fragmentManager?.popBackStack()
            }

            it.title.text = getString(R.string.voucher_list_toolbar_title)
            it.subtitle.hide()
            it.divider.hide()
        }
    }

    override fun onVoucherClick() {
        // Toasts only for ME and HOME; clicks from CHECKOUT or DEEP_LINK do nothing here.
        if (extraAccessPoint(arguments) == AccessPoint.ME ||
                extraAccessPoint(arguments) == AccessPoint.HOME) {
            Toast.makeText(context, getString(R.string.voucher_click_toast), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onApplyClick(voucher: Voucher) {
        viewModel.onVoucherAdded(voucher)
    }

    companion object {
        private const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
        private const val EXTRA_VOUCHER = "EXTRA_VOUCHER"

        /**
         * The access point is stored by its enum name so that extraAccessPoint can parse it back
         * with valueOf.
         */
        fun newInstance(voucher: String?, accessPoint: VoucherListFragment.AccessPoint): VoucherListFragment =
                VoucherListFragment().apply {
                    arguments = Bundle().apply {
                        putString(EXTRA_ORIGIN, accessPoint.name)
                        putString(EXTRA_VOUCHER, voucher)
                    }
                }

        /**
         * A missing bundle or key makes toString return the string "null", which matches no
         * constant, so valueOf throws IllegalArgumentException.
         */
        fun extraAccessPoint(arguments: Bundle?): AccessPoint =
                AccessPoint.valueOf(arguments?.getString(EXTRA_ORIGIN).toString())
    }

    enum class AccessPoint { ME, CHECKOUT, HOME, DEEP_LINK }
}
