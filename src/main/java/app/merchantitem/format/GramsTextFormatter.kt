/*
 * Renders grams as "g" below 1000, otherwise as kilograms.
 */
package app.merchantitem.format

class GramsTextFormatter : GramsFormatter {

    companion object {
        private const val ONE_KILOGRAM = 1000
    }

    /**
     * Float division keeps one decimal: 1500 gives "1.5kg", 1000 gives "1.0kg" and 999 gives
     * "999g".
     */
    override fun formatGrams(grams: Int) = if (grams >= ONE_KILOGRAM) {
        "${grams / ONE_KILOGRAM.toFloat()}kg"
    } else {
        "${grams}g"
    }

}
