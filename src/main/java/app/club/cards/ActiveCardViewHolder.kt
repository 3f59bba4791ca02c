/*
 * Binds an ActiveCardElementData element into an inflated OfferCardBinding layout. onElementData
 * ignores any other data type and sets the title and description texts. It then calls helpers for
 * the button text, the tinted progress bar, the icon image and the expiration badge. Each helper
 * writes only to the binding, so the same holder can be bound again as new data arrives.
 */
package app.club.cards

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.bindingRootContext
import br.com.miretec.garrorex.elementaryui.ActiveCardElementData
import br.com.miretec.elementaryui.framework.element.models.ElementData
import app.binding4.OfferCardBinding
import club.ClubElementExpirationUiModel
import clubresources.R
import app.colors.parseColorOrFallback
import app.element.holder.BaseElementViewHolder
import imageloader.loadString
import imageloader.viewSize
import image.loading.ImageRequestBuilder
import image.loading.ImageUrlBuilder
import ui.richtext.RichTextFormatter
import styleutils.shouldSkipStyle

class ActiveCardViewHolder(parent: ViewGroup) : BaseElementViewHolder() {

    /**
     * Inflated once per holder with attachToParent false. The parent only supplies the context and
     * layout params, and rootView exposes this root.
     */
    private val binding =
        OfferCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    private object ActiveCardPlaceholder {

        // Passed as a function reference to loadString, so the same placeholder drawable shows
        // while loading and when loading fails.
        fun configure(builder: ImageRequestBuilder) {
            builder.placeholderResId = R.drawable.placeholder
            builder.errorResId = R.drawable.placeholder
        }
    }

    private fun loadIcon(data: ActiveCardElementData) {
        // The icon URL is rewritten for the measured size of iconImage before it is loaded.
        val uri = ImageUrlBuilder.applyResolution(data.icon.url, viewSize(binding.iconImage))
        binding.iconImage.loadString(uri, ActiveCardPlaceholder::configure)
    }

    private fun bindProgress(data: ActiveCardElementData) {
        binding.progressBar.progressTintList = ColorStateList.valueOf(
            bindingRootContext(binding)
                .parseColorOrFallback(data.progress.color, R.color.color_progress_fallback)
        )

        binding.actionText.text =
            RichTextFormatter.format(data.progress.caption)

        // progress.value is treated as a fraction, scaled by 100 and truncated by toInt, so 0.456
        // gives 45.
        binding.progressBar.progress = (data.progress.value * 100).toInt()
    }

    @Suppress("NestedBlockDepth")
    private fun bindStyle(data: ActiveCardElementData) {
        // The full expiration style is built only when styling is not skipped and the data carries
        // an expiration style. In either other case the elvis falls back to a model holding just
        // the expiration text.
        val style = if (!bindingRootContext(binding).shouldSkipStyle()) {
            data.style?.expiration?.let {
                // shouldShowIcon is false when the icon or its URL is null or blank, so a URL of
                // only spaces hides the icon.
                ClubElementExpirationUiModel(
                    backgroundTint =
                    bindingRootContext(binding).parseColorOrFallback(
                        it.backgroundColor,
                        R.color.color_expiration_fallback
                    ),
                    expirationText = data.expiration,
                    expirationIcon = it.icon?.url,
                    shouldShowIcon = it.icon?.url?.isNotBlank() ?: false
                )
            }
        } else {
            null
        } ?: ClubElementExpirationUiModel(expirationText = data.expiration)

        binding.expirationBinding.bind(style)
    }

    override fun onElementData(data: ElementData) {
        if (data !is ActiveCardElementData) return

        with(binding) {
            footerText.text = RichTextFormatter.format(data.title)
            // An empty description hides the subtitle with INVISIBLE, which keeps its space in the
            // layout instead of collapsing it.
            if (data.description.isEmpty()) {
                subtitleText.visibility = View.INVISIBLE
            } else {
                subtitleText.visibility = View.VISIBLE
                subtitleText.text = RichTextFormatter.format(data.description)
            }
        }

        bindButton(data)
        bindProgress(data)
        loadIcon(data)
        bindStyle(data)
    }

    private fun bindButton(data: ActiveCardElementData) {
        val button = data.button
        if (button != null) {
            binding.titleText.isVisible = true
            binding.titleText.text = RichTextFormatter.format(button)
        } else {
            // Without a button the title is hidden; it is shown again when later data has one.
            binding.titleText.isVisible = false
        }
    }

    override val rootView: View get() = binding.root
}
