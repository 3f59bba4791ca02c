package app.cart.model

/**
 * An item's weight under the name the order-edit items use; the model is [ItemWeightModel].
 */
typealias ItemWeight = ItemWeightModel
