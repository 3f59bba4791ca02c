package app.pix.model

/**
 * Status of a card purchase paid with Pix; any event status other than SUCCESS keeps it waiting.
 */
enum class PixCardStatus {
    WAITING,
    SUCCESS;

    companion object {
        fun fromValue(value: String): PixCardStatus =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: WAITING
    }
}
