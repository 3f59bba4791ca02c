package app.merchantmenu.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.MerchantTopBinding

class MerchantMenuOverallInfoCardViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        // Not attached here: the list attaches the view itself.
        val binding = MerchantTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MerchantMenuOverallInfoCardViewHolder(binding)
    }
}
