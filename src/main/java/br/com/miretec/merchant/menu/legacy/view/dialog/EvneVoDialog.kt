/*
 * Shows a bottom-sheet list of delivery modes and hands the chosen result back to the fragment
 * that opened it. `newInstance` stores the input data in the arguments, and `onCreate` sends that
 * input to the view model as its first event. `onViewCreated` binds the layout to this dialog as
 * presenter and to the view model's view state, then starts observing the view model's events.
 * Mode picks and dismiss clicks are passed to the view model as events. A Success result goes back
 * through `onActivityResult` and closes the dialog, while an Error result shows a snackbar at the
 * top.
 */
package br.com.miretec.merchant.menu.legacy.view.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.merchant.menu.legacy.impl.R
import ui.binding2.AbstractLoadingListBinding
import pg1.EvneVoDialogInputData
import pg1.EvneVoDialogOutputData
import by.kirich1409.viewbindingdelegate.viewBinding
import delivery.DeliveryMode
import app.delivery7.EvneVoViewModel
import app.menu.items.MenuItemAdapter
import delivery.modes.dialog.EvneVoDialogPresenter
import deliverymode.EvneVoResult as EvneVoDialogResult
import deliverymode.EvneVoEvent
import ui.snackbar.SnackBarView
import validation.ArgsProvider

class EvneVoDialog : BaseBottomSheetDialogFragment(),
    EvneVoDialogPresenter {

    /**
     * The binding is inflated from this fragment's own `layoutInflater` and `onCreateView` returns
     * its root, so the `inflater` and `container` passed to `onCreateView` are not used.
     */
    private val binding by viewBinding {
        AbstractLoadingListBinding.inflate(layoutInflater)
    }

    /**
     * Lazy, so the view model is first fetched when `onCreate` dispatches the initial event.
     */
    private val viewModel by lazy { getViewModel(EvneVoViewModel::class.java) }

    /**
     * Read from the arguments bundle that `newInstance` fills.
     */
    private val inputData: EvneVoDialogInputData by ArgsProvider.argument()

    /**
     * Delivers the result only when both a target fragment and a request code are set, packing the
     * output under the key `"delivery_method_mode_model"` with `RESULT_OK`.
     */
    private fun returnResult(outputData: EvneVoDialogOutputData) {
        val fragment = targetFragment2
        val requestCode = this.requestCode
        fragment?.let {
            requestCode?.let {
                val intent = Intent().apply {
                    putExtra("delivery_method_mode_model", outputData)
                }
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, intent)
            }
        }

        // Runs even when there is no target or request code, so in that case the dialog closes and
        // the result goes nowhere.
        dismissSafely()
    }

    private fun setupViews() {
        with(binding) {
            // Gives data binding the view's lifecycle so bound view-state values stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setPresenter(this@EvneVoDialog)
            setViewModel(this@EvneVoDialog.viewModel.viewState)

            // The adapter receives this dialog, which it gets as an `EvneVoDialogPresenter`.
            list.adapter = MenuItemAdapter(this@EvneVoDialog)

            // The spoken description is built from a generic template filled with the discard
            // label.
            button.contentDescription =
                resources.getString(
                    R.string.accessibility_bottom_button_content_description,
                    resources.getString(R.string.discardDeliveryMethodSelection)
                )
        }

        observeViewModel()
    }

    private fun showErrorMessage(@StringRes message: Int) {
        SnackBarView.show(
            requireContext(),
            getString(message),
            view,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `onCreate` runs again when the fragment is recreated, so the input event is sent again
        // each time.
        dispatchInitialAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun dispatchInitialAction() {
        viewModel.dispatchViewAction(EvneVoEvent.InputDataEvent(inputData))
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle, so the observer is dropped with the view and added again
        // when `onViewCreated` runs.
        viewModel.viewState.events.observe(viewLifecycleOwner) { result ->
            handleEvent(this, result)
        }
    }

    override fun selectDeliveryMode(mode: DeliveryMode) {
        viewModel.dispatchViewAction(EvneVoEvent.SelectedOptionEvent(mode))
    }

    companion object {
        fun newInstance(evneVoDialogInputData: EvneVoDialogInputData): EvneVoDialog {
            val fragment = EvneVoDialog()

            val bundle = Bundle()
            // This key has to match the one ArgsProvider.argument() reads, or reading inputData
            // fails.
            bundle.putParcelable("ifood:fragment:arg", evneVoDialogInputData)
            fragment.arguments = bundle

            return fragment
        }

        /**
         * Success returns the output and closes the dialog, while Error keeps it open and shows
         * the message.
         */
        private fun handleEvent(dialog: EvneVoDialog, result: EvneVoDialogResult) {
            when (result) {
                is EvneVoDialogResult.Success -> dialog.returnResult(result.evneVoDialogOutputData)
                is EvneVoDialogResult.Error -> dialog.showErrorMessage(result.message)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * The dismiss click is sent to the view model instead of closing the dialog here.
     */
    override fun onDismissClick() {
        viewModel.dispatchViewAction(EvneVoEvent.Dismiss)
    }
}
