/*
 * Declares the loading contract RemoteImageView implements: a plain remote load with aspect-ratio
 * and placeholder options, a load with a transformation, and a callback for the result.
 */
package com.normemex.android.core.image

import android.graphics.drawable.Drawable
import android.widget.ImageView

interface BaseRemoteImageView {
    fun loadRemote(url: String?,
                   keepAspectRatio: Boolean = false,
                   placeholder: Drawable? = null,
                   scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE)

    fun loadRemote(url: String?,
                   transformation: ImageViewTransformation,
                   scaleType: ImageView.ScaleType)

    fun imageLoadListener(callback: ImageListener)
}
