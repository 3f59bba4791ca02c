/*
 * Binds an error card element: a title, an optional subtitle, an error message, two images and an
 * optional button label. bindErrorIcon loads the element's icon into iconView with a placeholder
 * and an error drawable. bindIcon loads the optional errorIcon into arrowView with neither.
 * Missing optional parts are made INVISIBLE, so the layout keeps their space.
 */
package app.club.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.element.holder.BaseElementViewHolder
import br.com.miretec.garrorex.elementaryui.ErrorCardElementData
import br.com.miretec.elementaryui.framework.element.models.ElementData
import image.loading.ImageRequestBuilder
import image.loading.ImageUrlBuilder
import resources.DrawableIds
import ui.image.loader.loadString
import ui.image.loader.viewSize
import ui.richtext.RichTextFormatter

class ErrorCardViewHolder(parent: ViewGroup) : BaseElementViewHolder() {

    private val binding = app.binding4.SimpleItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )

    override val rootView: View get() = binding.root

    override fun onElementData(data: ElementData) {
        val errorCard = data as? ErrorCardElementData ?: return
        binding.apply {
            titleView.text = RichTextFormatter.instance.format(errorCard.title)
            // An empty description only hides the subtitle; its previous text stays in the hidden
            // view.
            if (errorCard.description.isEmpty()) {
                subtitleView.visibility = View.INVISIBLE
            } else {
                subtitleView.visibility = View.VISIBLE
                subtitleView.text = RichTextFormatter.instance.format(errorCard.description)
            }
            descriptionView.text = RichTextFormatter.instance.format(errorCard.errorMessage)
            bindErrorIcon(errorCard)
            bindIcon(errorCard)
            bindButton(errorCard)
        }
    }

    private fun bindIcon(emptyStateCard: ErrorCardElementData) {
        // The view is made visible before it is measured. A null errorIcon only hides arrowView
        // and starts no load.
        emptyStateCard.errorIcon?.let {
            binding.arrowView.visibility = View.VISIBLE
            val viewSize = binding.arrowView.viewSize()

            val imageUrl = ImageUrlBuilder.applyResolution(it.url, viewSize)
            binding.arrowView.loadString(imageUrl)
        } ?: run {
            binding.arrowView.visibility = View.INVISIBLE
        }
    }

    private fun bindErrorIcon(errorCard: ErrorCardElementData) {
        val viewSize = binding.iconView.viewSize()
        val imageUrl = ImageUrlBuilder.applyResolution(errorCard.icon.url, viewSize)
        binding.iconView.loadString(imageUrl, load = ErrorIconRequest)
    }

    private fun bindButton(errorCard: ErrorCardElementData) {
        // The button value is itself the text, so it is passed straight to the formatter.
        errorCard.button?.let { button ->
            binding.actionView.visibility = View.VISIBLE
            binding.actionView.text = RichTextFormatter.instance.format(button)
        } ?: run {
            binding.actionView.visibility = View.INVISIBLE
        }
    }

    /**
     * The same error drawable serves as the placeholder while loading and as the image when
     * loading fails.
     */
    private object ErrorIconRequest : (ImageRequestBuilder) -> Unit {
        override fun invoke(load: ImageRequestBuilder) {
            val drawable = DrawableIds.errorIcon
            load.setPlaceholderResId(drawable)
            load.setErrorResId(drawable)
        }
    }
}
