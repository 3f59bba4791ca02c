package app.cart

/**
 * The online part of a cart under the name its callers use; the model is [OnlineCartModel].
 */
typealias OnlineCart = OnlineCartModel
