/*
 * Fills a bottom dialog from a ShowDriverPinDialog action: text and image values from the action,
 * fixed text sizes, and up to two buttons.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.BottomDialogBuilder
import kotlin.jvm.internal.Lambda
import app.delivery9.HandshakeViewModel

internal class SimpleBottomDialogConfig(
    private val content: HandshakeViewModel.Action2.ShowDriverPinDialog,
    private val fragment: WaitingFragment
) : Lambda<Unit>(1), (BottomDialogBuilder) -> Unit {
    override fun invoke(simpleBottomDialog: BottomDialogBuilder) {
        simpleBottomDialog.apply {
            // Both cancelable and closeable are set, so the dialog can be left without pressing
            // either button.
            cancelable = true
            title = content.title
            subtitle = content.content
            titleFont = content.imageUrl
            // Sizes come from the companion constants below: subtitle 150f and title 140f.
            subtitleTextSize = SUBTITLE_FONT_SIZE
            titleTextSize = TITLE_FONT_SIZE
            closeable = true
            val buttonTitle = content.buttonTitle
            val actionUrl = content.actionUrl
            // The primary button is only shown when both its title and its target are present
            if (buttonTitle != null && actionUrl != null) {
                // Example: a null buttonTitle or a null actionUrl means no primary button, and the
                // smart-cast locals let the non-null values be passed on.
                primaryButton(UnderstandPositiveButton(buttonTitle, fragment, actionUrl))
            }
            // The secondary button is always added, so at least one button is shown.
            secondaryButton(UnderstandNegativeButton(fragment))
        }
    }

    /**
     * Private to this class, so these sizes apply only to the dialog configured here.
     */
    private companion object {
        const val TITLE_FONT_SIZE = 140f
        const val SUBTITLE_FONT_SIZE = 150f
    }
}
