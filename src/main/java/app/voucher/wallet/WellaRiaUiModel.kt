/*
 * UI form of the page, with sections as cards; the id and image URL are private.
 */
package app.voucher.wallet

import app.card.core.Card2

data class WellaRiaUiModel(
    private val pageId: String,
    private val baseImageUrl: String,
    val header: WellaRiaHeaderUiModel,
    val sections: List<Card2>
)
