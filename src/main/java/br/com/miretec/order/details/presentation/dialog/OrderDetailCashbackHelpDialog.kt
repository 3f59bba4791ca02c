/*
 * Shows a bottom sheet that explains cashback, opened through show, which stores the cashback text
 * in the fragment arguments. Once the view exists, it fills three text views from the view model
 * and that argument, wires two clickable texts and observes the view model's actions. Tapping
 * subtitleText sends Dismiss to the view model. When that action comes back through viewActions,
 * the dialog opens the payment navigator's screen for order details and closes itself. Tapping
 * titleText only closes it.
 */
package br.com.miretec.order.details.presentation.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import app.ui.binding17.ScrollBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import order.detail.cashback.OrderDetailAction
import order.detail.cashback.OrderDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.restaurant.menu.peekHeight
import app.navigation.AccessPoint2
import orderdetails.ColorRes
import orderdetails.StringRes
import payment.navigation.PaymentNavigator

class OrderDetailCashbackHelpDialog : BaseBottomSheetDialogFragment() {

    /**
     * Must be assigned before a Dismiss action is handled, or reading it throws.
     */
    lateinit var paymentNavigator: PaymentNavigator

    private val viewModel: OrderDetailViewModel by lazy {
        getViewModel(OrderDetailViewModel::class.java)
    }

    private val binding: ScrollBinding by viewBinding {
        ScrollBinding.inflate(layoutInflater)
    }

    /**
     * A missing argument or a null value becomes an empty string, which leaves the highlighted
     * part of the body text empty.
     */
    private val cashbackReceived by lazy {
        arguments?.getString(CASHBACK_RECEIVED).orEmpty()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The peek height taken from the dialog's context is passed on so the sheet opens in its
        // expanded state.
        val expandedState = dialog.context.peekHeight()
        dialog.setDialogStateToExpanded(expandedState)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        setupClickListeners()
        observeState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding inflates its own layout from the fragment's layoutInflater, so the inflater
        // and container passed in are not used.
        return binding.root
    }

    private fun bindContent() {
        binding.valueText.text = viewModel.getCashbackRangesDescription()
        binding.bodyText.text = buildCashbackText()
        binding.labelText.text = viewModel.setupCashbackFooterInformation()
    }

    /**
     * Builds start text, a space, the colored cashback text, a space and end text. For example, a
     * 10-character start text puts the span start at 11, and cashback 5.00 colors positions 11 to
     * 15.
     */
    private fun buildCashbackText() = SpannableStringBuilder()
        .append(binding.root.resources.getString(StringRes.cashbackHelpMessageStart))
        .append(" ")
        .apply {
            val color = ContextCompat.getColor(requireContext(), ColorRes.cashbackHighlight)
            val colorSpan = ForegroundColorSpan(color)
            // The length is captured before appending, so the span covers only the cashback text.
            val start = length

            this.append(cashbackReceived)

            // With INCLUSIVE_EXCLUSIVE, text appended at the span's end is not colored, so the
            // trailing space and end text keep the default color.
            this.setSpan(
                colorSpan,
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        .append(" ")
        .append(binding.root.resources.getString(StringRes.cashbackHelpMessageEnd))

    private fun setupClickListeners() {
        with(binding) {
            subtitleText.setOnClickListener(::onActionClick)
            titleText.setOnClickListener(::onCloseClick)
        }
    }

    private fun observeState() {
        viewModel.viewState.viewActions.observe(
            viewLifecycleOwner,
            ::handleViewModelResult
        )
    }

    private fun handleViewModelResult(event: OrderDetailAction) {
        when (event) {
            is OrderDetailAction.Dismiss -> {
                // Navigation happens before dismiss, while the fragment is still attached.
                paymentNavigator.showGalsaVexFragment(
                    accessPoint = AccessPoint2.ORDER_DETAILS
                )
                dismiss()
            }
        }
    }

    private fun onActionClick(view: View) {
        viewModel.dispatchViewAction(
            OrderDetailAction.Dismiss
        )
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {

        /**
         * A null fragmentManager shows nothing. The tag is the class name.
         */
        fun show(fragmentManager: FragmentManager?, cashbackReceived: String?) {
            fragmentManager?.let {
                OrderDetailCashbackHelpDialog().apply {
                    arguments = Bundle().also { bundle ->
                        bundle.putString(
                            CASHBACK_RECEIVED,
                            cashbackReceived
                        )
                    }
                }.show(fragmentManager, OrderDetailCashbackHelpDialog::class.java.name)
            }
        }

        /**
         * The one key shared by show, which writes the argument, and cashbackReceived, which reads
         * it.
         */
        private const val CASHBACK_RECEIVED = "CASHBACK_RECEIVED"
    }
}
