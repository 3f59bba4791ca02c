package app.credential

/**
 * Where the phone credential card was opened from, reported in the credential events by name.
 */
enum class CardType {
    Default,
    Unknown
}
