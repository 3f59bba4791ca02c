/*
 * Binds an info card element: a formatted title and description, plus an icon sized to its view,
 * with the info drawable as both placeholder and error image. Both texts are also merged into the
 * title's content description for screen readers.
 */
package app.club.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding4.InfoCardBinding
import app.element.holder.BaseElementViewHolder
import br.com.miretec.garrorex.elementaryui.InfoCardElementData
import br.com.miretec.elementaryui.framework.element.models.ElementData
import image.loading.ImageRequestBuilder
import image.loading.ImageUrlBuilder
import ui.image.loader.loadString
import ui.image.loader.viewSize
import ui.richtext.RichTextFormatter
import accessibility.setImportantForAccessibility
import resources.DrawableIds

class InfoCardViewHolder(parent: ViewGroup) : BaseElementViewHolder() {

    private val binding = InfoCardBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )

    override val rootView: View get() = binding.root

    override fun onElementData(data: ElementData) {
        val infoCard = data as? InfoCardElementData ?: return
        binding.apply {
            // Both texts are formatted once up front because each is used twice: as view text and
            // in the combined content description.
            val description = RichTextFormatter.instance.format(infoCard.description)
            val title = RichTextFormatter.instance.format(infoCard.title)

            this.title.text = title
            this.description.text = description
            // The template uses each formatted text's toString, so any styling is dropped; for
            // example, the title Gold and the description Active are read as "Gold, Active".
            this.title.contentDescription = "$title, $description"
            // This view is excluded from accessibility so its text, already part of the title's
            // description, is not read twice.
            this.description.setImportantForAccessibility(false)
            bindIcon(infoCard)
        }
    }

    private fun bindIcon(emptyStateCard: InfoCardElementData) {
        val viewSize = binding.icon.viewSize()
        val imageUrl = ImageUrlBuilder.applyResolution(emptyStateCard.icon.url, viewSize)
        binding.icon.loadString(imageUrl, load = InfoIconRequest)
    }

    private object InfoIconRequest : (ImageRequestBuilder) -> Unit {
        override fun invoke(load: ImageRequestBuilder) {
            val drawable = DrawableIds.infoIcon
            load.setPlaceholderResId(drawable)
            load.setErrorResId(drawable)
        }
    }
}
