package br.com.miretec.payment.presentation.paymenttransaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.card.core.Card
import app.catalog.context.CardStack
import app.catalog.context.CardStackConfig
import app.catalog.context.buildCardStack
import app.ui.binding5.LoadingListBinding
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import payment.transaction.PaymentTransactionDetailsFragmentArgs
import payment.transaction.PaymentTransactionDetailsViewModel
import transactionui.LoadState
import transactionui.PaymentTransactionViewAction
import transactionui.PaymentTransactionViewEvent
import validation.ArgsProvider
import validation.fragmentArgs

/**
 * Bottom sheet with one transaction's page: the header from the args, then the page's cards.
 */
class PaymentTransactionDetailsFragment : CoreBottomSheetDialogFragment() {

    lateinit var cardStackConfig: CardStackConfig

    private val args: PaymentTransactionDetailsFragmentArgs by fragmentArgs()
    private val viewModel by lazy { getViewModel(PaymentTransactionDetailsViewModel::class.java) }
    private lateinit var binding: LoadingListBinding
    private val cardStackAdapter: CardStack by lazy { buildCardStack {
        setCardStackConfig { cardStackConfig }
        setDelegate { viewModel }
        setScope { lifecycleScope }
        setLifecycle { lifecycle }
    } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoadingListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardStackAdapter.attachRecyclerView(binding.recyclerView)
        viewModel.viewState.cards.observe(viewLifecycleOwner, ::showCards)
        viewModel.viewState.state.observe(viewLifecycleOwner, ::showState)
        viewModel.viewState.event.observe(viewLifecycleOwner, ::handleEvent)
        viewModel.dispatchViewAction(
            PaymentTransactionViewAction.HeaderAction(
                pageId = args.pageId.orEmpty(),
                paymentId = args.paymentId,
                paymentInvoiceId = args.paymentInvoiceId,
                paymentPayableId = args.paymentPayableId,
                title = args.title,
                subtitle = args.subtitle
            )
        )
    }

    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun showCards(cards: List<Card>?) {
        if (cards != null) {
            cardStackAdapter.updateItems(cards)
        }
    }

    private fun showState(state: LoadState?) {
        binding.loadingView.isVisible = state == null
        binding.recyclerView.isVisible = state == LoadState.Ready
    }

    private fun handleEvent(event: PaymentTransactionViewEvent?) {
        when (event) {
            is PaymentTransactionViewEvent.ShowPaymentDetails -> showHeader(event.title, event.subtitle)
            is PaymentTransactionViewEvent.TransactionDetailsUpdate -> showHeader(event.title, event.subtitle)
            is PaymentTransactionViewEvent.ShowTitle -> binding.titleText.text = event.text
            is PaymentTransactionViewEvent.ShowHelp -> showMessage(event.text)
            is PaymentTransactionViewEvent.ShowError -> showMessage(event.text)
            is PaymentTransactionViewEvent.ShowInfo -> showMessage(event.text)
            is PaymentTransactionViewEvent.ShowMessage -> showMessage(event.text)
            is PaymentTransactionViewEvent.Failure -> {
                event.message?.let(::showMessage)
                dismiss()
            }
            null -> Unit
        }
    }

    private fun showHeader(title: String, subtitle: String) {
        binding.titleText.text = title
        binding.subtitleText.text = subtitle
    }

    private fun showMessage(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, args: PaymentTransactionDetailsFragmentArgs) {
            PaymentTransactionDetailsFragment().apply {
                arguments = Bundle().apply { putParcelable(ArgsProvider.ARGS_KEY, args) }
            }.showIfNotSaved(fragmentManager, PaymentTransactionDetailsFragment::class.qualifiedName)
        }
    }
}
