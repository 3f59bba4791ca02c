package club

/**
 * Marks a progress box as either completed or still remaining.
 */
enum class ProgressStatus {
    COMPLETED,
    REMAINING,
}
