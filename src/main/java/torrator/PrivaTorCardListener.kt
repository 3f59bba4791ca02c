package torrator

import app.action.CardAction
import nb0.PrivaTorCardBinding

/**
 * Binds a mini banner to its view.
 */
interface PrivaTorCardListener {

    /**
     * Binds the mini banner card data to its view.
     *
     * @param binding         The mini banner view binding.
     * @param card            The mini banner card data.
     * @param onAction        The function called when an action is performed.
     * @param isClickable     Whether the mini banner is clickable.
     */
    fun bind(
        binding: PrivaTorCardBinding,
        card: PrivaTorCardData,
        onAction: (CardAction) -> Unit,
        isClickable: Boolean = true
    )
}
