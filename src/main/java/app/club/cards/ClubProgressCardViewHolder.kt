/*
 * Binds a club progress card element. onElementData sets the formatted text fields, then
 * bindProgress, bindButton and bindImage each read the same cast data and write to the one binding
 * made at construction. Colors go through parseColorOrFallback with a resource fallback. A button
 * click is forwarded to the ElementActionListener from the constructor.
 */
package app.club.cards

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.colors.parseColorOrFallback
import app.device.isTablet
import app.element.holder.BaseElementViewHolder
import app.element.listener.ElementActionListener
import app.ui.bindingRootContext
import br.com.miretec.garrorex.elementaryui.ClubProgressCardV2ElementData
import br.com.miretec.elementaryui.framework.element.models.ElementData
import club.ClubElementExpirationUiModel
import resources.ColorIds
import ui.richtext.RichTextFormatter

class ClubProgressCardViewHolder(
    parent: ViewGroup,
    private val actionHandler: ElementActionListener
) : BaseElementViewHolder() {

    private val binding = app.binding4.LoadingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
    )

    override val rootView: View get() = binding.root

    override fun onElementData(data: ElementData) {
        // Any element of another type is ignored, and the views keep whatever an earlier bind set.
        val progress = data as? ClubProgressCardV2ElementData ?: return
        binding.apply {
            footer.text = RichTextFormatter.instance.format(progress.title)
            // Both branches set visibility, so a later bind with a description shows the subtitle
            // again after an empty one hid it. GONE also frees its space.
            if (progress.description.isEmpty()) {
                subtitle.visibility = View.GONE
            } else {
                subtitle.visibility = View.VISIBLE
                subtitle.text = RichTextFormatter.instance.format(progress.description)
            }
            title.text = RichTextFormatter.instance.format(progress.acquired)

            bindProgress(progress)
            bindButton(progress)
            bindImage(progress)
        }
    }

    private fun bindProgress(progress: ClubProgressCardV2ElementData) {
        val progressColor = binding.bindingRootContext.parseColorOrFallback(
                progress.progress.color,
                ColorIds.progress
        )

        binding.progress.progressTintList = ColorStateList.valueOf(progressColor)
        binding.actionLabel.text = RichTextFormatter.instance.format(progress.progress.caption)
        // The value is scaled by 100 and truncated by toInt; for example, 0.375 gives 37.5 and
        // then 37.
        binding.progress.progress = (progress.progress.value * 100).toInt()
    }

    private fun bindButton(progress: ClubProgressCardV2ElementData) {
        // With a button, the caption shows its title and each click sends button.action to
        // actionHandler. Without one, the caption is INVISIBLE, so it still keeps its space.
        progress.button?.let { button ->
            binding.caption.apply {
                visibility = View.VISIBLE
                text = RichTextFormatter.instance.format(button.title)
                setOnClickListener {
                    actionHandler.onElementAction(button.action)
                }
            }
        } ?: run {
            binding.caption.visibility = View.INVISIBLE
        }
    }

    private fun bindImage(progress: ClubProgressCardV2ElementData) {
        // Tablets, and cards with no style expiration, get a model built from the expiration text
        // alone. Otherwise the style's background color and icon are added.
        if (binding.bindingRootContext.isTablet() || progress.style?.expiration == null) {
            binding.summary.bind(
                    ClubElementExpirationUiModel(expirationText = progress.expiration)
            )
        } else {
            val expiration = progress.style.expiration
            val expirationText = progress.expiration
            val backgroundColor = binding.bindingRootContext.parseColorOrFallback(
                    expiration.backgroundColor,
                    ColorIds.expirationBackground
            )
            // The last argument is true only when the icon URL exists and is not blank; for
            // example, a URL of only spaces gives false.
            binding.summary.bind(
                    ClubElementExpirationUiModel(
                            backgroundColor,
                            expirationText,
                            expiration.icon?.url,
                            expiration.icon?.url?.isNotBlank() == true
                    )
            )
        }
    }
}
