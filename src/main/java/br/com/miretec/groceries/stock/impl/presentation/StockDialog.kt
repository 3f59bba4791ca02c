/*
 * Bottom sheet that lists the stock items passed in its arguments and closes from a single button.
 * show builds it with the arguments, and the view binding supplies the root view. onViewCreated
 * attaches the adapter before submitting the items.
 */
package br.com.miretec.groceries.stock.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import app.stock.StockItemsArgs as StockDialogArgs
import stockbindings.StockDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import delivery.adapter.ListItemAdapter
import validation.ArgsProvider

class StockDialog : BaseBottomSheetDialogFragment() {
    private val dialogArgs: StockDialogArgs by ArgsProvider.provideArgs()
    /**
     * Lazy, so one adapter serves this fragment instance.
     */
    private val adapter: ListItemAdapter by lazy { ListItemAdapter() }

    private val binding: StockDialogBinding by viewBinding { StockDialogBinding.inflate(layoutInflater) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stockDialogList.adapter = adapter
        binding.dialogButton.setOnClickListener(::onDismissClicked)
        adapter.submitList(dialogArgs.stockItems)
    }

    /**
     * Takes the clicked view only so it fits as a click listener reference; the view is unused.
     */
    private fun onDismissClicked(clickedView: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    companion object {
        fun show(fragmentManager: FragmentManager, args: StockDialogArgs) {
            StockDialog().apply {
                // Arguments go under the same key used by CreateShoppingListFragment, and the
                // qualified class name serves as the tag.
                arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) }
            }.showIfNotSaved(fragmentManager, StockDialog::class.qualifiedName)
        }
    }
}
