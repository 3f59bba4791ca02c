/*
 * Card that stands for a page still to load. Title and badge are the fixed text
 * "next-page-loader", the subtitle is the card id, and there is no action URL.
 */
package app.pageloader

import app.card.core.ExtendedCard

data class NextPageLoaderCard(
    private val cardId: String,
    private val page: Int,
) : ExtendedCard {

    private val type = "next-page-loader"
    private val tag = "next-page-loader"

    override val title: String get() = type

    override val subtitle: String get() = cardId

    override val badge: String get() = tag

    override val actionUrl: String? get() = null

    fun getPage(): Int = page
}
