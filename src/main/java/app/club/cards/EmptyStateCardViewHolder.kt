/*
 * Binds an empty-state card element: the title is shown only when present, the subtitle is
 * formatted, and the icon is loaded at a resolution matched to the view's current size. Unlike
 * EmptyStateCardV2ViewHolder, this class never changes the icon's layout size.
 */
package app.club.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.element.holder.BaseElementViewHolder
import br.com.miretec.garrorex.elementaryui.EmptyStateCardElementData
import br.com.miretec.elementaryui.framework.element.models.ElementData
import image.loading.ImageRequestBuilder
import image.loading.ImageUrlBuilder
import club.resources.DrawableIds
import ui.image.loader.loadImage
import ui.image.loader.viewSize
import ui.richtext.RichTextFormatter

class EmptyStateCardViewHolder(parent: ViewGroup) : BaseElementViewHolder() {

    private val binding = app.binding4.DividerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
    )

    override val rootView: View
        get() = binding.root

    override fun onElementData(data: ElementData) {
        val emptyStateCard = data as? EmptyStateCardElementData ?: return
        binding.apply {
            // A null title hides the view with GONE. A later bind that has a title makes it
            // visible again, so no stale visibility is kept.
            emptyStateCard.title?.let {
                title.text = RichTextFormatter.instance.format(it)
                title.visibility = View.VISIBLE
            } ?: run {
                title.visibility = View.GONE
            }

            subtitle.text = RichTextFormatter.instance.format(emptyStateCard.subtitle)
            bindIcon(emptyStateCard)
        }
    }

    private fun bindIcon(emptyStateCard: EmptyStateCardElementData) {
        val viewSize = binding.icon.viewSize()
        val imageUrl = ImageUrlBuilder.applyResolution(emptyStateCard.icon.url, viewSize)
        binding.icon.loadImage(imageUrl, EmptyStateIconRequest)
    }

    /**
     * This is stateless, so one object serves every load. It only sets the drawable shown when
     * loading fails.
     */
    private object EmptyStateIconRequest : (ImageRequestBuilder) -> Unit {
        override fun invoke(load: ImageRequestBuilder) {
            load.setErrorResId(DrawableIds.emptyStateIcon)
        }
    }
}
