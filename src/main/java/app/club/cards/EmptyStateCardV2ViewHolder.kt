/*
 * Binds an empty-state card element: an optional title, a subtitle, and an icon whose URL is sized
 * to the view and loaded with a fallback drawable. The icon's size comes from the element when
 * given. Otherwise it comes from the layout dimensions captured at construction.
 */
package app.club.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.element.holder.BaseElementViewHolder
import app.ui.attrs.setHeight
import app.ui.attrs.setWidth
import br.com.miretec.garrorex.elementaryui.EmptyStateCardV2ElementData
import br.com.miretec.designsystem.px
import br.com.miretec.elementaryui.framework.element.models.ElementData
import image.loading.ImageRequestBuilder
import image.loading.ImageUrlBuilder
import club.resources.DrawableIds
import ui.image.loader.loadImage
import ui.image.loader.viewSize
import ui.richtext.RichTextFormatter

class EmptyStateCardV2ViewHolder(parent: ViewGroup) : BaseElementViewHolder() {

    private val binding = app.binding4.BadgeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
    )

    /**
     * These are captured once from the freshly inflated layout. A later card without its own icon
     * size can then restore the original dimensions after an earlier card changed them.
     */
    private val defaultIconWidth = binding.icon.layoutParams.width
    private val defaultIconHeight = binding.icon.layoutParams.height

    override val rootView: View
        get() = binding.root

    override fun onElementData(data: ElementData) {
        val emptyStateCard = data as? EmptyStateCardV2ElementData ?: return
        binding.apply {
            emptyStateCard.title?.let {
                title.visibility = View.VISIBLE
                title.text = RichTextFormatter.instance.format(it)
            } ?: run {
                title.visibility = View.GONE
            }

            subtitle.text = RichTextFormatter.instance.format(emptyStateCard.subtitle)
            bindIcon(emptyStateCard)
        }
    }

    private fun bindIcon(emptyStateCard: EmptyStateCardV2ElementData) {
        // This is read before the size below is applied, so the requested resolution follows the
        // icon's size as it stood before this bind resizes it.
        val viewSize = binding.icon.viewSize()

        val imageUrl = ImageUrlBuilder.applyResolution(emptyStateCard.icon.url, viewSize)

        val size = emptyStateCard.icon.size
        if (size != null) {
            binding.icon.setWidth(size.width.px)
            binding.icon.setHeight(size.height.px)
        } else {
            // Assigning layoutParams back, rather than only mutating them, makes the view request
            // a new layout with the restored size.
            binding.icon.layoutParams = binding.icon.layoutParams.apply {
                width = defaultIconWidth
                height = defaultIconHeight
            }
        }

        binding.icon.loadImage(imageUrl, EmptyStateV2IconRequest)
    }

    /**
     * A single stateless object serves every load, and a failed load shows
     * DrawableIds.emptyStateIcon.
     */
    private object EmptyStateV2IconRequest : (ImageRequestBuilder) -> Unit {
        override fun invoke(load: ImageRequestBuilder) {
            load.setErrorResId(DrawableIds.emptyStateIcon)
        }
    }
}
