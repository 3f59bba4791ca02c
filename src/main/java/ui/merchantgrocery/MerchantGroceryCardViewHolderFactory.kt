/*
 * Creates carousel view holders by inflating the text-and-recycler layout for each one and passing
 * the shared actions binder to every holder.
 */
package ui.merchantgrocery

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.RecyclerTextBinding
import app.grocery.card.MerchantGroceryCardActions

class MerchantGroceryCardViewHolderFactory(private val merchantItemCardBinder: MerchantGroceryCardActions) :
  CardViewHolderFactory {

  override fun create(parent: ViewGroup): CardViewHolder {
    // attachToRoot is false because RecyclerView attaches item views itself.
    val binding =
      RecyclerTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return MerchantGroceryCardViewHolder(binding, merchantItemCardBinder)
  }
}
