/*
 * Sets up the club bottom sheet's primary button. Its label is the entity's primaryButton title,
 * and its click handler reports a POSITIVE click and runs the action.
 */
package br.com.miretec.restaurant.view

import br.com.miretec.database.entity.restaurant.GarroRexBottomSheetEntity
import ui.dialog.DialogButtonBuilder
import kotlin.jvm.internal.Lambda

internal class ClubBottomSheetPositiveButton(
    private val entity: GarroRexBottomSheetEntity,
    private val fragment: RestaurantMenuFragment,
    private val action: String
) : Lambda<Unit>(1), Function1<DialogButtonBuilder, Unit> {

    override fun invoke(positiveButton: DialogButtonBuilder) {
        positiveButton.setText(entity.primaryButton.title)
        // Only the fragment and the action string go to the handler, because the entity is needed
        // just for the label.
        positiveButton.setListener(ClubBottomSheetPositiveClick(fragment, action))
    }
}
