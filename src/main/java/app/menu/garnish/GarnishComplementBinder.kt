/*
 * Fills the header of one complement group: the title comes from the entity name, and the rest
 * depends on isRequired(). Required groups get a min/max text or a fixed-quantity counter, plus a
 * required or concluded marker. Other groups get a single plural description. bind() is the only
 * entry point and picks the path. Each path sets the required, concluded, description and quantity
 * views, so a reused binding shows nothing left over from an earlier group.
 */
package app.menu.garnish

import android.view.View
import app.ui.binding8.PriceBadgeBinding
import app.ui.bindingContext
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.isRequired
import catalogitem.R

class GarnishComplementBinder(private val binding: PriceBadgeBinding) {

    /**
     * Shows only the description for groups that are not required. The plural form is chosen by
     * max and also filled with max, so max 3 picks the form for 3 and inserts 3.
     */
    private fun showSingleDescription(
        binding: PriceBadgeBinding,
        it: MenuItemComplementEntity
    ) {
        binding.required.visibility = View.GONE
        binding.concluded.visibility = View.GONE
        binding.description.visibility = View.VISIBLE
        binding.quantityContainer.visibility = View.GONE

        binding.description.text =
            this.binding.root.resources.getQuantityString(
                R.plurals.garnish_required_quantity,
                it.max,
                it.max
            )
    }

    /**
     * The required marker shows while the quantity is below min. Once it reaches min (for example
     * min 2, quantity 2), the concluded marker shows instead. The required marker becomes
     * INVISIBLE rather than GONE, so it keeps its layout space.
     */
    private fun bindRequiredStatus(
        binder: PriceBadgeBinding,
        quantity: Int,
        garnishEntity: MenuItemComplementEntity,
        isFirst: Boolean
    ) {
        if (quantity < garnishEntity.min) {
            binder.required.visibility = View.VISIBLE
            binder.concluded.visibility = View.GONE
        } else {
            binder.required.visibility = View.INVISIBLE
            binder.concluded.visibility = View.VISIBLE
        }

        // Set from isFirst on both branches, whatever the quantity.
        binder.required.isActivated = isFirst
    }

    private fun bindQuantityState(
        binder: PriceBadgeBinding,
        garnishEntity: MenuItemComplementEntity,
        quantity: Int
    ) {
        // Ranged groups (min differs from max) show a min-max text. Fixed groups (min equals max)
        // show a selected-of-max counter instead.
        if (garnishEntity.min != garnishEntity.max) {
            binder.description.visibility = View.VISIBLE
            binder.quantityContainer.visibility = View.GONE

            binder.description.text =
                this.binding.root.resources.getString(
                    R.string.garnish_min_max,
                    garnishEntity.min,
                    garnishEntity.max
                )
        } else {
            binder.description.visibility = View.GONE
            binder.quantityContainer.visibility = View.VISIBLE
            binder.selectedQuantity.text = quantity.toString()
            binder.maxQuantity.text = garnishEntity.max.toString()
            // The counter width steps with the digit count of max: 7 uses the small dimension, 42
            // the medium and 150 the large. getDimension returns pixels as a float, which toInt()
            // truncates.
            binder.selectedQuantity.width = binder.bindingContext().resources.getDimension(
                if (garnishEntity.max < 10) {
                    R.dimen.garnish_quantity_small
                } else if (garnishEntity.max < 100) {
                    R.dimen.garnish_quantity_medium
                } else {
                    R.dimen.garnish_quantity_large
                }
            ).toInt()
        }
    }

    fun bind(garnishEntity: MenuItemComplementEntity, quantity: Int, isFirst: Boolean) {
        val binder = binding
        binder.title.text = garnishEntity.name
        // Quantity state and required status touch different views, so the order of these two
        // calls does not change the result.
        if (garnishEntity.isRequired()) {
            bindQuantityState(binder, garnishEntity, quantity)
            bindRequiredStatus(binder, quantity, garnishEntity, isFirst)
        } else {
            showSingleDescription(binder, garnishEntity)
        }
    }

}
