/*
 * Screen model with header info and the mapped cards, or null when nothing was mapped.
 */
package merchant.profile2

import app.card.core.Card2
import app.merchant.header.MerchantHeaderInfoUi

data class MerchantProfileUI(
    val merchantHeaderInfoUi: MerchantHeaderInfoUi,
    val feedCards: List<Card2>?
)
