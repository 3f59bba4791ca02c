package br.com.miretec.core.image

import android.content.Context
import android.widget.ImageView

/**
 * Use cases regarding the dealing with images
 */

interface ImageLoaderUseCases {

    /**
     * Starts loading in the provided ImageView
     */
    fun withImage(imageView: ImageView): ServerImage

    /**
     * Loads images with the given context, without a target ImageView
     */
    fun downloadOnly(context: Context): ServerImage
}
