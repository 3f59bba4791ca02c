package app.merchant

/**
 * A key paired with its count.
 */
data class KeyCount(
    val key: String,
    val count: Int
)
