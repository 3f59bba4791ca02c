/*
 * Pairs a weight amount with its unit, counted units or grams.
 */
package app.cart.model

data class ItemWeightModel(val value: Long, val unit: WeightUnit)
