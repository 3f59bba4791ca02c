/*
 * Binds an expired card element: a formatted title, an optional description, expiration text, an
 * optional button label and an icon sized to its view. A missing button is GONE and frees its
 * space. An empty description is INVISIBLE and keeps its space.
 */
package app.club.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding4.ExpiredCardBinding
import app.element.holder.BaseElementViewHolder
import br.com.miretec.garrorex.elementaryui.ExpiredCardElementData
import br.com.miretec.elementaryui.framework.element.models.ElementData
import image.loading.ImageRequestBuilder
import image.loading.ImageUrlBuilder
import resources.DrawableIds
import ui.image.loader.loadString
import ui.image.loader.viewSize
import ui.richtext.RichTextFormatter

class ExpiredCardViewHolder(parent: ViewGroup) : BaseElementViewHolder() {

    private val binding = ExpiredCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
    )

    override val rootView: View get() = binding.root

    override fun onElementData(data: ElementData) {
        val expiredCard = data as? ExpiredCardElementData ?: return
        binding.apply {
            title.text = RichTextFormatter.instance.format(expiredCard.title)
            // Only the visibility changes when the description is empty; the previous text stays
            // in the hidden view.
            if (expiredCard.description.isEmpty()) {
                description.visibility = View.INVISIBLE
            } else {
                description.visibility = View.VISIBLE
                description.text = RichTextFormatter.instance.format(expiredCard.description)
            }
            expiration.text = RichTextFormatter.instance.format(expiredCard.expiration)
            bindButton(expiredCard)
            bindIcon(expiredCard)
        }
    }

    private fun bindIcon(emptyStateCard: ExpiredCardElementData) {
        // The icon's current size lets ImageUrlBuilder.applyResolution request an image matched to
        // it.
        val viewSize = binding.icon.viewSize()
        val imageUrl = ImageUrlBuilder.applyResolution(emptyStateCard.icon.url, viewSize)
        binding.icon.loadString(imageUrl, load = ExpiredIconRequest)
    }

    private fun bindButton(emptyStateCard: ExpiredCardElementData) {
        // Both branches set visibility, so a button shown by an earlier bind is hidden again when
        // this card has none.
        emptyStateCard.button?.let { button ->
             binding.button.visibility = View.VISIBLE
             binding.button.text = RichTextFormatter.instance.format(button)
        } ?: run {
            binding.button.visibility = View.GONE
        }
    }

    /**
     * DrawableIds.errorIcon is used as both the placeholder and the error image, the same setup
     * ErrorCardViewHolder uses for its icon.
     */
    private object ExpiredIconRequest : (ImageRequestBuilder) -> Unit {
        override fun invoke(load: ImageRequestBuilder) {
            val drawable = DrawableIds.errorIcon
            load.setPlaceholderResId(drawable)
            load.setErrorResId(drawable)
        }
    }
}
