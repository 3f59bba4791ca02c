/*
 * Creates the view holder for the timed carousel card by inflating the scrollable section layout
 * and wrapping the binding in the card view.
 */
package nortalin.catalog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.ScrollableSectionBinding
import br.com.miretec.nortalin.cards.catalogitemcarouselwithtimer.CatalogItemCarouselWithTimerCardView

class CatalogItemCarouselWithTimerViewHolderFactory: CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        // The parent supplies the layout parameters, but attach is false, so the view is not added
        // to the parent here.
        val binding = ScrollableSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CatalogItemCarouselWithTimerCardView(binding)
    }

}
