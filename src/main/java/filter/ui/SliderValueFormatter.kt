/*
 * Turns a slider position into a label by mapping the raw position onto the value range through
 * the step. It switches to a separate maximum label once the value reaches the maximum.
 */
package filter.ui

import android.content.Context
import app.resources3.StringResIds

object SliderValueFormatter {

    fun format(
        context: Context,
        currentProgress: Double,
        sliderMaxValue: Double,
        sliderMinValue: Double,
        sliderStepValue: Double
    ): String {
        // Position 3 with min 10 and step 5 gives 25; toInt truncates, so 2.5 shows as 2.
        val scaledValue = scaledValue(currentProgress, sliderMinValue, sliderStepValue)
        val progress = scaledValue.toInt()
        // The comparison uses the truncated value, so 49.9 against a max of 50 still gets the
        // ordinary label.
        val stringResId = if (progress >= sliderMaxValue) {
            StringResIds.sliderMaxValueLabel
        } else {
            StringResIds.sliderValueLabel
        }
        return String.format(context.getString(stringResId), progress)
    }

    private fun scaledValue(value: Double, min: Double, step: Double): Double = min + (value * step)
}
