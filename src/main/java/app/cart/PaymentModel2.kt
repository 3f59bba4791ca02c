package app.cart

/**
 * The cart's payment section, under the name its mappers import.
 */
typealias PaymentModel2 = PaymentModel
