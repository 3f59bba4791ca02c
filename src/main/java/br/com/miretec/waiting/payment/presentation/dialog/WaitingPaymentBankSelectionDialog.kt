/*
 * Shows a bottom sheet in which the user picks a bank partner for a Pix payment and turns the
 * presenter's navigation events into UI actions. The sheet opens fully expanded with a computed
 * peek height. Inflation dispatches an initial PixPaymentStateNone action. onViewCreated then
 * wires the tertiary button and starts observing navigation events. A BanksListEvent fills the
 * list, and tapping a bank dispatches PixPaymentStateWithBank with the Pix code from the
 * arguments. A DeepLinkEvent opens the URL, and a CloseEvent dismisses the sheet.
 */
package br.com.miretec.waiting.payment.presentation.dialog

import app.list.adapters.BankListAdapter
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import validation.argsProvider
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import pix.model.BankPartnerModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.bindings.OrderListBinding
import app.pix.state.PaymentStateHolder as WaitingPaymentViewAction
import qualario.state.QualaRioViewState.NavigationEvent
import app.feature.er2.WaitingPaymentBankSelectionArgs
import app.restaurant.menu.peekHeight
import app.orderdetails.ListPresenter

class WaitingPaymentBankSelectionDialog :
    BaseBottomSheetDialogFragment() {

    /**
     * Resolved on first access, which happens during onCreateView, so the same presenter instance
     * receives every later action.
     */
    private val viewModel by lazy { getViewModel(ListPresenter::class.java) }
    /**
     * Assigned in onCreateView; showBankList and the listeners read it, so they must not run
     * before inflation.
     */
    private lateinit var binding: OrderListBinding
    private val args: WaitingPaymentBankSelectionArgs by argsProvider()

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setDialogStateToExpanded(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            OrderListBinding.inflate(layoutInflater).apply {
                // Dispatched before onViewCreated registers the navigation observer, so this is
                // the first action the presenter receives from this sheet.
                viewModel.dispatchViewAction(WaitingPaymentViewAction.PixPaymentStateNone)
                presenter = viewModel
                action = WaitingPaymentViewAction.PixPaymentStateFailed
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's data-bound expressions follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        setupListeners(binding)
        observeViewState()
    }

    private fun setupListeners(binding: OrderListBinding) {
        binding.apply {
            tertiaryButton.setOnClickListener {
                viewModel.dispatchViewAction(WaitingPaymentViewAction.PixPaymentStatePaid)
            }
        }
    }

    private fun observeViewState() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view registers a single fresh observer.
        viewModel.viewState.navigationEvents.observe(
            viewLifecycleOwner,
            {
                handleViewState(it)
            }
        )
    }

    private fun handleViewState(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.DeepLinkEvent -> openUrl(navigationEvent.deepLink)
            is NavigationEvent.CloseEvent -> {
                dismiss()
            }
            is NavigationEvent.BanksListEvent -> {
                showBankList(navigationEvent.banks)
            }
        }
    }

    private fun showBankList(banks: List<BankPartnerModel>) {
        // Each BanksListEvent builds a new adapter and layout manager, so the newest list replaces
        // any earlier one.
        BankListAdapter(::onBankSelected).run {
            binding.list.layoutManager = LinearLayoutManager(requireContext())
            binding.list.adapter = this
            bind(banks)
        }
    }

    private fun onBankSelected(bank: BankPartnerModel) {
        // A missing pixCode is sent as an empty string rather than null.
        viewModel.dispatchViewAction(WaitingPaymentViewAction.PixPaymentStateWithBank(bank, args.pixCode.orEmpty()))
    }

    private fun openUrl(url: String) {
        // If no app can handle the URI, startActivity throws; the catch reports
        // PixPaymentStatePending instead of crashing. A null view skips the launch silently.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            view?.context?.startActivity(intent)
        } catch (e: Exception) {
            viewModel.dispatchViewAction(WaitingPaymentViewAction.PixPaymentStatePending)
        }
    }

    private fun setDialogStateToExpanded(bottomSheetDialog: BottomSheetDialog) {
        // The expansion waits for the show callback because the sheet's container view is only
        // available once the dialog is shown.
        bottomSheetDialog.setOnShowListener {
            expandBottomSheet(bottomSheetDialog, it)
        }
    }

    private fun expandBottomSheet(bottomSheetDialog: BottomSheetDialog, di: DialogInterface) {
        (di as BottomSheetDialog)
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)?.run {
                BottomSheetBehavior.from(this).peekHeight = bottomSheetDialog.context.peekHeight()
                BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
            }
    }

    companion object
}
