/*
 * Creates merchant card holders by inflating the image-and-text layout with the parent's context.
 */
package discovery.cards.merchantlist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.ConstraintImageTextBinding

class MerchantCardViewHolderFactory : CardViewHolderFactory {

  override fun create(parent: ViewGroup): CardViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    // Not attached to the parent here, because RecyclerView adds the item view itself.
    val binding = ConstraintImageTextBinding.inflate(layoutInflater, parent, false)
    return MerchantCardViewHolder(binding)
  }
}
