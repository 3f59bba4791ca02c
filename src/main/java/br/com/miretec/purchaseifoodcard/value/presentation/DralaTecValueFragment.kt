/*
 * Lets the user pick a card value from chips, a progress control or a custom-value dialog, then
 * carries that choice into payment. User input from bindings, chips and dialogs goes to
 * DralaTecValueViewModel as SelectionEvents. The fragment answers the view model's events LiveData
 * by opening dialogs, navigating, showing toasts or snackbars, or handing a payment action to
 * PaymentActionHandler. The chosen amount is copied into the activity-scoped purchase view model's
 * title. Standalone, it also hosts a payment selector and feeds that selector's updates back to
 * the view model; dialog and payment-action results return through onActivityResult, keyed by
 * request code.
 */
package br.com.miretec.purchaseifoodcard.value.presentation

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import viewmodel.CardPurchaseLiveDataViewModel as DralaTecPurchaseLiveDataViewModel
import app.databinding7.ChipBinding2 as ChipBinding
import app.databinding7.PaymentCardBinding as DralaTecValueFragmentBinding
import app.quarivik.DralaTecValueFragmentArgs
import app.help5.HelpSection
import app.range.RangeArgs
import app.webview.navigation.WebViewNavigator
import com.airbnb.lottie.LottieAnimationView
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.purchaseifoodcard.impl.R
import br.com.miretec.purchaseifoodcard.value.presentation.dialog.confirm.DralaTecConfirmDialog
import br.com.miretec.purchaseifoodcard.value.presentation.dialog.customvalue.DralaTecCustomValueDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import resources.ErrorStrings
import purchasecardlayouts.PurchaseDralaTecIds
import payment.navigation.PaymentNavigator
import tallenor.TalleNorNavigator
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import app.payment.model.PaymentMethod3 as OnlinePaymentMethod
import app.payment.state.PaymentSourceHolder
import app.payment.state.PaymentSourceViewModel
import cyvevan.DralaTecConfirmDialogArgs
import dralatec.DralaTecTalsaFenFragmentArgs
import dralatec.navigation.DralaTecNavigator
import groceries.payment.actions.PaymentActionHandler
import payment2.firstItemId
import payment2.lastFourDigits
import paymentaction.PaymentActionResult
import ui.snackbar.SnackBarView
import payment.ui.CardActions
import payment.ui.DralaTecValueViewModel
import payment.ui.PaymentViewModel.PaymentEvent
import payment.ui.SelectionEvent
import app.navigation11.BackHandlers
import util.numeric.toIntOrZero
import validation.ArgsProvider

class DralaTecValueFragment : BaseFragment() {

    /**
     * The lateinit navigators and handlers below are not set here, so they must be assigned before
     * the events and clicks that use them arrive; reading an unset lateinit throws.
     */
    lateinit var paymentNavigator: PaymentNavigator

    lateinit var webViewNavigator: WebViewNavigator

    lateinit var talleNorNavigator: TalleNorNavigator

    /**
     * Read lazily by the activityViewModels delegate the first time purchaseViewModel is touched,
     * so it must be set before any observer writes the title.
     */
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    lateinit var purchaseDralaTecNavigator: DralaTecNavigator

    lateinit var paymentActionHandler: PaymentActionHandler

    private val backHandlers = BackHandlers
    /**
     * Assigned in onCreate, which the lifecycle runs before onCreateView reads it for the binding.
     */
    private lateinit var viewModel: DralaTecValueViewModel

    private val args by ArgsProvider.fragmentArgs<DralaTecValueFragmentArgs>()
    /**
     * Inflated on first access, which happens in onCreateView, with no parent passed.
     */
    private val binding by viewBinding {
        DralaTecValueFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity, so its title is shared with other fragments of the same activity and
     * outlives this view.
     */
    private val purchaseViewModel: DralaTecPurchaseLiveDataViewModel by activityViewModels { viewModelProviderFactory }

    /**
     * Opened on its own (a card for oneself, or with no flow choice), the screen has an access point and carries its own
     * payment selector and Continue button; as the purchase container's first page it has neither.
     */
    private val isStandalone get() = args.accessPoint != null

    /**
     * Lazy, so standalone it is created in onViewCreated; as a container page, on the first submit
     * or the confirm sheet's result.
     */
    private val paymentSourceViewModel: PaymentSourceViewModel by lazy { getViewModel(PaymentSourceViewModel::class.java) }

    @Suppress("FunctionMaxLength")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(DralaTecValueViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewState = viewModel.viewState
        // cardActions is a property initialized at construction, so it already exists here even
        // though it is declared further down.
        binding.viewModel = cardActions
        // The auto-redeem choice stays hidden; the payment selector's frame and the submit button only show on the
        // standalone screen (the container has its own).
        binding.includedButton.root.visibility = View.GONE
        if (isStandalone) {
            binding.submitButton.setText(R.string.ifood_card_personalization_continue_button)
        } else {
            binding.submitButton.visibility = View.GONE
            binding.frame.visibility = View.GONE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the two dispatches below, so whatever the view model posts
        // in answer is handled.
        observePaymentEvents()
        observeCardValue()
        observeChips()
        val cardGiftLottie = binding.includedChipGroup.animationView
        observeChosenChips(cardGiftLottie)
        // Clears any earlier selection, then reports the access point route; with no access point
        // (the container case) the route is an empty string.
        viewModel.dispatchViewAction(SelectionEvent.Cancel)
        val accessPoint = args.accessPoint?.route ?: ""
        viewModel.dispatchViewAction(SelectionEvent.SelectAccessPoint(accessPoint, false))
        if (isStandalone) {
            // The selector's updates are observed before the selector is placed in the frame.
            observePaymentSource()
            talleNorNavigator.showTalleNor(
                childFragmentManager = childFragmentManager,
                containerId = binding.frame.id,
                paymentListType = PaymentListType.IFOOD_CARD,
                accessPoint = AccessPoint.IFOOD_CARD,
            )
        }
    }

    private fun observePaymentSource() {
        // Maps selector updates onto view-model events: an updated source is confirmed, a retry
        // re-selects it with its additional data, and voucher payment codes are ignored here.
        paymentSourceViewModel.paymentSourceHolder.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is PaymentSourceHolder.PaymentSourceUpdate.OnPaymentUpdated ->
                    viewModel.dispatchViewAction(SelectionEvent.ConfirmSource(action.paymentSourceModel))
                is PaymentSourceHolder.PaymentSourceUpdate.RetryPayment ->
                    viewModel.dispatchViewAction(SelectionEvent.SelectSourceWithData(action.paymentSourceModel, action.additionalData))
                is PaymentSourceHolder.PaymentSourceUpdate.OnVoucherAvailablePaymentCodes -> {}
            }
        }
    }

    override fun onHelpClick() {
        super.onHelpClick()
        // The terms page opens as a simple fragment titled with the terms string.
        webViewNavigator.showWebView(HelpSection.TERMS, title = getString(ErrorStrings.termsTitle), showAsSimpleFragment = true)
    }

    /**
     * Back and close availability are both decided by BackHandlers, not by this screen.
     */
    override fun isBackEnabled() = backHandlers.isBackEnabled()

    override fun isCloseEnabled() = backHandlers.isCloseEnabled()

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 135 is the request code used when opening the custom value dialog, 136 the confirm sheet's and 887 a
        // payment action's result
        when (requestCode) {
            135 -> onCustomValueResult(data)
            // Runs for any result code from the confirm sheet, re-selecting whatever payment
            // source the holder has at that moment.
            136 -> viewModel.dispatchViewAction(SelectionEvent.SelectSourceWithData(paymentSourceViewModel.paymentSourceHolder.paymentSource))
            // A missing extra or one that is not a PaymentActionResult does nothing; a result with
            // an error shows the generic message; otherwise it goes to the payment source view
            // model as a ResultAction.
            887 -> (data?.getParcelableExtra<Parcelable>("PAYMENT_ACTION_RESULT") as? PaymentActionResult)?.let {
                if (it.error != null) showError(null)
                else paymentSourceViewModel.sendAction(PaymentSourceViewModel.PaymentSourceAction.ResultAction(it))
            }
        }
    }

    private fun handlePaymentEvent(it: PaymentEvent) {
        // RescueRequest opens the confirm sheet with this fragment as target and request code 136,
        // so its result returns to onActivityResult. For PurchaseRequest, a CardModel gives the id
        // of its first item and a description built from its last four digits. Any other method
        // gives a null id and its code's description, or an empty string if absent.
        when (it) {
            is PaymentEvent.ValueRange -> showCustomValueDialog(it.lowValue, it.highValue)
            is PaymentEvent.ToastEvent -> Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            is PaymentEvent.RescueRequest -> DralaTecConfirmDialog.show(
                parentFragmentManager,
                DralaTecConfirmDialogArgs(it.amount, it.rescueDate, it.paymentUiModel, it.dralaTecType, it.autoRedeem),
                136,
                this
            )
            is PaymentEvent.ErrorEvent -> showError(it.message)
            is PaymentEvent.PaymentSuccess -> paymentActionHandler.handlePaymentAction(
                action = it.paymentAction,
                paymentMethodGroup = it.payment,
                fragment = this,
                accessPoint = AccessPoint.IFOOD_CARD,
                paymentListType = PaymentListType.IFOOD_CARD,
                keyValueCpf = it.amount
            )
            is PaymentEvent.PurchaseRequest -> purchaseDralaTecNavigator.showDralaTecConfirm(
                paymentId = (it.paymentMethod as? OnlinePaymentMethod.CardModel)?.firstItemId(),
                paymentDescription = (it.paymentMethod as? OnlinePaymentMethod.CardModel)
                    ?.let { card -> getString(R.string.payment_card_description, card.lastFourDigits()) }
                    ?: it.paymentMethod?.code?.description.orEmpty(),
                amount = it.amount,
                dralaTecCode = it.dralaTecCode,
                rescueDate = it.rescueDate,
                purchaseDate = it.purchaseDate,
                autoRedeem = it.autoRedeem
            )
            is PaymentEvent.QrCodePayment -> purchaseDralaTecNavigator.showTalsaFenScreen(
                DralaTecTalsaFenFragmentArgs(
                    orderUuid = it.externalPaymentId,
                    pixPaymentCode = it.qrcodeText,
                    timeToLive = it.timeToLive,
                    paymentId = null,
                    paymentDescription = it.paymentMethod?.code?.description,
                    amount = it.amount,
                    rescueDate = it.rescueDate,
                    purchaseDate = it.purchaseDate,
                    autoRedeem = it.autoRedeem
                )
            )
        }
    }

    /**
     * A null message falls back to the generic purchase error; the snackbar is anchored to the top
     * of this screen's root.
     */
    private fun showError(message: String?) {
        SnackBarView.show(
            context = requireContext(),
            message = message ?: getString(R.string.purchase_generic_error),
            view = binding.root,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    private fun showCustomValueDialog(lowValue: Long, highValue: Long) {
        val range = RangeArgs(lowValue, highValue)
        // Targets this fragment with request code 135, so the chosen value comes back through
        // onCustomValueResult.
        DralaTecCustomValueDialog.show(parentFragmentManager, 135, this, range)
    }

    /**
     * Chip checks are cleared first so a custom value and a chip are never both shown as selected;
     * if the dialog returns no value, the chips stay cleared and nothing is dispatched.
     */
    private fun onCustomValueResult(it: Intent?) {
        val selectedValue = it?.getStringExtra("value")
        binding.includedChip.chipGroup.clearCheck()
        selectedValue?.let { value ->
            viewModel.dispatchViewAction(SelectionEvent.SelectValue(value))
            // The title is set straight from the dialog value, not waiting for the view model's
            // uiState.
            purchaseViewModel.title.value = selectedValue
        }
    }

    /**
     * Inflates one chip per value without attaching it, then adds it to the group. Each chip binds
     * its own index as selectedIndex and shares cardActions, so a tap can report which position
     * was picked. With values 50 and 100 and initialSelectedIndex 1, only the second chip starts
     * checked; a null index checks none.
     */
    private fun renderChips(chips: List<String>, initialSelectedIndex: Int?) {
        for ((index, item) in chips.withIndex()) {
            val chip = DataBindingUtil.inflate<ChipBinding>(
                layoutInflater, PurchaseDralaTecIds.singleChipLayout, binding.includedChip.chipGroup, false
            ).apply {
                lifecycleOwner = viewLifecycleOwner
                chipModel = viewModel.viewState
                selectedIndex = index
                chipListener = cardActions

                chip.id = ViewCompat.generateViewId()
                // Text and accessibility description use the same formatted value.
                chip.text = getString(ErrorStrings.chipValueFormat, item)
                chip.contentDescription = getString(ErrorStrings.chipValueFormat, item)
                chip.isChecked = initialSelectedIndex != null && initialSelectedIndex == index
            }
            binding.includedChip.chipGroup.addView(chip.root)
        }
    }

    /**
     * The frame bounds come from the view state's cardWidth and cardHeight, converted with
     * toIntOrZero.
     */
    private fun updateAnimationFrames(list: List<Int>, cardGiftLottie: LottieAnimationView) {
        val firstFrame = viewModel.viewState.cardWidth.value.toIntOrZero()
        val lastFrame = viewModel.viewState.cardHeight.value.toIntOrZero()
        when {
            // Compares the last two selected indices: for 2 then 1 the last is lower, so the
            // minimum frame is set before the maximum; for 1 then 3, or a single index, the
            // maximum is set first.
            list.size > 1 && list.last().toInt() < list[list.size - 2] -> {
                cardGiftLottie.setMinFrame(firstFrame)
                cardGiftLottie.setMaxFrame(lastFrame)
            }
            else -> {
                cardGiftLottie.setMaxFrame(lastFrame)
                cardGiftLottie.setMinFrame(firstFrame)
            }
        }
        // Playback restarts after every change of indices, within the new bounds.
        cardGiftLottie.playAnimation()
    }

    private fun observePaymentEvents() {
        viewModel.viewState.events.observe(viewLifecycleOwner) { handlePaymentEvent(it) }
    }

    private fun observeCardValue() {
        viewModel.viewState.uiState.observe(viewLifecycleOwner) {
            // Keeps the shared title in step with the amount whenever the view model's uiState
            // changes.
            purchaseViewModel.title.value = it.amount
        }
    }

    private fun observeChips() {
        viewModel.remoteChipsLiveData.observe(viewLifecycleOwner) {
            // Each emission renders its values, checking the chip at currentChipSelected.
            renderChips(it.values, it.currentChipSelected)
        }
    }

    private fun observeChosenChips(cardGiftLottie: LottieAnimationView) {
        viewModel.viewState.indices.observe(viewLifecycleOwner) { updateAnimationFrames(it, cardGiftLottie) }
    }

    private val cardActions = object : CardActions {
        override fun onConfirm() = viewModel.dispatchViewAction(SelectionEvent.Confirm)
        // The progress value is passed on as the selected index.
        override fun onProgress(progress: Int) = viewModel.dispatchViewAction(SelectionEvent.SelectIndex(progress))
        // The submit button (Continue, on the standalone screen) asks to confirm the chosen payment.
        override fun onCancel() =
            viewModel.dispatchViewAction(SelectionEvent.SelectSource(paymentSourceViewModel.paymentSourceHolder.paymentSource))
    }

    companion object {
        /**
         * The args are stored as a Parcelable under the key "ifood:fragment:arg" in a fresh
         * arguments bundle.
         */
        fun newInstance(dralaTecValueFragmentArgs: DralaTecValueFragmentArgs) = DralaTecValueFragment().apply {
            val bundle = Bundle().apply {
                putParcelable("ifood:fragment:arg", dralaTecValueFragmentArgs)
            }
            arguments = bundle
        }
    }
}
