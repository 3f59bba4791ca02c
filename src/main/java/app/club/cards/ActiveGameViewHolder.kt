/*
 * Binds an ActiveGameElementData element into a DashProgressBinding layout. The layout shows a
 * title, an optional description, a start icon, an optional end icon and a segmented progress
 * built from completed and total counts. onElementData drops other data types and sets the texts
 * and the clickable indicator. It then loads both icons and fills the progress segments.
 */
package app.club.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import br.com.miretec.garrorex.elementaryui.ActiveGameElementData
import br.com.miretec.elementaryui.framework.element.models.ElementData
import app.binding4.DashProgressBinding
import clubresources.R
import app.element.holder.BaseElementViewHolder
import ui.image.loader.loadImage
import ui.image.loader.viewSize
import image.loading.ImageRequestBuilder
import image.loading.ImageUrlBuilder
import ui.richtext.RichTextFormatter

class ActiveGameViewHolder(parent: ViewGroup) : BaseElementViewHolder() {

    private val binding = DashProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    private object ActiveGamePlaceholder {

        fun configure(builder: ImageRequestBuilder) {
            builder.placeholderResId = R.drawable.placeholder
            builder.errorResId = R.drawable.placeholder
        }
    }

    private fun loadIcon(data: ActiveGameElementData) {
        val uri = ImageUrlBuilder.applyResolution(data.icon.url, binding.startIcon.viewSize())
        binding.startIcon.loadImage(uri, ActiveGamePlaceholder::configure)
    }

    private fun bindProgressIcon(data: ActiveGameElementData) {
        // An empty progress icon URL skips the load, and no call touches endIcon in that case.
        if (data.progress.icon.url.isNotEmpty()) {
            val uri = ImageUrlBuilder.applyResolution(data.progress.icon.url, binding.endIcon.viewSize())
            binding.endIcon.loadImage(uri)
        }
    }

    private fun bindProgress(data: ActiveGameElementData) {
        binding.titleText.text = RichTextFormatter.format(data.progress.caption)

        data.progress.apply {
            // The filled and unfilled segment counts split the total: total 5 with completed 3
            // gives 3 filled and 2 unfilled.
            binding.setFilledItemsSize(completed)
            binding.setUnfilledItemsSize(total - completed)
        }
    }

    override fun onElementData(data: ElementData) {
        if (data !is ActiveGameElementData) return

        with(binding) {
            countText.text = RichTextFormatter.format(data.title)
            val description = data.description
            if (description != null) {
                subtitleText.text = RichTextFormatter.format(description)
                subtitleText.visibility = View.VISIBLE
            } else {
                subtitleText.visibility = View.INVISIBLE
            }
            // The icon image is shown only for clickable elements.
            iconImage.isVisible = data.clickable
            // Accessibility text prefers the explicit content description and falls back to the
            // visible caption.
            titleText.contentDescription = data.progress.contentDescription ?: data.progress.caption
        }

        loadIcon(data)
        bindProgressIcon(data)
        bindProgress(data)
    }

    override val rootView: View get() = binding.root
}
