/*
 * Binds an info poster element to an inflated card layout. It shows the rich-text title and
 * subtitle, loads an icon resized to the icon view, and picks the card background from the
 * element's border mode. onElementData casts the data once and then passes the typed element to
 * loadIcon and applyTypeBackground, each of which writes only to its own views.
 */
package app.club.cards

import accessibility.setImportantForAccessibility
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding4.CardItemBinding2
import app.element.holder.BaseElementViewHolder
import br.com.miretec.garrorex.elementaryui.InfoPosterElementData
import br.com.miretec.elementaryui.framework.element.models.ElementData
import image.loading.ImageUrlBuilder
import itemtype.ItemKind
import resources.DrawableIds
import ui.binding6.setBackgroundRes
import ui.image.loader.loadImage
import ui.image.loader.viewSize
import ui.richtext.RichTextFormatter

class InfoPosterViewHolder(parent: ViewGroup) : BaseElementViewHolder() {
    private val binding = CardItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)

    override val rootView: View get() = binding.root

    override fun onElementData(data: ElementData) {
        // Data of any other type returns before any view is touched, so the card keeps whatever it
        // showed before.
        val elementsData = data as? InfoPosterElementData ?: return
        val title = RichTextFormatter.format(elementsData.title)
        val subtitle = RichTextFormatter.format(elementsData.subtitle)

        binding.title.text = title
        binding.subtitle.text = subtitle
        // The title carries both texts for screen readers, for example "Gold, Free shipping", and
        // the next line hides the subtitle so it is not announced twice; the template turns the
        // formatted text into a plain string.
        binding.title.contentDescription = "$title, $subtitle"
        binding.subtitle.setImportantForAccessibility(false)

        loadIcon(elementsData)
        applyTypeBackground(elementsData)
    }

    private fun loadIcon(elementsData: InfoPosterElementData) {
        val viewSize = binding.icon.viewSize()
        // The URL asks for an image at the icon view's measured size, and a failed load shows the
        // same placeholder as loading.
        val resizedIconUrl = ImageUrlBuilder.applyResolution(elementsData.icon.url, viewSize)

        binding.icon.loadImage(resizedIconUrl) {
            placeholderResId = DrawableIds.posterIconPlaceholder
            errorResId = DrawableIds.posterIconPlaceholder
        }
    }

    private fun applyTypeBackground(elementsData: InfoPosterElementData) {
        // Unknown border modes fall back to SIMPLE
        val infoBannerCardType = elementsData.borderMode.let {
            // The match is on the exact, case-sensitive enum name, so "ticket" in lower case falls
            // back as well.
            ItemKind.values().firstOrNull { value -> value.name == it }
        } ?: ItemKind.SIMPLE

        // This when has no else branch, so every added ItemKind needs its own background here or
        // the code will not compile.
        val backgroundRes = when (infoBannerCardType) {
            ItemKind.SIMPLE -> DrawableIds.simpleBorderBackground
            ItemKind.TICKET -> DrawableIds.ticketBorderBackground
        }

        binding.root.setBackgroundRes(backgroundRes)
    }
}
