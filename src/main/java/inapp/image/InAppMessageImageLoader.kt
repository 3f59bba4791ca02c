package inapp.image

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import com.appboy.models.cards.Card
import viewbounds.ViewBounds
import inappmessage.InAppMessage

/**
 * Loads images for in-app messages and content cards.
 */
public interface InAppMessageImageLoader {
    /**
     * Populates an [ImageView] with the image at the provided url.
     *
     * @param context the context from which to launch this request
     * @param inAppMessage the [InAppMessage] instance for which we are loading an image
     * @param imageUrl the url of the message image
     * @param imageView the [ImageView] to populate with a loaded image
     * @param imageViewBounds the bounds of the view where the image will be applied
     */
    public abstract fun loadInAppMessageImage(
        context: Context,
        inAppMessage: InAppMessage,
        imageUrl: String,
        imageView: ImageView,
        imageViewBounds: ViewBounds
    )

    /**
     * Returns a [Bitmap] of the image at the provided url.
     *
     * @param context the context from which to launch this request
     * @param extras the extras [Bundle] passed with the request
     * @param imageUrl the url of the image
     * @param imageViewBounds the bounds of the view where the image will be applied
     */
    public abstract fun getBitmapFromExtras(
        context: Context,
        extras: Bundle,
        imageUrl: String,
        imageViewBounds: ViewBounds
    ): Bitmap?

    /**
     * Returns a [Bitmap] of the message image at the provided url.
     *
     * @param context the context from which to launch this request
     * @param inAppMessage the [InAppMessage] instance for which we are getting an image
     * @param imageUrl the url of the message image
     * @param imageViewBounds the bounds of the view where the image will be applied
     */
    public abstract fun getBitmap(
        context: Context,
        inAppMessage: InAppMessage,
        imageUrl: String,
        imageViewBounds: ViewBounds
    ): Bitmap?

    public abstract fun setLoading(isLoading: Boolean)

    /**
     * Populates an [ImageView] with the image at the provided url for a content card.
     */
    fun loadCardImage(context: Context, card: Card, imageUrl: String, imageView: ImageView, viewBounds: ViewBounds) {
        //Let subclasses optionally implement to override this functionality
    }
}
