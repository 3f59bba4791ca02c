/*
 * Binds a banner header with a title, an optional description, an arrow tied to clickability and a
 * badge icon. onElementData sets the texts and arrow visibility, then calls loadIcon to fetch the
 * badge image at the badge view's size.
 */
package app.club.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding4.ShelfHeaderBinding
import app.element.holder.BaseElementViewHolder
import br.com.miretec.garrorex.elementaryui.ThumbInfoBannerCardElementData
import br.com.miretec.elementaryui.framework.element.models.ElementData
import image.loading.ImageUrlBuilder
import resources.DrawableIds
import ui.image.loader.loadString
import ui.image.loader.viewSize
import ui.richtext.RichTextFormatter

class ThumbInfoBannerViewHolder(parent: ViewGroup) : BaseElementViewHolder() {
    private val binding = ShelfHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override val rootView: View get() = binding.root

    override fun onElementData(data: ElementData) {
        val elementsData = data as? ThumbInfoBannerCardElementData ?: return
        // The element's title goes into the subtitle view, and its description goes into the title
        // view.
        binding.subtitle.text = RichTextFormatter.format(elementsData.title)

        elementsData.description?.let {
            binding.title.text = RichTextFormatter.format(it)
            // The view is shown again explicitly because an earlier bind with no description would
            // have hidden it.
            binding.title.isGone = false
        } ?: run {
            binding.title.isGone = true
        }

        // The arrow is shown only when the banner is clickable, and it is set on every bind.
        binding.image.isVisible = elementsData.clickable
        loadIcon(elementsData)
    }

    fun loadIcon(infoBannerCardData: ThumbInfoBannerCardElementData) {
        val viewSize = binding.badge.viewSize()
        // The icon URL is sized to the badge view, which is the view the image loads into.
        val resizedIconUrl = ImageUrlBuilder.applyResolution(infoBannerCardData.icon.url, viewSize)

        // The card placeholder is used for both the loading state and a failed load.
        binding.badge.loadString(resizedIconUrl) {
            placeholderResId = DrawableIds.cardIconPlaceholder
            errorResId = DrawableIds.cardIconPlaceholder
        }
    }
}
