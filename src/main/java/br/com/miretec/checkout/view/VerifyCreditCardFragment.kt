/*
 * Shows a screen asking the user to verify a card. It reads a debit flag and an optional card from
 * the fragment arguments, shows the card's brand icon and last four digits, and wires the buttons
 * and the informative-message adapter. Review taps go to paymentViewModel, whose
 * OpenReviewCreditCard action opens AddCreditCardFragment in review mode. The secondary button
 * goes to viewModel, whose ShowPaymentOptionsScreen action opens CheckoutPaymentFragment. Both
 * observers are registered in onCreateView before the screen state is set to REASONS.
 */
package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.checkout.data.CardConfirmationState
import br.com.miretec.checkout.view.adapter.VerifyCreditCardAdapter
import br.com.miretec.checkout.viewmodel.CheckoutPaymentViewModel
import br.com.miretec.checkout.viewmodel.VerifyCreditCardViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.VerifyCardFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.changeContentDescription
import br.com.miretec.toolkit.context

class VerifyCreditCardFragment : BaseFragment() {

    companion object {

        /**
         * Argument keys shared by newInstance, which writes them, and the two getters below, which
         * read them back.
         */
        private const val EXTRA_SUPPORT_DEBIT = "EXTRA_SUPPORT_DEBIT"
        private const val EXTRA_CREDIT_CARD = "EXTRA_CREDIT_CARD"

        fun newInstance(
            supportDebit: Boolean = false,
            creditCard: CreditCard? = null
        ): Fragment {
            val bundle = Bundle().apply {
                putBoolean(EXTRA_SUPPORT_DEBIT, supportDebit)
                // The card is stored only when it is non-null, so a null card leaves the key
                // absent and getCardFromBundle returns null.
                creditCard?.let { putSerializable(EXTRA_CREDIT_CARD, it) }
            }
            return VerifyCreditCardFragment().apply { arguments = bundle }
        }

        /**
         * Creates the fragment with no arguments, so onCreateView reads supportDebit as false and
         * no card, and the review taps do nothing.
         */
        fun newInstance(): VerifyCreditCardFragment = VerifyCreditCardFragment()

        /**
         * The safe cast gives null when arguments are null, the key is missing or it holds a value
         * of another type.
         */
        private fun getCardFromBundle(arguments: Bundle?): CreditCard? =
            arguments?.getSerializable(EXTRA_CREDIT_CARD) as? CreditCard

        /**
         * getBoolean returns false for a missing key, and the elvis operator covers null
         * arguments.
         */
        private fun getSupportDebitFromBundle(arguments: Bundle?): Boolean =
            arguments?.getBoolean(EXTRA_SUPPORT_DEBIT) ?: false
    }

    private lateinit var binding: VerifyCardFragmentBinding

    private val viewModel: VerifyCreditCardViewModel by lazy {
        getViewModel(VerifyCreditCardViewModel::class.java)
    }

    private var adapter: VerifyCreditCardAdapter? = null

    internal val paymentViewModel: CheckoutPaymentViewModel by lazy {
        getViewModel(CheckoutPaymentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        VerifyCardFragmentBinding.inflate(LayoutInflater.from(context), container, false).apply {
            // Assigned first because bindCreditCard, called just below, reads the lateinit
            // binding.
            binding = this

            val supportDebit = getSupportDebitFromBundle(arguments)
            val card: CreditCard? = getCardFromBundle(arguments)
            card?.let(::bindCreditCard)

            toolbar?.apply {
                this.container.addPaddingTop(statusBarHeightOverCard())
                backButton.setOnClickListener { fragmentManager?.popBackStack() }
                backButton.setImageResource(R.drawable.ic_arrow_back)
                backButton.setColorFilter(ContextCompat.getColor(context(), R.color.ifood_red))
                backButton.changeContentDescription(R.string.content_description_back)

                title.setText(R.string.verify_card_toolbar_title)
                title.setTextColor(ContextCompat.getColor(context(), R.color.dark_grey))
            }

            scrollView.isNestedScrollingEnabled = false

            description.text = getString(R.string.verify_card_review_description)

            primaryButton.text = getString(R.string.verify_card_review_card_inputs)
            // With no card the tap is ignored; supportDebit travels with the resulting action into
            // AddCreditCardFragment's review scenario.
            primaryButton.setOnClickListener { card?.let { paymentViewModel.onOnlineCreditCardOptionReviewClick(supportDebit, it) } }

            secondButton.setOnClickListener {
                viewModel.onSecondaryButtonClick()
            }

            // The adapter's click callback sends the same review request as primaryButton, with
            // the same card and debit flag.
            adapter = VerifyCreditCardAdapter(viewModel.getInformativeMessages()) {
                card?.let { card -> paymentViewModel.onOnlineCreditCardOptionReviewClick(supportDebit, card) }
            }
                .also { this.expandable.adapter = it }

            observeChangesInViewModel()

            // Set last, after the adapter and both observers are in place.
            viewModel.screenState = CardConfirmationState.REASONS
        }.root

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
    }

    private fun bindCreditCard(creditCard: CreditCard) {
        imageLoader
            .withImage(binding.brandIcon)
            .loadPaymentIconWithCode(creditCard.brandCode)

        // takeLast(4) returns the whole number when it has fewer than four characters, so "123"
        // stays "123".
        binding.cardNumber.setText(getString(R.string.checkout_credit_card_secure_code_dialog_credit_card, creditCard.legacyBrandName, creditCard.number.takeLast(4)))
    }

    fun observeChangesInViewModel() {
        // Tied to viewLifecycleOwner, so the observers are removed when the view is destroyed and
        // each new onCreateView adds a fresh set without duplicates.
        paymentViewModel.action.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is CheckoutPaymentViewModel.Action.OpenReviewCreditCard -> {
                    deck.showSideFragment(this@VerifyCreditCardFragment, AddCreditCardFragment.newInstance(
                        scenario = AddCreditCardFragment.Scenario.review(action.supportDebit),
                        creditCard = action.creditCard,
                        accessPoint = CheckoutPaymentFragment.AccessPoint.CHECKOUT
                    ))
                }
            }
        })

        viewModel.action.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is VerifyCreditCardViewModel.Action.ShowPaymentOptionsScreen -> {
                    // The tag is the same CARD_VALIDATION value that is passed as launchIn.
                    deck.showSideFragment(this@VerifyCreditCardFragment, CheckoutPaymentFragment.newInstance(
                        launchIn = "CARD_VALIDATION",
                        accessPoint = CheckoutPaymentFragment.AccessPoint.CHECKOUT
                    ), tag = "CARD_VALIDATION")
                }
            }
        })
    }

}
