/*
 * Collects a card's holder name, document, number, expiry and security code, masks the inputs and
 * hands the resulting CreditCard to a view model. Scenario, card and access point are read lazily
 * from the arguments that newInstance writes. onCreateView attaches masks and listeners, fills the
 * fields for edit or review, registers LiveData observers and only then passes scenario and access
 * point to the view model. Focus loss and the save button both rebuild a CreditCard from the
 * inputs. The view model answers with enable states, validation errors, save status and one-off
 * actions that show alerts or close the screen.
 */
package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.checkout.view.adapter.AddCreditCardAdapter
import br.com.miretec.checkout.viewmodel.AddCreditCardViewModel
import br.com.miretec.checkout.viewmodel.CheckoutViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.order.hasTodito
import br.com.miretec.database.entity.order.isTodito
import br.com.miretec.databinding.AddCreditCardFragmentBinding
import br.com.miretec.deck.Layer
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.payment.data.Month
import br.com.miretec.payment.data.ValidationError
import br.com.miretec.payment.repository.SaveCreditCardResult
import br.com.miretec.toolkit.TextChangedWatcher
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.clearError
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.isBrazil
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.showSoftInput
import br.com.miretec.toolkit.view.DropAlert
import br.com.miretec.toolkit.view.NumberEditTextMask

/**
 * Screen for adding, editing or reviewing a card, chosen by Scenario; in edit and review the
 * number field shows only a summary of the stored card and cannot be typed into.
 */
class AddCreditCardFragment : BaseFragment() {
    /**
     * Obtained per fragment, while checkoutViewModel is obtained at activity level; the latter
     * receives the selected payment and the purchase callback when this screen finishes.
     */
    private val viewModel: AddCreditCardViewModel by lazy { getViewModel(AddCreditCardViewModel::class.java) }
    private val checkoutViewModel by lazy { getActivityViewModel(CheckoutViewModel::class.java) }

    private lateinit var binding: AddCreditCardFragmentBinding
    /**
     * Created in setupGenericUIConfigs for every scenario; creditCardFromInputs uses it to unmask
     * the document.
     */
    private lateinit var documentInputMask: NumberEditTextMask
    /**
     * Initialised only outside edit and review scenarios, so creditCardFromInputs checks the same
     * condition before calling unmask on it.
     */
    private lateinit var cardNumberInputMask: NumberEditTextMask
    private lateinit var expireDateInputMask: NumberEditTextMask
    /**
     * Card passed for editing or reviewing, or null when adding; edit and review setup do nothing
     * when it is null, and creditCardFromInputs requires its number in those scenarios.
     */
    private val creditCardEditionMode: CreditCard? by lazy { getCardFromBundle(arguments) }
    /**
     * Falls back to ADD_ANY when the argument is missing; read lazily, so arguments must already
     * be set when onCreateView first touches it.
     */
    private val scenario: Scenario by lazy { getScenario(arguments) }
    /**
     * Required argument: the hard cast in getAccessPoint throws when it is absent.
     */
    private val accessPoint: CheckoutPaymentFragment.AccessPoint by lazy { getAccessPoint(arguments) }
    /**
     * Assigned only when payments load successfully with at least one online option outside a
     * review scenario.
     */
    private var adapter: AddCreditCardAdapter? = null

    /**
     * Order matters: setupGenericUIConfigs attaches masks and text watchers before edit or review
     * setup writes the stored values, so those values pass through the document and expiry
     * watchers; observers are registered before the view model learns the scenario and access
     * point.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddCreditCardFragmentBinding.inflate(inflater, container, false).apply {
            onlinePaymentOptionsList.isNestedScrollingEnabled = false
        }

        setupGenericUIConfigs()

        if (scenario.isDebitSupportScenario()) {
            setUpSupportDebit(binding)
        }

        // Edit and review are exclusive; add scenarios skip both and keep an editable, masked
        // number field.
        if (scenario.isEditScenario()) {
            setUpEditionMode(binding)
        } else if (scenario.isReviewScenario()) {
            setUpReviewMode(binding)
        }

        observeChangesInViewModel()

        viewModel.setScenario(scenario)
        viewModel.setAccessPoint(accessPoint)

        return binding.root
    }

    /**
     * Configures toolbar, save button and every input; each of the five inputs gets a focus
     * listener that reports the card to the view model and a watcher that clears that field's
     * error on any change.
     */
    private fun setupGenericUIConfigs() {
        binding.toolbar?.also {
            it.container.addPaddingTop(statusBarHeightOverCard())

            it.backButton.setOnClickListener { fragmentManager?.popBackStack() }
            it.backButton.setImageResource(R.drawable.ic_arrow_back)
            ContextCompat.getColor(it.context(), R.color.ifood_red)
                    .also { color -> it.backButton.setColorFilter(color) }
            ContextCompat.getColor(it.context(), R.color.dark_grey)
                    .also { color -> it.title.setTextColor(color) }
            it.title.apply {
                // First match wins, so the order settles overlaps: REVIEW_WALLET is also a debit
                // scenario but gets the review title; EDIT_ANY matches editDebitScenarios before
                // editScenarios; EDIT_CREDIT falls through to the plain edit title; ADD_WALLET
                // gets the debit title only in Brazil, where it belongs to debitScenarios.
                when {
                    Scenario.reviewScenarios.contains(scenario) -> setText(R.string.review_card_title)
                    Scenario.editDebitScenarios.contains(scenario) -> setText(R.string.edit_credit_card_and_debit_screen_title)
                    Scenario.debitScenarios.contains(scenario) -> setText(R.string.add_credit_card_and_debit_screen_title)
                    Scenario.editScenarios.contains(scenario) -> setText(R.string.edit_credit_card_screen_title)
                    else -> setText(R.string.add_credit_card_screen_title)
                }
            }
        }

        binding.saveButton.setOnClickListener {
            // Passes the stored number so edit and review can rebuild the card; in add scenarios
            // the parameter is ignored.
            viewModel.onSaveButtonClick(creditCardFromInputs(creditCardEditionMode?.number))
        }

        binding.nameInput.onFocusChangeListener = OnInputFocusChangedListener()
        binding.nameInput.addTextChangedListener(
            TextChangedWatcher {
                binding.nameInputLayout.clearError()
            }
        )

        // The document field is only shown for Brazil
        if (!isBrazil()) {

            binding.documentInputLayout.hide()

        } else {

            binding.documentInputLayout.show()
        }

        binding.documentInput.onFocusChangeListener = OnInputFocusChangedListener()
        // The mask follows the app_country string: CO takes ten digits, MX uses a
        // fifteen-character pattern with a length filter of exactly fifteen, and any other value
        // uses the dotted eleven-digit pattern.
        documentInputMask = when (getString(R.string.app_country)) {
            "CO" -> NumberEditTextMask(binding.documentInput, "##########")
            "MX" -> {
                binding.documentInput.filters = arrayOf(InputFilter.LengthFilter(15))
                NumberEditTextMask(binding.documentInput, "(##) #####-####")
            }
            else -> NumberEditTextMask(binding.documentInput, "###.###.###-##")
        }
        binding.documentInput.addTextChangedListener(documentInputMask)
        binding.documentInput.addTextChangedListener(
            TextChangedWatcher {
                binding.documentInputLayout.clearError()
            }
        )

        binding.numberInput.onFocusChangeListener = OnInputFocusChangedListener()
        // In edit and review the field holds a brand summary, so no mask is attached and
        // cardNumberInputMask stays uninitialised.
        if (!scenario.isEditScenario() && !scenario.isReviewScenario()) {
            cardNumberInputMask = NumberEditTextMask(binding.numberInput, "#### #### #### ####")
            binding.numberInput.addTextChangedListener(cardNumberInputMask)
        }
        binding.numberInput.addTextChangedListener(
            TextChangedWatcher {
                binding.numberInputLayout.clearError()
            }
        )
        if (binding.numberInput.isEnabled) {
            binding.numberInput.showSoftInput()
        }

        binding.expireDateInput.onFocusChangeListener = OnInputFocusChangedListener()
        // Expiry is typed as two month digits and two year digits, e.g. 03/27, which
        // creditCardFromInputs splits on the slash.
        expireDateInputMask = NumberEditTextMask(binding.expireDateInput, "##/##")
        binding.expireDateInput.addTextChangedListener(expireDateInputMask)
        binding.expireDateInput.addTextChangedListener(
            TextChangedWatcher {
                binding.expireDateInputLayout.clearError()
            }
        )

        binding.secureCodeInput.onFocusChangeListener = OnInputFocusChangedListener()
        binding.secureCodeInput.addTextChangedListener(
            TextChangedWatcher {
                binding.secureCodeInputLayout.clearError()
            }
        )

        // The help dialog itself opens only when the view model emits ShowSecureCodeHelp.
        binding.secureCodeHelp.setOnClickListener { viewModel.onSecureCodeHelpClick() }
    }

    override fun onResume() {
        super.onResume()
        // Requests a light status bar for this layer each time the screen resumes, before
        // notifying the view model.
        deck.setLightStatusBarForLayer(this, true)

        viewModel.onResume()
    }

    /**
     * All observers use the fragment as lifecycle owner, so they deliver only while it is started
     * and are removed when it is destroyed.
     */
    private fun observeChangesInViewModel() {
        // A null value disables the button. enableButton below writes the same property, so
        // whichever emits last decides.
        viewModel.saveButtonEnableState.observe(this, Observer { binding.saveButton.isEnabled = it ?: false })
        viewModel.invalidInputs.observe(this, Observer { it?.also { showValidationErrorMessage(it) } })
        // Save status drives the loading state of the button; a null status matches no branch and
        // leaves it unchanged. A message carried by the result, when present, replaces the default
        // cant-save text.
        viewModel.savedCreditCard.observe(this, Observer {
            when (it?.status) {
                SaveCreditCardResult.Status.LOADING -> {
                    binding.saveButton.setLoading(true)
                }
                SaveCreditCardResult.Status.SUCCESS -> {
                    binding.saveButton.setLoading(false)
                }
                SaveCreditCardResult.Status.ERROR -> {
                    binding.saveButton.setLoading(false)
                    showCantSaveCreditCard(it.message)
                }
                SaveCreditCardResult.Status.ERROR_CREDIT_CARD_ALREADY_EXISTS -> {
                    binding.saveButton.setLoading(false)
                    showCreditCardAlreadyExists()
                }
            }
        })

        viewModel.enableButton.observe(this, Observer {
            it?.also {
                binding.saveButton.isEnabled = it
            }
        })

        // Loads the icon for a known brand code and falls back to the lock drawable when the code
        // is null.
        viewModel.brandCode.observe(this, Observer {
            if (it != null) {
                imageLoader.withImage(binding.cardBrandIcon).loadPaymentIconWithCode(it)
            } else {
                binding.cardBrandIcon.setImageResource(R.drawable.ic_lock)
            }
        })

        // One-off actions from the view model; the three finish branches leave the screen in
        // different ways.
        viewModel.action.observe(this, Observer {
            when (it) {
                is AddCreditCardViewModel.Action.ShowCreditCardUniqueError ->
                    showValidationErrorMessage(it.listOfValidationError)

                is AddCreditCardViewModel.Action.ShowCreditCardCommonError ->
                    DropAlert.show(
                        activity,
                        deck,
                        resources.getString(R.string.error_invalid_fields),
                        1
                    )

                is AddCreditCardViewModel.Action.ShowCreditCardNotAccepted -> showCreditCardNotAccepted()

                is AddCreditCardViewModel.Action.ShowCantSaveCreditCard -> showCantSaveCreditCard()

                is AddCreditCardViewModel.Action.ShowSecureCodeHelp ->
                    fragmentManager?.apply { SecureCodeHelpDialogFragment.show(this) }

                is AddCreditCardViewModel.Action.FinishWithCreditCard -> {
                    // Hides the keyboard, forwards the chosen payment to the checkout view model
                    // if there is one, then leaves through goBack without a back-stack name.
                    hideSoftInput()
                    it.selectedPayment?.also { checkoutViewModel.onPaymentSelected(it) }
                    goBack()
                }

                is AddCreditCardViewModel.Action.FinishWithPurchase -> {
                    // Announces success for accessibility, then clears this fragment's back stack
                    // and discards every deck layer above NAVIGATION.
                    binding.saveButton.announceForAccessibility(resources.getString(R.string.checkout_purchase_success_accessibility_message))
                    deck.clearBackStack(this@AddCreditCardFragment)
                    deck.discardAllAbove(Layer.NAVIGATION)
                }

                is AddCreditCardViewModel.Action.FinishWithReviewedCard -> {
                    // Selects the reviewed card, posts ExecutePurchase to the checkout callback
                    // and leaves with the back-stack name CARD_VALIDATION, except in wallet
                    // scenarios, where goBack ignores the name.
                    checkoutViewModel.onPaymentSelected(it.selectedPayment)
                    checkoutViewModel.callbackAction().postValue(CheckoutViewModel.CallbackAction.ExecutePurchase)
                    goBack("CARD_VALIDATION")
                }
            }
        })

        // Loading shows the spinner and hides the list; any status other than loading or success,
        // including null, hides both.
        viewModel.availablePayments.observe(this, Observer {
            when (it?.status) {
                Status.LOADING -> {
                    binding.loading.show()
                    binding.onlinePaymentOptionsList.hide()
                }
                Status.SUCCESS -> {
                    val onlinePayments: MutableList<Pair<String, String>> = mutableListOf()
                    it?.data?.also {
                        // Keeps payments that are online credit cards, have no Todito option and
                        // are not Todito themselves, then flattens their options into code and
                        // description pairs, e.g. two matching payments with two options each give
                        // four pairs.
                        val paymentList = it.filter { orderPaymentModel ->
                            orderPaymentModel.entity.isCreditCardOnline() && !orderPaymentModel.options.hasTodito() && !orderPaymentModel.isTodito()
                        }
                        paymentList.forEach {
                            it.options.forEach {
                                onlinePayments.add(Pair(it.po_code, it.po_description))
                            }
                        }
                    }

                    // Review scenarios never show the list, even when options exist.
                    if (onlinePayments.isEmpty() || scenario.isReviewScenario()) {
                        binding.onlinePaymentOptionsList.hide()
                    } else {
                        adapter = AddCreditCardAdapter(imageLoader, onlinePayments)
                        binding.onlinePaymentOptionsList.setAdapter(adapter!!)
                        binding.onlinePaymentOptionsList.show()
                    }
                    binding.loading.hide()
                }
                else -> {
                    binding.loading.hide()
                    binding.onlinePaymentOptionsList.hide()
                }
            }
        })
    }

    /**
     * Builds the card for both focus loss and save. Expiry "03/27" splits into month 3 and year 27
     * + 2000 = 2027; a missing or non-numeric year becomes 0 and so 2000, and a missing month
     * passes null to Month.fromInt. The brand code comes from the unmasked number and, when found,
     * also yields the legacy brand name.
     */
    private fun creditCardFromInputs(creditCardNumber: String?): CreditCard {
        // Edited or reviewed cards keep their stored number, the input only shows a summary
        val number = if (!scenario.isEditScenario() && !scenario.isReviewScenario()) {
            cardNumberInputMask.unmask(binding.numberInput.text.toString())
        } else {
            // Requires the card argument in edit and review; without it this throws.
            creditCardNumber!!
        }
        val brandCode = viewModel.getCreditCardBrandCode(number)
        return CreditCard(
            name = binding.nameInput.text.toString(),
            document = documentInputMask.unmask(binding.documentInput.text.toString()),
            number = number,
            expireMonth = Month.fromInt(binding.expireDateInput.text.toString().split("/").getOrNull(0)?.toIntOrNull()),
            expireYear = (binding.expireDateInput.text.toString().split("/").getOrNull(1)?.toIntOrNull() ?: 0)
                    .plus(TWO_THOUSAND_YEARS),
            cvv = binding.secureCodeInput.text.toString(),
            legacyBrandName = brandCode?.let { viewModel.getCreditCardBrandName(it) },
            brandCode = brandCode
        )
    }

    /**
     * Resets every field's error so only the latest validation result stays visible.
     */
    private fun clearErrors() {
        binding.nameInputLayout.clearError()
        binding.documentInputLayout.clearError()
        binding.numberInputLayout.clearError()
        binding.expireDateInputLayout.clearError()
        binding.secureCodeInputLayout.clearError()
    }

    /**
     * Errors appear only on fields that contain text, so an empty field never shows a message even
     * when the view model lists it. Both secure-code errors write to the same layout; if both
     * arrive, the later one in the list wins.
     */
    private fun showValidationErrorMessage(listOfValidationError: List<ValidationError>) {
        clearErrors()

        listOfValidationError.forEach {
            when (it) {
                ValidationError.SINGLE_NAME -> {
                    if (!binding.nameInput.text.isNullOrBlank())
                        binding.nameInputLayout.setError(getString(R.string.add_credit_card_error_single_name))
                }
                ValidationError.DOCUMENT -> {
                    if (!binding.documentInput.text.isNullOrBlank())
                        binding.documentInputLayout.setError(getString(R.string.add_credit_card_error_document))
                }
                ValidationError.NUMBER -> {
                    if (!binding.numberInput.text.isNullOrBlank())
                        binding.numberInputLayout.setError(getString(R.string.add_credit_card_error_number))
                }
                ValidationError.EXPIRE_DATE -> {
                    if (!binding.expireDateInput.text.isNullOrBlank())
                        binding.expireDateInputLayout.setError(getString(R.string.add_credit_card_error_expired_date))
                }
                ValidationError.SECURE_CODE_MUST_HAVE_FOUR_DIGITS -> {
                    if (!binding.secureCodeInput.text.isNullOrBlank())
                        binding.secureCodeInputLayout.setError(getString(R.string.add_credit_card_error_secure_code_four_digits))
                }
                ValidationError.SECURE_CODE_MUST_HAVE_THREE_DIGITS -> {
                    if (!binding.secureCodeInput.text.isNullOrBlank())
                        binding.secureCodeInputLayout.setError(getString(R.string.add_credit_card_error_secure_code_three_digits))
                }
            }
        }
    }

    private fun showCreditCardNotAccepted() {
        DropAlert.show(
            activity,
            deck,
            getString(R.string.add_credit_card_card_not_accepted_dialog_message),
            1
        )
    }

    /**
     * Uses the given message when present, otherwise the generic cant-save text; the
     * ShowCantSaveCreditCard action always gets the default.
     */
    private fun showCantSaveCreditCard(errorMessage: String? = null) {
        DropAlert.show(
            activity,
            deck,
            errorMessage ?: getString(R.string.add_credit_card_cant_save_dialog_message),
            1
        )
    }

    private fun showCreditCardAlreadyExists() {
        DropAlert.show(
            activity,
            deck,
            getString(R.string.add_credit_card_card_already_exists_message),
            1
        )
    }

    /**
     * Shows the stored card as a summary of its legacy brand name and last four digits, and caps
     * the field length at exactly that summary. Expiry is rebuilt as two-digit month plus year
     * modulo 2000, e.g. month 3 and year 2027 give "03" + "27" = "0327"; it stays empty if either
     * part is null. The card is then handed to the view model as the one being edited.
     */
    private fun setUpEditionMode(binding: AddCreditCardFragmentBinding) {
        creditCardEditionMode?.also {
            val creditCardSummaryText =
                getString(
                    R.string.checkout_payment_options_online_credit_card_description,
                    it.legacyBrandName,
                    it.number.takeLast(CARD_NUMBER_VISIBLE_DIGITS_COUNT)
                )
            binding.numberInput.setFilters(Array(1, { InputFilter.LengthFilter(creditCardSummaryText.length) }))
            binding.numberInput.setText(creditCardSummaryText)
            binding.numberInput.isEnabled = false
            binding.nameInput.setText(it.name)
            binding.documentInput.setText(it.document)
            val expireDateText = if (it.expireYear != null && it.expireMonth != null) {
                String.format("%02d", it.expireMonth.toInt()) + (it.expireYear.toInt() % TWO_THOUSAND_YEARS)
            } else {
                ""
            }
            binding.expireDateInput.setText(expireDateText)
            viewModel.setCreditCardToEdit(it)
        }
    }

    /**
     * Fills the fields the same way as edit mode and also relabels the save button as the purchase
     * action; the view model receives the card through the same setCreditCardToEdit call.
     */
    private fun setUpReviewMode(binding: AddCreditCardFragmentBinding) {
        creditCardEditionMode?.also {
            val creditCardSummaryText =
                getString(
                    R.string.checkout_payment_options_online_credit_card_description,
                    it.legacyBrandName,
                    it.number.takeLast(CARD_NUMBER_VISIBLE_DIGITS_COUNT)
                )
            binding.numberInput.setFilters(Array(1, { InputFilter.LengthFilter(creditCardSummaryText.length) }))
            binding.numberInput.setText(creditCardSummaryText)
            binding.numberInput.isEnabled = false
            binding.saveButton.setText(getString(R.string.review_card_action_button_purchase))
            binding.nameInput.setText(it.name)
            binding.documentInput.setText(it.document)
            val expireDateText = if (it.expireYear != null && it.expireMonth != null) {
                String.format("%02d", it.expireMonth.toInt()) + (it.expireYear.toInt() % TWO_THOUSAND_YEARS)
            } else {
                ""
            }
            binding.expireDateInput.setText(expireDateText)
            viewModel.setCreditCardToEdit(it)
        }
    }

    /**
     * Runs only when the view model's disclaimer is not blank. Each complement string gets a dark
     * grey span inside a SpannableString of the disclaimer; if a complement is not found, indexOf
     * gives -1, setSpan throws IndexOutOfBoundsException and the catch skips any span not yet set.
     */
    private fun setUpSupportDebit(binding: AddCreditCardFragmentBinding) {
        if (viewModel.messageDisclaimer.isNotBlank()) {

            val text = viewModel.messageDisclaimer
            val textFirst = resources.getString(R.string.add_debit_card_disclaimer_complement1)
            val textSecond = resources.getString(R.string.add_debit_card_disclaimer_complement2)

            val description = SpannableString(text)

            try {
                val firstBegin = text.indexOf(textFirst)
                val firstEnd = firstBegin + textFirst.length
                description.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(binding.context, R.color.dark_grey)),
                    firstBegin, firstEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                val secondBegin = text.indexOf(textSecond)
                val secondEnd = secondBegin + textSecond.length
                description.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(binding.context, R.color.dark_grey)),
                    secondBegin, secondEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

            } catch (e: IndexOutOfBoundsException) {
                // Do nothing
            }
        }
    }

    /**
     * Wallet scenarios go back through the deck for this fragment only; the others clear the back
     * stack, passing the given name, null by default.
     */
    private fun goBack(backStackName: String? = null) {
        when {
            scenario.isWalletScenario() -> deck.goBack(this)
            else -> deck.clearBackStack(this, backStackName)
        }
    }

    /**
     * Inner so it can reach the view model and the inputs; each time a field loses focus, a
     * freshly built card goes to the view model.
     */
    inner class OnInputFocusChangedListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (!hasFocus) {
                viewModel.onAnyInputLostFocus(creditCardFromInputs(creditCardEditionMode?.number))
            }
        }
    }

    /**
     * Combines the action (add, edit, review) with the card kind (any, credit only, wallet); the
     * companion lists group them and the helpers above test membership.
     */
    enum class Scenario {
        ADD_ANY, ADD_CREDIT, ADD_WALLET, EDIT_ANY, EDIT_CREDIT, EDIT_WALLET, REVIEW_ANY, REVIEW_CREDIT, REVIEW_WALLET;

        fun isWalletScenario() = walletScenarios.contains(this)
        fun isEditScenario() = editScenarios.contains(this)
        fun isReviewScenario() = reviewScenarios.contains(this)
        fun isDebitSupportScenario() = debitScenarios.contains(this)

        companion object {
            val editScenarios = arrayListOf(EDIT_CREDIT, EDIT_ANY, EDIT_WALLET)
            val reviewScenarios = arrayListOf(REVIEW_CREDIT, REVIEW_ANY, REVIEW_WALLET)
            val walletScenarios = arrayListOf(ADD_WALLET, EDIT_WALLET, REVIEW_WALLET)

            // Membership depends on the country when the companion is first initialised: in Brazil
            // ADD_WALLET joins, elsewhere EDIT_WALLET is added a second time, which changes
            // nothing for contains. ADD_CREDIT, EDIT_CREDIT and REVIEW_CREDIT are never in it.
            val debitScenarios = arrayListOf(
                ADD_ANY, EDIT_ANY, REVIEW_ANY, REVIEW_WALLET,
                when {
                    isBrazil() -> ADD_WALLET
                    else -> EDIT_WALLET
                },
                EDIT_WALLET
            )

            // Checked before debitScenarios when the title is picked, so editing with debit gets
            // its own title.
            val editDebitScenarios = arrayListOf(EDIT_ANY, EDIT_WALLET)

            // A wallet origin wins over supportDebit, e.g. add(false, a wallet scenario) gives
            // ADD_WALLET; otherwise supportDebit false gives ADD_CREDIT and true gives ADD_ANY.
            fun add(
                supportDebit: Boolean = true,
                lastScenario: CheckoutPaymentFragment.Scenario = CheckoutPaymentFragment.Scenario.PAYMENT
            ): Scenario =
                when {
                    lastScenario.isWallet() -> Scenario.ADD_WALLET
                    supportDebit.not() -> ADD_CREDIT
                    else -> ADD_ANY
                }

            // Same precedence as add: wallet origin first, then credit only, else EDIT_ANY.
            fun edit(
                supportDebit: Boolean = true,
                lastScenario: CheckoutPaymentFragment.Scenario = CheckoutPaymentFragment.Scenario.PAYMENT
            ): Scenario =
                when {
                    lastScenario.isWallet() -> Scenario.EDIT_WALLET
                    supportDebit.not() -> EDIT_CREDIT
                    else -> EDIT_ANY
                }

            // Same precedence as add and edit, yielding REVIEW_WALLET, REVIEW_CREDIT or
            // REVIEW_ANY.
            fun review(
                supportDebit: Boolean = true,
                lastScenario: CheckoutPaymentFragment.Scenario = CheckoutPaymentFragment.Scenario.PAYMENT
            ): Scenario =
                when {
                    lastScenario.isWallet() -> Scenario.REVIEW_WALLET
                    supportDebit.not() -> REVIEW_CREDIT
                    else -> REVIEW_ANY
                }
        }
    }

    companion object {
        private const val EXTRA_SCENARIO = "EXTRA_SCENARIO"
        private const val EXTRA_CREDIT_CARD = "EXTRA_CREDIT_CARD"
        private const val EXTRA_ACCESS_POINT = "EXTRA_ACCESS_POINT"
        /**
         * Two-digit expiry years are stored as 2000 + yy and shown back as year % 2000.
         */
        private const val TWO_THOUSAND_YEARS = 2000
        private const val CARD_NUMBER_VISIBLE_DIGITS_COUNT = 4
        private const val COUNTRY_CODE = "CO"

        /**
         * Stores the scenario by enum name and the card and access point as Serializable; the card
         * is left out when null, which makes creditCardEditionMode null.
         */
        fun newInstance(
            scenario: Scenario = Scenario.ADD_ANY,
            creditCard: CreditCard? = null,
            accessPoint: CheckoutPaymentFragment.AccessPoint
        ): Fragment = AddCreditCardFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_SCENARIO, scenario.name)
                creditCard?.also { card ->
                    putSerializable(EXTRA_CREDIT_CARD, card)
                }
                putSerializable(EXTRA_ACCESS_POINT, accessPoint)
            }
        }

        /**
         * Missing arguments or a missing key give ADD_ANY; an unknown name makes valueOf throw
         * IllegalArgumentException.
         */
        private fun getScenario(args: Bundle?): Scenario =
            args?.getString(EXTRA_SCENARIO)?.let { name ->
                Scenario.valueOf(name)
            } ?: Scenario.ADD_ANY

        /**
         * The safe cast returns null when the key is absent or holds another type.
         */
        private fun getCardFromBundle(args: Bundle?): CreditCard? =
            args?.getSerializable(EXTRA_CREDIT_CARD) as? CreditCard

        /**
         * Hard cast: missing arguments or a missing key make this throw instead of returning null.
         */
        private fun getAccessPoint(args: Bundle?): CheckoutPaymentFragment.AccessPoint =
            args?.getSerializable(EXTRA_ACCESS_POINT) as CheckoutPaymentFragment.AccessPoint
    }
}
