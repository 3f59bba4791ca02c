/*
 * Turns server image paths into full URLs and loads them through ImageLoader, either into a bound
 * ImageView or with only a Context. Callers may register a callback with listener, which returns
 * the same instance for chaining, and then call one load method. The category loaders choose an
 * ImagePathType and pass through loadFullPath, which builds the URL with loadUrlFromPath. With a
 * view, the load is posted to the view's queue; without one, it runs at once on the context.
 */
package br.com.miretec.core.image

import android.content.Context
import android.widget.ImageView

import br.com.miretec.R
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.tortaNor.imageloader.ImageLoader
import br.com.tortaNor.imageloader.callback.BitmapCallback
import br.com.tortaNor.imageloader.callback.DrawableCallback

internal class AppServerImage(
    private val context: Context? = null,
    private val imageView: ImageView? = null,
    private val configurationRepository: ConfigurationRepository
) : ServerImage {

    private var bitmapCallback: BitmapCallback? = null
    /**
     * When both callbacks are set, loadFullPath uses this one instead of bitmapCallback.
     */
    private var drawableCallback: DrawableCallback? = null

    /**
     * The value is recomputed on every access, so a change to the repository's isCloudinaryEnabled
     * flag applies to the next URL built. The first branch also depends on the bound view, which
     * is null for download-only instances.
     */
    private val baseUrl: String
        get() {
            return if (isCloudinaryEnabled) {
                "https://static-images.example/image/upload/${CloudinaryTransformation
                    .bestForView(imageView).transformationName()}"
            } else {
                "https://images-cdn.example/imagens/ce"
            }
        }

    private val baseUrlForMenuOffers: String?
        get() = context?.getString(R.string.automatic_campaigns_images_url)

    private val isCloudinaryEnabled: Boolean
        get() = configurationRepository.isCloudinaryEnabled

    override fun listener(bitmapCallback: BitmapCallback): ServerImage {
        this.bitmapCallback = bitmapCallback
        return this
    }

    override fun listener(drawableCallback: DrawableCallback): ServerImage {
        this.drawableCallback = drawableCallback
        return this
    }

    override fun loadRestaurantLogo(restaurantLogoPath: String?) {
        // The logo and header loaders drop null paths here, whereas the menu item, icon, payment
        // and discovery loaders pass null straight to loadFullPath.
        restaurantLogoPath ?: return

        loadFullPath(restaurantLogoPath, ServerImage.ImagePathType.RESTAURANT)
    }

    override fun loadRestaurantLogoWithBlur(restaurantLogoPath: String?) {
        restaurantLogoPath ?: return

        loadFullPath(restaurantLogoPath, ServerImage.ImagePathType.RESTAURANT, true)
    }

    override fun loadRestaurantHeader(restaurantHeaderPath: String?) {
        restaurantHeaderPath ?: return

        loadFullPath(restaurantHeaderPath, ServerImage.ImagePathType.RESTAURANT_HEADER)
    }

    override fun loadMenuItemImage(menuItemImagePath: String?) {
        loadFullPath(menuItemImagePath, ServerImage.ImagePathType.DISH)
    }

    override fun loadMenuOfferImage(offerItemImagePath: String) {
        // The string resource prefix is joined directly with the path, without baseUrl, so the
        // isCloudinaryEnabled setting does not affect offer images.
        val url = baseUrlForMenuOffers + offerItemImagePath

        // post returns a non-null Boolean, so the context fallback runs only when no view is
        // bound; with neither a view nor a context, nothing is loaded.
        imageView?.post {
            ImageLoader.with(imageView).load(url, bitmapCallback)
        } ?: run {
            context?.let {
                ImageLoader.with(it).load(url, bitmapCallback)
            }
        }
    }

    override fun loadIconWithCode(iconCode: String?) {
        loadFullPath(iconCode, ServerImage.ImagePathType.ICON)
    }

    override fun loadPaymentIconWithCode(brandCode: String?) {
        loadFullPath(brandCode, ServerImage.ImagePathType.PAYMENT_ICON)
    }

    override fun loadDiscoveryImage(discoveryImagePath: String?) {
        loadFullPath(discoveryImagePath, ServerImage.ImagePathType.DISCOVERY)
    }

    override fun loadFullPath(fullPath: String?, imagePathType: ServerImage.ImagePathType, blur: Boolean) {
        val imageUrl = loadUrlFromPath(fullPath, imagePathType)

        // The callback fields are read when the posted block runs, not when this method is called.
        imageView?.post {
            val loader = ImageLoader.with(imageView)

            if (blur) {
                loader.transform(SupportRSBlurTransformation())
            }

            if (drawableCallback != null) {
                loader.load(imageUrl, drawableCallback)
            } else {
                loader.load(imageUrl, bitmapCallback)
            }
        } ?: run {
            context?.let {
                val loader = ImageLoader.with(context)

                if (blur) {
                    loader.transform(SupportRSBlurTransformation())
                }

                if (drawableCallback != null) {
                    loader.load(imageUrl, drawableCallback)
                } else {
                    loader.load(imageUrl, bitmapCallback)
                }
            }
        }
    }

    /**
     * Each branch reads baseUrl again and appends a type-specific segment, and ICON and
     * PAYMENT_ICON add .png to the code. A null path is interpolated as the text null.
     */
    override fun loadUrlFromPath(imagePath: String?, imagePathType: ServerImage.ImagePathType): String {
        return when (imagePathType) {
            ServerImage.ImagePathType.DEFAULT -> "$baseUrl/$imagePath"
            ServerImage.ImagePathType.DISH -> "$baseUrl/pratos/$imagePath"
            ServerImage.ImagePathType.ICON -> "$baseUrl/icones/$imagePath.png"
            ServerImage.ImagePathType.PAYMENT_ICON -> "$baseUrl/icones/pgto/$imagePath.png"
            ServerImage.ImagePathType.DISCOVERY -> "$baseUrl/discoveries/$imagePath"
            ServerImage.ImagePathType.RESTAURANT -> "$baseUrl/logosgde/${imagePath?.replace(" ", "+")}"
            ServerImage.ImagePathType.RESTAURANT_HEADER -> "$baseUrl/capa/${imagePath?.replace(" ", "+")?.replace(".png", "@2x.png")?.replace(".jpg", "@2x.jpg")}"
        }
    }

    override fun loadFacebookProfileImage(facebookId: String) {
        // The view's current width and height are read inside the posted block and sent as the
        // requested picture size. With no bound view, this method does nothing and ignores both
        // callbacks.
        imageView?.post {
            val height: Int = imageView.height
            val width: Int = imageView.width
            val url = "https://graph.facebook.com/$facebookId/picture?type=normal&height=$height&width=$width"

            ImageLoader.with(imageView).load(url)
        }
    }

    /**
     * This function is used to load already formatted url into imageview
     */
    override fun loadUrl(url: String?) {
        // The url is used unchanged, with only bitmapCallback and no blur, and follows the same
        // view-or-context choice as loadMenuOfferImage.
        imageView?.post {
            ImageLoader.with(imageView).load(url, bitmapCallback)
        } ?: run {
            context?.let {
                ImageLoader.with(it).load(url, bitmapCallback)
            }
        }
    }
}
