/*
 * Contract for filling a header binding with card data and sending its clicks to the supplied
 * callback.
 */
package discovery.card2

import app.action.CardAction
import app.databinding2.ProfileHeaderBinding
import app.belmevo.BelmeVoItemCardData

interface CardBinder {

    fun bind(
        binding: ProfileHeaderBinding,
        content: BelmeVoItemCardData,
        dispatchAction: (CardAction) -> Unit
    )
}
