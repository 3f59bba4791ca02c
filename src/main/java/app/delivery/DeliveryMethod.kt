package app.delivery

/**
 * A merchant's delivery method (mode, priority and intervals), under the name this package's callers use.
 */
typealias DeliveryMethod = app.delivery3.DeliveryMethod2
