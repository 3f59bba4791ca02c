package countdown3

/**
 * Holds formatted expiration strings plus unwrapped days and wrapped hours, minutes and seconds
 * remaining.
 */
data class TimeLeft(
    val shortDate: String,
    val shortTime: String,
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
)
