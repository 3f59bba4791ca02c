/*
 * Callback that receives a decoded bitmap, declared non-null here.
 */
package com.normemex.android.core.image

import android.graphics.Bitmap

interface ImageFetchListener {
    fun onResult(bitmap: Bitmap)
}
