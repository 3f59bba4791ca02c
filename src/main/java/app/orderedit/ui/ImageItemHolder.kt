/*
 * Binds a replace component as an image row. The layout's state is set from the item model, and a
 * tap on the row passes that model to the callback. The row gets a formatted accessibility
 * description, and the quantity icon is drawn desaturated on a card tinted with the primary color.
 * Binding and formatter are built lazily from the parent, so nothing is inflated until the view or
 * bind is first used.
 */
package app.orderedit.ui

import android.content.res.ColorStateList
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.bag.ui.ComponentBinder
import app.checkout.messages.ProductContentFormatter
import app.dialog.model.ItemModel
import app.dialog.model.ScreenComponent
import app.resources8.ColorIds
import app.resources8.ErrorMessages
import app.resources8.LayoutIds
import ui.binding5.ReviewLayoutBase

/**
 * The view holder which binds an individual image item
 */
class ImageItemHolder(private val parent: ViewGroup,
                      private val onClick: (ItemModel) -> Unit) : ComponentBinder {

    private val binding: ReviewLayoutBase by lazy {
        DataBindingUtil.inflate<ReviewLayoutBase>(
            LayoutInflater.from(parent.context),
            LayoutIds.IMAGE_ITEM,
            parent, false)
    }

    private val descriptionFormatter: ProductContentFormatter by lazy {
        ProductContentFormatter(parent.resources)
    }
    val view: View
        get() = binding.root

    override fun bind(orderEditViewItem: ScreenComponent) {
        if (orderEditViewItem is ScreenComponent.ReplaceComponent) {
            bindImageItem(orderEditViewItem)
        }
    }

    private fun bindImageItem(component: ScreenComponent.ReplaceComponent) {
        binding.run {
            setViewState(component.replace)
            root.setOnClickListener {
                onClick.invoke(component.replace)
            }
            // Unlike the item-row holder, the description is formatted with an extra
            // image-description message resource.
            root.contentDescription = descriptionFormatter.formatContent(component.replace, ErrorMessages.IMAGE_DESCRIPTION)
        }
        // Runs after the view state is set and does not depend on the component, so every bound
        // image gets the same grayscale filter and tint.
        bindImage()
    }

    private fun bindImage() {
        binding.quantityBinding.run {
            grayscale(icon)
            shadowCard.backgroundTintList = ColorStateList.valueOf(resolveColor(ColorIds.colorPrimary))
        }
    }

    private fun grayscale(view: ImageView) {
        val matrix = ColorMatrix()
        // Saturation 0 maps each pixel to its luminance, so the icon draws in gray. A value of 1
        // would leave the colors unchanged.
        matrix.setSaturation(0f)
        view.colorFilter = ColorMatrixColorFilter(matrix)
    }

    /**
     * Resolving through the context theme lets theme-dependent color resources pick the right
     * value.
     */
    private fun resolveColor(@ColorRes color: Int) =
            ResourcesCompat.getColor(parent.context.resources, color, parent.context.theme)
}
