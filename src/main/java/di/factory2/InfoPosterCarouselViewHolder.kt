/*
 * Binds an info poster carousel card: header texts, an optional header action and a horizontal
 * list of poster items. The constructor installs a horizontal LinearLayoutManager, the adapter and
 * a spacing decoration. bind then fills the header views and submits the item list. Item clicks
 * come back through handleContentAction, which dispatches the item's action followed by its
 * analytics action.
 */
package di.factory2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.card.core.CardModel
import app.card.core.CardState
import app.carousel.InfoPosterCarouselCard
import app.carousel.InfoPosterCarouselCardData
import app.carousel.InfoPosterCarouselItem
import app.databinding2.ListHeaderBinding2
import app.ui.context
import app.ui.spacing.SpacingItemDecoration
import br.com.miretec.designsystem.toPx
import ui.richtext.RichTextFormatter

class InfoPosterCarouselViewHolder(
    private val binding: ListHeaderBinding2,
) : CardViewHolder(binding.root), LayoutManagerProvider {

    /**
     * Created on first access, which happens in init, with handleContentAction as the click
     * callback.
     */
    private val adapter by lazy {
        InfoPosterCarouselAdapter(::handleContentAction)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? = binding.recyclerView.layoutManager

    init {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.context(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // Adds a left inset of 16 converted by toPx, and no other insets.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                Rect(16.toPx(), 0, 0, 0),
                0,
                false
            )
        )
    }

    /**
     * The header title goes into priceView and controls both text views. With a blank or missing
     * title, both are hidden. The description in titleView is shown only when the title is shown
     * and the description is not blank.
     */
    private fun bindTitles(data: InfoPosterCarouselCardData) {
        val header = data.header
        val countText = header?.title
        if (countText.isNullOrBlank()) {
            binding.priceView.visibility = View.GONE
            binding.titleView.visibility = View.GONE
        } else {
            binding.priceView.visibility = View.VISIBLE
            binding.priceView.text = RichTextFormatter.format(countText)

            val descriptionText = header?.description
            if (descriptionText.isNullOrBlank()) {
                binding.titleView.visibility = View.GONE
            } else {
                binding.titleView.text = RichTextFormatter.format(descriptionText)
                binding.titleView.visibility = View.VISIBLE
            }
        }
    }

    private fun bindAction(data: InfoPosterCarouselCardData) {
        val header = data.header
        val action = header?.action
        // countView is shown with a listener only when a non-blank title and an action are both
        // present. Otherwise its listener is cleared, so a recycled view keeps no stale click.
        if (header?.title.isNullOrBlank() || action == null) {
            binding.countView.setOnClickListener(null)
            binding.countView.visibility = View.GONE
        } else {
            binding.countView.setOnClickListener { dispatch(cardAction = action) }
            binding.countView.visibility = View.VISIBLE
        }
    }

    /**
     * The position argument is not used here, and the item's action is dispatched before its
     * analytics action.
     */
    private fun handleContentAction(
        action: CardAction,
        position: Int,
        infoPosterItem: InfoPosterCarouselItem,
    ) {
        dispatch(
            cardAction = action
        )
        dispatch(
            cardAction = infoPosterItem.cardClickAnalytics
        )
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card

        // When the state, the card type or the content type doesn't match, nothing is rebound, so
        // the views keep whatever an earlier bind set.
        if (state is CardState.Content2 && card is InfoPosterCarouselCard) {
            (state.content as? InfoPosterCarouselCardData)?.run {
                bindTitles(this)
                bindAction(this)
                binding.root.contentDescription = contentDescription
                adapter.submitList(items)
            }
        }
    }
}
