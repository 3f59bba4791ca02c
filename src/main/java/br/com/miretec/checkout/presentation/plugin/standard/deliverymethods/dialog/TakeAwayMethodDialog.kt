package br.com.miretec.checkout.presentation.plugin.standard.deliverymethods.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.delivery5.DeliveryMethodPluginResult
import app.di.orders.TakeAwayMethod
import app.di.orders.TakeAwayMethodListener
import app.di.orders.TakeAwayMethodsAdapter
import app.di.orders.TakeAwayMethodsModel
import app.di.orders.TakeAwayMethodsViewModel
import app.di.orders.TakeAwayViewAction
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import ui.binding4.RecyclerBinding2
import validation.args

/**
 * Bottom sheet that lists the take-away methods of the cart; the first one starts selected, and
 * confirming returns the selected method to the target fragment as a delivery method result.
 */
class TakeAwayMethodDialog : BaseBottomSheetDialogFragment(), TakeAwayMethodListener {

    private val methodsModel: TakeAwayMethodsModel by args()

    private val viewModel by lazy { getViewModel(TakeAwayMethodsViewModel::class.java) }

    private lateinit var binding: RecyclerBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerBinding2.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = TakeAwayMethodsAdapter().apply { setListener(this@TakeAwayMethodDialog) }
        binding.setListState(viewModel.viewState)
        binding.setHeaderState(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed before the methods are loaded, so a confirmation is never missed.
        viewModel.viewState.selectedMethod.observe(viewLifecycleOwner, ::returnSelection)
        viewModel.dispatchViewAction(TakeAwayViewAction.MethodsLoaded(methodsModel))
    }

    override fun onMethodSelected(method: TakeAwayMethod) {
        viewModel.dispatchViewAction(TakeAwayViewAction.MethodSelected(method))
    }

    override fun onConfirm() {
        viewModel.dispatchViewAction(TakeAwayViewAction.ConfirmSelection)
    }

    private fun returnSelection(method: TakeAwayMethod) {
        // With no target fragment the result is dropped, but the dialog is still dismissed.
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().putExtra("CHECKOUT_ACTION_RESULT", DeliveryMethodPluginResult(method.id, null))
        )
        dismissSafely()
    }

    companion object {
        fun newInstance(methodsModel: TakeAwayMethodsModel): TakeAwayMethodDialog =
            TakeAwayMethodDialog().apply {
                // The key must match the one args() reads.
                arguments = bundleOf("ifood:fragment:arg" to methodsModel)
            }
    }
}
