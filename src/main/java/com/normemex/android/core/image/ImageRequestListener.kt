/*
 * Receives a load result plus the scale type the view should apply.
 */
package com.normemex.android.core.image

import android.graphics.Bitmap
import android.widget.ImageView

interface ImageRequestListener {
    fun onResult(bitmap: Bitmap?, scaleType: ImageView.ScaleType)
}
