/*
 * Binds one RoundIconUiModel onto an item row: label visibility and text, optional label color and
 * thumbnail background resources, and the badge image.
 */
package app.dish

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.item.ItemBinding
import dish.ui.ComplementViewHolder
import dish.ui.RoundIconUiModel

class DishRoundIconViewHolder(private val binding: ItemBinding, context: Context) :
    ComplementViewHolder(binding, context) {

    private fun bindIcon(roundIconUiModel: RoundIconUiModel) {
        // Comparing with true makes a null flag hide the label, the same as false.
        if (roundIconUiModel.shouldShowDescription == true) {
            binding.label.visibility = View.VISIBLE
            binding.label.text = roundIconUiModel.iconDescription
        } else {
            binding.label.visibility = View.GONE
        }
    }

    /**
     * Color and background ids are resolved through ContextCompat with the passed context, and
     * each is applied only when the model supplies it.
     */
    override fun bind(roundIconUiModel: RoundIconUiModel, context: Context) {
        bindIcon(roundIconUiModel)
        roundIconUiModel.iconDescriptionColor?.let {
            binding.label.setTextColor(ContextCompat.getColor(context, it))
        }
        roundIconUiModel.background?.let {
            binding.thumbnail.background = ContextCompat.getDrawable(context, it)
        }
        binding.badge.setImageResource(roundIconUiModel.iconRes)

    }
}
