/*
 * Callback contract for a complement-selection screen. It reports list position and complement
 * picks, and per-option selection, clearing, removal and quantity changes, each tied to the holder
 * the option belongs to. It also reports dismiss, cancel and reset, and a submit that hands back a
 * name and the chosen restriction and classification models. Implementers decide what each event
 * changes; the interface itself keeps no state.
 */
package dish.ui

import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.model.MenuItemComplementHolderEntity

interface ComplementListener {
    fun onPositionSelected(position: Int)

    fun onComplementSelected(
        complement: MenuItemComplementEntity,
        option: MenuItemComplementOptionEntity,
    )

    fun onOptionSelected(
        holder: MenuItemComplementHolderEntity,
        option: MenuItemComplementOptionEntity,
    )

    fun onOptionCleared(
        holder: MenuItemComplementHolderEntity,
        option: MenuItemComplementOptionEntity,
    )

    fun onOptionRemoved(
        holder: MenuItemComplementHolderEntity,
        option: MenuItemComplementOptionEntity,
    )

    fun onQuantityChanged(
        holder: MenuItemComplementHolderEntity,
        option: MenuItemComplementOptionEntity,
        quantity: Int,
    )

    /**
     * Callers may omit quantity; it then defaults to 1, a single-step increment.
     */
    fun onIncrementClick(
        holder: MenuItemComplementHolderEntity,
        option: MenuItemComplementOptionEntity,
        quantity: Int = 1,
    )

    fun onDecrementClick(
        holder: MenuItemComplementHolderEntity,
        option: MenuItemComplementOptionEntity,
        quantity: Int,
    )

    fun onDismiss()
    fun onCancel()
    /**
     * name may be null; the two lists hold the selected models as passed by the caller.
     */
    fun onSubmit(
        name: String?,
        selectedDietaryRestrictions: List<DishDietaryRestrictionConfigurationUiModel>,
        selectedClassifications: List<DishConfigurationUiModel>,
    )
    fun onReset()
}
