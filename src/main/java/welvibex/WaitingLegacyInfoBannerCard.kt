/*
 * Adapts banner data to StatefulCard under a fixed title, exposing cardId as subtitle, sectionId
 * as actionUrl and content as state.
 */
package welvibex

import app.card.core.StatefulCard

internal data class WaitingLegacyInfoBannerCard(
    val cardId: String,
    val sectionId: String?,
    val content: WaitingLegacyInfoBannerCardData
) : StatefulCard {

    override val title: String = "WAITING-INFO-BANNER"
    override val state: WaitingLegacyInfoBannerCardData get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId
}
