/*
 * Provides a slider dialog for choosing a total price, built on `SliderFilterDialog`, which calls
 * the hooks below. The `show` function stores the arguments under a fixed key. `onSetupViews`
 * labels both ends of the bar with formatted prices for progress 0 and `seekBar.max`.
 * `updateLabel` shows the price at the current position, and `onSetup` sets the accessibility
 * descriptions. When closing is requested, the price is sent to the parent fragment, but only if
 * that fragment implements `IdentityProvider`.
 */
package br.com.miretec.filter.view

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.model.Prices
import filter.ui.SliderFilterDialogArgs
import listener.IdentityProvider
import resources.R

class FilterTotalPriceDialog : SliderFilterDialog() {

    companion object {

        fun show(fragmentManager: FragmentManager, filterDialogArgs: SliderFilterDialogArgs) {
            FilterTotalPriceDialog().apply {
                arguments = bundleOf("ifood:fragment:arg" to filterDialogArgs)
            }.show(fragmentManager, FilterTotalPriceDialog::class.qualifiedName)
        }
    }

    private val parentListener by lazy { parentFragment as? IdentityProvider }

    override fun onCloseRequested() {
        // The progress is converted with `fromProgress` into a price before it is sent. A null
        // request code becomes an empty string.
        parentListener?.onTotalPriceChanged(fromProgress(binding.seekBar.progress.toDouble()), args.requestCode.orEmpty())
    }

    override fun onSetup() {
        // The maximum value is cut to an `Int` for the spoken description, so 99.9 is read as 99.
        binding.seekBar.contentDescription = getString(R.string.total_price_slider_description, maxValue.toInt())
        binding.captionView.contentDescription = getString(R.string.total_price_title_description)
        binding.loadingButton.contentDescription = getString(R.string.total_price_button_description)
    }

    override fun updateLabel() {
        val total = Prices.format(fromProgress(binding.seekBar.progress.toDouble()))
        // The formatted price is put into the template with `String.format`.
        binding.titleView.text = String.format(getString(R.string.total_price_current_value), total)
    }

    override fun onSetupViews() {
        val start = Prices.format(fromProgress(0.0))
        val end = Prices.format(fromProgress(binding.seekBar.max.toDouble()))
        binding.captionView.text = getString(R.string.total_price_title)
        binding.valueView.text = start
        binding.subtitleView.text = end
    }
}
