/*
 * Shows one step of a credit card validation flow: an explanation, a challenge with listed steps,
 * a trust amount entry, a failure or an expiry, chosen by a state stored in the fragment
 * arguments. onCreateView reads the card, state and origin from the arguments, hands them to
 * VerifyCreditCardViewModel, wires the buttons and then observes the view model's state, request
 * and action LiveData. The state observer reshapes one shared layout for each state. The action
 * observer pushes a new instance of this fragment for the next step under the "CARD_VALIDATION"
 * tag, or clears that tag when the flow ends. The secure code dialog reports back through
 * onActivityResult, which starts the challenge call with the selected checkout payment.
 */
package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.checkout.data.CardConfirmationState
import br.com.miretec.checkout.view.adapter.VerifyRefusedCreditCardAdapter
import br.com.miretec.checkout.viewmodel.CheckoutViewModel
import br.com.miretec.checkout.viewmodel.VerifyCreditCardViewModel
import br.com.miretec.checkout.viewmodel.VerifyCreditCardViewModel.Action
import br.com.miretec.checkout.viewmodel.VerifyCreditCardViewModel.State
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.events.CardValidation.Origin
import br.com.miretec.core.events.CardValidation.Origin.USER_AREA
import br.com.miretec.core.model.Prices
import br.com.miretec.core.resource.Status
import br.com.miretec.databinding.VerifyCardFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.ValidationStatus
import br.com.miretec.toolkit.SimpleTextWatcher
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.changeContentDescription
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.DropAlert
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import java.text.NumberFormat

class VerifyRefusedCreditCardFragment : BaseFragment() {

    companion object {
        /**
         * Passed to the secure code dialog and matched again in onActivityResult, so both places
         * must use this same value.
         */
        private const val REQUEST_CODE_SECURE_CODE = 1023
        private const val FOUR_DIGITS = 4

        private const val EXTRA_CREDIT_CARD = "EXTRA_CREDIT_CARD"
        private const val EXTRA_STATE = "EXTRA_STATE"
        private const val EXTRA_VALIDATION_ORIGIN = "EXTRA_VALIDATION_ORIGIN"

        /**
         * Both enums are stored by ordinal and read back by indexing values(), so reordering the
         * constants of CardConfirmationState or Origin changes what a stored bundle means.
         */
        private fun newInstance(
            creditCard: CreditCard?,
            state: CardConfirmationState,
            cardValidationOrigin: Origin
        ): Fragment =
            (
                VerifyRefusedCreditCardFragment().apply {
                    arguments = Bundle().apply {
                        // A null card is stored as null and read back as null, in which case
                        // onCreateView skips bindCreditCard.
                        putSerializable(EXTRA_CREDIT_CARD, creditCard)
                        putInt(EXTRA_STATE, state.ordinal)
                        putInt(EXTRA_VALIDATION_ORIGIN, cardValidationOrigin.ordinal)
                    }
                }
                )

        /**
         * The public factories differ only in the CardConfirmationState they pass; the card and
         * origin are forwarded unchanged.
         */
        fun newInstanceForExplainValidation(creditCard: CreditCard?, cardValidationOrigin: Origin) =
            newInstance(creditCard, CardConfirmationState.EXPLAIN, cardValidationOrigin)

        fun newInstanceForChallenge(creditCard: CreditCard?, cardValidationOrigin: Origin) = newInstance(creditCard, CardConfirmationState.CHALLENGE, cardValidationOrigin)
        fun newInstanceForTrust(creditCard: CreditCard?, cardValidationOrigin: Origin) = newInstance(creditCard, CardConfirmationState.TRUST, cardValidationOrigin)
        fun newInstanceForFail(creditCard: CreditCard?, cardValidationOrigin: Origin) = newInstance(creditCard, CardConfirmationState.FAIL, cardValidationOrigin)
        fun newInstanceForExpire(creditCard: CreditCard?, cardValidationOrigin: Origin) = newInstance(creditCard, CardConfirmationState.EXPIRE, cardValidationOrigin)

        private fun creditCardFromBundle(args: Bundle?) = args?.getSerializable(EXTRA_CREDIT_CARD) as? CreditCard
        /**
         * With null arguments or no EXTRA_STATE key the index is 0, so the screen falls back to
         * the first declared CardConfirmationState.
         */
        private fun screenState(args: Bundle?) = CardConfirmationState.values()[args?.getInt(EXTRA_STATE) ?: 0]
        /**
         * Unlike the state, the key's presence is checked first, because getInt would otherwise
         * return 0; a missing origin becomes Origin.CHALLENGE.
         */
        private fun getValidationOrigin(args: Bundle?): Origin {
            return args?.takeIf { it.containsKey(EXTRA_VALIDATION_ORIGIN) }?.let {
                Origin.values()[it.getInt(EXTRA_VALIDATION_ORIGIN)]
            } ?: Origin.CHALLENGE
        }
    }

    private val viewModel by lazy { getViewModel(VerifyCreditCardViewModel::class.java) }
    /**
     * Used only in onActivityResult, to read the selected payment sent with the secure code.
     */
    private val checkoutViewModel by lazy { getActivityViewModel(CheckoutViewModel::class.java) }
    private lateinit var binding: VerifyCardFragmentBinding
    /**
     * Both lateinit fields are assigned in onCreateView before any observer or click listener is
     * attached, and those callbacks read them.
     */
    private lateinit var state: CardConfirmationState
    private lateinit var cardValidationOrigin: Origin
    /**
     * Assigned only in the Challenge branch; the other states leave it as it was.
     */
    private var adapter: VerifyRefusedCreditCardAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = VerifyCardFragmentBinding.inflate(LayoutInflater.from(context), container, false)

        val card = creditCardFromBundle(arguments)
        state = screenState(arguments)
        cardValidationOrigin = getValidationOrigin(arguments)

        // The view model receives the card, state and origin before the observers are attached
        // further down.
        viewModel.setSavedCreditCard(card)
        viewModel.setScreenState(state)
        viewModel.setCardValidationOrigin(cardValidationOrigin)

        card?.let { bindCreditCard(it) }

        // Inside run, container is the toolbar binding's own view, not the container parameter of
        // onCreateView; the block is skipped when the binding has no toolbar.
        binding.toolbar?.run {
            this.container.addPaddingTop(statusBarHeightOverCard())

            backButton.setOnClickListener {
                handleBackNavigation()
            }
            backButton.setImageResource(R.drawable.ic_arrow_back)
            backButton.setColorFilter(ContextCompat.getColor(context(), R.color.ifood_red))
            backButton.changeContentDescription(R.string.content_description_back)

            title.setText(R.string.verify_refused_card_toolbar_title)

            title.setTextColor(ContextCompat.getColor(context(), R.color.dark_grey))
        }

        // Only the Challenge state shows the step list again.
        hide(binding.expandable)

        binding.primaryButton.setOnClickListener {
            // The input text is read and unmasked in every state, not only Trust; an empty field
            // gives an empty string.
            viewModel.onPrimaryButtonClick(unmaskTrustValue(binding.trustInput.text.toString()))
        }

        binding.secondButton.setOnClickListener {
            viewModel.onSecondaryButtonClick()
        }

        observeChangesInViewModel()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Runs the same back handling as the toolbar arrow and always returns true.
     */
    override fun isEnabled2(): Boolean {
        handleBackNavigation()

        return true
    }

    private fun bindCreditCard(creditCard: CreditCard) {
        // If the card number has fewer than four characters, takeLast returns the whole number.
        imageLoader.withImage(binding.brandIcon).loadPaymentIconWithCode(creditCard.brandCode)
        binding.cardNumber.text = getString(
            R.string.checkout_credit_card_secure_code_dialog_credit_card,
            creditCard.legacyBrandName,
            creditCard.number.takeLast(FOUR_DIGITS)
        )
    }

    private fun handleBackNavigation() {
        // From the Trust, Fail and Expire screens, back clears every fragment under
        // "CARD_VALIDATION" instead of popping only this one; in every other state, including a
        // null state, it pops a single entry.
        when (viewModel.state.value) {
            is State.Trust,
            is State.Fail,
            is State.Expire -> deck.clearBackStack(this, "CARD_VALIDATION")
            else -> {
                fragmentManager?.popBackStack()
            }
        }
    }

    private fun observeChangesInViewModel() {
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer {
                // Each branch sets only some views, so any view a branch leaves untouched keeps
                // its layout default or whatever an earlier emission set.
                when (it) {
                    is State.Challenge -> {
                        show(binding.expandable)

                        binding.title.text = getString(R.string.verify_refused_card_title)
                        binding.description.text = resources.getString(R.string.verify_refused_card_steps)

                        // The step list comes from the view model's checkCardOwnerSteps and is set
                        // as the adapter of the expandable view.
                        adapter = VerifyRefusedCreditCardAdapter(viewModel.checkCardOwnerSteps).also {
                            binding.expandable.adapter = it
                        }

                        binding.primaryButton.text = resources.getString(R.string.verify_refused_card_confirm)

                        // The same rule recurs in every branch: the second button is visible for
                        // any origin except USER_AREA.
                        if (cardValidationOrigin != USER_AREA) {
                            show(binding.secondButton)
                        } else {
                            hide(binding.secondButton)
                        }
                    }
                    is State.Trust -> {
                        hide(binding.title)

                        show(binding.trustValueInputLayout)

                        // Any null in the order, restaurant or localization chain passes a null
                        // locale to Prices.prefix.
                        binding.inputPrefix.setText(Prices.prefix(viewModel.order.value?.restaurantEntity?.localization?.locale))

                        binding.trustInput.addTextChangedListener(MoneyChangeTextWatcher())

                        // Two spaces are appended and the last one is replaced by the icon, so the
                        // icon follows the text after one space; for "Help" plus two spaces
                        // (length 6), the span covers index 5 to 6.
                        val icon = ImageSpan(binding.context, R.drawable.ic_disclaimer_help)
                        val description = SpannableString(resources.getString(R.string.verify_trust_card_description) + "  ")
                        description.setSpan(icon, description.length - 1, description.length, 0)

                        val helpMessage = resources.getString(R.string.verify_refused_card_trust_help_dialog_description)
                        val helpMessageShort = resources.getString(R.string.verify_refused_card_trust_help_dialog_description_short)

                        val styledHelpMessage = SpannableString(helpMessage)
                        try {
                            // When the short text is found at start 10 with length 5, characters
                            // 10 to 14 are tinted; when it is absent, indexOf gives -1 and setSpan
                            // throws.
                            val start = helpMessage.indexOf(helpMessageShort)
                            styledHelpMessage.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(binding.context, R.color.dark_grey)), start, start + helpMessageShort.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        } catch (exception: IndexOutOfBoundsException) {
                            // Short text not found in the message; keep it unstyled
                        }

                        binding.description.text = description
                        // Tapping the description opens the help dialog with the partly tinted
                        // message built above.
                        binding.description.setOnClickListener {
                            SimpleBottomDialog.Builder(fragmentManager)
                                .setTitle(getString(R.string.verify_refused_card_trust_help_dialog_title))
                                .setBigMessage(styledHelpMessage)
                                .setPositiveButton(getString(R.string.ok_alert))
                                .show()
                        }

                        show(binding.descriptionComplement)
                        binding.descriptionComplement.text = resources.getString(R.string.verify_trust_card_description_complement)

                        binding.primaryButton.text = resources.getString(R.string.checkout_dialogs_button_confirm)

                        // The button stays disabled until MoneyChangeTextWatcher sees an amount
                        // above zero.
                        binding.primaryButton.isEnabled = false

                        if (cardValidationOrigin != USER_AREA) {
                            show(binding.secondButton)
                        } else {
                            hide(binding.secondButton)
                        }
                    }
                    is State.Fail -> {
                        hide(binding.expandable)
                        binding.title.text = getString(R.string.verify_trust_card_failed_title)
                        binding.description.text = getString(R.string.verify_trust_card_failed_message)
                        // getText returns a CharSequence that keeps any styling in the resource,
                        // unlike getString.
                        binding.primaryButton.text = getText(R.string.ok_alert)

                        if (cardValidationOrigin != USER_AREA) {
                            show(binding.secondButton)
                        } else {
                            hide(binding.secondButton)
                        }
                    }
                    is State.Expire -> {
                        hide(binding.expandable)
                        binding.title.text = getString(R.string.verify_trust_card_expired_title)
                        binding.description.text = getString(R.string.verify_trust_card_expired_message)
                        binding.primaryButton.text = getText(R.string.ok_alert)

                        if (cardValidationOrigin != USER_AREA) {
                            show(binding.secondButton)
                        } else {
                            hide(binding.secondButton)
                        }
                    }
                    is State.Explain -> {
                        // Title is not set here, so it keeps the layout's text.
                        hide(binding.expandable)
                        binding.description.text = resources.getString(R.string.verify_refused_card_checkout_explain)
                        binding.primaryButton.text = resources.getString(R.string.verify_refused_card_toolbar_title)

                        if (cardValidationOrigin != USER_AREA) {
                            show(binding.secondButton)
                        } else {
                            hide(binding.secondButton)
                        }
                    }
                }
            }
        )

        viewModel.challengeRequest.observe(
            viewLifecycleOwner,
            Observer {
                // A null resource or any status other than LOADING and SUCCESS stops the button's
                // loading indicator.
                when (it?.status) {
                    Status.LOADING -> binding.primaryButton.setLoading(true)
                    Status.SUCCESS -> {
                        binding.primaryButton.setLoading(false)

                        // The card in this fragment's arguments is replaced by a copy marked
                        // CHALLENGED, so the actions below, which re-read the arguments, pass the
                        // updated status to the next screen.
                        val creditCard = creditCardFromBundle(arguments)
                        arguments?.putSerializable(EXTRA_CREDIT_CARD, creditCard?.copy(validationStatus = ValidationStatus.CHALLENGED))
                    }
                    else -> binding.primaryButton.setLoading(false)
                }
            }
        )

        viewModel.trustRequest.observe(
            viewLifecycleOwner,
            Observer {
                // Any status other than the three handled ones, including a null resource, leaves
                // the buttons as they are.
                when (it?.status) {
                    Status.LOADING -> {
                        binding.primaryButton.setLoading(true)
                        // The secondary button is hidden while the trust request is loading and
                        // shown again, outside the user area, when it succeeds or fails.
                        hide(binding.secondButton)
                    }
                    Status.SUCCESS -> {
                        binding.primaryButton.setLoading(false)
                        if (cardValidationOrigin != USER_AREA) show(binding.secondButton)
                    }
                    Status.ERROR -> {
                        binding.primaryButton.setLoading(false)
                        if (cardValidationOrigin != USER_AREA) show(binding.secondButton)
                    }
                    else -> {
                    }
                }
            }
        )

        viewModel.action.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is Action.ShowChallengeCreditCardScreen -> {
                        val creditCard = creditCardFromBundle(arguments)
                        // Pushes a new instance of this fragment in the Challenge state with the
                        // same origin, using the card as currently stored in the arguments.
                        deck.showSideFragment(this, newInstanceForChallenge(creditCard, cardValidationOrigin),
                            tag = "CARD_VALIDATION")
                    }
                    is Action.ShowChallengeCreditCardDialog -> {
                        // This uses the card carried by the action, not the one in the arguments;
                        // the entered code returns to this fragment through onActivityResult.
                        fragmentManager?.let { fm -> CreditCardSecureCodeDialogFragment.showForResult(fm, this, REQUEST_CODE_SECURE_CODE, it.creditCard, true) }
                    }
                    is Action.ShowTrustCreditCardScreen -> {
                        val creditCard = creditCardFromBundle(arguments)
                        // Same as the challenge screen above, but in the Trust state.
                        deck.showSideFragment(this, newInstanceForTrust(creditCard, cardValidationOrigin), tag = "CARD_VALIDATION")
                    }
                    is Action.ShowErrorOnValidationScreen -> {
                        val creditCard = creditCardFromBundle(arguments)
                        // A failed validation opens the Fail state as a new screen instead of
                        // changing this one.
                        deck.showSideFragment(this, newInstanceForFail(creditCard, cardValidationOrigin), tag = "CARD_VALIDATION")
                    }
                    is Action.FinishCreditCardValidationSuccess -> {
                        // The success alert is shown before the validation stack is cleared.
                        DropAlert.show(
                            activity, deck, resources.getString(R.string.verify_trust_card_success_message), 0
                        )
                        deck.clearBackStack(this, "CARD_VALIDATION")
                    }
                    is Action.FinishCreditCardValidation -> {
                        deck.clearBackStack(this, "CARD_VALIDATION")
                    }
                    is Action.ShowPaymentOptionsScreen -> {
                        // The payment options screen is pushed under the same "CARD_VALIDATION"
                        // tag as the validation screens.
                        deck.showSideFragment(this, CheckoutPaymentFragment.newInstance("CARD_VALIDATION", accessPoint =
                        CheckoutPaymentFragment.AccessPoint.CHECKOUT), tag = "CARD_VALIDATION")
                    }
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked: a non-null secure code from the data is the only thing that
        // starts the challenge, and a null one does nothing.
        if (requestCode == REQUEST_CODE_SECURE_CODE) {

            CreditCardSecureCodeDialogFragment.secureCodeFromData(data)?.let {
                // The selected payment may be null and is passed on as it is.
                val selectedPaymentModel = checkoutViewModel.selectedPayment().value?.payment
                viewModel.challengeCreditCard(payment = selectedPaymentModel, secureCode = it)
            }
        }
    }

    /**
     * Removes every non-digit character, so "12,34" is sent as "1234", the amount in cents,
     * whatever grouping characters the locale uses.
     */
    private fun unmaskTrustValue(trustValue: String) = trustValue.replace("[^0-9]".toRegex(), "")

    // Formats the typed digits as an amount with two decimal places
    inner class MoneyChangeTextWatcher : SimpleTextWatcher() {

        // Set just before the watcher's own setText and cleared by the onTextChanged call that
        // setText triggers, so that call is not formatted again.
        var isUpdating = false
        // Uses the device's default locale and always shows exactly two decimal places, so 5.0 is
        // formatted with a trailing zero, as in 5.00 in an English locale.
        val numberFormat = NumberFormat.getNumberInstance().apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Skip the change caused by our own setText below
            if (isUpdating) {
                isUpdating = false
                return
            }

            // Clearing the field disables the button and returns early.
            if (s.isNullOrEmpty()) {
                binding.primaryButton.isEnabled = false
                return
            }

            // Strips every non-digit character so the field holds only digits; each keystroke
            // shifts them one decimal place, e.g. "1,234" becomes "1234" and then 12.34.
            val cleanString = s.toString().replace("[^0-9]".toRegex(), "")
            // Throws NumberFormatException if only separators remain.
            val parsed = cleanString.toDouble()
            // The digits are treated as cents, so typing "12345" gives 12345.0 / 100 = 123.45.
            val formatted = numberFormat.format(parsed / 100.0)

            isUpdating = true
            // Any dot in the formatted text becomes a comma, so "123.45" is shown as "123,45".
            binding.trustInput.setText(formatted.replace('.', ','))
            // Puts the cursor at the end; the dot-to-comma swap keeps the length the same, so
            // formatted.length still matches the field.
            binding.trustInput.setSelection(formatted.length)

            // Input such as "000" parses to 0.0, which keeps the confirm button disabled.
            binding.primaryButton.isEnabled = parsed > 0
        }
    }
}
