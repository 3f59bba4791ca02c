/*
 * Wraps social post data as a stateful card that carries metadata. It maps the card interface
 * fields onto its own: state returns content, subtitle returns cardId, actionUrl returns
 * sectionId, and title is always null.
 */
package app.social.card

import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

data class SocialCard(
    val cardId: String,
    val sectionId: String?,
    val content: SocialCardData,
    override val metadata: CardMetadata,
) : StatefulCard, CardMetadataProvider {

    override val title: String? = null
    override val state get() = content
    override val subtitle: String? get() = cardId
    override val actionUrl: String? get() = sectionId
}
