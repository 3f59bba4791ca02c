/*
 * Inflates the carousel layout without attaching it to the parent and wraps it in a new
 * small-banner carousel view holder on each call.
 */
package discovery.smallbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.RecyclerTextBinding3

internal class SmallBannerCarouselViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = RecyclerTextBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return SmallBannerCarouselViewHolder(binding)
    }
}
