/*
 * Builds the big banner carousel card's view holder. It inflates a LinearListBinding under the
 * parent without attaching it, then wraps that binding and the injected dynamic content config in
 * a BigBannerCarouselCardView.
 */
package card.bigbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import app.databinding2.LinearListBinding
import app.dynamiccontent.DynamicContentConfig
import br.com.miretec.nortalin.cards.bigbanner.BigBannerCarouselCardView

class BigBannerCardFactory(
    private val dynamicContentConfigService: DynamicContentConfig
) : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = LinearListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BigBannerCarouselCardView(binding, dynamicContentConfigService)
    }
}
