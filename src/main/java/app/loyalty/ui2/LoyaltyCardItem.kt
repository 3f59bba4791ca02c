package app.loyalty.ui2

import androidx.compose.runtime.Composer
import g0.callComposable
import loyalty.LoyaltyCard

/**
 * One row of the loyalty list: the loyalty card, opening the card on click. Called in compiled
 * form, with the caller's composer.
 */
fun LoyaltyCardItem(
    loyaltyCard: LoyaltyCard,
    onCardClick: () -> Unit,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int
) {
    callComposable(composer) {
        LoyaltyCard(loyaltyCard, onCardClick)
    }
}
