/*
 * Bottom sheet that runs the subscription checkout by turning lifecycle and listener callbacks
 * into view-model actions. It watches the view model's action stream for the end of the flow. Once
 * the view exists, it starts the flow with the access point from the navigation arguments. On a
 * Dismissed event it tells the target fragment whether the user finished, then closes itself.
 * Dismissal in any other state resets the view model to Initial.
 */
package br.com.miretec.subscription.presentation.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.subscription.databinding.SubscriptionDialogBinding
import app.ui.attrs.ClipboardUtils
import app.common.orFalse
import java.math.BigDecimal
import app.tipping.TipSelectionListener
import validation.navArgs
import app.subscription.SubscriptionDialogArgs
import subscription.checkout.SubscriptionCheckout
import app.feature.flow.SubscriptionDialogViewModel
import app.core.singleton.FilterStateHolder.Event2

class SubscriptionDialog : BaseBottomSheetDialogFragment(), TipSelectionListener {
    /**
     * Supplies accessPoint for the first dispatched action.
     */
    private val args: SubscriptionDialogArgs by navArgs()

    private val viewModel: SubscriptionDialogViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val desiredDialogHeight = ClipboardUtils.getDialogHeight(dialog.context)

        // Opens the sheet expanded to the height computed from the dialog's context.
        dialog.setDialogStateToExpanded(desiredDialogHeight)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SubscriptionDialogBinding.inflate(layoutInflater)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The layout reads the view state and sends user events back to this fragment as its
            // presenter.
            setViewModel(this@SubscriptionDialog.viewModel.viewState)
            setPresenter(this@SubscriptionDialog)
        }

        observeViewState()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Skips the reset once the flow has ended. finishWithResult calls dismiss, which arrives
        // here with actions at Dismissed, so Initial is sent only for dismissals from other
        // states.
        if (viewModel.viewState.actions.value !is Event2.Dismissed) {
            viewModel.dispatchViewAction(SubscriptionCheckout.Initial)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // By this point onCreateView has already attached the actions observer, so events produced
        // by this dispatch are seen.
        viewModel.dispatchViewAction(SubscriptionCheckout.AccessPointCheckout(args.accessPoint))
    }

    override fun onDismiss() {
        viewModel.dispatchViewAction(SubscriptionCheckout.Initial)
    }

    override fun onAmountChanged(amount: BigDecimal) {
        viewModel.dispatchViewAction(SubscriptionCheckout.OnSubscriptionCheckout(amount?.toDouble()))
    }

    private fun observeViewState() {
        viewModel.viewState.actions.observe(
            viewLifecycleOwner,
            Observer(::handleFlowState)
        )
    }

    private fun handleFlowState(state: Event2) {
        when (state) {
            is Event2.Dismissed -> finishWithResult()
            else -> {}
        }
    }

    private fun finishWithResult() {
        // A visible value of false means the flow completed. False gives true, true gives false,
        // and null falls back to false.
        val userCompletedFlow = viewModel.viewState.visible.value?.not().orFalse()
        // The result always carries RESULT_OK, and with a null targetFragment no result is
        // delivered before the sheet closes.
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().putExtra("USER_COMPLETED_FLOW", userCompletedFlow)
        )

        dismiss()
    }
}
