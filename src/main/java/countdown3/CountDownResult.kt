package countdown3

/**
 * Pairs the time-left breakdown with the progress fraction that CountDownCalculator computes.
 */
data class CountDownResult(
    val timeLeft: TimeLeft,
    val progress: Float,
)
