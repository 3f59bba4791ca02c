/*
 * Builds the periodic dialog model from its optional config value. mapFrom first assembles the
 * image and the two buttons from their raw fields, and each becomes null when a required part is
 * missing. It then passes those built pieces to hasNoValidData, so the missing-data flag reflects
 * the assembled parts rather than the raw fields.
 */
package br.com.miretec.waiting.data.mapper

import app.core.mapping.Mapper
import app.order.state.WaitingPeriodicDialogButtonModel
import app.order.state.WaitingPeriodicDialogImageModel
import app.order.state.WaitingPeriodicDialogModel
import br.com.miretec.waiting.configuration.alvivia.WaitingPeriodicDialogValue

internal class WaitingPeriodicDialogConfigValueToModelMapper : Mapper<WaitingPeriodicDialogValue?, WaitingPeriodicDialogModel?> {
    override fun mapFrom(from: WaitingPeriodicDialogValue?): WaitingPeriodicDialogModel? {
        // A null config value returns null before any part is built.
        return from?.let {
            val image = mapImageModel(imageUrl = from.imageUrl, imageWidth = from.imageWidth, imageHeight = from.imageHeight)
            val primaryButton = mapPrimaryButtonModel(buttonTitle = from.primaryButtonTitle, buttonAction = from.primaryButtonAction)
            val secondaryButton = mapSecondaryButtonModel(title = from.secondaryButtonTitle, action = from.secondaryButtonAction)
            WaitingPeriodicDialogModel(
                enabled = from.enabled,
                gapDays = from.gapDays.toInt(),
                title = from.title,
                subtitle = from.subtitle,
                image = image,
                primaryButton = primaryButton,
                secondaryButton = secondaryButton,
                isMissingData = hasNoValidData(
                    title = from.title,
                    subtitle = from.subtitle,
                    image = image,
                    primaryButton = primaryButton,
                    secondaryButton = secondaryButton
                )
            )
        }
    }

    /**
     * True only when there is no text and nothing else to show. For example, a blank title, null
     * subtitle, no image and no buttons gives true, while a secondary button title alone gives
     * false.
     */
    private fun hasNoValidData(
        title: String?,
        subtitle: String?,
        image: WaitingPeriodicDialogImageModel?,
        primaryButton: WaitingPeriodicDialogButtonModel?,
        secondaryButton: WaitingPeriodicDialogButtonModel?
    ): Boolean {
        val hasEmptyContent =
            (title.isNullOrBlank() && subtitle.isNullOrBlank())
                    && (image == null && primaryButton == null && secondaryButton == null)

        return hasEmptyContent
    }

    private fun mapImageModel(
        imageUrl: String?,
        imageWidth: Double?,
        imageHeight: Double?
    ): WaitingPeriodicDialogImageModel? {
        // URL, width and height are all required, so a URL with no height yields no image; sizes
        // are narrowed from Double to Float.
        return if (imageUrl != null && imageWidth != null && imageHeight != null) {
            WaitingPeriodicDialogImageModel(
                url = imageUrl,
                width = imageWidth.toFloat(),
                height = imageHeight.toFloat()
            )
        } else {
            null
        }
    }

    private fun mapPrimaryButtonModel(buttonTitle: String?, buttonAction: String?): WaitingPeriodicDialogButtonModel? {
        // The primary button needs both a title and an action.
        return if (buttonTitle != null && buttonAction != null){
            WaitingPeriodicDialogButtonModel(
                title = buttonTitle,
                action = buttonAction
            )
        } else null
    }

    private fun mapSecondaryButtonModel(title: String?, action: String?): WaitingPeriodicDialogButtonModel? {
        // The secondary button needs only a title; its action may stay null.
        return title?.let { WaitingPeriodicDialogButtonModel(title = it, action = action) } ?: return null
    }
}
