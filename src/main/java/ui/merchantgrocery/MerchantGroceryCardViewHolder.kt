/*
 * Binds a merchant grocery item carousel card: the header texts, an optional header action link,
 * and a horizontal grid of items shown by a list adapter. The adapter is created lazily, so the
 * init block's first read builds it and attaches it to the recycler. Item clicks come back through
 * handleContentClick. bind acts only when the model is in the Content2 state with a carousel card
 * and carousel data; any other model leaves the previous binding in place.
 */
package ui.merchantgrocery

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.action.CardViewHolder
import app.action.LayoutManagerProvider
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.RecyclerTextBinding
import app.grocery.card.MerchantGroceryCard
import app.grocery.card.MerchantGroceryCardActions
import app.ui.bindingRootContext
import merchant.grocery.MerchantGroceryItemCarouselCard
import merchant.grocery.MerchantGroceryItemCarouselCardData

class MerchantGroceryCardViewHolder(
  private val binding: RecyclerTextBinding,
  merchantItemCardBinder: MerchantGroceryCardActions
) : CardViewHolder(binding.root), LayoutManagerProvider {

  /**
   * The display width in pixels is read once, when the adapter is created.
   */
  private val adapter: ClearKeyPairListUseCase by lazy {
    ClearKeyPairListUseCase(
      merchantItemCardBinder,
      ::handleContentClick,
      binding.bindingRootContext().resources.displayMetrics.widthPixels
    )
  }

  override fun bind(cardModel: CardModel) {
    if (cardModel.state is CardState.Content2 && cardModel.card is MerchantGroceryItemCarouselCard) {
      cardModel.state.content.let { merchantItemCarouselData ->
        if (merchantItemCarouselData is MerchantGroceryItemCarouselCardData) {
          bindText(merchantItemCarouselData)
          bindClickAction(merchantItemCarouselData)
          // A new manager is set on every bind, with rowLimit as the span count. In a horizontal
          // grid each span is a row, so a rowLimit of 2 shows items in two rows that scroll
          // sideways.
          binding.recycler.layoutManager =
            GridLayoutManager(
              binding.bindingRootContext(),
              merchantItemCarouselData.rowLimit,
              GridLayoutManager.HORIZONTAL,
              false
            )
          binding.root.contentDescription = merchantItemCarouselData.contentDescription
          adapter.submitList(merchantItemCarouselData.items)
        }
      }
    }
  }

  override fun getLayoutManager(): RecyclerView.LayoutManager? = binding.recycler.layoutManager

  init {
    binding.recycler.adapter = adapter
  }

  private fun bindText(content: MerchantGroceryItemCarouselCardData) {
    val headerTitle = content.header?.title
    val headerDescription = content.header?.description

    // A blank title hides the whole header, even when a description exists. The title goes into
    // footerText and the description into titleText.
    if (headerTitle.isNullOrBlank()) {
      binding.footerText.visibility = View.GONE
      binding.titleText.visibility = View.GONE
    } else {
      binding.footerText.visibility = View.VISIBLE
      binding.footerText.text = headerTitle
      if (headerDescription.isNullOrBlank()) {
        binding.titleText.visibility = View.GONE
      } else {
        binding.titleText.text = headerDescription
        binding.titleText.visibility = View.VISIBLE
      }
    }
  }

  private fun bindClickAction(content: MerchantGroceryItemCarouselCardData) {
    val headerTitle = content.header?.title
    val action = content.header?.action
    // The link needs both a title and an action. Otherwise its listener is cleared so a recycled
    // view keeps no stale action.
    if (headerTitle.isNullOrBlank() || action == null) {
      binding.subtitleText.setOnClickListener(null)
      binding.subtitleText.visibility = View.GONE
    } else {
      binding.subtitleText.setOnClickListener { dispatch(action) }
      binding.subtitleText.visibility = View.VISIBLE
    }
  }

  /**
   * An item click dispatches two actions in order: the adapter's action first, then the card's own
   * content action.
   */
  private fun handleContentClick(cardAction: CardAction, position: Int, card: MerchantGroceryCard) {
    dispatch(cardAction)
    dispatch(card.content.action)
  }
}
