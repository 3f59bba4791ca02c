/*
 * Binds a SeekBar to a slider filter option so that each integer position is a count of steps
 * above the option's minimum. bind sizes the bar, sets the starting position and label, and
 * installs a listener. setValue turns a position into a value through calculateProgress and
 * formats the label from it. The label refreshes on every movement, but FilterAdapter.Listener
 * hears only when the drag ends.
 */
package br.com.miretec.search.view

import android.widget.SeekBar
import br.com.miretec.R
import br.com.miretec.core.model.SliderFilterOption
import br.com.miretec.databinding.FilterSliderBinding
import br.com.miretec.search.adapter.FilterAdapter
import br.com.miretec.toolkit.utils.CurrencyFormatUtils
import kotlin.math.ceil

class FilterSlider(private val binding: FilterSliderBinding) {

    fun bind(sliderFilterOption: SliderFilterOption, selectedProgress: Double?, listener: FilterAdapter.Listener) {
        // The bar's maximum is the number of steps in the range, rounded up. For example, min 0,
        // max 10 and step 2.5 give 4 positions above zero.
        binding.slider.max = ceil(
            (sliderFilterOption.max - sliderFilterOption.min) /
                    sliderFilterOption.step).toInt()

        // With no saved selection the bar starts at the option's max, and a saved value between
        // steps is rounded up to the next position.
        val ceil = ceil(((selectedProgress ?: sliderFilterOption.max) - sliderFilterOption.min) /
                sliderFilterOption.step)
        setValue(sliderFilterOption, ceil)
        binding.slider.progress = ceil.toInt()

        binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This also fires for programmatic changes, so the label tracks every position.
                setValue(sliderFilterOption, progress.toDouble())
            }

            override fun onStartTrackingTouch(seekbar: SeekBar?) {}

            override fun onStopTrackingTouch(seekbar: SeekBar?) {
                // The listener gets both the chosen value and the value of the last position, both
                // derived from the bar rather than read from the option.
                listener.onSlideChanged(
                    sliderFilterOption,
                    calculateProgress(sliderFilterOption, binding.slider.progress.toDouble()),
                    calculateProgress(sliderFilterOption, binding.slider.max.toDouble())
                )
            }
        })
    }

    private fun setValue(sliderFilterOption: SliderFilterOption, selectedDeliveryFee: Double) {
        val calculateProgress = calculateProgress(sliderFilterOption, selectedDeliveryFee)

        // Delivery fee shows zero as its own string and other amounts as currency. Every other
        // code shows a time value with 10 added, switching to the "over" string only when the
        // value equals max exactly.
        val text = when (sliderFilterOption.code) {
            "DELIVERY_FEE" -> {
                if (calculateProgress == 0.0) {
                    binding.root.context.getString(R.string.payment_delivery_fee_zero)
                } else {
                    val valueFee = CurrencyFormatUtils.getCurrencyValue(calculateProgress.toFloat(),
                        true)
                    binding.root.context.getString(R.string.filter_slider_price, valueFee)
                }
            }
            else -> {
                if (sliderFilterOption.max == calculateProgress) {
                    binding.root.context.getString(R.string.filter_slider_time_over,
                        (calculateProgress + 10).toInt().toString())
                } else {
                    binding.root.context.getString(R.string.filter_slider_time,
                        (calculateProgress + 10).toInt().toString())
                }
            }
        }
        binding.value.text = text
    }

    // Converts a slider position into the option's value
    private fun calculateProgress(sliderFilterOption: SliderFilterOption, selectedProgress: Double): Double {
        // For example, position 3 with min 5 and step 5 gives 5 + 15 = 20.
        return sliderFilterOption.min + (selectedProgress * sliderFilterOption.step)
    }
}
