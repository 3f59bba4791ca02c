/*
 * Binds a slider filter option to a seek bar and three labels, mapping between the option's min
 * and step value range and the seek bar's integer positions. bind sets max first because
 * setDistanceLabels reads seekBar.max for its upper label. The listener refreshes the progress
 * label on every change. It reports the selected and max values to the callback only when a touch
 * ends.
 */
package filter.ui

import android.widget.SeekBar
import app.filter.SliderFilterOption
import app.resources3.R
import app.ui.binding9.RangeSliderBinding
import app.ui.bindingRootContext
import kotlin.math.ceil

class SliderFilterViewHolder(private val binding: RangeSliderBinding) {

    fun bind(
        sliderFilterOption: SliderFilterOption,
        selectedProgress: Double?,
        callback: (Double, Double) -> Unit
    ) {
        // The max position is the option's max converted to steps. For example, min 0, max 10 and
        // step 0.5 give ceil(20) = 20.
        binding.seekBar.max = sliderFilterOption.max.toProgress(sliderFilterOption).toInt()
        setDistanceLabels(sliderFilterOption)

        // With no selection the bar starts at max. A selection of 3.2 with min 0 and step 0.5
        // gives ceil(6.4) = 7.
        val progress = (selectedProgress ?: sliderFilterOption.max)
            .toProgress(sliderFilterOption)
        setProgressLabel(progress, sliderFilterOption)
        binding.seekBar.progress = progress.toInt()
        binding.seekBar.setOnSeekBarChangeListener(
            SliderSeekListener(
                callback::invoke,
                sliderFilterOption
            )
        )
    }

    /**
     * Passes the position in steps, not the converted value, along with max, min and step.
     */
    private fun setProgressLabel(progress: Double, sliderFilterOption: SliderFilterOption) {
        binding.firstLabel.text = SliderValueFormatter.format(
            binding.bindingRootContext,
            progress,
            sliderFilterOption.max,
            sliderFilterOption.min,
            sliderFilterOption.step
        )
    }

    private fun setDistanceLabels(sliderFilterOption: SliderFilterOption) {
        // The third label shows the value at position 0, which is min. The second shows the value
        // at the max position, so 20 steps of 0.5 from 0 shows 10, cut to an int.
        binding.thirdLabel.text = String.format(
            binding.bindingRootContext.getString(R.string.distanceLabel),
            0.0.toSliderValue(sliderFilterOption).toInt()
        )

        binding.secondLabel.text = String.format(
            binding.bindingRootContext.getString(R.string.distanceLabel),
            binding.seekBar.max.toDouble().toSliderValue(sliderFilterOption).toInt()
        )
    }

    // Converts a seek bar position into the filter's value range
    private fun Double.toSliderValue(sliderFilterOption: SliderFilterOption): Double {
        return sliderFilterOption.min + (this * sliderFilterOption.step)
    }

    // Converts a filter value into a seek bar position, rounding up to the next step
    private fun Double.toProgress(sliderFilterOption: SliderFilterOption): Double {
        return ceil((this - sliderFilterOption.min) / sliderFilterOption.step)
    }

    private inner class SliderSeekListener(
        private val callback: (selected: Double, max: Double) -> Unit,
        private val sliderFilterOption: SliderFilterOption
    ) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            setProgressLabel(progress.toDouble(), sliderFilterOption)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // Reports converted values, not positions. Position 7 with min 0 and step 0.5 reports
            // 3.5, and max 20 reports 10.0.
            callback(
                binding.seekBar.progress.toDouble().toSliderValue(sliderFilterOption),
                binding.seekBar.max.toDouble().toSliderValue(sliderFilterOption),
            )
        }
    }
}
