/*
 * Sets up the club bottom sheet's secondary button. Its label is the entity's secondaryButton
 * title, and its click handler reports a NEGATIVE click carrying the sheet's action string.
 */
package br.com.miretec.restaurant.view

import br.com.miretec.database.entity.restaurant.GarroRexBottomSheetEntity
import ui.dialog.DialogButtonBuilder
import kotlin.jvm.internal.Lambda

internal class ClubBottomSheetNegativeButton(
    private val entity: GarroRexBottomSheetEntity,
    private val fragment: RestaurantMenuFragment,
    private val action: String
) : Lambda<Unit>(1), Function1<DialogButtonBuilder, Unit> {

    override fun invoke(negativeButton: DialogButtonBuilder) {
        negativeButton.setText(entity.secondaryButton.title)
        // The handler receives only the fragment and the action, because the entity is needed just
        // for the label.
        negativeButton.setListener(ClubBottomSheetNegativeClick(fragment, action))
    }
}
