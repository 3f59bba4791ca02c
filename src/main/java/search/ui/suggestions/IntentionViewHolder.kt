/*
 * Shows a search intention row, with the query as the action text, the description as the subtitle
 * and a label chosen from the intention type in the icon slot. A tap hands the whole item to the
 * callback the adapter supplies.
 */
package search.ui.suggestions

import android.view.View
import android.view.ViewGroup
import app.ui.binding4.FontIconTextsBinding
import br.com.miretec.search.domain.model.IntentionType
import constants.StringIds
import search.model3.SearchIntentionItem
import viewholder.BaseSearchOptionViewHolder

internal class IntentionViewHolder(
    parent: ViewGroup,
    private var onClickIntention: (SearchIntentionItem) -> Unit
) : BaseSearchOptionViewHolder<SearchIntentionItem, FontIconTextsBinding>(FontIconTextsBinding.inflate(getInflater(parent), parent, false)) {

    @Suppress("MoveVariableDeclarationIntoWhen")
    private fun getIntentionLabel(intentionType: IntentionType): String {
        // Market and Grocery share one label, and any type not listed here falls back to
        // StringIds.intentionAll, so new IntentionType values still get a label.
        val intentionTypeResource = when (intentionType) {
            IntentionType.Restaurant -> StringIds.intentionRestaurant
            IntentionType.Dish -> StringIds.intentionDish
            IntentionType.Market, IntentionType.Grocery -> StringIds.intentionMarket
            IntentionType.MarketItem -> StringIds.intentionMarketItem
            IntentionType.Pharmacy -> StringIds.intentionPharmacy
            IntentionType.PetStore -> StringIds.intentionPetStore
            IntentionType.LiquorStore -> StringIds.intentionLiquorStore
            else -> StringIds.intentionAll
        }

        return context.getString(intentionTypeResource)
    }

    fun bindIntentionItem(item: SearchIntentionItem) {
        binding.apply {
            action.text = item.query
            subtitle.text = item.description
            // The icon view takes text, so it shows the label string rather than an image.
            icon.text = getIntentionLabel(item.intentionType)
        }

        binding.root.setOnClickListener { onItemClick(item, it) }
    }

    private fun onItemClick(item: SearchIntentionItem, view: View) {
        onClickIntention.invoke(item)
    }
}
