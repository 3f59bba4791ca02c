/*
 * Takes SocialCardData for a PostDetailBinding; both bind and the private bindContent only
 * dereference content with !!, touching no views.
 */
package price.include

import app.databinding2.PostDetailBinding
import app.social.card.SocialCardData

class ProductIncludeBinder(
    private val priceIncludeType: PriceIncludeType,
    private val contextMessageIncludeType: ContextMessageIncludeType
) {
    fun bind(binding: PostDetailBinding, content: SocialCardData) {
        bindContent(binding, content)

        // Reached only after bindContent has passed.
        content.content!!
    }

    // Throws when the card carries no content
    private fun bindContent(binding: PostDetailBinding, content: SocialCardData) {
        content.content!!
    }
}
