/*
 * Renders a merchant summary: a title, an info row that is either a formatted message or category,
 * distance and price fields, and a logo that is loaded from a URL string or an image state, or
 * else hidden. Both bind overloads end in the MerchantTopModel one. That overload sets the title,
 * then the info row, then the logo, and last applies grayscale or full color. The header overload
 * maps a MerchantHeaderInfoUi into a Full info row and a ModelImage logo at default saturation.
 */
package br.com.miretec.merchant.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.colors.applyGrayscale
import app.colors.restoreColor
import merchant.menu.databinding.RestaurantInfoBinding
import ui.image.loader.loadImageUrl
import imageloader.loadString
import image.loading.ImageRequestBuilder
import app.ui.model.ImageSaturation
import merchantmodel.CardAdsAnalyticsModel
import merchantmodel.MenuItemDiffCallback
import merchantmodel.MerchantTopModel
import app.merchant.header.MerchantHeaderInfoUi
import app.merchant.span.buildMerchantTitle
import ui.richtext.RichTextFormatter

class MerchantTopView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated with attachToParent set, so the layout's views become children of this
   * ConstraintLayout, and every bind works on this one binding.
   */
  private val binding = RestaurantInfoBinding.inflate(LayoutInflater.from(context), this, true)

  private fun updateImageState(state: ImageSaturation) {
    // Changes only the image view's color, never its visibility or source.
    when (state) {
      is ImageSaturation.GrayscaleImageSaturation -> binding.image.applyGrayscale()
      is ImageSaturation.DefaultImageSaturation -> binding.image.restoreColor()
    }
  }

  private fun updateRestaurantInfo(model: MenuItemDiffCallback) {
    val restaurantInfo = binding.restaurantInfo
    // After each branch exactly one info view is visible: Message shows merchantInfo and hides
    // restaurantInfo, while Full and Partial do the reverse.
    when (model) {
      is MenuItemDiffCallback.Message -> {
        restaurantInfo.isVisible = false
        binding.merchantInfo.text = RichTextFormatter.format(model.text)
        binding.merchantInfo.isVisible = true
      }
      is MenuItemDiffCallback.Full -> {
        restaurantInfo.isVisible = true
        binding.merchantInfo.isVisible = false
        restaurantInfo.category = model.category
        restaurantInfo.distance = model.distance
        restaurantInfo.priceRange = model.priceRange
        // Only the Full case calls updateContentDescription here; Partial sets formattedDistance
        // instead of distance and makes no such call.
        restaurantInfo.updateContentDescription(model.category, model.distance, model.priceRange)
      }
      is MenuItemDiffCallback.Partial -> {
        restaurantInfo.isVisible = true
        binding.merchantInfo.isVisible = false
        restaurantInfo.category = model.category
        restaurantInfo.formattedDistance = model.formattedDistance
        restaurantInfo.priceRange = model.priceRange
      }
    }
  }

  fun bind(model: MerchantTopModel) {
    // The current category is read, but its value is not used.
    binding.restaurantInfo.category
    with(binding) {
      // The title is built from the title model together with the same image state passed to
      // updateImageState at the end.
      descriptionText.text = model.titleModel.buildMerchantTitle(context, model.imageState)
      updateRestaurantInfo(model.restaurantInfo)

      when (val imageModel = model.imageModel) {
        is CardAdsAnalyticsModel.StringImage -> {
          // Both image branches set the container and image visible again, which undoes an earlier
          // Placeholder bind, and pass the model's placeholder and error resources through
          // buildModelBinder.
          image.loadString(imageModel.imageUrl, buildModelBinder(imageModel))
          logoContainer.isVisible = true
          image.isVisible = true
        }
        is CardAdsAnalyticsModel.ModelImage -> {
          image.loadImageUrl(imageModel.imageState, buildModelBinder(imageModel))
          logoContainer.isVisible = true
          image.isVisible = true
        }
        is CardAdsAnalyticsModel.Placeholder -> {
          // The placeholder hides the logo container too. The image branches show it again
          // when the view is bound again.
          image.isVisible = false
          logoContainer.isVisible = false
        }
      }
    }

    // Runs after the image branch, so the saturation reaches the image view whichever branch ran,
    // including when it is hidden.
    updateImageState(model.imageState)
  }

  /**
   * Binds the merchant profile's header: the logo is loaded from its image URL, with the
   * background drawable while it loads and the logo drawable when it fails, and the distance line
   * fills the info row.
   */
  fun bind(model: MerchantHeaderInfoUi) = bind(
    MerchantTopModel(
      titleModel = model.title,
      restaurantInfo = MenuItemDiffCallback.Full(
        category = model.distanceInfo.category,
        distance = model.distanceInfo.distance,
        priceRange = model.distanceInfo.priceRange
      ),
      imageModel = CardAdsAnalyticsModel.ModelImage(
        imageState = model.logo.url,
        placeholderResId = model.logo.backgroundDrawable,
        errorResId = model.logo.drawable
      ),
      imageState = ImageSaturation.DefaultImageSaturation
    )
  )

  // Applies the model's placeholder and error images to the image request.
  private fun buildModelBinder(model: CardAdsAnalyticsModel): (ImageRequestBuilder.() -> Unit) = {
    placeholderResId = model.placeholderResId
    errorResId = model.errorResId
  }

  /**
   * Sets the listener on this root view itself, not on a child of the binding.
   */
  fun setOnRootClickListener(onClickListener: View.OnClickListener) {
    setOnClickListener(onClickListener)
  }
}
