/*
 * Fills an inflated PrivaTor card's views from its display data: texts and their line limits, logo
 * and background images, click handler, accessibility description, theme colours and optional
 * vertical padding. The view holder calls bind each time a card is shown, so the image steps clear
 * their views before loading and the text steps set visibility in both branches. Clicks forward
 * the card's action to the dispatch callback supplied by the caller.
 */
package privator

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.action.CardAction
import app.ui.attrs.setPaddingOrNull
import app.ui.bindingRootContext
import app.ui.exhaustive
import app.ui.theme.Colors
import app.ui.theme.Dimens
import app.ui.theme.Drawables
import br.com.miretec.designsystem.ColorIds
import nb0.PrivaTorCardBinding
import torrator.CardTheme
import torrator.PrivaTorCardData
import torrator.PrivaTorCardListener
import ui.image.loader.loadUrlOfType

internal class PrivaTorCardViewBinder : PrivaTorCardListener {
    override fun bind(
        binding: PrivaTorCardBinding,
        content: PrivaTorCardData,
        dispatchAction: (CardAction) -> Unit,
        matchParent: Boolean
    ) {
        binding.bindTexts(content)
        binding.bindLogo(content)
        binding.bindLogoBackground(content)
        binding.bindClick(content, dispatchAction)
        binding.bindContentDescription(content)
        binding.bindTheme(content)
        binding.bindPadding(matchParent)
    }

    private fun PrivaTorCardBinding.bindLogo(content: PrivaTorCardData) {
        // Clearing first keeps a recycled view from showing the previous card's logo while the new
        // image loads, or when this card has none.
        logo.setImageDrawable(null)

        val image = content.logoUrl
        val placeholder = content.logoPlaceholder

        // With a URL, the placeholder and error resources go to the loader. Without one, only the
        // placeholder, if any, is shown directly. With neither, the logo stays empty.
        if (image != null) {
            logo.loadUrlOfType(
                image.imageUrlType,
                image.baseUrl,
                image.provider
            ) {
                placeholderResId = placeholder
                errorResId = content.logoError
            }
        } else if (placeholder != null) {
            logo.setImageDrawable(logo.context.getDrawable(placeholder))
        }
    }

    private fun PrivaTorCardBinding.bindLogoBackground(content: PrivaTorCardData) {
        // Same clearing as the logo, but with no placeholder or error image, so a card without a
        // background URL shows nothing here.
        logoBackground.setImageDrawable(null)

        val image = content.logoBackgroundUrl

        if (image != null) {
            logoBackground.loadUrlOfType(
                image.imageUrlType,
                image.baseUrl,
                image.provider
            )
        }
    }

    // Vertical padding only applies when the card does not fill its parent.
    private fun PrivaTorCardBinding.bindPadding(matchParent: Boolean) {
        // When matchParent is true the padding is not touched, so any padding the view already has
        // stays.
        if (!matchParent) {
            val padding = bindingRootContext.resources.getDimensionPixelSize(Dimens.cardVerticalPadding)
            root.setPaddingOrNull(top = padding, bottom = padding)
        }
    }

    /**
     * Text is held to two lines in total: a lone title or lone subtitle may use two lines, and
     * when both are present each gets one.
     */
    private fun PrivaTorCardBinding.bindTexts(content: PrivaTorCardData) {
        title.run {
            if (content.title.isNullOrBlank()) {
                isVisible = false
                // The title limit is reset to 1 even while hidden, so a recycled view does not
                // keep an earlier card's two-line limit.
                subtitle.maxLines = 2
                title.maxLines = 1
            } else {
                text = content.title
                isVisible = true

                if (content.subtitle.isNullOrBlank()) {
                    title.maxLines = 2
                } else {
                    title.maxLines = 1
                    subtitle.maxLines = 1
                }
            }
        }

        subtitle.run {
            if (content.subtitle.isNullOrBlank()) {
                isVisible = false
            } else {
                text = content.subtitle
                isVisible = true
            }
        }
    }

    /**
     * Calling exhaustive turns the when into an expression, which Kotlin requires to cover every
     * CardTheme value.
     */
    private fun PrivaTorCardBinding.bindTheme(content: PrivaTorCardData) {
        when (content.theme) {
            CardTheme.DARK -> {
                icon.setImageDrawable(ContextCompat.getDrawable(bindingRootContext, Drawables.iconDark))
                title.setTextColor(ContextCompat.getColor(bindingRootContext, ColorIds.textOnDark))
                subtitle.setTextColor(ContextCompat.getColor(bindingRootContext, ColorIds.textOnDark))
                background.setBackgroundColor(ContextCompat.getColor(bindingRootContext, Colors.backgroundDark))
            }
            CardTheme.LIGHT -> {
                icon.setImageDrawable(ContextCompat.getDrawable(bindingRootContext, Drawables.iconLight))
                title.setTextColor(ContextCompat.getColor(bindingRootContext, ColorIds.textOnLight))
                subtitle.setTextColor(ContextCompat.getColor(bindingRootContext, ColorIds.textOnLight))
                background.setBackgroundColor(ContextCompat.getColor(bindingRootContext, Colors.backgroundLight))
            }
        }.exhaustive
    }

    private fun PrivaTorCardBinding.bindContentDescription(content: PrivaTorCardData) {
        root.contentDescription = content.contentDescription
    }

    private fun PrivaTorCardBinding.bindClick(content: PrivaTorCardData, dispatchAction: (CardAction) -> Unit) {
        // The listener captures this card's action, and rebinding replaces it, so a recycled view
        // fires only the current card's action.
        root.setOnClickListener { dispatchAction(content.action) }
    }
}
