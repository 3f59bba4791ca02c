/*
 * Lists the image transformations a load can request; BLUR is the only value.
 */
package com.normemex.android.core.image

enum class ImageViewTransformation {
    BLUR
}
