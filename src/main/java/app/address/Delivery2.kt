package app.address

/**
 * The delivery model is the one class [Delivery]; callers that import it as Delivery2 get that
 * class.
 */
typealias Delivery2 = Delivery
