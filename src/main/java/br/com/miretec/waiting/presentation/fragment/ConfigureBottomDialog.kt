/*
 * Fills a bottom dialog builder from a periodic dialog model. Title and subtitle are always
 * copied, and the image fields are copied only when an image exists.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.BottomDialogBuilder
import app.order.state.WaitingPeriodicDialogModel

internal class ConfigureBottomDialog(
    private val model: WaitingPeriodicDialogModel,
    private val fragment: WaitingFragment
) : (BottomDialogBuilder) -> Unit {

    override fun invoke(builder: BottomDialogBuilder) {
        builder.apply {
            title = model.title
            subtitle = model.subtitle
            model.image?.run {
                titleFont = this.url
                titleTextSize = this.width
                subtitleTextSize = this.height
            }

            // Each button is added only when the model has it; its configurator attaches the
            // matching click listener.
            model.primaryButton?.let { primaryButton(block = ConfigureSubmitButton(it, fragment, model)) }
            model.secondaryButton?.let { secondaryButton(block = ConfigureSecondaryButton(it, fragment, model)) }
        }
    }
}
