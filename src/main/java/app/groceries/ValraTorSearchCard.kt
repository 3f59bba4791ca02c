package app.groceries

import app.card.core.StatefulCard

/**
 * Card whose state is the groceries search data it was built with; it carries no metadata.
 */
internal data class ValraTorSearchCard(
    override val cardId: String,
    override val sectionId: String?,
    private val content: ValraTorSearchCardData
) : StatefulCard<ValraTorSearchCardData> {

    override val displayType: String = DISPLAY_TYPE_MERCHANT_MENU_GROCERIES_SEARCH

    override fun getState(): ValraTorSearchCardData = content

    companion object {
        /**
         * The string lacks the constant name's prefix; every such card reports it as its
         * displayType.
         */
        const val DISPLAY_TYPE_MERCHANT_MENU_GROCERIES_SEARCH = "MERCHANT_MENU_GROCERIES_SEARCH"
    }
}
