/*
 * Bottom sheet that runs a club purchase: onCreate sends Init with the navigation args to the
 * purchase view model, and onCreateView hosts the TalleNor screen inside the binding's container.
 * Events from the purchase view model start payment actions, show error snackbars, toggle
 * dismissibility and finish the flow, reporting the result to CheckoutDialogResultViewModel before
 * dismissing. Payment source updates from the selector view model are sent back to the purchase
 * view model as update or retry actions. Both observers are registered in onViewCreated on the
 * view lifecycle, after the binding exists.
 */
package br.com.miretec.garrorex.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import app.loadstate.ClubPaymentViewModel
import app.loadstate.ClubPurchaseAction
import app.loadstate.PurchaseAction
import club.garvatro.viewmodel.CheckoutDialogResultViewModel
import club.garvatro.viewmodel.GarroRexPurchaseDialogViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding4.ActionButtonBinding
import java.math.BigDecimal
import javax.inject.Inject
import app.payment.action3.NextAction
import groceries.payment.actions.PaymentActionHandler
import app.payment5.ExclusivePaymentIssuerModel
import app.payment.model.PaymentMethodGroup
import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import tallenor.TalleNorNavigator
import app.payment.state.PaymentSourceHolder.PaymentSourceUpdate
import app.payment.state.PaymentSourceViewModel
import app.club3.GarroRexPurchaseDialogArgs
import resources.R
import ui.snackbar.SnackBarView
import validation.ArgsProvider

class GarroRexPurchaseDialog : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var paymentActionHandler: PaymentActionHandler

    @Inject
    lateinit var talleNorNavigator: TalleNorNavigator

    lateinit var binding: ActionButtonBinding

    private val args: GarroRexPurchaseDialogArgs by ArgsProvider.fragmentArgs()

    private val purchaseViewModel: GarroRexPurchaseDialogViewModel by lazy {
        getViewModel(GarroRexPurchaseDialogViewModel::class.java)
    }

    private val selectorViewModel: PaymentSourceViewModel by lazy {
        getViewModel(PaymentSourceViewModel::class.java)
    }

    /**
     * Scoped to the parent fragment when there is one, so the parent and this dialog share the
     * instance that receives FinishPurchaseFlow; without a parent it is scoped to this fragment.
     */
    private val parentViewModel: CheckoutDialogResultViewModel by lazy {
        ViewModelProvider(parentFragment ?: this, viewModelFactory)[CheckoutDialogResultViewModel::class.java]
    }

    /**
     * Assigned in onCreateDialog; OnDismissCheck and updateCanceledOnTouchOutside use it, so they
     * must not run before the dialog is created.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

    private fun observePurchaseState() {
        // Observed on viewLifecycleOwner, so events stop arriving once the view is destroyed and
        // resume with a new view.
        purchaseViewModel.viewState.events.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ClubPaymentViewModel.ViewEvent.RequestPaymentAction ->
                    handlePayment(state.payment, state.paymentAction, state.paymentListType, state.amount)
                is ClubPaymentViewModel.ViewEvent.ShowError ->
                    showErrorMessage(state.message)
                is ClubPaymentViewModel.ViewEvent.SetDismissible -> {
                    // One flag drives both settings: false makes the sheet non-draggable and not
                    // cancelable by touching outside, true restores both.
                    updateLoading(state.dismissible)
                    updateCanceledOnTouchOutside(state.dismissible)
                }
                is ClubPaymentViewModel.ViewEvent.FinishPurchaseFlow -> {
                    // The purchase model is handed to the parent first, then the sheet closes.
                    parentViewModel.dispatchViewAction(ClubPurchaseAction.FinishPurchaseFlow(state.clubPurchaseModel))
                    dismiss()
                }
                is ClubPaymentViewModel.ViewEvent.OnDismissCheck -> bottomSheetDialog.show()
            }
        }
    }

    private fun observeSelectorState() {
        selectorViewModel.paymentSourceHolder.actions.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PaymentSourceUpdate.OnPaymentUpdated -> {
                    // A changed payment source only updates the purchase view model.
                    purchaseViewModel.dispatchViewAction(PurchaseAction.UpdatePayment(event.paymentSourceModel))
                }
                is PaymentSourceUpdate.RetryPayment -> {
                    // A retry carries the new source plus its additionalData so the purchase view
                    // model can update the payment and retry the purchase.
                    purchaseViewModel.dispatchViewAction(
                        PurchaseAction.UpdatePaymentAndRetryPurchase(event.paymentSourceModel, event.additionalData)
                    )
                }
                is PaymentSourceUpdate.OnVoucherAvailablePaymentCodes -> Unit
            }
        }
    }

    private fun handlePayment(
        paymentMethod: PaymentMethodGroup,
        nextAction: NextAction,
        paymentListType: PaymentListType,
        amount: BigDecimal?
    ) {
        // This fragment is passed as host, and the access point is always CLUB_MARKETPLACE.
        paymentActionHandler.handlePaymentAction(
            nextAction,
            paymentMethod,
            this,
            AccessPoint2.CLUB_MARKETPLACE,
            paymentListType,
            amount
        )
    }

    private fun showTalleNor(paymentIssuers: List<ExclusivePaymentIssuerModel>, paymentListType: PaymentListType) {

        // Uses childFragmentManager and the inflated container's id, so binding must already be
        // set; the screen is editable, outside the checkout flow and limited to the given issuers.
        talleNorNavigator.showTalleNor(
            containerId = binding.container.id,
            childFragmentManager = childFragmentManager,
            paymentListType = paymentListType,
            accessPoint = AccessPoint2.CLUB_MARKETPLACE,
            isEditable = true,
            isCheckoutFlow = false,
            exclusiveAcceptedIssuerList = paymentIssuers
        )

    }

    private fun showErrorMessage(message: String?) {
        SnackBarView.show(
            requireContext(),
            // An empty message falls back to the generic error text
            (message.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.something_went_wrong_try_again)),
            binding.root,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        // Opens the sheet fully expanded rather than at its peek height.
        bottomSheetDialog.setDialogStateToExpanded()
        return bottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        purchaseViewModel.dispatchViewAction(PurchaseAction.Init(args))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActionButtonBinding.inflate(layoutInflater)
        // A null issuer list becomes empty, so showTalleNor always gets a list.
        val paymentIssuers = args.garroRexModel.exclusiveAcceptedIssuers.orEmpty()

        // Runs before binding.root is returned, right after inflation supplies the container id.
        showTalleNor(paymentIssuers, args.paymentListType)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's bound values follow the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.actionState = purchaseViewModel
        // The layout receives the purchase view model as actionState and the OnRetry action as its
        // viewModel variable.
        binding.viewModel = PurchaseAction.OnRetry

        observePurchaseState()
        observeSelectorState()
    }

    private fun updateCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
        bottomSheetDialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    private fun updateLoading(enabled: Boolean) {
        // The flag controls dragging: true makes the sheet draggable, false locks it.
        setBottomSheetDraggable(enabled)
    }

    companion object
}
