/*
 * Shows a bottom sheet where the user picks a score from a row of items and then confirms or
 * closes. A show listener, set when the dialog is created, opens the sheet fully expanded. The
 * score adapter's change notifications post the selected score to the view model's error field,
 * whose observer marks the state dismissible. Each view creation dispatches ShowSuccess, confirm
 * dispatches ShowFailure, and every dismissal, including the one from the close button, dispatches
 * ShowProgress from onDismiss.
 */
package br.com.miretec.waiting.presentation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.waiting.presentation.viewmodel.PixCesDialogViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import waiting.databinding.PixCesDialogBinding
import app.restaurant.menu.peekHeight
import ixvonor.ScoreAdapter
import pix.PixCesEvaluationModel
import app.order.action.ResultAction

class PixCesDialog : BaseBottomSheetDialogFragment() {

    companion object {}

    private lateinit var binding: PixCesDialogBinding

    /**
     * Created with the fragment rather than the view, so the same adapter and its selection serve
     * each new view.
     */
    private val adapter = ScoreAdapter()

    private val viewModel by lazy { getViewModel(PixCesDialogViewModel::class.java) }

    private fun bindListeners(binding: PixCesDialogBinding) {
        binding.apply {
            codeView.setOnClickListener { onPrimaryButtonClick(it) }
            confirmButton.setOnClickListener { onSecondaryButtonClick(it) }

            // stepsList.adapter is set in onViewCreated before this call. With no adapter, the
            // safe call skips registration and the score never reaches the view model.
            stepsList.adapter?.registerAdapterDataObserver(
                object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        // postValue hands the score to the main thread later, so the error
                        // observer sees it after this notification returns.
                        this@PixCesDialog.viewModel.viewState.error
                            .postValue(adapter.getSelectedScore())
                    }
                })
        }
    }

    private fun onPrimaryButtonClick(view: View) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The show listener is attached before the dialog is shown, so the sheet expands on its
        // first display.
        setShowListener(dialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent; the binding receives the
        // view model for its layout expressions.
        binding = PixCesDialogBinding.inflate(layoutInflater).apply {
            setViewModel(this@PixCesDialog.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Lets LiveData used by the layout follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            // Flexbox lays the score items in a row with equal space between them.
            val layoutManager = FlexboxLayoutManager(context).apply {
                justifyContent = JustifyContent.SPACE_BETWEEN
                flexDirection = FlexDirection.ROW
            }
            stepsList.apply {
                setLayoutManager(layoutManager)
                setAdapter(this@PixCesDialog.adapter)
            }
        }

        bindListeners(binding)
        observeViewState()

        viewModel.dispatchViewAction(ResultAction.ShowSuccess)
    }

    /** Observers */
    private fun observeViewState() {
        viewModel.viewState.error.observe(viewLifecycleOwner) {
            onViewStateChanged(it)
        }
    }

    private fun onSecondaryButtonClick(view: View) {
        viewModel.dispatchViewAction(ResultAction.ShowFailure)
    }

    private fun onViewStateChanged(state: PixCesEvaluationModel?) {
        // The payload is ignored: any posted value, null included, sets dismissible to true.
        viewModel.viewState.dismissible.value = true
    }

    private fun setShowListener(dialog: BottomSheetDialog) {
        dialog.setOnShowListener { di -> expandBottomSheet(dialog, di) }
    }

    private fun expandBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        (di as BottomSheetDialog).findViewById<FrameLayout?>(R.id.design_bottom_sheet)?.let {

            BottomSheetBehavior.from(it).apply {
                // The peek height comes from the context extension; the next statement then
                // expands the sheet beyond it.
                peekHeight = dialog.context.peekHeight()
            }

            // Right away expands dialog
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Calls super, then dispatches the primary button's action; a primary-button click reaches
     * it through dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.dispatchViewAction(ResultAction.ShowProgress)
    }
}
