package app.pageloader

import app.card.core.ExtendedCard

/**
 * Equality covers only cardId and page, since type and tag are constant.
 */
data class NextPageLoaderCard(
    private val cardId: String,
    private val page: Int,
) : ExtendedCard {

    private val type = "next-page-loader"
    private val tag = "next-page-loader"

    /**
     * The title is always the fixed type string, and the subtitle carries the id.
     */
    override fun getTitle(): String = type

    override fun getSubtitle(): String = cardId

    override fun getBadge(): String = tag

    fun getPage(): Int = page
}
