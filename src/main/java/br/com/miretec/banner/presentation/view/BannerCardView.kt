/*
 * Renders one banner card as a FrameLayout that holds three alternative sections from a single
 * binding: an image, a text block and a card with a thumbnail. bind routes each card type to one
 * of three bind methods, and both image types share the same path. Each path sets spacing, text,
 * enabled state and a 500 ms debounced click that sends onItemSelected to the CardEventListener.
 * It then shows only its own section and reports the card through onItemRemoved or onItemUpdated.
 */
package br.com.miretec.banner.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.databinding.layouts.AbstractLayoutBinding
import app.ui.attrs.setDebouncedClickListener
import banner.model.BannerCardDataModel
import banner.model.BannerCardType
import cardevents.CardEventListener
import imagecallback.ImageLoadCallback
import image.loading.ImageUrlBuilder
import image.transform.ImageTransformation
import ui.image.loader.loadImage
import ui.image.loader.viewSize
import ui.richtext.setRichText

class BannerCardView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * Inflation happens on first access, which is the first bind call, and attaches the layout
     * directly to this view.
     */
    private val binding by lazy { AbstractLayoutBinding.inflate(LayoutInflater.from(context), this, true) }

    private fun bindImageBanner(bannerCardData: BannerCardDataModel, callback: CardEventListener, padding: Int) {
        binding.root.setPadding(padding, padding, padding, padding)
        val imageBinding = binding.imageBinding
        // Joins the card-level and data-level descriptions with a space; a null value is inserted
        // by the string template as the text "null".
        imageBinding.image.contentDescription = "${bannerCardData.contentDescription} ${bannerCardData.data.contentDescription}"

        // Size the image to the banner's aspect ratio
        with(bannerCardData.data.aspectRatio) {
            // Cloning the current constraints first keeps the rest of the layout intact and
            // changes only the ratio. For example, width 16 and height 9 give "16:9", so the image
            // height follows its width.
            ConstraintSet().apply {
                clone(imageBinding.rootLayout)
                setDimensionRatio(imageBinding.image.id, "$width:$height")
                applyTo(imageBinding.rootLayout)
            }
        }

        // With no navigation route the layout is disabled, and a disabled view does not turn
        // touches into clicks, so the listener below fires only for navigable cards.
        imageBinding.rootLayout.isEnabled = bannerCardData.data.navigationRoute != null
        imageBinding.rootLayout.setDebouncedClickListener(500L) { callback.onItemSelected(bannerCardData) }

        with(imageBinding.image) {
            // The requested resolution comes from this view's size, and a null imageUrl is
            // replaced before the URL is built.
            val resolution = viewSize()

            val url = ImageUrlBuilder.applyResolution(bannerCardData.data.imageUrl ?: "", resolution)
            loadImage(url) {
                setTransformation(ImageTransformation.BlurTransformation(4))

                setSuccessListener(object : ImageLoadCallback {
                    override fun onSuccess() {
                        // The card is reported only after its image loads, unlike the other two
                        // types, which report immediately.
                        callback.onItemRemoved(bannerCardData)
                    }

                    override fun onError() {
                        // A failed image hides the whole banner and reports onItemUpdated instead
                        // of onItemRemoved.
                        binding.root.isVisible = false
                        callback.onItemUpdated(bannerCardData)
                    }
                })
            }
        }


        // This block runs right after the load starts, so the section becomes visible before the
        // result arrives; a later error hides root again.
        binding.apply {
            this.root.isVisible = true
            imageBinding.rootLayout.isVisible = true
            guidelineBinding.rootLayout.isVisible = false
            infoBinding.card.isVisible = false
        }
    }

    private fun bindInfoBanner(bannerCardData: BannerCardDataModel, callback: CardEventListener, padding: Int) {
        binding.root.setPadding(padding, padding, padding, padding)
        // Texts are centered when the card is not navigable and start-aligned when imageView is
        // shown for a navigable card.
        val gravity = if (bannerCardData.data.navigationRoute == null) Gravity.CENTER else Gravity.START

        binding.guidelineBinding.apply {
            titleText.apply {
                text = bannerCardData.data.title
                isVisible = bannerCardData.data.title != null
                this.gravity = gravity
            }
            subtitleText.apply {
                text = bannerCardData.data.subtitle
                isVisible = bannerCardData.data.subtitle != null
                this.gravity = gravity
            }

            imageView.isVisible = bannerCardData.data.navigationRoute != null

            rootLayout.isEnabled = bannerCardData.data.navigationRoute != null
            rootLayout.setDebouncedClickListener(500L) { callback.onItemSelected(bannerCardData) }
        }

        binding.apply {
            this.root.isVisible = true
            imageBinding.rootLayout.isVisible = false
            guidelineBinding.rootLayout.isVisible = true
            infoBinding.card.isVisible = false
        }

        // No asynchronous work happens here, so the card is reported as soon as it is bound.
        callback.onItemRemoved(bannerCardData)
    }

    private fun bindThumbInfoBanner(bannerCardData: BannerCardDataModel, callback: CardEventListener, padding: Int) {
        val isNavigable = bannerCardData.data.navigationRoute != null
        binding.apply {
            infoBinding.card.apply {
                // The card is spaced with margins instead of root padding. The cast fails if the
                // parent's layout params are not MarginLayoutParams, and reassigning layoutParams
                // requests a new layout.
                val params = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(padding, padding, padding, padding)
                }
                layoutParams = params
                isEnabled = isNavigable
                setDebouncedClickListener(500L) { callback.onItemSelected(bannerCardData) }
            }

            infoBinding.secondImage.contentDescription = "${bannerCardData.contentDescription} ${bannerCardData.data.contentDescription}"
            infoBinding.secondImage.isVisible = true

            with(infoBinding.secondImage) {
                val resolution = viewSize()

                val url = ImageUrlBuilder.applyResolution(bannerCardData.data.imageUrl ?: "", resolution)
                loadImage(url) {
                    setTransformation(ImageTransformation.BlurTransformation(4))

                    // Texts align to start only while the thumbnail is shown
                    setSuccessListener(object : ImageLoadCallback {
                        override fun onSuccess() {
                            infoBinding.secondText.gravity = Gravity.START
                            infoBinding.firstText.gravity = Gravity.START
                        }

                        // Without a thumbnail, both texts are centered in the card.
                        override fun onError() {
                            infoBinding.secondImage.isVisible = false
                            infoBinding.secondText.gravity = Gravity.CENTER
                            infoBinding.firstText.gravity = Gravity.CENTER

                        }
                    })
                }
            }
            // The title goes to secondText and the subtitle to firstText, each rendered as rich
            // text and hidden when null.
            infoBinding.secondText.apply {
                setRichText(bannerCardData.data.title)
                isVisible = bannerCardData.data.title != null
            }
            infoBinding.firstText.apply {
                setRichText(bannerCardData.data.subtitle)
                isVisible = bannerCardData.data.subtitle != null
            }
            infoBinding.firstImage.isVisible = isNavigable
        }

        binding.apply {
            this.root.isVisible = true
            imageBinding.rootLayout.isVisible = false
            guidelineBinding.rootLayout.isVisible = false
            infoBinding.card.isVisible = true
        }

        // This is reported synchronously, before the thumbnail result is known.
        callback.onItemRemoved(bannerCardData)
    }

    fun bind(bannerCardData: BannerCardDataModel, callback: CardEventListener, padding: Int) {
        // Both image types use the same path because the ratio always comes from the data's
        // aspectRatio.
        when (bannerCardData.cardType) {
            BannerCardType.IMAGE_BANNER -> bindImageBanner(bannerCardData, callback, padding)
            BannerCardType.INFO_BANNER -> bindInfoBanner(bannerCardData, callback, padding)
            BannerCardType.THUMB_INFO_BANNER -> bindThumbInfoBanner(bannerCardData, callback, padding)
            BannerCardType.CUSTOM_RATIO_IMAGE_BANNER -> bindImageBanner(bannerCardData, callback, padding)
        }
    }
}
