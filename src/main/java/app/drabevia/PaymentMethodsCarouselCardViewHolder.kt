/*
 * Binds a payment-method carousel card. From a content-state card model it shows the header title,
 * an optional action button and an accessibility description, and it feeds the item list to a
 * nested carousel adapter. An item tap dispatches the item's action and then its click-analytics
 * action. A header button tap dispatches the header action. The nested RecyclerView's layout
 * manager is exposed through LayoutManagerProvider.
 */
package app.drabevia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.card.core.CardModel
import app.card.core.CardState
import app.paymentmethods.carousel.PaymentMethodCarouselCard
import app.paymentmethods.carousel.PaymentMethodCarouselCardData
import app.paymentmethods.carousel.PaymentMethodCarouselItem
import app.ui.binding5.TwoTextListBinding

class PaymentMethodsCarouselCardViewHolder(
    private val binding: TwoTextListBinding
) : CardViewHolder(binding.root), LayoutManagerProvider {

    override fun getLayoutManager(): RecyclerView.LayoutManager? =
        binding.recyclerView.layoutManager

    /**
     * The adapter is created on first use in bind, and that first use also attaches it to the
     * nested RecyclerView.
     */
    private val adapter by lazy {
        PaymentMethodsCarouselAdapter(this::handleContentAction).also {
            binding.recyclerView.adapter = it
        }
    }

    override fun bind(cardModel: CardModel) {
        val cardState: CardState = cardModel.state
        // A card that is not a carousel card returns early and leaves the views as the previous
        // bind set them. So does a state that is not Content2 or content that is not carousel
        // data.
        val card: PaymentMethodCarouselCard = cardModel.card as? PaymentMethodCarouselCard ?: return
        if (cardState !is CardState.Content2 || card !is PaymentMethodCarouselCard) {
            return
        }
        val content: PaymentMethodCarouselCardData = cardState.content as? PaymentMethodCarouselCardData ?: return
        with(binding) {
            bindTitle(content)
            bindActionButton(content)
            bindContentDescription(content)
        }
        adapter.submitList(content.cards)
    }

    private fun TwoTextListBinding.bindTitle(content: PaymentMethodCarouselCardData) {
        if (content.header?.title.isNullOrBlank()) {
            secondText.visibility = View.GONE
        } else {
            secondText.visibility = View.VISIBLE
            secondText.text = content.header?.title
        }
    }

    private fun TwoTextListBinding.bindActionButton(content: PaymentMethodCarouselCardData) {
        val header = content.header
        val action = header?.action
        // The button shows only when the title is non-blank and an action exists. For example, a
        // blank title hides it even when there is an action. Otherwise the listener is cleared, so
        // a recycled view cannot fire an old action.
        val showButtonActionView = !header?.title.isNullOrBlank() && action != null
        if (showButtonActionView) {
            firstText.setOnClickListener { onActionClick(action, it) }
            firstText.visibility = View.VISIBLE
        } else {
            firstText.setOnClickListener(null)
            firstText.visibility = View.GONE
        }
    }

    private fun TwoTextListBinding.bindContentDescription(content: PaymentMethodCarouselCardData) {
        root.contentDescription = content.contentDescription
    }

    private fun handleContentAction(item: PaymentMethodCarouselItem) {
        dispatch(item.action)
        dispatch(item.cardClickAnalytics)
    }

    private fun onActionClick(action: CardAction, view: View) {
        dispatch(action)
    }
}
