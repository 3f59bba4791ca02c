package reputation.model

/**
 * UNKNOWN is the type given to the empty placeholder indicator.
 */
internal enum class ReputationIndicatorType { CANCELLATION, DELAY, REVIEW, TICKET, UNKNOWN }
