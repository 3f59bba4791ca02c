package app.analytics.events6

/**
 * An event's parameters: each name with its value, which may be null.
 */
typealias Params = Map<String, Any?>
