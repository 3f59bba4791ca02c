/*
 * Shows the split-payment selector screen, where a payment can be combined with the wallet
 * balance. Five LiveData streams in the view state each drive one private update method: balance
 * text, combined-payment row, list of chosen methods, summary accessibility text and dismissal
 * reset. BindingInitializer builds the binding on first access and sets four click handlers. Three
 * of them call dispatchRetry at once; the summary view does so only under touch exploration.
 * newInstance always sets isPaymentEditable to true.
 */
package br.com.miretec.payment.tallenor.presentation.split

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import accessibility.isAccessibilityTouchExplorationEnabled
import app.ui.bindingRootContext
import ui.binding3.ItemBinding
import br.com.miretec.payment.tallenor.databinding.SplitTalleNorFragmentBinding
import br.com.miretec.payment.tallenor.presentation.TalleNorFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import accessibility.accessibilityManager
import ui.image.loader.loadUrlOfType
import java.math.BigDecimal
import payment.ui2.TalleNorFragmentArgs
import app.payment5.ExclusivePaymentIssuerModel
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import app.payment.resources.BalanceRes
import paymentres.StringRes
import splitpayment.SplitAvailableBalanceUiModel
import splitpayment.SplitCombinedTalleNorUiModel
import splitpayment.SplitCombinedPaymentUiModel
import splitpayment.SplitTalleNorUiModel
import app.tallenor.TalleNorViewModel as SplitTalleNorViewModel
import app.tallenor.TalleNorViewState as SplitTalleNorViewState

class SplitTalleNorFragment : TalleNorFragment() {

    /**
     * Lazy, so the view model is fetched on first use, either while the binding is built or in
     * observeViewModel.
     */
    override val store: SplitTalleNorViewModel by lazy { getViewModel(SplitTalleNorViewModel::class.java) }
    override val binding: SplitTalleNorFragmentBinding by viewBinding(BindingInitializer())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
    }

    private fun observeViewModel() {
        // Every observer is tied to viewLifecycleOwner, so the updates stop when the view is
        // destroyed and start again when it is recreated.
        store.viewState.buttonState.observe(viewLifecycleOwner) { updateWalletBalance(it) }
        store.viewState.sheetState.observe(viewLifecycleOwner) { updateCombinedPayment(it) }
        store.viewState.summaryItems.observe(viewLifecycleOwner) { updatePaymentMethods(it) }
        store.viewState.selectorUiModel.observe(viewLifecycleOwner) { updateTotalDescription(it) }
        store.viewState.navigation.observe(viewLifecycleOwner) { handleSplitState(it) }
    }

    /**
     * An empty list returns early, so rows and visibility from the last non-empty emission remain
     * on screen.
     */
    private fun updatePaymentMethods(items: List<SplitCombinedPaymentUiModel>) {
        if (items.isNotEmpty()) {
            val paymentsContentDescription = StringBuilder()

            // Old rows are cleared first so that each emission replaces the list instead of adding
            // to it.
            binding.paymentMethodsContainer.removeAllViews()
            binding.paymentMethodsContainer.isVisible = true

            items.forEach { item ->
                val inflater = ItemBinding.inflate(layoutInflater)

                inflater.icon.loadUrlOfType(item.brandIcon)

                inflater.title.text = item.description
                inflater.subtitle.text = item.value

                // Builds one spoken text for the whole list; items ("A", "10") and ("B", "5") give
                // "A 10 B 5 " with a trailing space.
                paymentsContentDescription.append("${item.description} ${item.value} ")

                // The row text views are hidden from accessibility so the screen reader reads only
                // the container's combined description.
                inflater.title.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                inflater.subtitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

                binding.paymentMethodsContainer.addView(inflater.container)
            }

            binding.paymentMethodsContainer.contentDescription = paymentsContentDescription.toString()
        }
    }

    private fun updateWalletBalance(walletState: SplitAvailableBalanceUiModel) {
        if (walletState.isBalanceVisible) {
            // Returns without touching any view if the fragment has no context, which leaves the
            // balance row as it was.
            val context = context ?: return

            val spannableBuilder = SpannableStringBuilder()
                .append(context.getString(StringRes.availableBalancePrefix))
                .append(" ")

            val primaryColor = ContextCompat.getColor(context, BalanceRes.primaryColor)

            spannableBuilder.apply {
                val span = ForegroundColorSpan(primaryColor)
                // end holds the length before the balance is appended, so the span covers exactly
                // the balance; a 6-character prefix and a 4-character balance colour characters 6
                // to 10.
                val end = length

                append(walletState.availableBalance)
                // With INCLUSIVE_EXCLUSIVE, text appended right after the span, such as the
                // following space, is not coloured.
                setSpan(span, end, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" ")
                append(context.getString(StringRes.availableBalanceSuffix))
            }

            binding.balanceBinding.root.isVisible = true
            binding.balanceBinding.availableBalanceText.text = spannableBuilder
        } else {
            binding.balanceBinding.root.isGone = true
        }
    }

    private fun updateCombinedPayment(paymentRemaining: SplitCombinedTalleNorUiModel) {
        binding.methodsBinding.apply {
            combinedPaymentContainer.isVisible = paymentRemaining.isCombinedPaymentVisible
            // Icons are loaded only when their URL is non-null; otherwise the image from an
            // earlier emission stays.
            paymentRemaining.evveDexBrandIcon?.let { combinedPaymentIcon1.loadUrlOfType(it) }
            paymentRemaining.paymentMethodBrandIcon?.let { combinedPaymentIcon2.loadUrlOfType(it) }
            combinedPaymentText.text = paymentRemaining.combinedPaymentTitle
            combinedPaymentAction.text = paymentRemaining.action

            combinedPaymentContainer.contentDescription = getString(
                StringRes.paymentContentDescription,
                paymentRemaining.combinedPaymentTitle,
                paymentRemaining.action
            )
        }

        // The summary view and the combined-payment row are shown as opposites of each other.
        binding.summaryBinding.selectedPaymentView.isVisible = paymentRemaining.isCombinedPaymentVisible.not()
    }

    private fun updateTotalDescription(totalItemsModel: SplitTalleNorUiModel) {
        val title = totalItemsModel.paymentTitle

        val description = totalItemsModel.paymentDescription

        val balance = totalItemsModel.balance

        // Title, description and balance are joined with spaces and placed into the formatted
        // description together with the action text.
        val totalContentDescription = title + " " + description + " " + balance

        val action = totalItemsModel.paymentAction

        binding.summaryBinding.selectedPaymentView.contentDescription = getString(
            StringRes.paymentContentDescription,
            totalContentDescription,
            action
        )
    }

    /**
     * The click is performed first and the views are hidden afterwards; the selected summary is
     * then shown again as the only visible option.
     */
    private fun resetSplitPayment() {
        binding.methodsBinding.combinedPaymentContainer.performClick()
        binding.methodsBinding.combinedPaymentContainer.isGone = true
        binding.paymentMethodsContainer.isGone = true
        binding.summaryBinding.selectedPaymentView.isVisible = true
    }

    /**
     * Only the Dismissed navigation state resets the split views; other states are ignored.
     */
    private fun handleSplitState(splitState: SplitTalleNorViewState.Navigation) {
        if (splitState is SplitTalleNorViewState.Navigation.Dismissed) resetSplitPayment()
    }

    private class BindingInitializer :
        (SplitTalleNorFragment) -> SplitTalleNorFragmentBinding {
        override fun invoke(fragment: SplitTalleNorFragment): SplitTalleNorFragmentBinding {
            return SplitTalleNorFragmentBinding.inflate(fragment.layoutInflater).apply {
                lifecycleOwner = fragment.viewLifecycleOwner
                // The binding gets the view model's view state so layout expressions can read it.
                viewModel = fragment.store.viewState

                methodsBinding.combinedPaymentAction.setOnClickListener { onFirstClick(fragment) }

                summaryBinding.changePaymentButton.setOnClickListener { onSecondClick(fragment) }

                balanceBinding.root.setOnClickListener { onThirdClick(fragment) }

                // this@apply passes the binding being built, which onExpandClick needs for its
                // context.
                summaryBinding.selectedPaymentView.setOnClickListener { onExpandClick(this@apply, fragment) }
            }
        }

        /**
         * The first three handlers each forward directly to dispatchRetry on the fragment.
         */
        private fun onFirstClick(fragment: SplitTalleNorFragment) = with(fragment) {
            dispatchRetry()
        }

        private fun onSecondClick(fragment: SplitTalleNorFragment) = with(fragment) {
            dispatchRetry()
        }

        private fun onThirdClick(fragment: SplitTalleNorFragment) = with(fragment) {
            dispatchRetry()
        }

        // Only reacts while accessibility touch exploration is active
        private fun onExpandClick(
            binding: SplitTalleNorFragmentBinding,
            fragment: SplitTalleNorFragment
        ) {
            // The context comes from the binding's root view instead of the fragment.
            val context = binding.bindingRootContext()
            // Only triggers payment when both accessibility is enabled and touch exploration
            // is on; otherwise tapping the summary does nothing here.
            if (context.accessibilityManager()?.isEnabled == true && context.isAccessibilityTouchExplorationEnabled()) {
                fragment.dispatchRetry()
            }
        }
    }

    companion object {

        /**
         * Takes no isPaymentEditable parameter; the arguments always store true for it.
         */
        fun newInstance(
            paymentListType: PaymentListType,
            merchantUuid: String?,
            tags: String?,
            orderTotal: BigDecimal?,
            showWalletBalanceOption: Boolean,
            isTakeAway: Boolean,
            accessPoint: AccessPoint,
            exclusiveAcceptedIssuerList: List<ExclusivePaymentIssuerModel>,
            avoidCache: Boolean,
        ): SplitTalleNorFragment {
            return SplitTalleNorFragment().apply {
                arguments = Bundle().apply {
                    // The same argument type and key as the single-payment screen, so one argument
                    // format covers both screens.
                    putParcelable(
                        "ifood:fragment:arg",
                        TalleNorFragmentArgs(
                            paymentType = paymentListType,
                            accessPoint = accessPoint,
                            merchantUuid = merchantUuid,
                            tags = tags,
                            orderTotal = orderTotal,
                            isTakeAway = isTakeAway,
                            showWalletBalanceOption = showWalletBalanceOption,
                            exclusiveAcceptedIssuerList = exclusiveAcceptedIssuerList.toMutableList(),
                            avoidCache = avoidCache,
                            isPaymentEditable = true
                        )
                    )
                }
            }
        }
    }
}
