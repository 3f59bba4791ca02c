package app.factory.sync

/**
 * Ordered from most to least severe; severity comparisons rely on this declaration order.
 */
enum class Severity {
    Error,
    Warning,
    Info
}
