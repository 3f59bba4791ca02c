package br.com.miretec.donation.presentation.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import app.core.factory3.DonationValueUIModel
import app.core.factory3.DonationViewModel.LoadState
import app.core.factory3.DonationViewModel.ViewEvent
import app.core.factory3.PaymentAction
import app.core.factory3.Priority
import app.donation4.DonationCheckoutArgs
import app.donation5.DonationViewModel
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import paymentaction.PaymentActionResult
import app.payment.state.PaymentSourceHolder.PaymentSourceUpdate
import app.payment.state.PaymentSourceViewModel
import app.resources.R
import app.valredex.callbacks.CampaignActionsListener
import app.valredex.callbacks.CampaignRefreshCallback
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.donation.presentation.view.dialog.DonationCustomValueDialog
import donation.args.DonationCustomValueArgs
import groceries.payment.actions.PaymentActionHandler
import payment.navigation.FeatureNavigator
import payment.navigation.PaymentNavigator
import tallenor.TalleNorNavigator
import validation.ArgsProvider

/**
 * The donation checkout: the campaign's preset amounts, a custom amount picked in
 * [DonationCustomValueDialog], the payment method chosen in the embedded payment selector, and the
 * donate button that pays through [DonationViewModel].
 */
class DonationCheckoutFragment : BaseFragment(), CampaignActionsListener, CampaignRefreshCallback {

    companion object {
        private const val CUSTOM_VALUE_REQUEST = 886
        private const val PAYMENT_ACTION_REQUEST = 887

        fun newInstance(donationCheckoutArgs: DonationCheckoutArgs) = DonationCheckoutFragment().apply {
            arguments = Bundle().apply {
                // The key must match the one ArgsProvider reads when resolving args.
                putParcelable("ifood:fragment:arg", donationCheckoutArgs)
            }
        }
    }

    lateinit var checkoutNavigator: FeatureNavigator

    lateinit var paymentActionHandler: PaymentActionHandler

    lateinit var paymentSheetLauncher: PaymentNavigator

    lateinit var talleNorNavigator: TalleNorNavigator

    private val args: DonationCheckoutArgs by ArgsProvider()
    private val viewModel: DonationViewModel by lazy { getViewModel(DonationViewModel::class.java) }
    private val paymentViewModel: PaymentSourceViewModel by lazy { getViewModel(PaymentSourceViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.donation_checkout_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        observeState(view)
        observePaymentSource()
        // The state is observed before the campaign is configured, so the first load is seen.
        viewModel.dispatchViewAction(
            PaymentAction.CampaignConfig(args.campaignId, getString(R.string.donation_checkout_other_value))
        )
        talleNorNavigator.showTalleNor(
            childFragmentManager = childFragmentManager,
            containerId = R.id.donation_checkout_payment,
            paymentListType = PaymentListType.DONATION,
            accessPoint = AccessPoint.DONATION
        )
    }

    private fun setupViews(view: View) {
        view.findViewById<View>(R.id.donation_checkout_back).setOnClickListener { navigator.navigateBack() }
        view.findViewById<View>(R.id.donation_checkout_close).setOnClickListener { onClose() }
        view.findViewById<View>(R.id.donation_checkout_retry).setOnClickListener { onRetry() }
        view.findViewById<View>(R.id.donation_checkout_low_value).setOnClickListener { onItemSelected(Priority.LOW) }
        view.findViewById<View>(R.id.donation_checkout_medium_value).setOnClickListener { onItemSelected(Priority.MEDIUM) }
        view.findViewById<View>(R.id.donation_checkout_high_value).setOnClickListener { onItemSelected(Priority.HIGH) }
        view.findViewById<View>(R.id.donation_checkout_other_value).setOnClickListener { onChanged2() }
        view.findViewById<View>(R.id.donation_checkout_donate).setOnClickListener {
            viewModel.dispatchViewAction(
                PaymentAction.PaymentSourceWithData(paymentViewModel.paymentSourceHolder.paymentSource)
            )
        }
    }

    private fun observeState(view: View) = viewModel.viewState.let { state ->
        val loading = view.findViewById<View>(R.id.donation_checkout_loading)
        state.state.observe(viewLifecycleOwner) { loadState ->
            loading.isVisible = loadState == LoadState.LOADING
            view.findViewById<View>(R.id.donation_checkout_error).isVisible = loadState == LoadState.ERROR
            view.findViewById<View>(R.id.donation_checkout_content).isVisible = loadState == LoadState.SUCCESS
        }
        // Raised while a payment is being processed.
        state.keyboardVisible.observe(viewLifecycleOwner) { processing -> loading.isVisible = processing == true }
        state.dialog.observe(viewLifecycleOwner) { campaign ->
            view.findViewById<TextView>(R.id.donation_checkout_campaign).text = campaign.name
            view.findViewById<TextView>(R.id.donation_checkout_description).text = campaign.shortSubtitle
        }
        state.selectedValue.observe(viewLifecycleOwner) { bindValue(view.findViewById(R.id.donation_checkout_low_value), it) }
        state.suggestedValue.observe(viewLifecycleOwner) { bindValue(view.findViewById(R.id.donation_checkout_medium_value), it) }
        state.customValue.observe(viewLifecycleOwner) { bindValue(view.findViewById(R.id.donation_checkout_high_value), it) }
        state.title.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.donation_checkout_other_value).text = it }
        state.helpVisible.observe(viewLifecycleOwner) { view.findViewById<View>(R.id.donation_checkout_other_value).isVisible = it == true }
        state.closeVisible.observe(viewLifecycleOwner) { view.findViewById<View>(R.id.donation_checkout_close).isVisible = it == true }
        state.nextEnabled.observe(viewLifecycleOwner) { view.findViewById<Button>(R.id.donation_checkout_donate).isEnabled = it == true }
        state.navigation.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ViewEvent.Dismiss, is ViewEvent.Close, is ViewEvent.ShowImage -> navigator.navigateBack()
                is ViewEvent.PaymentResult -> paymentActionHandler.handlePaymentAction(
                    action = event.paymentAction,
                    paymentMethodGroup = event.payment,
                    fragment = this,
                    accessPoint = AccessPoint.DONATION,
                    paymentListType = PaymentListType.DONATION,
                    keyValueCpf = event.amount
                )
                is ViewEvent.CampaignAdded -> DonationCustomValueDialog.show(
                    DonationCustomValueArgs(event.extraValue, event.previousValue, event.campaignId, event.campaignName),
                    parentFragmentManager,
                    CUSTOM_VALUE_REQUEST,
                    this
                )
                null -> Unit
            }
        }
    }

    /** A preset amount: hidden while the campaign has none of that priority. */
    private fun bindValue(button: RadioButton, value: DonationValueUIModel?) {
        button.isVisible = value != null
        button.text = value?.label
        button.isChecked = value?.checked == true
    }

    private fun observePaymentSource() {
        paymentViewModel.paymentSourceHolder.actions.observe(viewLifecycleOwner) { update ->
            when (update) {
                is PaymentSourceUpdate.OnPaymentUpdated -> viewModel.dispatchViewAction(
                    PaymentAction.PaymentSourceSelected(update.paymentSourceModel, args.accessPoint)
                )
                is PaymentSourceUpdate.RetryPayment -> viewModel.dispatchViewAction(
                    PaymentAction.PaymentSourceWithData(update.paymentSourceModel, update.additionalData)
                )
                else -> Unit
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            CUSTOM_VALUE_REQUEST -> viewModel.dispatchViewAction(
                PaymentAction.CustomValueSelected(DonationCustomValueDialog.parseResult(data))
            )
            PAYMENT_ACTION_REQUEST -> (data?.getParcelableExtra<Parcelable>("PAYMENT_ACTION_RESULT") as? PaymentActionResult)?.let {
                paymentViewModel.sendAction(PaymentSourceViewModel.PaymentSourceAction.ResultAction(it))
            }
            else -> Unit
        }
    }

    override fun onClose() {
        navigator.navigateBack()
    }

    override fun onRetry() {
        viewModel.dispatchViewAction(PaymentAction.Confirm)
    }

    override fun onItemSelected(selected: Priority) {
        viewModel.dispatchViewAction(PaymentAction.PrioritySelected(selected))
    }

    // The custom amount: the view model answers with the campaign's extra value for the dialog.
    override fun onChanged2() {
        viewModel.dispatchViewAction(PaymentAction.Retry)
    }
}
