/*
 * Presents info card data as a StatefulCard that also carries card metadata, which is passed in
 * and exposed unchanged.
 */
package app.infocard

import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

internal data class InfoCard(
    val id: String,
    val sectionId: String?,
    val contentData: InfoCardData,
    override val metadata: CardMetadata,
) : StatefulCard, CardMetadataProvider {

    val displayType: String = DISPLAY_TYPE_INFO_CARD
    /**
     * Title is always the fixed display type, subtitle is the card id, and actionUrl is always
     * null.
     */
    override val title = displayType

    override val state: InfoCardData get() = contentData
    override val subtitle = id
    override val actionUrl: String? = null

    companion object {
        const val DISPLAY_TYPE_INFO_CARD = "DISPLAY_TYPE_INFO_CARD"
    }
}
