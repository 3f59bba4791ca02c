/*
 * Shows a bottom sheet for one scanned item, with its image and a quantity picker, filled from
 * fragment arguments. Quantity changes and close events go to the parent fragment through
 * ParentListener, found by casting parentFragment; if the parent does not implement it, these
 * events are dropped. The binding comes from a view binding delegate and is returned from
 * onCreateView, and bindContent runs in onViewCreated once that view exists. The navigator is
 * field-injected and must be set before the title is clicked.
 */
package br.com.miretec.groceries.fendemex.impl.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.groceries.android.button.GroceriesQuantity
import app.binding7.QuantityBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import dish.ui.DishImageLoader
import javax.inject.Inject
import api.FendeMexNavigator
import validation.ArgsProvider

class ScanItemConfirmationDialog : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding { _: ScanItemConfirmationDialog -> QuantityBinding.inflate(layoutInflater) }

    @Inject
    lateinit var fendeMexNavigator: FendeMexNavigator

    /**
     * These arguments supply the id, quantity and imageUrl, and are also bound whole as the
     * layout's quantityModel.
     */
    private val scanednItemArgs by ArgsProvider.argument<ScannedItemConfirmationDialogArgs>()

    /**
     * The cast runs on first use and is then cached, so it stays null for a parent that does not
     * implement ParentListener.
     */
    private val parentListener by lazy { parentFragment as? ParentListener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    private fun bindContent() {
        binding.quantityModel = scanednItemArgs
        // The picker is seeded before the listener below is attached, so this initial value cannot
        // reach the parent through that listener.
        binding.quantityPicker.setQuantity(scanednItemArgs.quantity)
        DishImageLoader(binding.iconImage).loadImage(
            imagePath = scanednItemArgs.imageUrl,
            isMarket = true
        )
        binding.quantityPicker.setQuantityListener(object : GroceriesQuantity.QuantityListener {
            override fun onQuantityChanged(quantity: Int) {
                parentListener?.onItemQuantityChanged(scanednItemArgs.id, quantity)
            }
        })
        // A click on the title cancels, while the decrement button only reports a close.
        binding.titleText.setOnClickListener(::onCancelClick)
        binding.decrementButton.setOnClickListener(::onCloseClick)
    }

    /**
     * Dismisses the sheet, then navigates back, then tells the parent it closed.
     */
    private fun onCancelClick(view: View) {
        dismiss()
        fendeMexNavigator.back()
        parentListener?.onClose()
    }

    /**
     * Only notifies the parent; the dialog itself is not dismissed here.
     */
    private fun onCloseClick(view: View) {
        parentListener?.onClose()
    }

    /**
     * What the parent screen hears from the dialog: the picked quantity of the item, and the close.
     */
    interface ParentListener {
        fun onItemQuantityChanged(id: String, quantity: Int)
        fun onClose()
    }

    companion object
}
