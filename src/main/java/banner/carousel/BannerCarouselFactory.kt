/*
 * Builds a BannerCarouselViewHolder for a parent ViewGroup by inflating TextRecyclerBinding from
 * the parent's context.
 */
package banner.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.TextRecyclerBinding

class BannerCarouselFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        // Inflated without attaching to the parent, which only supplies layout params.
        val binding = TextRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BannerCarouselViewHolder(binding)
    }
}
