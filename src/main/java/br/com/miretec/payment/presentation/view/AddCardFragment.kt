/*
 * Collects the details of a new payment card. Each field change goes to AddCardViewModel as a
 * CardInputAction, and the fragment reacts to the events the view model emits. onCreate dispatches
 * the navigation arguments as CardPaymentDetails. onViewCreated binds the layout, then sets up
 * input masks, keyboard padding, the maximum number length, the event observer, the selection
 * menus and accessibility. Events update the header, the brand image and the shared view state's
 * message text, or they show snackbars or a debit-options dialog, or they return a PaymentResult
 * to the previous screen. The card number and document are unmasked before dispatch, which relies
 * on setupInputMasks having stored their watchers.
 */
package br.com.miretec.payment.presentation.view

import accessibility.isAccessibilityTouchExplorationEnabled
import app.navigation.isCheckoutAccessPoint
import app.informative.LabelledItemAdapter
import app.factories2.AddCardViewModel
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.ActionMode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.Observer
import app.navigation11.BackHandlers
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.payment.domain.models.DebitCardOptionsModel
import by.kirich1409.viewbindingdelegate.viewBinding
import form.FieldValidator
import payment.presentation.CardInputAction
import payment.presentation.WalletViewModel
import app.ui.binding5.SearchFormBinding as CardFragmentBinding
import screen.ScreenState
import config.flavor.FlavorConfig
import validation.fragmentArgs
import ui.image.loader.load as loadImageUrl
import app.payment2.ImageUrlType
import app.payment.args.AddCardFragmentArgs
import app.payment.args.DebitCardOptionsArgs
import app.payment.model2.PaymentMethodType2 as PaymentMethodType
import paymentresources.R
import app.payment4.PaymentResult
import ui.richtext.setRichText
import ui.snackbar.SnackBarView
import systemservices.getAccessibilityManager
import app.ui.MaskFormats
import app.ui.bindingRootContext

class AddCardFragment : BaseFragment(), FieldValidator, ScreenState {

    private val args: AddCardFragmentArgs by fragmentArgs<AddCardFragmentArgs>()

    /**
     * Both stay null until setupInputMasks runs in onViewCreated; the change callbacks below read
     * them to strip the masks.
     */
    private var numberWatcher: MaskFormats? = null
    private var documentWatcher: MaskFormats? = null

    private val inputSecurity = BackHandlers

    /**
     * Created on first use, which is the CardPaymentDetails dispatch in onCreate, before any view
     * exists.
     */
    private val viewModel: AddCardViewModel by lazy { getViewModel(AddCardViewModel::class.java) }
    private val config: FlavorConfig by lazy { FlavorConfig }

    /**
     * onCreateView returns this binding's root, so every later use of binding here acts on the
     * views inflated by this delegate.
     */
    private val binding: CardFragmentBinding by viewBinding { CardFragmentBinding.inflate(layoutInflater) }

    private fun setupInputMasks(binding: CardFragmentBinding) {
        // Masks use '#' placeholders. The number pattern has 16 placeholders and 3 spaces, 19
        // characters in all, which is the value setMaxCardLength puts in the view state.
        val expireDateWatcher = MaskFormats(binding.secondInput, "##/##")
        val documentWatcher = MaskFormats(binding.fourthInput, config.getDocumentMasks())
        val numberWatcher = MaskFormats(binding.editText, "#### #### #### ####")

        // Kept in fields because onEditTextChanged and onFourthInputChanged need these masks later; the
        // expiry mask is only referenced by its listener.
        this.numberWatcher = numberWatcher
        this.documentWatcher = documentWatcher

        binding.editText.addTextChangedListener(this.numberWatcher)
        binding.secondInput.addTextChangedListener(expireDateWatcher)
        binding.fourthInput.addTextChangedListener(documentWatcher)
    }

    private fun addLayoutListener(binding: CardFragmentBinding) {
        // Runs on every global layout pass of the root, so the padding follows the keyboard as it
        // opens and closes.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            adjustPaddingForKeyboard(binding)
        }
    }

    // Pads the root by the height the soft keyboard takes from the screen
    private fun adjustPaddingForKeyboard(binding: CardFragmentBinding) {
        // Example: heightPixels 2000 and a visible frame bottom of 1200 give keypadHeight 800, so
        // the bottom padding becomes 800. When the keyboard hides, the bottom returns to 2000,
        // keypadHeight becomes 0 and the padding resets. Both branches skip setPadding when the
        // padding already matches, so a layout pass doesn't request another layout. The other
        // three sides are set to 0 in both cases.
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)
        val screenHeight = binding.root.context.resources.displayMetrics.heightPixels
        val keypadHeight = screenHeight - rect.bottom
        when {
            keypadHeight != 0 && binding.root.paddingBottom != keypadHeight -> {
                binding.root.setPadding(0, 0, 0, keypadHeight)
            }
            keypadHeight == 0 && binding.root.paddingBottom != 0 -> {
                binding.root.setPadding(0, 0, 0, 0)
            }
        }
    }

    private fun updateCardType(viewEvent: WalletViewModel.Event.MethodSelected?) {

        // A null event, or one without a method, falls back to CREDIT. A code that is neither
        // DEBIT nor CREDIT leaves the header title unchanged.
        val methodCode = viewEvent?.method?.code ?: PaymentMethodType.CREDIT

        updateCardTypeLabel(methodCode)

        // The title goes into the view state's brand value, not the header; it falls back to the
        // default add-card title when the event or its title is null.
        viewModel.viewState.brand.value = viewEvent?.title ?: getString(R.string.add_card_title)
    }

    private fun observeViewState() {
        // Observed with viewLifecycleOwner, so the observer ends with the view rather than the
        // fragment; CardFormatted is matched but ignored.
        viewModel.viewState.events.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is WalletViewModel.Event.MethodSelected -> updateCardType(it)
                    is WalletViewModel.Event.DebitOptionsLoaded -> showDebitOptions(it.debitOptions)
                    is WalletViewModel.Event.ShowMessage -> showSaveError(it.message, it.resMessage)
                    is WalletViewModel.Event.CardDetails -> finishWithSuccess(it)
                    is WalletViewModel.Event.BrandsLoaded -> showAcceptedBrands(it.brands)
                    is WalletViewModel.Event.BrandValidated -> showBrandUnavailable(it.brand)
                    is WalletViewModel.Event.BrandsList -> showBrandsList(it.brands)
                    is WalletViewModel.Event.BrandChanged -> showAvailableBrand(it.brand)
                    is WalletViewModel.Event.ErrorMessage -> showUnavailableDisclaimer(it.message)
                    is WalletViewModel.Event.Dismissed -> showAccessPointHint()
                    is WalletViewModel.Event.BrandSelected -> loadCardImage(it.brandId)
                    is WalletViewModel.Event.Confirmed -> showNoTokenizationError()
                    is WalletViewModel.Event.CardFormatted -> {
                        // do nothing
                    }
                }
            }
        )
    }

    private fun finishWithSuccess(event: WalletViewModel.Event.CardDetails) {
        showMessage(SnackBarView.SnackBarType.SUCCESS, getString(R.string.add_card_success))

        // The result Intent carries a PaymentResult built from the event's method code, card
        // number, brand id and merchant acceptance flag, under the "CARD_RESULT_EXTRA" key.
        navigator.goBackWithResult(
            this,
            Intent().putExtra(
                "CARD_RESULT_EXTRA",
                PaymentResult(
                    methodCode = event.methodCode,
                    cardNumber = event.cardNumber,
                    brandId = event.brandId,
                    isAcceptedByMerchant = event.acceptedByMerchant
                )
            )
        )
    }

    private fun loadCardImage(brandId: String?) {
        // A null or empty brand id shows the placeholder drawable; otherwise the icon is loaded
        // from the brand's icon URL.
        if (brandId.isNullOrEmpty()) {
            binding?.headerImage?.setImageResource(R.drawable.card_brand_placeholder)
        } else {
            binding?.headerImage?.loadImageUrl(ImageUrlType.BrandIconUrl(brandId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on each creation of the fragment, so the view model receives the payment list type,
        // method, merchant, brand, access point and discount message again after recreation.
        viewModel.dispatchViewAction(
            CardInputAction.CardPaymentDetails(
                paymentMethodListType = args.paymentListType,
                paymentMethodId = args.paymentMethod,
                merchantId = args.merchantId,
                paymentBrandId = args.paymentBrandId,
                accessPoint = args.accessPoint,
                discountMessage = args.paymentDiscountMessage
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is bound as both state and validator, the interfaces whose overrides
        // follow, and the view state is bound as filter.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.state = this
        binding.validator = this
        binding.filter = viewModel.viewState
        binding.formData = LabelledItemAdapter()

        // setupInputMasks must run before any typing reaches onEditTextChanged or
        // onFourthInputChanged, or those would dispatch empty strings.
        setupInputMasks(binding)
        addLayoutListener(binding)
        setMaxCardLength()

        observeViewState()

        disableSelectionMenus(binding)
        setupAccessibilityDelegate()
        setupAccessibility()
    }

    fun canGoBack(): Boolean = navigator.canGoBack()

    override fun goBack() {
        canGoBack()
    }

    /**
     * Back and close availability are decided by the BackHandlers object, not by this fragment.
     */
    override fun isBackEnabled(): Boolean = this.inputSecurity.isBackEnabled()

    override fun isCloseEnabled(): Boolean = this.inputSecurity.isCloseEnabled()

    override fun onSecondInputChanged(date: CharSequence) {
        viewModel.dispatchViewAction(CardInputAction.ExpireDateChanged(date))
        // Each expiry change installs ExpireDateAccessibilityDelegate when touch exploration is
        // on. It replaces the delegate from setupAccessibility, which only announces the
        // empty-field description.
        setupExpireDateAccessibility()
    }

    override fun onEditTextChanged(number: CharSequence) {

        // The number's digits are dispatched without the mask's spaces, which the brands' patterns
        // don't take; an absent watcher yields an empty string.
        val cleanNumber = numberWatcher?.unmask(number.toString()).orEmpty()
        viewModel.dispatchViewAction(CardInputAction.CardNumberChanged(cleanNumber))
    }

    override fun onSearchInputChanged(code: CharSequence) {
        // This field carries the secure code, even though its callback is named after search.
        viewModel.dispatchViewAction(CardInputAction.SecureCodeChanged(code))
    }

    override fun onThirdInputChanged(name: CharSequence) {
        viewModel.dispatchViewAction(CardInputAction.CardNameChanged(name))
    }

    override fun onFourthInputChanged(document: CharSequence) {

        // Same as the card number: the document's digits without its own mask, or empty if no
        // watcher is set.
        val cleanDocument = documentWatcher?.unmask(document.toString()).orEmpty()
        viewModel.dispatchViewAction(CardInputAction.DocumentChanged(cleanDocument))
    }

    override fun onFirstInputChanged(alias: CharSequence) {
        viewModel.dispatchViewAction(CardInputAction.AliasChanged(alias.toString()))
    }

    override fun onInputFocusChanged(hasFocus: Boolean) {
        // Losing focus dispatches ResetEvent; gaining focus dispatches nothing.
        if (!hasFocus) {
            viewModel.dispatchViewAction(CardInputAction.ResetEvent)
        }
    }

    override fun onSubmitClick() {
        // Submit only dispatches ValidateEvent; any outcome reaches this screen as one of the
        // events handled in observeViewState.
        viewModel.dispatchViewAction(CardInputAction.ValidateEvent)
    }

    override fun onHintClick() {
        viewModel.dispatchViewAction(CardInputAction.DismissEvent)
    }

    override fun onSearchIconClick() {
        // The search icon belongs to the secure-code field, so it opens a bottom dialog explaining
        // the secure code, with a single OK button.
        SimpleBottomDialog.Builder()
            .setTitle(getString(R.string.secure_code_dialog_title))
            .setMessage(getString(R.string.add_card_secured_code_help))
            .setPrimaryButton(getString(R.string.ok_alert))
            .show(parentFragmentManager)
    }

    private fun setMaxCardLength() {
        viewModel.viewState.maxLength.value = 19
    }

    private fun showUnavailableDisclaimer(disclaimer: String?) {
        binding.errorView.setRichText(disclaimer)
    }

    private fun showAcceptedBrands(brands: List<String>) {
        // Brands are joined with " e ", with a space on each side of the conjunction.
        val joinedBrands = brands.joinToString(" e ")
        // Example: ["A", "B", "C"] becomes "A e B e C" inside the accepted-brands string.
        viewModel.viewState.errorMessage.value = getString(R.string.card_accepted_brands, joinedBrands)
    }

    private fun showBrandsList(brands: List<String>) {
        // No space follows the comma: ["A", "B"] becomes "A,B".
        val joinedBrands = brands.joinToString(",")
        viewModel.viewState.errorMessage.value = getString(R.string.card_brands_list, joinedBrands)
    }

    private fun showAvailableBrand(brand: String) {
        viewModel.viewState.errorMessage.value = getString(R.string.card_available_brand, brand)
    }

    private fun showAccessPointHint() {
        // The Dismissed event shows a different unavailability text when the access point is a
        // checkout one.
        viewModel.viewState.errorMessage.value =
            if (args.accessPoint.isCheckoutAccessPoint()) {
                getString(R.string.checkout_payment_unavailable)
            } else {
                getString(R.string.payment_unavailable)
            }
    }

    private fun showBrandUnavailable(brand: String) {
        viewModel.viewState.errorMessage.value = getString(R.string.card_brand_unavailable, brand)
    }

    private fun showSaveError(message: String?, resMessage: Int?) {
        // Precedence: a non-empty message wins, then the resource id, then the generic save error.
        // An empty message string falls through to resMessage.
        val error = when {
            !message.isNullOrEmpty() -> message
            resMessage != null -> getString(resMessage)
            else -> getString(R.string.save_card_error)
        }

        showMessage(SnackBarView.SnackBarType.ERROR, error)
    }

    private fun showNoTokenizationError() {
        showMessage(SnackBarView.SnackBarType.ERROR, getString(R.string.no_tokenization_data_found))
    }

    private fun showMessage(
        type: SnackBarView.SnackBarType,
        message: String
    ) {
        // Every snackbar here is placed at the top and parented to the fragment's view.
        SnackBarView.show(
            context = requireContext(),
            message = message,
            parent = view,
            type = type,
            gravity = Gravity.TOP
        )
    }

    private fun showDebitOptions(debitOptions: DebitCardOptionsModel) {
        // Shown on parentFragmentManager with the options wrapped in DebitCardOptionsArgs.
        DebitCardOptionsDialogFragment.show(parentFragmentManager, DebitCardOptionsArgs(debitOptions))
    }

    /**
     * Returning false from onCreateActionMode stops the text-selection action mode from starting,
     * so no copy, cut or paste menu appears.
     */
    private class EmptyActionModeCallback : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }
    }

    private fun disableSelectionMenus(binding: CardFragmentBinding) {
        // Applied to the number, secure code, document and expiry inputs; inputs not listed here
        // keep the default selection menu.
        binding.editText.customSelectionActionModeCallback = EmptyActionModeCallback()
        binding.searchInput.customSelectionActionModeCallback = EmptyActionModeCallback()
        binding.fourthInput.customSelectionActionModeCallback = EmptyActionModeCallback()
        binding.secondInput.customSelectionActionModeCallback = EmptyActionModeCallback()
    }

    private fun updateCardTypeLabel(type: PaymentMethodType) {
        when {
            // Only the DEBIT branch changes the hint's visibility; the CREDIT branch sets just the
            // title.
            type == PaymentMethodType.DEBIT -> {
                binding?.headerTitle?.text = getString(R.string.debit_card_label)
                binding?.hint?.visibility = View.VISIBLE
            }
            type == PaymentMethodType.CREDIT -> binding?.headerTitle?.text =
                getString(R.string.credit_card_label)
        }
    }

    private fun setupAccessibility() {
        // Applied only when accessibility and touch exploration are both on. Until the first
        // expiry change, the field is announced with the empty-date description whatever it
        // contains.
        if (context?.getAccessibilityManager()?.isEnabled == true &&
            context?.isAccessibilityTouchExplorationEnabled() == true
        ) {
            ViewCompat.setAccessibilityDelegate(
                binding.secondInput,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                    ) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info.setText(getString(R.string.expire_date_empty_description))
                    }
                }
            )
        }
    }

    private fun setupExpireDateAccessibility() {
        with(binding) {
            if (bindingRootContext.getAccessibilityManager().isEnabled &&
                bindingRootContext.isAccessibilityTouchExplorationEnabled()
            ) {
                ViewCompat.setAccessibilityDelegate(
                    secondInput,
                    ExpireDateAccessibilityDelegate(this, this@AddCardFragment)
                )
            }
        }
    }

    private fun setupAccessibilityDelegate() {
        // Set whatever the accessibility state, and it replaces the node text with a fixed
        // description, so the typed secure code is never read out.
        binding.searchInput.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.text = getString(R.string.search_input_description)
            }
        }
    }

    private class ExpireDateAccessibilityDelegate(
        private val binding: CardFragmentBinding,
        private val fragment: AddCardFragment
    ) : AccessibilityDelegateCompat() {

        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Examples: "12/25" splits into two parts and is read through the expiry description
            // with 12 and 25. "12/" also gives two parts, the second empty. An empty field uses
            // the empty description. "12" has one part, so it is read as is. "1/2/3" has three
            // parts and becomes "1 2 3".
            val model = binding.secondInput.text.toString()
            val description: String?

            val split = model.split("/")
            val splitSize = split.size

            description = when {
                splitSize == 2 -> fragment.getString(
                    R.string.expire_date_description,
                    split.first(),
                    split.last()
                )
                binding.secondInput.text.isEmpty() -> fragment.getString(R.string.expire_date_empty_description)
                else -> model.replace("/", " ")
            }

            info.setText(description)
        }
    }

    companion object {
        /**
         * Builds a fragment whose arguments bundle holds the given AddCardFragmentArgs as a
         * Parcelable under a fixed key.
         */
        fun create(args: AddCardFragmentArgs): AddCardFragment {
            return AddCardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
        }
    }
}
