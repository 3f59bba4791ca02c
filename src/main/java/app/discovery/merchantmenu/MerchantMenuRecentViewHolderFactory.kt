/*
 * Creates recent-menu view holders by inflating NoAnimationBinding with the parent's context,
 * without attaching it, because the RecyclerView attaches item views itself.
 */
package app.discovery.merchantmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.NoAnimationBinding

class MerchantMenuRecentViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = NoAnimationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MerchantMenuRecentViewHolder(binding)
    }
}
