package app.delivery3

/**
 * A merchant's delivery method, under the name the delivery-method selection uses.
 */
typealias DeliveryMethod = DeliveryMethod2
