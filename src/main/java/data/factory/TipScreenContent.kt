/*
 * Declares the three preset tip prices, the no-price label and the dialog text.
 */
package data.factory

interface TipScreenContent {
    val lowPrice: Double?
    val highPrice: Double?
    val mediumPrice: Double?
    val noPrice: String?
    val dialogDescription: String?
}
