package br.com.miretec.core.image

import br.com.tortaNor.imageloader.callback.BitmapCallback
import br.com.tortaNor.imageloader.callback.DrawableCallback

/***
 * Server Images related abstractions
 */
interface ServerImage {
    /**
     * Listeners for the image callbacks
     */
    fun listener(bitmapCallback: BitmapCallback): ServerImage
    /**
     * Setting a drawable callback makes later loadFullPath calls ignore any bitmap callback.
     */
    fun listener(drawableCallback: DrawableCallback): ServerImage

    /**
     * Load images from each known category
     *
     * @param * ImagePath: The path used by server for the image
     */
    fun loadRestaurantLogo(restaurantLogoPath: String?)
    fun loadRestaurantLogoWithBlur(restaurantLogoPath: String?)
    fun loadRestaurantHeader(restaurantHeaderPath: String?)
    fun loadMenuItemImage(menuItemImagePath: String?)
    /**
     * The path is appended to the campaign images base URL rather than the server image base.
     */
    fun loadMenuOfferImage(offerItemImagePath: String)
    fun loadIconWithCode(iconCode: String?)
    fun loadPaymentIconWithCode(brandCode: String?)
    fun loadDiscoveryImage(discoveryImagePath: String?)

    /**
     * Get an image by it's full path
     *
     * @param fullPath: The path used by server for the image
     * @param imagePathType: Which path you must use to solve this fullpath
     */
    fun loadFullPath(fullPath: String?, imagePathType: ImagePathType, blur: Boolean = false)
    /**
     * Builds the URL without loading it; the type picks the folder and, for icons, appends the png
     * suffix.
     */
    fun loadUrlFromPath(imagePath: String?, imagePathType: ImagePathType): String
    fun loadFacebookProfileImage(facebookId: String)
    fun loadUrl(url: String?)

    /**
     * Each value maps to a distinct server folder in the URL built by loadUrlFromPath.
     */
    enum class ImagePathType {
        DISH, RESTAURANT, RESTAURANT_HEADER, ICON, PAYMENT_ICON, DISCOVERY, DEFAULT
    }
}
