/*
 * Converts an integer gram count into display text.
 */
package app.merchantitem.format

interface GramsFormatter {
    fun formatGrams(grams: Int): String
}
