/*
 * Fills a dish card section, letting offer promotion data take priority over plain menu item data
 * for the title, description and image. The restaurant-name click is wired once at construction.
 * Each bind call then sets texts, visibilities and the image click from its arguments. Taps are
 * passed to Listener rather than handled here, and the image tap reports the logo URL and the menu
 * item's own text.
 */
package br.com.miretec.restaurant.view

import br.com.miretec.R
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OfferModel
import br.com.miretec.databinding.RestaurantDishCardDetailsSectionBinding
import br.com.miretec.restaurant.business.haveMoreThanOneFlavor
import br.com.miretec.toolkit.addActionClickAccessibilityDelegate
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

class DishItem(
    private val binding: RestaurantDishCardDetailsSectionBinding,
    private val imageLoader: ImageLoaderUseCases,
    private val listener: Listener
) {

    init {
        binding.restaurantName.setOnClickListener {
            listener.onRestaurantNameClick()
        }
    }

    /**
     * onImageClick's three strings line up with DishImageFragment.newInstance's imageUrl, title
     * and description.
     */
    interface Listener {
        fun onRestaurantNameClick()
        fun onImageClick(imgUrl: String, title: String, description: String)
    }

    fun bind(
        menuItem: MenuItemModel?,
        dishName: String?,
        restaurantName: String?,
        dishDescription: String?,
        dishLogoUrl: String?,
        offerModel: OfferModel?,
        isEditMode: Boolean
    ) {
        bindDishDetails(
            menuItem,
            dishName,
            restaurantName,
            dishDescription,
            dishLogoUrl,
            offerModel,
            isEditMode
        )
    }

    private fun bindDishDetails(
        menuItem: MenuItemModel?,
        name: String?,
        restaurantName: String?,
        description: String?,
        logoUrl: String?,
        offerModel: OfferModel?,
        isEditMode: Boolean
    ) {
        // Offer data, when present, takes precedence over the plain menu item data
        binding.dishTitle.setText(
            offerModel?.offersPromotionEntity?.promotionDescription ?: name
        )

        // A null restaurant name hides the container, and edit mode hides it even when a name was
        // set.
        restaurantName?.let {
            binding.restaurantName.setText(it)
            if (isEditMode) {
                binding.restaurantContainer.hide()
            } else {
                binding.restaurantContainer.show()
            }
        } ?: binding.restaurantContainer.hide()

        val offerTerms = offerModel?.offersPromotionEntity?.terms

        // The description is hidden only when both texts are null or empty. If terms are an empty
        // string but a description exists, the description is shown instead.
        if (offerTerms.isNullOrEmpty() && description.isNullOrEmpty()) {
            binding.dishDescription.hide()
        } else {
            binding.dishDescription.show()
            // Example: terms "" and description "Fries" shows "Fries", while terms "Half price"
            // shows "Half price" whatever the description is.
            binding.dishDescription.setText(offerTerms.takeUnless { it.isNullOrEmpty() } ?: description)
        }

        // This uses isNullOrBlank rather than isNullOrEmpty, so a URL made only of whitespace
        // counts as absent and hides the frame.
        if (offerModel?.offersPromotionEntity?.imageUrl.isNullOrBlank() && logoUrl.isNullOrBlank()) {
            binding.dishPercentFrame.hide()
        } else {
            binding.dishPercentFrame.show()
            // Clearing the drawable first stops an image from an earlier bind from showing while
            // the new load runs.
            binding.dishImage.setImageDrawable(null)

            // When a non-blank offer image URL exists it is loaded instead of logoUrl.
            if (!offerModel?.offersPromotionEntity?.imageUrl.isNullOrBlank()) {
                imageLoader.withImage(binding.dishImage)
                    .loadMenuOfferImage(offerModel?.offersPromotionEntity?.imageUrl ?: "")
            } else {
                // Same rule as DishImageFragment: values containing "http" are full URLs, and the
                // rest are menu item image paths.
                if (logoUrl?.contains("http") == true) {
                    imageLoader.withImage(binding.dishImage).loadUrl(logoUrl)
                } else {
                    imageLoader.withImage(binding.dishImage).loadMenuItemImage(logoUrl)
                }
            }
            // The click always reports logoUrl, even when the offer image was the one shown, and
            // null values become "".
            binding.dishImage.setOnClickListener {
                listener.onImageClick(
                    logoUrl ?: "",
                    menuItem?.menuItemEntity?.m_description ?: "",
                    menuItem?.menuItemEntity?.details ?: ""
                )
            }
        }

        // With a null menuItem the alert container is left as it was before this call.
        menuItem?.let {
            if (menuItem.haveMoreThanOneFlavor()) {
                binding.alertContainer.show()
            } else {
                binding.alertContainer.hide()
            }
        }
    }

    /**
     * Every access is null-safe, so when observationLayout is null nothing changes. Otherwise a
     * blank observation shows the add control with the "add" accessibility label, and any other
     * text is shown with the "edit" label.
     */
    private fun bindObservation(observation: String?) {
        binding.observationLayout?.root?.show()
        if (observation.isNullOrBlank()) {
            binding.observationLayout?.add?.show()
            binding.observationLayout?.container?.hide()
            binding.observationLayout?.linear?.addActionClickAccessibilityDelegate(
                R.string.order_add_observation
            )
        } else {
            binding.observationLayout?.description?.text = observation
            binding.observationLayout?.add?.hide()
            binding.observationLayout?.container?.show()
            binding.observationLayout?.linear?.addActionClickAccessibilityDelegate(
                R.string.dish_complement_edit
            )
        }
    }
}
