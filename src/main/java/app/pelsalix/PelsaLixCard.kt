/*
 * Presents PelsaLixCardData as a StatefulCard with a fixed title.
 */
package app.pelsalix

import app.card.core.StatefulCard

data class PelsaLixCard(
    val cardId: String,
    val sectionId: String?,
    val content: PelsaLixCardData
) : StatefulCard {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    private val tag: String = "INFO_TAG_CAROUSEL"

    override val title: String
        get() = tag
    override val isDismissible: Boolean
        get() = super.isDismissible
    override val state = content
    /**
     * The card id doubles as the subtitle.
     */
    override val subtitle = cardId
    /**
     * Never carries an action URL.
     */
    override val actionUrl: String? = null
}
