/*
 * Binds a loading-state card that shows a title, a description, an error message, an optional
 * button and an icon. onElementData fills the three text views, and then bindButton and loadIcon
 * handle the parts that may be missing or remote.
 */
package app.club.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import app.databinding.LoadingStateBinding
import app.element.holder.BaseElementViewHolder
import br.com.miretec.garrorex.elementaryui.LoadingCardElementData
import br.com.miretec.elementaryui.framework.element.models.ElementData
import image.loading.ImageUrlBuilder
import resources.DrawableIds
import ui.image.loader.loadString
import ui.image.loader.viewSize
import ui.richtext.RichTextFormatter

class LoadingCardViewHolder(parent: ViewGroup) : BaseElementViewHolder() {
    private val binding = LoadingStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override val rootView: View get() = binding.root

    override fun onElementData(data: ElementData) {
        // Mismatched data types are ignored, and the views keep their previous content.
        val elementsData = data as? LoadingCardElementData ?: return
        binding.labelView.text = RichTextFormatter.format(elementsData.title)
        binding.secondaryText.text = RichTextFormatter.format(elementsData.description)
        binding.tertiaryText.text = RichTextFormatter.format(elementsData.errorMessage)

        bindButton(elementsData)
        loadIcon(elementsData)
    }

    private fun bindButton(elementsData: LoadingCardElementData) {
        // A null button hides the view; otherwise its text is formatted and shown.
        elementsData.button?.let {
            binding.button.text = RichTextFormatter.format(it)
            binding.button.isGone = false
        } ?: run {
            // This branch hides the button, and the present branch shows it again.
            binding.button.isGone = true
        }
    }

    private fun loadIcon(elementsData: LoadingCardElementData) {
        val viewSize = binding.icon.viewSize()
        // The icon is requested at the icon view's size, and the card placeholder covers both
        // loading and failure.
        val resizedIconUrl = ImageUrlBuilder.applyResolution(elementsData.icon.url, viewSize)

        binding.icon.loadString(resizedIconUrl) {
            placeholderResId = DrawableIds.cardIconPlaceholder
            errorResId = DrawableIds.cardIconPlaceholder
        }
    }
}
