package delivery

/**
 * The delivery mode (delivery, takeaway or unknown), under the name this package's callers use.
 */
typealias DeliveryMode = app.delivery3.DeliveryMode2
