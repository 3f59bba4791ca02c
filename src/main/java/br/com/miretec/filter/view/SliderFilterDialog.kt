/*
 * An abstract bottom-sheet slider that maps a Double filter range onto the integer progress of a
 * SeekBar. The minimum, maximum and step come from the arguments' SliderFilterOption, defaulting
 * to 1, 10 and 1. Subclasses supply hooks that run in a fixed order: the seek bar's max and
 * progress are set, then updateLabel and onSetup run, then onSetupViews runs. The close button
 * dismisses the sheet before calling onCloseRequested.
 */
package br.com.miretec.filter.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.ui.binding9.LoadingSliderBaseBinding
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import app.filter.SliderFilterOption
import kotlin.math.ceil
import filter.ui.SliderFilterDialogArgs
import validation.ArgsProvider

abstract class SliderFilterDialog : BaseBottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {
    protected val args: SliderFilterDialogArgs by ArgsProvider()
    protected lateinit var binding: LoadingSliderBaseBinding

    private val sliderOption: SliderFilterOption? by lazy {
        args.filterOption as? SliderFilterOption
    }
    protected val minValue by lazy { sliderOption?.min ?: 1.0 }
    /**
     * The maximum is rounded up, so 7.3 becomes 8.
     */
    protected val maxValue by lazy { ceil(sliderOption?.max ?: 10.0) }
    protected val step by lazy { sliderOption?.step ?: 1.0 }
    private val currentValue by lazy {
        // With no selected value, the slider starts at the maximum.
        args.selectedValue ?: maxValue
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        LoadingSliderBaseBinding
            .inflate(layoutInflater)
            .also { binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSeekBar()
        onSetupViews()

        setupCloseListener()
    }

    private fun setupSeekBar() {
        binding.seekBar.apply {
            max = toProgress(maxValue).toInt()
            progress = toProgress(currentValue).toInt()

            updateLabel()

            onSetup()

            // The listener is registered last, so setting the initial max and progress does not
            // reach onProgressChanged through it.
            setOnSeekBarChangeListener(this@SliderFilterDialog)
        }
    }

    private fun setupCloseListener() {
        binding.loadingButton.setOnClickListener {
            dismiss()
            onCloseRequested()
        }
    }

    abstract fun onSetup()

    abstract fun onSetupViews()

    abstract fun updateLabel()

    abstract fun onCloseRequested()

    /**
     * Rounds up to the next whole step. With min 1 and step 0.5, the value 3.2 gives ceil(2.2 /
     * 0.5) = ceil(4.4) = 5, and fromProgress(5) returns 1 + 5 * 0.5 = 3.5.
     */
    private fun toProgress(value: Double): Double = ceil((value - minValue) / step)

    protected fun fromProgress(value: Double): Double = minValue + (value * step)

    override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Announces the value from fromProgress, not the raw step count.
        bar?.announceForAccessibility(fromProgress(progress.toDouble()).toString())
        updateLabel()
    }

    override fun onStartTrackingTouch(bar: SeekBar?) {
        // no-op
    }

    override fun onStopTrackingTouch(bar: SeekBar?) {
        // no-op
    }
}
