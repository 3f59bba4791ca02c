package app.cart

/**
 * The cart's delivery section, under the name its mappers import.
 */
typealias DeliveryModel2 = DeliveryModel
