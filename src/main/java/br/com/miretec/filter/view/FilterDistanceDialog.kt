/*
 * A SliderFilterDialog for distance that shares the same argument key, show() pattern and
 * close-time reporting as the delivery-time dialog. The endpoint labels use fromProgress. The
 * running title is built differently, by SliderValueFormatter. On close, the converted progress
 * goes to the parent fragment only if it implements DistanceFilterListener.
 */
package br.com.miretec.filter.view

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.ui.bindingRootContext
import listener.DistanceFilterListener
import resources.R
import filter.ui.SliderFilterDialogArgs
import filter.ui.SliderValueFormatter

class FilterDistanceDialog() : SliderFilterDialog() {

    companion object {
        fun show(fragmentManager: FragmentManager, filterDialogArgs: SliderFilterDialogArgs) {
            FilterDistanceDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", filterDialogArgs)
                }
            }.show(fragmentManager, FilterDistanceDialog::class.qualifiedName)
        }
    }

    /**
     * Null when the parent does not implement the listener, so the value chosen on close is
     * discarded.
     */
    private val parentListener by lazy { (parentFragment as? DistanceFilterListener) }

    override fun onSetupViews() {
        binding.apply {
            captionView.text = getString(R.string.distance_caption)
            // fromProgress(0.0) and fromProgress(max) are truncated to Int for the two endpoint
            // labels.
            valueView.text = String.format(getString(R.string.distance_label), fromProgress(0.0).toInt())
            subtitleView.text = String.format(getString(R.string.distance_label), fromProgress(seekBar.max.toDouble()).toInt())
        }
    }

    override fun onSetup() {
        binding.apply {
            seekBar.contentDescription = getString(R.string.distance_seek_bar_description, maxValue.toInt())
            captionView.contentDescription = getString(R.string.distance_caption_description)
            loadingButton.contentDescription = getString(R.string.distance_button_description)
        }
    }

    override fun updateLabel() {
        binding.apply {
            // Unlike the endpoint labels, the title hands the raw seek bar progress, together with
            // maxValue, minValue and step, to the formatter rather than calling fromProgress here.
            titleView.text = SliderValueFormatter.format(
                bindingRootContext,
                seekBar.progress.toDouble(),
                maxValue,
                minValue,
                step
            )
        }
    }

    override fun onCloseRequested() {
        parentListener?.onDistanceSelected(
            fromProgress(binding.seekBar.progress.toDouble()),
            args.requestCode ?: ""
        )
    }
}
