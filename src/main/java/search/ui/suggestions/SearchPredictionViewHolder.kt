/*
 * Binds one search prediction row: the formatted term goes in the subtitle, the intention label in
 * the title and an optional merchant image in the image view. Tapping the row passes the bound
 * prediction to the callback given at construction.
 */
package search.ui.suggestions

import android.view.ViewGroup
import app.ui.binding4.ImageTextsBinding
import catalog.carousel.ui.BindingViewHolder
import search.model2.SearchPredictionModel
import search.model3.SearchPredictionItem
import imageloader.load
import ui.richtext.RichTextFormatter

internal class SearchPredictionViewHolder(
    parent: ViewGroup,
    private var onClickPrediction: (SearchPredictionModel) -> Unit
) : BindingViewHolder<SearchPredictionItem, ImageTextsBinding>(
    ImageTextsBinding.inflate(getInflater(parent), parent, false)
) {

    override fun bind(item: SearchPredictionItem) {
        binding.apply {
            subtitle.text = RichTextFormatter.format(item.prediction.term)
            title.text = item.prediction.intention?.intentionLabel
            val merchantImageUrl = item.prediction.merchantImageUrl.orEmpty()
            // A null or whitespace-only URL counts as missing, so the image gets load(null) and no
            // request is made for a blank address.
            if (merchantImageUrl.trim().isNotEmpty()) {
                // Loaded as is, with no transformation.
                image.load(merchantImageUrl)
            } else {
                image.load(null)
            }

            root.setOnClickListener { onClickPrediction(item.prediction) }
        }
    }
}
