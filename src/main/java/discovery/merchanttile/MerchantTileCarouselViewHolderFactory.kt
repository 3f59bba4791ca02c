/*
 * Creates the merchant tile carousel view holder, inflating its recycler layout without attaching
 * it to the parent, since the list attaches it itself.
 */
package discovery.merchanttile

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.RecyclerBinding3

class MerchantTileCarouselViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RecyclerBinding3.inflate(layoutInflater, parent, false)
        return MerchantTileCarouselViewHolder(binding)
    }
}
