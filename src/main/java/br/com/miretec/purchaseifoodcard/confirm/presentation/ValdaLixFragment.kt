/*
 * Shows a confirmation summary for a purchased card code and turns the layout's click callbacks
 * into view-model actions plus navigation. onCreateView inflates the binding and sets this
 * fragment as the layout's callback target. onViewCreated then fills the views from the parcelable
 * arguments and starts observing the view model's navigation events. The share path makes a round
 * trip: shareSelectedTheme sends a ShareDralaTec action, the view model answers with a ShareCard
 * event, and shareCard opens the system chooser. The autoRedeem field is written by bindCardData
 * and read by showLoading, so the view must be bound before any Dismiss event arrives.
 */
package br.com.miretec.purchaseifoodcard.confirm.presentation

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import app.navigation11.BackHandlers
import screen.ScreenState as IBackHandler
import br.com.miretec.core.base.BaseFragment
import app.databinding7.PaymentSummaryBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.attrs.ClipboardUtils
import validation.argsProvider
import app.help2.HelpEntryPoint
import app.help3.HelpRouter
import dralatec.navigation.DralaTecNavigator
import dralatec.navigation.DralaTecType
import app.dralatec.model.DralaTecShareModel
import app.payment2.ImageUrlType
import ui.image.loader.loadUrlOfType
import javax.inject.Inject
import app.navigation.AccessPoint2 as PaymentAccessPoint
import payment.navigation.PaymentNavigator
import purchaseifoodcard.R
import app.checkout.di4.AccessPoint2 as RedeemAccessPoint
import app.checkout.di4.MidaTiaNavigator
import ui.snackbar.SnackBarView
import app.help5.HelpSection
import app.webview.navigation.WebViewNavigator
import valdalix.ValdaLixFragmentArgs
import valdalix.ValdaLixView
import valdalix.ValdaLixViewAction
import valdalix.ValdaLixViewModel
import valdalix.ValdaLixViewState

// Back handling is delegated to the default handler.
class ValdaLixFragment : BaseFragment(), ValdaLixView,
    IBackHandler by BackHandlers {

    /**
     * Lazy, so getViewModel first runs inside onCreateView, when the binding reads viewState.
     */
    private val viewModel: ValdaLixViewModel by lazy {
        getViewModel(ValdaLixViewModel::class.java)
    }
    /**
     * Inflated from the fragment's own layoutInflater, not the inflater passed to onCreateView,
     * and without the container, so the root gets no parent layout params.
     */
    private val binding: PaymentSummaryBinding by viewBinding { PaymentSummaryBinding.inflate(layoutInflater) }
    /**
     * Filled from the bundle that newInstance builds.
     */
    private val args: ValdaLixFragmentArgs by argsProvider()

    /**
     * Chooses the branch taken by showLoading: true opens the payment screen, false starts a
     * share.
     */
    private var autoRedeem: Boolean = false

    /**
     * Every lateinit navigator must be injected before any click or navigation event reaches this
     * fragment, or reading it throws.
     */
    @Inject
    lateinit var purchaseDralaTecNavigator: DralaTecNavigator
    @Inject
    lateinit var webViewNavigator: WebViewNavigator
    @Inject
    lateinit var helpNavigator: HelpRouter
    @Inject
    lateinit var midaTiaNavigator: MidaTiaNavigator
    @Inject
    lateinit var paymentNavigator: PaymentNavigator

    /**
     * bindCardData runs before observeViewState, so autoRedeem is already set and
     * InitializeConfirmed is already dispatched when the first navigation event is handled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCardData()
        observeViewState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.run {
        // The binding's viewModel variable is this fragment, not the view model, so layout
        // callbacks land on the ValdaLixView methods here. checkoutModel is the real
        // view model's state.
        viewModel = this@ValdaLixFragment
        checkoutModel = this@ValdaLixFragment.viewModel.viewState
        summaryModel = this@ValdaLixFragment
        lifecycleOwner = viewLifecycleOwner
        root
    }

    /**
     * Records the action label, then opens the how-to-rescue screen.
     */
    override fun showError() {
        viewModel.dispatchViewAction(ValdaLixViewAction.ActionTriggered(getString(R.string.know_rescue)))
        purchaseDralaTecNavigator.showHowToRescue()
    }

    /**
     * For example, autoRedeem true leads to navigateToPayment, while false (or a null argument,
     * which bindCardData turns into false) re-captures the card image and asks the view model to
     * share it.
     */
    override fun showLoading() {
        if (autoRedeem) {
            navigateToPayment()
        } else {
            shareSelectedTheme()
        }
    }

    /**
     * Dispatches a two-string action label, then opens the terms web view as a simple fragment,
     * titled with detail_receipt_delivery_fee_message.
     */
    override fun hideLoading() {
        viewModel.dispatchViewAction(
            ValdaLixViewAction.ActionTriggered(
                getString(R.string.check_terms_and_conditions),
                getString(R.string.terms_and_conditions)
            )
        )
        webViewNavigator.showWebView(
            HelpSection.TERMS,
            title = getString(R.string.detail_receipt_delivery_fee_message),
            showAsSimpleFragment = true
        )
    }

    override fun onHelpClick() {
        viewModel.dispatchViewAction(ValdaLixViewAction.ActionTriggered(getString(R.string.help)))
        helpNavigator.showHelpScreen(HelpEntryPoint.IFOOD_CARD)
    }

    /**
     * Passes the code from the arguments as cardNumber, so the redeem flow starts with this card's
     * code.
     */
    override fun onShareClicked() {
        viewModel.dispatchViewAction(ValdaLixViewAction.ActionTriggered(getString(R.string.redeem_now)))
        midaTiaNavigator.startMidaTiaFlow(
            legacyMidaTiaTitle = getString(R.string.ifood_card_redeem_title),
            accessPoint = RedeemAccessPoint.PURCHASE_IFOOD_CARD,
            cardNumber = args.dralaTecCode
        )
    }

    /**
     * The clipboard copy happens only while a context exists, and the success snackbar follows it.
     */
    override fun showMessage(dralaTecCode: String) {
        viewModel.dispatchViewAction(ValdaLixViewAction.ActionTriggered(getString(R.string.action_copy)))
        context?.let {
            ClipboardUtils.copy(
                context = it,
                label = "dralaTecCode",
                text = dralaTecCode
            )
        }
        showCopySuccess()
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it detaches when the view is destroyed. A
     * Dismiss event is routed through showLoading.
     */
    private fun observeViewState() {
        viewModel.viewState.navigationEvents.observe(viewLifecycleOwner, { state ->
            when (state) {
                is ValdaLixViewState.ValdaLixNavigation.ShareCard -> shareCard(state.dralaTecShareModel)
                is ValdaLixViewState.ValdaLixNavigation.Dismiss -> showLoading()
            }
        })
    }

    /**
     * For PRESENT, the bitmap comes from the drawable currently shown by the theme image, which
     * may still be the placeholder if loading has not finished. Other types use the bundled card
     * drawable, which yields null if getDrawable finds none. The label action is dispatched before
     * the share request.
     */
    private fun shareSelectedTheme() {
        val bitmap: Bitmap? = if (args.dralaTecType == DralaTecType.PRESENT) {
            binding.customContainer.selectedThemeImage.drawable.current.toBitmap()
        } else {
            ResourcesCompat.getDrawable(resources, R.drawable.ifood_card, null)?.toBitmap()
        }
        viewModel.dispatchViewAction(
            ValdaLixViewAction.ActionTriggered(getString(R.string.share))
        )
        viewModel.dispatchViewAction(ValdaLixViewAction.ShareDralaTec(args.amount, args.dralaTecCode, bitmap, args.dralaTecType, args.receiverName, args.customMessage))
    }

    /**
     * ACTION_SEND with a wildcard image MIME type carries both the image URI and the message.
     * createChooser always shows a picker titled with shareTitle.
     */
    private fun shareCard(shareData: DralaTecShareModel) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, shareData.shareImageUri)
        intent.putExtra(Intent.EXTRA_TEXT, shareData.shareMessage)
        ContextCompat.startActivity(requireContext(), Intent.createChooser(intent, shareData.shareTitle), null)
    }

    /**
     * Calls showSnackbarError but passes the SUCCESS type, anchored to the binding root.
     */
    private fun showCopySuccess() {
        SnackBarView.showSnackbarError(
            requireContext(),
            getString(R.string.copy_code_success),
            binding.root,
            snackBarType = SnackBarView.SnackBarType.SUCCESS,
            gravity = 48
        )
    }

    private fun navigateToPayment() {
        paymentNavigator.showGalsaVexFragment(
                accessPoint = PaymentAccessPoint.IFOOD_CARD
        )
    }

    /**
     * orderDateValue first gets rescueDate. In auto-redeem mode it is overwritten with
     * purchaseDate, and the headings switch to the auto-redeem texts.
     */
    private fun bindCardData() {
        viewModel.dispatchViewAction(ValdaLixViewAction.InitializeConfirmed(args))
        binding.orderDateValue.text = args.rescueDate
        // Only gift-type cards load the chosen theme from its URL, with imageFallback used for
        // both the placeholder and the error image. They also hide the date title and the order
        // number views.
        if (args.dralaTecType == DralaTecType.PRESENT) {
            binding.customContainer.selectedThemeImage.loadUrlOfType(
                urlType = ImageUrlType.DiscoveryUrl(args.selectedTheme),
                builder = {
                    placeholderResId = args.imageFallback
                    errorResId = args.imageFallback
                }
            )
            binding.let {
                it.dateTitleTextView.visibility = View.GONE
                it.orderNumberTitleTextView.visibility = View.GONE
                it.orderNumberValue.visibility = View.GONE
            }
        }
        // A null autoRedeem argument counts as false.
        autoRedeem = args.autoRedeem ?: false
        if (autoRedeem) {
            binding.let {
                it.orderDeliveryTotalTitle.text = getString(R.string.dralatec_auto_redeem_title)
                // orderNumberValue still receives this text for PRESENT cards, although it stays
                // hidden there.
                it.orderNumberValue.text = getString(R.string.dralatec_payment_title)
                it.orderDateValue.text = args.purchaseDate
                it.rateThisOrderMessage.text = getText(R.string.dralatec_auto_redeem_description)
                it.rateThisOrderToggle.visibility = View.GONE
                it.rateThisOrderSubtitle.visibility = View.GONE
                it.dateIndicatorTextView.visibility = View.GONE
            }
        }
    }

    companion object {

        /**
         * Packs every parameter into one ValdaLixFragmentArgs parcelable; ifoodCarCode is stored
         * as dralaTecCode, which later drives sharing, copying and redeeming.
         */
        fun newInstance(
            paymentId: String?,
            paymentDescription: String?,
            amount: String,
            ifoodCarCode: String,
            rescueDate: String,
            customMessage: String?,
            receiverName: String?,
            selectedTheme: String?,
            dralaTecType: DralaTecType,
            imageFallback: Int?,
            purchaseDate: String?,
            autoRedeem: Boolean?
        ) = ValdaLixFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "ifood:fragment:arg",
                    ValdaLixFragmentArgs(
                        paymentId = paymentId,
                        paymentDescription = paymentDescription,
                        amount = amount,
                        dralaTecCode = ifoodCarCode,
                        rescueDate = rescueDate,
                        customMessage = customMessage,
                        receiverName = receiverName,
                        selectedTheme = selectedTheme,
                        dralaTecType = dralaTecType,
                        imageFallback = imageFallback,
                        purchaseDate = purchaseDate,
                        autoRedeem = autoRedeem
                    )
                )
            }
        }
    }
}
