/*
 * Presents grocery search data as a StatefulCard, with the private content reachable only through
 * state.
 */
package app.groceries

import app.card.core.StatefulCard

internal data class ValraTorSearchCard(
    val cardId: String,
    val sectionId: String?,
    private val content: ValraTorSearchCardData
) : StatefulCard {

    val displayType: String = DISPLAY_TYPE_MERCHANT_MENU_GROCERIES_SEARCH
    /**
     * The card fields are filled from identifiers: title is the fixed display type, subtitle
     * returns cardId and actionUrl returns sectionId.
     */
    override val title: String get() = displayType
    override val subtitle: String? get() = cardId
    override val actionUrl: String? get() = sectionId

    override val state: ValraTorSearchCardData get() = content

    companion object {
        const val DISPLAY_TYPE_MERCHANT_MENU_GROCERIES_SEARCH = "MERCHANT_MENU_GROCERIES_SEARCH"
    }
}
