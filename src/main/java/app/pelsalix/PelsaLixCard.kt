package app.pelsalix

import app.card.core.StatefulCard

data class PelsaLixCard(
    override val cardId: String,
    override val sectionId: String?,
    override val content: PelsaLixCardData
) : StatefulCard {

    private val tag: String = "INFO_TAG_CAROUSEL"

    /**
     * The title is always the fixed tag, never taken from content or header.
     */
    override val title: String
        get() = tag
    override val isDismissible: Boolean
        get() = super.isDismissible
}
