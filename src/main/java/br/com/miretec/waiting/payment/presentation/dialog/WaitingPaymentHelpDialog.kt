/*
 * Shows a help bottom sheet that opens fully expanded with a computed peek height and closes when
 * its title text is tapped. onCreateView inflates the binding, and onViewCreated then attaches the
 * click listener and subscribes to the presenter's payment state. Incoming state values reach
 * handleViewState, which ignores them, so the state has no visible effect here.
 */
package br.com.miretec.waiting.payment.presentation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.bindings.OrderDetailsBinding
import app.pix.state.PaymentStateHolder
import app.restaurant.menu.peekHeight
import viewmodel.WaitingPaymentHelpPresenter

class WaitingPaymentHelpDialog : BaseBottomSheetDialogFragment() {

    /**
     * Created lazily on first access, which happens in observeViewState during onViewCreated.
     */
    private val viewModel by lazy { getViewModel(WaitingPaymentHelpPresenter::class.java) }
    /**
     * Set in onCreateView and read in onViewCreated, so it must not be used before inflation.
     */
    private lateinit var binding: OrderDetailsBinding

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
            OrderDetailsBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds layout expressions to the view lifecycle instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        setupListeners(binding)
        observeViewState()
    }

    private fun setupListeners(binding: OrderDetailsBinding) {
        binding.apply {
            titleText.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun observeViewState() {
        // Observed with viewLifecycleOwner, so the subscription ends when the view is destroyed
        // and does not pile up across view recreations.
        viewModel.paymentState().liveState().observe(
            viewLifecycleOwner,
            {
                handleViewState(it)
            }
        )
    }

    private fun handleViewState(paymentStateHolder: PaymentStateHolder) {
        // The help dialog does not react to state updates.
    }

    private fun setDialogStateToExpanded(bottomSheetDialog: BottomSheetDialog) {
        // Expansion runs in the show callback because the sheet container only exists after the
        // dialog is shown.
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
