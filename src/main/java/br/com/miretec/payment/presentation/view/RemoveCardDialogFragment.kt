/*
 * Shows a bottom sheet that loads an order by the id in its arguments and lists it through
 * OrderAdapter, with the view model's state bound to the layout. The sheet opens fully expanded,
 * tapping firstText dismisses it, and the GetOrder request is sent once the view exists.
 */
package br.com.miretec.payment.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import app.ui.binding5.ThreeTextListBinding as RemoveCardDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.informative.OrderAdapter
import payment.presentation.OrderAction as RemoveCardEvent
import app.payment.args.RemoveCardDialogArgs
import validation.ArgsProvider
import app.factories2.RemoveCardViewModel

class RemoveCardDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Inflated from layoutInflater with no parent; onCreateView returns its root as the sheet's
     * content.
     */
    private val binding by viewBinding { RemoveCardDialogBinding.inflate(layoutInflater) }
    private val viewModel by lazy { getViewModel(RemoveCardViewModel::class.java) }
    private val args by ArgsProvider<RemoveCardDialogArgs>()

    private val adapter by lazy {
        OrderAdapter()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setDialogStateToExpanded()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        binding.apply {
            lifecycleOwner = this@RemoveCardDialogFragment.viewLifecycleOwner
            setStateModel(viewModel.viewState)
            recyclerView.adapter = adapter
            firstText.setOnClickListener {
                dismiss()
            }
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated sheet asks for the order again.
        viewModel.dispatchViewAction(RemoveCardEvent.GetOrder(args.orderId))
    }
}
