package app.infocard

import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

/**
 * Card whose state is the InfoCardData it was built with; it also exposes card metadata.
 */
internal data class InfoCard(
    override val cardId: String,
    override val sectionId: String?,
    private val content: InfoCardData,
    override val metadata: CardMetadata,
) : StatefulCard<InfoCardData>, CardMetadataProvider {

    override val displayType: String = DISPLAY_TYPE_INFO_CARD

    override fun getState(): InfoCardData = content

    companion object {
        /**
         * Every InfoCard reports this string as its displayType, so changing it changes them all.
         */
        const val DISPLAY_TYPE_INFO_CARD = "DISPLAY_TYPE_INFO_CARD"
    }
}
