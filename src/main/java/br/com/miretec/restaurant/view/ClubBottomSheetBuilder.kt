/*
 * Fills a bottom dialog builder from a GarroRexBottomSheetEntity, taking the title, subtitle and
 * button labels from the entity. Each button handler, and the handler passed to setPositiveAction,
 * is built with the same fragment and action string. That way every click on this sheet reaches
 * the fragment's view model tagged with that one action.
 */
package br.com.miretec.restaurant.view

import br.com.miretec.database.entity.restaurant.GarroRexBottomSheetEntity
import ui.dialog.BottomDialogBuilder
import kotlin.jvm.internal.Lambda
import app.resources12.ColorResources

internal class ClubBottomSheetBuilder(
    private val entity: GarroRexBottomSheetEntity,
    private val fragment: RestaurantMenuFragment,
    private val action: String
) : Lambda<Unit>(1), Function1<BottomDialogBuilder, Unit> {

    override fun invoke(simpleBottomDialog: BottomDialogBuilder) {
        with(simpleBottomDialog) {
            setTitleFont(entity.image.url)
            setTitleTextColor(ColorResources.club_bottom_sheet_color)
            setTitleTextSize(entity.image.width.toFloat())
            setSubtitleTextSize(entity.image.height.toFloat())
            setTitle(entity.title)
            setSubtitle(entity.subtitle)
            // Button labels come from the entity's primaryButton and secondaryButton titles, which
            // the button classes read.
            primaryButton(ClubBottomSheetPositiveButton(entity, fragment, action))
            secondaryButton(ClubBottomSheetNegativeButton(entity, fragment, action))
            setPositiveAction(ClubBottomSheetCancelClick(fragment, action))
        }
    }
}
