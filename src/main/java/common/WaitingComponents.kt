package common

import app.lanladex.model.LanlaDexEntry

/**
 * The waiting screen's components built from the order's recipe, in recipe order.
 */
data class WaitingComponents(
    val components: List<LanlaDexEntry>
)
