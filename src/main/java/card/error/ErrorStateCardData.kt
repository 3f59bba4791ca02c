/*
 * Error payload recording only whether the error was a connection error.
 */
package card.error

import app.card.core.CardData

data class ErrorStateCardData constructor(
    val isConnectionError: Boolean
) : CardData
