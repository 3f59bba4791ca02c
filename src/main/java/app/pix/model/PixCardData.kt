package app.pix.model

/**
 * One reading of a card purchase paid with Pix: its status and how long to wait before asking again.
 */
data class PixCardData(
    val status: PixCardStatus,
    val delayMillis: Long
)
