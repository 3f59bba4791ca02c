/*
 * Kinds of reputation indicator, plus UNKNOWN, which the placeholder summary uses.
 */
package reputation.model

enum class ReputationIndicatorType { CANCELLATION, DELAY, REVIEW, TICKET, UNKNOWN }
