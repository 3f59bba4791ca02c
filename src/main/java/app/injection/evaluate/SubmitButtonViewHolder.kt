/*
 * Renders a submit button from the adapter's submitEnabled and submitted flags and forwards clicks
 * to an optional callback.
 */
package app.injection.evaluate

import android.view.View
import androidx.core.content.ContextCompat
import app.chat.databinding.LoadingButtonBinding
import app.resources.ids5.ColorIds
import app.resources.ids5.DrawableIds

internal class SubmitButtonViewHolder(
    private val binding: LoadingButtonBinding,
    adapter: Adapter,
    private val onSubmitButtonClick: (() -> Unit)?
) : BaseViewHolder<Unit>(binding.root, adapter) {

    init {
        // Set once when the holder is created. A null onSubmitButtonClick makes clicks do nothing,
        // and clicks are forwarded whether or not submitting is enabled.
        binding.loadingButton.setOnClickListener(::onSubmitButtonClicked)
    }

    /**
     * value is ignored; every visual state comes from the adapter's flags.
     */
    fun bindSubmitButton(value: Unit) {
        val button = binding.loadingButton
        button.isActivated = adapter.submitEnabled
        // Loading state follows adapter.submitted alone, so a submitted but still enabled button
        // keeps its drawable background while showing progress.
        button.setLoading(adapter.submitted)

        // Enabled buttons get the drawable background, and disabled ones get a flat disabled color
        // instead.
        if (adapter.submitEnabled) {
            button.setBackgroundResource(DrawableIds.DRAWABLE_ICON)
        } else {
            button.setBackgroundColor(ContextCompat.getColor(button.context, ColorIds.DISABLED_BACKGROUND))
        }
    }

    private fun onSubmitButtonClicked(
        @Suppress("UNUSED_PARAMETER")
        view: View
    ) {
        onSubmitButtonClick?.invoke()
    }
}
