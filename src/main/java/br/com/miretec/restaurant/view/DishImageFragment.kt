/*
 * Shows a dish image full screen with its title and description, taking every input from the
 * arguments bundle that newInstance builds. onCreateView picks one of three ways to load the
 * image. An offer uses the offer-image loader. A value containing "http" is loaded as a URL.
 * Anything else goes to the menu-item loader. Tapping the image shows or hides the info panel and
 * the back button together. onResume sets the status bar mode and hides the bag each time the
 * screen returns to the foreground.
 */
package br.com.miretec.restaurant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.DishImageFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import app.navigation.ui.setLightStatusBar
import app.wiring2.AnalyticsTracker
import app.ui.attrs.addPaddingTop
import br.com.miretec.toolkit.isVisible
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.show

class DishImageFragment : BaseFragment() {

    private lateinit var binding: DishImageFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and first assigned here, so toggleButtonsVisibility must only run
        // from listeners attached after this point.
        binding = DishImageFragmentBinding.inflate(
            LayoutInflater.from(container?.context)
        )

        // Comparing with == true treats a missing bundle or a missing flag as "not an offer".
        if ((arguments?.getBoolean(EXTRA_ITEM_IS_OFFER) == true)) {
            // A missing URL becomes "" on the offer path, but on the other path it stays null and
            // is passed on as null.
            imageLoader.withImage(binding.image).loadMenuOfferImage(
                arguments?.getString(
                    EXTRA_ITEM_MENU_IMAGE_URL
                ) ?: ""
            )
        } else {
            val imageURL = arguments?.getString(EXTRA_ITEM_MENU_IMAGE_URL)

            // Full URLs are loaded as-is, anything else is treated as a menu item image path
            if (imageURL?.contains("http") == true) {
                imageLoader.withImage(binding.image).loadUrl(imageURL)
            } else {
                imageLoader.withImage(binding.image).loadMenuItemImage(imageURL)
            }
        }

        // Pushes the back button down by the status bar height so it is not drawn under the bar.
        binding.backButton.addPaddingTop(requireContext().statusBarHeightOverCard())
        binding.backButton.setOnClickListener { popCurrentFragment() }
        binding.image.setOnClickListener { toggleButtonsVisibility() }
        binding.title.text = getTitleFromArguments(arguments)
        binding.description.text = getDescriptionFromArguments(arguments)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.setLightStatusBar(false)
        bagVisibility.setVisibilityMode(AnalyticsTracker.BagVisibilityMode.HIDDEN)
    }

    private fun toggleButtonsVisibility() {
        // infoContainer's visibility alone decides the toggle, and the back button is switched to
        // match it.
        if (binding.infoContainer.isVisible()) {
            binding.infoContainer.setInvisible()
            binding.backButton.setInvisible()
        } else {
            binding.infoContainer.show()
            binding.backButton.show()
        }
    }

    companion object {
        private const val EXTRA_ITEM_MENU_IMAGE_URL = "EXTRA_ITEM_MENU_IMAGE_URL"
        private const val EXTRA_ITEM_MENU_TITLE = "EXTRA_ITEM_MENU_TITLE"
        private const val EXTRA_ITEM_MENU_DESCRIPTION = "EXTRA_ITEM_MENU_DESCRIPTION"
        private const val EXTRA_ITEM_IS_OFFER = "EXTRA_ITEM_IS_OFFER"

        /**
         * Both readers return null when either the bundle or the key is missing, and the TextViews
         * then get null text.
         */
        fun getTitleFromArguments(arguments: Bundle?) = arguments?.getString(EXTRA_ITEM_MENU_TITLE)

        fun getDescriptionFromArguments(arguments: Bundle?) =
            arguments?.getString(EXTRA_ITEM_MENU_DESCRIPTION)

        /**
         * isOffer defaults to false, so callers that omit it reach the URL or menu-item branch in
         * onCreateView.
         */
        fun newInstance(
            imageUrl: String,
            title: String,
            description: String,
            isOffer: Boolean = false
        ) = DishImageFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_ITEM_MENU_IMAGE_URL, imageUrl)
                putString(EXTRA_ITEM_MENU_TITLE, title)
                putString(EXTRA_ITEM_MENU_DESCRIPTION, description)
                putBoolean(EXTRA_ITEM_IS_OFFER, isOffer)
            }
        }
    }

}
