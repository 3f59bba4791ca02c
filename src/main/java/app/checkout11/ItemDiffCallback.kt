/*
 * Tells the adapter's list diff when two offer variants are the same item and whether a matched
 * one needs rebinding.
 */
package app.checkout11

import androidx.recyclerview.widget.DiffUtil
import app.loadstate.GarroRexOfferVariantsUiModel as GarroRexOfferVariantUiModel

internal object ItemDiffCallback : DiffUtil.ItemCallback<GarroRexOfferVariantUiModel>() {

    /**
     * Items count as the same only when fully equal, and their contents are then compared by the
     * selection flag alone.
     */
    override fun areItemsTheSame(
        oldItem: GarroRexOfferVariantUiModel,
        newItem: GarroRexOfferVariantUiModel
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: GarroRexOfferVariantUiModel,
        newItem: GarroRexOfferVariantUiModel
    ): Boolean = oldItem.isSelected == newItem.isSelected
}
