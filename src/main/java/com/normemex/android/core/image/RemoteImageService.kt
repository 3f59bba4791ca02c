/*
 * Abstracts the image loader behind RemoteImageView: it loads into a given view and reports
 * through ImageRequestListener, or fetches a decoded image without a view.
 */
package com.normemex.android.core.image

import android.graphics.drawable.Drawable
import android.widget.ImageView

interface RemoteImageService {
    fun loadRemote(
            view: ImageView,
            listener: ImageRequestListener,
            url: String?,
            keepAspectRatio: Boolean = false,
            placeholder: Drawable? = null,
            scaleType: ImageView.ScaleType,
            transformation: ImageViewTransformation? = null
    )

    /**
     * Two fetch forms: this one reports through a listener, the next returns the image directly as
     * a nullable Drawable.
     */
    fun fetchDecodedImage(url: String?, listener: ImageFetchListener)

    fun fetchDecodedImage(url: String?): Drawable?
}
