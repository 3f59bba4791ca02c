/*
 * Shows a banner element. The data's image is loaded from a URL built for the view's measured
 * size, and its description becomes the accessibility text. The image's constraint dimension ratio
 * is set from the data's aspect ratio. Data of any other element type is ignored.
 */
package app.element.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import br.com.miretec.elementaryui.framework.element.models.BannerElementData
import br.com.miretec.elementaryui.framework.element.models.ElementData
import hi0.BannerElementBinding
import image.loading.ImageUrlBuilder
import ui.image.loader.loadImage
import ui.image.loader.viewSize

class BannerElementViewHolder(parent: ViewGroup) : BaseElementViewHolder() {

    private val binding = BannerElementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    override val rootView = binding.root

    override fun onElementData(data: ElementData) {
        val elementData = (data as? BannerElementData) ?: return

        binding.bannerImage.apply {
            loadImage(ImageUrlBuilder.applyResolution(elementData.image.url, viewSize()))
            contentDescription = elementData.image.description
        }

        // Copy the layout's current constraints, change only the image ratio, then write them back
        // to the layout.
        ConstraintSet().apply {
            clone(binding.constraintLayout)
            setDimensionRatio(binding.bannerImage.id, elementData.aspectRatio)
            applyTo(binding.constraintLayout)
        }
    }
}
