/*
 * Hosts a paged card-purchase flow: a ViewPager2 of purchase pages, a continue button and a
 * payment-method picker shown in a child container. Values published by an activity-scoped
 * LiveData view model are copied into the container view model's view state. A MediatorLiveData
 * there enables the button only when a payment method and a non-blank card code are both present.
 * Button presses and payment-source updates become PaymentSourceAction dispatches. The container
 * view model answers with single events that open the confirm dialog, start a payment action, show
 * card details or show an error, and results come back through onActivityResult.
 */
package br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardpersonalization

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import accessibility.clearAccessibilityFocus
import accessibility.requestAccessibilityFocus
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import validation.navArgs
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.model.Prices
import br.com.miretec.purchaseifoodcard.impl.R
import app.databinding7.LoadingPagerBinding as DralaTecPurchaseContainerBinding
import app.quarivik.DralaTecPurchaseContainerFragmentArgs
import app.quarivik.CardFragments as PurchasePages
import br.com.miretec.purchaseifoodcard.value.presentation.dialog.confirm.DralaTecConfirmDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import handlers.ClickHandler
import cyvevan.DralaTecConfirmDialogArgs
import app.help5.HelpSection
import dralatec.navigation.DralaTecNavigator
import dralatec.navigation.DralaTecType
import java.math.BigDecimal
import javax.inject.Inject
import app.payment.action3.NextAction
import util.numeric.toDoubleOrZero
import groceries.payment.actions.PaymentActionHandler
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import app.payment.model.PaymentMethod3 as OnlinePaymentMethod
import app.payment.model.PaymentMethodGroup
import payment.navigation.PaymentNavigator
import paymentaction.PaymentActionResult
import tallenor.TalleNorNavigator
import app.payment.state.PaymentSourceHolder
import app.payment.state.PaymentSourceViewModel
import payment2.firstItemId
import payment2.lastFourDigits
import ifood.card.ui.DralaTecFlowViewModel
import ifood.card.ui.PaymentSourceAction
import ifood.card.ui.DralaTecSelectedPaymentUIModel as SelectedPaymentUiModel
import ui.snackbar.SnackBarView
import app.navigation11.BackHandlers
import viewmodel.CardPurchaseContainerViewModel as DralaTecPurchaseContainerViewModel
import viewmodel.CardPurchaseLiveDataViewModel as DralaTecPurchaseLiveDataViewModel
import shoppinglist.viewpager.configurePager
import screen.ScreenState
import app.webview.navigation.WebViewNavigator

/**
 * onActivityResult and Intent.getParcelableExtra are deprecated platform calls, and this
 * suppression covers their use here.
 */
@Suppress("Deprecation")
class DralaTecPurchaseContainerFragment : BaseFragment(), ScreenState {

    @Inject
    lateinit var paymentNavigator: PaymentNavigator

    @Inject
    lateinit var paymentActionHandler: PaymentActionHandler

    @Inject
    lateinit var purchaseDralaTecNavigator: DralaTecNavigator

    @Inject
    lateinit var webViewNavigator: WebViewNavigator

    @Inject
    lateinit var talleNorNavigator: TalleNorNavigator

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Holds the BackHandlers object itself, so back and close availability comes from that shared
     * object and not from any state in this fragment.
     */
    private val backHandlers = BackHandlers

    /**
     * Created lazily on first use through BaseFragment's getViewModel, so it must not be touched
     * before the fragment can resolve view models.
     */
    private val containerViewModel: DralaTecPurchaseContainerViewModel by lazy {
        getViewModel(DralaTecPurchaseContainerViewModel::class.java)
    }

    private val paymentSourceViewModel: PaymentSourceViewModel by lazy {
        getViewModel(PaymentSourceViewModel::class.java)
    }

    /**
     * Scoped to the activity by activityViewModels, so it outlives this fragment's view and is
     * shared with anything else in the same activity that asks for it.
     */
    private val liveDataViewModel: DralaTecPurchaseLiveDataViewModel by activityViewModels { viewModelProviderFactory }
    /**
     * The viewBinding delegate inflates the layout on first access, and onCreateView is the first
     * place that reads it.
     */
    private val binding by viewBinding { DralaTecPurchaseContainerBinding.inflate(layoutInflater) }

    /**
     * Tracks the pager position; it is updated by the page-change callback and read by goBack and
     * onContinue.
     */
    private var currentPage: Int = 0
    /**
     * Captured once at construction while currentPage is still 0, so the first page is always
     * index 0.
     */
    private val firstPage = currentPage
    /**
     * Last index of the page list; with three pages this is 2, and with one page it equals
     * firstPage, so the firstPage branch in onPageSelected wins.
     */
    private val lastPage = PurchasePages.fragments.lastIndex

    private val args: DralaTecPurchaseContainerFragmentArgs by navArgs()

    /**
     * Handed to the layout as its clickHandler, so a click routed through data binding ends in
     * onContinue.
     */
    private val listener = object : ClickHandler {
        override fun onClick() {
            onContinue()
        }
    }

    private fun formatAmount(amount: String): String {
        return if (!amount.contains(","))
            amount.toDoubleOrNull().toDoubleOrZero().let { Prices.formatWithoutSymbol(it) }
        else amount
    }

    /**
     * Steps the pager back one page. On the first page it leaves the screen through the base
     * navigator.
     */
    override fun goBack() {
        if (currentPage != firstPage) {
            binding.pager.currentItem = currentPage - 1
        } else {
            navigator.navigateBack()
        }
    }

    /**
     * Before the last page it moves focus to the toolbar title and advances only when a payment
     * method is already chosen, so without one the page stays put. On the last page it dispatches
     * LastPage with the current payment source, which may be null.
     */
    private fun onContinue() {
        binding.confirmButton.clearAccessibilityFocus()
        if (currentPage != lastPage) {
            binding.toolbar.secondText.requestAccessibilityFocus()
            if (hasPaymentMethod()) {
                binding.pager.setCurrentItem(nextPage())
            }
        } else {
            containerViewModel.dispatchViewAction(
                    PaymentSourceAction.LastPage(
                            paymentSourceModel = paymentSourceViewModel.paymentSourceHolder.paymentSource
                    )
            )
        }
    }

    /**
     * Sends the current payment source without extra data, unlike the RetryPayment path, which
     * also carries additionalData.
     */
    private fun dispatchWithAdditionalData() {
        containerViewModel.dispatchViewAction(
                PaymentSourceAction.WithAdditionalData(
                        paymentSourceModel = paymentSourceViewModel.paymentSourceHolder.paymentSource
                )
        )
    }

    /**
     * Feeds the buttonEnabled MediatorLiveData from two sources; each callback pairs its new value
     * with the latest value of the other. For example, a chosen method with a card code of "  "
     * gives false, and the same method with "AB12" gives true.
     */
    @Suppress("LongMethod")
    private fun observePaymentSource() {
        val paymentSourceLiveData = containerViewModel.viewState.paymentSource
        val amountLiveData = containerViewModel.viewState.cardCode

        containerViewModel.viewState.buttonEnabled.addSource(paymentSourceLiveData) {
            containerViewModel.viewState.buttonEnabled.value =
                    isPaymentValid(it?.paymentMethod, amountLiveData.value)
        }
        containerViewModel.viewState.buttonEnabled.addSource(amountLiveData) {
            containerViewModel.viewState.buttonEnabled.value =
                    isPaymentValid(paymentSourceLiveData.value?.paymentMethod, it)
        }
    }

    /**
     * Copies each shared value into the view-state field named in its observer, tied to the view
     * lifecycle so the copying stops when the view is destroyed.
     */
    private fun observeLiveData() {
        liveDataViewModel.buttonText.observe(viewLifecycleOwner) { containerViewModel.viewState.message.value = it }
        liveDataViewModel.subtitle.observe(viewLifecycleOwner) { containerViewModel.viewState.purchaseDate.value = it }
        liveDataViewModel.errorText.observe(viewLifecycleOwner) { containerViewModel.viewState.amount.value = it }
        liveDataViewModel.progress.observe(viewLifecycleOwner) { containerViewModel.viewState.imageFallback.value = it }
        liveDataViewModel.footerText.observe(viewLifecycleOwner) { containerViewModel.viewState.rescueDate.value = it }
    }

    /**
     * Turns payment-holder updates into container actions: a plain update becomes Selected, and a
     * retry becomes WithAdditionalData carrying the retry's extra data.
     */
    private fun observePaymentSourceActions() {
        // OnVoucherAvailablePaymentCodes is received but takes no action here.
        paymentSourceViewModel.paymentSourceHolder.actions.observe(viewLifecycleOwner, Observer { action ->

            when (action) {
                is PaymentSourceHolder.PaymentSourceUpdate.OnPaymentUpdated -> {
                    containerViewModel.dispatchViewAction(PaymentSourceAction.Selected(action.paymentSourceModel))
                }
                is PaymentSourceHolder.PaymentSourceUpdate.RetryPayment -> {
                    containerViewModel.dispatchViewAction(
                            PaymentSourceAction.WithAdditionalData(
                                    paymentSourceModel = action.paymentSourceModel,
                                    additionalData = action.additionalData
                            )
                    )
                }
                is PaymentSourceHolder.PaymentSourceUpdate.OnVoucherAvailablePaymentCodes -> {
                }
            }
        })
    }

    /**
     * Nothing happens when the intent is null or its "PAYMENT_ACTION_RESULT" extra is not a
     * PaymentActionResult. A result carrying an error only shows the generic snackbar and is not
     * forwarded to the payment source view model.
     */
    private fun handlePaymentResult(data: Intent?) {
        val paymentActionResult = data?.getParcelableExtra<Parcelable>("PAYMENT_ACTION_RESULT") as? PaymentActionResult

        paymentActionResult?.let { result ->
            if (result.error != null) {
                showError()
                return
            }
            paymentSourceViewModel.sendAction(PaymentSourceViewModel.PaymentSourceAction.ResultAction(result))
        }
    }

    /**
     * Only the amount is reformatted, and only when present. The fragment itself is passed as the
     * target, so the dialog's answer arrives in onActivityResult.
     */
    private fun showConfirmDialog(
            paymentMethod: PaymentMethodGroup?,
            amount: String?,
            rescueDate: String,
            selectedPayment: SelectedPaymentUiModel?,
            type: DralaTecType,
            autoRedeem: Boolean
    ) {

        DralaTecConfirmDialog.show(
                parentFragmentManager,
                DralaTecConfirmDialogArgs(
                        amount?.let { formatAmount(it) },
                        rescueDate,
                        selectedPayment,
                        type,
                        autoRedeem
                ),
                // request code answered in onActivityResult
                136,
                this
        )
    }

    @Suppress("LongParameterList", "LongMethod")
    private fun showCardDetails(
            paymentMethod: PaymentMethodGroup?,
            amount: String,
            dralaTecCode: String,
            rescueDate: String,
            customMessage: String?,
            receiverName: String?,
            selectedTheme: String?,
            dralaTecType: DralaTecType,
            imageFallback: Int?,
            purchaseDate: String?,
            autoRedeem: Boolean?
    ) {
        // Cards are described through a string resource filled with their last four digits; any
        // other method uses its code description, or an empty string when the method or code is
        // null.
        val isCardType = paymentMethod is OnlinePaymentMethod.CardModel

        val paymentDescription = if (isCardType)
            this.getString(
                    R.string.payment_card_description,
                    (paymentMethod as OnlinePaymentMethod.CardModel).lastFourDigits()
            )
        else paymentMethod?.code?.description.orEmpty()
        // A card contributes the id from firstItemId and Google Pay its wallet id; every other
        // method, and a null method, gives a null id.
        val paymentId = when (paymentMethod) {
            is OnlinePaymentMethod.CardModel -> {
                paymentMethod.firstItemId()
            }

            is OnlinePaymentMethod.GooglePayModel -> {
                paymentMethod.digitalWallet?.id
            }

            else -> null
        }

        // imageFallback is the only argument passed by position, so it must stay in that slot of
        // showDralaTecConfirm's parameter list.
        purchaseDralaTecNavigator.showDralaTecConfirm(
                paymentId = paymentId,
                paymentDescription = paymentDescription,
                amount = amount,
                dralaTecCode = dralaTecCode,
                rescueDate = rescueDate,
                customMessage = customMessage,
                receiverName = receiverName,
                selectedTheme = selectedTheme,
                dralaTecType = dralaTecType,
                imageFallback,
                purchaseDate = purchaseDate,
                autoRedeem = autoRedeem
        )
    }

    /**
     * Delegates to the shared payment action handler with this fragment as host, so its result is
     * expected back in onActivityResult. The BigDecimal amount goes into the keyValueCpf
     * parameter.
     */
    private fun handlePayment(paymentMethod: PaymentMethodGroup?, nextAction: NextAction, amount: BigDecimal?) {
        paymentActionHandler.handlePaymentAction(
                action = nextAction,
                paymentMethodGroup = paymentMethod,
                fragment = this,
                accessPoint = AccessPoint.IFOOD_CARD,
                paymentListType = PaymentListType.IFOOD_CARD,
                keyValueCpf = amount
        )
    }

    /**
     * Falls back to the generic purchase error when no message is given, and shows the snackbar at
     * the top of this fragment's root view.
     */
    private fun showError(message: String? = null) {
        SnackBarView.show(
                context = requireContext(),
                message = message ?: getString(R.string.purchase_generic_error),
                view = binding.root,
                type = SnackBarView.SnackBarType.ERROR,
                gravity = Gravity.TOP
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 136 is the request code passed to DralaTecConfirmDialog.show, and 887 carries a payment
        // action result. resultCode isn't checked, so a returned confirm dialog always dispatches
        // WithAdditionalData.
        when (requestCode) {
            // confirm dialog
            136 -> {
                dispatchWithAdditionalData()
            }
            // payment action
            887 -> {
                handlePaymentResult(data)
            }
        }
    }

    /**
     * Sets the data-binding variables before returning the root, so the layout reads the view
     * state and click handler under the view lifecycle.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = containerViewModel.viewState
            clickHandler = this@DralaTecPurchaseContainerFragment.listener
        }.root
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is torn down, so the pager no longer keeps its
        // pages' adapter once this view is gone.
        binding.pager.adapter = null
        // The sources added in observePaymentSource are dropped here.
        // observePaymentSource runs again from onViewCreated, and adding the same source twice to
        // a MediatorLiveData with a different observer throws.
        containerViewModel.viewState.buttonEnabled.removeSource(containerViewModel.viewState.paymentSource)
        containerViewModel.viewState.buttonEnabled.removeSource(containerViewModel.viewState.cardCode)
        super.onDestroyView()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager is configured and its page callback registered before any observer runs, so
        // page changes update currentPage from the start.
        binding.run {
            configurePager(fragment = this@DralaTecPurchaseContainerFragment)
            setupViewPager(this)
            state = this@DralaTecPurchaseContainerFragment
        }

        // The type from the navigation arguments is written before the observers are attached, so
        // anything reacting to it already sees it.
        containerViewModel.viewState.dralaTecType.value = args.dralaTecType

        observeFlowEvents()
        observePaymentSourceActions()
        observeTitle()
        observeLiveData()
        observePaymentSource()
        setupContinueButton()
        // Places the payment-method picker in the child container; setupViewPager hides that
        // container on the last page and shows it again on the first.
        talleNorNavigator.showTalleNor(
                childFragmentManager = childFragmentManager,
                containerId = binding.container.id,
                paymentListType = PaymentListType.IFOOD_CARD,
                accessPoint = AccessPoint.IFOOD_CARD,
        )
        // Dispatched last, after every observer is registered, so any events this action produces
        // reach the fragment's handlers.
        containerViewModel.dispatchViewAction(PaymentSourceAction.WithAccessPoint(args.accessPoint.route))
    }

    /**
     * Runs the base help handling first, then opens the terms web view as a simple fragment.
     */
    public override fun onHelpClick() {
        super.onHelpClick()
        webViewNavigator.showWebView(HelpSection.TERMS, title = getString(R.string.terms_title), showAsSimpleFragment = true)
    }

    override fun isBackEnabled(): Boolean = backHandlers.isBackEnabled()

    override fun isCloseEnabled(): Boolean = backHandlers.isCloseEnabled()

    fun onBackClick() {
        goBack()
    }

    /**
     * False both when there is no payment source and when the source has no method.
     */
    private fun hasPaymentMethod(): Boolean {
        return paymentSourceViewModel.paymentSourceHolder.paymentSource?.paymentMethod != null
    }

    /**
     * Also used by observePaymentSource; an empty or whitespace-only amount counts as missing.
     */
    private fun isPaymentValid(paymentMethod: PaymentMethodGroup?, amount: String?): Boolean {
        return paymentMethod != null && amount != null && !amount.isBlank()
    }

    private fun setupContinueButton() {
        binding.confirmButton.setOnClickListener {
            // Uses an explicit comparison because loading is a nullable LiveData value: only false
            // takes the first branch, while true or null goes to onContinue.
            if (containerViewModel.viewState.loading.value == false) {
                containerViewModel.dispatchViewAction(
                        PaymentSourceAction.LastPage(
                                paymentSourceModel = paymentSourceViewModel.paymentSourceHolder.paymentSource
                        )
                )
            } else {
                onContinue()
            }
        }
    }

    @Suppress("LongMethod")
    private fun setupViewPager(binding: DralaTecPurchaseContainerBinding) {
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    // Returning to the first page restores the continue label and shows the picker
                    // container.
                    firstPage -> {
                        binding.toolbar.secondText.text =
                                getString(R.string.first_page_title)
                        currentPage = firstPage
                        this@DralaTecPurchaseContainerFragment.binding.container.visibility = View.VISIBLE

                        this@DralaTecPurchaseContainerFragment.binding.confirmButton.text =
                                getText(R.string.ifood_card_personalization_continue_button)
                    }
                    // The last page hides the picker container; it leaves the button label as it
                    // is.
                    lastPage -> {
                        binding.toolbar.secondText.text = getString(R.string.last_page_title)
                        currentPage = lastPage
                        this@DralaTecPurchaseContainerFragment.binding.container.visibility = View.GONE
                    }
                    else -> {
                        // Positions between the first and last page only increment the counter
                        // rather than assigning the position.
                        currentPage++
                    }
                }
            }

        })
    }

    /**
     * Not bounded by lastPage; onContinue calls it only when currentPage is not the last page.
     */
    private fun nextPage() = currentPage + 1

    /**
     * The shared title becomes the card code, which is one of the two inputs to buttonEnabled.
     */
    private fun observeTitle() {
        liveDataViewModel.title.observe(viewLifecycleOwner) {
            containerViewModel.viewState.cardCode.value = it
        }
    }

    /**
     * Each flow event maps to exactly one screen reaction: the confirm dialog, a payment action,
     * the card details screen, or an error snackbar showing the event's message.
     */
    private fun observeFlowEvents() {
        containerViewModel.viewState.singleEvent.observe(viewLifecycleOwner, Observer { event ->

            when (event) {
                is DralaTecFlowViewModel.DralaTecFlowEvent.ShowCardPayment -> {
                    showConfirmDialog(
                            event.paymentMethod,
                            event.amount,
                            event.rescueDate,
                            event.paymentUiModel,
                            event.dralaTecType,
                            event.autoRedeem
                    )
                }
                is DralaTecFlowViewModel.DralaTecFlowEvent.SubmitPayment -> {
                    handlePayment(event.payment, event.paymentAction, event.amount)
                }
                is DralaTecFlowViewModel.DralaTecFlowEvent.ShowCardDetails -> {
                    showCardDetails(
                            event.paymentMethod,
                            event.amount,
                            event.dralaTecCode,
                            event.rescueDate,
                            event.cardCustomMessage,
                            event.cardReceiverName,
                            event.selectedTheme,
                            event.dralaTecType,
                            event.imageFallback,
                            event.purchaseDate,
                            event.autoRedeem
                    )
                }
                is DralaTecFlowViewModel.DralaTecFlowEvent.ShowMessage -> {
                    showError(event.message)
                }
            }
        })
    }

    companion object {
        /**
         * Builds the fragment with its arguments stored as a single Parcelable under the
         * "ifood:fragment:arg" key.
         */
        fun newInstance(dralaTecPurchaseContainerFragmentArgs: DralaTecPurchaseContainerFragmentArgs): DralaTecPurchaseContainerFragment {
            return DralaTecPurchaseContainerFragment().apply {
                arguments = Bundle().apply { putParcelable("ifood:fragment:arg", dralaTecPurchaseContainerFragmentArgs) }
            }
        }
    }
}
