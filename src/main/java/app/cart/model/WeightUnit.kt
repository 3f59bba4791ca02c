/*
 * Lists the weight units: counted units or grams.
 */
package app.cart.model

enum class WeightUnit {
    UNIT,
    GRAMS
}
