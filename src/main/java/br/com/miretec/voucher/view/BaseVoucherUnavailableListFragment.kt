/*
 * Shows the unavailable voucher page, which has a lazily inflated binding tied to the subclass's
 * view model, retry buttons in its error states, and a list adapter that reports rule clicks back
 * here. onCreateView only returns the binding root, and setupViews runs later in onViewCreated
 * once the view lifecycle owner exists.
 */
package br.com.miretec.voucher.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.databinding8.VoucherBaseBinding as VoucherUnavailableListFragmentBinding
import app.dashboard.factory.BaseVoucherListViewModel
import app.dashboard.factory.WellaRiaAction
import app.voucher.list.VoucherActionListener
import app.voucher.list.VoucherListAdapter

abstract class BaseVoucherUnavailableListFragment : BaseFragment(), VoucherActionListener {

    /**
     * The delegate inflates the layout from this fragment's layoutInflater, with no parent, on
     * first access, which happens in onCreateView.
     */
    private val binding: VoucherUnavailableListFragmentBinding by viewBinding<BaseVoucherUnavailableListFragment, VoucherUnavailableListFragmentBinding> {
        VoucherUnavailableListFragmentBinding.inflate(layoutInflater)
    }

    private fun setupListeners() {
        // The generic error button and the connection error button both go to the same dispatch.
        binding.errorState.errorState.button.setOnClickListener { dispatchRetry() }
        binding.errorState.connectionErrorState.button.setOnClickListener { dispatchRetry() }
    }

    private fun setupViews() {
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BaseVoucherUnavailableListFragment.getViewModel()
            state = WellaRiaAction.BackAction
            setupListeners()
            // The adapter gets this fragment as its listener, so taps on a voucher rule arrive in
            // onVoucherRuleClick.
            list.adapter = VoucherListAdapter(this@BaseVoucherUnavailableListFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun dispatchRetry() {
        getViewModel().dispatchViewAction(WellaRiaAction.CloseAction)
    }

    override fun onVoucherRuleClick(voucherCode: String, position: Int) {
        // Forwards the voucher code and list position unchanged.
        getViewModel().dispatchViewAction(WellaRiaAction.VoucherPositionAction(voucherCode, position))
    }

    abstract fun getViewModel(): BaseVoucherListViewModel
}
