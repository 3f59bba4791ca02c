/*
 * Collects either a Todito card number or a customer document number and hands the value back to
 * the caller. The EXTRA_FLOW argument picks the path. The Todito path gives the wallet to
 * CheckoutPaymentViewModel, then waits for its Finish action, passes the selected payment to
 * CheckoutViewModel and clears the deck back stack. The document path masks and validates the
 * input by country and delivers the unmasked value and a toggle flag straight to the target
 * fragment's onActivityResult. Callers build the fragment with newInstance and read the document
 * result back with documentFromResultData.
 */
package br.com.miretec.checkout.view

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import br.com.miretec.R
import br.com.miretec.checkout.data.SelectedPayment
import br.com.miretec.checkout.viewmodel.AddDocumentViewModel
import br.com.miretec.checkout.viewmodel.CheckoutPaymentViewModel
import br.com.miretec.checkout.viewmodel.CheckoutViewModel
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Resource
import br.com.miretec.databinding.AddDocumentFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.order.data.DocumentForOrder
import br.com.miretec.payment.repository.ToditoWallet
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.clearError
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.isDocumentValid
import br.com.miretec.toolkit.isVisible
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.showSoftInput
import br.com.miretec.toolkit.EditorActionDoneListener
import br.com.miretec.toolkit.TextChangedWatcher
import br.com.miretec.toolkit.form_validator.enableWhen
import br.com.miretec.toolkit.view.NumberEditTextMask

class AddDocumentFragment : BaseFragment() {

    /**
     * Fragment-level view model, used only by the document flow to record whether a saved document
     * was passed in.
     */
    private val viewModel: AddDocumentViewModel by lazy {
        getViewModel(AddDocumentViewModel::class.java)
    }

    /**
     * Drives the Todito flow: it receives the chosen wallet and later emits the Finish action
     * observed in observeCheckoutViewModel.
     */
    private val checkoutPaymentViewModel: CheckoutPaymentViewModel by lazy {
        getViewModel(CheckoutPaymentViewModel::class.java)
    }

    /**
     * Obtained through getActivityViewModel rather than getViewModel; it supplies the current
     * selected payment and receives the final one.
     */
    private val checkoutViewModel: CheckoutViewModel by lazy {
        getActivityViewModel(CheckoutViewModel::class.java)
    }

    /**
     * Seeds the payment view model with the PAYMENT scenario and the checkout's current selection,
     * then observes its live data with viewLifecycleOwner so the observers stop when the view is
     * destroyed.
     */
    private fun observeCheckoutViewModel() {
        checkoutPaymentViewModel.scenario = CheckoutPaymentFragment.Scenario.PAYMENT
        // The cast is to a nullable type, so when checkout has no selection yet,
        // selectedPaymentType is simply null.
        checkoutPaymentViewModel.selectedPaymentType = checkoutViewModel.selectedPayment().value as SelectedPayment?

        checkoutPaymentViewModel.availablePayments.observe(viewLifecycleOwner, object : Observer<Resource<CompleteAvailablePayments>> {
            override fun onChanged(resource: Resource<CompleteAvailablePayments>?) {
                // Only observed to keep the payments live data active; the value is not used here.
            }
        })

        checkoutPaymentViewModel.action.observe(viewLifecycleOwner, object : Observer<CheckoutPaymentViewModel.Action> {
            override fun onChanged(action: CheckoutPaymentViewModel.Action?) {
                // Only Finish is handled; a null or any other action matches no branch and does
                // nothing.
                when (action) {
                    is CheckoutPaymentViewModel.Action.Finish-> {
                        // The selection is recorded in checkout before the back stack is cleared,
                        // so the closing screen never loses it.
                        checkoutViewModel.onPaymentSelected(action.selectedPayment)
                        deck.clearBackStack(this@AddDocumentFragment)
                    }
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewDataBinding = AddDocumentFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        with(viewDataBinding.toolbar) {

            // The explicit this is needed because onCreateView's own container parameter would
            // otherwise shadow the toolbar's container inside this with block.
            this.container.addPaddingTop(statusBarHeightOverCard())
            backButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Going back here pops the stack without sending any result to the target
                    // fragment.
                    fragmentManager?.popBackStack()
                }
            })
            backButton.setImageResource(R.drawable.ic_arrow_back)
            backButton.setColorFilter(ContextCompat.getColor(context(), R.color.ifood_red))
            title.setTextColor(ContextCompat.getColor(context(), R.color.dark_grey))
        }
        // A flow of 1 selects Todito. Any other value selects the document flow, and so does a
        // missing bundle, where flow is null. That includes the default 0 from newInstance.
        val flow = arguments?.getInt(EXTRA_FLOW)
        if (flow == 1) {
            renderToditoFlow(viewDataBinding)
        } else {
            renderDocumentFlow(viewDataBinding)
        }
        return viewDataBinding.root
    }

    /**
     * Sets up the Todito card entry: it starts the payment observers, optionally pre-fills the
     * card number and accepts only exactly ten digits.
     */
    private fun renderToditoFlow(viewDataBinding: AddDocumentFragmentBinding) {
        observeCheckoutViewModel()

        val preFilledToditoCardNumber = getPreFilledToditoCardNumber(arguments)
        if (preFilledToditoCardNumber != null) {
            viewDataBinding.input.setText(preFilledToditoCardNumber)
        }

        viewDataBinding.toolbar.title.setText(R.string.checkout_payment_todito_cash_item)

        viewDataBinding.toditoWarning.show()
        viewDataBinding.toditoIcon.show()
        viewDataBinding.enabledSwitch.hide()
        viewDataBinding.saveButton.text = getString(R.string.save)
        // The save button stays disabled unless the input matches exactly ten digits, so its click
        // handler below does not re-check the pattern.
        viewDataBinding.saveButton.enableWhen {
            viewDataBinding.input.isFollowingRegex("^\\d{10}\$")
        }

        imageLoader.withImage(viewDataBinding.toditoIcon).loadPaymentIconWithCode("TOD")
        with(viewDataBinding.input) {

            setOnEditorActionListener(EditorActionDoneListener {
                // The keyboard Done action bypasses the button's enabled state, so the ten-digit
                // rule is checked again here.
                if (viewDataBinding.input.isFollowingRegex("^\\d{10}\$")) {
                    setToditoWalletAndGoBack(ToditoWallet(text.toString()) )
                }
            })
        }
        with(viewDataBinding.inputLayout) {
            hint = "Número de la tarjeta"
        }
        with(viewDataBinding.saveButton) {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    setToditoWalletAndGoBack(ToditoWallet(viewDataBinding.input.text.toString()) )
                }
            })
        }
        viewDataBinding.input.showSoftInput()
    }

    /**
     * Sets up document entry, where an empty field against a saved document means removal and the
     * switch decides the returned enabled flag.
     */
    private fun renderDocumentFlow(viewDataBinding: AddDocumentFragmentBinding) {
        viewDataBinding.toolbar.title.setText(R.string.document_toolbar_title)
        viewDataBinding.toditoWarning.hide()
        viewDataBinding.toditoIcon.hide()

        val documentSaved: String? = arguments?.getString(EXTRA_DOCUMENT)
        // True only for a non-null, non-blank saved document; null or "   " both count as not
        // saved.
        viewModel.updateDocumentSavedInfo(!documentSaved.isNullOrBlank())
        // Reads the same argument as documentSaved; the listeners and initial fill below use this
        // value.
        val documentSavedTrimmed: String? = arguments?.getString(EXTRA_DOCUMENT)
        with(viewDataBinding.input) {

            // Runs on every edit. Example: saved "123" and the user clears the field, so the
            // button stays enabled and reads remove. With no saved document, an empty field
            // disables the button.
            addTextChangedListener(TextChangedWatcher {
                viewDataBinding.inputLayout.clearError()
                viewDataBinding.saveButton.isEnabled = if (it.isEmpty()) {
                    documentSavedTrimmed != null && documentSavedTrimmed.isNotEmpty()
                } else {
                    true
                }

                if (documentSavedTrimmed != null) {
                    if (it.isEmpty()) {
                        viewDataBinding.saveButton.setText(R.string.remove)
                    } else if (viewDataBinding.enabledSwitch.isVisible()) {
                        viewDataBinding.saveButton.setText(R.string.save)
                    }
                }
            })

            viewDataBinding.enabledSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) {
                    viewDataBinding.inputLayout.clearError()
                    // Inside with(input), isEnabled refers to the text field, so unchecking the
                    // switch locks the field.
                    isEnabled = checked
                }
            })

            // The initial switch and field state come from EXTRA_IS_ENABLED, which newInstance
            // sets to true when no document is given. this.isEnabled is needed because the local
            // val shadows it.
            arguments?.let {
                val isEnabled = it.getBoolean(EXTRA_IS_ENABLED)
                viewDataBinding.enabledSwitch.isChecked = isEnabled
                this.isEnabled = isEnabled
            }
        }
        // The mask is chosen from the app_country string resource. BR gets two patterns, the first
        // with an extra argument of 11. MX and every other country get a single pattern.
        val mask = when (getString(R.string.app_country)) {
            "BR" -> {
                NumberEditTextMask(
                        viewDataBinding.input,
                        listOf(
                                NumberEditTextMask.Mask("###.###.###-##", 11),
                                NumberEditTextMask.Mask("##.###.###/####-##")
                        )
                )
            }
            "MX" -> {

                NumberEditTextMask(
                        viewDataBinding.input,
                        "(##) #####-####")
            }
            else -> {

                NumberEditTextMask(
                        viewDataBinding.input,
                        "##########")
            }
        }
        with(viewDataBinding.input) {
            // The mask is registered before setText below, so a saved document passes through the
            // mask and the earlier watcher when it is filled in.
            addTextChangedListener(mask)

            if (!documentSavedTrimmed.isNullOrBlank()) {
                setText(documentSavedTrimmed)
                viewDataBinding.saveButton.setText(R.string.save)
            } else {
                // With no saved document, the switch is hidden but keeps its checked state from
                // the arguments, which is true by default.
                viewDataBinding.enabledSwitch.hide()
                isEnabled = true
                viewDataBinding.saveButton.setText(R.string.add)
            }

            // Example: switch on and "" gives ("", false), a removal. Switch on and a valid number
            // gives (number, true). Hidden, unchecked switch and valid gives (number, true).
            // Visible, off and valid gives (number, false). Invalid text, or switch on with
            // invalid text, sets the error. Switch off and empty gives ("", false).
            val saveDocumentAction: () -> Unit = {
                val isSwitchOn = viewDataBinding.enabledSwitch.isChecked
                val documentUnmasked: String = mask.currentUnmaskedText()

                when {
                    isSwitchOn && text != null && text.isNotEmpty() && documentUnmasked.isValid() -> setResultAndGoBack(documentUnmasked, true)
                    isSwitchOn && (text == null || text.isEmpty()) ->
                        setResultAndGoBack(documentUnmasked, false)
                    !isSwitchOn && documentUnmasked.isValid() && !viewDataBinding.enabledSwitch.isVisible() -> setResultAndGoBack(documentUnmasked, true)
                    !isSwitchOn && documentUnmasked.isValid() -> setResultAndGoBack(documentUnmasked, false)
                    isSwitchOn || (text != null && text.isNotEmpty()) -> viewDataBinding.inputLayout.error =
                            getString(R.string.add_credit_card_error_document)
                    else -> setResultAndGoBack(documentUnmasked, false)
                }
            }

            // The keyboard Done action and the save button run the same decision logic.
            setOnEditorActionListener(EditorActionDoneListener(saveDocumentAction))

            with(viewDataBinding.saveButton) {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        saveDocumentAction()
                    }
                })
            }
        }
        viewDataBinding.input.showSoftInput()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the light status bar is restored when this layer returns to
        // the front.
        deck.setLightStatusBarForLayer(this, true)
    }

    /**
     * Calls the target's onActivityResult directly with RESULT_OK. With no target, the result is
     * dropped but the fragment still goes back.
     */
    fun setResultAndGoBack(documentUnmasked: String, isToggleEnabled: Boolean) {
        targetFragment?.let { fragment ->
            fragment.onActivityResult(targetRequestCode, Activity.RESULT_OK,
                    Intent().apply {
                        putExtra(RESULT_EXTRA_DOCUMENT, documentUnmasked)
                        putExtra(RESULT_EXTRA_IS_ENABLED, isToggleEnabled)
                    })
        }
        deck.goBack(this)
    }

    /**
     * Only forwards the wallet; the screen closes later, when the view model emits Finish.
     */
    fun setToditoWalletAndGoBack(toditoWallet: ToditoWallet) {
        checkoutPaymentViewModel.onToditoPaymentOptionSelected(toditoWallet)
    }
    /**
     * Country rule, read from resources on each call: MX accepts any non-empty value, and CO
     * accepts lengths 7 to 10 inclusive, so 6 characters fail and 10 pass. Everything else uses
     * isDocumentValid.
     */
    protected fun String.isValid() =
            when (getString(R.string.app_country)) {
                "MX" -> length > 0
                "CO" -> 7 <= length && 10 >= length
                else -> isDocumentValid()
    }

    companion object {

        private const val EXTRA_DOCUMENT = "EXTRA_DOCUMENT"
        private const val EXTRA_FLOW = "EXTRA_FLOW"
        private const val EXTRA_IS_ENABLED = "EXTRA_IS_ENABLED"
        private const val EXTRA_PRE_FILLED_TODITO_CARD = "EXTRA_PRE_FILLED_TODITO_CARD"

        /**
         * Key read by toditoWalletFromResultData.
         */
        private const val EXTRA_TODITO_WALLET = "EXTRA_TODITO_WALLET"

        private const val RESULT_EXTRA_DOCUMENT = "RESULT_EXTRA_DOCUMENT"
        private const val RESULT_EXTRA_IS_ENABLED = "RESULT_EXTRA_IS_ENABLED"

        /**
         * A null documentForOrder stores a null document and enabled true. The flow defaults to 0,
         * which selects the document flow.
         */
        fun newInstance(documentForOrder: DocumentForOrder? = null,
                        targetFragment: Fragment,
                        requestCode: Int,
                        flow: Int = 0,
                        preFilledToditoCard: String? = null): Fragment {
            return AddDocumentFragment()
                    .apply {
                        arguments = Bundle().apply {

                            putString(EXTRA_DOCUMENT, documentForOrder?.document)
                            putBoolean(EXTRA_IS_ENABLED, documentForOrder?.enabled ?: true)
                            putInt(EXTRA_FLOW, flow)
                            putString(EXTRA_PRE_FILLED_TODITO_CARD, preFilledToditoCard)
                        }

                        setTargetFragment(targetFragment, requestCode)
                    }
        }

        fun documentFromResultData(data: Intent?): DocumentForOrder? {
            val documentValue: String? = data?.getStringExtra(RESULT_EXTRA_DOCUMENT)
            // This is null only when data is null, because getBooleanExtra falls back to false.
            val isEnabledSwitchOn: Boolean? = data?.getBooleanExtra(RESULT_EXTRA_IS_ENABLED, false)

            // Returns null when there is no intent or no document string, so callers can tell a
            // cancelled result from an empty removal.
            return if (documentValue != null && isEnabledSwitchOn != null) {
                DocumentForOrder(documentValue, isEnabledSwitchOn)
            } else null
        }

        fun toditoWalletFromResultData(intent: Intent?): ToditoWallet {
            // Casts the serializable extra stored under EXTRA_TODITO_WALLET to ToditoWallet.
            return intent?.getSerializableExtra(EXTRA_TODITO_WALLET) as ToditoWallet
        }

        /**
         * Used by renderToditoFlow with this fragment's own arguments; returns null when the
         * bundle or the value is absent.
         */
        fun getPreFilledToditoCardNumber(bundle: Bundle?) = bundle?.getString(EXTRA_PRE_FILLED_TODITO_CARD)
    }

}
