/*
 * A SliderFilterDialog for delivery time that fills in the text and accessibility hooks of its
 * base class. show() puts the arguments under the key the dialog family uses and tags the dialog
 * with its qualified class name. Every value shown or returned passes through fromProgress and is
 * cut to an Int for display. When the dialog closes, the current value goes to the parent fragment
 * only if that parent implements DeliveryTimeFilterListener.
 */
package br.com.miretec.filter.view

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import listener.DeliveryTimeFilterListener
import resources.R
import filter.ui.SliderFilterDialogArgs

class FilterDeliveryTimeDialog() : SliderFilterDialog() {

    companion object {
        fun show(fragmentManager: FragmentManager, filterDialogArgs: SliderFilterDialogArgs) {
            FilterDeliveryTimeDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", filterDialogArgs)
                }
            }.show(fragmentManager, FilterDeliveryTimeDialog::class.qualifiedName)
        }
    }

    /**
     * Null when the parent does not implement the listener, and then the chosen value is dropped.
     */
    private val parentListener by lazy { (parentFragment as? DeliveryTimeFilterListener) }

    override fun onSetupViews() {
        // The endpoint labels come from progress 0 and the seek bar's maximum, both converted by
        // fromProgress.
        val minValue = fromProgress(0.0)
        val maxValue = fromProgress(binding.seekBar.max.toDouble())
        binding.apply {
            captionView.text = getString(R.string.delivery_time_caption)
            valueView.text = String.format(getString(R.string.delivery_time_label), minValue.toInt())
            subtitleView.text = String.format(getString(R.string.delivery_time_label), maxValue.toInt())
        }
    }

    override fun onSetup() {
        binding.apply {
            seekBar.contentDescription = getString(R.string.delivery_time_seek_bar_description, maxValue.toInt())
            captionView.contentDescription = getString(R.string.delivery_time_caption_description)
            loadingButton.contentDescription = getString(R.string.delivery_time_button_description)
        }
    }

    override fun onCloseRequested() {
        parentListener?.onDeliveryTimeSelected(
            fromProgress(binding.seekBar.progress.toDouble()),
            args.requestCode ?: ""
        )
    }

    override fun updateLabel() {
        // toInt truncates, so a converted value of 42.7 is shown as 42.
        val formattedSeekBarVal = fromProgress(binding.seekBar.progress.toDouble()).toInt()
        binding.apply {
            titleView.text = String.format(getString(R.string.delivery_time_current_value), formattedSeekBarVal)
        }
    }
}
