package section.card

import app.card.core.StatefulCard

/**
 * Card of a simple section header: subtitle is the card id and actionUrl the section id, as in the
 * other stateful cards; the state is the header's text.
 */
data class SimpleSectionHeaderCard(
    val cardId: String,
    val sectionId: String?,
    val content: SimpleSectionHeaderCardData
) : StatefulCard {

    override val title: String = TYPE
    override val subtitle: String = cardId
    override val actionUrl: String? = sectionId
    override val state: SimpleSectionHeaderCardData get() = content

    private companion object {
        const val TYPE = "simple-section-header"
    }
}
