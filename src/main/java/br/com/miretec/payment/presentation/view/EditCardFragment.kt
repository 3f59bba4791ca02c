/*
 * Edits the details of a saved payment card and returns the result to the previous screen.
 * onViewCreated binds the fragment as form listener and screen state, attaches the input masks,
 * sets the save button label and then dispatches EditCardDetails built from the arguments to
 * AddCardViewModel. Each field change is forwarded as a CardInputAction. Events from
 * viewState.events decide the outcome: CardDetails returns a PaymentResult through the navigator,
 * ShowMessage and Confirmed show error snackbars, and CardFormatted updates the brand icon and
 * maxLength.
 */
package br.com.miretec.payment.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.navigation11.BackHandlers
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import config.flavor.FlavorConfig
import app.ui.binding5.SearchFormBinding as CardFragmentBinding
import screen.ScreenState
import validation.ArgsProvider
import ui.image.loader.load as loadImageUrl
import app.payment2.ImageUrlType
import form.FieldValidator as CardFormListener
import app.payment.args.EditCardFragmentArgs
import paymentresources.PaymentDrawables
import paymentresources.PaymentStrings
import app.payment4.PaymentResult
import payment.presentation.CardInputAction
import payment.presentation.WalletViewModel.Event
import ui.snackbar.SnackBarView
import app.ui.MaskFormats
import app.factories2.AddCardViewModel

class EditCardFragment : BaseFragment(), CardFormListener, ScreenState {
    private val argsDelegate = ArgsProvider.create<EditCardFragmentArgs>()
    private val args by argsDelegate
    /**
     * FlavorConfig supplies the document masks that setupInputMasks applies to the fourth input.
     */
    private val documentValidatorDelegate = lazy { FlavorConfig }
    private val documentValidator by documentValidatorDelegate
    private val viewModelDelegate = lazy { getViewModel(AddCardViewModel::class.java) }
    private val viewModel by viewModelDelegate
    private val binding by viewBinding { _: EditCardFragment -> CardFragmentBinding.inflate(layoutInflater) }

    /**
     * Stays null until setupInputMasks runs; onFourthInputChanged copes with null by sending an
     * empty code.
     */
    private var documentWatcher: MaskFormats? = null
    private val backHandlers: BackHandlers = BackHandlers

    override fun isBackEnabled(): Boolean = backHandlers.isBackEnabled()

    override fun isCloseEnabled(): Boolean = backHandlers.isCloseEnabled()

    fun canGoBack(): Boolean = navigator.canGoBack()

    override fun goBack() {
        canGoBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            validator = this@EditCardFragment
            state = this@EditCardFragment
            // The layout reads the view model's state through filter, so maxLength and brand
            // written from this class reach the views.
            filter = viewModel.viewState
        }
        setupInputMasks(binding)
        observeViewActions()
        updateSaveButtonText()
        // The details request goes out after observeViewActions, so the events it triggers reach
        // handleAction; methodId is taken from args.methodCode.
        viewModel.dispatchViewAction(
            CardInputAction.EditCardDetails(
                paymentType = args.paymentType,
                merchantId = args.merchantId,
                cardNumber = args.cardNumber,
                methodId = args.methodCode,
                accessPoint = args.accessPoint
            )
        )
    }

    private fun setupInputMasks(binding: CardFragmentBinding) {
        // The expiry field gets the fixed mask "##/##"; the document field gets whatever masks
        // documentValidator returns.
        val expireDateWatcher = MaskFormats(binding.secondInput, "##/##")
        documentWatcher = MaskFormats(binding.fourthInput, documentValidator.getDocumentMasks())
        binding.secondInput.addTextChangedListener(expireDateWatcher)
        binding.fourthInput.addTextChangedListener(documentWatcher)
    }

    private fun updateSaveButtonText() {
        // The button label is carried in viewState.brand: when isCardValidation is true it reads
        // as the save-card title, otherwise as the save-changes title.
        viewModel.viewState.brand.value =
            if (!args.isCardValidation) getString(PaymentStrings.save_changes_button_title) else getString(PaymentStrings.save_card_button_title)
    }

    override fun onSubmitClick() {

    }

    override fun onEditTextChanged(number: CharSequence) {}

    override fun onFourthInputChanged(document: CharSequence) {
        // unmask strips the mask characters, so the view model receives the raw document rather
        // than the formatted text.
        val code = documentWatcher?.unmask(document.toString()).orEmpty()
        viewModel.dispatchViewAction(CardInputAction.DocumentChanged(code))
    }

    override fun onSecondInputChanged(date: CharSequence) {
        viewModel.dispatchViewAction(CardInputAction.ExpireDateChanged(date))
    }

    override fun onSearchInputChanged(code: CharSequence) {
        viewModel.dispatchViewAction(CardInputAction.SecureCodeChanged(code))
    }

    override fun onSearchIconClick() {
        SimpleBottomDialog.Builder()
            .setTitle(getString(PaymentStrings.secure_code_dialog_title))
            .setMessage(getString(PaymentStrings.add_card_secured_code_help))
            .setPrimaryButton(getString(PaymentStrings.ok_alert))
            .show(this.parentFragmentManager)
    }

    /**
     * ResetEvent is sent only when a field loses focus; gaining focus sends nothing.
     */
    override fun onInputFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            viewModel.dispatchViewAction(CardInputAction.ResetEvent)
        }
    }

    override fun onFirstInputChanged(alias: CharSequence) {
        viewModel.dispatchViewAction(CardInputAction.AliasChanged(alias.toString()))
    }

    override fun onThirdInputChanged(name: CharSequence) {
        viewModel.dispatchViewAction(CardInputAction.CardNameChanged(name))
    }

    override fun onHintClick() {
        viewModel.dispatchViewAction(CardInputAction.DismissEvent)
    }

    private fun observeViewActions() {
        viewModel.viewState
            .events
            .observe(viewLifecycleOwner, { handleAction(it) })
    }

    private fun handleAction(action: Event) {
        when (action) {
            is Event.ShowMessage -> showSaveError(action.message, action.resMessage)
            is Event.CardDetails -> dispatchFinish(action)
            is Event.Confirmed -> showMissingCardError()
            is Event.CardFormatted -> applyCardInfo(action.brandId)
            else -> {}
        }
    }

    private fun applyCardInfo(brandId: String?) {
        loadBrandIcon(brandId)
        updateCvvLength(brandId)
    }

    private fun showMissingCardError() {
        showSnackbar(SnackBarView.SnackBarType.ERROR, getString(PaymentStrings.no_data_found_edit_mode))
    }

    /**
     * The card number, method code and brand come from the event, while isAcceptedByMerchant comes
     * from this screen's arguments.
     */
    private fun dispatchFinish(action: Event.CardDetails) {
        val paymentResult = PaymentResult(
            cardNumber = action.cardNumber,
            methodCode = action.methodCode,
            brandId = action.brandId,
            isAcceptedByMerchant = args.isAcceptedByMerchant
        )
        // The caller reads the result back under the "CARD_RESULT_EXTRA" key.
        val data = Intent().apply {
            putExtra("CARD_RESULT_EXTRA", paymentResult)
        }
        navigator.goBackWithResult(this, data)
    }

    private fun showSaveError(message: String?, resMessage: Int?) {
        // Precedence: a non-empty text message, then the resource id, then the generic save error.
        // For example, message "" with resMessage null shows save_card_error.
        val errorMessage = when {
            !message.isNullOrEmpty() -> message
            resMessage != null -> getString(resMessage)
            else -> getString(PaymentStrings.save_card_error)
        }
        showSnackbar(SnackBarView.SnackBarType.ERROR, errorMessage)
    }

    /**
     * The snackbar is anchored to this fragment's view and placed at the top.
     */
    private fun showSnackbar(type: SnackBarView.SnackBarType, message: String) {
        SnackBarView.show(
            context = requireContext(),
            message = message,
            container = view,
            type = type,
            gravity = Gravity.TOP
        )
    }

    private fun loadBrandIcon(brandId: String?) {
        // A null or empty brand id shows the placeholder drawable; any other id loads the brand
        // icon URL built from it.
        if (brandId.isNullOrEmpty()) {
            binding.headerImage.setImageResource(PaymentDrawables.ic_card_brand_placeholder)
        } else {
            binding.headerImage.loadImageUrl(ImageUrlType.BrandIconUrl(brandUuid = brandId))
        }
    }

    // Uses the length of the given value, or the default when there is none.
    private fun updateCvvLength(cvvLength: String?) {
        // Example: a value of "1234" sets maxLength to 4, while null leaves it at
        // DEFAULTCVVLENGTH, which is 19.
        var maxCode = DEFAULTCVVLENGTH
        if (cvvLength != null) {
            maxCode = cvvLength.length
        }
        viewModel.viewState.maxLength.value = maxCode
    }

    companion object {
        private const val DEFAULTCVVLENGTH = 19

        /**
         * The arguments are parcelled under the same key that
         * DralaTecOnboardingStepFragment.newInstance uses.
         */
        fun newInstance(cardFragmentArgs: EditCardFragmentArgs): EditCardFragment {
            val fragment = EditCardFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", cardFragmentArgs)
            }
            return fragment
        }
    }
}
