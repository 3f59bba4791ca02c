/*
 * Binds a merchant list item card to an image-and-text layout. Only a content state that holds
 * merchant data is drawn, and any other model leaves the view as it is. Binding sets a click that
 * dispatches the card's action and then its analytics event. It then fills the title, logo,
 * accessibility description and subtitle.
 */
package discovery.cards.merchantlist

import android.view.View
import androidx.core.content.ContextCompat
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.databinding2.ConstraintImageTextBinding
import app.merchant.list2.SimpleMerchantListItemCard
import app.merchant.list2.SimpleMerchantListItemCardData
import ui.image.loader.loadUrlOfType

class MerchantCardViewHolder(private val binding: ConstraintImageTextBinding) : CardViewHolder(binding.root) {

  override fun bind(cardModel: CardModel) {
    val state = cardModel.state
    val card = cardModel.card
    // Both the state and the card type must match. A non-content state or another card type skips
    // binding, so the view keeps whatever it last showed.
    if (state is CardState.Content2 && card is SimpleMerchantListItemCard) {
      val content = state.content
      if (content is SimpleMerchantListItemCardData) {
        bindMerchant(binding, content)
      }
    }
  }

  private fun bindMerchant(binding: ConstraintImageTextBinding, merchantCardData: SimpleMerchantListItemCardData) {
    with(binding) {
      // The action is dispatched before the analytics event, and both come from the mapped card
      // data.
      root.setOnClickListener {
        dispatch(merchantCardData.cardClickAction)
        dispatch(merchantCardData.cardClickAnalytics)
      }

      bindTitle(merchantCardData, binding)
      bindLogo(merchantCardData, binding)
      bindContentDescription(merchantCardData, binding)
      bindSubtitle(merchantCardData, binding)
    }
  }

  private fun bindTitle(merchantCardData: SimpleMerchantListItemCardData, binding: ConstraintImageTextBinding) {
    binding.title.setText(merchantCardData.name)
  }

  private fun bindSubtitle(merchantCardData: SimpleMerchantListItemCardData, binding: ConstraintImageTextBinding) {
    // A null or blank subtitle hides the subtitle view and gives the title two lines. A subtitle
    // such as "2 km" is shown instead and limits the title to one line.
    binding.subtitle.visibility = if (merchantCardData.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
    binding.title.maxLines = if (merchantCardData.subtitle.isNullOrBlank()) 2 else 1
    binding.subtitle.text = merchantCardData.subtitle
  }

  private fun bindContentDescription(merchantCardData: SimpleMerchantListItemCardData, binding: ConstraintImageTextBinding) {
    binding.root.contentDescription = merchantCardData.description
  }

  private fun bindLogo(merchantCardData: SimpleMerchantListItemCardData, binding: ConstraintImageTextBinding) {
    // Cleared first so that a recycled holder does not keep the previous merchant's logo while
    // loading or when no logo is set.
    binding.image.setImageDrawable(null)
    val logoUrl = merchantCardData.logoUrl
    val logoPlaceholder = merchantCardData.logoPlaceHolder
    // Remote logo when available, otherwise the local placeholder drawable
    if (logoUrl != null) {
      with(logoUrl) {
        // The loader takes the URL type, base and provider from the ImageUrl, showing the
        // placeholder while loading and the error drawable on failure.
        binding.image.loadUrlOfType(imageUrlType, baseUrl, provider) {
          placeholderResId = merchantCardData.logoPlaceHolder
          errorResId = merchantCardData.logoError
        }
      }
    } else if (logoPlaceholder != null) {
      // If both the URL and the placeholder are null, the image stays cleared.
      binding.image.setImageDrawable(ContextCompat.getDrawable(binding.root.context, logoPlaceholder))
    }
  }

  companion object
}
