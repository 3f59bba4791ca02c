package app.cart

/**
 * The cart under the name the cart selectors and offline models use; the model is [CartModel].
 */
typealias Cart = CartModel
